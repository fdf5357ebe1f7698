/*
 * Extends the routine detail dialog with a price slider for a learnable routine. It relabels the
 * dialog buttons to add or update, and in update mode it turns close into delete. The chosen
 * price, or -1 for delete, is passed to the callback.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LearnRoutineUI extends RoutineUI {
    boolean isUpdate;
    CanvasClick callback;
    int maxPrice, price;

    public LearnRoutineUI(MainActivity self, RoleRoutine routine, int price, int maxPrice, CanvasClick callback, boolean isUpdate) {
        super(self, routine, null);
        this.price = price;
        this.maxPrice = maxPrice;
        this.callback = callback;
        this.isUpdate = isUpdate;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        LinearLayout layout = new LinearLayout(self.getBaseContext());
        // Inserted before the last two children, so the price row sits above the dialog's closing
        // rows.
        window.addView(layout, window.getChildCount() - 2);
        TextView textView = self.getAutoTextView();
        layout.addView(textView);
        self.setLwithWidth(textView, 0.1, 0.06, 0.02, 0.025);
        textView.setTextColor(self.getTextColor());
        textView.setText("价格：");
        // The slider runs up to maxPrice and starts at the current price.
        mySeekBar seek = new mySeekBar(self, 0.03, 0.004, maxPrice, true);
        layout.addView(seek);
        seek.setProgress(price);
        self.setLwithWidth(seek, 0.48, 0.06, 0.01, 0.01);
        if (!isUpdate) {
            forgetButton.setText("添加");
        } else {
            forgetButton.setText("更新");
        }
        // Keeps the chosen price and passes the same value to the callback.
        forgetButton.setOnClickListener(view1 -> {
            dialog.dismiss();
            price = seek.getNum();
            callback.onClick(seek.getNum());
            view1.invalidate();
        });
        if (isUpdate) {
            closeButton.setText("删除");
            // Only in update mode; passes -1 instead of a price.
            closeButton.setOnClickListener(view1 -> {
                dialog.dismiss();
                callback.onClick(-1);
            });
        }
    }
}
