/*
 * Holds one level's stats and quality band. splitRoutine appends a RoleRoutine, built with the
 * value 9, for each known routine whose quality lies inside the inclusive range
 * minQuality..maxQuality. Because it appends, calling it twice adds duplicates.
 */
package com.peltalor.xianmenlu;

import java.util.ArrayList;

public class Level
{
    String key;
    int minQuality, maxQuality;
    int MaxHp, MaxMp, MaxSp;
    int attack, defence;
    int critical;
    int dodge;
    int speed;
    int hit_rate;
    int money, addProbability;
    int sb;
    int probability;
    int exp;
    {
        mian = 1;
        color = -1;
        age=100;
    }

    int age;
    double mian;
    long color;

    transient ArrayList<RoleRoutine> routines = new ArrayList<>();

    public void splitRoutine()
    {
        for (Routine routine : Resources.routines)
        {
            if (routine.quality >= minQuality && routine.quality <= maxQuality)
            {
                routines.add(new RoleRoutine(routine.id, 9));
            }
        }
    }

}
