/*
 * Renders a battle screen inside a dialog and turns taps on it into actions. The constructor lays
 * out one card per role, from battleFile.getFromTeam() on the left and from battleFile.roles on
 * the right. It then starts a background loop that runs every 50 ms, advances card movement and
 * skill countdowns, and calls postInvalidate. onDraw paints the cards, the skill names flying
 * between them, the floating texts and a reward summary, and it records where each reward item was
 * drawn. onTouchEvent uses those recorded areas and the card positions to open role or item
 * details, or to close the dialog. The loop and the draw and touch code synchronize on each shared
 * list object while walking it.
 */
package com.peltalor.xianmenlu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

public class BattleView extends View{
    MainActivity self;
    JavaDialog javaDialog;
    /**
     * Side length of a card in pixels: one fifth of 92% of the view width, minus 0.6% of the width
     * for a gap. It is set in Init and is also the hit-test square and the text-centering width.
     */
    float mSize;
    float textSize;
    float skillTextSize;

    /**
     * Scratch rectangle reused for every rounded shape in onDraw; each card rewrites all four
     * sides before using it.
     */
    RectF rect;
    Paint paint=new Paint();
    int barWidth;
    int pad;
    int barPad;
    int barHeight;

    /**
     * Mutable point. The animation code writes into these in place, so copy() is used where a
     * position must stop following later writes.
     */
    static class FinalParams{
        float x;
        float y;
        FinalParams(float x,float y){
            this.x=x;
            this.y=y;
        }
        public FinalParams copy(){
            return new FinalParams(x,y);
        }
    }
    /**
     * Screen rectangle of one reward item name, recorded while drawing so that a tap can be mapped
     * back to that item.
     */
    static class ItemClick{
        float X;
        float Y;
        float finalX;
        float finalY;
        saveItem item;
        ItemClick(float X,float Y,float finalX,float finalY,saveItem item){
            this.X=X;
            this.Y=Y;
            this.finalX=finalX;
            this.finalY=finalY;
            this.item=item;
        }
        /**
         * Bounds are inclusive on all four sides, so a tap exactly on an edge counts as a hit.
         */
        boolean isClick(MotionEvent event){
            return event.getX()>=X&&event.getX()<=finalX
                    &&event.getY()>=Y&&event.getY()<=finalY;
        }
    }
    /**
     * Filled by onDraw as reward lines are drawn and cleared only by Init. onTouchEvent checks
     * entries in insertion order and the first match wins.
     */
    final ArrayList<ItemClick> itemClicks=new ArrayList<>();
    /**
     * Animation state for one card. currentParams is the live position the thread moves,
     * finalParams is an optional outward target, and x and y are the home position the card
     * returns to. num counts the ticks left in the current leg and is reset to time after the
     * outward leg; a time of zero or less makes the thread skip the card.
     */
    static class DrawSpriteData{
        Role sprite;
        int time;
        int num;
        float x;
        float y;
        FinalParams finalParams;
        FinalParams currentParams;
        int damage;
        /**
         * Home x and y take the coordinates of currentParams at construction, while the
         * currentParams object itself keeps being moved.
         */
        DrawSpriteData(Role sprite, FinalParams currentParams,float size){
            this.sprite=sprite;
            this.currentParams=currentParams;
            this.size=size;
            x=currentParams.x;
            y=currentParams.y;
        }
        float size;

        boolean isCal;
    }
    /**
     * Cards in layout order: team roles first, then battleFile.roles.
     */
    final ArrayList<DrawSpriteData> drawSpriteData;
    /**
     * Floating combat text. face picks the drift (0 rises straight, 1 and -1 arc to either side)
     * and time is the remaining lifetime in ms.
     */
    static class TextData{
        static int lastFace=-1;
        String text;
        int Color;
        int face;
        int time;
        FinalParams position;

        // cycles the side a floating text drifts to: 0, 1, -1, 0, ...
        static synchronized int getNextFace() {
            // lastFace is static, so the alternation runs across all texts in the view. The method
            // is synchronized because texts are created on the animation thread. The default
            // branch runs only for a value other than -1, 0 or 1 and returns 0 without changing
            // it.
            if (TextData.lastFace!= -1) {
                switch (TextData.lastFace) {
                    case 0:
                        TextData.lastFace= 1;
                        return 1;
                    case 1:
                        TextData.lastFace= -1;
                        return -1;
                    default:
                        return 0;
                }
            } else {
                TextData.lastFace= 0;
                return 0;
            }
        }

        TextData(String text,int Color,FinalParams position){
            this.text=text;
            this.Color=Color;
            this.position=position;
            this.face=getNextFace();
            // onDraw subtracts 50 per drawn frame and drops the text at zero, so a text lasts 20
            // frames.
            time=1000;
        }
    }
    /**
     * Floating texts added by the animation thread and drained by onDraw.
     */
    public final ArrayList<TextData> textDataArrayList=new ArrayList<>();
    BattleFile battleFile;
    /**
     * Splits a copper amount into gold (10000), silver (100) and copper parts, and draws each
     * non-zero part as grey digits followed by a coloured unit character. For example, 123456
     * gives 12, 34 and 56, and 10005 draws only 1金 and 5铜.
     */
    public static void drawMoneyText(int money,float x,float y,float size,Canvas canvas,Paint paint){
        int gold=money/10000;
        int s=gold*10000;
        int sliver=(money-s)/100;
        // What remains after removing the gold and silver units.
        int ad=money-sliver*100-s;
        if (gold>0){
            String text=String.valueOf(gold);
            paint.setColor(0xFFC6C6C6);
            canvas.drawText(text,x,y,paint);
            // Digit width is estimated at 0.6 of size per character rather than measured; each
            // unit character then takes a full size.
            x+=0.6f*text.length()*size;
            paint.setColor(0xFFFF6699);
            canvas.drawText("金",x,y,paint);x+=size;
        }
        if (sliver>0){
            String text=String.valueOf(sliver);
            paint.setColor(0xFFC6C6C6);
            canvas.drawText(text,x,y,paint);
            x+=0.6f*text.length()*size;
            paint.setColor(0xFF87CEE8);
            canvas.drawText("银",x,y,paint);x+=size;
        }
        if (ad>0){
            String text=String.valueOf(ad);
            paint.setColor(0xFFC6C6C6);
            canvas.drawText(text,x,y,paint);
            x+=0.6f*text.length()*size;
            paint.setColor(0xFF00ff00);
            canvas.drawText("铜",x,y,paint);
        }
    }
    /**
     * Same drawing as the overload above, but x is clamped first so that the amount fits within
     * width.
     */
    public static void drawMoneyText(int money,float x,float y,float size,Canvas canvas,int width,Paint paint){
        int gold=money/10000;
        int s=gold*10000;
        int sliver=(money-s)/100;
        int ad=money-sliver*100-s;
        float xn=0;
        if (gold>0){String text=String.valueOf(gold);xn+=paint.measureText(text)+size;}
        if (sliver>0){String text=String.valueOf(sliver);xn+=paint.measureText(text)+size;}
        if (ad>0){String text=String.valueOf(ad);xn+=paint.measureText(text)+size;}
        // xn is the measured width of all digits plus one size per unit. x is pulled left to width
        // - xn - size/2 when it would overflow, and raised to 0 when negative; if the amount is
        // wider than width, the min wins and x ends up negative.
        x=Math.min(Math.max(0,x),width-xn-size/2);
        if (gold>0){
            String text=String.valueOf(gold);
            paint.setColor(0xFFC6C6C6);
            canvas.drawText(text,x,y,paint);
            x+=0.6f*text.length()*size;
            paint.setColor(0xFFFF6699);
            canvas.drawText("金",x,y,paint);x+=size;
        }
        if (sliver>0){
            String text=String.valueOf(sliver);
            paint.setColor(0xFFC6C6C6);
            canvas.drawText(text,x,y,paint);
            x+=0.6f*text.length()*size;
            paint.setColor(0xFF87CEE8);
            canvas.drawText("银",x,y,paint);x+=size;
        }
        if (ad>0){
            String text=String.valueOf(ad);
            paint.setColor(0xFFC6C6C6);
            canvas.drawText(text,x,y,paint);
            x+=0.6f*text.length()*size;
            paint.setColor(0xFF00ff00);
            canvas.drawText("铜",x,y,paint);
        }
    }
    /**
     * Reward summary for one role after a fight: the coloured name, the experience and money
     * gained, and the items obtained. onDraw turns each summary into several text lines.
     */
    static class DrawText{
        String name;
        int color;
        int exp;
        int money;
        ArrayList<saveItem> items=new ArrayList<>();
        DrawText(String name, int color, int money, int exp){
            this.name=name;this.color=color;this.money=money;this.exp=exp;
        }
        void addItem(saveItem item){
            items.add(item);
        }
    }
    public BattleView(MainActivity self,BattleFile battleFile,JavaDialog javaDialog) {
        super(self);
        this.self=self;
        this.javaDialog=javaDialog;
        rect=new RectF();
        this.battleFile=battleFile;
        // Base text is 2.4% and skill names are 3.6% of the width, which is 24 and 36 px at a
        // width of 1000.
        textSize=self.Width*0.024f;
        skillTextSize=self.Width*0.036f;
        paint.setTextSize(textSize);
        drawSpriteData=new ArrayList<>();
        pad=self.getWidth(0.003);
        // isRun is set before the thread starts; the loop stops at the first check after it turns
        // false.
        isRun =true;
        Init();
        // animation tick: moves sprites toward their targets and turns landed hits into floating texts
        new Thread(()->{
            try{
                while (isRun){
                    // Each pass waits 50 ms, the same amount taken from skill countdowns, so those
                    // countdowns roughly track milliseconds.
                    Thread.sleep(50);
                    synchronized (drawSpriteData){
                        for (DrawSpriteData sprite:drawSpriteData){
                            if (sprite.time>0){
                                if (sprite.finalParams!=null){
                                    // Each tick covers 1/num of the remaining distance before num
                                    // drops, which gives equal steps. For 100 px with num 4 the
                                    // moves are 25, then 75/3, then 50/2, then 25/1.
                                    sprite.currentParams.x+=((sprite.finalParams.x-sprite.currentParams.x)/sprite.num);
                                    sprite.currentParams.y+=((sprite.finalParams.y-sprite.currentParams.y)/sprite.num);
                                    sprite.num--;
                                    // When the outward leg ends, the card snaps to the target,
                                    // finalParams is cleared and num is reset to time. The
                                    // following ticks take the else branch back home.
                                    if (sprite.num<=0){
                                        sprite.currentParams.x=sprite.finalParams.x;
                                        sprite.currentParams.y=sprite.finalParams.y;
                                        sprite.finalParams=null;
                                        sprite.num=sprite.time;
                                    }
                                }else {
                                    // Return leg toward the home x and y, using the same
                                    // equal-step rule.
                                    sprite.currentParams.x+=((sprite.x-sprite.currentParams.x)/sprite.num);
                                    sprite.currentParams.y+=((sprite.y-sprite.currentParams.y)/sprite.num);
                                    sprite.num--;
                                    // Setting time to 0 makes later ticks skip this card until
                                    // time is set again.
                                    if (sprite.num<=0){
                                        sprite.time=0;
                                        sprite.currentParams.x=sprite.x;
                                        sprite.currentParams.y=sprite.y;
                                    }
                                }
                            }
                        }
                    }
                    // values[2] of each result is a countdown in ms. This block only shrinks it,
                    // while onDraw draws the flight of the skill name from the same counter.
                    synchronized (this.battleFile.skill_results){
                        for (BattleFile.Skill_Result result:this.battleFile.skill_results){
                            if (result.values[2]>0){
                                result.values[2]-=50;
                                // A countdown produces one floating text, on the tick where it
                                // crosses zero. values[1] above zero shows as -damage, with a 暴击
                                // prefix and yellow colour when critical; zero or less shows miss.
                                if (result.values[2]<=0){
                                    if (result.values[1]>0){
                                        String text="-"+result.values[1];
                                        int color=self.getTextColor();
                                        if (result.isCritical()){
                                            text="暴击"+text;
                                            color=Color.YELLOW;
                                        }
                                        // The text is placed at result.copyParams, the point where
                                        // the flying skill name arrives.
                                        synchronized (textDataArrayList){this.textDataArrayList.add(new TextData(text,color,result.copyParams));}
                                    }else {
                                        synchronized (textDataArrayList){this.textDataArrayList.add(new TextData("miss",self.getTextColor(),result.copyParams));}
                                    }
                                }
                            }
                        }
                    }
                    // postInvalidate is needed because this runs off the UI thread; it schedules a
                    // redraw on every pass, even when nothing changed.
                    postInvalidate();
                }
            }catch (Exception e){
                // Any exception, including an interrupted sleep, ends the thread by rethrowing it
                // unchecked.
                throw new RuntimeException(e);
            }
        }).start();
    }
    /**
     * Loop flag read by the animation thread on each pass.
     */
    boolean isRun;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The exit area is the top-right region under the × drawn in onDraw, 10% of the width on
        // each side.
        if (event.getX() > self.Width * 0.9 && event.getY() < self.Width * 0.1) {//退出战斗
            // Outside a map the dialog always closes. Inside one it closes only once
            // battleFile.isFinish is set; otherwise a toast says the fight is still running. There
            // is no return here, so the same tap still goes on to the card and item checks.
            if (!battleFile.isInMap()){
                javaDialog.dialog.dismiss();
            }else {
                if (battleFile.isFinish){
                    javaDialog.dialog.dismiss();
                }else {
                    Toast.makeText(self, "战斗进行中，无法退出", Toast.LENGTH_SHORT).show();
                }
            }
        }
        synchronized (drawSpriteData){
            for (DrawSpriteData data : drawSpriteData) {
                if (data.sprite != null) {
                    // Hit test uses the card's live position and the mSize square, so a moving
                    // card is hit where currentParams puts it.
                    if (data.currentParams.x < event.getX() && data.currentParams.x + mSize > event.getX()) {
                        if (data.currentParams.y < event.getY() && data.currentParams.y + mSize > event.getY()) {
                            // Only sprites with state 2 open a RoleDialog; taps on other cards
                            // fall through to the item check.
                            if (data.sprite.state == 2) {
                                new RoleDialog(self, data.sprite).onClick(this);
                                return false;
                            }
                        }
                    }
                }
            }
        }
        // Item areas come from earlier onDraw passes, so item taps work only after the reward
        // summary has been drawn.
        synchronized (itemClicks){
            for (ItemClick item:itemClicks){
                if (item.isClick(event)) {
                    new ItemUI(self, null, item.item).onClick(this);
                    return false;
                }
            }
        }

        // Returning false on every path means the view never claims the gesture, so Android
        // delivers only the press of each gesture here.
        return false;
    }
    /**
     * Rebuilds the layout. It clears click areas, cards and texts, then places up to five cards
     * per column: team cards from the left edge and battleFile.roles mirrored from the right edge.
     */
    void Init(){
        synchronized (itemClicks){itemClicks.clear();}
        synchronized (drawSpriteData){drawSpriteData.clear();}
        synchronized (textDataArrayList){textDataArrayList.clear();}
        // x and y are the gaps. The 8% of the width left beside five cells is split into six
        // horizontal gaps, and the height left after 92% of the width into six vertical gaps. With
        // a width of 1000, x ≈ 13.3, space is 184 and mSize is 178.
        float x=self.Width*0.08f/6;
        float y=(self.Height-self.Width*0.92f)/6;
        mSize=self.Width*0.92f/5;
        float space=mSize;
        mSize-=self.Width*0.006f;
        barPad=self.getWidth(0.0026);
        barWidth=(int) (mSize-self.getWidth(0.0104));
        // Bar height comes from the full cell rather than mSize: 0.18 × 184 ≈ 33 px.
        barHeight=(int) (0.18f*space);
        synchronized (battleFile.getFromTeam().roleList){
            for (int i=0;i<battleFile.getFromTeam().roleList.size();i++) {
                // n is the column and i - n*5 the row. Role i = 7 goes to column 1, row 2, at x ≈
                // 13.3 + 197.3 = 210.7 for a width of 1000.
                int n=i/5;
                drawSpriteData.add(new DrawSpriteData(battleFile.getFromTeam().roleList.get(i).getRole(),new FinalParams(x+(space+x)*n,y+(space+y)*(i-n*5)),space));
            }
        }
        // right is the left edge of the rightmost cell; these columns step leftward from right -
        // x, one cell plus one gap at a time.
        float right=self.Width-x-space;
        synchronized (battleFile.roles){
            for (int i=0;i<battleFile.roles.size();i++){
                int n=i/5;
                drawSpriteData.add(new DrawSpriteData(battleFile.roles.get(i),new FinalParams(right-x-(space+x)*n,y+(space+y)*(i-n*5)),space));
            }
        }
    }
    // draws the skill name one character at a time, each character trailing the one before it
    private void DrawGprs(BattleFile.Skill_Result result,float d,float x1,float y1,float x,float y,Skill skill,float size,Canvas canvas){
        // With the full vector x1, y1 = afterParams - copyParams, d = 1 puts the head at
        // afterParams and d = 0 at copyParams, both plus the x, y offset.
        float startX=x1*d+result.copyParams.x+x,startY=y1*d+result.copyParams.y+y;
        float[][] gprs=result.getGprs();
        // The first call for a result creates one slot per character of the name and stores it;
        // later calls update the stored slots in place.
        if (gprs==null){
            float[][] gps=new float[skill.name.length()][];
            // For a leftward path the slots start to the right of the head in decreasing order and
            // nothing is drawn on this first frame. The other branch draws each character
            // immediately.
            if (x1<0){for (int i=0;i<gps.length;i++){gps[i]=new float[]{startX+(gps.length-i)*size,startY};}}
            else {
                for (int i=0;i<gps.length;i++){ gps[i] = new float[]{startX + i * size, startY};
                    canvas.drawText(skill.name, i,i+1, gps[i][0], gps[i][1], paint);
                }
            }
            result.setGprs(gps);
        }else {
            // Walking from the tail toward the head, each slot moves i sizes from the head, on the
            // side where its predecessor already lies. It also takes the y its predecessor had on
            // the previous frame, since gprs[i-1] is not yet updated. For example, with size 40,
            // startX 100 and slots 220, 180, 140, slot 2 goes to 20, slot 1 to 60 and the head to
            // 100.
            for (int i=gprs.length-1;i>0;i--){
                if (gprs[i-1][0]-gprs[i][0]>0){//这个对应的是方向  左还是右
                    gprs[i][0]=startX-i*size;gprs[i][1]=gprs[i-1][1];
                }else {
                    gprs[i][0]=startX+i*size;gprs[i][1]=gprs[i-1][1];
                }
                canvas.drawText(skill.name, i ,i+1, gprs[i][0], gprs[i][1], paint);
            }
            gprs[0][0]=startX;gprs[0][1]=startY;
            canvas.drawText(skill.name, 0 , 1, startX, startY, paint);
        }
    }
    @Override//绘图函数
    protected void onDraw(Canvas canvas) {
            // The close glyph is drawn where onTouchEvent treats taps as exit.
            paint.setColor(self.getTextColor());
            paint.setTextSize(self.Width*0.1f);
            canvas.drawText("×",self.Width*0.9f,self.Width*0.1f,paint);
            paint.setTextSize(textSize);
            synchronized (drawSpriteData) {
                for (DrawSpriteData data : drawSpriteData){
                    if (data.sprite == null) continue;
                    float size=1,y1=data.currentParams.y,rot=0;
                    if (data.num>=data.time/3){
                        // The tilt grows as num nears time/3. It follows the slope of the move
                        // (vertical offset over 80% of the width), and the horizontal direction
                        // decides its sign.
                        rot=100f/(data.num+1-(data.time/3))*(data.finalParams!=null?(data.finalParams.y-data.y):(data.y-data.currentParams.y))/(((data.finalParams!=null?(data.finalParams.x-data.x):(data.x-data.currentParams.x))>0?-self.Width:self.Width)*0.8f);
                        // The vertical scale rises toward 1 as num falls. With time 9 it is 0.1 +
                        // 0.9/7 ≈ 0.23 at num 9 and exactly 1 at num 3; below a third of time the
                        // card is drawn flat.
                        size=0.1f+0.9f/(data.num+1-(data.time/3));
                        // Dividing by size undoes canvas.scale(1, size), so the card stays near
                        // currentParams.y instead of sliding toward 0 as it shrinks.
                        y1=data.currentParams.y/size+data.size*(1-size)/2;
                    }
                    rect.left=(int)data.currentParams.x;rect.right=(int)(rect.left+data.size);rect.top=y1;rect.bottom=(int)(rect.top+data.size);
                    paint.setColor(self.getoutsideColor());
                    // save and restore bracket this card's scale and rotations, so later cards and
                    // sections draw untransformed.
                    canvas.save();
                    canvas.scale(1,size);
                    canvas.rotate(rot,rect.left+data.size/2,rect.top+data.size/2*size);
                    canvas.drawRoundRect(rect,data.size/4,data.size/4,paint);
                    paint.setColor(self.getinsideColor());
                    rect.left+=pad;rect.top+=pad;rect.right-=pad;rect.bottom-=pad;
                    canvas.drawRoundRect(rect,mSize/4,mSize/4,paint);
                    float textPad=textSize*1.3f;
                    float x1;
                    if (data.sprite.name!=null) {
                        // Centering assumes each name character is textSize wide; a long name
                        // gives a negative offset and starts left of the inner edge.
                        x1=(mSize-textSize*data.sprite.name.length())/2;
                        paint.setColor(Resources.AbilityTextColor[data.sprite.getabilitylevel()]);
                        canvas.drawText(data.sprite.name,rect.left+x1, rect.top + textPad, paint);
                    }x1=(mSize-textSize*7)/2;
                    paint.setColor(self.getTextColor());
                    canvas.drawText("境界：", rect.left+x1, rect.top + textPad*2, paint);
                    paint.setColor(Resources.getlevelTextColor(data.sprite.getLevel()));
                    canvas.drawText(Resources.getLevelData(data.sprite.getLevel()).key,rect.left +x1+ textSize*3, rect.top + textPad * 2, paint);
                    paint.setColor(self.getTextColor());
                    rect.left+=barPad;rect.top+=textPad*2.4f;
                    rect.right-=barPad;rect.bottom=rect.top+barHeight;
                    paint.setColor(Color.YELLOW);
                    canvas.drawRoundRect(rect,barHeight*0.25f,barHeight*0.25f,paint);paint.setColor(Color.RED);
                    // The red fill is barWidth times hp/maxHp, floored at 0 so that negative drawn
                    // HP shows an empty bar.
                    rect.left+=barPad;rect.right=(float)(rect.left+barWidth*Math.max(((double)data.sprite.getDrawHp())/data.sprite.getMaxHp(),0));
                    rect.top+=barPad;rect.bottom-=barPad;
                    canvas.drawRoundRect(rect,barHeight*0.25f,barHeight*0.25f,paint);
                    // The MP bar reuses rect, moved below the HP bar, and its frame is widened
                    // back to full bar width before the blue fill.
                    rect.top+=barHeight+barPad*3;rect.bottom+=barHeight+barPad*5;rect.left-=barPad;
                    rect.right=rect.left+barWidth+barPad*2;
                    paint.setColor(Color.YELLOW);
                    canvas.drawRoundRect(rect,barHeight*0.25f,barHeight*0.25f,paint);paint.setColor(Color.BLUE);
                    rect.top+=barPad;rect.bottom-=barPad;
                    rect.left+=barPad;
                    rect.right=(float)(rect.left+barWidth*Math.max(((double)data.sprite.getDrawMp())/data.sprite.getMaxMp(),0));
                    canvas.drawRoundRect(rect,barHeight*0.25f,barHeight*0.25f,paint);
                    // A dead role gets a red band and the three characters 已阵亡. The extra 60°
                    // rotation is still inside the saved canvas state, so restore undoes it.
                    if (data.sprite.die){
                        paint.setColor(Color.RED);//在画出有角度的正方形的时候  其实是把一个坐标系统旋转了 所以画矩形时的矩形一定是正着的
                        paint.setStrokeWidth(self.Width*0.008f);
                        canvas.rotate(60,data.currentParams.x+data.size/2,data.size/2*size+y1);float dsize=data.size*0.05f;
                        Function.drawRadiusRect(canvas,data.currentParams.x+dsize,y1+data.size*0.325f,data.currentParams.x+data.size-dsize,y1+data.size*0.65f,paint,textSize*0.6f);
                        float charSize=data.size*0.35f*0.8f;
                        x1=data.currentParams.x+(data.size-dsize-charSize*3)/2;y1=y1+charSize+data.size*0.3f;
                        // textSize is restored after the characters, so the next card starts at
                        // the normal size.
                        paint.setTextSize(charSize);paint.setStrokeWidth(self.Width*0.004f);paint.setStyle(Paint.Style.FILL);
                        String text="已阵亡";
                        for (int i=0;i<3;i++){canvas.drawText(text.substring(i,i+1),x1,y1,paint);x1+=self.Width*0.01f+charSize;}
                        paint.setTextSize(textSize);
                    }
                    canvas.restore();
                }
            }
            synchronized (battleFile.skill_results) {
                for (BattleFile.Skill_Result result : battleFile.skill_results) {
                    Skill skill=Resources.getSkillData(result.values[0]);
                    // A flight lasts (speed + 1) seconds, so speed 1 gives 2000 ms. The name
                    // appears only while the countdown is at or below this window.
                    int time=(int) ((skill.speed+1)*1000);
                    if (result.copyParams!=null&&result.afterParams!=null&&result.values[2]<=time){
                        // d runs from 1 when the flight starts to 0 when the countdown lands.
                        float d=((float) result.values[2])/time;
                        // The name grows as it flies: at d = 0 its size is skillTextSize × (1 +
                        // scale).
                        paint.setTextSize(skillTextSize+(1-d)*skillTextSize*skill.scale);
                        // A skill with quality -1 takes its colour from the level of
                        // result.getSo() in integer steps: level 9 gives 9/4*3 = 6.
                        paint.setColor(Resources.getSkillTextColor(skill.quality==-1&&result.getSo()!=null?(result.getSo().getLevel()/4*3):skill.quality));
                        // With skipDamage set, the name is drawn at a fixed offset from copyParams
                        // and has no flight path.
                        boolean fuyan=result.skipDamage;
                        if (fuyan){
                            if (result.copyParams!=null){
                                float x1=result.copyParams.x+self.Width*0.05f;float y1=result.copyParams.y+self.Width*0.08f;
                                canvas.drawText(skill.name, x1, y1, paint);
                            }
                        }else {
                            float x1=result.afterParams.x-result.copyParams.x;
                            float y1=result.afterParams.y-result.copyParams.y;
                            // These offsets centre a name of textSize-wide characters on the card
                            // cell.
                            float x=-(paint.getTextSize())*skill.name.length()/2+mSize/2,
                                    y=paint.getTextSize()/2+mSize/2;
                            if (skill.isRadius){
                                x+=paint.getTextSize()*2;
                                float len=(float) Math.sqrt(x1*x1+y1*y1)*0.6f*(skill.scale+1);
                                // Radius skills bend the path by len·offset·(√d − d − 0.05). This
                                // is 0 at d = 0 and −0.05·len·offset at d = 1, and it rises to
                                // 0.2·len·offset at d = 0.25.
                                y=(float) (y+len*Math.sqrt(Math.abs(d))*result.offset)-len*(d+0.05f)*result.offset;
                            }
                            if (!skill.onLine) DrawGprs(result,d,x1,y1,x,y,skill,paint.getTextSize(),canvas);
                            else {
                                // day is d scaled to 0..20. Eight copies are drawn: above day 7
                                // they sit at 14/20 to 21/20 of the vector, and after that at 1,
                                // 1/2 … 1/8 of it. All copies share the result's stored slots.
                                int day=(int)(((double) result.values[2])/time*20);
                                for (int i=0;i<8;i++){
                                    if (day>7)DrawGprs(result,d,x1/20f*i+x1/20f*14,y1/20f*((float) i)+y1/20f*14,x,y,skill,paint.getTextSize(),canvas);
                                    else DrawGprs(result,d,x1/(i+1),y1/(i+1),x,y,skill,paint.getTextSize(),canvas);
                                }
                            }
                            // afterParams is replaced by its own copy, so later writes to the
                            // object it first referenced no longer move the start of the path.
                            // hasCopy and isCopyIng gate this step.
                            if (!result.hasCopy()){result.isCopyIng();result.afterParams=result.afterParams.copy();}
                        }
                    }
                }
            }
            synchronized (textDataArrayList) {
                for (int i = 0; i < this.textDataArrayList.size(); i++) {
                    TextData data = this.textDataArrayList.get(i);
                    if (data.position != null) {
                        paint.setColor(data.Color);
                        // d falls from 1 to 0 over the text's life. size is the full cell (mSize
                        // plus its gap), and x1, y1 start at the cell centre.
                        float d = ((float) data.time) / 1000;
                        float size=mSize+self.Width*0.006f;
                        float x1 = data.position.x+size/2, y1 = data.position.y+size/2;
                        // The text shrinks with age, from 1.95 to 0.65 times the base size.
                        float textSize = this.textSize * (0.5f + d) * 1.3f;
                        paint.setTextSize(textSize);float half=size/2;
                        if (data.face != 0) {
                            // the text drifts along a circular arc to its side
                            float x = x1 - data.face * half, r1 = x1 - x, r2 = data.face * half + r1;
                            // r1 is half a cell and r2 a full cell, so h = √(size² − (size/2)²) ≈
                            // 0.87·size. newY slides from y1 + h/2 to y1 − h/2 as d falls, and muy
                            // is the circle's x at that height. The trailing + y1 - y1 cancels
                            // out.
                            float h = (float) Math.sqrt(Math.abs(r2 * r2 - Math.pow(r1, 2))) + y1 - y1;
                            float newY = y1 - (1-d) * h+h/2;
                            float muy = (float) Math.sqrt(Math.abs(r2 * r2 - Math.pow(newY - y1, 2))) + x;
                            // For face 1 the last term is zero. For face -1 the result becomes
                            // 2·x1 − muy minus half the text width, which mirrors the arc about
                            // the centre.
                            x1 = muy - data.text.length() * textSize / 2 + (muy - x1)*(data.face-1);
                            y1 = newY;
                        } else{
                            // Straight texts are centred on the cell and rise from the centre by
                            // one cell height once the draw call subtracts size.
                            x1 = x1 - data.text.length() * textSize / 2;
                            y1 = y1 + size * d;
                        }
                        // Straight texts shift right by 3% of the width. Side texts shift by 13%,
                        // are raised half a cell instead of a full one, and move 12% of the width
                        // against their face.
                        float d2=self.Width*0.03f;
                        if (data.face!=0){
                            d2=self.Width*0.13f;size=half;
                        }
                        canvas.drawText(data.text, x1 - self.Width * 0.12f * data.face+d2, y1 - size, paint);
                        // The lifetime counts down per drawn frame, not per animation tick.
                        data.time -= 50;
                    }
                    if (data.time <= 0) {
                        // Stepping i back keeps the element after a removed one from being
                        // skipped.
                        this.textDataArrayList.remove(i--);
                    }
                }
            }
            // The reward summary starts at 41% of the width and a quarter of the width down; lines
            // are 3% of the width plus a 0.5% gap apart.
            float x1=self.Width*0.41f;float y1=self.Width*0.25f;float size=self.Width*0.03f;float space=self.Width*0.005f;
            paint.setTextSize(size);
            ArrayList<DrawText> draws=battleFile.getDrawTextList();
            // The header appears only when at least one reward summary exists.
            if (draws.size()>0){
                paint.setColor(self.getTextColor());
                canvas.drawText("准备探索下一块区域...",x1,y1,paint);y1+=size+space;
            }
            synchronized (battleFile.getDrawTextList()) {
                for (DrawText text:draws) {
                    paint.setColor(text.color);
                    // Name width is estimated at one size per character and digits at 0.6 size, as
                    // in drawMoneyText.
                    canvas.drawText(text.name,x1,y1,paint);x1+=text.name.length()*size;
                    paint.setColor(self.getTextColor());
                    canvas.drawText("的修为提升了",x1,y1,paint);x1+=6*size;
                    paint.setColor(Color.GREEN);
                    String text1=String.valueOf(text.exp);
                    canvas.drawText(text1,x1,y1,paint);x1+=text1.length()*0.6f*size;
                    paint.setColor(self.getTextColor());
                    canvas.drawText("点",x1,y1,paint);x1=self.Width*0.41f;y1+=size+space;
                    paint.setColor(text.color);
                    canvas.drawText(text.name,x1,y1,paint);x1+=text.name.length()*size;
                    paint.setColor(self.getTextColor());
                    canvas.drawText("获得了金钱",x1,y1,paint);x1+=5*size;
                    // Money uses the unclamped overload and starts after the five-character label.
                    drawMoneyText(text.money,x1,y1,size,canvas,paint);
                    x1=self.Width*0.41f;y1+=size+space;
                    for (saveItem item:text.items){
                        paint.setColor(text.color);
                        canvas.drawText(text.name,x1,y1,paint);x1+=text.name.length()*size;
                        paint.setColor(self.getTextColor());
                        canvas.drawText("在战斗中获得物品",x1,y1,paint);x1+=8*size;
                        paint.setColor(item.getTextColor());
                        String textItem=item.getName();float X=x1;
                        canvas.drawText(textItem, X, y1, paint);
                        // The click rectangle spans from the baseline up one size, and one size
                        // per character across, the same estimate used to place the count after
                        // it. An entry is appended each time this line is drawn.
                        itemClicks.add(new ItemClick(X,y1-size,X+size*textItem.length(),y1,item));X+=textItem.length()*size;
                        paint.setColor(self.getTextColor());canvas.drawText("*"+item.getNumber(),X,y1,paint);
                        x1=self.Width*0.41f;y1+=size+space;
                    }
                }
            }
    }
}
