/*
 * Wraps a lazily created AlertDialog with a transparent background. The isShow flag keeps one
 * dialog per instance, and a dismiss listener clears that flag. setDialogSizewithWidth must be
 * called after show(), because dialog is null until then.
 */
package com.peltalor.xianmenlu;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public class JavaDialog {
    Dialog dialog;
    MainActivity self;
    boolean isShow;
    public JavaDialog(MainActivity self) {
        this.self = self;
    }
    /**
     * Both sizes are fractions of self.Width; with Width 1000, (0.8, 1.2) gives 800×1200.
     */
    public void setDialogSizewithWidth(double width, double height) {
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (width * self.Width);
        layoutParams.height = (int) (height * self.Width);
        dialog.getWindow().setAttributes(layoutParams);
    }
    
    public Dialog show() {
        // While one dialog is showing, repeated calls return it and build no new dialog.
        if(!isShow) {
            isShow = true;
            dialog = new AlertDialog.Builder(self).show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            // A caller that installs its own dismiss listener replaces this one and must clear
            // isShow itself.
            dialog.setOnDismissListener(dialog -> isShow = false);
            return dialog;
        } else {
            return dialog;
        }
    }
}
