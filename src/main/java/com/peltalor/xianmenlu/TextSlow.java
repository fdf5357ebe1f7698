/*
 * Worker thread that spells out txt one character at a time: every 300 ms it posts to the UI
 * thread a new 0.15-square TextView holding the next character, scaled in from 2.4 times size over
 * 300 ms. After the last character it calls run on this worker thread, not the UI thread.
 */
package com.peltalor.xianmenlu;

import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextSlow extends Thread{
    private MainActivity self;
    private String txt;
    private LinearLayout view;
    private Runnable run;

    TextSlow(MainActivity self, LinearLayout view, String text, Runnable run){
        super();
        this.self = self;
        txt = text;
        this.view = view;
        this.run = run;
    }

    @Override
    public void run(){
        try{
            for (int i = 0;i < txt.length();i++){
                final String str = txt.substring(i,i + 1);
                Thread.sleep(300);
                self.runOnUiThread(() -> {
                    TextView textView = self.getAutoTextView();
                    view.addView(textView);
                    textView.setTextColor(self.getTextColor());
                    self.setLw(textView,0.15d,0.15d,0,0);
                    textView.setText(str);
                    ScaleAnimation animation = new ScaleAnimation(2.4f,1,2.4f,1);
                    animation.setDuration(300);
                    textView.startAnimation(animation);
                });
            }
            run.run();
        }catch (Exception ignored){}
    }
}
