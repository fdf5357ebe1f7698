/*
 * A ScrollView meant to sit inside another ScrollView: on each touch-down it finds the nearest
 * ScrollView ancestor and asks it to stop intercepting touches, so this inner view receives the
 * drag. Android clears that request when a gesture ends, which is why it is re-sent on every
 * touch-down.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

public class myScrollView extends ScrollView {

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            setParentScrollAble(false);
        }

        return super.onTouchEvent(ev);
    }

    /**
     * Walks up the parent chain and returns the nearest enclosing ScrollView, or null.
     */
    public ScrollView parentScrollView(){
        ViewParent scroll = this;
        while(scroll.getParent() != null){
            if(scroll.getParent() instanceof ScrollView){
                return (ScrollView) scroll.getParent();
            }
            scroll=scroll.getParent();
        }
        return null;
    }

    public myScrollView(Context context) {
        super(context);
    }

    public void setParentScrollAble(boolean flag) {
        ScrollView parentScrollView = parentScrollView();
        if (parentScrollView!=null) {
            // Passes the inverse of flag, so false means the parent may not intercept.
            parentScrollView.requestDisallowInterceptTouchEvent(!flag);
        }
    }
}
