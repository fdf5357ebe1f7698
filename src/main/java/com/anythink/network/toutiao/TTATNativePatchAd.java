/*
 * A subclass of TTATNativeAd that adds no behavior. Its constructor passes every argument straight
 * through, so it differs from its parent only by type.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/** A CSJ feed ad shown as a patch (in-stream) ad: a native ad of its own kind. */
public class TTATNativePatchAd extends TTATNativeAd {
    TTATNativePatchAd(Context context, String appId, TTNativeAd nativeAd, boolean supportDeepLink, Bitmap adLogo, int adLogoVisibility) {
        super(context, appId, nativeAd, supportDeepLink, adLogo, adLogoVisibility);
    }
}
