/*
 * Shows all explore maps as a tappable list. Each entry reports its array index through the Input
 * callback, and a trailing "+" entry appends a new empty map after a confirmation dialog. onClick
 * must run first because it creates the list view that update() fills; update() then clears and
 * rebuilds the entries from Resources.explores.
 */
package com.peltalor.xianmenlu;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;

public class ExploreJsonList extends ShowMenu implements View.OnClickListener{
    PurItemList purItemList;

    /**
     * Rebuilds the list from scratch, so it can be called again after the array grows without
     * leaving duplicate entries.
     */
    public void update(){
        purItemList.drawViews.clear();
        for(int i = 0 ;i < Resources.explores.length;i++){
            int finalI = i;
            purItemList.addChild(Resources.explores[i].name, self.getTextColor(), () -> {
                // In picker mode the dialog closes before the index is reported; in editor mode it
                // stays open so more maps can be chosen.
                if(!isEditor)
                    dialog.dismiss();
                input.withInt(finalI);
            });
        }
        purItemList.addChild("+", self.getTextColor(), () -> {

            selectDialog selectDialog =
                    Resources.makeSelectDialog(self,
                            "提示",
                            Html.fromHtml("确定需要新建一个探索地图吗？", Html.FROM_HTML_MODE_LEGACY));
            selectDialog.setOnClickWithButton((view1)-> {
                selectDialog.dialog.dismiss();
                // The array grows by copying into a new one that is one slot longer. The new map's
                // id is the old length, which equals its index: with 3 maps, the new one sits at
                // index 3 with id 3.
                explore[] explores = new explore[Resources.explores.length + 1];
                System.arraycopy(Resources.explores, 0, explores, 0, Resources.explores.length);
                explore explore = new explore();
                explores[explores.length - 1] = explore;
                explore.id = Resources.explores.length;
                Resources.explores = explores;
                // Redraws the list so the new map shows up before the "+" entry.
                update();
            });
        });
    }
    Input input;
    boolean isEditor;
    public ExploreJsonList(MainActivity self, Input input,boolean isEditor){
        super(self);
        this.input = input;
        this.isEditor = isEditor;
    }
    @SuppressLint("SetTextI18n")
    public void onClick(View v){
        if(isShow)
            return;
        show();
        setDialogSizewithWidth(.8,1.2);
        title.setText("探索列表");
        // The list is created here rather than in the constructor, so update() depends on onClick
        // having run at least once.
        purItemList = new PurItemList(self.getBaseContext(), self.Width * 0.15F, self.Width * 0.05F/6,5,window);
        update();
    }
}
