/*
 * Horizontal color slider. Touching sets an opaque color from the touch position, reports it
 * through the Input callback and redraws. The bar is filled with the current color, a marker
 * square shows where it lies, and its hex text is drawn in the inverted color.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class ColorView extends View {
    RectF rect=new RectF();
    Paint paint=new Paint();
    final int maxColor=0xffffff;
    int color;
    Input input;
    MainActivity self=Resources.self;

    public ColorView(Context context,int color,Input input) {
        super(context);
        this.color=color;
        this.input=input;
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The usable width is reduced by the marker size so that the full range is reached
                // before the right edge.
                float width=getWidth()-getHeight()*0.3f;
                float x=Math.min(1,event.getX()/width);
                x=Math.max(0,x);
                // Maps the touch fraction onto 0 to 0xffffff and forces full alpha: a touch at the
                // far left gives opaque black 0xff000000, and one at or past the usable width
                // gives 0xffffffff.
                ColorView.this.color=(int) (0xffffff*x+0xff000000);
                ColorView.this.input.withInt(ColorView.this.color);
                invalidate();
                return true;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w=getWidth(),h=getHeight();
        float size=h*0.3f;
        rect.left=0;
        rect.top=0;
        rect.right=w;
        rect.bottom=h;
        paint.setColor(color);
        canvas.drawRoundRect(rect,size,size,paint);

        // Strips the alpha byte from the eight-digit hex string to get the RGB value, which places
        // the marker along the free width w minus size.
        float cl=Integer.decode("0x"+ Integer.toHexString(color).substring(2));
        paint.setColor(self.getoutsideColor());
        float left=(w-size)*(cl/0xffffff);
        rect.left=left;
        rect.top=0;
        rect.right=left+size;
        rect.bottom=h;
        canvas.drawRoundRect(rect,0,0,paint);
        paint.setColor(self.getinsideColor());
        paint.setStrokeWidth(self.Height*0.006f);
        canvas.drawRoundRect(rect,0,0,paint);

        String s=Function.toColorString(color);
        float f=paint.measureText(s);
        float textsize=0.8f*h;
        // -1 minus the RGB value is its bitwise complement with the alpha byte set, so the text
        // contrasts with the fill.
        paint.setColor((int)(-1-cl));
        paint.setTextSize(textsize);
        canvas.drawText(s,(w-f)/2,textsize,paint);
    }
}
