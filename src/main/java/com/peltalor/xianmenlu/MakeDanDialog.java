/*
 * Alchemy recipe dialog built on MakeDialog. onCreate adds a tile to RightGroup for each recipe in
 * Resources.splitDanMap, and tapping a tile calls update. update rebuilds Group with the recipe's
 * time, success, yield and fine chances for the role, using the dan group from
 * role.makeDanData.useId, then its material needs against stock and a batch-count slider. The t1
 * button checks the role's state and energy, takes the materials and writes the queue into
 * role.makeDanData. Any exception during update closes the dialog and shows a notice that the
 * member has left the alchemy room.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MakeDanDialog extends com.peltalor.xianmenlu.MakeDialog{
    public MakeDanDialog(MainActivity self){
        super(self);
    }
    public void update(Role role,com.peltalor.xianmenlu.danMap map){
        try {
            // update runs again for each tile tapped, so the old content is removed first.
            Group.removeAllViews();
            TextView t;
            LinearLayout ll1;
            t=self.getAutoTextView();
            Group.addView(t);
            self.setLwithWidth(t, 0.4, 0.06, 0.105, 0);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(Resources.getItemTextColor(map.quality));
            t.setText(map.name);
            //品级
            t=self.getAutoTextView();
            Group.addView(t);
            self.setLwithWidth(t, 0.61, 0.05, 0.02, 0);
            t.setTextColor(self.getTextColor());
            t.setText(Html.fromHtml("丹药品级："+ Resources.getItemQualityHtmlText(map.quality),Html.FROM_HTML_MODE_LEGACY));
            //精力消耗
            t=self.getAutoTextView();
            Group.addView(t);
            t.setTextColor(self.getTextColor());
            self.setLwithWidth(t, 0.61, 0.05, 0.02, 0);
            t.setText("精力消耗："+map.costMp);
            //时间
            t=self.getAutoTextView();
            Group.addView(t);
            self.setLwithWidth(t, 0.61, 0.05, 0.02, 0);
            t.setTextColor(self.getTextColor());
            // A null makeDanData or dan group throws here, and the catch below turns that into the
            // left-the-room notice.
            com.peltalor.xianmenlu.danGroup danGroup=Resources.getDanGroupData(role.makeDanData.useId);
            // Shown time is the batch time, map.time/(speed/100). For example, time 100 with speed
            // 125 gives 80 seconds.
            t.setText("炼制时长："+(int)(map.time/(role.getMake_dan_speed(danGroup.speed)*0.01f))+"秒");
            //成功率
            t=self.getAutoTextView();
            Group.addView(t);
            self.setLwithWidth(t, 0.61, 0.05, 0.02, 0);
            t.setTextColor(self.getTextColor());
            t.setText("成功率："+role.getMake_dan_success(map.quality,map.success, danGroup.success)+"%");
            //数量
            t=self.getAutoTextView();
            Group.addView(t);
            self.setLwithWidth(t, 0.61, 0.05, 0.02, 0);
            t.setTextColor(self.getTextColor());
            t.setText("出丹数量："+role.getMake_dan_more(map.quality,map.minNum, danGroup.more_down)+"~"+role.getMake_dan_more(map.quality,map.maxNum, danGroup.more_up));
            //等级
            if(role.getMake_dan_level()>0){
                t=self.getAutoTextView();
                Group.addView(t);
                self.setLwithWidth(t, 0.61, 0.05, 0.02, 0);
                t.setTextColor(self.getTextColor());
                t.setText(Html.fromHtml("炼丹等级："+
                        Resources.getColor(Resources.danLevels[role.getMake_dan_level()].name, Function.toColorString((int)Resources.danLevels[role.getMake_dan_level()].color))+
                        "("+role.getMake_dan_exp()+"/"+role.getMake_dan_maxExp()+")",Html.FROM_HTML_MODE_LEGACY));
            }
            //消耗
            getBarTextView("材料消耗",0.2,0.06,0.01,0.01);
            // num holds the count TextViews in costItem order, so the slider listener can pair
            // entry j with costItem[j].
            ArrayList<TextView> num=new ArrayList<>();
            for(int[] i:map.costItem){
                ll1=new LinearLayout(self.getBaseContext());
                ll1.setBaselineAligned(false);
                Group.addView(ll1);
                self.setLwithWidth(ll1, 0.6, 0.05, 0.02, 0);
                t=self.getAutoTextView();
                ll1.addView(t);
                t.setTextColor(
                        Resources.getItemTextColor(Resources.getItemData(i[0]).quality)
                );
                t.setText(Resources.getItemData(i[0]).name+" ");
                t.setOnTouchListener(new OnItemTouch());
                t.setOnClickListener(new ItemUI(self,null,new saveItem(i[0])));
                t=self.getAutoTextView();
                ll1.addView(t);
                int mynum=Resources.playerSave.getItemNum(i[0]);
                num.add(t);
                // Green means the stock covers one batch. The slider listener below rescales this
                // for more batches.
                String color=mynum>=i[1]?"#00FF00":"#FF0000";
                t.setTextColor(self.getTextColor());
                t.setText(Html.fromHtml(Resources.getColor(i[1]+"",color)+"/"+mynum,Html.FROM_HTML_MODE_LEGACY));
            }
            //产出
            getBarTextView("炼制产出",0.2,0.06,0.01,0);
            // Without a fine array there is one output tile for map.getItem. Otherwise there is
            // one tile for each fine grade.
            if(map.fine==null){
                t=self.getAutoTextView(8,12);
                Group.addView(t);
                self.setLwithWidth(t,0.15,0.15,0.02,0.01);
                t.setTextColor(Resources.getItemTextColor(map.quality));
                t.setText(map.name);
                t.setGravity(Gravity.CENTER);
                t.setBackground(Resources.getItemDrawable(self,0.003));
                t.setOnTouchListener(new OnItemTouch());
                t.setOnClickListener(new ItemUI(self, null,new saveItem(map.getItem)));
            }else {
                ll1 = new LinearLayout(self.getBaseContext());
                Group.addView(ll1);
                self.setLwithWidth(ll1, 0.6, 0.15, 0.01, 0);
                LayerDrawable drawable=Resources.getItemDrawable(self,0.003);
                for(int i=0;i<map.fine.length;i++){
                    saveItem item=new saveItem(map.getItem,i,1);
                    t = self.getAutoTextView(7,12);
                    ll1.addView(t);
                    t.setTextColor(self.getTextColor());
                    self.setLwithWidth(t, 0.13, 0.13, 0.01, 0.01);
                    // The chance is the role's fine bonus percent times fine[i], capped at 100: a
                    // bonus of 150 and fine[i] of 40 give 60%. Grade 0 is always shown as 100%.
                    int d=(int)Math.min(100,role.getMake_dan_fine(map.quality, danGroup.fine) * 0.01f * map.fine[i]);
                    if(i==0){
                        d=100;
                    }
                    t.setGravity(Gravity.CENTER);
                    t.setBackground(drawable);
                    t.setText(Html.fromHtml(Resources.getColor(item.getName(),Resources.getQualityTextColor(map.quality))+"&nbsp;"+d+"%",Html.FROM_HTML_MODE_LEGACY));
                    t.setOnTouchListener(new OnItemTouch());
                    t.setOnClickListener(new ItemUI(self, null,item));
                }
            }
            //产量
            getBarTextView("炼制次数",0.2,0.06,0.01,0.01);
            // Math.max keeps the slider range at least 1 even when no batch can be afforded.
            int mynum=Resources.playerSave.getMakeNum(role,map.costItem,map.costMp);
            ItemSeekBarView itemSeekBarView=new ItemSeekBarView(self,Math.max(1,mynum));
            itemSeekBarView.setNum(1);
            Group.addView(itemSeekBarView);
            self.setLwithWidth(itemSeekBarView, 0.6, 0.08, 0.01, 0.01);
            ((SeekBar)itemSeekBarView.getChildAt(1)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // The need is the per-batch amount times the slider value: 3 per batch at 4
                    // batches needs 12, and it turns red when the stock is below that.
                    for(int j=0;j<num.size();j++){
                        int[] k=map.costItem[j];
                        int mynum = Resources.playerSave.getItemNum(k[0]);
                        String color=mynum>=k[1]*i?"#00FF00":"#FF0000";
                        num.get(j).setText(Html.fromHtml(
                                Resources.getColor(k[1]*i+"",color)+"/"+mynum,Html.FROM_HTML_MODE_LEGACY));
                    }
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            com.peltalor.xianmenlu.danGroup finalDanGroup = danGroup;
            t1.setOnClickListener(view->{
                // Locking the role keeps the state check, the material use and the makeDanData
                // writes together against other code that locks the same role.
                synchronized (role){
                    // Only state 3 allows setting a recipe. Any other state closes the dialog with
                    // a resting notice.
                    if(role.state==3){
                        // Energy must cover all batches: costMp times the slider count.
                        if(role.getSleep()<map.costMp*itemSeekBarView.getNum()){
                            Toast.makeText(self,"精力不足",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Materials are taken one by one. When one fails, those already taken at
                        // lower indices are added back, and nothing is queued.
                        for(int i=0;i<map.costItem.length;i++){
                            if(!Resources.playerSave.costItem(map.costItem[i][0],0,self,false,itemSeekBarView.getNum()*map.costItem[i][1])){
                                for(int j=i-1;j>=0;j--){
                                    Resources.playerSave.addItem(map.costItem[j][0],0,map.costItem[j][1]*itemSeekBarView.getNum(),self);
                                }
                                Toast.makeText(self,"材料不足",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // clearMakeDan(-1) runs before the new recipe fields are written.
                        role.clearMakeDan(-1);
                        role.makeDanData.mapId=map.id;
                        role.makeDanData.finalIsSelf=false;
                        // With 3 batches chosen, number becomes 4. When nothing is running
                        // (currentId -1), it drops to 3 and the first batch starts now with its
                        // time set. Otherwise it stays 4 and the recipe takes effect after the
                        // current batch.
                        role.makeDanData.number=itemSeekBarView.getNum()+1;
                        if(role.makeDanData.currentId==-1){
                            role.makeDanData.number--;
                            role.makeDanData.currentId=map.id;
                            role.makeDanData.isSelf=false;
                            // The time uses the same speed formula as the duration row above.
                            role.makeDanData.time=(int) (map.time/(role.getMake_dan_speed(finalDanGroup.speed)*0.01f));
                            dialog.dismiss();
                            Toast.makeText(self,"设置成功",Toast.LENGTH_SHORT).show();
                        }else {
                            dialog.dismiss();
                            Toast.makeText(self,"设置成功，本次炼制完成后生效",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        dialog.dismiss();
                        Toast.makeText(self,"人物休息中",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }catch (Exception e){
            // Any failure while building the page lands here, with the same handling for every
            // cause.
            dialog.dismiss();
            Resources.makeToastDialog(self,0.4,0.6,"提示","该成员已离开丹房");
        }
    }
    public void onCreate(Role role){
        super.onCreate();
        LayerDrawable layerDrawable=Resources.getItemDrawable(self,0.004);
        title.setText("炼丹图纸");
        // Null buckets in splitDanMap are skipped.
        for(ArrayList<com.peltalor.xianmenlu.danMap> maps:Resources.splitDanMap){
            if(maps==null){
                continue;
            }
            for(com.peltalor.xianmenlu.danMap map:maps){
                TextView t;
                t=self.getAutoTextView(8,12);
                RightGroup.addView(t);
                self.setLwithWidth(t,0.15,0.15,0,0.01);
                t.setTextColor(Resources.getItemTextColor(map.quality));
                t.setGravity(Gravity.CENTER);
                t.setText(map.name);
                t.setBackground(layerDrawable);
                t.setOnTouchListener(new OnItemTouch());
                t.setOnClickListener(view->{
                    update(role,map);
                });
            }
            // This selection runs after each non-null bucket's tiles are added, so the last run
            // decides what Group shows.
            MakeDanData makeDanData=role.makeDanData;
            if(makeDanData==null||makeDanData.mapId==-1){
                // With no saved recipe, the first tile in RightGroup is opened. Otherwise the
                // saved mapId recipe is loaded.
                RightGroup.getChildAt(0).callOnClick();
            }else {
                update(role,Resources.getDanMapData(makeDanData.mapId));
            }
        }
    }
}
