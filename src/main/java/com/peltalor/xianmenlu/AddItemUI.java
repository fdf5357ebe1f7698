/*
 * Reuses the item detail dialog and adds a quantity slider, with a confirm button that puts the
 * chosen count of the item into the player save.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.Toast;

public class AddItemUI extends ItemUI {
    public AddItemUI(MainActivity self, Role r, saveItem item) {
        super(self, r, item);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The slider is created once and kept for later opens, inserted before the window's last
        // two children.
        if(it==null){
            it = new ItemSeekBarView(self, 999);
            window.addView(it, window.getChildCount()-2);
        }
        self.setLwithWidth(it, 0.61, 0.06,0.02,0.01);
        bt1.setText("确定");
        // The dialog is dismissed first, then the item is added with its id, strength and the
        // slider count.
        bt1.setOnClickListener(view1 -> {
            dialog.dismiss();
            Resources.playerSave.addItem(item.getId(), item.getStrength(), it.getNum(), self);
            Toast.makeText(self, "已获得物品", Toast.LENGTH_SHORT).show();
        });
    }
}
