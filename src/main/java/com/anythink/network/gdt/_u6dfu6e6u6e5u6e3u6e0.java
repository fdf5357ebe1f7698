package com.anythink.network.gdt;

import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e6u6e5u6e3u6e0 {
    public static int _ۣۢۥ۠() { return 1; }
    public static void _ۡ۠۟ۨ(List a, Object b) { a.add(b); }
}
