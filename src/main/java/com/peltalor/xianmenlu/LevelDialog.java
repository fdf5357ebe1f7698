/*
 * Builds and shows the dialog that raises the player's gang level by one, up to level 5. On each
 * click the content is rebuilt from the current level: money cost, member requirements, member-cap
 * change and tax change for the next level. The confirm button rechecks the requirements, deducts
 * the money, raises the level and widens the map save's per-level role lists to match. The close
 * button only dismisses.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import static android.text.Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE;

public class LevelDialog extends JavaDialog implements View.OnClickListener
{
    /**
     * Money cost to go from level i to i+1, indexed by the current level 0 to 4.
     */
    int[] money = new int[]{100000, 1000000, 10000000, 100000000, 1000000000};
    /**
     * Member requirements per current level, each pair being a level threshold and the count
     * getMoreNum must reach for it; at level 1 the upgrade needs 20 members for threshold 4 and 3
     * for threshold 8.
     */
    int[][][] ints = new int[][][]{
            {{4, 10}},
            {{4, 20}, {8, 3}},
            {{4, 80}, {8, 20}},
            {{8, 50}, {12, 3}},
            {{8, 200}, {12, 40}, {15, 5}}
    };

    public LevelDialog(MainActivity self)
    {
        super(self);
    }

    @Override
    public void onClick(View view)
    {
        // money and ints hold five entries covering levels 0 to 4, and level+1 also indexes the
        // HomePage tables, so nothing is shown at level 5 or above.
        if (Resources.playerSave.level < 5)
        {
            this.show();
            LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            TextView textView = self.getAutoTextView();
            linearLayout.addView(textView);
            self.setLwithWidth(textView, 0.5, 0.08, 0.00, 0.00);
            textView.setBackground(Resources.getTAGDrawable(self, 0.015, 0.004));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(self.getTextColor());
            textView.setText("帮派升级");
            textView = self.getAutoTextView();
            linearLayout.addView(textView);
            self.setLwithWidth(textView, 0.48, 0.01, 0.01);
            textView.setTextColor(self.getTextColor());
            textView.setText(Html.fromHtml("帮派升级到" +
                    Resources.getColor(HomePage.text[Resources.playerSave.level + 1], Resources.AbilityHtmlTextColor[Resources.playerSave.level + 1]) +
                    "需要：", TO_HTML_PARAGRAPH_LINES_CONSECUTIVE));

            textView = self.getAutoTextView();
            linearLayout.addView(textView);
            self.setLwithWidth(textView, 0.48, 0.05, 0.01, 0.01);
            textView.setTextColor(self.getTextColor());
            textView.setText(Html.fromHtml("金钱消耗：" + Resources.getMoneyText(money[Resources.playerSave.level]), TO_HTML_PARAGRAPH_LINES_CONSECUTIVE));
            // Captured by the confirm handler, so the requirements checked there are those of the
            // level when the dialog opened, while the cost is read from the level at click time.
            final int[][] ints = this.ints[Resources.playerSave.level];
            for (int[] strings : ints)
            {
                int i = Resources.playerSave.getMoreNum(strings[0]);
                textView = self.getAutoTextView();
                linearLayout.addView(textView);
                self.setLwithWidth(textView, 0.48, 0.05, 0.01, 0.00);
                textView.setTextColor(self.getTextColor());
                // A member count below its target is wrapped in red; at level 0 with 7 qualifying
                // members this shows a red 7 followed by ->10.
                textView.setText(Html.fromHtml(Resources.getLevelHtmlText(strings[0]) + "以上成员：" +
                        (i < strings[1] ? Resources.getColor(String.valueOf(i), "#FF0000") : i) +
                        "->" + strings[1], TO_HTML_PARAGRAPH_LINES_CONSECUTIVE));
            }
            textView = self.getAutoTextView();
            linearLayout.addView(textView);
            self.setLwithWidth(textView, 0.48, 0.05, 0.01, 0.00);
            textView.setTextColor(self.getTextColor());
            textView.setText("成员上限提升：" + HomePage.max[Resources.playerSave.level] + "->" + HomePage.max[Resources.playerSave.level + 1]);
            textView = self.getAutoTextView();
            linearLayout.addView(textView);
            self.setLwithWidth(textView, 0.48, 0.05, 0.01, 0.00);
            textView.setTextColor(self.getTextColor());
            // Tax is shown as level+5 percent, so level 0 reads 5%->6%.
            textView.setText("成员交易税：" + (Resources.playerSave.level + 5) + "%->" + (Resources.playerSave.level + 5 + 1) + "%");
            LinearLayout linearLayout1 = new LinearLayout(self.getBaseContext());
            linearLayout.addView(linearLayout1);
            self.setLwithWidth(linearLayout1, 0.48, 0.06, 0.01, 0.02);
            textView = self.getAutoTextView();
            linearLayout1.addView(textView);
            self.setLwithWidth(textView, 0.12, 0.05, 0.00, 0.00);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(self.getTextColor());
            textView.setText("确定");
            textView.setOnClickListener((View e) ->
            {
                // Every requirement must hold; the first shortfall shows a toast and leaves money
                // and level untouched.
                for (int[] ints1 : ints)
                {
                    if (Resources.playerSave.getMoreNum(ints1[0]) < ints1[1])
                    {
                        Toast.makeText(self, "条件不足", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // addMoney is given a negative amount and its boolean result decides the outcome;
                // only on true does the level rise.
                if (Resources.playerSave.addMoney(-LevelDialog.this.money[Resources.playerSave.level], self))
                {
                    try
                    {
                        dialog.dismiss();
                        // The level is raised after dismissing, and the role lists below are
                        // resized from this new value.
                        ++Resources.playerSave.level;
                        final ArrayList<Role>[] roleLists = Resources.getMapSave().roleLists;
                        if(roleLists!=null)
                        {
                            // grow the per-level role lists to the new level count
                            final int newLength = Resources.playerSave.level + 1;
                            final ArrayList<Role>[] newArray = new ArrayList[newLength];
                            // Slots for levels already present are copied, and the new last slot
                            // stays null.
                            System.arraycopy(roleLists, 0, newArray, 0, Math.min(roleLists.length, newLength));
                            Resources.getMapSave().roleLists = newArray;
                        }
                        else Resources.getMapSave().roleLists =new ArrayList[Resources.playerSave.level + 1];
                        HomePage.I.update();
                        Toast.makeText(self, "升级成功", Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception exception)
                    {
                        // Any exception during the level change is reported through the debug
                        // dialog instead of escaping the click handler; the money has already been
                        // deducted by then.
                        Resources.makeDebugDialog(exception);
                    }
                }
                else
                    Toast.makeText(self, "金钱不足", Toast.LENGTH_SHORT).show();
            });
            textView = self.getAutoTextView();
            linearLayout1.addView(textView);
            self.setLwithWidth(textView, 0.12, 0.05, 0.24, 0.00);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(self.getTextColor());
            textView.setText("关闭");
            textView.setOnTouchListener(new ButtonOnTouch(self));
            textView.setOnClickListener((View e) ->
            {
                dialog.dismiss();
            });
            linearLayout.setBackground(self.getDialogDrawable());
            // Dialog width is fixed at half of Width, matching the 0.48-wide rows inside.
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = (int) (self.Width * 0.5);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setContentView(linearLayout);
        }
    }
}
