/*
 * Popup that shows one tappable label for each name in RoleUI.type, next to the clicked view.
 * Choosing a label closes the popup and sets role.type to that label's index. It then refreshes
 * the role screen's type label and shows a toast. The content is rebuilt on every click.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

public class SetRoleType extends PopupWindow implements View.OnClickListener{
    Role role;
    SetRoleType(Role role){
        this.role=role;
    }
    @Override
    public void onClick(View v) {
        MainActivity self= Resources.self;
        setHeight((int) (self.Width*0.3));
        setWidth((int) (self.Width*0.12));
        LinearLayout linearLayout=new LinearLayout(self.getBaseContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for(int i=0;i<RoleUI.type.length;i++){
            int finalI = i;
            TextView textView =self.getAutoTextView();
           linearLayout.addView(textView);
            self.setLwithWidth(textView,0.12,0.05,0,0.01);
            textView.setBackground(Resources.getTAGDrawable(self,0.015,0.003));
            textView.setTextColor(self.getTextColor());
            textView.setGravity(Gravity.CENTER);
            textView.setText(RoleUI.type[i]);
            textView.setOnTouchListener(new OnItemTouch());
            textView.setOnClickListener(view -> {
                dismiss();
                // The write to role.type and the label refresh both run while holding the
                // postTasks monitor.
                synchronized(Resources.playerSave.postTasks) {
                    role.type = finalI;
                    self.roleUI.setTypeTextView();
                    Toast.makeText(self, "更改成功", Toast.LENGTH_SHORT).show();
                }
            });
        }
        setContentView(linearLayout);
        setOutsideTouchable(true);
        // Together with setOutsideTouchable, setting a non-null background lets a touch outside
        // the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        int []l=new int[2];
        v.getLocationInWindow(l);
        // With the anchor at (100, 500) and a Width of 1000, the popup appears at (400, 400).
        showAtLocation(v,Gravity.NO_GRAVITY,(int) (l[0]+self.Width*0.3), (int) (l[1]-self.Width*0.1));
    }
}
