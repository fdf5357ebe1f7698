/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): loads ads.
 * Each load answers at once on its listener: the request result, then the ads (as many as the
 * scene asks).
 */
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> adList);
    }

    KsLoadManager() {}

    private static <T> List<T> ads(KsScene scene, Supplier<T> ad) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) list.add(ad.get());
        return list;
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        List<KsRewardVideoAd> list = ads(scene, KsRewardVideoAd::new);
        listener.onRewardVideoResult(list);
        listener.onRewardVideoAdLoad(list);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        List<KsFullScreenVideoAd> list = ads(scene, KsFullScreenVideoAd::new);
        listener.onFullScreenVideoResult(list);
        listener.onFullScreenVideoAdLoad(list);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        List<KsInterstitialAd> list = ads(scene, KsInterstitialAd::new);
        listener.onRequestResult(list.size());
        listener.onInterstitialAdLoad(list);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        listener.onRequestResult(1);
        listener.onSplashScreenAdLoad(new KsSplashScreenAd());
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) { listener.onNativeAdLoad(ads(scene, KsNativeAd::new)); }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) { listener.onFeedAdLoad(ads(scene, KsFeedAd::new)); }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) { listener.onDrawAdLoad(ads(scene, KsDrawAd::new)); }
}
