/*
 * Builds a dialog that is already showing, with a scrollable frame holding a centred title bar and
 * message text below it. Both are sized from fractions of the screen width. Callers fill in the
 * text afterwards through the setters. addView puts extra views into the same frame, drawn over
 * the title and message.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

//弹窗
public class toastDialog extends JavaDialog {
    private FrameLayout fm;
    private TextView title;
    private TextView massage;
    public void addView(View v){
        fm.addView(v);
    }
    public toastDialog(MainActivity self,double widthPercentage,double heightPercentage){
        super(self);
        show();
        dialog.getWindow().setBackgroundDrawable(self.getDialogDrawable());
        ScrollView sv=new ScrollView(self.getBaseContext());
        fm=new FrameLayout(self.getBaseContext());
        sv.addView(fm);
        title=self.getAutoTextView();
        fm.addView(title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(self.getTextColor());
        self.setFral(title,widthPercentage,heightPercentage*0.2,0.00,0.00);
        title.setBackground(Resources.getTAGDrawable(self,0.015,0.004));
        massage=self.getAutoTextView(8,16);
        fm.addView(massage);
        FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams)massage.getLayoutParams();
        // The message is 0.04 of the screen width narrower than the title and offset by 0.02,
        // which leaves an equal margin on each side. Its top margin uses the title's height
        // fraction, measured against the screen width, so the message starts just below the title.
        layoutParams.width=(int)(self.Width*widthPercentage-self.getWidth(0.04));
        layoutParams.topMargin=(int)(self.Width*(heightPercentage*0.2));
        layoutParams.leftMargin=self.getWidth(0.02);
        massage.setLayoutParams(layoutParams);
        massage.setTextColor(self.getTextColor());
        dialog.setContentView(sv);
        setDialogSizewithWidth(widthPercentage,heightPercentage);
    }
    public void setTitle(String s){
        title.setText(s);
    }
    public void setMassage(String s){
        massage.setText(s);
    }
    public void setMassage(Spanned s){
        massage.setText(s);
    }
    public void setMassagewithHtml(String s){
        massage.setText(Html.fromHtml(s,Html.FROM_HTML_MODE_LEGACY));
    }
}
