/*
 * Bridges the mediation layer's init result back into the adapter. On success it loads native ads
 * with the context and parameter maps captured at construction. On failure it reports a load
 * failure with an init error code. Every field read and adapter call goes through a static helper
 * that checks a gate value first and otherwise returns null, false or 0, or does nothing, so each
 * step depends on those gates. The load flag comes from the adapter's bidding field when that is
 * set, otherwise from TTATAdapter.getLoadFlag.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.FailNotifyGate;
import com.anythink.network.gdt.InitStateGate;
import com.anythink.network.ks.InitFailSupport;
import com.anythink.network.kuaishou.CallbackFieldGate;
import com.anythink.network.tap.LoadCallGate;

import java.util.Map;

final class TTATAdapter$1 implements MediationInitCallback {

    final Context context;

    final Map serverParams;

    final Map localParams;

    final TTATAdapter adapter;


    TTATAdapter$1(TTATAdapter adapter, Context context, Map serverParams, Map localParams) {
        this.adapter = adapter;
        this.context = context;
        this.serverParams = serverParams;
        this.localParams = localParams;
    }

    @Override
    public final void onSuccess() {

        TTATAdapter adapter = getAdapter(this);
        Context context = getContext(this);
        Map serverParams = getServerParams(this);
        Map localParams = getLocalParams(this);

        // Bidding forces the flag to 1. For example, with biddingFlag true the load runs with 1
        // whatever getLoadFlag would give. Otherwise the adapter's own value is passed, or 0 when
        // that helper's gate check fails.
        int loadFlag;
        if (isBiddingFlag(adapter)) {
            loadFlag = 1;
        } else {
            loadFlag = getAdapterFlag(getAdapter(this));
        }

        invokeLoadNativeAds(adapter, context, serverParams, localParams, loadFlag);

    }

    @Override
    public final void onFail(String errorMsg) {
        TTATAdapter adapter = getAdapter(this);
        // The message from init is forwarded unchanged, paired with the code that InitFailSupport
        // supplies.
        String errorCode = InitFailSupport.initErrorCode();
        notifyLoadFail(adapter, errorCode, errorMsg);
    }

    // Each helper below only acts when its gate value passes the check.
    public static void notifyLoadFail(Object obj, Object obj1, Object obj2) {
        if (FailNotifyGate.gateValue() >= 0) {
            ((TTATAdapter) obj).notifyATLoadFail((String) obj1, (String) obj2);
        }
    }

    public static TTATAdapter getAdapter(Object obj) {
        if (CallbackFieldGate.gateValue() >= 0) {
            return ((TTATAdapter$1) obj).adapter;
        }
        return null;
    }

    /**
     * Unlike most helpers here, this one calls through only when its gate value is negative.
     */
    public static void invokeLoadNativeAds(Object obj, Object obj1, Object obj2, Object obj3, int i) {
        if (LoadCallGate.gateValue() < 0) {
            ((TTATAdapter) obj).loadNativeAds((Context) obj1, (Map) obj2, (Map) obj3, i);
        }
    }

    /**
     * Requires a strictly positive gate value; a value of zero yields null for the local map.
     */
    public static Map getLocalParams(Object obj) {
        if (LocalParamsGate.gateValue() > 0) {
            return ((TTATAdapter$1) obj).localParams;
        }
        return null;
    }

    public static int getAdapterFlag(Object obj) {
        if (InitFailSupport.gateValue() < 0) {
            return TTATAdapter.getLoadFlag((TTATAdapter) obj);
        }
        return 0;
    }

    public static Map getServerParams(Object obj) {
        if (CallbackFieldGate.gateValue() > 0) {
            return ((TTATAdapter$1) obj).serverParams;
        }
        return null;
    }

    public static Context getContext(Object obj) {
        if (InitStateGate.gateValue() >= 0) {
            return ((TTATAdapter$1) obj).context;
        }
        return null;
    }

    public static boolean isBiddingFlag(Object obj) {
        if (InitStateGate.gateValue() > 0) {
            return ((TTATAdapter) obj).biddingFlag;
        }
        return false;
    }
}
