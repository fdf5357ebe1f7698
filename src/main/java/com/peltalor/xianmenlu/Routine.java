/*
 * Static routine definition loaded as data. getAILv rates it for an AI combat type. Example at
 * quality 4: a matching type gives 5, a general routine gives 4, type 3 or 4 gives 2, and any
 * other type gives 3.
 */
package com.peltalor.xianmenlu;

public class Routine {
	String name="待定";       //名称
	int id;               //id
	int AIType;         //AI战斗类型
	int quality;       //品质
	double[][] Attribute=new double[0][];       //属性加成
	double[][] AttributeData=new double[0][];   //属性数据
	int[][] SkillList;
	Routine(){

	}
	public int getAILv(int AIType){
		if(AIType==this.AIType){//符合战斗类型是高战力功法
			return quality+1;
		}
		else if (this.AIType==0){//通用功法追平
			return quality;
		}
		else if(this.AIType==3||this.AIType==4){//炼丹炼器功法用于战斗时略小
			return quality-2;
		}
		else {
			return quality-1;
		}
	}
}
