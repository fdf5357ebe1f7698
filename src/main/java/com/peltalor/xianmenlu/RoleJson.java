/*
 * Role definition data: routine tables, attributes, talents, skills, starting equipment and base
 * abilities, each starting at 60. OnCreateRole builds a Role from this record. The talent helpers
 * look talents up by index or id.
 */
package com.peltalor.xianmenlu;

public class RoleJson {
    int id,sex,level;
    //0:功法;1:成就;6:背包;7:秘籍;
    int[][]routine;
    //0-5分别是：力量、身法、根骨、灵力、悟性、气运;
    //6-9分别对应法増、法防、物增、物防;
    //0:物抗;1:法抗;
    int[]attribute;
    //天赋;
    int[]talent;
    int[][]SkillList;//技能列表;
    //可以依赖equipment部分加成;
    //引导时给予默认装备;include:0武器、1防具;
    int[][]equipment;
    //物抗、法抗;
    //成长;
    int[]effect = new int[4];
    final int[]ability = new int[]{60,60,60,60,60,60};
    String name;

    Role OnCreateRole(){
        return new Role(this);
    }

    public String getTalentInfo(int idx){
        // idx indexes the talent array; the id found there selects the talent data.
        int id = talent[idx];
        return Resources.getTalentData(id).info;
    }
    public boolean hasTalent(int id){
        // A role without a talent array has no talents.
        if(talent == null)return false;
        for(int i : talent){
            if(i == id)return true;
        }
        return false;
    }
}
