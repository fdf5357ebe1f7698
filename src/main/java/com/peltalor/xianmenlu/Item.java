/*
 * A data record for an item definition, with helpers that roll a stat-variance percentage around a
 * base of 100 and compute an enchant level from quality and AI type.
 */
package com.peltalor.xianmenlu;

public class Item {
    String name="待定";
    String info;
    int id;
    int range;
    int price;
    double Attribute[][];
    int AIType;
    int[][] Condition;
    int type;
    int cType;
    int[] skillList;
    int kong;
    int maxLevel;
    int quality;

    /**获取随机波动，基础值为100
     */
    int getRange() {
        // With range 20, the result falls between 100 and 120; items with no range and type 0
        // default to the same 100 to 120 spread, and all other items return 0.
        if (range > 0) {
            return 100+myArray.random.nextInt(range+1);
        } else if (type == 0) {
            return 100+myArray.random.nextInt(21);
        }
        return 0;
    }
    /**根据品阶获取波动，品阶越高最低值越高
    */
    int getRange(int q) {
        // A quality q sets a floor of q points and raises the ceiling by a factor of 1+q/400. For
        // q=8 with no range and type 0, the floor is 8 and the ceiling is 21, giving 108 to 121.
        // For q=40, the ceiling of 23 is at or below the floor of 40, so the result is a fixed
        // 123.
        double bfb = (q*0.01);
        int bc=(int)(100*bfb);
        if (range > 0) {
            double fw = 1 +(bfb/ 4);
            int max=(int)((range+1)*fw);
            if(max<=bc)
                return 100+max;
            return 100+ bc+myArray.random.nextInt(max-bc+1);
        } else if (type == 0) {
            double fw = 1 +(bfb/ 4);
            int max=(int)(21*fw);
            if(max<=bc)
                return 100+max;
            return 100+ bc+myArray.random.nextInt(max-bc+1);
        }
        return 0;
    }
    int getFumoAILevel(int lv,int type){
        // The level gets +1 when the item's AIType matches type, no change when AIType is 0, and
        // -1 otherwise.
        if(AIType==type){
            return lv+quality+1;
        }else if(AIType==0){
            return lv+quality;
        }{
            return lv+quality-1;
        }
    }
}
