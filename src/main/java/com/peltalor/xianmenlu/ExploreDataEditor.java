/*
 * Edits an explore's data, a two-level array of rounds where each round holds Data entries with a
 * battlefield id and a probability value. listUpdate redraws every round by calling itemUpdate for
 * each index, and itemUpdate draws one round's entries with their setters plus add and delete
 * buttons. Arrays are replaced, not resized: each add or delete builds a new array, stores it back
 * into e.data, and redraws so the click handlers capture the new array and indexes.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/*探索数据修改
 */
public class ExploreDataEditor extends ShowMenu
        implements View.OnClickListener {
    public ExploreDataEditor(MainActivity a, explore e) {
        super(a);
        this.e = e;
        // One Drawable is shared as the background of the entry panels.
        drawable = Resources.getItemDrawable(self,0.003);
    }

    explore e;
    Drawable drawable;

    /**
     * Rebuilds panel lLayout for round i from data, which should be the array currently in
     * e.data[i]; handlers below capture both i and data, so they go stale once the round's array
     * or position changes.
     */
    public void itemUpdate(LinearLayout lLayout, explore.Data[] data, int i) {
        lLayout.removeAllViews();
        LinearLayout tempLayout = new LinearLayout(self.getBaseContext());
        tempLayout.setBaselineAligned(false);
        lLayout.addView(tempLayout);
        TextView text = self.getAutoTextView();
        tempLayout.addView(text);
        text.setTextColor(self.getTextColor());
        text.setText("第" + (i + 1) + "回合");
        TextView addButton = getBarTextView("添加", 0.16, 0.06, 0.01, 0, tempLayout);
        addButton.setOnTouchListener(new OnItemTouch());
        // Appends a fresh Data to this round: with two entries, a three-element array is made,
        // stored as e.data[i], and the panel is redrawn from it.
        addButton.setOnClickListener(l -> {
            explore.Data[] items = new explore.Data[data.length + 1];
            System.arraycopy(data, 0, items, 0, data.length);
            explore.Data item = new explore.Data();
            items[items.length - 1] = item;
            e.data[i] = items;

            itemUpdate(lLayout, items, i);
        });

        for (int j = 0; j < data.length; ++j) {
            // Copied into a final local so the handlers below keep this entry's index.
            final int finalJ = j;
            LinearLayout layout = new LinearLayout(self.getBaseContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackground(drawable);
            lLayout.addView(layout);
            self.setLwithWidth(layout,0.78,0.2,0.01,0.01);

            LinearLayout layout1 = new LinearLayout(self.getBaseContext());
            layout1.setBaselineAligned(false);
            layout.addView(layout1);
            text = self.getAutoTextView();
            layout1.addView(text);
            text.setTextColor(self.getTextColor());
            text.setText("战场编号：" + data[finalJ].id);
            TextView textView = text;
            TextView changeButton = getBarTextView("设置", 0.16, 0.06, 0, 0, layout1);
            changeButton.setOnTouchListener(new OnItemTouch());
            // BattleJsonList delivers a number through withInt, which becomes this entry's
            // battlefield id.
            changeButton.setOnClickListener(new BattleJsonList(self, new Input() {
                @Override
                public void withInt(int number) {
                    data[finalJ].id = number;
                    textView.setText("战场编号：" + data[finalJ].id);
                }

                @Override
                public void withDouble(double number) {

                }
            }));

            LinearLayout layout2 = new LinearLayout(self.getBaseContext());
            layout2.setBaselineAligned(false);
            layout.addView(layout2);
            text = self.getAutoTextView();
            layout2.addView(text);
            text.setTextColor(self.getTextColor());
            text.setText("战场区间：" + data[finalJ].probability);
            changeButton = getBarTextView("输入", 0.16, 0.06, 0, 0, layout2);
            changeButton.setOnTouchListener(new OnItemTouch());
            TextView textView1 = text;
            changeButton.setOnClickListener(new InputNumber(changeButton, new Input() {
                @Override
                public void withInt(int number) {
                    data[finalJ].probability = number;
                    textView1.setText("战场区间：" + data[finalJ].probability);
                }

                @Override
                public void withDouble(double number) {

                }
            }, String.valueOf(data[finalJ].probability)));


            TextView button = getBarTextView("删除", 0.16, 0.06, 0.02, 0.01, layout);
            button.setOnTouchListener(new OnItemTouch());
            button.setOnClickListener(view -> {
                // A round keeps at least one entry. Removing index 1 from three entries copies
                // data[0] and data[2] into a two-element array, with forNum tracking the next free
                // slot.
                if (data.length > 1) {
                    explore.Data[] items = new explore.Data[data.length - 1];
                    int forNum = 0;
                    for (int f = 0; f < data.length; ++f) {
                        if (finalJ != f) {
                            items[forNum] = data[f];
                            forNum += 1;
                        }
                    }
                    e.data[i] = items;
                    itemUpdate(lLayout, e.data[i], i);
                }
            });
        }

        // Deletes this whole round, but only if more than one round remains; rounds are matched by
        // array identity, not by index i.
        TextView button = getBarTextView("删除", 0.6, 0.15, 0.1, 0.01, lLayout);
        button.setOnTouchListener(new OnItemTouch());
        button.setOnClickListener(view -> {
            if (e.data.length > 1) {
                explore.Data[][] items = new explore.Data[e.data.length - 1][];
                int forNum = 0;
                for (int f = 0; f < e.data.length; ++f) {
                    if (data != e.data[f]) {
                        items[forNum] = e.data[f];
                        forNum += 1;
                    }
                }
                e.data = items;
                // Calls listUpdate rather than itemUpdate, since every later round shifts down one
                // place and its captured index must be rebuilt.
                listUpdate();
            }
        });
    }

    LinearLayout layout;

    public void listUpdate(){
        // Clears and rebuilds all rounds, so each itemUpdate call gets the index matching its
        // current position.
        layout.removeAllViews();
        for (int i = 0; i < e.data.length; ++i) {
            LinearLayout lLayout = new LinearLayout(self.getBaseContext());
            lLayout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackground(drawable);
            layout.addView(lLayout);
            itemUpdate(lLayout, e.data[i], i);
        }

        TextView addButton = getBarTextView("新增战斗回合", 0.6, 0.12, 0.1, 0.01, layout);
        addButton.setOnTouchListener(new OnItemTouch());
        addButton.setOnClickListener(l -> {
            // Adds a round holding one default Data, so a new round never starts empty; with two
            // rounds, e.data becomes three long.
            explore.Data[][] items = new explore.Data[e.data.length + 1][];
            System.arraycopy(e.data, 0, items, 0, e.data.length);
            explore.Data[] item = {new explore.Data()};
            items[items.length - 1] = item;
            e.data = items;

            listUpdate();
        });
    }

    @Override
    public void onClick(View view) {
        if (isShow) {
            return;
        }
        show();
        setDialogSizewithWidth(0.8, 1.2);

        title.setText("战场配置");

        TextView text = self.getAutoTextView();
        window.addView(text);
        text.setTextColor(self.getTextColor());
        text.setText("*战斗回合解释：每次进入探索地图的时候，会从第一个回合开始随机生成一个战场" +
                "(生成一个1-100的随机数，如果这个随机数大于战场区间，则生成这一个战场)" +
                "，当第一个战斗回合结束后，" +
                "将进入下一个战斗回合继续随机生成，" +
                "当所有战斗回合胜利后，探索胜利");

        layout = new LinearLayout(self.getBaseContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        window.addView(layout);

        // layout must exist before listUpdate runs, since listUpdate clears and fills it.
        listUpdate();
    }
}
