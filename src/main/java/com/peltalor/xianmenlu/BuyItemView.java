/*
 * Custom-drawn card for one listing in the trading grid. Name, quality, remaining stock, unit
 * price, escrow total and purchase count are stacked as text lines sized from the screen width.
 * When the stock is zero, a rotated red stamp of three characters is drawn over the card.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BuyItemView extends View {
    Paint mPaint=new Paint();
    MainActivity self;
    saleItem item;
    float pad;
    public BuyItemView(Context context,saleItem item,Drawable back) {
        super(context);
        self=Resources.self;
        this.item=item;
        pad=self.Width*0.005f;
        setBackground(back);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(item.item.getTextColor());
        // Every size comes from one unit of 1% of screen width. The name uses 4 units, the other
        // lines use 3 units, and each line moves down by its text size plus pad.
        float tagsize=self.Width*0.01f;
        float left=tagsize;
        float top=tagsize*5;
        mPaint.setTextSize(4*tagsize);
        canvas.drawText(item.item.getName(),left,top,mPaint);
        top+=4*tagsize+pad;
        mPaint.setTextSize(3*tagsize);
        // The quality value is placed three text-widths to the right so it follows its label on
        // the same baseline.
        canvas.drawText((Resources.itemQualityText[item.item.getQuality()]),3*tagsize*3+left,top,mPaint);
        mPaint.setColor(self.getTextColor());
        canvas.drawText("品阶："
                ,left,top,mPaint);
        top+=3*tagsize+pad;
        canvas.drawText("剩余数量："+item.item.getNumber(),left,top,mPaint);
        top+=3*tagsize+pad;
        canvas.drawText("单价："
                ,left,top,mPaint);
        BattleView.drawMoneyText(item.p,3*tagsize*3+left,top,3*tagsize,canvas,mPaint);
        mPaint.setColor(self.getTextColor());
        top+=3*tagsize+pad;
        canvas.drawText("托管金额：",left,top,mPaint);
        // The escrow amount is stock times unit price; for example, 5 left at 20 each shows 100.
        BattleView.drawMoneyText(item.item.getNumber()*item.p,left+5*3*tagsize,top,3*tagsize,canvas,mPaint);
        top+=3*tagsize+pad;
        mPaint.setColor(self.getTextColor());
        canvas.drawText("收购数量："+item.t,left,top,mPaint);
        if(item.item.getNumber()==0){
            RectF rect=new RectF(0,self.Width*0.1f,getWidth(),getHeight()-self.Width*0.1f);
            mPaint.setColor(Color.RED);
            mPaint.setStrokeWidth(self.Width*0.008f);
            canvas.save();
            // Rotating about the view centre inside save and restore keeps the tilt off any later
            // drawing on this canvas.
            canvas.rotate(60,getWidth()/2,getHeight()/2);
            Function.drawRadiusRect(canvas,rect,mPaint,3f*tagsize*0.6f);
            float size=0.8f*(rect.bottom-rect.top);
            float f=size+self.Width*0.01f;
            // Centres the three characters horizontally; each is size wide, and they are separated
            // by 1% gaps, which matches the step f.
            float left1=rect.left+(getWidth()-self.Width*0.02f-3f*size)/2;
            float top1=rect.top+size;
            mPaint.setTextSize(size);
            mPaint.setStrokeWidth(self.Width*0.004f);
            for(int i=0;i<3;i++){
                canvas.drawText("已完成".substring(i,i+1),left1,top1,mPaint);
                left1+=f;
            }
            canvas.restore();
            mPaint.setStyle(Paint.Style.FILL);
        }
    }
}
