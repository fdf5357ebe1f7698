/*
 * Keeps lifetime counters in data and turns them into bonus multipliers through tiered thresholds.
 * It also resets the daily allowances. Each counter method ignores calls while isCheat is set,
 * except addAdv. update() copies each index's multiplier into its named field, so it must be
 * called after data changes for those fields to reflect it.
 */
package com.peltalor.xianmenlu;

public class Achievement {
    static boolean isCheat = false;
    /**
     * Row i belongs to data[i]; each pair is {threshold, bonus percent}. Rows are ordered from the
     * highest threshold down, which getLevel and getAttribute rely on because they return the
     * first tier met.
     */
    static long[][][] attributeThresholds;

    static {
        attributeThresholds = new long[][][]{
                {{10000000,5},{1000000,4},{100000,3},{10000,2}},
                {{5000000,5},{500000,4},{50000,3},{5000,2}},
                {{100000000,10},{10000000,8},{1000000,6},{100000,4}},
                {{50000000,10},{5000000,8},{500000,6},{50000,4}},
                {{1000000,6},{100000,5},{10000,4},{1000,3}},
                {{1000000,6},{100000,5},{10000,4},{1000,3}},
                {{100000000000L,25},{10000000000L,20},{1000000000,15},{100000000,10}},
                {{100000L,30},{10000L,24},{1000L,18},{100L,12}},
                {{50000L,12},{5000L,9},{500L,6},{50L,3}},
                {{100000L,30},{10000L,24},{1000L,18},{100L,12}},
                {{50000L,12},{5000L,9},{500L,6},{50L,3}},
                {{100000L,4},{10000L,3},{1000L,2},{100L,1}},
                {{10000L,20},{1000L,15},{100L,10},{10L,5}},
                {{3600000L,20},{720000L,15},{180000L,10},{36000L,5}},
                {{500L,25},{200L,20},{100L,15},{20L,10}}
        };
    }

    /**
     * Three per-day counters, set back to 1 by ReTime on each new day.
     */
    final int[] advTurns = new int[]{1,1,1};
    boolean editorAdv;
    long[] data;

    Achievement(){
        data = new long[20];
    }

    void ReTime(){
        // Adds 28800 before dividing by 86400, which moves the day boundary by 28800 units; for
        // example, time 57600 gives (57600+28800)/86400 = 1.
        int count = (Resources.self.time+28800)/86400;
        // advDay starts at 0 and only grows, so the reset below runs once per new day count.
        if(count>advDay){
            advDay = count;
            HotelAv = 5;
            setAv = 5;

            xz = 3;
            sc = 3;

            give = 5;
            advTurns[0] = 1;
            advTurns[1] = 1;
            advTurns[2] = 1;

            editorAdv = false;
            if(VerifyDevice.isSuccess){
                // Each successful verification at a day change adds three to the ad counter
                // data[14].
                addAdv();addAdv();addAdv();
            }
        }
    }

    /**
     * Returns the index of the first tier met, where 0 is the highest, or the row length (4) when
     * none is met. For example, data[0]=150000 returns 2.
     */
    int getLevel(int index){
        for(int i=0; i<attributeThresholds[index].length; i++){
            if(data[index]>=attributeThresholds[index][i][0]){
                return i;
            }
        }
        return attributeThresholds[index].length;
    }

    /**
     * Gives 1 + percent/100 for the first tier met; for example, data[0]=150000 matches {100000,3}
     * and gives 1.03. Below every threshold it gives 1.
     */
    double getAttribute(int index){
        for(long[] i:attributeThresholds[index]){
            if(data[index]>=i[0]){
                return 1+0.01*i[1];
            }
        }
        return 1;
    }

    int getAdvTime(){
        return (int) data[14];
    }

    /**
     * Field order follows data and threshold index order 0 to 14.
     */
    void update(){
        addAttack = getAttribute(0);
        addDefence = getAttribute(1);
        addAttackDamage = getAttribute(2);
        addSkillDamage = getAttribute(3);
        addDamage = getAttribute(4);
        addMaxHp = getAttribute(5);
        moreMoney = getAttribute(6);
        makeDanSpeed = getAttribute(7);
        makeDanSuccess = getAttribute(8);
        makeEquipmentSpeed = getAttribute(9);
        makeEquipmentSuccess = getAttribute(10);
        moreAbility = getAttribute(11);
        expSpeed = getAttribute(12);
        levelUpProbability = getAttribute(13);
        moreDrop = getAttribute(14);
    }

    void addKill(){
        if(!isCheat) {
            data[0]++;
        }
    }

    void addDie(){
        if(!isCheat) {
            data[1]++;
        }
    }

    void addAttack(){
        if(!isCheat) {
            data[2]++;
        }
    }

    void addSkill(){
        if(!isCheat) {
            data[3]++;
        }
    }

    void addWin(){
        if(!isCheat) {
            data[4]++;
        }
    }

    void addLose(){
        if(!isCheat) {
            data[5]++;
        }
    }

    void addMoney(long count){
        if(!isCheat) {
            data[6] += count;
        }
    }

    void makeDanSuccess(){
        if(!isCheat) {
            data[7]++;
        }
    }

    void makeDanFail(){
        if(!isCheat) {
            data[8]++;
        }
    }

    void makeEquipmentSuccess(){
        if(!isCheat) {
            data[9]++;
        }
    }

    void makeEquipmentFail(){
        if(!isCheat) {
            data[10]++;
        }
    }

    void addRole(){
        if(!isCheat) {
            data[11]++;
        }
    }

    void addHighLevelRole(){
        if(!isCheat) {
            data[12]++;
        }
    }

    void addTime(){
        if(!isCheat) {
            data[13]++;
        }
    }

    /**
     * Counts even while isCheat is set.
     */
    void addAdv(){
        data[14]++;
    }


    double addAttack;
    double addDefence;
    double addAttackDamage;
    double addSkillDamage;
    double addDamage;
    double addMaxHp;
    double moreMoney;
    double makeDanSpeed;
    double makeDanSuccess;
    double makeEquipmentSpeed;
    double makeEquipmentSuccess;
    double moreAbility;
    double expSpeed;
    double levelUpProbability;
    double moreDrop;

    /**
     * HotelAv, setAv, xz and sc keep their defaults until the first ReTime that finds a day count
     * above advDay.
     */
    int HotelAv;
    Integer xz;
    Integer sc;
    int setAv;
    int advDay;
    int give = 5;
    /**
     * Permanent unlocks of the cheat editor's three entries, set by the ad reward (advID 1, 2, 3).
     */
    boolean addRoleCheat, getItemCheat, getMoneyCheat;
}
