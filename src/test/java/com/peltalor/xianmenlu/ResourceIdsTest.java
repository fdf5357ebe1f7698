package com.peltalor.xianmenlu;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    /**
     * The committed R.java is compiled as it stands, so the resource apk must give each of its
     * names the same number.
     */
    @Test
    public void resourceApkIdsEqualCommittedR() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                if (f.getType() != int.class) continue;
                // R field names use underscores where style names have dots, so style names are
                // turned back before the lookup.
                String name = type.getSimpleName().equals("style") ? f.getName().replace('_', '.') : f.getName();
                // A field's static value must equal the id the packaged resources give the same
                // type and name; the message names the failing resource.
                assertEquals(type.getSimpleName() + "/" + name, f.getInt(null),
                        c.getResources().getIdentifier(name, type.getSimpleName(), c.getPackageName()));
                checked++;
            }
        }
        // The count makes the test fail if R has fewer or more int fields than expected, not only
        // when an id differs.
        assertEquals(17, checked);
    }
}
