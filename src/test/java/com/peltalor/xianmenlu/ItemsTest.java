/*
 * Drives the game's own UI through clicks to check how items move between a member's bag,
 * equipment slots, learned routines and the sect's warehouse. Each test starts a new game and
 * pauses it, so only the clicks and direct calls change state. Where a test edits shared item data
 * from Resources, it puts the original back in a finally block so later tests see the base data.
 * The first helper finds a stack by id, and the tests use its null result to show that a stack was
 * used up.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Items in a member's bag, its equipment and routines, and the sect's warehouse.
 */
public class ItemsTest extends GameTest {
    /**
     * The sect's leader, who starts with an empty bag.
     */
    Role leader() {
        // The member at index 0 of the save's role list is treated as the leader throughout.
        return Resources.playerSave.roles.get(0);
    }

    /**
     * Returns the first stack with that id, or null when there is none; callers only see one stack
     * even if the id is split over several.
     */
    saveItem first(java.util.List<saveItem> items, int id) {
        for (saveItem i : items) if (i.getId() == id) return i;
        return null;
    }

    @Test
    public void equipFromTheBagAndRemoveAgain() {
        newGame();
        pause();
        Role r = leader();
        r.addItem(0, 0, 1, a);
        saveItem sword = r.getItemList().get(0);
        openRole(r);
        click("➕");
        click("铁剑");
        click("穿戴");
        // Equipping moves the same saveItem object out of the bag into slot 0, with no copy made.
        assertSame(sword, r.getEquipment()[0]);
        assertFalse(r.getItemList().contains(sword));
        // The worn sword is clicked through the role panel's view directly, then idle lets its
        // dialog show before 卸下 is clicked.
        find(a.roleUI, "铁剑").performClick();
        idle();
        click("卸下");
        assertNull(r.getEquipment()[0]);
        // Taking it off puts the same object back in the bag.
        assertTrue(r.getItemList().contains(sword));
    }

    /**
     * Attribute 58 (基础寿命提升) on a worn item adds its percentage of the base lifespan.
     */
    @Test
    public void aWornBaseLifespanBonusRaisesTheLifespan() {
        newGame();
        pause();
        Role r = leader();
        r.addItem(0, 0, 1, a);
        // Puts the sword straight into slot 0, without the UI, so the baseline lifespan below
        // already counts the sword without the extra attribute.
        r.getEquipment()[0] = r.getItemList().remove(0);
        r.getAttribute(a);
        int age = r.getMaxAge();
        Item sword = Resources.getItemData(0);
        double[][] attributes = sword.Attribute;
        // Swaps in a copy one row longer, so the original array is left unchanged and can be put
        // back afterwards.
        sword.Attribute = java.util.Arrays.copyOf(attributes, attributes.length + 1);
        sword.Attribute[attributes.length] = new double[]{58, 0, 100};
        try {
            // The lifespan is recomputed while the extra row is in place; the finally block
            // restores the data even if this throws.
            r.getAttribute(a);
        } finally {
            sword.Attribute = attributes;
        }
        assertTrue(r.getMaxAge() > age);
    }

    @Test
    public void takingAPillRaisesExperienceAndStartsItsCooldown() {
        newGame();
        pause();
        Role r = leader();
        // Item 1 is added first, so the pill stack is at index 1, and the 丹药 tab must list only
        // the pill.
        r.addItem(1, 0, 1, a);
        r.addItem(55, 0, 3, a);
        saveItem pill = r.getItemList().get(1);
        int exp = r.getExp();
        openRole(r);
        click("丹药");
        assertEquals(1, a.roleUI.ItemListView.getChildCount());
        click("培元丹");
        click("服用");
        // The stack of three drops to two after one is taken.
        assertEquals(2, pill.getNumber());
        assertTrue(r.getExp() > exp);
        assertTrue(r.useDan > 0);
    }

    /**
     * A breakthrough pill that each member may take once still gives its bonus: its one use is
     * counted by the check before it is taken, not again when it works.
     */
    @Test
    public void aOnceOnlyBreakthroughPillGivesItsBonus() {
        newGame();
        pause();
        Role r = leader();
        Item pill = Resources.getItemData(59);
        int[][] conditions = pill.Condition;
        // The condition is swapped for a single one-per-member rule and restored in finally, even
        // if a click fails to find its label.
        pill.Condition = new int[][]{{16, 1}};
        try {
            r.addItem(59, 0, 1, a);
            openRole(r);
            click("丹药");
            click("破障丹");
            click("服用");
        } finally {
            pill.Condition = conditions;
        }
        // The bonus shows up as 5 in the first entry of sb.
        assertEquals(5, r.sb[0]);
    }

    @Test
    public void learnAManualFromTheWarehouse() {
        newGame();
        pause();
        Role r = leader();
        // The manual goes into the sect's warehouse, not the bag, so it is reached through the
        // empty slot's 仓库 tab.
        Resources.playerSave.addItem(90, 0, 1, a);
        openRole(r);
        click("空");
        click("仓库");
        click("《基础拳法》");
        click("学习");
        // Learning fills routine slot 0 with the routine whose id is 0.
        assertEquals(0, r.getRoutine()[0].getid());
    }

    @Test
    public void forgetARoutine() {
        newGame();
        pause();
        Role r = leader();
        // The routine is learned directly so the test only drives the forgetting through the UI.
        r.LearnRoutine(1, a);
        openRole(r);
        click(r.getRoutine()[0].getName());
        click("遗忘");
        click("确定");
        assertNull(r.getRoutine()[0]);
    }

    @Test
    public void rewardGivesAWarehouseItemToTheMember() {
        newGame();
        pause();
        Role r = leader();
        Resources.playerSave.addItem(55, 0, 5, a);
        openRole(r);
        click("[赏赐]");
        click("培元丹");
        click("赏赐");
        click("确定");
        // Rewarding one pill from a stack of five leaves 4 in the warehouse and gives the member a
        // new stack of 1.
        assertEquals(4, first(Resources.playerSave.items, 55).getNumber());
        assertEquals(1, first(r.getItemList(), 55).getNumber());
    }

    @Test
    public void onlyTheLeadersItemsCanBeConfiscatedIntoTheWarehouse() {
        newGame();
        pause();
        Role leader = leader(), member = Resources.playerSave.roles.get(1);
        leader.addItem(145, 0, 1, a);
        member.addItem(145, 0, 1, a);
        saveItem stone = leader.getItemList().get(0);
        openRole(member);
        // Both members hold the same stone, so the member's panel is checked first and must show
        // neither a 没收 button nor a label reading null.
        find(a.roleUI, "玄纹石").performClick();
        idle();
        assertNull(find(dialog().getWindow().getDecorView(), "没收"));
        assertNull(find(dialog().getWindow().getDecorView(), "null"));
        click("关闭");
        // The item dialog and then the role panel are closed before the leader's panel opens, so
        // later clicks cannot reach the member's views.
        clickShown("×");
        openRole(leader);
        find(a.roleUI, "玄纹石").performClick();
        idle();
        click("没收");
        click("确定");
        assertTrue(leader.getItemList().isEmpty());
        // Confiscation moves the same object into the empty warehouse at index 0.
        assertSame(stone, Resources.playerSave.items.get(0));
    }

    @Test
    public void theWarehouseTabListsTheSectsItems() {
        newGame();
        pause();
        click("仓库");
        // The pills are added after the tab is already open, so idle must let the list refresh to
        // show them.
        Resources.playerSave.addItem(55, 0, 2, a);
        idle();
        assertEquals(1, a.maxItemList.getChildCount());
        // A width above zero shows the entry was laid out, not only added.
        assertTrue(a.maxItemList.getChildAt(0).getWidth() > 0);
        click("培元丹");
        text("物品属性");
        click("使用");
        // Using an item from the warehouse tab is refused with a message telling the player to use
        // it from the role panel.
        text("请在人物属性面板内使用物品");
    }

    @Test
    public void mergeMakesOneOfTheNextStrengthFromEachThree() {
        newGame();
        pause();
        Resources.playerSave.addItem(114, 0, 8, a);
        click("仓库");
        click("初阶锐金符lv1");
        // Selecting the stack counts one and seven taps of + bring the choice to all 8.
        for (int i = 0; i < 7; i++) click("+");
        click("合成");
        click("确定");
        // Merging 8 at strength 0 uses 6 to make 2 of strength 1 and leaves 2; the new stack is
        // the second warehouse entry.
        saveItem lv1 = first(Resources.playerSave.items, 114), lv2 = Resources.playerSave.items.get(1);
        assertEquals(0, lv1.getStrength());
        assertEquals(2, lv1.getNumber());
        assertEquals(1, lv2.getStrength());
        assertEquals(2, lv2.getNumber());
        click("初阶锐金符lv1");
        click("合成");
        // With only 2 left the merge is refused and the stack keeps its 2.
        text("至少选中3个以上");
        assertEquals(2, lv1.getNumber());
    }

    @Test
    public void enchantFillsASlotAndFumoItemUIUpgradesIt() {
        newGame();
        pause();
        Role r = leader();
        saveItem spear = new saveItem(9, 2, 2, 0);
        // The spear is built by hand so the test keeps a reference to check its enchant slots.
        r.addItem(spear, a);
        r.addItem(114, 0, 3, a);
        openRole(r);
        find(a.roleUI, "赤铜枪").performClick();
        idle();
        click("空");
        click("初阶锐金符lv1");
        click("附魔");
        // Each enchant slot holds the charm id and its strength; one of the three charms is used.
        assertArrayEquals(new int[]{114, 0}, spear.getfumo()[0]);
        assertEquals(2, first(r.getItemList(), 114).getNumber());
        // The charm is clicked inside the item dialog's own window, since that is where the filled
        // slot is shown.
        find(a.itemUI.dialog.getWindow().getDecorView(), "初阶锐金符lv1").performClick();
        idle();
        click("升级");
        click("确定");
        assertArrayEquals(new int[]{114, 1}, spear.getfumo()[0]);
        // The upgrade uses the two charms left, so the bag no longer has a stack of that id.
        assertNull(first(r.getItemList(), 114));
    }

    @Test
    public void enchantRefusesAStrongerOrRepeatedCharmAndUpgradesFromWeakerOnes() {
        newGame();
        pause();
        PlayerSave s = Resources.playerSave;
        saveItem spear = new saveItem(9, 2, 2, 0);
        s.addItem(115, 0, 1, a);
        s.addItem(114, 0, 5, a);
        // Calling fumo with a null view and false skips the UI; it reports with its boolean
        // whether the charm went in.
        assertFalse(spear.fumo(first(s.items, 115), a, null, false));
        assertTrue(spear.fumo(first(s.items, 114), a, null, false));
        // A second charm of the same kind is refused, so slot 1 stays empty and only one charm of
        // the five is used.
        assertFalse(spear.fumo(first(s.items, 114), a, null, false));
        assertNull(spear.getfumo()[1]);
        assertEquals(4, first(s.items, 114).getNumber());
        s.addItem(114, 1, 1, a);
        // Each cost entry is id, strength and count: the one strength-1 charm comes first, then
        // three of strength 0.
        java.util.ArrayList<int[]> cost = s.getFumoCostList(114, 1);
        assertArrayEquals(new int[]{114, 1, 1}, cost.get(0));
        assertArrayEquals(new int[]{114, 0, 3}, cost.get(1));
        // No cost list is given for strength 2.
        assertNull(s.getFumoCostList(114, 2));
    }
}
