/*
 * A bulk-sell dialog: the player ticks qualities for each of six item types, plus a hole-count
 * filter for equipment and a grade filter for pills. The tick state lives in local arrays captured
 * by the click lambdas. When the sell button is pressed, one pass over the save's item list
 * removes every unlocked item that matches and sums its recycle price. The total is then credited,
 * an open item list is refreshed and a toast shows the amount.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class SaleItemDialog extends ShowMenu implements View.OnClickListener {

    public SaleItemDialog(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    public void onClick(View v) {
        // type[t][q] is true when quality q is ticked under type t; t follows the order of the
        // index array, which matches getType() in the sell switch.
        boolean[][] type = new boolean[6][Resources.itemQualityText.length];
        // holes[n] is true when equipment with exactly n holes (0 to 4) should be sold.
        boolean[] holes = new boolean[5];
        // Filled from the 丹药 grade row and checked against getStrength() for type 2 items, indexed
        // 0 to 3 in the order 下品, 中品, 上品, 极品.
        boolean[] fumoQuality = new boolean[4];

        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("一键回收");

        getTextViewDemo(0.78,0.1,0.01,0.01).setText("*勾选以下选项后，将自动筛选符合要求的未锁定物品，以系统回收价出售");

        String[] index = new String[]{"装备","功法","丹药","附魔","材料","其他"};
        String[] qualityText = Resources.itemQualityText;
        // The loop counter is the item type id itself, so the section order must stay aligned with
        // the case labels below.
        for (int itemTypeId = 0; itemTypeId < 6; itemTypeId++) {
            String s = index[itemTypeId];
            getBarTextView(s,0.2,0.06,0.02,0.01);
            GridLayout gl = new GridLayout(self.getBaseContext());
            gl.setColumnCount(4);
            window.addView(gl);
            int size = 0;

            for(String str : qualityText){
                int finalItemTypeId = itemTypeId;
                GCTextView textView = new GCTextView(self.getBaseContext(), str);
                gl.addView(textView);
                self.setG(textView, 0.19, 0.05, 0.009, 0.01);
                // Copies of the loop values are needed because the lambdas may only capture
                // effectively final variables.
                int finalSize = size;
                textView.setOnClickListener(view1 -> {
                    textView.setCheck(!textView.isCheck);
                    type[finalItemTypeId][finalSize] = textView.isCheck;
                });
                size++;
            }
            if(s.equals("装备")){
                TextView textView1 = self.getAutoTextView();
                window.addView(textView1);
                self.setLwithWidth(textView1, 0.3, 0.05, 0.01, 0.01);
                textView1.setTextColor(self.getTextColor());
                textView1.setText("*孔数筛选");
                LinearLayout holesLayout = new LinearLayout(self.getBaseContext());
                window.addView(holesLayout);
                for(int i = 0; i < 5; i++){
                    int finalI = i;
                    GCTextView hole = new GCTextView(self.getBaseContext(), i + "孔");
                    holesLayout.addView(hole);
                    self.setLwithWidth(hole, 0.15, 0.05,0.008333333333333333, 0.01);
                    hole.setOnClickListener(view1 -> {
                        hole.setCheck(!hole.isCheck);
                        holes[finalI] = hole.isCheck;
                    });
                }
            } else if (s.equals("丹药")){
                TextView textView1 = self.getAutoTextView();
                window.addView(textView1);
                self.setLwithWidth(textView1, 0.3, 0.05, 0.01, 0.01);
                textView1.setTextColor(self.getTextColor());
                textView1.setText("*品级筛选");
                LinearLayout qualityLayout = new LinearLayout(self.getBaseContext());
                window.addView(qualityLayout);
                String[] strings = new String[]{"下品","中品","上品","极品"};
                for(int i = 0; i < 4; i++){
                    GCTextView Quality = new GCTextView(self.getBaseContext(), strings[i]);
                    qualityLayout.addView(Quality);
                    self.setLwithWidth(Quality, 0.19, 0.05,0.009, 0.01);
                    int finalI1 = i;
                    Quality.setOnClickListener(view1 -> {
                        Quality.setCheck(!Quality.isCheck);
                        fumoQuality[finalI1] = Quality.isCheck;
                    });
                }
            }
        }
        LinearLayout layout = new LinearLayout(self.getBaseContext());
        window.addView(layout);
        TextView textView = getBarTextView("回收", 0.2, 0.06,0.01,0.02, layout);
        textView.setOnTouchListener(new OnItemTouch());
        textView.setOnClickListener(view1 -> {
            // The dialog is closed first; the sale then runs against the tick state already
            // captured.
            dialog.dismiss();
            long price = 0;
            ArrayList<saveItem> items = Resources.playerSave.items;
            // The scan and all removals happen while holding the list's monitor, so the list is
            // not changed by other code synchronized on the same object mid-pass.
            synchronized (Resources.playerSave.items){
                // Removing at i moves the next item into slot i, so every removal decrements i:
                // with [A, B], removing A sets i to -1 and the next pass checks B at 0.
                for(int i = 0; i < items.size(); i++){
                    // Assumes getType() is in 0..5 and getQuality() is within itemQualityText,
                    // since both are used directly as array indexes.
                    if(!items.get(i).lock && type[items.get(i).getType()][items.get(i).getQuality()]){
                        switch (items.get(i).getType()){
                            case 1: {
                                int number = items.get(i).getNumber();
                                // Stackable items pay unit price times count, widened to long
                                // before multiplying so large stacks do not overflow int: 3 × 1200
                                // = 3600.
                                price += (long) items.remove(i).getPrice() * number;
                                i--;
                                break;
                            }
                            case 2:
                                // A pill is sold only when both its quality box and its grade box
                                // are ticked.
                                if(fumoQuality[items.get(i).getStrength()]){
                                    int number = items.get(i).getNumber();
                                    price += (long) items.remove(i).getPrice() * number;
                                    i--;
                                }
                                break;
                            case 0:
                                // equipment is filtered by its number of enchant holes
                                if(holes[items.get(i).getfumo() != null ? items.get(i).getfumo().length : 0]){
                                    // Equipment is sold one piece at a time at its price, with no
                                    // count multiplier; remove(i--) removes slot i and then steps
                                    // back.
                                    price += items.remove(i--).getPrice();
                                }
                                break;
                            case 3,4,5: {
                                int number = items.get(i).getNumber();
                                price += (long) items.remove(i).getPrice() * number;
                                i--;
                                break;
                            }
                        }
                    }
                }
                // The total is credited once after the loop, even when it is 0.
                Resources.playerSave.addMoney(price,self);
                // Refreshes an open item list with the filter it already uses, so sold items
                // disappear from it.
                if(self.maxItemList != null)self.maxItemList.update(self.maxItemList.updataType);
                Toast.makeText(self, Html.fromHtml("出售成功，获得金钱" + Resources.getMoneyText(price), Html.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT).show();
            }
        });
        // The 0.38 left margin puts the close button on the far side of the row from the sell
        // button.
        TextView textView1 = getBarTextView("关闭", 0.2, 0.06,0.38,0.02, layout);
        textView1.setOnTouchListener(new OnItemTouch());
        textView1.setOnClickListener(view1->dialog.dismiss());
        getTextViewDemo(0.01,0.01);
    }
}
