/*
 * Shows a popup for editing one Buff in place: clicking the attached view builds rows for name,
 * description, level, value, target, trigger chance and duration, each with a control that writes
 * straight into the shared Buff. Level, id, value and target edits call the supplied runnable
 * after changing the field, while chance and duration edits do not. After each edit the labels
 * that depend on the changed field are reset from the buff so the shown text matches it. Layout
 * helpers, the window and the show state come from ShowMenu.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BuffEditor extends ShowMenu implements View.OnClickListener
{

	/**
	 * The caller's own object, not a copy, so every edit is visible to the caller at once.
	 */
	Buff buff;
	/**
	 * Called after level, id, value or target changes so the owner can react.
	 */
	Runnable runnable;

	public BuffEditor(MainActivity m,Buff buff,Runnable runnable)
	{
		super(m);
		this.buff=buff;
		this.runnable=runnable;
	}

	@Override
	public void onClick(View p1)
	{
		// Stops a second click from adding another set of rows while the dialog is already open.
		if(isShow)return;
		show();
		setDialogSizewithWidth(0.8);
		title.setText("BUFF编辑");

		//显示当前BUFF名字与等级，可以点击更换BUFF，点击更换等级
		LinearLayout linearLayout1=new LinearLayout(self.getBaseContext());
		linearLayout1.setBaselineAligned(false);
		window.addView(linearLayout1);
		final TextView buffname=self.getAutoTextView();
		linearLayout1.addView(buffname);
		// Green marks a buff on self (type 0), red one on the enemy.
		buffname.setTextColor(buff.type==0?Color.GREEN:Color.RED);
		buffname.setText(buff.getName());
		
		final TextView t1=getBarTextView("选择",0.16,0.06,0,0,linearLayout1);
		t1.setOnTouchListener(new OnItemTouch());
		
		final TextView buffinfo=self.getAutoTextView();
		window.addView(buffinfo);
		buffinfo.setTextColor(self.getTextColor());
		buffinfo.setText(buff.getbuffInfo());
		
		LinearLayout linearLayout2=new LinearLayout(self.getBaseContext());
		linearLayout2.setBaselineAligned(false);
		window.addView(linearLayout2);
		final TextView buffv=self.getAutoTextView();
		linearLayout2.addView(buffv);
		buffv.setTextColor(self.getTextColor());
		buffv.setText("BUFF等级：Lv"+buff.level);
		final TextView t2=getBarTextView("输入",0.16,0.06,0,0,linearLayout2);
		t2.setOnTouchListener(new OnItemTouch());
		// Only whole numbers are taken; the current level is the starting text. A new level
		// changes the name and the level-scaled numbers, so all three labels are refreshed.
		t2.setOnClickListener(new InputNumber(t2,new Input(){
				@Override
				public void withInt(int n)
				{
					buff.level=n;
					runnable.run();
					buffinfo.setText(buff.getbuffInfo());
					buffv.setText("BUFF等级：Lv"+buff.level);
					buffname.setText(buff.getName());
				}
				@Override
				public void withDouble(double n)
				{}
			},String.valueOf(buff.level)));
			
		//选择BUFF
		t1.setOnClickListener(new SelectBuff(self,new Input(){
				@Override
				public void withInt(int n)
				{
					buff.id=n;
					runnable.run();
					buffinfo.setText(buff.getbuffInfo());
					buffname.setText(buff.getName());
				}
				@Override
				public void withDouble(double n)
				{}
			},buff));
			
		//BUFF属性
		LinearLayout linearLayout3=new LinearLayout(self.getBaseContext());
		linearLayout3.setBaselineAligned(false);
		window.addView(linearLayout3);
		final TextView buffva=self.getAutoTextView();
		linearLayout3.addView(buffva);
		buffva.setTextColor(self.getTextColor());
		buffva.setText("属性："+buff.value);
		final TextView t3=getBarTextView("输入",0.16,0.06,0,0,linearLayout3);
		t3.setOnTouchListener(new OnItemTouch());
		// Only decimal input is taken, since value is a double; descriptions that print value
		// update with it.
		t3.setOnClickListener(new InputNumber(t3,new Input(){
				@Override
				public void withDouble(double n)
				{
					buff.value=n;
					runnable.run();
					buffinfo.setText(buff.getbuffInfo());
					buffva.setText("属性："+buff.value);
				}
				@Override
				public void withInt(int n)
				{}
			},String.valueOf(buff.value)));

		//BUFF作用对象，点击切换目标
		final TextView buffto=self.getAutoTextView();
		window.addView(buffto);
		buffto.setTextColor(self.getTextColor());
		buffto.setText("BUFF目标："+(buff.type==0?"自身":"敌方")+"[点击设置]");
		buffto.setOnTouchListener(new OnItemTouch());
		buffto.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View p1)
				{
					// Any type other than 0 becomes 0, so the field always ends as 0 or 1 after a
					// click.
					if(buff.type==0)buff.type=1;
					else buff.type=0;
					buffto.setText("BUFF目标："+(buff.type==0?"自身":"敌方")
								   +"[点击设置]");
					buffname.setTextColor(buff.type==0?Color.GREEN:Color.RED);
					runnable.run();
				}		
			});

		//BUFF概率
		LinearLayout linearLayout4=new LinearLayout(self.getBaseContext());
		linearLayout4.setBaselineAligned(false);
		window.addView(linearLayout4);
		final TextView buffpr=self.getAutoTextView();
		linearLayout4.addView(buffpr);
		buffpr.setTextColor(self.getTextColor());
		buffpr.setText("触发概率："+buff.probability+"%");
		final TextView t4=getBarTextView("输入",0.16,0.06,0,0,linearLayout4);
		t4.setOnTouchListener(new OnItemTouch());
		t4.setOnClickListener(new InputNumber(t4,new Input(){
				@Override
				public void withInt(int n)
				{
					// Writes the chance without calling the runnable.
					buff.probability=n;
					buffpr.setText("触发概率："+buff.probability+"%");
				}
				@Override
				public void withDouble(double v)
				{}
			},String.valueOf(buff.probability)));
			
		//持续时间
		LinearLayout linearLayout5=new LinearLayout(self.getBaseContext());
		linearLayout5.setBaselineAligned(false);
		window.addView(linearLayout5);
		final TextView bufftime=self.getAutoTextView();
		linearLayout5.addView(bufftime);
		bufftime.setTextColor(self.getTextColor());
		bufftime.setText("持续时间："+buff.time/1000.0);
		final TextView t5=getBarTextView("输入",0.16,0.06,0,0,linearLayout5);
		t5.setOnTouchListener(new OnItemTouch());
		t5.setOnClickListener(new InputNumber(t5,new Input(){
				@Override
				public void withInt(int p1)
				{}
				@Override
				public void withDouble(double n)
				{
					// Seconds are stored as whole milliseconds; the cast truncates, so 1.2345
					// becomes 1234 and shows as 1.234.
					buff.time=(int)(n*1000);
					bufftime.setText("持续时间："+buff.time/1000.0);
					buffinfo.setText(buff.getbuffInfo());
				}
			},String.valueOf(buff.time/1000.0)));
	}
}
