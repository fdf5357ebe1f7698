/*
 * Draws a square card for one sale listing: the item name in the item's own color, then quality,
 * seller, remaining count, unit price and time left, each line advanced by its text size plus a
 * small pad. All sizes scale with the activity width.
 */
package com.peltalor.xianmenlu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

public class saleItemView extends View {
    Paint mPaint;
    int width;
    int height;
    MainActivity self;
    saleItem item;
    float pad;
    public saleItemView(MainActivity self, int w, Drawable background, saleItem item){
        super(self.getBaseContext());
        this.self=self;
        width=w;
        height=w;
        mPaint=new Paint();
        this.item=item;
        pad=0.005f*self.Width;
        setBackground(background);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(item.item.getTextColor());
        // px is 1% of the activity width; at Width 1000 the name baseline is 50 and the quality
        // line is at 50 + 40 + 5 = 95.
        float px=self.Width*0.01f;
        float py=2.5f*2.0f*px;
        mPaint.setTextSize(4*px);
        canvas.drawText(item.item.getName(),px,py,mPaint);
        py+=4*px+pad;
        mPaint.setTextSize(3*px);
        String text= Resources.levelText[item.item.getQuality()];
        // The value is drawn before its label but 9px to the right, leaving space for the label in
        // front.
        canvas.drawText(text,px+3*3*px,py,mPaint);
        mPaint.setColor(self.getTextColor());
        canvas.drawText("品阶：",px,py,mPaint);
        py+=3*px+pad;
        canvas.drawText("售卖人：",px,py,mPaint);
        String name;
        // id -1 marks the player's own listing, shown with the save's name; a seller id with no
        // matching role shows "未知".
        if(item.id!=-1) {
            Role r=item.getRole();
            if(r!=null) {
                name = r.name;
                mPaint.setColor(Resources.AbilityTextColor[r.getabilitylevel()]);
            }else{
                name="未知";
            }
        }else{
            name=Resources.playerSave.name;
        }
        canvas.drawText(name,(px+4*3*px),py,mPaint);
        mPaint.setColor(self.getTextColor());
        py+=3*px+pad;
        canvas.drawText("剩余数量："+item.item.getNumber(),px,py,mPaint);
        py+=3*px+pad;
        canvas.drawText("单价：",px,py,mPaint);
        BattleView.drawMoneyText(item.p,px+3*3*px,py,3*px,canvas,mPaint);
        mPaint.setColor(self.getTextColor());
        py+=3*px+pad;
        canvas.drawText("剩余："+Resources.getTimeText(item.t),px,py,mPaint);
    }
}
