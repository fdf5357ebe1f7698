/*
 * Receives the result of a mediation SDK initialization on behalf of an interstitial adapter. It
 * keeps the adapter, context and map given at construction. onFail reports a load error through
 * the adapter's listener, and onSuccess hands the context back to the adapter and starts a load
 * with the map. Every field read and call goes through a static helper that acts only when a flow
 * value from some other class passes a sign check, so any step may receive null or do nothing.
 */
package com.anythink.network.mintegral;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxFlowGuard;
import com.anythink.network.baidu.BaiduStateHash;
import com.anythink.network.baidu.BaiduStrings;
import com.anythink.network.baidu.impression.ImpressionFlowGuard;
import com.anythink.network.csj.CsjFlowGuard;
import com.anythink.network.directly.DirectlyStrings;
import com.anythink.network.gdt.GdtAdapterCalls;
import com.anythink.network.ks.KsErrorCodes;
import com.anythink.network.onlineapi.OnlineApiUtils;
import com.anythink.network.tap.TapFormatUtils;

import java.util.Map;

final class MintegralInterstitialInitCallback implements MediationInitCallback {
    final Context context;
    /**
     * Passed unchanged to GdtAdapterCalls.startLoad in onSuccess.
     */
    final Map map;
    final MintegralATInterstitialAdapter adapter;

    MintegralInterstitialInitCallback(MintegralATInterstitialAdapter adapter, Context context, Map map) {
        this.adapter = adapter;
        this.context = context;
        this.map = map;
    }

    // Each accessor below only does its work when the helper's flow value passes the check.
    public static MintegralATInterstitialAdapter getAdapter(Object paramMintegralInterstitialInitCallback) {
        int flow = OnlineApiUtils.flowValue();
        // Zero passes; a negative value yields null, which later helpers then receive as the
        // adapter.
        if (flow >= 0) {
            return ((MintegralInterstitialInitCallback) paramMintegralInterstitialInitCallback).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getListener(Object paramMintegralATInterstitialAdapter) {
        int flow = BaiduStrings.flowValue();
        // Needs a strictly positive value from BaiduStrings, whereas getAdapterListener fetches
        // the same listener under a negative value from AdxFlowGuard.
        if (flow > 0) {
            return MintegralATInterstitialAdapter.getListener((MintegralATInterstitialAdapter) paramMintegralATInterstitialAdapter);
        }
        return null;
    }

    public static Map getMap(Object paramMintegralInterstitialInitCallback) {
        int flow = ImpressionFlowGuard.flowValue();
        if (flow <= 0) {
            return ((MintegralInterstitialInitCallback) paramMintegralInterstitialInitCallback).map;
        }
        return null;
    }

    public static Context getContext(Object paramMintegralInterstitialInitCallback) {
        int flow = DirectlyStrings.flowValue();
        if (flow >= 0) {
            return ((MintegralInterstitialInitCallback) paramMintegralInterstitialInitCallback).context;
        }
        return null;
    }

    public static ATCustomLoadListener getAdapterListener(Object paramMintegralATInterstitialAdapter) {
        int flow = AdxFlowGuard.flowValue();
        if (flow < 0) {
            return MintegralATInterstitialAdapter.getListener((MintegralATInterstitialAdapter) paramMintegralATInterstitialAdapter);
        }
        return null;
    }

    public static void notifyLoadError(Object paramATCustomLoadListener, Object paramString1, Object paramString2) {
        int flow = TapFormatUtils.flowValue();
        // Calls onAdLoadError only when TapFormatUtils gives a negative value; otherwise the error
        // is dropped without notice.
        if (flow < 0) {
            ((ATCustomLoadListener) paramATCustomLoadListener).onAdLoadError((String) paramString1, (String) paramString2);
        }
    }

    public static void setAdapterContext(Object paramMintegralATInterstitialAdapter, Object paramContext) {
        int flow = CsjFlowGuard.flowValue();
        if (flow < 0) {
            // Hands the init context to the adapter when CsjFlowGuard gives a negative value.
            MintegralATInterstitialAdapter.access$8200((MintegralATInterstitialAdapter) paramMintegralATInterstitialAdapter, (Context) paramContext);
        }
    }

    @Override
    public final void onFail(String paramString) {
        // The null test uses getListener, but the error goes to the listener from
        // getAdapterListener, which has its own separate gate.
        if (getListener(getAdapter(this)) != null) {
            // KsErrorCodes.errorCode() supplies the code, and paramString is the failure message
            // passed in by the SDK.
            notifyLoadError(getAdapterListener(getAdapter(this)), KsErrorCodes.errorCode(), paramString);
        }
    }

    @Override
    public final void onSuccess() {
        Map map = null;
        // Starting state; each case sets the next state, and the loop returns only at case
        // 1747653.
        String state = "\u06e3\u06e0\u06e2";
        Context context = null;
        MintegralATInterstitialAdapter adapter = null;
        // The steps run in the order given by the hash of the state string.
        while (true) {
            switch (BaiduStateHash.stateHash(state)) {
                case 1746751:
                    // Cases 1746751 and 1750565 both fetch the adapter. The steps share only these
                    // locals, so adapter, context and map stay null unless their fetch steps run
                    // before cases 1748896 and 1746788 use them.
                    adapter = getAdapter(this);
                    state = "\u06e0\u06e1\u06df";
                    continue;
                case 1746788:
                    // Starts the adapter's load with the map kept from construction.
                    GdtAdapterCalls.startLoad(adapter, map);
                    state = "\u06e0\u06df\u06e4";
                    continue;
                case 1747653:
                    return;
                case 1747710:
                    map = getMap(this);
                    state = "\u06df\u06e2\u06e7";
                    continue;
                case 1748896:
                    setAdapterContext(adapter, context);
                    state = "\u06df\u06e1\u06e1";
                    continue;
                case 1750565:
                    adapter = getAdapter(this);
                    state = "\u06e2\u06e0\u06e6";
                    continue;
                default:
                    // Any hash not matched above fetches the context that setAdapterContext later
                    // passes on.
                    context = getContext(this);
                    state = "\u06e1\u06e8\u06e7";
                    continue;
            }
        }
    }
}
