/*
 * Holds one shared GDT start-up helper for all the GDT adapters. initSDK passes the app id from
 * the server settings to GDTAdSdk.init and relays the result to the mediation callback. Alongside
 * this, a concurrent map keyed by show id holds weak references, which putAdData adds and init
 * prunes.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts the GDT SDK with the app id of the server settings, and keeps the shown ads' data by
 * show id while the ads live.
 */
public class GDTATInitManager extends ATInitMediation {
    public static final String APP_ID = "app_id";

    private static GDTATInitManager instance;

    private final Map<String, WeakReference> adData = new ConcurrentHashMap<>();

    private GDTATInitManager() {
    }

    /**
     * Synchronized lazy creation, so every caller gets the same instance and therefore the same
     * adData map.
     */
    public static synchronized GDTATInitManager getInstance() {
        if (instance == null) {
            instance = new GDTATInitManager();
        }
        return instance;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        // Each call starts the SDK again with its own listener; a null callback just drops the
        // result.
        GDTAdSdk.init(context, getStringFromMap(serviceExtras, APP_ID), new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onStartFailed(Exception e) {
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }
            }
        });
    }

    /** Keeps the data of a shown ad under its show id, without keeping the ad alive. */
    public void putAdData(String showId, WeakReference reference) {
        // A null show id or reference is ignored; a repeated show id replaces the earlier entry.
        if (showId != null && reference != null) {
            adData.put(showId, reference);
        }
    }

    /** Drops the data of the ads that are gone; called when a full-screen ad closes. */
    public void init() {
        // The concurrent map's iterator allows removal while iterating. Only entries whose
        // referent has already been collected are dropped.
        for (Iterator<WeakReference> it = adData.values().iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
    }

    /** Copies the server settings a bid request carries into params. */
    public static void fillBidRequestParams(Map<String, Object> params, Map<String, Object> serviceExtras) {
        // A null settings map leaves params unchanged. When a key exists in both, the setting's
        // value overwrites the one in params.
        if (serviceExtras != null) {
            params.putAll(serviceExtras);
        }
    }

    @Override
    public String getNetworkName() {
        return "Tencent Ads";
    }

    @Override
    public String getNetworkVersion() {
        return BuildConfig.SDK_VERSION_NAME;
    }

    @Override
    public String getNetworkSDKClass() {
        return "com.qq.e.comm.managers.GDTAdSdk";
    }
}
