/*
 * Lists every equipmentMap in Resources.equipmentMaps as a colored entry that opens an
 * EquipmentMapEditor for that map, followed by a "+" entry that appends a new map. onClick creates
 * the PurItemList and only then calls update, which needs purItemList to exist.
 */
package com.peltalor.xianmenlu;

import android.view.View;

/*炼器图纸列表
 */
public class EquipmentMapJsonList extends ShowMenu
        implements View.OnClickListener {
    public EquipmentMapJsonList(MainActivity a) {
        super(a);
    }


    PurItemList purItemList;

    public void update(){
        // Clears the old entries first so repeated updates don't duplicate them.
        purItemList.drawViews.clear();
        for (equipmentMap m : Resources.equipmentMaps){
            purItemList.addChild(m.name, Resources.getItemTextColor(m.quality), new Runnable(){
                @Override
                public void run() {
                    new EquipmentMapEditor(self,m).onClick(purItemList);
                }
            });
        }
        purItemList.addChild("+",self.getTextColor(), new Runnable() {
            @Override
            public void run() {
                equipmentMap[] items = new equipmentMap[Resources.equipmentMaps.length + 1];
                System.arraycopy(Resources.equipmentMaps, 0, items, 0, Resources.equipmentMaps.length);
                equipmentMap item = new equipmentMap();
                // The new id is the old array length: with three maps, the new one gets id 3 and
                // sits at index 3.
                item.id = Resources.equipmentMaps.length;
                item.name = "未命名";
                items[items.length - 1] = item;
                Resources.equipmentMaps = items;
                update();
            }
        });
        purItemList.invalidate();
    }

    @Override
    public void onClick(View view) {
        if (isShow) {
            return;
        }
        show();
        setDialogSizewithWidth(0.8,1.2);

        title.setText("炼器图纸");

        purItemList = new PurItemList(self.getBaseContext(), self.Width * 0.15f, self.Width * 0.05f / 6, 5, window);
        update();
    }
}
