/*
 * Represents one stored item instance. The attrs array holds the per-instance state: template id,
 * enhancement level, range percent, unique id and stack count. Other properties (name, type,
 * quality, base price, conditions, attributes) are read from the template through
 * Resources.getItemData by id. Constructors roll a random number of empty enchant slots, and fumo
 * fills the first free slot after consuming an enchant stone. Text, price and AI-level helpers
 * combine template values with strength and range, and the template's type code picks which
 * formula applies.
 */
package com.peltalor.xianmenlu;

/**
 * 仓库物品
 */

public class saveItem {
	/**
	 * Grade labels for type 2 items, indexed by strength in getName.
	 */
	static public String[] nm = new String[]{"下品","中品","上品","极品"};
	/**
	 * Post-increment: returns the current counter and then advances it; synchronized on the class,
	 * so concurrent calls cannot read the same value.
	 */
	private static synchronized int getItemUid(){ //物品id自增
		return itemUid++;
	}
	static int itemUid;
	// {id 0,强化等级 1,范围(未*0.01) 2,UID 3,叠加数量 4}
	int[] attrs = new int[6];
	/**
	 * Null means the item has no slots; otherwise each entry stays null until fumo stores {stone
	 * id, stone strength} in it.
	 */
	int[][] fumoSlots; // 仓库物品的附加属性槽
	public boolean lock;
	//生成物品
	//id 物品模板id
	saveItem(int id){
		Item item = Resources.getItemData(id);
		attrs[0] = id;
		attrs[2] = item.getRange();
		attrs[3] = getItemUid();
		attrs[4] = 1;
		if (item.kong > 0){
			int kong = myArray.random.nextInt(item.kong);
			if (kong > 0)
				fumoSlots = new int[kong][];
		}
	}
	//附魔槽数量在 minKong 到 maxKong 之间随机
	saveItem(int id,int minKong,int maxKong,int rangeLevel){
		Item item = Resources.getItemData(id);
		attrs[0] = id;
		attrs[2] = item.getRange(rangeLevel);
		attrs[3] = getItemUid();
		attrs[4] = 1;
		if (maxKong > 0){
			if (maxKong > minKong){
				int kong = myArray.random.nextInt(maxKong+1-minKong)+minKong;
				if (kong > 0)
					fumoSlots = new int[kong][];
			}
			else fumoSlots = new int[maxKong][];
		}
	}
	/**
	 * Takes strength and stack count directly; slots roll 0 to kong inclusive, one more possible
	 * than the single-argument constructor.
	 */
	saveItem(int id,int strength,int number){
		Item item = Resources.getItemData(id);
		attrs[0] = id;
		attrs[1] = strength;
		attrs[2] = item.getRange();
		attrs[3] = getItemUid();
		attrs[4] = number;
		if (item.kong > 0){
			int kong = myArray.random.nextInt(item.kong+1);
			if (kong > 0)
				fumoSlots = new int[kong][];
		}
	}
	public int[][] getfumo(){
		return fumoSlots;
	}
	/**
	 * Matches on stone id in filled slots; empty slots are skipped.
	 */
	public boolean hasFumo(int id){
		if (getfumo() == null) return false;
		for (int[] fumo : getfumo()){
			if (fumo != null)
				if (fumo[0] == id)
					return true;
		}
		return false;
	}
	public int getNumber(){
		return attrs[4];
	}
	//叠加后数量大于0时才生效
	public synchronized boolean addNumber(int number){
		if (attrs[4]+number > 0) {
			attrs[4] += number;
			return true;
		}
		else return false;
	}
	int getMaxLevel() {
		return Resources.getItemData(getId()).maxLevel;
	}
	//包含了等级和原始值的提升值
	public double getAttributeRangeWithType(int id){
		if (id < 31)
			return getRangewithDouble()*(getStrength()*0.1+1);
		else
			return getRangewithDouble();
	}
	public int getCType(){
		return Resources.getItemData(getId()).cType;
	}
	/**
	 * attribute[0] is the attribute id and attribute[index] its value; for ids 31 to 35,
	 * attribute[index-1] is a skill id. Type 0 with an id below 31 multiplies the given level by
	 * 1+0.1*strength. Type 3 replaces the level with 1+0.25*strength, and type 2 replaces it with
	 * 1+0.5*strength. For example, a type 3 item at strength 2 shows a value of 10 as 15. Cases 44
	 * to 47 ignore level and use 1+0.5*strength. Unknown ids fall through to the error text.
	 */
	public String getAttributeTextwithIndex(double[]attribute,int index,double level){
		if (attribute[0] < 31 && getType() == 0)
			level *= (getStrength()*0.1+1);
		else if (getType() == 3){
			level = getStrength()*0.25+1;
		}
		else if (getType() == 2)
			level = getStrength()*0.5+1;
		switch ((int) attribute[0]){
			case 0: return "生命上限+"+(int)(attribute[index]*level);
			case 1: return "基础生命"+(int)(attribute[index]*level)+"%";
			case 2: return "真气上限+"+(int)(attribute[index]*level);
			case 3: return "基础真气"+(int)(attribute[index]*level)+"%";
			case 4: return "灵念上限+"+(int)(attribute[index]*level);
			case 5: return "基础灵念"+(int)(attribute[index]*level)+"%";
			case 6: return "攻击+"+(int)(attribute[index]*level);
			case 7: return "基础攻击"+(int)(attribute[index]*level)+"%";
			case 8: return "防御+"+(int)(attribute[index]*level);
			case 9: return "基础防御"+(int)(attribute[index]*level)+"%";
			case 10: return "暴击率+"+(int)(attribute[index]*level)+"%";
			case 11: return "闪避率+"+(int)(attribute[index]*level)+"%";
			case 12: return "抗暴率+"+(int)(attribute[index]*level)+"%";
			case 13: return "无视闪避+"+(int)(attribute[index]*level)+"%";
			case 14: return "暴击伤害+"+(int)(attribute[index]*level)+"%";
			case 15: return "暴伤减免+"+(int)(attribute[index]*level)+"%";
			case 16: return "最终伤害+"+(int)(attribute[index]*level)+"%";
			case 17: return "伤害减免+"+(int)(attribute[index]*level)+"%";
			case 18: return "普攻伤害+"+(int)(attribute[index]*level)+"%";
			case 19: return "普伤减免+"+(int)(attribute[index]*level)+"%";
			case 20: return "技能伤害+"+(int)(attribute[index]*level)+"%";
			case 21: return "技伤减免+"+(int)(attribute[index]*level)+"%";
			case 22: return "修炼速度+"+(int)(attribute[index]*level);
			case 23: return "修炼效率提升"+(int)(attribute[index]*level)+"%";
			case 24: return "攻击速度+"+(int)(attribute[index]*level)+"%";
			case 25: return "炼丹效率提升"+(int)(attribute[index]*level)+"%";
			case 26: return "炼丹成功率提升"+(int)(attribute[index]*level)+"%";
			case 27: return "炼丹出丹率提升"+(int)(attribute[index]*level)+"%";
			case 28: return "炼器效率提升"+(int)(attribute[index]*level)+"%";
			case 29: return "炼器成功率提升"+(int)(attribute[index]*level)+"%";
			case 30: return "炼器极品率提升"+(int)(attribute[index]*level)+"%";
			case 31: return Resources.getSkillData((int)attribute[index-1]).name+"威力提升"+(int)(attribute[index]*level)+"%";
			case 32: return Resources.getSkillData((int)attribute[index-1]).name+"技能CD减少"+(int)(attribute[index]*level)+"%";
			case 33: return Resources.getSkillData((int)attribute[index-1]).name+"技能CD减少"+(int)(attribute[index]*level)+"秒";
			case 34: return Resources.getSkillData((int)attribute[index-1]).name+"伤害段数提升"+(int)(attribute[index]*level)+"段";
			case 35: return Resources.getSkillData((int)attribute[index-1]).name+"真气消耗降低"+(int)(attribute[index]*level)+"%";
			case 36: return "提升服用者修为"+(int)(attribute[index]*level)+"点";
			case 37: return "习得功法 "+Resources.getRoutineData((int)attribute[index]).name;
			case 38: return "探索金钱额外获取"+(int)(attribute[index]*level)+"%";
			case 39: return "探索额外物品掉率"+(int)(attribute[index]*level)+"%";
			case 43: return "突破成功率+"+(int)(attribute[index]*level)+"%[关联资质境界]";
			case 44: return "提升服用者攻击"+(int)(attribute[index]*(getStrength()*0.5+1))+"点";
			case 45: return "提升服用者防御"+(int)(attribute[index]*(getStrength()*0.5+1))+"点";
			case 46: return "提升服用者生命上限"+(int)(attribute[index]*(getStrength()*0.5+1))+"点";
			case 47: return "提升服用者真气上限"+(int)(attribute[index]*(getStrength()*0.5+1))+"点";
			case 54: return "随机获得一项新天赋";
			case 55: return "随机获取大量材料";
			case 56: return "随机一项资质"+attribute[index];
			case 57: return "寿命提升"+(int)(attribute[index]*level)+"年";
			case 58: return "基础寿命提升"+attribute[index]+"%";
		}
		return "错误参数";
	}
	int getLearnID(){
		// Third column of the template's first attribute row, truncated to int.
		return (int)getAttribute()[0][2];
	}
	public int getAILv(int type){
		Item item = Resources.getItemData(getId());
		// A matching AI type gives quality+1. A template AIType of 0 gives quality, 3 or 4 gives
		// quality-2, and anything else gives quality-1.
		if (type == item.AIType) return item.quality+1;
		else if (item.AIType == 0) return item.quality;
		else if (item.AIType == 3 || item.AIType == 4) return item.quality-2;
		else return item.quality-1;
	}
	public int getEquipmentAILv(int type){
		Item item = Resources.getItemData(getId());
		int lv;
		if (type == item.AIType) lv = item.quality+1;
		else if (item.AIType == 0) lv = item.quality;
		else if (item.AIType == 3 || item.AIType == 4) lv = item.quality-2;
		else lv = item.quality-1;
		if (getfumo() != null) {
			// Integer division: with kong 5, at least 3 slots earn the extra level.
			if (getfumo().length >= item.kong/2+1)
				lv++;
		}
		// For example, lv 4 at range 120 gives 4.8, truncated to 4.
		return (int)(lv*getRangewithDouble()); //等级乘范围
	}
	public int getEquipmentPrice(){
		// Base price times 1+0.2 per strength level, doubled.
		return (int)(Resources.getItemData(getId()).price*(getStrength()*0.2+1)*2);
	}
	public int getPrice(){
		int price = Resources.getItemData(getId()).price;
		int type = getType();
		double prices;
		switch (type){
			default: prices = price; break;
			// Type 0 example: price 100, strength 5, range 120 and KD 1 give 100*2*1.44 = 288. The
			// 1.4 below makes that 403.
			case 0: prices = price*(getStrength()*0.2+1)*Math.pow(getRange()*0.01,2)*getKD();break;
			case 1: prices = price;break;
			case 2: prices = price*(getStrength()*0.5+1);break;
			case 3: prices = price*Math.pow(3,getStrength());break;
		}
		// Type-specific multiplier applied after the formula; types outside 0 to 3 keep the plain
		// template price.
		if (type == 0) prices *= 1.4;
		else if (type == 1) prices *= 1.5;
		else if (type == 2) prices *= 0.8;
		else if (type == 3) prices *= 2;
		return (int)(prices);
	}
	//消耗灵念
	public int getCostSp(){
		int[][] con = Resources.getItemData(getId()).Condition;
		if (con != null){
			for (int[] i : con){
				if (i[0] == 6) return i[1];
			}
		}
		return 0;
	}
	//将附魔石附加到装备上
	public synchronized boolean fumo(saveItem save, MainActivity self,Role role,boolean sayTip){
		if (save.getQuality() > getQuality())
		{
			toastDialog todl = new toastDialog(self,0.4,0.5);
			todl.setTitle("提示");
			todl.setMassage("附魔石品阶不得超过装备品阶");
			todl.show();
			return false;
		}
		if (getfumo() != null && getType() == 0){
			int m = -1;
			for (int i = 0; i < getfumo().length; i++){
				if (getfumo()[i] != null){ //同一附魔不可以重复添加
					if (getfumo()[i][0] == save.getId()){
						if (sayTip){
							toastDialog todl = new toastDialog(self,0.4,0.5);
							todl.setTitle("提示");
							todl.setMassage("相同名字类型的无法在同一装备上进行附魔");
							todl.show();
						}
						return false;
					}
				}
				else if (m == -1)
					m = i;
			}
			if (m != -1){
				// Short-circuit: when the role's inventory supplies the stone, the player save is
				// not charged.
				if ((role != null && role.costItem(save,self,false,1)) || Resources.playerSave.costItem(save,self,false,1)){
					getfumo()[m] = new int[]{save.getId(),save.getStrength()};
					// Recomputes the owning role's attributes so the new enchant takes effect.
					if (role!= null)
						role.getAttribute(self);
					// Refreshes only when the open item panel shows this exact instance, routed
					// through UIrun.
					if (self.itemUI != null && self.itemUI.item == this)
						self.UIrun(()-> self.itemUI.updatefumo());
					return true;
				}
				else{
					if (sayTip){
						toastDialog todl = new toastDialog(self,0.4,0.5);
						todl.setTitle("提示");
						todl.setMassage("该物品不存在");
						todl.show();
					}
					return false;
				}
			}
			else{
				if (sayTip){
					toastDialog todl = new toastDialog(self,0.4,0.5);
					todl.setTitle("提示");
					todl.setMassage("附魔槽位已满，无法继续附魔");
					todl.show();
				}
				return false;
			}
		}
		else {
			if (sayTip) {
				toastDialog todl = new toastDialog(self, 0.4, 0.5);
				todl.setTitle("提示");
				todl.setMassage("该物品不能附魔");
				todl.show();
			}
			return false;
		}
	}
	int getId(){
		return attrs[0];
	}
	int getUid(){
		return attrs[3];
	}
	int getStrength(){
		return attrs[1];
	}
	void setStrength(int n){
		attrs[1] = n;
	}
	public int getTextColor(){
		return Resources.getItemTextColor(getQuality());
	}
	int getQuality(){
		return Resources.getItemData(getId()).quality;
	}
	double getKD(){
		Item item = Resources.getItemData(getId());
		// 1 + 0.2 per filled slot count − 0.1 per template slot: kong 4 with 3 slots gives 1.2,
		// and with no slots 0.6.
		if (item.kong == 0) return 1;
		else {
			if (getfumo() != null) {
				return getfumo().length * 0.2 + 1 - item.kong*0.1;
			}
			else
				return 1-item.kong*0.1;
		}
	}
	int getkong(){
		// Range raised 8% per slot: range 100 with 2 slots gives 116.
		if (getfumo() == null) return attrs[2];
		else return (int)((getfumo().length*0.08+1)*attrs[2]);
	}
	int getRange(){
		return attrs[2];
	}
	public String getConditionText(int[] con, Role role){
		// con[0] is the condition code and con[1] its threshold.
		switch (con[0]){
			case 0: return "角色境界不低于"+Resources.getLevelData(con[1]).key;
			case 1: return "角色修炼资质>="+con[1];
			case 2: return "角色生命上限>="+con[1];
			case 3: return "角色真气上限>="+con[1];
			case 4: return "角色攻击>="+con[1];
			case 5: return "角色防御>="+con[1];
			case 6: return "角色剩余灵念>="+con[1];
			case 7: return "角色灵念上限>="+con[1];
			// Cooldown shown after the role's getExpCD percent reduction: 60 with 20 gives 48.
			case 8: return "服用CD间隔"+(role != null?(int)(con[1]*(1-role.getExpCD()*0.01)):con[1])+"秒";
			case 9: return "角色境界不高于"+Resources.getLevelData(con[1]).key;
			case 10: return "角色当前境界为"+Resources.getLevelData(con[1]).key;
			// Cases 11 to 14 append the role's current value from ed when a role is given.
			case 11: return "服丹提升攻击不高于"+con[1]+"点"+(role != null?"[当前："+role.ed[2]+"点":"");
			case 12: return "服丹提升防御不高于"+con[1]+"点"+(role != null?"[当前："+role.ed[3]+"点":"");
			case 13: return "服丹提升血量上限不高于"+con[1]+"点"+(role != null?"[当前："+role.ed[0]+"点":"");
			case 14: return "服丹提升真气上限不高于"+con[1]+"点"+(role != null?"[当前："+role.ed[1]+"点":"");
			case 15: return "任意一项资质<"+con[1];
			case 16: return "使用次数<="+con[1];
		}
		return "错误参数";
	}
	int[] getSkillList(){
		return Resources.getItemData(getId()).skillList;
	}
	double getRangewithDouble(){return attrs[2]*0.01;}
	double[][] getAttribute(){return Resources.getItemData(getId()).Attribute;}
	int[][] getCondition(){return Resources.getItemData(getId()).Condition;}
	String getName(){
		// Type 0 appends +strength above 0, type 2 appends a grade label only when the template
		// has maxLevel above 0, and type 3 shows a one-based level.
		switch (getType()){
			default: return Resources.getItemData(getId()).name;
			case 0: if (getStrength() > 0)return Resources.getItemData(getId()).name+"+"+getStrength(); else return Resources.getItemData(getId()).name;
			case 1: return Resources.getItemData(getId()).name;
			case 2: if (Resources.getItemData(getId()).maxLevel > 0) return Resources.getItemData(getId()).name+"["+nm[getStrength()]+"]"; else return Resources.getItemData(getId()).name;
			case 3: return Resources.getItemData(getId()).name+"lv"+(getStrength()+1);
		}
	}
	String getInfo(){
		return Resources.getItemData(getId()).info;
	}
	int getType(){
		return Resources.getItemData(getId()).type;
	}
	int getAIType(){
		return Resources.getItemData(getId()).AIType;
	}

}
