/*
 * One shared object starts the Kuaishou SDK for every KS adapter and reports the network's name,
 * version and entry class. initSDK checks the app id and then runs a KSATInitManager$1 task built
 * with this manager, the callback, the id and the application context. The static accessors below
 * open the lock, the started flag, the custom controller and the main-thread poster to code in the
 * package. Because there is one instance, the flag and lock are shared by all adapters. Ads on
 * show are kept as weak references in a concurrent map keyed by tracking key.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.kuaishou.BuildConfig;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts the Kuaishou SDK once for all KS adapters (KSATInitManager$1) and keeps the ads on show by
 * their tracking key.
 */
public class KSATInitManager extends ATInitMediation {
    /**
     * Built eagerly when the class loads, so getInstance never returns null and needs no
     * synchronization.
     */
    private static final KSATInitManager INSTANCE = new KSATInitManager();

    /**
     * A private object handed out through getLock, so code that locks on it cannot collide with
     * locks on the manager itself.
     */
    private final Object lock = new Object();
    /**
     * False until access$8200 runs; read through isEnabled. Since it is private, nothing outside
     * this class can reset it, and the class never does.
     */
    private boolean initDone;
    /** The app's choices for the SDK; null when the app sets none. */
    KSATCustomController customController;
    /**
     * A concurrent map, so puts from any thread need no outside lock; the values are weak, so an
     * entry does not keep its ad alive, but the key stays until a later put under the same key
     * replaces it.
     */
    private final Map<String, WeakReference> adReferences = new ConcurrentHashMap<>();

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    /** Reads the app id from the server settings and starts the SDK unless it runs already. */
    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        // The next check calls isEmpty on this result, so this reader must return a non-null
        // string.
        String appId = getStringFromMap(serviceExtras, "app_id");
        if (appId.isEmpty()) {
            // A null callback is allowed: the failure is then dropped and the call simply returns.
            if (callback != null) {
                callback.onFail("app_id is empty");
            }
            return;
        }
        // The application context goes to the task so it holds no Activity; run() is called
        // directly, so the task executes on the caller's thread rather than being posted.
        new KSATInitManager$1(this, callback, appId, context.getApplicationContext()).run();
    }

    static Object getLock(KSATInitManager manager) {
        return manager.lock;
    }

    static boolean isEnabled(KSATInitManager manager) {
        return manager.initDone;
    }

    /** Marks the SDK as started. */
    static boolean access$8200(KSATInitManager manager) {
        // An assignment expression: it sets the flag and returns the new value, which is always
        // true.
        return manager.initDone = true;
    }

    /** The step after the SDK's init call: the SDK needs none here. */
    static void initManager(KSATInitManager manager) {
    }

    static KSATCustomController getCustomController(KSATInitManager manager) {
        return manager.customController;
    }

    /**
     * Hands the task to the inherited runOnMainThread.
     */
    static void post(KSATInitManager manager, Runnable task) {
        manager.runOnMainThread(task);
    }

    /** Keeps the ad on show under its tracking key, without keeping it alive. */
    void a(String key, WeakReference reference) {
        // A second put under the same key replaces the earlier reference.
        adReferences.put(key, reference);
    }

    @Override
    public String getNetworkName() {
        return "Kuaishou";
    }

    @Override
    public String getNetworkVersion() {
        // Read from the build config generated for the kuaishou module, not asked from the SDK at
        // run time.
        return BuildConfig.SDK_VERSION_NAME;
    }

    @Override
    public String getNetworkSDKClass() {
        // Fully qualified class name of the SDK's entry point.
        return "com.kwad.sdk.api.KsAdSDK";
    }
}
