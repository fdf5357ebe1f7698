/*
 * Renders a game map as a custom view whose camera point (x, y), in map coordinates, sits at the
 * screen centre. Each linked destination is drawn as a 200 px box, and a bottom panel holds the
 * map's story text and its buttons. A touch can pan the camera, press a button or pick a
 * destination. Confirming a destination spends energy, writes the party's new position into the
 * save row for MapLayout.listID and starts a walk animation through beforeLocal. A background
 * thread ticks every 200 ms to pulse the party name and, once that animation ends, acts on the
 * chosen entry: type 1 opens showBattle, type 0 switches map and calls update.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

public class MapView extends View {
	Paint mPint;
	/**
	 * Camera centre in map coordinates. Panning clamps it to 0..map.w and 0..map.h, and after a
	 * move it holds the destination while beforeLocal animates toward it.
	 */
	int x;
	int y;
	Map map;
	ArrayList<DrawTextData> drawText;
	/**
	 * Last touch position, so that each ACTION_MOVE becomes a delta from the previous event.
	 */
	float moveX;
	float moveY;
	/**
	 * Party marker position during a walk animation. While it is non-null, every touch is ignored
	 * and the thread's arrival action waits, until onDraw reaches (x, y) and clears it.
	 */
	int[] beforeLocal;
	ArrayList<DrawButton> drawButtons;
	/**
	 * Pressed highlight per destination, sized to map.data (5 when there is none) and cleared on
	 * release or cancel.
	 */
	boolean[] check;
	/**
	 * Destination confirmed in the dialog; the background thread consumes it once the animation is
	 * over.
	 */
	Map.Data data;
	/**
	 * Text colour indexed by Map.Data.type in onDraw: type 0 uses the theme text colour and type 1
	 * is red, so type must be 0 or 1.
	 */
	static int[] color = new int[]{Resources.self.getTextColor(), Color.RED};
	/**
	 * Step 0..4 into Local.size, advanced every 200 ms so the name pulses.
	 */
	int sizeIndex;
	Local local;
	/**
	 * Name and colour of the first role in the active list, drawn above the party position; the
	 * five sizes are drawn doubled, from 60 to 100.
	 */
	class Local{
		float[] size = new float[]{30f, 35f, 40f, 45f, 50f};
		String name;
		int color;
		Local(String name, int color){
			this.name=name;
			this.color=color;
		}
	}
	public MapView(Context context, Map map) {
		super(context);
		mPint = new Paint();
		drawButtons = new ArrayList<>();
		this.map = map;
		// The colour comes from AbilityTextColor, indexed by that role's ability level.
		local = new Local(Resources.getMapSave().roleLists[MapLayout.listID].get(0).name, Resources.AbilityTextColor[Resources.getMapSave().roleLists[MapLayout.listID].get(0).getabilitylevel()]);
		x = Resources.getMapSave().local[MapLayout.listID][0];
		y = Resources.getMapSave().local[MapLayout.listID][1];
		drawText = Story.getDrawText(this.map.info);
		check = new boolean[this.map.data == null ? 5 : this.map.data.length];
		new Thread(() -> {
			try {
				// Loops as long as HomePage.I.HomeViewCenter stays null; each pass cycles
				// sizeIndex 0,1,2,3,4,0 and redraws.
				while (HomePage.I.HomeViewCenter == null) {
					Thread.sleep(200);
					sizeIndex = sizeIndex < local.size.length - 1 ? sizeIndex + 1 : 0;
					// Runs on the UI thread. The beforeLocal == null test holds the battle or map
					// switch until the walk has finished, and clearing data makes it fire once.
					Resources.self.UIrun(() -> {
						if (data != null && beforeLocal == null) {
							if (data.type == 1) {
								showBattle(Resources.getMapData(data.id), (int) (Resources.getMapData(data.id).x - x + getWidth() * 0.5f), (int) (Resources.getMapData(data.id).y - y + getWidth() * 0.5f));
								data = null;
							} else if (data.type == 0) {
								// For type 0 the dialog already wrote (0, 0) and the new id into
								// the save, which update() then rereads.
								this.map = Resources.getMapData(data.id);
								drawText = Story.getDrawText(this.map.info);
								update();
								data = null;
							}
						}
					});
					postInvalidate();
				}
			} catch (Exception e){
				Resources.makeDebugDialog(e);
			}
		}).start();
		setOnTouchListener((v, action) -> {
			// During a walk the event is swallowed (still returning true), so nothing can be
			// pressed.
			if (beforeLocal == null) {
				switch (action.getAction()) {
					case MotionEvent.ACTION_DOWN:
						moveX = action.getX();
						moveY = action.getY();
						// Only non-card buttons take a press, and the first hit ends the event
						// before destinations are tested.
						for (DrawButton drawButton : drawButtons) {
							if (!drawButton.isRadio && drawButton.rect.contains(moveX, moveY)) {
								drawButton.isClick = true;
								invalidate();
								return true;
							}
						}
						if (this.map.data != null) {
							for (int a = 0; a < this.map.data.length; a++) {
								// screen = map - (camera - half view). For example, camera (500,
								// 400) on a 1000x800 view gives offset (0, 0), so a target at
								// (300, 200) is hit between (200, 100) and (400, 300).
								float offsetX = x - (getWidth() * 0.5f);
								float offsetY = y - (getHeight() * 0.5f);
								Map mmm = Resources.getMapData(this.map.data[a].id);
								if (moveX > mmm.x - 100 - offsetX && moveX < mmm.x + 100 - offsetX && moveY > mmm.y - 100 - offsetY && moveY < mmm.y + 100 - offsetY) {
									check[a] = true;
									invalidate();
									return true;
								}
							}
						}
						break;
					case MotionEvent.ACTION_MOVE:
						// The camera moves opposite to the finger so the map follows it; the
						// reference point is reset each event so deltas don't add up.
						x = (int) (x - (action.getX() - moveX));
						x = Math.min(this.map.w, x);
						x = Math.max(0, x);
						y = (int) (y - (action.getY() - moveY));
						y = Math.min(this.map.h, y);
						y = Math.max(0, y);
						moveX = action.getX();
						moveY = action.getY();
						break;
					case MotionEvent.ACTION_UP:
						moveX = action.getX();
						moveY = action.getY();
						// A button fires only if it was pressed on DOWN and the finger is still
						// inside on UP; every pressed state is cleared either way.
						for (DrawButton drawButton : drawButtons) {
							if (drawButton.isClick && drawButton.rect.contains(moveX, moveY)) {
								drawButton.onClick(0);
							}
							drawButton.isClick = false;
						}
						if (this.map.data != null) {
							for (int a = 0; a < this.map.data.length; a++) {
								float offsetX = x - (getWidth() * 0.5f);
								float offsetY = y - (getHeight() * 0.5f);
								Map mmm = Resources.getMapData(this.map.data[a].id);
								// Only entries meeting their condition respond on release; the
								// first match opens a dialog and the break ends the scan.
								if (this.map.data[a].isMeetCondition() && moveX > mmm.x - 100 - offsetX && moveX < mmm.x + 100 - offsetX && moveY > mmm.y - 100 - offsetY && moveY < mmm.y + 100 - offsetY) {
									// Cost = distance from the saved position to the target / map
									// diagonal * map.cost, truncated. Saved (300, 400), target (0,
									// 0), map 600x800, cost 10: 500 / 1000 * 10 = 5.
									int nn = (int) ((int) Math.sqrt(Math.pow(Resources.getMapSave().local[MapLayout.listID][0] - mmm.x, 2) + Math.pow(Resources.getMapSave().local[MapLayout.listID][1] - mmm.y, 2)) / ((float) (int) Math.sqrt(Math.pow(this.map.w, 2) + Math.pow(this.map.h, 2))) * this.map.cost);
									StringBuilder str = new StringBuilder();
									str.append("是否前往").append(mmm.key).append("?<br>");
									if (nn > 0)
										str.append("本次将消耗精力：").append(nn);
									selectDialog dialog = Resources.makeSelectDialog(Resources.self, "提示", Html.fromHtml(str.toString(), 0));
									int finalA = a;
									dialog.setOnClickWithButton(v1 -> {
										try {
											// Energy is checked before anything is written; if
											// there is too little, only a toast shows and the
											// dialog stays open.
											if (Resources.getMapSave().hasSleep(MapLayout.listID, nn)) {
												// The old position is captured before the save is
												// overwritten, so onDraw can animate from it.
												beforeLocal = new int[]{Resources.getMapSave().local[MapLayout.listID][0], Resources.getMapSave().local[MapLayout.listID][1]};
												// Type 0 places the party at the sub-map origin and
												// stores its id in slot 2; other types keep this map
												// and move to the target.
												if (this.map.data[finalA].type == 0) {
													Resources.getMapSave().local[MapLayout.listID][0] = 0;
													Resources.getMapSave().local[MapLayout.listID][1] = 0;
													Resources.getMapSave().local[MapLayout.listID][2] = mmm.id;
												} else {
													Resources.getMapSave().local[MapLayout.listID][0] = mmm.x;
													Resources.getMapSave().local[MapLayout.listID][1] = mmm.y;
												}
												Resources.getMapSave().costSleep(MapLayout.listID, nn);
												x = mmm.x;
												y = mmm.y;
												dialog.dialog.dismiss();
												// data is set after beforeLocal, so the thread acts
												// only after the animation.
												data = this.map.data[finalA];
											} else {
												Toast.makeText(context, "精力不足", Toast.LENGTH_SHORT).show();
											}
										} catch (Exception e){
											Resources.makeDebugDialog(e);
										}
									});
									break;
								}
							}
							Arrays.fill(check, false);
						}
						break;
					case MotionEvent.ACTION_CANCEL:
						Arrays.fill(check, false);
						drawButtons.forEach(d -> d.isClick = false);
						break;
				}
				invalidate();
			}
			return true;
		});
	}
	/**
	 * Rebuilds per-map state and button layout from the save and the view height, so it must run
	 * after a map change or a size change. W below means Resources.self.Width.
	 */
	void update(){
		drawButtons.clear();
		x = Resources.getMapSave().local[MapLayout.listID][0];
		y = Resources.getMapSave().local[MapLayout.listID][1];
		local = new Local(Resources.getMapSave().roleLists[MapLayout.listID].get(0).name, Resources.AbilityTextColor[Resources.getMapSave().roleLists[MapLayout.listID].get(0).getabilitylevel()]);
		check = new boolean[map.data == null ? 5 : map.data.length];
		float start = Resources.self.Width * 0.01f;
		// This local y shadows the field, which was reset just above. Event buttons are 0.18W by
		// 0.08W with 0.01W gaps, in a row 0.34W above the bottom.
		float y = getHeight() - Resources.self.Width * 0.34f;
		float space = Resources.self.Width * 0.01f;
		float w = Resources.self.Width * 0.18f;
		float h = Resources.self.Width * 0.08f;
		if (map.events != null){
			int index = 0;
			// Each shown event adds a gap and then a button, so left edges fall at 0.02W +
			// k*0.19W; with W=1000 that is 20, 210, 400.
			for (Map.Event event : map.events) {
				if (event.isMeetCondition()) {
					start += space;
					drawButtons.add(new MapView.DrawButton(new RectF(start, y, start + w, y + h), event));
					start += w;
					index++;
				}
			}
			// The label card goes above the row only when at least one event button was added.
			if (index > 0){
				float space1 = Resources.self.Width * 0.01f;
				drawButtons.add(new DrawButton(new RectF(space1 + space, y - Resources.self.Width * 0.07f, Resources.self.Width * 0.2f, y - Resources.self.Width * 0.01f), "地图事件", true));
			}
		}
		// the bottom row always starts at the left edge, independent of the event buttons
		start = Resources.self.Width * 0.01f;
		// isRadio card, drawn as a label and never pressed.
		drawButtons.add(new DrawButton(new RectF(start + space, y + Resources.self.Width * 0.15f, Resources.self.Width * 0.2f, y + Resources.self.Width * 0.21f), "队伍配置", true));
		drawButtons.add(new DrawButton(new RectF(start + space, y + Resources.self.Width * 0.22f, start + w + space, y + Resources.self.Width * 0.3f), "队伍列表", false) {
			@Override
			public void onClick(int index) {
				new RoleShowList(Resources.self);
			}
		});
		// Bottom-row slot of the return-to-sect button: 1 after the team list, 2 when a back
		// button is added.
		int indexb = 1;
		if (map.id > 0){
			drawButtons.add(new DrawButton(new RectF(start + w + space * 2, y + Resources.self.Width * 0.22f, start + w + w + space * 2, y + Resources.self.Width * 0.3f), "返回", false) {
				@Override
				public void onClick(int index) {
					try {
						// Same cost rule as travel, measured from the saved position to the origin
						// (0, 0).
						int nn = (int) ((int) Math.sqrt(Math.pow(Resources.getMapSave().local[MapLayout.listID][0] - 0, 2) + Math.pow(Resources.getMapSave().local[MapLayout.listID][1] - 0, 2)) / ((float) (int) Math.sqrt(Math.pow(map.w, 2) + Math.pow(map.h, 2))) * map.cost);
						StringBuilder str = new StringBuilder();
						if (nn > 0)
							str.append("回到").append(Resources.getMapData(map.fastID).key).append("需要消耗").append(nn).append("精力，是否继续？");
						else
							str.append("确认要回到").append(Resources.getMapData(map.fastID).key).append("地图吗？");
						selectDialog dialog = Resources.makeSelectDialog(Resources.self, "提示", Html.fromHtml(str.toString(), 0));
						dialog.setOnClickWithButton(view -> {
							// The dialog closes before the energy check, so a refused trip needs a
							// new tap.
							dialog.dialog.dismiss();
							if (nn > 0){
								if (Resources.getMapSave().hasSleep(MapLayout.listID, nn)) {
									Resources.getMapSave().costSleep(MapLayout.listID, nn);
								} else {
									Toast.makeText(Resources.self, "精力不足", Toast.LENGTH_SHORT).show();
									return;
								}
							}
							// The party goes to this map's own x/y within the parent map fastID;
							// slot 2 switches to that parent before update() rereads the save.
							Resources.getMapSave().local[MapLayout.listID][0] = MapView.this.map.x;
							Resources.getMapSave().local[MapLayout.listID][1] = MapView.this.map.y;
							Resources.getMapSave().local[MapLayout.listID][2] = MapView.this.map.fastID;
							map = Resources.getMapData(map.fastID);
							drawText = Story.getDrawText(map.info);
							update();
							invalidate();
						});
					} catch (Exception e) {
						Resources.makeDebugDialog(e);
					}
				}
			});
			indexb++;
		}
		// left = 0.01W + indexb*0.18W + (indexb+1)*0.01W; with W=1000 that is 210..390 for indexb
		// 1 and 400..580 for 2, after the back button.
		drawButtons.add(new DrawButton(new RectF(start + w * indexb + space * (indexb + 1), y + Resources.self.Width * 0.22f, start + w * (indexb + 1) + space * (indexb + 1), y + Resources.self.Width * 0.3f), "回到帮派", false) {
			@Override
			public void onClick(int index) {
				selectDialog dialog = Resources.makeSelectDialog(Resources.self, "提示", Html.fromHtml("确定要返回到帮派吗？", 0));
				dialog.setOnClickWithButton(view -> {
					dialog.dialog.dismiss();
					new HomePage(Resources.self).update();
				});
			}
		});
	}
	/**
	 * Popup (0.4W by 0.54W, dismissed by outside touches) at (w, h) from the view's window
	 * position, showing the name, story text, level range from the explore data fastID, and
	 * challenge and close buttons.
	 */
	public void showBattle(Map data, int w, int h) {
		PopupWindow popupWindow = new PopupWindow();
		FrameLayout frameLayout = new FrameLayout(Resources.self.getBaseContext());
		LinearLayout linearLayout = new LinearLayout(Resources.self.getBaseContext());
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		frameLayout.addView(linearLayout);
		TextView itemText = Resources.self.getAutoTextView();
		linearLayout.addView(itemText);
		Resources.self.setLwithWidth(itemText, 0.4, 0.08, 0, 0);
		itemText.setBackground(Resources.getTAGDrawable(Resources.self, 0.012, 0.003));
		itemText.setGravity(Gravity.CENTER);
		itemText.setTextColor(Resources.self.getTextColor());
		itemText.setText(data.key);
		InfoView infoView = new InfoView(Resources.self.getBaseContext(), Story.getDrawText(data.info));
		linearLayout.addView(infoView);
		TextView text2 = Resources.self.getAutoTextView();
		linearLayout.addView(text2);
		text2.setTextColor(Resources.self.getTextColor());
		explore info = Resources.getMapBattleData(data.fastID);
		text2.setText(Html.fromHtml("推荐等级：" + Resources.getLevelHtmlText(info.levelMin) + "~" + Resources.getLevelHtmlText(info.levelMax), 0));
		Resources.self.setLwithWidth(infoView, 0.4, 0.3, 0, 0);
		TextView battle = HomePage.I.getBarTextF("挑战", 0.15, 0.05, 0.01, 0.48, frameLayout);
		battle.setOnTouchListener(new OnItemTouch());
		battle.setOnClickListener(v -> {
			popupWindow.dismiss();
			MainActivity self = Resources.self;
			fromTeam team = new fromTeam(info, Resources.getMapSave().roleLists[MapLayout.listID], true);
			// Ticks every 100 ms. It stops if battleFile is null, counts down battleFile.time,
			// calls Init once (true ends the loop) and then sets isRun. After that it calls
			// BattleRun(100) until it returns true.
			new Thread(() -> {
				try {
					while (true) {
						Thread.sleep(100);
						if (team.battleFile == null)
							return;
						if (team.battleFile.time > 0) {
							team.battleFile.time -= 100;
							continue;
						}
						if (!team.battleFile.isRun) {
							if (team.battleFile.Init(self))
								return;
							team.battleFile.isRun = true;
							continue;
						}
						if (team.battleFile.BattleRun(100, self))
							return;
					}
				} catch (Exception e) {
					Resources.makeDebugDialog(e);
				}
			}).start();
			// Full-screen, non-cancelable dialog showing the BattleView while the loop runs in the
			// background.
			JavaDialog dialog = new JavaDialog(self);
			dialog.show();
			self.battleView = new BattleView(self, team.battleFile, dialog);
			dialog.dialog.setContentView(self.battleView);
			dialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(self.getinsideColor()));
			dialog.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			dialog.dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// Dismissing stops the BattleView and drops the activity's reference to it.
			dialog.dialog.setOnDismissListener(d -> {
				self.battleView.isRun = false;
				self.battleView = null;
				dialog.isShow = false;
			});
			dialog.dialog.setCancelable(false);
			dialog.dialog.setOwnerActivity(self);
		});
		TextView cancel = HomePage.I.getBarTextF("关闭", 0.15, 0.05, 0.24, 0.48, frameLayout);
		cancel.setOnTouchListener(new OnItemTouch());
		cancel.setOnClickListener(v -> {
			popupWindow.dismiss();
		});
		popupWindow.setContentView(frameLayout);
		popupWindow.setBackgroundDrawable(Resources.self.getDialogDrawable());
		int[] location = new int[2];
		getLocationInWindow(location);
		popupWindow.setWidth((int)(Resources.self.Width * 0.4f));
		popupWindow.setHeight((int)(Resources.self.Width * 0.54f));
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, location[0] + w, location[1] + h);
	}
	/**
	 * Button positions depend on getHeight(), so the layout is rebuilt on every size change,
	 * including the first.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		update();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mPint.setStrokeWidth(Resources.self.Width * 0.004f);
		mPint.setTextSize(50);
		float X;
		float Y;
		// Each frame moves 50 px along the axis with the larger gap and proportionally along the
		// other, clamped so it never overshoots. From (0, 0) to (200, 100): h = 0.5, steps of (50,
		// 25), arriving in 4 frames.
		if (beforeLocal != null){
			float w = 1;
			float h = 1;
			if (Math.abs(beforeLocal[0] - x) > Math.abs(beforeLocal[1] - y)){
				if (beforeLocal[0] != x)
					h = Math.abs((beforeLocal[1]-y)/ (float) (beforeLocal[0]-x));
			} else {
				if (beforeLocal[1] != y)
					w = Math.abs((beforeLocal[0]-x)/ (float) (beforeLocal[1]-y));
			}
			if (beforeLocal[0] > x)
				beforeLocal[0] = (int) Math.max(x, beforeLocal[0] - 50 * w);
			else
				beforeLocal[0] = (int) Math.min(x, beforeLocal[0] + 50 * w);
			if (beforeLocal[1] > y)
				beforeLocal[1] = (int) Math.max(y, beforeLocal[1] - 50 * h);
			else
				beforeLocal[1] = (int) Math.min(y, beforeLocal[1] + 50 * h);
			X = beforeLocal[0];
			Y = beforeLocal[1];
		}
		else {
			X = x;
			Y = y;
		}
		// The camera point, or the animated marker during a walk, is centred, and map content is
		// drawn minus this offset.
		float offsetX = X - (getWidth() * 0.5f);
		float offsetY = Y - (getHeight() * 0.5f);
		if (map.data != null) {
			int index = 0;
			for (Map.Data data : map.data) {
				if (data.isMeetCondition()) {
					mPint.setColor(Resources.self.getTextColor());
					// Pressed boxes draw at alpha 100.
					mPint.setAlpha(check[index++] ? 100 : 255);
					mPint.setStyle(Paint.Style.STROKE);
					Map mmm = Resources.getMapData(data.id);
					canvas.drawRoundRect(mmm.x - 100 - offsetX, mmm.y - 100 - offsetY, mmm.x + 100 - offsetX, mmm.y + 100 - offsetY, 20, 20, mPint);
					// Names wrap every 3 characters, and index_1 is the line count minus one. A
					// 3-character line starts 25 px into the box; baselines begin at 120 -
					// index_1*25 and step 50, so two lines sit at 95 and 145.
					int index_1 = (mmm.key.length() - 1) / 3;
					mPint.setStyle(Paint.Style.FILL);
					mPint.setColor(color[data.type]);
					for (int a = 0; a <= index_1; a++) {
						String b = mmm.key.substring(a * 3, Math.min(a * 3 + 3, mmm.key.length()));
						canvas.drawText(b, ((50 * 4 - 50 * b.length()) / 2) + (mmm.x - 100 - offsetX), (mmm.y - 100 - offsetY) + (50 * 2 + 20 - index_1 * 25 + a * 50), mPint);
					}
				}
			}
		}
		// Bottom panel covering the last 0.55W, with a tag bar showing map.key across its top
		// edge.
		Function.drawDialogView(canvas, 0, getHeight() - Resources.self.Width * 0.55f, Resources.self.Width * 0.96f, getHeight(), mPint);
		Function.drawTagView(canvas, 0, getHeight() - Resources.self.Width * 0.64f, Resources.self.Width * 0.96f, getHeight() - Resources.self.Width * 0.5f,
				mPint, map.key);
		float w = Resources.self.Width * 0.01f;
		float h = getHeight() - Resources.self.Width * 0.45f;
		float textSize = Resources.self.Width * 0.036f;
		mPint.setTextSize(textSize);
		float upper = Resources.self.Width * 0.04f;
		float right = Resources.self.Width * 0.92f;
		// The width test runs after drawing, so a piece may pass 0.92W; the next piece then starts
		// 0.04W lower at the left.
		for (DrawTextData d : drawText){
			mPint.setColor(d.color != 0 ? d.color : Resources.self.getTextColor());
			canvas.drawText(d.value, w, h, mPint);
			float trueWidth = mPint.measureText(d.value);
			if ((w += trueWidth) > right){
				w = Resources.self.Width * 0.01f;
				h += upper;
			}
		}
		for (DrawButton drawButton : drawButtons){
			// Cards draw as labels and buttons dim while pressed; event buttons show event.key.
			if (drawButton.isRadio)
				Function.drawCardView(canvas, drawButton.rect.left, drawButton.rect.top, drawButton.rect.right, drawButton.rect.bottom, mPint, drawButton.event == null ? drawButton.text : drawButton.event.key);
			else
				Function.drawButtonView(canvas, drawButton.rect, drawButton.isClick ? 100 : 255, mPint,  drawButton.event == null ? drawButton.text : drawButton.event.key);
		}
		mPint.setColor(local.color);
		mPint.setTextSize(local.size[sizeIndex] * 2);
		// Outside a walk the marker follows the saved position rather than the camera, so panning
		// leaves it in place.
		int[] f = beforeLocal != null ? beforeLocal : Resources.getMapSave().local[MapLayout.listID];
		// Centred on the position and lifted 80 px plus twice the current pulse size.
		canvas.drawText(local.name, f[0] - offsetX - mPint.measureText(local.name) / 2, f[1] - offsetY - 80 - local.size[sizeIndex] * 2, mPint);
		// Cleared after the frame that drew the target, which ends the walk and lets the thread
		// act.
		if (beforeLocal != null && X == x && Y == y)
			beforeLocal = null;
	}
	/**
	 * Canvas button hit-tested by rect: an event button or a text button, where isRadio marks a
	 * label card that can't be pressed. This onClick does nothing, and the anonymous subclasses in
	 * update add the actions.
	 */
	class DrawButton implements CanvasClick {
		RectF rect;
		Map.Event event;
		boolean isClick;
		String text;
		boolean isRadio;
		DrawButton(RectF rect, Map.Event event){
			this.rect = rect;
			this.event = event;
		}
		DrawButton(RectF rect, String text, boolean isRadio){
			this.rect = rect;
			this.text = text;
			this.isRadio = isRadio;
		}
		@Override
		public void onClick(int index) {}
	}
}
