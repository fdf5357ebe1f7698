/*
 * Holds the data for one skill, and converts its stored factors to and from display values. rf is
 * a fraction taken off the base cooldown, speed is an offset from a 2-second animation, and scale
 * is an offset from 100%. Each to* setter is the inverse of the matching getter and rounds the
 * stored factor to two decimals. The HP and MP recovery getters treat a missing array as 0.
 */
package com.peltalor.xianmenlu;

public class Skill {

    int id;     // id
    String name;    // 名称
    int quality;    // 品阶
    double cd;   // 技能冷却时间
    double power;    // 技能威力
    int hitnumber;  //  每段命中个数
    int number; // 技能伤害段数
    double step;
    float rf;
    float scale;
    int showNum;
    Buff[] buff;    // [buffid,buff类型,概率,技能类型[0=特效、1=hit、2=last,3=max]]
    int cost;   // 技能消耗
    int hitself; // 技能是否对自己生效
    int[] addHp;    // [r=技能回复数值,c=技能回复百分比]
    int[] addMp;    // [r=技能回复真气,c=技能回复百分比]
    float speed;
    boolean isRadius;
    boolean fast;
    boolean onLine;

    /**
     * Cooldown after reduction, rounded to two decimals; cd 5 with rf 0.2 gives 4.0.
     */
    double getCurrentCD() {
        return Math.round(100 * cd * (1 - rf)) / 100.0;
    }

    /**
     * Stores the reduction that makes the current cooldown equal sec: cd 5 and sec 4 give (5-4)/5
     * = 0.2.
     */
    void toCurrentCD(double sec) {
        double ncd0 = (cd - sec) / cd;
        this.rf = (float) (Math.round(ncd0 * 100) / 100.0f);
    }

    /**
     * Animation time is 2 × (speed + 1); speed 0 gives 2.0 seconds, and toSpeed(3) stores 0.5,
     * which reads back as 3.0.
     */
    double getAnimationTime() {
        return Math.round(200 * (speed + 1.0f)) / 100.0;
    }

    void toSpeed(double sec) {
        this.speed = (float) (Math.round(100 * (sec / 2 - 1)) / 100.0f);
    }

    /**
     * Whole-number percent with no sign; scale 0.25 gives "125". The int cast truncates rather
     * than rounds.
     */
    String ScaleToString() {
        return String.valueOf((int) (100 * (1 + scale)));
    }

    String getScaleText() {
        return (int) (100 * (1 + scale)) + "%";
    }

    /**
     * Inverse of the percent text: toScale(125) stores 0.25 and toScale(100) stores 0.
     */
    void toScale(int scale) {
        this.scale = (float) (Math.round(100 * (scale / 100.0 - 1)) / 100.0f);
    }

    /**
     * Index 0 holds the flat amount and index 1 the percentage; a null array reads as 0 in all
     * four getters.
     */
    int getAddRHp() {
        return this.addHp == null ? 0 : this.addHp[0];
    }

    int getAddCHp() {
        return this.addHp == null ? 0 : this.addHp[1];
    }

    int getAddRMp() {
        return this.addMp == null ? 0 : this.addMp[0];
    }

    int getAddCMp() {
        return this.addMp == null ? 0 : this.addMp[1];
    }

}
