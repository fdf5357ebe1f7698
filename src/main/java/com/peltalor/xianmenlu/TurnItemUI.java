/*
 * Item dialog for exchanging: after ItemUI.onClick builds the dialog, it adds a line naming the
 * cost item in its quality color and turns bt1 into an exchange button. Clicking it closes the
 * dialog and adds the item only when playerSave.costItem succeeds for costId.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class TurnItemUI extends ItemUI {
    int costId;

    public TurnItemUI(MainActivity self,Role role,saveItem saveItem,int costId){
        super(self,role,saveItem);
        this.costId = costId;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        TextView textView = self.getAutoTextView();
        // Inserted before the last two views of window so that it sits above them.
        window.addView(textView,window.getChildCount() - 2);
        self.setLwithWidth(textView,0.6d,0.05d,0.02d,0);
        textView.setTextColor(self.getTextColor());
        Item costItem = Resources.getItemData(costId);
        textView.setText(Html.fromHtml("兑换需求："+ Resources.getColor(costItem.name,Resources.getQualityTextColor(costItem.quality))  + "*" + 1, 0));
        bt1.setText("兑换");
        bt1.setOnClickListener(v -> {
            dialog.dismiss();
            if (Resources.playerSave.costItem(costId,0,self,false,1)){
                Resources.playerSave.addItem(item.getId(),item.getStrength(),1,self);
                Toast.makeText(self,"兑换成功",Toast.LENGTH_SHORT).show();
            } else Toast.makeText(self,"兑换所需物品不足",Toast.LENGTH_SHORT).show();
        });
    }

}
