/*
 * Dialog for editing one condition stored in a shared two-int array: index 0 picks a text template
 * from strings, and index 1 holds its value. The first row shows the rendered template with a
 * button that opens SelectCondition. The second row shows the value with a button that opens a
 * level picker for types 0, 9 and 10 and a number input for other types. Every change is written
 * into the array, refreshes both rows and runs the caller's runnable.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConditionEditor extends ShowMenu implements View.OnClickListener{
    String[] strings;
    int[] conditions;
    Runnable runnable;
    /**
     * Replaces X with the raw value and Y with the key of that level. The level index is clamped
     * to the last entry of the level table, so large values still resolve.
     */
    public String conditionToText(String s,int[] conditions){
        return s.replace("X",String.valueOf(conditions[1])).
                replace("Y",Resources.getLevelData(Math.min(conditions[1],Resources.getLevelJson().length-1)).key);
    }
    public ConditionEditor(MainActivity self, String[] strings, int[] conditions,Runnable runnable){
        super(self);
        this.strings=strings;
        this.conditions=conditions;
        this.runnable=runnable;
    }
    public void onClick(View v) {
        // Returning while the dialog is shown stops repeated taps from building a second copy.
        if(isShow)
            return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("条件编辑");
        LinearLayout l1=new LinearLayout(self.getBaseContext());
        window.addView(l1);
        TextView textView=self.getAutoTextView();
        l1.addView(textView);
        textView.setTextColor(self.getTextColor());
        textView.setText(conditionToText(strings[conditions[0]],conditions));
        TextView select=getBarTextView("修改",0.16,0.06,0,0,l1);
        select.setOnTouchListener(new OnItemTouch());
        LinearLayout l2=new LinearLayout(self.getBaseContext());
        window.addView(l2);
        TextView textView2=self.getAutoTextView();
        l2.addView(textView2);
        textView2.setTextColor(self.getTextColor());
        textView2.setText("属性："+conditions[1]);
        TextView select2=getBarTextView("输入",0.16,0.06,0,0,l2);
        // After the type changes, the value button is rewired, because the new type may need a
        // level picker instead of a number input.
        select.setOnClickListener(new SelectCondition(self, strings, conditions, () -> {
            runnable.run();
            textView.setText(conditionToText(strings[conditions[0]],conditions));
            if (conditions[0] == 0 || conditions[0] == 9 || conditions[0] == 10) {
                select2.setText("选择");
                // Level types cap the value at 15 before looking up its level key; for example, a
                // value of 40 becomes 15.
                conditions[1] = Math.min(15, conditions[1]);
                textView2.setText("属性："+Resources.getLevelData(conditions[1]).key);
                select2.setOnClickListener(new SelectLevel(self,conditions,()->{
                    textView2.setText("属性："+Resources.getLevelData(conditions[1]).key);
                    textView.setText(conditionToText(strings[conditions[0]],conditions));
                    runnable.run();
                }));
            } else {
                textView2.setText("属性："+conditions[1]);
                select2.setOnClickListener(new InputNumber(textView2,new Input() {
                    public void withDouble(double num) {}

                    public void withInt(int num) {
                        conditions[1] = num;
                        textView2.setText("属性："+conditions[1]);
                        textView.setText(conditionToText(strings[conditions[0]],conditions));
                        runnable.run();
                    }
                },String.valueOf(conditions[1])));
            }
        }));
        // The same branching runs once when the dialog opens, so the value button matches the
        // initial type.
        if (conditions[0] == 0 || conditions[0] == 9 || conditions[0] == 10) {
            select2.setText("选择");
            conditions[1] = Math.min(15, conditions[1]);
            textView2.setText("属性："+Resources.getLevelData(conditions[1]).key);
            select2.setOnClickListener(new SelectLevel(self,conditions,()->{
                textView2.setText("属性："+Resources.getLevelData(conditions[1]).key);
                textView.setText(conditionToText(strings[conditions[0]],conditions));
                runnable.run();
            }));
        } else {
            select2.setOnClickListener(new InputNumber(textView2,new Input() {
                public void withDouble(double num) {}

                public void withInt(int num) {
                    conditions[1] = num;
                    textView2.setText("属性："+conditions[1]);
                    textView.setText(conditionToText(strings[conditions[0]],conditions));
                    runnable.run();
                }
            },String.valueOf(conditions[1])));
        }
    }
}
