/*
 * Builds a horizontal segmented selector: the constructor adds one myRadioButton per string,
 * setLayoutParams splits the given width equally among them and fits their text size, and
 * onSizeChanged records the width, height and per-segment width that drawing depends on. Each
 * dispatchDraw paints the checked segment's fill and label over the children, then the rounded
 * outline and the divider lines. Stroke width scales with the activity's Height, and colors are
 * re-read from MainActivity on every draw.
 */
package com.peltalor.xianmenlu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

public class myRadioGroup extends LinearLayout{
    /**
     * Shared by the outline, dividers and checked fill; each draw method sets its own style and
     * color before using it.
     */
    private final Paint mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint=new TextPaint();
    /**
     * Full view bounds, filled in onSizeChanged; rect holds the inset copy that is actually drawn.
     */
    RectF rectFf=new RectF();
    RectF rect=new RectF();
    final Rect textRect=new Rect();
    /**
     * Width of one segment, the view width divided by the number of texts; it stays 0 until
     * onSizeChanged runs.
     */
    float perViewWidth=0;
    int height;
    int width;

    float dpPaint;
    private final MainActivity self;
    public String text;
    private final String[] texts;

    public myRadioGroup(MainActivity self, String[] texts, CallBack back) {
        super(self);
        this.self=self;
        this.texts=texts;
        // Stroke width as a fixed fraction of the activity height; for Height 1000 this is 2.7 px.
        dpPaint= (0.0027f) * self.Height;
        setOrientation(LinearLayout.HORIZONTAL);

        textPaint.setColor(self.getinsideColor());
        for(String s:texts) {
            // Every button gets the same callback; child order matches texts, which the per-index
            // loops below rely on.
            myRadioButton button=new myRadioButton(this.self.getBaseContext(),back);
            addView(button);
            button.setGravity(Gravity.CENTER);
            button.setText(s);

        }

    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Indexes children by texts.length, so it assumes the children are exactly those added in
        // the constructor.
        for(int i=0;i<texts.length;i++){
            ViewGroup.LayoutParams lp=getChildAt(i).getLayoutParams();
            lp.height=params.height;
            // Integer division: a 1000 px width with 3 texts gives 333 px per child, leaving 1 px
            // unused.
            lp.width=params.width/texts.length;
            getChildAt(i).setLayoutParams(lp);
            TextView textView=(TextView) getChildAt(i);
            //自适应文字大小
            float textwdith= lp.width/(float)textView.getText().toString().length();
            float textSize= 0.7f*textwdith;
            textSize=Math.min(textSize,lp.width/5f);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        }
        dispatchDraw(new Canvas());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the checked overlay, outline and dividers land on top of the
        // button labels.
        super.dispatchDraw(canvas);

        //绘制选择状态
        drawCheckedState(canvas);
        // The outline follows the checked fill so the fill never covers the border.
        drawRoundRect(canvas);
        drawLine(canvas);

    }

    private void drawRoundRect(Canvas canvas) {
        //绘制矩形轮廓
        mPaint.setStyle(Paint.Style.STROKE);
        //空心的笔的粗细
        mPaint.setStrokeWidth(dpPaint);
        mPaint.setColor(self.getoutsideColor());
        //为了圆角比较好看，位置缩进去一点
        rect.left = rectFf.left+dpPaint/2;
        rect.top = rectFf.top+dpPaint/2;
        rect.right = rectFf.right-dpPaint/2;
        rect.bottom = rectFf.bottom-dpPaint/2;
        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(rect,height/2f,height/2f,mPaint);
    }

    private void drawLine(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(self.getoutsideColor());
        for(int i=1;i<texts.length;i++){
            // Dividers sit at each internal segment boundary shifted left by half a stroke; with
            // 100 px segments and a 2.7 px stroke they fall at x=98.65 and 198.65.
            canvas.drawLine(perViewWidth*i-dpPaint/2,0,perViewWidth*i-dpPaint/2,height,mPaint);
        }
    }

    /**
     * Applies the same state to every button, then invalidates so the overlay is redrawn.
     */
    public void setChecked(boolean is){
        for(int i=0;i<getChildCount();i++){
            myRadioButton button=(myRadioButton) getChildAt(i);
            button.setCheaked(is);
        }
        invalidate();
    }

    /**
     * Returns the first checked button's text, or an empty string when none is checked.
     */
    public String getCheckText(){
        for(int i=0;i<getChildCount();i++){
            myRadioButton button=(myRadioButton) getChildAt(i);
            if(button.isChecked()){
                return ((myRadioButton) getChildAt(i)).getText().toString();
            }
        }
        return "";
    }


    /**
     * Only checked segments are painted: the whole rounded rectangle is clipped to that segment's
     * column, so end segments keep rounded corners while middle ones come out square.
     */
    private void drawCheckedState(Canvas canvas) {
        mPaint.setStrokeWidth(dpPaint);
        //为了圆角比较好看，位置缩进去一点
        rect.left = rectFf.left+dpPaint/2;
        rect.top = rectFf.top+dpPaint/2;
        rect.right = rectFf.right-dpPaint/2;
        rect.bottom = rectFf.bottom-dpPaint/2;
        mPaint.setColor(0xFF616161);
        for(int i=0;i<texts.length;i++){
            myRadioButton button=(myRadioButton) getChildAt(i);
            textPaint.setColor(self.getinsideColor());
            // Every button's text color is refreshed here on each draw, checked or not.
            button.setTextColor(self.getTextColor());
            if(button.isChecked()){
                // save/restore brackets the clip so the outline and dividers drawn afterwards are
                // not limited to this segment.
                canvas.save();
                //选中状态切割
                canvas.clipRect(perViewWidth*i,0,perViewWidth*(i+1),height);
                //填充矩形
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(rect,height/2f,height/2f,mPaint);
                //绘制矩形轮廓
                mPaint.setStyle(Paint.Style.STROKE);
                //选中状态矩形轮廓
                canvas.drawRoundRect(rect,height/2f,height/2f,mPaint);

                // Copies the button's size and typeface so the measured bounds match the label
                // drawn over it.
                textPaint.setTextSize(button.getTextSize());
                textPaint.setTypeface(button.getTypeface());
                // Bounds are used to center the label: x is the segment start plus half the button
                // width minus half the text width, y is half the height plus half the text height,
                // both shifted back by half a stroke.
                textPaint.getTextBounds(button.getText().toString(),0,button.getText().toString().length(),textRect);
                //绘制文字
                canvas.drawText(button.getText().toString(),perViewWidth*i+button.getWidth()*0.5f-(textRect.width())*(0.5f)-dpPaint*0.5f
                        ,height*0.5f+textRect.height()*0.5f-dpPaint*0.5f, textPaint);
                canvas.restore();
            }
        }



    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle starts at the origin because drawing uses the view's own coordinates.
        rectFf.left=0;
        rectFf.top=0;
        rectFf.right=width= getWidth();
        rectFf.bottom=height=getHeight();
        //The width of each view 每个view的宽度
        perViewWidth = (1f* width / texts.length);
    }

    /**
     * Handed to each button; onChecked may throw IOException, so implementers and callers must
     * handle it.
     */
    interface CallBack{
        void onChecked(String text) throws IOException;
    }

}
