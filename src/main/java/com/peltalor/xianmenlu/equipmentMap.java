/*
 * Equipment recipe record whose costItem defaults to the single pair {0,1}.
 */
package com.peltalor.xianmenlu;

//装备配方
public class equipmentMap{
    boolean hasMap;
    String name;
    int id,getItem,costMp,time,exp,quality;
    int fine;
    int success;
    int[][] costItem = new int[][] {{0,1}};
}
