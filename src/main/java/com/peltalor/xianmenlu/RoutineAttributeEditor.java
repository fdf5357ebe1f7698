/*
 * Shows a dialog for editing one attribute stored as a two-element array: element 0 picks a
 * description template from maxAttr and element 1 is its numeric value. The top row shows the
 * rendered description and a button that opens SelectAttribute on the same array. The second row
 * shows the value and a button that opens InputNumber. After either edit, both rows are redrawn
 * from the array and the caller's runnable is called, so the caller sees changes through the
 * shared array.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RoutineAttributeEditor extends ShowMenu implements View.OnClickListener {
    // Indexed by attribute id; "X" is replaced by the attribute value
    String[] maxAttr = {"生命提升X点", "最大生命提升X%", "真气提升X", "最大真气提升X%", "灵念提升X", "最大灵念提升X%",
            "攻击提升X", "最大攻击提升X%", "防御提升X", "最大防御提升X%", "暴击提升X%", "闪避提升X%",
            "暴击抗性提升X%", "无视闪避提升X%", "暴击伤害提升X%", "暴伤减免提升X%", "最终伤害提升X%",
            "伤害减免提升X%", "普攻伤害提升X%", "普伤减免X%", "技能伤害X%", "技伤减免X%", "修炼效率+X",
            "修炼效率提升X%", "攻击速度提升X%", "炼丹效率提升X%", "炼丹成功率提升X%", "出丹数量提升X%",
            "炼器效率提升X%", "炼器成功率提升X%", "炼器极品率提升X%", "闪退", "闪退", "闪退", "闪退",
            "闪退", "闪退", "闪退", "闪退", "闪退", "闪退", "闪退", "闪退", "闪退", "闪退", "闪退",
            "闪退", "闪退", "闪退", "闪退", "闪退", "闪退", "闪退", "闪退", "闪退", "闪退", "闪退", "寿命提升X年",
            "最大寿命提升X%"};
    /**
     * Shared with the caller and written in place. Element 0 is the template index and element 1
     * the value.
     */
    double[] doubles;
    /**
     * Run after every edit so the owner can refresh whatever shows this attribute.
     */
    Runnable runnable;

    public RoutineAttributeEditor(MainActivity self, double[] doubles, Runnable runnable) {
        super(self);
        this.doubles = doubles;
        this.runnable = runnable;
    }

    /**
     * Truncates element 0 to pick the template, then replaces every "X" with the value's
     * String.valueOf form. For example, {6, 12.0} gives "攻击提升12.0". An index outside maxAttr
     * throws.
     */
    public String replaceAttribute(double[] attr) {
        return maxAttr[(int) attr[0]].replace("X", String.valueOf(attr[1]));
    }

    @Override
    public void onClick(View view) {
        // Prevents a second copy of the dialog while one is already shown.
        if (isShow) return;
        show();
        title.setText("属性编辑");
        setDialogSizewithWidth(0.8, 1.2);

        LinearLayout layout = new LinearLayout(self.getBaseContext());
        window.addView(layout);
        TextView attr = self.getAutoTextView();
        layout.addView(attr);
        self.setLwithWidth(attr, 0.01, 0.01);
        attr.setTextColor(self.getTextColor());
        attr.setText(replaceAttribute(doubles));


        TextView edit = self.getAutoTextView();
        TextView editText = getBarTextView("修改", 0.16, 0.06, 0, 0.01, layout);
        editText.setOnTouchListener(new OnItemTouch());
        // SelectAttribute receives the same array, so its choice lands in doubles before this
        // callback re-renders the row and notifies the owner.
        editText.setOnClickListener(new SelectAttribute(self, maxAttr, doubles, () -> {
            attr.setText(replaceAttribute(doubles));
            runnable.run();
        }));

        layout = new LinearLayout(self.getBaseContext());
        window.addView(layout);
        layout.addView(edit);
        edit.setTextColor(self.getTextColor());
        edit.setText("属性1：" + doubles[1]);
        TextView inputText = getBarTextView("输入", 0.16, 0.06, 0, 0.01, layout);
        inputText.setOnTouchListener(new OnItemTouch());
        // The current value is passed as the starting text. Only withDouble changes state: it
        // stores the value in element 1, refreshes both labels and then notifies the owner.
        inputText.setOnClickListener(new InputNumber(inputText, new Input() {
            @Override
            public void withInt(int a) {
            }

            @Override
            public void withDouble(double a) {
                doubles[1] = a;
                attr.setText(replaceAttribute(doubles));
                edit.setText("属性1：" + doubles[1]);
                runnable.run();
            }
        }, String.valueOf(doubles[1])));
    }
}
