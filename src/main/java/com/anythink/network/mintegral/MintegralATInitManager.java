/*
 * A single shared instance. initSDK posts MintegralATInitManager$1 to the main thread, and that
 * runnable reads the ids and controller through the static accessors. It then writes the context
 * and SDK back through access$7700 and access$7800. The three register methods share one map of
 * weak references, so an id used by two ad kinds keeps only the latest entry.
 */
package com.anythink.network.mintegral;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the Mintegral SDK (MintegralATInitManager$1 reads the settings and does the work), keeps
 * the app id and key it started with, and keeps weak references to the shown ads by their
 * tracking ids.
 */
public class MintegralATInitManager extends ATInitMediation {
    private static final String TAG = "MintegralATInitManager";
    /**
     * Created eagerly when the class loads; getInstance always returns this object.
     */
    private static final MintegralATInitManager INSTANCE = new MintegralATInitManager();

    String appId;
    String appKey;
    String lastAppId;
    String lastAppKey;
    private MBridgeSDK mBridgeSDK;
    private Context context;
    /** The app's privacy choices; none is handed over yet, so no privacy flag is sent. */
    private MintegralATCustomController customController;
    /**
     * Values are weak references, so this map alone does not keep a shown ad alive.
     */
    private final Map<String, WeakReference> adReferences = new HashMap<>();

    public static MintegralATInitManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        // Returns at once. The work runs later on the main thread, so the fields are not updated
        // when this call returns.
        runOnMainThread(new MintegralATInitManager$1(this, serviceExtras, context, callback));
    }

    /** Keeps a shown rewarded video's handler under its play id. */
    public void registerAdInstance(String playId, WeakReference reference) {
        // HashMap.put replaces the reference stored under a repeated id.
        adReferences.put(playId, reference);
    }

    /** Keeps a shown interstitial's handler under its tracking id. */
    public void addHandlerReference(String trackingId, WeakReference reference) {
        adReferences.put(trackingId, reference);
    }

    /** Keeps a shown banner's view under its tracking id. */
    public void a(String trackingId, WeakReference reference) {
        adReferences.put(trackingId, reference);
    }

    static String getAppId(MintegralATInitManager manager) {
        return manager.appId;
    }

    static String getAppKey(MintegralATInitManager manager) {
        return manager.appKey;
    }

    static String getLastAppId(MintegralATInitManager manager) {
        return manager.lastAppId;
    }

    static String getLastAppKey(MintegralATInitManager manager) {
        return manager.lastAppKey;
    }

    static MintegralATCustomController getCustomController(MintegralATInitManager manager) {
        return manager.customController;
    }

    static void access$7700(MintegralATInitManager manager, Context context) {
        manager.context = context;
    }

    static void access$7800(MintegralATInitManager manager, MBridgeSDK sdk) {
        manager.mBridgeSDK = sdk;
    }

    /** Reports that the settings name another app id and key than the ones last recorded. */
    static void handleInitParamsChanged(MintegralATInitManager manager, String network, Map params, String[] lastIdAndKey) {
        // Only logs a warning; for example, a null array prints as "null" and two entries print as
        // "[a, b]". No field is changed.
        Log.w(TAG, network + ": app id and key changed from " + Arrays.toString(lastIdAndKey));
    }

    @Override
    public String getNetworkName() {
        return "Mintegral";
    }

    @Override
    public String getNetworkVersion() {
        // Every adapter reports this empty string as its SDK version.
        return "";
    }

    @Override
    public String getNetworkSDKClass() {
        return MBridgeSDKFactory.class.getName();
    }
}
