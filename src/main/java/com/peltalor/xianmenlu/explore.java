/*
 * Exploration entry; defaults give five roles, a placeholder name and info, and a one-cell data
 * grid.
 */
package com.peltalor.xianmenlu;

//队伍探索详细信息
public class explore{
    int id,levelMin,levelMax,task,cost,roleNumber = 5,probability;
    String name = "未命名",info = "待定";
    static class Data{
        int id,probability,type;
    }
    Data[][] data = new Data[][]{{new Data()}};
    boolean isBoss,notAI;

}
