/*
 * One shared instance starts the CSJ SDK once and queues every init caller until that start is
 * reported. initSDK answers at once after a success and queues callers while a start is running.
 * Otherwise it reads the app id and posts the start task TTATInitManager$1 to the main thread.
 * access$7700 then clears the running flag and answers the whole queue, and access$7800 records
 * the success. The manager also keeps weak references to ads on show by key, and turns a loaded
 * ad's reported price into a client-side bid.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.csj.BuildConfig;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts the CSJ SDK once for all Toutiao adapters, keeps the ads on show by their tracking key,
 * and answers the adapters' client-side bidding with the price the loaded ad reports.
 */
public class TTATInitManager extends ATInitMediation {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final TTATInitManager INSTANCE = new TTATInitManager();

    /** The app's privacy choices for the SDK; null when the app sets none. */
    TTCustomController customController;
    /** The SDK's extra data for this manager; null when there is none. */
    String managerKey;
    /**
     * Raised only by access$7800. A failed start leaves it false, so the next initSDK call tries
     * again.
     */
    private boolean initDone;
    /**
     * Raised when a start is posted and cleared by access$7700 on either outcome.
     */
    private boolean initializing;
    /**
     * Callers waiting on the current start; access$7700 empties it each time it reports.
     */
    private final List<MediationInitCallback> callbacks = new ArrayList<>();
    /**
     * Holding weak references lets the ads be garbage-collected while their keys remain.
     * ConcurrentHashMap rejects a null key or value with an exception.
     */
    private final Map<String, WeakReference> adReferences = new ConcurrentHashMap<>();

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    /** Reads the app id from the server settings, starts the SDK once and answers every caller. */
    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        // After a success, callers are answered directly and never queued.
        if (initDone) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        // The caller is queued before the running check, so a second caller during a start is
        // answered by the same report as the first.
        if (callback != null) {
            callbacks.add(callback);
        }
        if (initializing) {
            return;
        }
        String appId = getStringFromMap(serviceExtras, "app_id");
        // An empty app id fails every queued caller, including this one. initializing is still
        // false at this point, so a later call can retry with other settings.
        if (appId.isEmpty()) {
            access$7700(this, false, "", "app_id is empty");
            return;
        }
        initializing = true;
        // The app's label as text, handed to the start task together with the app id.
        String appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        // The start task gets the application context instead of the caller's context.
        runOnMainThread(new TTATInitManager$1(this, appId, appName, new int[0], context.getApplicationContext()));
    }

    /** Reports the SDK start to every waiting caller. */
    static void access$7700(TTATInitManager manager, boolean success, String code, String message) {
        // Cleared first, so a callback that calls initSDK again starts a new attempt instead of
        // returning early as if a start were running.
        manager.initializing = false;
        // The callers are copied and the list cleared before any is called. A callback that queues
        // again lands in the emptied list, so the loop neither answers it twice nor hits a
        // concurrent modification.
        List<MediationInitCallback> waiting = new ArrayList<>(manager.callbacks);
        manager.callbacks.clear();
        for (MediationInitCallback callback : waiting) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFail(message);
            }
        }
    }

    /** Marks the SDK as started. */
    static boolean access$7800(TTATInitManager manager) {
        // The assignment expression always returns true.
        return manager.initDone = true;
    }

    static String getManagerKey(TTATInitManager manager) {
        return manager.managerKey;
    }

    static void postTask(TTATInitManager manager, Runnable task) {
        manager.runOnMainThread(task);
    }

    /** Keeps the ad on show under its tracking key, without keeping it alive. */
    public void putAdReference(String key, WeakReference reference) {
        // A second put under the same key replaces the earlier reference.
        adReferences.put(key, reference);
    }

    /**
     * addAdReference and a(String, WeakReference) are aliases of putAdReference.
     */
    void addAdReference(String key, WeakReference reference) {
        putAdReference(key, reference);
    }

    void a(String key, WeakReference reference) {
        putAdReference(key, reference);
    }

    /**
     * Client-side bidding: the price is the ad's "price" media extra (RMB cent, 0 when it reports
     * none); the ad goes to the bidding listener with it.
     */
    void startBidding(Map<String, Object> extraMap, BaseAd baseAd, TTClientBidding ad, ATBiddingListener listener) {
        // A missing media extra map or a missing "price" entry both leave price null.
        Object price = ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get("price");
        // Only Number values count. For example, Integer 150 gives 150.0, while the String "150"
        // or a null gives 0.
        double value = price instanceof Number ? ((Number) price).doubleValue() : 0;
        // Each bid gets a fresh random token, and the price is always reported in RMB cents,
        // together with the given baseAd.
        listener.onC2SBiddingResultWithCache(ATBiddingResult.success(value, UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT), baseAd);
    }

    /**
     * These overloads and aliases all bid with a null base ad.
     */
    void startBidding(Map<String, Object> extraMap, TTClientBidding ad, ATBiddingListener listener) {
        startBidding(extraMap, null, ad, listener);
    }

    void handleBidding(Map<String, Object> extraMap, TTClientBidding ad, ATBiddingListener listener) {
        startBidding(extraMap, null, ad, listener);
    }

    void handleClientBidding(Map<String, Object> extraMap, TTClientBidding ad, ATBiddingListener listener) {
        startBidding(extraMap, null, ad, listener);
    }

    void a(Map<String, Object> extraMap, TTClientBidding ad, ATBiddingListener listener) {
        startBidding(extraMap, null, ad, listener);
    }

    @Override
    public String getNetworkName() {
        return "CSJ";
    }

    @Override
    public String getNetworkVersion() {
        return BuildConfig.SDK_VERSION_NAME;
    }

    @Override
    public String getNetworkSDKClass() {
        return "com.bytedance.sdk.openadsdk.TTAdSdk";
    }
}
