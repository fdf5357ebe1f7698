/*
 * Edits one drop table, the DropList array at Resources.dropLists[idx], together with its name in
 * Resources.modIni.dropKeys[idx]. onClick builds the dialog with explanation text, the name field
 * and a container. update then fills that container with a card per entry, whose buttons change
 * item, level, probability threshold and count directly on the shared DropList objects. Adding or
 * deleting entries replaces the array in both Resources and the local field, then calls update to
 * rebuild every card. When an Input is supplied, a select button returns idx to it.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DropListEditor extends SelectMenu implements View.OnClickListener{
    int idx;
    /**
     * This is the local copy of the array reference. It must be reassigned together with
     * Resources.dropLists[idx] whenever entries are added or removed, or the two drift apart.
     */
    DropList[] dropLists;
    LinearLayout layout;
    Drawable drawable;
    Input input;
    public DropListEditor(MainActivity self,int idx,Input input) {
        super(self);
        this.idx = idx;
        dropLists = Resources.dropLists[idx];
        // One background drawable, shared by every entry card.
        drawable = Resources.getItemDrawable(self,0.004);
        this.input = input;
    }
    public void update(){
        // The list is rebuilt from scratch, so every earlier card and the add button are removed
        // before the current array is drawn again.
        layout.removeAllViews();
        for(DropList dropList:dropLists) {
            LinearLayout tmp = new LinearLayout(self.getBaseContext());
            tmp.setOrientation(LinearLayout.VERTICAL);
            tmp.setBackground(drawable);
            layout.addView(tmp);
            LinearLayout tmpLayout2 = new LinearLayout(self.getBaseContext());
            tmpLayout2.setBaselineAligned(false);
            tmp.addView(tmpLayout2);
            TextView textItemName = self.getAutoTextView();
            tmpLayout2.addView(textItemName);
            // Text colour follows the quality of the referenced item; a new entry's id of 0 points
            // at the first item in Resources.items.
            textItemName.setTextColor(Resources.getItemTextColor(Resources.items[dropList.id].quality));
            textItemName.setText("掉落物品：" + Resources.items[dropList.id].name);
            TextView changeItemId = getBarTextView("修改",0.16,0.06,0,0,tmpLayout2);
            changeItemId.setOnTouchListener(new OnItemTouch());
            // Selecting an item writes its index into this entry and refreshes the colour and name
            // in place, without rebuilding the list.
            changeItemId.setOnClickListener(new SelectEquipment(self, new Input() {
                @Override
                public void withInt(int res) {
                    dropList.id = res;
                    textItemName.setTextColor(Resources.getItemTextColor(Resources.items[dropList.id].quality));
                    textItemName.setText("掉落物品：" + Resources.items[dropList.id].name);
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
            TextView textItemLevel = self.getAutoTextView();
            tmp.addView(textItemLevel);
            textItemLevel.setTextColor(self.getTextColor());
            textItemLevel.setText("物品等级：" + dropList.level + "[点击设置]");
            // Each tap raises the level by one and wraps from 12 back to 0, so the range is 0 to
            // 12; tapping at 12 gives 0.
            textItemLevel.setOnClickListener(v -> {
                if(dropList.level < 12){
                    dropList.level += 1;
                }else{
                    dropList.level = 0;
                }
                textItemLevel.setText("物品等级：" + dropList.level + "[点击设置]");
            });
            LinearLayout tmpLayout3 = new LinearLayout(self.getBaseContext());
            tmpLayout3.setBaselineAligned(false);
            tmp.addView(tmpLayout3);
            TextView probability = self.getAutoTextView();
            tmpLayout3.addView(probability);
            probability.setTextColor(self.getTextColor());
            probability.setText("掉落区间：" + dropList.probability);
            TextView changeProbability = getBarTextView("输入",0.16,0.06,0,0,tmpLayout3);
            changeProbability.setOnTouchListener(new OnItemTouch());
            changeProbability.setOnClickListener(new InputNumber(changeProbability, new Input() {
                @Override
                public void withInt(int res) {
                    // Values above 10000 are capped to match the 0 to 10000 random range described
                    // in the dialog, so entering 12000 stores 10000.
                    dropList.probability = Math.min(res,10000);
                    probability.setText("掉落区间：" + dropList.probability );
                }

                @Override
                public void withDouble(double value) {

                }
            },dropList.probability + ""));
            LinearLayout tmpLayout4 = new LinearLayout(self.getBaseContext());
            tmpLayout4.setBaselineAligned(false);
            tmp.addView(tmpLayout4);
            TextView textItemNumber = self.getAutoTextView();
            tmpLayout4.addView(textItemNumber);
            textItemNumber.setTextColor(self.getTextColor());
            textItemNumber.setText("掉落数量：" + dropList.number);
            TextView changeItemNumber = getBarTextView("输入",0.16,0.06,0,0,tmpLayout4);
            changeItemNumber.setOnTouchListener(new OnItemTouch());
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
            TextView button = getBarTextView("删除",0.16,0.06,0.02,0.01, tmp);
            button.setOnTouchListener(new OnItemTouch());
            // Removal keeps every other entry by reference identity. The shortened array is
            // written to both Resources and the field before the list is redrawn.
            button.setOnClickListener(v -> {
                if(dropLists.length > 0){
                    DropList[] tmp1 = new DropList[dropLists.length - 1];
                    int j = 0;
                    for(int i = 0; i < dropLists.length; i ++){
                        if(dropList != dropLists[i])
                            tmp1[j++] = dropLists[i];
                    }
                    Resources.dropLists[idx] = tmp1;
                    dropLists = tmp1;
                    update();
                }
            });
        }
        // The add button is appended after the loop, so it always sits below the last card.
        TextView add = getBarTextView("新增掉落",0.6,0.15,0.1,0.01,layout);
        add.setOnTouchListener(new OnItemTouch());
        add.setOnClickListener(v -> {
            // A new entry starts with item id 0, level 0, probability 0 and count 1, taken from
            // the DropList field defaults.
            DropList[] tmp = new DropList[dropLists.length + 1];
            System.arraycopy(dropLists,0,tmp,0,dropLists.length);
            tmp[tmp.length - 1] = new DropList();
            Resources.dropLists[idx] = tmp;
            dropLists = tmp;
            update();
        });

    }
    public void onClick(View v){
        if(isShow){
            return ;
        }
        show();
        setDialogSizewithWidth(0.8,1.2);
        // Clearing this flag lets the dialog's name field interact with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        title.setText("掉落配置");
        TextView textLogicExplain = self.getAutoTextView();
        window.addView(textLogicExplain);
        textLogicExplain.setTextColor(self.getTextColor());
        // The explanation describes how each entry's threshold is matched against one random
        // number from 0 to 10000.
        textLogicExplain.setText("*掉落逻辑解释：每次掉落时会生成一个0-10000的随机数，如果生成的随机数刚好大于该物品的掉落区间参数，则掉落此物品(只会掉落一次编辑好的掉落物，假定随机的掉落参数大于a,同时也大于c，并小于b，而参数a大于参数c，则掉落a)");
        TextView textQualityExplain = self.getAutoTextView();
        window.addView(textQualityExplain);
        textQualityExplain.setTextColor(self.getTextColor());
        textQualityExplain.setText("*物品等级设置提示：装备的等级对应装备强化等级，附魔石的等级对应附魔石合成等级，丹药的等级区间：0-3，分别对应下品，中品，上品，极品，其他类型物品等级默认为0，请不要随意设置，否则异常崩溃");
        LinearLayout layout = new LinearLayout(self.getBaseContext());
        layout.setBaselineAligned(false);
        window.addView(layout);
        TextView textDropKeyName = self.getAutoTextView();
        layout.addView(textDropKeyName);
        textDropKeyName.setTextColor(self.getTextColor());
        textDropKeyName.setText("名称：");
        EditText edittextDropKeyName = new EditText(self.getBaseContext());
        layout.addView(edittextDropKeyName);
        edittextDropKeyName.setTextColor(self.getTextColor());
        edittextDropKeyName.setPadding(0, 0, 0, 0);
        edittextDropKeyName.setBackground(null);
        edittextDropKeyName.setHint("请输入");
        // The field starts with the table's current name, and afterTextChanged writes every edit
        // back to dropKeys[idx].
        edittextDropKeyName.setText(Resources.modIni.dropKeys[idx]);
        edittextDropKeyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Resources.modIni.dropKeys[idx] = s.toString();
            }
        });
        // The local variable named layout shadows the field here, so this.layout is needed to
        // create the container that update fills.
        this.layout = new LinearLayout(self.getBaseContext());
        this.layout.setOrientation(LinearLayout.VERTICAL);
        window.addView(this.layout);
        update();
        // The select and close buttons exist only when a caller passed an Input. Select closes the
        // dialog and hands back idx.
        if(input != null){
            TextView select = getBarTextView("选择",0.16,0.06,0.01,0.01, bottomLayout);
            select.setOnTouchListener(new OnItemTouch());
            select.setOnClickListener(view1 -> {
                dialog.dismiss();
                input.withInt(idx);
            });
            TextView close = getBarTextView("关闭",0.16,0.06,0.46,0.01,bottomLayout);
            close.setOnTouchListener(new OnItemTouch());
            close.setOnClickListener(view1 -> dialog.dismiss());
        }
    }

}
