/*
 * Opens a bulk-sale dialog that shows a grid of quality checkboxes for each item category. The
 * choices are kept in a two-dimensional array indexed by category, then quality. On confirm, each
 * inventory item whose category and quality cell is checked is moved from the player's items into
 * the sale list. Cancel only closes the dialog.
 */
package com.peltalor.xianmenlu;

import java.util.ArrayList;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FastSaleDialog extends ShowMenu implements View.OnClickListener{
    public FastSaleDialog(MainActivity self) {
        super(self);
    }

    @Override
    public void onClick(View v) {
        if(isShow)
            return;
        show();
        setDialogSizewithWidth(.8,1.2);
        title.setText("一键出售");
        TextView discern = getTextViewDemo(0.78,0.1,0.01,0.01);
        discern.setText("*勾选以下选项后，点击确认后将自动过滤符合条件的物品以标准价格上架");

        String[] types = new String[]{"装备","功法","丹药","附魔","材料","其他"};
        String[] qualities = Resources.itemQualityText;

        // The selections are made fresh on every open, so nothing carries over from an earlier
        // sale. Rows follow the order of types and columns follow Resources.itemQualityText.
        boolean[][] isCheck = new boolean[qualities.length][Resources.itemQualityText.length];
        int i = 0;
        for(String type : types){
            int finalI = i;
            getBarTextView(type,0.2,0.06,0.02,0.01);
            GridLayout gridLayout = new GridLayout(self.getBaseContext());
            gridLayout.setColumnCount(4);
            window.addView(gridLayout);
            int j =0;
            for(String quality : qualities){
                GCTextView qualityText  = new GCTextView(self.getBaseContext(),quality);
                gridLayout.addView(qualityText);
                self.setG(qualityText,0.19,0.05,0.009,0.01);
                // Every cell starts unchecked because a new boolean array is filled with false.
                qualityText.setCheck(isCheck[i][j]);
                int finalJ = j;
                qualityText.setOnClickListener((v2)->{
                    qualityText.setCheck(!qualityText.isCheck);
                    // The checkbox state is copied into the array so that the confirm handler can
                    // read it after the views are gone.
                    isCheck[finalI][finalJ] = qualityText.isCheck;
                });
                j++;
            }
            i++;
        }

        LinearLayout buttons = new LinearLayout(self.getBaseContext());
        buttons.setBaselineAligned(false);
        window.addView(buttons);

        TextView ok = getBarTextView("确认",0.16,0.06,0.02,0,buttons);

        ok.setOnTouchListener(new OnItemTouch());
        ok.setOnClickListener((view)->{
            dialog.dismiss();
            // Removing an item moves every later item down one place, so i2 is decreased to look
            // at the same index again. Without that step, the item right after each removed one
            // would be skipped.
            for(int i2 = 0;i2 < Resources.playerSave.items.size();i2++){
                saveItem item = Resources.playerSave.items.get(i2);
                // The item's type and quality are used directly as the row and column of the
                // selection grid.
                if(isCheck[item.getType()][item.getQuality()]){
                    // The listing price is twice item.getPrice().
                    saleItem sale = new saleItem(item.getPrice() * 2, 999999999, -1, item, null);
                    Resources.playerSave.saleItems.add(sale);
                    Resources.playerSave.items.remove(i2);
                    i2--;
                }
            }
        });

        TextView cancel = getBarTextView("取消",0.16,0.06,0.44,0,buttons);

        cancel.setOnTouchListener(new OnItemTouch());
        cancel.setOnClickListener((view)->{
           dialog.dismiss();
        });

        getTextViewDemo(0.01,0.02);
    }
}
