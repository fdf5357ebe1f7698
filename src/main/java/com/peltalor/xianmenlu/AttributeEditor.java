/*
 * Builds a dialog for editing one attribute entry held in a double array. Slot 0 picks the
 * attribute type and its template text, slot 1 holds a skill id, slot 2 holds the first value (a
 * routine index when the type is 37) and slot 3 holds the numeric value. Each input writes
 * straight into that shared array and redraws the labels it affects; for slots 1 and 2 it also
 * runs the caller's callback. The modify button hands SelectAttribute a runnable that calls
 * refresh, so the first-value row can switch between number input and routine selection.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AttributeEditor extends ShowMenu implements View.OnClickListener {
    /**
     * Template texts indexed by the attribute type in doubles[0]; toText fills their X, Y and Z
     * markers.
     */
    String[] attrText;
    double[] doubles;
    /**
     * Caller's callback, run after slot 1 or slot 2 changes and on each refresh.
     */
    Runnable runnable;

    /**
     * Puts the raw first value in place of X, the name of the skill in slot 1 in place of Y, and a
     * routine name in place of Z. The routine index is clamped to the last entry, so a value of
     * 5.0 with three routines uses index 2. X comes from String.valueOf(double), so a value of 3
     * shows as 3.0.
     */
    public String toText(String text, double[] array) {
        return text.replace("X", String.valueOf(array[2])).replace("Y", Resources.getSkillData((int) array[1]).name
        ).replace("Z", Resources.getRoutineData(Math.min((int) array[2], Resources.getRoutineJson().length - 1)).name);
    }

    /**
     * Maps the attribute type to the label for the slot-3 value. Type 36 gives a cooldown in
     * seconds, types 44 to 47 give a maximum increase in points, and any other type gives a fixed
     * unknown-attribute text.
     */
    public String getText(int id, double i) {

        switch (id) {
            case 36: {
                return "使用冷却" + i + "秒";
            }
            case 44:
            case 45:
            case 46:
            case 47: {
                return "最高提升" + i + "点";
            }
        }
        return "未知属性";
    }

    public AttributeEditor(MainActivity activity, String[] attrText, double[] doubles, Runnable runnable) {
        super(activity);
        this.attrText = attrText;
        this.doubles = doubles;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        // Opening again while the dialog is shown does nothing, so a second tap cannot stack
        // duplicate rows.
        if (isShow) return;
        show();
        title.setText("属性编辑");
        setDialogSizewithWidth(0.8, 1.2);
        LinearLayout ll = new LinearLayout(self.getBaseContext());
        window.addView(ll);
        // valueTv is created here but only added to the last row, because the refresh runnable
        // built below needs it before that row exists.
        TextView valueTv = self.getAutoTextView();
        TextView tv = self.getAutoTextView();
        ll.addView(tv);
        self.setLwithWidth(tv, 0.01, 0.01);

        tv.setTextColor(self.getTextColor());

        // First row: the filled template. Every later edit recomputes it, because it depends on
        // slots 0, 1 and 2.
        tv.setText(toText(attrText[(int) doubles[0]], doubles));

        TextView tv2 = self.getAutoTextView();
        TextView xiugai = getBarTextView("修改", 0.16, 0.06, 0, 0.01, ll);
        xiugai.setOnTouchListener(new OnItemTouch());

        ll = new LinearLayout(self.getBaseContext());
        window.addView(ll);
        ll.addView(tv2);

        tv2.setTextColor(self.getTextColor());
        tv2.setText("属性1：" + doubles[2]);

        TextView shuru1 = getBarTextView("输入", 0.16, 0.06, 0, 0.01, ll);

        // Type 37 stores a routine index in slot 2, so this row gets a two-step routine picker
        // instead of a number field. refresh makes the same choice again when the type changes.
        if ((int) doubles[0] != 37) {
            shuru1.setOnTouchListener(new OnItemTouch());
            shuru1.setOnClickListener(new InputNumber(shuru1, new Input() {
                @Override
                public void withInt(int id) {

                }

                @Override
                public void withDouble(double i) {
                    doubles[2] = i;
                    runnable.run();
                    tv.setText(toText(attrText[(int) doubles[0]], doubles));
                    tv2.setText("属性1：" + doubles[2]);
                }
            }, String.valueOf(doubles[2])));
        } else {
            tv2.setText("属性1：" + Resources.routines[(int) doubles[2]].name);
            shuru1.setText("选择");
            shuru1.setOnTouchListener(new OnItemTouch());
            shuru1.setOnClickListener(new RoutineJsonDialog(self, new Input() {
                @Override
                public void withInt(int i) {
                    // The chosen list entry only seeds SelectRoutineUI; the routine id that it
                    // returns is what gets written to slot 2.
                    new SelectRoutineUI(self, new RoleRoutine(i, 9), null, new Input() {
                        @Override
                        public void withInt(int id) {
                            doubles[2] = id;

                            runnable.run();
                            tv2.setText("属性1：" + Resources.routines[(int) doubles[2]].name);
                            tv.setText(toText(attrText[(int) doubles[0]], doubles));
                        }

                        @Override
                        public void withDouble(double i) {

                        }
                    }).onClick(view);
                }

                @Override
                public void withDouble(double i) {

                }
            }, false));
        }

        // Built after shuru1 and tv2 exist, so the type picker can relabel and rebind them;
        // refresh receives these views in this argument order.
        Runnable x = new AttributeEditorRunnable(this, valueTv, tv, shuru1, tv2, view);
        xiugai.setOnClickListener(new SelectAttribute(self, attrText, doubles, x));

        ll = new LinearLayout(self.getBaseContext());
        window.addView(ll);
        TextView tv3 = self.getAutoTextView();
        ll.addView(tv3);
        tv3.setTextColor(self.getTextColor());
        // Skill name coloured by its quality and rendered through Html.fromHtml; the skill picker
        // below rebuilds the same string after a change.
        tv3.setText(Html.fromHtml("技能：" + Resources.getColor(Resources.getSkillData((int) doubles[1]).name, Resources.getQualityTextColor(Resources.getSkillData((int) doubles[1]).quality)), 0));

        TextView qiehuan = getBarTextView("选择", 0.16, 0.06, 0, 0.01, ll);
        qiehuan.setOnTouchListener(new OnItemTouch());
        qiehuan.setOnClickListener(new SkillJsonList(self, new Input() {
            @Override
            public void withInt(int id) {
                // The skill list only supplies a starting id; the result of SelectSkillUI is the
                // value stored in slot 1.
                new SelectSkillUI(self, new RoleSkill(id, 9, null), new Input() {
                    @Override
                    public void withInt(int idd) {
                        doubles[1] = idd;
                        runnable.run();
                        tv3.setText(Html.fromHtml("技能：" + Resources.getColor(Resources.getSkillData((int) doubles[1]).name, Resources.getQualityTextColor(Resources.getSkillData((int) doubles[1]).quality)), 0));
                        tv.setText(toText(attrText[(int) doubles[0]], doubles));
                    }

                    @Override
                    public void withDouble(double i) {

                    }
                }).onClick(view);
            }

            @Override
            public void withDouble(double i) {

            }
        }));

        ll = new LinearLayout(self.getBaseContext());
        window.addView(ll);
        ll.addView(valueTv);

        valueTv.setTextColor(self.getTextColor());
        valueTv.setText(getText((int) doubles[0], doubles[3]));
        TextView shuru2 = getBarTextView("输入", 0.16, 0.06, 0, 0.01, ll);
        shuru2.setOnTouchListener(new OnItemTouch());
        shuru2.setOnClickListener(new InputNumber(shuru2, new Input() {
            @Override
            public void withInt(int id) {

            }

            @Override
            public void withDouble(double i) {
                // Slot 3 only feeds getText, so only its own label is redrawn.
                doubles[3] = i;
                valueTv.setText(getText((int) doubles[0], doubles[3]));

            }
        }, String.valueOf(doubles[3])));
    }

    // Called after the attribute type changes: refreshes the texts and rebinds the value button
    void refresh(TextView tv, TextView tv2, TextView shuru1, TextView tv3, View view) {
        // Parameters arrive in the order AttributeEditorRunnable passes them. Here tv is the
        // slot-3 value label, tv2 is the template text and tv3 is the first-value label. All three
        // depend on the type, so all three are recomputed.
        runnable.run();
        tv.setText(getText((int) doubles[0], doubles[3]));
        tv2.setText(toText(attrText[(int) doubles[0]], doubles));

        // The touch listener set in onClick stays on shuru1; only its text and click listener are
        // swapped here.
        if ((int) doubles[0] != 37) {
            shuru1.setText("输入");
            tv3.setText("属性1：" + doubles[2]);
            shuru1.setOnClickListener(new InputNumber(shuru1, new Input() {
                @Override
                public void withInt(int id) {

                }

                @Override
                public void withDouble(double i) {
                    doubles[2] = i;
                    runnable.run();
                    tv2.setText(toText(attrText[(int) doubles[0]], doubles));
                    tv3.setText("属性1：" + doubles[2]);
                }
            }, String.valueOf(doubles[2])));
        } else {
            tv3.setText("属性1：" + Resources.routines[(int) doubles[2]].name);
            shuru1.setText("选择");
            shuru1.setOnClickListener(new RoutineJsonDialog(self, new Input() {
                @Override
                public void withInt(int i) {
                    new SelectRoutineUI(self, new RoleRoutine(i, 9), null, new Input() {
                        @Override
                        public void withInt(int id) {
                            doubles[2] = id;

                            runnable.run();
                            tv3.setText("属性1：" + Resources.routines[(int) doubles[2]].name);
                            tv2.setText(toText(attrText[(int) doubles[0]], doubles));
                        }

                        @Override
                        public void withDouble(double i) {

                        }
                    }).onClick(view);
                }

                @Override
                public void withDouble(double i) {

                }
            }, false));
        }
    }
}
