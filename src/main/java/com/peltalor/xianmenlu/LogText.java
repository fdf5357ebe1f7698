/*
 * Draws playerSave.buyLog as lines of text, from the highest index down. Each line holds the role
 * name or a fixed word, a buy or consign phrase, the item name in its quality color and its count.
 * While drawing it records hit rectangles for role and item names, and onTouchEvent runs the
 * listener of the first rectangle that holds the touch. After each draw the view's height is reset
 * to fit the lines.
 */
package com.peltalor.xianmenlu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class LogText extends View{
    final Paint paint=new Paint();
    final ArrayList<TouchDialog> touchDialogs=new ArrayList<>();
    ViewGroup.LayoutParams layoutParams;
    public LogText(MainActivity self,ViewGroup view){
        super(self.getBaseContext());
        view.addView(this);
        layoutParams=getLayoutParams();
        // The height starts at 100 pixels and is replaced at the end of each onDraw.
        layoutParams.width=(int) (Resources.Width*0.74);
        layoutParams.height=100;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        synchronized (touchDialogs){
            // The check runs for every event type and the first match wins. With no match the
            // method returns false.
            for(TouchDialog touchDialog:touchDialogs){
                if(touchDialog.isClick(event)){
                    touchDialog.onClickListener.onClick(this);
                    return true;
                }
            }
        }
        return false;
    }
    class TouchDialog{
        float minX,minY,maxX,maxY;
        View.OnClickListener onClickListener;
        TouchDialog(float minX,float minY,float maxX,float maxY,View.OnClickListener onClickListener){
            this.minX=minX;
            this.minY=minY;
            this.maxX=maxX;
            this.maxY=maxY;
            this.onClickListener=onClickListener;
        }
        boolean isClick(MotionEvent event){
            return event.getX()>=minX&&event.getX()<=maxX&&event.getY()>=minY&&event.getY()<=maxY;
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangles are rebuilt on each draw so they match the lines just drawn.
        touchDialogs.clear();
        float tj=Resources.Width*0.04f,
                tx=Resources.Width*0.036f,
                start=Resources.Width*0.02f,
                bottom=Resources.Width*0.04f;
        paint.setTextSize(tx);
        synchronized(Resources.playerSave.buyLog){
            float x;
            for(int i=Resources.playerSave.buyLog.size-1;i>=0;i--){
                saleLog.Data data=Resources.playerSave.buyLog.data[i];
                // Entries with id -1 are skipped and take no line.
                if(data.id==-1){
                    continue;
                }
                Role role=data.getRole();
                if(role!=null){
                    paint.setColor(Resources.AbilityTextColor[role.getabilitylevel()]);
                    canvas.drawText(role.name,start,bottom,paint);
                    // Name width is taken as one text size per character: a 3-character name at
                    // size 36 ends 108 pixels after start.
                    x=start+role.name.length()*tx;
                    touchDialogs.add(new TouchDialog(start,bottom-tx,x,bottom,new RoleDialog(Resources.self, role)));
                }else{
                    canvas.drawText("未知",start,bottom,paint);
                    x=start+2*tx;
                }
                if(data.isBuy){
                    paint.setColor(Resources.self.getTextColor());
                    canvas.drawText("购买了物品",x,bottom,paint);
                }else {
                    paint.setColor(Resources.self.getTextColor());
                    canvas.drawText("寄售了物品",x,bottom,paint);
                }
                // A fixed advance of five text sizes covers the five-character phrase.
                x+=5*tx;
                paint.setColor(Resources.getItemTextColor(data.item.getQuality()));
                // The item name is measured, so the count and the hit box follow it exactly.
                float len=paint.measureText(data.item.getName());
                canvas.drawText(data.item.getName(),x,bottom,paint);
                touchDialogs.add(new TouchDialog(x,bottom-tx,x+len,bottom,new ItemUI(Resources.self, null, data.item)));
                paint.setColor(Resources.self.getTextColor());
                canvas.drawText("*"+data.item.getNumber(),x+len,bottom,paint);
                bottom+=tj;
            }
        }
        // bottom ends one line step past the last line. With nothing drawn, the height is
        // Width*0.04.
        layoutParams.height=(int) bottom;
        setLayoutParams(layoutParams);
    }
}
