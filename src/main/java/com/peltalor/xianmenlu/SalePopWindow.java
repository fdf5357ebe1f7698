/*
 * A small popup with two stacked buttons, one for selling a single item and one for bulk selling,
 * shown at fixed coordinates. The constructor builds and caches the content once; each click on
 * the view this listener is attached to shows the same popup again. Sizes and margins are
 * fractions of the activity's Width.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SalePopWindow extends PopupWindow implements View.OnClickListener {
    SalePopWindow(MainActivity activity, int[] location){
        self = activity;
        this.location = location;
        LayerDrawable tagDrawable = Resources.getTAGDrawable(self, 0.015, 0.003);
        // Height is 0.2 of the width, which holds two 0.06 rows plus their margins.
        this.setWidth((int) (self.Width * 0.24f));
        this.setHeight((int) (self.Width * 0.2f));
        this.setBackgroundDrawable(null);//空背景
        LinearLayout layout = new LinearLayout(self.getBaseContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView sell = self.getAutoTextView();
        layout.addView(sell);
        self.setLwithWidth(sell,0.24,0.06, 0, 0.01);
        sell.setTextColor(self.getTextColor());
        sell.setBackground(tagDrawable);
        sell.setGravity(Gravity.CENTER);
        sell.setText("单个寄售");
        sell.setOnTouchListener(new OnItemTouch());
        // Both actions are wired to listener objects built once here, not per click.
        sell.setOnClickListener(new itemDialog(self, true, true));
        TextView fastSale = self.getAutoTextView();
        layout.addView(fastSale);
        self.setLwithWidth(fastSale,0.24,0.06, 0, 0.01);
        fastSale.setTextColor(self.getTextColor());
        fastSale.setBackground(tagDrawable);
        fastSale.setGravity(Gravity.CENTER);
        fastSale.setText("一键寄售");
        fastSale.setOnTouchListener(new OnItemTouch());
        fastSale.setOnClickListener(new FastSaleDialog(self));
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        // Lets a touch outside the popup close it.
        setOutsideTouchable(true);
        // With NO_GRAVITY, location[0] and location[1] are x and y offsets from the window's
        // top-left corner.
        showAtLocation(v, Gravity.NO_GRAVITY, location[0],location[1]);
    }

    MainActivity self;
    int[] location;
}
