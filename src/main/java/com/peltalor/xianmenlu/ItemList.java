/*
 * Lays saveItem entries out as a square grid inside a FrameLayout by giving each ItemView child a
 * size and margins computed from the Width field and the column count. OnCreate adds the children
 * once. The update methods then match children to the current items in place: they reuse views,
 * rebind changed items, append missing ones and trim the surplus from the end. Calling
 * setLayoutParams on the list repositions every child. The shangci, isBuy, isRoleUse and fumoItem
 * fields decide each child's click handler, so they must be set before children are created or
 * updated.
 */
package com.peltalor.xianmenlu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

/**以网格方式显示物品的列表
*/
public class ItemList extends FrameLayout {
    ArrayList<saveItem> items;
    Role role;
    /**
     * A value of -1 shows every item; any other value shows only items whose getType matches.
     */
    int updataType=-1;
    LayerDrawable childbackgroud;
    MainActivity self;
    private int count;
    Paint textPaint;
    int Width,Height;
    Rect textRect;
    boolean shangci;
    boolean isRoleUse;
    boolean isBuy;
    saveItem fumoItem;
    public ItemList(MainActivity main, ArrayList<saveItem> items, Role role, int count) {
        super(main.getBaseContext());
        this.self=main;
        this.items=items;
        this.role=role;
        childbackgroud= Resources.getItemDrawable(self,0.003);
        this.setColumnCount(count);
        textPaint=new TextPaint();
        textPaint.setColor(self.getTextColor());
        textPaint.setTextSize(self.Width*0.022f);
        textRect=new Rect();
    }
    public ItemList(MainActivity main, ArrayList<saveItem> items, Role role, int count, boolean b) {
        super(main.getBaseContext());
        this.self=main;
        this.items=items;
        this.role=role;
        this.isBuy=b;
        textPaint=new TextPaint();
        textPaint.setColor(self.getTextColor());
        textPaint.setTextSize(self.Width*0.022f);
        textRect=new Rect();
        childbackgroud= Resources.getItemDrawable(self,0.003);
        this.setColumnCount(count);
    }

    /**
     * index is the child's position in the grid and drives its row and column. Removals only ever
     * happen at the tail, so the indices of the remaining children stay correct.
     */
    public void addView(ItemView child) {
        child.index=this.getChildCount();
        super.addView(child);
    }

    private void setColumnCount(int count) {
        this.count=count;
    }
    private int getColumnCount(){return count;}
    /**
     * Children added here are not sized yet; they are positioned once onChildSizeChanged runs, for
     * example when setLayoutParams is called on the list.
     */
    public void OnCreate() {
        updataType=-1;
        // The items list's monitor is held while iterating it.
        synchronized (items) {
            for (saveItem item :
                    items) {
                addView(new ItemList.ItemView(item));
            }
        }
    }

    double getW(int position){
        int ux=(int) (position*0.08);
        return (double)(0.000f+((position-ux)/getColumnCount()+((float)ux/(getColumnCount()+1))))/self.Width;
    }

    public void OnCreate(int type) {
        updataType=type;
        if (type == -1) {
            OnCreate();
        } else {
            for (saveItem item :
                    items) {
                if (type == item.getType()) {
                    addView(new ItemView(item));
                }
            }
        }
    }

    /**
     * Child i is matched to item i. For example, with 5 children and 3 items, children 0 to 2 are
     * rebound or redrawn and children 3 and 4 are removed.
     */
    public void update() {
        updataType=-1;
        int count=0;//全列表计数
        for (;count<items.size();count++) {
            if(count< getChildCount()){
                ItemView child=(ItemView) getChildAt(count);
                // The item is compared by reference: a new object at the same position triggers a
                // full rebind, while the same object only triggers a redraw to refresh its count.
                if(items.get(count)!=child.item){
                    child.item=items.get(count);
                    child.update();
                }else{
                    child.invalidate();
                }
            }else{
                ItemView itemView = new ItemView(items.get(count));
                addView(itemView);
                itemView.setLayoutParams();
            }
        }
        if(count< getChildCount()){
            // count is not incremented because each removal shifts the next child down into the
            // same slot.
            for (;count< getChildCount();) {
                removeViewAt(count);
            }
        }
    }

    public void update(int type) {
        updataType=type;
        if (type == -1) {
            update();
        } else {
            // This counter advances only on matching items, so it is the child slot for the
            // filtered view, not the index into items.
            int count=0;//分类计数
            for (int i=0;i<items.size();i++) {
                if(items.get(i).getType()==type){
                    if(count< getChildCount()){
                        ItemView child=(ItemView) getChildAt(count);
                        if(items.get(i)!=child.item){
                            child.item=items.get(i);
                            child.update();
                        }else{
                            child.invalidate();
                        }
                    }else{
                        ItemView itemView=new ItemView(items.get(i));
                        addView(itemView);
                        itemView.setLayoutParams();
                    }
                    count++;
                }
            }
            if(count< getChildCount()){
                for (;count< getChildCount();) {
                    removeViewAt(count);
                }
            }
        }
    }
    public void onChildSizeChanged(){
        for(int i = 0; i< getChildCount(); i++){
            ItemView itemView=(ItemView) getChildAt(i);
            itemView.setLayoutParams();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        onChildSizeChanged();
    }
    /**
     * A grid cell showing the item name, coloured by quality, with the item count drawn in its
     * bottom-right corner.
     */
    private class ItemView extends androidx.appcompat.widget.AppCompatTextView{
        saveItem item;
        int index;
        public ItemView(saveItem item){
            super(self.getBaseContext());
            this.setBackground(ItemList.this.childbackgroud);
            this.item=item;
            this.setGravity(Gravity.CENTER);
            this.setTextColor(this.item.getTextColor());
            this.setText(this.item.getName());
            setOnTouchListener(new OnItemTouch());

            // Without shangci, a plain ItemUI is used. With shangci, a shangItemUI is used, or a
            // SendItemUI with no role when isBuy is set.
            ItemUI itemUI;
            if(!shangci)
                itemUI= new ItemUI(self,role,this.item,false,isRoleUse);
            else {
                if(!isBuy)
                    itemUI=new shangItemUI(self,role,this.item);
                else
                    itemUI=new SendItemUI(self,null,this.item);
            }
            itemUI.fumoItem=fumoItem;
            this.setOnClickListener(itemUI);
        }
        /**
         * A new click handler is built because the old one holds the previous item.
         */
        public void update(){
            this.setText(item.getName());
            this.setTextColor(item.getTextColor());
            ItemUI itemUI;
            if(!shangci)
                itemUI= new ItemUI(self,role,this.item,false,isRoleUse);
            else {
                if(!isBuy)
                    itemUI=new shangItemUI(self,role,this.item);
                else
                    itemUI=new SendItemUI(self,null,this.item);
            }
            itemUI.fumoItem=fumoItem;
            this.setOnClickListener(itemUI);
            setTextSize();
            this.invalidate();
        }
        public void setTextSize(int WOrH){
            int length=this.item.getName().length();
            // Text size is 60% of the cell divided by the name length capped at 3. For a 100 px
            // cell, a 2-character name gets 30 px and a 5-character name gets 20 px.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX,WOrH*0.6f/((length<=3?length:3)));
        }
        public void setTextSize(){
            int ux=(int) (ItemList.this.Width*0.08);
            int WOrH=(ItemList.this.Width-ux)/getColumnCount();
            int length=this.item.getName().length();
            getText();
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX,WOrH*0.6f/((length<=3?length:3)));
        }
        /**
         * 8% of the width is split into count+1 equal gaps, and the rest into count square cells.
         * With Width 1000 and 5 columns, ux=80, each cell is 184 px and each gap is about 13.3 px.
         * Index 7 then falls in row x=1 and column y=3, giving leftMargin 408 and topMargin 210.
         */
        public void setLayoutParams(){
            int ux=(int) (ItemList.this.Width*0.08);
            int WOrH=(ItemList.this.Width-ux)/getColumnCount();
            float f=((float) ux)/(getColumnCount()+1);
            int x=index/count;
            int y=index-count*x+1;
            setTextSize(WOrH);
            LayoutParams lm=(LayoutParams) this.getLayoutParams();
            lm.width=WOrH;
            lm.height=WOrH;
            lm.leftMargin=(int) (y*f+(y-1)*WOrH);
            lm.topMargin=(int) ((x+1)*f+x*WOrH);
            super.setLayoutParams(lm);
            dispatchDraw(new Canvas());
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            // The loop runs once with i=2, so the count is inset by 0.6% of the screen width from
            // both edges, for example 6 px at a width of 1000.
            String s=String.valueOf(item.getNumber());
            textPaint.getTextBounds(s,0,s.length(),textRect);
            for (int i=2;i<3;i++)
                canvas.drawText(s,getWidth()-(0.003f*self.Width*i)-textRect.width(),getHeight()-(0.003f*self.Width*i),textPaint);
        }
    }
}
