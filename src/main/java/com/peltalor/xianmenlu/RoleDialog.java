/*
 * Full-screen dialog that shows a role's attributes. show() builds a vertical layout with a
 * framed, centred title. onClick fills in a scrolling RoleUI and registers it as the activity's
 * roleUI until the dialog is dismissed. A "×" label placed in the title frame closes the dialog.
 */
package com.peltalor.xianmenlu;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class RoleDialog extends JavaDialog implements View.OnClickListener {
    LinearLayout window;
    public TextView title;
    Role role;
    public RoleDialog(MainActivity a, Role role){
        super(a);
        this.role = role;
    }

    @Override
    public Dialog show() {
        // While the dialog is already showing, nothing is built and null is returned, which
        // onClick takes as the signal to stop.
        if(!isShow){
            Dialog dialog = super.show();

            title = self.getAutoTextView();
            window = new LinearLayout(self.getBaseContext());
            window.setOrientation(LinearLayout.VERTICAL);

            FrameLayout s = new FrameLayout(self.getBaseContext());
            window.addView(s);

            s.addView(title);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(self.getTextColor());
            this.dialog.setContentView(window);
            return dialog;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        if(show() == null){
            return;
        }
        // Attributes are computed before the RoleUI is built and updated from them.
        role.getAttribute(self);
        title.setBackground(new ColorDrawable(Resources.mColor()));
        ScrollView scrollView = new ScrollView(self.getBaseContext());
        window.addView(scrollView);
        RoleUI ui = new RoleUI(self, role, 1,dialog);
        self.setFral(title,1,0.18,0,0);
        title.setText("人物属性");
        scrollView.addView(ui);
        ui.update();
        self.setFral(ui,1,0,0.01);
        self.roleUI = ui;
        // Dismissing clears the activity's roleUI so that it never points at a closed dialog.
        dialog.setOnDismissListener(i->{
            isShow = false;
            self.roleUI = null;
        });

        TextView text = self.getAutoTextView();
        ((FrameLayout)title.getParent()).addView(text);
        self.setFral(text,0.08,0.08,0.9,0.01);
        text.setTextColor(self.getTextColor());
        text.setText("×");
        text.setOnTouchListener(new ButtonOnTouch(self));
        text.setOnClickListener((v1)->dialog.dismiss());

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(self.getinsideColor()));
        dialog.getWindow().setLayout(-1,-1);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setOwnerActivity(self);
    }
}
