/*
 * Lets a horizontal strip scroll inside a vertical ScrollView. At the start of each gesture it
 * finds the nearest ScrollView up the view tree and asks it not to intercept, then handles the
 * event as a plain HorizontalScrollView.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

/**
 * Horizontal twin of myScrollView: on touch down the nearest ScrollView ancestor stops
 * intercepting, so this view receives the drag.
 */
public class myHorizontalScrollView extends HorizontalScrollView {

    public myHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent p = getParent();
            while (p != null && !(p instanceof ScrollView)) p = p.getParent();
            // Without a ScrollView ancestor nothing is requested, and the view behaves as usual.
            if (p != null) p.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
