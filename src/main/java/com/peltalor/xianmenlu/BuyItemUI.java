/*
 * Turns the item detail dialog into a purchase screen for one listing: opening it clears the
 * second button and makes the first a buy action. A purchase charges the player the unit price
 * times the chosen count, shrinks or removes the listing through buy, pays the listing's role and
 * adds the bought items to the player's save. If the stock change fails, the charge is refunded. A
 * listing with id -1 is instead taken back whole into the player's items.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.Toast;

public class BuyItemUI extends ItemUI{
    saleItem saleItem;
    public BuyItemUI(MainActivity self, Role role, saleItem saleItem) {
        super(self,role, saleItem.item);
        this.saleItem=saleItem;
    }
    /**
     * Takes num units off the listing. Buying the whole remaining count removes the listing from
     * gcItems when the item's price equals the listing price, or from saleItems otherwise, and
     * returns that list's removal result.
     */
    public boolean buy(int num) {
        if(item.getPrice()==saleItem.p) {
            if(num==item.getNumber())
                return Resources.playerSave.gcItems.remove(saleItem);
            return item.addNumber(-num);
        }
        if(num==item.getNumber())
            return Resources.playerSave.saleItems.remove(saleItem);
        return this.item.addNumber(-num);
    }
    public void onClick(View v) {
        super.onClick(v);
        bt2.setText(null);
        bt2.setOnClickListener(null);
        bt2.setOnTouchListener(null);
        bt1.setText("购买");
        bt1.setOnClickListener((View v1)->{
            try {
                int num=it==null?1: it.getNum();
                // Negative because addMoney debits with a negative amount; for example, 3 units at
                // a price of 20 gives -60.
                int m = -num*saleItem.p;
                if(saleItem.id!=-1) {
                    if (Resources.playerSave.addMoney(m,self)) {
                        dialog.dismiss();
                        // Stock is read before buy changes it, so the grid view is removed when
                        // the purchase takes everything that was left.
                        int left=item.getNumber();
                        if(buy(num)) {
                            if(num>=left)
                                self.gridLayout.removeView(v);
                            if(saleItem.id==-1)
                                Resources.playerSave.addMoney(saleItem.p*num,self);
                            else {
                                Role role = saleItem.getRole();
                                if (role != null)
                                    role.addMoney(saleItem.p * num,self);
                            }
                            if(it==null)
                                Resources.playerSave.addItem(item,self);
                            else
                                Resources.playerSave.addItem(item.getId(), item.getStrength(), num, self);
                            Toast.makeText(self, "购买成功", Toast.LENGTH_SHORT).show();
                        }else{
                            Resources.playerSave.addMoney(-m,self);
                            Toast.makeText(self, "物品数量不足", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(self, "金钱不足", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // Withdrawal tries saleItems first and then gcItems, and returns the item to
                    // the player only from the list that actually held it.
                    if(Resources.playerSave.saleItems.remove(saleItem)) {
                        Resources.playerSave.addItem(saleItem.item, self);
                        Toast.makeText(self, "收回成功", Toast.LENGTH_SHORT).show();
                    }else
                        if(Resources.playerSave.gcItems.remove(saleItem)){
                            Resources.playerSave.addItem(saleItem.item, self);
                            Toast.makeText(self, "收回成功", Toast.LENGTH_SHORT).show();
                        }else
                            Toast.makeText(self, "物品不存在", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
                Resources.makeDebugDialog(e);
            }
        });
    }
}
