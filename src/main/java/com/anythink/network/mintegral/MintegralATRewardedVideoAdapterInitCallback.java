/*
 * Rewarded video callback for a mediation init step. On success it initializes the adapter with
 * the stored context, then starts a load through AdxBridge.startLoad with the stored map. On
 * failure it sends KsBridge.loadErrorCode() and the message to the adapter's load listener. Each
 * field read and action goes through a static helper gated on a controlValue() check; a failed
 * gate makes getters return null and skips actions.
 */
package com.anythink.network.mintegral;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.ImpressionGate;
import com.anythink.network.baidu.impression.ImpressionSwitch;
import com.anythink.network.directly.DirectlyBridge;
import com.anythink.network.gdt.GdtBridge;
import com.anythink.network.ks.KsBridge;

import java.util.Map;

final class MintegralATRewardedVideoAdapterInitCallback implements MediationInitCallback {
    /**
     * Set once in the constructor and read only through the gated static getters below.
     */
    final Context context;
    final Map map;
    final MintegralATRewardedVideoAdapter adapter;

    MintegralATRewardedVideoAdapterInitCallback(MintegralATRewardedVideoAdapter adapter, Context context, Map map) {
        this.adapter = adapter;
        this.context = context;
        this.map = map;
    }

    @Override
    public final void onSuccess() {
        MintegralATRewardedVideoAdapter adapter = getAdapter(this);
        Context context = getContext(this);
        // Init runs before the load; if its GdtBridge gate fails, the load below still runs.
        initAdapter(adapter, context);
        // The adapter is fetched again through the same ImpressionSwitch gate rather than reusing
        // the earlier local.
        adapter = getAdapter(this);
        Map map = getMap(this);
        AdxBridge.startLoad(adapter, map);
    }

    // Each helper below only does its work when the control value it reads passes its check.
    public static void initAdapter(Object obj, Object obj2) {
        if (GdtBridge.controlValue() < 0) {
            MintegralATRewardedVideoAdapter.initWithContext((MintegralATRewardedVideoAdapter) obj, (Context) obj2);
        }
    }

    @Override
    public final void onFail(String str) {
        // The null check and the listener passed on come from two getters with different gates:
        // KsBridge at or below zero here, AdxBridge below zero in getAdapterLoadListener.
        ATCustomLoadListener listener = getLoadListener(getAdapter(this));
        if (listener != null) {
            notifyLoadError(getAdapterLoadListener(getAdapter(this)), KsBridge.loadErrorCode(), str);
        }
    }

    public static ATCustomLoadListener getAdapterLoadListener(Object obj) {
        if (AdxBridge.controlValue() < 0) {
            return MintegralATRewardedVideoAdapter.loadListenerOf((MintegralATRewardedVideoAdapter) obj);
        }
        return null;
    }

    /**
     * obj is cast to the listener, obj2 is the error code and obj3 the message, both cast to
     * String.
     */
    public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
        if (AdxBridge.controlValue() < 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static Map getMap(Object obj) {
        // Unlike most gates here, this one passes on zero or positive values, as does getContext.
        if (ImpressionGate.controlValue() >= 0) {
            return ((MintegralATRewardedVideoAdapterInitCallback) obj).map;
        }
        return null;
    }

    public static Context getContext(Object obj) {
        Context context = null;
        if (DirectlyBridge.controlValue() >= 0) {
            context = ((MintegralATRewardedVideoAdapterInitCallback) obj).context;
        }
        return context;
    }

    public static ATCustomLoadListener getLoadListener(Object obj) {
        if (KsBridge.controlValue() <= 0) {
            return MintegralATRewardedVideoAdapter.loadListenerOf((MintegralATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static MintegralATRewardedVideoAdapter getAdapter(Object obj) {
        MintegralATRewardedVideoAdapter mintegralATRewardedVideoAdapter = null;
        if (ImpressionSwitch.controlValue() < 0) {
            mintegralATRewardedVideoAdapter = ((MintegralATRewardedVideoAdapterInitCallback) obj).adapter;
        }
        return mintegralATRewardedVideoAdapter;
    }
}
