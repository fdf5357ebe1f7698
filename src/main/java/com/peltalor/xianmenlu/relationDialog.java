/*
 * Dialog listing a role's spouse and children, opened by clicking a view it listens to. Each
 * living relative appears as a name colored by ability level; tapping it closes the dialog, points
 * the activity's roleUI at that relative and refreshes it. A spouse index of -1 shows "无", while a
 * spouse index with no wifeRole, or a null child entry, shows "已死亡".
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class relationDialog extends ShowMenu implements View.OnClickListener{
    Role role;
    public relationDialog(MainActivity self, Role role) {
        super(self);
        this.role=role;
    }

    @Override
    public void onClick(View v) {
        // The isShow guard stops a second click from opening a duplicate dialog.
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8,0.6);
        title.setText("人物关系");
        getBarTextView("伴侣",0.24,0.06,0.02,0.01);
        TextView auto=self.getAutoTextView();
        window.addView(auto);
        self.setLwithWidth(auto,0.76,0.06,0.02,0.01);
        if(role.wife!=-1){
            if(role.wifeRole!=null) {
                auto.setTextColor(Resources.AbilityTextColor[role.wifeRole.getabilitylevel()]);
                auto.setText(role.wifeRole.name);
                // Does nothing when roleUI is null, so the dialog stays open.
                auto.setOnClickListener(v1 -> {
                    if(self.roleUI!=null){
                        dialog.dismiss();
                        self.roleUI.role =role.wifeRole;
                        self.roleUI.update();
                    }
                });
            }else{
                auto.setTextColor(self.getTextColor());
                auto.setText("已死亡");
            }
        }else{
            auto.setTextColor(self.getTextColor());
            auto.setText("无");
        }
        getBarTextView("子嗣",0.24,0.06,0.02,0.01);
        LinearLayout layout=new LinearLayout(self.getBaseContext());
        layout.setBaselineAligned(false);
        window.addView(layout);
        self.setLwithWidth(layout,0.76,0.06,0.02,0.01);
        // All children share one row; each cell gets 0.2333 of the width so three fit side by
        // side.
        for(int j = 0; j< role.children.size(); j++){
            // Shadows the field so the lambda captures this child, not the dialog's role.
            final Role role =this.role.children.get(j);
            auto=self.getAutoTextView();
            layout.addView(auto);
            self.setLwithWidth(auto,0.2333333333333333,0.06,0.02,0.0);
            if(role==null) {
                auto.setTextColor(self.getTextColor());
                auto.setText("已死亡");
            }else{
                auto.setTextColor(Resources.AbilityTextColor[role.getabilitylevel()]);
                auto.setText(role.name);
                auto.setOnClickListener(v1 -> {
                    if(self.roleUI!=null){
                        dialog.dismiss();
                        self.roleUI.role =role;
                        self.roleUI.update();
                    }
                });

            }
        }
    }
}
