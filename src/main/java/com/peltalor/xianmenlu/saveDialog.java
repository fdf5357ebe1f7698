/*
 * Click handler that saves the game behind a non-cancelable "正在存档中..." dialog. It pauses HomePage
 * by clearing isRun, then a background thread waits at least 1.5 s and until the task and
 * bag-search queues are empty, runs an optional hook, stamps the save time and writes the save,
 * achievements and map. On success the UI thread resumes HomePage, dismisses the dialog and shows
 * a toast; on an exception it dismisses the dialog and shows a debug dialog.
 */
package com.peltalor.xianmenlu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

public class saveDialog extends AlertDialog.Builder implements View.OnClickListener{
    Runnable runnable;
    MainActivity self;
    boolean isShow;
    public saveDialog(MainActivity self) {
        super(self);
        this.self=self;
    }

    public saveDialog(MainActivity self, Runnable o) {
        super(self);
        this.self=self;
        runnable=o;
    }
    /**
     * Saving is allowed only once both queues are empty; when taskThread is null, neither queue is
     * checked.
     */
    public boolean isSave(){
        if(HomePage.taskThread!=null) {
            if (HomePage.taskThread.runnables.size()>0) {
                return false;
            }
            if (HomePage.findBagThread.runnables.size()>0) {
                return false;
            }
        }
        return true;
    }
    /**
     * Static, so the cooldown is shared across all saveDialog instances.
     */
    static int time=0;
    @Override
    public void onClick(View v) {
        // Ignores clicks within two units of the activity's time since the last accepted one;
        // after a save at 10, clicks are refused until time reaches 12.
        if((self).time<time+2)return;
        time=(self).time;
        // The lock with isShow keeps a single save dialog open at a time; the dismiss listener
        // clears the flag.
        synchronized (this){
            if(isShow)return;
            isShow=true;
            Dialog dialog=show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window=dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable());
            dialog.setOnDismissListener(dialog1 -> isShow=false);
            WindowManager.LayoutParams lp=dialog.getWindow().getAttributes();
            lp.width=self.getWidth(0.6);
            lp.height=self.getWidth(0.1);
            dialog.getWindow().setAttributes(lp);
            TextView textView=new TextView(self.getBaseContext());
            textView.setTextColor(self.getTextColor());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,self.getWidth(0.06));
            textView.setText("正在存档中...");
            dialog.setContentView(textView);
            HomePage.isRun=false;
            new Thread(()->{
                try {
                    Thread.sleep(1500);
                    // Polls every 100 ms so queued work finishes before any data is written.
                    while (!isSave()){
                        Thread.sleep(100);
                    }
                    if(runnable!=null){
                        runnable.run();
                    }
                    if(Resources.playerSave!=null) {
                        Resources.playerSave.time = (self.time);
                    }
                    Resources.SaveData(getSaveDataList.saveKey);
                    Resources.SaveData(self.getPath()+"/achievement",Resources.gson.toJson(Resources.achievement));
                    Resources.saveMap();
                    self.UIrun(()->{
                        HomePage.isRun=true;
                        dialog.dismiss();
                        Toast.makeText(self, "存档成功", Toast.LENGTH_SHORT).show();
                    });
                }catch (Exception e){
                    self.UIrun(dialog::dismiss);
                    Resources.makeDebugDialog(e);
                }
            }).start();
        }
    }
}
