/*
 * Edits an int array of percentages, one row per item quality listed in the mod config. Each row
 * shows the quality name in its configured colour and the current value. Its input button writes
 * the new value straight into the array passed in, so the caller sees the change.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ArrayEditor extends ShowMenu implements View.OnClickListener{
    int[] ints;
    String text;

    public ArrayEditor(MainActivity self, int[] c, String text){
        super(self);
        ints = c;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // Ignores clicks while the dialog is already showing, so rows are not built twice.
        if(isShow){
            return;
        }
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText(text+"设置");
        int[] colorInt = Resources.modIni.itemQualityColor;
        String[] qualityText = Resources.modIni.itemQualityText;
        // Loops over qualityText, so ints and itemQualityColor need at least that many entries.
        for(int e=0; e<qualityText.length; e++){
            TextView order = self.getAutoTextView();
            window.addView(order);
            order.setTextColor(self.getTextColor());
            order.setText(Html.fromHtml("对应品质："+Resources.getColor(qualityText[e], Function.toColorString(colorInt[e])),0));

            LinearLayout it = new LinearLayout(self.getBaseContext());
            it.setBaselineAligned(false);
            window.addView(it);

            TextView t1 = self.getAutoTextView();
            it.addView(t1);
            t1.setTextColor(self.getTextColor());
            t1.setText(text+"效率："+ints[e]+"%");
            TextView bt = getBarTextView("输入", 0.16, 0.06, 0, 0, it);
            bt.setOnTouchListener(new OnItemTouch());
            // A fixed copy of e for the callback to capture, since a lambda or inner class cannot
            // capture the changing loop variable.
            int index = e;
            bt.setOnClickListener(new InputNumber(bt, new Input() {
                @Override
                public void withInt(int i) {
                    // Only whole numbers are stored; withDouble does nothing.
                    ArrayEditor.this.ints[index] = i;
                    t1.setText(text+"效率："+ArrayEditor.this.ints[index]+"%");
                }

                @Override
                public void withDouble(double i) {

                }
            }, String.valueOf(ints[e])));
        }
    }
}
