/*
 * Opens a settings dialog in which each of six item categories gets a four-column grid of toggles,
 * one per quality name in Resources.itemQualityText. Each toggle reads and writes
 * Resources.playerSave.gc[category][quality] directly, so changes take effect without a save step.
 * The toggles are GCTextView boxes, and clicking one flips its check state and stores the new
 * value in the same call.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

public class GCDialog extends ShowMenu implements View.OnClickListener {
    public GCDialog(MainActivity self) {
        super(self);
    }

    @Override
    public void onClick(View v) {
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("回收策略");
        TextView tv = getTextViewDemo(0.78, 0.1, 0.01, 0.01);
        final double XN=0.2;
        final double YN=0.06;
        final double LN=0.02;
        final double RN=0.01;
        final double width=0.19;
        final double spMar=0.009;
        final double upMar=0.01;
        tv.setText("*勾选以下选项后，在回收倒计时结束以后，这些类型的物品将花费对应金钱自动购买进入仓库");
        String[] str = {"装备", "功法", "丹药", "附魔", "材料","其他"};
        String[] str2 = Resources.itemQualityText;
        // k always moves in step with i, so gc row k belongs to the category label str[i].
        for(int i=0,k=0;i<str.length;i++,k++){
            //大分类，例如装备
            getBarTextView(str[i],XN,YN,LN,RN);
            GridLayout gl=new GridLayout(self.getBaseContext());
            gl.setColumnCount(4);
            window.addView(gl);
            for(int j=0;j<str2.length;j++){
                //品质
                if(Resources.playerSave.gc[k].length<str2.length){
                    boolean[] b=new boolean[str2.length];
                    System.arraycopy(Resources.playerSave.gc[k],0,b,0,Resources.playerSave.gc[k].length);
                    Resources.playerSave.gc[k]=b;
                }
                //k：当前类型id
                GCTextView gct=new GCTextView(self.getBaseContext(),str2[j]);
                gl.addView(gct);
                self.setG(gct,width,0.05,spMar,upMar);
                gct.setCheck(Resources.playerSave.gc[k][j]);
                // Copies of the loop counters are needed because the click lambda can only capture
                // effectively final values.
                final int finalK = k;
                final int finalJ = j;
                gct.setOnClickListener(l->{
                    gct.setCheck(!gct.isCheck);
                    Resources.playerSave.gc[finalK][finalJ] =gct.isCheck;
                });
            }
        }
        tv=getTextViewDemo(0.01, 0.02);
    }
}
