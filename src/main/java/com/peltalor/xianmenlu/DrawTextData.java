/*
 * Holds one string together with the colour it is drawn in.
 */
package com.peltalor.xianmenlu;

public class DrawTextData {
    int color;
    String value;
    DrawTextData(int color,String value){
        this.color = color;
        this.value = value;
    }
}
