/*
 * Builds a dialog listing condition templates, each row showing its text with placeholders filled
 * from the caller's shared conditions array, plus a 选择 button. Choosing row i writes i into
 * conditions[0], caps conditions[1] at 15 when i is 0, 9 or 10, then runs the callback so the
 * caller can read the updated array.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SelectCondition extends ShowMenu implements View.OnClickListener{
    String[] strings;
    int []conditions;
    Runnable runnable;
    /**
     * Replaces every X with the number in conditions_[1] and every Y with the key of the level at
     * that index, clamped to the last level; with 12 levels and conditions_[1] = 20, X becomes 20
     * and Y uses level 11.
     */
    public String conditionToText(String string,int []conditions_){
        return string.replace("X",String.valueOf(conditions_[1])).replace("Y",Resources.getLevelData(Math.min(conditions_[1],Resources.getLevelJson().length-1)).key);
    }
    public SelectCondition(MainActivity self, String[] strings,
                           int[] conditions, Runnable runnable) {
        super(self);
        this.strings = strings;
        this.conditions = conditions;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        for(int i=0;i<strings.length;i++){
            LinearLayout linearLayout=new LinearLayout(self.getBaseContext());
            window.addView(linearLayout);

            TextView textView= self.getAutoTextView();
            linearLayout.addView(textView);
            self.setLwithWidth(textView,0.01,0.01);
            textView.setTextColor(self.getTextColor());
            textView.setText(conditionToText(strings[i],conditions));

            TextView textView1=getBarTextView("选择",0.16,
                    0.06,0,0.01,linearLayout);
            textView1.setOnTouchListener(new OnItemTouch());
            int index=i;
            textView1.setOnClickListener(view -> {
                dialog.dismiss();
                conditions[0]=index;
                if(index==0||index==9||index==10)
                conditions[1]=Math.min(15,conditions[1]);
                runnable.run();
            });

        }


    }


}
