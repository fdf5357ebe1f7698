/*
 * A scrollable grid of square cells, each a DrawView with a rectangle, a label and a click action,
 * drawn and hit-tested by this one View. Cells sit in `count` columns, each cell being Size wide
 * with Pad gaps, offset by Width and Height. Cells come from the buy item list (update,
 * updateTWO), from labelled actions (addChild), or are placed one by one. The touch listener
 * tracks which cell is pressed and fires its onClick on release. onDraw paints every cell and
 * grows the view's height as rows are added.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

//用于购兜;
public class PurItemList extends View{
    Rect mRect = new Rect();
    float Size;//尺寸;
    float Pad;//空隙;
    //中间面板宽高;
    float Width,Height;
    /**
     * Number of columns; every row and column index is computed as `i / count` and `i - count * (i
     * / count)`.
     */
    int count;
    /**
     * Type filter for update and updateTWO; -1 keeps every buy item.
     */
    int type;
    /**
     * Row count from the last update or updateTWO.
     */
    int rw;
    Paint mPaint = new Paint();
    /**
     * List order is slot order, so a cell's index fixes its position; onDraw locks on this list
     * while painting.
     */
    public final ArrayList<DrawView>drawViews = new ArrayList<>();

    public PurItemList(Context context,float size,float pad,int c,ViewGroup group){
        super(context);
        Size = size;
        Pad = pad;
        count = c;
        type = -1;
        // The view is added to the group first so that getLayoutParams returns the parent's
        // params; the 10x10 start size is grown later by onDraw.
        group.addView(this);
        ViewGroup.LayoutParams l = this.getLayoutParams();
        l.width = 10;
        l.height = 10;
        this.setClickable(true);
        // Every event returns true so that the view keeps getting the rest of the gesture after
        // ACTION_DOWN.
        this.setOnTouchListener((v,event)->{
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                // Only the first cell under the finger is marked as pressed.
                for(DrawView d : drawViews){
                    if(d.inClick(event)){
                        d.isTouch = true;
                        invalidate();
                        return true;
                    }
                }
            }else if(event.getAction() == MotionEvent.ACTION_UP){
                // A click fires only when the pressed cell is still under the finger on release;
                // its list index goes to onClick(int).
                for(int i = 0;i < drawViews.size();i++){
                    DrawView view = drawViews.get(i);
                    if(view.isTouch){
                        view.isTouch = false;
                        if(view.inClick(event)){
                            view.onClick(i);
                            view.onClick(event);
                            invalidate();
                            return true;
                        }
                    }
                }
            }else{
                // For move and cancel events, pressed cells get onTouch, and stay pressed only
                // while the finger stays inside them and the event is not a cancel.
                for(DrawView d : drawViews){
                    if(d.isTouch){
                        d.onTouch(event);
                        if(d.rect.contains(event.getX(), event.getY())) {
                            if(event.getAction() != MotionEvent.ACTION_CANCEL){
                                continue;
                            }
                        }
                        d.isTouch = false;
                    }
                }
                invalidate();
            }
            return true;
        });
    }
    boolean hasText(String s){
        for(DrawView d : drawViews){
            if(d.text.equals(s))return true;
        }
        return false;
    }
    /**
     * Rebuilds the cells from the buy items that pass the type filter. For example, with count 5,
     * Size 100, Pad 10 and Width and Height 0, the eighth match (i = 7) goes to row 1, column 2,
     * at left 230 and top 120.
     */
    void update(){
        drawViews.clear();
        saveItem[] items = Resources.getBuyItems();
        int i = 0;
        for(saveItem item : items){
            if(type == -1 || item.getType() == type){
                RectF r = new RectF();
                int h = i / count;
                int idx = i - count * h;
                r.left = Width + Size * idx + Pad * (idx + 1);
                r.right = r.left + Size;
                r.top = Height + Size * h + Pad * (h + 1);
                r.bottom = r.top + Size;
                drawViews.add(new DrawView(r,item));
                i++;
            }
        }
        // For example, 7 matching items with count 5 give rw = 2.
        rw = i / count + 1;
    }
    /**
     * Same layout as update, but a click opens AddItemUI for the item instead of the default
     * QiuGouUI.
     */
    void updateTWO(){
        drawViews.clear();
        saveItem[] items = Resources.getBuyItems();
        int i = 0;
        for(saveItem item : items){
            if(type == -1 || item.getType() == type){
                RectF r = new RectF();
                int h = i / count;
                int idx = i - count * h;
                r.left = Width + Size * idx + Pad * (idx + 1);
                r.right = r.left + Size;
                r.top = Height + Size * h + Pad * (h + 1);
                r.bottom = r.top + Size;
                drawViews.add(new DrawView(r,item){
                    @Override
                    public void onClick(int i) {
                        new AddItemUI(Resources.self,null,item).onClick(null);
                    }
                });
                i++;
            }
        }
        rw = i / count + 1;
    }
    /**
     * Appends a labelled cell at the next free slot, whose click runs r.
     */
    void addChild(String text,int color,Runnable r){
        RectF r1 = new RectF();
        int h = drawViews.size() / count;
        int idx = drawViews.size() - count * h;
        r1.left = Width + Size * idx + Pad * (idx + 1);
        r1.right = r1.left + Size;
        r1.top = Height + Size * h + Pad * (h + 1);
        r1.bottom = r1.top + Size;
        drawViews.add(new DrawView(r1,text,color){
            @Override
            public void onClick(int i) {
                r.run();
            }
        });
    }
    /**
     * Recomputes every cell's rectangle from its index, for use after Size, Pad, Width, Height or
     * count change.
     */
    void upRect(){
        for(int i = 0;i < drawViews.size();i++){
            RectF r = new RectF();
            int h = i / count;
            int idx = i - count * h;
            r.left = Width + Size * idx + Pad * (idx + 1);
            r.right = r.left + Size;
            r.top = Height + Size * h + Pad * (h + 1);
            r.bottom = r.top + Size;
            drawViews.get(i).rect = r;
        }
    }
    void addChild(DrawView view){
        RectF r1 = new RectF();
        int h = drawViews.size() / count;
        int idx = drawViews.size() - count * h;
        r1.left = Width + Size * idx + Pad * (idx + 1);
        r1.right = r1.left + Size;
        r1.top = Height + Size * h + Pad * (h + 1);
        r1.bottom = r1.top + Size;
        drawViews.add(view);
    }

    //我们假设drawViews已经根据情况设置好数据;
    @Override
    protected void onDraw(Canvas canvas) {
        synchronized (drawViews){
            int i = 0;
            for(DrawView view : drawViews){
                view.update(canvas,i);
                i++;
            }
        }
        // Content height is rows times (Size + Pad) plus one Pad. With Size 100, Pad 10, count 5
        // and 7 cells it is 110 * 2 + 10 = 230. With no cells, the integer division -1 / 5 gives
        // 0, so one row is still counted.
        int h = (int) ((Size + Pad) * (1 + (drawViews.size() - 1) / count) + Pad);
        // The view is resized once the content comes within one cell of the current height. Width
        // becomes (Size + Pad) * count + Pad, which is 560 in the example above.
        if(h >= getHeight() - Size){//此时需要修改高度;
            ViewGroup.LayoutParams l = this.getLayoutParams();
            l.height = h;
            l.width = (int) ((Size + Pad) * count + Pad);
            this.setLayoutParams(l);
        }
    }
    //内部类;
    public class DrawView implements CanvasClick {
        saveItem item;
        RectF rect;
        String text;
        int color;
        boolean isTouch;
        boolean inClick(MotionEvent event){
            // The bounds are inclusive, so a touch on a shared edge counts for both cells; the
            // first one found in the list wins.
            return event.getX() >= rect.left && event.getX() <= rect.right && event.getY() >= rect.top && event.getY() <= rect.bottom;
        }
        public void DrawTextOnLine(Canvas canvas,String text,float y){
            mPaint.getTextBounds(text, 0, text.length(), mRect);
            // The text is centred horizontally by subtracting half its measured width from the
            // cell's centre x.
            canvas.drawText(text, rect.left + (rect.right - rect.left)/2 - mRect.width()*0.5f, y, mPaint);
        }
        public void drawText(Canvas canvas){
            mPaint.setStyle(Paint.Style.FILL);
            float len = rect.right - rect.left;
            // Labels longer than 5 characters are split into chunks of 5 at size len/6 and centred
            // vertically. For len 120 and 12 characters: h = 20, 3 lines, y = top + 20, baselines
            // at top + 40, 60 and 80.
            if(text.length() > 5){//分行显示即可;
                float h = len / 6;
                float y = rect.top + len/2 + 0.5f * h - ((int)Math.ceil(text.length()/5.0) - 0.5f) * h;
                int line = 1;
                int i = 0;
                int end = 0;
                while(i < text.length()){//开始绘制token;
                    mPaint.setTextSize(h);
                    end = i + 5;
                    DrawTextOnLine(canvas,text.substring(i,end > text.length() ? text.length() : end),h * line + y);
                    line++;
                    i = end;
                }
            }else{
                // Short labels use size len/5 on one baseline; for len 100 that is top + 60.
                float h = len / 5;
                float y = rect.top + len/2 + 0.5f * h;
                mPaint.setTextSize(h);
                DrawTextOnLine(canvas,text,y);
            }
        }

        public void update(Canvas canvas,int idx) {
            // A pressed cell leaves its background to onTouch(canvas, rect, paint) instead of the
            // rounded rectangle.
            if(!isTouch){
                mPaint.setColor(Resources.self.getoutsideColor());
                Function.drawRadiusRect(canvas,rect,mPaint, (rect.right - rect.left) / 8);
            }
            else onTouch(canvas,rect,mPaint);
            if(item != null) mPaint.setColor(Resources.getItemTextColor(item.getQuality()));
            else mPaint.setColor(color);
            // Item cells take their label from the item name on their first draw and keep it
            // afterwards.
            if(text == null)text = item.getName();
            drawText(canvas);
            // This leaves the shared paint colour set for whatever is drawn next.
            if(!isTouch)mPaint.setColor(Resources.self.getoutsideColor());
            else mPaint.setColor(Color.RED);
        }

        DrawView(RectF rect,saveItem item){
            // A null rectangle puts the cell in the next free slot, taken from the current size of
            // drawViews.
            if(rect != null) this.rect = rect;
            else{
                this.rect = new RectF();
                int h = drawViews.size() / count;
                int idx = drawViews.size() - count * h;
                this.rect.left = Width + Size * idx + Pad * (idx + 1);
                this.rect.right = this.rect.left + Size;
                this.rect.top = Height + Size * h + Pad * (h + 1);
                this.rect.bottom = this.rect.top + Size;
            }
            this.item = item;
        }
        DrawView(RectF rect,String text,int color){
            this.rect = rect;
            this.text = text;
            this.color = color;
        }
        DrawView(){
            this.rect = new RectF();
            int h = drawViews.size() / count;
            int idx = drawViews.size() - count * h;
            this.rect.left = Width + Size * idx + Pad * (idx + 1);
            this.rect.right = this.rect.left + Size;
            this.rect.top = Height + Size * h + Pad * (h + 1);
            this.rect.bottom = this.rect.top + Size;
        }
        /**
         * By default a click opens a new buy-order dialog (inGrid false) for this cell's item.
         */
        @Override
        public void onClick(int i) {
            new QiuGouUI(Resources.self,null,item,false).onClick(null);
        }
        @Override
        public void onTouch(MotionEvent event) {

        }

        @Override
        public void onClick(MotionEvent event) {//用于分发;

        }
    }
}
