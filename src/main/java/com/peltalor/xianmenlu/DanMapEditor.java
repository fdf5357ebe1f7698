/*
 * Shows an editing dialog for one danMap recipe and writes each change straight into that object
 * as the user makes it. There is no separate save or cancel step. The form is built in onClick, so
 * an instance acts as the click listener of the view that opens the editor, and a click while it
 * is shown does nothing. Each numeric field pairs a label with an input button whose InputNumber
 * callback stores the integer and rebuilds the label. The quality label cycles through qualities
 * on tap, the output item comes from a filtered SelectEquipment picker, and the item list is
 * handed to ItemListEditor with the same map.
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

/**
 * Holds the recipe in map. The inherited ShowMenu members isShow, dialog, window and title, and
 * the show and sizing helpers, carry the dialog itself.
 */
public class DanMapEditor extends ShowMenu implements View.OnClickListener {
    /**
     * Edited in place, so every holder of the same reference sees the changes without any copy
     * being returned.
     */
    danMap map;

    public DanMapEditor(MainActivity p, danMap _map) {
        super(p);
        map = _map;
    }

    /**
     * Builds the whole form each time the dialog opens, and the view argument is not used. The
     * isShow check stops a tap on an open dialog from adding the rows a second time.
     */
    @Override
    public void onClick(View p1) {
        if (isShow)
            return;
        super.show();
        super.setDialogSizewithWidth(0.8, 1.2);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the name EditText
        // inside this dialog window.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        title.setText("\u4e39\u65b9\u7f16\u8f91");
        LinearLayout load = new LinearLayout(self.getBaseContext());
        load.setBaselineAligned(false);
        window.addView(load);
        TextView t = self.getAutoTextView();
        load.addView(t);
        t.setTextColor(self.getTextColor());
        t.setText("\u4e39\u65b9\u540d\uff1a");

        EditText editText = new EditText(self.getBaseContext());
        load.addView(editText);
        // The field has no background and no padding, so it sits inline beside its label.
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        editText.setHint("\u8bf7\u8f93\u5165");
        editText.setTextColor(Resources.getItemTextColor(map.quality));
        editText.setText(map.name);
        // Every edit is copied to map.name at once. Only afterTextChanged has a body.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                map.name = editable.toString();
            }
        });

        TextView qualityText = self.getAutoTextView();
        window.addView(qualityText);
        qualityText.setTextColor(self.getTextColor());
        // getColor receives the quality's label and the quality's text colour as a string, and the
        // result is parsed as HTML so the quality name appears in its own colour.
        qualityText.setText(Html.fromHtml("\u56fe\u7eb8\u54c1\u8d28\uff1a" + Resources.getColor(
                Resources.itemQualityText[map.quality], Function.toColorString(Resources.getItemTextColor(map.quality)))
                + "[\u70b9\u51fb\u8bbe\u7f6e]", Html.FROM_HTML_MODE_LEGACY));

        // cycle through qualities on each tap
        qualityText.setOnClickListener(v -> {
            // Wraps from the last index of itemQualityText back to 0. For example, with four
            // labels the index runs 0, 1, 2, 3, 0.
            if (map.quality < Resources.itemQualityText.length - 1) {
                map.quality++;
            } else {
                map.quality = 0;
            }
            // The name field's colour is refreshed too, so it keeps matching the current quality.
            editText.setTextColor(Resources.getItemTextColor(map.quality));
            qualityText.setText(Html.fromHtml("\u56fe\u7eb8\u54c1\u8d28\uff1a" + Resources.getColor(
                    Resources.itemQualityText[map.quality], Function.toColorString(Resources.getItemTextColor(map.quality)))
                    + "[\u70b9\u51fb\u8bbe\u7f6e]", Html.FROM_HTML_MODE_LEGACY));
        });

        LinearLayout load1 = new LinearLayout(self.getBaseContext());
        load1.setBaselineAligned(false);
        window.addView(load1);
        TextView timeText = self.getAutoTextView();
        load1.addView(timeText);
        timeText.setTextColor(self.getTextColor());
        timeText.setText("\u70bc\u5236\u65f6\u95f4\uff1a" + map.time + "\u79d2");
        TextView timeButton = getBarTextView("\u8f93\u5165", 0.16, 0.06, 0.0, 0.0, load1);
        timeButton.setOnTouchListener(new OnItemTouch());
        // InputNumber gets the button, a callback and the current value as its starting text.
        // withDouble is empty, so only integer results reach map.time.
        timeButton.setOnClickListener(new InputNumber(timeButton, new Input() {
            @Override
            public void withInt(int i) {
                // The integer is stored as given, with no bounds applied here, and the label is
                // rebuilt from the stored value.
                map.time = i;
                timeText.setText("\u70bc\u5236\u65f6\u95f4\uff1a" + map.time + "\u79d2");
            }

            @Override
            public void withDouble(double i) {

            }
        }, String.valueOf(map.time)));

        LinearLayout load2 = new LinearLayout(self.getBaseContext());
        load2.setBaselineAligned(false);
        window.addView(load2);
        TextView costMpText = self.getAutoTextView();
        load2.addView(costMpText);
        costMpText.setTextColor(self.getTextColor());
        costMpText.setText("\u6d88\u8017\u7cbe\u529b\uff1a" + map.costMp);
        TextView costMpButton = getBarTextView("\u8f93\u5165", 0.16, 0.06, 0.0, 0.0, load2);
        costMpButton.setOnTouchListener(new OnItemTouch());
        costMpButton.setOnClickListener(new InputNumber(costMpButton, new Input() {
            @Override
            public void withInt(int i) {
                // Same pattern as the time field: the integer goes straight into map.costMp and
                // the label is refreshed.
                map.costMp = i;
                costMpText.setText("\u6d88\u8017\u7cbe\u529b\uff1a" + map.costMp);
            }

            @Override
            public void withDouble(double i) {

            }
        }, String.valueOf(map.costMp)));

        LinearLayout load3 = new LinearLayout(self.getBaseContext());
        load3.setBaselineAligned(false);
        window.addView(load3);
        TextView minNumText = self.getAutoTextView();
        load3.addView(minNumText);
        minNumText.setTextColor(self.getTextColor());
        minNumText.setText("\u6700\u5c11\u51fa\u4e39\u6570\uff1a" + map.minNum);
        TextView minNumButton = getBarTextView("\u8f93\u5165", 0.16, 0.06, 0.0, 0.0, load3);
        minNumButton.setOnTouchListener(new OnItemTouch());
        minNumButton.setOnClickListener(new InputNumber(minNumButton, new Input() {
            @Override
            public void withInt(int i) {
                // minNum and maxNum are edited separately, and this dialog never compares them.
                map.minNum = i;
                minNumText.setText("\u6700\u5c11\u51fa\u4e39\u6570\uff1a" + map.minNum);
            }

            @Override
            public void withDouble(double i) {

            }
        }, String.valueOf(map.minNum)));

        LinearLayout load4 = new LinearLayout(self.getBaseContext());
        load4.setBaselineAligned(false);
        window.addView(load4);
        TextView maxNumText = self.getAutoTextView();
        load4.addView(maxNumText);
        maxNumText.setTextColor(self.getTextColor());
        maxNumText.setText("\u6700\u5927\u51fa\u4e39\u6570\uff1a" + map.maxNum);
        TextView maxNumButton = getBarTextView("\u8f93\u5165", 0.16, 0.06, 0.0, 0.0, load4);
        maxNumButton.setOnTouchListener(new OnItemTouch());
        maxNumButton.setOnClickListener(new InputNumber(maxNumButton, new Input() {
            @Override
            public void withInt(int i) {
                // Stores the new maximum as entered. The minimum row above is not consulted.
                map.maxNum = i;
                maxNumText.setText("\u6700\u5927\u51fa\u4e39\u6570\uff1a" + map.maxNum);
            }

            @Override
            public void withDouble(double i) {

            }
        }, String.valueOf(map.maxNum)));

        // The labels are matched to map.fine by position, so map.fine may have at most four
        // entries. A longer array would index past text.
        final String[] text = new String[]{"\u4e0b\u54c1", "\u4e2d\u54c1", "\u4e0a\u54c1", "\u6781\u54c1"};
        for (int i = 0; i < map.fine.length; i++) {
            LinearLayout load5 = new LinearLayout(self.getBaseContext());
            load5.setBaselineAligned(false);
            window.addView(load5);
            TextView fineText = self.getAutoTextView();
            load5.addView(fineText);
            fineText.setTextColor(self.getTextColor());
            fineText.setText(text[i] + "\u51fa\u4e39\u6982\u7387\uff1a" + map.fine[i] + "%");
            TextView fineButton = getBarTextView("\u8f93\u5165", 0.16, 0.06, 0.0, 0.0, load5);
            fineButton.setOnTouchListener(new OnItemTouch());
            // Copies the loop index into a final local so that each row's callback writes its own
            // entry of map.fine. The callback's parameter i shadows the loop variable inside
            // withInt.
            final int index = i;
            fineButton.setOnClickListener(new InputNumber(fineButton, new Input() {
                @Override
                public void withInt(int i) {
                    // Each probability is stored as an integer percent, and this code does not
                    // check the total across the rows.
                    map.fine[index] = i;
                    fineText.setText(text[index] + "\u51fa\u4e39\u6982\u7387\uff1a" + map.fine[index] + "%");
                }

                @Override
                public void withDouble(double i) {

                }
            }, String.valueOf(map.fine[i])));
        }

        LinearLayout load6 = new LinearLayout(self.getBaseContext());
        load6.setBaselineAligned(false);
        window.addView(load6);
        TextView successText = self.getAutoTextView();
        load6.addView(successText);
        successText.setTextColor(self.getTextColor());
        successText.setText("\u6210\u529f\u7387\uff1a" + map.success + "%");
        TextView successButton = getBarTextView("\u8f93\u5165", 0.16, 0.06, 0.0, 0.0, load6);
        successButton.setOnTouchListener(new OnItemTouch());
        successButton.setOnClickListener(new InputNumber(successButton, new Input() {
            @Override
            public void withInt(int i) {
                // Like the other rows, the value is stored as entered and shown with a percent
                // sign.
                map.success = i;
                successText.setText("\u6210\u529f\u7387\uff1a" + map.success + "%");
            }

            @Override
            public void withDouble(double i) {

            }
        }, String.valueOf(map.success)));

        LinearLayout load7 = new LinearLayout(self.getBaseContext());
        load7.setBaselineAligned(false);
        window.addView(load7);
        TextView expText = self.getAutoTextView();
        load7.addView(expText);
        expText.setTextColor(self.getTextColor());
        expText.setText("\u83b7\u53d6\u7ecf\u9a8c\uff1a" + map.exp);
        TextView expButton = getBarTextView("\u8f93\u5165", 0.16, 0.06, 0.0, 0.0, load7);
        expButton.setOnTouchListener(new OnItemTouch());
        expButton.setOnClickListener(new InputNumber(expButton, new Input() {
            @Override
            public void withInt(int i) {
                map.exp = i;
                expText.setText("\u83b7\u53d6\u7ecf\u9a8c\uff1a" + map.exp);
            }

            @Override
            public void withDouble(double i) {

            }
        }, String.valueOf(map.exp)));

        LinearLayout load8 = new LinearLayout(self.getBaseContext());
        load8.setBaselineAligned(false);
        window.addView(load8);
        TextView itemText = self.getAutoTextView();
        load8.addView(itemText);
        itemText.setTextColor(self.getTextColor());
        // map.getItem is used as an index into Resources.items, so it must be a valid index before
        // the dialog opens.
        itemText.setText(Html.fromHtml("\u83b7\u5f97\u7269\u54c1\uff1a" + Resources.getColor(Resources.items[map.getItem].name,
                Function.toColorString(Resources.getItemTextColor(Resources.items[map.getItem].quality))), Html.FROM_HTML_MODE_LEGACY));
        TextView itemButton = getBarTextView("\u4fee\u6539", 0.16, 0.06, 0.0, 0.0, load8);
        itemButton.setOnTouchListener(new OnItemTouch());
        // The picker's Compare accepts only items whose type is 2, and isClick returns false for
        // every item. The index chosen in withInt replaces map.getItem, and the label is rebuilt
        // with that item's name and quality colour.
        itemButton.setOnClickListener(new SelectEquipment(self, new Input() {
            @Override
            public void withInt(int i) {
                map.getItem = i;
                itemText.setText(Html.fromHtml("\u83b7\u5f97\u7269\u54c1\uff1a" + Resources.getColor(Resources.items[map.getItem].name,
                        Function.toColorString(Resources.getItemTextColor(Resources.items[map.getItem].quality))), Html.FROM_HTML_MODE_LEGACY));
            }

            @Override
            public void withDouble(double i) {

            }
        }, 0, new Compare<Item>() {
            @Override
            public boolean isTrue(Item i) {
                return i.type == 2;
            }

            @Override
            public boolean isClick(Item i) {
                return false;
            }
        }));

        // Header for the ItemListEditor added below, which receives the same map and a null third
        // argument.
        getBarTextView("\u6d88\u8017\u6750\u6599", 0.24, 0.06, 0.01, 0.01);

        ItemListEditor editor = new ItemListEditor(self, map, null);
        window.addView(editor);
        // The editor is added last, so it sits under the header after all the field rows.
        self.setLwithWidth(editor, 0.8, 0.0, 0.01);
    }
}
