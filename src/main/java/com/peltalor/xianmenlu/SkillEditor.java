/*
 * Builds and drives a dialog that edits one Skill object in place, with one row per property; each
 * edit writes straight into the skill's fields and refreshes that row's label. onClick must run
 * first because it creates the dialog and the two containers, dataLayout and buffListView.
 * updateData and updateBuff then clear and rebuild those containers whenever the target mode or
 * the buff array changes. updateHp and updateMp keep the heal arrays either null or holding at
 * least one nonzero value. When the skill is new, the bottom button appends it to Resources.skills
 * and runs the caller's callback.
 */
package com.peltalor.xianmenlu;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Click handler that opens the skill editor dialog; all widgets are built lazily inside onClick,
 * so the same instance can be attached to a view and reopened.
 */
public class SkillEditor extends ShowMenu implements View.OnClickListener {
    /**
     * The skill being edited; every row mutates this object directly, so changes apply even if the
     * dialog is closed without pressing a button.
     */
    Skill skill;
    /**
     * Selects what the bottom-left button does: true appends the skill to Resources.skills.
     */
    boolean isNew;
    /**
     * Vertical container for the buff rows; assigned in onClick before the first updateBuff call
     * and rebuilt wholesale by it.
     */
    LinearLayout buffListView;
    /**
     * Stores the callback that runs only after a new skill has been appended to Resources.skills.
     */
    public SkillEditor(MainActivity v, Skill skill, boolean isNew, Runnable runnable) {
        super(v);
        this.skill = skill;
        this.isNew = isNew;
        this.runnable = runnable;
    }

    /**
     * Invoked after the add button has dismissed the dialog and stored the skill, so the caller
     * can refresh its own list.
     */
    Runnable runnable;

    /**
     * Rebuilds one row per entry of skill.buff, each with an edit and a delete button; a null
     * array yields an empty list.
     */
    public void updateBuff() {
        // Old rows hold delete handlers with stale indices, so every rebuild drops them all first.
        buffListView.removeAllViews();
        if (skill.buff != null) {
            for (int i = 0; i < skill.buff.length; i++) {
                Buff buff = skill.buff[i];
                LinearLayout row = new LinearLayout(self.getBaseContext());
                row.setBaselineAligned(false);
                buffListView.addView(row);
                TextView label = self.getAutoTextView();
                row.addView(label);
                // Buff type 0 is drawn green and any other type red; the same rule is repeated in
                // the edit callback so the colour follows a type change.
                label.setTextColor(buff.type == 0 ? 0xFF00FF00 : 0xFFFF0000);
                label.setText(buff.getName());
                TextView two = getBarTextView("修改", 0.16, 0.06, 0, 0, row);
                two.setOnTouchListener(new OnItemTouch());
                // The edit callback refreshes only this row's label, which is enough because
                // editing a buff never changes the array length.
                two.setOnClickListener(new BuffEditor(self, buff, () -> {
                    label.setTextColor(buff.type == 0 ? 0xFF00FF00 : 0xFFFF0000);
                    label.setText(buff.getName());
                }));
                TextView three = getBarTextView("删除", 0.16, 0.06, 0, 0, row);
                three.setOnTouchListener(new OnItemTouch());
                // Copied into an effectively final local so the lambda can capture the position
                // this row had when the list was built.
                int buffIndex = i;
                three.setOnClickListener(v ->{
                    // Copies every entry except the captured index into a shorter array, e.g.
                    // length 3 with buffIndex 1 gives a length-2 array holding old entries 0 and
                    // 2.
                    if(skill.buff.length > 1){
                        Buff[] buffs = new Buff[skill.buff.length - 1];
                        int c = 0;
                        for (int id = 0; id < skill.buff.length; id++) {
                            if(buffIndex != id){
                                buffs[c] = skill.buff[id];
                                c++;
                            }
                        }
                        skill.buff = buffs;
                    }else {
                        // Removing the last buff stores null rather than an empty array, matching
                        // the null check in updateBuff and in the add handler.
                        skill.buff = null;
                    }
                    // A full rebuild is needed because the remaining rows' captured indices shift
                    // after a removal.
                    updateBuff();
                });
            }
        }
    }

    /**
     * Toggles the heal-HP array between two states: a null array becomes {0, 0} so a slot can be
     * written, and an array whose two values are both 0 is reset to null. Callers create the
     * array, write one slot and then call this, so a zero pair never survives.
     */
    public void updateHp() {
        if (skill.addHp == null) {
            skill.addHp = new int[2];
            skill.addHp[0] = 0;
            skill.addHp[1] = 0;
        } else if (skill.addHp[0] == 0 && skill.addHp[1] == 0) {
            skill.addHp = null;
        }
    }

    /**
     * Same rule as updateHp, applied to the mana array: it is created as {0, 0} when null and
     * reset to null once both slots are 0.
     */
    public void updateMp() {
        if (skill.addMp == null) {
            skill.addMp = new int[2];
            skill.addMp[0] = 0;
            skill.addMp[1] = 0;
        } else if (skill.addMp[0] == 0 && skill.addMp[1] == 0) {
            skill.addMp = null;
        }
    }

    /**
     * Holds the rows that depend on skill.hitself; created in onClick before the first updateData
     * call.
     */
    LinearLayout dataLayout;

    /**
     * Clears dataLayout and fills it with the rows for the current target mode. hitself 0 shows
     * four heal percentages backed by addHp and addMp. Any other value shows the damage rows and
     * the trajectory toggle instead.
     */
    public void updateData() {
        dataLayout.removeAllViews();
        // Target mode 0 edits healing values; the heal arrays are read through the getAddRHp-style
        // accessors rather than indexed here, since the arrays may be null.
        if (skill.hitself == 0) {
            {
                LinearLayout l = new LinearLayout(self.getBaseContext());
                l.setBaselineAligned(false);
                dataLayout.addView(l);
                TextView label = self.getAutoTextView();
                l.addView(label);
                label.setTextColor(self.getTextColor());
                label.setText("回复最大生命：" + skill.getAddRHp() + "%");
                TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
                t.setOnTouchListener(new OnItemTouch());
                // InputNumber calls back through Input; this row fills in only withInt, and
                // withDouble is left empty.
                t.setOnClickListener(new InputNumber(t, new Input() {
                    @Override
                    public void withDouble(double d) {

                    }

                    @Override
                    public void withInt(int n) {
                        // updateHp() drops the array again when both values are zero
                        if (skill.addHp == null) {
                            skill.addHp = new int[2];
                        }
                        skill.addHp[0] = n;
                        updateHp();
                        label.setText("回复最大生命：" + skill.getAddRHp() + "%");
                    }
                }, String.valueOf(skill.getAddRHp())));
            }
            {
                LinearLayout l = new LinearLayout(self.getBaseContext());
                l.setBaselineAligned(false);
                dataLayout.addView(l);
                TextView label = self.getAutoTextView();
                l.addView(label);
                label.setTextColor(self.getTextColor());
                label.setText("回复已损生命：" + skill.getAddCHp() + "%");
                TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
                t.setOnTouchListener(new OnItemTouch());
                t.setOnClickListener(new InputNumber(t, new Input() {
                    @Override
                    public void withDouble(double d) {

                    }

                    @Override
                    public void withInt(int n) {
                        // Slot 1 of addHp is written here, while slot 0 belongs to the previous
                        // row; a null array must be created first or the store would throw.
                        if (skill.addHp == null) {
                            skill.addHp = new int[2];
                        }
                        skill.addHp[1] = n;
                        updateHp();
                        label.setText("回复已损生命：" + skill.getAddCHp() + "%");
                    }
                }, String.valueOf(skill.getAddCHp())));
            }
            {
                LinearLayout l = new LinearLayout(self.getBaseContext());
                l.setBaselineAligned(false);
                dataLayout.addView(l);
                TextView label = self.getAutoTextView();
                l.addView(label);
                label.setTextColor(self.getTextColor());
                label.setText("回复最大法力：" + skill.getAddRMp() + "%");
                TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
                t.setOnTouchListener(new OnItemTouch());
                t.setOnClickListener(new InputNumber(t, new Input() {
                    @Override
                    public void withDouble(double d) {

                    }

                    @Override
                    public void withInt(int n) {
                        if (skill.addMp == null) {
                            skill.addMp = new int[2];
                        }
                        skill.addMp[0] = n;
                        updateMp();
                        label.setText("回复最大法力：" + skill.getAddRMp() + "%");
                    }
                }, String.valueOf(skill.getAddRMp())));
            }
            {
                LinearLayout l = new LinearLayout(self.getBaseContext());
                l.setBaselineAligned(false);
                dataLayout.addView(l);
                TextView label = self.getAutoTextView();
                l.addView(label);
                label.setTextColor(self.getTextColor());
                label.setText("回复已损法力：" + skill.getAddCMp() + "%");
                TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
                t.setOnTouchListener(new OnItemTouch());
                t.setOnClickListener(new InputNumber(t, new Input() {
                    @Override
                    public void withDouble(double d) {

                    }

                    @Override
                    public void withInt(int n) {
                        if (skill.addMp == null) {
                            skill.addMp = new int[2];
                        }
                        skill.addMp[1] = n;
                        updateMp();
                        label.setText("回复已损法力：" + skill.getAddCMp() + "%");
                    }
                }, String.valueOf(skill.getAddCMp())));
            }
        } else {
            // In damage mode the heal arrays are cleared, so switching a skill from self-target to
            // enemy-target discards any heal values it had.
            skill.addHp = null;
            skill.addMp = null;
            {
                LinearLayout l = new LinearLayout(self.getBaseContext());
                l.setBaselineAligned(false);
                dataLayout.addView(l);
                TextView label = self.getAutoTextView();
                l.addView(label);
                label.setTextColor(self.getTextColor());
                // power is stored as a fraction and shown as a truncated percentage; a power of
                // 1.5 is shown as 150%.
                label.setText("技能威力：" + (int) (skill.power * 100) + "%");
                TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
                t.setOnTouchListener(new OnItemTouch());
                t.setOnClickListener(new InputNumber(label, new Input() {
                    @Override
                    public void withDouble(double d) {
                        // The entered value is treated as a percent: typing 150 stores 1.5. The
                        // label casts back to int, so any fractional percent is dropped from the
                        // display, not from the stored value.
                        skill.power = d / 100;
                        label.setText("技能威力：" + (int) (skill.power * 100) + "%");
                    }

                    @Override
                    public void withInt(int n) {

                    }
                }, String.valueOf(skill.power * 100)));
            }
            {
                LinearLayout l = new LinearLayout(self.getBaseContext());
                l.setBaselineAligned(false);
                dataLayout.addView(l);
                TextView label = self.getAutoTextView();
                l.addView(label);
                label.setTextColor(self.getTextColor());
                // step uses the same fraction-and-percent scheme as power: 25 entered becomes 0.25
                // and is shown as 25%.
                label.setText("威力成长：" + (int) (skill.step * 100) + "%");
                TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
                t.setOnTouchListener(new OnItemTouch());
                t.setOnClickListener(new InputNumber(t, new Input() {
                    @Override
                    public void withDouble(double d) {
                        skill.step = d / 100;
                        label.setText("威力成长：" + (int) (skill.step * 100) + "%");
                    }

                    @Override
                    public void withInt(int n) {

                    }
                }, String.valueOf(skill.step * 100)));
            }
            {
                LinearLayout l = new LinearLayout(self.getBaseContext());
                l.setBaselineAligned(false);
                dataLayout.addView(l);
                TextView label = self.getAutoTextView();
                l.addView(label);
                label.setTextColor(self.getTextColor());
                // Number of targets, stored as entered without range checks.
                label.setText("命中数量：" + skill.hitnumber + "个");
                TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
                t.setOnTouchListener(new OnItemTouch());
                t.setOnClickListener(new InputNumber(t, new Input() {
                    @Override
                    public void withDouble(double d) {

                    }

                    @Override
                    public void withInt(int n) {
                        skill.hitnumber = n;
                        label.setText("命中数量：" + skill.hitnumber + "个");
                    }
                }, String.valueOf(skill.hitnumber)));
            }
            {
                LinearLayout l = new LinearLayout(self.getBaseContext());
                l.setBaselineAligned(false);
                dataLayout.addView(l);
                TextView label = self.getAutoTextView();
                l.addView(label);
                label.setTextColor(self.getTextColor());
                // Number of damage segments, stored as entered.
                label.setText("伤害段数：" + skill.number + "段");
                TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
                t.setOnTouchListener(new OnItemTouch());
                t.setOnClickListener(new InputNumber(t, new Input() {
                    @Override
                    public void withDouble(double d) {

                    }

                    @Override
                    public void withInt(int n) {
                        skill.number = n;
                        label.setText("伤害段数：" + skill.number + "段");
                    }
                }, String.valueOf(skill.number)));
            }
            // Tapping this text flips skill.isRadius and rebuilds the sub-row container below it.
            final TextView t = self.getAutoTextView();
            dataLayout.addView(t);
            t.setTextColor(self.getTextColor());
            t.setText("弹道路径：" + (skill.isRadius ? "曲线" : "直线") + "[点击设置]");
            // Sub-container for the extra trajectory settings, filled only while isRadius is true.
            LinearLayout l = new LinearLayout(self.getBaseContext());
            l.setOrientation(LinearLayout.VERTICAL);
            dataLayout.addView(l);
            // Clicking flips isRadius, then redraws the label and the sub-rows. Turning the curve
            // on adds the count and concurrency controls; turning it off resets showNum to 0 and
            // fast to false.
            t.setOnClickListener(v -> {
                skill.isRadius = !skill.isRadius;
                t.setText("弹道路径：" + (skill.isRadius ? "曲线" : "直线") + "[点击设置]");
                l.removeAllViews();
                if (skill.isRadius) {
                    LinearLayout row = new LinearLayout(self.getBaseContext());
                    row.setBaselineAligned(false);
                    l.addView(row);
                    TextView label = self.getAutoTextView();
                    row.addView(label);
                    label.setTextColor(self.getTextColor());
                    label.setText("弹道数量：" + skill.showNum);
                    TextView two = getBarTextView("输入", 0.16, 0.06, 0, 0, row);
                    two.setOnTouchListener(new OnItemTouch());
                    two.setOnClickListener(new InputNumber(two, new Input() {
                        @Override
                        public void withDouble(double d) {

                        }

                        @Override
                        public void withInt(int n) {
                            skill.showNum = n;
                            label.setText("弹道数量：" + skill.showNum);
                        }
                    }, String.valueOf(skill.showNum)));
                    final TextView three = self.getAutoTextView();
                    row.addView(three);
                    three.setTextColor(self.getTextColor());
                    three.setText("并发开关：" + (skill.fast ? "开启" : "关闭") + "[点击设置]");
                    // Enabling concurrency forces showNum to 1 and refreshes the count label.
                    // Disabling it leaves the count as it was.
                    three.setOnClickListener(v1 -> {
                        skill.fast = !skill.fast;
                        if (skill.fast) {
                            skill.showNum = 1;
                            label.setText("弹道数量：" + skill.showNum);
                        }
                        three.setText("并发开关：" + (skill.fast ? "开启" : "关闭") + "[点击设置]");
                    });
                } else {
                    // The straight path keeps no count or concurrency, so both are reset when the
                    // toggle turns the curve off.
                    skill.showNum = 0;
                    skill.fast = false;
                }
            });
            // Initial build of the same sub-row the toggle creates, so a skill that already has a
            // curved path opens with its controls visible.
            if (skill.isRadius) {
                LinearLayout row = new LinearLayout(self.getBaseContext());
                row.setBaselineAligned(false);
                l.addView(row);
                TextView label = self.getAutoTextView();
                row.addView(label);
                label.setTextColor(self.getTextColor());
                label.setText("弹道数量：" + skill.showNum);
                TextView two = getBarTextView("输入", 0.16, 0.06, 0, 0, row);
                two.setOnTouchListener(new OnItemTouch());
                two.setOnClickListener(new InputNumber(two, new Input() {
                    @Override
                    public void withDouble(double d) {

                    }

                    @Override
                    public void withInt(int n) {
                        skill.showNum = n;
                        label.setText("弹道数量：" + skill.showNum);
                    }
                }, String.valueOf(skill.showNum)));
                final TextView three = self.getAutoTextView();
                row.addView(three);
                three.setTextColor(self.getTextColor());
                three.setText("并发开关：" + (skill.fast ? "开启" : "关闭") + "[点击设置]");
                three.setOnClickListener(v -> {
                    skill.fast = !skill.fast;
                    if (skill.fast) {
                        skill.showNum = 1;
                        label.setText("弹道数量：" + skill.showNum);
                    }
                    three.setText("并发开关：" + (skill.fast ? "开启" : "关闭") + "[点击设置]");
                });
            } else {
                // A straight-path skill is normalised on every rebuild, so showNum and fast are
                // reset even if the user never touched the toggle.
                skill.showNum = 0;
                skill.fast = false;
            }
        }
    }

    /**
     * Opens the editor, but only if the dialog is not already showing. The order of rows matters:
     * dataLayout and buffListView must exist before updateData and updateBuff run.
     */
    @Override
    public void onClick(View v) {
        // Guards against a second tap stacking widgets into an already open window.
        if (isShow) {
            return;
        }
        show();
        setDialogSizewithWidth(0.8);
        title.setText("技能编辑");
        // Clearing this flag lets the soft keyboard appear for the name EditText inside the dialog
        // window.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        {
            LinearLayout l = new LinearLayout(self.getBaseContext());
            l.setBaselineAligned(false);
            window.addView(l);
            self.setLwithWidth(l, 0.8, 0.06, 0.01, 0.01);
            TextView label = self.getAutoTextView();
            l.addView(label);
            label.setTextColor(self.getTextColor());
            label.setText("技能名：");
            // Plain EditText styled to match the labels; its colour follows the skill's quality.
            EditText name = new EditText(self.getBaseContext());
            l.addView(name);
            self.setLwithWidth(name, 0.58, 0.06, 0, 0.01);
            name.setTextColor(Resources.getSkillTextColor(skill.quality));
            name.setPadding(0, 0, 0, 0);
            name.setBackground(null);
            name.setText(skill.name);
            // Writes the name back to the skill on every change, so no confirm step is needed.
            name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    skill.name = s.toString();
                }
            });
            TextView quality = self.getAutoTextView();
            window.addView(quality);
            quality.setTextColor(self.getTextColor());
            // Quality text comes back as HTML from Resources and is rendered with the legacy mode
            // so its markup shows as styling.
            quality.setText(Html.fromHtml("品质：" + Resources.getRoutineQualityHtmlText(skill.quality) + "[点击更改]", Html.FROM_HTML_MODE_LEGACY));
            quality.setOnClickListener(v1 -> {
                // Cycles quality through 0 to 11; from 11 the increment reaches 12 and wraps to 0.
                // The name colour is updated to match.
                skill.quality++;
                if (skill.quality >= 12) {
                    skill.quality = 0;
                }
                name.setTextColor(Resources.getSkillTextColor(skill.quality));
                quality.setText(Html.fromHtml("品质：" + Resources.getRoutineQualityHtmlText(skill.quality) + "[点击更改]", Html.FROM_HTML_MODE_LEGACY));
            });
        }
        {
            LinearLayout l = new LinearLayout(self.getBaseContext());
            window.addView(l);
            TextView label = self.getAutoTextView();
            l.addView(label);
            label.setTextColor(self.getTextColor());
            label.setText("技能冷却：" + skill.cd + "秒");
            TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
            t.setOnTouchListener(new OnItemTouch());
            // Cooldown is stored in seconds as entered, through the double callback.
            t.setOnClickListener(new InputNumber(t, new Input() {
                @Override
                public void withDouble(double d) {
                    skill.cd = d;
                    label.setText("技能冷却：" + skill.cd + "秒");
                }

                @Override
                public void withInt(int n) {

                }
            }, String.valueOf(skill.cd)));
        }
        {
            LinearLayout l = new LinearLayout(self.getBaseContext());
            window.addView(l);
            TextView label = self.getAutoTextView();
            l.addView(label);
            label.setTextColor(self.getTextColor());
            label.setText("技能消耗：" + skill.cost + "法力");
            TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
            t.setOnTouchListener(new OnItemTouch());
            // Mana cost is stored through the integer callback.
            t.setOnClickListener(new InputNumber(t, new Input() {
                @Override
                public void withDouble(double d) {

                }

                @Override
                public void withInt(int n) {
                    skill.cost = n;
                    label.setText("技能消耗：" + skill.cost + "法力");
                }
            }, String.valueOf(skill.cost)));
        }
        {
            TextView label = self.getAutoTextView();
            window.addView(label);
            label.setTextColor(self.getTextColor());
            // hitself indexes this two-entry array, so it must be 0 or 1 when the dialog opens.
            String[] tar = {
                    "自身", "敌人"
            };
            label.setText("技能目标：" + tar[skill.hitself] + "[点击设置]");
            label.setOnTouchListener(new OnItemTouch());
            // Flips hitself between 0 and 1 and calls updateData, which swaps the heal rows for
            // the damage rows or back.
            label.setOnClickListener(v1 -> {
                if (skill.hitself == 0) {
                    skill.hitself = 1;
                } else {
                    skill.hitself = 0;
                }
                label.setText("技能目标：" + tar[skill.hitself] + "[点击设置]");
                updateData();
            });
        }
        // Created after the target row but before any click on it, so the toggle's updateData call
        // always finds this container.
        dataLayout = new LinearLayout(self.getBaseContext());
        dataLayout.setOrientation(LinearLayout.VERTICAL);
        window.addView(dataLayout);
        updateData();
        {
            LinearLayout l = new LinearLayout(self.getBaseContext());
            l.setBaselineAligned(false);
            window.addView(l);
            TextView label = self.getAutoTextView();
            l.addView(label);
            label.setTextColor(self.getTextColor());
            label.setText("技能时间：" + skill.getAnimationTime() + "秒");
            TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
            t.setOnTouchListener(new OnItemTouch());
            // The entered time is passed to skill.toSpeed, and the label re-reads
            // getAnimationTime, so it shows whatever value Skill derives from the input.
            t.setOnClickListener(new InputNumber(t, new Input() {
                @Override
                public void withDouble(double d) {
                    skill.toSpeed(d);
                    label.setText("技能时间：" + skill.getAnimationTime() + "秒");
                }

                @Override
                public void withInt(int n) {

                }
            }, String.valueOf(skill.getAnimationTime())));
        }
        {
            LinearLayout l = new LinearLayout(self.getBaseContext());
            l.setBaselineAligned(false);
            window.addView(l);
            TextView label = self.getAutoTextView();
            l.addView(label);
            label.setTextColor(self.getTextColor());
            label.setText("文本缩放：" + skill.getScaleText());
            TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
            t.setOnTouchListener(new OnItemTouch());
            t.setOnClickListener(new InputNumber(t, new Input() {
                @Override
                public void withDouble(double d) {

                }

                @Override
                public void withInt(int n) {
                    // The integer is handed to toScale, and the label shows getScaleText. The
                    // prefill uses ScaleToString, so the edit box and the label may show different
                    // forms.
                    skill.toScale(n);
                    label.setText("文本缩放：" + skill.getScaleText());
                }
            }, String.valueOf(skill.ScaleToString())));
        }
        {
            LinearLayout l = new LinearLayout(self.getBaseContext());
            l.setBaselineAligned(false);
            window.addView(l);
            TextView label = self.getAutoTextView();
            l.addView(label);
            label.setTextColor(self.getTextColor());
            label.setText("初始冷却：" + skill.getCurrentCD() + "秒");
            TextView t = getBarTextView("输入", 0.16, 0.06, 0, 0, l);
            t.setOnTouchListener(new OnItemTouch());
            t.setOnClickListener(new InputNumber(t, new Input() {
                @Override
                public void withDouble(double d) {
                    // The initial cooldown goes through toCurrentCD and is displayed back through
                    // getCurrentCD.
                    skill.toCurrentCD(d);
                    label.setText("初始冷却：" + skill.getCurrentCD() + "秒");
                }

                @Override
                public void withInt(int n) {

                }
            }, String.valueOf(skill.getCurrentCD())));
        }
        {
            LinearLayout l = new LinearLayout(self.getBaseContext());
            l.setBaselineAligned(false);
            window.addView(l);
            // Static header; getBarTextView adds it to the row itself.
            getBarTextView("BUFF列表", 0.24, 0.06, 0.01, 0.01, l);
            TextView t = getBarTextView("添加", 0.16, 0.06, 0.38, 0.01, l);
            t.setOnTouchListener(new OnItemTouch());
            LinearLayout li = new LinearLayout(self.getBaseContext());
            li.setOrientation(LinearLayout.VERTICAL);
            // Assigned before updateBuff so the rebuild has a target.
            buffListView = li;
            window.addView(li);
            updateBuff();
            // Appends a new Buff with probability 100, creating the array when it is null, e.g.
            // length 2 becomes 3 with the new buff at index 2.
            t.setOnClickListener(v1 -> {
                if (skill.buff == null) {
                    Buff buff = new Buff();
                    buff.probability = 100;
                    skill.buff = new Buff[]{
                            buff
                    };
                } else {
                    Buff[] buffs = new Buff[skill.buff.length + 1];
                    System.arraycopy(skill.buff, 0, buffs, 0, skill.buff.length);
                    Buff buff = new Buff();
                    buff.probability = 100;
                    buffs[buffs.length - 1] = buff;
                    skill.buff = buffs;
                }
                updateBuff();
                // Immediately opens an editor on the new last element by invoking its onClick
                // directly; its callback rebuilds the list so the label shows the edited name and
                // type.
                new BuffEditor(self, skill.buff[skill.buff.length - 1], () -> {
                    updateBuff();
                }).onClick(v1);
            });
        }
        {
            LinearLayout row = new LinearLayout(self.getBaseContext());
            row.setBaselineAligned(false);
            window.addView(row);
            TextView two = getBarTextView("添加", 0.16, 0.06, 0.01, 0.01, row);
            two.setOnTouchListener(new OnItemTouch());
            // In new-skill mode the button stores the skill; the dialog is dismissed first, then
            // the global array is grown.
            if (isNew) {
                two.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    // Copies Resources.skills into an array one longer and puts this skill last,
                    // e.g. 5 skills become 6 with it at index 5.
                    Skill[] s = new Skill[Resources.skills.length + 1];
                    System.arraycopy(Resources.skills, 0, s, 0, Resources.skills.length);
                    s[s.length - 1] = skill;
                    Resources.skills = s;
                    // Runs after Resources.skills already holds the skill, so the callback sees
                    // it.
                    runnable.run();
                });
            } else {
                two.setText("删除");
                two.setOnClickListener(v1 -> {
                    if (Resources.skills.length < (-1)) {
                        Skill[] s = new Skill[Resources.skills.length - 1];
                        int c = 0;
                        for (int i = 0; i < Resources.skills.length; i++) {
                            if (skill != Resources.skills[i]) {
                                s[c] = Resources.skills[i];
                                c++;
                            }
                        }
                        Resources.skills = s;
                    }
                    Toast.makeText(self, "已禁用", Toast.LENGTH_SHORT).show();
                });
            }
            // Closing only dismisses the dialog. Edits made so far stay on the skill object, but a
            // new skill is not added to Resources.skills.
            TextView three = getBarTextView("关闭", 0.16, 0.06, 0.46, 0.01, row);
            three.setOnTouchListener(new OnItemTouch());
            three.setOnClickListener(v1 -> {
                dialog.dismiss();
            });
        }
    }
}
