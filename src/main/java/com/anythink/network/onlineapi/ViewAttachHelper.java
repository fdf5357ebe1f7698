/*
 * Adds a view to a FrameLayout as its last child. A view that already has a parent throws
 * IllegalStateException.
 */
package com.anythink.network.onlineapi;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ViewAttachHelper {
    public static void attachView(FrameLayout f, View v) { f.addView(v); }
}
