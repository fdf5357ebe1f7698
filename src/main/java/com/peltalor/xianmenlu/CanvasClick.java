/*
 * Callback for regions drawn on a canvas. Implementers must handle a click by an integer position,
 * the other hooks default to doing nothing or returning no role, and the default canvas touch
 * outlines the rect in red and then restores the text color.
 */
package com.peltalor.xianmenlu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

public interface CanvasClick {
    void onClick(int x);
    default void onClick(MotionEvent e){}
    default void onTouch(MotionEvent e){}
    default Role getRole(){
        return null;
    }
    default void onTouch(Canvas c, RectF rect, Paint p){
        p.setColor(Color.RED);
        Function.drawRect(c,rect,p);
        p.setColor(Resources.self.getTextColor());
    }
}
