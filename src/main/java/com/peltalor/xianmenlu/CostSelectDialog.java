/*
 * Lets the player pick one upgrade from a list of equipment groups or dan groups, shows the picked
 * group's bonuses and costs, and spends money and items to apply it. onCreateEquipment and
 * onCreateDan follow the same flow over different data. The ids choose which groups appear as
 * radio options. Each selection rebuilds the detail panel l, and the purchase click handler set up
 * during that rebuild does the spending. The purchase reads and writes the slot and target
 * counters in Resources.playerSave, and works on a Role's job under the role's lock when a role is
 * given. Each method calls the inherited onCreate before it fills layout and shows the dialog.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Uses the self, layout and dialog members that it gets from CostDialog, because this class
 * declares none of its own.
 */
public class CostSelectDialog extends CostDialog {

    public CostSelectDialog(MainActivity p) {
        super(p);
    }

    /**
     * Adds one coloured line of text to the panel l. The line is an auto-sized TextView from the
     * activity, placed with the same 0.48 width ratio as the money line.
     */
    public void getText(String text, int color, LinearLayout l) {
        TextView t = self.getAutoTextView();
        l.addView(t);
        self.setLwithWidth(t, 0.48, 0.05, 0.0, 0.0);
        t.setTextColor(color);
        t.setText(text);
    }

    /**
     * ids are indexes into the array from getEquipmentGroupJson, and each id becomes one radio
     * option by its key. slot indexes playerSave.makeEquipments for the group being replaced. role
     * is the role whose makeEquipment job may be retargeted, or null. An id outside the array
     * throws before anything is shown.
     */
    public void onCreateEquipment(int[] ids, int slot, final Role role) {
        super.onCreate();
        final equipmentGroup[] equipmentList = Resources.getEquipmentGroupJson();
        // Keys are taken in ids order, so the radio options appear in that order, and a repeated
        // id gives a repeated option.
        String[] key = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            key[i] = equipmentList[ids[i]].key;
        }
        LinearLayout l = new LinearLayout(self.getBaseContext());
        l.setOrientation(LinearLayout.VERTICAL);
        // The callback gets the key of the picked option and searches the full list for it again.
        // The first group with an equal key wins, and if no group matches, the panel is left as it
        // was.
        myRadioGroup radioGroup = new myRadioGroup(self, key, new myRadioGroup.CallBack() {
            @Override
            public void onChecked(String key) {
                for (final equipmentGroup equipment : equipmentList) {
                    if (key.equals(equipment.key)) {
                        // Removes the rows of the previous selection so that switching options
                        // does not stack panels.
                        l.removeAllViews();
                        getBarTextView(l, "\u5668\u623f\u5c5e\u6027", 0.2, 0.05, 0.01, 0.01);
                        // Each bonus line is added only when its value is above zero, so zero and
                        // negative bonuses stay hidden. The (int) cast keeps the low 32 bits of
                        // the stored colour.
                        if (equipment.speed > 0) {
                            getText("\u70bc\u5668\u6548\u7387\u63d0\u5347" + equipment.speed + "%", (int) equipment.color, l);
                        }
                        if (equipment.success > 0) {
                            getText("\u6210\u529f\u7387\u63d0\u5347" + equipment.success + "%", (int) equipment.color, l);
                        }
                        if (equipment.fine > 0) {
                            getText("\u6781\u54c1\u7387\u63d0\u5347" + equipment.fine + "%", (int) equipment.color, l);
                        }
                        if (equipment.more_kong_down > 0) {
                            getText("\u88c5\u5907\u5b54\u6570\u4e0b\u9650\u63d0\u5347" + equipment.more_kong_down, (int) equipment.color, l);
                        }
                        if (equipment.more_kong_up > 0) {
                            getText("\u88c5\u5907\u5b54\u6570\u4e0a\u9650\u63d0\u5347" + equipment.more_kong_up, (int) equipment.color, l);
                        }
                        getBarTextView(l, "\u7269\u54c1\u6d88\u8017", 0.2, 0.05, 0.01, 0.01);
                        TextView cost = self.getAutoTextView();
                        l.addView(cost);
                        self.setLwithWidth(cost, 0.48, 0.05, 0.0, 0.0);
                        cost.setTextColor(self.getTextColor());
                        // The text is parsed as HTML so that any markup in the string from
                        // getMoneyText is rendered.
                        cost.setText(Html.fromHtml("\u91d1\u94b1\u6d88\u8017\uff1a" + Resources.getMoneyText(equipment.costMoney), Html.FROM_HTML_MODE_LEGACY));
                        // Only the first cost list, costItem[0], is shown here and charged below.
                        // Each entry pairs an item id in ints[0] with a required count in ints[1].
                        for (final int[] ints : equipment.costItem[0]) {
                            LinearLayout load = new LinearLayout(self.getBaseContext());
                            load.setBaselineAligned(false);
                            l.addView(load);
                            self.setLwithWidth(load, 0.6, 0.05, 0.02, 0.01);
                            TextView t1 = self.getAutoTextView();
                            load.addView(t1);
                            t1.setTextColor(Resources.getItemTextColor(Resources.getItemData(ints[0]).quality));
                            t1.setText(Resources.getItemData(ints[0]).name + " ");
                            // Tapping the item name opens an ItemUI for that item id.
                            t1.setOnTouchListener(new OnItemTouch());
                            t1.setOnClickListener(new ItemUI(self, null, new saveItem(ints[0])));

                            t1 = self.getAutoTextView();
                            load.addView(t1);
                            // The owned count is read once, when the panel is built. The row does
                            // not update by itself after items change.
                            int num = Resources.playerSave.getItemNum(ints[0]);

                            // The required count is green when the player holds at least that many
                            // and red otherwise. For example, needing 3 while holding 5 gives a
                            // green 3 followed by /5, and holding 2 gives a red 3 followed by /2.
                            String color = num >= ints[1] ? "#00FF00" : "#FF0000";

                            t1.setTextColor(self.getTextColor());
                            t1.setText(Html.fromHtml(Resources.getColor(String.valueOf(ints[1]), color) + "/" + num, Html.FROM_HTML_MODE_LEGACY));
                        }
                        // The purchase goes through these steps in order: role job check, money,
                        // items, then slot capacity. Each failing step after the first gives back
                        // what the earlier steps took.
                        t1.setOnClickListener(v -> {
                            if (role != null) {
                                MakeDanData data = role.makeEquipment;
                                // A role whose job has time below 2 is refused before anything is
                                // charged. The dialog closes and a toast is shown.
                                if (data != null && data.time < 2) {
                                    dialog.dismiss();
                                    Toast.makeText(self, "\u54cd\u5e94\u8d85\u65f6", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // addMoney is called with the negated cost to take the money. The
                            // later branches treat a true result as money already taken and add it
                            // back when they fail.
                            if (Resources.playerSave.addMoney(-equipment.costMoney, self)) {
                                if (Resources.playerSave.costItemList(equipment.costItem[0])) {
                                    // The slot's max and min are read while holding the shared
                                    // Resources.color lock.
                                    synchronized (Resources.color) {
                                        // Without a role, the slot needs max greater than min. For
                                        // example, max 2 and min 2 is refused, and every listed
                                        // item and the money are returned.
                                        if (null == role && Resources.playerSave.makeEquipments[slot].max <= Resources.playerSave.makeEquipments[slot].min)
                                        {
                                            for (int i = 0; i < equipment.costItem[0].length; i++)// 返还
                                            {
                                                Resources.playerSave.addItem(equipment.costItem[0][i][0], 0, equipment.costItem[0][i][1], Resources.self);
                                            }
                                            Resources.playerSave.addMoney(equipment.costMoney, self);
                                            Toast.makeText(self, "\u54cd\u5e94\u8d85\u65f6", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    // Moves one unit from the replaced slot to the chosen group.
                                    // The slot's max drops by one here and the target's max rises
                                    // by one below. Example: slot 1 at max 3 and target 4 at max 0
                                    // end at 2 and 1.
                                    Resources.playerSave.makeEquipments[slot].max--;
                                    dialog.dismiss();
                                    if (null != role) {
                                        // The role is locked so that its state and job are read
                                        // and changed together. Only a role in state 4 with a
                                        // non-null job has its useId set to the chosen id. That
                                        // role also has add(-1) applied to the slot and the
                                        // target's min raised by one.
                                        synchronized (role) {
                                            MakeDanData data = role.makeEquipment;
                                            if (role.state == 4 && data != null) {
                                                data.useId = equipment.id;
                                                Resources.playerSave.makeEquipments[slot].add(-1);
                                                Resources.playerSave.makeEquipments[equipment.id].min++;
                                            }
                                        }
                                    }
                                    // This runs whether or not the role branch applied, so every
                                    // purchase that reaches it raises the target's max by one.
                                    Resources.playerSave.makeEquipments[equipment.id].max++;
                                    Toast.makeText(self, "\u5347\u7ea7\u6210\u529f", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The items could not be taken, so the money taken above is
                                    // returned.
                                    Resources.playerSave.addMoney(equipment.costMoney, self);
                                    Toast.makeText(self, "\u7269\u54c1\u6570\u91cf\u4e0d\u8db3", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // The money check failed, and no items have been touched on this
                                // path.
                                Toast.makeText(self, "\u91d1\u94b1\u4e0d\u8db3", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // Stops scanning once the matching group has been rendered.
                        break;
                    }
                }
            }
        });
        // The radio group and the panel are placed by the fractions passed to setFral, with the
        // panel below the options.
        layout.addView(radioGroup);
        self.setFral(radioGroup, 0.46, 0.07, 0.02, 0.14);
        layout.addView(l);
        self.setFral(l, 0.48, 0.6, 0.01, 0.22);
        super.show();
        super.setDialogSizewithWidth(0.5, 0.85);

        // Clicking the first option fills the panel as soon as the dialog opens. This relies on
        // ids being non-empty, because getChildAt returns null when the group has no children.
        radioGroup.getChildAt(0).callOnClick();
    }

    /**
     * Same flow as onCreateEquipment over the list from getDanGroupJson. It uses
     * playerSave.makeDans for the slot and target counters, role.makeDanData for the job, and
     * state 3 instead of 4. Here more_down and more_up are shown as percentages.
     */
    public void onCreateDan(int[] ids, int slot, final Role role) {
        super.onCreate();
        final danGroup[] equipmentList = Resources.getDanGroupJson();
        String[] key = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            key[i] = equipmentList[ids[i]].key;
        }
        LinearLayout l = new LinearLayout(self.getBaseContext());
        l.setOrientation(LinearLayout.VERTICAL);
        myRadioGroup radioGroup = new myRadioGroup(self, key, new myRadioGroup.CallBack() {
            @Override
            public void onChecked(String key) {
                for (final danGroup equipment : equipmentList) {
                    if (key.equals(equipment.key)) {
                        l.removeAllViews();
                        getBarTextView(l, "\u4e39\u623f\u5c5e\u6027", 0.2, 0.05, 0.01, 0.01);
                        if (equipment.speed > 0) {
                            getText("\u70bc\u4e39\u6548\u7387\u63d0\u5347" + equipment.speed + "%", (int) equipment.color, l);
                        }
                        if (equipment.success > 0) {
                            getText("\u6210\u529f\u7387\u63d0\u5347" + equipment.success + "%", (int) equipment.color, l);
                        }
                        if (equipment.fine > 0) {
                            getText("\u6781\u54c1\u7387\u63d0\u5347" + equipment.fine + "%", (int) equipment.color, l);
                        }
                        if (equipment.more_down > 0) {
                            getText("\u51fa\u4e39\u7387\u4e0b\u9650\u63d0\u5347" + equipment.more_down + "%", (int) equipment.color, l);
                        }
                        if (equipment.more_up > 0) {
                            getText("\u51fa\u4e39\u7387\u4e0a\u9650\u63d0\u5347" + equipment.more_up + "%", (int) equipment.color, l);
                        }
                        getBarTextView(l, "\u7269\u54c1\u6d88\u8017", 0.2, 0.05, 0.01, 0.01);
                        TextView cost = self.getAutoTextView();
                        l.addView(cost);
                        self.setLwithWidth(cost, 0.48, 0.05, 0.0, 0.0);
                        cost.setTextColor(self.getTextColor());
                        cost.setText(Html.fromHtml("\u91d1\u94b1\u6d88\u8017\uff1a" + Resources.getMoneyText(equipment.costMoney), Html.FROM_HTML_MODE_LEGACY));
                        // Same cost rows as the equipment path: item name with its ItemUI tap
                        // target, then the required count coloured against the owned count.
                        for (final int[] ints : equipment.costItem[0]) {
                            LinearLayout load = new LinearLayout(self.getBaseContext());
                            load.setBaselineAligned(false);
                            l.addView(load);
                            self.setLwithWidth(load, 0.6, 0.05, 0.02, 0.01);
                            TextView t1 = self.getAutoTextView();
                            load.addView(t1);
                            t1.setTextColor(Resources.getItemTextColor(Resources.getItemData(ints[0]).quality));
                            t1.setText(Resources.getItemData(ints[0]).name + " ");
                            t1.setOnTouchListener(new OnItemTouch());
                            t1.setOnClickListener(new ItemUI(self, null, new saveItem(ints[0])));

                            t1 = self.getAutoTextView();
                            load.addView(t1);
                            int num = Resources.playerSave.getItemNum(ints[0]);

                            String color = num >= ints[1] ? "#00FF00" : "#FF0000";

                            t1.setTextColor(self.getTextColor());
                            t1.setText(Html.fromHtml(Resources.getColor(String.valueOf(ints[1]), color) + "/" + num, Html.FROM_HTML_MODE_LEGACY));
                        }
                        t1.setOnClickListener(v -> {
                            if (role != null) {
                                MakeDanData data = role.makeDanData;
                                // A role whose dan job has time below 2 is refused before any
                                // money or items are taken.
                                if (data != null && data.time < 2) {
                                    dialog.dismiss();
                                    Toast.makeText(self, "\u54cd\u5e94\u8d85\u65f6", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            if (Resources.playerSave.addMoney(-equipment.costMoney, self)) {
                                if (Resources.playerSave.costItemList(equipment.costItem[0])) {
                                    synchronized (Resources.color) {
                                        // Same capacity rule as the equipment path: without a
                                        // role, the slot must have max above min, or everything
                                        // taken so far is returned.
                                        if (null == role && Resources.playerSave.makeDans[slot].max <= Resources.playerSave.makeDans[slot].min)
                                        {
                                            for (int i = 0; i < equipment.costItem[0].length; i++)// 返还
                                            {
                                                Resources.playerSave.addItem(equipment.costItem[0][i][0], 0, equipment.costItem[0][i][1], Resources.self);
                                            }
                                            Resources.playerSave.addMoney(equipment.costMoney, self);
                                            Toast.makeText(self, "\u54cd\u5e94\u8d85\u65f6", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    // Closes the dialog, then moves one unit from the slot to the
                                    // chosen dan group.
                                    dialog.dismiss();
                                    Resources.playerSave.makeDans[slot].max--;
                                    if (null != role) {
                                        synchronized (role) {
                                            MakeDanData data = role.makeDanData;
                                            // Only a role in state 3 with a non-null makeDanData
                                            // has its job switched to the chosen group id. Its
                                            // slot is reduced by add(-1) and the target's min is
                                            // raised.
                                            if (role.state == 3 && data != null) {
                                                data.useId = equipment.id;
                                                Resources.playerSave.makeDans[slot].add(-1);
                                                Resources.playerSave.makeDans[equipment.id].min++;
                                            }
                                        }
                                    }
                                    // The target's max rises by one on every purchase that gets
                                    // this far, whether or not a role was updated.
                                    Resources.playerSave.makeDans[equipment.id].max++;
                                    Toast.makeText(self, "\u5347\u7ea7\u6210\u529f", Toast.LENGTH_SHORT).show();
                                } else {
                                    Resources.playerSave.addMoney(equipment.costMoney, self);
                                    Toast.makeText(self, "\u7269\u54c1\u6570\u91cf\u4e0d\u8db3", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(self, "\u91d1\u94b1\u4e0d\u8db3", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    }
                }
            }
        });
        layout.addView(radioGroup);
        self.setFral(radioGroup, 0.46, 0.07, 0.02, 0.14);
        layout.addView(l);
        self.setFral(l, 0.48, 0.6, 0.01, 0.22);
        super.show();
        super.setDialogSizewithWidth(0.5, 0.85);
        // Opens with the first option selected, which again requires at least one id.
        radioGroup.getChildAt(0).callOnClick();
    }
}
