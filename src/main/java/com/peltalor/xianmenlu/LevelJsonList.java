/*
 * Builds the level editor in a ShowMenu dialog. onClick opens it only when it is not already
 * shown: it pads Resources.dnr to one row per level, then adds a numbered row for each Level and
 * one add row at the end, all sharing one background. Tapping the add row appends a new Level,
 * turns that row into the new level's editor row, adds a fresh add row below it and opens the
 * editor at once.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LevelJsonList extends ShowMenu implements View.OnClickListener{
    public LevelJsonList(MainActivity self){
        super(self);
    }
    /**
     * A non-null level gives an editor row labelled lv plus i, and null gives the add row.
     */
    public void addView(LinearLayout ll1,Level level,int i,Drawable drawable){
        TextView t=self.getAutoTextView();
        ll1.addView(t);
        self.setLwithWidth(t,0.78,0.1,0.01,0.01);
        t.setTextColor(self.getTextColor());
        t.setGravity(Gravity.CENTER);
        t.setOnTouchListener(new OnItemTouch());
        if(level!=null){
            t.setText(Html.fromHtml("lv"+i+
                    Resources.getColor(level.key, Function.toColorString((int)level.color)),Html.FROM_HTML_MODE_LEGACY));
            t.setOnClickListener(new LevelEditor(self,t,level,i));
        }else {
            t.setText("添加新境界");
            t.setOnClickListener(view->{
                Level newlevel;
                newlevel=new Level();
                newlevel.key="未命名";
                // The array is replaced by a copy one longer, so the new level's number is the old
                // length plus one: with 3 levels it goes at index 3 and shows as lv4.
                Level[] backup=Resources.levels;
                Resources.levels=new Level[backup.length+1];
                System.arraycopy(backup,0,Resources.levels,0,backup.length);
                Resources.levels[backup.length]=newlevel;
                t.setText(Html.fromHtml("lv"+(backup.length+1)+
                        Resources.getColor(newlevel.key, Function.toColorString((int)newlevel.color)),Html.FROM_HTML_MODE_LEGACY));
                t.setOnClickListener(new LevelEditor(self,t,newlevel,backup.length+1));
                // The row that was just converted adds its own add row, so one add row stays at
                // the bottom.
                addView(ll1,null,0,drawable);
                t.callOnClick();
            });
        }
        t.setBackground(drawable);
    }
    @Override
    public void onClick(View view) {
        if(!isShow){
            // Existing dnr rows are kept and each new row gets 20 ints: with dnr length 2 and 4
            // levels, rows 2 and 3 are created.
            if(Resources.dnr.length<Resources.levels.length){
                int[][] dnr=Resources.dnr;
                Resources.dnr=new int[Resources.levels.length][];
                System.arraycopy(dnr,0,Resources.dnr,0,dnr.length);
                for(int i=dnr.length;i<Resources.dnr.length;i++){
                    Resources.dnr[i]=new int[20];
                }
            }
            show();
            LinearLayout ll1;
            setDialogSizewithWidth(0.8,1.2);
            title.setText("境界编辑");
            ll1 =new LinearLayout(self.getBaseContext());
            ll1.setOrientation(LinearLayout.VERTICAL);
            ll1.setBaselineAligned(false);
            window.addView(ll1);
            LayerDrawable layerDrawable=Resources.getTAGDrawable(self,0.01,0.004);
            // Numbering starts at 1, the same as the length-plus-one label in the add handler.
            int i=1;
            for(Level level :Resources.levels){
                addView(ll1,level,i++,layerDrawable);
            }
            addView(ll1,null,0,layerDrawable);
        }
    }
}
