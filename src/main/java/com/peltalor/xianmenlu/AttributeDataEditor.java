/*
 * Adds to the base attribute editor one more row that shows doubles[3] as an effective level. The
 * row's input stores the entered integer in doubles[3], refreshes the label, and then runs the
 * editor's runnable.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AttributeDataEditor extends AttributeEditor{
    public AttributeDataEditor(MainActivity self, String[] text, double[] doubles, Runnable runnable) {
        super(self, text, doubles, runnable);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        LinearLayout it = new LinearLayout(self.getBaseContext());
        it.setBaselineAligned(false);
        window.addView(it);
        TextView t1 = self.getAutoTextView();
        it.addView(t1);
        t1.setTextColor(self.getTextColor());
        // The cast truncates doubles[3], so for example 3.7 is shown as 第3重.
        t1.setText("生效等级：第"+(int)(doubles[3]) +"重");
        TextView bt = getBarTextView("输入", 0.16, 0.06, 0, 0, it);
        bt.setOnTouchListener(new OnItemTouch());
        bt.setOnClickListener(new InputNumber(bt, new Input() {
            @Override
            public void withInt(int i) {
                AttributeDataEditor.this.doubles[3] = i;
                t1.setText("生效等级：第"+(int)(AttributeDataEditor.this.doubles[3]) +"重");
                AttributeDataEditor.this.runnable.run();
            }

            @Override
            public void withDouble(double i) {

            }
        }, String.valueOf((int)doubles[3]-1)));
    }
}
