/*
 * Gives touched text buttons press feedback: the text turns red on press and returns to the
 * activity's text color on release, cancel or outside touch. Only a release fires performClick, so
 * a cancelled press never triggers the button.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ButtonOnTouch implements View.OnTouchListener{
    private final MainActivity self;

    ButtonOnTouch(MainActivity self){
        this.self=self;
    }
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN) {
            ((TextView) v).setTextColor(Color.RED);
        }else if(event.getAction()==MotionEvent.ACTION_UP||event.getAction()==MotionEvent.ACTION_CANCEL||event.getAction()==MotionEvent.ACTION_OUTSIDE) {
            ((TextView) v).setTextColor(self.getTextColor());
            if(event.getAction()==MotionEvent.ACTION_UP)
                v.performClick();
        }
        // Returning true consumes every event, so the rest of the gesture keeps arriving at this
        // listener.
        return true;
    }
}
