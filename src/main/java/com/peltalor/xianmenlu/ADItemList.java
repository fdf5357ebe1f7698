package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

public class ADItemList extends ShowMenu implements View.OnClickListener{
    PopupWindow popupWindow;
    public ADItemList(MainActivity self,PopupWindow popupWindow) {
        super(self);
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View view) {
        // Ignore taps while the dialog is already open, so repeated clicks never stack a second
        // dialog.
        if(isShow){return;}
        show();
        setDialogSizewithWidth(0.8,0.8);
        title.setText("奖励获取");
        TextView atv=self.getAutoTextView();
        window.addView(atv);
        atv.setTextColor(self.getTextColor());
        atv.setText("*点击获取奖励后，将播放一个30s左右的视频广告，播放完毕后将自动获得奖励");
        atv=self.getAutoTextView();
        window.addView(atv);
        atv.setTextColor(self.getTextColor());
        atv.setText("剩余广告激励次数："+ Resources.achievement.give);
        // Fill the coin items on first use so the loop below never reads a null array.
        if(Resources.playerSave.coinItems ==null){Resources.playerSave.replaceCoinItem();}
        saveItem[] saveItems= Resources.playerSave.coinItems;
        PurItemList purItemList=new PurItemList(self.getBaseContext(),0.15f*self.Width,0.0083333334f*self.Width,5,window);

        for(saveItem item:saveItems){
            purItemList.addChild(item.getName()+"*"+item.getNumber(), Resources.itemQualityColor[item.getQuality()],()->{
                new ItemUI(self,null,item).onClick(purItemList);
            });
        }
        // Vertical offset shrinks by one row height for every 5 items shown
        double offsetH= ((2-(saveItems.length-1)/5))*0.15;
        LinearLayout linearLayout=new LinearLayout(self.getBaseContext());
        linearLayout.setBaselineAligned(false);
        window.addView(linearLayout);
        // offsetH is 0.3 for 1 to 5 items, 0.15 for 6 to 10 and 0 for 11 to 15. An empty list also
        // gives 0.3, because -1/5 truncates to 0.
        TextView tv=getBarTextView("隐藏按钮",0.24,0.06,0.02,offsetH,linearLayout);
        tv.setOnTouchListener(new OnItemTouch());
        tv.setOnClickListener(v->{
            // Hiding closes both the floating popup button and this dialog.
            popupWindow.dismiss();
            dialog.dismiss();
            Toast.makeText(self,"隐藏成功",Toast.LENGTH_SHORT).show();
        });
        tv=getBarTextView("获取奖励",0.24,0.06,0.28,offsetH,linearLayout);
        tv.setOnTouchListener(new OnItemTouch());
        tv.setOnClickListener(v->{
            if(Resources.achievement.give>0){
            if (self.atRewardVideoAd.isAdReady()) {
                dialog.dismiss();
                self.advID=7;
                self.atRewardVideoAd.show(self);
            } else {
                // When no ad is ready, start a load; the player has to tap again once it finishes.
                self.atRewardVideoAd.load();
                Toast.makeText(self,"广告加载中",Toast.LENGTH_SHORT).show();
            }
            }else{
                Toast.makeText(self,"广告推送完毕",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
