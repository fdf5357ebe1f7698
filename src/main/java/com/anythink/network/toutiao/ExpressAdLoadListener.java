/*
 * Passes the ad SDK's express-ad load results on to the adapter. A failure is reported through
 * notifyATLoadFail with a string error code. A successful list of express ads goes to
 * loadNativeExpressAds along with the outer object's context and the stored bidding flag. The
 * static helpers only read fields, so each callback walks from the listener to its outer object
 * and then to that object's adapter field.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.csj.CsjUtil;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

    final TTATAdapter$2 outer;
    /**
     * This flag is fixed at construction and passed unchanged into loadNativeExpressAds for every
     * batch this listener receives.
     */
    final boolean bidding;

    ExpressAdLoadListener(TTATAdapter$2 outer, boolean bidding) {
        this.outer = outer;
        this.bidding = bidding;
    }

    @Override
    public final void onError(int code, String msg) {
        // CsjUtil.errorCodeToString converts the SDK's numeric code first, so the adapter gets the
        // code as a string beside the SDK message.
        notifyLoadFail(getAdapter(getOuter(this)), CsjUtil.errorCodeToString(code), msg);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // The final argument is always true in this callback, so every batch delivered here is
        // marked as template rendered.
        callLoadNativeExpressAds(getAdapter(getOuter(this)), getContext(getOuter(this)), ads, isBidding(this), true);
    }

    public static void callLoadNativeExpressAds(TTATAdapter ttatAdapter, Context context, List<TTNativeExpressAd> ads, boolean bidding, boolean isTemplateRendering) {
        ttatAdapter.loadNativeExpressAds(context, ads, bidding, isTemplateRendering);
    }

    public static TTATAdapter$2 getOuter(ExpressAdLoadListener expressAdLoadListener) {
        return expressAdLoadListener.outer;
    }

    public static TTATAdapter getAdapter(TTATAdapter$2 outer) {
        return outer.adapter;
    }

    public static void notifyLoadFail(TTATAdapter ttatAdapter, String code, String msg) {
        ttatAdapter.notifyATLoadFail(code, msg);
    }

    public static Context getContext(TTATAdapter$2 outer) {
        return outer.context;
    }

    public static boolean isBidding(ExpressAdLoadListener expressAdLoadListener) {
        return expressAdLoadListener.bidding;
    }
}
