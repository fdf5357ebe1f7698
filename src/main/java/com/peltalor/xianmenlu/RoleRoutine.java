/*
 * Wraps one routine a role has learned. stats holds its id, level and experience, and every other
 * value is looked up from Resources by that id on each call. getAttributeTextwithIndex turns one
 * attribute row into a display line, with the value taken from the chosen column. addExp raises
 * the level one step at a time until level 9, against a threshold that grows with quality and
 * level.
 */
package com.peltalor.xianmenlu;

public class RoleRoutine {
	/**
	 * Layout: [0] routine id, [1] level, [2] experience toward the next level.
	 */
	public int[] stats;
	public boolean lock;
	public int getid(){//获取功法id
		return stats[0];
	}
	public int getAILv(int AIType){//获取AI战力等级
		return Resources.getRoutineData(getid()).getAILv(AIType);
	}
	/**
	 * data[0] is the attribute type code and data[index] is the value. For codes 31 to 35,
	 * data[index-1] is the skill id. The role's routine bonus scales codes 0 to 30 only, and with
	 * a null role the multiplier is 1. Example: a bonus of 0.2 and the row {6, 50} at index 1 give
	 * 50*1.2=60, so "攻击提升60点". Cases that cast with (int) drop the fraction, while the other cases
	 * print the full double.
	 */
	public String getAttributeTextwithIndex(double[] data,int index,Role role) {//获取属性文本,角色，功法突破是否生效（弟子用于显示）
		double AddRoutine=1;
		if(role!=null){
			AddRoutine=1+role.getAddRoutineTriggerwithDouble();
		}
		switch ((int)data[0]) {
			case 0:
				return "生命上限提升"+(int)(data[index]*AddRoutine)+"点";
			case 1:
				return "生命上限提升"+(data[index]*AddRoutine)+"%";
			case 2:
				return "真气上限提升"+(int)(data[index]*AddRoutine)+"点";
			case 3:
				return "真气上限提升"+(data[index]*AddRoutine)+"%";
			case 4:
				return "灵念上限提升"+(int)(data[index]*AddRoutine)+"点";
            case 5:
				return "灵念上限提升"+(int)(data[index]*AddRoutine)+"%";
			case 6:
				return "攻击提升"+(int)(data[index]*AddRoutine)+"点";
			case 7:
				return "攻击提升"+(data[index]*AddRoutine)+"%";
			case 8:
				return "防御提升"+(int)(data[index]*AddRoutine)+"点";
			case 9:
				return "防御提升"+(data[index]*AddRoutine)+"%";
			case 10:
				return "暴击率提升"+(data[index]*AddRoutine)+"%";
			case 11:
				return "闪避率提升"+(data[index]*AddRoutine)+"%";
			case 12:
				return "抗暴率提升"+(data[index]*AddRoutine)+"%";
			case 13:
				return "无视闪避提升"+(data[index]*AddRoutine)+"%";
			case 14:
				return "暴击伤害提升"+(data[index]*AddRoutine)+"%";
			case 15:
				return "暴伤减免提升"+(data[index]*AddRoutine)+"%";
			case 16:
				return "最终伤害提升"+(data[index]*AddRoutine)+"%";
			case 17:
				return "伤害减免提升"+(data[index]*AddRoutine)+"%";
			case 18:
				return "普攻伤害提升"+(data[index]*AddRoutine)+"%";
			case 19:
				return "普伤减免提升"+(data[index]*AddRoutine)+"%";
			case 20:
				return "技能伤害提升"+(data[index]*AddRoutine)+"%";
			case 21:
				return "技伤减免提升"+(data[index]*AddRoutine)+"%";
			case 22:
				return "修炼速度提升"+(int)(data[index]*AddRoutine);
            case 23:
				return "修炼效率提升"+(data[index]*AddRoutine)+"%";
			case 24:
				return "攻击速度提升"+(data[index]*AddRoutine)+"%";
			case 25:
				return "炼丹效率提升"+(data[index]*AddRoutine)+"%";
            case 26:
				return "炼丹成功率提升"+(data[index]*AddRoutine)+"%";
			case 27:
				return "炼丹出丹率提升"+(data[index]*AddRoutine)+"%";
			case 28:
				return "炼器效率提升"+(data[index]*AddRoutine)+"%";
            case 29:
				return "炼器成功率提升"+(data[index]*AddRoutine)+"%";
			case 30:
				return "炼器极品率提升"+(data[index]*AddRoutine)+"%";
			case 31:
				return Resources.getSkillData((int)data[index-1]).name+"威力提升"+data[index]+"%";
			case 32:
				return Resources.getSkillData((int)data[index-1]).name+"技能CD减少"+data[index]+"%";
			case 33:
				return Resources.getSkillData((int)data[index-1]).name+"技能CD减少"+data[index]+"秒";
			case 34:
				return Resources.getSkillData((int)data[index-1]).name+"伤害段数提升"+(int)data[index]+"段";
            case 35:
				return Resources.getSkillData((int)data[index-1]).name+"真气消耗降低"+(data[index])+"%";
			case 38:
				return "探索金钱额外获取"+(data[index])+"%";
			case 39:
				return "探索额外物品掉率"+(data[index])+"%";
			case 57:
				return "最大寿命提升"+(data[index]);
            case 58:
				return "最大寿命提升"+(data[index])+"%";
			default:
				return "错误参数";
		}
	}
	public String getName(){//获取名字
		return Resources.getRoutineData(getid()).name;
	}
	/**
	 * Passes index 1 and a null role, so the raw values are shown without the role bonus. Each
	 * attribute is colored by routine quality and separated by &nbsp;.
	 */
	public String getInfoText(){//获取信息文本
		StringBuilder InfoText=new StringBuilder();
		for(double[] data: getAttribute()){
			InfoText.append(Resources.getColor(getAttributeTextwithIndex(data,1,null)+"&nbsp;",Resources.getQualityTextColor(getQuality())));
		}
		return "每修炼提升1重<br>"+InfoText;
	}
	public double[][] getAttribute(){//获取属性
		return Resources.getRoutineData(getid()).Attribute;
	}
	public double[][] getAttributeData(){//获取属性数据
		return Resources.getRoutineData(getid()).AttributeData;
	}
	public int getTextColor(){//获取文本颜色
		return Resources.routineQualityColor[getQuality()];
	}
	public int getQuality(){//获取品质
		return Resources.getRoutineData(getid()).quality;
	}
	public int getSkillList()[][]{//可领悟技能[][位置，技能]
		return Resources.getRoutineData(getid()).SkillList;
	}
	static public int MaxExp[][];
	public int getLevel(){
		return stats[1];
	}
	public int getExp(){
		return stats[2];
	}
	/**
	 * Example: quality 2 at level 0 needs 200*5*5*1=5000; at level 3 it needs 20000.
	 */
	public int getMaxExp(){
		return 200*(getQuality()+3)*(getQuality()+3)*(getLevel()+1);
	}
	/**
	 * Only adds experience below level 9. On reaching the threshold, experience is reset to 0, so
	 * any surplus is not carried over, and the level rises by exactly one. It returns true only on
	 * that level-up, and at level 9 nothing changes.
	 */
	public boolean addExp(int exp){
		if(getLevel()<9){
			stats[2]+=exp;
			if(stats[2]>=getMaxExp()){
				stats[2]=0;
				stats[1]++;
				return true;
			}
			return false;
		}
		return false;
	}
	public String getSkillName(int SkillID){
		return Resources.getSkillData(SkillID).name;
	}
	/**
	 * A new routine starts at level 0 with 0 experience.
	 */
	public RoleRoutine(int id){
		stats=new int[]{id,0,0};
	}
	public RoleRoutine(int id,int Level){
		stats=new int[]{id,Level,0};
	}
	
}
