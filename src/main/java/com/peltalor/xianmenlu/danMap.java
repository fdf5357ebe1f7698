/*
 * Recipe record; fine defaults to {100,30,10,3}, minNum to 1, maxNum to 2 and costItem to {{0,1}}.
 */
package com.peltalor.xianmenlu;

//配方
public class danMap{
    boolean hasMap;
    String name;
    int id,getItem,costMp,time,exp,quality;
    int[] fine = new int[]{100,30,10,3};
    int minNum = 1;
    int maxNum = 2,success;
    int[][] costItem = new int[][] {{0,1}};
}
