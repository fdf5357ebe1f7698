/*
 * Runs full save and load cycles against the files in the activity's folder: slot one is
 * savedata0, with mapsave0 and achievement beside it and a copy of each under backUp/. save()
 * clicks 存档 and waits for its success toast; restart() drops the home page and the loaded save and
 * starts again, after which loadSlot() picks 存档一 and waits until the home page runs. Between a
 * save and a load the tests break, copy or rewind these files on disk to check the backup
 * fallback, the offline settlement, deletion and the clearing of old marriages.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class SaveCycleTest extends GameTest {
    File slot() {
        return new File(a.getPath(), "savedata0");
    }

    File backup(File f) {
        // Swaps every "save/" in the path for "backUp/", so a.getPath() is expected to end in a
        // folder named save; .../save/savedata0 becomes .../backUp/savedata0.
        return new File(f.getPath().replace("save/", "backUp/"));
    }

    void save() {
        // Resetting the toast shadow keeps a 存档成功 left by an earlier save from ending the wait
        // before this save has finished.
        ShadowToast.reset();
        saveDialog.time = 0;
        click("存档");
        waitFor(() -> "存档成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newGameFoundsTheSectAndItsThirtyMembers() {
        newGame();
        assertEquals("青云帮", Resources.playerSave.name);
        assertEquals(30, Resources.playerSave.roles.size());
        assertEquals("李逍遥", Resources.playerSave.roles.get(0).name);
        assertTrue(Resources.playerSave.hasAge);
        assertFalse(Resources.playerSave.isCheat);
        // newGame is expected to write slot one and its backup by itself, without a save click.
        assertTrue(slot().exists() && backup(slot()).exists());
        assertNotNull(HomePage.I);
        assertTrue(HomePage.isRun);
        text("青云帮");
    }

    @Test
    public void saveWritesTheSaveTheMapAndTheAchievementsWithBackups() throws Exception {
        newGame();
        Resources.playerSave.money = 4321;
        save();
        for (String name : new String[]{"savedata0", "mapsave0", "achievement"}) {
            File f = new File(a.getPath(), name);
            assertTrue(name, f.exists() && backup(f).exists());
        }
        // Reads the file straight from disk, so 4321 proves the money reached the file and does
        // not just sit in memory.
        assertEquals(4321, Resources.getPlayerSave(slot().getPath()).money);
        // The backup's time may differ from a.time by up to 2.
        assertEquals(a.time, Resources.getPlayerSave(backup(slot()).getPath()).time, 2);
    }

    /**
     * Starts the game again, as after closing it.
     */
    void restart() {
        // All three are cleared so that the next load has to read the files, not reuse the objects
        // left in memory by the new game.
        HomePage.isRun = false;
        HomePage.I = null;
        Resources.playerSave = null;
        startGame();
    }

    void loadSlot() {
        restart();
        openPicker();
        click("存档一");
        // The load completes later than the click, so the helper waits for both HomePage.I and
        // isRun before the tests assert.
        waitFor(() -> HomePage.I != null && HomePage.isRun);
    }

    @Test
    public void loadBringsBackTheSave() {
        newGame();
        Resources.playerSave.money = 777;
        save();
        loadSlot();
        assertEquals("青云帮", Resources.playerSave.name);
        assertEquals(777, Resources.playerSave.money);
        assertEquals(30, Resources.playerSave.roles.size());
    }

    @Test
    public void aBrokenSaveLoadsFromItsBackupAndIsRepaired() throws Exception {
        newGame();
        save();
        // Only slot one is broken and its backup stays whole; the second assert reads the slot
        // file again to show it was rewritten from the backup.
        Files.write(slot().toPath(), "{broken".getBytes());
        loadSlot();
        assertEquals("青云帮", Resources.playerSave.name);
        assertEquals("青云帮", Resources.getPlayerSave(slot().getPath()).name);
    }

    @Test
    public void anHourAwaySettlesTheOfflineEarnings() {
        newGame();
        save();
        PlayerSave s = Resources.getPlayerSave(slot().getPath());
        // exp is b[27] plus b[28] millions; with b[27] = 5 and b[28] = 2 it is 2000005.
        int exp = s.roles.get(1).b[27] + s.roles.get(1).b[28] * 1000000;
        // The stored time is moved back 3600 and the save is written back to slot one with saveKey
        // pointing at it, so the next load sees the gap.
        s.time -= 3600;
        Resources.playerSave = s;
        getSaveDataList.saveKey = slot().getPath();
        try {
            Resources.SaveData(slot().getPath());
        } catch (java.io.IOException e) {
            // The checked IOException is rethrown unchecked, because the test method declares no
            // throws clause.
            throw new RuntimeException(e);
        }
        loadSlot();
        // A LixianBar inside any shown dialog is taken as the sign that the offline earnings were
        // settled.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> find(d.getWindow().getDecorView(), LixianBar.class, b -> true) != null));
        Role r = Resources.playerSave.roles.get(1);
        assertTrue(r.b[27] + r.b[28] * 1000000 > exp);
    }

    @Test
    public void deleteRemovesTheSlot() {
        newGame();
        save();
        // mapsave0 is checked before the delete, so the later assertFalse shows that the delete
        // removed it and that it did exist.
        assertTrue(new File(a.getPath(), "mapsave0").exists());
        restart();
        openPicker();
        click("[点击删除存档]");
        click("确定");
        assertFalse(slot().exists());
        assertFalse(new File(a.getPath(), "mapsave0").exists());
        openPicker();
        assertNull(find(dialog().getWindow().getDecorView(), "存档一"));
    }

    @Test
    public void anUnreadableSlotSaysSoAndAGoodSlotStillLoads() throws Exception {
        newGame();
        save();
        // savedata1 becomes a good copy of slot one, and then slot one and its backup are both
        // broken, so slot one can load from neither.
        Files.copy(slot().toPath(), new File(a.getPath(), "savedata1").toPath());
        Files.write(slot().toPath(), "{broken".getBytes());
        Files.write(backup(slot()).toPath(), "{broken".getBytes());
        restart();
        openPicker();
        click("存档一");
        // The picker is expected to report 存档数据为空 in a showing dialog and stay open, so clickShown
        // can then pick 存档二 from it.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && find(d.getWindow().getDecorView(), "存档数据为空") != null));
        clickShown("存档二");
        waitFor(() -> HomePage.I != null && HomePage.isRun);
        assertEquals("青云帮", Resources.playerSave.name);
    }

    /**
     * A save in which a member is married to the leader (spouse id 0) is taken for an old save:
     * loading clears every marriage, also with the map's empty party lists, and finishes.
     */
    @Test
    public void loadingASaveMarriedToTheLeaderClearsTheMarriagesAndFinishes() {
        newGame();
        // A male member other than id 0 gets wife = 0; the load must then set every role's wife to
        // -1, his and everyone else's alike.
        Role husband = Resources.playerSave.roles.stream().filter(r -> r.sex == 0 && r.id != 0).findFirst().get();
        husband.wife = 0;
        save();
        loadSlot();
        assertTrue(Resources.playerSave.roles.stream().allMatch(r -> r.wife == -1));
        // No shown dialog with 错误 means the load ran to the end without raising an error dialog.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> find(d.getWindow().getDecorView(), "错误") != null));
    }
}
