/*
 * Record of a posted task's id, type, level and target count; finishNum starts at zero.
 */
package com.peltalor.xianmenlu;

public class PostTask {
    int lv,type,id,num,finishNum;
    PostTask(int id,int type,int lv,int num)
    {
        this.id=id;
        this.type=type;
        this.lv=lv;
        this.num=num;
    }
}
