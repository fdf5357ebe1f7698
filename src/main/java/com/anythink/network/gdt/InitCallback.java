/*
 * Receives the mediation SDK's initialization result for an interstitial adapter and then either
 * starts a load or reports failure. The constructor captures the adapter, context and both extras
 * maps, and onSuccess reads them back through static helpers. onSuccess picks the load route from
 * the adapter's mixed-format type. onFail fetches an error code and hands it, with the SDK
 * message, to the adapter. Each helper acts only when its own guard value meets a threshold, and
 * otherwise returns null or 0, or does nothing.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxFlowCheck;
import com.anythink.network.adx.AdxFlowGate;
import com.anythink.network.adx.AdxFlowGuard;
import com.anythink.network.baidu.BaiduStateKeys;
import com.anythink.network.baidu.impression.ImpressionFlowCheck;
import com.anythink.network.csj.CsjFlowGuard;
import com.anythink.network.ks.KsFlowGuard;
import com.anythink.network.sigmob.SigmobFlowGuard;
import com.anythink.network.tap.TapFlowGuard;

import java.util.Map;

final class InitCallback implements MediationInitCallback {
    final Context context;
    final Map localExtras;
    final GDTATInterstitialAdapter adapter;
    /**
     * The server-side and local parameter maps are passed unchanged to whichever load method
     * onSuccess picks.
     */
    final Map serverExtras;

    InitCallback(GDTATInterstitialAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        this.adapter = adapter;
        this.context = context;
        this.serverExtras = serverExtras;
        this.localExtras = localExtras;
    }

    @Override
    public final void onSuccess() {
        // Type 0 sends the load through thirdPartyLoad with a new GDTATAdapter, and any other type
        // goes through access$7500. getMixedFormatAdType also returns 0 when its guard fails,
        // which likewise selects the thirdPartyLoad route.
        if (getMixedFormatAdType(getAdapter(this)) == 0) {
            callThirdPartyLoad(getAdapter(this), new GDTATAdapter(), getContext(this), getServerExtras(this), getLocalExtras(this));
        } else {
            invokeLoad(getAdapter(this), getContext(this), getServerExtras(this), getLocalExtras(this));
        }
    }

    /* 由状态键驱动的加载失败通知流程 */
    @Override
    public final void onFail(String msg) {
        // errorCode and gdtatApi start as null and are filled by the switch steps before
        // callNotifyLoadFail reads them.
        String errorCode = null;
        String state = "\u06e3\u06e5\u06e2";
        GDTATInterstitialAdapter gdtatApi = null;
        // Each case runs one step and then moves state to another key. The loop returns at the
        // first key that matches no case, so the step order comes from the values keyOf gives each
        // state string.
        while (true) {
            switch (BaiduStateKeys.keyOf(state)) {
                case 1748798:
                    // The code passed with the failure comes from loadFailCode, not from the SDK;
                    // only the message msg comes from the SDK.
                    errorCode = KsFlowGuard.loadFailCode();
                    state = "\u06e5\u06e6\u06e1";
                    continue;
                case 1750720:
                    gdtatApi = getAdapter(this);
                    state = "\u06e1\u06e5\u06e2";
                    continue;
                case 1752672:
                    callNotifyLoadFail(gdtatApi, errorCode, msg);
                    state = "\u06e6\u06e0\u06e5";
                    continue;
                default:
                    return;
            }
        }
    }

    /* 直接请求第三方平台 */
    public static void callThirdPartyLoad(Object adapter, Object gdtAdapter, Object context, Object serverExtras, Object localExtras) {
        if (AdxFlowGuard.flowValue() < 0) {
            ((GDTATInterstitialAdapter) adapter).thirdPartyLoad((ATBaseAdAdapter) gdtAdapter, (Context) context, (Map) serverExtras, (Map) localExtras);
        }
    }

    /* 通知加载失败 */
    public static void callNotifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        if (KsFlowGuard.flowValue() <= 0) {
            ((GDTATInterstitialAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    /* 获取混合广告类型 */
    public static int getMixedFormatAdType(Object adapter) {
        if (TapFlowGuard.flowValue() <= 0) {
            return ((GDTATInterstitialAdapter) adapter).getMixedFormatAdType();
        }
        return 0;
    }

    /* 获取适配器类 */
    public static GDTATInterstitialAdapter getAdapter(Object callback) {
        // Unlike the other helpers, this one needs a strictly positive guard value before it
        // returns the adapter.
        if (AdxFlowCheck.flowValue() > 0) {
            return ((InitCallback) callback).adapter;
        }
        return null;
    }

    /* 获取环境上下文 */
    public static Context getContext(Object callback) {
        if (ImpressionFlowCheck.flowValue() > 0) {
            return ((InitCallback) callback).context;
        }
        return null;
    }

    /* 获取服务端参数集合 */
    public static Map getServerExtras(Object callback) {
        if (SigmobFlowGuard.flowValue() <= 0) {
            return ((InitCallback) callback).serverExtras;
        }
        return null;
    }

    /* 获取本地传参参数集合 */
    public static Map getLocalExtras(Object callback) {
        // The local extras are returned only for a strictly negative guard value; zero already
        // yields null.
        if (CsjFlowGuard.flowValue() < 0) {
            return ((InitCallback) callback).localExtras;
        }
        return null;
    }

    /* 触发加载 */
    public static void invokeLoad(Object adapter, Object context, Object serverExtras, Object localExtras) {
        // This route passes the same context and maps as thirdPartyLoad but no GDTATAdapter, and
        // it runs only when its guard value is negative.
        if (AdxFlowGate.flowValue() < 0) {
            GDTATInterstitialAdapter.access$7500((GDTATInterstitialAdapter) adapter, (Context) context, (Map) serverExtras, (Map) localExtras);
        }
    }
}
