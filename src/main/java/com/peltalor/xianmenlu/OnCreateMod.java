/*
 * Builds the mod-editing dialog and saves the mod's ini.json. onClick first binds a ModIni to the
 * shared Resources state; when none was passed, it creates a default one with a fresh folder name.
 * It then lays out four text rows for name, author, version and description, followed by one
 * button row per content type, and each button opens its own list dialog. The save button copies
 * the text fields and Resources.effectLevel back into the ModIni, makes sure its folder under the
 * app's Mod directory exists through Excite, writes the object as JSON and opens SaveModDialog.
 * Resources is read and written throughout, so the static fields it holds outlive this dialog.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

public class OnCreateMod extends ShowMenu implements View.OnClickListener{
    /**
     * Null when a new mod is being created; onClick then replaces it with a default instance, so
     * later clicks reuse that instance.
     */
    ModIni modIni;
    public OnCreateMod(MainActivity self,ModIni modIni) {
        super(self);
        this.modIni = modIni;
    }
    /**
     * Creates the mod's folder, along with any missing parents, under the Mod directory in
     * app-private storage. The save action calls it just before writing ini.json there.
     */
    public void Excite(){
        File file = new File(self.getFilesDir().toString()+"/Mod/"+modIni.path);
        if (!file.exists()){
            file.mkdirs();
        }
    }

    /**
     * Picks a folder name not yet taken under Mod: it starts from the user name and appends "1"
     * until no file of that name exists. For user "abc", with "abc" and "abc1" already present,
     * the result is "abc11". Only existence is checked, so nothing is created here.
     */
    public String getPath(){
        StringBuilder path = new StringBuilder(Resources.getUSER());
        File file = new File(self.getFilesDir().toString()+"/Mod/"+path);
        while (file.exists()){
            path.append("1");
            file = new File(self.getFilesDir().toString()+"/Mod/"+path);
        }
        return file.getName();
    }
    /**
     * Plain input field for the form, with no background or padding so it blends with the label
     * beside it, and with the activity's text color.
     */
    EditText getEditText(){
        EditText editText = new EditText(self.getBaseContext());
        editText.setBackground(null);
        editText.setPadding(0,0,0,0);
        editText.setTextColor(self.getTextColor());
        return editText;
    }


    @Override
    public void onClick(View v) {
        try {
            // isShow stops a second copy of the form from being built while this dialog is already
            // visible.
            if (isShow){
                return;
            }
            // New mod: fill in placeholder metadata for the user to overwrite in the text fields,
            // owned by the current user so that isEditor is true for them.
            if (modIni == null) {
                modIni = new ModIni();
                modIni.key = "mod名称";
                modIni.author = "狗蛋";
                modIni.user = Resources.getUSER();
                modIni.info = "mod介绍";
                modIni.VERSION = "1.0";
                // The folder name is fixed here and stored in the ini, so renaming the mod later
                // through the name field does not move its folder.
                modIni.path = getPath();
                // Published so that code reading Resources.modIni sees the new mod. Unlike the
                // branch below, the global quality colors and texts are left unchanged.
                Resources.modIni = modIni;
            } else {
                // Existing mod: make it the current one and replace the global quality colors and
                // texts with the arrays it carries.
                Resources.modIni = modIni;
                Resources.itemQualityColor = Resources.modIni.itemQualityColor;
                Resources.routineQualityColor = Resources.modIni.routineQualityColor;
                Resources.routineQualityText = Resources.modIni.routineQualityText;
                Resources.itemQualityText = Resources.modIni.itemQualityText;
                // Constructed only for what its constructor does; the reference is not used
                // afterwards.
                LoadModDialog loadModDialog = new LoadModDialog(self,modIni.key);
            }
            // A ModIni whose effectLevel arrives as null gets the default four tier starts back,
            // so Resources.effectLevel is never set to null here.
            if(modIni.effectLevel == null){
                modIni.effectLevel = new int[]{0,4,8,12};
            }
            // The save action reads Resources.effectLevel, not this field, so whatever array
            // Resources holds at save time is the one that gets persisted.
            Resources.effectLevel = modIni.effectLevel;

            show();
            setDialogSizewithWidth(0.8);
            title.setText("MOD编辑");
            // Android dialogs whose content has no text field at creation get
            // FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard away. Clearing it lets the
            // EditTexts added below take typed input.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            LinearLayout choose = new LinearLayout(self.getBaseContext());
            choose.setBaselineAligned(false);
            window.addView(choose);
            TextView key = self.getAutoTextView();
            choose.addView(key);
            self.setLwithWidth(key, 0.2, 0.06, 0.01, 0.01);
            key.setTextColor(self.getTextColor());
            key.setText("MOD名：");
            EditText keyEditText = getEditText();
            choose.addView(keyEditText);
            // All four text rows use the same 0.2 label and 0.56 field sizes, so the fields line
            // up one under another.
            self.setLwithWidth(keyEditText, 0.56, 0.06, 0.01, 0.01);

            keyEditText.setText(modIni.key);
            LinearLayout chooseTwo = new LinearLayout(self.getBaseContext());
            chooseTwo.setBaselineAligned(false);
            window.addView(chooseTwo);
            TextView authorKey = self.getAutoTextView();
            chooseTwo.addView(authorKey);
            self.setLwithWidth(authorKey, 0.2, 0.06, 0.01, 0.01);
            authorKey.setTextColor(self.getTextColor());
            authorKey.setText("作者名：");
            EditText authorText = getEditText();
            chooseTwo.addView(authorText);
            self.setLwithWidth(authorText, 0.56, 0.06, 0.01, 0.01);
            authorText.setText(modIni.author);
            LinearLayout chooseThree = new LinearLayout(self.getBaseContext());
            chooseThree.setBaselineAligned(false);
            window.addView(chooseThree);
            TextView VERSIONKey = self.getAutoTextView();
            chooseThree.addView(VERSIONKey);
            self.setLwithWidth(VERSIONKey, 0.2, 0.06, 0.01, 0.01);
            VERSIONKey.setTextColor(self.getTextColor());
            VERSIONKey.setText("版本：");
            EditText VERSIONText = getEditText();
            chooseThree.addView(VERSIONText);
            self.setLwithWidth(VERSIONText, 0.56, 0.06, 0.01, 0.01);
            VERSIONText.setText(modIni.VERSION);
            LinearLayout chooseFour = new LinearLayout(self.getBaseContext());
            chooseFour.setBaselineAligned(false);
            window.addView(chooseFour);
            TextView infoKey = self.getAutoTextView();
            chooseFour.addView(infoKey);
            self.setLwithWidth(infoKey, 0.2, 0.06, 0.01, 0.01);
            infoKey.setTextColor(self.getTextColor());
            infoKey.setText("介绍：");
            EditText infoText = getEditText();
            chooseFour.addView(infoText);
            self.setLwithWidth(infoText, 0.56, 0.06, 0.01, 0.01);
            infoText.setText(modIni.info);


            LinearLayout SkillManager = new LinearLayout(self.getBaseContext());
            SkillManager.setBaselineAligned(self.isRunForeground);
            window.addView(SkillManager);
            TextView dropListKey = self.getAutoTextView();
            SkillManager.addView(dropListKey);
            self.setLwithWidth(dropListKey, 0.2, 0.06, 0.01, 0.01);
            dropListKey.setTextColor(self.getTextColor());
            dropListKey.setText("物品配置");
            // Each content row holds a label and a single "编辑" button, which getBarTextView
            // creates inside that row.
            TextView skillList = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, SkillManager);
            // OnItemTouch dims the button while it is pressed and calls performClick on release.
            // Because it consumes every touch event, that call is what fires the click listener
            // set on the next line.
            skillList.setOnTouchListener(new OnItemTouch());
            // A new list-dialog object is made each time the form is built and serves as this
            // button's click listener.
            skillList.setOnClickListener(new ItemJsonDialog(self,"物品列表"));



            LinearLayout RoutineManager = new LinearLayout(self.getBaseContext());
            RoutineManager.setBaselineAligned(self.isRunForeground);
            window.addView(RoutineManager);
            TextView routineKey = self.getAutoTextView();
            RoutineManager.addView(routineKey);
            self.setLwithWidth(routineKey, 0.2, 0.06, 0.01, 0.01);
            routineKey.setTextColor(self.getTextColor());
            routineKey.setText("功法配置");
            TextView routineText = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, RoutineManager);
            routineText.setOnTouchListener(new OnItemTouch());
            // The Input callback's Run(index, done) opens the RoutineEditor for Resources.routines
            // at that index and passes done through to the editor; withDouble and withInt do
            // nothing here.
            routineText.setOnClickListener(new RoutineJsonDialog(self, new Input(){
                @Override
                public void withDouble(double a) {}
                @Override
                public void Run(int a,Runnable s) {
                    RoutineEditor routineEditor = new RoutineEditor(self,Resources.routines[a],false,s);
                    // v is the view that opened this whole form, captured from onClick, and is
                    // reused as the click source that opens the editor.
                    routineEditor.onClick(v);
                }
                @Override
                public void withInt(int a) {}
            },true));


            LinearLayout SkillOpenManager = new LinearLayout(self.getBaseContext());
            SkillOpenManager.setBaselineAligned(self.isRunForeground);
            window.addView(SkillOpenManager);
            TextView skillKey = self.getAutoTextView();
            SkillOpenManager.addView(skillKey);
            self.setLwithWidth(skillKey, 0.2, 0.06, 0.01, 0.01);
            skillKey.setTextColor(self.getTextColor());
            skillKey.setText("技能配置");
            TextView skillOpenList = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, SkillOpenManager);
            skillOpenList.setOnTouchListener(new OnItemTouch());
            // Same pattern as routines: Run looks the skill up by index through
            // Resources.getSkillData and opens a SkillEditor with the done callback.
            skillOpenList.setOnClickListener(new SkillJsonList(self, new Input() {
                @Override
                public void withInt(int a) {

                }

                @Override
                public void Run(int a,Runnable s) {
                    SkillEditor skillEditor = new SkillEditor(self,Resources.getSkillData(a), false, s);
                    skillEditor.onClick(v);
                }

                @Override
                public void withDouble(double a) {

                }
            }, true));


            LinearLayout LevelManager = new LinearLayout(self.getBaseContext());
            LevelManager.setBaselineAligned(self.isRunForeground);
            window.addView(LevelManager);
            TextView levelKey = self.getAutoTextView();
            LevelManager.addView(levelKey);
            self.setLwithWidth(levelKey, 0.2, 0.06, 0.01, 0.01);
            levelKey.setTextColor(self.getTextColor());
            levelKey.setText("境界配置");
            TextView levelText = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, LevelManager);
            levelText.setOnTouchListener(new OnItemTouch());
            // LevelJsonList, like the two level lists, the two blueprint lists and TaskJsonList
            // below, takes only the activity and no Input callback.
            levelText.setOnClickListener(new LevelJsonList(self));


            LinearLayout RoleManager = new LinearLayout(self.getBaseContext());
            RoleManager.setBaselineAligned(self.isRunForeground);
            window.addView(RoleManager);
            TextView roleKey = self.getAutoTextView();
            RoleManager.addView(roleKey);
            self.setLwithWidth(roleKey, 0.2, 0.06, 0.01, 0.01);
            roleKey.setTextColor(self.getTextColor());
            roleKey.setText("人物配置");
            TextView roleText = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, RoleManager);
            roleText.setOnTouchListener(new OnItemTouch());
            roleText.setOnClickListener(new RoleJsonList(self, new Input() {
                @Override
                public void withInt(int a) {

                }

                @Override
                public void Run(int a,Runnable s) {
                    // Unlike the routine and skill editors, RoleEditor takes only the data and the
                    // done callback, with no extra false flag.
                    RoleEditor roleEditor = new RoleEditor(self,Resources.getRoleData(a),s);
                    roleEditor.onClick(v);
                }

                @Override
                public void withDouble(double a) {

                }
            }, true));

            LinearLayout EffectModManager = new LinearLayout(self.getBaseContext());
            EffectModManager.setBaselineAligned(self.isRunForeground);
            window.addView(EffectModManager);
            TextView EffectModKey = self.getAutoTextView();
            EffectModManager.addView(EffectModKey);
            self.setLwithWidth(EffectModKey, 0.2, 0.06, 0.01, 0.01);
            EffectModKey.setTextColor(self.getTextColor());
            EffectModKey.setText("特技模板");
            TextView EffectModText = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, EffectModManager);
            EffectModText.setOnTouchListener(new OnItemTouch());
            EffectModText.setOnClickListener(new EffectModJson(self,new Input() {
                @Override
                public void withInt(int a) {

                }
                @Override
                public void Run(int a,Runnable s) {
                    // Effect templates index Resources.effectMods directly, in the same way
                    // routines index Resources.routines.
                    EffectModEditor effectModEditor = new EffectModEditor(self,Resources.effectMods[a],s);
                    effectModEditor.onClick(v);
                }
                @Override
                public void withDouble(double a) {

                }
            },true));
            LinearLayout BattleMapManager = new LinearLayout(self.getBaseContext());
            BattleMapManager.setBaselineAligned(self.isRunForeground);
            window.addView(BattleMapManager);
            TextView BattleMapKey = self.getAutoTextView();
            BattleMapManager.addView(BattleMapKey);
            self.setLwithWidth(BattleMapKey, 0.2, 0.06, 0.01, 0.01);
            BattleMapKey.setTextColor(self.getTextColor());
            BattleMapKey.setText("战场编辑");
            TextView battleMapList = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, BattleMapManager);
            battleMapList.setOnTouchListener(new OnItemTouch());
            // The battle and drop lists are given null where the other lists receive an Input
            // callback.
            battleMapList.setOnClickListener(new BattleJsonList(self,null));



            LinearLayout DropListManager = new LinearLayout(self.getBaseContext());
            DropListManager.setBaselineAligned(self.isRunForeground);
            window.addView(DropListManager);
            TextView DropListKey = self.getAutoTextView();
            DropListManager.addView(DropListKey);
            self.setLwithWidth(DropListKey, 0.2, 0.06, 0.01, 0.01);
            DropListKey.setTextColor(self.getTextColor());
            DropListKey.setText("掉落配置");
            TextView dropTextView = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, DropListManager);
            dropTextView.setOnTouchListener(new OnItemTouch());
            dropTextView.setOnClickListener(new DropListJsonList(self,null));



            LinearLayout ExploreManager = new LinearLayout(self.getBaseContext());
            ExploreManager.setBaselineAligned(self.isRunForeground);
            window.addView(ExploreManager);
            TextView ExploreKey = self.getAutoTextView();
            ExploreManager.addView(ExploreKey);
            self.setLwithWidth(ExploreKey, 0.2, 0.06, 0.01, 0.01);
            ExploreKey.setTextColor(self.getTextColor());
            ExploreKey.setText("探索编辑");
            TextView exploreText = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, ExploreManager);
            exploreText.setOnTouchListener(new OnItemTouch());
            // Explore is the only list here that opens its editor from withInt rather than Run,
            // and ExploreEditor gets no done callback.
            exploreText.setOnClickListener(new ExploreJsonList(self, new Input() {
                @Override
                public void withInt(int a) {
                    ExploreEditor exploreEditor = new ExploreEditor(self, Resources.getExploreData(a));
                    exploreEditor.onClick(v);
                }

                @Override
                public void withDouble(double a) {
                }

            }, true));
            LinearLayout DanLevelLManager = new LinearLayout(self.getBaseContext());
            DanLevelLManager.setBaselineAligned(self.isRunForeground);
            window.addView(DanLevelLManager);
            TextView DanLevelKey = self.getAutoTextView();
            DanLevelLManager.addView(DanLevelKey);
            self.setLwithWidth(DanLevelKey, 0.2, 0.06, 0.01, 0.01);
            DanLevelKey.setTextColor(self.getTextColor());
            DanLevelKey.setText("炼丹等级");
            TextView danLevelTextView = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, DanLevelLManager);
            danLevelTextView.setOnTouchListener(new OnItemTouch());
            danLevelTextView.setOnClickListener(new MakeDanLevelJsonList(self));


            LinearLayout EquipmentLevelManager = new LinearLayout(self.getBaseContext());
            EquipmentLevelManager.setBaselineAligned(self.isRunForeground);
            window.addView(EquipmentLevelManager);
            TextView EquipmentLevelKey = self.getAutoTextView();
            EquipmentLevelManager.addView(EquipmentLevelKey);
            self.setLwithWidth(EquipmentLevelKey, 0.2, 0.06, 0.01, 0.01);
            EquipmentLevelKey.setTextColor(self.getTextColor());
            EquipmentLevelKey.setText("炼器等级");
            TextView equipmentLevelTextView = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, EquipmentLevelManager);
            equipmentLevelTextView.setOnTouchListener(new OnItemTouch());
            equipmentLevelTextView.setOnClickListener(new MakeEquipmentLevelJsonList(self));

            LinearLayout DanMapManager = new LinearLayout(self.getBaseContext());
            DanMapManager.setBaselineAligned(self.isRunForeground);
            window.addView(DanMapManager);
            TextView DanMapKey = self.getAutoTextView();
            DanMapManager.addView(DanMapKey);
            self.setLwithWidth(DanMapKey, 0.2, 0.06, 0.01, 0.01);
            DanMapKey.setTextColor(self.getTextColor());
            DanMapKey.setText("炼丹图纸");
            TextView danMapTextView = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, DanMapManager);
            danMapTextView.setOnTouchListener(new OnItemTouch());
            danMapTextView.setOnClickListener(new DanMapJsonList(self));


            LinearLayout EquipmentMapManager = new LinearLayout(self.getBaseContext());
            EquipmentMapManager.setBaselineAligned(self.isRunForeground);
            window.addView(EquipmentMapManager);
            TextView EquipmentMapKey = self.getAutoTextView();
            EquipmentMapManager.addView(EquipmentMapKey);
            self.setLwithWidth(EquipmentMapKey, 0.2, 0.06, 0.01, 0.01);
            EquipmentMapKey.setTextColor(self.getTextColor());
            EquipmentMapKey.setText("炼器图纸");
            TextView equipmentMapTextView = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, EquipmentMapManager);
            equipmentMapTextView.setOnTouchListener(new OnItemTouch());
            equipmentMapTextView.setOnClickListener(new EquipmentMapJsonList(self));


            LinearLayout TaskJsonManager = new LinearLayout(self.getBaseContext());
            TaskJsonManager.setBaselineAligned(false);
            window.addView(TaskJsonManager);
            TextView TaskJsonKey = self.getAutoTextView();
            TaskJsonManager.addView(TaskJsonKey);
            self.setLwithWidth(TaskJsonKey, 0.2, 0.06, 0.01, 0.01);
            TaskJsonKey.setTextColor(self.getTextColor());
            TaskJsonKey.setText("委托编辑");
            TextView taskTextView = getBarTextView("编辑", 0.24, 0.06, 0.01, 0.01, TaskJsonManager);
            taskTextView.setOnTouchListener(new OnItemTouch());
            taskTextView.setOnClickListener(new TaskJsonList(self));





            // Bottom row holding the save and close buttons.
            LinearLayout Check = new LinearLayout(self.getBaseContext());
            window.addView(Check);
            TextView resetTextView = getBarTextView("保存", 0.24, 0.06, 0.01, 0.01, Check);
            resetTextView.setOnTouchListener(new OnItemTouch());
            // Save copies the form into modIni and then writes it. The folder must exist before
            // SaveData runs, which is why Excite is called first.
            resetTextView.setOnClickListener(view->{
                    // Save time in epoch milliseconds, refreshed on every save.
                    modIni.time=System.currentTimeMillis();
                    modIni.key = keyEditText.getText().toString();
                    modIni.author = authorText.getText().toString();
                    modIni.VERSION = VERSIONText.getText().toString();
                    modIni.info = infoText.getText().toString();
                    modIni.effectLevel = Resources.effectLevel;
                    // After saving, Resources holds the name that was just typed.
                    Resources.modKey = modIni.key;
                    Excite();
                    try {
                        // gson serialises the whole ModIni to ini.json inside the mod's folder,
                        // including the quality arrays, drop keys and learn ranges.
                        Resources.SaveData(self.getFilesDir().toString() + "/Mod/" + modIni.path + "/ini.json", Resources.gson.toJson(modIni));
                    } catch (IOException e) {
                        // This runs inside the click listener after onClick has returned, so the
                        // outer catch does not handle it; a failed write surfaces as an uncaught
                        // RuntimeException.
                        throw new RuntimeException(e);
                    }
                // Reached only when the write succeeded; the edit dialog itself stays open.
                new SaveModDialog(self);
            });
            TextView closeTextView = getBarTextView("关闭", 0.24, 0.06, 0.3, 0.01, Check);
            closeTextView.setOnTouchListener(new OnItemTouch());
            // Closing discards unsaved text edits, but Resources keeps the modIni, effectLevel and
            // quality arrays that were bound when the form opened.
            closeTextView.setOnClickListener(view-> dialog.dismiss());
        } catch (Exception e) {
            // Any failure while building the form is reported through Resources.makeDebugDialog,
            // and the rows already added stay in place.
            Resources.makeDebugDialog(e);
        }
    }
}
