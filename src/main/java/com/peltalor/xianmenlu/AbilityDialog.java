/*
 * Shows an int array of aptitudes as labelled horizontal bars in a dialog. onClick sizes the
 * dialog and sets getAbilityWindow as its content. That window stacks a header and one bar row per
 * array entry. Labels come from abilitykeys by the same index, so the array can have at most six
 * entries.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AbilityDialog extends JavaDialog implements View.OnClickListener {
    int[] ability;
    String[] abilitykeys;

    public AbilityDialog(MainActivity self,int[] ability){
        super(self);
        this.self = self;
        this.ability = ability;
        abilitykeys = new String[]{"生命资质","真气资质","攻击资质","防御资质","灵念资质","修炼资质"};
    }

    LinearLayout getAbilityBar(int num){
        LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
        TextView abilityName = self.getAutoTextView();
        linearLayout.addView(abilityName);
        self.setLw(abilityName, 0.15, 0.08,0.02, 0);
        abilityName.setTextColor(self.getTextColor());
        abilityName.setText(abilitykeys[num]);

        TextView abilityValue = self.getAutoTextView();
        linearLayout.addView(abilityValue);
        self.setLw(abilityValue, 0.4,0.065, 0.01,0);
        abilityValue.setGravity(Gravity.CENTER);
        abilityValue.setTextColor(Color.WHITE);
        abilityValue.setTypeface(self.font);
        abilityValue.setText(String.valueOf(ability[num]));
        // Values are read as percentages of a bar 0.4 of the screen width. For example, a value of
        // 50 sets layer 2 to 0.2*Width minus two corner radii.
        int radius = (int)(self.Width*0.008);
        LayerDrawable p = Resources.getBarDrawable(radius);
        abilityValue.setBackground(p);
        p.setLayerWidth(2,(int)(self.Width*0.4*ability[num]/100.0)-radius*2);

        return linearLayout;
    }

    FrameLayout getAbilityWindow(){
        FrameLayout abilityWindow = new FrameLayout(self.getBaseContext());
        abilityWindow.setBackground(self.getDialogDrawable());
        TextView tv = self.getAutoTextView();
        tv.setTextColor(self.getTextColor());
        tv.setBackgroundColor(0xFF250000);
        tv.setGravity(Gravity.CENTER);
        abilityWindow.addView(tv);
        self.setFral(tv,0.6,0.08,0,0);
        tv.setText("人物资质");
        for(int i=0; i<ability.length; i++){
            LinearLayout bar = getAbilityBar(i);
            abilityWindow.addView(bar);
            // Rows sit at y = 0.09 + i*0.09, so the first one starts just below the 0.08-tall
            // header.
            self.setFral(bar, 0.6,0.08,0,0.09+i*0.09);
        }
        return abilityWindow;
    }

    @Override
    public void onClick(View view) {
        super.show();
        super.setDialogSizewithWidth(0.6, 0.64);
        dialog.setContentView(getAbilityWindow());
    }
}
