/*
 * Lists every entry of Resources.danLevels as a row in its own colour; tapping a row opens a
 * MakeDanLevelEditor on that entry. A final "添加境界" row appends a new default level to the array
 * and inserts its row just above the add button. This keeps the visible list in the same order as
 * the array.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public class MakeDanLevelJsonList extends ShowMenu implements View.OnClickListener {
    Drawable drawable;

    public MakeDanLevelJsonList(MainActivity self) {
        super(self);
        // One background drawable is created per list instance and shared by every row.
        drawable = Resources.getTAGDrawable(self, 0.015, 0.003);
    }

    @Override
    public void onClick(View view) {
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("炼丹境界");
        for (int i = 0; i < Resources.danLevels.length; i++) {

            TextView textView = self.getAutoTextView();
            window.addView(textView);
            self.setLwithWidth(textView, 0.78, 0.12, 0.0100, 0.0100);
            textView.setBackground(drawable);
            // Gravity 17 is Gravity.CENTER (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1).
            textView.setGravity(17);
            textView.setTextColor((int) Resources.danLevels[i].color);
            textView.setText(Resources.danLevels[i].name);
            textView.setOnTouchListener(new OnItemTouch());
            textView.setOnClickListener(new MakeDanLevelEditor(self, Resources.danLevels[i]));
        }
        TextView textView = self.getAutoTextView();
        window.addView(textView);
        self.setLwithWidth(textView, 0.78, 0.12, 0.0100, 0.0100);
        textView.setBackground(drawable);
        textView.setGravity(17);
        textView.setTextColor(self.getTextColor());
        textView.setText("添加境界");
        textView.setOnTouchListener(new OnItemTouch());
        textView.setOnClickListener((v) -> {
            // The array is grown by allocating a copy one slot longer, and Resources.danLevels is
            // then repointed to it. Code still holding the old array will not see the new level.
            danLevel[] ls = new danLevel[Resources.danLevels.length + 1];
            System.arraycopy(Resources.danLevels, 0, ls, 0, Resources.danLevels.length);
            danLevel level = new danLevel();
            level.name = "未命名";
            level.color = -1;
            level.exp = 100;
            // The three per-quality arrays are sized to the number of item quality names and start
            // as all zeros.
            level.success = new int[Resources.modIni.itemQualityText.length];
            level.fine = new int[Resources.modIni.itemQualityText.length];
            level.more = new int[Resources.modIni.itemQualityText.length];
            ls[ls.length - 1] = level;
            Resources.danLevels = ls;

            TextView textView1 = self.getAutoTextView();
            // Index getChildCount()-1 places the new row before the last child, the add button.
            // For example, with 4 level rows plus the button, the row goes in at 4 and the button
            // moves to 5.
            window.addView(textView1,window.getChildCount()-1);
            self.setLwithWidth(textView1, 0.78, 0.12, 0.0100, 0.0100);
            textView1.setBackground(drawable);
            textView1.setGravity(17);
            textView1.setTextColor((int) level.color);
            textView1.setText(level.name);
            textView1.setOnTouchListener(new OnItemTouch());
            textView1.setOnClickListener(new MakeDanLevelEditor(self, level));
        });
    }
}
