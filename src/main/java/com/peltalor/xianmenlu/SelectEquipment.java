/*
 * Opens a dialog holding a PurItemList of the items in Resources.items that pass the Compare
 * filter, each colored by its quality. Tapping an entry opens a SelectItemUI preview of that item
 * at the given level, and confirming there forwards the item id to this class's Input. onClick
 * must run before update, because update fills the list that onClick creates.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class SelectEquipment extends ShowMenu implements View.OnClickListener{
    Input input;
    int level;
    Compare compare;
    PurItemList purItemList;

    public SelectEquipment(MainActivity self, Input integers, int level, Compare<Item> compare) {
        super(self);
        this.input = integers;
        this.level=level;
        this.compare=compare;

    }

    public void update(){
        // Existing rows are cleared first, so calling update again rebuilds the list instead of
        // appending to it.
        purItemList.drawViews.clear();
        for(Item item : Resources.items){
            if(compare.isTrue(item)){
                purItemList.addChild(item.name, Resources.getItemTextColor(item.quality),()->{
                    new SelectItemUI(self, null, new saveItem(item.id, level, level), new Input() {
                        @Override
                        public void withDouble(double num) {
                        }
                        @Override
                        public void withInt(int integer) {
                            SelectEquipment.this.input.withInt(item.id);

                        }
                    }).onClick(purItemList);
                });
            }
        }
    }



    @Override
    public void onClick(View v) {
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8,1.2);


        purItemList=new PurItemList(self.getBaseContext(),self.Width*0.15f,self.Width*0.05f/6,5,window);
        update();

    }
}
