package com.peltalor.xianmenlu;

import android.view.View;

public class SelectRoutineUI extends RoutineUI{
    Input input;
    public SelectRoutineUI(MainActivity self, RoleRoutine roleRoutine, Role role, Input input) {
        super(self, roleRoutine, role);
        this.input=input;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // forgetButton comes from RoutineUI, so this must follow super.onClick. Choosing reports
        // roleRoutine's id.
        forgetButton.setText("选择");
        forgetButton.setOnClickListener(v1 -> {
            dialog.dismiss();
            input.withInt(roleRoutine.getid());

        });
    }
}
