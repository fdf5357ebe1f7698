/*
 * Opens an editor for one crafting level and writes every change straight into the level object it
 * was given. There is no save or cancel step. The name is updated through a TextWatcher, the
 * success and fine arrays are handed to ArrayEditor, and the colour is set either with a ColorView
 * picker or by typing a colour code in a small second dialog. A colour change from either path
 * also recolours the name field as a live preview.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MakeEquipmentLevelEditor extends ShowMenu implements View.OnClickListener {
	equipmentLevel level;
	public MakeEquipmentLevelEditor(MainActivity self,equipmentLevel level){
		super(self);
		this.level = level;
	}
	@Override
	public void onClick(View v){
		// isShow stops a second tap from stacking another copy of the dialog.
		if(isShow)return;
		// A colour of 0 is fully transparent as an ARGB int, so it is replaced with -1, which
		// casts to opaque white.
		if(level.color == 0){
			level.color = -1L;
		}
		show();
		setDialogSizewithWidth(0.8, 1.2);
		// Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText fields
		// inside the dialog.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		title.setText("炼器境界编辑");
		EditText editText;
		{
			LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
			linearLayout.setBaselineAligned(false);
			window.addView(linearLayout);

			TextView textView = self.getAutoTextView();
			linearLayout.addView(textView);
			textView.setTextColor(self.getTextColor());
			textView.setText("境界名：");

			editText = new EditText(self.getBaseContext());
			linearLayout.addView(editText);
			editText.setTextColor((int) level.color);
			editText.setBackground(null);
			editText.setHint("全是肉");
			editText.setPadding(0, 0, 0, 0);
			editText.setText(level.name);
			editText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// Each edit lands in level.name immediately, so closing the dialog keeps
					// whatever was typed.
					level.name = s.toString();
				}
			});
		}
		{
			LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
			linearLayout.setBaselineAligned(false);
			window.addView(linearLayout);

			TextView textView = self.getAutoTextView();
			linearLayout.addView(textView);
			textView.setTextColor(self.getTextColor());
			textView.setText("成功率");
			TextView textView1 = getBarTextView("设置", 0.16, 0.06, 0, 0,linearLayout);
			textView1.setOnTouchListener(new OnItemTouch());
			textView1.setOnClickListener(new ArrayEditor(self, level.success, "成功率"));
		}
		{
			LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
			linearLayout.setBaselineAligned(false);
			window.addView(linearLayout);

			TextView textView = self.getAutoTextView();
			linearLayout.addView(textView);
			textView.setTextColor(self.getTextColor());
			textView.setText("极品率");
			TextView textView1 = getBarTextView("设置", 0.16, 0.06, 0, 0,linearLayout);
			textView1.setOnTouchListener(new OnItemTouch());
			textView1.setOnClickListener(new ArrayEditor(
					self,
					level.fine,
					"极品率"
			));
		}
		getBarTextView("境界文本颜色", 0.3, 0.06, 0.02, 0.01);
		ColorView colorView;
		{
			// The picker starts from the current colour. withInt stores the chosen value and
			// repaints the name text, while withDouble is ignored.
			colorView = new ColorView(self.getBaseContext(), (int) level.color,
					new Input() {
						@Override
						public void withInt(int i) {
							level.color = i;
							editText.setTextColor((int) level.color);
						}
						@Override
						public void withDouble(double d) {
						}
					}
			);
			window.addView(colorView);
			self.setLwithWidth(colorView, 0.78, 0.08, 0.01, 0.01);
		}
		TextView autoTextView = getBarTextView("输入", 0.16, 0.06, 0.02, 0);
		autoTextView.setOnTouchListener(new OnItemTouch());
		autoTextView.setOnClickListener((View V122)->{
			ShowMenu showMenu = new ShowMenu(self);
			showMenu.show();
			showMenu.setDialogSizewithWidth(0.6);
			showMenu.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

			EditText inputText = new EditText(self.getBaseContext());
			showMenu.window.addView(inputText);
			inputText.setTextColor(self.getTextColor());
			inputText.setHintTextColor(self.getTextColor());
			inputText.setHint("请输入颜色代码");
			inputText.setPadding(0, 0, 0, 0);
			inputText.setBackground(null);

			LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
			linearLayout.setBaselineAligned(false);
			showMenu.window.addView(linearLayout);

			TextView autoTextView1 = getBarTextView("确定", 0.16, 0.06, 0.01, 0.02,linearLayout);
			autoTextView1.setOnTouchListener(new OnItemTouch());
			autoTextView1.setOnClickListener((View v1)->{
				// The small dialog closes before parsing, so it closes even when the input is
				// rejected.
				showMenu.dialog.dismiss();
				try{
					// A full-width ＃ is turned into # so codes typed on a CJK keyboard parse.
					// Color.parseColor throws on an unknown format, which the catch reports with a
					// toast.
					int newColor = Color.parseColor(inputText.getText().toString().replace("＃", "#"));
					level.color = newColor;
					// The swatch keeps its own copy of the colour, so it is set and invalidated to
					// redraw.
					colorView.color = newColor;
					colorView.invalidate();
					editText.setTextColor((int) level.color);
				}catch (Exception e){
					Toast.makeText(self,"输入格式错误",Toast.LENGTH_SHORT).show();
				}
			});
		});
	}
}
