/*
 * Builds a dialog that edits one equipmentMap in place: a name field, a quality label that cycles
 * on tap, number inputs for time, cost, success and exp, a picker for the produced item, and an
 * ItemListEditor for the materials. Every control writes straight into the map object handed to
 * the constructor, so there is no separate save step and whoever holds that map sees changes as
 * they happen. Each callback redraws its own label right after writing the field. The constructor
 * only stores the map; onClick builds all the views.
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

/*
炼器图纸-编辑单个图纸
 */
public class EquipmentMapEditor extends ShowMenu
        implements View.OnClickListener {
    public EquipmentMapEditor(MainActivity a, equipmentMap map) {
        super(a);
        this.map = map;
    }
    /**
     * The object being edited, stored by reference, so every write below lands in the caller's map
     * rather than a copy.
     */
    equipmentMap map;

    @Override
    public void onClick(View view) {
        // Returns early when isShow is set, so repeated taps while the dialog is open don't build
        // the rows again.
        if (isShow) {
            return;
        }
        show();
        setDialogSizewithWidth(0.8, 1.2);
        // Clears FLAG_ALT_FOCUSABLE_IM on the dialog window so the EditText added below can bring
        // up the soft keyboard; with the flag left set the name field may not get IME input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        title.setText("图纸编辑");
        LinearLayout layout = new LinearLayout(self.getBaseContext());
        layout.setBaselineAligned(false);
        window.addView(layout);
        TextView text = self.getAutoTextView();
        layout.addView(text);
        text.setTextColor(self.getTextColor());
        text.setText("丹方名：");
        final EditText editText = new EditText(self.getBaseContext());
        layout.addView(editText);
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        editText.setHint("请输入");
        // The name is drawn in the current quality's color, and the quality click handler recolors
        // it so the two stay in step.
        editText.setTextColor(Resources.getItemTextColor(map.quality));
        editText.setText(map.name);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes on every edit, so map.name always matches the field; clearing the field
                // leaves an empty name rather than the old one.
                map.name = editable.toString();
            }
        });

        final TextView qualityTextView = self.getAutoTextView();
        window.addView(qualityTextView);
        qualityTextView.setTextColor(self.getTextColor());
        // The label is HTML built from the quality name and its color string, so only the quality
        // name is tinted; map.quality must be a valid index into itemQualityText or this lookup
        // fails.
        qualityTextView.setText(Html.fromHtml("图纸品质："+Resources.getColor(Resources.itemQualityText[map.quality],
                Function.toColorString(Resources.getItemTextColor(map.quality)))
                +"[点击设置]",Html.FROM_HTML_MODE_LEGACY));
        qualityTextView.setOnClickListener((View.OnClickListener) view1 -> {
            // Cycles quality upward and wraps: with four entries in itemQualityText, taps go 0, 1,
            // 2, 3, then back to 0, so the value never leaves the array's range.
            if (map.quality < Resources.itemQualityText.length - 1){
                map.quality += 1;
            }else{
                map.quality = 0;
            }
            editText.setTextColor(Resources.getItemTextColor(map.quality));
            qualityTextView.setText(Html.fromHtml("图纸品质："+Resources.getColor(Resources.itemQualityText[map.quality],
                    Function.toColorString(Resources.getItemTextColor(map.quality)))
                    +"[点击设置]",Html.FROM_HTML_MODE_LEGACY));
        });

        LinearLayout layout2 = new LinearLayout(self.getBaseContext());
        layout2.setBaselineAligned(false);
        window.addView(layout2);
        text = self.getAutoTextView();
        layout2.addView(text);
        text.setTextColor(self.getTextColor());
        text.setText("炼制时间："+map.time+"秒");
        TextView changeButton = getBarTextView("输入",0.16,0.06,0,0,layout2);
        changeButton.setOnTouchListener(new OnItemTouch());
        // text is reassigned for each row, so the anonymous Input needs its own effectively final
        // copy; this one keeps pointing at the time label after text moves on.
        TextView textView = text;
        // InputNumber is seeded with the current value as a string; only withInt applies a result,
        // storing the number and redrawing the label.
        changeButton.setOnClickListener(new InputNumber(changeButton, new Input() {
            @Override
            public void withInt(int number) {
                map.time = number;
                textView.setText("炼制时间："+map.time+"秒");
            }

            @Override
            public void withDouble(double number) {

            }
        },String.valueOf(map.time)));

        LinearLayout layout3 = new LinearLayout(self.getBaseContext());
        layout3.setBaselineAligned(false);
        window.addView(layout3);
        text = self.getAutoTextView();
        layout3.addView(text);
        text.setTextColor(self.getTextColor());
        text.setText("消耗精力："+map.costMp);
        changeButton = getBarTextView("输入",0.16,0.06,0,0,layout3);
        changeButton.setOnTouchListener(new OnItemTouch());
        TextView textView1 = text;
        changeButton.setOnClickListener(new InputNumber(changeButton, new Input() {
            @Override
            public void withInt(int number) {
                map.costMp = number;
                textView1.setText("消耗精力："+map.costMp);
            }

            @Override
            public void withDouble(double number) {

            }
        },String.valueOf(map.costMp)));


        LinearLayout layout4 = new LinearLayout(self.getBaseContext());
        layout4.setBaselineAligned(false);
        window.addView(layout4);
        text = self.getAutoTextView();
        layout4.addView(text);
        text.setTextColor(self.getTextColor());
        text.setText("成功率："+map.success+"%");
        changeButton = getBarTextView("输入",0.16,0.06,0,0,layout4);
        changeButton.setOnTouchListener(new OnItemTouch());
        TextView textView2 = text;
        changeButton.setOnClickListener(new InputNumber(changeButton, new Input() {
            @Override
            public void withInt(int number) {
                map.success = number;
                textView2.setText("成功率："+map.success+"%");
            }

            @Override
            public void withDouble(double number) {

            }
        },String.valueOf(map.success)));

        LinearLayout layout5 = new LinearLayout(self.getBaseContext());
        layout5.setBaselineAligned(false);
        window.addView(layout5);
        text = self.getAutoTextView();
        layout5.addView(text);
        text.setTextColor(self.getTextColor());
        text.setText("获取经验："+map.exp);
        changeButton = getBarTextView("输入",0.16,0.06,0,0,layout5);
        changeButton.setOnTouchListener(new OnItemTouch());
        TextView textView3 = text;
        changeButton.setOnClickListener(new InputNumber(changeButton, new Input() {
            @Override
            public void withInt(int number) {
                map.exp = number;
                textView3.setText("获取经验："+map.exp);
            }

            @Override
            public void withDouble(double number) {

            }
        },String.valueOf(map.exp)));


        LinearLayout layout6 = new LinearLayout(self.getBaseContext());
        layout6.setBaselineAligned(false);
        window.addView(layout6);
        text = self.getAutoTextView();
        layout6.addView(text);
        text.setTextColor(self.getTextColor());
        // map.getItem is used as an index into Resources.items, so the produced item's name and
        // quality color both come from that entry.
        text.setText(Html.fromHtml("获得物品："+Resources.getColor(Resources.items[map.getItem].name,Function.toColorString(Resources.getItemTextColor(Resources.items[map.getItem].quality)))
        ,Html.FROM_HTML_MODE_LEGACY));
        changeButton = getBarTextView("修改",0.16,0.06,0,0,layout6);
        changeButton.setOnTouchListener(new OnItemTouch());
        TextView textView4 = text;
        // The number SelectEquipment passes to withInt becomes getItem, and the label is rebuilt
        // with the same HTML as the initial one.
        changeButton.setOnClickListener(new SelectEquipment(self, new Input() {
            @Override
            public void withInt(int number) {
                map.getItem = number;
                textView4.setText(Html.fromHtml("获得物品："+Resources.getColor(Resources.items[map.getItem].name,Function.toColorString(Resources.getItemTextColor(Resources.items[map.getItem].quality)))
                        ,Html.FROM_HTML_MODE_LEGACY));
            }

            @Override
            public void withDouble(double number) {

            }
        }, 0, new Compare<Item>() {
            @Override
            public boolean isTrue(Item a) {
                // The filter accepts only items whose type is 0; isClick returns false for every
                // item.
                if (a.type==0){
                    return true;
                }else{
                    return false;
                }
            }

            @Override
            public boolean isClick(Item clickItem) {
                return false;
            }
        }));

        getBarTextView("消耗材料",0.24,0.06,0.01,0.01);

        // ItemListEditor receives the same map object and is placed under the materials header,
        // sized through setLwithWidth.
        ItemListEditor itemListEditor = new ItemListEditor(self, null, map);
        window.addView(itemListEditor);
        self.setLwithWidth(itemListEditor,0.8,0,0.01);
    }
}
