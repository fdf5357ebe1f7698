/*
 * Holds one routine offered for learning: its id, tid, current price and maximum price. The name,
 * color and quality are looked up through Resources on each call.
 */
package com.peltalor.xianmenlu;

public class LearnRoutine {
    int id;
    int tid;
    int price;
    int maxPrice;
    /**
     * Not set by the constructor, so it starts at 0.
     */
    int number;

    public String getName() {
        return Resources.getRoutineData(id).name;
    }

    public int getTextColor() {
        return Resources.getSkillTextColor(Resources.getRoutineData(id).quality);
    }

    public int getQuality() {
        return Resources.getRoutineData(id).quality;
    }

    public LearnRoutine(int id, int tid, int price, int maxPrice) {
        this.id = id;
        this.tid = tid;
        this.price = price;
        this.maxPrice = maxPrice;
    }
}
