/*
 * A single static helper that removes every child view of the given FrameLayout, throwing
 * NullPointerException on null.
 */
package com.anythink.network.baidu;

import android.widget.FrameLayout;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ViewGroupHelper {
    public static void removeAllViews(FrameLayout f) { f.removeAllViews(); }
}
