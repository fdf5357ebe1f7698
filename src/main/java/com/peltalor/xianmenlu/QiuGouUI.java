/*
 * Buy-order dialog for an item, built on top of ItemUI's dialog by adding a money label and a
 * quantity seek bar. The unit cost is twice getPrice(). With inGrid false, it posts a new order
 * into playerSave.buyItems and adds a BuyItemView to the main grid. With inGrid true, it is opened
 * from that BuyItemView and lets the order's quantity be changed or the order removed. Closing the
 * dialog drops the seek bar and clears isShow.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

public class QiuGouUI extends ItemUI{
    boolean inGrid;

    /**
     * Equipment (type 0) is priced with getEquipmentPrice; other items use getPrice.
     */
    int getPrice(){
        if(item.getType() == 0)return item.getEquipmentPrice();
        return item.getPrice();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        TextView money = self.getAutoTextView();
        // Inserting at the index of the last two children keeps the new rows above the two
        // children the base dialog already placed last.
        window.addView(money,window.getChildCount() - 2);
        self.setLwithWidth(money,0.61,0.05,0.02,0);
        money.setTextColor(self.getTextColor());

        if(it == null){
            it = new ItemSeekBarView(self,999);
            window.addView(it,window.getChildCount() - 2);
        }
        self.setLwithWidth(it,0.61,0.06,0.02,0.01);
        it.setText(money,getPrice() * 2);

        if(inGrid){
            it.setMax(999);
            it.setNum(Math.max(item.getNumber(), 1));
            bt1.setText("更新");
            bt1.setOnClickListener(v1 -> {
                // Only the change in quantity is charged: going from 3 to 5 at price 50 costs 50 *
                // 2 * 2 = 200, and a lower count gives a negative charge that adds money back.
                int n = it.getNum() - item.getNumber();
                if(Resources.playerSave.addNotMoney(-getPrice() * n * 2,self)){
                    dialog.dismiss();
                    item.attrs[4] = it.getNum();
                    ((BuyItemView)v).item.t += n;
                    v.invalidate();
                    Toast.makeText(self,"更新成功",Toast.LENGTH_SHORT).show();
                }else Toast.makeText(self,"金钱不足", Toast.LENGTH_SHORT).show();
            });

            bt3.setText("删除");
            bt3.setOnClickListener(v1 -> {
                dialog.dismiss();
                saleItem item1 = ((BuyItemView)v).item;
                if(Resources.playerSave.buyItems.remove(item1)){
                    // The refund is the order's stored unit price times the item's quantity.
                    Resources.playerSave.addMoney(item1.p * item.getNumber(),self);
                    ((ViewGroup)v.getParent()).removeView(v);
                }
            });
        }else {
            bt1.setText("收购");
            bt1.setOnClickListener(v1 -> {
                // The cast to long comes before the multiplications, so the total cannot overflow
                // int; for price 50 and 3 units, s = 300.
                long s = (long) getPrice() * it.getNum() * 2;
                if(Resources.playerSave.addMoney(-s,self)){
                    dialog.dismiss();
                    saleItem item1 = new saleItem(getPrice() * 2,it.getNum(),-1,new saveItem(item.getId(),item.getStrength(),it.getNum()),null);
                    synchronized (Resources.playerSave.buyItems){
                        // Money is taken first; a matching id and strength already in the list
                        // gets the charge refunded, and nothing is posted.
                        for(saleItem item2 : Resources.playerSave.buyItems){
                            if(item2.item.getId() == item.getId() && item2.item.getStrength() == item.getStrength()){
                                Resources.playerSave.addNotMoney(s,self);
                                Toast.makeText(self,"已存在该收购信息",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        Resources.playerSave.buyItems.add(item1);
                        int w = (int)(self.Width * 0.3),p = (int)(self.Width * 0.015);
                        BuyItemView view = new BuyItemView(self.getBaseContext(),item1,self.getDialogDrawable());
                        self.gridLayout.addView(view);
                        GridLayout.LayoutParams l = (GridLayout.LayoutParams) view.getLayoutParams();
                        l.width = w;
                        l.height = w;
                        l.leftMargin = p;
                        l.topMargin = p;
                        view.setOnTouchListener(new OnItemTouch());
                        // The posted cell reopens this dialog in grid mode for the new order's
                        // item.
                        view.setOnClickListener(new QiuGouUI(self,null,item1.item,true));
                        Toast.makeText(self,"发布成功",Toast.LENGTH_SHORT).show();
                    }
                }else Toast.makeText(self,"金钱不足",Toast.LENGTH_SHORT).show();
            });
        }
        dialog.setOnDismissListener(i->{
            it = null;
            isShow = false;
        });
    }

    public QiuGouUI(MainActivity self,Role r,saveItem item,boolean inGrid) {
        super(self,r,item);
        this.inGrid = inGrid;
    }
}
