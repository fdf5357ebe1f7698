/*
 * Turns the item detail dialog into a consignment form: it adds a price seek bar built with twice
 * the item's price, makes the second button inert, and relabels the first button 寄售. Type-0 items
 * are deducted using their own number and listed as the same saveItem. Other types are deducted by
 * id and strength, with the count taken from it, or 1 when it is null, and listed as a new
 * saveItem.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class SendItemUI extends ItemUI{
    public SendItemUI(MainActivity self, Role role, saveItem item) {
        super(self, role, item);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        LinearLayout linearLayout=new LinearLayout(self.getBaseContext());
        window.addView(linearLayout,window.getChildCount()-2);
        TextView textView = self.getAutoTextView();
        linearLayout.addView(textView);
        self.setLwithWidth(textView, 0.1, 0.06, 0.02,0.03);
        textView.setTextColor(self.getTextColor());
        textView.setText("价格：");
        mySeekBar seekBar = new mySeekBar(self, 0.03, 0.004, item.getPrice()*2, true);
        linearLayout.addView(seekBar);
        self.setLwithWidth(seekBar, 0.48, 0.06, 0.01,0.01);
        // With both listeners cleared, the second button does nothing in this form.
        bt2.setOnClickListener(null);
        bt2.setOnTouchListener(null);
        bt1.setText("寄售");
        bt1.setOnClickListener(v1 -> {
           int price = seekBar.getNum();
           int numo;
           if (it == null) {

                numo = 1;
            } else {

                numo = it.getNum();
            }

            if (item.getType() == 0) {
                // The listing is added and the dialog closed only when costItem returns true;
                // otherwise the dialog stays open.
                if (Resources.playerSave.costItem(item,self, true,item.getNumber())) {
                    Resources.playerSave.saleItems.add(new saleItem(price, 99999999, -1, item, null));
                    dialog.dismiss();
                    Toast.makeText(self, "寄售成功", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (Resources.playerSave.costItem(item.getId(), item.getStrength(),self, true,numo)) {
                    Resources.playerSave.saleItems.add(new saleItem(price, 99999999, -1, new saveItem(item.getId(),item.getStrength(),numo), null));
                    dialog.dismiss();
                    Toast.makeText(self, "寄售成功", Toast.LENGTH_SHORT).show();
                }
            }

        });

    }
}
