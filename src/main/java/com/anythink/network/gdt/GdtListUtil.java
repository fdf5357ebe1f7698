package com.anythink.network.gdt;

import android.view.View;
import com.baidu.mobads.sdk.api.NativeResponse;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class GdtListUtil {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String resolveId(View v) { return String.valueOf(v.getId()); }
    public static int branchValue() { return 1; }
    public static int gdtCheck() { return 1; }
    public static int getRandomInt() { return 1; }
    public static int guard() { return 1; }
    public static int nextRandom() { return 1; }
    public static int size() { return 1; }
    public static void addResponse(List l, NativeResponse r) { l.add(r); }
}
