/*
 * Static, process-wide state for the game: the open save and its map, the game tables, the display
 * tables, and helpers for files, text, drawables and dialogs. loadTables reads every name in
 * TABLES into the static field of the same name through reflection, taking the mod folder's file
 * over the bundled asset. It then fills the display tables and the derived lists built from the
 * loaded data. All save writes go through SaveData, which mirrors any path containing "save/" into
 * "backUp/". Helpers without an activity parameter use self, so self must be set before they are
 * called.
 */
package com.peltalor.xianmenlu;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.single.UnionFcmSDK;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The game's shared state: the open save, the game tables, the display tables, and the helpers for
 * files, text, drawables and dialogs.
 */
public class Resources {
    /**
     * Used by every helper that takes no activity, including the sign-in calls, saveMod and the
     * debug and offline dialogs.
     */
    static MainActivity self;
    static PlayerSave playerSave;
    /**
     * Cache behind getMapSave.
     */
    static MapSave mapSave;
    static ModIni modIni;
    /**
     * Key of the loaded mod; null means the base data.
     */
    static String modKey;
    static final Gson gson = new Gson();
    static Achievement achievement;
    static boolean isTap, chengnian;
    /**
     * True while the turntable market holds its items, so AIRunnable does not reroll them.
     */
    static boolean turnOn;
    /**
     * Milliseconds between two steps of a story's text.
     */
    static long passTime = 50;
    /**
     * A lock only.
     */
    static final Object color = new Object();
    static int Width;
    static final String HYKB_GAME_ID = "xianmenlu";

    // game tables; each is a file of the same name (.json) in the data folder or the mod folder
    static Item[] items;
    static Skill[] skills;
    static Routine[] routines;
    static Level[] levels;
    static Talent[] talents;
    static RoleJson[] roles;
    static Task[] tasks;
    static explore[] explores;
    static explore[] mapBattles;
    static Battle[] battles;
    static DropList[][] dropLists;
    static Effect[] effects;
    static effectMod[] effectMods;
    static danLevel[] danLevels;
    static equipmentLevel[] equipmentLevels;
    static danMap[] danMaps;
    static equipmentMap[] equipmentMaps;
    static danGroup[] danGroups;
    static equipmentGroup[] equipmentGroups;
    static Map[] maps;
    static Story[] stories;
    static TurnTable turnTable;
    /**
     * One row of 20 permanent bonuses per level.
     */
    static int[][] dnr;
    /**
     * Hire fee of a posted crafting job, by crafting level.
     */
    static int[] fuCost;
    /**
     * Talent bonus by talent grade.
     */
    static int[] talentAdd;
    /**
     * Every name must match a static field of this class exactly. loadTables and saveMod find each
     * field by name, so a mismatch throws NoSuchFieldException, which comes out as an IOException.
     * Tables load in this order.
     */
    private static final String[] TABLES = {"items", "skills", "routines", "levels", "talents", "roles", "tasks",
            "explores", "mapBattles", "battles", "dropLists", "effects", "effectMods", "danLevels", "equipmentLevels",
            "danMaps", "equipmentMaps", "danGroups", "equipmentGroups", "maps", "stories", "turnTable", "dnr", "fuCost",
            "talentAdd"};
    /**
     * Taken from the loaded mod's ini, or from a default ModIni when no mod is loaded.
     */
    static int[] effectLevel;
    /**
     * Indexed by quality. Built by splitMaps, where a quality with no recipe leaves a null slot.
     */
    static ArrayList<danMap>[] splitDanMap;
    static ArrayList<equipmentMap>[] splitEquipmentMap;

    // display tables
    static int[] itemQualityColor, routineQualityColor;
    static String[] itemQualityText, routineQualityText;
    /**
     * Plain item quality names, for canvas text.
     */
    static String[] levelText;
    /**
     * Colours of the ability tiers 0 to 4 and of the sect levels 0 to 5.
     */
    static int[] AbilityTextColor = {0xFF757575, 0xFF2E7D32, 0xFF1565C0, 0xFF6A1B9A, 0xFFE65100, 0xFFC62828};
    static String[] AbilityHtmlTextColor = {"#757575", "#2E7D32", "#1565C0", "#6A1B9A", "#E65100", "#C62828"};
    static String[] AbilityTexts = {"平庸", "普通", "优秀", "卓越", "天骄"};
    /**
     * Built once when the class loads. Only five labels exist, so the sixth colour in the colour
     * tables has no label here.
     */
    static Spanned[] abilityTexts = new Spanned[AbilityTexts.length];

    static {
        // Pairs each tier name with the HTML colour at the same index.
        for (int i = 0; i < AbilityTexts.length; i++)
            abilityTexts[i] = Html.fromHtml(getColor(AbilityTexts[i], AbilityHtmlTextColor[i]), Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Returns a new array on every call, so the two colour fields set from it in loadTables never
     * share one array.
     */
    static int[] getQualityColor() {
        return new int[]{0xFF8D6E63, 0xFF9E7B2F, 0xFFB8860B, 0xFF1E88E5, 0xFF1565C0, 0xFF0D47A1,
                0xFF7B1FA2, 0xFF6A1B9A, 0xFF4A148C, 0xFFE65100, 0xFFD84315, 0xFFC62828};
    }

    static String[] getQualityText() {
        return new String[]{"黄阶下品", "黄阶中品", "黄阶上品", "玄阶下品", "玄阶中品", "玄阶上品",
                "地阶下品", "地阶中品", "地阶上品", "天阶下品", "天阶中品", "天阶上品"};
    }

    // ------------------------------------------------------------------ data files

    /**
     * The mod folder of the loaded mod.
     */
    static File modFolder(MainActivity a) {
        // Reads modIni.path, so it needs a loaded mod's ini; the folder sits under "Mod/" in the
        // app's files directory.
        return new File(a.getFilesDir(), "Mod/" + modIni.path);
    }

    /**
     * The mod file wins only when a mod is loaded and the file exists. Otherwise the bundled
     * "data/<name>.json" asset is read as UTF-8, and a missing asset throws.
     */
    private static String readTable(MainActivity a, String name) throws IOException {
        if (modKey != null) {
            File f = new File(modFolder(a), name + ".json");
            if (f.exists()) return getModData(f);
        }
        try (InputStream in = a.getAssets().open("data/" + name + ".json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Reads every game table, from the mod folder where it holds the table, else from the base
     * data, and derives the tables built from them.
     */
    static void loadTables(MainActivity a) throws IOException {
        try {
            for (String name : TABLES) {
                Field f = Resources.class.getDeclaredField(name);
                // Gson parses into the field's declared type, so the nested arrays of dropLists
                // and dnr come straight from JSON.
                f.set(null, gson.fromJson(readTable(a, name), f.getType()));
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures are wrapped, so callers deal only with IOException.
            throw new IOException(e);
        }
        // Runs after the tables are read. Without a mod, modIni is cleared and the quality tables
        // are reset to their defaults.
        if (modKey == null) {
            modIni = null;
            itemQualityColor = getQualityColor();
            routineQualityColor = getQualityColor();
            itemQualityText = getQualityText();
            routineQualityText = getQualityText();
            effectLevel = new ModIni().effectLevel;
        } else {
            effectLevel = modIni.effectLevel;
        }
        // Shares the item quality array rather than copying it.
        levelText = itemQualityText;
        // Creates the shared Random only the first time.
        if (myArray.random == null) myArray.random = new java.util.Random();
        // talentAdd must be assigned before OnCreatSplitTalent runs. The level splits and
        // splitMaps need the freshly loaded tables, so these steps come last.
        Talent.addList = talentAdd;
        Talent.OnCreatSplitTalent();
        for (Level level : levels) level.splitRoutine();
        splitMaps();
    }

    @SuppressWarnings("unchecked")
    static void splitMaps() {
        int n = 0;
        for (danMap m : danMaps) n = Math.max(n, m.quality + 1);
        splitDanMap = new ArrayList[n];
        for (danMap m : danMaps) {
            if (splitDanMap[m.quality] == null) splitDanMap[m.quality] = new ArrayList<>();
            splitDanMap[m.quality].add(m);
        }
        n = 0;
        for (equipmentMap m : equipmentMaps) n = Math.max(n, m.quality + 1);
        splitEquipmentMap = new ArrayList[n];
        for (equipmentMap m : equipmentMaps) {
            if (splitEquipmentMap[m.quality] == null) splitEquipmentMap[m.quality] = new ArrayList<>();
            splitEquipmentMap[m.quality].add(m);
        }
    }

    /**
     * Writes every game table into the loaded mod's folder.
     */
    static void saveMod() throws IOException {
        try {
            // Writes every table, including those read from the base data. After one save the mod
            // folder holds a full set, and readTable then always finds the mod file.
            for (String name : TABLES)
                SaveData(modFolder(self).getPath() + "/" + name + ".json", gson.toJson(Resources.class.getDeclaredField(name).get(null)));
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads any file whole as UTF-8, not only mod files; a missing file throws.
     */
    static String getModData(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static ModIni loadModIni(MainActivity a, String folder) throws IOException {
        return gson.fromJson(getModData(new File(a.getFilesDir(), "Mod/" + folder + "/ini.json")), ModIni.class);
    }

    /**
     * A missing or unreadable file, or one that parses to null, yields a fresh Achievement.
     */
    static Achievement loadAchievement(String path) {
        try {
            Achievement a = gson.fromJson(getModData(new File(getSaveDataList.getFilePath(path))), Achievement.class);
            if (a != null) return a;
        } catch (Exception ignored) {
        }
        return new Achievement();
    }

    // ------------------------------------------------------------------ saves

    /**
     * Writes text to path and, for a save file, the same text to its backup under "backUp/".
     */
    static void SaveData(String path, String text) throws IOException {
        write(path, text);
        // String.replace swaps every "save/" in the path, so "a/save/s1.json" is mirrored to
        // "a/backUp/s1.json".
        if (path.contains("save/")) write(path.replace("save/", "backUp/"), text);
    }

    private static void write(String path, String text) throws IOException {
        File f = new File(path);
        // Creates missing folders so the first write into a new save or mod folder succeeds.
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        // Replaces any earlier contents of the file.
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes the open save to path and its backup.
     */
    static void SaveData(String path) throws IOException {
        SaveData(path, gson.toJson(playerSave));
    }

    /**
     * Rewrites a broken save file from the save that was loaded from its backup.
     */
    static void SaveNull(String path) throws IOException {
        // Writes only the main file and leaves the backup untouched.
        write(path, gson.toJson(playerSave));
    }

    /**
     * Returns null when the file is missing or can't be read.
     */
    static PlayerSave getPlayerSave(String path) {
        // Any failure, including bad JSON, returns null; Gson also gives null for an empty file.
        try {
            return gson.fromJson(getModData(new File(path)), PlayerSave.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static String mapPath() {
        // The map file's key is the save's key with "savedata" replaced by "mapsave".
        return getSaveDataList.saveKey.replace("savedata", "mapsave");
    }

    /**
     * The map of the open save: loaded from its file, or new when there is none. Null while no
     * save is open.
     */
    static MapSave getMapSave() {
        // Filled only while a save is open. Once filled, later calls return the cached map without
        // reading the file.
        if (mapSave == null && playerSave != null) {
            MapSave m = null;
            try {
                m = gson.fromJson(getModData(new File(getSaveDataList.getFilePath(mapPath()))), MapSave.class);
            } catch (Exception ignored) {
            }
            if (m == null) m = new MapSave();
            // Loaded and new maps both get getLocal before they are cached.
            m.getLocal();
            mapSave = m;
        }
        return mapSave;
    }

    static void saveMap() throws IOException {
        SaveData(mapPath(), gson.toJson(getMapSave()));
    }

    // ------------------------------------------------------------------ sign-in

    static void HYInit() {
        // Passes HYLogin to the login SDK's init as its callback.
        HykbLogin.init(self, HYKB_GAME_ID, Resources::HYLogin);
    }

    static void HYLogin() {
        // The success toast is posted through UIrun.
        HykbLogin.login(self, user -> self.UIrun(() -> Toast.makeText(self, "登录成功", Toast.LENGTH_SHORT).show()));
    }

    /**
     * Runs r once the anti-addiction check lets the signed-in user play.
     */
    static void HYC(Runnable r) {
        // Both outcomes go through UIrun. On refusal the SDK's reason is shown in a toast dialog
        // and r never runs.
        UnionFcmSDK.check(new UnionFcmSDK.CheckCallback() {
            @Override
            public void onPass() {
                self.UIrun(r);
            }

            @Override
            public void onRefuse(String reason) {
                self.UIrun(() -> makeToastDialog(self, 0.4, 0.6, "提示", reason));
            }
        });
    }

    /**
     * Signs in, then runs r after the check.
     */
    static void login(Runnable r) {
        HykbLogin.login(self, user -> HYC(r));
    }

    static String getUSER() {
        // Returns an empty string when the anti-addiction SDK has no user.
        return UnionFcmSDK.getUser() == null ? "" : UnionFcmSDK.getUser().getUserId();
    }

    // ------------------------------------------------------------------ table getters

    static Item getItemData(int i) { return items[i]; }
    static Item[] getItemJson() { return items; }
    static Skill getSkillData(int i) { return skills[i]; }
    static Skill[] getSkillJson() { return skills; }
    static Routine getRoutineData(int i) { return routines[i]; }
    static Routine[] getRoutineJson() { return routines; }
    static Level getLevelData(int i) { return levels[i]; }
    static Level[] getLevelJson() { return levels; }
    static Talent getTalentData(int i) { return talents[i]; }
    static Talent[] getTalentJson() { return talents; }
    static RoleJson getRoleData(int i) { return roles[i]; }
    static RoleJson[] getRoleJson() { return roles; }
    static Task getTaskData(int i) { return tasks[i]; }
    static Task[] getTaskJson() { return tasks; }
    static explore getExploreData(int i) { return explores[i]; }
    static explore[] getExploreJson() { return explores; }
    static explore getMapBattleData(int i) { return mapBattles[i]; }
    static explore[] getMapBattles() { return mapBattles; }
    static Battle getBattleData(int i) { return battles[i]; }
    static DropList[] getDropListData(int i) { return dropLists[i]; }
    static DropList[][] getDropLists() { return dropLists; }
    static Effect getEffectData(int i) { return effects[i]; }
    static effectMod[] getEffectModJson() { return effectMods; }
    static danLevel getDanLevelData(int i) { return danLevels[i]; }
    static danLevel[] getDanLevelJson() { return danLevels; }
    static equipmentLevel getEquipmentLevelData(int i) { return equipmentLevels[i]; }
    static equipmentLevel[] getEquipmentLevelJson() { return equipmentLevels; }
    static danMap getDanMapData(int i) { return danMaps[i]; }
    static danMap[] getDanMaps() { return danMaps; }
    static equipmentMap getEquipmentData(int i) { return equipmentMaps[i]; }
    static equipmentMap[] getEquipmentMapJson() { return equipmentMaps; }
    static danGroup getDanGroupData(int i) { return danGroups[i]; }
    static danGroup[] getDanGroupJson() { return danGroups; }
    static equipmentGroup getEquipmentGroupData(int i) { return equipmentGroups[i]; }
    static equipmentGroup[] getEquipmentGroupJson() { return equipmentGroups; }
    static Map getMapData(int i) { return maps[i]; }
    static Story getStoryData(int i) { return stories[i]; }
    static TurnTable getTurnTable() { return turnTable; }

    /**
     * One of every item, for the buy orders and the item editor.
     */
    static saveItem[] getBuyItems() {
        // One entry per item, in table order.
        saveItem[] list = new saveItem[items.length];
        for (int i = 0; i < items.length; i++) list[i] = new saveItem(items[i].id, 0, 1);
        return list;
    }

    // ------------------------------------------------------------------ text and colour

    static String getColor(String text, String htmlColor) {
        // Inserts text into the font tag unescaped, so markup inside it is kept.
        return "<font color='" + htmlColor + "'>" + text + "</font>";
    }

    /**
     * Plain money text: 12345 is "1.23万", 123456789 is "1.23亿".
     */
    static String getDrawMoneyText(long money) {
        // Thresholds test the absolute value, while the division keeps the sign, so -25000 gives
        // "-2.50万".
        long a = Math.abs(money);
        if (a >= 100000000L) return String.format("%.2f亿", money / 100000000.0);
        if (a >= 10000L) return String.format("%.2f万", money / 10000.0);
        return String.valueOf(money);
    }

    static String getDrawMoneyText(int money) {
        return getDrawMoneyText((long) money);
    }

    static String getMoneyText(long money) {
        return getColor(getDrawMoneyText(money), "#B8860B");
    }

    static String getMoneyText(int money) {
        return getMoneyText((long) money);
    }

    static String getLongMoneyText(long money) {
        return getMoneyText(money);
    }

    /**
     * Seconds as h:mm:ss.
     */
    static String getTimeText(int seconds) {
        // 3725 gives "1:02:05"; hours don't wrap, so 90000 gives "25:00:00".
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    static String getQualityTextColor(int quality) {
        return Function.toColorString(itemQualityColor[quality]);
    }

    static String getQualityHtmlText(int quality) {
        return getItemQualityHtmlText(quality);
    }

    static String getItemQualityHtmlText(int quality) {
        return getColor(itemQualityText[quality], Function.toColorString(itemQualityColor[quality]));
    }

    static String getRoutineQualityHtmlText(int quality) {
        return getColor(routineQualityText[quality], Function.toColorString(routineQualityColor[quality]));
    }

    static String getLevelHtmlText(int level) {
        return getColor(levels[level].key, Function.toColorString(getlevelTextColor(level)));
    }

    static int getItemTextColor(int quality) {
        return itemQualityColor[quality];
    }

    static int getSkillTextColor(int quality) {
        return routineQualityColor[quality];
    }

    static int getlevelTextColor(int level) {
        // The int cast keeps the low 32 bits, so a colour stored as 0xFF... in the table comes out
        // as an ARGB int.
        return (int) levels[level].color;
    }

    /**
     * The accent colour of bars and buttons.
     */
    static int mColor() {
        return 0xFFC8A165;
    }

    // ------------------------------------------------------------------ drawables

    private static GradientDrawable round(int color, float radius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radius);
        return d;
    }

    /**
     * A frame in the text colour, border wide (a fraction of Width), around the inside colour.
     */
    static LayerDrawable getItemDrawable(MainActivity a, double border) {
        // The border is at least one pixel. The outer layer has twice the inner layer's corner
        // radius, and the inner layer is inset by the border on all sides.
        int b = Math.max(1, a.getWidth(border));
        LayerDrawable d = new LayerDrawable(new Drawable[]{round(a.getoutsideColor(), b * 2), round(a.getinsideColor(), b)});
        d.setLayerInset(1, b, b, b, b);
        return d;
    }

    static LayerDrawable getTAGDrawable(MainActivity a, double radius, double border) {
        return getTAGDrawable(a, radius, border, mColor());
    }

    /**
     * A rounded tag of fillColor framed in the text colour; a grey fill marks a control that is
     * off.
     */
    static LayerDrawable getTAGDrawable(MainActivity a, double radius, double border, int fillColor) {
        int b = Math.max(1, a.getWidth(border));
        float r = a.getWidth(radius);
        LayerDrawable d = new LayerDrawable(new Drawable[]{round(a.getTextColor(), r), round(fillColor, r)});
        d.setLayerInset(1, b, b, b, b);
        return d;
    }

    /**
     * A value bar: a dark frame, its track, and the value (layer 2) from the left, whose width
     * the caller sets.
     */
    static LayerDrawable getBarDrawable(int radius) {
        // The frame's radius is doubled, and the track and value are inset by radius. Layer 2
        // fills the height and anchors left, so setting its width draws the value from the start
        // side.
        LayerDrawable d = new LayerDrawable(new Drawable[]{round(0xFF250000, radius * 2), round(0xFF5D4037, radius), round(0xFFC62828, radius)});
        d.setLayerInset(1, radius, radius, radius, radius);
        d.setLayerInset(2, radius, radius, radius, radius);
        d.setLayerGravity(2, Gravity.START | Gravity.FILL_VERTICAL);
        return d;
    }

    // ------------------------------------------------------------------ dialogs

    static void makeDebugDialog(Exception e) {
        makeDebugDialog(self, e);
    }

    /**
     * Shows an unexpected error with its stack trace.
     */
    static void makeDebugDialog(MainActivity a, Exception e) {
        StringWriter w = new StringWriter();
        // The trace is written to a string, logged under "xianmenlu", and then shown through
        // UIrun.
        e.printStackTrace(new PrintWriter(w));
        Log.e("xianmenlu", w.toString());
        a.UIrun(() -> new AlertDialog.Builder(a).setTitle("错误").setMessage(w.toString()).setPositiveButton("确定", null).show());
    }

    static selectDialog makeSelectDialog(MainActivity a, String title, Spanned msg) {
        // Always sized 0.5 by 0.6 of the screen width.
        selectDialog d = new selectDialog(a, 0.5, 0.6);
        d.setTitle(title);
        d.setMassage(msg);
        return d;
    }

    static selectDialog makeSelectDialog(MainActivity a, String title, Spanned msg, android.view.View.OnClickListener onConfirm) {
        selectDialog d = makeSelectDialog(a, title, msg);
        d.setOnClickWithButton(onConfirm);
        return d;
    }

    static toastDialog makeToastDialog(MainActivity a, double w, double h, String title, CharSequence msg) {
        toastDialog d = new toastDialog(a, w, h);
        d.setTitle(title);
        // Spanned text keeps its styling. Any other CharSequence becomes a plain String, and a
        // null message shows as "null".
        if (msg instanceof Spanned) d.setMassage((Spanned) msg);
        else d.setMassage(String.valueOf(msg));
        return d;
    }

    /**
     * Settles the time away: each of the offline minutes' seconds the members cultivate as they
     * would in the game, while a bar shows the progress. then runs afterwards.
     */
    static void makeLixianDialong(int minutes, Runnable then) {
        // The dialog is built on the UI thread and the settling runs on a new thread. Each tick is
        // one offline second: every member gains experience, and each routine gains the member's
        // study speed. Attributes are recomputed when a routine's addExp returns true.
        self.UIrun(() -> {
            JavaDialog jd = new JavaDialog(self);
            jd.show();
            // The dialog can't be closed until the settling ends.
            jd.dialog.setCancelable(false);
            jd.dialog.setCanceledOnTouchOutside(false);
            jd.dialog.getWindow().setBackgroundDrawable(self.getDialogDrawable());
            FrameLayout f = new FrameLayout(self);
            LixianBar bar = new LixianBar(self);
            f.addView(bar);
            self.setFral(bar, 0.38, 0.12, 0.02, 0.02);
            jd.dialog.setContentView(f);
            jd.setDialogSizewithWidth(0.42, 0.16);
            new Thread(() -> {
                int ticks = minutes * 60;
                for (int i = 0; i < ticks; i++) {
                    for (Role role : playerSave.roles) {
                        role.addExp(self);
                        int speed = role.getStudyRoutinespeed();
                        for (RoleRoutine r : role.getRoutine()) {
                            // Routine slots are read up to the first null, so routines after an
                            // empty slot get nothing.
                            if (r == null) break;
                            if (r.addExp(speed)) role.getAttribute(self);
                        }
                    }
                    // The bar is updated every 600 ticks. For 30 minutes that gives 1800 ticks,
                    // with updates at 0, 1/3 and 2/3 before the final 1.
                    if (i % 600 == 0) bar.setProcess(i / (float) ticks);
                }
                // With 0 minutes the loop never runs; the bar jumps to full and then runs at once.
                bar.setProcess(1);
                // Dismissal and the follow-up run on the UI thread, and then runs only after the
                // dialog is closed.
                self.UIrun(() -> {
                    jd.dialog.dismiss();
                    then.run();
                });
            }).start();
        });
    }
}
