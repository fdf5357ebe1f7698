package com.anythink.network.toutiao;

import android.view.ViewParent;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ViewParentHelper {
    /**
     * Forwards to ViewParent.getParent and returns the parent one level above a; a null a throws
     * NullPointerException.
     */
    public static ViewParent getParent(ViewParent a) { return a.getParent(); }
}
