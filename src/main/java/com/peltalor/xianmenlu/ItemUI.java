/*
 * Builds and shows a detail dialog for one item on top of ShowMenu. onClick fills the window with
 * the item's name, quality, description, attributes, use conditions, attached skills and enchant
 * slots, then gives up to three bottom buttons labels and actions that depend on the item type, on
 * whether a role is given, and on the inRoleUI and isRoleUse flags. The button actions move items
 * between the role's inventory and Resources.playerSave, or equip, unequip, learn, consume in a
 * loop, combine three into one of higher strength, or enchant. The listeners read the quantity
 * picker `it` only when clicked, not when they are built. updatefumo does nothing until onClick
 * has created fomoList, and self.itemUI points at this dialog for type 0 items until it is
 * dismissed.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ItemUI extends ShowMenu implements View.OnClickListener{
    /**
     * Passed on to equipMentWithRole, required before the confiscate button appears, and decides
     * whether the role is passed to the enchant call.
     */
    boolean isRoleUse;
    /**
     * Only read for type 0 items: true offers unequip, false offers wear.
     */
    boolean inRoleUI;
    /**
     * Read as a gate: while it is true, empty enchant slots and filled slots get no click handler,
     * and the no-role branches skip their use buttons.
     */
    private transient boolean isB;
    Role role;
    /**
     * The item this dialog describes; every section and button action reads it.
     */
    saveItem item;
    TextView bt1;
    TextView bt2;
    TextView bt3;
    /**
     * Quantity picker, created only for items of type above 0 with more than one in the stack;
     * when it is null, listeners use the whole stack or a count of 1.
     */
    ItemSeekBarView it;
    /**
     * Row of enchant slots, created in onClick only when item.getfumo() is non-null; updatefumo
     * rebuilds its children.
     */
    LinearLayout fomoList;
    /**
     * Kept in a field so the confirm callback built alongside it can dismiss it after a
     * confiscation.
     */
    selectDialog selectDialog;
    /**
     * When set, a type 3 item shows an enchant button that applies this.item onto fumoItem instead
     * of the combine button.
     */
    saveItem fumoItem;

    /**
     * Leaves inRoleUI and isRoleUse false, so the dialog shows neither the unequip nor the
     * confiscate options.
     */
    public ItemUI(MainActivity context, Role role, saveItem item){
        super(context);
        this.role=role;
        this.item=item;
    }
    public ItemUI(MainActivity context, Role role, saveItem item,boolean inRoleUI,boolean isRoleUse) {
        super(context);
        this.role=role;
        this.item=item;
        this.inRoleUI=inRoleUI;
        this.isRoleUse=isRoleUse;
    }

    /**
     * Clears the slot row and adds one tile per entry of item.getfumo(): a null entry is an empty
     * slot, and any other entry is read as id at index 0 and strength at index 1. Call it again
     * after the slots change to refresh the open dialog.
     */
    public void updatefumo(){
        if(fomoList!=null) {
            fomoList.removeAllViews();
            // A single background drawable is shared by every tile in the row.
            LayerDrawable fumoDrawble = Resources.getItemDrawable(self, 0.003);
            for (int[] fumo1 : item.getfumo()) {
                TextView textView = self.getAutoTextView(8, 15);
                fomoList.addView(textView);
                self.setLwithWidth(textView, 0.11, 0.11, 0.01, 0);
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(fumoDrawble);
                // Empty slot: shows the placeholder text, and is clickable only when no role is
                // given or the role's team is 0.
                if (fumo1 == null) {
                    textView.setTextColor(self.getTextColor());
                    textView.setText("空");
                    textView.setOnTouchListener(new OnItemTouch());
                    if (!isB) {
                        if (role == null|| role.getTeam() == 0)
                            textView.setOnClickListener(new itemDialog(self, role, 3, item,false));
                    }
                } else {
                    // A local that hides the field of the same name; it is used only for the
                    // tile's color and name.
                    saveItem fumoItem = new saveItem(fumo1[0]);
                    fumoItem.setStrength(fumo1[1]);
                    textView.setTextColor(fumoItem.getTextColor());
                    textView.setText(fumoItem.getName());
                    textView.setOnTouchListener(new OnItemTouch());
                    // The slot's own dialog gets a separate count-1 copy. Its fumoItem is set to
                    // the item being viewed, so it knows which equipment the slot belongs to.
                    fumoItemUI fumoUI = new fumoItemUI(self, role, new saveItem(fumo1[0], fumo1[1], 1));
                    fumoUI.fumoItem = item;
                    if (!isB) {
                        if (role == null|| role.getTeam() == 0)
                            textView.setOnClickListener(fumoUI);
                    }

                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing is built when show() returns null.
        if(show()==null)return;
        // Equipment registers itself as self.itemUI; the dismiss listener at the end clears that
        // reference again.
        if(item.getType()==0){
            self.itemUI=this;
        }
        title.setText("物品属性");
        self.setLwithWidth(title,0.65,0.12,0,0);
        setDialogSizewithWidth(0.65);

        TextView name = getTextViewDemo(0.61, 0.06, 0.02, 0.01);
        name.setTextColor(item.getTextColor());
        name.setText(item.getName());
        TextView quality = getTextViewDemo(0.61, 0.05, 0.02, 0);
        quality.setText(Html.fromHtml(Function.StringConnect("品阶：",Resources.getQualityHtmlText(item.getQuality())),Html.FROM_HTML_MODE_LEGACY));
        getBarTextView("物品介绍",0.2,0.05,0.02,0.01);
        TextView info=new TextView(self.getBaseContext());
        window.addView(info);
        self.setLwithWidth(info,0.61,0.02,0.01);
        info.setTextColor(self.getTextColor());
        info.setTextSize(TypedValue.COMPLEX_UNIT_PX,self.getWidth(0.035));
        info.setText(item.getInfo());

        // The range value is computed once and passed to every attribute line.
        if(item.getAttribute()!=null){
            double range=item.getRangewithDouble();
            getBarTextView("物品属性",0.2,0.05,0.02,0.01);
            for (double[] attribute:item.getAttribute()) {
                TextView textView = getTextViewDemo(0.61, 0.05, 0.02, 0);
                textView.setTextColor(item.getTextColor());
                textView.setText(item.getAttributeTextwithIndex(attribute,2,range));
            }
        }
        if(item.getCondition()!=null){
            getBarTextView("使用条件",0.2,0.05,0.02,0.01);
            // With a role, each condition gets a √ or × prefix from isMeetCondition, and failed
            // ones turn red. Without a role, every line stays yellow with no prefix.
            for (int[] condition:item.getCondition()) {
                TextView textView = getTextViewDemo(0.61,  0.02, 0);
                String text=item.getConditionText(condition,this.role);
                textView.setTextColor(Color.YELLOW);
                if (this.role != null) {
                    if (this.role.isMeetCondition(condition,item,false)) {
                        text="√"+text;
                    } else {
                        text="×"+text;
                        // Only for condition code 8 does a failure add role.useDan to the text,
                        // shown in the cooldown suffix as seconds.
                        if (condition[0] == 8)
                            text=text+"[冷却中："+this.role.useDan+"秒]";
                        textView.setTextColor(Color.RED);
                    }
                }
                textView.setText(text);
            }
        }

        if(item.getSkillList()!=null){
            getBarTextView("附带技能",0.2,0.05,0.02,0.01);
            LinearLayout skillList=new LinearLayout(self.getBaseContext());
            skillList.setBaselineAligned(false);
            window.addView(skillList);
            self.setLwithWidth(skillList,0.61,0.11,0.02,0.01);
            LayerDrawable skillDrawable=Resources.getItemDrawable(self,0.003);
            // Each skill ID becomes a RoleSkill bound to this role. Tapping its tile opens SkillUI
            // for that skill.
            for(int ID:item.getSkillList()){
                RoleSkill skill=new RoleSkill(ID,this.role,null);
                TextView skillName=self.getAutoTextView(8,15);
                skillList.addView(skillName);
                self.setLwithWidth(skillName,0.11,0.11,0.01,0);
                skillName.setTextColor(skill.getTextColor());
                skillName.setGravity(Gravity.CENTER);
                skillName.setBackground(skillDrawable);
                skillName.setText(skill.getName());
                skillName.setOnTouchListener(new OnItemTouch());
                skillName.setOnClickListener(new SkillUI(self,skill));
            }
        }
        // fomoList has to be added to the window before updatefumo, because updatefumo only fills
        // it.
        if(item.getfumo()!=null){
            getBarTextView("属性附魔",0.2,0.05,0.02,0.01);
            fomoList=new LinearLayout(self.getBaseContext());
            fomoList.setBaselineAligned(false);
            window.addView(fomoList);
            self.setLwithWidth(fomoList,0.61,0.11,0.02,0.01);
            updatefumo();
        }

        // A picker only makes sense for stackable types with more than one held. Type 0 items and
        // single items never get one.
        if(item.getType()>0) {
            if(item.getNumber()>1) {
                it=new ItemSeekBarView(self, item.getNumber());
                window.addView(it);
                self.setLwithWidth(it, 0.61, 0.06, 0.02, 0.01);
            }
        }

        // Three fixed button slots; a slot that no case below labels keeps no text and no click
        // handler.
        LinearLayout buttonList=new LinearLayout(self.getBaseContext());
        window.addView(buttonList);
        buttonList.addView(bt1=new TextView(self.getBaseContext()));
        bt1.setGravity(Gravity.CENTER);
        bt1.setTextColor(self.getTextColor());
        self.setLwithWidth(bt1,0.1,0.05,0.02,0.01);
        buttonList.addView(bt2=new TextView(self.getBaseContext()));
        bt2.setGravity(Gravity.CENTER);
        bt2.setTextColor(self.getTextColor());
        self.setLwithWidth(bt2,0.1,0.05,0.155,0.01);
        buttonList.addView(bt3=new TextView(self.getBaseContext()));
        bt3.setGravity(Gravity.CENTER);
        bt3.setTextColor(self.getTextColor());
        self.setLwithWidth(bt3,0.1,0.05,0.155,0.01);
        // Use buttons outside the role context only point the player to the role attribute panel.
        View.OnClickListener useListener=view->{
            Resources.makeToastDialog(self,0.4,0.6,
                        "提示",
                        "请在人物属性面板内使用物品");
        };

        // Confiscation, only attached in branches where role is non-null. The confirm text colors
        // the role name by ability level and the item by quality, and shows the picker count or
        // else the whole stack.
        View.OnClickListener getItemListener=view->{
            selectDialog=Resources.makeSelectDialog(self,"提示",
                        Html.fromHtml("确定要没收"+Resources.getColor(this.role.name, Resources.AbilityHtmlTextColor[this.role.getabilitylevel()])+"的"+Resources.getColor(item.getName(),Resources.getQualityTextColor(item.getQuality()))+"*"+((it!=null)?it.getNum():item.getNumber())+"吗？", Html.FROM_HTML_MODE_LEGACY)
                        ,view1 -> {
                            // With a picker the chosen count moves by id and strength. For
                            // example, with a stack of 10 and 4 picked, costItem removes 4 from
                            // the role and playerSave gains 4 of the same id and strength.
                            if (item.getNumber() > 1 && it != null) {
                                if (this.role.costItem(item.getId(), item.getStrength(), self, false, it.getNum())) {
                                    Resources.playerSave.addItem(item.getId(), item.getStrength(), it.getNum(), self);
                                    selectDialog.dialog.dismiss();
                                    dialog.dismiss();
                                    Toast.makeText(self, "操作成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The stack may have shrunk since the dialog opened, so the
                                    // picker is capped at the current count.
                                    it.setMax(item.getNumber());
                                    Toast.makeText(self, "数量不足", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Without a picker, the item object itself is moved.
                                if (this.role.costItem(item, self, false, item.getNumber())) {
                                    Resources.playerSave.addItem(item, self);
                                    selectDialog.dialog.dismiss();
                                    dialog.dismiss();
                                    Toast.makeText(self, "操作成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    selectDialog.dialog.dismiss();
                                    dialog.dismiss();
                                    // A failure here means the item object is no longer in the
                                    // role's inventory, so both dialogs close.
                                    Toast.makeText(self, "该物品不存在", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                );
        };

        // Type codes outside 0 to 4 fall through with all three buttons blank.
        switch (item.getType()){
            case 0:
                // Unequip closes the dialog first and only acts when the role exists and its team
                // is 0.
                if(inRoleUI){
                    bt1.setText("卸下");
                    bt1.setOnTouchListener(new ButtonOnTouch(self));
                    bt1.setOnClickListener(view->{
                        dialog.dismiss();
                        if(this.role!=null&&this.role.getTeam()==0) {
                            this.role.UnEquip(item, self);
                        }
                    });
                    bt3.setText("关闭");
                    bt3.setOnTouchListener(new ButtonOnTouch(self));
                    bt3.setOnClickListener(view->{
                        dialog.dismiss();
                    });
                }else{
                    // Wear: the dialog closes only if equipMentWithRole returns true, so it stays
                    // open on failure. Confiscate needs isRoleUse and a role whose id is 0.
                    if(this.role!=null){
                        bt1.setText("穿戴");
                        bt1.setOnTouchListener(new ButtonOnTouch(self));
                        bt1.setOnClickListener(view->{
                            if(Resources.playerSave.equipMentWithRole(this.role,item,self,isRoleUse,true)){
                                dialog.dismiss();
                            }

                        });
                        if (isRoleUse) {
                            if(this.role.id==0) {
                                bt2.setText("没收");
                                bt2.setOnTouchListener(new ButtonOnTouch(self));
                                bt2.setOnClickListener(getItemListener);
                            }
                        }
                        bt3.setText("关闭");
                        bt3.setOnTouchListener(new ButtonOnTouch(self));
                        bt3.setOnClickListener(view->{
                            dialog.dismiss();
                        });
                    }else if(item.getNumber()==1){
                        if(!isB) {
                            bt1.setText("使用");
                            bt1.setOnTouchListener(new ButtonOnTouch(self));
                            bt1.setOnClickListener(useListener);
                            bt3.setText("关闭");
                            bt3.setOnTouchListener(new ButtonOnTouch(self));
                            bt3.setOnClickListener(view -> {
                                dialog.dismiss();
                            });
                        }
                    }
                }
                break;
            case 1:
                if(this.role!=null) {
                    bt1.setText("学习");
                    bt1.setOnTouchListener(new ButtonOnTouch(self));
                    // Learning always closes the dialog, whatever learnRoutine does.
                    bt1.setOnClickListener(view -> {
                        Resources.playerSave.learnRoutine(role, item, self, true);
                        dialog.dismiss();
                    });
                    if (isRoleUse) {
                        if(this.role.id==0) {
                            bt2.setText("没收");
                            bt2.setOnTouchListener(new ButtonOnTouch(self));
                            bt2.setOnClickListener(getItemListener);
                        }
                    }
                    bt3.setText("关闭");
                    bt3.setOnTouchListener(new ButtonOnTouch(self));
                    bt3.setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                }else{
                    if(!isB) {
                        bt1.setText("使用");
                        bt1.setOnTouchListener(new ButtonOnTouch(self));
                        bt1.setOnClickListener(useListener);
                        bt3.setText("关闭");
                        bt3.setOnTouchListener(new ButtonOnTouch(self));
                        bt3.setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                    }
                }
                break;
            case 2:
                bt3.setText("关闭");
                bt3.setOnTouchListener(new ButtonOnTouch(self));
                bt3.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                if(this.role!=null) {
                    bt1.setText("服用");
                    bt1.setOnTouchListener(new ButtonOnTouch(self));
                    bt1.setOnClickListener(view -> {
                        // Consumes up to num times, taking num from the picker or else 1. Each
                        // pass first checks isUse, then lowers the stack with addNumber(-1). When
                        // that returns false, the item is removed from the role's list and used
                        // once, and the loop ends.
                        int num=(it==null)?1:it.getNum();
                        boolean result=false;
                        int count=0;
                        for(int i=0;i<num;i++) {
                            if (this.role.isUse(item, self, true)) {
                                 if(item.addNumber(-1)){
                                     this.role.useItem(item,false);
                                     count++;
                                     result = true;
                                 }else{
                                     if(this.role.getItemList().remove(item)){
                                         this.role.useItem(item,false);
                                         count++;
                                         result = true;
                                     }
                                     break;
                                }
                            }else{
                                // If isUse fails partway, the toast reports how many passes
                                // finished and the dialog stays open. For example, with num 5 and
                                // the third check failing, i is 2 and the toast shows 2 uses.
                                if(i>0){
                                    Toast.makeText(self,"使用成功*"+i,Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(self, "无法使用", Toast.LENGTH_SHORT).show();
                                }
                                return;
                            }
                        }
                        dialog.dismiss();
                        // result is still false only when the loop broke without finding the item
                        // in the role's list.
                        if (result) {
                            Toast.makeText(self,"使用成功*"+count,Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(self,"物品不存在",Toast.LENGTH_SHORT).show();
                        }
                    });
                    if (isRoleUse) {
                        if(this.role.id==0) {
                            bt2.setText("没收");
                            bt2.setOnTouchListener(new ButtonOnTouch(self));
                            bt2.setOnClickListener(getItemListener);
                        }
                    }
                }else{
                    if(!isB) {
                        bt1.setText("使用");
                        bt1.setOnTouchListener(new ButtonOnTouch(self));
                        bt1.setOnClickListener(useListener);
                    }
                }
                break;
            case 3:
                // Combining: three of one strength make one of strength+1, and num/3 drops the
                // remainder. For example, picking 7 gives number 2, consumes 6 and adds 2. newItem
                // has a count of 1 and is used only for the preview name and color.
                View.OnClickListener addListener=view->{
                    // A null picker, meaning only one held, falls through to the not-enough
                    // message further down.
                    if(it!=null&&it.getNum()<3){
                        String itemName=Resources.getColor(this.item.getName(),Resources.getQualityTextColor(this.item.getQuality()));
                        toastDialog dialog=new toastDialog(self,0.4,0.5);
                        dialog.setTitle("提示");
                        dialog.setMassage(Html.fromHtml("至少选中3个以上"+itemName+"才可以继续合成",Html.FROM_HTML_MODE_LEGACY));
                        dialog.show();
                    }else if(it!=null){
                        int num=it.getNum();
                        int number=num/3;
                        String itemName=Resources.getColor(this.item.getName(),Resources.getQualityTextColor(this.item.getQuality()));
                        saveItem newItem=new saveItem(this.item.getId(),this.item.getStrength()+1,1);
                        String newName=Resources.getColor(newItem.getName(),Resources.getQualityTextColor(newItem.getQuality()));
                        selectDialog confirmDialog=new selectDialog(self,0.4,0.5);
                        confirmDialog.setTitle("提示");
                        confirmDialog.setMassage(Html.fromHtml("确定要消耗"+itemName+"*"+number*3+",合成出"+newName+"*"+number+"吗？",Html.FROM_HTML_MODE_LEGACY));
                        confirmDialog.setOnClickWithButton(view1 -> {
                            // With a role, the items come from and go to the role's inventory;
                            // otherwise they go through playerSave.
                            if(role!=null) {
                            if(role.costItem(this.item.getId(),this.item.getStrength(),self,true,number*3)) {
                                    role.addItem(newItem.getId(), newItem.getStrength(),number, self);
                                    confirmDialog.dialog.dismiss();
                                    // This dialog is the menu's own. The toastDialog locals that
                                    // share the name exist only inside the failure branches.
                                    dialog.dismiss();
                                    Toast.makeText(self,"合成成功",Toast.LENGTH_SHORT).show();
                            }else{
                                    toastDialog dialog=new toastDialog(self,0.4,0.5);
                                    dialog.setTitle("提示");
                                    dialog.setMassage("物品数量不足");
                                    dialog.show();
                                    // The stack may have changed since the picker was built, so
                                    // its maximum is reset to the current count.
                                    it.setMax(this.item.getNumber());
                            }
                            }else{
                                if(Resources.playerSave.costItem(this.item.getId(),this.item.getStrength(),self,true,number*3)) {
                                    Resources.playerSave.addItem(newItem.getId(), newItem.getStrength(),number, self);
                                    confirmDialog.dialog.dismiss();
                                    dialog.dismiss();
                                    Toast.makeText(self,"合成成功",Toast.LENGTH_SHORT).show();
                                }else{
                                    toastDialog dialog=new toastDialog(self,0.4,0.5);
                                    dialog.setTitle("提示");
                                    dialog.setMassage("物品数量不足");
                                    dialog.show();
                                    if(it!=null){
                                        it.setMax(this.item.getNumber());
                                    }
                                }
                            }
                        });
                        confirmDialog.show();
                    }else{
                        toastDialog dialog=new toastDialog(self,0.4,0.5);
                        dialog.setTitle("提示");
                        dialog.setMassage("物品数量不足");
                        dialog.show();
                    }
                };
                // Enchant mode: this.item is applied to fumoItem. The role is passed only when
                // isRoleUse is set, and after a success the role's attributes are recomputed.
                if(fumoItem!=null){
                bt1.setText("附魔");
                bt1.setOnTouchListener(new ButtonOnTouch(self));
                bt1.setOnClickListener(view->{
                    Role myRole=(isRoleUse)?this.role:null;
                    if(fumoItem.fumo(this.item,self,myRole,true)){
                        dialog.dismiss();
                        if(this.role!=null) {
                            this.role.getAttribute(self);
                        }
                        Toast.makeText(self,"附魔成功",Toast.LENGTH_SHORT).show();
                    }
                });
                }else {
                    bt1.setText("合成");
                    bt1.setOnTouchListener(new ButtonOnTouch(self));
                    bt1.setOnClickListener(addListener);
                    // Confiscate during combine needs a role whose id is 0, but not isRoleUse.
                    if(this.role!=null) {
                        if (this.role.id == 0) {
                            bt2.setText("没收");
                            bt2.setOnClickListener(getItemListener);
                            bt2.setOnTouchListener(new ButtonOnTouch(self));
                        }
                    }
                }
                // With no role, bt2 is explicitly cleared, so no label and no handler remain on
                // it.
                if(this.role==null&&!isB) {
                    bt2.setText(null);
                    bt2.setOnClickListener(null);
                }
                bt3.setText("关闭");
                bt3.setOnTouchListener(new ButtonOnTouch(self));
                bt3.setOnClickListener(view->{
                    dialog.dismiss();
                });
                break;
            // With a role, bt1 becomes confiscate only under isRoleUse and role id 0. Otherwise
            // its text is cleared and it keeps only a touch listener, with no click action.
            case 4:
                bt3.setText("关闭");
                bt3.setOnTouchListener(new ButtonOnTouch(self));
                bt3.setOnClickListener(view->{
                    dialog.dismiss();
                });
                if(this.role!=null) {
                    bt1.setText("查看");
                    bt1.setOnTouchListener(new ButtonOnTouch(self));
                    if (isRoleUse && this.role.id==0) {
                        bt1.setText("没收");
                        bt1.setOnClickListener(getItemListener);
                    }else{
                        bt1.setText(null);
                        bt1.setOnTouchListener(new ButtonOnTouch(self));
                    }
                }else{
                    if(!isB) {
                        bt1.setText("使用");
                        bt1.setOnTouchListener(new ButtonOnTouch(self));
                        bt1.setOnClickListener(useListener);
                    }
                }
                break;
        }

        getTextViewDemo(0,0);

        // On dismiss, the inherited isShow flag is reset, and for equipment self.itemUI is
        // released, undoing the registration at the start of onClick.
        dialog.setOnDismissListener(dialog1 -> {
            this.isShow=false;
            if(item.getType()==0){
                self.itemUI=null;
            }
        });
    }
}
