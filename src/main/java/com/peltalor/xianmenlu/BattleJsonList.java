/*
 * Builds the battle list dialog. Opening it shows one editable card per entry of
 * Resources.battles, plus a bar that appends a new battle. Each card edits its battle's exp and
 * money ranges through InputNumber callbacks and opens BattleRoleEditor and BattleDropEditor for
 * that battle. When an Input was supplied, each card also gets a select button that closes the
 * dialog and reports the battle id. Every edit writes straight into the shared Battle object, so a
 * change takes effect as soon as a number is entered.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BattleJsonList extends ShowMenu implements View.OnClickListener{

    /**
     * Field initializers run after super(self) returns, so this call sees self as the superclass
     * constructor left it; this one drawable is shared as the background of every card.
     */
    Drawable drawable = Resources.getItemDrawable(self,0.004);

    /**
     * Optional receiver for a chosen battle id; when it is null, cards get no select button.
     */
    Input input;

    public BattleJsonList(MainActivity self, Input input){
        super(self);
        this.input = input;
    }

    /**
     * Builds one card for a battle and wires every control to change that same Battle object, so
     * the card and Resources.battles stay in step without any copying.
     */
    void addView(final Battle battle) {
        LinearLayout l = new LinearLayout(self.getBaseContext());
        l.setOrientation(LinearLayout.VERTICAL);
        l.setBackground(drawable);
        // Inserting at getChildCount() - 1 puts the card ahead of the window's current last child
        // instead of appending it, so whatever child was last keeps its place at the end.
        window.addView(l, window.getChildCount() - 1);
        self.setLwithWidth(l, 0.78, 0.65, 0.01, 0.01);

        //战场编号
        TextView textView = self.getAutoTextView();
        l.addView(textView);
        textView.setTextColor(self.getTextColor());
        textView.setText("战场编号:" + battle.id);


        //经验设置
        {
            getBarTextView("经验区间：", 0.24, 0.06, 0.02, 0, l);

            //最小经验
            {
                LinearLayout t = new LinearLayout(self.getBaseContext());
                t.setBaselineAligned(false);
                l.addView(t);
                TextView text = self.getAutoTextView();
                t.addView(text);
                text.setTextColor(self.getTextColor());
                text.setText("最小数值：" + battle.exp[0]);

                TextView min = text;
                text = getBarTextView("输入", 0.16, 0.06, 0, 0, t);
                text.setOnTouchListener(new OnItemTouch());
                // The callback writes the entered int straight into exp[0] and refreshes only the
                // label captured as min; decimal input is ignored because withDouble does nothing,
                // and the last argument seeds the input with the current value.
                text.setOnClickListener(new InputNumber(text, new Input() {
                    @Override
                    public void withInt(int i) {
                        battle.exp[0] = i;
                        min.setText("最小区间：" + battle.exp[0]);
                    }

                    @Override
                    public void withDouble(double i) {

                    }
                }, String.valueOf(battle.exp[0])));
            }

            //最大经验
            {
                LinearLayout t = new LinearLayout(self.getBaseContext());
                t.setBaselineAligned(false);
                l.addView(t);
                TextView text = self.getAutoTextView();
                t.addView(text);
                text.setTextColor(self.getTextColor());
                text.setText("最大区间：" + battle.exp[1]);

                TextView max = text;
                text = getBarTextView("输入", 0.16, 0.06, 0, 0, t);
                text.setOnTouchListener(new OnItemTouch());
                // Same pattern for exp[1], refreshing the label captured as max.
                text.setOnClickListener(new InputNumber(text, new Input() {
                    @Override
                    public void withInt(int i) {
                        battle.exp[1] = i;
                        max.setText("最大区间：" + battle.exp[1]);
                    }

                    @Override
                    public void withDouble(double i) {

                    }
                }, String.valueOf(battle.exp[1])));
            }

        }



        //金钱设置
        {
            getBarTextView("金钱区间", 0.24, 0.06, 0.02, 0, l);

            //最小金钱
            {
                LinearLayout t = new LinearLayout(self.getBaseContext());
                t.setBaselineAligned(false);
                {
                    // Adds an empty row to the card ahead of the minimum money row; t itself is
                    // attached just after it.
                    LinearLayout h = new LinearLayout(self.getBaseContext());
                    h.setBaselineAligned(false);
                    l.addView(h);
                }

                l.addView(t);
                TextView text = self.getAutoTextView();
                t.addView(text);
                text.setTextColor(self.getTextColor());

                // Money text goes through Html.fromHtml, so getMoneyText's result is parsed as
                // markup rather than shown as plain characters.
                text.setText(Html.fromHtml("最小区间：" + Resources.getMoneyText(battle.money[0]), Html.FROM_HTML_MODE_LEGACY));

                TextView min = text;
                text = getBarTextView("输入", 0.16, 0.06, 0, 0, t);
                text.setOnTouchListener(new OnItemTouch());
                // Same pattern as the exp inputs, but the label is re-rendered as HTML each time
                // the value changes.
                text.setOnClickListener(new InputNumber(text, new Input() {
                    @Override
                    public void withInt(int i) {
                        battle.money[0] = i;
                        min.setText(Html.fromHtml("最小区间：" + Resources.getMoneyText(battle.money[0]), Html.FROM_HTML_MODE_LEGACY));
                    }

                    @Override
                    public void withDouble(double i) {

                    }
                }, String.valueOf(battle.money[0])));
            }

            //最大金钱
            {
                LinearLayout t = new LinearLayout(self.getBaseContext());
                t.setBaselineAligned(false);
                l.addView(t);
                TextView text = self.getAutoTextView();
                t.addView(text);
                text.setTextColor(self.getTextColor());
                text.setText(Html.fromHtml("最大区间：" + Resources.getMoneyText(battle.money[1]), Html.FROM_HTML_MODE_LEGACY));
                TextView max = text;
                text = getBarTextView("输入", 0.16, 0.06, 0, 0, t);
                text.setOnTouchListener(new OnItemTouch());
                text.setOnClickListener(new InputNumber(text, new Input() {
                    @Override
                    public void withInt(int i) {
                        battle.money[1] = i;
                        max.setText(Html.fromHtml("最大区间：" + Resources.getMoneyText(battle.money[1]), Html.FROM_HTML_MODE_LEGACY));
                    }

                    @Override
                    public void withDouble(double i) {

                    }
                }, String.valueOf(battle.money[1])));
            }


        }

        //编辑怪物
        {
            TextView text = getBarTextView("编辑怪物", 0.24, 0.06, 0.02, 0.01, l);
            text.setOnTouchListener(new OnItemTouch());
            // Each card builds its own editor instances bound to this battle, so monster and drop
            // edits land on this battle's data directly.
            text.setOnClickListener(new BattleRoleEditor(self,battle));
        }

        //编辑掉落
        {
            TextView text = getBarTextView("编辑掉落", 0.24, 0.06, 0.02, 0.01, l);
            text.setOnTouchListener(new OnItemTouch());
            text.setOnClickListener(new BattleDropEditor(self,battle));
        }

        //点击选择
        if(input != null) {
            // The dialog is dismissed before withInt runs, so the receiver gets the id with the
            // list already closed.
            TextView text = getBarTextView("选择", 0.16, 0.06, 0.02, 0.01, l);
            text.setOnTouchListener(new OnItemTouch());
            text.setOnClickListener(v -> {
                dialog.dismiss();
                input.withInt(battle.id);
            });
        }

    }

    @Override
    public void onClick(View v) {
        // Clicks while the dialog is already shown are ignored, which keeps the cards from being
        // added a second time.
        if(isShow)
            return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("战场编辑");

        //新增战场
        {
            // Resources.battles is an array, so adding a battle means copying it into an array one
            // longer and swapping the reference.
            TextView text = getBarTextView("新增战场", 0.78, 0.25, 0.01,0.01);
            text.setOnTouchListener(new OnItemTouch());
            text.setOnClickListener(v1 -> {
                Battle[] battle = new Battle[Resources.battles.length + 1];
                System.arraycopy(Resources.battles, 0, battle, 0, Resources.battles.length);

                battle[battle.length - 1] = new Battle();

                // The id equals the new index: with 3 battles the copy has length 4, and the new
                // battle goes to index 3 with id 3.
                battle[battle.length - 1].id = battle.length - 1;

                Resources.battles = battle;

                // Only the new card is added; existing cards are left as they are.
                addView(battle[battle.length - 1]);
            });
        }


        // Cards are built in array order, after the add bar has been created.
        for(final Battle battle : Resources.battles)
            addView(battle);
    }

}
