/*
 * Shows a read-only info panel for one RoleSkill. onClick opens the menu, refreshes the skill,
 * then appends rows in order: name, quality, MP cost and cooldown. Next come either combat rows
 * (power, hit count, damage segments) when gethitself() is 1, or a self-target row with optional
 * HP and MP lines. An optional buff strip follows. update() then writes the text, using the same
 * gethitself() branch and null checks, so it only touches views that onClick created.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SkillUI extends ShowMenu implements View.OnClickListener {

    RoleSkill roleSkill;

    /**
     * All the row fields stay null until onClick creates them, and which ones are created depends
     * on gethitself().
     */
    TextView numberText;    // 技能伤害段数信息
    TextView powerText; // 技能威力信息
    TextView hitselfText; // 自身buff信息
    LinearLayout buffListView;  // 技能buff列表
    TextView cdText;    // 技能冷却时间
    TextView costText;  // 技能消耗
    TextView hitnumberText; // 技能命中
    TextView addHpText;
    TextView addMpText;


    /**
     * The power figure is wrapped in a red colour span by Resources.getColor, and flag 0 is Html's
     * legacy parsing mode.
     */
    private Spanned getpowerText() {
        return Html.fromHtml("技能威力：" + Resources.getColor(roleSkill.getPower() + "%", "#FF0000"), 0);
    }

    private Spanned getCostText() {
        return Html.fromHtml("真气消耗：" + Resources.getColor(String.valueOf(roleSkill.getCostMp()), "#0000FF"), 0);
    }

    /**
     * Shown as the current cooldown over the maximum, both in seconds.
     */
    private String getCDText() {
        return "技能冷却：" + roleSkill.getCDwithSecond() + "秒/" + roleSkill.getMaxCDwithSecond() + "秒";

    }

    private String gethitnumberText() {
        return "命中数量：" + roleSkill.getHitnumber() + "个";

    }

    private String getnumberText() {
        return "伤害段数：" + roleSkill.getnumber() + "段";

    }

    /**
     * Adds one square tile per buff to buffListView, all sharing a single LayerDrawable
     * background. Tile text is green for type 0 and red otherwise, and a tap opens a toastDialog
     * with the buff description. It only appends tiles; update() is its only caller in this class.
     */
    private void OnCreateBuffList() {

        LayerDrawable BuffEnterDrawable = Resources.getItemDrawable(self, 0.003);

        for (final Buff onbuff : roleSkill.getBuffList()) {

            TextView buffView = self.getAutoTextView(8, 12);

            buffListView.addView(buffView);
            self.setLwithWidth(buffView, 0.105, 0.105, 0.01, 0);

            buffView.setGravity(Gravity.CENTER);
            buffView.setBackground(BuffEnterDrawable);
            if (onbuff.type == 0) {
                // 加成状态
                buffView.setTextColor(Color.GREEN);
            } else {
                // 减益状态
                buffView.setTextColor(Color.RED);
            }
            buffView.setText(onbuff.getName());
            buffView.setOnTouchListener(new OnItemTouch());
            buffView.setOnClickListener(v -> {
                toastDialog buffInfoView = new toastDialog(self, 0.4, 0.4);
                buffInfoView.setTitle("Buff介绍");
                buffInfoView.setMassage(onbuff.getbuffInfo());
                // 在屏幕中显示详细信息
            });
        }
    }

    public SkillUI(MainActivity self, RoleSkill roleSkill) {
        super(self);
        this.roleSkill = roleSkill;
    }

    public void update() {
        // 更新功能
        costText.setText(getCostText());
        cdText.setText(getCDText());
        // This must match the branch in onClick; writing to a row from the other branch would hit
        // a null view.
        if (roleSkill.gethitself() == 1) {
            // 如果技能不作用于自身
            powerText.setText(getpowerText());
            hitnumberText.setText(gethitnumberText());
            numberText.setText(getnumberText());
        } else {
            // 如果技能作用于自身
            hitselfText.setText("技能目标：自身");
            // addHpText and addMpText exist only when the skill has HP or MP recovery data.
            if (addHpText != null) {
                addHpText.setText(roleSkill.getaddHpText());
            }
            if (addMpText != null) {
                addMpText.setText(roleSkill.getaddMpText());
            }
        }
        // buffListView is created only when getBuffList() was non-null at layout time.
        if (buffListView != null) {
            OnCreateBuffList();
        }
    }

    @Override
    public void onClick(View v) {
        // super.show() returns null when the panel is already open, so nothing is built twice.
        if (super.show() == null) {
            return;
        }
        // Refreshes the skill's values before any row reads them.
        roleSkill.update();
        title.setText("技能面板");
        // The rows below are 0.46 wide to fit inside this 0.5 screen-width dialog.
        setDialogSizewithWidth(0.5);

        TextView demo;
        // 添加技能名称
        demo = getTextViewDemo(0.46, 0.06, 0.02, 0.01);
        demo.setTextColor(roleSkill.getTextColor());
        demo.setText(roleSkill.getName());

        // 添加技能品质
        demo = getTextViewDemo(0.46, 0.05, 0.02, 0);
        demo.setText(Html.fromHtml(Function.StringConnect("品阶：", Resources.getRoutineQualityHtmlText(roleSkill.getQulity())), 0));

        costText = getTextViewDemo(0.46, 0.05, 0.02, 0);
        cdText = getTextViewDemo(0.46, 0.05, 0.02, 0);
        if (roleSkill.gethitself() == 1) {
            // 如果技能不作用于自身
            powerText = getTextViewDemo(0.46, 0.05, 0.02, 0);
            hitnumberText = getTextViewDemo(0.46, 0.05, 0.02, 0);
            numberText = getTextViewDemo(0.46, 0.05, 0.02, 0);
        } else {
            // 对自身增加某个属性贼显示出来
            hitselfText = getTextViewDemo(0.46, 0.05, 0.02, 0);
            if (roleSkill.getaddHp() != null) {
                // Built by hand, with a pixel text size from self.getWidth(0.035), rather than
                // through getAutoTextView like the other rows.
                addHpText = new TextView(self.getBaseContext());
                addHpText.setTextSize(TypedValue.COMPLEX_UNIT_PX, self.getWidth(0.035));
                addHpText.setTextColor(self.getTextColor());
                window.addView(addHpText);
                self.setLwithWidth(addHpText, 0.46, 0.02, 0);
            }
            if (roleSkill.getaddMp() != null) {
                addMpText = new TextView(self.getBaseContext());
                addMpText.setTextSize(TypedValue.COMPLEX_UNIT_PX, self.getWidth(0.035));
                addMpText.setTextColor(self.getTextColor());
                window.addView(addMpText);
                self.setLwithWidth(addMpText, 0.46, 0.02, 0);
            }
        }

        if (roleSkill.getBuffList() != null) {
            // Buff列表板块
            getBarTextView("Buff列表", 0.2, 0.05, 0.02, 0.01);

            buffListView = new LinearLayout(self.getBaseContext());
            // Turning off baseline alignment stops the buff tiles being shifted vertically to line
            // up their text baselines.
            buffListView.setBaselineAligned(false);
            window.addView(buffListView);
            self.setLwithWidth(buffListView, 0.46, 0.11, 0.02, 0.01);
        }

        // 底部修补
        getTextViewDemo(0, 0.01);

        // Runs last because it writes into the views created above.
        update();
    }

}
