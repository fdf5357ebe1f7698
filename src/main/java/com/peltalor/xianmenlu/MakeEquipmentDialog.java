/*
 * Builds the equipment-crafting dialog. onCreate fills RightGroup with one entry per blueprint and
 * opens one of them at once. Each tap calls update, which clears Group and rebuilds it for the
 * chosen blueprint: its stats, the crafter's crafting level and the material list. A slider picks
 * how many runs to order and rescales the shown material amounts. Confirming through t1 checks
 * getSleep against costMp, takes the materials, and writes the order into target.makeEquipment
 * while holding the Role's lock. Any exception raised while building closes the dialog and shows a
 * notice dialog instead.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MakeEquipmentDialog extends MakeDialog {
	public MakeEquipmentDialog(MainActivity self) {
		super(self);
	}
	public void update(Role target, equipmentMap saveData) {
		try {
			Group.removeAllViews();
			// The group named by makeEquipment.useId supplies the speed, success and hole bonuses
			// used below. If target.makeEquipment is null, this line throws and control jumps to
			// the catch block.
			equipmentGroup group = Resources.getEquipmentGroupData(target.makeEquipment.useId);
			{
				TextView autoTextView = self.getAutoTextView();
				Group.addView(autoTextView);
				self.setLwithWidth(autoTextView, 0.4, 0.06, 0.105, 0);
				autoTextView.setGravity(Gravity.CENTER);
				autoTextView.setTextColor(Resources.getItemTextColor(saveData.quality));
				autoTextView.setText(saveData.name);
			}
			{
				TextView autoTextView = self.getAutoTextView();
				Group.addView(autoTextView);
				self.setLwithWidth(autoTextView, 0.61, 0.05, 0.02, 0);
				autoTextView.setTextColor(self.getTextColor());
				autoTextView.setText(Html.fromHtml(
						"装备品级：" + Resources.getItemQualityHtmlText(saveData.quality),
						Html.FROM_HTML_MODE_LEGACY
				));
			}
			{
				TextView autoTextView = self.getAutoTextView();
				Group.addView(autoTextView);
				autoTextView.setTextColor(self.getTextColor());
				self.setLwithWidth(autoTextView, 0.61, 0.05, 0.02, 0);
				autoTextView.setText("精力消耗：" + saveData.costMp);
			}
			{
				TextView autoTextView = self.getAutoTextView();
				Group.addView(autoTextView);
				self.setLwithWidth(autoTextView, 0.61, 0.05, 0.02, 0);
				autoTextView.setTextColor(self.getTextColor());
				// Speed shortens the shown time: time 100 with speed 150 gives 100 / 1.5 = 66
				// seconds, truncated by the int cast.
				autoTextView.setText("炼制时长：" + (int) (saveData.time / (0.01f * target.getMake_equipment_speed(group.speed))) + "秒");
			}
			{
				TextView autoTextView = self.getAutoTextView();
				Group.addView(autoTextView);
				self.setLwithWidth(autoTextView, 0.61, 0.05, 0.02, 0);
				autoTextView.setTextColor(self.getTextColor());
				autoTextView.setText("成功率：" + target.getMake_equipment_success(saveData.quality, saveData.success, group.success) + "%");
			}
			{
				TextView autoTextView = self.getAutoTextView();
				Group.addView(autoTextView);
				self.setLwithWidth(autoTextView, 0.61, 0.05, 0.02, 0);
				autoTextView.setTextColor(self.getTextColor());
				Item item = Resources.getItemData(saveData.getItem);
				// The lower bound comes from the group alone, while the upper bound adds the group
				// bonus to the item's own kong. For example, kong 2, more_kong_up 1 and
				// more_kong_down 0 show "0~3".
				autoTextView.setText("装备孔数：" + group.more_kong_down + "~" + (item.kong + group.more_kong_up));
			}
			{
				TextView autoTextView = self.getAutoTextView();
				Group.addView(autoTextView);
				self.setLwithWidth(autoTextView, 0.61, 0.05, 0.02, 0);
				autoTextView.setTextColor(self.getTextColor());
				autoTextView.setText(Html.fromHtml(
						"炼器等级："+ Resources.getColor(Resources.equipmentLevels[target.getMake_equipment_level()].name,Function.toColorString((int)Resources.equipmentLevels[target.getMake_equipment_level()].color))
								+ "(" + target.getMake_equipment_exp()+"/"+target.getMake_equipment_maxExp() + ")",
						Html.FROM_HTML_MODE_LEGACY
				));
			}
			getBarTextView("材料消耗", 0.2, 0.06, 0.01, 0.01);
			// Entries are added in costItem order, so index i here matches saveData.costItem[i] in
			// the slider listener.
			final ArrayList<TextView> textViews = new ArrayList<>();
			for (int[] costItem : saveData.costItem) {
				LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
				linearLayout.setBaselineAligned(false);
				Group.addView(linearLayout);
				self.setLwithWidth(linearLayout, 0.6, 0.05, 0.02, 0);
				{
					TextView autoTextView = self.getAutoTextView();
					linearLayout.addView(autoTextView);
					autoTextView.setTextColor(Resources.getItemTextColor(Resources.getItemData(costItem[0]).quality));
					autoTextView.setText(Resources.getItemData(costItem[0]).name + " ");
					autoTextView.setOnTouchListener(new OnItemTouch());
					autoTextView.setOnClickListener(new ItemUI(self,null,new saveItem(costItem[0])));
				}
				{
					TextView autoTextView = self.getAutoTextView();
					linearLayout.addView(autoTextView);
					int number = Resources.playerSave.getItemNum(costItem[0]);
					// The amount is green when the held count covers one run and red otherwise.
					String color = number >= costItem[1] ? "#00FF00" : "#FF0000";
					autoTextView.setTextColor(self.getTextColor());
					autoTextView.setText(Html.fromHtml(
							Resources.getColor(String.valueOf(costItem[1]), color) +
									"/" + number,
							Html.FROM_HTML_MODE_LEGACY
					));
					textViews.add(autoTextView);
				}
			}
			getBarTextView("炼制产出", 0.2, 0.06, 0.01, 0);
			{
				TextView autoTextView = self.getAutoTextView(8, 12);
				Group.addView(autoTextView);
				self.setLwithWidth(autoTextView, 0.15, 0.15, 0.02, 0.01);
				autoTextView.setTextColor(Resources.getItemTextColor(saveData.quality));
				autoTextView.setGravity(Gravity.CENTER);
				autoTextView.setBackground(Resources.getItemDrawable(self, 0.003));
				autoTextView.setText(saveData.name);
				autoTextView.setOnTouchListener(new OnItemTouch());
				autoTextView.setOnClickListener(new ItemUI(self,null,new saveItem(saveData.getItem)));
			}
			final ItemSeekBarView itemSeekBarView;
			getBarTextView("炼制次数", 0.2, 0.06, 0.01, 0.01);
			{
				// The slider's maximum comes from getMakeNum and is clamped to at least 1, so the
				// bar has a range even when nothing is affordable. The confirm checks still reject
				// an order the player can't pay for.
				int maxNum = Resources.playerSave.getMakeNum(target, saveData.costItem, saveData.costMp);
				itemSeekBarView = new ItemSeekBarView(self, Math.max(1, maxNum));
				itemSeekBarView.setNum(1);
				Group.addView(itemSeekBarView);
				self.setLwithWidth(itemSeekBarView, 0.6, 0.08, 0.01, 0.01);
				// The listener assumes the SeekBar is the second child of ItemSeekBarView.
				SeekBar seekBar = (SeekBar) itemSeekBarView.getChildAt(1);
				seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// The shown requirement scales with the slider: a material needing 2 per
						// run reads 6 at progress 3.
						for (int i = 0; i < textViews.size(); i++) {
							int[] costItem = saveData.costItem[i];
							int number = Resources.playerSave.getItemNum(costItem[0]);
							String color = number >= costItem[1] ? "#00FF00" : "#FF0000";
							textViews.get(i).setText(Html.fromHtml(
									Resources.getColor(String.valueOf(costItem[1] * progress), color) +
											"/" + number,
									Html.FROM_HTML_MODE_LEGACY
							));
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}
				});
			}
			{
				t1.setOnClickListener((View v) -> {
					// Holding the Role's monitor keeps these checks and the writes to
					// makeEquipment from interleaving with other blocks synchronized on the same
					// Role.
					synchronized (target) {
						if (target.state == 4) {
							// The energy check runs before any material is taken, so failing it
							// needs no rollback.
							if (target.getSleep() < saveData.costMp * itemSeekBarView.getNum()) {
								Toast.makeText(self,"精力不足", Toast.LENGTH_SHORT).show();
								return;
							}
							// Materials are taken in array order, each at its per-run amount times
							// the run count. For example, 2 per run over 3 runs takes 6.
							for (int i = 0; i < saveData.costItem.length; i++) {
								if (!Resources.playerSave.costItem(
										saveData.costItem[i][0],
										0,
										self,
										false,
										saveData.costItem[i][1] * itemSeekBarView.getNum()
								)) {
									// give back the materials already taken
									for (int t = i - 1; t >= 0; t--) {
										Resources.playerSave.addItem(
												saveData.costItem[t][0],
												0,
												saveData.costItem[t][1] * itemSeekBarView.getNum(),
												self
										);
									}
									Toast.makeText(self,"材料不足", Toast.LENGTH_SHORT).show();
									return;
								}
							}
							//中断操作
							target.clearMakeEquipment(-1);
							target.makeEquipment.mapId = saveData.id;
							target.makeEquipment.finalIsSelf = false;
							// The count is stored as runs + 1. If nothing is being made (currentId
							// is -1), the first run starts now, so the count drops back to runs
							// and its time is set. Otherwise the extra run stays and the order
							// waits for the current run to finish. For example, 3 runs store 4,
							// which becomes 3 when idle.
							target.makeEquipment.number = itemSeekBarView.getNum()+1;
							if(target.makeEquipment.currentId == -1){
								target.makeEquipment.currentId = saveData.id;
								target.makeEquipment.isSelf = false;
								target.makeEquipment.number--;
								// This is the same speed-scaled duration shown in the dialog, cast
								// to whole seconds.
								target.makeEquipment.time = (int) (saveData.time / (0.01f * target.getMake_equipment_speed(group.speed)));

								dialog.dismiss();
								Toast.makeText(self,"设置成功", Toast.LENGTH_SHORT).show();
							}else{
								dialog.dismiss();
								Toast.makeText(self,"设置成功，本次炼制完成后生效", Toast.LENGTH_SHORT).show();
							}
						} else {
							dialog.dismiss();
							Toast.makeText(self,"人物休息中", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}
		catch (Exception ignored){
			// Any failure while building, such as a lookup on a crafter no longer set up for
			// crafting, lands here.
			dialog.dismiss();
			Resources.makeToastDialog(self, 0.4, 0.6, "提示", "该成员已离开器房");
		}
	}

	/**
	 * Lists every blueprint from Resources.splitEquipmentMap, skipping null groups. All entries
	 * share one background drawable, and each entry's tap rebuilds the detail pane through update.
	 */
	public void onCreate(Role target) {
		super.onCreate();
		LayerDrawable saveDrawable = Resources.getItemDrawable(self, 0.004);
		title.setText("炼器图纸");
		for(ArrayList<equipmentMap> saveArray : Resources.splitEquipmentMap){
			if(saveArray == null){
				continue;
			}
			for (equipmentMap saveData : saveArray) {
				TextView autoTextView = self.getAutoTextView(8, 12);
				RightGroup.addView(autoTextView);
				self.setLwithWidth(autoTextView, 0.15, 0.15, 0, 0.01);
				autoTextView.setTextColor(Resources.getItemTextColor(saveData.quality));
				autoTextView.setGravity(Gravity.CENTER);
				autoTextView.setText(saveData.name);
				autoTextView.setBackground(saveDrawable);
				autoTextView.setOnTouchListener(new OnItemTouch());
				autoTextView.setOnClickListener((X) -> {
					update(target, saveData);
				});
			}
			//更新页面
			if(target.makeEquipment != null && target.makeEquipment.mapId != -1){
				// The blueprint already ordered (mapId is not -1) is shown first.
				update(target, Resources.getEquipmentData(target.makeEquipment.mapId));
			}else{
				// Otherwise the first entry's click is simulated, which needs RightGroup to hold
				// at least one child.
				RightGroup.getChildAt(0).callOnClick();
			}
		}
	}
}
