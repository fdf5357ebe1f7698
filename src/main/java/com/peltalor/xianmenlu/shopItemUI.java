/*
 * Shop version of the item view. It adds a price line to the dialog and turns the first button
 * into a purchase button. Buying charges twice the base price for each unit. It then either moves
 * the whole shop entry into the player's inventory or adds only the bought count.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

//商店的物品UI
public class shopItemUI extends ItemUI {
    public shopItemUI(MainActivity self,Role role,saveItem item){
        super(self,role,item);
    }

    @Override
    public void onClick(View p1) {
        super.onClick(p1);
        TextView v=self.getAutoTextView();
        window.addView(v,window.getChildCount()-2);
        self.setLwithWidth(v,0.61,0.05,0.02,0);
        v.setTextColor(self.getTextColor());
        // The shop price is double the base price, e.g. a base of 50 shows 100.
        v.setText("价格："+Resources.getMoneyText(item.getPrice()*2));
        if(it!=null)
            it.setText(v,item.getPrice()*2);
        bt1.setText("购买");
        bt1.setOnClickListener(m->{
            int num;
            if(it==null)
                num=1;
            else
                num=it.getNum();
            // A negative amount passed to addMoney also acts as the affordability check, e.g. 3
            // units at base 50 cost 300.
            if(Resources.playerSave.addMoney(-item.getPrice()*2*num,self)){
                dialog.dismiss();
                // When addNumber returns false, the entry itself leaves the shop list and its
                // drawn cell.
                if(!item.addNumber(-num)){
                    Resources.playerSave.shopItem.remove(item);
                    Resources.playerSave.addItem(item,self);
                    ((PurItemList)p1).drawViews.removeIf(drawView -> drawView.item==item);
                }else{
                    Resources.playerSave.addItem(item.getId(),item.getStrength(),num,self);
                }
                p1.invalidate();
            }else{
                Toast.makeText(self,"金钱不足",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
