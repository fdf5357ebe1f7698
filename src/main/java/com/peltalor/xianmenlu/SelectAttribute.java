/*
 * A picker dialog that lists attribute text templates, each with a select button. A pick writes
 * the template's index into doubles[0], clamps doubles[2] for index 37, closes the dialog and runs
 * the callback. The templates are filled from the same doubles array before display.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SelectAttribute extends ShowMenu implements View.OnClickListener{
    String[] attrText;
    double[] doubles;
    Runnable runnable;
    public String replaceAttribute(String text, double[] tds){
        // Puts tds[1] in place of X using String.valueOf on a double, so "+X" with 5 gives "+5.0".
        return text.replace("X", String.valueOf(tds[1]));
    }
    public String toText(String text, double[] tds){
        // X becomes tds[2], Y becomes the name of skill id tds[1], and Z becomes the name of
        // routine tds[2], clamped to the last routine index.
        return text.replace("X", String.valueOf(tds[2]))
                .replace("Y", Resources.getSkillData((int) tds[1]).name)
                .replace("Z", Resources.getRoutineData(Math.min((int)tds[2], Resources.getRoutineJson().length - 1)).name);
    }
    public SelectAttribute(MainActivity mainActivity, String[] attrText, double[] doubles, Runnable runnable) {
        super(mainActivity);
        this.attrText = attrText;
        this.doubles = doubles;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        // Opening again while the dialog is already shown does nothing.
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8, 1.2);
        int i = 0;
        for(String str : attrText){
            // skipped entries still take up an index
            if(str.equals("闪退")){
                i++;
                continue;
            }
            LinearLayout layout = new LinearLayout(self.getBaseContext());
            window.addView(layout);
            TextView textView = self.getAutoTextView();
            layout.addView(textView);
            self.setLwithWidth(textView, 0.01, 0.01);
            textView.setTextColor(self.getTextColor());
            // Arrays longer than two entries use the X/Y/Z form; shorter ones substitute X only.
            textView.setText(doubles.length > 2 ? toText(str, doubles) : replaceAttribute(str, doubles));

            int finalI = i;
            TextView select = getBarTextView("选择", 0.16, 0.06, 0.0, 0.01, layout);
            select.setOnTouchListener(new OnItemTouch());
            select.setOnClickListener(v -> {
                dialog.dismiss();
                // The index counts every template, including skipped ones, so doubles[0] always
                // refers to a position in attrText.
                doubles[0] = finalI;
                // Index 37 reuses doubles[2] as a role index, so it is clamped to the last entry
                // of the role table.
                if(doubles[0] == 37)doubles[2] = Math.min(doubles[2], Resources.getRoleJson().length - 1);
                runnable.run();
            });
            i++;
        }
    }
}
