/*
 * Builds a dialog for editing one explore map: name, description, minimum and maximum entry level,
 * stamina cost, party size, AI join chance, whether AI may join, and a link to the battle setup.
 * Every control writes straight into the shared exploreMap object as soon as it changes, so there
 * is no save or cancel step and closing the dialog keeps all edits. Number fields go through
 * InputNumber, which calls back into an Input whose withInt stores the value and refreshes the
 * label beside it. The battle button hands the same map object to ExploreDataEditor.
 */
package com.peltalor.xianmenlu;

import static android.text.Html.FROM_HTML_MODE_LEGACY;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExploreEditor extends ShowMenu implements View.OnClickListener{
    /**
     * The map being edited. Every listener below mutates this object in place, so any other holder
     * of the same reference sees the changes at once.
     */
    explore exploreMap;
    public ExploreEditor(MainActivity self,explore exploreMap){
        super(self);
        this.exploreMap = exploreMap;
    }
    @SuppressLint("SetTextI18n")
    public void onClick(View v) {
        // Does nothing while isShow is set, so tapping again while the dialog is open does not
        // build a second set of rows into the same window.
        if(isShow)
            return;
        show();
        setDialogSizewithWidth(.8,1.2);
        // Clearing this flag lets the input method work with the EditText fields in the dialog, so
        // the name and description can be typed.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        title.setText("探索编辑");

        LinearLayout nameLinear = new LinearLayout(self.getBaseContext());
        nameLinear.setBaselineAligned(false);
        window.addView(nameLinear);

        TextView nameText = self.getAutoTextView();
        nameLinear.addView(nameText);
        nameText.setTextColor(self.getTextColor());
        nameText.setText("名字：");

        EditText nameEdit = new EditText(self.getBaseContext());
        nameLinear.addView(nameEdit);
        nameEdit.setPadding(0,0,0,0);
        nameEdit.setTextColor(self.getTextColor());
        nameEdit.setBackground(null);
        nameEdit.setHint("请输入");
        nameEdit.setText(exploreMap.name);
        // The listener is attached after setText, so filling in the current name does not trigger
        // a write-back; from here on every edit replaces exploreMap.name with the whole current
        // text, including an empty string.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                exploreMap.name = s.toString();
            }
        });

        LinearLayout infoLinear = new LinearLayout(self.getBaseContext());
        infoLinear.setBaselineAligned(false);
        window.addView(infoLinear);

        TextView infoText = self.getAutoTextView();
        infoLinear.addView(infoText);
        infoText.setTextColor(self.getTextColor());
        infoText.setText("介绍：");

        EditText infoEdit = new EditText(self.getBaseContext());
        infoLinear.addView(infoEdit);
        infoEdit.setBackground(null);
        infoEdit.setTextColor(self.getTextColor());
        infoEdit.setHint("请输入");
        infoEdit.setPadding(0,0,0,0);
        infoEdit.setText(exploreMap.info);
        infoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Like the name field, each change stores the full description text with no length
                // or content check.
                exploreMap.info = s.toString();
            }
        });

        TextView levelMinText = self.getAutoTextView();
        window.addView(levelMinText);
        levelMinText.setTextColor(self.getTextColor());
        // Html.fromHtml renders the level markup returned by Resources.getLevelHtmlText, so the
        // level name can be styled inside the plain label.
        levelMinText.setText(Html.fromHtml( "最低进入等级" + Resources.getLevelHtmlText(exploreMap.levelMin) + "[点击设置]",FROM_HTML_MODE_LEGACY));

        levelMinText.setOnClickListener((v1)->{
            // Each tap steps levelMin up by one and wraps past the last index of Resources.levels
            // back to 0. With 10 levels, a value of 8 goes to 9 and then 9 goes to 0, so it always
            // stays a valid index.
            if(exploreMap.levelMin < Resources.levels.length - 1){
                exploreMap.levelMin ++;
            }else{
                exploreMap.levelMin = 0;
            }
            levelMinText.setText(Html.fromHtml( "最低进入等级" + Resources.getLevelHtmlText(exploreMap.levelMin) + "[点击设置]",FROM_HTML_MODE_LEGACY));
        });

        TextView levelMaxText = self.getAutoTextView();
        window.addView(levelMaxText);
        levelMaxText.setTextColor(self.getTextColor());
        levelMaxText.setText(Html.fromHtml( "最高进入等级" + Resources.getLevelHtmlText(exploreMap.levelMax) + "[点击设置]",FROM_HTML_MODE_LEGACY));

        // The maximum level cycles the same way but separately from the minimum, so a tap on one
        // never changes the other.
        levelMaxText.setOnClickListener((v1)->{
            if(exploreMap.levelMax < Resources.levels.length - 1){
                exploreMap.levelMax ++;
            }else{
                exploreMap.levelMax = 0;
            }
            levelMaxText.setText(Html.fromHtml( "最高进入等级" + Resources.getLevelHtmlText(exploreMap.levelMax) + "[点击设置]",FROM_HTML_MODE_LEGACY));
        });

        LinearLayout costLinear = new LinearLayout(self.getBaseContext());
        costLinear.setBaselineAligned(false);
        window.addView(costLinear);

        TextView costText = self.getAutoTextView();
        costLinear.addView(costText);
        costText.setTextColor(self.getTextColor());
        costText.setText("精力消耗：" + exploreMap.cost);

        TextView costInputButton = getBarTextView("输入",0.16,0.06,0,0,costLinear);

        costInputButton.setOnTouchListener(new OnItemTouch());
        // InputNumber is given the current cost as its starting text. Only withInt does anything,
        // so a result that arrives as a double leaves the cost unchanged; the label is rebuilt
        // from the stored field right after the assignment.
        costInputButton.setOnClickListener(new InputNumber(costInputButton, new Input() {
            @Override
            public void withInt(int n) {
                exploreMap.cost = n;
                costText.setText("精力消耗：" + exploreMap.cost);
            }

            @Override
            public void withDouble(double n) {

            }
        }, String.valueOf(exploreMap.cost)));

        LinearLayout roleNumberLinear = new LinearLayout(self.getBaseContext());
        roleNumberLinear.setBaselineAligned(false);
        window.addView(roleNumberLinear);

        TextView roleNumberText = self.getAutoTextView();
        roleNumberLinear.addView(roleNumberText);
        roleNumberText.setTextColor(self.getTextColor());
        roleNumberText.setText("组队人数：" + exploreMap.roleNumber);

        TextView roleInputButton = getBarTextView("输入",0.16,0.06,0,0,roleNumberLinear);

        roleInputButton.setOnTouchListener(new OnItemTouch());
        // Party size is taken as-is from the integer input, with no range check here.
        roleInputButton.setOnClickListener(new InputNumber(roleInputButton, new Input() {
            @Override
            public void withInt(int n) {
                exploreMap.roleNumber = n;
                roleNumberText.setText("组队人数：" + exploreMap.roleNumber);
            }

            @Override
            public void withDouble(double n) {

            }
        }, String.valueOf(exploreMap.roleNumber)));

        LinearLayout probabilityLinear = new LinearLayout(self.getBaseContext());
        probabilityLinear.setBaselineAligned(false);
        window.addView(probabilityLinear);

        TextView probabilityText = self.getAutoTextView();
        probabilityLinear.addView(probabilityText);
        probabilityText.setTextColor(self.getTextColor());
        probabilityText.setText("AI进组概率：" + exploreMap.probability);

        TextView probabilityInputButton = getBarTextView("输入",0.16,0.06,0,0,probabilityLinear);

        probabilityInputButton.setOnTouchListener(new OnItemTouch());
        // The AI join chance is stored as an integer with no clamping here, so any value the input
        // returns is kept.
        probabilityInputButton.setOnClickListener(new InputNumber(probabilityInputButton, new Input() {
            @Override
            public void withInt(int n) {
                exploreMap.probability = n;
                probabilityText.setText("AI进组概率：" + exploreMap.probability);
            }

            @Override
            public void withDouble(double n) {

            }
        }, String.valueOf(exploreMap.probability)));

        TextView isAIText = self.getAutoTextView();
        window.addView(isAIText);
        isAIText.setTextColor(self.getTextColor());
        // The label shows the opposite of notAI: when notAI is true the answer is 否, meaning AI
        // may not join.
        isAIText.setText("是否允许AI组队：" + (exploreMap.notAI ? "否" : "是") + "[点击设置]");

        isAIText.setOnClickListener((v1)->{
            // Each tap flips the flag and redraws the label from the new value, so label and field
            // stay in step.
            exploreMap.notAI = !exploreMap.notAI;
            isAIText.setText("是否允许AI组队：" + (exploreMap.notAI ? "否" : "是")+ "[点击设置]");

        });

        LinearLayout battleLinear = new LinearLayout(self.getBaseContext());
        battleLinear.setBaselineAligned(false);
        window.addView(battleLinear);

        TextView battleText = self.getAutoTextView();
        battleLinear.addView(battleText);
        battleText.setTextColor(self.getTextColor());
        battleText.setText("战场配置：");

        TextView battleEditorButton = getBarTextView("编辑",0.16,0.06,0,0,battleLinear);

        battleEditorButton.setOnTouchListener(new OnItemTouch());
        // Battle settings are edited in a separate dialog that receives the same exploreMap
        // reference, so its changes land on this map too.
        battleEditorButton.setOnClickListener(new ExploreDataEditor(self,exploreMap));

    }
}
