/*
 * Base class of the game tests. It builds MainActivity under Robolectric with the background loop
 * off, finds views by type or shown text by walking the view tree, and clicks them while draining
 * the main looper. waitFor polls a condition for work that other threads post, newGame and
 * openPicker script the start screens, and pause stops the simulation and lets queued member work
 * finish. HomePage.isRun is static and shared across tests, so it is reset before and after each
 * one.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * Starts the game under Robolectric and drives it by the texts on screen, as a player would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    MainActivity a;

    @Before
    public void startGame() {
        // Off before the activity is built, so the simulation cannot tick during setup.
        HomePage.isRun = false;
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void pauseGame() {
        // Off after each test, so a background loop does not run on into the next test.
        HomePage.isRun = false;
    }

    static <T extends View> T find(View v, Class<T> type, java.util.function.Predicate<T> p) {
        // Depth-first and parent before children; the first match wins and null means none. A
        // predicate that always returns false visits the whole tree, which callers use to collect
        // views.
        if (type.isInstance(v) && p.test(type.cast(v))) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type, p);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * The view whose text is text, else the first whose text starts with it.
     */
    static TextView find(View v, String text) {
        TextView t = find(v, TextView.class, x -> x.getText().toString().equals(text));
        // An exact match is tried over the whole tree before any prefix match, so a view whose
        // text only starts with text never hides one that equals it.
        return t != null ? t : find(v, TextView.class, x -> x.getText().toString().startsWith(text));
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, for work that other threads post.
     */
    void waitFor(BooleanSupplier done) {
        // Polls every 20 ms for up to 20 s, draining the main looper each time, then drains it
        // once more so that work posted by the last change also runs.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
    }

    Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The view showing text: in the newest dialog, else in the activity.
     */
    TextView text(String text) {
        Dialog d = dialog();
        // The newest dialog may already be dismissed, so it is only searched while it is showing.
        TextView t = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
        if (t == null) t = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, t);
        return t;
    }

    void click(String text) {
        text(text).performClick();
        idle();
    }

    /**
     * Opens the save picker through the sign-in gate: the first click signs in, the second passes
     * the check.
     */
    void openPicker() {
        // The start button is clicked only once a.time is no longer 0.
        waitFor(() -> a.time != 0);
        click("开始游戏");
        click("开始游戏");
        waitFor(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "存档选择") != null);
    }

    /**
     * Creates a new game in the first slot, answering the editor prompt with no and the lifespan
     * prompt with yes.
     */
    void newGame() {
        openPicker();
        click("点击创建新存档");
        View v = dialog().getWindow().getDecorView();
        find(v, EditText.class, e -> "请输入帮派名字".contentEquals(e.getHint())).setText("青云帮");
        find(v, EditText.class, e -> "请输入帮主名字".contentEquals(e.getHint())).setText("李逍遥");
        click("进入游戏");
        // 关闭 answers the editor prompt with no, and 开启 answers the lifespan prompt with yes.
        click("关闭");
        click("开启");
    }

    /**
     * Taps the cell of a PurItemList whose text or item name starts with text.
     */
    static void tap(PurItemList list, String text) {
        for (PurItemList.DrawView d : list.drawViews) {
            // A cell without its own text is matched by its item's name; a cell that matches is
            // tapped with a down and an up at its centre, and no match fails naming the text.
            String s = d.text != null ? d.text : d.item.getName();
            if (!s.startsWith(text)) continue;
            float x = d.rect.centerX(), y = d.rect.centerY();
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
            return;
        }
        throw new AssertionError(text);
    }

    /**
     * The PurItemList of the newest dialog.
     */
    PurItemList purList() {
        return find(dialog().getWindow().getDecorView(), PurItemList.class, l -> true);
    }

    /**
     * Makes every chance roll succeed, for runs that must not depend on luck.
     */
    static void lucky() {
        // Only nextDouble is forced to 0; the other methods of Random keep their usual random
        // results.
        myArray.random = new java.util.Random() {
            @Override
            public double nextDouble() {
                return 0;
            }
        };
    }

    /**
     * Taps the member's card in the roster and returns the member sheet that opens.
     */
    RoleUI openRole(Role r) {
        click("成员");
        // The card is matched by identity of its Role within a.RoleList.
        find(a.RoleList, RoleShowView.class, v -> v.role == r).performClick();
        idle();
        return a.roleUI;
    }

    /**
     * The newest popup window on screen, e.g. a footer button's menu.
     */
    View popup() {
        return shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Taps the view showing text in the newest dialog still on screen that has it, else in the
     * activity: for a dialog that is back on top after the one opened from it closed.
     */
    void clickShown(String text) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches the shown dialogs newest first and skips those no longer showing, falling back
        // to click when none has the text.
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView t = shown.get(i).isShowing() ? find(shown.get(i).getWindow().getDecorView(), text) : null;
            if (t != null) {
                t.performClick();
                idle();
                return;
            }
        }
        click(text);
    }

    /**
     * Pauses the sect's background simulation and lets a pass in progress and the member work it
     * queued finish, so that the members' own AI changes nothing a test then looks at.
     */
    void pause() {
        HomePage.isRun = false;
        try {
            // The sleep gives a pass that was under way time to finish, and entering the lock on
            // roles waits until a pass holding it is done.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        synchronized (Resources.playerSave.roles) {
            // a pass of the members' AI that had begun is over
        }
        boolean[] done = {false};
        // The marker is added after any member work already queued, so by the time it has run,
        // that work has had its turn.
        HomePage.findBagThread.runnables.add(() -> done[0] = true);
        waitFor(() -> done[0]);
    }
}
