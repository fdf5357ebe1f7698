/*
 * Shows a dialog that edits the monster entries of one battle, with one card per element of
 * battle.roleList and a bar that appends a default entry. update() clears the window and rebuilds
 * every card from the array. It is called again after each add or delete, because those steps
 * replace battle.roleList with a new array. Within a card, the role can be swapped through
 * RoleJsonList, previewed through RoleDialog, switched between teams, and given a count; these
 * changes write into the RoleList element in place.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BattleRoleEditor extends ShowMenu implements View.OnClickListener{

    /**
     * The battle whose roleList this editor reads and replaces.
     */
    Battle battle;
    Drawable drawable;

    public BattleRoleEditor(MainActivity self, Battle battle){
        super(self);
        this.battle = battle;
        // Created once per editor and shared by every card it builds.
        drawable = Resources.getItemDrawable(self,0.004);
    }



    /**
     * Clearing first keeps the window matched to the current array; the add bar ends up below all
     * cards because it is added last.
     */
    public void update(){
        window.removeAllViews();
        for(final Battle.RoleList roleList : battle.roleList) {
            LinearLayout l = new LinearLayout(self.getBaseContext());
            l.setOrientation(LinearLayout.VERTICAL);
            l.setBackground(drawable);
            window.addView(l);
            self.setLwithWidth(l, 0.78, 0.25, 0.01, 0.01);

            //角色名与属性编辑
            LinearLayout t;
            {
                t  = new LinearLayout(self.getBaseContext());
                t.setBaselineAligned(false);
                l.addView(t);

                final TextView text = self.getAutoTextView();
                t.addView(text);
                text.setTextColor(self.getTextColor());
                // roleList.id indexes Resources.roles directly, so it must be a valid index there.
                text.setText(Resources.roles[roleList.id].name);

                TextView roleSelect;
                roleSelect = getBarTextView("修改", 0.16, 0.06, 0, 0, t);
                roleSelect.setOnTouchListener(new OnItemTouch());
                // The false flag is passed through to RoleJsonList as is; the callback stores the
                // chosen index and renames the label.
                roleSelect.setOnClickListener(new RoleJsonList(self, new Input() {
                    @Override
                    public void withInt(int i) {

                        roleList.id = i;
                        text.setText(Resources.roles[roleList.id].name);
                    }

                    @Override
                    public void withDouble(double i) {

                    }
                },false));

                TextView roleEdit;
                roleEdit = getBarTextView("预览", 0.16, 0.06, 0, 0, t);
                roleEdit.setOnTouchListener(new OnItemTouch());
                // The previewed Role is copied once when the card is built, so it shows the role
                // the id pointed to at that moment until update() rebuilds the card.
                roleEdit.setOnClickListener(new RoleDialog(self, new Role(Resources.roles[roleList.id])));
            }

            //编辑阵营
            {
                final TextView text = self.getAutoTextView();
                l.addView(text);
                text.setTextColor(self.getTextColor());
                text.setText("阵营：" + (roleList.team == 0 ? "己方" : "敌方") + "[点击设置]");
                text.setOnClickListener(v -> {
                    // 1 - team swaps 0 and 1; the max then clamps anything else at 0, so team 2
                    // becomes -1 and then 0.
                    roleList.team = 1 - roleList.team;
                    roleList.team = Math.max(roleList.team, 0);
                    text.setText("阵营：" + (roleList.team == 0 ? "己方" : "敌方") + "[点击设置]");
                });
            }

            //编辑人数
            {
                LinearLayout h = new LinearLayout(self.getBaseContext());
                h.setBaselineAligned(false);
                l.addView(h);

                TextView text = self.getAutoTextView();
                h.addView(text);

                text.setTextColor(self.getTextColor());
                text.setText("人数：" + roleList.number);

                TextView n = text;
                text = getBarTextView("输入", 0.16, 0.06, 0, 0, h);
                text.setOnTouchListener(new OnItemTouch());
                text.setOnClickListener(new InputNumber(text, new Input() {
                    @Override
                    public void withInt(int i) {
                        // The count is clamped to 1..10: 15 becomes 10, and 0 or a negative number
                        // becomes 1.
                        roleList.number = Math.min(i, 10);
                        roleList.number = Math.max(roleList.number, 1);
                        n.setText("人数：" + roleList.number);
                    }

                    @Override
                    public void withDouble(double i) {

                    }
                }, String.valueOf(roleList.number)));
            }

            //删除
            {
                TextView delete = getBarTextView("删除",0.16,0.06,0.02,0,l);
                delete.setOnTouchListener(new OnItemTouch());
                delete.setOnClickListener(v -> {
                    // At least one entry always remains; the click does nothing when only one is
                    // left.
                    if(battle.roleList.length > 1) {
                        Battle.RoleList[] r = new Battle.RoleList[battle.roleList.length - 1];

                        int index = 0;

                        // Matching by reference drops the element this card was built for and
                        // copies the rest in order.
                        for (int i = 0; i < battle.roleList.length; i++)
                            if (battle.roleList[i] != roleList)
                                r[index++] = battle.roleList[i];

                        battle.roleList = r;
                        update();
                    }

                });
            }
        }

        {
            TextView text = getBarTextView("新增怪物", 0.6, 0.15, 0.1, 0.01);
            text.setOnTouchListener(new OnItemTouch());
            text.setOnClickListener(v -> {

                // Grows the array by copying and appends a default RoleList, then rebuilds so the
                // new entry gets its own card.
                Battle.RoleList[] roleList = new Battle.RoleList[battle.roleList.length + 1];

                System.arraycopy(battle.roleList, 0, roleList, 0, battle.roleList.length);
                roleList[roleList.length - 1] = new Battle.RoleList();


                battle.roleList = roleList;
                update();
            });
        }

    }


    @Override
    public void onClick(View v) {
        // Ignored while already shown; otherwise the dialog is shown and sized before update()
        // fills it.
        if(isShow)
            return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("怪物配置");

        update();
    }
}
