/*
 * Cost dialog listing what an action needs: a description, the money cost and one row for each
 * required item. Each item is given as an id and a count. Its name is colored by quality and opens
 * that item's detail dialog, and the required count is shown beside the player's holding.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CostItemDialog extends CostDialog {
    public CostItemDialog(MainActivity self) {
        super(self);
    }

    public void onCreate(int[][] items, int needMoney, String text){
        super.onCreate();
        LinearLayout p=new LinearLayout(self.getBaseContext());
        layout.addView(p);
        self.setFral(p,0.48,0.5,0.01,0.15);
        p.setOrientation(LinearLayout.VERTICAL);
        TextView textView=self.getAutoTextView();
        p.addView(textView);
        textView.setTextColor(self.getTextColor());
        textView.setText(text);
        self.setLwithWidth(textView,0.48,0,0);
        TextView t2=self.getAutoTextView();
        p.addView(t2);
        self.setLwithWidth(t2,0.48,0.05,0,0);
        t2.setTextColor(self.getTextColor());
        t2.setText(Html.fromHtml("金钱消耗："+ Resources.getMoneyText(needMoney),Html.FROM_HTML_MODE_LEGACY));
        getBarTextView(p,"物品消耗",0.2,0.05,0.01,0.01);
        // Each entry is read as an item id at index 0 and a required count at index 1.
        for(int[] item:items){
            LinearLayout ctItem=new LinearLayout(self.getBaseContext());
            ctItem.setBaselineAligned(false);
            p.addView(ctItem);
            self.setLwithWidth(ctItem,0.6,0.05,0.02,0.01);
            TextView itemName=self.getAutoTextView();
            ctItem.addView(itemName);
            itemName.setTextColor(Resources.getItemTextColor(Resources.getItemData(item[0]).quality));
            itemName.setText(Resources.getItemData(item[0]).name+" ");
            itemName.setOnTouchListener(new OnItemTouch());
            itemName.setOnClickListener(new ItemUI(self,null,new saveItem(item[0])));
            TextView itemInfo=self.getAutoTextView();
            ctItem.addView(itemInfo);
            int num=Resources.playerSave.getItemNum(item[0]);
            // Green when the player holds at least the required amount, red otherwise; for
            // example, needing 3 with 5 held shows a green 3/5.
            String color=num>=item[1]?"#00FF00":"#FF0000";
            itemInfo.setTextColor(self.getTextColor());
            itemInfo.setText(Html.fromHtml(Resources.getColor(String.valueOf(item[1]),color)+"/"+num,Html.FROM_HTML_MODE_LEGACY));
        }
        // Sizing runs only after every row is built, and it also adds the confirm and close
        // buttons at the bottom, with t1 left for the caller to wire.
        super.show();
        setDialogSizewithWidth(0.5,0.7);
    }
}
