/*
 * Base for cost confirmation dialogs built on a FrameLayout. onCreate adds the title label,
 * setDialogSizewithWidth places a confirm button and a close button along the bottom, and show
 * installs the layout as the dialog content. The close button dismisses the dialog, while t1 gets
 * no click action here.
 */
package com.peltalor.xianmenlu;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CostDialog extends JavaDialog{
    TextView t1,t2;
    public CostDialog(MainActivity self) {
        super(self);
    }

    /**
     * A field initializer runs after the JavaDialog constructor, so self must already be set by
     * then.
     */
    FrameLayout layout=new FrameLayout(self.getBaseContext());
    /**
     * Adds a centred, tagged label to the given row; the text view is not returned.
     */
    void getBarTextView(LinearLayout view, String text, double w, double h, double x, double y){
        TextView t=getTextViewDemo(view,w,h,x,y);
        t.setGravity(Gravity.CENTER);
        t.setBackground(Resources.getTAGDrawable(self,0.015,0.003));
        t.setText(text);
    }
    TextView getTextViewDemo(LinearLayout view, double w, double h, double x, double y){
        TextView t=self.getAutoTextView();
        t.setTextColor(self.getTextColor());
        view.addView(t);
        self.setLwithWidth(t,w,h,x,y);
        return t;
    }
    TextView getTextViewDemo(LinearLayout view, double w, double h){
        TextView t=self.getAutoTextView();
        t.setTextColor(self.getTextColor());
        view.addView(t);
        self.setLwithWidth(t,w,h);
        return t;
    }
    public void onCreate(){
        TextView text=self.getAutoTextView();
        layout.addView(text);
        self.setFral(text,0.5,0.13,0,0);
        text.setBackground(Resources.getTAGDrawable(self,0.015,0.004));
        text.setTextColor(self.getTextColor());
        text.setGravity(Gravity.CENTER);
        text.setText("提示");
    }

    @Override
    public void setDialogSizewithWidth(double wr, double hr) {
        super.setDialogSizewithWidth(wr, hr);
        t1=self.getAutoTextView();
        layout.addView(t1);
        self.setFral(t1,0.12,0.05,0.02,hr-0.06);
        t1.setTextColor(self.getTextColor());
        t1.setGravity(Gravity.CENTER);
        t1.setText("确认");
        TextView close=self.getAutoTextView();
        layout.addView(close);
        self.setFral(close,0.12,0.05,0.36,hr-0.06);
        close.setTextColor(self.getTextColor());
        close.setGravity(Gravity.CENTER);
        close.setText("关闭");
        close.setOnTouchListener(new ButtonOnTouch(self));
        close.setOnClickListener((view)->{
            dialog.dismiss();
        });
    }

    @Override
    public Dialog show() {
        super.show();
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(self.getDialogDrawable());
        return dialog;
    }
}
