/*
 * Holds one map's layout and contents: size, cost, position, display data and the Data and Event
 * entries it contains, each of which can be gated by a list of conditions.
 */
package com.peltalor.xianmenlu;

public class Map {
    int id;
    int type;
    int w,h;
    int cost;
    String key;
    int x,y;
    Data[] data;
    Event[] events;
    String info;
    int fastID;
    int color;
    boolean isBigMap;
    static class Data{
        int id;
        int type;
        Condition[] conditions;
        /**
         * Passes when conditions is null or empty; otherwise every condition must pass, stopping
         * at the first one that fails.
         */
        boolean isMeetCondition(){
            if(conditions==null){
                return true;
            }
            for (Condition condition:conditions){
                if(!condition.isMeetCondition()){
                    return false;
                }
            }
            return true;
        }
    }
    static class Event{
        int id;
        String key;
        int type;
        Condition[] conditions;
        /**
         * Same rule as Data: null or empty conditions pass, otherwise all of them must pass.
         */
        boolean isMeetCondition(){
            if(conditions==null){
                return true;
            }
            for (Condition condition:conditions){
                if(!condition.isMeetCondition()){
                    return false;
                }
            }
            return true;
        }
    }

}
