package com.anythink.network.toutiao;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e6u6e1u6e8u6e2 {
    public static String _ۡۨۡۨ(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static double _ۨۨۦۤ(KsFullScreenVideoAd a) { return a.getECPM(); }
    public static int _ۣ۟۟ۢ۠() { return 1; }
}
