/*
 * Item list dialog that works in two modes chosen by shangci. When false, it shows a role's bag
 * with tabs to switch to the shared warehouse, or only the warehouse when there is no role. When
 * true, it shows player storage with category tabs. While open it stores itself in
 * self.itemDialog, which other code uses to refresh it, and clears that on dismiss.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.ScrollView;

public class itemDialog extends ShowMenu implements View.OnClickListener{
    ItemList itemList;
    final Role role;
    /**
     * Category code passed to update and OnCreate; the storage constructor sets it to -1.
     */
    final int type;
    final saveItem item;
    /**
     * Selects the mode: false shows the bag or warehouse, true shows storage by category.
     */
    boolean shangci;
    boolean isBuy;
    public itemDialog(MainActivity _self, Role _r, int _type, saveItem _item, boolean _shangci) {
        super(_self);
        role = _r;
        type = _type;
        item = _item;
        shangci = _shangci;
    }
    /**
     * Storage constructor: no role, no host item, type -1; the first flag becomes shangci.
     */
    public itemDialog(MainActivity _self, boolean show_sell,boolean _isBuy) {
        super(_self);
        shangci = show_sell;
        role = null;
        type = -1;
        item = null;
        isBuy = _isBuy;
    }
    @Override
    public void onClick(View v){
        try {
            // Returns early when show() yields null, so none of the views below are built.
            if(show() == null)return;
            self.itemDialog = this;
            title.setText("物品列表");
            super.setDialogSizewithWidth(0.65);
            if(!shangci){//背包/仓库
                if (role != null) {
                    itemList = new ItemList(self, role.getItemList(), role, 5);
                    myRadioGroup r = new myRadioGroup(self, new String[]{"储物", "仓库"}, new myRadioGroup.CallBack() {
                        @Override
                        public void onChecked(String text) {
                            // Switches the list's backing collection and isRoleUse, then reloads
                            // with the fixed type.
                            if (text.equals("储物")) {
                                itemList.items = role.getItemList();
                                itemList.isRoleUse = true;
                                itemList.update(type);
                            }else{
                                itemList.items = Resources.playerSave.items;
                                itemList.isRoleUse = false;
                                itemList.update(type);
                            }
                        }
                    });
                    window.addView(r);
                    self.setLwithWidth(r, 0.61, 0.065, 0.02, 0.01);
                } else {
                    itemList = new ItemList(self, Resources.playerSave.items, null, 5, isBuy);
                }
            }else{
                itemList = new ItemList(self, Resources.playerSave.items, role, 5, isBuy);
                // Tab labels map to category codes 0 to 5; "全部" calls update with no argument.
                myRadioGroup r = new myRadioGroup(self, new String[]{"全部","装备","功法","丹药","附魔","材料","其他"}, new myRadioGroup.CallBack() {
                    @Override
                    public void onChecked(String text) {
                        switch (text){
                            case "全部":
                                itemList.update();
                                break;
                            case "装备":
                                itemList.update(0);
                                break;
                            case "功法":
                                itemList.update(1);
                                break;
                            case "丹药":
                                itemList.update(2);
                                break;
                            case "附魔":
                                itemList.update(3);
                                break;
                            case "材料":
                                itemList.update(4);
                                break;
                            case "其他":
                                itemList.update(5);
                                break;
                        }
                    }
                });
                window.addView(r);
                self.setLwithWidth(r, 0.61, 0.065, 0.02, 0.01);
            }
            // Passes the host item, which is null unless the first constructor received one.
            itemList.fumoItem = item;
            // Whenever a role is present, isRoleUse is forced true after the list is built.
            if(role != null)itemList.isRoleUse = true;
            itemList.shangci = shangci;
            itemList.OnCreate(type);
            ScrollView scrollView = new ScrollView(self.getBaseContext());
            window.addView(scrollView);
            self.setLwithWidth(scrollView, 0.61, 0.61, 0.02, 0.01);
            scrollView.addView(itemList);
            // Width is set after the list sits in the scroll view, then onChildSizeChanged lays
            // out the children from it.
            itemList.Width = self.getWidth(0.61);
            itemList.onChildSizeChanged();
            getTextViewDemo(0,0.02);
            // Clearing self.itemDialog and isShow lets the next onClick open the dialog again.
            dialog.setOnDismissListener(dialog1 -> {
                self.itemDialog = null;
                isShow = false;
            });
        }catch(Exception e){
            // Any exception while building is shown through the debug dialog.
            Resources.makeDebugDialog(e);
        }
    }
}
