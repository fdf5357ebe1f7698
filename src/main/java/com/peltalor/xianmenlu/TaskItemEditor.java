/*
 * Edits one DropList entry of a task in a dialog: which item it drops, how many, and its
 * probability. Each change is written straight into the shared DropList object. Changing the item
 * and deleting the entry both run the runnable so the caller can redraw; quantity and probability
 * edits do not. Deleting rebuilds the task's drop array without this entry.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TaskItemEditor extends ShowMenu implements View.OnClickListener {

    /**
     * The exact entry inside battle.drop being edited; delete finds it by reference, so it must be
     * that same object.
     */
    Battle.DropList dropList;
    Runnable runnable;
    /**
     * The task whose drop array the delete button rebuilds.
     */
    Task battle;

    public TaskItemEditor(MainActivity activity, Battle.DropList d, Task b, Runnable runnable) {
        super(activity);
        dropList = d;
        this.runnable = runnable;
        battle = b;
    }

    @Override
    public void onClick(View view) {
        if (!isShow) {
            show();
            setDialogSizewithWidth(0.8, 1.2);
            title.setText("掉落编辑");

            //item
            {
                LinearLayout lin = new LinearLayout(self.getBaseContext());
                window.addView(lin);
                lin.setBaselineAligned(false);
                TextView textView = self.getAutoTextView();
                lin.addView(textView);
                // Resources.items is indexed by dropList.id, and the item's quality picks the
                // label color through Resources.getItemTextColor.
                textView.setTextColor(Resources.getItemTextColor(Resources.items[dropList.id].quality));
                textView.setText(Resources.items[dropList.id].name);

                {
                    TextView textView2 = getBarTextView("修改", 0.16, 0.06, 0, 0, lin);
                    textView2.setOnTouchListener(new OnItemTouch());
                    // SelectEquipment returns the chosen index through withInt; the Compare given
                    // returns true from isTrue and false from isClick for every item.
                    textView2.setOnClickListener(new SelectEquipment(self, new Input() {
                        @Override
                        public void withInt(int value) {
                            dropList.id = value;
                            textView.setTextColor(Resources.getItemTextColor(Resources.items[dropList.id].quality));
                            textView.setText(Resources.items[dropList.id].name);
                            // After the label is renamed and recolored, the runnable redraws the
                            // parent list so it shows the new item as well.
                            runnable.run();
                        }

                        @Override
                        public void withDouble(double value) {

                        }
                    }, 0, new Compare<Item>() {
                        @Override
                        public boolean isClick(Item item) {
                            return false;
                        }

                        @Override
                        public boolean isTrue(Item item) {
                            return true;
                        }
                    }));
                }
            }
//number
            {
                LinearLayout lin = new LinearLayout(self.getBaseContext());
                lin.setBaselineAligned(false);
                window.addView(lin);
                TextView textView = self.getAutoTextView();
                lin.addView(textView);
                textView.setTextColor(self.getTextColor());
                textView.setText("掉落数量：" + dropList.number);

                TextView textView2;
                textView2 = getBarTextView("输入", 0.16, 0.06, 0, 0, lin);
                textView2.setOnTouchListener(new OnItemTouch());
                textView2.setOnClickListener(new InputNumber(textView2, new Input() {
                    @Override
                    public void withInt(int value) {
                        // Quantity stores the entered integer as is; the parent list shows only
                        // item names and colors, so no callback is run.
                        dropList.number = value;
                        textView.setText("掉落数量：" + dropList.number);
                    }

                    @Override
                    public void withDouble(double value) {

                    }
                }, String.valueOf(dropList.number)));

            }

            //probability
            {
                LinearLayout lin = new LinearLayout(self.getBaseContext());
                lin.setBaselineAligned(false);
                window.addView(lin);
                TextView textView = self.getAutoTextView();
                lin.addView(textView);
                textView.setTextColor(self.getTextColor());
                // The probability is an integer shown times 0.001 with a percent sign, so a stored
                // 1000 reads as about 1% and 100000 as about 100%.
                textView.setText("掉落概率：" + dropList.probability * 0.001 + "%");

                TextView textView2;
                textView2 = getBarTextView("输入", 0.16, 0.06, 0, 0, lin);
                textView2.setOnTouchListener(new OnItemTouch());
                textView2.setOnClickListener(new InputNumber(textView2, new Input() {
                    @Override
                    public void withInt(int value) {
                        // The entered number is stored raw in those scaled units, and the label
                        // then shows it converted.
                        dropList.probability = value;
                        textView.setText("掉落概率：" + dropList.probability * 0.001 + "%");
                    }

                    @Override
                    public void withDouble(double value) {

                    }
                }, String.valueOf(dropList.probability)));
            }

            //end
            {
                LinearLayout lin = new LinearLayout(self.getBaseContext());
                lin.setBaselineAligned(false);
                window.addView(lin);
                {

                    TextView textView = getBarTextView("删除", 0.16, 0.06, 0.01, 0.01, lin);
                    textView.setOnTouchListener(new OnItemTouch());
                    textView.setOnClickListener((v) -> {
                        // Dismisses first, then builds an array one shorter that keeps every entry
                        // except this one by reference, so [A, B, C] with B edited becomes [A, C];
                        // the runnable then redraws the parent.
                        if (battle.drop.length > 0) {
                            dialog.dismiss();
                            Battle.DropList[] drops = new Battle.DropList[battle.drop.length - 1];
                            int d = 0;
                            for (int i = 0; i < battle.drop.length; i++) {
                                if (dropList != battle.drop[i]) {
                                    drops[d] = battle.drop[i];
                                    d++;
                                }
                            }
                            battle.drop = drops;
                            runnable.run();
                        }
                    });

                    textView = getBarTextView("关闭", 0.16, 0.06, 0.46, 0.01, lin);
                    textView.setOnTouchListener(new OnItemTouch());
                    textView.setOnClickListener((v) -> {
                        // Closing only dismisses, because edits were already stored.
                        dialog.dismiss();
                    });
                }
            }
        }
    }
}
