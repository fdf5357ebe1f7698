/*
 * Launches MainActivity under Robolectric, looks up the start screen's labels with a depth-first
 * text search, and checks the base data that launch loads into Resources.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static TextView find(View v, String text) {
        // contentEquals compares the whole text, so a label that only contains it does not match;
        // the first match in depth-first order wins, and null means none was found.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * The launcher activity starts, loads the base data and shows the start screen with its
     * entries to the save picker and the workshop.
     */
    @Test
    public void startsOnTheStartScreen() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = a.findViewById(R.id.main);
        assertNotNull(find(root, "帮派养成"));
        // hasOnClickListeners only shows that a listener is set, not what it opens.
        assertTrue(find(root, "开始游戏").hasOnClickListeners());
        assertTrue(find(root, "创意工坊").hasOnClickListeners());
        // Sixteen levels and a non-null achievement show that Resources was filled during the
        // launch itself.
        assertEquals(16, Resources.levels.length);
        assertNotNull(Resources.achievement);
    }
}
