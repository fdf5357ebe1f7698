/*
 * Builds the shared layout for the list-style menus: show() opens the base dialog and sets a
 * vertical container as its content, holding a centred title bar above a scroll view that wraps
 * the vertical `window` layout. Subclasses first call show(), then size the dialog, then fill
 * `window` through the getTextViewDemo and getBarTextView helpers. Each helper creates a text
 * view, appends it to a layout and sizes it through self.setLwithWidth. The size setters read
 * `dialog` and `title`, so they only work after show() has run.
 */
package com.peltalor.xianmenlu;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class ShowMenu extends JavaDialog {

    /**
     * Assigned in show(), so it is null until the dialog has been shown once.
     */
    public TextView title;
    LinearLayout window;

    public ShowMenu(MainActivity self) {
        super(self);
    }

    @Override
    public Dialog show() {
        // Returning null lets callers such as SkillUI.onClick and StoryDialog.onCreate stop early
        // instead of building a second content tree.
        if (isShow) {
            return null;
        }
        Dialog dialog = super.show();

        // 创建一个主容器用于存放标题与物品栏
        LinearLayout main = new LinearLayout(self.getBaseContext());
        main.setOrientation(LinearLayout.VERTICAL);

        title = self.getAutoTextView();

        window = new LinearLayout(self.getBaseContext());
        // A ScrollView takes a single child, so all rows go into `window` and scroll together when
        // they are taller than the dialog.
        ScrollView dummyTextView = new ScrollView(self.getBaseContext());

        main.addView(title);
        main.addView(dummyTextView);
        dummyTextView.addView(window);
        dummyTextView.setVerticalScrollBarEnabled(false);

        window.setOrientation(LinearLayout.VERTICAL);
        main.setBackground(self.getDialogDrawable());
        title.setGravity(Gravity.CENTER);
        title.setTextColor(self.getTextColor());
        title.setBackground(Resources.getTAGDrawable(self, 0.015, 0.004));

        // Replaces whatever content the base show() set, so the title and scroll area become the
        // whole dialog body.
        this.dialog.setContentView(main);

        return dialog;
    }

    @Override
    public void setDialogSizewithWidth(double Kw, double Kh) {
        super.setDialogSizewithWidth(Kw, Kh);
        self.setLwithWidth(title, Kw, Kh * 0.12, 0, 0);
    }

    /**
     * Sets only the window width, in pixels, from a screen-width factor; Kw 0.5 with Width 1080
     * gives 540. The height stays as the window attributes already have it, and `dialog` must
     * already exist.
     */
    public void setDialogSizewithWidth(double Kw) {

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        lp.width = (int) (Kw * self.Width);

        dialog.getWindow().setAttributes(lp);

    }

    /**
     * A header row: the same as the four-argument getTextViewDemo, but with centred text and a
     * tag-style background.
     */
    TextView getBarTextView(String text, double w, double h, double m, double l) {

        TextView textView = getTextViewDemo(w, h, m, l);

        textView.setGravity(Gravity.CENTER);
        textView.setBackground(Resources.getTAGDrawable(self, 0.015, 0.003));
        textView.setText(text);
        return textView;
    }

    /**
     * Same as the overload above, but appends to the given layout instead of `window`.
     */
    TextView getBarTextView(String text, double w, double h, double m, double l, LinearLayout window) {

        TextView textView = getTextViewDemo(w, h, m, l, window);

        textView.setGravity(Gravity.CENTER);
        textView.setBackground(Resources.getTAGDrawable(self, 0.015, 0.003));
        textView.setText(text);
        return textView;
    }


    /**
     * Appends the view to the end of `window`, so rows appear in the order they are requested; w,
     * h, m and l are passed through unchanged to setLwithWidth.
     */
    TextView getTextViewDemo(double w, double h, double m, double l) {
        TextView textView = self.getAutoTextView();
        textView.setTextColor(self.getTextColor());
        window.addView(textView);
        self.setLwithWidth(textView, w, h, m, l);
        return textView;
    }

    /**
     * The `window` parameter shadows the field, so the new view goes into the layout the caller
     * passes.
     */
    TextView getTextViewDemo(double w, double h, double m, double l, LinearLayout window) {
        TextView textView = self.getAutoTextView();
        textView.setTextColor(self.getTextColor());
        window.addView(textView);
        self.setLwithWidth(textView, w, h, m, l);
        return textView;
    }

    /**
     * Same as the other helpers, but uses the three-value setLwithWidth overload.
     */
    TextView getTextViewDemo(double w, double h, double l) {
        TextView textView = self.getAutoTextView();
        textView.setTextColor(self.getTextColor());
        window.addView(textView);
        self.setLwithWidth(textView, w, h, l);
        return textView;
    }

    /**
     * Two-value variant; SkillUI uses it with width 0 to add a blank spacer row.
     */
    TextView getTextViewDemo(double w, double h) {
        TextView textView = self.getAutoTextView();
        textView.setTextColor(self.getTextColor());
        window.addView(textView);
        self.setLwithWidth(textView, w, h);
        return textView;
    }
}
