/*
 * A dialog that lists every item from Resources.getItemJson as a coloured entry, each of which
 * opens an ItemEditor. A trailing "+" entry creates a new Item whose id is the current array
 * length. The dialog passes itself to the editor, and update rebuilds the list from scratch.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class ItemJsonDialog extends ShowMenu implements View.OnClickListener{
    PurItemList purItemList;
    String key;
    public ItemJsonDialog(MainActivity self, String key) {
        super(self);
        this.key=key;
    }
    void update(){
        purItemList.drawViews.clear();
        for ( Item item : Resources.getItemJson()
             ) {
            purItemList.addChild(item.name,Resources.getItemTextColor(item.quality),()->{
                ItemEditor ie=new ItemEditor(self,item,false,this);
            });
        }
        purItemList.addChild("+",self.getTextColor(),()->{
            Item item=new Item();
            item.id=Resources.getItemJson().length;
            ItemEditor ie=new ItemEditor(self,item,true,this);
        });
        purItemList.invalidate();
    }
    @Override
    public void onClick(View v) {
        // Prevents stacking a second copy of the dialog while it is already open.
        if(this.isShow)
            return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText(key);
        purItemList=new PurItemList(self,self.Width*0.15f,self.Width*0.05f/6,5,window);
        update();
    }
}
