/*
 * Pops up a small menu of four room grades at the clicked view; each entry opens a
 * HotelBuildDialog for its index. The rounded background is built once in the constructor and
 * shared by every entry, while the entries are rebuilt on each click.
 */
package com.peltalor.xianmenlu;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class BuildDialog extends PopupWindow implements View.OnClickListener
{

	MainActivity self;
	Drawable drawable;
	
	BuildDialog(MainActivity m)
	{
		self=m;
		drawable = Resources.getTAGDrawable(self,0.015,0.003);
	}
	
	@Override
	public void onClick(View v)
	{
		LinearLayout linearLayout=new LinearLayout(self.getBaseContext());
		linearLayout.setOrientation(1);
		String[] text={"人字号","地字号","天字号","至尊包厢"};
		int i=0;
		for(String t1:text){
			// Entry index, 0 for the first grade up to 3 for the last.
			final int r=i++;
			final TextView t= self.getAutoTextView();
			linearLayout.addView(t);
			self.setLwithWidth(t,0.16,0.06,0,0.01);
			t.setGravity(Gravity.CENTER);
			t.setBackground(drawable);
			t.setTextColor(self.getTextColor());
			t.setText(t1);
			t.setOnTouchListener(new OnItemTouch());
			t.setOnClickListener(new HotelBuildDialog(self,r));
		}
		setContentView(linearLayout);
		int[] out=new int[2];
		// Window coordinates place the popup's top-left corner at the clicked view's top-left
		// corner.
		v.getLocationInWindow(out);
		// Sized at a fifth of the stored screen width and two fifths of its height.
		setWidth((int)(self.Width*0.2f));
		setHeight((int)(self.Height*0.4f));
		setBackgroundDrawable(null);
		setOutsideTouchable(true);
		showAtLocation(v,Gravity.NO_GRAVITY,out[0],out[1]);
	}
}
