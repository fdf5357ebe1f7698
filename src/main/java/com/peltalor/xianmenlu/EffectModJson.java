/*
 * Lists every effect template by its type label and passes the chosen index to the Input. In
 * editor mode it adds a "+" entry that appends a new template and opens it in EffectModEditor.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.TextView;

public class EffectModJson extends ShowMenu implements View.OnClickListener {

    PurItemList purItemList;
    String[] strings = new String[]{"通用流","普攻流","技能流","炼丹流","炼器流"};

    Input input;
    boolean isEditor;
    public EffectModJson(MainActivity self, Input input,boolean isEditor) {
        super(self);
        this.input = input;
        this.isEditor = isEditor;
    }

    public void update(){
        purItemList.drawViews.clear();
        for (int i = 0; i < Resources.effectMods.length; i++) {
            int finalI = i;
            // The row passes the array index, not a type, and hands update to Input.Run as the
            // refresh callback.
            purItemList.addChild(strings[Resources.effectMods[i].type], self.getTextColor(), () -> {
                input.Run(finalI,this::update);
            });
        }
        if(isEditor) {
            // Appends a fresh effectMod to the shared array before opening its editor. update is
            // passed as the dismiss callback, so the list redraws with the new entry once editing
            // ends.
            purItemList.addChild("+", self.getTextColor(), () -> {
                effectMod[] n = new effectMod[Resources.effectMods.length + 1];
                System.arraycopy(Resources.effectMods, 0, n, 0, Resources.effectMods.length);
                n[n.length - 1] = new effectMod();
                Resources.effectMods = n;
                new EffectModEditor(self, n[n.length - 1], this::update).onClick(purItemList);
            });
        }
        // Redraws the list after its rows have been replaced.
        purItemList.invalidate();
    }

    @Override
    public void onClick(View v) {
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("特技模板");

        TextView textView = self.getAutoTextView();
        window.addView(textView);
        textView.setTextColor(self.getTextColor());
        textView.setText("*这个是命运特技模板，每个角色在生成的时候都会随机获取其中的一个模板作为自身特技");

        purItemList = new PurItemList(self.getBaseContext(), self.Width*0.15f, self.Width*0.05f/6f, 5,window);

        update();

    }

}
