/*
 * Custom View that draws a role summary card as a three-column text grid with five rows, plus a
 * line of talents below. The constructor adds the view to the given layout, sizes it and attaches
 * the shared background, a touch listener and a click listener. Text positions and sizes are
 * fractions of the screen width.
 */
package com.peltalor.xianmenlu;

import android.graphics.Canvas;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;

public class RoleShowView extends View {
	MainActivity self;
	Role role;
	/**
	 * Labels indexed by role.type for the "模板" cell.
	 */
	static String[] strings={"通用流","普攻流","技能流","炼丹流","炼器流"};
	TextPaint textPaint=new TextPaint();
	float x;
	float y;
	float margin;
	float textSize;
	static LayerDrawable layerDrawable;
	public RoleShowView(MainActivity self, Role role, LinearLayout window, OnClickListener OnClickListener){
		super(self);
		this.self=self;
		this.role=role;
		window.addView(this);
		this.self.setLwithWidth(this,0.92,0.45,0.02,0.01);
		this.setBackground(layerDrawable);
		this.setOnTouchListener(new OnItemTouch());
		if(OnClickListener==null){
			this.setOnClickListener(new RoleDialog(this.self,this.role));
		}
		else {
			this.setOnClickListener(OnClickListener);
		}
		textPaint.setColor(this.self.getTextColor());
		// Column step is 0.3 and row step 0.07 of screen width. Example: with width 1000, the
		// columns start at 10, 310 and 610 px, and row 1 has its baseline at 70+10+28=108.
		x=self.Width*0.3f;
		y=self.Width*0.07f;
		margin=self.Width*0.01f;
		textSize=self.Width*0.028f;
		textPaint.setTextSize(textSize);
		// Read once at construction, so later changes to the player save show only on new cards.
		hasAge=Resources.playerSave.hasAge;
	}
	/**
	 * Converts a grid cell to pixels. textSize is added to Y because drawText places text by its
	 * baseline.
	 */
	private void DrawText(Canvas canvas, int roleX, int roleY,String s){
		float X=roleX*x+margin;
		float Y=roleY*y+margin+textSize;
		canvas.drawText(s,X,Y,textPaint);
	}
	/**
	 * Draws the first chapterlength characters in the default color and the rest in color. The
	 * split point assumes each character is textSize wide, which holds for full-width CJK labels
	 * such as the 3-character "境界：". The default color is restored afterwards so later cells are
	 * not tinted.
	 */
	private void DrawText(Canvas canvas, int roleX, int roleY, String s, int color, int chapterlength){
		float X=roleX*x+margin;
		float Y=roleY*y+margin+textSize;
		canvas.drawText(s.substring(0,chapterlength),X,Y,textPaint);
		textPaint.setColor(color);
		canvas.drawText(s.substring(chapterlength),X+chapterlength*textSize,Y,textPaint);
		textPaint.setColor(self.getTextColor());
	}
	boolean hasAge;
	private void DrawTexts(Canvas canvas){
		DrawText(canvas,0,0, Function.StringConnect("姓名：",role.name));
		if(role.sex<2)DrawText(canvas,1,0,Function.StringConnect("性别：",(role.sex==0?"男":"女")));
		else DrawText(canvas,1,0,"动物");
		DrawText(canvas,2,0,Function.StringConnect("境界：",Resources.getLevelData(role.getLevel()).key),Resources.getlevelTextColor(role.getLevel()),3);
		DrawText(canvas,0,1,Function.StringConnect("资质：",Resources.AbilityTexts[role.getabilitylevel()]),Resources.AbilityTextColor[role.getabilitylevel()],3);
		DrawText(canvas,1,1,role.getExpText());
		DrawText(canvas,0,2,Function.StringConnect("战斗力：",String.valueOf(role.fight)));
		DrawText(canvas,1,2,role.getMaxHpText());
		DrawText(canvas,2,2,role.getMaxMpText());
		// Age is stored in days and shown as years plus 16, so 730 days shows as 18. The maximum
		// is shown only when the save tracks age.
		DrawText(canvas,0,3,"寿命："+(role.getAge()/365+16)+"/"+(hasAge?role.getMaxAge():"-"));
		DrawText(canvas,1,3,"精力："+role.getSleep()+"/1000");
		DrawText(canvas,2,3,"模板："+strings[role.type]);

		DrawText(canvas,0,4,"状态："+role.getStateText());
		DrawText(canvas,1,4,"攻击："+role.getAttack());
		DrawText(canvas,2,4,"防御："+role.getDefence());
		// Talents sit on row 5, each 0.18 of screen width apart and colored by talent level. The
		// color is reset after the loop.
		float talentX=margin;
		float talentY=y*5+margin+textSize;
		float talentSize=self.Width*0.18f;
		for(int i=0;i<role.getTalent().length;i++){
			String talent= role.getTalentKey(i);
			textPaint.setColor(self.qualityColor[role.getTalentLevel(i)]);
			canvas.drawText(talent,talentX,talentY,textPaint);
			talentX+=talentSize;
		}
		textPaint.setColor(self.getTextColor());
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		DrawTexts(canvas);
	}
}
