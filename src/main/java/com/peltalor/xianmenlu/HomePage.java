/*
 * Builds the sect screen in code and swaps what fills its middle. update first returns any
 * travelling party to the roster and drops the activity's references to the old screen, then
 * builds the header, the centre and the action row. Each place tab and the map clear the centre
 * and null RoleList, maxItemList, teamUI, gridLayout and taskBoard, so afterwards at most one of
 * them points at a live view. Static fields keep the current page, the workers and the ad button
 * across rebuilds. pickRoles is the shared member chooser behind taking a task and sending a party
 * out.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * The sect screen: the sect's name, level and money on top, the sect's places in the middle and
 * its buildings and actions below. HomePage.I is the one on screen.
 */
public class HomePage {
    /**
     * Overwritten by each constructor, so the page built last wins.
     */
    static HomePage I;
    /**
     * These are created once by MainActivity.loadResources and kept static, so a new activity
     * reuses the workers that are already running.
     */
    static TaskThread taskThread;
    static FindBagThread findBagThread;
    static BattleRunnable battleRunnable;
    /**
     * False pauses the game's background threads, e.g. while saving.
     */
    static volatile boolean isRun;
    /**
     * The floating button of the ad rewards.
     */
    static ADShowPopWindow adWindow;
    /**
     * Member cap by sect level.
     */
    static int[] max = {40, 60, 100, 150, 250, 400};
    /**
     * Level names, indexed by playerSave.level just like max; a level above 5 throws
     * ArrayIndexOutOfBoundsException while update builds the header.
     */
    static String[] text = {"无名小帮", "三流帮派", "二流帮派", "一流帮派", "名门大派", "天下第一帮"};

    MainActivity self;
    /**
     * Kept as a field, unlike the name line, so the money line can still be reached after update
     * returns.
     */
    TextView moneyText;
    /**
     * The middle of the screen; null while the world map is shown there.
     */
    View HomeViewCenter;
    /**
     * The centre area, holding either the places view or the map; its old content is always
     * removed before anything new is added.
     */
    FrameLayout center;
    /**
     * Non-null only while the 委托 tab is shown; at any other time updateTask and updateTaskText
     * return at once.
     */
    LinearLayout taskBoard;

    HomePage(MainActivity self) {
        this.self = self;
        I = this;
    }

    /**
     * Builds the sect screen into the activity's root and lets the game run.
     */
    void update() {
        // Members back from the map must rejoin the roster first, so that the header's member
        // count and the roster tab include them.
        partyHome();
        FrameLayout root = self.findViewById(R.id.main);
        // Drops the previous screen's views along with the activity's references to them, so no
        // reference is left pointing at a detached list or grid.
        root.removeAllViews();
        self.RoleList = null;
        self.maxItemList = null;
        self.gridLayout = null;
        self.teamUI = null;
        LinearLayout page = new LinearLayout(self);
        page.setOrientation(LinearLayout.VERTICAL);
        root.addView(page);
        // the sect's name, level and money
        LinearLayout head = new LinearLayout(self);
        head.setOrientation(LinearLayout.VERTICAL);
        head.setBackground(self.getDialogDrawable());
        page.addView(head);
        // Sizes are fractions of the screen width: full width, a height of 0.12 × Width and no
        // margins. For example, Width 1080 gives a header 129 px tall.
        self.setLwithWidth(head, 1, 0.12, 0, 0);
        TextView name = self.getAutoTextView();
        head.addView(name);
        self.setLwithWidth(name, 0.96, 0.05, 0.02, 0.01);
        name.setTextColor(self.getTextColor());
        // The line reads name · coloured level name · 成员：count/cap, and the level indexes both the
        // name and the cap. For example, level 2 with 57 members shows 二流帮派 and 57/100.
        name.setText(Html.fromHtml(Resources.playerSave.name + " · " + Resources.getColor(text[Resources.playerSave.level], Resources.AbilityHtmlTextColor[Resources.playerSave.level])
                + " · 成员：" + Resources.playerSave.roles.size() + "/" + max[Resources.playerSave.level], Html.FROM_HTML_MODE_LEGACY));
        moneyText = self.getAutoTextView();
        head.addView(moneyText);
        self.setLwithWidth(moneyText, 0.96, 0.05, 0.02, 0);
        moneyText.setTextColor(self.getTextColor());
        // A flags value of 0 is the same as FROM_HTML_MODE_LEGACY.
        moneyText.setText(Html.fromHtml("金钱：" + Resources.getLongMoneyText(Resources.playerSave.money), 0));
        // the sect's places
        center = new FrameLayout(self);
        // The width is the screen width and the height is 0 with weight 1, so the centre takes
        // whatever vertical space the header and the action row leave.
        page.addView(center, new LinearLayout.LayoutParams(self.Width, 0, 1));
        showPlaces();
        // the buildings and actions
        LinearLayout foot = new LinearLayout(self);
        foot.setBaselineAligned(false);
        page.addView(foot);
        self.setLwithWidth(foot, 1, 0.1, 0, 0.01);
        // names and actions are parallel arrays, so position i in one must match position i in the
        // other; for example, index 2, 地图, runs showMap.
        String[] names = {"升级", "存档", "地图", "客栈", "指婚", "丹房", "器房", "商店", "转盘", "编辑"};
        View.OnClickListener[] actions = {new LevelDialog(self), new saveDialog(self), v -> showMap(), new BuildDialog(self), new MarriedDialog(self),
                new MakeRoomDialog(self, true), new MakeRoomDialog(self, false), new ShopDialog(self), new TurnDialog(self), v -> new Editor().Show()};
        for (int i = 0; i < names.length; i++) {
            // the built-in editor stays with the saves that turned it on
            if (names[i].equals("编辑") && !Resources.playerSave.isCheat) continue;
            TextView b = getBarText(names[i], foot);
            b.setOnClickListener(actions[i]);
        }
        // The old floating ad button is dismissed before a new one is made, so rebuilding the
        // screen never stacks two windows.
        if (adWindow != null) adWindow.dismiss();
        adWindow = new ADShowPopWindow(self);
        // Posted rather than shown at once, so the root is attached to a window before the popup
        // is anchored to it. The popup sits at x = 0.83 × Width and y = 0.15 × Width.
        root.post(() -> adWindow.showAtLocation(root, Gravity.NO_GRAVITY, self.getWidth(0.83), self.getWidth(0.15)));
        // Set only once the whole screen exists, so paused work resumes after the build and not
        // during it.
        isRun = true;
    }

    /**
     * Adds a tag-style button to row l and returns it, leaving the click to the caller. Each
     * button takes 0.09 × Width plus a 0.008 left margin, so ten of them fill 10 × 0.098 = 0.98 of
     * the width.
     */
    private TextView getBarText(String s, LinearLayout l) {
        TextView b = self.getAutoTextView();
        l.addView(b);
        self.setLwithWidth(b, 0.09, 0.07, 0.008, 0.01);
        b.setGravity(Gravity.CENTER);
        b.setTextColor(self.getTextColor());
        b.setBackground(Resources.getTAGDrawable(self, 0.015, 0.003));
        b.setText(s);
        b.setOnTouchListener(new OnItemTouch());
        return b;
    }

    /**
     * The places of the sect, one tab each, shown in the middle.
     */
    void showPlaces() {
        center.removeAllViews();
        LinearLayout places = new LinearLayout(self);
        places.setOrientation(LinearLayout.VERTICAL);
        center.addView(places);
        FrameLayout content = new FrameLayout(self);
        // Each tab change empties the content and nulls every screen reference before the chosen
        // place is built. Only the new place sets its own reference again, and a label that
        // matches no case leaves the area empty.
        myRadioGroup tabs = new myRadioGroup(self, new String[]{"成员", "仓库", "委托", "坊市", "藏经阁", "队伍"}, tab -> {
            content.removeAllViews();
            self.RoleList = null;
            self.maxItemList = null;
            self.teamUI = null;
            taskBoard = null;
            self.gridLayout = null;
            switch (tab) {
                case "成员": showRoles(content); break;
                case "仓库": showWarehouse(content); break;
                case "委托": showTasks(content); break;
                case "坊市": showMarket(content); break;
                case "藏经阁": showLibrary(content); break;
                case "队伍": showTeams(content); break;
            }
        });
        places.addView(tabs);
        self.setLwithWidth(tabs, 0.96, 0.08, 0.02, 0.01);
        places.addView(content, new LinearLayout.LayoutParams(self.Width, 0, 1));
        // Marks the places view as shown; showMap checks this field and does nothing while it is
        // null, that is, while the map is up.
        HomeViewCenter = places;
        // Clicking the first child in code opens a place right away, instead of leaving the
        // content area empty.
        tabs.getChildAt(0).performClick();
    }

    /**
     * Wraps v in a new scroll view with its scroll bar hidden, adds that to content and returns
     * it.
     */
    private ScrollView scroll(FrameLayout content, View v) {
        ScrollView s = new ScrollView(self);
        s.setVerticalScrollBarEnabled(false);
        content.addView(s);
        s.addView(v);
        return s;
    }

    /**
     * The roster: a card a member; a card opens the member's sheet.
     */
    void showRoles(FrameLayout content) {
        LinearLayout list = new LinearLayout(self);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll(content, list);
        // The shared static card background is set before the cards below are built.
        RoleShowView.layerDrawable = Resources.getItemDrawable(self, 0.004);
        // Iterated while holding the roster's own lock, the same lock that partyHome and showMap
        // take when they add or remove members.
        synchronized (Resources.playerSave.roles) {
            for (Role role : Resources.playerSave.roles) new RoleShowView(self, role, list, null);
        }
        // The list is published to the activity only after every card has been added.
        self.RoleList = list;
    }

    /**
     * The sect's warehouse.
     */
    void showWarehouse(FrameLayout content) {
        ItemList list = new ItemList(self, Resources.playerSave.items, null, 5);
        scroll(content, list);
        // The list is 0.96 × Width wide, for example 1036 px at 1080, and its width and params are
        // set before OnCreate and onChildSizeChanged run.
        list.Width = self.getWidth(0.96);
        list.setLayoutParams(new FrameLayout.LayoutParams(list.Width, FrameLayout.LayoutParams.WRAP_CONTENT));
        list.OnCreate();
        list.onChildSizeChanged();
        self.maxItemList = list;
    }

    /**
     * The library: a floor a level range of learnLevels, 24 shelves a floor. An empty shelf puts a
     * manual from the warehouse on sale; a filled one changes its price or takes it down.
     */
    void showLibrary(FrameLayout content) {
        LinearLayout floors = new LinearLayout(self);
        floors.setOrientation(LinearLayout.VERTICAL);
        scroll(content, floors);
        LayerDrawable background = Resources.getItemDrawable(self, 0.004);
        int[][] levels = Resources.playerSave.learnLevels;
        // The floors stop where the shorter of learnLevels and learnRoutines ends, so extra rows
        // in either array are ignored.
        for (int f = 0; f < levels.length && f < Resources.playerSave.learnRoutines.length; f++) {
            TextView name = self.getAutoTextView();
            floors.addView(name);
            self.setLwithWidth(name, 0.92, 0.06, 0.02, 0.01);
            name.setTextColor(self.getTextColor());
            // Floor f + 1 is labelled with the range levels[f][0] to levels[f][1]; for example, f
            // = 0 shows 第1层.
            name.setText(Html.fromHtml("第" + (f + 1) + "层：" + Resources.getLevelHtmlText(levels[f][0]) + "-" + Resources.getLevelHtmlText(levels[f][1]), Html.FROM_HTML_MODE_LEGACY));
            GridLayout grid = new GridLayout(self);
            // Four columns, so a floor of 24 shelves fills 6 rows.
            grid.setColumnCount(4);
            floors.addView(grid);
            LearnRoutine[] shelf = Resources.playerSave.learnRoutines[f];
            for (int k = 0; k < shelf.length; k++) {
                // Every shelf gets a view, filled or empty; an empty shelf only gets the sale
                // dialog for this floor.
                LearnRoutineView v = new LearnRoutineView(self, shelf[k], background, grid);
                if (shelf[k] == null) {
                    v.setOnClickListener(new RoutineDialog(self, f));
                    continue;
                }
                // Copied into an effectively final local because the lambda below cannot capture
                // the changing loop counter k.
                int slot = k;
                // The callback gets -1 to take the manual down or a new price to keep it on the
                // shelf. Either way the shelf array is changed in place and the whole library is
                // built again.
                v.setOnClickListener(new LearnRoutineUI(self, new RoleRoutine(shelf[k].id, 9), shelf[k].price, shelf[k].maxPrice, price -> {
                    if (price == -1) shelf[slot] = null;
                    else shelf[slot].price = price;
                    // Building again creates a new scroll view, so the list returns to the top.
                    content.removeAllViews();
                    showLibrary(content);
                    Toast.makeText(self, price == -1 ? "删除成功" : "更新成功", Toast.LENGTH_SHORT).show();
                }, true));
            }
        }
    }

    /**
     * The task board: the posted tasks, each with its state.
     */
    void showTasks(FrameLayout content) {
        taskBoard = new LinearLayout(self);
        taskBoard.setOrientation(LinearLayout.VERTICAL);
        scroll(content, taskBoard);
        updateTask();
    }

    /**
     * Lists the posted tasks again, when the board is shown.
     */
    void updateTask() {
        // Called from outside the tab as well, so it has to tolerate the board not being shown.
        if (taskBoard == null) return;
        taskBoard.removeAllViews();
        SaveTask[] tasks = Resources.playerSave.saveTasks;
        // Null slots are skipped; onTask nulls a slot when its reward is collected.
        for (SaveTask t : tasks) {
            if (t == null) continue;
            Task task = Resources.getTaskData(t.id);
            TextView tv = self.getAutoTextView();
            taskBoard.addView(tv);
            self.setLwithWidth(tv, 0.92, 0.02, 0.01);
            tv.setTextColor(self.getTextColor());
            // The SaveTask is stored as the view's tag. updateTaskText reads it back and expects
            // every child of the board to be such a TextView.
            tv.setTag(t);
            tv.setOnTouchListener(new OnItemTouch());
            tv.setOnClickListener(v -> onTask(t));
            // This text has no state tag yet; updateTaskText, called next, rewrites it with one.
            tv.setText(Html.fromHtml(Resources.getColor(task.name, Resources.getQualityTextColor(task.star)) + "<br>" + task.info, Html.FROM_HTML_MODE_LEGACY));
        }
        updateTaskText();
    }

    /**
     * Shows each listed task's state: open, running or done.
     */
    void updateTaskText() {
        if (taskBoard == null) return;
        for (int i = 0; i < taskBoard.getChildCount(); i++) {
            TextView tv = (TextView) taskBoard.getChildAt(i);
            SaveTask t = (SaveTask) tv.getTag();
            // Not started means open; started with no team left means done; started with a team
            // still attached means running. For example, isStart true and getFrom() null gives
            // [已完成].
            String state = !t.isStart ? "[可接取]" : t.getFrom() == null ? "[已完成]" : "[进行中]";
            Task task = Resources.getTaskData(t.id);
            tv.setText(Html.fromHtml(Resources.getColor(task.name, Resources.getQualityTextColor(task.star)) + state + "<br>" + task.info, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * The market: the members' and the sect's consignments (寄售), the expired ones the system
     * takes back at half price unless someone buys them (回收), and the sect's buy orders (收购),
     * each with its actions. AIRunnable keeps the first two lists in self.gridLayout.
     */
    void showMarket(FrameLayout content) {
        LinearLayout market = new LinearLayout(self);
        market.setOrientation(LinearLayout.VERTICAL);
        content.addView(market);
        LinearLayout bar = new LinearLayout(self);
        ScrollView s = new ScrollView(self);
        s.setVerticalScrollBarEnabled(false);
        myRadioGroup tabs = new myRadioGroup(self, new String[]{"寄售", "回收", "收购"}, tab -> {
            bar.removeAllViews();
            s.removeAllViews();
            // Maps the tab label to a type: 寄售 is 0, 回收 is 1 and 收购 is 2. The type goes to
            // cGridLayout and also selects the buttons and their actions.
            int type = tab.equals("寄售") ? 0 : tab.equals("回收") ? 1 : 2;
            cGridLayout grid = new cGridLayout(self, type);
            grid.setColumnCount(3);
            s.addView(grid);
            String[] names = type == 0 ? new String[]{"上架", "交易记录"} : type == 1 ? new String[]{"一键回收", "回收策略"} : new String[]{"收购物品"};
            // Parallel to names: button i runs action i, so both arrays need the same length and
            // order for each type.
            View.OnClickListener[] actions = type == 0 ? new View.OnClickListener[]{new SalePopWindow(self, new int[]{self.getWidth(0.02), self.getWidth(0.5)}), new buyLogDialog(self)}
                    : type == 1 ? new View.OnClickListener[]{new SaleItemDialog(self), new GCDialog(self)} : new View.OnClickListener[]{new PurItemDialog(self)};
            for (int i = 0; i < names.length; i++) getBarText(names[i], bar).setOnClickListener(actions[i]);
            // Only the buy-order tab fills its grid here; the other two grids start empty.
            if (type == 2) {
                // The buy orders are read while holding their own lock, the same way the roster is
                // read.
                synchronized (Resources.playerSave.buyItems) {
                    for (saleItem item : Resources.playerSave.buyItems) {
                        BuyItemView view = new BuyItemView(self, item, self.getDialogDrawable());
                        grid.addView(view);
                        // Cells are 0.3 × Width with 0.015 margins, so each of the three columns
                        // takes 0.315 and a row takes 0.945 of the width.
                        self.setG(view, 0.3, 0.3, 0.015, 0.015);
                        view.setOnTouchListener(new OnItemTouch());
                        view.setOnClickListener(new QiuGouUI(self, null, item.item, true));
                    }
                }
            }
            // Set after the grid is filled, so the activity's reference always follows the market
            // tab now shown.
            self.gridLayout = grid;
        });
        market.addView(tabs);
        self.setLwithWidth(tabs, 0.6, 0.07, 0.02, 0.01);
        market.addView(bar);
        market.addView(s, new LinearLayout.LayoutParams(self.Width, 0, 1));
        tabs.getChildAt(0).performClick();
    }

    /**
     * A tag-style button placed in a FrameLayout.
     */
    TextView getBarTextF(String s, double w, double h, double l, double t, FrameLayout f) {
        // Unlike getBarText, this adds no touch feedback and places the button at a position in a
        // frame rather than in a row.
        TextView tv = self.getAutoTextView();
        f.addView(tv);
        self.setFral(tv, w, h, l, t);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(self.getTextColor());
        tv.setBackground(Resources.getTAGDrawable(self, 0.015, 0.003));
        tv.setText(s);
        return tv;
    }

    /**
     * A task open for taking is taken with members the player picks; a finished one is handed in
     * for its reward.
     */
    void onTask(SaveTask t) {
        Task task = Resources.getTaskData(t.id);
        if (!t.isStart) {
            // Only idle members whose level lies within task.min and task.max, both inclusive, can
            // be picked, up to task.roleNum of them; for example, min 10 and max 20 allows levels
            // 10 through 20.
            pickRoles("委托成员", task.roleNum, r -> r.state == Role.state_empty && r.getLevel() >= task.min && r.getLevel() <= task.max, roles -> {
                ArrayList<fromTeam.RoleInTeam> list = new ArrayList<>();
                for (Role r : roles) list.add(new fromTeam.RoleInTeam(r));
                // The team carries the task's battle data and the task id.
                fromTeam team = new fromTeam(Resources.getExploreData(task.battleID), list, t.id);
                // The team is attached and the task marked as started before the team joins
                // teamArrayList, so from here on the task reads [进行中] until getFrom() returns
                // null.
                t.setFrom(team);
                t.isStart = true;
                synchronized (Resources.playerSave.teamArrayList) {
                    Resources.playerSave.teamArrayList.add(team);
                }
                updateTaskText();
            });
        } else if (t.getFrom() == null) {
            // saveTasks is indexed by the task id, which relies on each task sitting in the slot
            // of its own id.
            Resources.playerSave.saveTasks[t.id] = null;
            Resources.playerSave.addMoney(task.money, self);
            Resources.playerSave.prestige += task.prestige;
            StringBuilder s = new StringBuilder("获得金钱：").append(Resources.getMoneyText(task.money)).append("<br>获得声望：").append(task.prestige);
            // Drops are rolled as a battle's are, with the sect master's luck, into the warehouse.
            Role master = Resources.playerSave.getMarstRole();
            for (Battle.DropList drop : task.drop) {
                if (!drop.getProbability(master)) continue;
                saveItem item = null;
                if (drop.inList) {
                    // r ranges from 0 to 9999, and the first list entry whose probability is at
                    // most r wins. For example, r = 7000 against 9000 and then 5000 picks the
                    // second entry; if no entry is at most r, nothing drops.
                    int r = myArray.random.nextInt(10000);
                    for (DropList d : Resources.getDropListData(drop.id)) {
                        if (r >= d.probability) {
                            item = new saveItem(d.id, drop.level, d.number);
                            break;
                        }
                    }
                } else item = new saveItem(drop.id, drop.level, drop.number);
                if (item != null) {
                    Resources.playerSave.addItem(item, self);
                    s.append("<br>获得物品：").append(item.getName()).append("*").append(item.getNumber());
                }
            }
            // The board is rebuilt rather than just re-texted because this task's slot is now
            // empty.
            updateTask();
            Resources.makeToastDialog(self, 0.5, 0.6, "委托完成", Html.fromHtml(s.toString(), Html.FROM_HTML_MODE_LEGACY));
        } else Toast.makeText(self, "委托进行中", Toast.LENGTH_SHORT).show();
    }

    /**
     * The teams on their way: a name opens the member, a team in battle can be watched.
     */
    void showTeams(FrameLayout content) {
        FrameLayout list = new FrameLayout(self);
        scroll(content, list);
        self.teamUI = new TeamUI(self, 0.96, list);
    }

    /**
     * The world map in the middle, for the party that travels it; the party is picked from the
     * idle members when none is out.
     */
    void showMap() {
        // Does nothing while the map is already shown.
        if (HomeViewCenter == null) return;
        // Slot 0 holds the party that travels the map.
        ArrayList<Role>[] lists = Resources.getMapSave().roleLists;
        // Clears the centre just as a tab change does, and also nulls HomeViewCenter so the map
        // counts as shown.
        Runnable show = () -> {
            center.removeAllViews();
            self.RoleList = null;
            self.maxItemList = null;
            self.teamUI = null;
            taskBoard = null;
            HomeViewCenter = null;
            center.addView(new MapLayout(self, Resources.getMapSave().local[0][2], 0));
        };
        // A party that is already out goes straight to the map, with no picking.
        if (lists[0] != null && lists[0].size() > 0) {
            show.run();
            return;
        }
        // Up to 5 idle members can be sent out.
        pickRoles("出行成员", 5, r -> r.state == Role.state_empty, party -> {
            if (lists[0] == null) lists[0] = new ArrayList<>();
            // The party leaves the roster while it travels and is back when the sect screen is
            // built again.
            synchronized (Resources.playerSave.roles) {
                // Held under the roster lock because the roster card list and partyHome also hold
                // it while they use the roster.
                Resources.playerSave.roles.removeAll(party);
            }
            for (Role r : party) r.setState(Role.state_is_explore, self);
            lists[0].addAll(party);
            show.run();
        });
    }

    /**
     * Undoes what showMap did: every travelling member is set idle and added back to the roster,
     * and then the party list is emptied. It returns early when there is no slot 0 or the slot was
     * never created.
     */
    private void partyHome() {
        ArrayList<Role>[] lists = Resources.getMapSave().roleLists;
        if (lists.length == 0 || lists[0] == null) return;
        synchronized (Resources.playerSave.roles) {
            for (Role r : lists[0]) {
                r.setState(Role.state_empty, self);
                Resources.playerSave.roles.add(r);
            }
        }
        // Emptied so that a second call cannot add the same members to the roster twice.
        lists[0].clear();
    }

    /**
     * A list of the members that may go; a card picks or drops a member, up to max, and 出发
     * hands the picked ones on.
     */
    void pickRoles(String name, int max, Predicate<Role> ok, Consumer<ArrayList<Role>> then) {
        ShowMenu menu = new ShowMenu(self);
        menu.show();
        menu.setDialogSizewithWidth(0.96, 1.2);
        menu.title.setText(name + "：0/" + max);
        ArrayList<Role> chosen = new ArrayList<>();
        TextView go = menu.getBarTextView("出发", 0.2, 0.07, 0.38, 0.01);
        go.setOnTouchListener(new OnItemTouch());
        go.setOnClickListener(v -> {
            // Picks are checked again when 出发 is pressed, because a member's state may have
            // changed since the menu listed it.
            chosen.removeIf(r -> !ok.test(r));
            // An empty pick keeps the menu open and never calls then.
            if (chosen.isEmpty()) {
                Toast.makeText(self, "请选择成员", Toast.LENGTH_SHORT).show();
                return;
            }
            menu.dialog.dismiss();
            then.accept(chosen);
        });
        RoleShowView.layerDrawable = Resources.getItemDrawable(self, 0.004);
        synchronized (Resources.playerSave.roles) {
            for (Role role : Resources.playerSave.roles) {
                // Only members that pass ok when the menu opens get a card.
                if (!ok.test(role)) continue;
                new RoleShowView(self, role, menu.window, v -> {
                    // Tapping a picked card unpicks it and restores full opacity. A new pick is
                    // taken only while below max, so with max 5 a sixth tap only refreshes the
                    // count.
                    if (chosen.remove(role)) v.setAlpha(1);
                    else if (chosen.size() < max) {
                        chosen.add(role);
                        v.setAlpha(0.5f);
                    }
                    menu.title.setText(name + "：" + chosen.size() + "/" + max);
                });
            }
        }
    }
}
