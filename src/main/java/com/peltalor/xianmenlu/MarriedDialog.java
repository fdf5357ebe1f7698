/*
 * Builds a marriage dialog with two picker tiles, one per side, and a confirm button. The
 * two-element Role array s is shared by the tile click handlers, by each MarriedRoleSelect picker
 * and by the confirm handler. Each picker receives the same array and writes its choice back
 * through a callback, so a choice in one slot is visible to the other picker's filter. Confirming
 * links the two roles only when both slots are filled and both still have wife == -1; otherwise
 * the slot that blocks the match is cleared.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MarriedDialog extends ShowMenu implements View.OnClickListener {
    public MarriedDialog(MainActivity self) {
        super(self);
    }

    @Override
    public void onClick(View view) {
        // A repeat tap while the dialog is open returns here, so no second copy of the dialog is
        // built.
        if (isShow)
            return;
        show();
        setDialogSizewithWidth(0.8, 0.6);
        LayerDrawable gd_item = Resources.getItemDrawable(self, 0.003);
        title.setText("指婚");
        // Index 0 holds the male side and index 1 the female side, matching the sex values passed
        // to MarriedRoleSelect below; both slots start empty each time the dialog opens.
        Role[] s = new Role[2];
        {
            LinearLayout t0 = new LinearLayout(self.getBaseContext());
            t0.setBaselineAligned(false);
            window.addView(t0);
            {
                TextView sText = self.getAutoTextView();
                t0.addView(sText);
                sText.setGravity(Gravity.CENTER);
                self.setLwithWidth(sText, 0.2, 0.06, 0.02, 0.05);
                sText.setTextColor(self.getTextColor());
                sText.setText("男方");
            }
            {
                TextView sText = self.getAutoTextView();
                t0.addView(sText);
                self.setLwithWidth(sText, 0.2, 0.06, 0.36, 0.05);
                sText.setGravity(Gravity.CENTER);
                sText.setTextColor(self.getTextColor());
                sText.setText("女方");
            }
        }
        LinearLayout t0 = new LinearLayout(self.getBaseContext());
        t0.setBaselineAligned(false);
        window.addView(t0);
        TextView maleItem = self.getAutoTextView();
        t0.addView(maleItem);
        self.setLwithWidth(maleItem, 0.2, 0.2, 0.02, 0.01);
        maleItem.setGravity(Gravity.CENTER);
        maleItem.setBackground(gd_item);
        maleItem.setTextColor(self.getTextColor());
        if (s[0] == null) {
            maleItem.setTextColor(self.getTextColor());
            maleItem.setText("+");
        } else {
            maleItem.setTextColor(Resources.AbilityTextColor[s[0].getabilitylevel()]);
            maleItem.setText(s[0].name);
        }
        maleItem.setOnTouchListener(new OnItemTouch());
        // Passes the shared array and slot 0; the callback stores the picked role and recolors the
        // tile by indexing AbilityTextColor with the role's ability level.
        maleItem.setOnClickListener(new MarriedRoleSelect(self, s, 0, (roleSelect) -> {
            s[0] = roleSelect;
            maleItem.setTextColor(Resources.AbilityTextColor[s[0].getabilitylevel()]);
            maleItem.setText(s[0].name);
        }));
        TextView femaleItem = self.getAutoTextView();
        t0.addView(femaleItem);
        self.setLwithWidth(femaleItem, 0.2, 0.2, 0.36, 0.01);
        femaleItem.setGravity(Gravity.CENTER);
        femaleItem.setBackground(gd_item);
        if (s[1] == null) {
            femaleItem.setTextColor(self.getTextColor());
            femaleItem.setText("+");
        } else {
            femaleItem.setTextColor(Resources.AbilityTextColor[s[1].getabilitylevel()]);
            femaleItem.setText(s[1].name);
        }
        femaleItem.setOnTouchListener(new OnItemTouch());
        femaleItem.setOnClickListener(new MarriedRoleSelect(self, s, 1, (roleSelect) -> {
            s[1] = roleSelect;
            femaleItem.setTextColor(Resources.AbilityTextColor[s[1].getabilitylevel()]);
            femaleItem.setText(s[1].name);
        }));
        {
            TextView barButton = getBarTextView("确认", 0.3, 0.08, 0.25, 0.08);
            barButton.setOnTouchListener(new OnItemTouch());
            barButton.setOnClickListener((v) -> {
                // If either slot is still empty, the match is refused and the dialog stays open.
                if (s[0] == null || s[1] == null) {
                    Toast.makeText(self, "同性不能指婚", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Locks the save's role list, so the fields below are written while no other code
                // synchronized on that same list can run.
                synchronized (Resources.playerSave.roles) {
                    // wife == -1 marks a role without a partner. The male is checked first, so if
                    // both roles are taken only the male slot is reported and cleared.
                    if (s[0].wife == -1) {
                        if (s[1].wife == -1) {
                            // The dialog is dismissed before the fields change. The links are
                            // written on both sides: each role's wife holds the other's id and
                            // wifeRole the other object, and marriedAge records each role's age at
                            // this moment.
                            dialog.dismiss();
                            s[0].marriedAge = s[0].getAge();
                            s[0].wife = s[1].id;
                            s[0].wifeRole = s[1];
                            s[1].wife = s[0].id;
                            s[1].wifeRole = s[0];
                            s[1].marriedAge = s[1].getAge();
                            Toast.makeText(self, "指婚成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(self, s[1].name + "已有伴侣", Toast.LENGTH_SHORT).show();
                            // Clearing the slot and resetting the tile to "+" lets the user pick
                            // again without reopening; the other slot keeps its choice.
                            s[1] = null;
                            femaleItem.setTextColor(self.getTextColor());
                            femaleItem.setText("+");
                        }
                    } else {
                        Toast.makeText(self, s[0].name + "已有伴侣", Toast.LENGTH_SHORT).show();
                        s[0] = null;
                        maleItem.setTextColor(self.getTextColor());
                        maleItem.setText("+");
                    }
                }//end synchronized (Resources.playerSave.roles)
            });//end barButton.setOnClickListener((v)
        }//end 确认
    }

}
