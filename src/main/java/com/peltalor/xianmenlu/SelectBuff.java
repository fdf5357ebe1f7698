/*
 * A picker dialog that lists every buff in Buff.buffname with its name, description and a select
 * button. One cloned Buff is reused for display, with its id set to each index in turn before its
 * texts are read. Selecting a buff closes the dialog and passes that index to input.withInt.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SelectBuff extends ShowMenu implements View.OnClickListener{
    Buff buff;
    Input input;
    public SelectBuff(MainActivity mainActivity, Input input, Buff buff) {
        super(mainActivity);
        this.input = input;
        // Cloned so that setting id for display never changes the caller's Buff.
        this.buff = buff.clone();
    }

    @Override
    public void onClick(View view) {
        if (isShow) return;
        show();
        setDialogSizewithWidth(0.8, 1.2);
        title.setText("BUFF选择");

        for(int i = 0; i < Buff.buffname.length; i++){
            int finalI = i;
            // The id must be set before getName and getbuffInfo are called; when the loop ends it
            // holds the last index.
            buff.id = finalI;
            LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBaselineAligned(false);
            window.addView(linearLayout);
            TextView buffName = self.getAutoTextView();
            linearLayout.addView(buffName);
            buffName.setTextColor(self.getTextColor());
            buffName.setText(buff.getName());
            TextView buffInfo = self.getAutoTextView();
            linearLayout.addView(buffInfo);
            buffInfo.setTextColor(self.getTextColor());
            buffInfo.setText(buff.getbuffInfo());
            TextView select = getBarTextView("选择", 0.16, 0.06, 0.01, 0);
            select.setOnTouchListener(new OnItemTouch());
            select.setOnClickListener(v -> {
                dialog.dismiss();
                // The caller receives the index into Buff.buffname, not a Buff object.
                input.withInt(finalI);
            });
        }
    }
}
