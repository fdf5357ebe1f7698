/*
 * Click handler that opens a cost dialog for one inn room grade. On confirm it checks the items
 * first, then takes the money, then spends the items, and then adds a room to that grade.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.Toast;

/**
 * Builds one more room of a grade of the inn, for its money and items.
 */
public class HotelBuildDialog implements View.OnClickListener {
    MainActivity self;
    /**
     * The room grade, 0 to 3, as listed by BuildDialog.
     */
    int room;

    HotelBuildDialog(MainActivity self, int room) {
        this.self = self;
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        CostItemDialog dialog = new CostItemDialog(self);
        Hotel.House house = Resources.playerSave.hotel.houses[room];
        // Hotel.name is offset by one from the grade, so grade 0 shows name[1].
        dialog.onCreate(Hotel.costItem[room], Hotel.costMoney[room], "建造一间" + Hotel.name[room + 1] + "（现有" + house.max + "间）");
        dialog.t1.setOnTouchListener(new ButtonOnTouch(self));
        dialog.t1.setOnClickListener(view -> {
            // Items are checked before any money is taken, and items are spent only after addMoney
            // succeeds, so a failed step costs the player nothing.
            if (Resources.playerSave.getMakeNum(Hotel.costItem[room]) < 1) {
                Toast.makeText(self, "物品不足", Toast.LENGTH_SHORT).show();
            } else if (!Resources.playerSave.addMoney(-Hotel.costMoney[room], self)) {
                Toast.makeText(self, "金钱不足", Toast.LENGTH_SHORT).show();
            } else {
                Resources.playerSave.costItemList(Hotel.costItem[room]);
                // The room is added to the house read when the dialog opened, and the dialog
                // closes only after a successful build.
                house.OnCreate();
                dialog.dialog.dismiss();
                Toast.makeText(self, "建造成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
