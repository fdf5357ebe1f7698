/*
 * Shows a three-slot save picker, then either loads a stored save into Resources.playerSave or
 * builds a new one from a creation form, and opens the home page. onClick checks that the clock
 * value is set and that the checks in Resources pass, then builds the picker; loadSavewithIndex
 * fills each slot with load and delete actions, or with a create action when no file exists.
 * Loading runs on background threads: it reads the slot file or its "backUp/" copy, reloads the
 * map save and applies offline time. It then patches missing arrays and recounts workshop use
 * before HomePage.update runs on the UI thread. The static saveKey holds the slot path in use, and
 * jin uses it to decide whether a slot may load.
 */
package com.peltalor.xianmenlu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.SimpleDateFormat;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.single.UnionFcmSDK;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as the click listener that opens the picker. One instance keeps the MainActivity, a single
 * JavaDialog and the isClick guard across every slot it builds.
 */
public class getSaveDataList implements View.OnClickListener{
    /**
     * The one JavaDialog made here is reused for the picker and for the create form, so each of
     * those flows dismisses jd.dialog before showing the next screen.
     */
    getSaveDataList(MainActivity t) {self = t; jd = new JavaDialog(t); }
    MainActivity self;
    /**
     * Holds the "loading" AlertDialog. It is assigned on the UI thread and dismissed later by a
     * second UIrun call from the loader thread.
     */
    Dialog dialog;
    JavaDialog jd;
    /**
     * Shared by all three slots, so while one load is in flight, taps on any other slot are
     * ignored as well.
     */
    boolean isClick = false;
    /**
     * Static path of the slot last chosen for loading or creation. It is written before jin()
     * reads it and stays set after the picker closes.
     */
    static String saveKey;
    @Override
    public void onClick(View v) {
        // A zero clock means no time has been fetched yet. getTime() is started and this tap ends,
        // so the picker opens only on a later tap.
        if (self.time == 0) {
            self.getTime();
            return;
        }
        // Builds the picker without showing any save data; each slot reads its own file in
        // loadSavewithIndex.
        Runnable r = () -> {
            Dialog t = jd.show();
            jd.setDialogSizewithWidth(0.8, 1.2);
            FrameLayout f = new FrameLayout(self.getBaseContext()); f.setBackground(self.getDialogDrawable());
            FrameLayout f1 = new FrameLayout(self.getBaseContext()); f.addView(f1); f1.setBackgroundColor(Resources.mColor());
            self.setFraw(f1, 0.8, 0.2, 0, 0);
            TextView t1 = self.getAutoTextView(); f1.addView(t1); self.setFraw(t1, 0.4, 0.12, 0.2, 0.02);
            t1.setGravity(Gravity.CENTER); t1.setTextColor(self.getTextColor()); t1.setText("存档选择");

            LinearLayout l  = new LinearLayout(self.getBaseContext()); l.setOrientation(LinearLayout.VERTICAL); f.addView(l); self.setFral(l, 0.76, 0.96, 0.02, 0.22);
            // The paths are getPath() + "/savedata0" through "/savedata2", and index also picks
            // the slot label in loadSavewithIndex.
            for (int i = 0 ; i < 3 ; i ++) {
                int index = i;
                FrameLayout s = new FrameLayout(self.getBaseContext()); l.addView(s);
                self.setLl(s, 0.76, 0.31, 0, 0.01); s.setBackground(self.getButtonDrawable());
                loadSavewithIndex(self.getPath() + "/savedata" + index, s, index);
            }
            t.setContentView(f);
        };
        // The picker runnable is handed on only to Resources.login or Resources.HYC. The HYInit
        // and HYLogin branches do not receive r, so after them the user has to tap again.
        if (!Resources.chengnian) {
            if (Resources.isTap) Resources.login(r);
            else if (!HykbLogin.isInitOk()) Resources.HYInit();
            else {
                if (UnionFcmSDK.getUser() == null) Resources.HYLogin();
                else Resources.HYC(r);
            }
        }
        else r.run();
    }

    /**
     * Maps fp to its backup path by replacing "save/" with "backUp/", for example
     * ".../save/savedata1" to ".../backUp/savedata1", and creates the backup's parent folders
     * first. It returns true when fp exists; otherwise it returns whether the backup exists.
     */
    public boolean hasBackUp(File fp) {
        File file = new File(fp.getPath().replace("save/", "backUp/"));
        if (!Objects.requireNonNull(file.getParentFile()).exists()) file.getParentFile().mkdirs();
        if (!fp.exists()) return file.exists();
        return true;
    }
    /**
     * Reports whether a slot has data in either place, creating the slot's parent folder along the
     * way. Any exception, including the NullPointerException from requireNonNull when the path has
     * no parent, yields false, so that slot shows as empty.
     */
    public boolean fileIsExists(String path){
        try{
           File fp = new File(path);
           if (!Objects.requireNonNull(fp.getParentFile()).exists()) fp.getParentFile().mkdirs();
           return hasBackUp(fp);
        }catch (Exception e){
             return false;
        }
    }
    /**
     * With no mod loaded, every slot may load. With one loaded, only a saveKey containing
     * modIni.path passes; saveKey must be set before this call.
     */
    public boolean jin(){
        if(Resources.modIni != null)return saveKey.contains(Resources.modIni.path);
        return true;
    }

    /**
     * Falls back to the backup path only when the file is missing, and does not check that the
     * backup exists. String.replace swaps every "save/" in the path. Null comes back only if File
     * construction throws.
     */
    public static String getFilePath(String filePath) {
        try {
            File file = new File(filePath);
            if (!file.exists()) filePath = filePath.replace("save/", "backUp/");
            return filePath;
        } catch (Exception ignored) {}
        return null;
    }
    /**
     * File.lastModified returns 0 for a missing file, so that case formats as the epoch instant in
     * the device's time zone.
     */
    String getUpdataTime(String filePath){
        File file = new File(filePath);
        long time=file.lastModified();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(time);
    }
    void loadSavewithIndex(String filePath, FrameLayout s, int index) {
        // Only indexes 0 to 2 have labels here; a larger index would throw
        // ArrayIndexOutOfBoundsException.
        String [] texts = new String [] {"存档一" + "<点击载入>", "存档二" + "<点击载入>","存档三" + "<点击载入>"};
        if (fileIsExists(filePath)) {
            // An existing slot gets two rows: the load label at the top and the delete label at
            // offset 0.21 below it.
            TextView text = self.getAutoTextView(); s.addView(text); self.setFral(text, 0.76, 0.2, 0, 0);  text.setGravity(Gravity.CENTER); text.setTextColor(self.getTextColor()); text.setText(texts[index]);
            TextView del = self.getAutoTextView(); s.addView(del); self.setFral(del, 0.76, 0.1, 0, 0.21); del.setGravity(Gravity.CENTER); del.setTextColor(self.getTextColor()); del.setText("[点击删除存档]");
            text.setOnTouchListener(new ButtonOnTouch(self));
            text.setOnClickListener((v) -> {
                saveKey = filePath;
                if(jin()) {
                    // While isClick is true, further taps on a slot do nothing. It is set on the
                    // loader thread and cleared only when the slot holds no usable save.
                    if (!isClick) {
                        new Thread(() -> {
                            isClick = true;
                            // getFilePath falls back to the backUp copy when the slot file is
                            // missing, so a slot whose file exists only as a backup still loads
                            // here.
                            Resources.playerSave = Resources.getPlayerSave(getFilePath(filePath));
                            // A save that fails to load or has no roles counts as broken. It is
                            // re-read from its backup under "backUp/", and SaveNull(filePath) runs
                            // only when that backup loads.
                            if (Resources.playerSave == null || Resources.playerSave.roles.size() == 0) {
                                Resources.playerSave = Resources.getPlayerSave(getFilePath(filePath.replace("save/", "backUp/")));
                                if (Resources.playerSave != null) {
                                    try {Resources.SaveNull(filePath);} catch (IOException e) {Resources.makeDebugDialog(e);}
                                }
                            }
                            // mapSave is cleared before getMapSave so the map save is read again
                            // for the newly selected slot rather than kept from an earlier one.
                            Resources.mapSave = null;  Resources.getMapSave();
                            if(!VerifyDevice.isSuccess) self.atRewardVideoAd.load();
                            // Only this failure path clears isClick, so the user can pick again
                            // after the toast; the toast is posted to the UI thread because this
                            // code runs on the loader thread.
                            if(Resources.playerSave == null) {isClick = false; self.UIrun(() -> Resources.makeToastDialog(self,0.4,0.6,"提示","存档数据为空")); return;}
                            // Copies the save's cheat flag into Achievement before any game screen
                            // runs.
                            Achievement.isCheat = Resources.playerSave.isCheat;

                            // offline minutes since the last save, capped at 480
                            int t = Math.min(480, (self.time - Resources.playerSave.time) / 60);
                            // Removes the offline minutes from joinTime in seconds, never going
                            // below 0. Example: a gap of 7200 gives t = 120, so joinTime drops by
                            // 7200; a gap of 36000 gives 600, capped to 480, so joinTime drops by
                            // 28800. If self.time is below the saved time, t is negative and
                            // joinTime grows.
                            Resources.playerSave.joinTime = Math.max(0, Resources.playerSave.joinTime - t * 60);
                            // Runs either at once or from the offline dialog. It closes the picker
                            // and does the slow repair work off the UI thread.
                            Runnable r = () -> {
                                jd.dialog.dismiss();
                                new Thread(() -> {
                                    self.UIrun(() -> {
                                        dialog = new AlertDialog.Builder(self).show();
                                        dialog.setCanceledOnTouchOutside(false); dialog.setCancelable(false); dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                                        WindowManager.LayoutParams t1 = dialog.getWindow().getAttributes(); t1.width = self.getWidth(0.6); t1.height = self.getWidth(0.1);
                                        dialog.getWindow().setAttributes(t1); TextView t2 = new TextView(self.getBaseContext()); t2.setTextColor(self.getTextColor()); t2.setGravity(Gravity.CENTER); t2.setTextSize(TypedValue.COMPLEX_UNIT_PX, self.getWidth(0.06));
                                        t2.setText("正在加载中...");
                                        dialog.setContentView(t2);
                                    });
                                    try {
                                        // Older saves may lack these arrays; every null array or
                                        // too-short array below is filled in or widened so later
                                        // code can index it without null checks.
                                        if(Resources.playerSave.saveTasks == null) Resources.playerSave.saveTasks = new SaveTask[100];
                                        // Only tasks marked started are rebuilt through getFrom;
                                        // null entries are skipped.
                                        for(SaveTask task : Resources.playerSave.saveTasks) if(task != null){if(task.isStart){task.getFrom();}}
                                        for(int i  = 0; i < Resources.playerSave.makeDans.length; i ++){
                                            // Empty entries are created, and only entry 0 gets max
                                            // = 1. Every min is zeroed here because the pass over
                                            // roles below recounts it.
                                            if(Resources.playerSave.makeDans[i] == null){Resources.playerSave.makeDans[i] = new MakeDan(); if(i == 0)Resources.playerSave.makeDans[i].max = 1;}
                                            Resources.playerSave.makeDans[i].min = 0;
                                        }
                                        // Equipment workshops use the same MakeDan type and the
                                        // same reset-then-recount rule as the pill workshops
                                        // above.
                                        for(int i  = 0; i < Resources.playerSave.makeEquipments.length; i ++){
                                            if(Resources.playerSave.makeEquipments[i] == null){Resources.playerSave.makeEquipments[i] = new MakeDan(); if(i == 0)Resources.playerSave.makeEquipments[i].max = 1;}
                                            Resources.playerSave.makeEquipments[i].min = 0;
                                        }
                                        for (Role r1 : Resources.playerSave.roles) {
                                            if (r1.useList == null) r1.useList = new ArrayList<>();
                                            if (r1.buff == null) r1.buff = new battleBuff[20];
                                            if (r1.ed == null) r1.ed = new int[20];
                                            if (r1.sb == null) r1.sb = new int[5];
                                            // Widens b to 50 entries, keeping the old values at
                                            // the front. Example: a length of 30 keeps entries 0
                                            // to 29 and adds 20 zeros.
                                            if (r1.b.length < 50) {
                                                int[] n = new int[50];
                                                System.arraycopy(r1.b, 0, n, 0, r1.b.length);
                                                r1.b = n;
                                            }
                                            if (r1.buffs == null) r1.buffs = new ArrayList<>();
                                            // A role in state 1 or 2 must appear in some team's
                                            // roleList. When its id is found in no team, it goes
                                            // back to state 0.
                                            if (r1.state == 1 || r1.state == 2) {
                                                boolean t1 = false;
                                                for (fromTeam t2 : Resources.playerSave.teamArrayList)
                                                    for (fromTeam.RoleInTeam t3 : t2.roleList) if (t3.id == r1.id) t1 = true;
                                                if (!t1) r1.setState(0, self);
                                            }
                                            // Attributes are recomputed after the patches above,
                                            // so they see the filled-in buff, ed, sb and b arrays.
                                            r1.getAttribute(self);
                                        }
                                        // This second pass runs after every makeDans and
                                        // makeEquipments min has been reset. Each role in state 3
                                        // adds one to its pill workshop and each in state 4 to its
                                        // equipment workshop; a role holding that data in any
                                        // other state has it dropped. A role with makeDanData set
                                        // never reaches the equipment branch.
                                        for (Role r1 : Resources.playerSave.roles) {
                                            if (r1.makeDanData != null) {
                                                if (r1.state == 3) Resources.playerSave.makeDans[r1.makeDanData.useId].min++;
                                                else r1.makeDanData = null;
                                            }else if(r1.makeEquipment != null){ if(r1.state == 4) Resources.playerSave.makeEquipments[r1.makeEquipment.useId].min++; else r1.makeEquipment = null; }
                                            r1.getWife();
                                            r1.getChildren();
                                        }
                                        // Map roles also refresh their wife and children links,
                                        // and null lists are skipped.
                                        for (ArrayList<Role> list : Resources.mapSave.roleLists) if (list != null) for (Role r1 : list) { r1.getWife(); r1.getChildren(); }
                                        // When isSetWife() is true, every wife link on player and
                                        // map roles is cleared, after the lookups above.
                                        if (Resources.playerSave.isSetWife()) {
                                            for (Role r1 : Resources.playerSave.roles) {r1.wife = -1; r1.wifeRole = null;}
                                            for (ArrayList<Role> list : Resources.mapSave.roleLists) if (list != null) for (Role r1 : list) {r1.wife = -1; r1.wifeRole = null;}
                                        }
                                        for (fromTeam f : Resources.playerSave.teamArrayList) {
                                            if(f.battleFile != null)f.battleFile.getFromTeam(f);
                                            if (f.battleFile != null) for (Role t1 : f.battleFile.roles) if(t1.buff == null) t1.buff = new battleBuff[20];
                                            // The i-- after remove keeps the next element, which
                                            // shifted into slot i, from being skipped.
                                            for (int i = 0; i < f.roleList.size(); i++)
                                                if (f.roleList.get(i).getRole() == null) {f.roleList.remove(i); i--;}
                                                else if(f.roleList.get(i).getRole().buff == null) f.roleList.get(i).getRole().buff = new battleBuff[20];
                                        }
                                        // Re-links sale and gc items to their roles after the
                                        // roles are ready.
                                        for(saleItem t1 : Resources.playerSave.saleItems)t1.getRole();
                                        for(saleItem t1 : Resources.playerSave.gcItems)t1.getRole();
                                        // Widens a hotel with fewer than 4 houses by keeping
                                        // houses 0 to 2 and adding a new one; this assumes at
                                        // least 3 houses are present.
                                        if(Resources.playerSave.hotel.houses.length < 4) { Hotel.House [] h = { Resources.playerSave.hotel.houses[0], Resources.playerSave.hotel.houses[1], Resources.playerSave.hotel.houses[2], new Hotel.House()}; Resources.playerSave.hotel.houses = h; }
                                        // Each learnRoutines row is made 24 long, either created
                                        // empty or copied into a wider array with its old entries
                                        // first.
                                        for(int i = 0 ; i < Resources.playerSave.learnRoutines.length; i ++) {
                                            if(Resources.playerSave.learnRoutines[i] == null) Resources.playerSave.learnRoutines[i] = new LearnRoutine[24];
                                            else if(Resources.playerSave.learnRoutines[i].length < 24) {LearnRoutine[] f = new LearnRoutine[24]; System.arraycopy(Resources.playerSave.learnRoutines[i],0,f,0,Resources.playerSave.learnRoutines[i].length);
                                                Resources.playerSave.learnRoutines[i] = f;}
                                        }
                                    } catch (Exception e) {
                                        Resources.makeDebugDialog(e);
                                    }
                                    self.UIrun(() -> {
                                        try {
                                            dialog.dismiss();
                                            // A mod with hasAge switches age tracking on for the
                                            // loaded save, whatever the save held.
                                            if (Resources.modIni != null && Resources.modIni.hasAge) Resources.playerSave.hasAge = true;
                                            new HomePage(self).update();
                                        } catch (Exception e) {
                                            Resources.makeDebugDialog(e);
                                        }
                                    });
                                }).start();
                            };
                            // From here the in-game clock, self.time, advances by one each second
                            // on its own thread.
                            new Thread(() -> {try {while (true) { Thread.sleep(1000); self.time ++; }} catch (Exception e) { Resources.makeDebugDialog(e); }}).start();
                            // A gap of more than 10 minutes shows the offline dialog first, with r
                            // as what follows it; a shorter gap goes straight into r.
                            if (t > 10) Resources.makeLixianDialong(t, r);
                            else r.run();
                        }).start();
                    }
                }
            });
            del.setOnTouchListener(new ButtonOnTouch(self));
            del.setOnClickListener((v1) -> {
                // Asks for confirmation first; nothing is deleted unless the confirm button is
                // pressed.
                selectDialog s1 = new selectDialog(self, 0.4, 0.6);
                s1.setTitle("提示"); s1.setMassage("确定要删除这个存档吗?");
                s1.setOnClickWithButton((v) -> {
                    // Both the slot file and its mapsave file are deleted, with their copies under
                    // "backUp/". The picker is closed rather than redrawn.
                    s1.dialog.dismiss(); jd.dialog.dismiss(); new File(filePath).delete(); new File(filePath.replace("savedata", "mapsave")).delete();
                    new File(filePath.replace("save/", "backUp/")).delete(); new File(filePath.replace("savedata", "mapsave").replace("save/", "backUp/")).delete(); Toast.makeText(self, "删除成功", Toast.LENGTH_SHORT).show();
                });
                s1.show();
            });
        } else {
            // An empty slot gets a single row spanning the whole 0.31 height that opens the
            // creation form.
            TextView tv = self.getAutoTextView(); s.addView(tv); self.setFraw(tv, 0.76, 0.31, 0, 0); tv.setTextColor(self.getTextColor()); tv.setGravity(Gravity.CENTER); tv.setText("点击创建新存档");
            tv.setOnTouchListener(new ButtonOnTouch(self));
            tv.setOnClickListener(view -> {
                jd.dialog.dismiss();
                // The new save starts with 10000 money before any name or role is set.
                Resources.playerSave = new PlayerSave();
                Resources.playerSave.money = 10000;
                // isShow is cleared before jd.show() reopens the same JavaDialog for the form, and
                // the dismiss listener at the end clears it again.
                jd.isShow = false;
                jd.show();
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window take input-method focus,
                // so the name fields can raise the soft keyboard.
                jd.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                jd.setDialogSizewithWidth(0.8, 1.64);
                LinearLayout f1 = new LinearLayout(self.getBaseContext()); f1.setOrientation(LinearLayout.VERTICAL); f1.setBackground(self.getDialogDrawable());
                {
                    TextView view1 = self.getAutoTextView(); f1.addView(view1);  self.setLw(view1, 0.8, 0.15,0, 0); view1.setBackgroundColor(Color.rgb(37, 0, 0));
                    view1.setTextColor(Color.WHITE); view1.setGravity(Gravity.CENTER); view1.setText("创建存档");
                }
                EditText t;
                {
                    LinearLayout f2 = new LinearLayout(self.getBaseContext()); f2.setBaselineAligned(false); f1.addView(f2);  self.setLw(f2, 0.76, 0.06, 0.02, 0.01);
                    TextView view1 = self.getAutoTextView(); f2.addView(view1); self.setLw(view1, 0.2, 0.06, 0, 0); view1.setTextColor(self.getTextColor()); view1.setText("帮派：");
                    // t holds the sect name and is read when the enter button is pressed.
                    t = new EditText(self.getBaseContext()); f2.addView(t); t.setHint("请输入帮派名字"); t.setPadding(self.getWidth(0.01),0,self.getWidth(0.01),0); t.setHintTextColor(self.getTextColor()); t.setBackground(self.getDialogDrawable()); t.setTextColor(self.getTextColor());
                }
                {
                    LinearLayout f2 = new LinearLayout(self.getBaseContext()); f2.setBaselineAligned(false); f1.addView(f2);  self.setLw(f2, 0.76, 0.06, 0.02, 0.01);
                    TextView view1 = self.getAutoTextView(); f2.addView(view1); self.setLw(view1, 0.2, 0.06, 0, 0); view1.setTextColor(self.getTextColor()); view1.setText("帮主：");
                    EditText t1 = new EditText(self.getBaseContext()); f2.addView(t1); t1.setHint("请输入帮主名字"); t1.setPadding(self.getWidth(0.01),0,self.getWidth(0.01),0); t1.setHintTextColor(self.getTextColor()); t1.setBackground(self.getDialogDrawable());  t1.setTextColor(self.getTextColor());
                    {
                        // The leader is built as a type-1 role shown in a RoleUI with talent
                        // editing enabled. Its name starts empty until the leader field is typed
                        // into.
                        Role r = new Role(1, self);
                        RoleUI ui = new RoleUI(self, r, 0.8, jd.dialog); ui.setTalent = true; ScrollView s1 = new ScrollView(self.getBaseContext()); s1.setVerticalScrollBarEnabled(false); s1.addView(ui);
                        r.name = "";
                        r.getAttribute(self);
                        f1.addView(s1);
                        self.setLwithWidth(s1, 0.8, 1.2, 0, 0);
                        t1.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }
                            @Override
                            public void afterTextChanged(Editable es) {
                                // Mirrors each edit of the leader field into both the on-screen
                                // name and the role, so the role name is always the latest text.
                                ui.nameTextView.setText(Function.StringConnect("姓名:", es.toString()));
                                ui.role.name = es.toString();
                            }
                        });
                        LinearLayout f3 = new LinearLayout(self.getBaseContext()); f1.addView(f3);
                        {
                            TextView tv1 = self.getAutoTextView(); f3.addView(tv1); self.setLwithWidth(tv1, 0.2, 0.08, 0.03, 0.03); tv1.setTextColor(self.getTextColor()); tv1.setText("重置属性"); tv1.setOnTouchListener(new ButtonOnTouch(self));
                            // Rerolls the leader through OnCreate(1, ...), then recomputes
                            // attributes and redraws the panel; names already typed are not
                            // cleared here.
                            tv1.setOnClickListener((view2) -> {r.OnCreate(1, self); r.getAttribute(self); ui.update();});
                        }
                        {
                            TextView tv1 = self.getAutoTextView(); f3.addView(tv1); self.setLwithWidth(tv1, 0.2, 0.08, 0.34, 0.03); tv1.setTextColor(self.getTextColor()); tv1.setText("进入游戏"); tv1.setOnTouchListener(new ButtonOnTouch(self));
                            tv1.setOnClickListener((view2) -> {
                                try {
                                    // Both names must be non-empty; each missing one shows a toast
                                    // and leaves the form open.
                                    if(t.getText().toString().length() == 0){Toast.makeText(self, "请输入帮派名称", Toast.LENGTH_SHORT).show();return;}
                                    if(t1.getText().toString().length() == 0){Toast.makeText(self, "请输入帮主名称",Toast.LENGTH_SHORT).show();return;}
                                    jd.dialog.dismiss();
                                    // The save's time is set to the current clock, so the first
                                    // load of this slot starts with no offline gap.
                                    Resources.playerSave.name = t.getText().toString(); Resources.playerSave.time = self.time; r.name = t1.getText().toString(); Resources.playerSave.roles.add(r);
                                    // Adds 29 type-0 members, making 30 roles with the leader.
                                    for (int i = 0; i < 29; i++) {
                                        Role r1 = new Role(0, self);
                                        DropList [] drops = Resources.getDropListData(0);
                                        // Five rolls per member. Each roll draws n in 0..9999 and
                                        // adds the first drop whose probability is below n, then
                                        // stops, so each roll gives at most one item. Example:
                                        // with probabilities 9000 then 5000, n = 9500 gives the
                                        // first item, n = 6000 the second, and n = 100 nothing.
                                        for(int u1 = 0 ; u1 < 5; u1 ++){
                                            int n = myArray.random.nextInt(10000);
                                            for(DropList u2 : drops) if(n > u2.probability) {r1.addItem(u2.id,0,1,self); break;}
                                        }
                                        // Adds item 55 with a count drawn from 0 to 5.
                                        r1.addItem(55, 0, myArray.random.nextInt(6), self);
                                        r1.getAttribute(self);
                                        Resources.playerSave.roles.add(r1);
                                    }
                                    // Same workshop reset and recount as on load, so a new save's
                                    // counts follow the same rule.
                                    for(int i  = 0; i < Resources.playerSave.makeDans.length; i ++){
                                        if(Resources.playerSave.makeDans[i] == null){Resources.playerSave.makeDans[i] = new MakeDan(); if(i == 0)Resources.playerSave.makeDans[i].max = 1;}
                                        Resources.playerSave.makeDans[i].min = 0;
                                    }
                                    for(int i  = 0; i < Resources.playerSave.makeEquipments.length; i ++){
                                        if(Resources.playerSave.makeEquipments[i] == null){Resources.playerSave.makeEquipments[i] = new MakeDan(); if(i == 0)Resources.playerSave.makeEquipments[i].max = 1;}
                                        Resources.playerSave.makeEquipments[i].min = 0;
                                    }
                                    for (Role r1 : Resources.playerSave.roles) {
                                        if (r1.makeDanData != null) {
                                            if (r1.state == 3) Resources.playerSave.makeDans[r1.makeDanData.useId].min++;
                                            else r1.makeDanData = null;
                                        }else if(r1.makeEquipment != null){
                                            if(r1.state == 4) Resources.playerSave.makeEquipments[r1.makeEquipment.useId].min++;
                                            else r1.makeEquipment = null;
                                        }
                                    }
                                    try {
                                        // A save failure is rethrown unchecked, so the outer catch
                                        // shows the debug dialog and none of the steps below run.
                                        Resources.SaveData(filePath); } catch (IOException e) { throw new RuntimeException(e);
                                    }
                                    // saveKey and mapSave are set only after the file is written.
                                    // The map save is read again for this slot.
                                    saveKey = filePath;Resources.mapSave = null; Resources.getMapSave();
                                    new HomePage(self).update();
                                    new StoryDialog(self).onCreate(Resources.getStoryData(0));
                                    // The editor prompt appears when no mod is loaded or the mod
                                    // allows cheating. With a mod that disallows it, neither
                                    // prompt below is shown.
                                    if(Resources.modIni == null || Resources.modIni.cheat){
                                        selectDialog s11 = Resources.makeSelectDialog(self, "提示", Html.fromHtml("是否开启内置编辑器？<br>*注：开启内置编辑器将无法获得任何成就", 0));
                                        s11.dialog.setCanceledOnTouchOutside(false);
                                        s11.dialog.setCancelable(false);
                                        s11.setOnClickWithButton((v) -> {
                                            s11.dialog.dismiss();
                                            // Choosing the editor marks the save as cheated,
                                            // refreshes the home page, saves through saveDialog
                                            // and opens the Editor.
                                            Resources.playerSave.isCheat = true;
                                            new HomePage(self).update();
                                            new saveDialog(self).onClick(null);
                                            new Editor().Show();
                                        });
                                        // The age prompt is tied to the editor prompt's dismissal,
                                        // so it follows either answer, but only when modKey is
                                        // null.
                                        s11.dialog.setOnDismissListener((d) -> {
                                            if(Resources.modKey == null){
                                                selectDialog s12 = Resources.makeSelectDialog(self, "提示", Html.fromHtml("是否开启寿命计算？<br>*注：开启寿命计算后，帮派成员寿命达到上限后，将会死亡，不开启则为无限寿命，无限寿命情况下，成员将只能通过酒馆手动招募获取。", 0));
                                                s12.dialog.setCanceledOnTouchOutside(false);
                                                s12.dialog.setCancelable(false);
                                                s12.setT1Text("开启");
                                                s12.setOnClickWithButton((v1) -> {
                                                    s12.dialog.dismiss();
                                                    Resources.playerSave.hasAge = true;
                                                });
                                                s12.setT2Text("关闭");
                                                s12.setOnClickWithPath((v1) -> {
                                                    s12.dialog.dismiss();
                                                    Resources.playerSave.hasAge = false;
                                                });
                                            }
                                        });
                                    }
                                    // Starts the same one-second clock thread as the load path,
                                    // once the new save is in place.
                                    new Thread(() -> {try { while (true) { Thread.sleep(1000); self.time ++; }} catch (Exception e) { Resources.makeDebugDialog(e); }}).start();


                                } catch (Exception e) {
                                    Resources.makeDebugDialog(e);
                                }
                            });
                        }
                    }
                }
                jd.dialog.setContentView(f1);
                // Closing the form by any route clears isShow and drops the activity's roleUI
                // reference.
                jd.dialog.setOnDismissListener((dialog1) -> {jd.isShow = false; self.roleUI = null;});
            });
        }
    }
}
