/*
 * Drives the sect's adventure systems end to end under Robolectric: an AI exploring team, a task
 * from the board, the party's journey on the world map, and the background simulation clock. Each
 * test starts a new game through GameTest. It sets HomePage.isRun to false to freeze the
 * background loop while it changes members or takes a snapshot, then sets it back to true so the
 * simulation moves on. waitFor loops poll for the results that the background thread brings about,
 * and strong and skipWaits shorten fights and timers so each run ends inside waitFor's limit.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Teams, tasks, the world map and the background simulation, driven from the sect screen.
 */
public class AdventureTest extends GameTest {
    /**
     * Makes a member strong enough to end every fight in a few blows.
     */
    void strong(Role r) {
        // The three raises go into ed, and getAttribute is called afterwards, as the other tests
        // do after changing ed or e, so the raised values reach the stats a fight reads.
        r.ed[2] += 100000;
        r.ed[7] += 1000;
        r.ed[12] += 3000;
        r.getAttribute(a);
    }

    /**
     * Skips the waits of the teams: forming, getting ready and the pause between rounds.
     */
    void skipWaits(boolean inBattle) {
        // Loops over a copy because the background thread removes finished teams from
        // teamArrayList, which the first test waits for, while this loop may be running; null
        // slots are skipped.
        for (fromTeam t : new ArrayList<>(Resources.playerSave.teamArrayList)) {
            if (t == null) continue;
            // Below state 2 the team's own timer is zeroed; from state 2 on, only the running
            // battle's timer is zeroed, and only when inBattle is set, so a caller can hurry
            // forming without hurrying fights.
            if (t.state < 2) t.time = 0;
            else if (inBattle && t.battleFile != null) t.battleFile.time = 0;
        }
    }

    @Test
    public void anAITeamFormsFightsToItsEndAndCanBeWatched() {
        newGame();
        // The simulation is paused while every member is strengthened, so no team forms with
        // half-changed members.
        HomePage.isRun = false;
        for (Role r : Resources.playerSave.roles) strong(r);
        HomePage.isRun = true;
        click("队伍");
        TeamUI teams = a.teamUI;
        assertNotNull(teams);
        // a team that was filled up with strangers of its level
        TeamUI.TeamChild[] found = new TeamUI.TeamChild[1];
        Role[] stranger = new Role[1];
        waitFor(() -> {
            skipWaits(false);
            for (int i = 0; i < teams.getChildCount(); i++) {
                fromTeam t = teams.getChild(i).TeamData;
                // Teams still forming are skipped; a stranger is any member not found in the
                // sect's roster.
                if (t.state == fromTeam.state_make_team) continue;
                for (fromTeam.RoleInTeam r : new ArrayList<>(t.roleList)) {
                    if (Resources.playerSave.roles.contains(r.getRole())) continue;
                    found[0] = teams.getChild(i);
                    stranger[0] = r.getRole();
                    return true;
                }
            }
            return false;
        });
        TeamUI.TeamChild card = found[0];
        fromTeam team = card.TeamData;
        // The first member must come from the sect (checked next), so clicking its name on the
        // card opens its member sheet rather than a stranger's.
        Role member = team.roleList.get(0).getRole();
        assertTrue(Resources.playerSave.roles.contains(member));
        find(card, member.name).performClick();
        idle();
        assertSame(member, a.roleUI.role);
        // The sheet is closed so that the next clicks reach the team screen.
        dialog().dismiss();
        waitFor(() -> {
            skipWaits(false);
            return team.state == fromTeam.state_in_battle;
        });
        // Clicking the card of a team in battle and confirming opens the battle view on that
        // team's own BattleFile, which assertSame checks by identity.
        card.performClick();
        click("确定");
        assertSame(team.battleFile, a.battleView.battleFile);
        // each stranger is its own: a pill on one leaves the level's base table alone
        int[] base = Resources.dnr[stranger[0].getLevel()].clone();
        stranger[0].useItem(new saveItem(44, 0, 1), false);
        assertArrayEquals(base, Resources.dnr[stranger[0].getLevel()]);
        waitFor(() -> {
            skipWaits(true);
            // A finished team leaves teamArrayList; the result dialog is awaited separately
            // because it may show after that.
            return !Resources.playerSave.teamArrayList.contains(team);
        });
        waitFor(() -> find(dialog().getWindow().getDecorView(), "探索胜利") != null);
        // every round won
        assertEquals(Resources.getExploreData(team.id).data.length, team.battleFile.round);
        for (int i = 0; i < teams.getChildCount(); i++) assertFalse(teams.getChild(i).TeamData == team);
    }

    /**
     * Takes the first task of the board with the first members the picker offers.
     */
    SaveTask take(int members, Consumer<Role> make) {
        // Pauses the simulation while members are picked, so the AI cannot move a card's member
        // before it is clicked; take resumes it after the task starts.
        HomePage.isRun = false;
        TextView row = find(a.getWindow().getDecorView(), "清剿山贼");
        SaveTask t = (SaveTask) row.getTag();
        row.performClick();
        idle();
        ArrayList<RoleShowView> cards = new ArrayList<>();
        // The predicate adds each card and then returns false, so the search never stops at a
        // match and gathers every card in the dialog.
        find(dialog().getWindow().getDecorView(), RoleShowView.class, c -> cards.add(c) && false);
        for (int i = 0; i < members; i++) {
            // make alters the member before its card is clicked, so the team forms with the
            // changed member.
            make.accept(cards.get(i).role);
            cards.get(i).performClick();
        }
        click("出发");
        assertTrue(find(a.getWindow().getDecorView(), "清剿山贼").getText().toString().contains("[进行中]"));
        HomePage.isRun = true;
        return t;
    }

    @Test
    public void aTaskIsTakenAndFailedThenTakenAgainAndHandedInForItsReward() {
        newGame();
        click("委托");
        waitFor(() -> {
            // While the board's first slot is empty, taskTime is zeroed to hurry the board's clock
            // toward a new task.
            if (Resources.playerSave.saveTasks[0] == null) Resources.playerSave.taskTime = 0;
            return find(a.getWindow().getDecorView(), "清剿山贼") != null;
        });
        // members who fall at the first blow
        SaveTask t = take(3, r -> {
            // Lowers ed[0] by one less than the max HP, then recomputes the stats from it.
            r.ed[0] -= r.getMaxHp() - 1;
            r.getAttribute(a);
        });
        fromTeam team = t.getFrom();
        waitFor(() -> {
            skipWaits(true);
            // isStart turns false when the task ends, whether it was won or lost.
            return !t.isStart;
        });
        assertNotNull(find(dialog().getWindow().getDecorView(), TextView.class, v -> v.getText().toString().contains("执行失败")));
        // Members of a failed task are left in the sleep state.
        for (fromTeam.RoleInTeam r : team.roleList) assertEquals(Role.state_is_sleep, r.getRole().state);
        assertTrue(find(a.getWindow().getDecorView(), "清剿山贼").getText().toString().contains("[可接取]"));

        // The same task is taken again by three members made strong, so this run ends in success.
        take(3, this::strong);
        waitFor(() -> {
            skipWaits(true);
            return find(a.getWindow().getDecorView(), "清剿山贼").getText().toString().contains("[已完成]");
        });
        // The simulation is paused and a save is awaited, so that nothing changes money, prestige
        // or items between the snapshot and the hand-in.
        HomePage.isRun = false;
        saveDialog save = new saveDialog(a);
        waitFor(save::isSave);
        long money = Resources.playerSave.money;
        int prestige = Resources.playerSave.prestige;
        int items = Resources.playerSave.items.stream().mapToInt(saveItem::getNumber).sum();
        // Clicking the row of a completed task hands it in.
        find(a.getWindow().getDecorView(), "清剿山贼").performClick();
        idle();
        Task task = Resources.getTaskData(0);
        assertEquals(money + task.money, Resources.playerSave.money);
        assertEquals(prestige + task.prestige, Resources.playerSave.prestige);
        // Only growth of the item total is checked, while money and prestige must match task 0
        // exactly.
        assertTrue(Resources.playerSave.items.stream().mapToInt(saveItem::getNumber).sum() > items);
        assertNull(Resources.playerSave.saveTasks[0]);
        text("委托完成");
    }

    void touch(View v, int action, float x, float y) {
        // Builds one event at (x, y) and dispatches it straight to the view, then drains the main
        // looper so that anything the touch posted runs before the next step.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    @Test
    public void thePartyTravelsTheMapAtItsCostAndFightsAMapBattle() {
        newGame();
        // Paused so the roster stays still while three cards are strengthened and picked.
        HomePage.isRun = false;
        click("地图");
        ArrayList<RoleShowView> cards = new ArrayList<>();
        find(dialog().getWindow().getDecorView(), RoleShowView.class, c -> cards.add(c) && false);
        for (int i = 0; i < 3; i++) {
            strong(cards.get(i).role);
            cards.get(i).performClick();
        }
        click("出发");
        // The party moves into the map save's roleLists[0]; it leaves the sect roster, and
        // HomeViewCenter is null while the map is shown.
        ArrayList<Role> party = Resources.getMapSave().roleLists[0];
        assertEquals(3, party.size());
        assertFalse(Resources.playerSave.roles.contains(party.get(0)));
        assertNull(HomePage.I.HomeViewCenter);
        MapView map = find(a.getWindow().getDecorView(), MapView.class, v -> true);
        // drag 落霞坡 to the middle, then tap it
        Map node = Resources.getMapData(2);
        touch(map, MotionEvent.ACTION_DOWN, 100, 100);
        // The drag starts at (100, 100) and moves by (map.x − node.x, map.y − node.y), the node's
        // offset from the map's current position.
        touch(map, MotionEvent.ACTION_MOVE, 100 - (node.x - map.x), 100 - (node.y - map.y));
        touch(map, MotionEvent.ACTION_UP, 100 - (node.x - map.x), 100 - (node.y - map.y));
        // The tap at the view's centre lands on the node that the drag brought there.
        touch(map, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f);
        touch(map, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f);
        int[] from = Resources.getMapSave().local[0];
        Map world = Resources.getMapData(0);
        // Cost is the truncated distance from the party to the node, over the truncated diagonal
        // of map 0, times map 0's cost, truncated again: a distance of 300, a diagonal of 3000 and
        // a cost of 50 give 5.
        int cost = (int) ((int) Math.hypot(from[0] - node.x, from[1] - node.y) / (float) (int) Math.hypot(world.w, world.h) * world.cost);
        // The cost must be positive, or the sleep check below could not show that any was spent.
        assertTrue(cost > 0);
        assertTrue(text("是否前往" + node.key).getText().toString().endsWith("本次将消耗精力：" + cost));
        int[] sleep = party.stream().mapToInt(Role::getSleep).toArray();
        click("确定");
        // Each member's sleep falls by the cost, and the saved position is already the node's
        // before the walk is drawn.
        for (int i = 0; i < party.size(); i++) assertEquals(sleep[i] - cost, party.get(i).getSleep());
        assertEquals(node.x, Resources.getMapSave().local[0][0]);
        // the party walks there, frame by frame, and the battle is offered on arrival
        Canvas canvas = new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            // Each pass draws the map onto an offscreen bitmap, which moves the walk on until the
            // challenge popup appears.
            map.draw(canvas);
            PopupWindow p = shadowOf(a.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && find(p.getContentView(), "挑战") != null;
        });
        View popup = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        find(popup, "挑战").performClick();
        idle();
        BattleFile battle = a.battleView.battleFile;
        assertTrue(battle.isInMap());
        waitFor(() -> {
            // Zeroing the battle's timer on each pass skips the wait between rounds.
            battle.time = 0;
            return battle.isFinish;
        });
        waitFor(() -> find(dialog().getWindow().getDecorView(), "探索胜利") != null);
        // Winning every round means round equals the round count of the map battle tied to
        // node.fastID.
        assertEquals(Resources.getMapBattleData(node.fastID).data.length, battle.round);
        click("确定");
        // 回到帮派: the sect screen again, with the party back in the roster
        RectF home = map.drawButtons.stream().filter(b -> "回到帮派".equals(b.text)).findFirst().get().rect;
        touch(map, MotionEvent.ACTION_DOWN, home.centerX(), home.centerY());
        touch(map, MotionEvent.ACTION_UP, home.centerX(), home.centerY());
        click("确定");
        // After going home, the party members are back in the sect roster and the sect screen is
        // shown again.
        assertTrue(Resources.playerSave.roles.containsAll(party));
        assertNotNull(HomePage.I.HomeViewCenter);
    }

    /**
     * A task team read back from a save knows its members by id alone; starting its battle finds
     * them again in the roster.
     */
    @Test
    public void aTaskTeamReadFromASaveStartsWithItsMembers() {
        newGame();
        // Paused so the roster cannot change between picking the member and building the team.
        pause();
        Role member = Resources.playerSave.roles.get(1);
        ArrayList<fromTeam.RoleInTeam> members = new ArrayList<>();
        // Gson builds a RoleInTeam from an id alone, as it would come from a save.
        members.add(Resources.gson.fromJson("{\"id\":" + member.id + "}", fromTeam.RoleInTeam.class));
        fromTeam team = new fromTeam(Resources.getExploreData(0), members, 0);
        assertEquals(1, team.roleList.size());
        // assertSame shows the id was resolved to the very Role in the roster, not to an equal
        // copy.
        assertSame(member, team.roleList.get(0).getRole());
    }

    /**
     * Helpers who fill an exploring team take routines of their own from the level's pool, so
     * training one changes neither the pool nor another helper.
     */
    @Test
    public void helpersOfOneLevelDoNotShareTheirRoutines() {
        newGame();
        pause();
        Resources.levels[3].splitRoutine();
        // A helper of level 3 is built after the level's pool is split.
        Role helper = new Role(a, 3);
        assertNotNull(helper.getRoutine()[0]);
        // None of the helper's routine objects is found in level 3's pool.
        for (RoleRoutine r : helper.getRoutine())
            assertFalse(Resources.levels[3].routines.contains(r));
    }

    @Test
    public void theSimulationAdvancesWhileTheGameRunsAndStandsStillWhileItIsPaused() throws InterruptedException {
        newGame();
        PlayerSave s = Resources.playerSave;
        Role r = s.roles.get(0);
        int age = r.getAge();
        // Waits until the member has aged by two and the shop clock is running but is below
        // 60·60·2 = 7200.
        waitFor(() -> r.getAge() >= age + 2 && s.shopTime > 0 && s.shopTime < 60 * 60 * 2);
        // the first tick stocked the shop, brought recruits to the gate and set the task clock
        // going
        assertFalse(s.shopItem.isEmpty());
        assertNotNull(s.mRoles[0]);
        assertTrue(s.taskTime > 0);
        HomePage.isRun = false;
        // Pauses and waits for a save, and the short sleep lets a pass already in flight finish
        // before the snapshot.
        waitFor(new saveDialog(a)::isSave);
        Thread.sleep(200);
        // Snapshots the member's age, both clocks and achievement data[13] while paused.
        int[] before = {r.getAge(), s.shopTime, s.taskTime, (int) Resources.achievement.data[13]};
        int teams = s.teamArrayList.size();
        // 2.5 s with the simulation paused must leave every value in the snapshot, and the team
        // count, unchanged.
        Thread.sleep(2500);
        assertArrayEquals(before, new int[]{r.getAge(), s.shopTime, s.taskTime, (int) Resources.achievement.data[13]});
        assertEquals(teams, s.teamArrayList.size());
        HomePage.isRun = true;
        // Resuming makes the member age again.
        waitFor(() -> r.getAge() > before[0]);
    }
}
