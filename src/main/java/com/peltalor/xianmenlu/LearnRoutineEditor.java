/*
 * Shows a dialog that lists each floor's {min, max} learning realm range, with a button to set
 * each range. Adding a floor appends a {0, 0} range, up to nine floors, and rebuilds the list.
 * Save writes the ModIni as JSON to the mod's ini.json. Close only dismisses, which leaves edits
 * in memory.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class LearnRoutineEditor extends ShowMenu implements View.OnClickListener {
    ModIni modIni;

    public LearnRoutineEditor(MainActivity self, ModIni modIni) {
        super(self);
        this.modIni = modIni;
    }

    /**
     * Clears and rebuilds the whole window, so it is safe to call again after the floor count
     * changes.
     */
    public void update() {
        window.removeAllViews();
        int index = 1;
        for (int[] level : modIni.learnLevels) {
            TextView text = self.getAutoTextView();
            window.addView(text);
            text.setTextColor(self.getTextColor());
            text.setText("藏经阁" + index + "层");
            TextView levelText = self.getAutoTextView();
            window.addView(levelText);
            levelText.setTextColor(self.getTextColor());
            levelText.setText(Html.fromHtml("学习境界：" + Resources.getLevelHtmlText(level[0]) + "~" + Resources.getLevelHtmlText(level[1]), Html.FROM_HTML_MODE_LEGACY));
            text = getBarTextView("设置", 0.16, 0.06, 0.01, 0, window);
            text.setOnTouchListener(new OnItemTouch());
            // Receives the level array itself together with its label, not a copy.
            text.setOnClickListener(new SetLevelDialog(self, level, levelText));
            index++;
        }
        TextView textView1 = getBarTextView("新增层数", 0.24, 0.06, 0.01, 0.01);
        textView1.setOnTouchListener(new OnItemTouch());
        textView1.setOnClickListener(view -> {
            // Caps the count at nine floors; a tenth add only shows a toast.
            if (modIni.learnLevels.length < 9) {
                int[][] toInt = new int[modIni.learnLevels.length + 1][];
                System.arraycopy(modIni.learnLevels, 0, toInt, 0, modIni.learnLevels.length);
                // The new floor's range starts as {0, 0}.
                toInt[toInt.length - 1] = new int[2];
                modIni.learnLevels = toInt;
                update();
            } else {
                Toast.makeText(self, "最多不超过9层", Toast.LENGTH_SHORT).show();
            }
        });

        LinearLayout layout = new LinearLayout(self.getBaseContext());
        layout.setBaselineAligned(false);
        window.addView(layout);
        TextView textView = getBarTextView("保存", 0.16, 0.06, 0.01, 0.01, layout);
        textView.setOnTouchListener(new OnItemTouch());
        textView.setOnClickListener(view -> {
            // Dismisses first, then saves; an IOException is rethrown unchecked.
            dialog.dismiss();
            try {
                Resources.SaveData(self.getFilesDir().toString() + "/Mod/" + modIni.path + "/ini.json",
                        Resources.gson.toJson(modIni));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        textView = getBarTextView("关闭", 0.16, 0.06, 0.46, 0.01, layout);
        textView.setOnTouchListener(new OnItemTouch());
        // Closes without saving, but any changes already made stay in modIni.
        textView.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onClick(View view) {
        if (isShow) {
            return;
        }
        show();
        setDialogSizewithWidth(0.8);
        title.setText("藏经阁设置");
        update();
    }
}
