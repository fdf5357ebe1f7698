/*
 * Builds a dialog that edits a single alchemy level object and serves as a click listener for it.
 * Each click shows the dialog at most once, because the isShow guard returns early. It then adds a
 * name field, three rows that each hand one of the level's int arrays to an ArrayEditor, and two
 * ways to set the text colour. The name field and both colour controls write into the passed level
 * as soon as they change. That object is the same reference the caller holds, so there is no
 * separate save or cancel step.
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

public class MakeDanLevelEditor extends ShowMenu implements View.OnClickListener{

    /**
     * Shared reference, not a copy: MakeDanLevelJsonList passes an element of Resources.danLevels,
     * so edits here show up in that array directly.
     */
    danLevel level ;

    public MakeDanLevelEditor(MainActivity self, danLevel level) {
        super(self);
        this.level = level;

    }

    @Override
    public void onClick(View view) {
        // Returns early so that a second tap while the dialog is open doesn't build a duplicate
        // set of rows.
        if(isShow) return;
        // A colour of 0 is fully transparent in Android ARGB, which would make the name text
        // invisible. It is replaced with -1 (0xFFFFFFFF, opaque white) before any view reads it.
        if(level.color==0){
            level.color = -1;
        }
        show();
        setDialogSizewithWidth(0.8,1.2);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside this
        // dialog window.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        title.setText("炼丹境界编辑");

        LinearLayout linearLayout=new LinearLayout(self.getBaseContext());
        linearLayout.setBaselineAligned(false);
        window.addView(linearLayout);


        TextView t1 = self.getAutoTextView();
        linearLayout.addView(t1);
        t1.setTextColor(self.getTextColor());
        t1.setText("境界名：");

        EditText editText = new EditText(self.getBaseContext());
        linearLayout.addView(editText);
        editText.setTextColor((int) level.color);
        editText.setBackground(null);
        editText.setHint("全是肉");
        editText.setPadding(0,0,0,0);
        editText.setText(level.name);

        // Only afterTextChanged does work, so level.name tracks every keystroke, including an
        // empty string when the field is cleared.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                level.name=s.toString();
            }
        });

        LinearLayout linearLayout1=new LinearLayout(self.getBaseContext());
        linearLayout1.setBaselineAligned(false);
        window.addView(linearLayout1);


        TextView t2 = self.getAutoTextView();
        linearLayout1.addView(t2);
        t2.setTextColor(self.getTextColor());
        t2.setText("成功率");

        TextView t3 = getBarTextView("设置", 0.16, 0.06, 0.0000, 0.0000,linearLayout1);
        t3.setOnTouchListener(new OnItemTouch());
        // The array reference is read once, when this listener is built. If level.success is later
        // replaced by a new array, this button still edits the old one; the same holds for the
        // more and fine rows below.
        t3.setOnClickListener(new ArrayEditor(self, level.success,"成功率"));


        LinearLayout linearLayout2=new LinearLayout(self.getBaseContext());
        linearLayout2.setBaselineAligned(false);
        window.addView(linearLayout2);


        TextView t5 = self.getAutoTextView();
        linearLayout2.addView(t5);
        t5.setTextColor(self.getTextColor());
        t5.setText("出丹率");

        TextView t4 = getBarTextView("设置", 0.16, 0.06, 0.0000, 0.0000,linearLayout2);
        t4.setOnTouchListener(new OnItemTouch());
        t4.setOnClickListener(new ArrayEditor(self, level.more,"出丹率"));



        LinearLayout linearLayout3=new LinearLayout(self.getBaseContext());
        linearLayout3.setBaselineAligned(false);
        window.addView(linearLayout3);


        TextView t6 = self.getAutoTextView();
        linearLayout3.addView(t6);
        t6.setTextColor(self.getTextColor());
        t6.setText("极品率");

        TextView t7 = getBarTextView("设置", 0.16, 0.06, 0.0000, 0.0000,linearLayout3);
        t7.setOnTouchListener(new OnItemTouch());
        t7.setOnClickListener(new ArrayEditor(self, level.fine,"极品率"));

        getBarTextView("境界文本颜色", 0.3, 0.06, 0.0200, 0.0100);

        // The picker callback updates both the stored colour and the name field's text colour
        // together. withDouble is left empty because only integer colours apply.
        ColorView colorView = new ColorView(self.getBaseContext(), (int) level.color, new Input() {
            @Override
            public void withInt(int i) {
                level.color = i;
                editText.setTextColor((int) level.color);
            }
            @Override public void withDouble(double i) {}
        });
        window.addView(colorView);
        self.setLwithWidth(colorView, 0.78, 0.08, 0.0100, 0.0100);

        TextView t9 = getBarTextView("输入", 0.16, 0.06, 0.0200, 0.0000);
        t9.setOnTouchListener(new OnItemTouch());
        // Opens a second small dialog for typing a colour code directly, as an alternative to the
        // picker.
        t9.setOnClickListener((v)->{
            ShowMenu showMenu = new ShowMenu(self);
            showMenu.show();
            showMenu.setDialogSizewithWidth(0.6);
            showMenu.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            EditText editText1=new EditText(self.getBaseContext());
            showMenu.window.addView(editText1);
            editText1.setTextColor(self.getTextColor());
            editText1.setHintTextColor(self.getTextColor());
            editText1.setHint("请输入颜色代码");
            editText1.setPadding(0,0,0,0);
            editText1.setBackground(null);


            LinearLayout linearLayout5=new LinearLayout(self.getBaseContext());
            linearLayout5.setBaselineAligned(false);
            showMenu.window.addView(linearLayout5);

            TextView t10 = getBarTextView("确定", 0.16, 0.06, 0.0100, 0.0200, linearLayout5);
            t10.setOnTouchListener(new OnItemTouch());
            t10.setOnClickListener((v1)->{
                // The input dialog is dismissed before parsing, so it closes whether or not the
                // code turns out to be valid.
                showMenu.dialog.dismiss();
                try{
                    // A full-width '＃' typed on a Chinese keyboard is turned into '#' before
                    // parsing. For example, "＃FF0000" becomes "#FF0000", which gives 0xFFFF0000.
                    // Text that Color.parseColor rejects throws and ends in the toast below,
                    // leaving the colour unchanged.
                    int color=Color.parseColor(editText1.getText().toString().replace("＃","#"));

                    level.color=color;
                    // The swatch's color field is set directly, so invalidate() is needed to make
                    // it redraw with the new value.
                    colorView.color=color;
                    colorView.invalidate();
                    editText.setTextColor((int) level.color);
                }catch (Exception e){
                    Toast.makeText(self, "输入格式错误", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
