/*
 * Holds one talent's data plus static pools of talent ids grouped by level. OnCreatSplitTalent
 * must run before getRandomTalent, since it builds the five pools for levels 1 to 5.
 * getTalentAbility uses a talent's 0-based level as an index into addList.
 */
package com.peltalor.xianmenlu;

import java.util.ArrayList;

public class Talent {
    int id; // 天赋id
    String name;    // 天赋名称
    int level;  // 天赋品级
    String info;    // 介绍
    double[][] Attribute;   // 天赋属性
    int type;   // 类型[1=信仰属性]
    static int[] addList;

    static public int getTalentAbility(int index){
        return addList[getTalentLevel(index)];
    }

    /**
     * Converts the 1-based level to an index: level 3 gives 2.
     */
    public static int getTalentLevel(int id){
        return Resources.getTalentJson()[id].level - 1;
    }
    static public ArrayList<Integer>[] splitTalent; // 用于存放分开的天赋
    public static void OnCreatSplitTalent(){
        splitTalent = new ArrayList[5];
        for(int i = 0; i < splitTalent.length; i++){
            splitTalent[i] = new ArrayList<>();
        }   // 为每一个天赋池分配内存
        for(Talent talent : Resources.getTalentJson()){
            // The talent with id 79 is kept out of every pool, so random draws never return it.
            if(talent.id!=79)
            splitTalent[talent.level-1].add(talent.id);
        }
    }   // 将所有天赋按品阶放入天赋池
    /**
     * level is 0-based; an empty pool makes nextInt(0) throw IllegalArgumentException.
     */
    public static int getRandomTalent(int level){
        return splitTalent[level].get(myArray.random.nextInt(splitTalent[level].size()));
    }   // 用于从天赋池中随机抽取天赋
}
