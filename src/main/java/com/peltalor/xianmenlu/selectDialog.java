/*
 * Dialog adding two text buttons to toastDialog inside a horizontal layout. t1 defaults to "确定"
 * with no click handler, and t2 defaults to "关闭" and dismisses the dialog. Public setters swap
 * either button's text or click handler; both buttons use ButtonOnTouch for touch handling.
 */
package com.peltalor.xianmenlu;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class selectDialog extends toastDialog {
	private final TextView t1;
	public void setOnClickWithButton(View.OnClickListener e){
		t1.setOnClickListener(e);
	}
	public void setT1Text(String text){
		t1.setText(text);
	}
	private final TextView t2;
	public void setOnClickWithPath(View.OnClickListener e){
		t2.setOnClickListener(e);
	}
	public void setT2Text(String text){
		t2.setText(text);
	}
	public selectDialog(MainActivity self, double wPersent, double hPersent) {
		super(self, wPersent, hPersent);
		LinearLayout layout = new LinearLayout(this.self.getBaseContext());
		this.addView(layout);
		t1 = this.self.getAutoTextView();
		layout.addView(t1);this.self.setLwithWidth(t1,0.2,0.05,0.02,hPersent-0.07);
		t1.setTextColor(this.self.getTextColor());
		t1.setText("确定");
		t1.setOnTouchListener(new ButtonOnTouch(this.self));
		t2 = this.self.getAutoTextView();
		// t2's offset depends on wPersent, so it shifts with dialog width.
		layout.addView(t2);this.self.setLwithWidth(t2,0.2,0.05,wPersent-0.44,hPersent-0.07);
		t2.setGravity(Gravity.CENTER);
		t2.setTextColor(this.self.getTextColor());
		t2.setGravity(Gravity.END);
		t2.setText("关闭");
		t2.setOnTouchListener(new ButtonOnTouch(this.self));
		// setOnClickWithPath replaces this listener, so a custom handler no longer dismisses the
		// dialog by itself.
		t2.setOnClickListener(v->dialog.dismiss());
	}
}
