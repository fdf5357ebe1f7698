/*
 * Shows a dialog listing each entry of Resources.effects with its name, its description from
 * getInfo(0) and a 选择 button. Pressing a button closes the dialog and passes that effect's array
 * index to Input.withInt.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.TextView;

public class SelectEffect extends ShowMenu implements View.OnClickListener{
    Input  input;
    public SelectEffect(MainActivity self, Input input) {
        super(self);
        this.input=input;
    }

    @Override
    public void onClick(View v) {
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("特技选择");

        for(int i=0;i<Resources.effects.length;i++){
            TextView item=self.getAutoTextView();
            window.addView(item);
            item.setTextColor(self.getTextColor());
            item.setText("特技名："+ Resources.effects[i].name);

            item=self.getAutoTextView();
            window.addView(item);
            item.setTextColor(self.getTextColor());
            item.setText("介绍："+ Resources.effects[i].getInfo(0));

            TextView textView=getBarTextView("选择",0.16,
                    0.06,0.02,0);
            textView.setOnTouchListener(new OnItemTouch());
            // A lambda can capture only an effectively final local, so each button keeps its own
            // index here.
            int index=i;
            textView.setOnClickListener(view -> {
                dialog.dismiss();
                input.withInt(index);
            });


        }

    }

}
