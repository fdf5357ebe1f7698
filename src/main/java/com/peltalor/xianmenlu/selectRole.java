/*
 * Role list screen whose click handler only sets the inherited title to 人物列表.
 */
package com.peltalor.xianmenlu;

import android.view.View;

/**
 * 人物列表界面
 */
public class selectRole extends ShowMenu implements View.OnClickListener {
	MainActivity self;

	public selectRole(MainActivity self) {
		super(self);
		this.self = self;
	}

	@Override
	public void onClick(View view){
		title.setText("人物列表");
	}
}
