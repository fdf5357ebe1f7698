/*
 * Builds a horizontal control of three children: a "-" button, a mySeekBar and a "+" button, in
 * that order. The two buttons step the seek bar down or up. The public accessors reach the seek
 * bar as child 1, so they rely on that add order. setLayoutParams shares the given size among the
 * three children: both buttons scale with the height, and the seek bar takes the width that is
 * left.
 */
package com.peltalor.xianmenlu;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ItemSeekBarView extends LinearLayout {
    MainActivity self;
    
    /**
     * Every accessor casts child 1, which the constructor always adds as the seek bar.
     */
    public int getNum() {
        return ((mySeekBar) getChildAt(1)).getNum();
    }

    public void setMax(int num) {
        ((mySeekBar) getChildAt(1)).setMax(num);
    }

    public void setNum(int num) {
        ((mySeekBar) getChildAt(1)).setProgress(num);
    }

    /**
     * Stores the label and price on the seek bar itself, not on this view.
     */
    public void setText(TextView text, int price) {
        ((mySeekBar) getChildAt(1)).itemText = text;
        ((mySeekBar) getChildAt(1)).price = price;
    }

    public ItemSeekBarView(MainActivity self, int max) {
        super(self.getBaseContext());
        setBaselineAligned(false);
        this.self = self;
        mySeekBar seek = new mySeekBar(this.self, 0.03, 0.004, max, false);

        TextView textView1 = new TextView(this.self.getBaseContext());
        addView(textView1);
        textView1.setGravity(Gravity.CENTER);
        textView1.setTextColor(this.self.getTextColor());
        textView1.setText("-");
        textView1.setOnTouchListener(new ButtonOnTouch(this.self));
        textView1.setOnClickListener(view -> {
            seek.decnum();
        });


        addView(seek);

        textView1 = new TextView(this.self.getBaseContext());
        addView(textView1);
        textView1.setGravity(Gravity.CENTER);
        textView1.setTextColor(this.self.getTextColor());
        textView1.setText("+");
        textView1.setOnTouchListener(new ButtonOnTouch(this.self));
        textView1.setOnClickListener(view -> {
            seek.addnum();
        });
    }

    /**
     * mySeekBar is a SeekBar, so the change listener is set directly on child 1.
     */
    public void onMove(SeekBar.OnSeekBarChangeListener onMove) {
        ((SeekBar) getChildAt(1)).setOnSeekBarChangeListener(onMove);
    }

    /**
     * Example with 500×50: each button becomes 40×40 with a 10 px top margin and 36 px text, and
     * the seek bar becomes 420×50.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getChildAt(0).getLayoutParams();
        params.width = (int) (layoutParams.height * 0.8);
        params.height = (int) (layoutParams.height * 0.8);
        params.topMargin = (int) (layoutParams.height * 0.2);
        getChildAt(0).setLayoutParams(params);
        ((TextView) getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((float) params.height) * 0.9f);

        params = (LinearLayout.LayoutParams) getChildAt(1).getLayoutParams();
        // The width that remains after the two buttons, each 0.8 × height wide.
        params.width = (int) (layoutParams.width - layoutParams.height * 1.6);
        params.height = layoutParams.height;
        getChildAt(1).setLayoutParams(params);

        params = (LinearLayout.LayoutParams) getChildAt(2).getLayoutParams();
        params.width = (int) (layoutParams.height * 0.8);
        params.height = (int) (layoutParams.height * 0.8);
        params.topMargin = (int) (layoutParams.height * 0.2);
        getChildAt(2).setLayoutParams(params);
        ((TextView) getChildAt(2)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((float) params.height) * 0.9f);
    }
}
