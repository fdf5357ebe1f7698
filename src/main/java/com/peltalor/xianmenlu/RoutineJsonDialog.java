/*
 * Lists every entry of Resources.routines by name, coloured by quality. In editor mode it adds a
 * trailing "+" entry that opens RoutineEditor on a new Routine. update() rebuilds the list from
 * scratch and is passed as the refresh callback to both the Input and RoutineEditor, so the list
 * redraws after their changes.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class RoutineJsonDialog extends ShowMenu implements View.OnClickListener {
    boolean isEditor;
    Input runnable;
    PurItemList purItemList;

    public RoutineJsonDialog(MainActivity self, Input runnable, boolean isEditor) {
        super(self);
        this.runnable = runnable;
        this.isEditor = isEditor;
    }

    void update() {
        // Clearing first keeps a rebuild from duplicating entries.
        purItemList.drawViews.clear();
        for (int k = 0; k < Resources.routines.length; k++) {
            int finalK = k;
            purItemList.addChild(Resources.routines[k].name, Resources.getSkillTextColor(Resources.routines[k].quality), () -> {
                // Run receives the index and the refresh callback before withInt is called with
                // the same index.
                runnable.Run(finalK, this::update);
                runnable.withInt(finalK);
            });
        }

        if (isEditor) {
            purItemList.addChild("+", self.getTextColor(), () -> {
                Routine routine = new Routine();
                // The new id is the current array length, the index right after the last existing
                // routine.
                routine.id = Resources.routines.length;
                new RoutineEditor(self, routine, true, RoutineJsonDialog.this::update).onClick(purItemList);
            });
        }
        purItemList.invalidate();
    }

    @Override
    public void onClick(View view) {
        if (isShow) return;
        show();
        setDialogSizewithWidth(0.8, 1.2);
        title.setText("功法列表");
        double itemWidth = self.Width * 0.15f;
        purItemList = new PurItemList(self.getBaseContext(), (float) itemWidth, (float) (self.Width * 0.05f / 6), 5, window);
        update();
    }
}
