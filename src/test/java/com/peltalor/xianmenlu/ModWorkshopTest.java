package com.peltalor.xianmenlu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.m3839.sdk.single.UnionFcmSDK;
import com.peltalor.modserver.ModServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class ModWorkshopTest extends GameTest {
    File mod(String folder) {
        return new File(a.getFilesDir(), "Mod/" + folder);
    }

    /**
     * A mod folder under root holding the ini.json of a mod by user, stored under path.
     */
    void writeMod(File root, String folder, String user, String path) throws Exception {
        ModIni ini = new ModIni();
        ini.key = folder + "秘境";
        ini.user = user;
        ini.path = path;
        Resources.SaveData(new File(root, folder + "/ini.json").getPath(), Resources.gson.toJson(ini));
    }

    ModIni ini(String folder) throws Exception {
        return Resources.loadModIni(a, folder);
    }

    @After
    public void leaveTheWorkshop() {
        Resources.chengnian = false;
        Resources.modKey = null;
        Resources.modIni = null;
    }

    /**
     * The newest dialog still showing.
     */
    Dialog top() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /**
     * The view showing text in the newest dialog still showing, else in the activity.
     */
    @Override
    TextView text(String text) {
        Dialog d = top();
        TextView t = d != null ? find(d.getWindow().getDecorView(), text) : null;
        if (t == null) t = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, t);
        return t;
    }

    void openWorkshop(String tab) {
        Resources.chengnian = true;
        Resources.achievement.editorAdv = true;
        click("创意工坊");
        click(tab);
    }

    /**
     * Clicks the button beside a label, e.g. the 设置 of 物品品质.
     */
    void clickBeside(String label) {
        ((ViewGroup) text(label).getParent()).getChildAt(1).performClick();
        idle();
    }

    /**
     * Taps the i-th cell of the newest dialog's canvas list.
     */
    void tapCell(int i) {
        PurItemList list = find(top().getWindow().getDecorView(), PurItemList.class, l -> true);
        RectF r = list.drawViews.get(i).rect;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r.centerX(), r.centerY(), 0));
        idle();
    }

    /**
     * Signed out, the first tap signs in and the second passes the check; the daily ad gate then
     * asks for the ad, which, not ready, is loaded while the player is told to wait.
     */
    @Test
    public void theWorkshopOpensAfterSignInAndTheDailyAd() {
        Resources.chengnian = false;
        UnionFcmSDK.setUser(null);
        Resources.achievement.editorAdv = false;
        click("创意工坊");
        assertNull(top());
        assertFalse(Resources.getUSER().isEmpty());
        click("创意工坊");
        text("使用创意工坊功能，当日需要播放一次广告，是否继续？");
        click("确定");
        assertEquals("广告加载中", ShadowToast.getTextOfLatestToast());
        Resources.achievement.editorAdv = true;
        click("创意工坊");
        text("新建MOD");
    }

    /**
     * The list drops a folder without ini.json; the toggles of the player's own mod are written to
     * its ini.json, those of another's mod are not.
     */
    @Test
    public void theLocalListSavesTheTogglesOfOwnModsOnly() throws Exception {
        Resources.chengnian = true;
        writeMod(mod(""), "mine01", Resources.getUSER(), "mine01");
        writeMod(mod(""), "other1", "someone", "other1");
        assertTrue(mod("junk").mkdirs());
        openWorkshop("本地MOD");
        assertFalse(mod("junk").exists());
        click("内置编辑器：不可用[点击设置]");
        click("寿命模组：关闭[点击设置]");
        click("内置编辑器：不可用");
        assertTrue(ini("mine01").cheat);
        assertTrue(ini("mine01").hasAge);
        assertFalse(ini("other1").cheat);
    }

    /**
     * A quality renamed and a library floor's lowest level raised are written to ini.json.
     */
    @Test
    public void theQualityAndLibrarySettingsAreSaved() throws Exception {
        writeMod(mod(""), "mine01", Resources.getUSER(), "mine01");
        openWorkshop("本地MOD");
        clickBeside("物品品质");
        find(top().getWindow().getDecorView(), EditText.class, e -> "黄阶下品".contentEquals(e.getText())).setText("凡品");
        top().dismiss();
        idle();
        clickBeside("功法品质");
        assertNotNull(find(top().getWindow().getDecorView(), "功法品质"));
        top().dismiss();
        idle();
        clickBeside("藏经阁设置");
        click("设置");
        click("设置");
        top().dismiss();
        click("保存");
        assertEquals("凡品", ini("mine01").itemQualityText[0]);
        assertArrayEquals(new int[]{1, 3}, ini("mine01").learnLevels[0]);
    }

    @Test
    public void deleteRemovesTheMod() throws Exception {
        writeMod(mod(""), "mine01", Resources.getUSER(), "mine01");
        openWorkshop("本地MOD");
        click("删除");
        click("确定");
        assertFalse(mod("mine01").exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A new mod with an item renamed is saved; after a restart on the base data, loading the mod
     * brings the new name into the game.
     */
    @Test
    public void aNewModWithAnEditedItemSavesAndLoadsBack() {
        openWorkshop("新建MOD");
        String base = Resources.items[0].name;
        clickBeside("物品配置");
        tapCell(0);
        find(top().getWindow().getDecorView(), EditText.class, e -> base.contentEquals(e.getText())).setText("玄铁重剑");
        click("关闭");
        top().dismiss();
        click("保存");
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(a.getFilesDir(), "Mod/" + Resources.modIni.path);
        assertTrue(new File(saved, "ini.json").exists() && new File(saved, "items.json").exists());
        click("关闭");
        Resources.modKey = null;
        startGame();
        assertEquals(base, Resources.items[0].name);
        openWorkshop("本地MOD");
        click("载入");
        waitFor(() -> find(a.getWindow().getDecorView(), "当前MOD：mod名称") != null);
        assertEquals("玄铁重剑", Resources.items[0].name);
    }

    @Test
    public void renamingALevelRelabelsItsOwnRow() {
        openWorkshop("新建MOD");
        String first = Resources.levels[0].key;
        clickBeside("境界配置");
        TextView row = text("lv1");
        row.performClick();
        idle();
        find(top().getWindow().getDecorView(), EditText.class, e -> first.contentEquals(e.getText())).setText("炼气");
        assertEquals("lv1炼气", row.getText().toString());
    }

    /** Closing a level's editor, untouched, rebuilds the level's routine pool. */
    @Test
    public void closingALevelRebuildsItsRoutinePool() {
        openWorkshop("新建MOD");
        clickBeside("境界配置");
        Resources.levels[0].routines.clear();
        click("lv1");
        top().dismiss();
        idle();
        // the two routines of quality 0
        assertEquals(2, Resources.levels[0].routines.size());
    }

    @Test
    public void aForgingLevelsSuccessRatesOpenForEditing() {
        openWorkshop("新建MOD");
        clickBeside("炼器等级");
        click(Resources.equipmentLevels[0].name);
        clickBeside("成功率");
        assertNotNull(find(top().getWindow().getDecorView(), "成功率设置"));
    }

    /**
     * Deleting is disabled in the table editors: a skill's 删除 says so and the table stays whole.
     */
    @Test
    public void deletingASkillIsRefusedAndKeepsTheTable() {
        openWorkshop("新建MOD");
        int skills = Resources.skills.length;
        clickBeside("技能配置");
        tapCell(0);
        click("删除");
        assertEquals("已禁用", ShadowToast.getTextOfLatestToast());
        assertEquals(skills, Resources.skills.length);
    }

    /**
     * A search by author id lists the author's mods from the server; 下载MOD writes a mod's files
     * under files/Mod, and a mod whose path leads outside it is refused.
     */
    @Test
    public void aModDownloadsFromTheServerAndAPathOutsideIsRefused() throws Exception {
        File root = new File(a.getCacheDir(), "server");
        writeMod(root, "author1", "author1", "author1");
        Files.write(new File(root, "author1/items.json").toPath(), "[]".getBytes());
        writeMod(root, "evil", "author1", "../evil");
        ModServer server = new ModServer(root, 0);
        System.setProperty("modServer", "http://127.0.0.1:" + server.port() + "/");
        try {
            openWorkshop("下载MOD");
            find(top().getWindow().getDecorView(), EditText.class, e -> true).setText("author1");
            click("查询");
            waitFor(() -> find(top().getWindow().getDecorView(), "名称：evil秘境") != null);
            download("名称：author1秘境");
            waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("[]", new String(Files.readAllBytes(new File(mod("author1"), "items.json").toPath())));
            assertEquals("author1秘境", ini("author1").key);
            download("名称：evil秘境");
            waitFor(() -> find(top().getWindow().getDecorView(), "错误") != null);
            assertFalse(new File(a.getFilesDir(), "evil").exists());
        } finally {
            System.clearProperty("modServer");
            server.stop();
        }
    }

    /**
     * Clicks 下载MOD in the listed mod whose first line is name.
     */
    void download(String name) {
        find((ViewGroup) text(name).getParent(), "下载MOD").performClick();
        idle();
    }

    /**
     * A game begun under a mod has the library floors the mod's 藏经阁设置 gives it.
     */
    @Test
    public void aGameUnderAModHasTheModsLibraryFloors() {
        Resources.modIni = new ModIni();
        Resources.modIni.path = "m1";
        Resources.modIni.learnLevels = new int[][]{{0, 1}, {2, 3}, {4, 5}, {6, 9}, {10, 15}};
        openPicker();
        click("点击创建新存档");
        View v = dialog().getWindow().getDecorView();
        find(v, EditText.class, e -> "请输入帮派名字".contentEquals(e.getHint())).setText("青云帮");
        find(v, EditText.class, e -> "请输入帮主名字".contentEquals(e.getHint())).setText("李逍遥");
        click("进入游戏");
        click("藏经阁");
        text("第5层");
        assertEquals(5, Resources.playerSave.learnRoutines.length);
    }
}
