/*
 * Shows a dialog for editing the mod's item qualities, which are held in two parallel arrays:
 * itemQualityText for names and itemQualityColor for colors. onClick opens the dialog, creates the
 * row container and calls addView once per quality. Each call appends a name field and a color
 * row, and both write straight into modIni. Adding a quality grows both arrays by one and appends
 * only the new row. Dismissing the dialog writes the whole ModIni as JSON to the mod's ini.json.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class ItemQualityEditor extends SelectMenu implements View.OnClickListener {
    ModIni modIni;
    /**
     * Row container; a new one is created on each open, and addView(index) appends to it.
     */
    LinearLayout layouts;

    public ItemQualityEditor(MainActivity self, ModIni modIni) {
        super(self);
        this.modIni = modIni;
    }

    /**
     * index is both the number shown in the header and the position in both parallel arrays.
     */
    public void addView(int index) {
        getBarTextView("品质" + index, 0.24, 0.06, 0.02, 0.01, layouts);

        LinearLayout layout = new LinearLayout(self.getBaseContext());
        layout.setBaselineAligned(false);
        layouts.addView(layout);
        TextView textView = self.getAutoTextView();
        layout.addView(textView);
        textView.setTextColor(self.getTextColor());
        textView.setText("品质名：");
        EditText editText = new EditText(self.getBaseContext());
        layout.addView(editText);
        editText.setPadding(0, 0, 0, 0);
        // The name is drawn in the quality's own color, so the name and color preview together.
        editText.setTextColor(modIni.itemQualityColor[index]);
        editText.setBackground(null);
        editText.setHint("请输入");
        editText.setText(modIni.itemQualityText[index]);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Written back on every edit, with no separate confirm step.
                modIni.itemQualityText[index] = editable.toString();
            }
        });
        layout = new LinearLayout(self.getBaseContext());
        layout.setBaselineAligned(false);
        layouts.addView(layout);

        textView = self.getAutoTextView();
        layout.addView(textView);
        self.setLwithWidth(textView, 0.2, 0.08, 0.01, 0.01);
        textView.setTextColor(self.getTextColor());
        textView.setText("品质颜色：");
        // The picker callback updates the stored color and recolors the name field.
        ColorView cview = new ColorView(self.getBaseContext(), modIni.itemQualityColor[index], new Input() {
            @Override
            public void withInt(int color) {
                modIni.itemQualityColor[index] = color;
                editText.setTextColor(modIni.itemQualityColor[index]);
            }

            @Override
            public void withDouble(double num) {

            }
        });
        layout.addView(cview);
        self.setLwithWidth(cview, 0.58, 0.08, 0, 0.01);
        TextView textView2 = getBarTextView("输入", 0.16, 0.06, 0.01, 0.0, layouts);
        textView2.setOnTouchListener(new OnItemTouch());
        textView2.setOnClickListener(view -> {
            ShowMenu showMenu = new ShowMenu(self);
            showMenu.show();
            showMenu.setDialogSizewithWidth(0.6);
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the EditText inside
            // the dialog.
            showMenu.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            EditText editText1 = new EditText(self.getBaseContext());
            showMenu.window.addView(editText1);
            editText1.setTextColor(self.getTextColor());
            editText1.setHintTextColor(self.getTextColor());
            editText1.setHint("请输入颜色代码");
            editText1.setPadding(0, 0, 0, 0);
            editText1.setBackground(null);
            LinearLayout layout1 = new LinearLayout(self.getBaseContext());
            layout1.setBaselineAligned(false);
            showMenu.window.addView(layout1);
            TextView textView1 = getBarTextView("确定", 0.16, 0.06, 0.01, 0.02, layout1);
            textView1.setOnTouchListener(new OnItemTouch());
            textView1.setOnClickListener(view1 -> {
                // The dialog closes before parsing, so bad input still closes it; only a toast is
                // shown and the stored color is kept.
                showMenu.dialog.dismiss();
                try {
                    // The full-width ＃ is turned into #, so "＃FF0000" parses as "#FF0000", which
                    // is opaque red.
                    int color = Color.parseColor(editText1.getText().toString().replace("＃", "#"));
                    modIni.itemQualityColor[index] = color;
                    // The ColorView was built with the old color, so its field is set and redrawn
                    // by hand.
                    cview.color = color;
                    cview.invalidate();
                    editText.setTextColor(modIni.itemQualityColor[index]);
                } catch (Exception e) {
                    Toast.makeText(self, "输入格式错误", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @Override
    public void onClick(View view) {
        if (isShow) {
            return;
        }
        show();
        setDialogSizewithWidth(0.8, 1.2);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        title.setText("物品品质");
        layouts = new LinearLayout(self.getBaseContext());
        layouts.setOrientation(LinearLayout.VERTICAL);
        window.addView(layouts);

        // Loops over the names; the add button grows both arrays together, so their lengths stay
        // equal.
        for (int count = 0; count < modIni.itemQualityText.length; count++) {
            addView(count);
        }
        TextView textView1 = getBarTextView("新增品质", 0.6, 0.1, 0.1, 0.01);
        textView1.setOnTouchListener(new OnItemTouch());
        textView1.setOnClickListener(view12 -> {
            // Both arrays grow by one in step. The new quality gets the text color and the name
            // 未命名, and only its row is appended, with no rebuild.
            int[] color = new int[modIni.itemQualityColor.length + 1];
            String[] name = new String[modIni.itemQualityColor.length + 1];
            for (int i = 0; i < modIni.itemQualityColor.length; i++) {
                color[i] = modIni.itemQualityColor[i];
                name[i] = modIni.itemQualityText[i];
            }
            color[color.length - 1] = self.getTextColor();
            name[name.length - 1] = "未命名";
            modIni.itemQualityColor = color;
            modIni.itemQualityText = name;
            addView(color.length - 1);
        });

        // Saves on every dismiss. This listener replaces any earlier one on the dialog, so it also
        // clears isShow to let the next click reopen it. An IOException is rethrown unchecked.
        dialog.setOnDismissListener(dialog -> {
            try {
                Resources.SaveData(self.getFilesDir().toString() + "/Mod/" + modIni.path + "/ini.json", Resources.gson.toJson(modIni));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            isShow = false;
        });
    }
}
