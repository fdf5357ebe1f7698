/*
 * Edits a list of {item id, amount} cost pairs that belongs to either a danMap or, when that is
 * null, an equipmentMap. update() clears the inner row container and rebuilds three controls per
 * entry: the item name with a change button that opens a filtered item picker, the amount with an
 * input button, and a delete button. The add button is built once, in the constructor, below that
 * container. Add and delete build a new array, assign it to the owner's costItem and call
 * update(). Change and input write into the shared row arrays directly.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemListEditor extends LinearLayout {
    LinearLayout linearLayout;
    /**
     * Points at the owner's costItem after each update(). The inner rows are the owner's own
     * arrays, so writing list[i][0] or list[i][1] changes the owner with no reassignment.
     */
    int[][] list;
    /**
     * When non-null, this map owns the list and sets the picker filter; eMap is read only when
     * this is null.
     */
    danMap map;
    equipmentMap eMap;
    MainActivity self;
    Drawable drawable;

    public void update() {
        linearLayout.removeAllViews();
        // Re-read on every rebuild because add and delete swap a new array into the owner, and the
        // listeners below read the list field.
        list = map != null ? map.costItem : eMap.costItem;
        Item[] items = Resources.getItemJson();
        for (int index = 0; index < list.length; index++) {
            // The item id in column 0 is used directly as an index into the item table.
            Item item = items[list[index][0]];
            TextView textView;
            LinearLayout layout = new LinearLayout(self.getBaseContext());
            layout.setBaselineAligned(false);
            linearLayout.addView(layout);
            textView = self.getAutoTextView();
            layout.addView(textView);
            textView.setTextColor(self.getTextColor());
            textView.setText(Html.fromHtml("物品名：" + (Resources.getColor(item.name, Function.toColorString(Resources.getItemTextColor(item.quality)))), Html.FROM_HTML_MODE_LEGACY));

            TextView textView1 = self.getAutoTextView();
            layout.addView(textView1);
            self.setLwithWidth(textView1, 0.16, 0.06, 0, 0);
            textView1.setBackground(drawable);
            textView1.setTextColor(self.getTextColor());
            textView1.setGravity(Gravity.CENTER);
            textView1.setText("修改");
            textView1.setOnTouchListener(new OnItemTouch());
            // Captured by the change and input listeners; it stays correct because every add or
            // delete calls update(), which rebuilds all rows with fresh indices.
            final int i = index;
            textView1.setOnClickListener(new SelectEquipment(self, new Input() {
                @Override
                public void withInt(int num) {
                    list[i][0] = num;
                    Item item = items[list[i][0]];
                    textView.setText(Html.fromHtml("物品名：" + (Resources.getColor(item.name, Function.toColorString(Resources.getItemTextColor(item.quality)))), Html.FROM_HTML_MODE_LEGACY));
                }

                @Override
                public void withDouble(double num) {

                }
            }, 0, new Compare<Item>() {
                @Override
                public boolean isTrue(Item item2) {
                    // The picker shows type 4 items with cType 3 when editing a danMap, and cType
                    // 4 when editing an equipmentMap.
                    return map == null ? item2.type == 4 && item2.cType == 4 : item2.type == 4 && item2.cType == 3;
                }

                @Override
                public boolean isClick(Item item2) {
                    return false;
                }
            }));


            layout = new LinearLayout(self.getBaseContext());
            layout.setBaselineAligned(false);
            linearLayout.addView(layout);
            TextView textView2 = self.getAutoTextView();
            layout.addView(textView2);
            textView2.setTextColor(self.getTextColor());
            textView2.setText("消耗数量：" + list[index][1]);

            textView1 = self.getAutoTextView();
            layout.addView(textView1);
            self.setLwithWidth(textView1, 0.16, 0.06, 0, 0);
            textView1.setBackground(drawable);
            textView1.setTextColor(self.getTextColor());
            textView1.setGravity(Gravity.CENTER);
            textView1.setText("输入");
            textView1.setOnTouchListener(new OnItemTouch());
            textView1.setOnClickListener(new InputNumber(textView1, new Input() {
                @Override
                public void withInt(int num) {
                    list[i][1] = num;
                    textView2.setText("消耗数量：" + list[i][1]);
                }

                @Override
                public void withDouble(double num) {

                }
            }, String.valueOf(list[index][1])));


            textView1 = self.getAutoTextView();
            // Added to the outer container, not to the amount row, so the delete button sits on
            // its own line under each entry.
            linearLayout.addView(textView1);
            self.setLwithWidth(textView1, 0.16, 0.06, 0.01, 0);
            textView1.setBackground(drawable);
            textView1.setTextColor(self.getTextColor());
            textView1.setGravity(Gravity.CENTER);
            textView1.setText("删除");
            textView1.setOnTouchListener(new OnItemTouch());
            int finalIndex = index;
            textView1.setOnClickListener(view -> {
                // The last remaining entry cannot be deleted; the click then does nothing.
                // Example: with length 3, deleting index 1 copies rows 0 and 2 into a two-row
                // array.
                if (list.length > 1) {
                    int[][] toInt = new int[list.length - 1][];
                    for (int index2 = 0, index3 = 0; index2 < list.length; index2++) {
                        if (index2 != finalIndex) {
                            toInt[index3] = list[index2];
                            index3++;
                        }
                    }
                    if (map != null) {

                        map.costItem = toInt;
                    } else {
                        eMap.costItem = toInt;
                    }
                    // Rebuilds all rows so the captured indices match the shortened array.
                    update();
                }
            });
        }
    }

    public ItemListEditor(MainActivity self, danMap map, equipmentMap eMap) {
        super(self.getBaseContext());
        setOrientation(VERTICAL);
        this.map = map;
        this.eMap = eMap;
        this.self = self;
        drawable = Resources.getTAGDrawable(self, 0.015, 0.003);
        linearLayout = new LinearLayout(this.self.getBaseContext());
        linearLayout.setOrientation(VERTICAL);
        // Rows live in this inner layout, so update() can clear them while the add button, added
        // after it, stays below.
        addView(linearLayout);
        update();

        TextView textView1 = this.self.getAutoTextView();
        addView(textView1);
        this.self.setLwithWidth(textView1, 0.6, 0.1, 0.1, 0.01);
        textView1.setBackground(drawable);
        textView1.setTextColor(this.self.getTextColor());
        textView1.setGravity(Gravity.CENTER);
        textView1.setText("新增材料");
        textView1.setOnTouchListener(new OnItemTouch());
        textView1.setOnClickListener(view -> {
            // Appends {0, 1}, item id 0 with amount 1, after copying the existing row references.
            int[][] toInt = new int[list.length + 1][];

            System.arraycopy(list, 0, toInt, 0, list.length);
            toInt[toInt.length - 1] = new int[]{0, 1};
            if (map != null) {
                map.costItem = toInt;
            } else {
                eMap.costItem = toInt;
            }
            update();
        });
    }
}
