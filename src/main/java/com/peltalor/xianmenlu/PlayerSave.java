/*
 * Holds one player's save state: money, prestige, roles, inventory, and arrays for hotel,
 * crafting, turn-table and shop features. Inventory methods lock the items list. Items of type 0
 * are kept one entry per unit; other items merge into a stack with the same id and strength. After
 * a change they post ItemList refreshes through MainActivity.UIrun. Money changes lock mRoles and
 * repaint HomePage's money text. Multi-item costs are all-or-nothing: on a failure, the amounts
 * already deducted are added back.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;

import java.util.ArrayList;

public class PlayerSave {

    String name;
    //等级是游戏系统指定的范围等级
    int level,time,marID,PrestigeCoin;
    long money;
    //表示存档时间(不要混淆实际时间）
    int roleTime,taskTime,shopTime,turnTime;
    /**
     * roleUid and teamUid are the next values handed out by getRoleUid and getTeamUid.
     */
    int luck,prestige,roleUid,teamUid,turnLevel,updateRoleNum;

    final int[]lucks=new int[3];
    boolean isCheat;
    final Hotel hotel=new Hotel();
    int joinLevel,joinTime;
    /**
     * The library's floors by level range: a mod's own (藏经阁设置), else four.
     */
    int[][] learnLevels = Resources.modIni == null ? new int[][]{{0,3},{4,7},{8,11},{12,15}} : Resources.modIni.learnLevels;
    /**
     * Field initializers run in order, so learnLevels is already set here and gives one row of 24
     * slots per library floor range.
     */
    LearnRoutine[][] learnRoutines=new LearnRoutine[learnLevels.length][24];
    final MakeDan[]makeDans=new MakeDan[15],makeEquipments=new MakeDan[15];
    final saveItem[][]TurnDataList=new saveItem[3][15];
    final saleLog buyLog;
    final Role[]mRoles=new Role[6];
    /**
     * Copies Hotel.cost entries 1 to 4 when the save is built; entry 0 is not included.
     */
    final int[]price=new int[]{Hotel.cost[1],Hotel.cost[2],Hotel.cost[3],Hotel.cost[4]};//存储价格
    SaveTask[]saveTasks=new SaveTask[100];
    /**
     * Five category flags, all enabled in a new save.
     */
    boolean []typeSet={true,true,true,true,true};
    final boolean [][]gc=new boolean[6][20];
    saveItem []coinItems;
    //系统层面购买物品
    final ArrayList<saveItem> shopItem;
    boolean hasAge;
    final ArrayList<saleItem>saleItems,buyItems,gcItems;
    final ArrayList<PostTask>postTasks;
    /**
     * Four thresholds give five prestige levels, one for each PrestigeText label.
     */
    static int[]Prestige={100,500,2500,12500};
    static String[]PrestigeText={"默默无闻","初出茅庐","小有名气","家喻户晓","名动天下"};
    /**
     * Maps level 0–2 to 0, 3 to 1 and anything higher to 2; replaceCoinItem uses the result as the
     * row of the turn table.
     */
    public byte getTurnLevel()
    {
        if(level <=2)
        {
            return 0;
        }
        if(level ==3)
        {
            return 1;
        }
        return 2;

    }
    /**
     * Returns the index of the first threshold that prestige has not reached. For example,
     * prestige 600 passes 100 and 500 but not 2500, so it returns 2. At 12500 or above it returns
     * 4.
     */
    public int getPrestigeLevel(){
        for(int i=0;i<Prestige.length;i++)
            if(prestige<Prestige[i])
                return i;
        return 4;
    }
    /**
     * num is expected in 0–4. Below 4 it shows progress toward the next threshold, e.g. prestige
     * 600 at level 2 gives "(600/2500)". Level 4 shows the maxed label. The colour is taken from
     * AbilityHtmlTextColor[num].
     */
    public Spanned getPrestigeText(int num) {
        return Html.fromHtml("声望等级："+Resources.getColor(PrestigeText[num]+(num<Prestige.length?"("+prestige+"/"+Prestige[num]+")":"[已满级]"),Resources.AbilityHtmlTextColor[num]),0);
    }

    final ArrayList<Role>roles;
    final ArrayList<saveItem>items;
    final ArrayList<fromTeam> teamArrayList ;

    /**
     * Returns the current value and then increments it, under the object lock, so calls never hand
     * out the same id twice.
     */
    public synchronized int getRoleUid ()
    {
        return roleUid++;
    }
    public synchronized int getTeamUid ()
    {
        return teamUid++;
    }

    /**
     * Fills 3 to 5 slots. For each slot it rolls 0–100 and takes the first turn-table entry whose
     * probability is at most the roll. It then rolls 0–10000 against that entry's drop list and
     * keeps the first drop whose probability is at most that roll. Matching is first-hit, so entry
     * order decides the odds. For example, with entries at 90 then 0, a roll of 40 skips the first
     * and takes the second. A slot stays null if nothing matches.
     */
    public void replaceCoinItem(){
        coinItems=new saveItem[myArray.random.nextInt(3)+3];
        for(int i=0;i<coinItems.length;i++)
        {
            int ap=myArray.random.nextInt(101);
            for (TurnTable.ItList it: Resources.getTurnTable().itemList[getTurnLevel()])
            {
                if(ap>=it.probability)
                {
                    ap = myArray.random.nextInt(10001);
                    for(DropList item:Resources.dropLists[it.id])
                    {
                        if(ap>=item.probability)
                        {
                            coinItems[i] = new saveItem(item.id, item.level, item.number);
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }
    /**
     * Returns the first entry with this id, ignoring strength. If there is none, it returns a new
     * zero-count saveItem that is not added to items.
     */
    public  saveItem getItemWithIndex(int id){
        for(saveItem p:items){
            if(p.getId()==id)
                return p;
        }
        return new saveItem(id,0,0);
    }
    /**
     * Counts roles whose level is at least lev.
     */
    public int getMoreNum( int lev){
        int num=0;
        for(Role p:roles){
            if(p.getLevel()>=lev) {
                num++;
            }
        }
        return num;
    }
    /**
     * True when some role has sex 0, wife 0 and a non-null wifeRole.
     */
    boolean isSetWife(){
        for(Role p:roles){
            if(p.sex==0&&p.wife==0&&p.wifeRole!=null)
                return true;
        }
        return false;
    }

    /**
     * For each positive entry, adds that many of item id `type`, at a strength equal to the
     * entry's index.
     */
    public void addItemWithList(int[]items,int type){
        for(int i=0;i<items.length;i++){
            if(items[i]>0)
                addItem(type,i,items[i],Resources.self);
        }

    }

    /**
     * Returns how many whole multiples of number the first entry with this id holds, e.g. 7 held
     * and 3 needed gives 2. number must not be zero, or the integer division throws.
     */
    public  int hasItem(int id,int number){
        synchronized (items){
            for(saveItem p:items)
            {
                if(p.getId()==id)
                {
                    return p.getNumber()/number;
                }
            }
            return 0;
        }
    }
    public int getItemNum(int id){
        synchronized (items){
            for(saveItem p:items){
                if(p.getId()==id)
                    return p.getNumber();
            }
            return 0;
        }
    }
    /**
     * The number of batches is capped by the role's sleep divided by constNum and by each
     * material. For example, sleep 10 and constNum 3 give 3; a material needing 2 with 5 held
     * lowers that to 2.
     */
    public int getMakeNum(Role role,int[][]item,int constNum){
        int num=role.getSleep()/constNum;
        for(int[]p:item)
            num=Math.min(num,hasItem(p[0],p[1]));
        return num;
    }
    /**
     * 999 is the cap when no material limits the count or the list is empty.
     */
    public int getMakeNum(int[][]item){
        int num=999;
        for(int[]p:item)
            num=Math.min(num,hasItem(p[0],p[1]));
        return num;
    }
    /**
     * Takes each [id, count] pair at strength 0 in order, without dialogs. On the first failure,
     * the pairs already taken are added back and false is returned.
     */
    public boolean costItemList(int[][]items){
        for(int i=0;i<items.length;i++)
        {
            if(costItem(items[i][0],0,Resources.self,false,items[i][1]))
            {
                continue;
            }
            else{
                // Walks back over only the pairs that succeeded, restoring their counts at
                // strength 0.
                for(int j=i-1;j>=0;j--)
                {
                    addItem(items[j][0],0,items[j][1],Resources.self);
                }
                return false;
            }
        }
        return true;
    }
    /**
     * Same as the plain version with every count multiplied by times, e.g. {{5,2}} with times 3
     * deducts 6 of item 5.
     */
    public boolean costItemList(int[][]items,int times){
        for(int i=0;i<items.length;i++)
        {
            if(costItem(items[i][0],0,Resources.self,false,items[i][1]*times))
            {
                continue;
            }
            else{
                for(int j=i-1;j>=0;j--)
                {
                    addItem(items[j][0],0,items[j][1]*times,Resources.self);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Same as addMoney but does not record gains in achievements. mRoles serves as the money lock.
     */
    public boolean addNotMoney(long num,MainActivity s){
        synchronized (mRoles){
            // A change is accepted only if it leaves money above zero. For example, with 100,
            // spending 99 succeeds and spending 100 returns false.
            if(money>-num) {
                money += num;
                if(HomePage.I!=null) {
                    // The UI task reads money when it runs, so it shows the latest balance.
                    s.UIrun(() -> HomePage.I.moneyText.setText(Html.fromHtml("金钱：" + Resources.getLongMoneyText(money),0)));
                }
                return true;
            }
            else
                return false;
        }
    }
    public boolean addMoney(long num,MainActivity s){
        synchronized (mRoles) {
            if (money > -num) {
                money+=num;
                // Only gains are recorded in achievements.
                if(num>0)
                    Resources.achievement.addMoney(num);
                if(HomePage.I!=null) {
                    s.UIrun(() -> HomePage.I.moneyText.setText(Html.fromHtml("金钱：" + Resources.getLongMoneyText(money),0)));
                }
                return true;
            } else
                return false;
        }
    }
    /**
     * After any change, if self has a maxItemList, a refresh is posted to the UI thread. An
     * updataType of -1 means the full update; otherwise the list is updated by that type.
     */
    public void addItem(int id,int strength,int number,MainActivity self){
        if(Resources.getItemData(id).type==0){
            synchronized (items) {
                // Type 0 items never stack: each unit becomes its own entry with number 1.
                for(int i=0;i<number;i++){
                    items.add(new saveItem(id,strength,1));
                }
            }
            if(self!=null) {
                ItemList maxItemList=self.maxItemList;
                if(maxItemList!=null)
                    self.UIrun(()->{
                        if(maxItemList.updataType==-1)
                            maxItemList.update();
                        else
                            maxItemList.update(maxItemList.updataType);
                    });
            }
        }
        else{
            synchronized (items) {
                for (saveItem s : items) {
                    if (s.getId() == id && s.getStrength() == strength) {
                        s.addNumber(number);
                        if(self!=null) {
                            ItemList maxItemList=self.maxItemList;
                            if(maxItemList!=null)
                                self.UIrun(()->{
                                if(maxItemList.updataType==-1)
                                    maxItemList.update();
                                else
                                    maxItemList.update(maxItemList.updataType);
                            });
                        }
                        return;
                    }
                }
            }
            // No stack with this id and strength exists, so one new entry holds the whole count.
            items.add(new saveItem(id,strength,number));
            if(self!=null) {
                ItemList maxItemList=self.maxItemList;
                if(maxItemList!=null)
                    self.UIrun(()->{
                        if(maxItemList.updataType==-1)
                            maxItemList.update();
                        else
                            maxItemList.update(maxItemList.updataType);
                    });
            }
        }
    }
    /**
     * A type 0 item is appended as given, without a refresh. A stackable item merges its count
     * into a matching stack or is appended itself. Here self is used without a null check, so it
     * must be non-null for stackable items.
     */
    public void addItem(saveItem item,MainActivity self){
        if(item.getType()==0)
            items.add(item);
        else {
            synchronized (items) {
                for (saveItem s : items) {
                    if (s.getId() == item.getId() && s.getStrength() == item.getStrength()) {
                        s.addNumber(item.getNumber());
                        ItemList maxItemList=self.maxItemList;
                        if(maxItemList!=null)
                            self.UIrun(()->{
                            if(maxItemList.updataType==-1)
                                maxItemList.update();
                            else
                                maxItemList.update(maxItemList.updataType);
                        });
                        return ;
                    }
                }
            }
            items.add(item);
            ItemList maxItemList=self.maxItemList;
            if(maxItemList!=null)
                self.UIrun(()->{
                if(maxItemList.updataType==-1)
                    maxItemList.update();
                else
                    maxItemList.update(maxItemList.updataType);
            });
        }
    }
    /**
     * Checks role.isUse first, then takes one unit. With isOP set it comes from the role's own
     * inventory, otherwise from this save's items. The item is equipped under the role.a lock only
     * when taking the unit succeeds.
     */
    public synchronized boolean equipMentWithRole(final Role role,saveItem item,final MainActivity self,boolean isOP,boolean isShow){
        if(!role.isUse(item,self,isShow))
            return false;
        boolean is;
        if(isOP)
            is=role.costItem(item,self,isShow,1);
        else
            is=costItem(item,self,isShow,1);
        if(is) {
            synchronized (role.a) {
                role.addEquip(item, self);
            }
            if(isShow)
                Toast.makeText(self,"装备成功",Toast.LENGTH_SHORT).show();
        }
        return is;
    }

    /**
     * Looks for an attribute whose first value is 37 and reads the routine id from its third
     * value. If the role can learn that routine and isUse passes, it learns it and the scan stops.
     * If the role cannot learn it, a warning is shown and the scan goes on. The item itself is not
     * deducted here.
     */
    public synchronized void learnRoutine(Role r,saveItem task,MainActivity self,boolean isShow){
        for(double[] item:task.getAttribute()){
            if((int) item[0]==37){
                    if(r.isLearn((int) item[2]))
                    {
                        if(r.isUse(task,self,isShow)) {
                            r.LearnRoutine((int) item[2],self);
                            if(isShow) {
                                toastDialog toastDialog = new toastDialog(self, 0.4, 0.5);
                                toastDialog.setTitle("提示");
                                toastDialog.setMassage("学习成功");
                                toastDialog.show();
                            }
                        }
                        return;
                    }
                    else {
                        if(isShow) {
                            toastDialog toastDialog = new toastDialog(self, 0.4, 0.5);
                            toastDialog.setTitle("提示");
                            toastDialog.setMassage("相同类型名字的功法不可重复学习");
                            toastDialog.show();
                        }
                    }

            }
        }
    }

    /**
     * Needs 2 units at strength txt. Any shortfall is multiplied by 3 for each lower strength,
     * using only the first entry per strength. For example, holding 1 at level 5 and 3 at level 4
     * gives [[id,5,1],[id,4,3]]. Returns null if level 0 still cannot cover the need.
     */
    public ArrayList<int[]>getFumoCostList(int id,int txt){
        ArrayList<int[]> costItems=new ArrayList<>();
        int num=2;
        for(int i=txt;i>=0;i--)
        {
            synchronized (items){
                for(int k=0;k<items.size();k++){
                    saveItem s=items.get(k);
                    if(id==s.getId()&&s.getStrength()==i){
                        int n= Math.min(num,s.getNumber());
                        costItems.add(new int[]{id,i,n});
                        num-=n;
                        if(num==0)
                            return costItems;
                        break;
                    }
                }
            }
            // The multiplier applies even when no stack existed at this strength, so a missing
            // level-5 stack means 6 are needed at level 4.
            num*=3;
        }
        return null;
    }

    //保持与角色群的一致性,通过id取值
    Role getMarstRole(){
        // The lookup runs under the roles lock. It searches own roles by marID, then every
        // non-null role list on the map. If both fail, it falls back to the strongest own role.
        synchronized (roles) {
            for (Role role : roles) {
                if (role.id == marID)
                    return role;
            }
            for (ArrayList<Role> s : Resources.getMapSave().roleLists) {
                if(s==null)
                    continue;
                for (Role p : s) {
                    if (p.id == marID)
                        return p;
                }
            }
            // Picks the own role with the highest getFight above zero and stores its id in marID.
            // It returns null when there are no roles or none has a positive fight value.
            Role s1 = null;
            int num = 0;
            for (Role role : roles) {
                if (role.getFight() > num) {
                    num = role.getFight();
                    s1 = role;
                }
            }
            if (s1 != null) {
                marID = s1.id;
            }
            return s1;
        }
    }
    /**
     * Returns null when no role has this id.
     */
    Role getRole(int roleID){
        synchronized (roles){
            for(Role role:roles)
            {
                if(role.id==roleID)
                {
                    return role;
                }
            }
            return null;
        }

    }
    //属性物品以及数量都需匹配
    public boolean costItem(saveItem item,MainActivity s,boolean isShow,int num){
        // Succeeds or fails under the items lock. Refreshes of the open item dialog and
        // maxItemList are posted afterwards, outside it.
        synchronized (items){
            // For example, a stack of 5 with num 5 is removed from the list. With num 2 it becomes
            // 3. Otherwise addNumber's result decides whether the cost succeeds.
            if(item.getNumber()!=num) {
                if (!item.addNumber(-num)) {
                    if(isShow){
                        toastDialog toastDialog = new toastDialog(s, 0.4, 0.5);
                        toastDialog.setTitle("提示");
                        toastDialog.setMassage("该物品不存在");
                        toastDialog.show();
                    }
                    return false;
                }

            }
            else {
                if (!items.remove(item)) {
                    if(isShow){
                        toastDialog toastDialog = new toastDialog(s, 0.4, 0.5);
                        toastDialog.setTitle("提示");
                        toastDialog.setMassage("该物品不存在");
                        toastDialog.show();
                    }
                    return false;
                }
            }

        }
        // The open item dialog is refreshed only when it displays this same list.
        if(s.itemDialog!=null&&s.itemDialog.itemList.items==items)
            s.UIrun(()->{
                s.itemDialog.itemList.update(s.itemDialog.itemList.updataType);
            });
        ItemList maxItemList=s.maxItemList;
        if(maxItemList!=null)
            s.UIrun(()->{
            if(maxItemList.updataType==-1)
                maxItemList.update();
            else
                maxItemList.update(maxItemList.updataType);
        });
        return true;
    }
    /**
     * Works like the saveItem version but acts on the first entry matching both id and strength
     * txt. It returns false with no dialog when nothing matches, and here the refreshes are posted
     * while the lock is held.
     */
    public boolean costItem(int id,int txt,MainActivity s,boolean isShow,int num){
        synchronized (items){
            for(int k=0;k<items.size();k++){
                saveItem item=items.get(k);
                if(id==item.getId()&&item.getStrength()==txt){
                    int num0=num;
                        if( item.getNumber()!=num0)
                        {
                            if( !item.addNumber(-num0))
                            {
                                if(isShow)
                                {
                                    toastDialog toastDialog = new toastDialog(s, 0.4, 0.5);
                                    toastDialog.setTitle("提示");
                                    toastDialog.setMassage("该物品不存在");
                                    toastDialog.show();
                                }

                                return false;
                            }

                        }
                        else{
                            if(!items.remove(item)){
                                if(isShow)
                                {
                                    toastDialog toastDialog = new toastDialog(s, 0.4, 0.5);
                                    toastDialog.setTitle("提示");
                                    toastDialog.setMassage("该物品不存在");
                                    toastDialog.show();
                                }

                                return false;
                            }

                        }
                    if(s.itemDialog!=null&&s.itemDialog.itemList.items==items)
                            s.UIrun(()->{
                                s.itemDialog.itemList.update(s.itemDialog.itemList.updataType);
                            });
                        ItemList maxItemList=s.maxItemList;
                        if(maxItemList!=null)
                            s.UIrun(()->{
                            if(maxItemList.updataType==-1)
                                maxItemList.update();
                            else
                                maxItemList.update(maxItemList.updataType);
                        });
                        return true;


                }
            }
            return false;
        }
    }
    /**
     * Only the lists and the sale log are created here. Other fields use inline initializers, so
     * learnLevels follows whatever Resources.modIni holds at construction.
     */
    PlayerSave()
    {
        roles=new ArrayList<>();
        items=new ArrayList<>();
        shopItem=new ArrayList<>();
        teamArrayList=new ArrayList<>();
        saleItems = new ArrayList<>();
        buyItems=new ArrayList<>();
        postTasks=new ArrayList<>();
        buyLog=new saleLog();
        gcItems=new ArrayList<>();
    }
}
