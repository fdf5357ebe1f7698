/*
 * Sets the game up on launch: it reads the screen size, creates the rewarded ad and its listener,
 * loads the tables and shows the start screen. The layout helpers turn fractions of the screen
 * width into pixel sizes and margins for LinearLayout, FrameLayout and GridLayout children, so
 * every screen built with them scales with the width alone. The background workers start once per
 * process and are handed each new activity. Ad rewards arrive on the ad callback and move to the
 * UI thread before they touch the achievement or the save.
 */
package com.peltalor.xianmenlu;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.Lifecycle;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.io.File;
import java.io.IOException;

/**
 * The game's only activity. It holds the screen size every view is measured against, the open
 * screens that background threads refresh, the layout helpers and the rewarded ad.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Screen size in pixels; every view size is a fraction of Width.
     */
    int Width, Height;
    /**
     * Current time in Unix seconds, 0 until getTime() has obtained it.
     */
    volatile int time;
    boolean isRunForeground;
    ATRewardVideoAd atRewardVideoAd;
    /**
     * Which entry asked for the rewarded ad: 1, 2, 3 the editor's unlocks, 6 the workshop, 7 the
     * reward list.
     */
    int advID;
    RoleUI roleUI;
    RoutineUI routineUI;
    TeamUI teamUI;
    BattleView battleView;
    itemDialog itemDialog;
    ItemUI itemUI;
    ItemList maxItemList;
    LinearLayout RoleList;
    cGridLayout gridLayout;
    /**
     * Text colours of the talent grades 1 to 5.
     */
    int[] qualityColor = {0xFF795548, 0xFF9E9E9E, 0xFF2E7D32, 0xFF1565C0, 0xFF6A1B9A, 0xFFE65100};
    Typeface font;
    /**
     * Static, so it lasts across activity re-creation within one process; loadResources starts the
     * workers only while it is false.
     */
    private static boolean threadsStarted;
    /**
     * Kept static so each new activity can replace the worker's self.
     */
    private static AIRunnable aiRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Read before any view is built, because getWidth and every layout helper scale by Width.
        Width = metrics.widthPixels;
        Height = metrics.heightPixels;
        Resources.self = this;
        Resources.Width = Width;
        font = Typeface.create(Typeface.SERIF, Typeface.BOLD);
        atRewardVideoAd = new ATRewardVideoAd(this, "game_rewarded_video");
        atRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override public void onRewardedVideoAdLoaded() {}
            @Override public void onRewardedVideoAdFailed(AdError error) {}
            @Override public void onRewardedVideoAdPlayStart(ATAdInfo info) {}
            @Override public void onRewardedVideoAdPlayEnd(ATAdInfo info) {}
            @Override public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
                // The toast goes through UIrun, so the listener's calling thread does not matter.
                UIrun(() -> Toast.makeText(MainActivity.this, "广告播放失败", Toast.LENGTH_SHORT).show());
            }
            @Override public void onRewardedVideoAdClosed(ATAdInfo info) {}
            @Override public void onRewardedVideoAdPlayClicked(ATAdInfo info) {}
            // advID is read when the reward arrives, so an entry must set advID before it shows
            // the ad.
            @Override public void onReward(ATAdInfo info) { UIrun(() -> reward(advID)); }
        });
        // time stays 0 until the worker writes it; nothing here waits for that.
        getTime();
        try {
            loadResources();
        } catch (IOException e) {
            // A failed load shows a debug dialog, and the start screen is still shown after it.
            Resources.makeDebugDialog(this, e);
        }
        showStart();
    }

    /**
     * What a watched rewarded ad gives, by the entry that asked for it.
     */
    void reward(int id) {
        Achievement achievement = Resources.achievement;
        // addAdv runs for every id, even one the switch ignores or one where case 7 returns early.
        achievement.addAdv();
        switch (id) {
            case 1: achievement.addRoleCheat = true; break;
            case 2: achievement.getItemCheat = true; break;
            case 3: achievement.getMoneyCheat = true; break;
            case 6: achievement.editorAdv = true; break;
            case 7: {
                // Case 7 returns without the toast when no gives are left or no save is loaded.
                if (achievement.give <= 0 || Resources.playerSave == null) return;
                achievement.give--;
                // coinItems is filled first if it is still null, so the first reward still pays
                // out.
                if (Resources.playerSave.coinItems == null) Resources.playerSave.replaceCoinItem();
                for (saveItem item : Resources.playerSave.coinItems)
                    if (item != null) Resources.playerSave.addItem(item.getId(), item.getStrength(), item.getNumber(), this);
                // replaceCoinItem runs again after the payout; the next reward pays whatever this
                // call leaves in coinItems.
                Resources.playerSave.replaceCoinItem();
            } break;
            // Unknown ids return before the toast.
            default: return;
        }
        Toast.makeText(this, "奖励已获得", Toast.LENGTH_SHORT).show();
    }

    /**
     * The start screen: the game's name, the save picker and the workshop.
     */
    void showStart() {
        FrameLayout root = findViewById(R.id.main);
        root.removeAllViews();
        root.setBackgroundColor(getinsideColor());
        LinearLayout l = new LinearLayout(this);
        l.setOrientation(LinearLayout.VERTICAL);
        l.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(l);
        // The title's auto-size range is 20 to 60 sp, wider than the default 8 to 16 sp.
        TextView title = getAutoTextView(20, 60);
        l.addView(title);
        setLwithWidth(title, 0.8, 0.2, 0, 0.3);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(getTextColor());
        title.setTypeface(font);
        title.setText(R.string.app_name);
        TextView mod = getAutoTextView();
        l.addView(mod);
        setLwithWidth(mod, 0.8, 0.06, 0, 0);
        mod.setGravity(Gravity.CENTER);
        mod.setTextColor(getTextColor());
        // Shows an empty text when no mod is active, so the row keeps its space.
        mod.setText(Resources.modIni == null ? "" : "当前MOD：" + Resources.modIni.key);
        String[] names = {"开始游戏", "创意工坊"};
        // Parallel to names: the first button opens the save list and the second the workshop.
        View.OnClickListener[] actions = {new getSaveDataList(this), new ModEditor(this)};
        for (int i = 0; i < names.length; i++) {
            TextView b = getAutoTextView();
            l.addView(b);
            setLwithWidth(b, 0.4, 0.1, 0, 0.06);
            b.setGravity(Gravity.CENTER);
            b.setTextColor(getTextColor());
            b.setBackground(Resources.getTAGDrawable(this, 0.015, 0.004));
            b.setText(names[i]);
            b.setOnTouchListener(new ButtonOnTouch(this));
            b.setOnClickListener(actions[i]);
        }
    }

    /**
     * Reads the game's data: the base data when no mod is chosen, else the mod's files. The first
     * call also starts the background threads; every call hands them this activity.
     */
    void loadResources() throws IOException {
        Resources.loadTables(this);
        Resources.achievement = Resources.loadAchievement(getPath() + "/achievement");
        Resources.achievement.ReTime();
        Resources.achievement.update();
        // Guarded by a static flag so that later calls and new activities in the same process
        // never start a second set of workers.
        if (!threadsStarted) {
            threadsStarted = true;
            HomePage.taskThread = new TaskThread();
            HomePage.findBagThread = new FindBagThread();
            HomePage.battleRunnable = new BattleRunnable(this);
            aiRunnable = new AIRunnable(this);
            Thread[] threads = {HomePage.taskThread, HomePage.findBagThread, new Thread(HomePage.battleRunnable), new Thread(aiRunnable)};
            for (Thread t : threads) {
                // Daemon threads do not keep the process alive on their own.
                t.setDaemon(true);
                t.start();
            }
        }
        // the threads outlive an activity: a new one takes them over
        aiRunnable.self = this;
        HomePage.battleRunnable.self = this;
    }

    /**
     * After a mod is loaded, the start screen shows it.
     */
    void update() {
        showStart();
    }

    /**
     * Obtains the current time on a worker thread.
     */
    void getTime() {
        // Seconds since the epoch, cut down to int; the field is volatile, so the UI thread sees
        // the worker's write.
        new Thread(() -> time = (int) (System.currentTimeMillis() / 1000)).start();
    }

    /**
     * The save folder; each mod keeps its saves apart. Backups live where "save/" is "backUp/".
     */
    String getPath() {
        // With no mod active this gives files/save/main; a mod uses its own path under save/. The
        // mkdirs result is not checked.
        File f = new File(getFilesDir(), "save/" + (Resources.modIni == null ? "main" : Resources.modIni.path));
        f.mkdirs();
        return f.getPath();
    }

    void UIrun(Runnable r) {
        runOnUiThread(r);
    }

    boolean isRunForeground() {
        // True only from RESUMED onward; STARTED counts as not in the foreground.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    TextView getAutoTextView() {
        return getAutoTextView(8, 16);
    }

    /**
     * A text view whose text shrinks between minSp and maxSp to fit its size.
     */
    TextView getAutoTextView(int minSp, int maxSp) {
        AppCompatTextView tv = new AppCompatTextView(this);
        // The view starts at 0.035 × Width px, for example 37.8 px at 1080, and auto-size then
        // picks the final size between minSp and maxSp in steps of 1 sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, Width * 0.035f);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv, minSp, maxSp, 1, TypedValue.COMPLEX_UNIT_SP);
        return tv;
    }

    int getTextColor() {
        return 0xFF3E2723;
    }

    int getinsideColor() {
        return 0xFFF3E5C8;
    }

    int getoutsideColor() {
        return 0xFFA1887F;
    }

    Drawable getDialogDrawable() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(getinsideColor());
        d.setStroke(getWidth(0.004), getTextColor());
        d.setCornerRadius(Width * 0.02f);
        return d;
    }

    Drawable getButtonDrawable() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Resources.mColor());
        d.setStroke(getWidth(0.003), getTextColor());
        d.setCornerRadius(Width * 0.015f);
        return d;
    }

    /**
     * The cast truncates toward zero: 0.004 × 1080 = 4.32 gives 4.
     */
    int getWidth(double k) {
        return (int) (k * Width);
    }

    /**
     * Only the left and top margins are set; the right and bottom margins keep their initial
     * values.
     */
    private static ViewGroup.MarginLayoutParams margins(ViewGroup.MarginLayoutParams p, int l, int t) {
        p.leftMargin = l;
        p.topMargin = t;
        return p;
    }

    /**
     * Child of a LinearLayout with the given width, height, left and top margin.
     */
    void setLwithWidth(View v, double w, double h, double l, double t) {
        v.setLayoutParams(margins(new LinearLayout.LayoutParams(getWidth(w), getWidth(h)), getWidth(l), getWidth(t)));
    }

    /**
     * Child of a LinearLayout with the given width and margins, as tall as its content.
     */
    void setLwithWidth(View v, double w, double l, double t) {
        v.setLayoutParams(margins(new LinearLayout.LayoutParams(getWidth(w), ViewGroup.LayoutParams.WRAP_CONTENT), getWidth(l), getWidth(t)));
    }

    /**
     * Child of a LinearLayout as large as its content, with the given margins.
     */
    void setLwithWidth(View v, double l, double t) {
        v.setLayoutParams(margins(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), getWidth(l), getWidth(t)));
    }

    /**
     * Same as the four-number setLwithWidth.
     */
    void setLw(View v, double w, double h, double l, double t) {
        setLwithWidth(v, w, h, l, t);
    }

    /**
     * Same as the four-number setLwithWidth.
     */
    void setLl(View v, double w, double h, double l, double t) {
        setLwithWidth(v, w, h, l, t);
    }

    /**
     * Child of a FrameLayout at (l, t) with the given size.
     */
    void setFral(View v, double w, double h, double l, double t) {
        v.setLayoutParams(margins(new FrameLayout.LayoutParams(getWidth(w), getWidth(h)), getWidth(l), getWidth(t)));
    }

    /**
     * Child of a FrameLayout with the given width at (l, t), as tall as its content.
     */
    void setFral(View v, double w, double l, double t) {
        v.setLayoutParams(margins(new FrameLayout.LayoutParams(getWidth(w), ViewGroup.LayoutParams.WRAP_CONTENT), getWidth(l), getWidth(t)));
    }

    /**
     * Same as the setFral that takes a height.
     */
    void setFraw(View v, double w, double h, double l, double t) {
        setFral(v, w, h, l, t);
    }

    /**
     * Child of a GridLayout with the given size and left and top margin.
     */
    void setG(View v, double w, double h, double l, double t) {
        // Row and column specs are left unset, so GridLayout places the children in cells in the
        // order they are added.
        GridLayout.LayoutParams p = new GridLayout.LayoutParams();
        p.width = getWidth(w);
        p.height = getWidth(h);
        v.setLayoutParams(margins(p, getWidth(l), getWidth(t)));
    }
}
