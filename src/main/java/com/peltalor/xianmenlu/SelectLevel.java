/*
 * Shows a dialog with one row per level from Resources.getLevelJson, each labeled with the level's
 * key and given a 选择 button. Choosing row i closes the dialog, stores i in conditions[1] of the
 * array shared with the caller, then runs the callback.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SelectLevel extends ShowMenu implements View.OnClickListener{
    int []conditions;
    Runnable runnable;
    public SelectLevel(MainActivity self,
                           int[] conditions, Runnable runnable) {
        super(self);
        this.conditions = conditions;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        // The array is read once, so the row count and the row labels come from the same data.
        Level[] Levels=Resources.getLevelJson();
        for(int i=0;i<Levels.length;i++){
            LinearLayout linearLayout=new LinearLayout(self.getBaseContext());
            window.addView(linearLayout);

            TextView textView= self.getAutoTextView();
            linearLayout.addView(textView);
            self.setLwithWidth(textView,0.01,0.01);
            textView.setTextColor(self.getTextColor());
            textView.setText(Levels[i].key);

            TextView textView1=getBarTextView("选择",0.16,
                    0.06,0,0.01,linearLayout);
            textView1.setOnTouchListener(new OnItemTouch());
            // A lambda can capture only an effectively final local, so each button records its own
            // row index.
            int index=i;
            textView1.setOnClickListener(view -> {
                dialog.dismiss();
                conditions[1]=index;
                runnable.run();
            });

        }


    }
}
