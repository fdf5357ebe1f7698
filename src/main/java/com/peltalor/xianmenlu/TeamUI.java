/*
 * Lays out the player's teams as a vertical stack of cards inside a FrameLayout, each card showing
 * its members as a five-column grid of role buttons with map, info, level range and state text
 * drawn above them. The constructor queues a task on HomePage.taskThread that walks
 * Resources.playerSave.teamArrayList under its lock, adds each card's height to Height and hands
 * card creation to self.UIrun. Sizes are fractions of screen width given to self.setFral and
 * self.setLwithWidth, and every card shares the childWidth and childHeight fields.
 */
package com.peltalor.xianmenlu;

import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TeamUI extends LinearLayout {

    TextPaint textPaint;
    float PaintSize;
    float x;
    double Width;
    LayerDrawable layerDrawable,layerDrawable1,layerDrawable2;
    double   Height,size,childHeight,childWidth;
    MainActivity self;


    /**
     * Casts without checking, so it assumes every child of this layout is a TeamChild.
     */
    public TeamChild getChild(int i){
        return  (TeamChild) getChildAt(i);
    }

    /**
     * Card height grows by Width/5 for each started group of five members, plus 0.2 for the
     * header: 7 members give tmp 1 and d = Width/5*2 + 0.2, and 0 members still give one row
     * because (-1)/5 truncates to 0.
     */
    public void addChild(fromTeam teamData){
        int j = teamData.getNumber();
        int tmp = (j - 1) / 5;
        double d = Width / 5 * (tmp + 1) + 0.2d;
        new TeamChild(0.96d,d,this,teamData);
    }

    public TeamUI(MainActivity self, double Width, FrameLayout ll){
        super(self.getBaseContext());
        this.Width=Width;
        textPaint=new TextPaint();
        this.self = self;
        PaintSize = self.Width*0.03f;
        x = this.self.Width*0.01f;
        textPaint.setTextSize(PaintSize);
        textPaint.setColor(this.self.getTextColor());
        // layerDrawable backs each role cell; layerDrawable1 and layerDrawable2 are the card
        // backgrounds for teams of more than five and of five or fewer.
        layerDrawable = Resources.getItemDrawable(this.self,0.003d);
        layerDrawable1 = Resources.getItemDrawable(this.self,0.004d);
        layerDrawable2 = Resources.getItemDrawable(this.self,0.004d);
        setOrientation(LinearLayout.VERTICAL);
        ll.addView(this);
        this.self.setFral(this,Width,0.02,0.01d);
        // Queued rather than run here, so Height is complete only after the queued task has gone
        // through the whole list.
        HomePage.taskThread.runnables.add(() -> {
            synchronized (Resources.playerSave.teamArrayList) {
                for (fromTeam teamData : Resources.playerSave.teamArrayList) {
                    int j = teamData.getNumber();
                    int tmp = (j - 1) / 5;
                    double d = Width / 5 * (tmp + 1) + 0.2d;
                    Height += d;
                    // While self.teamUI is null no child is queued, but Height still grows. A team
                    // made since the list was opened already has its child from fromTeam.
                    if (this.self.teamUI != null) this.self.UIrun(() -> {
                        // Identity check skips a team that already has a card; return leaves only
                        // this posted lambda, not the outer loop.
                        for (int i = 0; i < getChildCount(); i++) if (getChild(i).TeamData == teamData) return;
                        new TeamChild(0.96d,d,this,teamData);
                    });
                }
            }
        });
    }

    class TeamChild extends FrameLayout{
        double childSize;
        float textSize;

        TeamUI teamUI;
        fromTeam TeamData;

        /**
         * Writes the outer childWidth and childHeight, so the last card built sets the values that
         * every card's update() reads.
         */
        public TeamChild(double Width,double Height,TeamUI teamUI,fromTeam teamData){
            super(self.getBaseContext());
            this.TeamData = teamData;
            this.teamUI = teamUI;
            childWidth = Width;
            childHeight = Height;
            this.teamUI.addView(this);
            self.setLwithWidth(this,childWidth - 0.02d,childHeight,0,0.01d);
            setOnTouchListener(new OnItemTouch());
            this.setOnClickListener(view -> {
                // Only teams in state 2 respond to a click, with a prompt asking whether to follow
                // their battle.
                if (TeamData.state == 2) {
                    selectDialog dialog = new selectDialog(TeamUI.this.self,0.4,0.6);
                    dialog.setTitle("提示");
                    dialog.setMassage("是否追踪该队伍的战斗情况？");
                    dialog.setOnClickWithButton((View v) -> {
                        dialog.dialog.dismiss();
                        // At most one BattleView exists: the dialog opens only when the team has a
                        // battle file and self.battleView is empty.
                        if (TeamData.battleFile != null && TeamUI.this.self.battleView == null){
                            JavaDialog javaDialog = new JavaDialog(TeamUI.this.self);
                            javaDialog.show();
                            TeamUI.this.self.battleView = new BattleView(TeamUI.this.self,TeamData.battleFile,javaDialog);
                            javaDialog.dialog.setContentView(self.battleView);
                            javaDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(self.getinsideColor()));
                            // -1 is MATCH_PARENT, so the dialog fills the screen; flag 1024 is
                            // WindowManager's FLAG_FULLSCREEN.
                            javaDialog.dialog.getWindow().setLayout(-1, -1);
                            javaDialog.dialog.getWindow().setFlags(1024,1024);
                            javaDialog.dialog.setOnDismissListener((DialogInterface di) ->{
                                // Setting isRun false and clearing self.battleView on dismiss lets
                                // a later click open a new view.
                                self.battleView.isRun = false;
                                self.battleView = null;
                                javaDialog.isShow = false;
                            });
                            javaDialog.dialog.setOwnerActivity(self);
                        }
                    });
                }
            });
            update();
        }

        public void update(){
            // Rebuilds every role cell from scratch; childSize fits five cells per row, so
            // childWidth 0.96 gives 0.93*0.2 - 0.01 = 0.176.
            removeAllViews();
            childSize = (childWidth - 0.03) * 0.2 - 0.01d;
            textSize = (float) (childSize * 0.6f * self.Width);
            synchronized (TeamData.roleList) {
                // Roles whose getRole() is null are removed from roleList, and i steps back so the
                // element shifted into slot i is not skipped.
                for (int i = 0; i < TeamData.roleList.size(); i++) {
                    Role role = TeamData.roleList.get(i).getRole();
                    if (null != role) addChild(role);
                    else {
                        TeamData.roleList.remove(i);
                        i--;
                    }
                }
            }
            if (TeamData.getNumber() > 5) setBackground(layerDrawable1);
            else setBackground(layerDrawable2);
        }

        /**
         * Places the new cell by the current child count: column j%5 and row j/5, each step
         * childSize plus 0.01, with rows starting at 0.21 below the header. With j = 6 the cell
         * goes to column 1, row 1.
         */
        public void addChild(Role role){
            int j = getChildCount();
            int tmp = j / 5;
            double left = (j - (tmp * 5)) * (childSize + 0.01d) + 0.01d;
            double y = tmp * (childSize + 0.01d) + 0.21d;
            // Font shrinks with name length, dividing textSize by at least 3, or by 2 when the
            // name is null; a five-character name gets textSize/5.
            float t = textSize/(role.name == null ? 2 : (3 <= role.name.length() ? role.name.length() : 3));
            TextView tv = new TextView(self.getBaseContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,t);
            tv.setTextColor(Resources.AbilityTextColor[role.getabilitylevel()]);
            addView(tv);
            self.setFral(tv,childSize,childSize,left,y);
            tv.setBackground(layerDrawable);
            tv.setText(role.name);
            tv.setOnTouchListener(new OnItemTouch());
            tv.setOnClickListener(new RoleDialog(self,role));
        }

        /**
         * Draws the header over the children after the default dispatch, resetting textPaint to
         * the theme color after each colored run so the next draw starts plain.
         */
        @Override
        public void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            float t = PaintSize + self.Width * 0.005f;
            canvas.drawText("地图：",0, 3, TeamUI.this.x, TeamUI.this.x + PaintSize, textPaint);
            int Color = Resources.getlevelTextColor(Resources.getExploreData(TeamData.id).levelMin);
            textPaint.setColor(Color);
            canvas.drawText(TeamData.getName(), 0, TeamData.getName().length(), TeamUI.this.x + PaintSize* 3, TeamUI.this.x + PaintSize, textPaint);
            textPaint.setColor(self.getTextColor());
            String Text = TeamData.getInfo();
            float y = TeamUI.this.x + (0.005f + t) * 2;
            // info text wraps every 31 characters
            for (int i = 0; i < Text.length(); i += 31){
                int e = Math.min(i + 31,Text.length());
                canvas.drawText(Text,i,e,x,y,textPaint);
                y += t;
            }
            String levelMax = Resources.getLevelData(Resources.getExploreData(TeamData.id).levelMax).key;
            String levelMin = Resources.getLevelData(Resources.getExploreData(TeamData.id).levelMin).key;
            int a = Resources.getlevelTextColor(Resources.getExploreData(TeamData.id).levelMax);
            int b = Resources.getlevelTextColor(Resources.getExploreData(TeamData.id).levelMin);
            // The level range is placed by character count times PaintSize: min after the
            // five-character label, then "~", then max, each in its own level color.
            canvas.drawText("推荐等级：", x, y, textPaint);
            textPaint.setColor(b);
            canvas.drawText(levelMin, x + PaintSize* 5, y,  textPaint);
            textPaint.setColor(self.getTextColor());
            canvas.drawText("~", x + PaintSize* (5+levelMin.length()), y,  textPaint);
            textPaint.setColor(a);
            canvas.drawText(levelMax, x + PaintSize* (6+levelMin.length()), y,  textPaint);
            textPaint.setColor(TeamData.getStateTextColor());
            float x = TeamUI.this.x + self.getWidth(Width) * 0.5f;
            canvas.drawText(TeamData.getStateText(),x,y,textPaint);
            textPaint.setColor(self.getTextColor());
        }

    }

}
