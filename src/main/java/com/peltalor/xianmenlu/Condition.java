/*
 * Holds a condition's type and value; isMeetCondition returns true in every case.
 */
package com.peltalor.xianmenlu;

public class Condition {
    int type,value;
    boolean isMeetCondition(){
        return true;
    }
}
