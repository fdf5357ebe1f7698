/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): loads ads for one context. Each load answers at once on its listener with the slot's
 * number of ads (a splash: one, rendered).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    private static <T> List<T> ads(AdSlot slot, Supplier<T> ad) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) list.add(ad.get());
        return list;
    }

    /**
     * This answers inside the call, while the real SDK loads from its server and calls back later.
     */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTRewardVideoAd ad = new TTRewardVideoAd();
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached(ad);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onNativeExpressAdLoad(ads(slot, () -> new TTNativeExpressAd(context)));
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) { listener.onNativeAdLoad(ads(slot, TTNativeAd::new)); }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) { listener.onFeedAdLoad(ads(slot, TTFeedAd::new)); }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) { listener.onDrawFeedAdLoad(ads(slot, TTDrawFeedAd::new)); }

    /**
     * The timeout is ignored and the splash renders at once; the real SDK loads it from its server
     * and fails the load if the timeout passes.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadSuccess();
        listener.onSplashRenderSuccess(new CSJSplashAd(context));
    }
}
