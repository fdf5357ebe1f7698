/*
 * A progress view sized from the screen width. It draws a caption, a rounded outline bar and a red
 * fill whose right edge sits at left plus bar width times process. setProcess stores the value and
 * calls postInvalidate, which Android allows from any thread.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class LixianBar extends View {
    float process;
    public void setProcess(float num) {
        process=num;
        postInvalidate();
    }
    RectF rectF;
    Paint paint;
    public LixianBar(Context context) {
        super(context);
        rectF=new RectF();
        rectF.left=0;
        rectF.top=Resources.self.Width*0.06f;
        rectF.right=Resources.self.Width*0.38f;
        rectF.bottom=Resources.self.Width*0.12f;
        paint=new Paint();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textsize=Resources.self.Width*0.04f,w=Resources.self.Width*0.38f;
        paint.setTextSize(textsize);
        paint.setColor(Resources.self.getTextColor());
        canvas.drawText("正在结算离线收益...",0,textsize,paint);
        float tj=Resources.self.Width*0.003f;
        canvas.drawRoundRect(rectF,textsize*0.8f,textsize*0.8f,paint);
        paint.setColor(Color.RED);
        // The fill is inset by tj on its left, top and bottom edges, and process 0.5 ends it at
        // 0.19 of the screen width.
        canvas.drawRoundRect(rectF.left+tj,rectF.top+tj,rectF.left+w*process,rectF.bottom-tj,textsize*0.8f,textsize*0.8f,paint);
    }
}
