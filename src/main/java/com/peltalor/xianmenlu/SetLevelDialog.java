/*
 * Opens a 境界配置 dialog that edits a level range held in the caller's ints array, where ints[0] is
 * the lower bound and ints[1] the upper bound. Each 设置 button steps its own bound to the next
 * level, wrapping to 0 after the last level. It then refreshes its label and the caller's textView
 * with the full range. The two buttons step their bounds independently of each other.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SetLevelDialog extends ShowMenu implements View.OnClickListener{
    int []ints;
    TextView textView;
    public SetLevelDialog(MainActivity self, int[] ints, TextView textView) {
        super(self);
        this.ints = ints;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        if(isShow)return;
        show();
        // The width-only overload leaves the title and scroll area at their default layout.
        setDialogSizewithWidth(0.8);


        title.setText("境界配置");

        LinearLayout linearLayout=new LinearLayout(self.getBaseContext());
        linearLayout.setBaselineAligned(false);

        window.addView(linearLayout);


        TextView textView0=self.getAutoTextView();

        linearLayout.addView(textView0);
        textView0.setTextColor(self.getTextColor());
        textView0.setText(Html.fromHtml("境界高于或等于"+Resources.getLevelHtmlText(ints[0]),Html.FROM_HTML_MODE_LEGACY));
        TextView textView1=getBarTextView("设置",0.16,
                0.06,0.01,0,linearLayout);
        textView1.setOnTouchListener(new OnItemTouch());
        textView1.setOnClickListener(v1 -> {
            // With 5 levels, the values 0 to 3 step to 1 to 4, and 4 wraps back to 0.
            if(ints[0]<Resources.levels.length-1)
            {ints[0]++;}
            else ints[0]=0;
            textView0.setText(Html.fromHtml("境界高于或等于"+Resources.getLevelHtmlText(ints[0]),Html.FROM_HTML_MODE_LEGACY));
            // The caller's view is updated as well, so the new range shows there without closing
            // this dialog.
            textView.setText(Html.fromHtml("学习境界："+Resources.getLevelHtmlText(ints[0])+"~"+Resources.getLevelHtmlText(ints[1]),Html.FROM_HTML_MODE_LEGACY));
        });

        LinearLayout linearLayout1=new LinearLayout(self.getBaseContext());
        linearLayout1.setBaselineAligned(false);

        window.addView(linearLayout1);
        TextView textView2=self.getAutoTextView();

        linearLayout1.addView(textView2);
        textView2.setTextColor(self.getTextColor());

        textView2.setText(Html.fromHtml("境界低于或等于"+Resources.getLevelHtmlText(ints[1]),Html.FROM_HTML_MODE_LEGACY));

        TextView textView3=getBarTextView("设置",0.16,
                0.06,0.01,0,linearLayout1);
        textView3.setOnTouchListener(new OnItemTouch());
        textView3.setOnClickListener(v1 -> {
            if(ints[1]<Resources.levels.length-1)
            {ints[1]++;}
            else ints[1]=0;
            textView2.setText(Html.fromHtml("境界低于或等于"+Resources.getLevelHtmlText(ints[1]),Html.FROM_HTML_MODE_LEGACY));
            textView.setText(Html.fromHtml("学习境界："+Resources.getLevelHtmlText(ints[0])+"~"+Resources.getLevelHtmlText(ints[1]),Html.FROM_HTML_MODE_LEGACY));

        });


    }
}
