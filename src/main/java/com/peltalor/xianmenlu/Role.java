/*
 * Models one character: its stats, bag, equipment, routines, talents, buffs, and the idle loop
 * that drives it. Every derived number lives in the int array b, and getAttribute rebuilds it from
 * scratch by layering the level table, equipment, the permanent ed bonuses, talents, routines and
 * unlocked effects, then applying percentage multipliers. Anything that changes those sources must
 * be followed by getAttribute. DoingSomeThing is the per-tick state machine that sends the role to
 * rest, into teams, or into crafting jobs queued on HomePage.findBagThread. findBag and buyItemAI
 * let the role use, equip, sell and buy items through the shared lists in Resources.playerSave,
 * and UI text is refreshed through MainActivity.UIrun only when this role is the one shown in
 * roleUI.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.text.Spanned;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each constructor fills b, a, t, e, r, z, m and s before getAttribute runs, because getAttribute
 * reads all of them. Derived values are kept only in b. After changing equipment, routines,
 * talents, ed or the level, call getAttribute; the ...WithAI helpers leave that call to their
 * callers, which make it once after a batch.
 */
public class Role {
    /**
     * Scratch list shared by every Role. Each getWantToExplore call clears it, refills it with the
     * exploration ids that fit this role, and picks one at random, so its contents mean something
     * only during that call.
     */
    private static final ArrayList<Integer> ExploreList=new ArrayList<>();
    /**
     * Pool for the first part of a random name, also searched by getXing for a child's name. Some
     * entries hold two characters, and getXing matches with contains, so either character of such
     * an entry finds it.
     */
    private static String[] xList={"\u8d75", "\u94b1", "\u5b59", "\u674e", "\u5468", "\u5434", "\u90d1", "\u738b",
            "\u51af", "\u9648", "\u5f20", "\u6768", "\u9633", "\u9b4f", "\u5218", "\u5415", "\u9a6c", "\u82cf",
            "\u8212", "\u66f9", "\u7f57", "\u9f50", "\u5510", "\u65f6", "\u4e8e", "\u8d3a", "\u4f55", "\u987e",
            "\u8c2d", "\u8d1d", "\u675c", "\u7eaa", "\u4e54", "\u8096", "\u8427", "\u8d3e", "\u4e25", "\u7eaa",
            "\u90ed", "\u6bb5", "\u6797", "\u53f6", "\u80e1", "\u9093", "\u4e01", "\u8042", "\u5218", "\u6b27\u9633",
            "\u4e0a\u5b98", "\u7687\u8386", "\u590f\u4faf", "\u5de6", "\u5305", "\u7518", "\u5b81", "\u5173",
            "\u53f8\u5f92", "\u6155\u5bb9", "\u59ec"};
    /**
     * Pool for the second part of a random name. There is one row per sex value, so the row is
     * picked by sex (0 or 1) and the element by a random index within that row.
     */
    private static String[][] nameList={{"\u96c4", "\u5fd7", "\u51e1", "\u9738", "\u5a01", "\u745e", "\u777f",
            "\u6d69", "\u9f99", "\u864e", "\u6770", "\u6587", "\u6b63", "\u7b56", "\u771f", "\u575a", "\u6052",
            "\u4e7e", "\u76db", "\u8499", "\u6cf0\u5b81", "\u6587\u5353", "\u666f\u80dc", "\u661f\u6d77",
            "\u6587\u660c", "\u6587\u7ff0", "\u5b8f\u65b9", "\u5b89\u7136", "\u6c38\u5eb7", "\u6c38\u660c",
            "\u5143\u601d"},
            {"\u51b7", "\u68a6", "\u79cb", "\u601d", "\u601d\u601d", "\u4e1d", "\u542b", "\u6db5", "\u9999", "\u6885",
            "\u7f8e\u7f8e", "\u66fc", "\u66fc\u6587", "\u60a0\u60a0", "\u5e7d", "\u5ba3", "\u51dd", "\u82b7\u8377",
            "\u7eee", "\u7eee\u4e1d"}};
    /**
     * Current alchemy job, non-null while the role is in state_make_dan. setState releases its
     * furnace slot at makeDans[useId] and clears the field when the role leaves that state. The
     * state_make_dan tick reads its timer, batch count and output target.
     */
    public MakeDanData makeDanData;
    /**
     * Current forging job. It is handled like makeDanData, but against playerSave.makeEquipments
     * and state_make_qi.
     */
    public MakeDanData makeEquipment;
    /**
     * Id of the spouse role, or -1 for none. getWife resolves it into the transient wifeRole by
     * searching the player's roles and then every map role list.
     */
    public int wife=-1;
    /**
     * One of the state_* constants below; DoingSomeThing branches on it every tick. setState also
     * releases crafting furnaces and books hotel rooms, so assigning the field directly skips that
     * bookkeeping.
     */
    public int state;
    public  transient boolean isMove;
    /**
     * Ids of this role's children. getChildren turns them into the transient children list and
     * inserts null for any id it cannot find, so the two lists stay aligned by index.
     */
    public ArrayList<Integer> child=new ArrayList<>();
    public boolean die;
    /**
     * Role stored through setSprite and read through getSprite. It is marked transient, so
     * serializers that honour transient leave it out.
     */
    private transient Role Attack_sprite;
    /**
     * Filled by getWife; transient, so it must be resolved again after loading.
     */
    transient Role wifeRole;
    /**
     * Filled by getChildren, index-aligned with child.
     */
    transient ArrayList<Role> children=new ArrayList<>();
    //按下标对b中属性的百分比加成
    private transient double[] attr;
    //装备带来的百分比加成 0-生命 1-真气 2-灵念 3-攻击 4-防御 5-寿命
    private transient double[] addAtt=new double[6];
    //丹药等带来的永久加成
    public int[] ed;
    /**
     * Role specialisation used as a key. getTypeLv, getPostCost, getPostTime and getGroupSpeed
     * treat 3 as alchemy and 4 as forging; addLu treats 3 as alchemy and anything else as forging.
     * hasTalent admits only talents whose type is 0 or equal to this value. The AI scoring calls
     * (getAILv, getEquipmentAILv, getFumoAILevel) rate items for it.
     */
    public int type;
    /**
     * Index of the hotel room this role holds while sleeping, or -1 for none. setState and the
     * sleep tick set it when a room is booked. addSleep frees the room and resets the value to -1
     * once energy is full.
     */
    public int Hid=-1;
    public int sex;
    public String name;
    public int id;
    public boolean ik;
    //角色属性，下标见各get/set方法
    public int[] b;
    /*0-3:丹道等级、丹道经验、器道等级、器道经验*/
    public int[] u=new int[10];
    //5-财富 6-队伍 7-最大行动值 8-行动值 9-精力
    public final int[] j;
    //突破概率加成，4为突破失败次数
    public int[] sb;
    public boolean inTeam;
    /**
     * Rows of {item id, strength, times used}. hasUseItem reads and grows these rows to enforce
     * condition kind 16, and useItemNumber reports the count.
     */
    ArrayList<int[]> useList=new ArrayList<>();
    /*技能*/
    public ArrayList<RoleSkill> s;
    /**
     * Bag contents. Code that loops over or edits the bag locks the list itself (getItemList()).
     * addItem stores equipment as one saveItem per piece and merges stackable types by id and
     * strength.
     */
    ArrayList<saveItem> m;
    /**
     * Combat power score, recomputed at the end of every getAttribute.
     */
    public int fight;
    /**
     * Equipment slots, with filled slots packed at the front. Removal shifts later entries left
     * and nulls the last slot, and many loops stop at the first null. addEquip grows the array by
     * one when every slot is full.
     */
    public saveItem[] z;
    /**
     * Routine slots, packed the same way as z. getTalentAttribute resizes the array to 5 plus one
     * slot per talent 78 held.
     */
    public RoleRoutine[] r;
    public ArrayList<int[]> f;
    /**
     * Buffs looked up by id. onCreateBuff rebuilds the permanent ones from talents and effects,
     * and addBuff merges new ones by id and level.
     */
    public ArrayList<battleBuff> buffs=new ArrayList<>();
    /**
     * Fixed-position buffs created from talents 79 and 81 to 87 in onCreateBuff. addHp reads slot
     * 0 to keep a role alive at 1 HP.
     */
    public battleBuff[] buff=new battleBuff[20];
    public int skillTime;
    public boolean is;
    /**
     * Switches for the automated behaviour. BAI lets DoingSomeThing join or form teams, and mAI
     * allows selling and filling buy orders. dAI and qAI allow alchemy and forging for type 3 and
     * type 4 roles. lAI allows learning routines, and zAI allows equipping and enchanting.
     */
    public boolean BAI=true;
    public boolean mAI=true;
    public boolean dAI=true;
    public boolean qAI=true;
    public boolean lAI=true;
    public boolean zAI=true;
    public int gAI;
    public int tAI;
    public int marriedAge;
    /**
     * Grows when kind-36 items are used, scaled down by getExpCD percent. Condition kind 8 fails
     * while this value is above 0.
     */
    public int useDan;
    public boolean look=false;
    public int childCD;
    /**
     * Builds a random role. The name is drawn from nameList[sex] before OnCreate runs. In mode 1,
     * OnCreate then forces sex to 0, so the given name may come from the other row.
     */
    public Role(int mode, MainActivity self){
        id=Resources.playerSave.getRoleUid();
        ed=new int[20];
        sb=new int[5];
        j=new int[10];
        sex=myArray.random.nextInt(2);
        name=xList[myArray.random.nextInt(xList.length)]+nameList[sex][myArray.random.nextInt(nameList[sex].length)];
        // OnCreate sets up b, s, m, abilities, talents, routines and equipment, and runs
        // getAttribute. f is created after it, and the starting money is added last.
        OnCreate(mode, self);
        f=new ArrayList<>();
        // Starting wealth is 1000 to 1499. j[5] is still 0 here, and addMoney accepts any positive
        // amount on a zero balance.
        addMoney(myArray.random.nextInt(500)+1000,self);
    }
    /**
     * Builds a role already at level jj, with routines drawn from that level's pool. jj is clamped
     * to the last dnr row only when picking the ed bonuses.
     */
    public Role(MainActivity self, int jj){
        id=Resources.playerSave.getRoleUid();
        // ed starts as a copy of the level's dnr row, so a permanent bonus stays with this role.
        this.ed=Resources.dnr[Math.min(jj,Resources.dnr.length-1)].clone();
        sb=new int[5];
        j=new int[10];
        sex=myArray.random.nextInt(2);
        name=xList[myArray.random.nextInt(xList.length)]+nameList[sex][myArray.random.nextInt(nameList[sex].length)];
        // OnCreate(self, jj) sets b[28] to jj itself, so Resources.levels must have an entry at
        // jj.
        OnCreate(self, jj);
        f=new ArrayList<>();
        addMoney(myArray.random.nextInt(500)+1000,self);
    }
    /**
     * Builds a child of two roles, with parentB passed as the first parent to the ability and
     * talent builders. The steps below repeat OnCreate mode 0 by hand, using the parent-aware
     * builders in place of the random ones.
     */
    public Role(MainActivity self, Role parentA, Role parentB){
        id=Resources.playerSave.getRoleUid();
        ed=new int[20];
        sb=new int[5];
        j=new int[10];
        sex=myArray.random.nextInt(2);
        // If parentB's first character appears inside an xList entry, the whole entry is used, so
        // a two-character surname survives. Otherwise the single character is kept.
        name=getXing(parentB.name.substring(0,1))+nameList[sex][myArray.random.nextInt(nameList[sex].length)];
        f=new ArrayList<>();
        addMoney(myArray.random.nextInt(500)+1000,self);
        b=new int[50];
        s=new ArrayList<>();
        // Energy starts at 1000, the cap that addSleep enforces.
        j[9]=1000;
        m=new ArrayList<>();
        OnCreateEffect();
        OnCreateAbility(parentB,parentA);
        OnCreateTalent(parentB,parentA);
        OnCreateEquipment();
        OnCreateRoutines();
        getAttribute(self);
    }
    /**
     * Rebuilds a role from a RoleJson. Missing arrays get defaults: ability 60 in all six slots,
     * no talents, freshly built effects, and five empty routine and equipment slots.
     */
    public Role(RoleJson json){
        id=json.id;
        b=new int[50];
        j=new int[10];
        sb=new int[5];
        if (json.attribute!=null){
            // The json array is assigned rather than copied, so later writes to ed also change
            // json.attribute.
            ed=json.attribute;
        }else {
            ed=new int[20];
        }
        sex=json.sex;
        name=json.name;
        j[9]=1000;
        // Only the level goes into b. getAttribute below recomputes everything else and keeps
        // b[28] through its reset.
        b[28]=json.level;
        m=new ArrayList<>();
        s=new ArrayList<>();
        if (json.ability!=null){
            // Ability is copied, so changes to the role leave the json untouched.
            a=new int[json.ability.length];
            System.arraycopy(json.ability,0, a,0, json.ability.length);
        }else {
            a=new int[6];
            Arrays.fill(a,60);
        }
        if (json.talent!=null){
            t=new int[json.talent.length];
            System.arraycopy(json.talent,0, t,0, json.talent.length);
        }else {
            t=new int[0];
        }
        if (json.effect!=null){
            e=new int[json.effect.length];
            System.arraycopy(json.effect,0,e,0,e.length);
        }else {
            OnCreateEffect();
        }
        if (json.routine!=null){
            // There are at least five routine slots, and a longer saved list keeps its length.
            // getTalentAttribute later resizes the array to match the talents.
            r=new RoleRoutine[Math.max(json.routine.length,5)];
            for (int i=0;i<json.routine.length;i++){
                r[i]=new RoleRoutine(json.routine[i][0],json.routine[i][1]);
            }
        }else {
            r=new RoleRoutine[5];
        }
        if (json.equipment!=null){
            z=new saveItem[json.equipment.length];
            for (int i=0;i<z.length;i++){
                z[i]=new saveItem(json.equipment[i][0], json.equipment[i][1], json.equipment[i][2]);
            }
        }else {
            z=new saveItem[5];
        }
        // Attributes must exist before the skill box, which reads getLevel and the routine levels,
        // and before the action-speed setup, which reads getSpeed from b[10]. Passing null skips
        // the UI updates.
        getAttribute(null);
        OnCreateSkillBox(json.SkillList);
        OnCreateAttack_Speed();
        // The team marker is set after the attribute pass. getAttribute applies the achievement
        // multipliers only when getTeam() is 0.
        j[6]=1;
        f=new ArrayList<>();
        // Buffs are built last because onCreateBuff reads the talents, effects, level and ability
        // tier that the earlier steps filled in.
        onCreateBuff();
    }
    /**
     * Returns the first xList entry that contains s, or s itself when no entry does. With a
     * one-character s this matches either character of a two-character entry, and list order
     * decides ties.
     */
    private static String getXing(String s){
        for (String x:xList){
            if (x.contains(s))return x;
        }
        return s;
    }

    /**
     * True while age/365 is below 60% of max age. Example: max age 100 and age 21535 give 59/100,
     * so the result is true. At 21900 the ratio is exactly 0.6 and the result is false.
     */
    public boolean isMarried(){
        return (float)getAge()/365/getMaxAge()<0.6f;
    }
    /**
     * Integer chance that shrinks with each child: 0 children give 50, 1 gives 25, 3 give 12.
     */
    public int getChildProbability(){
        return 50/(child.size()+1);
    }
    public Role getSprite(){
        return Attack_sprite;
    }
    /**
     * Searches the player's roles first, then every non-null map list, and stops at the first id
     * match. When nothing matches, wifeRole keeps its previous value.
     */
    public void getWife(){
        for (Role r:Resources.playerSave.roles){
            if (r.id==wife){
                wifeRole=r;
                return;
            }
        }
        for (ArrayList<Role> arr: Resources.mapSave.roleLists){
            if (arr!=null){
                for (Role r:arr){
                    if (r.id==wife){
                        wifeRole=r;
                        return;
                    }
                }
            }
        }
    }
    /**
     * Resolves one child id the same way getWife does, but appends to children. A miss appends
     * null, so positions in children keep matching positions in child.
     */
    public void getChild(int c){
        for (Role r:Resources.playerSave.roles){
            if (c==r.id){
                children.add(r);
                return;
            }
        }
        for (ArrayList<Role> arr: Resources.mapSave.roleLists){
            if (arr==null) continue;
            for (Role r: arr){
                if (c==r.id){
                    children.add(r);
                    return;
                }
            }
        }
        children.add(null);
    }
    /**
     * children is rebuilt from scratch each time, so repeated calls do not duplicate entries. A
     * child list loaded as null is replaced by an empty one.
     */
    public void getChildren(){
        children=new ArrayList<>();
        if (child==null){
            child=new ArrayList<>();
        }
        for (int c:child){
            getChild(c);
        }
    }

    public void setSprite(Role role) {
        this.Attack_sprite=role;
    }

    public int getMoney(){
        return j[5];
    }
    /**
     * Tries to spend a stack of upgrade stones on an equipped piece. A candidate has strength
     * below 12 and a quality from the stone's quality minus 2 up to the stone's quality. The first
     * candidate the stack and the money can cover is charged and rolled. Returns the stones to
     * consume, 0 if a candidate existed but could not be paid for, or -1 if none existed. Example:
     * strength 3 and price 400 need 5 stones, cost 500 and succeed at upProbability[3] = 60.
     */
    public int isUp(saveItem item){
        int quality=item.getQuality();
        synchronized (getEquipment()){
            int result=-1;
            for (saveItem i:getEquipment()){
                if (i!=null){
                    int need=i.getStrength()+2;
                    if (i.getStrength()<12&&i.getQuality()<=quality&&i.getQuality()>=quality-2){
                        // The stone count is checked before any money is charged, because && stops
                        // early. A stack that is too small never costs money.
                        if (item.getNumber()>=need&&addMoney(-i.getPrice()/4*(i.getStrength()+2),Resources.self)){
                            if (Function.Probability(upProbability[i.getStrength()])){
                                // attrs[1] rises only on a successful roll, but need is returned
                                // either way. The stones are spent even when the upgrade fails.
                                i.attrs[1]++;
                            }
                            return need;
                        }
                        // Records that a fitting piece exists, so the caller can tell "could not
                        // afford" apart from "nothing to upgrade".
                        result=0;
                    }
                }
            }
            return result;
        }
    }
    /**
     * Upgrade success chance by current strength 0 to 11. The strength < 12 checks in isUp and
     * getUpCost keep the index in range.
     */
    static int[] upProbability={100,80,70,60,50,40,30,25,20,15,10,5};

    /**
     * Changes the role's money and refreshes the wealth text when this role is on screen. A spend
     * is accepted only if the balance stays above zero: with 100 money, -99 succeeds and -100
     * fails. On failure nothing changes, and callers treat false as "cannot afford".
     */
    public synchronized boolean addMoney(int number, MainActivity self){
        if (j[5]>-number){
            j[5]+=number;
            RoleUI o=self.roleUI;
            if (o!=null&&o.role==this){
                // Widgets are touched only through UIrun. o is captured, so the lambda updates the
                // same panel that passed the check.
                self.UIrun(()->{
                    o.moneyTextView.setText(Html.fromHtml("财富："+ Resources.getMoneyText(j[5]),Html.FROM_HTML_MODE_LEGACY));
                });
            }
            return true;
        }else {
            return false;
        }
    }
    public RoleRoutine[] getRoutine(){
        return r;
    }

    public ArrayList<RoleSkill> getSkillBox() {
        return s;
    }

    public int getTeam(){
        return j[6];
    }
    public int getMaxAttack_SpeedSpeed(){
        return j[7];
    }
    public int getMake_equipment_level(){
        return u[2];
    }
    public int getMake_equipment_exp(){
        return u[3];
    }
    public int getMake_equipment_maxExp(){
        // Experience needed for the next forging level, read from the level table entry for u[2].
        return Resources.getEquipmentLevelData(u[2]).exp;
    }
    public int getMake_dan_level(){
        return u[0];
    }
    public int getMake_dan_exp(){
        return u[1];
    }
    public int getMake_dan_maxExp(){
        return Resources.getDanLevelData(u[0]).exp;
    }
    /**
     * Adds forging experience and returns true if the level rose. At most one level is gained per
     * call and the surplus carries over: with 80 needed and 70 held, adding 30 raises the level
     * and leaves 20. At the last table level, experience is reset to 0 instead.
     */
    public boolean addMake_equipment_exp(int number){
        u[3]+=number;
        equipmentLevel i= Resources.getEquipmentLevelData(u[2]);
        if (u[2]<Resources.getEquipmentLevelJson().length-1){
            if (u[3]>=i.exp){
                u[3]-=i.exp;
                u[2]++;
                return true;
            }
        }else {
            u[3]=0;
        }
        return false;
    }
    /**
     * Forging success chance for a recipe of quality i. It is the level table's percent for that
     * quality times the recipe base, raised by the furnace bonus add and the role's own bonus
     * b[25]. Example: 80, base 90, add 10 and bonus 20 give 0.8*90*1.1*1.2 = 95.
     */
    public int getMake_equipment_success(int i,int base,int add){
        return (int)(Resources.getEquipmentLevelData(u[2]).success[i]*0.01f*base*(add*0.01f+1.0f)*(getMake_equipment_success()*0.01f+1.0f));
    }
    /**
     * Same formula shape for the fine value, using the table's fine column and the role's b[26]
     * bonus.
     */
    public int getMake_equipment_fine(int i,int base,int add){
        return (int)(Resources.getEquipmentLevelData(u[2]).fine[i]*0.01f*base*(add*0.01f+1.0f)*(getMake_equipment_more()*0.01f+1.0f));
    }
    /**
     * Speed percent that recipe times are divided by. Furnace speed 20 and role bonus 50 give
     * 100*1.2*1.5 = 180, so a recipe time of 3600 becomes 3600/1.8 = 2000 ticks.
     */
    public int getMake_equipment_speed(int speed){
        return (int) (100.0f*(1+speed*0.01f)*(1+getMake_equipment_speed()*0.01f));
    }
    /**
     * Alchemy counterpart of addMake_equipment_exp, working on u[0] and u[1] and the dan level
     * table.
     */
    public boolean addMake_dan_exp(int number){
        u[1]+=number;
        danLevel i= Resources.getDanLevelData(u[0]);
        if (u[0]<Resources.getDanLevelJson().length-1){
            if (u[1]>=i.exp){
                u[1]-=i.exp;
                u[0]++;
                return true;
            }
        }else {
            u[1]=0;
        }
        return false;

    }
    /**
     * Alchemy success chance, built like getMake_equipment_success but with the dan table and the
     * b[22] bonus.
     */
    public int getMake_dan_success(int i,int base,int add){
        return (int)(Resources.getDanLevelData(u[0]).success[i]*0.01f*base*(add*0.01f+1.0f)*(getMake_dan_success()*0.01f+1.0f));
    }
    /**
     * Pill count for one success: the table's "more" percent for the quality, times base, scaled
     * by the furnace bonus and b[23]. The alchemy tick calls it twice, with the recipe's minimum
     * and maximum counts, to get a range.
     */
    public int getMake_dan_more(int i,int base,int add){
        return (int)(Resources.getDanLevelData(u[0]).more[i]*0.01f*base*(add*0.01f+1.0f)*(getMake_dan_more()*0.01f+1.0f));
    }
    /**
     * Alchemy speed percent, the same shape as getMake_equipment_speed but with b[21].
     */
    public int getMake_dan_speed(int speed){
        return (int) (100.0f*(1+speed*0.01f)*(1+getMake_dan_speed()*0.01f));
    }
    /**
     * Level up to which breakthroughs carry no extra difficulty, by ability tier b[31]. Tier 0
     * allows 2, each tier adds 2, up to 10 at tier 4.
     */
    public int getLevelMax(){
        switch (getabilitylevel()){
            case 0:return 2;
            case 1:return 4;
            case 2:return 6;
            case 3:return 8;
            case 4:return 10;
        }
        return 0;
    }
    /**
     * Divisor for breakthrough chance. It is 1 up to the getLevelMax cap, then one more than the
     * overshoot. Example: tier 1 (cap 4) at level 7 gives 7-4+1 = 4, so the chance is quartered.
     */
    public int getTO(){
        int i=getLevelMax();
        int a=getLevel()-i;
        if (a>0){
            return (a+1);
        }else {
            return 1;
        }
    }
    /**
     * Display label per state constant. An out-of-range state gives an error label instead of
     * throwing.
     */
    public String getStateText(){
        switch (state){
            case 0:return "空闲";
            case 1:return "组队中";
            case 2:return "战斗中";
            case 3:return "炼丹中";
            case 4:return "炼器中";
            case 5:return "思考中";
            case 6:return "探索地图中";
            case 7:return "休息中";
        }
        return "错误参数";
    }
    public battleBuff getBuff(int id){
        for (battleBuff b:buffs){
            if (b.id==id){
                return b;
            }
        }
        return null;
    }
    /**
     * Merges buffs by id. An equal level keeps the longer maxTime without resetting time. A higher
     * level replaces level, duration and value and restarts time at 0. A lower level is ignored.
     * Only a new id appends a buff, with the given type.
     */
    public void addBuff(int id, int level, int maxTime, int type, double value){
        for (int i=0;i<buffs.size();i++){
            battleBuff buff=buffs.get(i);
            if (buff.id==id){
                if (buff.lv==level){
                    buff.maxTime=Math.max(maxTime, buff.maxTime);
                }else if (buff.lv<level){
                    buff.lv=level;
                    buff.maxTime=maxTime;
                    buff.time=0;
                    buff.value=value;
                }
                return;
            }
        }
        buffs.add(new battleBuff(id, type, level, maxTime, value));
    }
    /**
     * Routine study gain shared among the slots used so far: the first empty slot at index i gives
     * speed*2/(i+1). Example: speed 30 with two routines (first null at index 2) gives 60/3 = 20.
     * With every slot full, the divisor is the array length.
     */
    public int getRoutineExp(){
        for (int i=0;i<getRoutine().length;i++){
            if ( getRoutine()[i]==null){
                return this.getStudyRoutinespeed()*2/(i+1);
            }
        }
        return this.getStudyRoutinespeed()*2/getRoutine().length;
    }

    /**
     * Rebuilds permanent combat buffs from talents and level-unlocked effects. buffs is cleared
     * and buff replaced, so any temporary buffs are dropped. t, e, the level and b[31] must be
     * current before the call.
     */
    public void onCreateBuff(){
        buffs.clear();
        buff=new battleBuff[20];
        for (int i=0;i<getTalent().length;i++){
            switch (getTalent()[i]){
                case 79:{
                    // Slot 0 is the guard that addHp checks. With it, the role stays at 1 HP, and
                    // its timer of -1 turns into a 5000 countdown on the first lethal hit.
                    buff[0]=new battleBuff(38, 0, 1, -1,0);
                    break;
                }
                case 81:{
                    buff[1]=new battleBuff(39, 0, 1, -1,0);
                    break;
                }
                case 82:{
                    buff[2]=new battleBuff(40, 0, 1, -1,0);
                    break;
                }
                case 83:{
                    buff[3]=new battleBuff(41, 0, 1, -1,0);
                    break;
                }
                case 84:{
                    buff[4]=new battleBuff(42, 0, 1, -1,0);
                    break;
                }
                // Talents 84 to 87 each create buff id 42 in their own slot, so holding several
                // gives several copies.
                case 85:{
                    buff[5]=new battleBuff(42, 0, 1, -1,0);
                    break;
                }
                case 86:{
                    buff[6]=new battleBuff(42, 0, 1, -1,0);
                    break;
                }
                case 87:{
                    buff[7]=new battleBuff(42, 0, 1, -1,0);
                    break;
                }
                // These talents add to the searchable buffs list instead of a fixed slot.
                case 90:{
                    buffs.add(new battleBuff(50, 0, 1, -1, 0));
                    break;
                }
                case 91:{
                    buffs.add(new battleBuff(51, 0, 1, -1, 0));
                    break;
                }
                case 92:{
                    buffs.add(new battleBuff(52, 0, 1, -1, 0));
                    break;
                }
                case 93:{
                    buffs.add(new battleBuff(53, 0, 1, -1, 0));
                    break;
                }
            }
        }
        // Effects unlock in order: effect i counts only if effectLevel[i] is at most the current
        // level. The loop stops at the first locked effect or at the end of e.
        for (int i=0;i<Resources.effectLevel.length;i++) {
            if (Resources.effectLevel[i] > getLevel() || i >= e.length) break;
            int id=e[i];
            // Effect strength comes from the column for the ability tier, so b[31] must already be
            // set.
            double value=Resources.getEffectData(id).data[getabilitylevel()];
            switch (id){
                case 16:{
                    buffs.add(new battleBuff(3, 0, 1, -1, value));
                    break;
                }
                case 18:{
                    // Effect 18 only sets the flag and adds no buff.
                    ik=true;
                    break;
                }
                case 19:{
                    is=true;
                    // Effect 19 also adds buff 4 at level 0, while the other effects start their
                    // buffs at level 1.
                    buffs.add(new battleBuff(4, 0, 0, -1,value));
                    break;
                }
                case 24:{
                    buffs.add(new battleBuff(5, 0, 1, -1, value));
                    break;
                }
                case 25:{
                    buffs.add(new battleBuff(6, 0, 1, -1, value));
                    break;
                }
                case 26:{
                    buffs.add(new battleBuff(7, 0, 1, -1, value));
                    break;
                }
                case 27:{
                    buffs.add(new battleBuff(8, 0, 1, -1, value));
                    break;
                }
                case 28:{
                    buffs.add(new battleBuff(9, 0, 1, -1,value));
                    break;
                }
                case 29:{
                    buffs.add(new battleBuff(10, 0, 1, -1, value));
                    break;
                }
                case 32:{
                    buffs.add(new battleBuff(11, 0, 1, -1, value));
                    break;
                }
                case 38:{
                    buffs.add(new battleBuff(12, 0, 1, -1,value));
                    break;
                }
            }
        }
    }
    /**
     * getAttribute refills HP and MP only outside battle (2) and exploration (6).
     */
    public boolean isRecoverState(){
        return state!=2&&state!=6;
    }
    public Spanned getLevelText() {
        return Html.fromHtml("境界：" +Resources.getLevelHtmlText(getLevel()),Html.FROM_HTML_MODE_LEGACY);
    }
    /**
     * Synchronized on the role only for the read. Callers that iterate or edit the list lock the
     * list itself.
     */
    public synchronized ArrayList<saveItem> getItemList(){
        return m;
    }
    /**
     * Example: experience 300 of 1000, speed 12 and chance 45 render as 300/1000 +12 and 45%
     * inside the label.
     */
    public String getExpText(){
        return "修为进度：" +getExp()+"/"+getMaxExp()+" +"+getStudySpeed()+
                "[概率："+ getLevelProbability()+"%]";
    }
    /**
     * Puts the item in the first empty slot, or grows the array by one when all slots are full,
     * then recomputes. Filled slots are packed, so the first null is also the end of the equipped
     * list.
     */
    public void addEquip(saveItem item, MainActivity self){
        for (int i=0;i<getEquipment().length;i++){
            if (getEquipment()[i]==null){
                getEquipment()[i]=item;
                getAttribute(self);
                return;
            }
        }
        saveItem[] equips=new saveItem[z.length+1];
        System.arraycopy(z,0,equips,0,z.length);
        equips[equips.length-1]=item;
        z=equips;
        getAttribute(self);
    }

    /**
     * Same placement without getAttribute. The AI callers recompute once after a batch of changes.
     */
    public void addEquipWithAI(saveItem item){
        for (int i=0;i<getEquipment().length;i++){
            if (getEquipment()[i]==null){
                getEquipment()[i]=item;
                return;
            }
        }
        saveItem[] equips=new saveItem[z.length+1];
        System.arraycopy(z,0,equips,0,z.length);
        equips[equips.length-1]=item;
        z=equips;
    }
    /**
     * True only if the last routine slot is empty and no current routine has this id. Because
     * slots are packed, an empty last slot means a free slot exists.
     */
    public boolean isLearn(int routine){
        if (getRoutine()[getRoutine().length-1]==null){
            for (RoleRoutine r: getRoutine()){
                if (r!=null){
                    if (r.getid()==routine){
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
    /**
     * True when no routine has this id and false when one does. The AI uses it to mean "not yet
     * learned".
     */
    public boolean hasRoutine(int routine){
        for (RoleRoutine r: getRoutine()){
            if (r!=null){
                if (r.getid()==routine){
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Plans the items for a step that needs 2 of the given id and strength. Any shortfall falls to
     * the next lower strength at three times the count. Only the first stack at each strength is
     * used. Example: 1 held at strength 2 leaves 1 short, which becomes 3 at strength 1; holding 3
     * there gives [(id,2,1),(id,1,3)]. Returns null when strength 0 cannot cover the rest.
     */
    public ArrayList<int[]> getFumoCostList(int id, int strength){
        ArrayList<int[]> costlist=new ArrayList<>();
        int i= 2;
        while (true){
            for (saveItem j:getItemList()){
                if (j.getId()==id&&j.getStrength()==strength){
                    int k=Math.min(i,j.getNumber());
                    i-=k;
                    costlist.add(new int[]{id,strength,k});
                    if (i==0){
                        return costlist;
                    }
                    break;
                }
            }
            if (strength>0){
                strength--;
                i*=3;
            }else {
                break;
            }
        }
        return null;
    }

    /**
     * Takes number items from the first stack matching id and strength. A stack holding exactly
     * number is removed; otherwise saveItem.addNumber(-number) decides success. Open bag views are
     * refreshed on success, and a toast reports failure when asked. If no stack matches, the
     * method returns false without a toast.
     */
    public boolean costItem(int id, int strength, MainActivity self, boolean isToast,int number){
        // The search and the edit run under the list lock, so other threads cannot shift indices
        // in between.
        synchronized (getItemList()){
            for (int i=0;i<getItemList().size();i++){
                saveItem item=getItemList().get(i);
                if (item.getId()==id){
                    if (item.getStrength()==strength){
                        if (item.getNumber()==number){
                            if (getItemList().remove(item)){
                                itemDialog dialog=self.itemDialog;
                                if (dialog!=null&&dialog.itemList.items==getItemList()){
                                    self.UIrun(() -> {
                                        dialog.itemList.update(dialog.itemList.updataType);
                                    });
                                }
                                RoleUI o=self.roleUI;
                                if (o!=null&&o.role==this&&o.isShown()){
                                    if (o.ItemListView.updataType==-1){
                                        self.UIrun(() -> {
                                            o.ItemListView.update();
                                        });
                                    }else {
                                        self.UIrun(() -> {
                                            o.ItemListView.update(o.ItemListView.updataType);
                                        });
                                    }
                                }
                                return true;
                            }else {
                                if (isToast){
                                    toastDialog t=new toastDialog(self,0.4,0.5);
                                    t.setTitle("提示");
                                    t.setMassage("该物品不存在");
                                    t.show();
                                }
                                return false;
                            }
                        }else {
                            if (item.addNumber(-number)){
                                itemDialog dialog=self.itemDialog;
                                if (dialog!=null&&dialog.itemList.items==getItemList()){
                                    self.UIrun(() -> {
                                        dialog.itemList.update(dialog.itemList.updataType);
                                    });
                                }
                                RoleUI o=self.roleUI;
                                if (o!=null&&o.role==this&&o.isShown()){
                                    if (o.ItemListView.updataType==-1){
                                        self.UIrun(() -> {
                                            o.ItemListView.update();
                                        });
                                    }else {
                                        self.UIrun(() -> {
                                            o.ItemListView.update(o.ItemListView.updataType);
                                        });
                                    }
                                }
                                return true;
                            }else {
                                if (isToast){
                                    toastDialog t=new toastDialog(self,0.4,0.5);
                                    t.setTitle("提示");
                                    t.setMassage("该物品不存在");
                                    t.show();
                                }
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
    /**
     * Same as the id-based version, but works on a known stack without locking the list. It
     * refreshes the role view before the item dialog.
     */
    public boolean costItem(saveItem item, MainActivity self, boolean isToast,int number){
        if (item.getNumber()==number){
            if (getItemList().remove(item)){
                RoleUI o=self.roleUI;
                if (o!=null&&o.role==this&&o.isShown()){
                    if (o.ItemListView.updataType==-1){
                        self.UIrun(() -> {
                            o.ItemListView.update();
                        });
                    }else {
                        self.UIrun(() -> {
                            o.ItemListView.update(o.ItemListView.updataType);
                        });
                    }
                }
                itemDialog dialog=self.itemDialog;
                if (dialog!=null&&dialog.itemList.items==getItemList()){
                    self.UIrun(() -> {
                        dialog.itemList.update(dialog.itemList.updataType);
                    });
                }
                return true;
            }else {
                if (isToast){
                    toastDialog t=new toastDialog(self,0.4,0.5);
                    t.setTitle("提示");
                    t.setMassage("该物品不存在");
                    t.show();
                }
                return false;
            }
        }else {
            if (item.addNumber(-number)){
                RoleUI o=self.roleUI;
                if (o!=null&&o.role==this&&o.isShown()){
                    if (o.ItemListView.updataType==-1){
                        self.UIrun(() -> {
                            o.ItemListView.update();
                        });
                    }else {
                        self.UIrun(() -> {
                            o.ItemListView.update(o.ItemListView.updataType);
                        });
                    }
                }
                itemDialog dialog=self.itemDialog;
                if (dialog!=null&&dialog.itemList.items==getItemList()){
                    self.UIrun(() -> {
                        dialog.itemList.update(dialog.itemList.updataType);
                    });
                }
                return true;
            }else {
                if (isToast){
                    toastDialog t=new toastDialog(self,0.4,0.5);
                    t.setTitle("提示");
                    t.setMassage("该物品不存在");
                    t.show();
                }
                return false;
            }
        }
    }
    /**
     * Experience needed at the current level, or 0 when the level is past the end of the table.
     */
    public int getMaxExp(){

        if (getLevel()<Resources.getLevelJson().length){
            return Resources.getLevelData(getLevel()).exp;
        }else {
            return 0;
        }
    }
    public int getAttack_Speed() {
        return j[8];
    }
    /**
     * Scales an action cost by buffs. The multiplier starts at 1. It rises by value*lv percent for
     * buff 13, by 8% per level for 14, 21 and 23, and by 5% per level for 31. It falls by 10% per
     * level for 39. Example: buff 21 at level 2 and buff 39 at level 1 give 1.06, so 1000 becomes
     * 1060 after truncation.
     */
    public int getDecAttack_Speed(int AttackSpeed){
        double a=1;
        battleBuff b;
        for (int i=0;i<buffs.size();i++){
            b=buffs.get(i);
            switch (b.id){
                case 13:{
                    a+=b.value*b.lv*0.01;
                    break;
                }
                case 21:{
                    a+=b.lv*8*0.01;
                    break;
                }
                case 39:{
                    a-=b.lv*10*0.01;
                    break;
                }
                case 14:{
                    a+=b.lv*8*0.01;
                    break;
                }
                case 31:{
                    a+=b.lv*5*0.01;
                    break;
                }
                case 23:{
                    a+=b.lv*8*0.01;
                    break;
                }

            }
        }
        return (int)(AttackSpeed*a);
    }
    /**
     * Spends action value and returns true once the gauge reaches 0 or below.
     */
    public boolean decAttack_Speed(int speed) {
        return (j[8]-=speed)<=0;
    }
    /**
     * Refills the current gauge j[8] from its maximum j[7].
     */
    public void Init_Attack_Speed(){
        j[8]=j[7];
    }

    /**
     * Gauge size shrinks as speed grows: 300000/(speed+100), so speed 50 gives 2000 and speed 200
     * gives 1000. Max and current are both set, so the gauge starts full.
     */
    public void OnCreateAttack_Speed(){
        int hehe=300000/(getSpeed()+100);
        j[8] =hehe;
        j[7]=hehe;
    }

    /**
     * True if any of the six abilities is below strengths. Condition kind 15 uses it, so an item
     * stays usable while some ability can still grow.
     */
    boolean isLess(int strengths){
        for (int i:getAbility()){
            if (i<strengths){
                return true;
            }
        }
        return false;
    }

    /**
     * Times this id and strength were used according to useList, or 0 if never.
     */
    public int useItemNumber(saveItem item){
        for (int[] used:useList){
            if (used[0]==item.getId()&&used[1]==item.getStrength()){
                return used[2];
            }
        }
        return 0;
    }

    /**
     * Use limit for condition kind 16: the check passes while the recorded count is below number.
     * With isCost, the count is raised (or a row starting at 1 is created) as part of the check. A
     * null item always passes. Example: with limit 3 and 2 recorded, the check returns true and
     * records 3; the next check returns false.
     */
    public boolean hasUseItem(saveItem item,int number, boolean isCost){
        if (item==null){
            return true;
        }
        for (int[] a:useList) {
            if (a[0]==item.getId()&&a[1]==item.getStrength()){
                if (number>a[2]) {
                    if (isCost) {
                        a[2]++;
                    }
                    return true;
                }else {
                    return false;
                }
            }
        }
        if (isCost){
            useList.add(new int[]{item.getId(),item.getStrength(),1});
        }
        return true;
    }
    /**
     * Checks one condition row {kind, value}. Kinds 0 to 7 are minimums: level, ability 5, max HP,
     * max MP, attack, defence, max Sp with current use, and max Sp. Kinds 9 and 10 are maximum and
     * exact level. Kinds 11 to 14 require the matching ed bonus to be still below the value.
     * Unknown kinds fail.
     */
    public boolean isMeetCondition(int[] a,saveItem item,boolean isCost){
        switch (a[0]){
            case 0:{
                if (getLevel()<a[1]){
                    return false;
                }
                break;
            }
            case 1:{
                if (getAbility()[5]<a[1]){
                    return false;
                }
                break;
            }
            case 2:{

                if (getMaxHp()<a[1]){
                    return false;
                }
                break;
            }
            case 3:{

                if (getMaxMp()<a[1]){
                    return false;
                }
                break;
            }
            case 4:{

                if (getAttack()<a[1]){
                    return false;
                }
                break;
            }
            case 5:{

                if (getDefence()<a[1]){
                    return false;
                }
                break;
            }
            case 6:{

                // Kind 6 adds the Sp already taken by equipment, so the requirement must fit on
                // top of getCostSp.
                if (getMaxSp()<a[1]+getCostSp()){
                    return false;
                }
                break;
            }
            case 7:{
                if (getMaxSp()<a[1]){
                    return false;
                }
                break;
            }
            case 8:{
                // Kind 8 blocks while useDan is above 0.
                if (useDan>0){
                    return false;
                }
                break;
            }
            case 9:{
                if (getLevel()>a[1]){
                    return false;
                }
                break;
            }
            case 10:{
                if (getLevel()!=a[1]){
                    return false;
                }
                break;
            }
            case 11:{
                // Kinds 11 to 14 check ed[2], ed[3], ed[0] and ed[1], the slots that useItem kinds
                // 44 to 47 raise. Such an item stops being usable once its bonus reaches the
                // value.
                if (ed[2]>=a[1]){
                    return false;
                }
                break;
            }
            case 12:{
                if (ed[3]>=a[1]){
                    return false;
                }
                break;
            }
            case 13:{
                if (ed[0]>=a[1]){
                    return false;
                }
                break;
            }
            case 14:{
                if (ed[1]>=a[1]){
                    return false;
                }
                break;
            }
            case 15:{
                // Kinds 15 and 16 return directly instead of falling through to the final true.
                return isLess(a[1]);
            }
            case 16:{
                // With isCost true, kind 16 records a use as soon as it is checked.
                return hasUseItem(item,a[1],isCost);
            }
            default:{
                return false;
            }
        }
        return true;
    }
    /**
     * Applies each attribute row {kind, value, ...} of a consumed item. Strength scales most
     * values by 1+0.5*strength, so 10 at strength 2 becomes 20. The AI paths pass isback true,
     * which stops a full talent list from losing a talent. Removing the item from the bag is the
     * caller's job.
     */
    public void useItem(saveItem item,boolean isback){
        for (double[] a:item.getAttribute()){
            switch ((int)a[0]){
                // Kind 43 adds to the breakthrough bonus sb[strength], but only while the item's
                // table conditions (kind 16 excluded) still pass. getLevelProbability adds sb[0]
                // to sb[3], and resetSb clears them.
                case 43:{
                    synchronized (b){
                        if (isUseWithOutCount(item.getId(),item)){
                            sb[item.getStrength()]+=a[2]*(1+0.5*item.getStrength());
                        }
                    }
                    break;
                }
                // Kind 36 grants experience through addExp, which may trigger a breakthrough roll.
                // An optional fourth value adds to useDan, reduced by getExpCD percent.
                case 36:{
                    addExp((int)(a[2]*(1+0.5*item.getStrength())),Resources.self);
                    if (a.length>=4) {
                        useDan += a[3] * (1 - getExpCD() * 0.01);
                    }
                    break;
                }
                // Kind 54 grants a talent from pool splitTalent[value-1]. With fewer than five
                // talents, one is appended. Otherwise, unless isback, the lowest-level talent is
                // replaced, with ties settled by a coin flip as the scan moves on. Draws repeat
                // while hasTalent reports the pick as held or not allowed for this role type.
                case 54:{
                    if (getTalent().length<5){
                        int[] ints=new int[getTalent().length+1];
                        System.arraycopy(t,0,ints,0,t.length);
                        ArrayList<Integer> a1=Talent.splitTalent[(int)a[2]-1];
                        int g=a1.get(myArray.random.nextInt(a1.size()));
                        while (hasTalent(g)){
                            g=a1.get(myArray.random.nextInt(a1.size()));
                        }
                        ints[ints.length-1]=g;
                        t=ints;
                        getAttribute(Resources.self);
                    }else if (!isback){
                        int h=0;
                        int f=5;
                        for (int i=0;i<t.length;i++){
                            if (Resources.getTalentData(t[i]).level<f){
                                f=Resources.getTalentData(t[i]).level;
                                h=i;
                            }else if (Resources.getTalentData(t[i]).level==f){
                                if (Function.Probability(50)){
                                    f=Resources.getTalentData(t[i]).level;
                                    h=i;
                                }
                            }
                        }
                        ArrayList<Integer> a1=Talent.splitTalent[(int)a[2]-1];
                        int g=a1.get(myArray.random.nextInt(a1.size()));
                        while (hasTalent(g)){
                            g=a1.get(myArray.random.nextInt(a1.size()));
                        }
                        t[h]=g;
                        getAttribute(Resources.self);
                    }
                    break;
                }
                // Kind 56 raises one ability by the value. The cap is the item's kind-15 condition
                // value when that is below 100, and 100 otherwise. The search starts at a random
                // ability and wraps, and the first ability under the cap gets the boost.
                case 56:{
                    int s;
                    s=100;
                    for (int[] i:item.getCondition()){
                        if (i[0]==15){
                            if (i[1]<100){
                                s=i[1];
                            }
                            break;
                        }
                    }
                    int k=myArray.random.nextInt(6);
                    for (int i=0;i<getAbility().length;i++){
                        if (getAbility()[k]<s){
                            getAbility()[k]=(int)Math.min((double)getAbility()[k]+a[2],s);
                            // This return ends useItem at once, so later attribute rows are
                            // skipped and getAttribute does not run. The recompute below is
                            // reached only when every ability is already at the cap.
                            return;
                        }else {
                            k++;
                            if (k>=getAbility().length){
                                k=0;
                            }
                        }
                    }
                    getAttribute(Resources.self);
                    break;
                }
                // Kinds 44 to 47 raise the permanent ed bonuses that getAttribute adds to attack,
                // defence, max HP and max MP. Each is capped at the row's fourth value.
                case 44:{
                    ed[2]=(int)Math.min(ed[2]+a[2]*(1+0.5*item.getStrength()),a[3]);
                    getAttribute(Resources.self);
                    break;
                }
                case 45:{
                    ed[3]=(int)Math.min(ed[3]+a[2]*(1+0.5*item.getStrength()),a[3]);
                    getAttribute(Resources.self);
                    break;
                }
                case 46:{
                    ed[0]=(int)Math.min(ed[0]+a[2]*(1+0.5*item.getStrength()),a[3]);
                    getAttribute(Resources.self);
                    break;
                }
                case 47:{
                    ed[1]=(int)Math.min(ed[1]+a[2]*(1+0.5*item.getStrength()),a[3]);
                    getAttribute(Resources.self);
                    break;
                }
                // Kind 57 adds to ed[19], which getAttribute adds to max age. An ed array shorter
                // than 20 is widened first.
                case 57:{
                    if (ed.length<20){
                        ed=Arrays.copyOf(ed,20);
                    }
                    ed[19]+=a[2]*(1+0.5*item.getStrength());
                    getAttribute(Resources.self);
                    break;
                }

            }
        }
    }

    /**
     * Checks every condition except kind 6 without recording uses. The AI calls it before working
     * out whether the Sp cost fits after a swap.
     */
    public boolean isUseWithOutSp(int[][] condition,saveItem item){
        for (int[] a:condition){
            if (a[0]!=6&&!isMeetCondition(a,item,false)){
                return false;
            }
        }
        return true;
    }
    /**
     * Matches by identity, shifts the later routines left to keep slots packed, clears the last
     * slot and recomputes. Returns false if the routine is not in a slot.
     */
    public boolean removeRoutine(RoleRoutine routine, MainActivity self){
        for (int i=0;i<getRoutine().length;i++){
            if (routine==getRoutine()[i]){
                for (;i<getRoutine().length-1;i++){
                    getRoutine()[i]= getRoutine()[i+1];
                }
                getRoutine()[getRoutine().length-1]=null;
                getAttribute(self);
                return true;
            }
        }
        return false;
    }
    /**
     * Fills the first empty slot and recomputes. Nothing happens when every slot is taken.
     */
    public void LearnRoutine(int id, MainActivity self){
        for (int i=0;i<getRoutine().length;i++){
            if (getRoutine()[i]==null){
                getRoutine()[i]=new RoleRoutine(id);
                getAttribute(self);
                return;
            }
        }
    }
    /**
     * Same without getAttribute.
     */
    public void LearnRoutineWithAI(int id){
        for (int i=0;i<getRoutine().length;i++){
            if (getRoutine()[i]==null){
                getRoutine()[i]=new RoleRoutine(id);
                return;
            }
        }
    }
    /**
     * Returns the slot of an equipped piece with the same id, or -1, optionally showing a toast on
     * the UI thread. Callers use it to forbid wearing two pieces with one id.
     */
    public int hasEquipment(int id, MainActivity self,boolean isToast){
        saveItem i1;
        for (int i=0;i<getEquipment().length;i++){
            i1=getEquipment()[i];
            if (i1!=null){
                if (id==i1.getId()){
                    if (isToast){
                        self.UIrun(()->{
                            toastDialog t=new toastDialog(self,0.4,0.6);
                            t.setTitle("提示");
                            t.setMassage("无法同时穿戴相同名字类型的装备");
                            t.show();
                        });
                    }
                    return i;
                }
            }
        }
        return -1;
    }
    /**
     * Full usability check with optional toasts. Equipment may not repeat an equipped id. A pill
     * whose first row is kind 43 is refused once sb for its strength is above 0. Every condition
     * must pass, and because they are checked with isCost true, passing counts a use for kind-16
     * conditions.
     */
    public boolean isUse(saveItem item, MainActivity self,boolean isToast){
        if (item.getType()==0){
            if (hasEquipment(item.getId(), self,isToast)>=0){
                return false;
            }
        }else if (item.getType()==2){
            if ((int)item.getAttribute()[0][0]==43){
                if (sb[item.getStrength()]>0){
                    if (isToast) {
                        self.UIrun(() -> {
                            toastDialog t = new toastDialog(self, 0.4, 0.6);
                            t.setTitle("提示");
                            t.setMassage("此丹药只能生效一次");
                            t.show();
                        });
                    }
                    return false;
                }
            }
        }
        // Checks stop at the first unmet condition, so the message names only that one.
        if (item.getCondition()!=null){
            for (int[] a:item.getCondition()){
                if (!isMeetCondition(a,item,true)){
                    if (isToast){
                        self.UIrun(()->{
                            toastDialog t=new toastDialog(self,0.4,0.6);
                            t.setTitle("提示");
                            t.setMassage("该角色不满足使用条件,需要："+item.getConditionText(a,this));
                            t.show();
                        });
                    }
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Checks the item table's conditions for an id instead of the stack's own, counting uses. The
     * learning AI passes a null item, which hasUseItem lets through.
     */
    public boolean isUse(int id, saveItem item){
        Item i=Resources.getItemData(id);
        if (i.Condition!=null){
            for (int[] a:i.Condition){
                if (!isMeetCondition(a,item,true)){
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Same table check, but kind 16 is skipped and no use is recorded.
     */
    private boolean isUseWithOutCount(int id, saveItem item){
        Item i=Resources.getItemData(id);
        if (i.Condition!=null){
            for (int[] a:i.Condition){
                if (a[0]!=16&&!isMeetCondition(a,item,false)){
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Codes stored in state. getStateText gives their labels, and DoingSomeThing handles 0, 3, 4,
     * 5 and 7.
     */
    public static final int state_empty=0;			//空闲
    public static final int state_in_team=1;		//组队
    public static final int state_in_battle=2;		//战斗
    public static final int state_make_dan=3;		//炼丹
    public static final int state_make_qi=4;		//炼器
    public static final int state_do_something=5;	//做自己的事情
    public static final int state_is_explore=6;
    public static final int state_is_sleep=7;
    /**
     * Ability total plus each talent's ability bonus; this total decides the ability tier.
     */
    public int getAbilitySumMax(){
        int sum=myArray.ArraySum(a);
        for (int i:t){
            sum+=Talent.getTalentAbility(i);
        }
        return sum;
    }
    /**
     * Tier from that total: 740 or more is 4, 700 is 3, 620 is 2, 450 is 1, anything lower is 0.
     * Example: 650 gives 2. getAttribute stores the tier in b[31].
     */
    public int getAbilityLevel(){
        int sum=getAbilitySumMax();
        if (sum>=740){
            return 4;
        }else if (sum>=700){
            return 3;
        }else if (sum>=620){
            return 2;
        }else if (sum>=450){
            return 1;
        }else {
            return 0;
        }
    }
    /**
     * Sum of the Sp taken by all equipped pieces.
     */
    public int getCostSp(){
        int a=0;
        for (saveItem i:getEquipment()){
            if (i!=null){
                a+=i.getCostSp();
            }
        }
        return a;
    }
    /**
     * Returns the tier cached by getAttribute, which stays stale after abilities or talents change
     * until the next attribute pass.
     */
    public int getabilitylevel(){
        return b[31];
    }
    /**
     * The usage number is green while below max Sp and red otherwise; the max is always green.
     */
    public Spanned getCostSpText(){
        int a=getCostSp();
        if (getMaxSp()>a){
            return Html.fromHtml("灵念占用："+Resources.getColor(String.valueOf(a),"#00FF00")+"/"+Resources.getColor(String.valueOf(getMaxSp()),"#00FF00"),Html.FROM_HTML_MODE_LEGACY);
        }else {
            return Html.fromHtml("灵念占用："+Resources.getColor(String.valueOf(a),"#FF0000")+"/"+Resources.getColor(String.valueOf(getMaxSp()),"#00FF00"),Html.FROM_HTML_MODE_LEGACY);
        }
    }
    public Spanned getAbilityText(){
        return Resources.abilityTexts[b[31]];
    }
    /**
     * Energy, between 0 and 1000.
     */
    public synchronized int getSleep(){
        return j[9];
    }
    /**
     * Spends energy under a lock on j, clamps the result at 0 and refreshes the label.
     */
    public void decSleep(int number, MainActivity self){
        synchronized (j) {
            // The subtraction is stored into j[9] first and then clamped, so the field does not
            // stay negative.
            j[9] =  Math.max(j[9]-=number,0);
            RoleUI roleUI = self.roleUI;
            if (roleUI != null && roleUI.role == this) {
                self.UIrun(() -> {
                    roleUI.sleepTextView.setText(Function.StringConnect("精力：", this.j[9] + "/1000"));
                });
            }
        }
    }
    /**
     * Changes state and does the bookkeeping. While the current state is alchemy or forging with a
     * job, the furnace slot is released and the job dropped. Entering sleep books the most
     * expensive room whose price is below 10% of the role's money. The role pays; if the room has
     * space it keeps the room and the player gets 80% of the price, otherwise the money is
     * refunded and the next room is tried.
     */
    public void setState(int state,MainActivity self){
        if (this.state==state_make_dan&&makeDanData!=null){
            Resources.playerSave.makeDans[makeDanData.useId].add(-1);
            makeDanData=null;
        }else if (this.state==state_make_qi&&makeEquipment!=null){
            Resources.playerSave.makeEquipments[makeEquipment.useId].add(-1);
            makeEquipment=null;
        }
        this.state=state;
        if (state==state_is_sleep){
            Hotel.House[] houses= Resources.playerSave.hotel.houses;
            // Cleared before the search, so a role that finds no affordable room with space sleeps
            // without one and gets no room bonus.
            Hid=-1;
            for (int i=houses.length-1;i>=0;i--){
                // Example: money 5000 and prices 100, 300, 600. 10% of the money is 500, so the
                // 600 room is skipped and the 300 room is tried first.
                if (0.1*getMoney()> Resources.playerSave.price[i]) {
                    if (addMoney(- Resources.playerSave.price[i],self)) {
                        if (houses[i].add(1)) {
                            Hid = i;
                            Resources.playerSave.addMoney((int) (0.8 * Resources.playerSave.price[i]),self);
                            break;
                        }else {
                            addMoney(Resources.playerSave.price[i],self);
                        }
                    }
                }
            }
        }
        // The state label is refreshed on the UI thread only when this role is shown.
        RoleUI roleUI=self.roleUI;
        if (roleUI!=null&&roleUI.role==this){
            self.UIrun(roleUI::updateStateTextView);
        }
    }
    /**
     * Energy gain per tick, plus the room's Hotel.addSleep bonus while the role sleeps in a booked
     * room.
     */
    public int getAddSleep(int s){
        if (state==state_is_sleep){
            if (Hid==-1){
                return s;
            }else {
                return s+Hotel.addSleep[Hid];
            }
        }
        return s;
    }

    /**
     * Adds energy and caps it at 1000. The crafting ticks pass negative amounts to spend energy,
     * and only the upper cap is applied here. Reaching the cap while asleep frees the room, clears
     * Hotel.isMax and returns the role to idle.
     */
    public synchronized void addSleep(int s, MainActivity self){
        s=getAddSleep(s);
        if (j[9]+s<=1000){
            j[9]+=s;
        }else {
            j[9]=1000;
            if (state==state_is_sleep){
                if (Hid!=-1){
                    Resources.playerSave.hotel.houses[Hid].add(-1);
                    Hid=-1;
                }
                Hotel.isMax=false;
                setState(state_empty,self);
            }
        }
        RoleUI o=self.roleUI;
        if (o!=null&&o.role==this){
            self.UIrun(() -> {
                o.sleepTextView.setText(Function.StringConnect("精力：",this.j[9]+"/1000"));
            });
        }
    }
    /**
     * Common setup for a new role: empty stats, skills and bag, full energy and effects. Then come
     * the mode-specific abilities, talents, routines and equipment, and finally the attribute
     * pass. Mode 0 is a random role and mode 1 the player role. Any other mode leaves abilities,
     * talents, routines and equipment unset.
     */
    public void OnCreate(int mode, MainActivity self){
        b=new int[50];
        s=new ArrayList<>();
        j[9]=1000;
        m=new ArrayList<>();
        OnCreateEffect();
        switch (mode){
            case 0:{
                OnCreateAbility();
                OnCreateTalent();
                OnCreateEquipment();
                OnCreateRoutines();
                break;
            }
            // The player role is forced to sex 0 and gets its own ability and talent builders.
            case 1: {
                sex=0;
                OnCreatePlayerAbility();
                OnCreatePlayerRoutines();
                OnCreatePlayerEquipment();
                OnCreatePlayerTalent();
                break;
            }
        }
        getAttribute(self);
    }
    /**
     * A role at level jj with distinct routines drawn from that level's pool. Each is stored as a
     * new RoleRoutine with the pool entry's id and level.
     */
    public void OnCreate(MainActivity self,int jj){
        b=new int[50];
        s=new ArrayList<>();
        j[9]=1000;
        m=new ArrayList<>();
        OnCreateAbility();
        OnCreateTalent();
        OnCreateEquipment();
        OnCreateRoutines();
        OnCreateEffect();
        // getAttribute keeps b[28] through its reset, so setting the level here is enough for the
        // level-based stats.
        b[28]=jj;
        ArrayList<RoleRoutine> list= Resources.levels[jj].routines;
        RoleRoutine r;
        // Fills at most as many slots as there are and as the pool has entries. The retry loop
        // keeps the ids distinct.
        int kk=Math.min(getRoutine().length,list.size());
        for (int i=0;i<kk;i++){
            r=list.get(myArray.random.nextInt(list.size()));
            while (!hasRoutine(r.getid())){
                r=list.get(myArray.random.nextInt(list.size()));
            }
            getRoutine()[i]=new RoleRoutine(r.getid(),r.getLevel());
        }
        getAttribute(self);
    }
    /**
     * Scales a level-table value by an ability percent: 1000 with ability 80 gives 800.
     */
    private int getAttributewithAbility(int a,int ability){
        return a*ability/100;
    }
    public int getFight(){
        return this.fight;
    }
    /**
     * Experience added per tick by addExp(MainActivity).
     */
    public int getStudySpeed(){
        return b[29];
    }

    public int getMoreMoney() {
        return b[32];
    }
    public void setMoreMoney(int moreMoney) {
        this.b[32] = moreMoney;
    }
    public int getMoreDrop() {
        return b[33];
    }
    public void setMoreDrop(int moreDrop) {
        this.b[33] = moreDrop;
    }

    public int getExpCD() {
        return b[34];
    }

    public void setExpCD(int expCD) {
        this.b[34] = expCD;
    }

    public int getAddRoutineTrigger() {
        return b[35];
    }
    /**
     * Trigger bonus as a fraction: 20 becomes 0.2, which getRoutineAttribute uses as a factor of
     * 1.2.
     */
    public double getAddRoutineTriggerwithDouble() {
        return b[35]*0.01;
    }

    public void setAddRoutineTrigger(int addRoutineTrigger) {
        this.b[35] = addRoutineTrigger;
    }

    public int getxi() {
        return b[36];
    }

    public void setxi(int xi) {
        this.b[36] = xi;
    }

    public int getDecCost() {
        return b[37];
    }

    public void setDecCost(int decCost) {
        this.b[37] = decCost;
    }

    public int getDecCd() {
        return b[38];
    }

    public void setDecCd(int decCd) {
        this.b[38] = decCd;
    }
    public int getRecoverHp() {
        return b[39];
    }

    public void setRecoverHp(int RecoverHp) {
        b[39] = RecoverHp;
    }
    /**
     * Stored in ten-thousandths: effect data 0.5 is saved as 50 and read back as 0.005.
     */
    public double getRecoverHpwithDouble() {
        return b[39]*0.0001;
    }
    public int getRecoverMp() {
        return b[40];
    }
    public void setRecoverMp(int RecoverMp) {
        b[40] = RecoverMp;
    }
    public double getRecoverMpwithDouble() {
        return b[40]*0.0001;
    }
    public int getRecoverCHp() {
        return b[41];
    }
    public void setRecoverCHp(int RecoverCHp) {
        b[41] = RecoverCHp;
    }
    public double getRecoverCHpwithDouble() {
        return b[41]*0.0001;
    }
    public int getRecoverCMp() {
        return b[42];
    }
    public void setRecoverCMp(int RecoverCMp) {
        b[42] = RecoverCMp;
    }
    public double getRecoverCMpwithDouble() {
        return b[42]*0.0001;
    }
    public int getMiss_Defence() {
        return b[44];
    }
    public void setMiss_Defence(int miss_Defence) {
        b[44] = miss_Defence;
    }

    /**
     * Max age, built from the level table plus kind-57 bonuses, the equipment kind-58 percentage
     * and ed[19].
     */
    public int getMaxAge() {
        return b[45];
    }

    public void setMaxAge(int maxAge) {
        b[45] = maxAge;
    }

    /**
     * getAttribute saves b[46] before its reset and restores it afterwards, so age survives
     * recomputes.
     */
    public int getAge() {
        return b[46];
    }

    public void setAge(int age) {
        b[46] = age;
    }
    public void addAge(){
        b[46]+=1;
    }

    public void setStudyspeed(int studyspeed) {
        b[29] = studyspeed;
    }

    /**
     * Routine study speed; getAttribute splits it among the routines still below level 9.
     */
    public int getStudyRoutinespeed() {
        return b[30];
    }

    public void setStudyRoutinespeed(int studyRoutinespeed) {
        b[30] = studyRoutinespeed;
    }

    /**
     * Base stats from the level table. The five core stats are scaled by their ability. Study
     * speed grows with ability 5 to the power 1.6, and routine speed is ability 5 halved. Example:
     * ability 5 of 100 and table sb 100 give 100^1.6/20 ≈ 79.
     */
    private void getLevelAttribute(){
        Level i= Resources.getLevelData(getLevel());
        setMaxHp(getAttributewithAbility(i.MaxHp,a[0]));
        setMaxMp(getAttributewithAbility(i.MaxMp,a[1]));
        setAttack(getAttributewithAbility(i.attack,a[2]));
        setDefence(getAttributewithAbility(i.defence,a[3]));
        setMaxSp(getAttributewithAbility(i.MaxSp,a[4]));
        setStudyspeed((int)(Math.pow(a[5],1.6)/20*i.sb*0.01));
        setStudyRoutinespeed(a[5]/2);
        setCritical(i.critical);
        setDodge(i.dodge);
        setHit_rate(i.hit_rate);
        setSpeed(i.speed);
        setMaxAge(i.age);
    }

    /**
     * Equipment bonus by attribute kind. Even kinds are flat additions to b. Odd kinds 1 to 9 and
     * kind 58 are percentages gathered in addAtt, which getAttribute applies only to the level
     * base. Kinds 23 and 41 go to attr, the end-of-pass multipliers. Kinds without a case are
     * ignored.
     */
    private void addItemAttribute(int m,double a){
        switch (m){
            case 0:{
                setMaxHp((int)(getMaxHp()+a));
                break;
            }
            case 1:{addAtt[0]+=a;
                break;
            }
            case 2:{setMaxMp((int)(getMaxMp()+a));
                break;
            }
            case 3:{addAtt[1]+=a;
                break;
            }
            case 4:{setMaxSp((int)(getMaxSp()+a));
                break;
            }
            case 5:{addAtt[2]+=a;
                break;
            }
            case 6:{setAttack((int)(getAttack()+a));
                break;
            }
            case 7:{addAtt[3]+=a;
                break;
            }
            case 8:{setDefence((int)(getDefence()+a));
                break;
            }
            case 9:{addAtt[4]+=a;
                break;
            }
            case 10:{setCritical((int)(getCritical()+a));
                break;
            }
            case 11:{setDodge((int)(getDodge()+a));
                break;
            }
            case 12:{setDeCritical((int)(getDeCritical()+a));
                break;
            }
            case 13: {setHit_rate((int)(getHit_rate()+a));
                break;
            }
            case 14:{setCrit_damage((int)(getCrit_damage()+a));
                break;
            }
            case 15:{setCrit_defence((int)(getCrit_defence()+a));
                break;
            }
            case 16:{setAdd_damage((int)(getAdd_damage()+a));
                break;
            }
            case 17: {setDec_damage((int)(getDec_damage()+a));
                break;
            }
            case 18:{setAdd_Attack_damage((int)(getAdd_Attack_damage()+a));
                break;
            }
            case 19:{setDec_Attack_damage((int)(getDec_Attack_damage()+a));
                break;
            }
            case 20: {setAdd_Skill_damage((int)(getAdd_Skill_damage()+a));
                break;
            }
            case 21: {setDec_Skill_damage((int)(getDec_Skill_damage()+a));
                break;
            }
            case 22: {setStudyspeed((int)(getStudySpeed()+a));
                break;
            }
            case 23: {attr[29]+=a;
                break;
            }
            case 24: {setSpeed((int)(getSpeed()+a));
                break;
            }
            case 25: {setMake_dan_speed((int)(getMake_dan_speed()+a));
                break;
            }
            case 26: {setMake_dan_success((int)(getMake_dan_success()+a));
                break;
            }
            case 27:{ setMake_dan_more((int)(getMake_dan_more()+a));
                break;
            }
            case 28: {setMake_equipment_speed((int)(getMake_equipment_speed()+a));
                break;
            }
            case 29: {setMake_equipment_success((int)(getMake_equipment_success()+a));
                break;
            }
            case 30: {setMake_equipment_more((int)(getMake_equipment_more()+a));
                break;
            }
            case 38: {setMoreMoney((int)(getMoreMoney()+a));
                break;
            }
            case 39:{ setMoreDrop((int)(getMoreDrop()+a));
                break;
            }
            case 40: {setExpCD((int)(getExpCD()+a));
                break;
            }
            case 41: {attr[30]+=a;
                break;
            }
            case 42: {setAddRoutineTrigger((int)(getAddRoutineTrigger()+a));
                break;
            }
            case 58: {addAtt[5]+=a;
                break;
            }
            case 57:{setMaxAge((int)(getMaxAge()+a));
                break;
            }
        }
    }
    /**
     * Talent, routine and effect bonus by kind. Flat kinds work as in addItemAttribute, but
     * percentage kinds go into attr at the stat's index in b (1→0, 3→2, 5→11, 7→4, 9→5). They
     * therefore scale the final value, including equipment.
     */
    private void addAttribute(int m,double a){
        switch (m){

            case 0:{
                setMaxHp((int)(getMaxHp()+a));
                break;
            }
            case 1:{attr[0]+=a;
                break;
            }
            case 2:{setMaxMp((int)(getMaxMp()+a));
                break;
            }
            case 3:{attr[2]+=a;
                break;
            }
            case 4:{setMaxSp((int)(getMaxSp()+a));
                break;
            }
            case 5:{
                attr[11]+=a;
                break;
            }
            case 6:{setAttack((int)(getAttack()+a));
                break;
            }
            case 7:{
                attr[4]+=a;
                break;
            }
            case 8:{setDefence((int)(getDefence()+a));
                break;
            }
            case 9:{attr[5]+=a;
                break;
            }
            case 10:{setCritical((int)(getCritical()+a));
                break;
            }
            case 11:{setDodge((int)(getDodge()+a));
                break;
            }
            case 12:{setDeCritical((int)(getDeCritical()+a));
                break;
            }
            case 13: {setHit_rate((int)(getHit_rate()+a));
                break;
            }
            case 14:{
                setCrit_damage((int)(getCrit_damage()+a));
                break;
            }
            case 15:{setCrit_defence((int)(getCrit_defence()+a));
                break;
            }
            case 16:{
                setAdd_damage((int)(getAdd_damage()+a));
                break;
            }
            case 17: {
                setDec_damage((int)(getDec_damage()+a));
                break;
            }
            case 18:{
                setAdd_Attack_damage((int)(getAdd_Attack_damage()+a));
                break;
            }
            case 19:{setDec_Attack_damage((int)(getDec_Attack_damage()+a));
                break;
            }
            case 20: {setAdd_Skill_damage((int)(getAdd_Skill_damage()+a));
                break;
            }
            case 21: {setDec_Skill_damage((int)(getDec_Skill_damage()+a));
                break;
            }
            case 22: {setStudyspeed((int)(getStudySpeed()+a));
                break;
            }
            case 23: {attr[29]+=a;
                break;
            }
            case 24: {setSpeed((int)(getSpeed()+a));
                break;
            }
            case 25: {setMake_dan_speed((int)(getMake_dan_speed()+a));
                break;
            }
            case 26: {setMake_dan_success((int)(getMake_dan_success()+a));
                break;
            }
            case 27:{
                setMake_dan_more((int)(getMake_dan_more()+a));
                break;
            }
            case 28: {
                setMake_equipment_speed((int)(getMake_equipment_speed()+a));
                break;
            }
            case 29: {setMake_equipment_success((int)(getMake_equipment_success()+a));
                break;
            }
            case 30: {setMake_equipment_more((int)(getMake_equipment_more()+a));
                break;
            }
            case 38: {
                setMoreMoney((int)(getMoreMoney()+a));
                break;
            }
            case 39:{
                setMoreDrop((int)(getMoreDrop()+a));
                break;
            }
            case 40: {setExpCD((int)(getExpCD()+a));
                break;
            }
            case 41: {
                attr[30]+=a;
                break;
            }
            case 42: {setAddRoutineTrigger((int)(getAddRoutineTrigger()+a));
                break;
            }
            case 58: {
                attr[57]+=a;
                break;
            }
            case 57: {
                setMaxAge((int)(getMaxAge()+a));
                break;
            }
        }
    }

    /**
     * Adds each routine's own attributes, scaled by its level plus one, and each tier bonus the
     * routine has reached, scaled by the trigger bonus. Example: a value of 5 at level 2 adds 15.
     */
    private void getRoutineAttribute(){
        double a = 1+getAddRoutineTriggerwithDouble();
        for (RoleRoutine r1: getRoutine()){
            if (r1!=null){
                for (double[] b:r1.getAttribute()){
                    addAttribute((int)b[0], b[1]*(r1.getLevel()+1));
                }
                //功法达到对应层数后生效的属性
                for (double[] k:r1.getAttributeData()){
                    // Tier k[3] counts from 1 while levels count from 0, so tier 3 needs level 2.
                    if (r1.getLevel()>=k[3]-1){
                        addAttribute((int)k[0],k[2]*a);
                    }
                }
            }
        }
    }
    /**
     * Adds each equipped piece's attributes, scaled by its roll factor for that kind. Then it adds
     * each enchant's item-table attributes, scaled by 1+0.25 per enchant strength, so strength 2
     * gives 1.5 times the value.
     */
    private void getItemAttribute(){
        int b;
        for (saveItem i:getEquipment()){
            if (i!=null){
                for (double[] a:i.getAttribute()){
                    b=(int)a[0];
                    addItemAttribute(b,a[2]*i.getAttributeRangeWithType(b));
                }
                if (i.getfumo()!=null){
                    for (int[] y:i.getfumo()){
                        if (y!=null){
                            for (double[] a:Resources.getItemData(y[0]).Attribute){
                                b=(int)a[0];
                                addItemAttribute(b, a[2]*(1+y[1]*0.25));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds talent attributes and sets the routine slot count to 5 plus one per talent 78.
     * Shrinking keeps the first entries and drops the rest; growing adds empty slots.
     */
    private void getTalentAttribute(){
        synchronized (getTalent()){
            int a=5;
            for (int t:getTalent()){
                if (t==78){
                    a++;
                }
                double[][] attr= Resources.getTalentData(t).Attribute;
                if (attr!=null) {
                    for (double[] d : attr) {
                        addAttribute((int) d[0], d[1]);
                    }
                }
            }
            if (getRoutine().length!=a){
                RoleRoutine[] routines=new RoleRoutine[a];
                System.arraycopy(this.r,0,routines,0,Math.min(a,this.r.length));
                this.r=routines;
            }
        }
    }
   public int getRHp(double a) {
       return (int)(getMaxHp() * a);
   }

    public int getRMp(double a) {
        return (int)(getMaxMp() * a);
    }
    /**
     * 按比例 a 计算已损失的 HP/MP
     */
    public int getCHp(double a) {
        // Example: max 1000, current 400 and a of 0.1 give 60.
        return (int)((getMaxHp() -getHp()) * a);
    }
  public int getCMp(double a) {
        return (int)((getMaxMp() - getMp()) * a);
    }
    /**
     * Applies the unlocked effects in order, with their strength taken from the effect table at
     * the ability tier. Most cases raise one stat. Cases 30 to 37 add a fixed crafting bonus as
     * well as, in most of them, a scaled stat.
     */
    private void getEffectAttribute(){
        double data;
        int[] effect=getEffect();
        int i=0;
        for (int j:effect){
            if (i>=Resources.effectLevel.length) break;
            if (Resources.effectLevel[i]>getLevel()) break;
            data=Resources.getEffectData(j).data[getabilitylevel()];
            switch (j){
                case 0:{
                    addAttribute(3,data);
                    break;
                }
                case 1:{
                    addAttribute(7,data);
                    break;
                }
                case 2:{
                    addAttribute(1,data);
                    break;
                }
                case 3:{
                    setDecCost((int)(getDecCost()+data));
                    break;
                }
                case 4:{
                    addAttribute(5,data);
                    break;
                }
                case 5:{
                    setCritical((int)(getCritical()+data));
                    break;
                }
                case 6:{
                    setSpeed((int)(getSpeed()+data));
                    break;
                }
                case 7:{
                    setDodge((int)(getDodge()+data));
                    break;
                }
                case 8:{
                    setHit_rate((int)(getHit_rate()+data));
                    break;
                }
                case 9:{
                    setAdd_Attack_damage((int)(getAdd_Attack_damage()+data));
                    break;
                }
                case 10:{
                    setAdd_Skill_damage((int)(getAdd_Skill_damage()+data));
                    break;
                }
                case 11:{
                    // Reads b[38] directly, the same value getDecCd returns.
                    setDecCd((int)(b[38]+data));
                    break;
                }
                case 12:{
                    setAdd_damage((int)(getAdd_damage()+data));
                    break;
                }
                case 13:{
                    setDec_damage((int)(getDec_damage()+data));
                    break;
                }
                case 14:{
                    addAttribute(9,data);
                    break;
                }
                case 15:{
                    setMiss_Defence((int)(getMiss_Defence()+data));
                    break;
                }
                case 17:{
                    setxi((int)(getxi()+data));
                    break;
                }
                case 39:{
                    setCrit_damage((int)(getCrit_damage()+data));
                    break;
                }
                case 20:{
                    // Recovery effects are stored times 100; see getRecoverHpwithDouble for the
                    // scale.
                    setRecoverHp((int)(getRecoverHp()+data*100));
                    break;
                }
                case 21:{
                    setRecoverMp((int)(getRecoverMp()+data*100));
                    break;
                }
                case 22:{
                    setRecoverCHp((int)(getRecoverCHp()+data*100));
                    break;
                }
                case 23:{
                    setRecoverCMp((int)(getRecoverCMp()+data*100));
                    break;
                }
                case 30:{
                    // Raises the alchemy fine bonus read by getMake_dan_fine() by a fixed 20.
                    b[43]+=20;
                    addAttribute(1,data);
                    break;
                }
                case 31:{
                    setMake_dan_speed(getMake_dan_speed()+60);
                    addAttribute(3,data);
                    break;
                }
                case 32:{
                    setMake_dan_more(getMake_dan_more()+12);
                    setAddSourceRecover((int)(getAddSourceRecover() + data));
                    break;
                }
                case 33:{
                    setMake_dan_success(getMake_dan_success()+15);
                    break;
                }
                case 34:{
                    setMake_equipment_more(getMake_equipment_more()+20);
                    addAttribute(1,data);
                    break;
                }
                case 35:{
                    setMake_equipment_speed(getMake_equipment_speed()+60);
                    setAdd_Attack_damage((int)(getAdd_Attack_damage()+data));
                    break;
                }
                case 36:{
                    setMake_equipment_success(getMake_equipment_success()+15);
                    setAdd_Skill_damage((int)(getAdd_Skill_damage()+data));
                    break;
                }
                case 37:{
                    setMake_equipment_more(getMake_equipment_more()+15);
                    setDec_damage((int)(getDec_damage()+data));
                    break;
                }
            }
            i++;
        }
    }
    /**
     * Alchemy fine bonus, raised by effect 30.
     */
    public int getMake_dan_fine(){
        return b[43];

    }
    /**
     * Slot holding this exact object, or -1. Identity is compared, not id.
     */
    int getEquipmentIndex(saveItem item){
        for (int i=0;i<getEquipment().length;i++){
            if (item==getEquipment()[i]){
                return i;
            }
        }
        return -1;
    }
    /**
     * Moves one equipped piece back to the bag, keeps the slots packed and recomputes. It locks
     * the ability array a, which the equip and enchant AI paths also lock, so these edits do not
     * interleave with them. A piece that is not equipped is ignored.
     */
    void UnEquip(saveItem item,MainActivity self){
        synchronized (a) {
            int index = getEquipmentIndex(item);
            if (index != -1) {
                for (; index < getEquipment().length - 1; index++) {
                    getEquipment()[index] = getEquipment()[index + 1];
                }
                getEquipment()[getEquipment().length - 1] = null;
                getItemList().add(item);
                getAttribute(self);
            }
        }
    }
    /**
     * Same as above but by slot index; -1 is ignored.
     */
    void UnEquip(int location,MainActivity self){
        synchronized (a) {
            if (location != -1) {
                saveItem item = getEquipment()[location];
                for (; location < getEquipment().length - 1; location++) {
                    getEquipment()[location] = getEquipment()[location + 1];
                }
                getEquipment()[getEquipment().length - 1] = null;
                getItemList().add(item);
                getAttribute(self);
            }
        }
    }
    /**
     * Same without getAttribute, for AI batches.
     */
    void UnEquipWithAI(int location){
        synchronized (a) {
            if (location != -1) {
                saveItem item = getEquipment()[location];
                for (; location < getEquipment().length - 1; location++) {
                    getEquipment()[location] = getEquipment()[location + 1];
                }
                getEquipment()[getEquipment().length - 1] = null;
                getItemList().add(item);
            }
        }
    }

    /**
     * Rebuilds every derived stat in b from scratch. Level, experience, HP, MP and age are saved,
     * and b is zeroed. Then the layers are added in order: level base, equipment, permanent ed
     * bonuses, talents, routines and effects. Items come before routines because routines read the
     * trigger bonus b[35]. Last come the attr percentages, the team-0 achievement multipliers, the
     * saved values, the HP/MP refill and the fight score.
     */
    public synchronized void getAttribute(MainActivity self){
        int lv=b[28];
        int exp=b[27];
        int hp=b[1];
        int mp=b[3];
        int age=getAge();
        // Zeroing loses every value that is not rebuilt below, which is why the five values above
        // are saved first.
        Arrays.fill(b,0);
        // The tier is set before the layers because effect strength is looked up by it.
        b[31]=getAbilityLevel();
        attr=new double[60];
        addAtt=new double[6];
        // attr starts at 100 for every index, meaning unchanged, and the layers add percent points
        // to it.
        Arrays.fill(attr,100);
        b[28]=lv;
        getLevelAttribute();
        // Snapshot of the level base. Equipment percentages apply to these values only: base
        // attack 500 with +20% adds 100 whatever flat attack the equipment also gives.
        int hp_=getMaxHp(),mp_=getMaxMp(),a=getAttack(),d=getDefence(),sp=getMaxSp(),age_=getMaxAge();
        getItemAttribute();
        b[0]+=(hp_*(addAtt[0]/100));
        b[2]+=(mp_*(addAtt[1]/100));
        setAttack((int)(getAttack()+(a*(addAtt[3]/100))));
        setMaxSp((int)(getMaxSp()+(sp*(addAtt[2]/100))));
        setDefence((int)(getDefence()+(d*(addAtt[4]/100))));
        setMaxAge((int)(getMaxAge()+(age_*(addAtt[5]/100))));
        // ed slots map to b out of order, for example ed[4] to b[6] and ed[12] to b[10]. This
        // mapping must stay in step with isMeetCondition kinds 11 to 14 and useItem kinds 44 to
        // 47.
        b[0]+=ed[0];
        b[2]+=ed[1];
        b[4]+=ed[2];
        b[5]+=ed[3];
        b[6]+=ed[4];
        b[7]+=ed[6];
        b[8]+=ed[7];
        b[9]+=ed[5];
        b[10]+=ed[12];
        b[11]+=ed[16];
        b[12]+=ed[17];
        b[13]+=ed[18];
        b[14]+=ed[8];
        b[15]+=ed[9];
        b[16]+=ed[10];
        b[17]+=ed[11];
        b[19]+=ed[14];
        b[20]+=ed[15];
        // ed[19] exists only on arrays of length 20; useItem kind 57 widens shorter ones.
        if (ed.length>=20){
            b[45]+=ed[19];
        }
        // Talents go first among these three because they may resize r, which the routine pass
        // then reads.
        getTalentAttribute();
        getRoutineAttribute();
        getEffectAttribute();
        //百分比加成
        for (int i=0;i<b.length;i++) b[i]=(int)(b[i]*attr[i]*0.01);
        // Achievement multipliers apply only to roles whose team j[6] is 0.
        if (getTeam()==0){
            b[0]*= Resources.achievement.addMaxHp;
            b[4]*= Resources.achievement.addAttack;
            b[5]*= Resources.achievement.addDefence;
            b[16]*= Resources.achievement.addAttackDamage;
            b[17]*= Resources.achievement.addSkillDamage;
            b[14]*= Resources.achievement.addDamage;
            b[21]*= Resources.achievement.makeDanSpeed;
            b[22]*= Resources.achievement.makeDanSuccess;
            b[24]*= Resources.achievement.makeEquipmentSpeed;
            b[25]*= Resources.achievement.makeEquipmentSuccess;
            b[29]*= Resources.achievement.expSpeed;
        }
        // Saved HP, MP, experience and age come back after the percentage pass, so they are not
        // scaled.
        b[1]=hp;
        b[3]=mp;
        b[27]=exp;
        setAge(age);
        int count=0;
        for (RoleRoutine i: getRoutine()){
            if (i!=null&&i.getLevel()<9){
                count++;
            }
        }
        // Routine study speed is split among routines still below level 9. Example: speed 40 with
        // two such routines gives 40*2/3 = 26.
        setStudyRoutinespeed(getStudyRoutinespeed()*2/(count+1));
        // Outside battle and exploration the role is healed to the new maximums. In those two
        // states, current HP and MP are kept.
        if (isRecoverState()){
        setHp(getMaxHp(),self);
        setMp(getMaxMp(),self);
    }
        // Survival score: max HP times 0.24, raised by weighted defensive stats and by
        // defence/500.
        double defenceValue=getMaxHp()*0.24*(1+(getDec_damage()*0.01)+(getDec_Attack_damage()*0.005)+(getDec_Skill_damage()*0.005)+(getDodge()*0.008)+(getCrit_defence()*0.006)+(getDeCritical()*0.008)+(getDefence()/500.0));
        // Offence score: attack times 3, raised by weighted offensive stats. In the balance factor
        // below, defence 1200 and attack 4800 give a ratio of 0.25, and 0.25^0.4 ≈ 0.57. The 6000
        // sum then counts as about 3450 before the MP, defence and speed terms and the getMian
        // level factor.
        double attackValue=getAttack()*3*(1+(getAdd_damage()*0.01)+(getAdd_Attack_damage()*0.007)+(getAdd_Skill_damage()*0.007)+(getHit_rate()*0.008)+(getCrit_damage()*0.006)+(getCritical()*0.008));
        //攻防越均衡战力越高
        fight=(int)(((defenceValue+attackValue)*Math.pow(Math.min(defenceValue/attackValue,attackValue/defenceValue),0.4)
                + getMaxMp()*0.6+getDefence()*3+getSpeed()*8)*getMian());
        // With a null self, as during json loading, no panel refresh is attempted.
        if (self!=null){
            RoleUI o=self.roleUI;
            if (o!=null&&o.role==this){
                self.UIrun(()->{
                    self.roleUI.update();
                });
            }
        }

    }
    public int getTalentLevel(int i){
        return Resources.getTalentData(getTalent()[i]).level;
    }
    public String getTalentKey(int i){
        return Resources.getTalentData(getTalent()[i]).name;
    }
    public String getTalentInfo(int i){
        return Resources.getTalentData(getTalent()[i]).info;
    }
    /**
     * Rolls a talent level from the ability total, with d = (0.0015*total)^10*90. A total of 600
     * gives d ≈ 31 and 400 gives about 0.5. Level 4 is rolled at chance d, then level 3 at 1.2d+3,
     * level 2 at 1.3d+10 and level 1 at 1.5d+35; otherwise the result is 0.
     */
    private int getTalentLevel() {
        double d=0.0015*myArray.ArraySum(a);
        d=d*d*d*d*d*d*d*d*d*d*90;
        if (Function.Probability(d)){
            return 4;
        }
        if (Function.Probability(1.2*d+3)){
            return 3;
        }
        if (Function.Probability(1.3*d+10)){
            return 2;
        }
        if (Function.Probability(1.5*d+35)){
            return 1;
        }
        return 0;
    }
    /**
     * Rolls how many talents a new role gets. The base chance is total-450+3, so a total of 500
     * gives 53. Five talents are rolled at that chance, then four at 5 more, three at 15 more, two
     * at 25 more and one at 50 more; otherwise none.
     */
    private int getTalentNum(){
        double chance=(double)(myArray.ArraySum(a)-450)/100 +0.03;
        chance*=100;
        if (Function.Probability(chance)){
            return 5;
        }
        if (Function.Probability(5+chance)){
            return 4;
        }
        if (Function.Probability(15+chance)){
            return 3;
        }
        if (Function.Probability(25+chance)){
            return 2;
        }
        if (Function.Probability(50+chance)){
            return 1;
        }
        return 0;
    }
    //天赋
    public int[] t;
    /**
     * Effect ids in unlock order, matched by position with Resources.effectLevel.
     */
    public int[] e;
    //资质
    public int[] a;
    public int[] getTalent(){
        return t;
    }
    public int[] getEffect() {
        return e;
    }
    public int[] getAbility() {
        return a;
    }
    /**
     * Sets one ability without recomputing; getAttribute must follow.
     */
    public void setAbility(int value, int kind){
        a[kind]=value;
    }
    private void setMaxHp(int a){
        b[0]=a;
    }
    public int getMaxHp(){
        return b[0];
    }
    public int getHp() {
        return b[1];
    }
    /**
     * Sets current HP and refreshes the label when this role is shown. A null self skips the UI.
     */
    public void setHp(int a, MainActivity self) {
        b[1] =a;
        if (self!=null) {
            RoleUI o = self.roleUI;
            if (o != null && this == o.role) {
                self.UIrun(() -> {
                    o.maxHpTextview.setText(getMaxHpText());
                });
            }
        }
    }
    /**
     * Changes HP only in battle, clamped to 0..max. Returns true when HP is 0 or below and there
     * is no slot-0 guard buff. With the guard, HP is set to 1, the guard's unlimited timer becomes
     * 5000, and false is returned.
     */
    public boolean addHp(int hp,MainActivity self){
        if (state==state_in_battle){
            b[1]+=hp;
            b[1] = Math.max(b[1],0);
            b[1] = Math.min(getMaxHp(), b[1]);
            RoleUI o=self.roleUI;
            if (o!=null&&this==o.role){
                self.UIrun(()->{
                    o.maxHpTextview.setText(getMaxHpText());
                });
            }
        }
        if (b[1]<=0){
            if (buff[0]!=null){
                if (buff[0].maxTime==-1){
                    buff[0].maxTime=5000;
                }
                b[1]=1;
                return false;
            }
            return true;
        }
        return false;
    }
    /**
     * Heals only while idle, clamped to 0..max, with no death check.
     */
    public void aHp(int hp,MainActivity self){
        if (state==state_empty){
            b[1]+=hp;
            b[1] = Math.max(b[1],0);
            b[1] = Math.min(getMaxHp(), b[1]);
            RoleUI o=self.roleUI;
            if (o!=null&&this==o.role){
                self.UIrun(()->{
                    o.maxHpTextview.setText(getMaxHpText());
                });
            }
        }
    }
    public int getAddTargetRecover(){
        return b[47];
    }

    public void setAddTargetRecover(int a) {
        b[47] = a;
    }

    public int getAddSourceRecover() {
        return b[48];
    }

    public void setAddSourceRecover(int a) {
        b[48] = a;
    }

    private void setMaxMp(int a){
        b[2]=a;
    }
    public int getMaxMp(){
        return b[2];
    }
    public int getMp() {
        return b[3];
    }
    public void setMp(int mp,MainActivity self) {
        b[3] = mp;
        if (self!=null) {
            RoleUI o = self.roleUI;
            if (o!=null&&this == o.role) {
                self.UIrun(() -> {
                    o.maxMpTextView.setText(getMaxMpText());
                });
            }
        }
    }
    /**
     * Changes MP in any state, clamped to 0..max.
     */
    public void addMp(int mp,MainActivity self) {
        b[3] +=mp;
        if (b[3]> b[2]){
            b[3]= b[2];
        }else if (b[3]<0){
            b[3]=0;
        }
        RoleUI o=self.roleUI;
        if (o!=null&&this==o.role){
            self.UIrun(()->{
                o.maxMpTextView.setText(getMaxMpText());
            });
        }
    }
    public int getAttack() {
        return b[4];
    }
    private void setAttack(int a) {
        b[4]=a;
    }
    public int getDefence() {
        return b[5];
    }
    private void setDefence(int a) {
        b[5] =a;
    }
    public int getCritical() {
        return b[6];
    }
    public void setCritical(int a) {
        b[6] = a;
    }
    public int getDodge() {
        return b[7];
    }
    public void setDodge(int a) {
        b[7] = a;
    }
    public int getHit_rate() {
        return b[8];
    }
    public void setHit_rate(int a) {
        b[8] = a;
    }
    public int getDeCritical() {
        return b[9];
    }
    public void setDeCritical(int a) {
        b[9] = a;
    }
    public int getSpeed() {
        return b[10];
    }
    public void setSpeed(int a) {
        b[10] = a;
    }
    public int getMaxSp() {
        return b[11];
    }
    public void setMaxSp(int a) {
        b[11] = a;
    }
    public int getCrit_damage() {
        return b[12];
    }
    public void setCrit_damage(int a) {
        b[12] = a;
    }
    /**
     * Critical multiplier: 1.5 plus 1% per point, so 30 points give 1.8.
     */
    public double getCrit_damageDouble() {
        return 1.5+0.01* b[12];
    }
    public int getCrit_defence() {
        return b[13];
    }
    public void setCrit_defence(int a) {
        b[13] = a;
    }
    public double getCrit_defenceDouble() {
        return 0.01*b[13];
    }
    public int getAdd_damage() {
        return b[14];
    }
    public void setAdd_damage(int a) {
        b[14] = a;
    }
    public int getDec_damage() {
        return b[15];
    }
    public void setDec_damage(int a) {
        b[15] = a;
    }
    public int getAdd_Attack_damage() {
        return b[16];
    }
    public void setAdd_Attack_damage(int a) {
        b[16] = a;
    }
    public int getAdd_Skill_damage() {
        return b[17];
    }
    public String getMaxHpText(){
        return "生命："+getHp()+"/"+getMaxHp();
    }
    public String getMaxMpText(){
        return "真气："+getMp()+"/"+getMaxMp();
    }
    public void setAdd_Skill_damage(int a) {
        b[17] = a;
    }

    /**
     * The general and attack damage bonuses multiply: 10 and 20 give 1.1*1.2 = 1.32.
     */
    public double getAdd_Attack_damageDouble() {
        return (1+0.01*b[14])*(1+0.01*b[16]);
    }
    public double getAdd_Skill_damageDouble() {
        return (1+0.01*b[14])*(1+0.01*b[17]);
    }
    public int getDec_Attack_damage() {
        return b[19];
    }
    public void setDec_Attack_damage(int a) {
        b[19] = a;
    }
    public int getDec_Skill_damage() {
        return b[20];
    }
    public void setDec_Skill_damage(int a) {
        b[20] =a;
    }
    public int getMake_dan_speed() {
        return b[21];
    }
    public void setMake_dan_speed(int a) {
        b[21] =a;
    }
    public double getMake_dan_speedDouble() {
        return 1+0.01* b[21];
    }
    public int getMake_dan_success() {
        return b[22];
    }
    public void setMake_dan_success(int a) {
        b[22] =a;
    }
    public double getMake_dan_successDouble() {
        return 1+0.01*b[22];
    }
    public int getMake_dan_more() {
        return b[23];
    }
    public void setMake_dan_more(int a) {
        b[23] =a;
    }
    public double getMake_dan_moreDouble() {
        return 1+0.01* b[23];
    }
    public int getMake_equipment_speed() {
        return b[24];
    }
    public void setMake_equipment_speed(int a) {
        b[24] =a;
    }
    public double getMake_equipment_speedDouble() {
        return 1+0.01* b[24];
    }
    public int getMake_equipment_success() {
        return b[25];
    }
    public void setMake_equipment_success(int a) {
        b[25] =a;
    }
    public double getMake_equipment_successDouble() {
        return 1+0.01*b[25];
    }
    public int getMake_equipment_more() {
        return b[26];
    }
    public void setMake_equipment_more(int a) {
        b[26] =a;
    }
    public double getMake_equipment_moreDouble() {
        return 1+0.01* b[26];
    }
    public int getExp() {
        return b[27];
    }
    RoleSkill getSkill(int[] a){

        return new RoleSkill(a[0],a[1],this);
    }
    RoleSkill getSkill(int id,int level){
        return new RoleSkill(id,level,this);
    }
    /**
     * Rebuilds the skill list in four steps. First come the skills from the saved list, then two
     * skills for talent 80 at the current level. Next comes every routine skill whose required
     * tier is reached, at the routine's level, and last each equipment skill at level 0.
     */
    void OnCreateSkillBox(int[][] skills) {
        s.clear();
        if (skills!=null){
            for (int[] skill: skills){
                //获取人物卡自带技能
                s.add(this.getSkill(skill));
            }
        }
        if (hasTalent(80)) {
            s.add(new RoleSkill(67, getLevel(), this));
            RoleSkill skill=new RoleSkill(68, getLevel(), this);
            // The second talent skill also has the role level added to stats[6].
            skill.stats[6]+=getLevel();
            s.add(skill);
        }
        for (RoleRoutine a:getRoutine()) {
            if (a!=null){
                int[][] routineSkills = a.getSkillList();
                if (routineSkills != null) {
                    for (int[] routineSkill : routineSkills) {
                        // Same tier rule as getRoutineAttribute: required tier 3 needs routine
                        // level 2.
                        if (a.getLevel() >= routineSkill[1] - 1) {
                            s.add(this.getSkill(routineSkill[0],a.getLevel()));
                        }
                    }
                }
            }
        }
        for (saveItem item: getEquipment()) if (item!=null){
            int[] list=item.getSkillList();
            if (list!=null){
                for (int skill: list) {
                    s.add(new RoleSkill(skill, 0, this));
                }
            }
        }
    }
    /**
     * Finds up to two unlocked equipped pieces that score below level for this role type, stopping
     * at the first empty slot. Unused entries stay -1, so callers require both entries to be 0 or
     * more before a two-for-one swap.
     */
    public int[] getLessThenEquipment(int level){
        int[] a=new int[2];
        Arrays.fill(a,-1);
        int k=0;
        for (int i=0;i<getEquipment().length;i++){
            if (getEquipment()[i]!=null){
                if (!getEquipment()[i].lock) {
                    if (getEquipment()[i].getEquipmentAILv(type) < level) {
                        a[k] = i;
                        k++;
                        if (k >= 2) {
                            break;
                        }
                    }
                }
            }else {
                break;
            }
        }
        return a;
    }


    /**
     * Returns every enchant on the piece to the bag as one item of its id and strength, then
     * clears its slot.
     */
    public void clearFumo(saveItem item,MainActivity self){
        int[][] list=item.getfumo();
        if (list!=null){
            for (int i=0;i<list.length;i++){
                int[] fumo=list[i];
                if (fumo!=null){
                    addItem(fumo[0],fumo[1],1,self);
                    item.getfumo()[i]=null;
                }
            }
        }
    }
    /**
     * Finds the weakest unlocked routine. a[1] is the score to beat on entry, and a[0] receives
     * the slot index. Only scores strictly below a[1] count, so with {-1, 15}, a[0] stays -1 when
     * nothing scores under 15. The scan stops at the first empty slot.
     */
    void getRoutineMin(int[] a){
        for (int i=0;i<getRoutine().length;i++){
            if (getRoutine()[i]!=null){
                if (!getRoutine()[i].lock){
                    int k=getRoutine()[i].getAILv(type);
                    if (k<a[1]){
                        a[1]=k;
                        a[0]=i;
                    }
                }
            }else {
                return;
            }
        }
    }
    /**
     * Lists an item on the market under this role's id and logs it. Equipment and routine books
     * (types 0 and 1) are logged as the object itself. Stackable types 2 to 4 are logged as a
     * fresh copy holding the listed count. A number of 0 or less does nothing.
     */
    private void saleItem(saveItem item,int price,int time,int number){
        if (number>0){
            Resources.playerSave.saleItems.add(new saleItem(price,time,id,item,this));
            switch (item.getType()){
                case 0:
                case 1:{
                    Resources.playerSave.buyLog.add(new saleLog.Data(id,item,this,false));
                    break;
                }
                case 2:
                case 3:
                case 4:{
                    Resources.playerSave.buyLog.add(new saleLog.Data(id,new saveItem(item.getId(), item.getStrength(), number),this,false));
                    break;
                }
            }
        }
    }

    /**
     * AI purchase of equipment. A usable piece the role can pay for goes straight into a free
     * slot. Otherwise, if no piece with this id is worn, it swaps out a lower-scoring unlocked
     * piece one for one, or two weaker ones at once if Sp would not fit. If this id is worn, it
     * upgrades only to a piece with more getkong(). Money is charged only when a placement or swap
     * happens.
     */
    private boolean buyEquipmentAI(saveItem item, int price, MainActivity self){
        if (isUse(item,self,false)&&addMoney(-price,self)){
            synchronized (a){
                addEquipWithAI(item);
                return true;
            }
        }
        synchronized (a){
            int j;
            boolean has;
            int costSp=getCostSp();
            // has is true when no piece with this id is worn; otherwise j holds that piece's slot.
            has=(j=hasEquipment(item.getId(),self,false))==-1;
            for (int k=0;k<getEquipment().length;k++){
                if (getEquipment()[k]!=null){
                    if (!getEquipment()[k].lock){
                        int up= getEquipment()[k].getEquipmentAILv(type);
                        int up1=item.getEquipmentAILv(type);
                        if (has){
                            if (up>=up1)continue;
                            if (isUseWithOutSp(item.getCondition(),item)){
                                int costItemSp= item.getCostSp();
                                // The Sp check subtracts the replaced piece's cost. With 30 in
                                // use, replacing a 10-cost piece with a 15-cost one gives 35,
                                // which must not exceed max Sp.
                                if (costSp-getEquipment()[k].getCostSp()+costItemSp<=getMaxSp()&&addMoney(-price,self)){
                                    saveItem c= getEquipment()[k];
                                    getEquipment()[k]=item;
                                    // In this one-for-one path, the old piece goes to the bag with
                                    // its enchants still on it.
                                    getItemList().add(c);
                                    return true;
                                }
                                int[] mk=getLessThenEquipment(item.getEquipmentAILv(type));
                                // Two-for-one swap. The piece in mk[0] is replaced and goes to the
                                // bag with its fumo entries. The piece in mk[1] goes to
                                // the bag through UnEquipWithAI.
                                if (mk[0]>=0&&mk[1]>=0&&costSp-getEquipment()[mk[0]].getCostSp()-getEquipment()[mk[1]].getCostSp()+costItemSp<=getMaxSp()&&addMoney(-price,self)){
                                    clearFumo(getEquipment()[mk[0]],self);
                                    getItemList().add(getEquipment()[mk[0]]);
                                    getEquipment()[mk[0]]=item;
                                    //用一件装备替换两件较差的装备
                                    clearFumo(getEquipment()[mk[1]],self);
                                    UnEquipWithAI(mk[1]);
                                    return true;
                                }
                            }
                        }else {
                            // Same-id upgrade: the worn piece's enchants go to the bag before the
                            // piece is replaced.
                            if (item.getkong()>getEquipment()[j].getkong()&&addMoney(-price,self)){
                                saveItem item1= getEquipment()[j];
                                clearFumo(item1,self);
                                getItemList().add(item1);
                                getEquipment()[j]=item;
                                return true;
                            }
                        }
                    }
                }else {
                    break;
                }
            }
            return false;
        }
    }

    /**
     * Tries to equip the bag item at index inex. Returns 1 when it went into a free slot (the
     * caller then removes it), 0 when it swapped with a worn piece, or -1 when it was not used.
     * Swaps use List.set, which returns the element previously at inex. The new piece moves into
     * the slot and the old piece takes its bag position in one step, without shifting indices.
     */
    private int equipAI(saveItem item,int inex, MainActivity self){
        if (isUse(item,self,false)){
            synchronized (a){
                addEquipWithAI(item);
                return 1;
            }
        }else {
            synchronized (a){
                int j;
                boolean has;
                int costSp=getCostSp();
                has=(j=hasEquipment(item.getId(),self,false))==-1;
                for (int k=0;k<getEquipment().length;k++){
                    // Unlike buyEquipmentAI, this scan stops at the first empty or locked slot.
                    if (getEquipment()[k]==null||getEquipment()[k].lock){
                        break;
                    }
                    int up= getEquipment()[k].getEquipmentAILv(type);
                    int up1=item.getEquipmentAILv(type);
                    if (has){
                        if (up>=up1)continue;
                        if (isUseWithOutSp(item.getCondition(),item)){
                            int costItemSp= item.getCostSp();
                            if (costSp-getEquipment()[k].getCostSp()+costItemSp<=getMaxSp()){
                                clearFumo(getEquipment()[k],self);
                                getEquipment()[k]=getItemList().set(inex,getEquipment()[k]);
                                return 0;
                            }
                            int[] mk=getLessThenEquipment(item.getEquipmentAILv(type));
                            if (mk[0]>=0&&mk[1]>=0&&costSp-getEquipment()[mk[0]].getCostSp()-getEquipment()[mk[1]].getCostSp()+costItemSp<=getMaxSp()){
                                clearFumo(getEquipment()[mk[0]],self);
                                getEquipment()[mk[0]]=getItemList().set(inex,getEquipment()[mk[0]]);
                                //用一件装备替换两件较差的装备
                                clearFumo(getEquipment()[mk[1]],self);
                                UnEquipWithAI(mk[1]);
                                return 0;
                            }
                        }
                    }else {
                        if (item.getkong()>getEquipment()[j].getkong()){
                            clearFumo(getEquipment()[j],self);
                            getEquipment()[j]=getItemList().set(inex,getEquipment()[j]);
                            return 0;
                        }
                    }
                }
                return -1;
            }
        }
    }

    /**
     * AI learning of routine id. It fills a free slot, or replaces the weakest slot zy[0] when the
     * new routine scores above zy[1]. After either change, zy[1] is reset to 15 and recomputed, so
     * the next call sees the new weakest slot.
     */
    public boolean LearnRoutineAI(int id,int[] zy){
        synchronized (getRoutine()){
        if (getRoutine()[getRoutine().length-1]==null){
            LearnRoutineWithAI(id);
            zy[1]=15;
            getRoutineMin(zy);
            return true;
        }else {
            // The replacement starts at level 0.
            if (zy[0]>=0&&Resources.getRoutineData(id).getAILv(type)>zy[1]){
                getRoutine()[zy[0]]=new RoleRoutine(id,0);
                zy[1]=15;
                getRoutineMin(zy);
                return true;
            }

        }
            return false;
        }
    }

    /**
     * AI purchase of an enchant for equipped pieces of at least its quality. Returns the units
     * bought: 1 when filling an empty slot, or up to min(money/price, stack) when topping up a
     * matching enchant or replacing a weaker one. Extra units go to the bag, and 0 means nothing
     * was bought.
     */
    public int buyFumo(saveItem item, int price, MainActivity self){
        for (saveItem k:getEquipment()){
            if (k!=null){
                if (k.getfumo()!=null&&k.getQuality()>=item.getQuality()){
                    for (int i=0;i<k.getfumo().length;i++){
                        if (k.getfumo()[i]==null&&!k.hasFumo(item.getId())){
                            if (addMoney(-price,self)){
                                k.getfumo()[i]=new int[]{item.getId(),item.getStrength()};
                                return 1;
                            }
                        }else if (k.getfumo()[i]!=null&&k.getfumo()[i][0]==item.getId()){
                            // Buys as many as money and the stack allow: 1000 money at price 300
                            // with 5 listed buys 3, and all of them go to the bag.
                            int j=Math.min(getMoney()/price,item.getNumber());
                            if (j>0&addMoney(-j*price,self)){
                                addItem(k.getfumo()[i][0],item.getStrength(),j,self);
                                return j;
                            }
                            break;
                        }else if (k.getfumo()[i]!=null&& Resources.getItemData(item.getId()).getFumoAILevel(item.getStrength(),type)> Resources.getItemData(k.getfumo()[i][0]).getFumoAILevel(k.getfumo()[i][1],type)&&!k.hasFumo(item.getId())){
                            // When replacing, the old enchant goes to the bag and one bought unit
                            // is placed, so j-1 units go to the bag.
                            int j=Math.min(getMoney()/price,item.getNumber());
                            if (j>0&addMoney(-j*price,self)){
                                addItem(k.getfumo()[i][0],k.getfumo()[i][1],1,self);
                                addItem(item.getId(),item.getStrength(),j-1,self);
                                k.getfumo()[i][0]=item.getId();
                                k.getfumo()[i][1]=item.getStrength();
                                return j;
                            }
                        }
                    }
                }
            }else {
                break;
            }
        }
        return 0;
    }

    /**
     * Decides what to do with an enchant stack in the bag and returns the units used. Stacks of
     * three or more merge first: every 3 units become 1 of the next strength, so 7 units give 2
     * and return 6. Otherwise one unit is placed in an empty slot or swapped for a weaker enchant.
     * A return of 0 means keep the stack and -1 means sell it.
     */
    public int fumoAI(saveItem item, MainActivity self){
        int t=0;
        if (item.getNumber()>2){
            int j=item.getNumber()/3;
            addItem(item.getId(),item.getStrength()+1,j,self);
            return j*3;
        }
        synchronized (a){
            for (saveItem k:getEquipment()){
                if (k!=null){
                    // Equipment is walked in slot order, and the walk stops at the first piece of
                    // lower quality than the enchant.
                    if (k.getQuality()<item.getQuality()){
                        break;
                    }
                    if (k.getfumo()!=null){
                        for (int i=0;i<k.getfumo().length;i++){
                            if (k.getfumo()[i]==null&&!k.hasFumo(item.getId())){
                                k.getfumo()[i]=new int[]{item.getId(),item.getStrength()};
                                return 1;
                            }else if (k.getfumo()[i]!=null&&k.getfumo()[i][0]==item.getId()){
                                if (item.getNumber()>2){
                                    if (item.getStrength()==k.getfumo()[i][1]){
                                        k.getfumo()[i][1]++;
                                        return 2;
                                    }
                                }
                                // A matching enchant is already on this piece, so the stack is
                                // kept rather than placed.
                                t=1;
                                break;
                            }else if (k.getfumo()[i]!=null&& Resources.getItemData(item.getId()).getFumoAILevel(item.getStrength(),type)> Resources.getItemData(k.getfumo()[i][0]).getFumoAILevel(k.getfumo()[i][1],type)&&!k.hasFumo(item.getId())){
                                addItem(k.getfumo()[i][0],k.getfumo()[i][1],1,self);
                                k.getfumo()[i][0]=item.getId();
                                k.getfumo()[i][1]=item.getStrength();
                                return 1;
                            }
                        }
                    }
                }else {
                    break;
                }
            }
        }
        // The stack is kept only if it suits this role type and either matched an existing enchant
        // or has AI type 0. Everything else is marked for sale.
        if (item.getAIType()==type&&(t!=0||item.getAIType()==0)){
            return 0;
        }
        return -1;
    }
    /**
     * Index of the first bag stack with this id and strength, or -1.
     */
    public int findItem(int id,int strength){
        for (int i=0;i<getItemList().size();i++){
            if (getItemList().get(i).getId()==id&&getItemList().get(i).getStrength()==strength){
                return i;
            }
        }
        return -1;
    }
    /**
     * AI learning from the player save's routine lists. For each list whose level window contains
     * this role, it learns the first new, usable routine it can pay for while a slot is free. When
     * the slots are full, it tracks the best-scoring affordable routine. If that beats the weakest
     * slot data[1], it buys it into slot data[0]. The price goes to the player save and the
     * entry's count rises.
     */
    public boolean LearnRoutineList(int[] data){
        int[][] j=Resources.playerSave.learnLevels;
        LearnRoutine[] list;
        RoleRoutine[] routines;
        //0-最优功法id 1-最优功法评分 2-最优功法在列表中的位置
        int[] info=new int[3];
        // A starting score of -2 lets any routine scoring -1 or more become the candidate.
        info[1]=-2;
        for (int i=0;i<j.length;i++){
            list = Resources.playerSave.learnRoutines[i];
            routines=getRoutine();
            if (j[i][0]<=getLevel()&&j[i][1]>=getLevel()){
                synchronized(list){
                    for (int k=0;k<list.length;k++){
                        if (list[k]!=null){
                            synchronized (getRoutine()){
                                if (hasRoutine(list[k].id)&&isUse(list[k].tid,null)){
                                    if (routines[routines.length-1]==null&&addMoney(-list[k].price, Resources.self)){
                                        LearnRoutineWithAI(list[k].id);
                                        data[1]=15;
                                        getRoutineMin(data);
                                        list[k].number++;

                                        // The price charged to the role is credited to the player
                                        // save in full.
                                        Resources.playerSave.addMoney(list[k].price, Resources.self);
                                        return true;
                                    }else {
                                        if (Resources.getRoutineData(list[k].id).getAILv(type)>info[1]&&getMoney()>list[k].price){
                                            info[0]=list[k].id;
                                            info[1]=Resources.getRoutineData(list[k].id).getAILv(type);
                                            info[2]=k;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A replacement happens only when the best candidate outscores the weakest slot.
            if (info[1]>data[1]){
                if (list[info[2]]!=null){
                    if (addMoney(-list[info[2]].price, Resources.self)){
                        getRoutine()[data[0]]=new RoleRoutine(info[0]);
                        Resources.playerSave.addMoney(list[info[2]].price, Resources.self);
                        list[info[2]].number++;
                        data[1]=15;
                        getRoutineMin(data);
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Level factor applied to the fight score.
     */
    public double getMian() {
        return Resources.getLevelData(getLevel()).mian;
    }
    /**
     * Fills the player's buy orders from this role's bag. For each open order with a matching
     * stack, the role sells the ordered amount if its stack covers it, or else its whole stack. It
     * is paid that count times s.p.
     */
    public void findBuyItemList() {
        synchronized (Resources.playerSave.buyItems) {
            saveItem item, item1;
            saleItem s;
            ArrayList<saleItem> sales = Resources.playerSave.buyItems;
            for (int i = 0; i < sales.size(); i++) {
                s = sales.get(i);
                if (s.item.getNumber() > 0) {
                    item = s.item;
                    synchronized (getItemList()) {
                        int index = findItem(item.getId(), item.getStrength());
                        if (index != -1) {
                            item1 = getItemList().get(index);
                            // If the stack covers the order, the order's amount moves to the
                            // player save and the order's attrs[4] is zeroed.
                            if (item1.addNumber(-item.getNumber())) {
                                Resources.playerSave.addItem(item.getId(), item.getStrength(), item.getNumber(), Resources.self);
                                addMoney(item.getNumber() * s.p, Resources.self);
                                item.attrs[4] = 0;
                            } else {
                                // Otherwise the whole stack moves to the player save, and the
                                // order is reduced by its size.
                                int a = getItemList().get(index).getNumber();
                                Resources.playerSave.addItem(getItemList().remove(index),Resources.self);
                                addMoney(s.p * a, Resources.self);
                                if (!item.addNumber(-a)) {
                                    item.attrs[4] = 0;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * One AI housekeeping pass over the bag. It first fills buy orders and learns listed routines
     * where allowed. Then it handles each item by type: it uses pills, learns or sells books,
     * spends or sells stones and materials, places or sells enchants, and equips or sells
     * equipment. Finally it recomputes attributes once if anything changed and refreshes the open
     * item views.
     */
    public void findBag( MainActivity self){
        if (mAI) {
            findBuyItemList();
        }
        // Holds {weakest routine slot, its score}, with 15 as the score to beat.
        int[] data={-1,15};
        getRoutineMin(data);
        boolean isItemChange=false;
        if (lAI){
            if (LearnRoutineList(data)){
                isItemChange=true;
            }
        }
        synchronized (getItemList()){
            // Each removal is paired with i--, so the next item is not skipped.
            for (int i=0;i<getItemList().size();i++){
                saveItem item=getItemList().get(i);
                switch (item.getType()){
                    case 2:{
                        if (isUse(item,self,false)){
                            // Pills priced at 1,000,000 or more are neither used nor sold here.
                            if (item.getPrice()<1000000){
                                useItem(item, true);
                                if (!item.addNumber(-1)){
                                    getItemList().remove(i--);
                                }
                            }
                        }else {
                            if (mAI){
                                if (!item.lock&&item.getPrice()<1000000) {
                                    getItemList().remove(i--);
                                    // Sales are queued on taskThread at twice the price with
                                    // duration 1800. A copy is listed, so the stack removed from
                                    // the bag is not shared with the listing.
                                    HomePage.taskThread.runnables.add(() -> saleItem(new saveItem(item.getId(), item.getStrength(), item.getNumber()), item.getPrice() * 2, 1800, item.getNumber()));
                                }
                            }
                        }
                        break;
                    }
                    case 1:{
                        if (lAI){
                            if (hasRoutine(item.getLearnID())){
                                if (isUse(item,self,false)){
                                    // A learned book is then sold if selling is allowed. If
                                    // learning fails, a book scoring at or below the weakest
                                    // routine is sold.
                                    if (LearnRoutineAI(item.getLearnID(),data)){
                                        isItemChange = true;
                                        if (mAI&&!item.lock){
                                            HomePage.taskThread.runnables.add(() -> saleItem(item, item.getPrice() * 2, 1800, 1));
                                            getItemList().remove(i--);
                                        }
                                    }else {
                                        if (item.getAILv(type)<=data[1]){
                                            if (mAI&&!item.lock) {
                                                HomePage.taskThread.runnables.add(() -> saleItem(item, item.getPrice() * 2, 1800, 1));
                                                getItemList().remove(i--);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 4:{
                        if (item.getCType()==1){
                            // Upgrade stones: -1 (nothing to upgrade) sells them, and a positive
                            // value is consumed. 0 (could not afford) sells them only if the
                            // listing would be worth more than 1.5 times the role's money.
                            int up=isUp(item);
                            if (up==-1){
                                if (mAI&&!item.lock) {
                                    HomePage.taskThread.runnables.add(() -> saleItem(item, item.getPrice() * 2, 1800, item.getNumber()));
                                    getItemList().remove(i--);
                                }
                            }
                            else if (up==0){
                                if (mAI&&!item.lock) {
                                    if (item.getPrice() * 2 * item.getNumber() > getMoney() * 1.5) {
                                        HomePage.taskThread.runnables.add(() -> saleItem(item, item.getPrice() * 2, 1800, item.getNumber()));
                                        getItemList().remove(i--);
                                    }
                                }
                            }
                            else {
                                if (!item.addNumber(-up)) {
                                    getItemList().remove(i--);
                                }
                                isItemChange=true;
                            }
                        }else {
                            if (mAI&&!item.lock&&item.getCType()!=2){
                                // Materials other than CType 1 and 2 are considered for sale when
                                // the stack's value exceeds min(money/25, 2000), for example 1600
                                // at 40000 money, or on a 10% roll. Materials for another crafting
                                // type are sold. Matching alchemy or forging materials are sold
                                // once their quality is 5 or more below the role's level.
                                int mm=Math.min(getMoney()/25,2000);
                                if (item.getPrice()*item.getNumber()>mm||Function.Probability(10)){
                                    if (item.getCType()!=type&&item.getCType()!=0){
                                        HomePage.taskThread.runnables.add(() -> saleItem(item, item.getPrice() * 2, 1800, item.getNumber()));
                                        getItemList().remove(i--);
                                    }else if (item.getCType()==3&&item.getQuality()<=getMake_dan_level()-5){
                                        HomePage.taskThread.runnables.add(() -> saleItem(item, item.getPrice() * 2, 1800, item.getNumber()));
                                        getItemList().remove(i--);
                                    }else if (item.getCType()==4&&item.getQuality()<=getMake_equipment_level()-5){
                                        HomePage.taskThread.runnables.add(() -> saleItem(item, item.getPrice() * 2, 1800, item.getNumber()));
                                        getItemList().remove(i--);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3:{
                        if (zAI){
                            // fumoAI returns the units used. The whole stack is removed, -1 sells
                            // it, and a smaller positive count reduces it.
                            int k=fumoAI( item,self);
                            if (k>=item.getNumber()){
                                getItemList().remove(i--);
                                isItemChange=true;
                            }else if (mAI&&!item.lock&&k==-1){
                                HomePage.taskThread.runnables.add(() -> saleItem(item, item.getPrice() * 2, 1800, item.getNumber()));
                                getItemList().remove(i--);
                            }else if (k>0){
                                if (!item.addNumber(-k)) {
                                    getItemList().remove(i--);
                                }
                                isItemChange=true;
                            }
                        }
                        break;
                    }
                    case 0:{
                        if (zAI){
                            //1为直接装备 0为替换了装备 -1为未装备
                            int k=equipAI(item,i,self);
                            // Result 1 removes the item from the bag. Result 0 means it swapped in
                            // place and the old piece now sits at index i, so nothing is removed.
                            if (mAI&&k==-1&&!item.lock){
                                getItemList().remove(i--);
                                HomePage.taskThread.runnables.add(()->{
                                    saleItem(item,item.getPrice()*2,1800,1);
                                });
                            } else if (k==1) {
                                getItemList().remove(i--);
                                isItemChange=true;
                            }else {
                                isItemChange = true;
                            }
                        }else {
                            if (mAI&&!item.lock){
                                getItemList().remove(i--);
                                HomePage.taskThread.runnables.add(()->{
                                    saleItem(item,item.getPrice()*2,1800,1);
                                });
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Attributes are rebuilt once for the whole pass, because the AI helpers skip
        // getAttribute.
        if (isItemChange){
            getAttribute(self);
        }
        self.UIrun(()->{
            RoleUI o=self.roleUI;
            if (o!=null&&o.role==this){
                o.ItemListView.update(o.ItemListView.updataType);
            }
            itemDialog o1=self.itemDialog;
            if (o1!=null&&o1.itemList!=null){
                o1.itemList.update(o1.itemList.updataType);
            }
        });

    }
    /**
     * AI buying pass over market listings, run under the listings lock. Bought items are equipped,
     * used, learned or stored. The seller is paid: the player save gets its own listings at full
     * price, and a commission on other roles' sales. Attributes are recomputed once at the end.
     */
    public void buyItemAI(MainActivity self){
        // Holds {weakest routine slot, score to beat}. The 12 here, against 15 in findBag, counts
        // only routines scoring under 12 as weak.
        int[] zy={-1,12};
        getRoutineMin(zy);
        ArrayList<saleItem> sales = Resources.playerSave.saleItems;
        boolean isItemChange=false;
        saleItem s;
        saveItem item1;
        int yd;
        // Commission rate: 5% plus 1% per player level. At level 5 it is 10%, so another role's
        // 1000 listing pays 900 to the seller and adds 100 to fee.
        double yes=Resources.playerSave.level*0.01+0.05;
        int fee=0;
        synchronized (Resources.playerSave.saleItems){

            for (int i = 0; i < sales.size(); i++) {

                s=sales.get(i);
                item1=s.item;
                switch (item1.getType()){
                    case 0:{
                        if (zAI){
                            if (getMoney()>s.p&&buyEquipmentAI(item1,s.p,self)){
                                isItemChange=true;
                                // An s.id of -1 marks a listing whose whole price goes to the
                                // player save.
                                if (s.id==-1){
                                    Resources.playerSave.addMoney(s.p,self);
                                }else {
                                    Role role=s.getRole();
                                    if (role!=null){
                                        yd=(int)(s.p*(1-yes));
                                        role.addMoney(yd,self);
                                        fee+=s.p-yd;
                                    }
                                }
                                sales.remove(i--);
                                Resources.playerSave.buyLog.add(new saleLog.Data(id,item1,this,true));
                            }
                        }
                        break;
                    }
                    case 2:{
                        if (getMoney()>s.p){
                            if (isUse(item1,self,false)){
                                if (addMoney(-s.p,self)){
                                    if (!s.item.addNumber(-1)){
                                        sales.remove(i--);
                                    }
                                    if (s.id==-1){
                                        Resources.playerSave.addMoney(s.p,self);
                                    }else {
                                        Role role=s.getRole();
                                        if (role!=null){
                                            yd=(int)(s.p*(1-yes));
                                            role.addMoney(yd,self);
                                            fee+=s.p-yd;
                                        }
                                    }
                                    useItem(item1,true);
                                    Resources.playerSave.buyLog.add(new saleLog.Data(id, new saveItem(item1.getId(), item1.getStrength(), 1),this,true));
                                }
                            }
                        }
                        break;
                    }
                    case 1:{
                        if (lAI){
                            if (hasRoutine(item1.getLearnID())){
                                if (isUse(item1,self,false)){
                                    if (addMoney(-s.p,self)){
                                        // If learning fails after payment, the price is refunded.
                                        if (LearnRoutineAI(item1.getLearnID(),zy)){
                                            getItemList().add(item1);
                                            if (s.id==-1){
                                                Resources.playerSave.addMoney(s.p,self);
                                            }else {
                                                Role role=s.getRole();
                                                if (role!=null){
                                                    yd=(int)(s.p*(1-yes));
                                                    role.addMoney(yd,self);
                                                    fee+=s.p-yd;
                                                }
                                            }

                                            sales.remove(i--);
                                            Resources.playerSave.buyLog.add(new saleLog.Data(id,new saveItem(item1.getId(), 0, 1),this,true));
                                        }else {
                                            addMoney(s.p,self);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 4:{
                        int count;
                        // Type-3 roles buy alchemy materials whose quality is below max(level, 1)
                        // and above level-5, when money exceeds five times the price. Up to half
                        // the money is spent.
                        if (item1.getCType()==3&&type==3&&Math.max(getMake_dan_level(),1)>item1.getQuality()&&item1.getQuality()>getMake_dan_level()-5&&getMoney()>s.p*5){
                            count=Math.min(getMoney()/2/s.p,item1.getNumber());
                        }else if (item1.getCType()==4&&type==4&&Math.max(getMake_equipment_level(),1)>item1.getQuality()&&item1.getQuality()>getMake_equipment_level()-5&&getMoney()>s.p*5){
                            count=Math.min(getMoney()/2/s.p,item1.getNumber());
                        }else if (item1.getCType()==1&&getMoney()>item1.getPrice()*12){
                            int[] j=getUpCost(item1);
                            count=0;
                            if (getMoney()>j[1]){
                                count=(getMoney()-j[1])/s.p;
                                if (count>0){
                                    count=Math.min(item1.getNumber(),count);
                                    count=Math.min(j[0],count);
                                }
                            }
                        }else {
                            count=0;
                        }
                        if (count>0){
                            if (addMoney(-count*s.p,self)){
                                if (!item1.addNumber(-count)){
                                    // When addNumber cannot reduce the listing by count, the
                                    // listing is removed and its item passed to addItem.
                                    addItem(sales.remove(i--).item,self);
                                    Resources.playerSave.buyLog.add(new saleLog.Data(id,new saveItem(item1.getId(), 0, item1.getNumber()),this,true));
                                }else {
                                    addItem(item1.getId(),item1.getStrength(),count,self);
                                    Resources.playerSave.buyLog.add(new saleLog.Data(id,new saveItem(item1.getId(), 0, count),this,true));
                                }
                                if (s.id==-1){
                                    Resources.playerSave.addMoney(s.p*count,self);
                                }else {
                                    Role role=s.getRole();
                                    if (role!=null){
                                        yd=(int)(s.p*count*(1-yes));
                                        role.addMoney(yd,self);
                                        fee+=s.p*count-yd;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3:{
                        // buyFumo returns the units bought. The listing is removed when that
                        // reaches its count, and reduced by k otherwise.
                        if (zAI&&getMoney()>s.p){
                            int k=buyFumo(item1,s.p,self);
                            if (k>=item1.getNumber()){
                                isItemChange = true;
                                if (s.id == -1) {
                                    Resources.playerSave.addMoney(s.p * k, self);
                                } else {
                                    Role role = s.getRole();
                                    if (role != null) {
                                        yd = (int) (k * s.p * (1 - yes));
                                        role.addMoney(yd, self);
                                        fee+=k*s.p-yd;
                                    }
                                }
                                sales.remove(i--);
                                Resources.playerSave.buyLog.add(new saleLog.Data(id, new saveItem(item1.getId(), item1.getStrength(), k), this, true));
                            }
                            else if (k>0){
                                isItemChange = true;
                                if (s.id == -1) {
                                    Resources.playerSave.addMoney(s.p * k, self);
                                } else {
                                    Role role = s.getRole();
                                    if (role != null) {
                                        yd = (int) (k * s.p * (1 - yes));
                                        role.addMoney(yd, self);
                                        fee+=k*s.p-yd;
                                    }
                                }
                                item1.addNumber(-k);
                                Resources.playerSave.buyLog.add(new saleLog.Data(id,new saveItem(item1.getId(), item1.getStrength(), k),this,true));
                            }
                        }
                    }
                }
            }
        }
        if (isItemChange){
            getAttribute(self);
        }
        // Commission from all purchases is credited to the player save in one call.
        if (fee>0){
            Resources.playerSave.addMoney(fee,self);
        }
        self.UIrun(()->{
            RoleUI o=self.roleUI;
            if (o!=null&&o.role==this){
                o.ItemListView.update(o.ItemListView.updataType);
            }
            itemDialog o1=self.itemDialog;
            if (o1!=null&&o1.itemList!=null){
                o1.itemList.update(o1.itemList.updataType);
            }
        });
    }
    /**
     * Finds the cheapest upgrade this stone could serve among the pieces isUp would accept: the
     * one needing the fewest stones (strength+2), costing price/5 per stone. Returns {stones,
     * money}, or {99, 9999999} when no piece fits.
     */
    public int[] getUpCost(saveItem item){
        int quality=item.getQuality();
        int a=99;
        int[] j={a,9999999};
        for (saveItem i:getEquipment()){
            if (i!=null){
                a=i.getStrength()+2;
                if (i.getStrength()<12&&i.getQuality()<=quality&&i.getQuality()>=quality-2){
                    if (a<j[0]){
                        j[0]=a;
                        j[1]=(i.getPrice()/5)*(i.getStrength()+2);

                    }
                }
            }
        }
        return j;
    }
    /**
     * Picks an exploration for the AI. If energy is below the cost of any exploration in the
     * table, the role goes to sleep and -1 is returned. Otherwise a random id is returned from the
     * explorations that match the level and allow AI, or the last exploration if none match.
     */
    public int getWantToExplore(MainActivity self){
        ExploreList.clear();
        for (explore data:Resources.getExploreJson()){
            if (getSleep()<data.cost){
                setState(state_is_sleep,self);
                return -1;
            }else {
                if (getLevel()>=data.levelMin&&getLevel()<=data.levelMax&&!data.notAI) {
                    ExploreList.add(data.id);
                }
            }
        }
        if (ExploreList.size()>0){
            return ExploreList.get(myArray.random.nextInt(ExploreList.size()));
        }else {
            return Resources.explores.length-1;
        }
    }
    /**
     * Same choice without the energy check or the notAI filter.
     */
    public int getWantToExplore(){
        ExploreList.clear();
        for (explore data:Resources.getExploreJson()){
            if (getLevel()>=data.levelMin&&getLevel()<=data.levelMax) {
                ExploreList.add(data.id);
            }
        }
        if (ExploreList.size()>0){
            return ExploreList.get(myArray.random.nextInt(ExploreList.size()));
        }else {
            return Resources.explores.length-1;
        }
    }
    /**
     * On a 30% roll, tries to join an open team for the chosen exploration, with that team's
     * probability. A failed roll on a team that still has room ends the attempt without creating a
     * team. Otherwise a new team may be started with the exploration's probability.
     */
    public void getTeam(MainActivity self){
        if (Function.Probability(30)){
            int i=getWantToExplore(self);
            if (i!=-1){
                synchronized (Resources.playerSave.teamArrayList){
                    for (fromTeam fromTeam1:Resources.playerSave.teamArrayList){
                        if (i==fromTeam1.id&&fromTeam1.state==0) {
                            if (Function.Probability(fromTeam1.getProbability())) {
                                if (fromTeam1.join(this, self)) {
                                    return;
                                }
                            } else if (fromTeam1.getNumber() > fromTeam1.roleList.size()) {
                                return;
                            }
                        }
                    }
                }
                if (Function.Probability(Resources.getExploreData(i).probability)){
                    Resources.playerSave.teamArrayList.add(new fromTeam(this,i, self));
                }
            }
        }
    }

    /**
     * Starts an alchemy job for recipe data[0], up to data[1] batches. Furnace groups are tried
     * from the highest index down. The first with space and an affordable fee is paid, a slot is
     * taken, and materials are removed per batch. If any material is missing, earlier materials
     * are returned, the slot freed and the fee refunded.
     */
    public boolean getMake_dan_id(MainActivity self, int[] data){
        MakeDan[] makeDans= Resources.playerSave.makeDans;
        for (int i=makeDans.length-1;i>=0;i--){
            danGroup group = Resources.getDanGroupData(i);
            int m=group.price;
            // count = min(requested, money/price): price 200 with 650 money and 5 requested gives
            // 3.
            int count=Math.min(data[1],getMoney()/m);
            if (count>0&&makeDans[i].max>makeDans[i].min){
                if (addMoney(-m*count,self)){
                    danMap map= Resources.getDanMapData(data[0]);
                    if (makeDans[i].add(1)){
                        for (int j=0;j<map.costItem.length;j++){
                            // Materials are taken and returned at strength 0 only.
                            if (!costItem(map.costItem[j][0],0, self,false,map.costItem[j][1]*count)){
                                for (int k=j-1;k>=0;k--){
                                    addItem(map.costItem[k][0],0, map.costItem[k][1]*count,self);
                                }
                                makeDans[i].add(-1);
                                addMoney(m*count,self);
                                return false;
                            }
                        }
                        makeDanData=new MakeDanData();
                        makeDanData.useId=i;
                        makeDanData.mapId=data[0];
                        makeDanData.number=count;
                        makeDanData.isSelf=true;
                        makeDanData.finalIsSelf=true;
                        makeDanData.currentId=data[0];
                        // Job length is the recipe time divided by the speed percent from
                        // getMake_dan_speed.
                        makeDanData.time=(int) (map.time/ (getMake_dan_speed(group.speed)*0.01f));
                        // The player save earns 80% of the furnace fee.
                        Resources.playerSave.addMoney((int) (m*count*0.8),self);
                        return true;
                    }else {
                        addMoney(m*count,self);
                    }
                }
            }
        }
        return false;
    }
    /**
     * Forging counterpart of getMake_dan_id; here the slot is taken before the recipe is looked
     * up.
     */
    public boolean getMake_equipment_id(MainActivity self, int[] data){
        MakeDan[] makeDans= Resources.playerSave.makeEquipments;
        for (int i=makeDans.length-1;i>=0;i--){
            equipmentGroup group = Resources.getEquipmentGroupData(i);
            int m=group.price;
            int count=Math.min(data[1],getMoney()/m);
            if (count>0&&makeDans[i].max>makeDans[i].min){
                if (addMoney(-m*count,self)){
                if (makeDans[i].add(1)){
                    equipmentMap map= Resources.getEquipmentData(data[0]);
                    for (int j=0;j<map.costItem.length;j++){
                        if (!costItem(map.costItem[j][0],0, self,false,map.costItem[j][1]*count)){
                            for (int k=j-1;k>=0;k--){
                                addItem(map.costItem[k][0],0, map.costItem[k][1]*count,self);
                            }
                            makeDans[i].add(-1);
                            addMoney(m*count,self);
                            return false;
                        }
                    }
                    makeEquipment=new MakeDanData();
                    makeEquipment.useId=i;
                    makeEquipment.mapId=data[0];
                    makeEquipment.number=count;
                    makeEquipment.isSelf=true;
                    makeEquipment.finalIsSelf=true;
                    makeEquipment.currentId=data[0];
                    makeEquipment.time=(int)(map.time/(getMake_equipment_speed(group.speed)*0.01f));
                    Resources.playerSave.addMoney((int) (m*count*0.8),self);
                    return true;
                }else {
                    addMoney(m*count,self);
                }
            }}
        }
        return false;
    }

    /**
     * How many lots of min the first stack with this id allows, whatever its strength: 7 with min
     * 2 gives 3, and a missing item gives 0.
     */
    public int hasItem(int id, int min){
        synchronized (getItemList()){
            for (saveItem a:getItemList()){
                if (a.getId()==id){
                    return a.getNumber()/min;
                }
            }
            return 0;
        }
    }
    /**
     * Chooses a forging recipe the role can make now. Tiers go from level-1, clamped to the table,
     * down to 0. Within a tier, the search starts at a random recipe and wraps through all of
     * them. The count is limited by energy/costMp and by each material. Returns {id, count}, or
     * null.
     */
    public int[] getMake_equipment_mapID(){
        int activePanelQuality=getMake_equipment_level();
        activePanelQuality=Math.max(0,activePanelQuality-1);
        activePanelQuality=Math.min(activePanelQuality,Resources.equipmentMaps.length-1);
        ArrayList<equipmentMap> equipmentMapArrayList;
        for (int i=activePanelQuality;i>=0;i--){
            equipmentMapArrayList = Resources.splitEquipmentMap[i];
            if (equipmentMapArrayList!=null){
                int randI=myArray.random.nextInt(equipmentMapArrayList.size());
                for (int k=0;k<equipmentMapArrayList.size();k++){
                        equipmentMap map=equipmentMapArrayList.get(randI);
                    //可炼制次数
                    int maxNumber=getSleep()/map.costMp;
                    // Example: 900 energy and cost 200 allow 4, and a material that covers only 2
                    // lots lowers it to 2.
                    for (int[] ints:map.costItem){
                        maxNumber=Math.min(maxNumber,hasItem(ints[0],ints[1]));
                        if (maxNumber==0) break;
                    }
                    if (maxNumber>0){
                        return new int[]{map.id,maxNumber};
                    }
                    if (randI<equipmentMapArrayList.size()-1){
                        randI++;
                    }else {
                        randI=0;
                    }
                }
            }
        }
        return null;
    }
    /**
     * Alchemy counterpart. Here costMp is floored at 1, so a zero cost does not divide by zero.
     */
    public int[] getMake_dan_mapID(){
        int activePanelQuality=getMake_dan_level();
        activePanelQuality=Math.max(0,activePanelQuality-1);
        activePanelQuality=Math.min(activePanelQuality, Resources.splitDanMap.length-1);
        ArrayList<danMap> danMapArrayList;
        for (int i=activePanelQuality;i>=0;i--){
            //按丹方品阶分类，优先选品阶高的
            danMapArrayList = Resources.splitDanMap[i];
            if (danMapArrayList!=null){
                int randI=myArray.random.nextInt(danMapArrayList.size());
                for (int k=0;k<danMapArrayList.size();k++){
                    danMap map=danMapArrayList.get(randI);
                    //可炼制次数
                    int maxNumber=getSleep()/Math.max(map.costMp,1);
                    for (int[] ints:map.costItem){
                        maxNumber=Math.min(maxNumber,hasItem(ints[0],ints[1]));
                        if (maxNumber==0) break;
                    }
                    if (maxNumber>0){
                        return new int[]{map.id,maxNumber};
                    }
                    if (randI<danMapArrayList.size()-1){
                        randI++;
                    }else {
                        randI=0;
                    }
                }
            }
        }
        return null;
    }
    /**
     * HP value shown by the drawing code; it shows 0 while the role sleeps.
     */
    public int getDrawHp(){
        if (state==state_is_sleep){
            return 0;
        }
        return getHp();
    }
    public int getDrawMp(){
        if (state==state_is_sleep){
            return 0;
        }
        return getMp();
    }
    /**
     * Rolls the quality of a pills one at a time. From the highest quality down, quality k
     * succeeds with chance p[k]*add and ends that pill's roll. p[0] is forced to 100 in the
     * caller's array, so with add of 1 or more every pill lands somewhere. Example: add 1.2 and
     * p[1]=30 give quality 1 a 36% chance once higher rolls fail.
     */
    public int[] getMake_dan_List(int[] p,float add,int a){
        int[] number=new int[p.length];
        //每颗丹药从最高品质开始依次判定，最低品质必定成功
        p[0]=100;
        for (int i=0;i<a;i++){
            for (int k=p.length-1;k>=0;k--){
                if (Function.Probability(p[k]*add)){
                    number[k]++;
                    break;
                }
            }
        }
        return number;
    }

    /**
     * Quality bonus from the alchemy level table, raised by add percent.
     */
    public int getMake_dan_fine(int quality,int add){
        return (int)(Resources.getDanLevelData(getMake_dan_level()).fine[quality]*(add*0.01f+1.0f));
    }
    /**
     * Adds list[i] items of id at strength i; zero counts are skipped.
     */
    public void addItemWithList(int[] list,int id){
        for (int i=0;i<list.length;i++){
            int number=list[i];
            if (number>0){
                addItem(id,i,number,Resources.self);
            }
        }
    }
    /**
     * Crafting level for the role's type, or 0 for types other than 3 and 4.
     */
    public int getTypeLv(){
        switch (type){
            case 3:return getMake_dan_level();
            case 4:return getMake_equipment_level();
            default:return 0;
        }
    }
    public int getPostCost(int d){
        switch (type){
            case 3:return Resources.getDanMaps()[d].costMp;
            case 4:return Resources.getEquipmentMapJson()[d].costMp;
            default:return 1;
        }
    }
    public int getPostTime(int d){
        switch (type){
            case 3:return Resources.getDanMaps()[d].time;
            case 4:return Resources.getEquipmentMapJson()[d].time;
            default:return 1;
        }
    }
    /**
     * Takes a slot in the highest furnace with space and returns its index, or -1. Type 3 uses the
     * alchemy furnaces and any other type the forging ones.
     */
    public int addLu(){
        MakeDan[] lus=null;
        if (type==3){
            lus= Resources.playerSave.makeDans;
        }else {
            lus=Resources.playerSave.makeEquipments;
        }
        for (int i=lus.length-1;i>=0;i--){
            if (lus[i].add(1)){
                return i;
            }
        }
        return -1;
    }
    public int getGroupSpeed(int id){
        switch (type){
            case 3:return Resources.getDanGroupData(id).speed;
            case 4:return Resources.getEquipmentGroupData(id).speed;
            default:return -1;
        }
    }
    /**
     * Takes the first commissioned task for this role's type that it accepts and has energy for.
     * The job is sized to min(energy/cost, remaining). Its output goes to the player save (isSelf
     * false). The role is paid fuCost[lv] per batch, and the task is removed or reduced.
     */
    public boolean doPostTask(){
        PostTask task;
        ArrayList<PostTask> posts=Resources.playerSave.postTasks;
        synchronized (Resources.playerSave.postTasks){
            for (int j = 0; j < posts.size(); j++) {
                    task = posts.get(j);
                    if (task.type == type) {
                        int need=getPostCost(task.id);
                        if (hasDoTask(task.lv) && getSleep() >= need) {
                            // Example: 900 energy, cost 200 and 10 remaining give 4 batches.
                            int min = Math.min(getSleep() / need, task.num);
                            int addLuI=addLu();
                            if (addLuI == -1) {
                                return false;
                            }
                            MakeDanData makeDanData = new MakeDanData();
                            makeDanData.isSelf = false;
                            makeDanData.finalIsSelf = false;
                            makeDanData.mapId = task.id;
                            makeDanData.currentId = task.id;
                            makeDanData.useId = addLuI;
                            makeDanData.number = min;
                            float time = getPostTime(task.id);
                            // The time uses the speed of the furnace actually taken.
                            makeDanData.time = (int) (time / ((type==3?getMake_dan_speed(getGroupSpeed(addLuI)):getMake_equipment_speed(getGroupSpeed(addLuI))) * 0.01f));
                            if (type==3){
                                this.makeDanData=makeDanData;
                            }else if(type==4){
                                makeEquipment=makeDanData;
                            }
                            // The job is stored before setState, so the crafting tick finds it in
                            // place.
                            setState(type==3?state_make_dan:state_make_qi,Resources.self);
                            addMoney(Resources.fuCost[task.lv]*min,Resources.self);
                            if (min==task.num){
                                posts.remove(j);
                            }else {
                                task.num-=min;
                                task.finishNum+=min;
                            }
                            return true;
                        }
                    }
                }
            }
        return false;
    }
    /**
     * Accepts a task at or below its crafting level with chance 40 minus 10 per level of surplus.
     * Equal level gives 40, two levels above give 20, four above give 0.
     */
    public boolean hasDoTask(int lv){
        int typeLv=getTypeLv();
        if (typeLv<lv){
            return false;
        }else {
            return Function.Probability(40-(typeLv-lv)*10);
        }
    }
    /**
     * Per-tick AI step under the role's lock. An idle role rests when energy is 300 or below, may
     * join a team, and has a 30% chance to start crafting. A sleeping role tries to book a room
     * and regains 1 energy. Crafting states advance their job on findBagThread, and state 5 falls
     * back to idle.
     */
    public void DoingSomeThing(MainActivity self){
        synchronized (this){
            switch (state){
                case state_empty:{
                    if (getSleep()<=300){
                        setState(state_is_sleep,self);
                        return;
                    }
                    if (BAI){
                        getTeam(self);
                    }
                    // Crafting is worked out on findBagThread, and state 5 is set first so later
                    // ticks do not start a second attempt.
                    if ((type==3&&dAI)||(type==4&& qAI)){
                        if (this.state==state_empty){
                            if (Function.Probability(30)){
                                setState(state_do_something,self);
                                HomePage.findBagThread.runnables.add(() -> {
                                    if (type==3) {
                                        int[] data = getMake_dan_mapID();
                                        if (data != null) {
                                            if (getMake_dan_id(self, data)) {
                                                setState(state_make_dan, self);
                                            } else {
                                                if (!doPostTask()) {
                                                    setState(state_empty, self);
                                                }
                                            }
                                        } else {
                                            if (!doPostTask()) {
                                                setState(state_empty, self);
                                            }
                                        }
                                    }
                                    if (type==4){
                                        int[] data = getMake_equipment_mapID();
                                        if (data != null) {
                                            if (getMake_equipment_id(self, data)) {
                                                setState(state_make_qi, self);
                                            } else {
                                                if (!doPostTask()) {
                                                    setState(state_empty, self);
                                                }
                                            }
                                        } else {
                                            if (!doPostTask()) {
                                                setState(state_empty, self);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                    break;
                }
                // Hotel.isMax is raised while one role searches for a room and cleared once a room
                // with space has been tried. If no room has space, it stays raised, and other
                // sleepers skip the search until addSleep clears it. The search starts at the most
                // expensive room and needs a tenth of the role's money to exceed the price.
                case state_is_sleep:{
                    if (Hid==-1&&!Hotel.isMax){
                        if (getMoney()/10>Resources.playerSave.price[0]){
                            Hotel.isMax=true;
                            Hotel.House[] houses= Resources.playerSave.hotel.houses;
                            //从最贵的房间开始找
                            for (int i=houses.length-1;i>=0;i--){
                                if (houses[i].min<houses[i].max) {
                                    if (getMoney()/10> Resources.playerSave.price[i]) {
                                        if (addMoney(- Resources.playerSave.price[i],self)) {
                                            if (houses[i].add(1)) {
                                                Hid = i;
                                                Resources.playerSave.addMoney((int)(0.8f* Resources.playerSave.price[i]),self);
                                                Hotel.isMax=false;
                                                break;
                                            }else {
                                                addMoney( Resources.playerSave.price[i],self);
                                            }
                                        }
                                    }
                                    Hotel.isMax=false;
                                }
                            }
                        }
                    }
                    addSleep(1,self);
                    break;
                }
                // Alchemy tick on findBagThread. When a batch's timer runs out, it spends energy,
                // rolls success, and on success grants experience and pills to the bag or the
                // player save. It then restarts the timer for the next batch, or returns to idle,
                // which frees the furnace.
                case state_make_dan:{
                    HomePage.findBagThread.runnables.add(() -> {
                        if (makeDanData!=null) {
                            danGroup groupData = Resources.getDanGroupData(makeDanData.useId);
                            if (makeDanData.mapId != -1 && makeDanData.currentId != -1 && makeDanData.number > 0) {
                                makeDanData.currentTime++;
                                if (makeDanData.currentTime >= makeDanData.time) {
                                    danMap mapData = Resources.getDanMapData(makeDanData.currentId);
                                    addSleep(-mapData.costMp,self);
                                    makeDanData.number--;
                                    if (Function.Probability(getMake_dan_success(mapData.quality, mapData.success, groupData.success))) {
                                        Resources.achievement.makeDanSuccess();
                                        addMake_dan_exp(mapData.exp);
                                        int a = getMake_dan_more(mapData.quality, mapData.minNum, groupData.more_down);
                                        int b = getMake_dan_more(mapData.quality, mapData.maxNum, groupData.more_up);
                                        // The pill count is uniform between the scaled minimum a
                                        // and maximum b, inclusive.
                                        int c = a + myArray.random.nextInt(b - a + 1);
                                        if (makeDanData.isSelf) {
                                            addItemWithList(getMake_dan_List(mapData.fine, getMake_dan_fine(mapData.quality, groupData.fine) * 0.01f, c), mapData.getItem);
                                        } else {
                                            Resources.playerSave.addItemWithList(getMake_dan_List(mapData.fine, getMake_dan_fine(mapData.quality, groupData.fine) * 0.01f, c), mapData.getItem);
                                        }
                                    } else {
                                        Resources.achievement.makeDanFail();
                                    }
                                    // The next batch uses mapId again, restores isSelf from
                                    // finalIsSelf and recomputes the time with the current speed.
                                    if (makeDanData.number > 0) {
                                        makeDanData.currentId = makeDanData.mapId;
                                        makeDanData.isSelf = makeDanData.finalIsSelf;
                                        mapData = Resources.getDanMapData(makeDanData.currentId);
                                        makeDanData.time = (int) (mapData.time / (getMake_dan_speed(groupData.speed) * 0.01f));
                                        makeDanData.currentTime = 0;
                                    } else {
                                        setState(state_empty, self);
                                    }
                                }
                            } else {
                                // An empty or invalid job ends the state only for the role's own
                                // jobs; commissioned jobs keep it.
                                if (makeDanData.isSelf) {
                                    setState(state_empty, self);
                                }
                            }
                        }
                    });
                    break;
                }
                case state_make_qi:{
                    HomePage.findBagThread.runnables.add(() -> {
                        if (makeEquipment!=null) {
                            equipmentGroup groupData = Resources.getEquipmentGroupData(makeEquipment.useId);
                            if (makeEquipment.mapId != -1 && makeEquipment.currentId != -1 && makeEquipment.number > 0) {
                                makeEquipment.currentTime++;
                                if (makeEquipment.currentTime >= makeEquipment.time) {
                                    equipmentMap mapData = Resources.getEquipmentData(makeEquipment.currentId);
                                    addSleep(-mapData.costMp,self);
                                    makeEquipment.number--;
                                    if (Function.Probability(getMake_equipment_success(mapData.quality, mapData.success, groupData.success))) {
                                        Resources.achievement.makeEquipmentSuccess();
                                        addMake_equipment_exp(mapData.exp);
                                        int a=Resources.getItemData(mapData.getItem).kong;
                                        if (makeEquipment.isSelf) {
                                            addItem(new saveItem(mapData.getItem,groupData.more_kong_down, a+groupData.more_kong_up,getMake_equipment_fine(mapData.quality,mapData.fine,groupData.fine)),self);
                                        } else {
                                            Resources.playerSave.addItem(new saveItem(mapData.getItem,groupData.more_kong_down, a+groupData.more_kong_up,getMake_equipment_fine(mapData.quality,mapData.fine,groupData.fine)),self);
                                        }
                                    } else {
                                        Resources.achievement.makeEquipmentFail();
                                    }
                                    if (makeEquipment.number > 0) {
                                        makeEquipment.currentId = makeEquipment.mapId;
                                        makeEquipment.isSelf = makeEquipment.finalIsSelf;
                                        mapData = Resources.getEquipmentData(makeEquipment.currentId);
                                        makeEquipment.time = (int) (mapData.time / (getMake_equipment_speed(groupData.speed) * 0.01f));
                                        makeEquipment.currentTime = 0;
                                    } else {
                                        setState(state_empty, self);
                                    }
                                }
                            } else {
                                if (makeEquipment.isSelf) {
                                    setState(state_empty, self);
                                }
                            }
                        }
                    });
                    break;
                }
                // Returns to idle unless the queued crafting attempt has already changed the
                // state.
                case state_do_something:{
                    HomePage.findBagThread.runnables.add(()->{
                        if (state==state_do_something) {
                            setState(state_empty, self);
                        }
                    });
                    break;
                }
            }
        }
    }
    /**
     * Returns materials for forging batches not yet made. A commissioned job returns number-1
     * batches to the player save. An own job returns number+offset batches to the bag. Nothing
     * happens when number plus offset is 0 or less.
     */
    public void clearMakeEquipment(int number){
        if (makeEquipment.number+number>0) {
            for (int[] id : Resources.getEquipmentData(makeEquipment.mapId).costItem) {
                if (!makeEquipment.finalIsSelf){
                    Resources.playerSave.addItem(id[0],0,id[1]*(makeEquipment.number-1),Resources.self);
                }else {
                    addItem(id[0],0,id[1]*(makeEquipment.number+number),Resources.self);
                }
            }
        }
    }
    /**
     * Alchemy counterpart of clearMakeEquipment, using makeDanData and the dan recipe's materials.
     */
    public void clearMakeDan(int number){
        if (makeDanData.number+number>0) {
            for (int[] id : Resources.getDanMapData(makeDanData.mapId).costItem) {
                if (!makeDanData.finalIsSelf){
                    Resources.playerSave.addItem(id[0],0,id[1]*(makeDanData.number-1),Resources.self);
                }else {
                    addItem(id[0],0,id[1]*(makeDanData.number+number),Resources.self);
                }
            }
        }
    }
    /**
     * Adds experience; at the top level, experience stays 0. Crossing the threshold subtracts it
     * once and rolls getLevelProbability. Success clears the bonuses and raises the level. Failure
     * keeps the surplus and counts one more failure in sb[4]. At most one roll happens per call.
     */
    public void addExp(int exp,MainActivity activity){
        synchronized (b){
            if (b[28]>=Resources.getLevelJson().length-1){
                b[27]=0;
                return;
            }else {
                b[27]+=exp;

                if (b[27]>=Resources.getLevelJson()[b[28]].exp){
                    b[27]-=Resources.getLevelJson()[b[28]].exp;
                    if (Function.Probability(getLevelProbability())){
                        resetSb(true);
                        b[28]+=1;
                        // Reaching level 12 is reported to the achievements.
                        if(b[28] == 12)
                            Resources.achievement.addHighLevelRole();
                        getAttribute(activity);
                    }else {
                        resetSb(false);
                    }
                }
            }
            RoleUI o=activity.roleUI;
            if (o!=null && o.role==this){
                activity.UIrun(()->{
                    o.showExpTextView.setText(getExpText());
                });
            }else {
                LinearLayout layout=activity.RoleList;
                if (layout!=null){
                    activity.UIrun(()->{
                        if (layout.getParent()!=null){
                            int  i;//按可显示数量刷新
                            // Refreshes only the rows that can be visible: the scroll offset
                            // divided by one row height (31% of width) plus 8, capped at the row
                            // count.
                            i= Math.min(((ScrollView)layout.getParent()).getScrollY()/(activity.getWidth(0.31))+8,layout.getChildCount());
                            for (int j=0;j<i;j++){
                                layout.getChildAt(j).invalidate();

                            }

                        }
                    });
                }
            }
        }
    }
    /**
     * A breakthrough clears everything. A failure clears the bonuses in sb[0..3] but raises the
     * failure count in sb[4] by one.
     */
    public void resetSb(boolean up){
        int t=sb[4];
       Arrays.fill(sb,0);
        if (!up){
            sb[4]=t+1;
        }
    }
    /**
     * Breakthrough chance: the table chance scaled by ability 5 percent, plus addProbability per
     * past failure, plus the pill bonuses. The sum is multiplied by the achievement factor and
     * divided by getTO. Example: 50 at ability 80 gives 40, two failures at 5 add 10 and pills add
     * 5, so 55; with getTO of 2 the chance is 27.
     */
    public int getLevelProbability() {
        Level i= Resources.getLevelData(getLevel());
        int probability=(int)((i.probability*a[5]*0.01)+(sb[4]*i.addProbability));
        for (int k = 0; k< 4; k++) {
            probability+=sb[k];
        }
        return (int) (probability* Resources.achievement.levelUpProbability/getTO());
    }
    /**
     * Per-tick cultivation by getStudySpeed, with the same level-up rules as addExp(int,
     * MainActivity). The UI refresh happens only while the app is in the foreground.
     */
    public void addExp(MainActivity self){
        synchronized (b){
            if (b[28]>=Resources.getLevelJson().length-1){
                b[27]=0;
                return;
            }else {
                b[27]+= getStudySpeed();

                if (b[27]>=Resources.getLevelJson()[b[28]].exp){
                    b[27]-=Resources.getLevelJson()[b[28]].exp;
                    if (Function.Probability(getLevelProbability())){
                        resetSb(true);
                        b[28]+=1;
                        if(b[28] == 12)
                            Resources.achievement.addHighLevelRole();
                        getAttribute(self);
                    }else {
                        resetSb(false);
                    }
                }
            }
            if (self.isRunForeground()) {
                RoleUI o = self.roleUI;
                if (o != null && o.role == this) {
                    self.UIrun(() -> {
                        o.showExpTextView.setText(getExpText());
                    });
                } else {
                    LinearLayout layout = self.RoleList;
                    if (layout != null) {
                        self.UIrun(() -> {
                            if (layout.getParent() != null) {
                                int i;//按可显示数量刷新
                                i = Math.min(((ScrollView) layout.getParent()).getScrollY() / (self.getWidth(0.31)) + 8, layout.getChildCount());
                                for (int j = 0; j < i; j++) {
                                    layout.getChildAt(j).invalidate();

                                }

                            }
                        });
                    }
                }
            }
        }

    }

    public int getLevel() {
        return b[28];
    }
    private void OnCreatePlayerAbility(){
        int[] data = new int[6];
        myArray.ArraySynch(data,90,100,560-myArray.ArrayRandom(data,90,100));
        a=data;
    }
    /**
     * The lower value passed to ArrayRandom starts at 60 and rises with the achievement factor
     * moreAbility, so 1.1 gives 70.
     */
    private void OnCreateAbility() {
        int[] data = new int[6];
        myArray.ArrayRandom(data,(int)((Resources.achievement.moreAbility-1)*100+60),100);
        a=data;
    }
    /**
     * Each ability is the parents' average plus or minus 10, clamped to 60..100. Parents at 80 and
     * 90 give 75 to 95.
     */
    private void OnCreateAbility(Role first,Role second){
        int[] data = new int[6];
        for (int i=0;i<data.length;i++){
            int max1= first.a[i],max2= second.a[i];
            int min=(max1+max2)/2-10;
            int max=(max1+max2)/2+10;
            data[i]=Math.min(myArray.random.nextInt(max-min+1)+min,100);
            data[i]=Math.max(data[i],60);
        }
        a=data;
    }


    private void OnCreateRoutines() {
        r = new RoleRoutine[5];
    }
    private void OnCreateEquipment() {
        z = new saveItem[5];
    }
    private void OnCreateEffect(){
        Effect.getEffectList(this);
    }
    /**
     * Player talents: talent 79 (the slot-0 guard in onCreateBuff) first, then one talent each at
     * levels 4, 3, 2 and 1, rerolled while hasTalent rejects them.
     */
    private void OnCreatePlayerTalent(){
        int[] a={4,3,2,1};
        t = new int[5];
        Arrays.fill(t,-1);
        t[0]=79;
        int k;
        for (int i=0;i<a.length;i++){
            k=Talent.getRandomTalent(a[i]);
            while (hasTalent(k)){
                k=Talent.getRandomTalent(a[i]);
            }
            t[i+1]=k;
        }
    }
    private void OnCreatePlayerRoutines() {
        r = new RoleRoutine[5];
    }
    private void OnCreatePlayerEquipment() {
        z = new saveItem[5];
    }
    public saveItem[] getEquipment(){
        return z;
    }
    /**
     * True when the id is -1, when the talent belongs to another role type, or when it is already
     * held. It is false only for an allowed talent not yet held, so the generators reroll while it
     * returns true.
     */
    public boolean hasTalent(int id){
        Talent[] a= Resources.getTalentJson();
        if (id!=-1&&(a[id].type==0||a[id].type==type)){
            for (int i:getTalent()){
                if (i==id){
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    /**
     * Adds number items. Equipment (item type 0) is added as separate entries holding one each.
     * Other types are merged into the first stack with the same id and strength, or added as a new
     * stack. Zero or negative numbers do nothing.
     */
    public void addItem(int id, int strength, int number, MainActivity self){
        if (number>0){
            synchronized (getItemList()) {
                int i;
                if (Resources.getItemData(id).type==0){
                    for (i=0;i<number;i++){
                        getItemList().add(new saveItem(id,strength,1));
                    }
                    if (self!=null){
                        RoleUI o=self.roleUI;
                        if (o!=null&&o.role==this){
                            self.UIrun(()->{
                                o.ItemListView.update(o.ItemListView.updataType);
                            });
                        }
                    }
                }else {
                    for (i=0;i<getItemList().size();i++){
                        if (getItemList().get(i).getId()==id&&getItemList().get(i).getStrength()==strength){
                            getItemList().get(i).addNumber(number);
                            if (self!=null){
                                RoleUI o=self.roleUI;
                                if (o!=null&&o.role==this){
                                    self.UIrun(()->{
                                        o.ItemListView.update(o.ItemListView.updataType);
                                    });
                                }
                            }
                            return;
                        }
                    }
                    getItemList().add(new saveItem(id, strength, number));
                    if (self!=null){
                        RoleUI o=self.roleUI;
                        if (o!=null&&o.role==this){
                            self.UIrun(()->{
                                o.ItemListView.update(o.ItemListView.updataType);
                            });
                        }
                    }
                }
            }
        }
    }
    /**
     * Same for an existing object. Equipment is added as it is. Other types merge by id and
     * strength, and the passed object itself is kept only when no stack matches.
     */
    public void addItem(saveItem item, MainActivity self){
        if (item.getNumber()>0){
            synchronized (getItemList()) {
                int i;
                if (item.getType()==0){
                    getItemList().add(item);
                    if (self!=null){
                        RoleUI o=self.roleUI;
                        if (o!=null&&o.role==this){
                            self.UIrun(()->{
                                o.ItemListView.update(o.ItemListView.updataType);
                            });
                        }
                    }
                }else {
                    for (i=0;i<getItemList().size();i++){
                        if (getItemList().get(i).getId()==item.getId()&&getItemList().get(i).getStrength()==item.getStrength()){
                            getItemList().get(i).addNumber(item.getNumber());
                            if (self!=null){
                                RoleUI o=self.roleUI;
                                if (o!=null&&o.role==this){
                                    self.UIrun(()->{
                                        o.ItemListView.update(o.ItemListView.updataType);
                                    });
                                }
                            }
                            return;
                        }
                    }
                    getItemList().add(item);
                    if (self!=null){
                        RoleUI o=self.roleUI;
                        if (o!=null&&o.role==this){
                            self.UIrun(()->{
                                o.ItemListView.update(o.ItemListView.updataType);
                            });
                        }
                    }
                }
            }
        }
    }
    /**
     * Random talents: the count comes from getTalentNum, and each talent is drawn at a level from
     * getTalentLevel. The draw, level included, repeats while hasTalent rejects it.
     */
    public void OnCreateTalent() {

        t = new int[getTalentNum()];
        Arrays.fill(t,-1);
        int k;
        for (int i=0;i<t.length;i++){
            k=Talent.getRandomTalent(getTalentLevel());
            while (hasTalent(k)){
                k=Talent.getRandomTalent(getTalentLevel());
            }
            t[i]=k;
        }

    }
    /**
     * Takes a random talent from parent a on a coin flip. It falls through to parent b when the
     * flip fails or a has none, and calls itself again when b has none.
     */
    public int getExtendsTalent(Role a,Role b){
        if (Function.Probability(50)){
            if (a.t.length>0){
                return a.t[myArray.random.nextInt(a.t.length)];
            }
        }
        if (b.t.length>0){
            return b.t[myArray.random.nextInt(b.t.length)];
        }

        return getExtendsTalent(a,b);
    }
    /**
     * Child talents. The count comes from getTalentNum, and the first ks are inherited. ks is a
     * random value below max(min(total parent talents - 2, 3), 1), capped at the count. Example:
     * parents with 3 and 2 talents give a bound of 3, so 0 to 2 are inherited.
     */
    public void OnCreateTalent(Role a,Role b) {
        t = new int[getTalentNum()];
        Arrays.fill(t,-1);
        //部分天赋继承自父母
        int ks=Math.min(t.length,myArray.random.nextInt(Math.max(Math.min(a.t.length+b.t.length-2,3),1)));
        int k;
        for (int i=0;i<ks;i++){
            k=getExtendsTalent(a,b);
            // An inherited talent that is already held is rerolled from the random pool, not from
            // the parents.
            while (hasTalent(k)){
                k=Talent.getRandomTalent(getTalentLevel());
            }
            t[i]=k;
        }
        for (int i=ks;i<t.length;i++){
            k=Talent.getRandomTalent(getTalentLevel());
            while (hasTalent(k)){
                k=Talent.getRandomTalent(getTalentLevel());
            }
            t[i]=k;
        }
    }
}
