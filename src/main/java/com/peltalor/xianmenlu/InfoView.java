/*
 * Draws a run of coloured text fragments from left to right, moving to a new line once the pen
 * passes 36% of the screen width. It then sets its own height to fit the last line drawn.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class InfoView extends View {
    ArrayList<DrawTextData> drawTextData;
    Paint mPaint=new Paint();
    public InfoView(Context self, ArrayList<DrawTextData> s) {
        super(self);
        this.drawTextData=s;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startX=0.01f*Resources.self.Width;
        float startY=0.05f*Resources.self.Width;
        float fontSize=0.036f*Resources.self.Width;
        mPaint.setTextSize(fontSize);
        float next=0.04f*Resources.self.Width;
        float border=0.36f*Resources.self.Width;
        for (DrawTextData data : drawTextData) {
            // A color of 0 means "use the theme text color".
            mPaint.setColor(data.color!=0 ? data.color : Resources.self.getTextColor());
            String d=data.value;
            canvas.drawText(d,startX,startY,mPaint);
            startX+=mPaint.measureText(d);
            // The wrap check runs after a fragment is drawn, so a long fragment can extend past
            // the border; only the next fragment starts on the new line.
            if(startX>border){
                startX=0.01f*Resources.self.Width;
                startY+=next;
            }
        }
        // The cast requires a LinearLayout parent; changing the height here triggers another
        // layout pass.
        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams) getLayoutParams();
        lp.height=(int) (startY+0.01f*Resources.self.Width);
        setLayoutParams(lp);
    }

}
