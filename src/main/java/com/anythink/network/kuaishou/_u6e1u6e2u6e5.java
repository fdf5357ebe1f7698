package com.anythink.network.kuaishou;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6e1u6e2u6e5 {
    public static StringBuilder _۟۟ۤۤ۠(StringBuilder sb, long v) { return sb.append(v); }
    public static int _۟ۤ۟() { return 1; }
}
