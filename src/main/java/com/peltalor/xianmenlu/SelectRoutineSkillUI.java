/*
 * Adds a 生效重数 row with a seek bar to the skill selection dialog, and rebinds the confirm label so
 * it reports the skill id and then the slider value.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SelectRoutineSkillUI extends SelectSkillUI{
    public SelectRoutineSkillUI(MainActivity self, RoleSkill roleSkill, Input input) {
        super(self, roleSkill, input);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);


        LinearLayout linearLayout=new LinearLayout(self.getBaseContext());
        linearLayout.setBaselineAligned(false);
        // SelectSkillUI has already inserted its confirm row just before the last child, so index
        // count-2 places this row above that confirm row.
        window.addView(linearLayout,window.getChildCount()-2);
        TextView textView = self.getAutoTextView();
        linearLayout.addView(textView);
        self.setLwithWidth(textView, 0.16, 0.06, 0.02,0.01);
        textView.setTextColor(self.getTextColor());
        textView.setText("生效重数：");
        ItemSeekBarView throttle=new ItemSeekBarView(self,10);
        linearLayout.addView(throttle);
        self.setLwithWidth(throttle, 0.3, 0.06,0,0.01);

        // This listener replaces the one SelectSkillUI set on t1, so withInt is followed by
        // withDouble.
        t1.setOnClickListener(v1 -> {
            dialog.dismiss();
            input.withInt(roleSkill.getid());
            input.withDouble(throttle.getNum());

        });
    }
}
