/*
 * Opens a dialog listing obtainable items, with a category filter above a scrolling list. The list
 * is filled once with its default type. After that, each radio choice sets PurItemList.type, then
 * refreshes and redraws the list.
 */
package com.peltalor.xianmenlu;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class AddItemDialog extends JavaDialog implements View.OnClickListener{
    public AddItemDialog(MainActivity self){
        super(self);
    }

    @Override
    public void onClick(View view) {
        show();
        setDialogSizewithWidth(0.7, 1.0);
        LinearLayout contain = new LinearLayout(self.getBaseContext());
        contain.setBackground(self.getDialogDrawable());
        contain.setOrientation(LinearLayout.VERTICAL);

        TextView out = self.getAutoTextView();
        contain.addView(out);
        out.setGravity(Gravity.CENTER);
        out.setBackgroundColor(0xFF250000);
        out.setTextColor(self.getTextColor());
        out.setText("获得物品");
        self.setLwithWidth(out,0.7,0.12,0,0);

        ScrollView scrollView = new ScrollView(self.getBaseContext());

        LinearLayout it = new LinearLayout(self.getBaseContext());
        it.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(it);

        float width = self.getWidth(0.1);
        PurItemList purItemList = new PurItemList(self.getBaseContext(),self.getWidth(0.12),width/6,5, it);
        purItemList.updateTWO();
        purItemList.invalidate();

        myRadioGroup radioGroup = new myRadioGroup(self, new String[]{"全部","装备","功法","丹药","附魔","材料","其他"}, new myRadioGroup.CallBack() {
            @Override
            public void onChecked(String string) {
                // Category codes are -1 for all and 0–5 in label order. A string that matches no
                // case leaves type unchanged, but the list is still refreshed.
                switch (string){
                    case "全部":
                        purItemList.type = -1;
                        break;
                    case "装备":
                        purItemList.type = 0;
                        break;
                    case "功法":
                        purItemList.type = 1;
                        break;
                    case "丹药":
                        purItemList.type = 2;
                        break;
                    case "附魔":
                        purItemList.type = 3;
                        break;
                    case "材料":
                        purItemList.type = 4;
                        break;
                    case "其他":
                        purItemList.type = 5;
                        break;
                }
                purItemList.updateTWO();
                purItemList.invalidate();
            }
        });
        // The radio group is added before the scroll view so it sits above the list; only the
        // radio group gets an explicit size.
        contain.addView(radioGroup);
        contain.addView(scrollView);
        self.setLwithWidth(radioGroup,0.66,0.08,0.02,0.01);
        dialog.setContentView(contain);
    }
}
