/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): ad loader. A request with a space id answers with an ad; one without fails.
 */
package com.tapsdk.tapad;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TapAdNative {
    private final Context context;

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TapBannerAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TapFeedAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(TapInterstitialAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TapSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onRewardVideoCached(TapRewardVideoAd ad);
    }

    TapAdNative(Context context) {
        this.context = context;
    }

    private static String check(AdRequest request) {
        return request == null || request.spaceId <= 0 ? "spaceId is not set" : null;
    }

    /**
     * Every load answers synchronously in this stub with a blank ad; the TapAd SDK requests one
     * over the network and calls back later.
     */
    public void loadBannerAd(AdRequest request, BannerAdListener listener) {
        String error = check(request);
        if (error != null) listener.onError(-1, error);
        else listener.onBannerAdLoad(new TapBannerAd(context));
    }

    public void loadFeedAd(AdRequest request, FeedAdListener listener) {
        String error = check(request);
        if (error != null) {
            listener.onError(-1, error);
            return;
        }
        List<TapFeedAd> ads = new ArrayList<>();
        ads.add(new TapFeedAd());
        listener.onFeedAdLoad(ads);
    }

    public void loadInterstitialAd(AdRequest request, InterstitialAdListener listener) {
        String error = check(request);
        if (error != null) listener.onError(-1, error);
        else listener.onInterstitialAdLoad(new TapInterstitialAd());
    }

    public void loadSplashAd(AdRequest request, SplashAdListener listener) {
        String error = check(request);
        if (error != null) listener.onError(-1, error);
        else listener.onSplashAdLoad(new TapSplashAd());
    }

    public void loadRewardVideoAd(AdRequest request, RewardVideoAdListener listener) {
        String error = check(request);
        if (error != null) {
            listener.onError(-1, error);
            return;
        }
        TapRewardVideoAd ad = new TapRewardVideoAd(request);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    // Loads answer at once, so there is no pending work to pause, resume or drop.
    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
    }
}
