/*
 * Holds one skill instance for a role, with its computed values packed into stats. update rebuilds
 * those values from the static Skill data, then applies skill-specific bonuses in order: from the
 * role's routines, equipment attributes scaled by strength, and enchantments scaled by their
 * level. It then applies the role-wide cost and CD reductions. CD is kept in milliseconds: decCD
 * counts it down and Init_CD resets it to the maximum. addHp and addMp hold recovery percentages,
 * which the getSkillAdd methods turn into amounts for a target role.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.text.Spanned;

public class RoleSkill {
	/**
	 * Marked transient, so serializers that honor the keyword store only stats and the recovery
	 * arrays.
	 */
	private transient Role role;
	private transient RoleRoutine roleRoutine;
	// stats数组的每个元素都对应一个属性，这样能有效减少file文件大小
	int[] stats;// 0:技能id，1：威力，2：真气消耗，3：伤害次数，4：CD,5：最大CD
				// 6:连击数 7：是否作用自己 8：等级

	public int getid() {// 获取技能id
		return stats[0];
	}

	public int getPower() {// 获取威力
		return stats[1];
	}

	public int getCostMp() {// 获取真气消耗
		return stats[2];
	}

	public int getHitnumber() {// 获取伤害次数
		return stats[3];
	}

	public int getCD() {// 获取CD
		return stats[4];
	}

	public int getMaxCD() {// 获取最大CD
		return stats[5];
	}

	public int getnumber() {// 获取连击数
		return stats[6];
	}

	public int getShowNum() {// 获取显示等次
		return Resources.getSkillData(getid()).showNum;
	}

	public boolean isFast() {// 是否快速技能
		return Resources.getSkillData(getid()).fast;
	}

	public Buff[] getBuffList() {// 获取状态
		return Resources.getSkillData(stats[0]).buff;
	}

	public int gethitself() {// 是否作用自己
		return stats[7];
	}

	public int getTextColor() {// 返回文本颜色
		return Resources.routineQualityColor[getQulity()];
	}

	public String getName() {// 返回名字
		return Resources.getSkillData(stats[0]).name;
	}
	public int getLevel() {//获取等级
		return stats[8];
	}
	public int getQulity() {//获取品质
		int Qulity=Resources.getSkillData(stats[0]).quality;
		// A quality of -1 means quality is derived from level with integer division: level 5 gives
		// 1*3=3, and level 3 gives 0.
		if(Qulity==-1)return getLevel()/4*3;
		return Qulity;
	}
	public int getSpeedWithInt() {//获取速度值
		// Example: a speed of 0.5 gives (0.5+1)*1000=1500.
		return (int) ((Resources.getSkillData(getid()).speed+1)*1000);
	}

	public double getCDwithSecond() {// 返回CD的秒值
		return stats[4] * 0.001;
	}

	public double getMaxCDwithSecond() {// 返回CD的秒值
		return stats[5] * 0.001;
	}

	public Spanned getaddHpText() {// 获取回复的生命文本
		StringBuilder TextBuilder = new StringBuilder("回复生命：&nbsp;");
		// index records that the first part was written, so "+" appears only when both parts are
		// present.
		int index = 0;
		if (getaddHp()[0] > 0) {
			index++;
			TextBuilder.append(Resources.getColor("最大生命" + getaddHp()[0] + "%", "#00FF00"));
		}
		if (getaddHp()[1] > 0) {
			if (index > 0)
				TextBuilder.append("+");
			TextBuilder.append(Resources.getColor("已损生命" + getaddHp()[1] + "%", "#00FF00"));
		}

		return Html.fromHtml(TextBuilder.toString(), 0);
	}

	public Spanned getaddMpText() {// 获取恢复的真气文本
		StringBuilder TextBuilder = new StringBuilder("回复真气：&nbsp;");
		int index = 0;
		if (getaddMp()[0] > 0) {
			index++;
			TextBuilder.append(Resources.getColor("最大真气" + getaddMp()[0] + "%", "#0000FF"));
		}
		if (getaddMp()[1] > 0) {
			if (index > 0)
				TextBuilder.append("+");
			TextBuilder.append(Resources.getColor("已损真气" + getaddMp()[1] + "%", "#0000FF"));
		}

		return Html.fromHtml(TextBuilder.toString(), 0);
	}

	public int[] getaddHp() {// 数据结构:1.百分比，2.已损百分比
		return addHp;
	}

	public int[] getaddMp() {// 数据结构:1.百分比，2.已损百分比
		return addMp;
	}

	int[] addHp;// 数据结构:1.百分比，2.已损百分比
	int[] addMp;// 数据结构:1.百分比，2.已损百分比

	private int getPower(Skill skill) {// 获取威力（百分比）
		// Stored as a percentage. Example: power 1.2, step 0.1 and level 3 give (1.2+0.3)*100=150.
		return (int) ((skill.power + skill.step * getLevel()) * 100.0);
	}

	private int getCostMp(Skill skill) {// 获取真气消耗
		// Cost grows with level only for self-target skills. Example: cost 100 at level 5 gives
		// 150.
		if (gethitself() == 1)
			return (int) (skill.cost * (1 + getLevel() * 0.1));
		else
			return skill.cost;
	}

	private int getHitnumber(Skill skill) {// 获取伤害次数(用来显示闪避，不计算)
		return skill.hitnumber;
	}

	private int getCD(Skill skill) {// 获取CD（毫秒）
		return (int) (skill.cd * 1000.0);
	}

	/**
	 * Clamps at zero and returns true once the skill is ready.
	 */
	public boolean decCD(int CD) {// 减少CD（毫秒）
		stats[4] -= CD;
		if (stats[4] < 0)
			stats[4] = 0;
		return stats[4] == 0;
	}

	public void Init_CD() {// 初始化CD
		stats[4] = stats[5];
	}

	private int getnumber(Skill skill) {// 获取连击数
		return skill.number;
	}

	/**
	 * The level is given directly, and with no routine update leaves it as set.
	 */
	RoleSkill(int id, int Level, Role role) {// 传入角色生成技能
		this.role = role;
		stats = new int[9];
		stats[0] = id;
		stats[8] = Level;
		update();
	}

	/**
	 * The level is the routine's, copied by update.
	 */
	RoleSkill(int id,Role role,RoleRoutine routine) {// 传入功法生成技能
		this.role = role;
		this.roleRoutine = routine;
		stats = new int[9];
		stats[0] = id;
		update();
	}

	// 刷新技能
	public void update() {// 更新威力
		Skill Skill = Resources.getSkillData(stats[0]);
		// The level and the self-target flag come first: power, cost and the routine bonuses
		// below read them.
		if(roleRoutine!=null){
			stats[8]=roleRoutine.getLevel();
		}
		stats[7] = Skill.hitself;// 是否作用自己
		stats[1] = getPower(Skill);// 威力
		stats[2] = getCostMp(Skill);// 真气消耗
		stats[3] = getHitnumber(Skill);// 伤害次数
		stats[4] = getCD(Skill);// CD
		stats[5] = stats[4];// 最大CD
		stats[6] = getnumber(Skill);// 连击数
		if (role != null) {//有角色
			// Example: a reduction of 20 gives a factor of 0.8.
			double DecCd=(100-role.getDecCd())/100d;//用角色的技能CD降低
			double DecCost=(100-role.getDecCost())/100d;//用角色的技能真气消耗降低
			//用功法属性
			for(RoleRoutine routine:role.getRoutine()){
				if(routine!=null) {
					for (double[] Attribute : routine.getAttributeData()) {
						// Routine rows are [type, skill id, value, required level]. A row applies
						// when the required level is at most the skill level plus one. Example:
						// {32, id, 10, 2} at level 1 multiplies CD by 0.9.
						if(((int) Attribute[1] == getid()) && ((int) Attribute[3] <=getLevel()+1)){
							switch ((int) Attribute[0]) {
								case 31:
									stats[1] += Attribute[2];
									break;
								case 32:
									// The compound assignment casts back to int, truncating, and
									// both current and maximum CD take the result.
									stats[5]=stats[4]*=(1-Attribute[2]*0.01);
									break;
								case 33:
									stats[5]=stats[4]-=(Attribute[2]*1000);
									break;
								case 34:
									stats[6]+=(Attribute[2]);
									break;
								case 35:
									stats[2]*=(1-Attribute[2]*0.01);
									break;
								default:
							}
						}
					}
				}
			}
			// 用装备属性
			for (saveItem item : role.getEquipment()) {
				if (item != null) {// 用装备数据
					// 用每个装备的属性增幅
					for (double[] Attribute : item.getAttribute()) {
						if ((int) Attribute[1] == getid()) {
							switch ((int) Attribute[0]) {
								case 31:
									stats[1] += Attribute[2];
									break;
								case 32:
									// Strength raises the effect by 10% per point. At strength 5
									// the factor is 1.5, so a 10% CD cut becomes 15%.
									stats[4] *=(1-Attribute[2]*0.01*(item.getStrength()*0.1+1));
                                    stats[5]=stats[4];
									break;
								case 33:
                                    stats[4] -=(Attribute[2]*1000*(item.getStrength()*0.1+1));
									stats[5]=stats[4];
									break;
								case 34:
									stats[6]+=(Attribute[2]*(item.getStrength()*0.1+1));
									break;
								case 35:
									stats[2]*=(1-Attribute[2]*0.01*(item.getStrength()*0.1+1));
									break;
								default:
							}
						}
					}
					if (item.getfumo()!=null){
						for(int[] fumo:item.getfumo()){
							if(fumo!=null){
								// fumo[0] is the item id whose attributes are read, and fumo[1] is
								// the enchant level. Each level adds 25%, so level 2 gives 1.5
								// times the effect.
								for (double[] Attribute : Resources.getItemData(fumo[0]).Attribute) {
									if ((int) Attribute[1] == getid()) {
										switch ((int) Attribute[0]) {
											case 31:
												stats[1] += Attribute[2]*(1+fumo[1]*0.25);
												break;
											case 32:
												stats[5]=stats[4]*=(1-Attribute[2]*0.01*(1+fumo[1]*0.25));
												break;
											case 33:
												stats[5]=stats[4]-=(Attribute[2]*1000*(1+fumo[1]*0.25));
												break;
											case 34:
												stats[6]+=(Attribute[2]*(1+fumo[1]*0.25));
												break;
											case 35:
												stats[2]*=(1-Attribute[2]*0.01*(1+fumo[1]*0.25));
												break;
											default:
										}
									}
								}
							}
						}
					}
				}
			}
			// The role-wide reductions multiply the result after all per-source bonuses. The
			// current CD then starts at (1-rf) of the maximum. Example: a maximum of 10000 with rf
			// 0.3 gives 7000.
			stats[2] *= DecCost;
			stats[5]*=DecCd;
			stats[4]=(int) (stats[5]-stats[5]*Skill.rf);
		}
		addHp = Skill.addHp;
		addMp = Skill.addMp;
	}

	/**
	 * The target role is passed in. [0] restores a percentage of its maximum HP and [1] a
	 * percentage of its lost HP. A null array or zero entries yield 0.
	 */
	int getSkillAddHp(Role role) {// 计算回复的生命，传入需要计算的对象
		int addHp = 0;
		if (this.addHp != null) {
			if (this.addHp[0] > 0) {// 百分比回复
				addHp += role.getRHp(this.addHp[0] * 0.01);
			}
			if (this.addHp[1] > 0) {// 已损百分比回复
				addHp += role.getCHp(this.addHp[1] * 0.01);
			}
		}
		return addHp;
	}

	int getSkillAddMp(Role role) {// 计算回复的真气，传入需要计算的对象
		int addMp = 0;
		if (this.addMp != null) {
			if (this.addMp[0] > 0) {// 百分比回复
				addMp += role.getRMp(this.addMp[0] * 0.01);
			}
			if (this.addMp[1] > 0) {// 已损百分比回复
				addMp += role.getCMp(this.addMp[1] * 0.01);
			}
		}
		return addMp;
	}

}
