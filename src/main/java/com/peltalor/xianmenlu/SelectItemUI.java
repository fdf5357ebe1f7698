/*
 * Reuses the ItemUI detail dialog but turns its first button into a 确定 action that closes the
 * dialog and reports the item's id through Input.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class SelectItemUI extends ItemUI{
    Input input;
    public SelectItemUI(MainActivity self, Role role, saveItem item, Input input) {
        super(self, role, item);
        this.input=input;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        bt1.setText("确定");
        bt1.setOnClickListener(v1 -> {
            dialog.dismiss();
            input.withInt(item.getId());

        });

    }
}
