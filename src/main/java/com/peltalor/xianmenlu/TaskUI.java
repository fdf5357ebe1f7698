/*
 * Shows the dialog on the first tap only and sets its title on every tap.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class TaskUI extends ShowMenu implements View.OnClickListener {

    public TaskUI(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        if (!isShow) {
            show();
        }
        title.setText("委托发布");
    }
}
