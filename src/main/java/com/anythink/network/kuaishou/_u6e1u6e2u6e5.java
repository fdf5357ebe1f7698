package com.anythink.network.kuaishou;

import com.anythink.network.tap.TapATInitManager;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6e1u6e2u6e5 {
    public static String _۠ۦۨۦ(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static StringBuilder _۟۟ۤۤ۠(StringBuilder a, Object b) { return a.append(b); }
    public static StringBuilder _۟۟ۤۤ۠(StringBuilder sb, long v) { return sb.append(v); }
    public static int _۟۟ۦۣ۠(TapATInitManager m, Map s) { return m.getSpaceId(s); }
    public static int _۟ۤ۟() { return 1; }
}
