/*
 * Shows the drops of one Battle in two lists: plain items, and entries that point at a drop list
 * instead of an item. Both lists come from the single battle.dropList array, split by each entry's
 * inList flag. update rebuilds both lists from that array after any change. Each add button grows
 * the array by one copied slot, and the editor callbacks feed back into update.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BattleDropEditor extends ShowMenu implements View.OnClickListener {
    Battle battle;
    PurItemList purItemList;
    PurItemList purItemList1;

    public BattleDropEditor(MainActivity s, Battle battle) {
        super(s);
        this.battle = battle;
    }

    /**
     * Clears and refills both lists on every call. The list fields stay null until onClick creates
     * them, so update only works after the dialog has been built.
     */
    public void update() {
        purItemList.drawViews.clear();
        purItemList1.drawViews.clear();

        for (Battle.DropList dropList : battle.dropList)
            if (dropList.inList)
                purItemList1.addChild(
                        Resources.modIni.dropKeys[dropList.id],
                        self.getTextColor(),
                        () -> new DropListJsonList(self, new Input() {
                            @Override
                            public void withInt(int i) {
                                // The loop variable is captured per entry, so each child edits its
                                // own DropList. Picking a list replaces its id and redraws both
                                // lists.
                                dropList.id = i;

                                update();
                            }

                            @Override
                            public void withDouble(double i) {

                            }
                        }).onClick(purItemList1));
            else purItemList.addChild(
                    Resources.items[dropList.id].name,
                    Resources.getItemTextColor(Resources.items[dropList.id].quality),
                    () -> new DropItemEditor(self, dropList, battle, this::update).onClick(purItemList)
            );

        purItemList1.invalidate();
        purItemList.invalidate();
    }

    @Override
    public void onClick(View v) {
        if (isShow) return;
        show();

        setDialogSizewithWidth(0.8, 1.2);
        title.setText("战场掉落");

        TextView tv = self.getAutoTextView();
        window.addView(tv);
        tv.setTextColor(self.getTextColor());
        tv.setText("*掉落物品为每场战斗所掉落的物品，掉落配置为一个固定的物品列表，将随机从该物品列表中掉落出一件物品。");

        LinearLayout ll = new LinearLayout(self.getBaseContext());
        ll.setBaselineAligned(false);
        window.addView(ll);

        getBarTextView("掉落物品", 0.24, 0.06, 0.02, 0.01, ll);

        TextView topTv = getBarTextView("新增", 0.16, 0.06, 0.36, 0.01, ll);
        topTv.setOnTouchListener(new OnItemTouch());
        topTv.setOnClickListener((v1) -> {
            // Arrays cannot grow, so the entry is appended to a copy one slot longer. The new
            // DropList has id 0 and probability 1000, so it shows as item 0 until edited.
            Battle.DropList[] dropLists1 = new Battle.DropList[battle.dropList.length + 1];
            System.arraycopy(battle.dropList, 0, dropLists1, 0, battle.dropList.length);
            dropLists1[dropLists1.length - 1] = new Battle.DropList();
            battle.dropList = dropLists1;
            update();
        });
        purItemList = new PurItemList(self.getBaseContext(), self.Width * 0.15f, self.Width * 0.05f / 6f, 5, window);

        ll = new LinearLayout(self.getBaseContext());
        ll.setBaselineAligned(false);
        window.addView(ll);

        getBarTextView("掉落配置", 0.24, 0.06, 0.02, 0.01, ll);

        topTv = getBarTextView("新增", 0.16, 0.06, 0.36, 0.01, ll);
        topTv.setOnTouchListener(new OnItemTouch());
        topTv.setOnClickListener((v1) -> {
            Battle.DropList[] dropLists1 = new Battle.DropList[battle.dropList.length + 1];
            System.arraycopy(battle.dropList, 0, dropLists1, 0, battle.dropList.length);
            Battle.DropList dropList = new Battle.DropList();
            dropLists1[dropLists1.length - 1] = dropList;
            // Setting inList makes update place this entry in the second list, where id 0 names
            // the first drop key.
            dropList.inList = true;
            battle.dropList = dropLists1;
            update();
        });
        purItemList1 = new PurItemList(self.getBaseContext(), self.Width * 0.15f, self.Width * 0.05f / 6f, 5, window);

        // Initial fill, run once both lists exist.
        update();
    }
}
