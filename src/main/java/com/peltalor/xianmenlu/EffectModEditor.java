/*
 * Edits one effect template in a dialog. It can set each effect id in mod.data, add or remove
 * slots, and cycle the shared per-slot levels in Resources.effectLevel. update redraws the slot
 * rows from mod.data. updateLevel redraws one row per entry in effectLevel. onClick must run
 * before either, because it creates both layouts. Closing the dialog calls the runnable, so the
 * caller can refresh.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class EffectModEditor extends ShowMenu implements View.OnClickListener {

    effectMod mod;
    /**
     * Labels indexed by mod.type, so type must lie between 0 and 4.
     */
    String[] strings = new String[]{"通用流","普攻流","技能流","炼丹流","炼器流"};

    LinearLayout layout;

    LinearLayout effectLvLayout;

    Runnable runnable;

    public EffectModEditor(MainActivity self, effectMod mod,Runnable runnable) {
        super(self);
        this.mod = mod;
        this.runnable = runnable;
    }

    /**
     * Each click raises a slot's level by one. At the top it wraps: slot 0 goes back to 0, and any
     * other slot goes to one above the previous slot, capped at the last level. With five levels
     * and effectLevel {2,4}, clicking slot 1 gives min(3, 4) = 3.
     */
    public void updateLevel(){

        effectLvLayout.removeAllViews();

        for (int i = 0; i < Resources.effectLevel.length; i++) {

            TextView textView = self.getAutoTextView();
            effectLvLayout.addView(textView);
            textView.setTextColor(self.getTextColor());


            textView.setText(Html.fromHtml("特技" + (i + 1) + "：" + Resources.getLevelHtmlText(Resources.effectLevel[i]) + "[点击设置]", Html.FROM_HTML_MODE_LEGACY));

            textView.setOnTouchListener(new OnItemTouch());

            int finalI = i;
            textView.setOnClickListener(view -> {

                if(Resources.effectLevel[finalI] < Resources.levels.length - 1){
                    Resources.effectLevel[finalI]++;
                }else {
                    if(finalI == 0){
                        Resources.effectLevel[finalI] = 0;
                    }else {
                        int j = Resources.effectLevel[finalI-1] + 1;
                        Resources.effectLevel[finalI] = Math.min(j,Resources.getLevelJson().length - 1);
                    }
                }

                // Only this row's text is refreshed, because the new level changes no other row.
                textView.setText(Html.fromHtml("特技" + (finalI + 1) + "：" + Resources.getLevelHtmlText(Resources.effectLevel[finalI]) + "[点击设置]", Html.FROM_HTML_MODE_LEGACY));

            });
        }

    }

    /**
     * Rebuilds every slot row from scratch: a name line with choose and delete buttons, then the
     * info text at level 0.
     */
    public void update(){

        layout.removeAllViews();

        for (int i = 0; i < mod.data.length; i++) {
            LinearLayout l2 = new LinearLayout(self.getBaseContext());
            l2.setBaselineAligned(false);
            layout.addView(l2);

            TextView text = self.getAutoTextView();
            l2.addView(text);
            text.setTextColor(self.getTextColor());

            text.setText(Resources.effects[mod.data[i]].name);

            TextView cho = getBarTextView("选择", 0.16,0.06,0,0,l2);
            TextView del = getBarTextView("删除", 0.16, 0.06,0,0,l2);

            TextView info = self.getAutoTextView();
            layout.addView(info);
            info.setTextColor(self.getTextColor());
            info.setText("介绍：" + Resources.effects[mod.data[i]].getInfo(0));

            cho.setOnTouchListener(new OnItemTouch());
            int finalI = i;
            // The chooser writes the picked id back into the same index finalI and updates just
            // this row's name and info.
            cho.setOnClickListener(new EffectJsonList(self,new Input() {
                @Override
                public void withInt(int id) {
                    mod.data[finalI] = id;
                    text.setText(Resources.effects[mod.data[finalI]].name);
                    info.setText("介绍：" + Resources.effects[mod.data[finalI]].getInfo(0));
                }

                @Override
                public void withDouble(double d) {

                }
            },false));

            del.setOnTouchListener(new OnItemTouch());
            del.setOnClickListener(view -> {

                // Deleting keeps at least four slots. Removing index 1 from {a,b,c,d,e} copies the
                // others in order into {a,c,d,e}, then the rows are rebuilt.
                if(mod.data.length > 4){

                    int[] n = new int[mod.data.length - 1];
                    int ind = 0;
                    for (int j = 0; j < mod.data.length; j++) {
                        if(finalI == j)continue;
                        n[ind] = mod.data[j];
                        ind++;
                    }

                    mod.data = n;
                    update();
                }else {
                    Toast.makeText(self, "命运特技不得小于四个", Toast.LENGTH_SHORT).show();
                }

            });

        }}

    @Override
    public void onClick(View v) {
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8,1.2);

        title.setText("特技模组");

        TextView textView = self.getAutoTextView();
        window.addView(textView);
        textView.setTextColor(self.getTextColor());
        // The type line shows "[点击设置]" but has no click listener.
        textView.setText("模板类型："+strings[mod.type] + "[点击设置]");


        LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
        linearLayout.setBaselineAligned(false);
        window.addView(linearLayout);

        getBarTextView("特技模板", 0.24, 0.06,0.02,0,linearLayout);
        TextView add = getBarTextView("添加", 0.16, 0.06,0.36,0,linearLayout);
        add.setOnTouchListener(new OnItemTouch());

        layout = new LinearLayout(self.getBaseContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBaselineAligned(false);
        window.addView(layout);

        update();

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The new slot is appended with id 0, the default int, and keeps all existing ids
                // in their places.
                int[] n = new int[mod.data.length + 1];
                System.arraycopy(mod.data,0,n,0,mod.data.length);
                mod.data = n;


                // The shared level table grows only when it is shorter than the new slot count.
                // The new level is one above the previous slot's, capped: {0,1,2,3} becomes
                // {0,1,2,3,4} when at least five levels exist.
                if(Resources.effectLevel.length < n.length){
                    int[] nLV = new int[n.length];
                    System.arraycopy(Resources.effectLevel,0,nLV,0,Resources.effectLevel.length);
                    nLV[nLV.length - 1] = Math.min(1 + nLV[nLV.length - 2],Resources.getLevelJson().length - 1);

                    Resources.effectLevel = nLV;
                }

                update();
                updateLevel();
            }
        });

        // Resetting isShow lets the editor open again, and the runnable tells the caller that mod
        // may have changed.
        dialog.setOnDismissListener(dialogInterface -> {
            isShow = false;
            runnable.run();
        });

        getBarTextView("通用设置", 0.24, 0.06,0,0,window);

        effectLvLayout = new LinearLayout(self.getBaseContext());
        effectLvLayout.setOrientation(LinearLayout.VERTICAL);
        window.addView(effectLvLayout);

        updateLevel();

    }
}
