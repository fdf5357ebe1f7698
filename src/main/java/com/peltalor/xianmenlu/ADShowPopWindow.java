package com.peltalor.xianmenlu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

public class ADShowPopWindow extends PopupWindow {

    MainActivity self;
    ADShowPopWindow(MainActivity self){
        this.self=self;
        Drawable drawable=Function.drawButton(this.self);
        View view=new View(this.self.getBaseContext());
        view.setBackground(drawable);
        // The button is a square whose side is 15% of the screen width.
        setWidth((int)(self.Width*0.15f));
        setHeight((int)(self.Width*0.15f));
        setOutsideTouchable(false);
        //设置弹窗内容布局
        setContentView(view);
        view.setOnTouchListener(new OnItemTouch());
        // The popup passes itself in so the hide button can dismiss it.
        view.setOnClickListener(new ADItemList(self,this));
    }

}
