/*
 * Builds and shows a dialog that edits one Level in place. Clicking the attached view opens the
 * dialog, which is built top to bottom as label rows. Most rows pair a label with an "输入" bar that
 * opens an InputNumber prompt. Each prompt's callback writes the new value into the shared level
 * and redraws only its own label. The name field also rewrites the outside TextView on each edit,
 * and closing the dialog rebuilds level.routines and re-arms the open guard.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;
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
 * Acts as a click listener and owns no layout until clicked. It keeps the Level being edited, the
 * outside TextView that shows that level's label, and its position lvs.
 */
public class LevelEditor extends ShowMenu implements View.OnClickListener {
    Level level;
    TextView textView;
    /**
     * A 1-based position: it prints as "lv"+lvs in the outside label and picks row lvs-1 of
     * Resources.dnr, so a value of 0 would index -1 there.
     */
    int lvs;
    /**
     * Only stores references; the whole dialog is built lazily in onClick, so creating many
     * editors costs no views.
     */
    public LevelEditor(MainActivity self, TextView t, Level level, int lvs) {
        super(self);
        textView = t;
        this.level = level;
        this.lvs = lvs;
    }
    @Override
    public void onClick(View view) {
        // Blocks a second click from stacking another dialog over the open one; isShow is set back
        // to false only by the dismiss listener at the end of this method.
        if(isShow) return;
        show();
        setDialogSizewithWidth(0.8);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText fields in this dialog raise the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        title.setText("境界");
        LinearLayout item = new LinearLayout(self.getBaseContext());
        item.setBaselineAligned(false);
        window.addView(item);
        // This local shadows the field of the same name, which is why the name watcher below must
        // reach the outside label through LevelEditor.this.textView.
        TextView textView = self.getAutoTextView();
        item.addView(textView);
        textView.setTextColor(self.getTextColor());
        textView.setText("境界名：");
        EditText editText = new EditText(self.getBaseContext());
        item.addView(editText);
        editText.setBackground(null);
        editText.setPadding(0,0,0,0);
        // The name is drawn in the level's own color, so this field doubles as a preview that the
        // color picker and the hex-code dialog both recolor.
        editText.setTextColor((int)level.color);
        editText.setHint("请输入名字");
        editText.setText(level.key);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every keystroke and writes the raw text straight into level.key, with
                // no trimming; an empty name is stored as is.
                level.key = editable.toString();
                // Rebuilds the outside label from "lv" plus the position, followed by whatever
                // Resources.getColor returns for the name and color string. For example, lvs 3
                // gives a label that starts with "lv3". The string is parsed as HTML, so markup
                // returned by getColor is rendered.
                LevelEditor.this.textView.setText(Html.fromHtml("lv"+lvs+ Resources.getColor(level.key,Function.toColorString((int)level.color)),0));
            }
        });
        // Each stat row repeats one pattern. A horizontal layout holds a label showing the current
        // value and an "输入" bar. The bar's InputNumber is seeded with the value as text. Its
        // withInt callback stores the value into the level and reprints the label, while
        // withDouble is left empty for integer fields.
        LinearLayout item0;
        TextView text0;
        item0 = new LinearLayout(self.getBaseContext());
        item0.setBaselineAligned(false);
        window.addView(item0);
        text0 = self.getAutoTextView();
        item0.addView(text0);
        text0.setTextColor(self.getTextColor());
        text0.setText("升级经验：" + level.exp);
        // The bar is placed inside item0 beside the label, so the text and its button share one
        // row.
        TextView input = getBarTextView("输入", 0.16, 0.06, 0, 0, item0);
        input.setOnTouchListener(new OnItemTouch());
        input.setOnClickListener(new InputNumber(input, new Input() {
            @Override
            public void withInt(int value) {
                // The value is stored without any range check, so zero or negative experience is
                // kept as entered.
                level.exp = value;
                text0.setText("升级经验：" + level.exp);
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.exp + ""));
        LinearLayout item1;
        TextView text1;
        item1 = new LinearLayout(self.getBaseContext());
        item1.setBaselineAligned(false);
        window.addView(item1);
        text1 = self.getAutoTextView();
        item1.addView(text1);
        text1.setTextColor(self.getTextColor());
        text1.setText("生命：" + level.MaxHp);
        TextView item1Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item1);
        item1Input.setOnTouchListener(new OnItemTouch());
        item1Input.setOnClickListener(new InputNumber(item1Input, new Input() {
            @Override
            public void withInt(int value) {
                // The same pattern for MaxHp; only this row's label text1 is refreshed, and other
                // rows keep their own text.
                level.MaxHp = value;
                text1.setText("生命：" + level.MaxHp);
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.MaxHp + ""));
        LinearLayout item2;
        TextView text2;
        item2 = new LinearLayout(self.getBaseContext());
        item2.setBaselineAligned(false);
        window.addView(item2);
        text2 = self.getAutoTextView();
        item2.addView(text2);
        text2.setTextColor(self.getTextColor());
        text2.setText("真气：" + level.MaxMp);
        TextView item2Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item2);
        item2Input.setOnTouchListener(new OnItemTouch());
        item2Input.setOnClickListener(new InputNumber(item2Input, new Input() {
            @Override
            public void withInt(int value) {
                level.MaxMp = value;
                text2.setText("真气：" + level.MaxMp);
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.MaxMp + ""));
        LinearLayout item3;
        TextView text3;
        item3 = new LinearLayout(self.getBaseContext());
        item3.setBaselineAligned(false);
        window.addView(item3);
        text3 = self.getAutoTextView();
        item3.addView(text3);
        text3.setTextColor(self.getTextColor());
        text3.setText("灵念：" + level.MaxSp);
        TextView item3Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item3);
        item3Input.setOnTouchListener(new OnItemTouch());
        item3Input.setOnClickListener(new InputNumber(item3Input, new Input() {
            @Override
            public void withInt(int value) {
                // Note that MaxSp is written through withInt, like every integer row above.
                level.MaxSp = value;
                text3.setText("灵念：" + level.MaxSp);
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.MaxSp + ""));
        LinearLayout item4;
        TextView text4;
        item4 = new LinearLayout(self.getBaseContext());
        item4.setBaselineAligned(false);
        window.addView(item4);
        text4 = self.getAutoTextView();
        item4.addView(text4);
        text4.setTextColor(self.getTextColor());
        text4.setText("攻击：" + level.attack);
        TextView item4Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item4);
        item4Input.setOnTouchListener(new OnItemTouch());
        item4Input.setOnClickListener(new InputNumber(item4Input, new Input() {
            @Override
            public void withInt(int value) {
                level.attack = value;
                text4.setText("攻击：" + level.attack);
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.attack + ""));
        LinearLayout item5;
        TextView text5;
        item5 = new LinearLayout(self.getBaseContext());
        item5.setBaselineAligned(false);
        window.addView(item5);
        text5 = self.getAutoTextView();
        item5.addView(text5);
        text5.setTextColor(self.getTextColor());
        text5.setText("防御：" + level.defence);
        TextView item5Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item5);
        item5Input.setOnTouchListener(new OnItemTouch());
        item5Input.setOnClickListener(new InputNumber(item5Input, new Input() {
            @Override
            public void withInt(int value) {
                level.defence = value;
                text5.setText("防御：" + level.defence);
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.defence + ""));
        LinearLayout item6;
        TextView text6;
        item6 = new LinearLayout(self.getBaseContext());
        item6.setBaselineAligned(false);
        window.addView(item6);
        text6 = self.getAutoTextView();
        item6.addView(text6);
        text6.setTextColor(self.getTextColor());
        // The "%" is added only for display; level.critical holds the bare integer, so entering 15
        // stores 15 and shows "15%".
        text6.setText("暴击率：" + level.critical + "%");
        TextView item6Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item6);
        item6Input.setOnTouchListener(new OnItemTouch());
        item6Input.setOnClickListener(new InputNumber(item6Input, new Input() {
            @Override
            public void withInt(int value) {
                level.critical = value;
                // No clamping to 0–100 happens here, so values above 100 are stored and shown as
                // given.
                text6.setText("暴击率：" + level.critical + "%");
            }

            @Override
            public void withDouble(double value) {

            }
        },  level.critical + ""));
        LinearLayout item7;
        TextView text7;
        item7 = new LinearLayout(self.getBaseContext());
        item7.setBaselineAligned(false);
        window.addView(item7);
        text7 = self.getAutoTextView();
        item7.addView(text7);
        text7.setTextColor(self.getTextColor());
        text7.setText("闪避率：" + level.dodge + "%");
        TextView item7Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item7);
        item7Input.setOnTouchListener(new OnItemTouch());
        item7Input.setOnClickListener(new InputNumber(item7Input, new Input() {
            @Override
            public void withInt(int value) {
                // As with the critical rate, level.dodge keeps the bare number and the label
                // appends the percent sign.
                level.dodge = value;
                text7.setText("闪避率：" + level.dodge + "%");
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.dodge + ""));
        LinearLayout item8;
        TextView text8;
        item8 = new LinearLayout(self.getBaseContext());
        item8.setBaselineAligned(false);
        window.addView(item8);
        text8 = self.getAutoTextView();
        item8.addView(text8);
        text8.setTextColor(self.getTextColor());
        text8.setText("无视闪避：" + level.hit_rate +"%");
        TextView item8Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item8);
        item8Input.setOnTouchListener(new OnItemTouch());
        item8Input.setOnClickListener(new InputNumber(item8Input, new Input() {
            @Override
            public void withInt(int value) {
                // The percentage rows follow the crit and dodge pattern, storing the plain integer
                // typed into the prompt.
                level.hit_rate = value;
                text8.setText("无视闪避：" + level.hit_rate+"%");
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.hit_rate + ""));
        LinearLayout item9;
        TextView text9;
        item9 = new LinearLayout(self.getBaseContext());
        item9.setBaselineAligned(false);
        window.addView(item9);
        text9 = self.getAutoTextView();
        item9.addView(text9);
        text9.setTextColor(self.getTextColor());
        // The breakthrough chance is shown as a percentage of the stored integer.
        text9.setText("突破概率："+level.probability+"%");
        TextView item9Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item9);
        item9Input.setOnTouchListener(new OnItemTouch());
        item9Input.setOnClickListener(new InputNumber(item9Input, new Input() {
            @Override
            public void withInt(int value) {
                level.probability = value;
                text9.setText("突破概率："+level.probability+"%");
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.probability + ""));
        LinearLayout item10;
        TextView text10;
        item10 = new LinearLayout(self.getBaseContext());
        item10.setBaselineAligned(false);
        window.addView(item10);
        text10 = self.getAutoTextView();
        item10.addView(text10);
        text10.setTextColor(self.getTextColor());
        // The increase applied after a failed breakthrough uses the same bare-integer percentage
        // form as the row above.
        text10.setText("失败提升概率："+ level.addProbability +"%");
        TextView item10Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item10);
        item10Input.setOnTouchListener(new OnItemTouch());
        item10Input.setOnClickListener(new InputNumber(item10Input, new Input() {
            @Override
            public void withInt(int value) {
                level.addProbability = value;
                text10.setText("失败提升概率："+ level.addProbability +"%");
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.addProbability + ""));
        LinearLayout item11;
        TextView text11;
        item11 = new LinearLayout(self.getBaseContext());
        item11.setBaselineAligned(false);
        window.addView(item11);
        text11 = self.getAutoTextView();
        item11.addView(text11);
        text11.setTextColor(self.getTextColor());
        // This row's value is printed with a "%" suffix as well.
        text11.setText("修炼效率："+level.sb +"%");
        TextView item11Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item11);
        item11Input.setOnTouchListener(new OnItemTouch());
        item11Input.setOnClickListener(new InputNumber(item11Input, new Input() {
            @Override
            public void withInt(int value) {
                level.sb = value;
                text11.setText("修炼效率："+level.sb +"%");
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.sb + ""));
        LinearLayout item12;
        TextView text12;
        item12 = new LinearLayout(self.getBaseContext());
        item12.setBaselineAligned(false);
        window.addView(item12);
        text12 = self.getAutoTextView();
        item12.addView(text12);
        text12.setTextColor(self.getTextColor());
        text12.setText("境界压制：" + level.mian);
        TextView item12Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item12);
        item12Input.setOnTouchListener(new OnItemTouch());
        // This is the only row whose value arrives through withDouble, because level.mian is set
        // from a double; its withInt is the empty one.
        item12Input.setOnClickListener(new InputNumber(item12Input, new Input() {
            @Override
            public void withDouble(double value) {
                level.mian = value;
                // Printing a double uses Java's default formatting, so a whole value such as 2
                // shows as "2.0".
                text12.setText("境界压制：" + level.mian);
            }

            @Override
            public void withInt(int value) {

            }
        }, level.mian + ""));
        LinearLayout item13;
        TextView text13;
        item13 = new LinearLayout(self.getBaseContext());
        item13.setBaselineAligned(false);
        window.addView(item13);
        text13 = self.getAutoTextView();
        item13.addView(text13);
        text13.setTextColor(self.getTextColor());
        // The money label is built by Resources.getMoneyText and parsed as HTML, so any markup in
        // it is rendered rather than shown raw.
        text13.setText(Html.fromHtml("雇佣价格："+ Resources.getMoneyText(level.money) ,0));
        TextView item13Input = getBarTextView("输入", 0.16, 0.06, 0, 0, item13);
        item13Input.setOnTouchListener(new OnItemTouch());
        item13Input.setOnClickListener(new InputNumber(item13Input, new Input() {
            @Override
            public void withInt(int value) {
                level.money = value;
                // After a new price is stored, the label is rebuilt the same HTML way so the
                // formatting stays consistent with the first render.
                text13.setText(Html.fromHtml("雇佣价格："+ Resources.getMoneyText(level.money) ,0));
            }

            @Override
            public void withDouble(double value) {

            }
        }, level.money + ""));
        LinearLayout ageLayout = new LinearLayout(self.getBaseContext());
        ageLayout.setBaselineAligned(false);
        window.addView(ageLayout);
        TextView ageTextView = self.getAutoTextView();
        ageLayout.addView(ageTextView);
        ageTextView.setTextColor(self.getTextColor());
        ageTextView.setText("寿命：" + level.age);
        TextView ageBar = getBarTextView("输入", 0.16, 0.06, 0, 0, ageLayout);
        ageBar.setOnTouchListener(new OnItemTouch());
        // The lifespan row uses the same int callback pattern, with its views named separately
        // from the numbered rows.
        ageBar.setOnClickListener(new InputNumber(ageBar, new Input() {
            @Override
            public void withInt(int value) {
                level.age = value;
                ageTextView.setText("寿命：" + level.age);
            }

            @Override
            public void withDouble(double value) {

            }
        },level.age+""));
        TextView item14 = self.getAutoTextView();
        window.addView(item14);
        item14.setTextColor(self.getTextColor());
        // Tapping this line steps the minimum quality index; the label text comes from
        // Resources.getRoutineQualityHtmlText for the current index.
        item14.setText(Html.fromHtml("电脑人功法最小区间：" + Resources.getRoutineQualityHtmlText(level.minQuality) + "[点击设置]",0));
        item14.setOnClickListener(v -> {
            // Cycles through 0 up to routineQualityText.length-1 and wraps back to 0. For example,
            // with five entries the index goes 3, then 4, then 0. It is not compared with
            // maxQuality.
            if(level.minQuality < Resources.routineQualityText.length-1) level.minQuality++;
            else level.minQuality = 0;
            item14.setText(Html.fromHtml("电脑人功法最小区间：" + Resources.getRoutineQualityHtmlText(level.minQuality) + "[点击设置]",0));
        });
        TextView item15 = self.getAutoTextView();
        window.addView(item15);
        item15.setTextColor(self.getTextColor());
        item15.setText(Html.fromHtml("电脑最大功法区间：" + Resources.getRoutineQualityHtmlText(level.maxQuality) + "[点击设置]",0));
        item15.setOnClickListener(v -> {
            // The maximum index wraps the same way, on its own, with no check against minQuality.
            if(level.maxQuality < Resources.routineQualityText.length-1) level.maxQuality++;
            else level.maxQuality = 0;
            item15.setText(Html.fromHtml("电脑最大功法区间：" + Resources.getRoutineQualityHtmlText(level.maxQuality) + "[点击设置]",0));
        });
        LinearLayout attributeLayout = new LinearLayout(self.getBaseContext());
        attributeLayout.setBaselineAligned(false);
        window.addView(attributeLayout);
        TextView attributeTextView = self.getAutoTextView();
        attributeLayout.addView(attributeTextView);
        attributeTextView.setTextColor(self.getTextColor());
        attributeTextView.setText("电脑角色属性配置");
        TextView attributeBar = getBarTextView("编辑", 0.16, 0.06, 0, 0, attributeLayout);
        attributeBar.setOnTouchListener(new OnItemTouch());
        // The "编辑" bar opens the attribute editor for this level's row of Resources.dnr, first
        // growing that table if needed.
        attributeBar.setOnClickListener(v -> {
            // grow the attribute table so every level has an entry
            if(Resources.dnr.length < Resources.levels.length){
                // The new table has one row per level. System.arraycopy copies the existing row
                // references, so old rows keep their data. The added rows are new zero-filled
                // int[20] arrays. For example, with dnr.length 3 and 5 levels, rows 0–2 are kept
                // and rows 3 and 4 are fresh. A table already at least as long as levels is left
                // alone.
                int[][] map = new int[Resources.levels.length][];
                System.arraycopy(Resources.dnr,0,map,0,Resources.dnr.length);
                for(int i = Resources.dnr.length;i<map.length;i++){
                    map[i] = new int[20];
                }
                Resources.dnr = map;
            }
            // Passes the row array itself, not a copy, indexed by the 1-based position minus one.
            new dnrAttributeEditor(self).onCreate(Resources.dnr[lvs-1]);
        });
        LinearLayout layout = new LinearLayout(self.getBaseContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBaselineAligned(false);
        window.addView(layout);
        TextView item16 = self.getAutoTextView();
        layout.addView(item16);
        item16.setTextColor(self.getTextColor());
        item16.setText("文本颜色：");
        // The color swatch starts at the level's color. Its callback stores the picked value and
        // recolors the name field so the preview follows the picker.
        ColorView colorView = new ColorView(self.getBaseContext(), (int) level.color,new Input() {
            @Override
            public void withInt(int value) {
                level.color = value;
                editText.setTextColor((int)level.color);
            }

            @Override
            public void withDouble(double value) {

            }
        });
        layout.addView(colorView);
        // The swatch is sized separately after being added, because it is a custom view rather
        // than one of the bar text views.
        self.setLwithWidth(colorView, 0.8, 0.06, 0, 0);
        TextView edit = getBarTextView("输入", 0.16, 0.06, 0.02, 0, layout);
        edit.setOnTouchListener(new OnItemTouch());
        // Opens a small second dialog where a color code can be typed instead of picked; it clears
        // the same IME flag so its field can take keyboard input.
        edit.setOnClickListener(v -> {
            ShowMenu menu = new ShowMenu(self);
            menu.show();
            menu.setDialogSizewithWidth(0.6);
            menu.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            EditText colorCodeText = new EditText(self.getBaseContext());
            menu.window.addView(colorCodeText);
            colorCodeText.setTextColor(self.getTextColor());
            colorCodeText.setHintTextColor(self.getTextColor());
            colorCodeText.setHint("请输入颜色代码");
            colorCodeText.setPadding(0, 0, 0, 0);
            colorCodeText.setBackground(null);
            LinearLayout bar = new LinearLayout(self.getBaseContext());
            bar.setBaselineAligned(false);
            menu.window.addView(bar);
            TextView text = getBarTextView("确定", 0.16, 0.06, 0.01, 0.02, bar);
            text.setOnTouchListener(new OnItemTouch());
            text.setOnClickListener(v2 -> {
                // The sub-dialog is dismissed before parsing, so a bad code both closes it and
                // shows the error toast; the user must reopen it to try again.
                menu.dialog.dismiss();
                try {
                    // A full-width "＃" typed from a CJK keyboard is turned into "#" first.
                    // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws on
                    // anything else, which the catch turns into the toast. For example, "＃FF0000"
                    // becomes "#FF0000", an opaque red.
                    int color = Color.parseColor(colorCodeText.getText().toString().replace("＃","#"));
                    level.color = color;
                    // The swatch's color is set directly and invalidate() forces a redraw, because
                    // this path bypasses the swatch's own callback.
                    colorView.color = color;
                    colorView.invalidate();
                    editText.setTextColor((int)level.color);
                } catch (Exception e) {
                    Toast.makeText(self, "输入格式错误", Toast.LENGTH_SHORT).show();
                }
            });
            TextView closeBar = getBarTextView("关闭", 0.16, 0.06, 0.26, 0.02, bar);
            closeBar.setOnTouchListener(new OnItemTouch());
            closeBar.setOnClickListener(v3 -> menu.dialog.dismiss());
        });
        // On close, level.routines is emptied before splitRoutine runs, so afterwards the list
        // holds only what splitRoutine produces from the edited level. Resetting isShow lets the
        // next click open the editor again.
        dialog.setOnDismissListener(dialog -> {
            level.routines.clear();
            level.splitRoutine();
            isShow = false;
        });
    }
}
