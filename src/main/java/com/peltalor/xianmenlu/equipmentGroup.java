/*
 * Field holder for an equipment craft group's rates, prices and cost arrays.
 */
package com.peltalor.xianmenlu;

//装备合成组信息
public class equipmentGroup{
    int id,price,speed,more_kong_down,more_kong_up,fine,costMoney,success;
    String key;
    long color;
    int[] upData;
    int[][][] costItem;
}
