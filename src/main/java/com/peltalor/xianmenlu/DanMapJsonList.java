/*
 * Lists every dan map from Resources.danMaps in a dialog, each shown in its quality colour and
 * opening a DanMapEditor when tapped. A trailing "+" entry appends a new map. onClick builds the
 * dialog and list once, and update rebuilds the entries from the shared array.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class DanMapJsonList extends ShowMenu implements View.OnClickListener {
    PurItemList purItemList;
    public DanMapJsonList(MainActivity self) {
        super(self);
    }
    public void update(){
        // Clearing first stops repeated update calls from stacking duplicate rows.
        purItemList.drawViews.clear();
        for (danMap map:Resources.danMaps) {
            purItemList.addChild(map.name, Resources.modIni.itemQualityColor[map.quality],() ->{
                new DanMapEditor(self,map).onClick(purItemList);
            });
        }
        purItemList.addChild("+", self.getTextColor(),()->{
            danMap[] tmp = new danMap[Resources.danMaps.length + 1];
            System.arraycopy(Resources.danMaps,0,tmp,0,Resources.danMaps.length);
            danMap newMap = new danMap();
            // The new map's id equals its index in the grown array.
            newMap.id = Resources.danMaps.length;
            newMap.name = "未命名";
            tmp[tmp.length - 1] = newMap;
            Resources.danMaps = tmp;
            update();
        });
        purItemList.invalidate();
    }
    public void onClick(View v){
        if(isShow){
            return ;
        }
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("丹方列表");
        purItemList = new PurItemList(self.getBaseContext(),self.Width * 0.15f,self.Width * 0.05f / 6,5,window);
        update();
    }
}
