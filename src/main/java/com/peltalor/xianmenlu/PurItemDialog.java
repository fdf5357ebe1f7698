/*
 * Dialog that acts as a click listener. Each click shows it and builds fresh content: a title bar,
 * a radio row of item categories and a scrolling PurItemList. Picking a category sets the list's
 * type code and redraws it. The content view is replaced on every click, so no views carry over
 * between openings.
 */
package com.peltalor.xianmenlu;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class PurItemDialog extends JavaDialog implements  View.OnClickListener{

    /**
     * @param context 上下文
     */
    public PurItemDialog(MainActivity context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // The dialog is shown before it is sized and filled. The content is built afterwards and
        // set at the end.
        this.show();
        this.setDialogSizewithWidth(0.7,1);
        LinearLayout l=new LinearLayout(self.getBaseContext());
        l.setBackground(self.getDialogDrawable());
        l.setOrientation(LinearLayout.VERTICAL);
        TextView t=self.getAutoTextView();
        l.addView(t);
        t.setGravity(Gravity.CENTER);
        t.setBackgroundColor(0xff250000);
        t.setTextColor(self.getTextColor());
        t.setText("收购物品");
        self.setLwithWidth(t,0.7,0.12,0,0);
        ScrollView scrollView=new ScrollView(self.getBaseContext());
        LinearLayout l1=new LinearLayout(self.getBaseContext());
        l1.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(l1);
        float textSize=self.getWidth(0.1);
        // The list puts its rows into l1 inside the scroll view and is drawn once before any
        // category is chosen.
        final PurItemList purItemList=new PurItemList(self.getBaseContext(),self.getWidth(0.12),textSize/6f,5,l1);
        purItemList.update();
        purItemList.invalidate();
        //生成单选表单
        myRadioGroup myRadioGroup=new myRadioGroup(self, new String[]{"全部", "装备", "功法", "丹药","附魔", "材料", "其他"}, new myRadioGroup.CallBack() {
            @Override
            public void onChecked(String type) {
                //更新时传回type值
                switch (type){
                    case "丹药":purItemList.type =2;break;
                    case "功法":purItemList.type =1;break;
                    case "装备":purItemList.type =0;break;
                    case "附魔":purItemList.type =3;break;
                    case "材料":purItemList.type =4;break;
                    case "其他":purItemList.type =5;break;
                    case "全部":purItemList.type =-1;break;
                    default: break;
                }
                purItemList.update();
                purItemList.invalidate();
            }
        });
        l.addView(myRadioGroup);
        l.addView(scrollView);
        // Sized after being added, so the layout parameters apply to the radio row inside the
        // vertical column.
        self.setLwithWidth(myRadioGroup,0.66,0.08,0.02,0.01);
        dialog.setContentView(l);
    }
}
