/*
 * Registered as a click listener, but its onClick does nothing, so no dialog appears.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class HelpDialog extends ShowMenu implements View.OnClickListener {
    public HelpDialog(MainActivity self) {
        super(self);
    }

    @Override
    public void onClick(View v) {
    }
}
