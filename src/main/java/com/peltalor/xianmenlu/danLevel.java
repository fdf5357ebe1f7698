/*
 * Pill level record; color defaults to opaque white in ARGB.
 */
package com.peltalor.xianmenlu;

//丹信息
public class danLevel{
    String name;
    long color = 0xffffffff;
    int[] success,fine,more;
    int exp;
}
