/*
 * Edits a single item drop of a Battle: which item it is, its probability and whether it stays in
 * the battle's drop array. Item and probability changes are written straight into the shared
 * DropList object, so the battle sees them without any copy. Item changes and deletion then run
 * the runnable field; probability changes only update the label.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BattleDropListEditor extends ShowMenu implements View.OnClickListener {
    Battle battle;
    Battle.DropList dropList;
    Runnable runnable;

    public BattleDropListEditor(MainActivity s, Battle battle, Battle.DropList ie) {
        super(s);
        this.battle = battle;
        dropList = ie;
    }

    @Override
    public void onClick(View v) {
        if (isShow) return;
        show();

        setDialogSizewithWidth(0.8, 1.2);
        title.setText("掉落编辑");

        LinearLayout ll = new LinearLayout(self.getBaseContext());
        ll.setBaselineAligned(false);
        window.addView(ll);

        TextView tv = self.getAutoTextView();
        ll.addView(tv);

        // Text colour follows the item's quality and is applied again whenever the item changes.
        tv.setTextColor(Resources.getItemTextColor(Resources.items[dropList.id].quality));
        tv.setText(Resources.items[dropList.id].name);
        TextView topTv = getBarTextView("修改", 0.16, 0.06, 0, 0, ll);
        topTv.setOnTouchListener(new OnItemTouch());

        // The filter given to SelectEquipment accepts every item, so any item can be chosen as the
        // drop.
        topTv.setOnClickListener(new SelectEquipment(self, new Input() {
            @Override
            public void withInt(int i) {
                dropList.id = i;
                tv.setTextColor(Resources.getItemTextColor(Resources.items[dropList.id].quality));
                tv.setText(Resources.items[dropList.id].name);

                runnable.run();
            }

            @Override
            public void withDouble(double i) {
            }
        }, 0, new Compare<Item>() {
            @Override
            public boolean isTrue(Item equipment) {
                return true;
            }

            @Override
            public boolean isClick(Item tag) {
                return false;
            }
        }));


        ll = new LinearLayout(self.getBaseContext());
        ll.setBaselineAligned(false);
        window.addView(ll);

        TextView tv2 = self.getAutoTextView();
        ll.addView(tv2);
        tv2.setTextColor(self.getTextColor());
        // Probability is kept as an integer and shown multiplied by 0.001 as a percent, so the
        // default of 1000 reads 1.0%.
        tv2.setText("掉落概率：" + dropList.probability * 0.001 + "%");
        topTv = getBarTextView("输入", 0.16, 0.06, 0, 0, ll);
        topTv.setOnTouchListener(new OnItemTouch());
        topTv.setOnClickListener(new InputNumber(topTv, new Input() {
            @Override
            public void withInt(int id) {
                // The typed integer is stored unscaled; only the label applies the 0.001 factor.
                dropList.probability = id;
                tv2.setText("掉落概率：" + dropList.probability * 0.001 + "%");
            }

            @Override
            public void withDouble(double i) {

            }
        }, String.valueOf(dropList.probability)));


        ll = new LinearLayout(self.getBaseContext());
        ll.setBaselineAligned(false);
        window.addView(ll);

        topTv = getBarTextView("删除", 0.16, 0.06, 0.01, 0.01, ll);
        topTv.setOnTouchListener(new OnItemTouch());
        topTv.setOnClickListener((v1) -> {

            if (battle.dropList.length > 0) {
                dialog.dismiss();
                Battle.DropList[] skillData1 = new Battle.DropList[battle.dropList.length - 1];
                int i1 = 0;
                // Entries are matched by reference, so only this exact object is removed even if
                // another entry has equal fields. For example, deleting B from [A, B, C] gives [A,
                // C].
                for (int i = 0; i < battle.dropList.length; i++)
                    if (dropList != battle.dropList[i]) {
                        skillData1[i1] = battle.dropList[i];
                        i1++;
                    }
                battle.dropList = skillData1;
                runnable.run();
            }
        });

        topTv = getBarTextView("关闭", 0.16, 0.06, 0.46, 0.01, ll);
        topTv.setOnTouchListener(new OnItemTouch());
        // Closing only dismisses the dialog; edits already made stay in the DropList.
        topTv.setOnClickListener((v1) -> dialog.dismiss());

    }
}
