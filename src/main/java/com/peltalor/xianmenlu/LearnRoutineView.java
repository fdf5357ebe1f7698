/*
 * Draws one square tile in a grid of learnable routines. The constructor attaches the view to the
 * given GridLayout and sizes it from the activity's Width. onDraw paints either the routine's
 * name, quality, price, income and learn count, or a large plus sign when no routine is set. Every
 * size scales with Width, so the tile keeps its proportions on any screen.
 */
package com.peltalor.xianmenlu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridLayout;

public class LearnRoutineView extends View
{
    Paint mPaint=new Paint();
    /**
     * Vertical gap added between text rows, half a percent of Width.
     */
    float pad;
    LearnRoutine learnRoutine;
    MainActivity self;
    public LearnRoutineView(MainActivity self, LearnRoutine learnRoutine, Drawable background, GridLayout learnRoutineGridLayout)
    {
        super(self.getBaseContext());
        this.self=self;
        this.learnRoutine=learnRoutine;
        pad =self.Width *0.005f;
        this.setBackground(background);
        learnRoutineGridLayout.addView(this);
        // Layout params exist only once the view is inside the GridLayout, which is why addView
        // comes first; the tile is then made a square 23% of Width wide with small left and top
        // margins.
        GridLayout.LayoutParams layoutParams =(GridLayout.LayoutParams)this.getLayoutParams();
        layoutParams.width=(int)(this.self.Width*0.23);
        layoutParams.height=(int)(this.self.Width*0.23);
        layoutParams.leftMargin=(int)(this.self.Width*0.008);
        layoutParams.topMargin=(int)(this.self.Width*0.008);
        this.setOnTouchListener(new OnItemTouch());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(this.learnRoutine!=null)
        {
            mPaint.setColor(learnRoutine.getTextColor());
            // With Width 1000, unit is 10: the name is drawn at size 40 on baseline 50, and the
            // next row sits at 50+40+5=95.
            float unit=self.Width*0.01f;
            float y=unit*5;
            mPaint.setTextSize(unit*4);
            canvas.drawText(learnRoutine.getName(),unit,y,mPaint);
            y+=unit*4+pad;
            mPaint.setTextSize(unit*3);
            // Values start three glyphs of the current size to the right, leaving room for the
            // three-character label drawn on the same baseline.
            canvas.drawText(Resources.routineQualityText[this.learnRoutine.getQuality()],unit+mPaint.getTextSize()*3,y,mPaint);
            mPaint.setColor(self.getTextColor());
            canvas.drawText("品阶：",unit,y,mPaint);
            y+=pad+unit*3;
            canvas.drawText("价格：",unit,y,mPaint);
            // The colour is reset to the theme text colour after each money value, since the same
            // Paint is handed to drawMoneyText.
            BattleView.drawMoneyText(learnRoutine.price,unit+mPaint.getTextSize()*3,y,mPaint.getTextSize(),canvas,mPaint);
            mPaint.setColor(self.getTextColor());
            y+=pad+unit*3;
            canvas.drawText("收益：",unit,y,mPaint);
            BattleView.drawMoneyText(learnRoutine.price* learnRoutine.number,unit+mPaint.getTextSize()*3,y,mPaint.getTextSize(),canvas,mPaint);
            mPaint.setColor(self.getTextColor());
            y+=pad+unit*3;
            canvas.drawText("学习次数："+learnRoutine.number,unit,y,mPaint);

        }
        else
        {
            float x=self.Width*0.015f,y=self.Width*0.2f,size=self.Width*0.2f;
            mPaint.setColor(self.getTextColor());
            mPaint.setTextSize(size);
            canvas.drawText("＋",x,y,mPaint);
        }
    }
}
