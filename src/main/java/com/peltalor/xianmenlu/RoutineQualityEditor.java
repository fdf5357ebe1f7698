/*
 * Edits the routine quality names and colours, which ModIni holds in two parallel arrays indexed
 * by quality. When the dialog closes, it writes the whole ModIni as JSON to Mod/<path>/ini.json
 * under the app's files directory. Each quality gets a block from addView with a name field, a
 * ColorView and an "输入" button that opens a small colour-code dialog. "新增品质" grows both arrays by
 * one and appends a block for the new last index. Every edit writes into modIni at once, so the
 * saved file holds all changes made while the dialog was open.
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

public class RoutineQualityEditor extends SelectMenu implements View.OnClickListener {
    /**
     * Vertical container for all quality blocks. It is created in onClick, so addView works only
     * after onClick has run.
     */
    LinearLayout layouts;
    ModIni modIni;

    public RoutineQualityEditor(MainActivity self, ModIni modIni) {
        super(self);
        this.modIni = modIni;
    }

    /**
     * Builds the block for quality i. i must be a valid index into both routineQualityColor and
     * routineQualityText.
     */
    public void addView(int i) {
        getBarTextView("品质" + i, 0.24, 0.06, 0.02, 0.01, layouts);
        LinearLayout layout = new LinearLayout(self.getBaseContext());
        layout.setBaselineAligned(false);
        layouts.addView(layout);
        TextView textView1 = self.getAutoTextView();
        layout.addView(textView1);
        textView1.setTextColor(self.getTextColor());
        textView1.setText("品质名：");
        EditText editText = new EditText(self.getBaseContext());
        layout.addView(editText);
        editText.setPadding(0, 0, 0, 0);
        // The name field is drawn in the quality's own colour, which previews it.
        editText.setTextColor(modIni.routineQualityColor[i]);
        editText.setBackground(null);
        editText.setHint("请输入");
        editText.setText(modIni.routineQualityText[i]);
        // The name is stored on every change, with no confirm step. Closing the dialog keeps
        // whatever was typed.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                modIni.routineQualityText[i] = editable.toString();
            }
        });

        layout = new LinearLayout(self.getBaseContext());
        layout.setBaselineAligned(false);
        layouts.addView(layout);
        TextView textView2 = self.getAutoTextView();
        layout.addView(textView2);
        self.setLwithWidth(textView2, 0.2, 0.08, 0.01, 0.01);
        textView2.setTextColor(self.getTextColor());
        textView2.setText("品质颜色：");
        // The picker's int callback stores the colour and recolours the name field. Its double
        // path is unused.
        ColorView colorView = new ColorView(self.getBaseContext(), modIni.routineQualityColor[i], new Input() {
            @Override
            public void withInt(int a) {
                modIni.routineQualityColor[i] = a;
                editText.setTextColor(modIni.routineQualityColor[i]);
            }

            @Override
            public void withDouble(double a) {
            }
        });
        layout.addView(colorView);
        self.setLwithWidth(colorView, 0.58, 0.08, 0.0, 0.01);
        TextView textView3 = getBarTextView("输入", 0.16, 0.06, 0.01, 0.0, layouts);
        textView3.setOnTouchListener(new OnItemTouch());
        // Opens a separate ShowMenu for typing a colour code.
        textView3.setOnClickListener(view12 -> {
            ShowMenu showMenu = new ShowMenu(self);
            showMenu.show();
            showMenu.setDialogSizewithWidth(0.6);
            // Clearing this flag lets the EditText in this dialog bring up the soft keyboard.
            showMenu.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            EditText editText12 = new EditText(self.getBaseContext());
            showMenu.window.addView(editText12);
            editText12.setTextColor(self.getTextColor());
            editText12.setHintTextColor(self.getTextColor());
            editText12.setHint("请输入颜色代码");
            editText12.setPadding(0, 0, 0, 0);
            editText12.setBackground(null);

            LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
            linearLayout.setBaselineAligned(false);
            showMenu.window.addView(linearLayout);
            TextView textView4 = getBarTextView("确定", 0.16, 0.06, 0.01, 0.02, linearLayout);
            textView4.setOnTouchListener(new OnItemTouch());
            textView4.setOnClickListener(view1 -> {
                // The input dialog closes before parsing, so bad input leaves only the toast.
                showMenu.dialog.dismiss();
                try {
                    // Accept a full-width hash sign as well
                    int color = Color.parseColor(editText12.getText().toString().replace("＃", "#"));
                    // The model, the swatch and the name field are all updated, keeping the three
                    // in step.
                    modIni.routineQualityColor[i] = color;
                    colorView.color = color;
                    colorView.invalidate();
                    editText.setTextColor(modIni.routineQualityColor[i]);
                } catch (Exception e) {
                    Toast.makeText(self, "输入格式错误", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @Override
    public void onClick(View view) {
        if (isShow) return;
        show();
        setDialogSizewithWidth(0.8, 1.2);
        // Lets the name fields in this dialog receive keyboard input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        title.setText("功法品质");
        layouts = new LinearLayout(self.getBaseContext());
        layouts.setOrientation(LinearLayout.VERTICAL);
        window.addView(layouts);

        // The colour array's length sets how many blocks are built, on the assumption that the
        // text array matches it.
        for (int i = 0; i < modIni.routineQualityColor.length; i++) {
            addView(i);
        }

        TextView textView8 = getBarTextView("新增品质", 0.6, 0.1, 0.1, 0.01);
        textView8.setOnTouchListener(new OnItemTouch());
        textView8.setOnClickListener(view1 -> {
            // Copies both arrays into new ones one element longer. For example, 3 qualities become
            // arrays of 4, and index 3 gets the default text colour and the name "未命名".
            int[] a = new int[modIni.routineQualityColor.length + 1];
            String[] b = new String[modIni.routineQualityColor.length + 1];
            for (int k = 0; k < modIni.routineQualityColor.length; k++) {
                a[k] = modIni.routineQualityColor[k];
                b[k] = modIni.routineQualityText[k];
            }
            a[modIni.routineQualityColor.length] = self.getTextColor();
            b[modIni.routineQualityColor.length] = "未命名";
            modIni.routineQualityColor = a;
            modIni.routineQualityText = b;

            // Builds only the new block. Existing blocks keep their indices, which still address
            // the enlarged arrays.
            addView(modIni.routineQualityColor.length - 1);
        });

        // Persist the mod settings when the dialog closes
        dialog.setOnDismissListener(dialog -> {
            try {
                Resources.SaveData(self.getFilesDir().toString() + "/Mod/" + modIni.path + "/ini.json", Resources.gson.toJson(modIni));
            } catch (IOException e) {
                // A failed write is rethrown unchecked from the dismiss callback.
                throw new RuntimeException(e);
            }
            // Clearing isShow lets onClick open the dialog again.
            isShow = false;
        });
    }
}
