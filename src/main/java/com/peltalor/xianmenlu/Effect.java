/*
 * Assigns a character's effects by drawing a random effect template, and holds one effect
 * definition whose text shows a level-dependent value.
 */
package com.peltalor.xianmenlu;

import java.util.Arrays;

public class Effect {

    static int[][] List;

    static void getEffectList(Role role){
        effectMod[] effectMods = Resources.getEffectModJson();
        effectMod mod = effectMods[myArray.random.nextInt(effectMods.length)];
        // Arrays.copyOf always yields exactly four ids: it cuts a longer template and pads a
        // shorter one with 0.
        role.e = Arrays.copyOf(mod.data,4);
        role.type = mod.type;
    }

    static void getEffectList(Role role,int type){
        effectMod[] effectMods = Resources.getEffectModJson();
        effectMod mod = effectMods[myArray.random.nextInt(effectMods.length)];
        // Keeps redrawing at random until the type matches, so the list must hold at least one
        // template of that type.
        while (mod.type != type){
            mod = effectMods[myArray.random.nextInt(effectMods.length)];
        }
        role.e = Arrays.copyOf(mod.data,4);
        role.type = mod.type;
    }

    String name;
    double[] data;
    String info;
    int id;

    /**
     * Replaces every "value" in info with data[level]; level must be a valid index into data.
     */
    String getInfo(int level){
        double i = data[level];
        return info.replace("value",String.valueOf(i));
    }



}
