/*
 * A seek bar that picks a count from 1 to maxNum and draws it, or a money text, as a label above
 * the track with a marker below. The constructor builds a three-layer progress drawable (frame,
 * inset background, inset fill scaled by progress) and a two-layer marker. Each dispatchDraw
 * derives num from the progress, raises it to at least 1, draws the label at the thumb position
 * and writes the value back. When itemText is set, it also shows the total cost of num times
 * price.
 */
package com.peltalor.xianmenlu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

public class mySeekBar extends AppCompatSeekBar {
    private final Paint mPaint;
    MainActivity self;
    int price;
    public boolean isMoney;
    TextView itemText;
    int rad;
    /**
     * Current count; addnum, decnum and setMax keep it within 1..maxNum, and each draw overwrites
     * it from the progress.
     */
    private int num=1;
    private int maxNum;
    private final Rect rect=new Rect();
    private final LayerDrawable bar;
    public mySeekBar(MainActivity self, double cornerRadius_, double pad, int max,boolean isMon) {
        super(self.getBaseContext());
        isMoney=isMon;
        this.self=self;
        maxNum=max;
        // Corner radius scales with the activity width and also serves as the label text size.
        rad=(int)(self.Width*cornerRadius_);
        int pad_=(int)(this.self.Width*pad);
        try {
            // All three slots start empty and are filled with setDrawable below.
            LayerDrawable background = new LayerDrawable(new Drawable[3]);//定义一个背景数组
            GradientDrawable gradient = new GradientDrawable();//定义一个提供渐变的对象,设置颜色和形状
            //设置弧度，这样将背景框中的位置弄成弧形
            gradient.setCornerRadius(rad);
            //设置背景的颜色
            gradient.setColor(0xFFA0522D);
            //将该颜色放入背景数组中，即加在bar背景图片上，0表示第一层图片，layout的Id在Drawable中也是从0开始的，其它的以此类推
            background.setDrawable(0, gradient);

            //Id为1的图片(第二层图片)
            gradient = new GradientDrawable();
            gradient.setCornerRadius(rad);
            gradient.setColor(0xFF333300);//设置中间颜色
            background.setDrawable(1, gradient);
            //设置，第一个1表示Id为1，第二个上下左右则分别表示距离父Layout的距离
            background.setLayerInset(1,pad_, pad_, pad_, pad_);

            //Id为2的图片，不仅要设置背景颜色还需要设置进度条本身的颜色
            gradient = new GradientDrawable();
            gradient.setCornerRadius(rad);
            gradient.setColor(0xFFFF0000);
            // With gravity START and width scale 1.0 the fill grows from the left as the progress
            // level rises; a height scale of 0 leaves the height unscaled.
            ScaleDrawable clip = new ScaleDrawable(gradient, Gravity.START, 1.0f, 0.0f);//按进度横向缩放
            background.setDrawable(2, clip);
            background.setLayerInset(2, pad_, pad_, pad_, pad_);
            this.setProgressDrawable(background);
            Drawable thumbr =null;

            // A null thumb removes the default drag handle; the marker drawn in dispatchDraw takes
            // its place.
            setThumb(thumbr);
        }catch (Exception ignored){}
        ColorDrawable r=new ColorDrawable(0xFF616161);
        ColorDrawable w=new ColorDrawable(0xFFFFFFFF);
        bar=new LayerDrawable(new Drawable[]{r,w});
        // The inner layer is inset inside the outer one to give the marker a frame; its bounds are
        // set on each draw.
        bar.setLayerInset(1,pad_, pad_, pad_, pad_);
        mPaint=new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(self.getTextColor());
        mPaint.setTextSize(rad);
        // setMax is the override below, so num is clamped before the first setProgress.
        setMax(maxNum);
        setProgress(num);

    }

    public int getNum() {
        return num;
    }

    @Override
    public void setMax(int max) {
        super.setMax(max);
        maxNum=max;
        // Shrinking the max pulls num down so the count never exceeds the new range.
        if( maxNum <num){
            num= maxNum;
        }
        setProgress(num);
    }

    /**
     * Steps up by one and stops at maxNum; decnum stops at 1, so these never take the count to 0.
     */
    public synchronized void addnum(){
        if(num< maxNum){
            setProgress(++num);
        }

    }

    public synchronized void decnum(){
        if(num>1){
            setProgress(--num);

        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams lp) {
        super.setLayoutParams(lp);
        // A top padding of 40% of the height leaves room for the label; the marker spans the same
        // lower 60%.
        setPadding((int) (self.Width*0.03),(int) (lp.height*0.4),(int) (self.Width*0.03),0);
        dispatchDraw(new Canvas());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        //获取矩形值
        String text;
        // Maps progress back to a count: with max 10 and progress 3, r is 0.3 and progress becomes
        // 3; a progress of 0 is raised to 1.
        float r=getProgress()/(float)getMax();
        float progress = (int) (maxNum * r);
        if (progress==0){
            progress=1;
        }
        num=(int) progress;
        if(!isMoney){ text= String.valueOf(num);}
        else{text= Resources.getDrawMoneyText((int) progress);}
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int availableWidth = getWidth() - paddingLeft - paddingRight;
        // Baseline and half-width use the bounds measured on the previous draw; getTextBounds
        // below updates them for the next one.
        float height=rect.height();
        int middle=(int)(rect.width()*0.5);
        // Centers the label over the thumb: with 500 px available, r 0.5, a 40 px wide label and
        // 18 px left padding, x = 250 - 20 + 18 = 248.
        int x=(int) (availableWidth*r)-middle+paddingLeft;
        mPaint.getTextBounds(text,0,text.length(),rect);

        if(itemText==null) {
            //写入文字
            if(!isMoney) {
                canvas.drawText(text, x, height, mPaint);
            }else{
                BattleView.drawMoneyText((int) progress,x,height, rad,canvas,getWidth(),mPaint);
            }
        }else{
            canvas.drawText(text, x, height, mPaint);
            itemText.setText(Html.fromHtml("消耗金钱："+Resources.getMoneyText((long) progress *price), 0));
        }
        // The marker extends self.getWidth(0.015) on each side of the label's center and runs from
        // 40% of the height to the bottom.
        bar.setBounds(x+middle-(int)self.getWidth(0.015),(int)(getHeight()*0.4),x+(int)self.getWidth(0.015)+middle,getHeight());
        bar.draw(canvas);
        // Writes the clamped value back, so a zero progress becomes 1.
        setProgress((int) progress);
    }
}
