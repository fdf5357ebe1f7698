/*
 * Builds the crafting-order dialog for one equipment blueprint. onCreate finds the blueprint whose
 * getItem matches the requested id and passes it to update. update rebuilds the window with the
 * blueprint's stats, one requirement row per material, the output item, a craft-count seek bar and
 * publish and close buttons. The fields level and seekBarView are shared by the click and seek-bar
 * listeners, so the hire price always uses the current level and count. Publishing charges money
 * first, then materials, refunding the money if the materials fail, and finally calls the
 * constructor's runnable.
 */
package com.peltalor.xianmenlu;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;

public class MakeEquipmentTask extends ShowMenu {
    /**
     * Index into Resources.equipmentLevels and Resources.fuCost; it starts at the blueprint
     * quality and is changed only by clicks on the level-requirement text.
     */
    int level;
    ItemSeekBarView seekBarView;
    /**
     * Callback run after every publish click, whether or not the order was placed.
     */
    Runnable runnable;
    public MakeEquipmentTask(MainActivity self,Runnable runnable){
        super(self);
        this.runnable=runnable;
    }
    /**
     * Clears and rebuilds the whole window, so a second call replaces the earlier views instead of
     * adding to them.
     */
    public void update(final equipmentMap map){
        try {
            // Resetting level here makes each rebuild start again from the blueprint quality, not
            // from a level chosen earlier.
            level=map.quality;
            window.removeAllViews();
            final TextView gText = self.getAutoTextView();
            window.addView(gText);
            self.setLwithWidth(gText, 0.4, 0.06, 0.105, 0);
            gText.setGravity(Gravity.CENTER);
            gText.setTextColor(Resources.getItemTextColor(map.quality));
            gText.setText(map.name);

            final TextView textView = self.getAutoTextView();
            window.addView(textView);
            self.setLwithWidth(textView, 0.61, 0.05, 0.02, 0);
            textView.setTextColor(self.getTextColor());
            textView.setText(Html.fromHtml("装备品级："+Resources.getItemQualityHtmlText(map.quality), Html.FROM_HTML_MODE_LEGACY));

            final TextView textView1=self.getAutoTextView();
            window.addView(textView1);
            textView1.setTextColor(self.getTextColor());
            self.setLwithWidth(textView1, 0.61, 0.05, 0.02, 0);
            textView1.setText("精力消耗："+map.costMp);

            final TextView textView2=self.getAutoTextView();
            window.addView(textView2);
            self.setLwithWidth(textView2, 0.61, 0.05, 0.02, 0);
            textView2.setTextColor(self.getTextColor());
            textView2.setText("炼制时长："+map.time+"秒");

            final TextView textView3=self.getAutoTextView();
            window.addView(textView3);
            self.setLwithWidth(textView3, 0.61, 0.05, 0.02, 0);
            textView3.setTextColor(self.getTextColor());
            textView3.setText("成功率："+map.success+"%");

            final TextView textView4=self.getAutoTextView();
            window.addView(textView4);
            self.setLwithWidth(textView4, 0.61, 0.05, 0.02, 0);
            textView4.setTextColor(self.getTextColor());
            // The hole range shown comes from the data of the produced item, not from the
            // blueprint.
            textView4.setText("装备孔数：0~"+ Resources.getItemData(map.getItem).kong);

            final TextView textView6=self.getAutoTextView();
            window.addView(textView6);
            self.setLwithWidth(textView6, 0.61, 0.05, 0.02, 0);
            textView6.setTextColor(self.getTextColor());

            final TextView textView7=self.getAutoTextView();
            window.addView(textView7);
            self.setLwithWidth(textView7, 0.61, 0.05, 0.02, 0);
            textView7.setTextColor(self.getTextColor());


            textView6.setText(Html.fromHtml("等级要求："+
                            Resources.getColor(Resources.equipmentLevels[level].name,
                                    Function.toColorString((int)Resources.equipmentLevels[level].color))+"[点击设置]",
                    Html.FROM_HTML_MODE_LEGACY));
            // Raises the required level by one per click and wraps back to the blueprint quality
            // after 12; with quality 10, clicks give 11, 12, 10. seekBarView is assigned further
            // down in update, before any click can arrive.
            textView6.setOnClickListener((view)->{
                if(level>=12){
                    level=map.quality;
                }else {
                    level++;
                }
                textView6.setText(Html.fromHtml("等级要求："+
                        Resources.getColor(Resources.equipmentLevels[level].name,
                                Function.toColorString((int)Resources.equipmentLevels[level].color))+"[点击设置]",
                        Html.FROM_HTML_MODE_LEGACY));


                textView7.setText(Html.fromHtml("雇佣价格："+Resources.getMoneyText(Resources.fuCost[level]*seekBarView.getNum()),Html.FROM_HTML_MODE_LEGACY));
            });
            // The first price is for one craft, matching the seek bar's starting count of 1.
            textView7.setText(Html.fromHtml("雇佣价格："+ Resources.getMoneyText(Resources.fuCost[level]), Html.FROM_HTML_MODE_LEGACY));
            getBarTextView("材料消耗",0.2,0.06,0.01,0.01);
            ArrayList<TextView> textViews=new ArrayList<>();
            // Each costs entry is {item id, amount per craft}. The count views are stored in the
            // same order as map.costItem, so the seek-bar listener can pair them by index.
            for (int[] costs:map.costItem){
                final LinearLayout horizontalLayout2=new LinearLayout(self.getBaseContext());
                horizontalLayout2.setBaselineAligned(false);
                window.addView(horizontalLayout2);
                self.setLwithWidth(horizontalLayout2,0.6,0.05,0.02,0);
                final TextView textView5=self.getAutoTextView();
                horizontalLayout2.addView(textView5);
                textView5.setTextColor(Resources.getItemTextColor(Resources.getItemData(costs[0]).quality));
                textView5.setText(Resources.getItemData(costs[0]).name+" ");
                textView5.setOnTouchListener(new OnItemTouch());
                textView5.setOnClickListener(new ItemUI(self,null,new saveItem(costs[0])));
                final TextView numView=self.getAutoTextView();
                horizontalLayout2.addView(numView);
                int num=Resources.playerSave.getItemNum(costs[0]);
                String color;
                // Green when the player holds at least one craft's worth of the item, red
                // otherwise; needing 3 with 2 owned shows a red 3, then /2.
                if(num>=costs[1]){
                    color="#00FF00";
                }else {
                    color="#FF0000";
                }
                numView.setTextColor(self.getTextColor());
                numView.setText(Html.fromHtml(Resources.getColor(String.valueOf(costs[1]),color)+"/"+num,Html.FROM_HTML_MODE_LEGACY));
                textViews.add(numView);
            }
            getBarTextView("炼制产出",0.2,0.06,0.01,0);
            final TextView textView5=self.getAutoTextView(8,12);
            window.addView(textView5);
            self.setLwithWidth(textView5,0.15,0.15,0.02,0.01);
            textView5.setTextColor(Resources.getItemTextColor(map.quality));
            textView5.setGravity(Gravity.CENTER);
            textView5.setBackground(Resources.getItemDrawable(self,0.003));
            textView5.setText(map.name);
            textView5.setOnTouchListener(new OnItemTouch());
            textView5.setOnClickListener(new ItemUI(self,null,new saveItem(map.getItem)));
            getBarTextView("炼制次数",0.2,0.06,0.01,0.01);
            // The seek bar's upper bound is how many crafts the owned materials cover, kept at
            // least 1 so the bar still works when nothing can be made.
            int n=Resources.playerSave.getMakeNum(map.costItem);
            seekBarView=new ItemSeekBarView(self,Math.max(1,n));
            seekBarView.setNum(1);
            window.addView(seekBarView);
            self.setLwithWidth(seekBarView,0.6,0.08,0.01,0.01);
            // Child 1 of the ItemSeekBarView is used as its SeekBar, and setting the listener here
            // replaces any listener set on it before.
            SeekBar bar=(SeekBar) seekBarView.getChildAt(1);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Rebuilds every material row for the new progress i and refreshes the price
                    // line once per row.
                    for (int index=0;index<textViews.size();index++){
                        int[] costs=map.costItem[index];
                        int num=Resources.playerSave.getItemNum(costs[0]);
                        String color;
                        if(num>=costs[1]){
                            color="#00FF00";
                        }else {
                            color="#FF0000";
                        }
                        textView7.setText(Html.fromHtml("雇佣价格：" + Resources.getMoneyText(Resources.fuCost[level] * seekBarView.getNum()), Html.FROM_HTML_MODE_LEGACY));
                        // The required amount is scaled by i; with 3 per craft and i = 4 the row
                        // reads 12, then /owned.
                        textViews.get(index).setText(Html.fromHtml(Resources.getColor(String.valueOf(costs[1]*i),color)+"/"+num,Html.FROM_HTML_MODE_LEGACY));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            final LinearLayout horizontalLayout1=new LinearLayout(self.getBaseContext());
            window.addView(horizontalLayout1);
            TextView barmenu1= getBarTextView("发布",0.2,0.06,0.02,0.01,horizontalLayout1);
            barmenu1.setOnClickListener((View view)->{
                dialog.dismiss();
                // A false result from the negative addMoney call counts as not enough money, so no
                // materials are taken.
                if(Resources.playerSave.addMoney(-Resources.fuCost[level]*seekBarView.getNum(),self)) {
                    // Materials are taken only after the money. If costItemList reports failure,
                    // the same amount is added back before the item-count warning.
                    if(Resources.playerSave.costItemList(map.costItem,seekBarView.getNum())){
                        // The order is queued as a PostTask with the blueprint id, type 4, the
                        // chosen level and the craft count.
                        Resources.playerSave.postTasks.add(new PostTask(map.id,4,level,seekBarView.getNum()));
                    }else {
                        Resources.playerSave.addMoney(Resources.fuCost[level]*seekBarView.getNum(),self);
                        Toast.makeText(self, "物品数量不足", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(self, "金钱不足", Toast.LENGTH_SHORT).show();
                }
                runnable.run();
            });
            TextView barmenu2= getBarTextView("关闭",0.2,0.06,0.36,0.01,horizontalLayout1);
            barmenu2.setOnTouchListener(new OnItemTouch());
            barmenu2.setOnClickListener(view->dialog.dismiss());
        }catch (Exception e){
            // Any exception while building, such as a level or price index out of range, closes
            // the dialog and shows a notice dialog instead.
            dialog.dismiss();
            Resources.makeToastDialog(self,0.4,0.6,"提示","该成员已离开器房");
        }
    }
    /**
     * Shows, sizes and titles the dialog, then fills it from the first blueprint whose produced
     * item id equals id; if none matches, update is never called.
     */
    public void onCreate(int id) {
        show();
        setDialogSizewithWidth(0.8);
        title.setText("炼器图纸");
        for (equipmentMap map:Resources.getEquipmentMapJson()){
            if(map.getItem==id){
                update(map);
                return;
            }
        }
    }
}
