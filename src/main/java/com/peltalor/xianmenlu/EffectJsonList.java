/*
 * A dialog listing every loaded effect by name; picking one passes its id to the Input and closes
 * the dialog.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class EffectJsonList extends ShowMenu implements View.OnClickListener {

    PurItemList purItemList;

    Input input;
    boolean isEditor;

    public EffectJsonList(MainActivity self, Input input,boolean isEditor) {
        super(self);
        this.input = input;
        this.isEditor = isEditor;
    }

    public void update(){
        purItemList.drawViews.clear();
        for (int i = 0; i < Resources.effects.length; i++) {
            Effect effect = Resources.effects[i];
            // Each row hands the id first to Input.Run, with update as the callback, then to
            // withInt, and only then dismisses the dialog.
            purItemList.addChild(effect.name, self.getTextColor(), () -> {
                input.Run(effect.id,this::update);
                input.withInt(effect.id);
                dialog.dismiss();
            });
        }
    }

    @Override
    public void onClick(View v) {
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8,1.2);

        title.setText("特效编辑");

        // A new list is created on each opening, so update always fills the list shown in this
        // dialog.
        purItemList = new PurItemList(self.getBaseContext(), self.Width*0.15f, self.Width*0.05f/6f, 5,window);

        update();

    }

}
