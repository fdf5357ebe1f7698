/*
 * Opens a dialog for one Battle.DropList entry of a Battle, showing its item, count and
 * probability, each with a button that edits the entry in place. Changing the item or deleting the
 * entry runs the supplied runnable afterwards so the caller can refresh. Count and probability
 * edits only update the dialog's own text. Deletion replaces battle.dropList with a copy that
 * lacks this entry.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DropItemEditor extends ShowMenu  implements View.OnClickListener{
    Battle.DropList dropList;
    Runnable runnable;
    Battle battle;
    public DropItemEditor(MainActivity self, Battle.DropList dropList, Battle battle, Runnable runnable) {
        super(self);
        this.dropList = dropList;
        this.runnable = runnable;
        this.battle = battle;
    }

    @Override
    public void onClick(View v) {
        // A dialog that is already on screen is left alone rather than built a second time.
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("掉落编辑");
        LinearLayout layout = new LinearLayout(self.getBaseContext());
        layout.setBaselineAligned(false);
        window.addView(layout);
        TextView textItemName = self.getAutoTextView();
        layout.addView(textItemName);
        // The item name is coloured by the quality of the item at index dropList.id in
        // Resources.items.
        textItemName.setTextColor(Resources.getItemTextColor(Resources.items[dropList.id].quality));
        textItemName.setText(Resources.items[dropList.id].name);
        TextView changeItemId = getBarTextView("修改",0.16,0.06,0,0,layout);
        changeItemId.setOnTouchListener(new OnItemTouch());
        // Picking an item stores its index as the new id, refreshes the label and notifies the
        // caller. The Compare returns true from isTrue and false from isClick for every item.
        changeItemId.setOnClickListener(new SelectEquipment(self, new Input() {
            @Override
            public void withInt(int res) {
                dropList.id = res;
                textItemName.setText(Resources.items[dropList.id].name);
                runnable.run();
            }

            @Override
            public void withDouble(double res) {
            }
        }, 0, new Compare<Item>() {
            @Override
            public boolean isClick(Item item) {
                return false;
            }

            @Override
            public boolean isTrue(Item data) {
                return true;
            }
        }));
        LinearLayout layoutNumber = new LinearLayout(self.getBaseContext());
        layoutNumber.setBaselineAligned(false);
        window.addView(layoutNumber);
        TextView textItemNumber = self.getAutoTextView();
        layoutNumber.addView(textItemNumber);
        textItemNumber.setTextColor(self.getTextColor());
        textItemNumber.setText("掉落数量：" + dropList.number);
        TextView changeItemNumber = getBarTextView("输入",0.16,0.06,0,0,layoutNumber);
        changeItemNumber.setOnTouchListener(new OnItemTouch());
        // The number prompt starts from the current count as text, and only the integer callback
        // stores anything.
        changeItemNumber.setOnClickListener(new InputNumber(changeItemNumber, new Input() {
            @Override
            public void withInt(int res) {
                dropList.number = res;
                textItemNumber.setText("掉落数量：" + dropList.number);
            }

            @Override
            public void withDouble(double value) {

            }
        },dropList.number + ""));
        LinearLayout layoutProbability = new LinearLayout(self.getBaseContext());
        layoutProbability.setBaselineAligned(false);
        window.addView(layoutProbability);
        TextView textProbability = self.getAutoTextView();
        layoutProbability.addView(textProbability);
        textProbability.setTextColor(self.getTextColor());
        // Probability is stored as an integer and multiplied by 0.001 for display, so a stored
        // 1000 reads as 1.0%.
        textProbability.setText("掉落概率：" + dropList.probability * 0.001 + "%");
        TextView changeItemProbability = getBarTextView("输入",0.16,0.06,0,0,layoutProbability);
        changeItemProbability.setOnTouchListener(new OnItemTouch());
        changeItemProbability.setOnClickListener(new InputNumber(changeItemProbability, new Input() {
            @Override
            public void withInt(int res) {
                dropList.probability = res;
                textProbability.setText("掉落概率：" + dropList.probability * 0.001 + "%");
            }

            @Override
            public void withDouble(double value) {

            }
        },dropList.probability + ""));
        LinearLayout layout2 = new LinearLayout(self.getBaseContext());
        layout2.setBaselineAligned(false);
        window.addView(layout2);
        TextView changeData = getBarTextView("删除",0.16,0.06,0.01,0.01,layout2);
        changeData.setOnTouchListener(new OnItemTouch());
        changeData.setOnClickListener(view1 -> {
            // Removal matches by reference, so only this exact entry object is dropped. The dialog
            // closes before the array is swapped, and the runnable runs last so the caller redraws
            // from the shortened list.
            if(battle.dropList.length > 0){
                dialog.dismiss();
                // The new array is one shorter: with three entries and this one second, tmp gets
                // entries one and three.
                Battle.DropList[] tmp = new Battle.DropList[battle.dropList.length - 1];
                int j = 0;
                for(int i = 0; i < battle.dropList.length; i ++){
                    if(dropList != battle.dropList[i]){
                        tmp[j++] = battle.dropList[i];
                    }
                }
                battle.dropList = tmp;
                runnable.run();
            }
        });
        TextView close = getBarTextView("关闭",0.16,0.06,0.46,0.01,layout2);
        close.setOnTouchListener(new OnItemTouch());
        close.setOnClickListener(view1 -> dialog.dismiss());
    }
}
