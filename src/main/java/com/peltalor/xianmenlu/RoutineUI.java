/*
 * Builds a detail dialog for one routine of a role: name with a lock toggle, quality, stage,
 * progress, effect text, attribute lines, attached skills, and forget and close buttons. onClick
 * builds every view in display order through ShowMenu helpers that append to the dialog window.
 * Stages are zero-based in RoleRoutine but shown one-based, and entries not yet reached are drawn
 * grey (-10395295). While the dialog is open it is published as self.routineUI, so other code can
 * call updateSkillList or the getExpText variants. The dismiss listener clears that reference and
 * isShow.
 */
package com.peltalor.xianmenlu;

import android.content.DialogInterface;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class RoutineUI extends ShowMenu implements View.OnClickListener {
    RoleRoutine roleRoutine;
    Role role;
    TextView levelTextView;
    TextView expTextView;
    LinearLayout SkillListView;
    ArrayList<TextView> tirggerTextViews;
    TextView forgetButton;
    TextView closeButton;

    @Override
    public void onClick(View v) {
        // Nothing is built when show() returns null, because every later call needs the dialog and
        // window that show() sets up.
        if(show() == null)return;
        tirggerTextViews = new ArrayList<>();
        this.title.setText("功法介绍");
        setDialogSizewithWidth(0.65);
        TextView name = getTextViewDemo(0.61, 0.08,0.02,0.01);
        name.setTextColor(roleRoutine.getTextColor());
        if(roleRoutine.lock) name.setText(roleRoutine.getName() + "🔒");
        else name.setText(roleRoutine.getName() + "🔓");
        // The click flips the lock flag on the RoleRoutine object itself, so the change outlives
        // this dialog; the label is rebuilt from the new flag.
        name.setOnClickListener(v1 -> {
            roleRoutine.lock = !roleRoutine.lock;
            name.setText(roleRoutine.getName() + (roleRoutine.lock ? "🔒" : "🔓"));
        });
        TextView quality = getTextViewDemo(0.61, 0.06,0.02,0);
        quality.setText(Html.fromHtml(Function.StringConnect("品阶：",Resources.getRoutineQualityHtmlText(roleRoutine.getQuality())),Html.FROM_HTML_MODE_LEGACY));
        this.levelTextView = getTextViewDemo(0.61, 0.06,0.02,0);
        levelTextView.setText(getLevelText());
        expTextView = getTextViewDemo(0.61, 0.06,0.02,0);
        expTextView.setText(getExpText());
        getBarTextView("功法效果", 0.24, 0.06,0.02,0.01);
        TextView info = getTextViewDemo(0.02, 0.01);
        info.setText(Html.fromHtml(roleRoutine.getInfoText(), Html.FROM_HTML_MODE_LEGACY));
        getBarTextView("附加属性", 0.24, 0.06,0.02,0.01);
        for (double[] doubles : roleRoutine.getAttributeData()) {
            TextView textView1 = getTextViewDemo(0.02, 0);
            textView1.setText(getAttributeDataText(doubles));
            // An attribute unlocks one stage early in zero-based terms: with doubles[3] = 3 it
            // turns coloured once getLevel() >= 2, which getLevelText shows as stage 3.
            if(roleRoutine.getLevel() >= doubles[3] - 1){
                textView1.setTextColor(roleRoutine.getTextColor());
            }else textView1.setTextColor(-10395295);
        }
        // The skill section exists only when the routine has a skill list; otherwise SkillListView
        // stays null, and updateSkillList then does nothing.
        if(roleRoutine.getSkillList() != null){
            getBarTextView("附带技能", 0.24, 0.06,0.02,0.01);
            SkillListView = new LinearLayout(self.getBaseContext());
            SkillListView.setBaselineAligned(false);
            window.addView(SkillListView);
            self.setLwithWidth(SkillListView, 0.61, 0.13, 0.02, 0.01);
            updateSkillList();
        }
        LinearLayout bottom = new LinearLayout(self.getBaseContext());
        window.addView(bottom);
        forgetButton = self.getAutoTextView();
        bottom.addView(forgetButton);
        self.setLwithWidth(forgetButton, 0.1, 0.05,0.02, 0.01);
        forgetButton.setTextColor(self.getTextColor());
        forgetButton.setGravity(Gravity.CENTER);
        forgetButton.setText("遗忘");
        forgetButton.setOnTouchListener(new ButtonOnTouch(self));
        forgetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forgetting is only offered when role.getTeam() is 0; for any other team the
                // click does nothing.
                if(role.getTeam() == 0){
                    selectDialog sd = new selectDialog(self, 0.5, 0.6);
                    sd.setTitle("提示");
                    sd.setMassage("确定要遗忘该功法吗?");
                    sd.setOnClickWithButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both the detail dialog and the confirmation are closed before the
                            // removal, so the detail view is never left showing a routine that is
                            // gone.
                            dialog.dismiss();
                            sd.dialog.dismiss();
                            // removeRoutine reports false when the routine is not on the role, and
                            // that case shows a notice instead of the success toast.
                            if(role.removeRoutine(roleRoutine,self)){
                                Toast.makeText(self,"遗忘成功",Toast.LENGTH_SHORT).show();
                            }else{
                                toastDialog td = new toastDialog(self, 0.4, 0.6);
                                td.setTitle("提示");
                                td.setMassage("未找到选中功法");
                                td.show();
                            }
                        }
                    });
                    sd.show();
                }
            }
        });
        closeButton = self.getAutoTextView();
        bottom.addView(closeButton);
        // The larger left margin, 0.37 of the width, puts the close button at the far side of the
        // bottom row from the forget button.
        self.setLwithWidth(closeButton, 0.1, 0.05,0.37, 0.01);
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setTextColor(self.getTextColor());
        closeButton.setText("关闭");
        closeButton.setOnTouchListener(new ButtonOnTouch(self));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Adds an empty text view with a small top margin as padding under the button row.
        getTextViewDemo(0, 0.01);
        // Other code reaches the open dialog through this field; onDismiss below sets it back to
        // null.
        self.routineUI = this;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShow = false;
                self.routineUI = null;
            }
        });
    }
    /**
     * role may be null as far as the getExpText variants go, since they check it; onClick calls
     * role.getTeam() without a check.
     */
    public RoutineUI(MainActivity mainActivity, RoleRoutine roleRoutine, Role role){
        super(mainActivity);
        this.roleRoutine = roleRoutine;
        this.role = role;
    }

    /**
     * Shows "exp/max +gain", with the gain taken from role.getRoutineExp(): exp 30, max 100 and
     * gain 5 give "30/100 +5". Without a role the gain suffix is left off.
     */
    String getExpText(){
        if(role != null) return "修炼进度:" + roleRoutine.getExp() + "/" + roleRoutine.getMaxExp() + " +" + role.getRoutineExp();
        return "修炼进度:" + roleRoutine.getExp() + "/" + roleRoutine.getMaxExp();
    }
    /**
     * Same format, but the gain shown is the caller's value instead of the role's, so a caller can
     * show a different increment.
     */
    String getExpText(int add){
        if(role != null) return "修炼进度:" + roleRoutine.getExp() + "/" + roleRoutine.getMaxExp() + " +" + (add);
        return "修炼进度:" + roleRoutine.getExp() + "/" + roleRoutine.getMaxExp();
    }
    /**
     * The stage is stored zero-based, so level 0 shows as stage 1.
     */
    private String getLevelText(){
        return "等级：当前已修炼至第" + (roleRoutine.getLevel()+1) + "重";
    }

    /**
     * doubles[3] is the stage that unlocks the attribute; the effect text comes from the routine
     * with index 2 and the role.
     */
    private String getAttributeDataText(double[] doubles){
        return "功法修炼至第" + (int)doubles[3] + "重," + roleRoutine.getAttributeTextwithIndex(doubles,2,role);
    }

    /**
     * Clears the row before adding tiles, so repeated calls rebuild it instead of stacking
     * duplicates. Each entry is {skill id, stage needed}.
     */
    public void updateSkillList(){
        // One background drawable is shared by every tile in the row.
        LayerDrawable skillBackground = Resources.getItemDrawable(self, 0.003);

        if (SkillListView != null) {
            SkillListView.removeAllViews();
            for(int[] trigInt : roleRoutine.getSkillList()){
                RoleSkill skill = new RoleSkill(trigInt[0], role, roleRoutine);
                TextView textView = self.getAutoTextView(8, 15);
                SkillListView.addView(textView);
                self.setLwithWidth(textView, 0.11,0.11, 0.01,0.01);
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(skillBackground);
                String name = roleRoutine.getSkillName(trigInt[0]);
                textView.setText(name);
                // Uses the same early-unlock rule as the attribute lines: unlocked tiles open a
                // SkillUI, and locked ones are grey and show the stage needed when clicked.
                if(roleRoutine.getLevel() >= (trigInt[1] - 1)){
                    textView.setTextColor(skill.getTextColor());
                    textView.setOnClickListener(new SkillUI(self, skill));
                }else{
                    textView.setTextColor(-10395295);
                    textView.setOnTouchListener(new OnItemTouch());
                    textView.setOnClickListener(v -> {
                        toastDialog t = new toastDialog(self, 0.4, 0.4);
                        t.setTitle("提示");
                        t.setMassage("将功法修炼到第" + trigInt[1] + "重,可解锁该技能");
                        t.show();
                    });
                }
            }
        }
    }
}
