/*
 * Lists every drop table by its name from Resources.modIni.dropKeys, opening a DropListEditor for
 * the tapped index and passing on the caller's Input. The "+" entry grows Resources.dropLists and
 * dropKeys by one in step, so index i keeps naming table i. It then rebuilds the list and opens
 * the editor for the new table.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class DropListJsonList extends ShowMenu implements View.OnClickListener{
    PurItemList purItemList;
    Input input;
    public void update(){
        purItemList.drawViews.clear();
        for(int i = 0; i < Resources.dropLists.length; i ++){
            // This copies the loop index so the lambda captures a fixed value.
            int t = i;
            purItemList.addChild(Resources.modIni.dropKeys[i], self.getTextColor(),() -> {
                new DropListEditor(self,t,input).onClick(purItemList);
            });
        }
        purItemList.addChild("+", self.getTextColor(),() -> {
            DropList[][] temp = new DropList[Resources.dropLists.length + 1][];
            System.arraycopy(Resources.dropLists,0,temp,0,Resources.dropLists.length);
            // A new table starts with one default entry rather than empty.
            temp[temp.length - 1] = new DropList[]{
                    new DropList(),
            };
            Resources.dropLists = temp;
            String[] tmp = new String[Resources.modIni.dropKeys.length + 1];
            System.arraycopy(Resources.modIni.dropKeys,0,tmp,0,Resources.modIni.dropKeys.length);
            tmp[tmp.length - 1] = "未命名";
            Resources.modIni.dropKeys = tmp;
            update();
            new DropListEditor(self,temp.length - 1,input).onClick(purItemList);
        });
    }
    public DropListJsonList(MainActivity self,Input input){
        super(self);
        this.input = input;
    }
    @Override
    public void onClick(View view) {
        if(isShow){
            return ;
        }
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("掉落列表");
        purItemList = new PurItemList(self.getBaseContext(),self.Width * 0.15f,self.Width * 0.05f / 6,5,window);
        update();
    }
}
