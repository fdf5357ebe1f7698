package com.peltalor.xianmenlu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * BattleFile's rules on two members of one battle, with the background paused and a seeded random.
 */
public class BattleRulesTest extends GameTest {
    BattleFile battle;
    Role att, def;

    /**
     * A map battle of two members, each reset to plain stats: no talents, effects or buffs, 10000
     * HP, attack 1000, defence 300, no crit, dodge or hit rate. The attacker gets the effects.
     */
    void fight(int... effects) {
        newGame();
        pause();
        myArray.random = new Random(7);
        ArrayList<Role> two = new ArrayList<>(Resources.playerSave.roles.subList(1, 3));
        for (Role r : two) {
            r.t = new int[0];
            r.e = r == two.get(0) ? effects : new int[0];
        }
        battle = new fromTeam(Resources.getMapBattleData(0), two, true).battleFile;
        att = two.get(0);
        def = two.get(1);
        for (Role r : two) {
            r.getAttribute(a);
            Arrays.fill(r.b, 0, 28, 0);
            r.b[0] = r.b[1] = 10000;
            r.b[4] = 1000;
            r.b[5] = 300;
            r.b[44] = 0;
        }
    }

    /**
     * HP the defender loses to one basic attack.
     */
    int hit() {
        return hit(att, def);
    }

    int hit(Role from, Role to) {
        to.b[1] = to.b[0];
        battle.Attack_Result(from, to, a);
        return to.b[0] - to.b[1];
    }

    @Test
    public void hitAndDodge() {
        fight();
        // dodge past hit rate misses at most 80 times in 100
        def.b[7] = 500;
        int missed = 0;
        for (int i = 0; i < 1000; i++) if (hit() == 0) missed++;
        assertTrue(String.valueOf(missed), missed > 750 && missed < 850);
        // hit rate past dodge never misses
        att.b[8] = 600;
        for (int i = 0; i < 200; i++) assertTrue(hit() > 0);
    }

    @Test
    public void damageAndDefence() {
        fight();
        // (1000·1.2 − 300/6) / (300·0.008 + 1) = 1150 / 3.4
        assertEquals(338, hit());
        // a sure crit at the base 1.5 crit damage
        att.b[6] = 100;
        assertEquals(507, hit());
        att.b[6] = 0;
        // damage reduction stops at 0.66
        def.b[15] = 90;
        assertEquals((int) (1150 / 3.4 * 0.66), hit());
        def.b[15] = 0;
        // no defence: attack·1.2
        def.b[5] = 0;
        assertEquals(1200, hit());
    }

    @Test
    public void craftingEffectsRaiseAttackAndSkillDamageByTheirValue() {
        fight();
        att.ed[14] = 20;
        att.ed[15] = 30;
        att.e = new int[]{33};
        att.getAttribute(a);
        int attack = att.getAdd_Attack_damage(), skill = att.getAdd_Skill_damage();
        att.e = new int[]{35};
        att.getAttribute(a);
        assertEquals(attack + (int) Resources.getEffectData(35).data[att.getabilitylevel()], att.getAdd_Attack_damage());
        att.e = new int[]{36};
        att.getAttribute(a);
        assertEquals(skill + (int) Resources.getEffectData(36).data[att.getabilitylevel()], att.getAdd_Skill_damage());
    }

    /**
     * A skill is rated at its level from its first update: a self-targeting one costs its
     * per-level rise, and one from a routine takes the routine's level.
     */
    @Test
    public void aNewSkillIsRatedAtItsLevel() {
        fight();
        RoleSkill byLevel = new RoleSkill(0, 3, att);
        int[] first = byLevel.stats.clone();
        byLevel.update();
        assertArrayEquals(first, byLevel.stats);
        assertArrayEquals(first, new RoleSkill(0, att, new RoleRoutine(0, 3)).stats);
    }

    /** Damage of one skill use, the battle's random drawn afresh. */
    int skillHit() {
        myArray.random = new Random(7);
        battle.Skill_Result(att, def, new RoleSkill(1, 1, att), 100, a);
        return battle.skill_results.get(battle.skill_results.size() - 1).values[1];
    }

    @Test
    public void aDefenceBuffCutsSkillHitsByItsLevelAsItCutsBlows() {
        fight();
        def.addBuff(1, 1, 9000, 1, 0);
        int skill = skillHit();
        def.getBuff(1).value = 100;
        assertEquals(skill, skillHit());
    }

    @Test
    public void immunityCountsDodgedSkillHitsIntoTheNextBlow() {
        fight(19);
        assertTrue(att.is);
        battleBuff counter = att.getBuff(4);
        assertEquals(338, hit());
        // three hits at 80% miss: two dodged
        att.b[7] = 500;
        battle.Skill_Result(def, att, new RoleSkill(1, 1, def), 100, a);
        assertEquals(2, counter.lv);
        assertEquals((int) (1150 / 3.4 * (1 + counter.value * 0.01 * 2)), hit(), 1);
        assertEquals(0, counter.lv);
        assertEquals(338, hit());
    }

    @Test
    public void ignoreDeathHastesEachCritForFiveSeconds() {
        fight(18);
        assertTrue(att.ik);
        double value = Resources.getEffectData(18).data[att.getabilitylevel()];
        att.b[6] = 100;
        hit();
        battleBuff haste = att.getBuff(13);
        assertNotNull(haste);
        assertEquals(100 * (1 + value * 0.01), att.getDecAttack_Speed(100), 1);
        // a second crit stacks it and starts the five seconds again
        battle.buffTime = 100;
        for (int i = 0; i < 20; i++) battle.BuffRun(att);
        hit();
        assertEquals(2, haste.lv);
        for (int i = 0; i < 49; i++) battle.BuffRun(att);
        assertTrue(att.buffs.contains(haste));
        assertEquals(100 * (1 + value * 0.02), att.getDecAttack_Speed(100), 1);
        battle.BuffRun(att);
        assertNull(att.getBuff(13));
    }

    @Test
    public void deathIsHeldOffOnceForFiveSeconds() {
        fight();
        att.t = new int[]{79};
        att.onCreateBuff();
        def.b[4] = 100000;
        assertEquals(9999, hit(def, att));
        battle.buffTime = 100;
        for (int i = 0; i < 51; i++) battle.BuffRun(att);
        assertNull(att.buff[0]);
        att.b[1] = 10;
        assertTrue(battle.Attack_Result(def, att, a));
    }

    @Test
    public void buffsStackTickAndHeal() {
        fight(32);
        // a higher level replaces, the same level keeps the longer time, a lower one is ignored
        def.addBuff(2, 2, 3000, 1, 0);
        def.addBuff(2, 2, 2000, 1, 0);
        def.addBuff(2, 1, 9000, 1, 0);
        battleBuff dot = def.getBuff(2);
        assertEquals(2, dot.lv);
        assertEquals(3000, dot.maxTime);
        // it takes lv% of the HP left each second and ends after its time
        battle.buffTime = 100;
        battle.BuffRun(def);
        assertEquals(9800, def.getHp());
        for (int i = 0; i < 29; i++) battle.BuffRun(def);
        assertNull(def.getBuff(2));
        assertEquals(9412, def.getHp());
        // a heal is the amount, whatever the member's age, and effect 32 adds its value in percent
        def.b[46] = att.b[46] = 3650;
        def.b[45] = att.b[45] = 100;
        def.b[1] = att.b[1] = 100;
        battle.addSpriteHp(def, def, 100);
        assertEquals(200, def.getHp());
        battle.addSpriteHp(att, att, 100);
        assertEquals(200 + (int) Resources.getEffectData(32).data[att.getabilitylevel()], att.getHp());
    }
}
