/*
 * Equipment level record; color defaults to opaque white in ARGB.
 */
package com.peltalor.xianmenlu;

//装备信息
public class equipmentLevel{
    String name;
    long color = 0xffffffff;
    int[] success,fine;
    int exp;
}
