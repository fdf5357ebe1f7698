/*
 * Wraps each feed ad from the SDK in a TTATNativeAd and hands the batch to the adapter, or reports
 * a load failure. The constructor captures a bidding flag, a bitmap and a count. These are copied
 * unchanged into every wrapped ad. The context comes from the outer object and the app id from the
 * adapter that object references. Static getters read these fields so that both callbacks reach
 * the same adapter through the outer object.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.csj.CsjUtil;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

final class FeedAdLoadListener implements TTAdNative.FeedAdListener {

    final TTATAdapter$2 outer;
    final boolean bidding;
    final Bitmap bitmap;
    /**
     * This value is not used by this class itself and goes unchanged to every TTATNativeAd built
     * in onFeedAdLoad.
     */
    final int count;

    FeedAdLoadListener(TTATAdapter$2 outer, boolean bidding, Bitmap bitmap, int count) {
        this.outer = outer;
        this.bidding = bidding;
        this.bitmap = bitmap;
        this.count = count;
    }

    @Override
    public final void onError(int code, String msg) {
        TTATAdapter adapter = getAdapter(getOuter(this));
        // As in the express listener, the numeric SDK code is converted to a string before the
        // adapter is notified.
        notifyLoadFail(adapter, CsjUtil.errorCodeToString(code), msg);
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> ads) {
        // The loop adds wrappers in the SDK's order, so index i of the array wraps index i of ads.
        // An empty list still yields an empty array and still reaches the adapter.
        List<CustomNativeAd> arrayList = new ArrayList();
        for (TTFeedAd feedAd : ads) {
            TTATNativeAd ttatNativeAd = new TTATNativeAd(getContext(getOuter(this)), getAppId(getAdapter(getOuter(this))), feedAd, isBidding(this), getBitmap(this), getCount(this));
            arrayList.add(ttatNativeAd);
        }

        // Passing a presized array makes toArray fill it directly. For example, three feed ads
        // give a three-element array.
        CustomNativeAd[] customFeedAds = (CustomNativeAd[]) arrayList.toArray(new CustomNativeAd[arrayList.size()]);

        // Both the raw SDK list and the wrappers go to notifyBiddingResult unfiltered, so the
        // adapter receives them side by side.
        callNotifyBiddingResult(getAdapter(outer), ads, customFeedAds);
    }

    public static void callNotifyBiddingResult(TTATAdapter ttatAdapter, List<TTFeedAd> ads, CustomNativeAd[] nativeAds) {
        ttatAdapter.notifyBiddingResult(ads, nativeAds);
    }

    public static void notifyLoadFail(TTATAdapter ttatAdapter, String code, String msg) {
        ttatAdapter.notifyATLoadFail(code, msg);
    }

    public static TTATAdapter$2 getOuter(FeedAdLoadListener feedAdLoadListener) {
        return feedAdLoadListener.outer;
    }

    public static TTATAdapter getAdapter(TTATAdapter$2 outer) {
        return outer.adapter;
    }

    public static String getAppId(TTATAdapter ttatAdapter) {
        // The app id is read from the adapter at callback time, not captured at construction.
        return ttatAdapter.appId;
    }

    public static Context getContext(TTATAdapter$2 outer) {
        return outer.context;
    }

    public static boolean isBidding(FeedAdLoadListener feedAdLoadListener) {
        return feedAdLoadListener.bidding;
    }

    public static Bitmap getBitmap(FeedAdLoadListener feedAdLoadListener) {
        return feedAdLoadListener.bitmap;
    }

    public static int getCount(FeedAdLoadListener feedAdLoadListener) {
        return feedAdLoadListener.count;
    }
}
