package com.anythink.network.ks;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6e3u6e5u6e7u6e7 {
    public static String _۟ۦۤۧۥ() { return "4001"; }
    public static String _۠ۢۧۢ(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static StringBuilder _۟ۤ۠۟۟(StringBuilder sb, int i) { return sb.append(i); }
    public static int _ۣۣ۟ۡۦ() { return -1; }
}
