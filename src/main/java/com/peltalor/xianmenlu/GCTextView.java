/*
 * A hand-drawn checkbox view: a square whose side equals the view height, a check mark inside it
 * when isCheck is set, and the label to the right of the square. setCheck stores the state and
 * invalidates, so onDraw repaints it.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class GCTextView extends View {
    boolean isCheck;
    Paint mPaint=new Paint();
    String text;

    public GCTextView(Context context, String s) {
        super(context);
        text=s;
    }

    void setCheck(boolean is){
        this.isCheck=is;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h=this.getHeight();

        mPaint.setColor(Resources.self.getTextColor());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth((float)(0.003f*Resources.self.Width));
        canvas.drawRoundRect(0,0,h,h,0,0,mPaint);
        // Text is 66% of the height with a 17% margin, so for h=100 the glyph baseline sits at
        // y=83 and the label starts at x=117.
        float textsize=h*0.66f;
        float mar=h*0.17f;
        mPaint.setTextSize(textsize);
        mPaint.setStyle(Paint.Style.FILL);
        if(isCheck)
            canvas.drawText("√",mar,textsize+mar,mPaint);
        canvas.drawText(text,h+mar,textsize+mar,mPaint);
    }
}
