/*
 * Holds one battle's rewards: inclusive min-to-max ranges for cultivation and money, the enemy
 * list and the drop entries. Its helpers roll those rewards for a given role.
 */
package com.peltalor.xianmenlu;

import java.util.Random;

public class Battle {
    int exp[] = new int[2]; //修为
    int money[] = new int[2]; //货币
    RoleList roleList[] = new RoleList[]{new RoleList()};//敌人列表
    DropList dropList[] = new DropList[]{new DropList()};//爆率
    int id;

    /**
     * Rolls a whole number from money[0] to money[1]. It then scales that roll by 1 plus the
     * role's bonus percent and by the achievement multiplier. A roll of 14 with a 50 bonus gives
     * 21 times the multiplier, and the result is truncated.
     */
    public int getMoney(Role role) {
        return (int) (
                (
                        myArray.random.nextInt(money[1] - money[0] + 1) + money[0]
                ) *
                        (1 + role.getMoreMoney() * 0.01)
                        * Resources.achievement.moreMoney);
    }

    public int getExp(Role role) {
        return myArray.random.nextInt(exp[1] - exp[0] + 1) + exp[0];
    }

    static class RoleList {
        public RoleList() {
        }

        int id, team = 1, number = 1;
    }

    static class DropList {
        int probability = 1000;
        int id;
        int number = 1;
        int level;//存储等级
        boolean inList;//存储id不是物品，而是掉落列表id

        public DropList() {
        }

        /**
         * Scales the base chance by the role's drop percent and the achievement multiplier before
         * testing it. A base of 1000 with a 20 bonus becomes 1200 times the multiplier.
         */
        public boolean getProbability(Role role) {
            return Function.DropProbability((int) ((probability * (1 + role.getMoreDrop() * 0.01)) * Resources.achievement.moreDrop));
        }
    }
}
