/*
 * Buff state; isRun holds when time is a multiple of cycle, for example time 6 with cycle 3, and
 * throws when cycle is 0.
 */
package com.peltalor.xianmenlu;

public class battleBuff{
    int id,type,lv,maxTime,time;
    double value;

    battleBuff(int id,int type,int lv,int maxTime,double value){
        this.id = id;
        this.type = type;
        this.lv = lv;
        this.maxTime = maxTime;
        this.value = value;
    }

    public boolean isRun(int cycle){
        return time % cycle == 0;
    }


}
