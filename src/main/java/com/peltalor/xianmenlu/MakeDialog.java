/*
 * Builds a generic two-part dialog. A vertical scrolling column, RightGroup, sits on the left,
 * beside a FrameLayout that holds a "炼制" button, a "关闭" button and the vertical Group container.
 * onCreate must run before getBarTextView or getTextViewDemo, because both add views to Group,
 * which is null until onCreate creates it.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.LayerDrawable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class MakeDialog extends JavaDialog {

  TextView t1;

  TextView t2;

  LinearLayout Group;

  LinearLayout RightGroup;

  TextView title;

  LinearLayout linearLayout;

  FrameLayout frameLayout;

  public MakeDialog(MainActivity self) {
    super(self);
  }

  /**
   * Unlike getTextViewDemo, it returns nothing, so the caller cannot reach the label it adds.
   */
  void getBarTextView(String text, double x, double y, double top, double ledft) {
    TextView t = getTextViewDemo(x, y, top, ledft);
    t.setGravity(17);
    t.setBackground(Resources.getTAGDrawable(self, 0.015, 0.003));
    t.setText(text);
  }
  
  /**
   * Each call appends to the end of Group, so items appear top to bottom in call order.
   */
  TextView getTextViewDemo(double x, double y, double top, double ledft) {
    TextView z = self.getAutoTextView();
    z.setTextColor(self.getTextColor());
    Group.addView(z);
    self.setLwithWidth(z, x, y, top, ledft);
    return z;
  }
  
  public void onCreate() {
    super.show();
    super.setDialogSizewithWidth(0.8,1.2);
    LinearLayout linearLayout1 = new LinearLayout(self.getBaseContext());
    linearLayout1.setBackground(self.getDialogDrawable());
    linearLayout1.setOrientation(linearLayout1.VERTICAL);
    title = self.getAutoTextView();
    title.setBackground(Resources.getTAGDrawable(self, 0.01, 0.003));
    linearLayout1.addView(title);
    title.setGravity(17);
    title.setTextColor(self.getTextColor());
    self.setLwithWidth(title, 0.8, 0.12, 0, 0.0);
    // The inner layout keeps LinearLayout's default horizontal orientation, which places the
    // scroll column and the frame side by side.
    linearLayout1.addView(linearLayout = new LinearLayout(self.getBaseContext()));
     ScrollView scrollView=new ScrollView(self.getBaseContext());
     linearLayout.addView(scrollView);
     self.setLwithWidth(scrollView, 0.15, 1.05, 0.02, 0.01);
      RightGroup =new LinearLayout(self.getBaseContext());
    RightGroup. setBaselineAligned(false);
      RightGroup.setOrientation(LinearLayout.VERTICAL);
    scrollView.addView( RightGroup);
    linearLayout.addView(frameLayout = new FrameLayout(self.getBaseContext()));
    self.setLwithWidth(frameLayout, 0.61, 1.06, 0.02, 0.01);
    // One drawable instance is shared as the background of both buttons.
    LayerDrawable drawable = Resources.getTAGDrawable(self, 0.015, 0.003);
    frameLayout.addView(t1 = self.getAutoTextView());
    self.setFral(t1, 0.14f, 0.06, 0.01, 1.0);
    t1.setBackground(drawable);
    t1.setGravity(17);
    t1.setTextColor(self.getTextColor());
    t1.setText("炼制");
      t1.setOnTouchListener(new OnItemTouch());
    frameLayout.addView(t2 = self.getAutoTextView());
    self.setFral(t2, 0.14, 0.06, 0.44, 1.0);
    t2.setBackground(drawable);
    t2.setTextColor(self.getTextColor());
    t2.setGravity(17);
    t2.setText("关闭");
      t2.setOnTouchListener(new OnItemTouch());
      t2.setOnClickListener((v) -> {
          dialog.dismiss();
      });
    // Group is added to the FrameLayout after the two buttons, so it is drawn on top of them where
    // they overlap.
    Group = new LinearLayout(self.getBaseContext());
    Group.setOrientation(LinearLayout.VERTICAL);
    frameLayout.addView(Group);
    // Installs the whole assembled tree as the dialog's content, replacing whatever was set
    // before.
    dialog.setContentView(linearLayout1);
  }
}
