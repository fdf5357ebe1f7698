/*
 * Shows the dispatch dialog for one alchemy recipe (danMap). onCreate finds the recipe whose
 * getItem matches the id and passes it to update, which rebuilds the window from scratch. The view
 * lists the recipe's stats, a required level the user can cycle, material costs against holdings,
 * and the possible outputs with rates. A seek bar sets the number of runs. The fields lv and
 * seekBarView are shared by the hire-cost label, the seek bar listener and the publish button.
 * Publishing charges money, then materials, refunding the money if materials fall short, and
 * queues a PostTask.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MakeDanTask extends ShowMenu {
    /**
     * Run after every publish attempt, whether it succeeded or not.
     */
    Runnable runnable;
    ItemSeekBarView seekBarView;
    /**
     * Index into Resources.danLevels and Resources.fuCost for the chosen level. It starts at the
     * recipe's quality each time update runs.
     */
    int lv;
    public MakeDanTask(MainActivity self, Runnable runnable) {
        super(self);
        this.runnable=runnable;
    }

    public void update(danMap map){
        try{
        lv=map.quality;
        // Clearing first lets update be called again without stacking a second copy of every row.
        window.removeAllViews();


        TextView textView1 = self.getAutoTextView();
        window.addView(textView1);
        self.setLwithWidth(textView1, 0.4, 0.06, 0.105, 0);
        textView1.setGravity(17);
        textView1.setTextColor(Resources.getItemTextColor(map.quality));
        textView1.setText(map.name);

        TextView textView2 = self.getAutoTextView();
        window.addView(textView2);
        self.setLwithWidth(textView2, 0.61, 0.05, 0.02, 0);
        textView2.setTextColor(self.getTextColor());
        textView2.setText(Html.fromHtml("丹药品级：" + Resources.getItemQualityHtmlText(map.quality),Html.FROM_HTML_MODE_LEGACY));


        TextView textView3 = self.getAutoTextView();
        window.addView(textView3);
        textView3.setTextColor(self.getTextColor());
        self.setLwithWidth(textView3, 0.61, 0.05, 0.02, 0);
        textView3.setText("精力消耗：" + map.costMp);

        TextView textView4 = self.getAutoTextView();
        window.addView(textView4);
        self.setLwithWidth(textView4, 0.61, 0.05, 0.02, 0);
        textView4.setTextColor(self.getTextColor());
        textView4.setText("炼制时长：" + map.time + "秒");

        TextView textView6 = self.getAutoTextView();
        window.addView(textView6);
        self.setLwithWidth(textView6, 0.61, 0.05, 0.02, 0);
        textView6.setTextColor(self.getTextColor());
        textView6.setText("成功率：" + map.success + "%");


        TextView textTop = self.getAutoTextView();
        window.addView(textTop);
        self.setLwithWidth(textTop, 0.61, 0.05, 0.02, 0);
        textTop.setTextColor(self.getTextColor());
        textTop.setText("出丹数：" + map.minNum + "~" + map.maxNum);


        TextView textLevel = self.getAutoTextView();
        window.addView(textLevel);
        self.setLwithWidth(textLevel, 0.61, 0.05, 0.02, 0);
        textLevel.setTextColor(self.getTextColor());

        TextView textFuCost = self.getAutoTextView();
        window.addView(textFuCost);
        self.setLwithWidth(textFuCost, 0.61, 0.05, 0.02, 0);
        textFuCost.setTextColor(self.getTextColor());

        textLevel.setText(Html.fromHtml("等级要求："+Resources.getColor(Resources.danLevels[lv].name
                , Function.toColorString((int)Resources.danLevels[lv].color))+"[点击设置]",Html.FROM_HTML_MODE_LEGACY));
        // Each tap raises lv by one, and once lv is 12 or more the next tap wraps back to
        // map.quality. With quality 3 the sequence is 3, 4, …, 12, 3. Index 12 is reached, so
        // danLevels and fuCost need at least 13 entries.
        textLevel.setOnClickListener((vi) -> {
            if(lv>=12){
                lv=map.quality;
            }else{
                lv+=1;
            }
            textLevel.setText(Html.fromHtml("等级要求："+Resources.getColor(Resources.danLevels[lv].name
                    , Function.toColorString((int)Resources.danLevels[lv].color))+"[点击设置]",Html.FROM_HTML_MODE_LEGACY));
            // Hire price is fuCost[lv] times the run count; for example, 50 per run over 3 runs
            // gives 150. seekBarView is non-null here because the tap can only happen after update
            // has finished creating it.
            textFuCost.setText(Html.fromHtml("雇佣价格："+Resources.getMoneyText(Resources.fuCost[lv]*seekBarView.getNum()),Html.FROM_HTML_MODE_LEGACY));
        });

        getBarTextView("材料消耗", 0.2, 0.06, 0.0100, 0.01);

        // Holds one count label per costItem entry, in the same order, so the seek bar listener
        // can match index k1 to map.costItem[k1].
        ArrayList<TextView> listNumk = new ArrayList<>();
        // Each entry is {item id, amount per run}.
        for (int[] ints : map.costItem) {
            LinearLayout linearLayout0 = new LinearLayout(self.getBaseContext());
            linearLayout0.setBaselineAligned(false);
            window.addView(linearLayout0);
            self.setLwithWidth(linearLayout0, 0.6, 0.05, 0.02, 0);

            TextView textView7 = self.getAutoTextView();
            linearLayout0.addView(textView7);
            textView7.setTextColor(Resources.getItemTextColor(Resources.getItemData(ints[0]).quality));
            textView7.setText(Resources.getItemData(ints[0]).name + " ");
            textView7.setOnTouchListener(new OnItemTouch());
            textView7.setOnClickListener(new ItemUI(self, null, new saveItem(ints[0])));

            TextView textView5 = self.getAutoTextView();
            listNumk.add(textView5);
            linearLayout0.addView(textView5);
            int hasNum=Resources.playerSave.getItemNum(ints[0]);
            String colo;
            // Green when the player holds enough for a single run, red otherwise. The seek bar
            // listener recomputes this for larger run counts.
            if(hasNum>=ints[1]){
                colo="#00FF00";
            }else{
                colo="#FF0000";
            }
            textView5.setTextColor(self.getTextColor());
            textView5.setText(Html.fromHtml(
                    Resources.getColor(String.valueOf(ints[1]),colo)+"/"+hasNum
                    ,Html.FROM_HTML_MODE_LEGACY));
        }
        getBarTextView("炼制产出", 0.2, 0.06, 0.0100, 0);

        // With no per-quality rates there is a single output tile. Otherwise one tile is shown for
        // each index of map.fine.
        if (map.fine == null) {

            TextView view = self.getAutoTextView(8, 12);
            window.addView(view);
            self.setLwithWidth(view, 0.15, 0.15, 0.02, 0.01);
            view.setTextColor(Resources.getItemTextColor(map.quality));
            view.setText(map.name);
            view.setGravity(17);
            view.setBackground(Resources.getItemDrawable(self, 0.003));
            view.setOnTouchListener(new OnItemTouch());
            view.setOnClickListener(new ItemUI(self, null, new saveItem(map.getItem)));
        } else {
            LinearLayout linearLayout0 = new LinearLayout(self.getBaseContext());
            window.addView(linearLayout0);
            self.setLwithWidth(linearLayout0, 0.6, 0.15, 0.01, 0);
            LayerDrawable layerDrawable = Resources.getItemDrawable(self, 0.003);
            for (int i = 0; i < map.fine.length; i++) {
                TextView textViewNum = self.getAutoTextView(7, 12);

                saveItem item = new saveItem(map.getItem, i, 1);
                linearLayout0.addView(textViewNum);
                textViewNum.setTextColor(self.getTextColor());
                self.setLwithWidth(textViewNum, 0.13, 0.13, 0.01, 0.01);
                int rate = 100;

                // the first quality is always shown as 100%, the others capped at 100%
                if (i != 0) {
                    rate = Math.min(100, map.fine[i]);
                }

                textViewNum.setGravity(17);
                textViewNum.setBackground(layerDrawable);
                textViewNum.setText(Html.fromHtml(Resources.getColor(item.getName(), Resources.getQualityTextColor(map.quality)) + "&nbsp;" + rate + "%", Html.FROM_HTML_MODE_LEGACY));
                textViewNum.setOnTouchListener(new OnItemTouch());
                textViewNum.setOnClickListener(new ItemUI(self, null, item));
            }
        }

        getBarTextView("炼制次数", 0.2, 0.06, 0.0100, 0.0100);

        // Clamped to at least 1, so the seek bar is still built when getMakeNum returns 0.
        int num = Resources.playerSave.getMakeNum(map.costItem);
        seekBarView = new ItemSeekBarView(self, Math.max(1, num));
        seekBarView.setNum(1);
        // This initial price label has to wait until seekBarView exists, since the price depends
        // on its count.
        textFuCost.setText(Html.fromHtml("雇佣价格："+Resources.getMoneyText(Resources.fuCost[lv]*seekBarView.getNum()),Html.FROM_HTML_MODE_LEGACY));
        window.addView(seekBarView);
        self.setLwithWidth(seekBarView, 0.6, 0.08, 0.0100, 0.0100);

        // Assumes the SeekBar is the view at index 1 inside ItemSeekBarView; any other type there
        // makes this cast throw.
        SeekBar seekBar = (SeekBar) seekBarView.getChildAt(1);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The progress value i is used as the run count for material needs. For example,
                // with 2 needed per run and i = 3, the label shows 6 against the held amount.
                for(int k1=0;k1<listNumk.size();k1++){
                    TextView t1=listNumk.get(k1);
                    int[] value=map.costItem[k1];
                    int n=Resources.playerSave.getItemNum(value[0]);
                    String color;
                    if(n>=value[1]*i){
                        color="#00FF00";
                    }else{
                        color="#FF0000";
                    }
                    textFuCost.setText(Html.fromHtml("雇佣价格："+Resources.getMoneyText(Resources.fuCost[lv]*seekBarView.getNum()),Html.FROM_HTML_MODE_LEGACY));
                    t1.setText(Html.fromHtml(
                            Resources.getColor(String.valueOf(value[1]*i),color)+"/"+n
                            ,Html.FROM_HTML_MODE_LEGACY));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        LinearLayout linearLayout0 = new LinearLayout(self.getBaseContext());
        window.addView(linearLayout0);

        TextView makeTextView = getBarTextView("发布", 0.2, 0.06, 0.02, 0.01, linearLayout0);
        makeTextView.setOnClickListener((view2) -> {

            // The dialog closes before any charge, so failure messages appear over the underlying
            // screen.
            dialog.dismiss();
            // A false result from deducting the price is treated as not enough money. Materials
            // are only consumed after the money has been taken.
            if(Resources.playerSave.addMoney(-Resources.fuCost[lv]*seekBarView.getNum(),self)){
                if(Resources.playerSave.costItemList(map.costItem, seekBarView.getNum())){
                    Resources.playerSave.postTasks.add(new PostTask(map.id, 3, lv, seekBarView.getNum()));
                }else{
                    // When the materials can't be consumed, the money already deducted is added
                    // back before the error toast.
                    Resources.playerSave.addMoney(Resources.fuCost[lv]*seekBarView.getNum(),self);
                    Toast.makeText(self, "物品数量不足", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(self, "金钱不足", Toast.LENGTH_SHORT).show();
            }

            // Runs in all three outcomes: queued, not enough items, or not enough money.
            runnable.run();

        });
        TextView t = getBarTextView("关闭", 0.2, 0.06, 0.36, 0.01, linearLayout0);
        t.setOnTouchListener(new OnItemTouch());
        t.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        }catch (Exception e){
            dialog.dismiss();
            Resources.makeToastDialog(self, 0.4, 0.6, "提示", "该成员已离开器房");
        }
    }

    /**
     * If no recipe's getItem equals id, the dialog stays open with only its title and an empty
     * body.
     */
    public void onCreate(int id) {
        show();
        setDialogSizewithWidth(0.8);
        title.setText("炼丹图纸");
        for (danMap map : Resources.getDanMaps()) {
            if (map.getItem == id) {
                update(map);
                return;
            }
        }
    }
}
