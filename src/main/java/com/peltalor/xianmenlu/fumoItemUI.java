/*
 * Detail popup for an enchantment (fumo) item attached to a host item, adding upgrade, remove and
 * close buttons to the ItemUI dialog. The upgrade asks the player save or the role (when one is
 * set) for a cost list and shows it for confirmation. On confirmation it fetches the list again,
 * spends each entry, and refunds the earlier ones if any spend fails. It then raises the strength
 * in the host's fumo array and on the item, and reopens the dialog. Remove clears the matching
 * host slot and gives the item back to the role or to storage.
 */
package com.peltalor.xianmenlu;

import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

public class fumoItemUI extends ItemUI{
    public fumoItemUI(MainActivity _self, Role role, saveItem _item) {
        super(_self, role, _item);
    }
    @Override
    public void onClick(View v) {
        // super.onClick builds the dialog and the buttons; this method then relabels them and
        // replaces their actions.
        super.onClick(v);
        bt1.setText("升级");
        bt1.setOnClickListener(v1 -> {
            ArrayList<int[]> costList;
            // A null cost list is reported as not enough items.
            if(role==null)costList = Resources.playerSave.getFumoCostList(item.getId(), item.getStrength());
            else costList = role.getFumoCostList(item.getId(), item.getStrength());
            if(costList!=null){
                StringBuilder masssage = new StringBuilder("本次升级操作需消耗：");
                // Each entry reads as {item id, level index, count} and is shown as name, "lv",
                // index plus 1, then the count; for example, {id, 0, 3} shows "…lv1*3,".
                for(int[] i:costList)masssage.append(Resources.getColor(Resources.getItemData(i[0]).name + "lv" + (i[1] + 1), Resources.getQualityTextColor(Resources.getItemData(i[0]).quality)))
                        .append("*").append(i[2]).append(",");
                masssage.append("是否继续操作?");
                selectDialog s = new selectDialog(self, 0.4, 0.6);
                s.setTitle("提示");
                s.setMassage(Html.fromHtml(masssage.toString(), Html.FROM_HTML_MODE_LEGACY));
                s.setOnClickWithButton(view -> {
                    ArrayList<int[]> costl;
                    // Fetched again at confirm time, so the cost matches the strength the item has
                    // now.
                    if(role==null)costl = Resources.playerSave.getFumoCostList(item.getId(), item.getStrength());
                    else costl = role.getFumoCostList(item.getId(), item.getStrength());
                    if(costl!=null){
                        for(int i = 0; i < costl.size(); i++){
                            if(!(role==null?Resources.playerSave.costItem(costl.get(i)[0], costl.get(i)[1], self, true, costl.get(i)[2]):
                               role.costItem(costl.get(i)[0], costl.get(i)[1], self, true, costl.get(i)[2]))){
                                // On the first failed spend at index i, entries i-1 down to 0 are
                                // refunded through addItem; entry i itself was not spent. A
                                // failure at i = 2 refunds entries 1 and 0.
                                if(i > 0){
                                    for(int t = i - 1; t >= 0; t--){
                                        if(role==null)Resources.playerSave.addItem(costl.get(t)[0], costl.get(t)[1], costl.get(t)[2], self);
                                        else role.addItem(costl.get(t)[0], costl.get(t)[1], costl.get(t)[2], self);
                                    }
                                }
                                s.dialog.dismiss();
                                toastDialog t = new toastDialog(self, 0.4, 0.5);
                                t.setTitle("提示");
                                t.setMassage("物品数量不足");
                                t.show();
                                return;
                            }
                        }
                        // Raises the first host slot that matches the id and the old strength.
                        // This must run before setStrength below, because the match uses the old
                        // strength.
                        for(int[] f:fumoItem.getfumo()){
                            if(f!=null){
                                if(f[0] == item.getId() && f[1] == item.getStrength()){
                                    f[1] += 1;
                                    break;
                                }
                            }
                        }
                        item.setStrength(item.getStrength() + 1);
                        // Recomputes the role's attributes after the strength change.
                        if(role!=null)role.getAttribute(self);
                        if(fumoItem!=null){
                            // Refreshes the open host item view only when it shows this host item.
                            if(self.itemUI != null && self.itemUI.item == fumoItem){
                                self.itemUI.updatefumo();
                            }
                        }
                        s.dialog.dismiss();
                        // isShow is cleared so that onClick(v) can build a fresh dialog. The old
                        // dialog reference is saved first because onClick replaces the dialog
                        // field.
                        isShow = false;
                        //重新打开后关闭旧的对话框
                        Dialog oldDialog = dialog;
                        onClick(v);
                        oldDialog.dismiss();
                        Toast.makeText(self, "升级成功", Toast.LENGTH_SHORT).show();
                    }else{
                        s.dialog.dismiss();
                        toastDialog t = new toastDialog(self, 0.4, 0.5);
                        t.setTitle("提示");
                        t.setMassage("物品数量不足");
                        t.show();
                    }
                });
                s.show();
            }else{
                toastDialog t = new toastDialog(self, 0.4, 0.5);
                t.setTitle("提示");
                t.setMassage("物品数量不足");
                t.show();
            }
        });
        bt2.setText("卸除");
        bt2.setOnTouchListener(new ButtonOnTouch(self));
        bt2.setOnClickListener(v12 -> {
            dialog.dismiss();
            // Clears the first host slot whose id and strength match this item.
            for(int i = 0; i < fumoItem.getfumo().length; i++){
                if(fumoItem.getfumo()[i] != null && fumoItem.getfumo()[i][0] == item.getId() && fumoItem.getfumo()[i][1] == item.getStrength()){
                    fumoItem.getfumo()[i] = null;
                    if(role!=null){
                        role.addItem(item, self);
                        role.getAttribute(self);
                        // Refreshes the item list only when it is showing the list the item was
                        // returned to.
                        if(self.itemDialog!=null && self.itemDialog.itemList.items == role.getItemList()){
                            self.itemDialog.itemList.update(self.itemDialog.itemList.updataType);
                        }
                    }else{
                        Resources.playerSave.addItem(item, self);
                        if(self.itemDialog!=null && self.itemDialog.itemList.items == Resources.playerSave.items){
                            self.itemDialog.itemList.update(self.itemDialog.itemList.updataType);
                        }
                    }
                    if(self.itemUI !=null){
                        self.itemUI.updatefumo();
                    }
                    Toast.makeText(self, "卸除成功", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Reached when no host slot matched the item.
            toastDialog t = new toastDialog(self, 0.4, 0.5);
            t.setTitle("提示");
            t.setMassage("物品不存在");
            t.show();
        });
        bt3.setText("关闭");
        bt3.setOnTouchListener(new ButtonOnTouch(self));
        bt3.setOnClickListener(v13 -> dialog.dismiss());
    }
}
