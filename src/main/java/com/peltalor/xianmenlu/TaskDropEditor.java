/*
 * Edits the drop rewards of one task in a dialog that has two lists: single item drops and
 * drop-table entries. Both live in the task's one drop array, and each entry's inList flag decides
 * which list shows it. onClick builds the dialog once, creates both lists and then calls update,
 * which rebuilds them from the array. Every add or edit path ends by calling update again, so the
 * lists keep matching the array.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TaskDropEditor extends ShowMenu implements View.OnClickListener {

    /**
     * purItemList shows entries whose inList is false, and purItemList1 shows those whose inList
     * is true; both stay null until onClick creates them.
     */
    PurItemList purItemList, purItemList1;
    Task battle;

    public TaskDropEditor(MainActivity activity, Task b) {
        super(activity);
        battle = b;
    }

    /**
     * Clears and refills both lists on each call, so it must not run before onClick has created
     * them; entries keep their array order within each list.
     */
    public void update() {
        purItemList.drawViews.clear();
        purItemList1.drawViews.clear();
        for (Battle.DropList x : battle.drop) {
            if (x.inList) {
                // Tapping a table entry opens the drop-table picker; the chosen index replaces
                // this entry's id and the lists are redrawn to show the new key.
                purItemList1.addChild(Resources.modIni.dropKeys[x.id], self.getTextColor(), () -> {
                    new DropListJsonList(self, new Input() {
                        @Override
                        public void withInt(int value) {
                            x.id = value;
                            update();
                        }

                        @Override
                        public void withDouble(double value) {

                        }
                    }).onClick(purItemList1);
                });
            } else {
                purItemList.addChild(Resources.items[x.id].name, Resources.getItemTextColor(Resources.items[x.id].quality), () -> {
                    // Item entries open a TaskItemEditor on this same DropList object with update
                    // as its callback, so a changed item or a removal shows here once that editor
                    // reports back.
                    new TaskItemEditor(self, x, battle, this::update).onClick(purItemList);
                });
            }
        }
        purItemList1.invalidate();
        purItemList.invalidate();
    }

    @Override
    public void onClick(View view) {
        if (!isShow) {
            show();
            setDialogSizewithWidth(0.8, 1.2);
            title.setText("战场掉落");

            //content
            {
                TextView textView = self.getAutoTextView();
                window.addView(textView);
                textView.setTextColor(self.getTextColor());
                textView.setText("*掉落物品为每场战斗所掉落的物品，掉落配置为一个固定的物品列表，将随机从该物品列表中掉落出一件物品。");
            }

            LinearLayout lin = new LinearLayout(self.getBaseContext());
            lin.setBaselineAligned(false);
            window.addView(lin);
            {

                getBarTextView("掉落物品", 0.24, 0.06, 0.02, 0.01, lin);


                TextView add;
                add = getBarTextView("新增", 0.16, 0.06, 0.36, 0.01, lin);
                add.setOnTouchListener(new OnItemTouch());
                add.setOnClickListener((v) -> {
                    // Grows the array by one, copying the old entries and appending a new DropList
                    // last, so 3 entries become 4; unlike the second add button, it does not set
                    // inList.
                    Battle.DropList[] arr = new Battle.DropList[battle.drop.length + 1];
                    System.arraycopy(battle.drop, 0, arr, 0, battle.drop.length);
                    arr[arr.length - 1] = new Battle.DropList();
                    battle.drop = arr;
                    update();
                });

            }

            {
                purItemList = new PurItemList(self.getBaseContext(), self.Width * 0.15f, self.Width * 0.05f / 6.0f, 5, window);
            }

            lin = new LinearLayout(self.getBaseContext());
            lin.setBaselineAligned(false);
            window.addView(lin);
            {

                getBarTextView("掉落配置", 0.24, 0.06, 0.02, 0.01, lin);


                TextView add;
                add = getBarTextView("新增", 0.16, 0.06, 0.36, 0.01, lin);
                add.setOnTouchListener(new OnItemTouch());
                add.setOnClickListener((v) -> {
                    Battle.DropList[] arr = new Battle.DropList[battle.drop.length + 1];
                    System.arraycopy(battle.drop, 0, arr, 0, battle.drop.length);
                    Battle.DropList x;
                    arr[arr.length - 1] = x = new Battle.DropList();
                    // Setting inList is what sends this new entry to the lower, drop-table list.
                    x.inList = true;
                    battle.drop = arr;
                    update();
                });

            }

            {
                purItemList1 = new PurItemList(self.getBaseContext(), self.Width * 0.15f, self.Width * 0.05f / 6.0f, 5, window);
            }

            update();

        }
    }
}
