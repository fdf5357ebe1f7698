/*
 * Base dialog that lays out a centered title, a scrolling content column and a bottom button row,
 * and provides helpers that size the dialog and add labels. Subclasses call show first; it assigns
 * title, window, scrollView and bottomLayout. They then size the dialog and fill window. Helpers
 * that add to window need show to have run.
 */
package com.peltalor.xianmenlu;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class SelectMenu extends JavaDialog{
    public LinearLayout bottomLayout;// 用于展示按钮
    public TextView title;// 标题
    LinearLayout window;// 用于展示动态框
    ScrollView scrollView;
    public SelectMenu(MainActivity self){
        super(self);
    }




    // 显示框对象
    @Override
    public Dialog show() {
        // If isShow is already set, nothing is rebuilt and null is returned.
        if (!isShow) {
            Dialog show = super.show();

            // 初始化窗口布局
            LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            title = self.getAutoTextView();
            linearLayout.addView(title);
            window = new LinearLayout(self.getBaseContext());

            // The content column sits inside a ScrollView so that long lists scroll between the
            // fixed title and the bottom row.
            scrollView=new ScrollView(self.getBaseContext());
            linearLayout.addView(scrollView);
            scrollView.addView(window);
            scrollView.setVerticalScrollBarEnabled(false);
            window.setOrientation(LinearLayout.VERTICAL);


            linearLayout.setBackground(self.getDialogDrawable());
            title.setGravity(Gravity.CENTER);
            title.setTextColor(self.getTextColor());
            title.setBackground(Resources.getTAGDrawable(self, 0.015, 0.004));

            bottomLayout = new LinearLayout(self.getBaseContext());
            bottomLayout.setBaselineAligned(false);
            linearLayout.addView(bottomLayout);

            dialog.setContentView(linearLayout);
        return show;
        }
        return null;
    }
    // 用宽度百分比设置对话框的大小
    @Override
    public void setDialogSizewithWidth(double width,double height){
        // After the parent sizes the dialog, the title gets 12% and the scroll area 80% of the
        // given height. With height 1.2 the title gets 0.144 and the scroll area 0.96.
        super.setDialogSizewithWidth(width,height);
        self.setLwithWidth(title,width,height*0.12,
                0,0);
        self.setLwithWidth(scrollView,width,height*0.8,
                0,0);
    }
    /**
     * This overload sets only the window width, to width times self.Width pixels; 0.8 with a Width
     * of 1000 gives 800. The title and scroll area are not resized.
     */
    public void setDialogSizewithWidth(double width){
        WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
        params.width=(int) (width*self.Width);
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Makes a centered label with a tag background for use as a button. This overload appends it
     * to window; the next one appends it to the given row.
     */
    TextView getBarTextView(String s,double W,double H,double l,double t){
        TextView textView=getTextViewDemo(W, H, l,t);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(Resources.getTAGDrawable(self,0.015,0.003));
        textView.setText(s);
        return textView;
    }
    TextView getBarTextView(String s,double W,double H,double l,double t,LinearLayout linearLayout){
        TextView textView=getTextViewDemo(W, H, l,t,linearLayout);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(Resources.getTAGDrawable(self,0.015,0.003));
        textView.setText(s);
        return textView;
    }
    /**
     * The getTextViewDemo overloads differ only in which parent receives the view and in how many
     * layout values are passed to setLwithWidth.
     */
    TextView getTextViewDemo(double W, double H, double l, double t){
        TextView textView= self.getAutoTextView();
        textView.setTextColor(self.getTextColor());
        window.addView(textView);
        self.setLwithWidth(textView,W, H, l,t);
        return textView;
    }
    TextView getTextViewDemo(double W, double H, double l, double t,LinearLayout layout){
        TextView textView= self.getAutoTextView();
        textView.setTextColor(self.getTextColor());
        layout.addView(textView);
        self.setLwithWidth(textView,W, H, l,t);
        return textView;
    }
    TextView getTextViewDemo(double W, double H, double l){
        TextView textView= self.getAutoTextView();
        textView.setTextColor(self.getTextColor());
        window.addView(textView);
        self.setLwithWidth(textView,W, H, l);
        return textView;
    }
    TextView getTextViewDemo(double W, double H){
        TextView textView= self.getAutoTextView();
        textView.setTextColor(self.getTextColor());
        window.addView(textView);
        self.setLwithWidth(textView,W, H);
        return textView;
    }
}
