/*
 * Builds a settings dialog of six rows, each switching one on/off flag on the given Role. Rows are
 * built only when the dialog is opened through onClick. Each row's button runs a callback that
 * inverts its flag. The row then updates its own label colour, its 已/未 marker and the button
 * caption in place, without rebuilding the dialog.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AISetDialog extends JavaDialog implements View.OnClickListener{
    Role role;

    public AISetDialog(MainActivity self, Role role){
        super(self);
        this.role = role;
    }

    /**
     * Adds one row to contain: a label 0.36 of the width wide, then a button 0.14 wide. After fun
     * runs, the label and caption are switched from what they currently show, not re-read from the
     * flag, so the starting texts passed in set the initial state.
     */
    void getAITextView(LinearLayout contain, int color, String title, String but, Runnable fun){
        LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
        linearLayout.setBaselineAligned(false);
        contain.addView(linearLayout);
        self.setLwithWidth(linearLayout, 0.56,0.06,0.01,0.02);
        TextView tv = self.getAutoTextView();
        linearLayout.addView(tv);
        self.setLwithWidth(tv, 0.36,0.06,0.01,0);
        tv.setTextColor(color);
        tv.setText(title);

        TextView bt = self.getAutoTextView();
        linearLayout.addView(bt);
        self.setLwithWidth(bt, 0.14, 0.05,0.04,0.005);
        bt.setBackground(Resources.getTAGDrawable(self, 0.008,0.003));
        bt.setGravity(Gravity.CENTER);
        bt.setTextColor(self.getTextColor());
        bt.setText(but);
        bt.setOnClickListener(view -> {
            fun.run();
            setColor(tv);
            String state = tv.getText().toString();
            // The marker comes from getText, so "[已开启]" becomes "[未开启]" and the reverse.
            if(state.contains("已")){
                tv.setText(state.replace("已","未"));
            }else {
                tv.setText(state.replace("未", "已"));
            }

            if(bt.getText().toString().equals("开启")){
                bt.setText("关闭");
            }else {
                bt.setText("开启");
            }
        });
    }

    /**
     * Appends the state suffix; for example getText("自动战斗：", true) gives "自动战斗：[已开启]".
     */
    String getText(String s, boolean flag){
        return s + (flag?"[已开启]":"[未开启]");
    }

    /**
     * Switches between the two colours getColor uses: red becomes grey (198,198,198), and any
     * other colour becomes red.
     */
    void setColor(TextView tv){
        int c = tv.getCurrentTextColor();
        if(c==Color.RED){
            tv.setTextColor(Color.rgb(198,198,198));
        }else {
            tv.setTextColor(Color.RED);
        }
    }

    @Override
    public void onClick(View view) {
        super.show();
        super.setDialogSizewithWidth(0.6,0.8);
        dialog.getWindow().setBackgroundDrawable(self.getDialogDrawable());
        LinearLayout contain = new LinearLayout(self.getBaseContext());
        contain.setBaselineAligned(false);
        dialog.setContentView(contain);
        contain.setOrientation(LinearLayout.VERTICAL);

        TextView out = self.getAutoTextView();
        contain.addView(out);
        out.setTextColor(self.getTextColor());
        out.setGravity(Gravity.CENTER);
        out.setBackground(Resources.getTAGDrawable(self, 0.015, 0.004));
        out.setText("AI设置");
        self.setLwithWidth(out,0.6, 0.12,0,0);

        // Colour, label and caption all come from the flag's current value, and the caption names
        // the action the next tap performs ("关闭" while the flag is on); ^= true inverts the flag.
        getAITextView(contain, getColor(role.BAI),getText("自动战斗：", role.BAI), role.BAI?"关闭":"开启", () -> {
            role.BAI ^= true;
        });

        getAITextView(contain, getColor(role.zAI),getText("自动装备：", role.zAI), role.zAI?"关闭":"开启", () -> {
            role.zAI ^= true;
        });

        getAITextView(contain, getColor(role.lAI),getText("功法学习：", role.lAI), role.lAI?"关闭":"开启", () -> {
            role.lAI ^= true;
        });

        getAITextView(contain, getColor(role.mAI),getText("物品交易：", role.mAI), role.mAI?"关闭":"开启", () -> {
            role.mAI ^= true;
        });

        getAITextView(contain, getColor(role.dAI),getText("自动炼丹：", role.dAI), role.dAI?"关闭":"开启", () -> {
            role.dAI ^= true;
        });

        getAITextView(contain, getColor(role.qAI),getText("自动炼器：", role.qAI), role.qAI?"关闭":"开启", () -> {
            role.qAI ^= true;
        });
    }

    /**
     * Red for true, grey (198,198,198) for false, matching setColor.
     */
    int getColor(boolean drawable){
        return drawable?Color.RED:Color.rgb(198,198,198);
    }
}
