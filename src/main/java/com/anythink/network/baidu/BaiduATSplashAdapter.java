/*
 * Connects one Baidu splash placement to the framework's splash calls. A load checks the placement
 * id and then calls onSuccess on a new BaiduATSplashAdapter$2 right away. access$7500 clears the
 * cache flag, builds a SplashAd with a BaiduATSplashAdapter$1 callback and loads it. Readiness
 * comes from the adapter's own isAdCached flag rather than from the SDK, and show draws the splash
 * into the container the caller passes. The static helpers let package code reach the listeners,
 * the cache signal, the dismiss reason and the placement id.
 */
package com.anythink.network.baidu;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.baidu.mobads.sdk.api.SplashAd;

import java.util.Map;

/**
 * Baidu splash of one ad place, loaded through BaiduATSplashAdapter$2 (which loads a native
 * source in its place for a mixed format of 0) and answered by BaiduATSplashAdapter$1; the ad
 * counts as loaded once it is cached.
 */
public class BaiduATSplashAdapter extends CustomSplashAdapter {
    public static final String UNIT_ID = "unit_id";

    String placeId;
    SplashAd splashAd;
    /**
     * Cleared at the start of every load, and isAdReady needs it true.
     */
    boolean isAdCached;
    /** Handed back to the load by BaiduATSplashAdapter$2; nothing sets it. */
    boolean loadFlag;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placeId = ATInitMediation.getStringFromMap(serverExtra, UNIT_ID);
        // An empty id fails the load at once with an empty error code, and no splash object is
        // built.
        if (placeId.isEmpty()) {
            notifyATLoadFail("", "Baidu unit_id is empty.");
            return;
        }
        // The SDK needs no start-up call before a load: the load goes on at once.
        new BaiduATSplashAdapter$2(this, context, serverExtra, localExtra, context).onSuccess();
    }

    /** Loads the splash. */
    static void access$7500(BaiduATSplashAdapter adapter, Context context, boolean loadFlag, Map serverExtra, Map localExtra) {
        // The flag is reset before the new splash is made, so a cached state from an earlier ad
        // cannot make the fresh one look ready.
        adapter.isAdCached = false;
        adapter.splashAd = new SplashAd(context, adapter.placeId, new BaiduATSplashAdapter$1(adapter));
        adapter.splashAd.load();
    }

    @Override
    public boolean isAdReady() {
        // Unlike the video adapters, the SDK is not asked here: the answer is the splash object
        // plus the adapter's own flag.
        return splashAd != null && isAdCached;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd != null) {
            // The splash is drawn into the given container. The activity is not used, and without
            // a splash object nothing happens.
            splashAd.show(container);
        }
    }

    static CustomSplashEventListener getSplashEventListener(BaiduATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATCustomLoadListener accessLoadListener(BaiduATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    /** The splash is cached: the ad is ready to show. */
    static void access$10600(BaiduATSplashAdapter adapter) {
        // Without a framework load listener, the cache signal is dropped.
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdCacheLoaded();
        }
    }

    /** Records a show failure as the dismiss reason. */
    static int access$7900(BaiduATSplashAdapter adapter) {
        // The value comes from an assignment expression, so 99 is both stored and returned.
        return adapter.mDismissType = 99;
    }

    static String readAdapterId(BaiduATSplashAdapter adapter) {
        // Gives package code the same placement id that getNetworkPlacementId returns.
        return adapter.placeId;
    }

    @Override
    public String getNetworkName() {
        return "Baidu";
    }

    @Override
    public String getNetworkPlacementId() {
        return placeId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return BuildConfig.SDK_VERSION_NAME;
    }

    @Override
    public void destory() {
        // isAdCached is not reset here, but isAdReady is still false because splashAd is now null.
        splashAd = null;
    }
}
