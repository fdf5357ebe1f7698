/*
 * Lists the roles from the player save that match one sex and pass a filter, and hands the tapped
 * role back through a RoleSelect callback. It reads the caller's shared two-slot array to see
 * which partner is already chosen on the other side.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class MarriedRoleSelect extends ShowMenu implements View.OnClickListener {
    Role[] roles;
    int sex;
    RoleSelect roleSelect;

    public MarriedRoleSelect(MainActivity self, Role[] roles, int sex, RoleSelect roleSelect) {
        super(self);
        this.roles = roles;
        this.sex = sex;
        this.roleSelect = roleSelect;
    }

    /**
     * Keeps roles whose sex equals this.sex, for which isMarried() is true, and whose wife is -1.
     * Once the opposite slot is filled (index 1 for sex 0, index 0 for sex 1), the first character
     * of the name must also differ from that partner's; an empty name makes substring throw.
     */
    boolean isTrue(Role role) {
        if (roles[this.sex == 0 ? 1 : 0] == null) {
            return role.sex == this.sex && role.isMarried() && role.wife == -1;
        } else {
            return role.sex == this.sex && role.isMarried() && role.wife == -1 && !role.name.substring(0, 1).equals(
                    roles[this.sex == 0 ? 1 : 0].name.substring(0, 1));
        }
    }

    @Override
    public void onClick(View view) {
        if (isShow)
            return;
        show();
        setDialogSizewithWidth(0.96, 1.2);
        title.setText("人物筛选");
        for (Role r : Resources.playerSave.roles)
            if (isTrue(r))
                new RoleShowView(self,
                        r, window,
                        (v) -> {
                            // Dismisses the list first, then reports the choice so the caller can
                            // fill its slot.
                            dialog.dismiss();
                            roleSelect.set(r);
                        }
                );
    }
}
