/*
 * Data for a turntable: item rows with probabilities, coin values and cdk entries.
 */
package com.peltalor.xianmenlu;

//转盘
public class TurnTable {

    ItList[][] itemList;

    int[] coin;

    cdk[] CDK;

    static class cdk{
        int id,number,cost,level;
    }

    static class ItList{
        int id,probability;
    }


}
