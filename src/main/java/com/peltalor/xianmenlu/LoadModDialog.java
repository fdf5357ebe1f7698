/*
 * Shows a loading dialog, then on a new thread sets Resources.modKey and calls loadResources.
 * Through UIrun it dismisses the dialog and then either calls update or, on any Exception, shows
 * the debug dialog.
 */
package com.peltalor.xianmenlu;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

public class LoadModDialog {
    LoadModDialog(MainActivity MainActivity,String modkey){
        Dialog dialog=new android.app.AlertDialog.Builder(MainActivity).show();
        // Neither a tap outside nor the back key closes it, so only the worker's callbacks dismiss
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        WindowManager.LayoutParams layoutParams=dialog.getWindow().getAttributes();
        layoutParams.width =MainActivity.getWidth(0.6);
        layoutParams.height=MainActivity.getWidth(0.1);
        dialog.getWindow().setAttributes(layoutParams);
        TextView tv=new TextView(MainActivity.getBaseContext());
        tv.setTextColor(MainActivity.getTextColor());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,MainActivity.getWidth(0.06));
        tv.setText("数据载入中...");
        dialog.setContentView(tv);
        new Thread(()->{
            try {
                // The key is set before loadResources runs, and it stays set even when loading
                // throws.
                Resources.modKey=modkey;
                MainActivity.loadResources();
                MainActivity.UIrun(()-> {
                        dialog.dismiss();
                        MainActivity.update();
                });
            }catch (Exception e){
                MainActivity.UIrun(()-> {
                        dialog.dismiss();
                        Resources.makeDebugDialog(e);
                });
            }
        }).start();
    }
}
