/*
 * Runs a dialog that edits one Routine object in place: its name, quality and type, a list of
 * per-level attributes, a list of extra attribute entries and a list of attached skills. onClick
 * builds the dialog and one section per list, each with its own container layout. updateAttribute,
 * updateAttributeData and updateSkillList rebuild those containers from the routine's arrays, and
 * every add, edit and delete handler changes the arrays before calling the matching rebuild. For a
 * new routine the bottom button appends it to Resources.routines and runs the stored callback.
 */
package com.peltalor.xianmenlu;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Serves as its own click listener: attaching an instance to a view and clicking that view opens
 * the editor dialog, using the dialog, window, title and isShow members inherited from ShowMenu.
 */
public class RoutineEditor extends ShowMenu implements View.OnClickListener{
    String[] attrText=new String[]{
            "生命提升X点","基础生命X%","真气提升X","基础真气X%","灵念提升X",
            "基础灵念X%","攻击提升X","基础攻击X%","防御提升X","基础防御X%",
            "暴击提升X%","闪避提升X%","暴击抗性提升X%","无视闪避提升X%","暴击伤害提升X%",
            "暴伤减免提升X%","最终伤害提升X%","伤害减免提升X%","普攻伤害提升X%","普伤减免X%",
            "技能伤害X%","技伤减免X%","修炼效率+X","修炼效率提升X%","攻击速度提升X%",
            "炼丹效率提升X%","炼丹成功率提升X%","出丹数量提升X%","炼器效率提升X%","炼器成功率提升X%","炼器极品率提升X%",
            "提升Y技能威力X%","减少Y技能CDX%","减少Y技能CDX秒","提升Y技能伤害段数X段","减少Y技能真气消耗X%",
            /*额外属性*/"提升X点修为","学习Z功法","探索额外金钱掉落提升X%","探索额外物品掉落X%"};
    /**
     * Labels indexed by routine.AIType; the five entries match the wrap at 5 in the type click
     * handler.
     */
    String[] types=new String[]{"通用流","普攻流","技能流","炼丹流","炼器流"};
    /**
     * Display templates for per-level attributes, indexed by attribute[0], with X replaced by
     * attribute[1]; indices 0 to 30 mirror attrDataText and the last two sit at indices 57 and 58.
     */
    String[] maxAttr=new String[]{
            "生命提升X点","最大生命提升X%","真气提升X","最大真气提升X%","灵念提升X",
            "最大灵念提升X%","攻击提升X","最大攻击提升X%","防御提升X","最大防御提升X%",
            "暴击提升X%","闪避提升X%","暴击抗性提升X%","无视闪避提升X%","暴击伤害提升X%",
            "暴伤减免提升X%","最终伤害提升X%","伤害减免提升X%","普攻伤害提升X%","普伤减免X%",
            "技能伤害X%","技伤减免X%","修炼效率+X","修炼效率提升X%","攻击速度提升X%",
            "炼丹效率提升X%","炼丹成功率提升X%","出丹数量提升X%","炼器效率提升X%","炼器成功率提升X%","炼器极品率提升X%",
            "闪退","闪退","闪退","闪退","闪退","闪退","闪退","闪退","闪退","闪退",
            "闪退","闪退","闪退","闪退","闪退","闪退","闪退","闪退","闪退","闪退",
            "闪退","闪退","闪退","闪退","闪退","闪退",
            "寿命提升X年","最大寿命提升X%"
    };
    /**
     * Templates for extra attribute entries, indexed by entry[0], where entry[1] fills Y with a
     * skill name, entry[2] fills X (or Z, as a routine index) and entry[3] is the required level;
     * also passed to AttributeDataEditor as its choice list.
     */
    String[] attrDataText=new String[]{
            "生命提升X点","最大生命提升X%","真气提升X","最大真气提升X%","灵念提升X",
            "最大灵念提升X%","攻击提升X","最大攻击提升X%","防御提升X","最大防御提升X%",
            "暴击提升X%","闪避提升X%","暴击抗性提升X%","无视闪避提升X%","暴击伤害提升X%",
            "暴伤减免提升X%","最终伤害提升X%","伤害减免提升X%","普攻伤害提升X%","普伤减免X%",
            "技能伤害X%","技伤减免X%","修炼效率+X","修炼效率提升X%","攻击速度提升X%",
            "炼丹效率提升X%","炼丹成功率提升X%","出丹数量提升X%","炼器效率提升X%","炼器成功率提升X%","炼器极品率提升X%",
            "提升Y技能威力X%","减少Y技能CDX%","减少Y技能CDX秒","提升Y技能伤害段数X段","减少Y技能真气消耗X%",
            /*额外属性*/"提升X点修为","学习Z功法","探索额外金钱掉落提升X%","探索额外物品掉落X%",
            "闪退","闪退","闪退","闪退","闪退","闪退","闪退","闪退","闪退","闪退",
            "闪退","闪退","闪退","闪退","闪退","闪退","闪退",
            "寿命提升X年","寿命提升X%"
    };
    /**
     * Edited directly by every handler, so changes stay on this object even if the dialog is
     * closed with 关闭.
     */
    Routine routine;
    /**
     * Chooses whether the bottom-left button appends the routine to Resources.routines or is
     * relabeled 删除.
     */
    boolean isNew;
    Runnable runnable;
    public RoutineEditor(MainActivity self,Routine routine,boolean isNew,Runnable runnable){
        super(self);
        this.routine=routine;
        this.isNew=isNew;
        this.runnable=runnable;
    }
    /**
     * Truncates attribute[0] to pick the template and formats attribute[1] with
     * String.valueOf(double), so {6, 15} gives "攻击提升15.0".
     */
    public String replaceAttribute(double[] attribute){
        return maxAttr[(int)attribute[0]].replace("X",String.valueOf(attribute[1]));
    }
    /**
     * All three lookups run for every template, even one without Y or Z, so data[1] is passed to
     * getSkillData every time. For {31, 2, 10, 3}, "提升Y技能威力X%" becomes "提升" + name of skill 2 +
     * "技能威力10.0%". The Z index is clamped to the last routine entry: with five entries, data[2] =
     * 99 reads index 4.
     */
    public String toText(String text,double[] data){
        text=text.replace("X",String.valueOf(data[2]));
        text=text.replace("Y",Resources.getSkillData((int)data[1]).name);
        text=text.replace("Z",Resources.getRoutineData(Math.min((int)data[2],Resources.getRoutineJson().length-1)).name);
        return text;
    }
    /**
     * These three containers are created inside onClick, so the update methods may only run after
     * the dialog has been built.
     */
    LinearLayout AttributeLayout;
    LinearLayout AttributeView;
    LinearLayout skillListView;
    /**
     * Each SkillList row is {skill index, level at which it opens}. The label is added to
     * skillListView by itself and its button row follows it, so every skill takes two children in
     * the container.
     */
    public void updateSkillList(){
        skillListView.removeAllViews();
        if(routine.SkillList!=null)for(int i=0;i<routine.SkillList.length;i++) {
            LinearLayout l = new LinearLayout(self.getBaseContext());
            l.setBaselineAligned(false);
            final TextView t=self.getAutoTextView();
            skillListView.addView(t);
            t.setTextColor(self.getTextColor());
            t.setText(Html.fromHtml(Resources.getColor(Resources.skills[routine.SkillList[i][0]].name,
                    Resources.getQualityTextColor(Resources.skills[routine.SkillList[i][0]].quality))
                    +",修炼至第"+routine.SkillList[i][1]+"重开启",Html.FROM_HTML_MODE_LEGACY));
            TextView edit=getBarTextView("修改",0.16,0.06,0.01,0.01,l);
            edit.setOnTouchListener(new OnItemTouch());
            // Captured index stays valid because every delete rebuilds the whole list with fresh
            // indices.
            final int finalI=i;
            // Editing is a two-step pick: SkillJsonList supplies a skill index, then
            // SelectRoutineSkillUI reports the chosen skill through withInt and the level through
            // withDouble. Only withDouble refreshes the label.
            edit.setOnClickListener(new SkillJsonList(self, new Input() {
                @Override
                public void withInt(int a) {
                    new SelectRoutineSkillUI(self, new RoleSkill(a,9,null),new Input(){

                        @Override
                        public void withInt(int a) {
                            routine.SkillList[finalI][0]=a;
                        }

                        @Override
                        public void withDouble(double a) {
                            routine.SkillList[finalI][1]=(int)a;
                            t.setText(Html.fromHtml(Resources.getColor(Resources.skills[routine.SkillList[finalI][0]].name,
                                    Resources.getQualityTextColor(Resources.skills[routine.SkillList[finalI][0]].quality))
                                    +",修炼至第"+routine.SkillList[finalI][1]+"重开启",Html.FROM_HTML_MODE_LEGACY));
                        }
                    }).onClick(edit);
                }

                @Override
                public void withDouble(double a) {

                }
            }));
            TextView delete=getBarTextView("删除",0.16,0.06,0,0.01,l);
            delete.setOnTouchListener(new OnItemTouch());
            delete.setOnClickListener(view -> {
                // Removing the only remaining skill sets SkillList to null instead of an empty
                // array, which is why updateSkillList and the add handler both check for null.
                if(routine.SkillList.length>1) {
                    // Copies every row except finalI, and b tracks the next free slot: with 3 rows
                    // and finalI = 1, rows 0 and 2 land in slots 0 and 1.
                    int[][] temp=new int[routine.SkillList.length - 1][];
                    for (int a = 0,b=0; a < routine.SkillList.length; a++)
                        if (a != finalI) {
                            temp[b]=routine.SkillList[a];
                            b++;
                        }
                    routine.SkillList=temp;
                }else{
                    routine.SkillList=null;
                }
                updateSkillList();
            });
            skillListView.addView(l);
        }
    }
    /**
     * Rebuilds one label and one edit/delete row per extra attribute entry. Each label is prefixed
     * with the truncated level from entry[3].
     */
    public void updateAttributeData(){
        AttributeView.removeAllViews();
        for(int i=0;i<routine.AttributeData.length;i++){
            LinearLayout l=new LinearLayout(self.getBaseContext());
            l.setBaselineAligned(false);
            final TextView t=self.getAutoTextView();
            AttributeView.addView(t);t.setTextColor(self.getTextColor());
            t.setText(toText("功法修炼至第"+(int)routine.AttributeData[i][3]+"重，"+attrDataText[(int)routine.AttributeData[i][0]],routine.AttributeData[i]));
            TextView bt=getBarTextView("修改",0.16,0.06,0,0,l);
            bt.setOnTouchListener(new OnItemTouch());
            final int finalI=i;
            // The editor receives the row array itself, so its changes land in
            // routine.AttributeData directly; the callback only redraws the label.
            bt.setOnClickListener(new AttributeDataEditor(self,attrDataText, routine.AttributeData[i],()
                    -> {
                        t.setText(toText("功法修炼至第"+(int)routine.AttributeData[finalI][3]+"重，"+attrDataText[(int)routine.AttributeData[finalI][0]],routine.AttributeData[finalI]));
            }));
            bt=getBarTextView("删除",0.16,0.06,0,0,l);
            bt.setOnTouchListener(new OnItemTouch());
            bt.setOnClickListener(view -> {
                // Removing the last entry leaves an empty array, not null, which the add handler
                // depends on when it reads AttributeData.length.
                if(routine.AttributeData.length>0)
                    if(routine.AttributeData.length==1)routine.AttributeData=new double[0][];else{
                        double[][] temp=new double[routine.AttributeData.length-1][];
                        for(int a=0,b=0;a<routine.AttributeData.length;a++){
                            if(a!=finalI){
                                temp[b]=routine.AttributeData[a];
                                b++;
                            }
                        }
                        routine.AttributeData=temp;
                    }
                updateAttributeData();
            });
            AttributeView.addView(l);
        }
    }
    /**
     * Rebuilds the per-level attribute list under a fixed "功法每提升1重" header. Each row holds the
     * formatted text plus edit and delete buttons.
     */
    public void updateAttribute(){
        AttributeLayout.removeAllViews();
        TextView t;
        t=self.getAutoTextView();
        AttributeLayout.addView(t);
        t.setTextColor(self.getTextColor());
        t.setText("功法每提升1重");
        for(int i=0;i<routine.Attribute.length;i++){
            LinearLayout l=new LinearLayout(self.getBaseContext());
            l.setBaselineAligned(false);
            AttributeLayout.addView(l);
            t=self.getAutoTextView();
            l.addView(t);
            t.setTextColor(self.getTextColor());
            t.setText(replaceAttribute(routine.Attribute[i]));
            TextView bt;
            bt=getBarTextView("修改",0.16,0.06,0,0,l);
            bt.setOnTouchListener(new OnItemTouch());
            final int finalI = i;
            // A separate final copy is needed because t is reassigned on every pass and the lambda
            // needs an effectively final reference.
            final TextView finalT = t;
            bt.setOnClickListener(new RoutineAttributeEditor(self, routine.Attribute[i], ()
                    -> finalT.setText(replaceAttribute(routine.Attribute[finalI]))));
            bt=getBarTextView("删除",0.16,0.06,0,0,l);
            bt.setOnTouchListener(new OnItemTouch());
            bt.setOnClickListener(view -> {
                if(routine.Attribute.length>0)
                    if(routine.Attribute.length==1)routine.Attribute=new double[0][];else{
                        double[][] temp=new double[routine.Attribute.length-1][];
                        for(int a=0,b=0;a<routine.Attribute.length;a++){
                            if(a!=finalI){
                                temp[b]=routine.Attribute[a];
                                b++;
                            }
                        }
                        routine.Attribute=temp;
                    }
                updateAttribute();
            });
        }
    }
    /**
     * The isShow check stops a second dialog from opening while one is up. Clearing
     * FLAG_ALT_FOCUSABLE_IM lets the name EditText bring up the soft keyboard inside the dialog.
     */
    @Override
    public void onClick(View v) {
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8);
        title.setText("功法编辑");
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        LinearLayout l;
        TextView t;
        TextView bt;
        {//基础设置
            l=new LinearLayout(self.getBaseContext());
            l.setBaselineAligned(false);
            window.addView(l);
            self.setLwithWidth(l,0.8,0.06,0.01,0.01);
            t=self.getAutoTextView();
            l.addView(t);t.setTextColor(self.getTextColor());t.setText("功法名：");
            EditText Et=new EditText(self.getBaseContext());
            l.addView(Et);
            self.setLwithWidth(Et,0.58,0.06,0,0.01);
            Et.setTextColor(Resources.getSkillTextColor(routine.quality));
            Et.setPadding(0,0,0,0);Et.setBackground(null);
            Et.setText(routine.name);
            // The name is written on every keystroke, so there is no separate confirm step for it.
            Et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    routine.name=s.toString();
                }
            });
            final TextView qualityText=self.getAutoTextView();
            window.addView(qualityText);qualityText.setTextColor(self.getTextColor());qualityText.setText(Html.fromHtml("品质："+Resources.getRoutineQualityHtmlText(routine.quality)+"[点击更改]",Html.FROM_HTML_MODE_LEGACY));
            qualityText.setOnClickListener(view -> {
                // Quality cycles through 0 to routineQualityText.length - 1: with five entries, 4
                // steps to 5 and wraps to 0. The name colour is refreshed to match.
                routine.quality++;
                if(routine.quality>=Resources.routineQualityText.length)routine.quality=0;
                Et.setTextColor(Resources.getSkillTextColor(routine.quality));
                qualityText.setText(Html.fromHtml("品质："+Resources.getRoutineQualityHtmlText(routine.quality)+"[点击更改]",Html.FROM_HTML_MODE_LEGACY));
            });
            final TextView typeText=self.getAutoTextView();
            window.addView(typeText);self.setLwithWidth(typeText,0.6,0.06,0.01,0.01);
            typeText.setTextColor(self.getTextColor());
            typeText.setText("物品类型："+types[routine.AIType]+"[点击设置]");
            typeText.setOnClickListener(view -> {
                // AIType wraps after 4, keeping it a valid index into types.
                routine.AIType++;
                if(routine.AIType>=5)routine.AIType=0;
                typeText.setText("物品类型："+types[routine.AIType]+"[点击设置]");
            });
        }
        {//功法属性
            l=new LinearLayout(self.getBaseContext());l.setBaselineAligned(false);
            window.addView(l);
            getBarTextView("功法属性",0.24,0.06,0.01,0.01,l);
            final TextView addAttribute=getBarTextView("添加",0.16,0.06,0.38,0.01,l);addAttribute.setOnTouchListener(new OnItemTouch());
            AttributeLayout=new LinearLayout(self.getBaseContext());
            AttributeLayout.setOrientation(LinearLayout.VERTICAL);
            window.addView(AttributeLayout);
            updateAttribute();
            addAttribute.setOnClickListener(view -> {
                // The new zeroed {0, 0} row is appended before the editor opens, so it stays in
                // the list even if the editor is dismissed unchanged. updateAttribute runs at once
                // to show it, and the callback runs it again after an edit.
                double[][] temp=new double[routine.Attribute.length+1][];
                System.arraycopy(routine.Attribute, 0, temp, 0, routine.Attribute.length);
                temp[temp.length-1]=new double[2];
                routine.Attribute=temp;
                new RoutineAttributeEditor(self,temp[temp.length-1]
                        ,()->updateAttribute()).onClick(addAttribute);
                updateAttribute();
            });
        }
        {//附加属性
            l=new LinearLayout(self.getBaseContext());
            window.addView(l);
            getBarTextView("附加属性",0.24,0.06,0.01,0.01,l);
            bt=getBarTextView("添加",0.16,0.06,0.38,0.01,l);bt.setOnTouchListener(new OnItemTouch());
            AttributeView=new LinearLayout(self.getBaseContext());
            AttributeView.setOrientation(LinearLayout.VERTICAL);
            window.addView(AttributeView);
            // Same append-then-edit pattern as the per-level attributes, with a zeroed four-slot
            // entry: template 0, skill 0, value 0, level 0.
            bt.setOnClickListener(view -> {
                double[][] temp=new double[routine.AttributeData.length+1][];
                System.arraycopy(routine.AttributeData, 0, temp, 0, routine.AttributeData.length);
                temp[temp.length-1]=new double[4];
                routine.AttributeData=temp;
                new AttributeDataEditor(self,attrDataText,temp[temp.length-1]
                        ,()->updateAttributeData()).onClick(view);
                updateAttributeData();
            });
            updateAttributeData();
        }
        {//附带技能
            l=new LinearLayout(self.getBaseContext());l.setBaselineAligned(false);
            window.addView(l);
            getBarTextView("附带技能",0.24,0.06,0.01,0.01,l);
            bt=getBarTextView("添加",0.16,0.06,0.38,0.01,l);bt.setOnTouchListener(new OnItemTouch());
            // Adding a skill runs two callbacks in order: withInt appends {skill, 1}, creating the
            // array if it is null, and withDouble then overwrites the level of the last row.
            // withDouble relies on withInt having appended that row first.
            bt.setOnClickListener(new SkillJsonList(self, new Input() {
                @Override
                public void withInt(int a) {
                    new SelectRoutineSkillUI(self, new RoleSkill(a,9,null), new Input() {
                        @Override
                        public void withInt(int a) {
                            if(routine.SkillList==null)
                                routine.SkillList=new int[][]{{a,1}};
                            else {
                                int[][] temp = new int[routine.SkillList.length + 1][];
                                System.arraycopy(routine.SkillList, 0, temp, 0, routine.SkillList.length);
                                temp[temp.length - 1] = new int[2];
                                temp[temp.length - 1][0] = a;
                                temp[temp.length - 1][1] = 1;
                                routine.SkillList = temp;
                            }
                        }

                        @Override
                        public void withDouble(double a) {
                            routine.SkillList[routine.SkillList.length-1][1]=(int)a;
                            updateSkillList();
                           }
                    }).onClick(v);
                }

                @Override
                public void withDouble(double a) {
                    
                }
            }));
            skillListView=new LinearLayout(self.getBaseContext());
            skillListView.setOrientation(LinearLayout.VERTICAL);
            window.addView(skillListView);
            updateSkillList();
        }
        {//添加&关闭
            l=new LinearLayout(self.getBaseContext());l.setBaselineAligned(false);
            window.addView(l);
            bt=getBarTextView("添加",0.16,0.06,0.01,0.01,l);
            if(isNew){
                bt.setOnTouchListener(new OnItemTouch());
                // Closes the dialog first, then replaces Resources.routines with a copy one slot
                // longer that ends with this routine, and runs the callback so the caller can
                // refresh.
                bt.setOnClickListener(view -> {
                    dialog.dismiss();
                    Routine[] rks=new Routine[Resources.routines.length+1];
                    System.arraycopy(Resources.routines,0,rks,0,Resources.routines.length);
                    rks[rks.length-1]=routine;
                    Resources.routines=rks;
                    runnable.run();
                });
            }else{
                // In edit mode the same button is relabeled 删除 and given its own handler.
                bt.setText("删除");
                bt.setOnTouchListener(new OnItemTouch());
                bt.setOnClickListener(view -> {
                    if(Resources.routines.length<-1){
                        Routine[] rks=new Routine[Resources.routines.length-1];
                        for(int i=0,b=0;i< Resources.routines.length;i++){
                            if(routine!= Resources.routines[i]){
                                rks[b]= Resources.routines[i];
                                b++;
                            }
                        }
                        Resources.routines=rks;
                    }
                    Toast.makeText(self,"已禁用",Toast.LENGTH_SHORT).show();
                });
            }
            bt=getBarTextView("关闭",0.16,0.06,0.46,0.01,l);
            bt.setOnTouchListener(new OnItemTouch());
            // Closing only dismisses the dialog; every edit made so far has already been written
            // into routine.
            bt.setOnClickListener(view -> dialog.dismiss());
        }
    }
}
