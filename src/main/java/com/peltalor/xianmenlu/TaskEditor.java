/*
 * Opens an editor dialog for a single Task and writes each field straight into that object as the
 * user edits, with no separate save step. Each row shows the current value next to a control: a
 * text field for the name, tap-to-cycle labels for level and realm bounds, number inputs for star,
 * prestige and money, and a picker for the explore event. A button opens TaskDropEditor for the
 * item rewards. Deleting removes the task from Resources.tasks and then runs the runnable passed
 * in, so the caller can refresh its list; closing only dismisses.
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

public class TaskEditor extends ShowMenu implements View.OnClickListener {

    /**
     * The object edited in place; every control below writes into it directly.
     */
    Task task;
    /**
     * Run only after a successful delete, once the dialog has been dismissed.
     */
    Runnable runnable;

    public TaskEditor(MainActivity activity, Task battle, Runnable runnable) {
        super(activity);
        task = battle;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        // Returning when already shown stops a second tap from adding a second set of rows to the
        // same window.
        if (isShow)
            return;
        show();
        setDialogSizewithWidth(0.8, 0.8);
        title.setText("委托编辑");
        // Clearing this window flag lets the name field below take input-method focus so the soft
        // keyboard can appear.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        //name
        {
            {
                LinearLayout lin = new LinearLayout(self.getBaseContext());
                lin.setBaselineAligned(false);
                window.addView(lin);
                {
                    TextView textView = self.getAutoTextView();
                    lin.addView(textView);
                    textView.setTextColor(self.getTextColor());
                    textView.setText("委托名：");

                    EditText editText = new EditText(self.getBaseContext());
                    lin.addView(editText);
                    editText.setTextColor(self.getTextColor());
                    editText.setHint("请输入");
                    editText.setPadding(0, 0, 0, 0);
                    editText.setBackground(null);
                    editText.setText(task.name);
                    // Only afterTextChanged does work: each edit copies the whole text into
                    // task.name, so the name stays current per keystroke and nothing is needed on
                    // close.
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            task.name = editable.toString();
                        }
                    });
                }
            }

        }
        //refresh
        {
            TextView textView = self.getAutoTextView();
            window.addView(textView);
            textView.setTextColor(self.getTextColor());
            // lv[0] indexes HomePage.text; that entry is passed with a green hex code through
            // Resources.getColor, and Html.fromHtml renders the result as styled text.
            textView.setText(Html.fromHtml("刷新帮派最低等级：" + Resources.getColor(HomePage.text[task.lv[0]], "#00FF00") + "[点击设置]", Html.FROM_HTML_MODE_LEGACY));
            textView.setOnClickListener((v) -> {
                // Each tap steps the index by one and wraps to 0 after the last entry of
                // HomePage.text; with 5 entries, taps go 3, 4, 0, 1.
                if (task.lv[0] < HomePage.text.length - 1)
                    task.lv[0]++;
                else
                    task.lv[0] = 0;
                textView.setText(Html.fromHtml("刷新帮派最低等级：" + Resources.getColor(HomePage.text[task.lv[0]], "#00FF00") + "[点击设置]", Html.FROM_HTML_MODE_LEGACY));
            });

            TextView textView2 = self.getAutoTextView();
            window.addView(textView2);
            textView2.setTextColor(self.getTextColor());
            textView2.setText(Html.fromHtml("刷新帮派最高等级：" + Resources.getColor(HomePage.text[task.lv[1]], "#00FF00") + "[点击设置]", Html.FROM_HTML_MODE_LEGACY));
            // Cycles lv[1] the same way, independently of lv[0].
            textView2.setOnClickListener((v) -> {
                if (task.lv[1] < HomePage.text.length - 1)
                    task.lv[1]++;
                else
                    task.lv[1] = 0;
                textView2.setText(Html.fromHtml("刷新帮派最高等级：" + Resources.getColor(HomePage.text[task.lv[1]], "#00FF00") + "[点击设置]", Html.FROM_HTML_MODE_LEGACY));
            });
        }

        //star
        {
            LinearLayout lin = new LinearLayout(self.getBaseContext());
            lin.setBaselineAligned(false);
            window.addView(lin);
            {
                TextView textView = self.getAutoTextView();
                lin.addView(textView);
                textView.setTextColor(self.getTextColor());
                // The label shows the value at open time and changes only when the input callback
                // below fires.
                textView.setText("委托星级：" + task.star);

                TextView textView2;
                textView2 = getBarTextView("输入", 0.16, 0.06, 0, 0, lin);
                textView2.setOnTouchListener(new OnItemTouch());
                textView2.setOnClickListener(new InputNumber(textView2, new Input() {
                    @Override
                    public void withInt(int value) {
                        // Values above 12 are stored as 12, so entering 15 gives star 12; smaller
                        // values are stored as entered.
                        task.star = Math.min(value, 12);
                        textView.setText("委托星级：" + task.star);
                    }

                    @Override
                    public void withDouble(double value) {

                    }
                }, String.valueOf(task.star)));

            }
        }

        //tier
        {
            TextView textView2;
            textView2 = self.getAutoTextView();
            window.addView(textView2);
            textView2.setTextColor(self.getTextColor());
            textView2.setText(Html.fromHtml("接取最低境界：" + Resources.getLevelHtmlText(task.min) + "[点击设置]", Html.FROM_HTML_MODE_LEGACY));
            textView2.setOnTouchListener(new OnItemTouch());
            textView2.setOnClickListener((v) -> {
                // Cycles task.min through the indices of Resources.levels with the same
                // wraparound, and the label text comes from Resources.getLevelHtmlText.
                if (task.min < Resources.levels.length - 1)
                    task.min++;
                else
                    task.min = 0;
                textView2.setText(Html.fromHtml("接取最低境界：" + Resources.getLevelHtmlText(task.min) + "[点击设置]", Html.FROM_HTML_MODE_LEGACY));
            });


            TextView textView3 = self.getAutoTextView();
            window.addView(textView3);
            textView3.setTextColor(self.getTextColor());
            textView3.setText(Html.fromHtml("接取最高境界：" + Resources.getLevelHtmlText(task.max) + "[点击设置]", Html.FROM_HTML_MODE_LEGACY));
            // task.max cycles the same way, separately from task.min.
            textView3.setOnClickListener((v) -> {
                if (task.max < Resources.levels.length - 1)
                    task.max++;
                else
                    task.max = 0;
                textView3.setText(Html.fromHtml("接取最高境界：" + Resources.getLevelHtmlText(task.max) + "[点击设置]", Html.FROM_HTML_MODE_LEGACY));
            });
        }

        //battle
        {
            LinearLayout lin = new LinearLayout(self.getBaseContext());
            lin.setBaselineAligned(false);
            window.addView(lin);
            {
                TextView textView = self.getAutoTextView();
                lin.addView(textView);
                textView.setTextColor(self.getTextColor());
                // battleID is used directly as an index into Resources.explores, both here and
                // when the picker returns a value.
                textView.setText("探索事件：" + Resources.explores[task.battleID].name);

                TextView textView2;
                textView2 = getBarTextView("选择", 0.16, 0.06, 0, 0, lin);
                textView2.setOnTouchListener(new OnItemTouch());
                // ExploreJsonList is itself the click listener; the index it passes to withInt
                // replaces battleID and refreshes the label.
                textView2.setOnClickListener(new ExploreJsonList(self, new Input() {
                    @Override
                    public void withInt(int value) {
                        task.battleID = value;
                        textView.setText("探索事件：" + Resources.explores[task.battleID].name);
                    }

                    @Override
                    public void withDouble(double value) {

                    }
                }, false));

            }
        }
        //prestige
        {
            LinearLayout lin = new LinearLayout(self.getBaseContext());
            lin.setBaselineAligned(false);
            window.addView(lin);
            {
                TextView textView = self.getAutoTextView();
                lin.addView(textView);
                textView.setTextColor(self.getTextColor());
                textView.setText("声望奖励：" + task.prestige);

                TextView textView2;
                textView2 = getBarTextView("输入", 0.16, 0.06, 0, 0, lin);
                textView2.setOnTouchListener(new OnItemTouch());
                // Prestige stores the entered integer as is, and the input starts from the current
                // value.
                textView2.setOnClickListener(new InputNumber(textView2, new Input() {
                    @Override
                    public void withInt(int value) {
                        task.prestige = value;
                        textView.setText("声望奖励：" + task.prestige);
                    }

                    @Override
                    public void withDouble(double value) {

                    }
                }, String.valueOf(task.prestige)));

            }
        }

        //money
        {
            LinearLayout lin = new LinearLayout(self.getBaseContext());
            lin.setBaselineAligned(false);
            window.addView(lin);
            {
                TextView textView = self.getAutoTextView();
                lin.addView(textView);
                textView.setTextColor(self.getTextColor());
                // The money text comes from Resources.getMoneyText and is rendered as HTML, both
                // at open time and after each input.
                textView.setText(Html.fromHtml("金钱奖励：" + Resources.getMoneyText(task.money), Html.FROM_HTML_MODE_LEGACY));


                TextView textView2;
                textView2 = getBarTextView("输入", 0.16, 0.06, 0, 0, lin);
                textView2.setOnTouchListener(new OnItemTouch());
                textView2.setOnClickListener(new InputNumber(textView2, new Input() {
                    @Override
                    public void withInt(int value) {
                        task.money = value;
                        textView.setText(Html.fromHtml("金钱奖励：" + Resources.getMoneyText(task.money), Html.FROM_HTML_MODE_LEGACY));
                    }

                    @Override
                    public void withDouble(double value) {

                    }
                }, String.valueOf(task.money)));
            }
        }

        //drop
        {
            LinearLayout lin = new LinearLayout(self.getBaseContext());
            lin.setBaselineAligned(false);
            window.addView(lin);
            {
                TextView textView = self.getAutoTextView();
                lin.addView(textView);
                textView.setTextColor(self.getTextColor());
                textView.setText("物品奖励：");

                TextView textView2;
                textView2 = getBarTextView("编辑", 0.16, 0.06, 0, 0, lin);
                textView2.setOnTouchListener(new OnItemTouch());
                // The drop editor is built here on the same Task, so its changes go straight into
                // this task's drop array.
                textView2.setOnClickListener(new TaskDropEditor(self, task));

            }
        }

        //remove
        {
            LinearLayout lin = new LinearLayout(self.getBaseContext());
            lin.setBaselineAligned(false);
            window.addView(lin);
            {

                TextView textView;
                textView = getBarTextView("删除", 0.16, 0.06, 0.02, 0.01, lin);
                textView.setOnTouchListener(new OnItemTouch());
                textView.setOnClickListener((v) -> {
                    // Deleting is refused while only one task remains, so this button never
                    // empties Resources.tasks.
                    if (Resources.tasks.length > 1) {
                        // Builds a copy one shorter that skips this exact Task object by
                        // reference, so tasks [A, B, C] with B deleted become [A, C].
                        Task[] drops = new Task[Resources.tasks.length - 1];
                        int d = 0;
                        for (int i = 0; i < Resources.tasks.length; i++) {
                            if (Resources.tasks[i] != task) {
                                drops[d] = Resources.tasks[i];
                                d++;
                            }
                        }
                        Resources.tasks = drops;
                        // Dismisses this editor first, then the callback refreshes whatever list
                        // opened it.
                        dialog.dismiss();
                        runnable.run();
                    }
                });

                textView = getBarTextView("关闭", 0.16, 0.06, 0.44, 0.01, lin);
                textView.setOnTouchListener(new OnItemTouch());
                textView.setOnClickListener((v) -> {
                    // Closing only dismisses, because every edit was already written into the
                    // task.
                    dialog.dismiss();
                });
            }
        }

    }
}
