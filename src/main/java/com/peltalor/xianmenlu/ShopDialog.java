/*
 * Builds and refreshes the shop window. onClick opens the dialog, sizes it and adds the
 * restock-time label and a PurItemList grid. It then fills the grid through update and publishes
 * itself in the static shopDialog until the dialog is dismissed. update rebuilds the grid from
 * Resources.playerSave.shopItem under the list's and the save's locks, so other code can call it
 * through shopDialog while the dialog is open.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.TextView;

/**
 * The shop: the goods AIRunnable restocks, bought through shopItemUI, and the time to the next
 * restock. shopDialog is the open one.
 */
public class ShopDialog extends ShowMenu implements View.OnClickListener {
    static ShopDialog shopDialog;
    TextView textView;
    PurItemList list;

    public ShopDialog(MainActivity self) {
        super(self);
    }

    @Override
    public void onClick(View v) {
        // Stops here when show() yields null, so shopDialog and the dismiss listener are left
        // untouched.
        if (show() == null) return;
        setDialogSizewithWidth(0.8, 1.2);
        title.setText("商店");
        textView = getTextViewDemo(0.76, 0.05, 0.02, 0.01);
        textView.setText("刷新时间：" + Resources.getTimeText(Resources.playerSave.shopTime));
        // Cell size and spacing are fractions of the screen width, so the grid scales with the
        // device.
        list = new PurItemList(self.getBaseContext(), 0.14f * self.Width, 0.0083333334f * self.Width, 5, window);
        update();
        // Set only after update has built list and textView, so a call to update through
        // shopDialog never finds them null.
        shopDialog = this;
        dialog.setOnDismissListener(d -> {
            isShow = false;
            shopDialog = null;
        });
    }

    /**
     * Lists the goods again after a restock.
     */
    void update() {
        // Locks the grid first, then the shop list, so the list can't change while it is copied
        // into the grid.
        synchronized (list.drawViews) {
            list.drawViews.clear();
            synchronized (Resources.playerSave.shopItem) {
                for (saveItem item : Resources.playerSave.shopItem) {
                    list.drawViews.add(list.new DrawView(null, item) {
                        @Override
                        public void onClick(int i) {
                            new shopItemUI(self, null, item).onClick(list);
                        }
                    });
                }
            }
        }
        textView.setText("刷新时间：" + Resources.getTimeText(Resources.playerSave.shopTime));
        list.invalidate();
    }
}
