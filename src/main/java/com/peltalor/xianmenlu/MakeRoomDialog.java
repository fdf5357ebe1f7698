/*
 * Builds the crafting-room dialog for either the pill side or the equipment side, as the dan flag
 * chooses. onClick opens and sizes the dialog, then update() rebuilds the whole content from the
 * open save. Each grade row lists its furnaces and the members working at them, followed by that
 * kind's posted jobs and a recipe list for posting new ones. The task dialogs get update as a
 * callback, so the list redraws after a job is posted.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The alchemy rooms (丹房) or the forge rooms (器房): each grade of room the sect owns, with its
 * furnaces in use and the members working at them, and the crafting jobs posted for hire. A member
 * opens the crafting dialog, a grade its upgrade, a recipe the posting of a job.
 */
public class MakeRoomDialog extends ShowMenu implements View.OnClickListener {
    /**
     * Chooses the side for every lookup: the rooms array, the member state constant, the group
     * table and the recipe table.
     */
    final boolean dan;

    public MakeRoomDialog(MainActivity self, boolean dan) {
        super(self);
        this.dan = dan;
    }

    @Override
    public void onClick(View v) {
        if (show() == null) return;
        setDialogSizewithWidth(0.8, 1.2);
        title.setText(dan ? "丹房" : "器房");
        update();
    }

    /**
     * Clears the window and redraws from the save each time it runs. Index i is both the room slot
     * in the save and the row in the group table.
     */
    void update() {
        window.removeAllViews();
        MakeDan[] rooms = dan ? Resources.playerSave.makeDans : Resources.playerSave.makeEquipments;
        int state = dan ? Role.state_make_dan : Role.state_make_qi;
        for (int i = 0; i < rooms.length; i++) {
            // A grade with max 0 is not owned and gets no row; min/max is shown as furnaces in use
            // over furnaces owned.
            if (rooms[i].max <= 0) continue;
            // Copied into an effectively final local so the upgrade lambda can capture it.
            int slot = i;
            int[] up = dan ? Resources.getDanGroupData(i).upData : Resources.getEquipmentGroupData(i).upData;
            LinearLayout row = new LinearLayout(self.getBaseContext());
            window.addView(row);
            getTextViewDemo(0.5, 0.06, 0.02, 0.01, row).setText((dan ? Resources.getDanGroupData(i).key : Resources.getEquipmentGroupData(i).key) + "：" + rooms[i].min + "/" + rooms[i].max);
            // Holds the last matching member in roles order, and the upgrade button may hand that
            // member over.
            Role worker = null;
            // Holds the roles list's lock for the whole scan, so code that locks the same list
            // can't change it mid-loop.
            synchronized (Resources.playerSave.roles) {
                for (Role r : Resources.playerSave.roles) {
                    MakeDanData d = dan ? r.makeDanData : r.makeEquipment;
                    // A member counts only when in this side's crafting state, with crafting data
                    // whose useId is this grade.
                    if (r.state != state || d == null || d.useId != i) continue;
                    worker = r;
                    TextView t = getTextViewDemo(0.7, 0.05, 0.06, 0);
                    // A mapId of -1 means no recipe is set, and the member is shown as idle.
                    String map = d.mapId == -1 ? "空闲" : dan ? Resources.getDanMapData(d.mapId).name : Resources.getEquipmentData(d.mapId).name;
                    t.setText(r.name + "：" + map + "*" + d.number);
                    t.setOnTouchListener(new OnItemTouch());
                    t.setOnClickListener(x -> {
                        if (dan) new MakeDanDialog(self).onCreate(r);
                        else new MakeEquipmentDialog(self).onCreate(r);
                    });
                }
            }
            // the top grade has nothing to rise to
            if (up.length == 0) continue;
            // a free furnace is upgraded empty, else the one a member works at, who moves with it
            Role role = rooms[i].max > rooms[i].min ? null : worker;
            TextView b = getBarTextView("升级", 0.14, 0.06, 0.02, 0.01, row);
            b.setOnTouchListener(new OnItemTouch());
            b.setOnClickListener(x -> {
                // Closes this dialog first, so the cost dialog is the only one left open.
                dialog.dismiss();
                if (dan) new CostSelectDialog(self).onCreateDan(up, slot, role);
                else new CostSelectDialog(self).onCreateEquipment(up, slot, role);
            });
        }
        getBarTextView("委托", 0.2, 0.06, 0.02, 0.02);
        synchronized (Resources.playerSave.postTasks) {
            for (PostTask p : Resources.playerSave.postTasks) {
                // Posted jobs share one list for both sides and are told apart by comparing type
                // with the state constant. Progress reads done/(done + remaining).
                if (p.type != state) continue;
                String map = dan ? Resources.getDanMapData(p.id).name : Resources.getEquipmentData(p.id).name;
                getTextViewDemo(0.7, 0.05, 0.06, 0).setText(map + "：" + p.finishNum + "/" + (p.finishNum + p.num));
            }
        }
        getBarTextView("发布委托", 0.2, 0.06, 0.02, 0.02);
        // Each recipe entry opens the job dialog with update as its callback.
        PurItemList list = new PurItemList(self.getBaseContext(), 0.14f * self.Width, 0.0083333334f * self.Width, 5, window);
        if (dan) {
            for (danMap map : Resources.getDanMaps())
                list.addChild(map.name, Resources.getItemTextColor(map.quality), () -> new MakeDanTask(self, this::update).onCreate(map.getItem));
        } else {
            for (equipmentMap map : Resources.getEquipmentMapJson())
                list.addChild(map.name, Resources.getItemTextColor(map.quality), () -> new MakeEquipmentTask(self, this::update).onCreate(map.getItem));
        }
        getTextViewDemo(0.01, 0.02);
    }
}
