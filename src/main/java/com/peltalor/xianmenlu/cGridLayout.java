/*
 * GridLayout tagged with a type from its constructor, plus page and l, which starts at -1.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.widget.GridLayout;

public class cGridLayout extends GridLayout{

    int l = -1,type,page;

    public cGridLayout(Context con, int type){
        super(con);
        this.type = type;
    }
}
