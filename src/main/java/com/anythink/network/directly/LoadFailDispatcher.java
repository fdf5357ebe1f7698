/*
 * Forwards a load failure's code and message to the given Huawei native-ad callback; a null
 * listener throws NullPointerException.
 */
package com.anythink.network.directly;

import com.anythink.network.huawei.HuaweiATNativeAd;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class LoadFailDispatcher {
    public static void callLoadFail(HuaweiATNativeAd.LoadCallbackListener l, String code, String message) { l.onFail(code, message); }
}
