package com.anythink.network.csj;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class u6e6u6e7u6e3u6e8 {
    public static String _ۣ۟ۦۦ(int i) { return String.valueOf(i); }
    public static String _ۣۢۤۦ(StringBuilder sb) { return sb.toString(); }
    public static int _۟ۦۨۢۨ() { return -1; }
}
