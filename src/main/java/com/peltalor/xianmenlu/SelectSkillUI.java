/*
 * After super.onClick builds the SkillUI dialog, adds a row with a 确定 label and a 关闭 label. 确定
 * closes the dialog and passes the skill id to Input. t1 is kept as a field so subclasses can
 * rebind its action.
 */
package com.peltalor.xianmenlu;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SelectSkillUI extends SkillUI{
    Input input;

    TextView t1;
    public SelectSkillUI(MainActivity self, RoleSkill roleSkill, Input input) {
        super(self, roleSkill);
        this.input=input;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);


        LinearLayout linearLayout=new LinearLayout(self.getBaseContext());

        // The row is inserted before the last child of window, so whatever SkillUI placed last
        // stays at the bottom.
        window.addView(linearLayout,window.getChildCount()-1);

        t1=self.getAutoTextView();

        linearLayout.addView(t1);

        self.setLwithWidth(t1, 0.16, 0.05, 0.02,0);

        t1.setGravity(Gravity.START);
        t1.setTextColor(self.getTextColor());
        t1.setText("确定");
        t1.setOnTouchListener(new OnItemTouch());
        t1.setOnClickListener(v1 -> {
            dialog.dismiss();
            input.withInt(roleSkill.getid());

        });

        TextView textView=self.getAutoTextView();
        linearLayout.addView(textView);

        self.setLwithWidth(textView, 0.16, 0.05, 0.14,0);
        textView.setTextColor(self.getTextColor());

        textView.setGravity(Gravity.END);
        textView.setText("关闭");
        textView.setOnTouchListener(new OnItemTouch());
        textView.setOnClickListener(v1 -> dialog.dismiss());

    }
}
