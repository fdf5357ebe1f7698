/*
 * Constructing this object saves mod data at once: it shows a "saving" dialog that cannot be
 * cancelled, runs Resources.saveMod on a new thread, and then, back on the UI thread, dismisses
 * the dialog and toasts success or failure.
 */
package com.peltalor.xianmenlu;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class SaveModDialog {
    @SuppressLint("SetTextI18n")
    SaveModDialog(MainActivity self){
        // The dialog is shown first so that its window exists before its size and background are
        // set.
        AlertDialog mDialog = new AlertDialog.Builder(self).show();
        mDialog.setCanceledOnTouchOutside(false);
        // The user cannot close the dialog; only the background thread's result does.
        mDialog.setCancelable(false);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = self.getWidth(0.6);
        lp.height = self.getWidth(0.1);
        mDialog.getWindow().setAttributes(lp);
        TextView title = new TextView(self.getBaseContext());
        title.setTextColor(self.getTextColor());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, self.getWidth(0.06));
        title.setText("数据保存中...");
        mDialog.setContentView(title);
        // Saving runs off the main thread so the UI keeps drawing, and both outcomes go through
        // UIrun because views and toasts must be touched on the UI thread.
        Thread thread = new Thread(() -> {
            try {
                Resources.saveMod();
                self.UIrun(() -> {
                    mDialog.dismiss();
                    Toast.makeText(self, "保存成功", Toast.LENGTH_SHORT).show();
                });
            } catch (IOException e) {
                e.printStackTrace();
                self.UIrun(() -> {
                    mDialog.dismiss();
                    Toast.makeText(self, "保存失败", Toast.LENGTH_SHORT).show();
                });
            }
        });
        thread.start();
    }
}
