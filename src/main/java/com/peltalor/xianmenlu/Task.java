/*
 * Holds one task's data: its linked battle, rewards, difficulty range, probability and drops,
 * which default to a single Battle.DropList.
 */
package com.peltalor.xianmenlu;

public class Task {

    int id; // 任务id
    int battleID;
    int star;
    String name = "未命名";
    /**
     * Defaults to two zeros.
     */
    int[] lv = new int[2];
    String info;
    int roleNum;
    int money;  // 完成任务赠送的金钱
    int prestige;   // 完成任务赠送的威望
    int min;    // 最小难度
    int max;    // 最大难度
    int probability;    // 概率
    Battle.DropList[] drop = new Battle.DropList[]{
            new Battle.DropList()
    };



}
