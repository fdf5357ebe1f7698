/*
 * Builds and shows a small popup with three cheat entries: add a role with every value in a at
 * 100, open the item-adding dialog, or grant money. Each entry checks its flag on
 * Resources.achievement when the popup is built. If the flag is set, the click acts at once after
 * a confirm dialog. If not, the confirm dialog plays a rewarded ad instead. Once the ad is shown,
 * the entry's click listener is swapped for the direct action for as long as this popup's views
 * exist. Show must run on the main thread, because it creates views and a PopupWindow.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

public class Editor extends PopupWindow {

    /**
     * Builds the whole popup on every call and ends by showing it, so each call produces a fresh
     * set of listeners read from the current achievement flags.
     */
    public void Show(){
        // Raised as soon as the menu opens, before any entry is chosen, so merely opening the
        // editor sets the cheat mark.
        Achievement.isCheat = true;

        MainActivity self = Resources.self;
        Editor edit = this;

        // Both height and width scale with the screen width, so the popup keeps its shape; at
        // Width 1000 it is 240 wide by 220 high.
        edit.setHeight((int) (self.Width*0.22));
        edit.setWidth((int) (self.Width*0.24));
        LinearLayout layout = new LinearLayout(self.getBaseContext());
        layout.setOrientation(LinearLayout.VERTICAL);

        String[] strings = new String[]{"角色添加","物品添加","金钱获取"};

        // The loop index picks both the label from strings and the switch case, so the order of
        // strings must match cases 0, 1 and 2.
        for (int i = 0; i < 3; i++) {
            TextView textView = self.getAutoTextView();
            layout.addView(textView);

            self.setLwithWidth(textView, 0.24, 0.06, 0.0, 0.01);

            textView.setBackground(Resources.getTAGDrawable(self, 0.015, 0.003));
            textView.setTextColor(self.getTextColor());
            textView.setGravity(Gravity.CENTER);
            textView.setText(strings[i]);

            textView.setOnTouchListener(new OnItemTouch());

            switch (i){
                case 0:{
                    // Unlocked path: one confirm dialog, then the role is granted with no ad.
                    if(Resources.achievement.addRoleCheat){
                        textView.setOnClickListener(view -> {
                            selectDialog dialog = Resources.makeSelectDialog(self, "提示", Html.fromHtml("是否随机招募一位全满资质的成员？", Html.FROM_HTML_MODE_LEGACY));
                            dialog.setOnClickWithButton(button -> {
                                dialog.dialog.dismiss();
                                // The array a is replaced with six 100s before OnCreateTalent and
                                // getAttribute run, so both calls see the maxed values; only then
                                // is the role added to the save.
                                Role role = new Role(0,self);
                                role.a = new int[]{100,100,100,100,100,100};
                                role.OnCreateTalent();
                                role.getAttribute(self);
                                Resources.playerSave.roles.add(role);
                                // The role is always saved; a RoleShowView is built only when the
                                // RoleList container exists at that moment.
                                if(self.RoleList != null){
                                    new RoleShowView(self,role,self.RoleList,null);
                                }
                                Toast.makeText(self, "添加成功", Toast.LENGTH_SHORT).show();
                            });
                        });
                    }else {
                        textView.setOnClickListener(view -> {
                            selectDialog dialog = Resources.makeSelectDialog(self, "提示", Html.fromHtml("使用该功能需要播放一次广告，播放完成后该功能将永久开启，是否继续？", Html.FROM_HTML_MODE_LEGACY));
                            dialog.setOnClickWithButton(button -> {
                                // The whole ad flow runs only while VerifyDevice.isSuccess is
                                // false; otherwise confirming does nothing.
                                if(!VerifyDevice.isSuccess){
                                    if(self.atRewardVideoAd.isAdReady()){
                                        // advID records which entry asked for the ad: 1 for roles,
                                        // 2 for items, 3 for money. It is set before show so it is
                                        // in place when the ad runs.
                                        self.advID = 1;
                                        self.atRewardVideoAd.show(self);
                                        // Loading right after show queues the next ad, so a later
                                        // request can find it ready.
                                        self.atRewardVideoAd.load();
                                        dialog.dialog.dismiss();
                                        // After the ad is shown, this entry's listener is
                                        // replaced, so the next tap grants the role directly
                                        // without another prompt. The replacement lives only on
                                        // this TextView and is lost when the popup is rebuilt.
                                        textView.setOnClickListener(view1 -> {
                                            dialog.dialog.dismiss();
                                            Role role = new Role(0,self);
                                            role.a = new int[]{100,100,100,100,100,100};
                                            role.OnCreateTalent();
                                            role.getAttribute(self);
                                            Resources.playerSave.roles.add(role);
                                            if(self.RoleList != null){
                                                new RoleShowView(self,role,self.RoleList,null);
                                            }
                                            Toast.makeText(self, "添加成功", Toast.LENGTH_SHORT).show();
                                        });
                                    }else{
                                        // When no ad is ready, a load is started and the user is
                                        // told to wait. The dialog stays open, so confirming again
                                        // retries.
                                        self.atRewardVideoAd.load();
                                        Toast.makeText(self, "广告加载中，请稍后", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        });
                    }
                }break;
                case 1:{
                    if(Resources.achievement.getItemCheat){
                        // AddItemDialog itself is the click listener, so tapping opens the item
                        // dialog directly.
                        textView.setOnClickListener(new AddItemDialog(self));
                    }else{
                        textView.setOnClickListener(view -> {
                            selectDialog dialog = Resources.makeSelectDialog(self, "提示", Html.fromHtml("使用该功能需要播放一次广告，播放完成后该功能将永久开启，是否继续？", Html.FROM_HTML_MODE_LEGACY));
                            dialog.setOnClickWithButton(button -> {
                                if(!VerifyDevice.isSuccess){
                                    if(self.atRewardVideoAd.isAdReady()){
                                        self.advID = 2;
                                        self.atRewardVideoAd.show(self);
                                        self.atRewardVideoAd.load();
                                        dialog.dialog.dismiss();
                                        // The same swap as for roles, but here the item dialog
                                        // takes over the tap.
                                        textView.setOnClickListener(new AddItemDialog(self));
                                    }else{
                                        self.atRewardVideoAd.load();
                                        Toast.makeText(self, "广告加载中，请稍后", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        });
                    }
                }break;
                case 2:{
                    if(Resources.achievement.getMoneyCheat){
                        textView.setOnClickListener(view -> {
                            // 1000_0000L is 10,000,000, grouped by ten-thousands; getMoneyText
                            // formats it for the prompt.
                            selectDialog dialog = Resources.makeSelectDialog(self, "提示", Html.fromHtml("是否需要获得" + Resources.getMoneyText(1000_0000L) + "?", Html.FROM_HTML_MODE_LEGACY));
                            dialog.setOnClickWithButton(button -> {
                                dialog.dialog.dismiss();
                                Resources.playerSave.addMoney(1000_0000L,self);
                            });
                        });
                    }else {
                        textView.setOnClickListener(view -> {
                            selectDialog dialog = Resources.makeSelectDialog(self, "提示", Html.fromHtml("使用该功能需要播放一次广告，播放完成后该功能将永久开启，是否继续？", Html.FROM_HTML_MODE_LEGACY));
                            dialog.setOnClickWithButton(button -> {
                                if(!VerifyDevice.isSuccess){
                                    if(self.atRewardVideoAd.isAdReady()){
                                        self.advID = 3;
                                        self.atRewardVideoAd.show(self);
                                        self.atRewardVideoAd.load();
                                        dialog.dialog.dismiss();
                                        // Unlike the role entry, the swapped money listener still
                                        // asks for confirmation on each tap.
                                        textView.setOnClickListener(view1 -> {
                                            selectDialog dialog1 = Resources.makeSelectDialog(self, "提示", Html.fromHtml("是否需要获得" + Resources.getMoneyText(1000_0000L) + "?", Html.FROM_HTML_MODE_LEGACY));
                                            dialog1.setOnClickWithButton(button1 -> {
                                                dialog1.dialog.dismiss();
                                                Resources.playerSave.addMoney(1000_0000L,self);
                                            });
                                        });
                                    }else{
                                        self.atRewardVideoAd.load();
                                        Toast.makeText(self, "广告加载中，请稍后", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        });
                    }
                }break;
            }
        }

        edit.setContentView(layout);
        // An outside-touchable popup with a non-null background drawable closes when the user taps
        // outside it; the empty ColorDrawable gives that background without drawing anything.
        edit.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable();
        edit.setBackgroundDrawable(dw);

        // With NO_GRAVITY the offsets count from the top-left of the main view, placing the
        // popup's corner at 75% of the width and 78% of the height.
        edit.showAtLocation((android.view.View) self.findViewById(R.id.main), Gravity.NO_GRAVITY, (int) (self.Width*0.75), (int) (self.Height*0.78));
    }

}
