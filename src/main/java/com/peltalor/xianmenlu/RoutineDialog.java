/*
 * Lists the player's type-1 items and lets the player place one into a free slot of
 * learnRoutines[minLevel]. Tapping an item opens LearnRoutineUI with a price range of 10% to 25%
 * of the item's price. Its callback rejects a routine whose id is already present, fills the first
 * empty slot, and binds the new routine to the view that opened this dialog. It then gives that
 * view an edit/remove handler. Removing a routine clears the slot and makes this dialog the view's
 * click handler again, so the slot can be refilled.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.Toast;

public class RoutineDialog extends ShowMenu implements View.OnClickListener {
    /**
     * Row of Resources.playerSave.learnRoutines that this dialog fills.
     */
    int minLevel;

    public RoutineDialog(MainActivity self, int minLevel) {
        super(self);
        this.minLevel = minLevel;
    }

    @Override
    public void onClick(View view) {
        show();
        title.setText("功法");
        setDialogSizewithWidth(0.7, 1);
        double itemWidth = self.getWidth(0.12);
        PurItemList itemList = new PurItemList(self.getBaseContext(), (float) itemWidth, (float) (self.getWidth(0.1) / 6), 5, window);

        // Other code that synchronizes on the same list cannot change it while the entries are
        // built.
        synchronized (Resources.playerSave.items) {
            for (saveItem item : Resources.playerSave.items) {
                if (item.getType() != 1) continue;

                // Minimum and maximum prices are truncated to int. For example, a price of 250
                // gives 25 and 62, since 62.5 is cut down.
                itemList.addChild(item.getName(), Resources.getItemTextColor(item.getQuality()),
                        () -> new LearnRoutineUI(self, new RoleRoutine(item.getLearnID(), 9), (int) (0.1 * item.getPrice()), (int) (0.25 * item.getPrice()), price -> {
                            // This is the save's own array, so writing a slot updates the player
                            // save directly.
                            LearnRoutine[] routine = Resources.playerSave.learnRoutines[minLevel];
                            // Every slot is compared for a matching id first, then the routine
                            // goes into the first empty slot. If every slot is full and none
                            // matches, nothing is added and no message appears.
                            for (LearnRoutine existing : routine) {
                                if (existing != null && existing.id == item.getLearnID()) {
                                    Toast.makeText(self, "不可添加同类功法", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            for (int k = 0; k < routine.length; k++) {
                                // Put the routine into the first free slot
                                if (routine[k] == null) {
                                    LearnRoutine learnRoutine = routine[k] = new LearnRoutine(item.getLearnID(), item.getId(), price, (int) (0.25 * item.getPrice()));
                                    // The clicked view is cast to LearnRoutineView. Opening this
                                    // dialog from any other view type throws ClassCastException
                                    // here.
                                    LearnRoutineView learnRoutineView = (LearnRoutineView) view;
                                    learnRoutineView.learnRoutine = learnRoutine;
                                    learnRoutineView.invalidate();
                                    // The lambda below needs an effectively final copy of the loop
                                    // index.
                                    int finalK = k;
                                    // The slot view now opens an editor seeded with the stored
                                    // price and maxPrice, instead of reopening this item list.
                                    learnRoutineView.setOnClickListener(new LearnRoutineUI(self, new RoleRoutine(item.getLearnID(), 9), routine[k].price, routine[k].maxPrice,
                                            newPrice -> {
                                                // -1 means the routine was removed
                                                if (newPrice == -1) {
                                                    routine[finalK] = null;
                                                    learnRoutineView.learnRoutine = null;
                                                    learnRoutineView.invalidate();
                                                    // Restoring this dialog as the listener lets the
                                                    // emptied slot pick a new routine.
                                                    learnRoutineView.setOnClickListener(RoutineDialog.this);
                                                    Toast.makeText(self, "删除成功", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // learnRoutine is the same object held in
                                                    // routine[finalK], so the saved entry changes too.
                                                    learnRoutineView.learnRoutine.price = newPrice;
                                                    learnRoutineView.invalidate();
                                                    Toast.makeText(self, "更新成功", Toast.LENGTH_SHORT).show();
                                                }
                                            }, true));
                                    dialog.dismiss();
                                    Toast.makeText(self, "添加成功", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                            }
                        }, false).onClick(itemList));
            }
        }
        itemList.invalidate();
    }
}
