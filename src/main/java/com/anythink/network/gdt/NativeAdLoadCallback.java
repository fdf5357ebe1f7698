/*
 * Declares the two outcomes a self-loading GDT native ad reports: one or more loaded ads, or a
 * failure with its code and message.
 */
package com.anythink.network.gdt;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

/**
 * Answer of a GDT native ad that loads itself: the loaded ads, or the error code and message.
 */
interface NativeAdLoadCallback {
    void notifyLoaded(CustomNativeAd... ads);

    void notifyError(String errorCode, String errorMsg);
}
