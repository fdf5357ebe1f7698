/*
 * Holds one outcome as a type and value, with an optional condition table. meetCondition passes
 * unless any row starts with 0.
 */
package com.peltalor.xianmenlu;

public class Result {
    int type;
    int value;
    int[][]condition;
    //几率不满足;
    Integer falseType;
    Integer falseValue;
    boolean meetCondition(){//判断是否满足条件;
        if(condition == null)return true;
        for(int[]con : condition){
            if(con[0] == 0)return false;
        }
        return true;
    }
}
