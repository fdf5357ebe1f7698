/*
 * Handles touches for the app's button-like views. It dims a view while pressed, stops the nearest
 * scrolling parent from taking the press, hands the gesture back once the finger moves, and
 * performs the click itself on release.
 */
package com.peltalor.xianmenlu;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

public class OnItemTouch implements View.OnTouchListener {
    /**
     * Walks up the parents to the first ScrollView or HorizontalScrollView, both of which are
     * FrameLayouts. It returns null when it reaches a parent that is null or is not a View.
     */
    public FrameLayout parentScrollView(View item) {
        while (item.getParent() != null && item.getParent() instanceof View) {
            if (item.getParent() instanceof ScrollView || item.getParent() instanceof HorizontalScrollView) {
                return (FrameLayout) item.getParent();
            }
            item = (View) item.getParent();
        }
        return null;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // On press, dim the view to 60% and stop the scroller from intercepting, so the tap
        // reaches this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            v.setAlpha(0.6f);
            FrameLayout parent = parentScrollView(v);
            if (parent != null){
                if (parent instanceof ScrollView){
                    ((ScrollView) parent).requestDisallowInterceptTouchEvent(true);
                } else {
                    ((HorizontalScrollView) parent).requestDisallowInterceptTouchEvent(true);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE){
            // Once the finger moves, interception is allowed again so the scroller can take over
            // the drag.
            FrameLayout parent = parentScrollView(v);
            if (parent != null){
                event.setAction(MotionEvent.ACTION_DOWN);
                if (parent instanceof ScrollView){
                    ((ScrollView) parent).requestDisallowInterceptTouchEvent(false);
                }else {
                    ((HorizontalScrollView) parent).requestDisallowInterceptTouchEvent(false);
                }
            }
        }else if(event.getAction() == MotionEvent.ACTION_UP||event.getAction() == MotionEvent.ACTION_OUTSIDE||event.getAction() == MotionEvent.ACTION_CANCEL){
            v.setAlpha(1);
            FrameLayout parent = parentScrollView(v);
            if (parent != null){
                if (parent instanceof ScrollView){
                    ((ScrollView) parent).requestDisallowInterceptTouchEvent(false);
                }else {
                    ((HorizontalScrollView) parent).requestDisallowInterceptTouchEvent(false);
                }
            }
            // Only ACTION_UP clicks, so a cancelled or outside touch never fires the listener.
            if (event.getAction() == MotionEvent.ACTION_UP){
                v.performClick();
            }
        }

        // Returning true consumes every event, so performClick above is this view's only click
        // path.
        return true;
    }
}
