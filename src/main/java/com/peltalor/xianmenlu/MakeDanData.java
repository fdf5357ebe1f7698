/*
 * Alchemy state for each role, where -1 in mapId or currentId means none is set.
 */
package com.peltalor.xianmenlu;

public class MakeDanData {
    int mapId=-1,time,currentId=-1,currentTime,number,useId;
    boolean isSelf,finalIsSelf;//是否限于自炼
    MakeDanData(){}
}
