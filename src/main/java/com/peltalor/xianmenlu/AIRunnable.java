/*
 * Runs the game simulation on a loop that wakes once a second and does nothing while
 * HomePage.isRun is false. Each tick walks every disciple in Resources.playerSave.roles under that
 * list's lock. For each one it advances experience, cultivation routines, the search and buy
 * timers, age, the search for a marriage partner, childbirth and death. getMarried() then links
 * the pair collected in the static man/woman slots, and the recruit, task, shop and turntable
 * countdowns run, with joinRole() able to admit a random newcomer. Market listings are aged, and
 * their grid views refreshed, by a task queued on HomePage.findBagThread. View changes go through
 * self.UIrun.
 */
package com.peltalor.xianmenlu;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Meant to run on its own thread; one run() call loops until an exception ends it.
 */
public class AIRunnable implements Runnable {
    /**
     * Activity used for UI posting, dialogs and as the context passed to every Role and playerSave
     * call.
     */
    MainActivity self;
    AIRunnable(MainActivity self) {
        this.self = self;
    }
    //是否应该参军，根据等级影响概率。
    boolean joinRole() {
        Resources.playerSave.roleTime++;
        float probability = Resources.playerSave.roleTime/ 50000f * HomePage.max[Resources.playerSave.level] + 1;
        if(myArray.random.nextInt(100000)<= HomePage.max[Resources.playerSave.level]*probability) {
            Resources.playerSave.roleTime = 0;
            return true;
        }
        return false;
    }
    //角色死亡时，遗物和金钱交给在世的配偶或子女，无人继承则归还宗门。
    public void moneyExtends(Role  role) {
        // A spouse counts as living while getAge()/365 + 16 stays below getMaxAge(), the die() rule;
        // otherwise the children are tried, and the player gets everything only when no living child exists.
        if(role.wifeRole != null && role.wifeRole.getMaxAge() > role.wifeRole.getAge() / 365 + 16) {
            // A living spouse takes every bag item, every non-null equipment slot and all money.
            for(saveItem saveItem : role.getItemList()) {
                role.wifeRole.addItem(saveItem,self);
            }
            for(saveItem saveItem : role.getEquipment()) {
                if(saveItem != null)
                    role.wifeRole.addItem(saveItem,self);
            }
            role.wifeRole.addMoney(role.getMoney(),self);
        }else {
            // extendsRoles is a static scratch list, so it must be emptied before collecting this
            // role's living children.
            extendsRoles.clear();
            for(Role r : role.children) {
                if(r != null && r.getMaxAge() > r.getAge() / 365 + 16) {
                    extendsRoles.add(r);
                }
            }
            if(extendsRoles.size() > 0) {
                // With several heirs, each item goes to a randomly drawn child, so one child may
                // get several items or none. The money is split evenly: with 3 heirs and 300
                // money, each gets 100.
                if(extendsRoles.size() > 1) {
                    int size = extendsRoles.size();
                    for(saveItem saveItem : role.getItemList()) {
                        extendsRoles.get(myArray.random.nextInt(size)).addItem(saveItem,self);
                    }

                    for(saveItem saveItem : role.getEquipment()) {
                        if(saveItem != null)
                            extendsRoles.get(myArray.random.nextInt(size)).addItem(saveItem,self);
                    }
                    for(Role r : extendsRoles) {
                        r.addMoney(role.getMoney()/size,self);
                    }
                }else {
                    // With a single living child, that child inherits everything.
                    for(saveItem saveItem : role.getItemList()) {
                        extendsRoles.get(0).addItem(saveItem,self);
                    }
                    for(saveItem saveItem : role.getEquipment()) {
                        if(saveItem != null)
                            extendsRoles.get(0).addItem(saveItem,self);
                    }
                    extendsRoles.get(0).addMoney(role.getMoney(),self);
                }
            }else {
                // No living spouse or child: the estate goes back to the player's sect store.
                returnItem(role);
            }
        }
    }
    /**
     * Shared buffer reused by moneyExtends; it holds the heirs only for the duration of one call.
     */
    static final ArrayList<Role> extendsRoles = new ArrayList<>();
    /**
     * Marriage candidates carried between ticks: run() fills at most one of each per tick, and
     * getMarried() consumes or discards them after the role loop.
     */
    static Role man,woman;
    /**
     * Acts only once both slots are filled. A candidate who married in the meantime (wife != -1)
     * is dropped, the other keeps waiting, and the method returns at once.
     */
    void getMarried() {
        if(man !=null&&woman!=null) {
            if (man.wife!=-1)
            {
                man = null;
                return;
            }
            if (woman.wife!=-1)
            {
                woman = null;
                return;
            }
            // Names whose first character matches count as the same surname; both candidates are
            // discarded and nobody is married.
            if (man.name.substring(0,1).equals(woman.name.substring(0,1)))
            {
                //同姓 不结婚
                man = null;
                woman = null;
            }
            else {
                // Links are written both ways, as id and as object, and each side records its age
                // at the wedding. Childbirth in run() measures from this age.
                man.marriedAge = man.getAge();
                man.wife = woman.id;
                man.wifeRole = woman;

                woman.wife = man.id;
                woman.wifeRole = man;
                woman.marriedAge = woman.getAge();

                // Both slots are cleared so the next tick can start a new pairing.
                man = null;
                woman = null;
            }
        }
    }
    /**
     * Fallback heir: items, non-null equipment and money all go to the player's save.
     */
    void returnItem(Role role) {
        for(saveItem saveItem : role.getItemList()) {
            Resources.playerSave.addItem(saveItem,self);
        }
        for(saveItem saveItem : role.getEquipment()) {
            if(saveItem != null)
                Resources.playerSave.addItem(saveItem,self);
        }
        Resources.playerSave.addMoney(role.getMoney(),self);
    }
    /**
     * Age is stored in days and shifted by 16 years. getAge()=18250 gives 50+16=66, so a role with
     * maxAge 66 dies. Nobody dies while hasAge is off.
     */
    boolean die(Role role) {
        if(Resources.playerSave.hasAge&&role.getAge()/365+16>=role.getMaxAge()) {
            // The estate is handed down only for state 0. True is still returned for other states,
            // so run() removes the role without passing its belongings on.
            synchronized (role) {
                if(role.state == 0) moneyExtends(role);
            }
            return true;
        }

        return false;
    }
    @Override
    public void run() {
        // Any exception, including an interruption of sleep, leaves the loop. The thread then ends
        // after showing the debug dialog.
        try {
        while (true) {
            // One tick per second. Every *Time and *AI counter below counts ticks, so 60*3 means
            // three minutes.
            Thread.sleep(1000);
            if(!HomePage.isRun)
                continue;
            // Held for the whole role pass because roles are added (children) and removed (deaths)
            // while the loop runs.
            synchronized (Resources.playerSave.roles) {
            // size() is read each pass, so a child appended during this tick is also processed in
            // the same tick.
            for (int i = 0; i < Resources.playerSave.roles.size(); i++) {
                Role role = Resources.playerSave.roles.get(i);
                role.addExp(self);
                if(role.useDan > 0)
                    role.useDan--;
                // An idle role (state 0) whose sleep value fell below 100 is moved to state 7.
                if(role.state == 0&&role.getSleep() < 100) {
                    role.setState(7,self);
                }
                //修炼
                int roleSpeed = role.getStudyRoutinespeed();
                for(RoleRoutine roleRoutine : role.getRoutine()) {
                    // Routines fill the array from the front, so the first null ends the list.
                    if(roleRoutine == null) break;
                    // When addExp reports true, the role's attributes are recomputed from its
                    // routines.
                    boolean findle = roleRoutine.addExp(roleSpeed);
                    final RoutineUI routineUI = self.routineUI;
                    if(findle) {
                        role.getAttribute(self);
                        if(routineUI != null && routineUI.roleRoutine == roleRoutine) {
                            //如果界面打开的是刚刚升级的引法，关闭后重新打开
                            self.UIrun(()->{
                                final Dialog dialog = routineUI.dialog;
                                dialog.setOnDismissListener(dialog1 -> {

                                });
                                routineUI.isShow = false;
                                dialog.dismiss();
                                routineUI.onClick(null);
                            });
                        }
                    }else {
                        // No level-up: only the experience line of an open dialog for this routine
                        // is refreshed.
                        if(routineUI != null && routineUI.roleRoutine == roleRoutine) {
                            self.UIrun(()->{
                                routineUI.expTextView.setText(routineUI.getExpText(roleSpeed));
                            });
                        }
                    }
                }
                // Per-tick action for whatever state the role is in.
                role.DoingSomeThing(self);
                //淘宝
                if(role.tAI > 0) role.tAI--;
                else {
                    // Only idle (0) or state-7 roles search. The next search is scheduled 180
                    // ticks later, and the work runs on findBagThread rather than this loop.
                    if(role.state == 0||role.state == 7) {//淘宝
                        role.tAI = 60*3;
                        HomePage.findBagThread.runnables.add((Runnable) () -> role.findBag(self));
                    }
                }
                //购买物品
                if(role.gAI > 0) role.gAI--;
                else {
                    // Buying is retried every 300 ticks. If a search was queued within the last
                    // five ticks (tAI above 175), buying is pushed back 100 ticks instead.
                    // Otherwise roles with mAI set queue buyItemAI.
                    if(role.state == 0||role.state == 7) {
                        role.gAI = 60*5;
                        if(role.tAI > 60*3 - 5) role.gAI = 100;
                        else
                            if(role.mAI)
                            {
                                HomePage.findBagThread.runnables.add((Runnable) () -> role.buyItemAI(self));
                            }
                    }
                }

                // Ages the role once per tick, and die() reads this age.
                role.addAge();
                //结婚
                if (role.wife == -1) {
                    if (Function.Probability(1.0)&&role.isMarried())
                    {
                        // A man fills the empty man slot if no woman waits, or if the waiting
                        // woman's ability level is within one of his. Levels 3 and 5 differ by 2,
                        // so the waiting woman is dropped and the slot freed, and he is not taken.
                        if (role.sex == 0) {
                            if (man ==null)
                            {
                                if (woman !=null)
                                {
                                    //等级差不超过一级
                                    if (Math.abs(role.getabilitylevel() - woman.getabilitylevel()) <= 1)
                                    {
                                        man = role;
                                    }
                                    else
                                    {
                                        woman = null;
                                    }
                                }
                                else {
                                    man = role;
                                }
                            }

                        }
                        else if (role.sex == 1) {
                            // Mirror of the male case: a woman takes the woman slot, or clears a
                            // waiting man whose level differs by more than one.
                            if (woman ==null)
                            {
                                if (man !=null)
                                {
                                    //等级差不超过一级
                                    if (Math.abs(role.getabilitylevel() - man.getabilitylevel()) <= 1)
                                    {
                                        woman = role;
                                    }
                                    else
                                    {
                                        man = null;
                                    }
                                }
                                else {
                                    woman = role;
                                }
                            }
                        }
                    }
                }
                //生崽
                if (Resources.playerSave.roles.size()<HomePage.max[Resources.playerSave.level])
                if (role.sex == 1 && role.isMarried())
                {
                    // The mother's cooldown ticks down every tick while the roster is below its
                    // cap. The father's counter is never used here.
                    role.childCD--;
                    if (role.wifeRole != null)
                    if (role.getAge() - role.marriedAge > 365*16 && role.wife != -1 && role.getAge() / 365 > 32 && role.wifeRole.getAge() > 32 && role.child.size()<3&&role.childCD<=0)
                    {
                        // Only after 16 years of marriage, at most three children, and with the
                        // cooldown expired. Then getChildProbability() decides whether a birth
                        // happens this tick.
                        if (Function.DropProbability(role.getChildProbability()))
                        {
                            Role wifeRole = role.wifeRole;
                            // The newborn is recorded by id and by object in both parents and
                            // joins the roster. If the roster now reaches HomePage.max for the
                            // level, births stop.
                            Role newChild = new Role(self, role, wifeRole);
                            role.child.add(newChild.id);
                            role.children.add(newChild);

                            wifeRole.child.add(newChild.id);
                            wifeRole.children.add(newChild);

                            Resources.playerSave.roles.add(newChild);

                            // Next birth waits 800 to 37299 ticks, since nextInt(36500) gives
                            // 0..36499.
                            role.childCD = myArray.random.nextInt(365*100) + 800;
                        }
                    }

                }
                //寿命
                if(die(role)) {
                    // Stepping i back keeps the role that shifted into slot i from being skipped.
                    Resources.playerSave.roles.remove(i);
                    i--;
                }
            }
            }

            // Runs outside the role lock and after every role has had its chance to fill a slot.
            getMarried();

            Resources.achievement.addTime();
            Resources.achievement.update();

            // Every 7200 ticks the recruit list mRoles is rebuilt. Its first j slots, with j from
            // 1 to 6, get new roles and the rest are nulled, so holes appear only at the end.
            if (Resources.playerSave.joinTime > 0) Resources.playerSave.joinTime--;
            else
            {
                Resources.playerSave.joinTime = 60*120;
                int j = myArray.random.nextInt(6)+1;
                for (int i =0;i<j;i++)
                {
                    Resources.playerSave.mRoles[i] = new Role(0, self);
                }
                for (int i =j;i<6;i++)
                {
                    Resources.playerSave.mRoles[i] = null;
                }
            }
            //安排一个任务 处理上架道具的计时与显示
            HomePage.findBagThread.runnables.add((Runnable) ()-> {
                //更新物品显示
                final cGridLayout gridLayout = self.gridLayout;
                final ArrayList<saleItem> saleItems = Resources.playerSave.saleItems;
                // Grid type 0 shows saleItems. Without a matching grid only the timers and expiry
                // run.
                boolean canUI = gridLayout != null && gridLayout.type == 0;
                Drawable dialogDrawable = null;
                if (canUI)
                    dialogDrawable = self.getDialogDrawable();
                final Drawable successDrawable = dialogDrawable;
                final boolean UI = canUI;
                // Array so the lambdas can read the position; decrementing it after a removal and
                // then incrementing it at the bottom keeps the walk on the item that slid into
                // place.
                int[] index = {0};
                int childIndex;
                synchronized (saleItems) {
                    childIndex = 0;
                    while (index[0] < saleItems.size()) {
                        final saleItem saveItem = saleItems.get(index[0]);
                        //减少物品时间。
                        saveItem.t--;
                        //过期入仓库。
                        if (saveItem.t <= 0) {
                            //价格减半。
                            saveItem.p /= 2;
                            saveItem.t = 60*60;
                            Resources.playerSave.gcItems.add(saleItems.remove(index[0]--));
                        }else if(UI){
                            //判断显示。
                            int start = gridLayout.page * 300;
                            int end = Math.min(start + 300, Resources.playerSave.saleItems.size());
                            synchronized (gridLayout) {//获取锁。
                                int l = gridLayout.l;
                                if (l == -1 || l == saveItem.item.getType()) {//类型对应。
                                    int i1 = index[0];
                                    if (i1 >= start && i1 < end) {
                                        // Existing children are recycled in order by swapping in
                                        // the item and a new click handler, which avoids
                                        // rebuilding views every second.
                                        if (gridLayout.getChildCount() > childIndex) {//当前页已有view
                                            saleItemView saleItemView = (saleItemView) gridLayout.getChildAt(childIndex);
                                            if (saleItemView != null)
                                            {
                                                saleItemView.item = saveItem;
                                                //刷新点击事件
                                                saleItemView.setOnClickListener(new BuyItemUI(self,null,saleItemView.item));
                                            }
                                        } else {
                                            // Tiles are 30% of screen width, square, with 1.5%
                                            // margins. Creation runs on the UI thread and is
                                            // skipped once 300 children exist.
                                            int width = (int) (self.Width * 0.3);
                                            int perSpace = (int) (self.Width * 0.015);
                                            Drawable drawable = successDrawable;
                                            self.UIrun(() -> {
                                                //创建,设置参数。
                                                if (gridLayout.getChildCount() < 300) {
                                                    saleItemView saleItemView = new saleItemView(self, width, drawable, saveItem);
                                                    gridLayout.addView(saleItemView);
                                                    GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) saleItemView.getLayoutParams();
                                                    layoutParams.width = width;
                                                    layoutParams.height = width;
                                                    layoutParams.leftMargin = perSpace;
                                                    layoutParams.topMargin = perSpace;
                                                    saleItemView.setOnTouchListener(new OnItemTouch());
                                                    saleItemView.setOnClickListener(new BuyItemUI(self, null, saveItem));
                                                }
                                            });
                                        }
                                        childIndex++;
                                    }
                                }

                            }
                        }
                        index[0]++;
                    }
                }
                //删除多余view。
                if(UI) {
                    if(childIndex >= 0) {
                        int finalChildIndex2 = childIndex;
                        self.UIrun(()->{
                            // i++ then i-- leaves i fixed, so views keep being removed at
                            // finalChildIndex2 until only the childIndex used views remain.
                            for (int i = finalChildIndex2; i < gridLayout.getChildCount();) {
                                gridLayout.removeViewAt(i);
                                i++;
                                i--;
                            }
                        });//一页300，无所谓。
                    }
                    // The grid's parent is cast to ScrollView. The scroll offset divided by a
                    // 0.32-width row gives the first visible row, times 3 columns. With scrollY
                    // 1000 and rows of 320, i = 3*3 = 9, and children 9 to 23 are redrawn so their
                    // timers update.
                    ViewParent viewParent = gridLayout.getParent();
                    if(viewParent != null) {
                        //获取滑动距离
                        int top = ((ScrollView)viewParent).getScrollY();
                        int i = (top / self.getWidth(0.32))*3;
                        int min = Math.min(i + 15, gridLayout.getChildCount());
                        self.UIrun(()->{
                            for (int j = i; j < min; j++) {
                                View childAt = gridLayout.getChildAt(j);
                                if(childAt != null)
                                    childAt.invalidate();
                            }
                        });
                    }
                }

                //更新物品显示
                final ArrayList<saleItem> gcItems = Resources.playerSave.gcItems;
                // Second pass, same layout logic, for gcItems shown in a grid of type 1.
                canUI = gridLayout != null && gridLayout.type == 1;
                if (canUI)
                    dialogDrawable = self.getDialogDrawable();
                final Drawable successDrawable2 = dialogDrawable;
                final boolean UI2 = canUI;
                index[0] = 0;
                synchronized (gcItems) {
                    childIndex = 0;
                    while (index[0] < gcItems.size()) {
                        final saleItem saveItem = gcItems.get(index[0]);
                        //减少物品时间。
                        saveItem.t--;
                        //过期结算。
                        if (saveItem.t <= 0) {
                            // Expired recycle listings are settled once and removed. With the
                            // store flag for the item's type and quality set, the player is
                            // charged price times count. At p=50 and 4 items that is 200, and only
                            // if addMoney reports success does the player get the item.
                            gcItems.remove(index[0]--);
                            //如果设置了回收此类物品
                            //如果扣款成功
                            if(Resources.playerSave.gc[saveItem.item.getType()][saveItem.item.getQuality()]
                                    && Resources.playerSave.addMoney(-saveItem.p* (long)saveItem.item.getNumber(),self)) {
                                    //给出售者或坊市
                                    if(saveItem.id == -1) {
                                        Resources.playerSave.addMoney(saveItem.p* (long)saveItem.item.getNumber(),self);
                                    }else {
                                        Role role = saveItem.getRole();
                                        if(role != null)
                                        role.addMoney(saveItem.p* saveItem.item.getNumber(),self);
                                    }
                                    //物品入库
                                    Resources.playerSave.addItem(saveItem.item, self);
                            }
                            else {
                                //给出售者或坊市
                                if(saveItem.id == -1) {
                                    Resources.playerSave.addMoney(saveItem.p* (long)saveItem.item.getNumber(),self);
                                }else {
                                    Role role = saveItem.getRole();
                                    if(role != null)
                                    role.addMoney(saveItem.p* saveItem.item.getNumber(),self);
                                }
                            }
                        }else if(UI2){
                            //判断显示。
                            int start = gridLayout.page * 300;
                            int end = Math.min(start + 300, Resources.playerSave.gcItems.size());
                            synchronized (gridLayout) {//获取锁。
                                int l = gridLayout.l;
                                if (l == -1 || l == saveItem.item.getType()) {//类型对应。
                                    int i1 = index[0];
                                    if (i1 >= start && i1 < end) {
                                        if (gridLayout.getChildCount() > childIndex) {//当前页已有view
                                            saleItemView saleItemView = (saleItemView) gridLayout.getChildAt(childIndex);
                                            if (saleItemView != null)
                                            {
                                                saleItemView.item = saveItem;
                                                //刷新点击事件
                                                saleItemView.setOnClickListener(new BuyItemUI(self,null,saleItemView.item));
                                            }
                                        } else {
                                            int width = (int) (self.Width * 0.3);
                                            int perSpace = (int) (self.Width * 0.015);
                                            Drawable drawable = successDrawable2;
                                            self.UIrun(() -> {
                                                //创建,设置参数。
                                                if (gridLayout.getChildCount() < 300) {
                                                    saleItemView saleItemView = new saleItemView(self, width, drawable, saveItem);
                                                    gridLayout.addView(saleItemView);
                                                    GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) saleItemView.getLayoutParams();
                                                    layoutParams.width = width;
                                                    layoutParams.height = width;
                                                    layoutParams.leftMargin = perSpace;
                                                    layoutParams.topMargin = perSpace;
                                                    saleItemView.setOnTouchListener(new OnItemTouch());
                                                    saleItemView.setOnClickListener(new BuyItemUI(self, null, saveItem));
                                                }
                                            });
                                        }
                                        childIndex++;
                                    }
                                }

                            }
                        }
                        index[0]++;
                    }
                }

                //删除多余view。
                if(UI2) {
                    // Trims views past the last one used, as in the first pass.
                    if(childIndex >= 0) {
                        int finalChildIndex2 = childIndex;
                        self.UIrun(()->{
                            for (int i = finalChildIndex2; i < gridLayout.getChildCount();) {
                                gridLayout.removeViewAt(i);
                                i++;
                                i--;
                            }
                        });//一页300，无所谓。
                    }
                    // Redraws the roughly five visible rows, computed as in the first pass.
                    ViewParent viewParent = gridLayout.getParent();
                    if(viewParent != null) {
                        //获取滑动距离
                        int top = ((ScrollView)viewParent).getScrollY();
                        int i = (top / self.getWidth(0.32))*3;
                        int min = Math.min(i + 15, gridLayout.getChildCount());
                        self.UIrun(()->{
                            for (int j = i; j < min; j++) {
                                View childAt = gridLayout.getChildAt(j);
                                if(childAt != null)
                                    childAt.invalidate();
                            }
                        });
                    }
                }
            });
            //任务
            if(Resources.playerSave.taskTime <= 0) {
                // Every 1800 ticks, each empty task slot whose level range includes the player's
                // level is rolled with its own probability. saveTasks is indexed in parallel with
                // the task list, and filled slots are kept.
                Task[] tasks = Resources.getTaskJson();
                for (int i = 0; i < tasks.length; i++) {
                    if(Resources.playerSave.saveTasks[i] != null)
                        continue;
                    if(Resources.playerSave.level >= tasks[i].lv[0]&&Resources.playerSave.level <= tasks[i].lv[1]) {
                        if(Function.Probability(tasks[i].probability)) {
                            Resources.playerSave.saveTasks[i] = new SaveTask();
                            Resources.playerSave.saveTasks[i].id = i;
                        }
                    }
                }
                //刷新任务界面
                self.UIrun(() -> HomePage.I.updateTask());

                Resources.playerSave.taskTime = 60*30;
            }else Resources.playerSave.taskTime--;
            //商店
            if(Resources.playerSave.shopTime <= 0) {
                // Every 7200 ticks the shop is rebuilt from type-4 items whose quality/3 is below
                // the prestige level (at least 1).
                int level = Resources.playerSave.getPrestigeLevel();
                //清空并重新生成商店物品。
                synchronized (Resources.playerSave.shopItem) {
                    Resources.playerSave.shopItem.clear();
                    for(Item item : Resources.getItemJson()) {
                        if(item.type == 4) {
                            if(Math.max(1, level) > item.quality / 3)//声望等级高于物品品质的三分之一
                            {
                                // Stock grows 20% per level above quality/3. At level 4 and
                                // quality 6 the factor is 1.4, so 10 base gives 14. For cType 1
                                // the base is the roster size instead of 10.
                                if(item.cType == 1) {
                                    Resources.playerSave.shopItem.add(new saveItem(item.id, 0,
                                            (int) (Resources.playerSave.roles.size()* ((level - item.quality / 3) * 0.2 + 1))));
                                }
                                else {
                                    Resources.playerSave.shopItem.add(new saveItem(item.id, 0,
                                            (int) (10 * ((level - item.quality / 3) * 0.2 + 1))));
                                }
                            }
                        }
                    }
                }
                Resources.playerSave.shopTime = 60*60*2;
                //更新界面。
                ShopDialog shopDialog = ShopDialog.shopDialog;
                if(shopDialog != null)
                    self.UIrun(shopDialog::update);
            } else {
                Resources.playerSave.shopTime--;
                //更新界面
                ShopDialog shopDialog = ShopDialog.shopDialog;
                // Between restocks only the countdown label of an open shop is refreshed.
                if(shopDialog != null)
                    self.UIrun(()-> shopDialog.textView.setText("刷新时间：" + Resources.getTimeText(Resources.playerSave.shopTime)));
            }
            //更换转盘物品
            if(!Resources.turnOn) {//非转盘市场状态。
                if(Resources.playerSave.turnTime > 0) {
                    Resources.playerSave.turnTime--;
                }else {
                    //计时结束，刷新转盘
                    saveItem[][] turnDataList = Resources.playerSave.TurnDataList;
                    TurnTable lists = Resources.getTurnTable();
                    DropList[][] dropLists = Resources.getDropLists();
                    int index = 0;
                    // Rows of TurnDataList pair with lists.itemList by position. Each slot rolls 0
                    // to 100 and takes the first pool whose threshold the roll reaches, then rolls
                    // 0 to 10000 to pick the first drop whose threshold it reaches.
                    for (saveItem[] saveItems : turnDataList) {
                        TurnTable.ItList[] lis = lists.itemList[index++];
                        for (int i = 0; i < saveItems.length; i++) {
                            int probability = myArray.random.nextInt(100 + 1);//0-100
                            for (TurnTable.ItList l : lis) {
                                if(probability >= l.probability) {
                                    DropList[] dropList = dropLists[l.id];
                                    int dex = myArray.random.nextInt(10000 + 1);
                                    for (DropList drop : dropList) {
                                        if(dex >= drop.probability) {
                                            saveItems[i] = new saveItem(drop.id, drop.level, drop.number);
                                            break;
                                        }
                                    }
                                    // Only the first matching pool is used. If none matches, the
                                    // slot keeps its previous item.
                                    break;
                                }
                            }
                        }
                    }
                    Resources.playerSave.replaceCoinItem();
                    Resources.playerSave.turnTime = 60*60*8;
                }
            }
            // Recruiting, like death, happens only with hasAge on. The roster cap is checked
            // before joinRole(), so the pity counter only advances below the cap.
            if(Resources.playerSave.hasAge) {
                if (Resources.playerSave.roles.size() < HomePage.max[Resources.playerSave.level]&&joinRole()) {
                    Role role = new Role(0, self);
                    // A recruit that is below joinLevel, or of a type not enabled in typeSet, is
                    // discarded.
                    if (Resources.playerSave.joinLevel <= role.getabilitylevel() && Resources.playerSave.typeSet[role.type])
                        Resources.playerSave.roles.add(role);
                }
            }
        }
        }catch (Exception e) {
            // Reports the exception through the shared activity reference rather than self.
            Resources.makeDebugDialog(Resources.self,e);
        }
    }
}
