/*
 * Builds a dialog that edits an Item in place: every listener writes straight into the shared
 * item, so there is no separate save step. The constructor lays out one row per field: text fields
 * that sync on each keystroke, labels that cycle a value on each tap, and lists of attributes, use
 * conditions and skills. Each list is redrawn from the item by updateAttribute, updateCondition or
 * updateSkillList after it grows or shrinks. The sub-editors receive the row array itself and one
 * of these methods as a callback. Dismissing the dialog refreshes the ItemJsonDialog that opened
 * it and clears isShow.
 */
package com.peltalor.xianmenlu;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ItemEditor extends ShowMenu {

    /**
     * Labels shown for item.type; the type click handler wraps at 6, so its range matches the
     * length of this array.
     */
    String[] types = new String[]{
            "装备", "功法", "丹药", "附魔", "材料", "其他"
    };
    /**
     * Labels for a condition row, chosen by its element 0; conditionToText replaces X with element
     * 1 and Y with the name of the level at that index.
     */
    String[] conditions = new String[]{
            "境界>=Y", "修炼资质>=X", "生命上限>=X", "真气上限>=X", "攻击>=X",
            "防御>=X", "剩余灵念>=X", "灵念上限>=X", "使用物品冷却X秒",
            "境界<=Y", "境界=Y", "丹药攻击提升<X", "丹药防御提升<X", "丹药生命提升<X",
            "丹药真气提升<X", "任意资质<X", "使用次数<=X"
    };
    /**
     * Labels for an attribute row, chosen by (int) of its element 0; toText replaces X with
     * element 2, Y with the name of the skill at element 1 and Z with the name of the routine at
     * element 2.
     */
    String[] attrText = new String[]{
            "生命提升X点", "基础生命X%", "真气提升X", "基础真气X%",
            "灵念提升X", "基础灵念X%", "攻击提升X", "基础攻击X%",
            "防御提升X", "基础防御X%", "暴击提升X%", "闪避提升X%",
            "暴击抗性提升X%", "无视闪避提升X%", "暴击伤害提升X%",
            "暴伤减免提升X%", "最终伤害提升X%", "伤害减免提升X%",
            "普攻伤害提升X%", "普伤减免X%", "技能伤害X%", "技伤减免X%",
            "修炼效率+X", "修炼效率提升X%", "攻击速度提升X%", "炼丹效率提升X%",
            "炼丹成功率提升X%", "出丹数量提升X%", "炼器效率提升X%", "炼器成功率提升X%", "炼器极品率提升X%", "提升Y技能威力X%",
            "减少Y技能CDX%", "减少Y技能CDX秒", "提升Y技能伤害段数X段",
            "减少Y技能真气消耗X%", "提升X点修为", "学习Z功法", "探索额外金钱掉落提升X%",
            "探索额外物品掉落X%", "修为丹使用CD降低X%", "功法修炼效率提升X%",
            "额外功法词条属性X%", "突破成功率提升X%", "攻击属性永久提升X", "防御属性永久提升X",
            "生命属性永久提升X", "真气属性永久提升X", "闪退","闪退","闪退","闪退","闪退",
            "闪退","闪退","闪退","闪退","寿命增加X年","基础寿命X%","闪退","闪退","闪退","闪退",
            "闪退","闪退","闪退"
    };
    /**
     * Labels for item.AIType; its click handler cycles 0 to 4, one step per entry here.
     */
    String[] liu = new String[]{
            "通用流", "普攻流", "技能流", "炼丹流", "炼器流"
    };
    /**
     * The item being edited; the constructor and every listener change this object directly, so
     * the caller sees edits at once.
     */
    Item item;
    LinearLayout AttributeLayout;
    LinearLayout conditionLayout;
    LinearLayout skillListView;
    /**
     * Chooses the bottom button: true shows the one that appends the item to Resources.items,
     * false shows the delete button.
     */
    boolean isNew;

    public ItemEditor(MainActivity activity, Item item, boolean isNew, ItemJsonDialog dialog) {
        super(activity);
        this.isNew = isNew;
        // isShow is kept by ShowMenu; if a menu is already open the constructor stops here and
        // builds nothing, though isNew is already set.
        if (isShow) {
            return;
        }
        show();
        window.setBaselineAligned(false);
        title.setText("物品编辑");
        setDialogSizewithWidth(0.8);
        this.item = item;
        //属性数组补齐到4位
        if (this.item.Attribute != null) {
            for (int i = 0; i < this.item.Attribute.length; i++) {
                if (this.item.Attribute[i] != null) {
                    if (this.item.Attribute[i].length < 4) {
                        double[] d = new double[4];
                        System.arraycopy(this.item.Attribute[i], 0, d, 0, this.item.Attribute[i].length);
                        this.item.Attribute[i] = d;
                    }
                }
            }
        }
        // Clears the alternate input-method focus flag so the name and description EditTexts can
        // work with the soft keyboard inside this dialog.
        this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final LinearLayout layout = new LinearLayout(self.getBaseContext());
        layout.setBaselineAligned(false);
        window.addView(layout);
        self.setLwithWidth(layout, 0.8, 0.06, 0.01, 0.01);
        //编辑区域
        //编辑物品名称
        TextView tx = self.getAutoTextView();
        layout.addView(tx);
        tx.setTextColor(self.getTextColor());
        tx.setText("物品名：");
        EditText edit = new EditText(self.getBaseContext());
        layout.addView(edit);
        self.setLwithWidth(edit, 0.58, 0.06, 0, 0.01);
        edit.setTextColor(Resources.getItemTextColor(this.item.quality));
        edit.setPadding(0, 0, 0, 0);
        edit.setBackground(null);
        edit.setText(this.item.name);
        // Only afterTextChanged does any work; it copies the whole text into item.name on every
        // change.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ItemEditor.this.item.name = s.toString();
            }
        });
        //编辑物品品质
        final TextView qualityText = self.getAutoTextView();
        window.addView(qualityText);
        qualityText.setTextColor(self.getTextColor());
        qualityText.setText(Html.fromHtml("品质：" + Resources.getItemQualityHtmlText(this.item.quality) + "[点击更改]", 0));
        // Each tap moves to the next quality and wraps to 0 at the length of
        // Resources.itemQualityText. The name field is recoloured too, because its colour depends
        // on the quality.
        qualityText.setOnClickListener(v -> {
            this.item.quality++;
            if (this.item.quality >= Resources.itemQualityText.length) {
                this.item.quality = 0;
            }
            edit.setTextColor(Resources.getItemTextColor(this.item.quality));
            qualityText.setText(Html.fromHtml("品质：" + Resources.getItemQualityHtmlText(this.item.quality) + "[点击更改]", 0));
        });
        //编辑物品类型
        final TextView typeText = self.getAutoTextView();
        window.addView(typeText);
        self.setLwithWidth(typeText, 0.6, 0.06, 0.01, 0.01);
        typeText.setTextColor(self.getTextColor());
        typeText.setText("物品类型：" + types[this.item.type] + "[点击设置]");
        // Cycles item.type 0 to 5 and back to 0; the stored type must already be in that range, or
        // the initial setText indexes past types.
        typeText.setOnClickListener(v -> {
            this.item.type++;
            if (this.item.type >= 6) {
                this.item.type = 0;
            }
            typeText.setText("物品类型：" + types[this.item.type] + "[点击设置]");
        });
        //编辑物品介绍
        LinearLayout layout1 = new LinearLayout(self.getBaseContext());
        window.addView(layout1);
        layout1.setBaselineAligned(false);
        tx = self.getAutoTextView();
        layout1.addView(tx);
        self.setLwithWidth(tx, 0.2, 0.06, 0.01, 0.01);
        tx.setTextColor(self.getTextColor());
        tx.setText("物品介绍：");
        EditText edit1 = new EditText(self.getBaseContext());
        layout1.addView(edit1);
        self.setLwithWidth(edit1, 0.58, 0.06, 0, 0.01);
        edit1.setBackground(null);
        edit1.setPadding(0, 0, 0, 0);
        edit1.setTextColor(self.getTextColor());
        edit1.setText(this.item.info);
        // Same live sync as the name field, writing into item.info.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ItemEditor.this.item.info = s.toString();
            }
        });
        //编辑物品属性
        LinearLayout layout2 = new LinearLayout(self.getBaseContext());
        window.addView(layout2);
        getBarTextView("物品属性", 0.24, 0.06, 0.01, 0.01, layout2);
        final TextView attributeAddText = getBarTextView("新增", 0.16, 0.06, 0.38, 0.01, layout2);
        this.AttributeLayout = new LinearLayout(self.getBaseContext());
        AttributeLayout.setOrientation(LinearLayout.VERTICAL);
        window.addView(AttributeLayout);
        attributeAddText.setOnTouchListener(new OnItemTouch());
        // Java arrays cannot grow, so the new zero row is appended by copying into an array one
        // longer. The row d is shared, so the AttributeEditor opened right after edits it in place
        // and calls updateAttribute to redraw. Until it is edited, the row shows attrText[0] with
        // X as 0.0.
        attributeAddText.setOnClickListener(v -> {
            //增加一条空属性
            double[] d = new double[4];
            if (this.item.Attribute == null) {
                this.item.Attribute = new double[][]{d};
            } else {
                double[][] attrs = new double[this.item.Attribute.length + 1][];
                System.arraycopy(this.item.Attribute, 0, attrs, 0, this.item.Attribute.length);
                attrs[attrs.length - 1] = d;
                this.item.Attribute = attrs;
            }
            //更新属性栏
            updateAttribute();
            //修改属性
            new AttributeEditor(self, attrText, d, this::updateAttribute).onClick(v);
        });
        //加载属性
        updateAttribute();
        //编辑使用条件
        LinearLayout layout3 = new LinearLayout(self.getBaseContext());
        window.addView(layout3);
        getBarTextView("使用条件", 0.24, 0.06, 0.01, 0.01, layout3);
        final TextView conditionAddText = getBarTextView("添加", 0.16, 0.06, 0.38, 0.01, layout3);
        conditionLayout = new LinearLayout(self.getBaseContext());
        conditionLayout.setOrientation(LinearLayout.VERTICAL);
        conditionLayout.setBaselineAligned(false);
        window.addView(conditionLayout);
        //加载使用条件
        updateCondition();
        // Same append pattern as attributes, with an int[4] row that ConditionEditor fills in and
        // that updateCondition then redraws.
        conditionAddText.setOnClickListener(v -> {
            //增加一条空条件
            int[] condition = new int[4];
            if (this.item.Condition == null) {
                this.item.Condition = new int[][]{condition};
            } else {
                int[][] ints = new int[this.item.Condition.length + 1][];
                System.arraycopy(this.item.Condition, 0, ints, 0, this.item.Condition.length);
                ints[ints.length - 1] = condition;
                this.item.Condition = ints;
            }
            //更新使用条件栏
            updateCondition();
            //修改条件
            new ConditionEditor(self, conditions, condition, this::updateCondition).onClick(v);
        });
        //编辑装备孔数
        final TextView MCText = self.getAutoTextView();
        window.addView(MCText);
        self.setLwithWidth(MCText, 0.8, 0.06, 0.01, 0.01);
        MCText.setTextColor(self.getTextColor());
        MCText.setText("装备孔数：0~" + this.item.kong + "[点击更改]");
        // Cycles the socket count 0, 1, 2, 3 and back to 0.
        MCText.setOnClickListener(v -> {
            if (this.item.kong < 3) {
                this.item.kong++;
            } else {
                this.item.kong = 0;
            }
            MCText.setText("装备孔数：0~" + this.item.kong + "[点击更改]");
        });
        //AI流派
        final TextView aiType = self.getAutoTextView();
        window.addView(aiType);
        self.setLwithWidth(aiType, 0.8, 0.06, 0.01, 0.01);
        aiType.setTextColor(self.getTextColor());
        aiType.setText("流派AI：" + liu[this.item.AIType] + "[点击设置]");
        // Cycles AIType 0 to 4 and back to 0, the index range of liu.
        aiType.setOnClickListener(v -> {
            if (this.item.AIType < 4) {
                this.item.AIType++;
            } else {
                this.item.AIType = 0;
            }
            aiType.setText("流派AI：" + liu[this.item.AIType] + "[点击设置]");
        });
        //丹药设定
        final TextView danText = self.getAutoTextView();
        window.addView(danText);
        self.setLwithWidth(danText, 0.8, 0.06, 0.01, 0.01);
        danText.setTextColor(self.getTextColor());
        final String[] dans = new String[]{"开启", "关闭"};
        danText.setText("丹药品级：" + dans[this.item.maxLevel <= 0 ? 0 : 1] + "[点击修改]");
        // Toggles maxLevel between 0 and 4: any positive value becomes 0, and zero or a negative
        // value becomes 4.
        danText.setOnClickListener(v -> {
            if (this.item.maxLevel > 0) {
                this.item.maxLevel = 0;
            } else {
                this.item.maxLevel = 4;
            }
            danText.setText("丹药品级：" + dans[this.item.maxLevel > 0 ? 1 : 0] + "[点击更改]");
        });
        //材料类型
        final TextView refText = self.getAutoTextView();
        window.addView(refText);
        self.setLwithWidth(refText, 0.8, 0.06, 0.01, 0.01);
        refText.setTextColor(self.getTextColor());
        final String[] refString = new String[]{
                "无", "强化石", "无", "炼丹材料","炼器材料"
        };
        refText.setText("材料类型：" + refString[this.item.cType] + "[点击设置]");
        // Cycles cType 0 to 4 and back to 0, the index range of refString.
        refText.setOnClickListener(v -> {
            if (this.item.cType < 4) {
                this.item.cType++;
            } else {
                this.item.cType = 0;
            }
            refText.setText("材料类型：" + refString[this.item.cType] + "[点击设置]");
        });
        //编辑物品价格
        LinearLayout layout9 = new LinearLayout(self.getBaseContext());
        window.addView(layout9);
        final TextView moneyText = self.getAutoTextView();
        layout9.addView(moneyText);
        moneyText.setTextColor(self.getTextColor());
        moneyText.setText(Html.fromHtml("价格：" + Resources.getMoneyText(this.item.price), 0));
        TextView enterPrice = getBarTextView("输入", 0.16, 0.06, 0, 0, layout9);
        enterPrice.setOnTouchListener(new OnItemTouch());
        // InputNumber starts from the current price as text. Only an integer result is stored, so
        // withDouble is a no-op and the price label is rebuilt from the new value.
        enterPrice.setOnClickListener(new InputNumber(enterPrice, new Input() {
            @Override
            public void withDouble(double num) {
            }

            @Override
            public void withInt(int num) {
                ItemEditor.this.item.price = num;
                moneyText.setText(Html.fromHtml("价格：" + Resources.getMoneyText(ItemEditor.this.item.price), 0));
            }
        }, String.valueOf(this.item.price)));
        //编辑附带技能
        LinearLayout layout11 = new LinearLayout(self.getBaseContext());
        layout11.setBaselineAligned(false);
        window.addView(layout11);
        getBarTextView("附带技能", 0.24, 0.06, 0.01, 0.01, layout11);
        final TextView skillAddText = getBarTextView("添加", 0.16, 0.06, 0.38, 0.01, layout11);

        skillAddText.setOnTouchListener(new OnItemTouch());
        // Adding a skill takes two steps: SkillJsonList reports a skill index, then SelectSkillUI
        // opens on a RoleSkill for it. The index SelectSkillUI returns, through the inner withInt
        // whose parameter shadows the outer one, is what gets appended to skillList, creating the
        // array when it is null.
        skillAddText.setOnClickListener(new SkillJsonList(self, new Input() {
            @Override
            public void withDouble(double Double) {
            }

            @Override
            public void withInt(int index) {
                new SelectSkillUI(ItemEditor.this.self, new RoleSkill(index, 0, null), new Input() {
                    @Override
                    public void withDouble(double Double) {
                    }

                    @Override
                    public void withInt(int index) {
                        if (ItemEditor.this.item.skillList == null) {
                            ItemEditor.this.item.skillList = new int[]{index};
                        } else {
                            int[] skills = new int[ItemEditor.this.item.skillList.length + 1];
                            System.arraycopy(ItemEditor.this.item.skillList, 0, skills,
                                    0, ItemEditor.this.item.skillList.length);
                            skills[skills.length - 1] = index;
                            ItemEditor.this.item.skillList = skills;
                        }
                        updateSkillList();
                    }
                }).onClick(skillAddText);
            }
        }));

        // Container that updateSkillList clears and refills; it must exist before the first call
        // below.
        skillListView = new LinearLayout(self.getBaseContext());
        window.addView(skillListView);

        updateSkillList();

        //底栏按钮
        final LinearLayout cell = new LinearLayout(self.getBaseContext());
        //编辑区域底部按钮,加入按钮，删除按钮，和关闭按钮
        window.addView(cell);
        cell.setBaselineAligned(false);
        if (isNew) {
            // Closes the dialog first, then appends this item to the global Resources.items by
            // copying into a one-longer array.
            TextView addItemText = getBarTextView("添加", 0.16, 0.06, 0.01, 0.01, cell);
            addItemText.setOnTouchListener(new OnItemTouch());
            addItemText.setOnClickListener(v -> {
                this.dialog.dismiss();
                Item[] items = new Item[Resources.items.length + 1];
                System.arraycopy(Resources.items, 0, items, 0, Resources.items.length);
                items[items.length - 1] = this.item;
                Resources.items = items;
            });
        } else {
            TextView deleteItemText = getBarTextView("删除", 0.16, 0.06, 0.01, 0.01, cell);
            deleteItemText.setOnTouchListener(new OnItemTouch());
            deleteItemText.setOnClickListener(v -> {
                if (Resources.items.length < 0) {
                    Item[] items = new Item[Resources.items.length - 1];
                    int n = 0;
                    for (int i = 0; i < Resources.items.length; i++) {
                        if (Resources.items[i] != this.item) {
                            items[n] = Resources.items[i];
                            n++;
                        }
                    }
                    Resources.items = items;
                }
                // Shows a short toast on every tap of this button.
                Toast.makeText(this.self, "已禁用", Toast.LENGTH_SHORT).show();
            });
        }
        final TextView endText = getBarTextView("关闭", 0.16, 0.06, 0.46, 0.01, cell);
        endText.setOnTouchListener(new OnItemTouch());
        // Only dismisses the dialog; the cleanup runs in the dismiss listener below.
        endText.setOnClickListener(v -> this.dialog.dismiss());
        // Inside the lambda, dialog is the constructor's ItemJsonDialog parameter, which shadows
        // the field, so the list that opened the editor is refreshed. isShow is reset so another
        // menu can open later.
        this.dialog.setOnDismissListener(dialog1 -> {
            dialog.update();
            isShow = false;
        });
    }

    /**
     * All three replacements run on every call, whatever the template holds, so the skill at (int)
     * d[1] and a routine are always looked up. The routine index is clamped to the last entry of
     * the routine JSON. For example, "攻击提升X" with d = [6, 0, 150, 0] yields "攻击提升150.0", since
     * String.valueOf(double) keeps the decimal.
     */
    public String toText(String text, double[] d) {
        return
                text.replace("X", String.valueOf(d[2]))
                        .replace("Y", Resources.getSkillData((int) d[1]).name)
                        .replace("Z", Resources.getRoutineData(Math.min((int) d[2], Resources.getRoutineJson().length - 1)).name);
    }

    /**
     * X becomes i[1] as written, and Y becomes the key of the level at i[1], clamped to the last
     * level. For example, i = [0, 3, 0, 0] on "境界>=Y" gives the key of level 3.
     */
    public String conditionToText(String text, int[] i) {
        return text.replace("X", String.valueOf(i[1]))
                .replace("Y", Resources.getLevelData(Math.min(i[1], Resources.getLevelJson().length - 1)).key);
    }

    /**
     * Rebuilds the whole skill list from item.skillList, one row per entry, each with the skill
     * name in its quality colour plus modify and delete buttons. A null list shows no rows.
     */
    public void updateSkillList() {
        skillListView.removeAllViews();
        if (item.skillList != null) {
            for (int i = 0; i < item.skillList.length; i++) {
                final Skill skill = Resources.getSkillData(item.skillList[i]);
                LinearLayout layout = new LinearLayout(self.getBaseContext());
                layout.setBaselineAligned(false);
                skillListView.addView(layout);
                final TextView textView = self.getAutoTextView();
                layout.addView(textView);
                textView.setTextColor(Resources.getSkillTextColor(skill.quality));
                textView.setText(skill.name);
                final TextView change = getBarTextView("修改", 0.16, 0.06,
                        0, 0, layout);
                change.setOnTouchListener(new OnItemTouch());
                // Each row's buttons capture their position, so the list must be rebuilt after any
                // removal, or later rows would keep stale positions.
                final int finalI = i;
                change.setOnClickListener(new SkillJsonList(self, new Input() {
                    @Override
                    public void withDouble(double Double) {

                    }

                    @Override
                    public void withInt(int index) {
                        new SelectSkillUI(ItemEditor.this.self, new RoleSkill(index, 0, null), new Input() {
                            @Override
                            public void withDouble(double Double) {
                            }

                            @Override
                            public void withInt(int index) {
                                // Modifying replaces the entry at the captured position in place
                                // and recolours only this row's text, without a full rebuild.
                                ItemEditor.this.item.skillList[finalI] = index;
                                Skill newSkill = Resources.getSkillData(index);
                                textView.setTextColor(Resources.getSkillTextColor(newSkill.quality));
                                textView.setText(newSkill.name);
                            }
                        }).onClick(change);

                    }
                }));
                TextView deleteText = getBarTextView("删除", 0.16, 0.06,
                        0, 0, layout);
                deleteText.setOnTouchListener(new OnItemTouch());
                deleteText.setOnClickListener(v -> {
                    // Removal is by position: the other entries are copied into an array one
                    // shorter. Removing the last remaining skill sets skillList to null instead of
                    // leaving an empty array, matching the null checks used when adding.
                    if (this.item.skillList.length > 1) {
                        int[] skills = new int[this.item.skillList.length - 1];
                        int n = 0;
                        for (int i1 = 0; i1 < this.item.skillList.length; i1++) {
                            if (i1 != finalI) {
                                skills[n] = this.item.skillList[i1];
                                n++;
                            }
                        }
                        this.item.skillList = skills;
                    } else {
                        this.item.skillList = null;
                    }
                    updateSkillList();
                });
            }
        }
    }

    /**
     * Rebuilds the condition rows from item.Condition, each showing its template filled in by
     * conditionToText with modify and delete buttons; nothing is shown when it is null.
     */
    public void updateCondition() {
        conditionLayout.removeAllViews();
        if (item.Condition != null) {
            for (int[] i : item.Condition) {
                //加载一条条件
                LinearLayout layout = new LinearLayout(self.getBaseContext());
                conditionLayout.addView(layout);
                self.setLwithWidth(layout, 0.8, 0.06, 0.01, 0.01);
                TextView conditionText = self.getAutoTextView();
                layout.addView(conditionText);
                conditionText.setTextColor(self.getTextColor());
                conditionText.setText(conditionToText(conditions[i[0]], i));
                //修改按钮
                TextView changeText = getBarTextView("修改", 0.16, 0.06, 0, 0, layout);
                changeText.setOnTouchListener(new OnItemTouch());
                // ConditionEditor edits the row array i in place. Its callback only refreshes this
                // row's text, since the number of rows does not change.
                changeText.setOnClickListener(new ConditionEditor(self, conditions, i,
                        () -> conditionText.setText(conditionToText(conditions[i[0]], i))));
                //删除按钮
                TextView deleteText = getBarTextView("删除", 0.16, 0.06, 0, 0, layout);
                deleteText.setOnClickListener(v -> {
                    if (item.Condition != null) {
                        if (item.Condition.length > 1) {
                            int[][] cos = new int[item.Condition.length - 1][];
                            int n = 0;
                            for (int[] co : item.Condition) {
                                // Rows are compared by reference, not by value, so only the tapped
                                // row is removed even when another row holds the same numbers.
                                if (i != co) {
                                    cos[n] = co;
                                    n++;
                                }
                            }
                            item.Condition = cos;
                        } else {
                            // The last condition is removed by setting the array to null, which
                            // the add handler and this method both treat as empty.
                            item.Condition = null;
                        }
                        //更新使用条件栏
                        updateCondition();
                    }
                });
            }
        }
    }

    /**
     * Rebuilds the attribute rows from item.Attribute, each labelled through toText, with modify
     * and delete buttons; nothing is shown when it is null.
     */
    public void updateAttribute() {
        AttributeLayout.removeAllViews();
        if (item.Attribute != null) {
            for (double[] d : item.Attribute) {
                //加载一条属性
                LinearLayout layout = new LinearLayout(self.getBaseContext());
                AttributeLayout.addView(layout);
                self.setLwithWidth(layout, 0.8, 0.06, 0.01, 0.01);
                TextView attributeText = self.getAutoTextView();
                layout.addView(attributeText);
                attributeText.setTextColor(self.getTextColor());
                attributeText.setText(toText(attrText[(int) d[0]], d));
                //修改按钮
                TextView changeText = getBarTextView("修改", 0.16, 0.06, 0, 0, layout);
                changeText.setOnTouchListener(new OnItemTouch());
                // Unlike conditions, the callback here is updateAttribute itself, so every row is
                // redrawn after an edit.
                changeText.setOnClickListener(new AttributeEditor(self, attrText, d, this::updateAttribute));
                //删除按钮
                TextView deleteText = getBarTextView("删除", 0.16, 0.06, 0, 0, layout);
                deleteText.setOnTouchListener(new OnItemTouch());
                deleteText.setOnClickListener(v -> {
                    if (item.Attribute != null) {
                        if (item.Attribute.length > 1) {
                            double[][] attrs = new double[item.Attribute.length - 1][];
                            int n = 0;
                            for (double[] doubles : item.Attribute) {
                                // Removal matches the row by reference, so identical attribute
                                // rows are not removed together; deleting the only row sets
                                // Attribute to null.
                                if (d != doubles) {
                                    attrs[n] = doubles;
                                    n++;
                                }
                            }
                            item.Attribute = attrs;
                        } else {
                            item.Attribute = null;
                        }
                        //更新属性栏
                        updateAttribute();
                    }
                });
            }
        }
    }


}
