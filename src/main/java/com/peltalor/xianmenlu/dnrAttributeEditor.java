/*
 * Attribute editing dialog that lists nineteen named attributes, each with its value from
 * attributeArray and an input button. Entering a whole number writes it straight into the caller's
 * array at the same index and refreshes that row's label.
 */
package com.peltalor.xianmenlu;

import android.widget.LinearLayout;
import android.widget.TextView;

public class dnrAttributeEditor extends ShowMenu{

    LinearLayout attributeLayout;

    public dnrAttributeEditor(MainActivity self){
        super(self);
    }

    public void onCreate(int[] attributeArray){
        // A second call while the dialog is open does nothing, so no duplicate rows are built.
        if (isShow) return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("属性编辑");
        LinearLayout layout = new LinearLayout(self.getBaseContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        attributeLayout = layout;
        window.addView(layout);
        // attributeArray is read at these indices, so it needs at least nineteen entries in this
        // order.
        final String[] attributeNameArray = new String[]{"生命","真气","攻击","防御","暴击","暴击抗性","闪避","无视闪避","最终伤害","伤害减免","普攻伤害","技能伤害","攻击速度","修炼速度","普攻伤害减免","技能伤害减免","灵念","暴击伤害","暴伤减免"};
        for (int i = 0;i < attributeNameArray.length;i++){
            LinearLayout ll = new LinearLayout(self.getBaseContext());
            ll.setBaselineAligned(false);
            layout.addView(ll);
            TextView textView = self.getAutoTextView();
            ll.addView(textView);
            textView.setTextColor(self.getTextColor());
            textView.setText(attributeNameArray[i]+"：" + attributeArray[i]);
            TextView tv = getBarTextView("输入",0.16,0.06d,0,0,ll);
            tv.setOnTouchListener(new OnItemTouch());
            // finalI captures the loop index for the callback, which runs after the loop has
            // ended.
            final int finalI = i;
            tv.setOnClickListener(new InputNumber(tv, new Input() {
                @Override
                public void withInt(int i1) {
                    attributeArray[finalI] = i1;
                    textView.setText(attributeNameArray[finalI]+"：" + attributeArray[finalI]);
                }

                @Override
                public void withDouble(double d2) {

                }
            },String.valueOf(attributeArray[i])));
        }
    }

}
