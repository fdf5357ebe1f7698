/*
 * Draws text with an outline by pairing this view with a hidden twin TextView whose paint only
 * strokes the glyphs. Layout params, padding, gravity, measuring and layout are all mirrored onto
 * the twin, and onMeasure copies the current text across. onDraw paints the twin's outline first,
 * then this view's normal fill on top.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

public class StrokeTextView extends AppCompatTextView {
    /**
     * The twin is never added to a parent; this view measures, lays out and draws it by hand.
     */
    private TextView outlineTextView = null;
    /**
     * Stroke width in pixels; it stays 0 when the XML constructors are used.
     */
    private int psize;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlineTextView = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        outlineTextView = new TextView(context, attrs, defStyle);
        init();
    }

    /**
     * Both views get the same font and uniform auto-sizing so the outline matches the fill glyph
     * for glyph.
     */
    public StrokeTextView(MainActivity self, int psize) {
        super(self.getBaseContext());
        setTypeface(self.font);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        outlineTextView = new AppCompatTextView(self.getBaseContext());
        outlineTextView.setTypeface(self.font);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(outlineTextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        this.psize = psize;
        init();
    }

    public void setoutTextColor(int color){
        outlineTextView.setTextColor(color);
    }

    /**
     * Must run after psize is set; the default outline colour can later be replaced through
     * setoutTextColor.
     */
    public void init() {
        TextPaint tp1 = outlineTextView.getPaint();
        tp1.setStrokeWidth(psize);// 设置空心的外框的宽度
        tp1.setStyle(Paint.Style.STROKE);// 对文字只描边
        outlineTextView.setTextColor(0xff440d0d);// 设置描边颜色
        outlineTextView.setGravity(getGravity());// 设置空心文字对齐方式
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        // Guards calls made before outlineTextView is assigned, because the constructor assigns it
        // only after super() returns.
        if (outlineTextView != null) {
            outlineTextView.setGravity(gravity);
        }
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        outlineTextView.setPadding(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Copies the text only when it has changed, and asks for a redraw so the outline follows.
        CharSequence t = outlineTextView.getText();
        if (t == null || !t.equals(this.getText())) {
            outlineTextView.setText(getText());
            postInvalidate();
        }
        // Measured with the same specs, so the twin gets the same size as this view.
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first so the normal fill covers its inner half.
        outlineTextView.draw(canvas);
        super.onDraw(canvas);
    }

}
