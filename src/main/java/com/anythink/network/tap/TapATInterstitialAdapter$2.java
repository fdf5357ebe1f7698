/*
 * Receives the load result for an interstitial request and forwards it to the owning adapter. An
 * error or a null ad becomes a load failure. A real ad is stored on the adapter and then reported
 * through the init manager's loaded handler. The static helpers take Object and cast, so each call
 * fails with ClassCastException if handed the wrong type; every one reads or writes the adapter
 * captured at construction.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.gdt.GdtStringDecoder;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapInterstitialAd;

import java.util.Map;

final class TapATInterstitialAdapter$2 implements TapAdNative.InterstitialAdListener {

    /**
     * Adapter that created this listener; every result is written back to it.
     */
    final TapATInterstitialAdapter adapter;

    TapATInterstitialAdapter$2(TapATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String msg) {
        // The numeric SDK error code is turned into its decimal text, for example 4001 becomes
        // "4001", because the failure callback takes strings.
        notifyFail(getAdapter(this), String.valueOf(code), msg);
    }

    @Override
    public final void onInterstitialAdLoad(TapInterstitialAd ad) {
        if (ad != null) {
            // The ad is stored first so that isAdReady already returns true when the loaded
            // callbacks below run.
            setInterstitialAd(getAdapter(this), ad);

            // Passes the bidding flag set by startBiddingRequest, the ad's extra info map, the
            // base-class bidding and load listeners, and an empty BaseAd array to the init
            // manager's loaded handler.
            handleAdLoaded(getInitManager(getAdapter(this)), isBidding(getAdapter(this)), getMediaExtraInfo(ad), getBiddingListener(getAdapter(this)), getListener(getAdapter(this)), new BaseAd[0]);
        } else {
            // A callback without an ad is still reported as a failure, with an empty code and a
            // message read from this class's short table.
            notifyFail(getAdapter(this), "", GdtStringDecoder.decode(getStringTable(), 0, 53, 1283));
        }
    }

    public static TapATInterstitialAdapter getAdapter(Object listener) {
        return ((TapATInterstitialAdapter$2) listener).adapter;
    }

    public static void notifyFail(Object adapter, Object code, Object msg) {
        ((TapATInterstitialAdapter) adapter).notifyATLoadFail((String) code, (String) msg);
    }

    public static boolean isBidding(Object adapter) {
        return TapATInterstitialAdapter.isBiddingStarted(adapter);
    }

    public static TapInterstitialAd setInterstitialAd(Object adapter, Object ad) {
        return ((TapATInterstitialAdapter) adapter).interstitialAd = (TapInterstitialAd) ad;
    }

    public static TapATInitManager getInitManager(Object adapter) {
        return TapATInterstitialAdapter.getManager(adapter);
    }

    public static Map getMediaExtraInfo(Object ad) {
        return ((TapInterstitialAd) ad).getMediaExtraInfo();
    }

    public static void handleAdLoaded(Object manager, boolean isBidding, Object extraInfo, Object biddingListener, Object loadListener, Object baseAds) {
        ((TapATInitManager) manager).handleAdLoadedCallback(isBidding, (Map) extraInfo, (ATBiddingListener) biddingListener, (ATCustomLoadListener) loadListener, (BaseAd[]) baseAds);
    }

    public static ATCustomLoadListener getListener(Object adapter) {
        return TapATInterstitialAdapter.getLoadListener(adapter);
    }

    public static ATBiddingListener getBiddingListener(Object adapter) {
        return ((TapATInterstitialAdapter) adapter).mBiddingListener;
    }

    public static short[] getStringTable() {
        return stringTable;
    }

    private static final short[] stringTable = {1354, 1389, 1399, 1382, 1393, 1392, 1399, 1386, 1399, 1386, 1378, 1391, 1346,
            1383, 1315, 1391, 1388, 1378, 1383, 1315, 1381, 1378, 1386, 1391, 1382, 1383, 1327, 1315, 1399, 1378, 1395,
            1354, 1389, 1399, 1382, 1393, 1392, 1399, 1386, 1399, 1386, 1378, 1391, 1346, 1383, 1315, 1342, 1315, 1389,
            1398, 1391, 1391, 1325};
}
