/*
 * On click, shows the menu titled as a trade log at 0.74 width, fills window with a LogText,
 * resizes window's parent to 0.74 by 0.86 and redraws the log.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class buyLogDialog extends ShowMenu implements View.OnClickListener{

    public buyLogDialog(MainActivity self){
        super(self);
    }

    @Override
	public void onClick(View v) {
        show();
        title.setText("交易记录");
        super.setDialogSizewithWidth(0.74,1);
        LogText logText = new LogText(self,window);
        self.setLwithWidth((View) window.getParent(),0.74d,0.86d,0,0);
        logText.invalidate();
	}


}
