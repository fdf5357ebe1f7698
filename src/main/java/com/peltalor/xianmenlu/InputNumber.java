/*
 * Shows a popup numeric keypad at the clicked view's position and keeps the typed text in
 * inputText. Each key press edits that text and reports the parsed value through the Input
 * callback, first as a double and then floored to an int. It then refreshes the "输入：" label. Every
 * number reported has its minus signs removed.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class InputNumber extends PopupWindow implements View.OnClickListener {
    int X,Y;Input input;
    TextView view;
    String inputText;
    InputNumber(TextView view,Input input, String inputText){
        this.view=view;
        this.input=input;
        this.inputText=inputText;
    }
    /**
     * Empty text, null text or a lone "-" count as 0; otherwise every "-" is removed, so "-12.5"
     * is reported as 12.5.
     */
    String toNumberStr(){
        if(inputText==null||inputText.length()==0||inputText.equals("-"))
            return "0";
        else
            return inputText.replace("-","");
    }

    @Override
    public void onClick(View v) {
        // The popup's top-left corner is placed at the clicked view's window coordinates.
        int Xs[]=new int[2];
        v.getLocationInWindow(Xs);
        X=Xs[0];
        Y=Xs[1];
        // Twelve keys in four columns give rows "7 8 9 删除", "4 5 6 .", "1 2 3" and "0".
        String[] strs =new String[]{"7","8","9","删除",
                "4","5","6",".",
                "1","2","3",
                "0"};
        this.setWidth((int) (Resources.self.Width*0.4f));
        this.setHeight((int) (Resources.self.Width*0.4f));
        this.setBackgroundDrawable(Resources.self.getDialogDrawable());
        LinearLayout ll=new LinearLayout(Resources.self.getBaseContext());
        ll.setBaselineAligned(false);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView textView=Resources.self.getAutoTextView();
        ll.addView(textView);
        Resources.self.setLwithWidth(textView,0.38,0.095,0.01,0);
        textView.setTextColor(Resources.self.getTextColor());
        textView.setText("输入："+this.inputText);
        //--------------
        GridLayout gridLayout=new GridLayout(Resources.self.getBaseContext());
        ll.addView(gridLayout);
        gridLayout.setColumnCount(4);
        // A single drawable instance is used as the background for every key.
        LayerDrawable ld=Resources.getTAGDrawable(Resources.self,0.015,0.003);
        for ( String str : strs
             ) {
            TextView textView1 = Resources.self.getAutoTextView();
            gridLayout.addView(textView1);
            Resources.self.setG(textView1, 0.075, 0.075, 0.02, 0.02);
            textView1.setBackground(ld);
            textView1.setGravity(Gravity.CENTER);
            textView1.setTextColor(Resources.self.getTextColor());
            textView1.setText(str);
            textView1.setOnTouchListener(new OnItemTouch());
            textView1.setOnClickListener(l->{
                // The delete key removes the last character; on empty text it does nothing.
                if (textView1.getText().toString().equals("删除")) {
                    if(inputText.length()>0) {
                        inputText = inputText.substring(0, inputText.length() - 1);
                    }
                } else if(textView1.getText().toString().equals(".")){
                    // Only one decimal point is accepted; further "." presses are ignored.
                    if(!inputText.contains("."))
                        inputText+=".";
                } else{
                    inputText += textView1.getText().toString();
                }
                // If the text is just ".", parseDouble throws, the debug dialog is shown, and the
                // label keeps its previous text because setText comes after both callbacks.
                try{
                    input.withDouble(Double.parseDouble(toNumberStr()));
                    // The int callback gets the floor, so "12.7" gives withDouble(12.7) and then
                    // withInt(12).
                    input.withInt((int) (Math.floor(Double.parseDouble(toNumberStr()))));
                    textView.setText("输入："+InputNumber.this.inputText);
                }catch (Exception e){
                    Resources.makeDebugDialog(e);
                }
            });
        }

        this.setContentView(ll);
        // With the background set above, a touch outside the keypad closes the popup.
        this.setOutsideTouchable(true);
        this.showAtLocation(v,Gravity.NO_GRAVITY,X,Y);
    }
}
