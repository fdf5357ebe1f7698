/*
 * Menu that lists every RoleJson in Resources.roles as cells of a 5-column PurItemList. Choosing a
 * role reports its index through Input. In editor mode a "+" cell appends a new role and opens
 * RoleEditor on it. Each change rebuilds the list through update.
 */
package com.peltalor.xianmenlu;

import android.view.View;

public class RoleJsonList extends ShowMenu implements View.OnClickListener {
    PurItemList purItemList;
    Input input;
    boolean isEditor;

    public RoleJsonList(MainActivity self,Input input,boolean isEditor){
        super(self);
        this.input = input;
        this.isEditor = isEditor;
    }

    void update(){
        // Clearing first restarts addChild's slot placement at slot 0.
        purItemList.drawViews.clear();
        RoleJson[]roles = Resources.roles;
        for(int i = 0;i < roles.length;i++){
            int idx = i;
            purItemList.addChild(roles[i].name, self.getTextColor(),()->{
                input.Run(idx,this::update);
                if(!isEditor){
                    dialog.dismiss();
                    // Outside editor mode the dialog closes and the chosen index is passed on.
                    input.withInt(idx);
                }
            });
        }
        if(isEditor){
            purItemList.addChild("+",self.getTextColor(),()->{
                RoleJson json = new RoleJson();
                json.name = "未命名";
                // The new role's id is its index, taken from the array this update captured.
                json.id = roles.length;
                RoleJson[]roles2 = new RoleJson[roles.length + 1];
                System.arraycopy(roles,0,roles2,0,roles.length);
                roles2[roles.length] = json;
                Resources.roles = roles2;
                update();
                new RoleEditor(self,json,this::update).onClick(purItemList);
            });
        }
        purItemList.invalidate();
    }

    @Override
    public void onClick(View v) {
        if(isShow)return;
        show();
        setDialogSizewithWidth(0.8,1.2);
        title.setText("角色列表");

        // Five cells of 0.15 width with six gaps of 0.05/6 width fill 0.75 + 0.05 = 0.8 of the
        // screen width, matching the dialog width.
        purItemList = new PurItemList(self.getBaseContext(),self.Width * 0.15f,self.Width * 0.05f / 6,5,window);
        update();
    }
}
