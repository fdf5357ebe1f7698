/*
 * Lists every crafting level in Resources.equipmentLevels, each coloured with its own colour and
 * opening a MakeEquipmentLevelEditor on that array element. A final entry appends a new default
 * level to the array and adds its row just above itself.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class MakeEquipmentLevelJsonList extends ShowMenu implements View.OnClickListener {
	Drawable drawable;
	public MakeEquipmentLevelJsonList(MainActivity self){
		super(self);
		// One drawable is built once and shared as the background of every row.
		drawable = Resources.getTAGDrawable(self, 0.015, 0.003);
	}
	@Override
	public void onClick(View v) {
		// isShow keeps repeated taps from opening the list twice.
		if (isShow) return;

		show();
		setDialogSizewithWidth(0.8, 1.2);

		title.setText("炼器境界");
		for (int i = 0; i < Resources.equipmentLevels.length; i++) {
			TextView autoTextView = self.getAutoTextView();
			window.addView(autoTextView);
			self.setLwithWidth(autoTextView, 0.78, 0.12, 0.01, 0.01);
			autoTextView.setBackground(drawable);
			autoTextView.setGravity(Gravity.CENTER);
			autoTextView.setTextColor((int) Resources.equipmentLevels[i].color);
			autoTextView.setText(Resources.equipmentLevels[i].name);
			autoTextView.setOnTouchListener(new OnItemTouch());
			autoTextView.setOnClickListener(new MakeEquipmentLevelEditor(self,Resources.equipmentLevels[i]));
		}
		{
			TextView autoTextView = self.getAutoTextView();
			window.addView(autoTextView);
			self.setLwithWidth(autoTextView, 0.78, 0.12, 0.01, 0.01);
			autoTextView.setBackground(drawable);
			autoTextView.setGravity(Gravity.CENTER);
			autoTextView.setTextColor(self.getTextColor());
			autoTextView.setText("添加境界");
			autoTextView.setOnTouchListener(new OnItemTouch());
			autoTextView.setOnClickListener((View vv)->{
				// Java arrays are fixed size, so the levels are copied into an array one slot
				// longer, and Resources.equipmentLevels is then replaced by the new array.
				equipmentLevel[] newLevel = new equipmentLevel[Resources.equipmentLevels.length + 1];
				for (int i = 0; i < Resources.equipmentLevels.length; i++) {
					newLevel[i] = Resources.equipmentLevels[i];
				}

				equipmentLevel saveData = new equipmentLevel();
				saveData.name = "未命名";
				saveData.color = -1L;
				saveData.exp = 100;
				// success and fine get one zeroed slot per quality tier, matching itemQualityText.
				// The new level also starts with exp 100 and white text (-1).
				saveData.success = new int[Resources.modIni.itemQualityText.length];
				saveData.fine = new int[Resources.modIni.itemQualityText.length];
				newLevel[newLevel.length-1] = saveData;
				Resources.equipmentLevels = newLevel;

				// insert before the "add" entry, which stays last
				TextView autoTextView1 = self.getAutoTextView();
				window.addView(autoTextView1, window.getChildCount()-1);
				self.setLwithWidth(autoTextView1, 0.78, 0.12, 0.01, 0.01);
				autoTextView1.setBackground(drawable);
				autoTextView1.setGravity(Gravity.CENTER);
				autoTextView1.setTextColor((int) saveData.color);
				autoTextView1.setText(saveData.name);
				autoTextView1.setOnTouchListener(new OnItemTouch());
				autoTextView1.setOnClickListener(new MakeEquipmentLevelEditor(self,saveData));
			});
		}
	}
}
