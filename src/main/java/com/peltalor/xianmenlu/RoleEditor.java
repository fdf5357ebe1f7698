/*
 * Builds, on click, a dialog that edits one RoleJson record: its name, sex, level, aptitudes,
 * talents, fate effects, routines, equipment, extra skills and extra attributes. Each control
 * writes straight into the shared roleJson object, so there is no separate save step. Every list
 * section keeps its container LinearLayout in a field, and its update method clears and rebuilds
 * that container after an add, delete or swap. onClick must run before any update method, because
 * it assigns those container fields. When the dialog is dismissed, the runnable given to the
 * constructor is run so the caller can react to the edited record.
 */
package com.peltalor.xianmenlu;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Used as a click listener; the record and the dismiss callback are held from construction, but no
 * view exists until onClick runs.
 */
public class RoleEditor extends ShowMenu implements  View.OnClickListener{
    RoleJson roleJson;
    /**
     * Labels indexed by roleJson.sex; the sex toggle cycles only through these three, so sex must
     * stay in 0–2 or the lookup throws.
     */
    final String strings[] = {"男","女","动物"};
    @Override
    public void onClick(View v) {

        // Stops a second copy of the editor from being built while one is open; the dismiss
        // listener at the end of onClick clears the flag again.
        if(isShow){
            return;
        }
        show();
        setDialogSizewithWidth(0.8,1.2);
        // Built once when the dialog opens; it supplies the name colour and the object handed to
        // the preview dialog.
        Role role = new Role(roleJson);
        // Clearing this window flag lets the dialog's EditText bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        title.setText("角色编辑");
        LinearLayout macro = null ;
        {


            macro = new LinearLayout(self.getBaseContext());
            macro.setBaselineAligned(false);
            window.addView(macro);

            TextView textView = self.getAutoTextView();
            macro.addView(textView);
            textView.setTextColor(self.getTextColor());
            textView.setText("姓名：");

            EditText editText = new EditText(self.getBaseContext());
            macro.addView(editText);
            editText.setPadding(0,0,0,0);

            // The name is coloured by the role's ability level, computed from the Role built
            // above.
            editText.setTextColor(Resources.AbilityTextColor[role.getabilitylevel()]);


            editText.setText(roleJson.name);
            // Only afterTextChanged does work: every keystroke copies the whole text back into
            // roleJson.name, so the field and the record never drift apart.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    roleJson.name = s.toString();

                }
            });

            TextView preview = getBarTextView("预览",0.16,0.06,0,0,macro);
            preview.setOnTouchListener(new OnItemTouch());
            // The preview opens RoleDialog with the Role created when this editor opened.
            preview.setOnClickListener(new RoleDialog(self,role));
        }
        {
            macro = new LinearLayout(self.getBaseContext());
            macro.setBaselineAligned(false);
            window.addView(macro);

            TextView textView = self.getAutoTextView();
            macro.addView(textView);
            textView.setTextColor(self.getTextColor());

            textView.setText("性别："+strings[roleJson.sex]+"[点击设置]");
            // Each tap advances sex and wraps after the last label, so 0→1→2→0, then redraws the
            // label from the new value.
            textView.setOnClickListener((View v1)->{
                if(roleJson.sex<2){
                    roleJson.sex++;
                }
                else{
                    roleJson.sex=0;
                }
                textView.setText("性别："+strings[roleJson.sex]+"[点击设置]");
            });
        }
        {
            macro = new LinearLayout(self.getBaseContext());
            macro.setBaselineAligned(false);
            window.addView(macro);


            TextView textView = self.getAutoTextView();
            macro.addView(textView);
            textView.setTextColor(self.getTextColor());
            // The level name is wrapped in a colour markup string and rendered through
            // Html.fromHtml, so the label shows that level's own colour.
            textView.setText(Html.fromHtml("境界："+Resources.getColor(Resources.levels[roleJson.level].key, Function.toColorString((int) Resources.levels[roleJson.level].color))+"[点击设置]",Html.FROM_HTML_MODE_LEGACY));
            // Tapping steps through Resources.levels and wraps after the last entry; with ten
            // levels, 9 goes back to 0, and the label is rebuilt the same way.
            textView.setOnClickListener((View v1)->{
                if(roleJson.level<Resources.levels.length-1){
                    roleJson.level++;
                }
                else{
                    roleJson.level=0;
                }
                textView.setText(Html.fromHtml("境界："+Resources.getColor(Resources.levels[roleJson.level].key, Function.toColorString((int) Resources.levels[roleJson.level].color))+"[点击设置]",Html.FROM_HTML_MODE_LEGACY));
            });
        }
        // Aptitude rows are added to window at this point, which places them between the level row
        // and the talent section.
        update();




        {//天赋
            macro= new LinearLayout(self.getBaseContext());
            macro.setBaselineAligned(false);
            window.addView(macro);

            getBarTextView("天赋配置",0.24,0.06,0.02,0.00,macro);
            TextView textView = getTextViewDemo(0.5,0.06,0.02,0.00,macro);
            textView.setText("*长按天赋名修改");
            macro= new LinearLayout(self.getBaseContext());
            macro.setBaselineAligned(false);
            window.addView(macro);
            // The second row becomes the talent container and must be stored before updateTalent,
            // which clears and fills it.
            talentLayout = macro;
            updateTalent();

        }

        {
            getBarTextView("命运特技",0.24,0.06,0.02,0.00);
            macro= new LinearLayout(self.getBaseContext());
            macro.setBaselineAligned(false);
            // Vertical so that each effect's block of text lines stacks under the previous one.
            macro.setOrientation(LinearLayout.VERTICAL);
            window.addView(macro);
            effectLayout = macro;
            updateEffect();
        }
        {

            macro= new LinearLayout(self.getBaseContext());
            macro.setBaselineAligned(false);
            window.addView(macro);
            getBarTextView("功法编辑",0.24,0.06,0.02,0.00,macro);
            // The add button shares the header row; the list itself gets its own vertical
            // container below it.
            TextView textView = getBarTextView("添加",0.16,0.06,0.36,0,macro);
            macro= new LinearLayout(self.getBaseContext());
            macro.setOrientation(LinearLayout.VERTICAL);
            window.addView(macro);
            routineLayout = macro;
            updateRoutine();
            textView.setOnTouchListener(new OnItemTouch());
            // Grows the routine array by one, copying the existing inner arrays by reference; e.g.
            // length 2 becomes 3 with a new {0,0} entry, meaning routine id 0 at level index 0.
            textView.setOnClickListener((View view)->{
                if(roleJson.routine!=null){
                    int newArray[][] = new int[roleJson.routine.length+1][];
                    System.arraycopy(roleJson.routine,0,newArray,0,roleJson.routine.length);
                    newArray[newArray.length-1]=new int[2];
                    roleJson.routine=newArray;
                }
                else{
                    // A null list is the empty state, so the first add creates a one-entry array
                    // instead of copying.
                    roleJson.routine=new int[1][];
                    roleJson.routine[0]=new int[2];
                }
                // Rebuilding redraws all rows, so the new entry gets working modify, delete and
                // level controls.
                updateRoutine();
                Toast.makeText(self,"添加成功",Toast.LENGTH_SHORT).show();
            });
        }
        {

            macro= new LinearLayout(self.getBaseContext());
            macro.setBaselineAligned(false);
            window.addView(macro);
            getBarTextView("装备编辑",0.24,0.06,0.02,0.00,macro);
            TextView textView = getBarTextView("添加",0.16,0.06,0.36,0,macro);
            macro= new LinearLayout(self.getBaseContext());
            macro.setOrientation(LinearLayout.VERTICAL);
            window.addView(macro);
            equipmentLayout = macro;
            updateEquipment();
            textView.setOnTouchListener(new OnItemTouch());
            textView.setOnClickListener((View view)->{
                // New equipment entries are {0,0,1}: updateEquipment reads slot 0 as the item id
                // and slot 1 as the enhancement level.
                if(roleJson.equipment!=null){
                    int newArray[][] = new int[roleJson.equipment.length+1][];
                    System.arraycopy(roleJson.equipment,0,newArray,0,roleJson.equipment.length);
                    newArray[newArray.length-1]=new int[]{0,0,1};
                    roleJson.equipment=newArray;
                    updateEquipment();
                }
                else{
                    roleJson.equipment=new int[1][];
                    roleJson.equipment[0]=new int[]{0,0,1};
                    updateEquipment();
                }
            });
        }
        {

            macro= new LinearLayout(self.getBaseContext());
            macro.setBaselineAligned(false);
            window.addView(macro);
            getBarTextView("额外技能",0.24,0.06,0.02,0.00,macro);
            TextView textView = getBarTextView("添加",0.16,0.06,0.36,0,macro);
            macro= new LinearLayout(self.getBaseContext());
            macro.setOrientation(LinearLayout.VERTICAL);
            window.addView(macro);
            skillLayout = macro;
            updateSkillList();
            textView.setOnTouchListener(new OnItemTouch());
            textView.setOnClickListener((View view)->{
                // Adds a {0,0} skill entry, read by updateSkillList as skill id and level index,
                // using the same null-means-empty rule as the other lists.
                if(roleJson.SkillList!=null){
                    int newArray[][] = new int[roleJson.SkillList.length+1][];
                    System.arraycopy(roleJson.SkillList,0,newArray,0,roleJson.SkillList.length);
                    newArray[newArray.length-1]=new int[2];
                    roleJson.SkillList=newArray;

                }
                else{
                    roleJson.SkillList=new int[1][];
                    roleJson.SkillList[0]=new int[2];
                }
                updateSkillList();
            });
        }

        // The header is placed directly on window, and the attribute rows get their own vertical
        // container after it.
        getBarTextView("额外属性",0.24,0.06,0.02,0.00,window);

        macro= new LinearLayout(self.getBaseContext());
        macro.setOrientation(LinearLayout.VERTICAL);
        window.addView(macro);
        attributeLayout = macro;
        updateAttribute();
        // Dismissing resets the reentry guard and then runs the caller's callback, after all edits
        // have been written into roleJson.
        dialog.setOnDismissListener((DialogInterface d)->{
            isShow = false;
            runnable.run();
        });
    }

    /**
     * Keeps the record to edit and the callback to run on dismiss; views are created later, in
     * onClick.
     */
    public RoleEditor(MainActivity self, RoleJson roleJson, Runnable runnable){
        super(self);
        this.roleJson = roleJson;
        this.runnable = runnable;
    }

    /**
     * Run once each time the editor dialog closes.
     */
    Runnable runnable;
    /**
     * The container fields are assigned inside onClick; the update methods call removeAllViews on
     * them, so they need onClick to have run first.
     */
    LinearLayout equipmentLayout;
    LinearLayout routineLayout;
    LinearLayout skillLayout;
    LinearLayout talentLayout;
    LinearLayout effectLayout;
    /**
     * Clears skillLayout and adds, for each SkillList entry, a name row with modify and delete
     * buttons, then a level row beneath it.
     */
    void updateSkillList(){
        skillLayout.removeAllViews();
        if(roleJson.SkillList!=null){
            for(int i = 0; i< roleJson.SkillList.length; i++) {
                // The handlers capture this inner array itself, so writes to skillData land in
                // roleJson.SkillList without a lookup by index.
                int skillData[] = roleJson.SkillList[i];
                Skill skill = Resources.getSkillData(skillData[0]);
                LinearLayout macro = new LinearLayout(self.getBaseContext());
                macro.setBaselineAligned(false);
                skillLayout.addView(macro);

                TextView textView1 = self.getAutoTextView();
                macro.addView(textView1);
                textView1.setTextColor(Resources.getItemTextColor(skill.quality));
                textView1.setText(skill.name);
                TextView t1 = getBarTextView("修改",0.16,0.06,0.02,0,macro);
                TextView t2 = getBarTextView("删除",0.16,0.06,0.02,0,macro);
                t1.setOnTouchListener(new OnItemTouch());
                // Editing takes two steps: SkillJsonList yields a skill id, then
                // SelectRoutineSkillUI opens for that id at the current level, and its returned id
                // is stored.
                t1.setOnClickListener(new SkillJsonList(self, new Input() {
                    @Override
                    public void withInt(int id) {
                        new SelectRoutineSkillUI(self, new RoleSkill(id, skillData[1], null), new Input() {
                            @Override
                            public void withInt(int id) {
                                // Only the id slot changes here; the level in skillData[1] is
                                // kept, and only this row's name and colour are refreshed rather
                                // than the whole list.
                                skillData[0]=id;
                                Skill selected = Resources.getSkillData(skillData[0]);
                                textView1.setTextColor(Resources.getSkillTextColor(selected.quality));
                                textView1.setText(selected.name);
                            }

                            @Override
                            public void withDouble(double d) {

                            }
                        }).onClick(t1);
                    }

                    @Override
                    public void withDouble(double d) {

                    }
                }));
                t2.setOnTouchListener(new OnItemTouch());
                t2.setOnClickListener((View v)->{
                    // Removing the last entry sets the list back to null, the same empty state the
                    // add button checks for.
                    if(roleJson.SkillList.length==1){
                        roleJson.SkillList=null;
                    }
                    else{
                        int rs[][] = new int[roleJson.SkillList.length-1][];
                        int m = 0;
                        for(int[] k : roleJson.SkillList){
                            // Entries are skipped by reference identity, so only this exact inner
                            // array is removed, even if another entry holds the same id and level.
                            if(k==skillData){
                                continue;
                            }
                            rs[m]=k;
                            m++;
                        }
                        roleJson.SkillList=rs;
                    }
                    // The list is rebuilt so that the remaining rows' handlers capture the new
                    // array.
                    updateSkillList();
                });

                TextView textView = self.getAutoTextView();
                skillLayout.addView(textView);
                textView.setTextColor(self.getTextColor());
                // The stored level is a 0-based index shown plus one, so 0–9 appears as level
                // 1–10.
                textView.setText("技能等级："+(skillData[1]+1)+"级[点击设置]");
                textView.setOnClickListener((View v1)->{
                    // Tapping steps the level up and wraps from 9 (shown as 10) back to 0 (shown
                    // as 1).
                    if(skillData[1]<9){
                        skillData[1]++;
                    }
                    else{
                        skillData[1]=0;
                    }
                    textView.setText("技能等级："+(skillData[1]+1)+"级[点击设置]");
                });
            }
        }
    }

    /**
     * Rebuilds equipmentLayout with, for each entry, a name row with modify and delete buttons,
     * followed by an enhancement row.
     */
    void updateEquipment(){
        equipmentLayout.removeAllViews();
        if(roleJson.equipment!=null){
            for(int i = 0; i< roleJson.equipment.length; i++) {
                // Handlers look entries up by this position; the position stays valid because
                // every delete triggers a full rebuild.
                final int index = i;
                Item item = Resources.getItemData(roleJson.equipment[i][0]);
                LinearLayout macro = new LinearLayout(self.getBaseContext());
                macro.setBaselineAligned(false);
                equipmentLayout.addView(macro);

                TextView textView1 = new TextView(self.getBaseContext());
                textView1.setTextColor(Resources.getItemTextColor(item.quality));
                macro.addView(textView1);
                textView1.setText(item.name);
                TextView t1 = getBarTextView("修改",0.16,0.06,0,0,macro);
                TextView t2 = getBarTextView("删除",0.16,0.06,0.01,0,macro);

                TextView textView = self.getAutoTextView();
                equipmentLayout.addView(textView);
                textView.setTextColor(self.getTextColor());
                textView.setText("强化等级：+"+roleJson.equipment[i][1]+"[点击设置]");
                textView.setOnClickListener((View v1)->{
                    // Enhancement runs 0–12 and wraps, so tapping at +12 sets it back to +0.
                    if(roleJson.equipment[index][1]<12){
                        roleJson.equipment[index][1]++;
                    }
                    else{
                        roleJson.equipment[index][1]=0;
                    }
                    textView.setText("强化等级：+"+roleJson.equipment[index][1]+"[点击设置]");
                });

                t1.setOnTouchListener(new OnItemTouch());
                // The picker gets the entry's current enhancement level and a filter that accepts
                // only items whose type is 0; the chosen id replaces slot 0 and the row's name and
                // colour are refreshed.
                t1.setOnClickListener(new SelectEquipment(self, new Input() {
                    @Override
                    public void withInt(int i) {
                        roleJson.equipment[index][0]=i;
                        textView1.setTextColor(Resources.getItemTextColor(Resources.getItemData(roleJson.equipment[index][0]).quality));
                        textView1.setText(Resources.getItemData(roleJson.equipment[index][0]).name);
                    }

                    @Override
                    public void withDouble(double d) {

                    }
                },roleJson.equipment[i][1], new Compare<Item>() {
                    @Override
                    public boolean isTrue(Item item) {
                        return item.type==0;
                    }
                    @Override
                    public boolean isClick(Item item) {
                        return false;
                    }
                }));

                t2.setOnTouchListener(new OnItemTouch());
                t2.setOnClickListener((View v)->{
                    // A single remaining entry becomes null; otherwise a copy one shorter is made,
                    // leaving out the entry at index.
                    if(roleJson.equipment.length==1){
                        roleJson.equipment=null;
                    }
                    else{
                        int rs[][] = new int[roleJson.equipment.length-1][];
                        int m = 0;
                        for(int i1=0;i1<roleJson.equipment.length;i1++){
                            if(i1==index){
                                continue;
                            }
                            rs[m]=roleJson.equipment[i1];
                            m++;
                        }
                        roleJson.equipment=rs;
                    }
                    updateEquipment();
                });
            }
        }
    }

    /**
     * Rebuilds routineLayout with two rows per routine: name with modify and delete, then its
     * cultivation level in a separate row.
     */
    void updateRoutine(){
        routineLayout.removeAllViews();
        if(roleJson.routine!=null){
            for(int i = 0; i< roleJson.routine.length; i++) {
                final int index = i;
                Routine stR = Resources.getRoutineData(roleJson.routine[i][0]);
                LinearLayout macro = new LinearLayout(self.getBaseContext());
                macro.setBaselineAligned(false);
                routineLayout.addView(macro);


                TextView textView1 = new TextView(self.getBaseContext());
                textView1.setTextColor(Resources.getSkillTextColor(stR.quality));
                macro.addView(textView1);
                textView1.setText(stR.name);
                TextView t1 = getBarTextView("修改",0.16,0.06,0,0,macro);
                TextView t2 = getBarTextView("删除",0.16,0.06,0.01,0,macro);


                macro = new LinearLayout(self.getBaseContext());
                macro.setBaselineAligned(false);
                routineLayout.addView(macro);

                TextView textView = self.getAutoTextView();
                macro.addView(textView);
                textView.setTextColor(self.getTextColor());
                textView.setText("修炼等级：第"+(roleJson.routine[i][1]+1)+"重[点击设置]");
                textView.setOnClickListener((View v1)->{
                    // The level is a 0-based index shown plus one as the n-th tier, 0–9, wrapping
                    // from 9 back to 0.
                    if(roleJson.routine[index][1]<9){
                        roleJson.routine[index][1]++;
                    }
                    else{
                        roleJson.routine[index][1]=0;
                    }
                    textView.setText("修炼等级：第"+(roleJson.routine[index][1]+1)+"重[点击设置]");
                });
                t1.setOnTouchListener(new OnItemTouch());
                // RoutineJsonDialog picks an id, then SelectRoutineUI opens with that id at the
                // entry's current level; its returned id is written to slot 0 and the name row is
                // recoloured.
                t1.setOnClickListener(new RoutineJsonDialog(self, new Input() {
                    @Override
                    public void withInt(int id) {
                        new SelectRoutineUI(self, new RoleRoutine(id, roleJson.routine[index][1]), null, new Input() {
                            @Override
                            public void withInt(int id) {
                                roleJson.routine[index][0] = id;
                                Routine stR = Resources.getRoutineData(roleJson.routine[index][0]);
                                textView1.setTextColor(Resources.getSkillTextColor(stR.quality));
                                textView1.setText(stR.name);
                            }

                            @Override
                            public void withDouble(double d) {

                            }
                        }).onClick(t1);
                    }

                    @Override
                    public void withDouble(double d) {

                    }
                },false));

                t2.setOnTouchListener(new OnItemTouch());
                t2.setOnClickListener((View v)->{
                    // The same removal as the other lists, with the branches swapped: more than
                    // one entry copies all but index, and one entry leaves null.
                    if(roleJson.routine.length>1){
                        int rs[][] = new int[roleJson.routine.length-1][];
                        int m = 0;
                        for(int i1=0;i1<roleJson.routine.length;i1++){
                            if(index==i1){
                                continue;
                            }
                            rs[m]=roleJson.routine[i1];
                            m++;
                        }
                        roleJson.routine=rs;
                    }
                    else{
                        roleJson.routine=null;
                    }
                    updateRoutine();
                });
            }
        }
    }

    /**
     * Reads roleJson.effect without a null check, so that array must exist before this runs; each
     * slot gets name, unlock level, description and a modify button.
     */
    void updateEffect(){
        effectLayout.removeAllViews();
        for (int i = 0; i< roleJson.effect.length;i++){
            LinearLayout macro = new LinearLayout(self.getBaseContext());
            macro.setOrientation(LinearLayout.VERTICAL);
            effectLayout.addView(macro);

            final TextView textView = self.getAutoTextView();
            macro.addView(textView);
            textView.setTextColor(self.getTextColor());
            textView.setText("特技名："+Resources.effects[roleJson.effect[i]].name);

            final TextView textView3 = self.getAutoTextView();
            macro.addView(textView3);
            // The unlock level comes from Resources.effectLevel at the slot position, not from the
            // chosen effect, so it stays with the slot when the effect is swapped.
            textView3.setTextColor(Resources.getlevelTextColor(Resources.effectLevel[i]));
            textView3.setText("开启境界："+Resources.levels[Resources.effectLevel[i]].key);

            final TextView textView2 = self.getAutoTextView();
            macro.addView(textView2);
            textView2.setTextColor(self.getTextColor());
            textView2.setText("特技介绍："+Resources.effects[roleJson.effect[i]].getInfo(0));

            TextView paste = getBarTextView("修改",0.16,0.06,0.02,0,macro);

            paste.setOnTouchListener(new OnItemTouch());
            // The chosen effect id overwrites this slot only, and the name and description lines
            // are refreshed in place.
            final int finalI = i; paste.setOnClickListener(new SelectEffect(self, new Input() {
                @Override
                public void withInt(int id) {
                    roleJson.effect[finalI]=id;
                    textView.setText("特技名："+Resources.effects[roleJson.effect[finalI]].name);
                    textView2.setText("特技介绍："+Resources.effects[roleJson.effect[finalI]].getInfo(0));
                }

                @Override
                public void withDouble(double d) {

                }
            }));
        }
    }

    /**
     * Shows one button per talent and, while fewer than five are held, a final add button. Tap
     * gives details and delete, long press swaps the talent.
     */
    void updateTalent(){
        talentLayout.removeAllViews();
        if(roleJson.talent!=null){

            for (int i = 0; i< roleJson.talent.length;i++){
                final int index = i;
                TextView select = getTextViewDemo(0.15,0.06,0.2/24,0.00,talentLayout);
                select.setGravity(Gravity.CENTER);
                // Stored talent values are used directly as indexes into Resources.talents, and
                // pickers store tr.id, so ids are expected to match positions in that array.
                select.setTextColor(Resources.AbilityTextColor[Resources.talents[roleJson.talent[i]].level]);

                select.setText(Resources.talents[roleJson.talent[i]].name);
                // The tap opens a detail dialog whose button deletes this talent; it dismisses
                // first, then shrinks the array (or nulls it at one entry) and rebuilds.
                select.setOnClickListener((View v)->{
                    selectDialog dialog = new selectDialog(self,0.6,0.4);

                    dialog.setTitle("天赋介绍");

                    dialog.setMassage(roleJson.getTalentInfo(index));

                    dialog.setT1Text("删除");

                    dialog.setOnClickWithButton((View v1)->{
                        dialog.dialog.dismiss();
                        if(roleJson.talent.length==1){
                            roleJson.talent=null;
                        }
                        else{
                            int rs[] = new int[roleJson.talent.length-1];
                            int m = 0;
                            for(int i1=0;i1<roleJson.talent.length;i1++){
                                if(i1==index){
                                    continue;
                                }
                                rs[m]=roleJson.talent[i1];
                                m++;
                            }
                            roleJson.talent=rs;
                        }
                        updateTalent();
                    });

                });

                // Long press opens a picker and replaces the talent at index in place, refreshing
                // only this button; returning true keeps the tap handler from firing too.
                select.setOnLongClickListener((View v)->{
                    ShowMenu menu = new ShowMenu(self);
                    menu.show();

                    menu.setDialogSizewithWidth(0.8,1.2);
                    menu.title.setText("天赋选择");

                    PurItemList itemList = new PurItemList(self.getBaseContext(),self.Width*0.15f,self.Width*0.05f/6,5, menu.window);

                    for(Talent tr : Resources.talents){
                        // Only talents the role does not already have are listed, which prevents
                        // duplicates both on swap and on add.
                        if(!roleJson.hasTalent(tr.id)){
                            itemList.addChild(tr.name, self.qualityColor[tr.level], new Runnable() {
                                @Override
                                public void run() {
                                    menu.dialog.dismiss();
                                    roleJson.talent[index]=tr.id;
                                    select.setTextColor(Resources.AbilityTextColor[Resources.talents[roleJson.talent[index]].level]);
                                    select.setText(Resources.talents[roleJson.talent[index]].name);
                                }
                            });
                        }
                    }
                    return true;
                });
            }
        }

        // Caps the role at five talents: with four the add button shows, and once the fifth is
        // added the rebuild leaves it out.
        if(roleJson.talent==null||roleJson.talent.length<5){
            TextView select = getTextViewDemo(0.15,0.06,0.2/24,0.00,talentLayout);
            select.setGravity(Gravity.CENTER);
            select.setTextColor(self.getTextColor());

            select.setText("新增天赋");
            select.setOnClickListener((View v)->{
                ShowMenu menu = new ShowMenu(self);
                menu.show();

                menu.setDialogSizewithWidth(0.8,1.2);
                menu.title.setText("天赋选择");

                PurItemList itemList = new PurItemList(self.getBaseContext(),self.Width*0.15f,self.Width*0.05f/6,5, menu.window);

                for(Talent tr : Resources.talents){
                    if(!roleJson.hasTalent(tr.id)){
                        itemList.addChild(tr.name, self.qualityColor[tr.level], new Runnable() {
                            @Override
                            public void run() {
                                menu.dialog.dismiss();

                                // Appends by copying into an array one longer, or starts a
                                // one-element array when the list is null, then rebuilds the whole
                                // row.
                                if(roleJson.talent!=null){
                                    int newArray[] = new int[roleJson.talent.length+1];
                                    System.arraycopy(roleJson.talent,0,newArray,0,roleJson.talent.length);
                                    newArray[newArray.length-1]=tr.id;
                                    roleJson.talent=newArray;
                                }
                                else{
                                    roleJson.talent=new int[]{tr.id};
                                }
                                updateTalent();
                            }
                        });
                    }
                }



            });

        }


    }

    /**
     * Builds one row per labelled bonus attribute, each with an input button that writes a whole
     * number into the matching slot.
     */
    void updateAttribute(){
        final String keys[] = {"生命","真气","攻击","防御","暴击","暴击抗性","闪避","无视闪避","最终伤害","伤害减免","普攻伤害","技能伤害","攻击速度","修炼速度","普攻伤害减免","技能伤害减免","灵念","暴击伤害","暴伤减免"};

        attributeLayout.removeAllViews();

        if(roleJson.attribute==null){
            // A missing attribute array is created with 20 zeroed slots; the loop below reaches
            // only the first 19, one per label.
            roleJson.attribute = new int[20];
        }
        for(int i=0;i<19;i++){
            final LinearLayout ll = new LinearLayout(self.getBaseContext());
            ll.setBaselineAligned(false);
            attributeLayout.addView(ll);
            final TextView textView = self.getAutoTextView();
            ll.addView(textView);
            textView.setTextColor(self.getTextColor());

            textView.setText(keys[i]+"："+ roleJson.attribute[i]);


            TextView paste = getBarTextView("输入",0.16,0.06,0,0,ll);

            paste.setOnTouchListener(new OnItemTouch());
            // InputNumber is prefilled with the slot's current value; on entry, withInt stores it
            // and rewrites only this row's label.
            final int finalI5 = i;paste.setOnClickListener(new InputNumber(paste, new Input() {

                @Override
                public void withInt(int i) {
                    roleJson.attribute[finalI5] = i;
                    textView.setText(keys[finalI5]+"："+ roleJson.attribute[finalI5]);
                }
                @Override
                public void withDouble(double d) {

                }
            }, String.valueOf(roleJson.attribute[i])));
        }
    }

    LinearLayout attributeLayout;

    /**
     * Adds one aptitude row per ability value directly to window. These rows have no container
     * field and are never rebuilt, and the six labels cap ability at six entries.
     */
    void update(){
        final String keys[] = {"生命资质","真气资质","攻击资质","防御资质","灵念资质","修炼资质"};
        for(int i=0;i< roleJson.ability.length;i++){
            final LinearLayout ll = new LinearLayout(self.getBaseContext());
            ll.setBaselineAligned(false);
            window.addView(ll);
            final TextView textView = self.getAutoTextView();
            ll.addView(textView);
            textView.setTextColor(self.getTextColor());

            textView.setText(keys[i]+ roleJson.ability[i]);


            TextView paste = getBarTextView("输入",0.16,0.06,0,0,ll);

            paste.setOnTouchListener(new OnItemTouch());
            // Each input writes the typed number into its own ability slot and updates that row's
            // label, using the copied index finalI5 because the loop variable cannot be captured.
            final int finalI5 = i;paste.setOnClickListener(new InputNumber(paste, new Input() {
                @Override
                public void withInt(int i) {
                    roleJson.ability[finalI5] = i;
                    textView.setText(keys[finalI5]+roleJson.ability[finalI5]);
                }

                @Override
                public void withDouble(double d) {

                }
            }, String.valueOf(roleJson.ability[i])));
        }
    }

}
