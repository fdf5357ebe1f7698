/*
 * Effect modifier: a type plus four int data slots, all zero by default.
 */
package com.peltalor.xianmenlu;

public class effectMod{

    int type;
    int[] data = new int[4];

}
