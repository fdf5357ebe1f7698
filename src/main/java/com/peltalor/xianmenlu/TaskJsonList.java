/*
 * Lists every task in Resources.tasks by name, followed by a trailing "+" entry. Tapping a name
 * opens TaskEditor on that task with update as its refresh callback; "+" appends a new Task and
 * rebuilds the list.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class TaskJsonList extends ShowMenu implements View.OnClickListener {

    PurItemList purItemList;

    public TaskJsonList(MainActivity activity) {
        super(activity);
    }

    /**
     * Must run after onClick creates purItemList; it clears and refills the list each time so it
     * matches Resources.tasks.
     */
    public void update() {

        purItemList.drawViews.clear();
        for (Task x : Resources.tasks) {
            purItemList.addChild(x.name, self.getTextColor(), () -> {
                new TaskEditor(self, x, this::update).onClick(purItemList);
            });
        }


        purItemList.addChild("+", self.getTextColor(), () -> {
            Task[] buildings = new Task[Resources.tasks.length + 1];
            System.arraycopy(Resources.tasks, 0, buildings, 0, Resources.tasks.length);
            buildings[buildings.length - 1] = new Task();
            Resources.tasks = buildings;
            update();
        });

        purItemList.invalidate();
    }

    @Override
    public void onClick(View view) {
        if (!isShow) {
            show();
            setDialogSizewithWidth(0.8, 1.2);
            title.setText("委托列表");

            purItemList = new PurItemList(self.getBaseContext(), self.Width * 0.15f, self.Width * 0.05f / 6.0f, 5, window);

            update();
        }
    }
}
