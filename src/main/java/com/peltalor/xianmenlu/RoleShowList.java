/*
 * Dialog titled "队伍" that adds one RoleShowView card per role in the map save's role list selected
 * by MapLayout.listID.
 */
package com.peltalor.xianmenlu;

public class RoleShowList extends ShowMenu {//角色展示队伍
	public RoleShowList(MainActivity mainActivity) {
		super(mainActivity);
		show();
		setDialogSizewithWidth(0.96,1.2);
		title.setText("队伍");
		for(Role role:Resources.getMapSave().roleLists[MapLayout.listID]){
			// A null listener makes each card open a RoleDialog for its role when clicked.
			new RoleShowView(self,role,window,null);
		}
	}
}
