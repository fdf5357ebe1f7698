/*
 * Lets the player give a stored item to a role. After the base item view is set up, the first
 * button asks for confirmation and then moves the item out of the player's save and into the role.
 * A stacked item moves the count chosen in `it`, and a single item moves as a whole object. The
 * second button is cleared, so giving is the only action left.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

//仓库的物品UI
public class shangItemUI extends ItemUI implements View.OnClickListener {
    public shangItemUI(MainActivity self,Role role,saveItem item){
        super(self,role,item);
    }

    @Override
    public void onClick(View p1) {
        super.onClick(p1);
        bt1.setText("赏赐");
        bt1.setOnClickListener(unused -> {
            // The prompt shows the item name in its quality colour, the count (from `it` if
            // present, else the whole stack) and the role name in its ability-level colour.
            selectDialog = Resources.makeSelectDialog(self,"提示",Html.fromHtml("确定将物品"+Resources.getColor(item.getName(),Resources.getQualityTextColor(item.getQuality()))+"*"+(it!=null?it.getNum():item.getNumber())+"赏赐给"+Resources.getColor(role.name,Resources.AbilityHtmlTextColor[role.getabilitylevel()])+"？",Html.FROM_HTML_MODE_LEGACY),n->{
                // Stacks are moved by id and strength with the chosen count, so the role gets a
                // new stack of that size.
                if(item.getNumber()>1){//大于1的
                    if(Resources.playerSave.costItem(item.getId(),item.getStrength(),self,false,it.getNum())){//物品足够
                        role.addItem(item.getId(),item.getStrength(),it.getNum(),self);
                        selectDialog.dialog.dismiss();
                        dialog.dismiss();
                        Toast.makeText(self,"操作成功",Toast.LENGTH_SHORT).show();
                    }else{
                        // The cost failed, so the picker's maximum is set to what is actually
                        // held, e.g. 10 becomes 4.
                        if(it!=null)
                            it.setMax(item.getNumber());
                        Toast.makeText(self,"数量不足",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    if(Resources.playerSave.costItem(item,self,false,item.getNumber())){
                        role.addItem(item,self);
                        selectDialog.dialog.dismiss();
                        dialog.dismiss();
                        Toast.makeText(self,"操作成功",Toast.LENGTH_SHORT).show();
                    }else{
                        selectDialog.dialog.dismiss();
                        dialog.dismiss();
                        Toast.makeText(self,"该物品不存在",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });
        bt2.setText(null);
        bt2.setOnClickListener(null);
    }
}
