/*
 * Field holder for a pill group's rates, prices and cost arrays.
 */
package com.peltalor.xianmenlu;

//丹联组信息
public class danGroup{
    int id,price,speed,more_down,more_up,fine,costMoney,success;
    String key;
    long color;
    int[] upData;
    int[][][] costItem;
}
