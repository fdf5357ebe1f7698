/*
 * Connects a mediation SDK's initialization result to a Klevin splash adapter. The adapter,
 * context and two maps are captured when the object is built. On failure it reports an error to
 * the adapter's load listener. On success it hands the adapter, context and second map to the
 * adapter's load start. Static helpers read these fields or call through to the adapter, each
 * gated by a flag or count from another helper class.
 */
package com.anythink.network.klevin;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;

import java.util.Map;

final class KlevinATSplashAdapter$1 implements MediationInitCallback {

    /**
     * Source of the load listener used for error reports, and the target of the load start in
     * onSuccess.
     */
    final KlevinATSplashAdapter adapter;

    final Context context;

    final Map extras;

    /**
     * Only this map, not extras, is forwarded to the load start.
     */
    final Map loadExtras;

    KlevinATSplashAdapter$1(KlevinATSplashAdapter klevinATSplashAdapter, Context context, Map map, Map map2) {
        this.adapter = klevinATSplashAdapter;
        this.context = context;
        this.extras = map;
        this.loadExtras = map2;
    }

    // Each helper below only acts when its guard value passes; otherwise it does nothing or returns null.
    public static void notifyLoadError(Object listener, Object errorCode, Object errorMessage) {
        // The listener is cast to ATCustomLoadListener, and the error code and message are cast to
        // String before delivery.
        if (SigmobUtil.getFlag() <= 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
        }
    }

    public static ATCustomLoadListener loadListener(Object klevinATSplashAdapter) {
        if (TapHelper.getFlag() <= 0) {
            // Reads the listener through a static accessor on the adapter rather than a field
            // here.
            return KlevinATSplashAdapter.getLoadListener((KlevinATSplashAdapter) klevinATSplashAdapter);
        }
        return null;
    }

    public static ATCustomLoadListener currentListener(Object klevinATSplashAdapter) {
        if (BaiduCounterUtil.getCount() >= 0) {
            return KlevinATSplashAdapter.getLoadListener((KlevinATSplashAdapter) klevinATSplashAdapter);
        }
        return null;
    }

    public static Map loadExtrasOf(Object klevinATSplashAdapter$1) {
        if (CsjHelper.getFlag() >= 0) {
            return ((KlevinATSplashAdapter$1) klevinATSplashAdapter$1).loadExtras;
        }
        return null;
    }

    public static void startLoad(Object klevinATSplashAdapter, Object context, Object map) {
        // This gate is the reverse of the others: the load starts only when the BiddingUtils flag
        // is negative.
        if (BiddingUtils.getFlag() < 0) {
            KlevinATSplashAdapter.callStartLoad((KlevinATSplashAdapter) klevinATSplashAdapter, (Context) context, (Map) map);
        }
    }

    public static KlevinATSplashAdapter adapterOf(Object klevinATSplashAdapter$1) {
        if (OnlineApiHelper.getFlag() >= 0) {
            return ((KlevinATSplashAdapter$1) klevinATSplashAdapter$1).adapter;
        }
        return null;
    }

    public static Context contextOf(Object klevinATSplashAdapter$1) {
        if (CsjHelper.getFlag() >= 0) {
            return ((KlevinATSplashAdapter$1) klevinATSplashAdapter$1).context;
        }
        return null;
    }

    @Override
    public final void onFail(String s) {
        // The null check goes through currentListener, gated by BaiduCounterUtil. The report goes
        // through loadListener, gated by TapHelper. Both read the same adapter listener. The error
        // code comes from KsHelper and the message is the failure text.
        ATCustomLoadListener aTCustomLoadListener = currentListener(adapterOf(this));
        if (aTCustomLoadListener != null) {
            notifyLoadError(loadListener(adapterOf(this)), KsHelper.getErrorCode(), s);
        }
    }

    @Override
    public final void onSuccess() {
        // The next step is picked from the state string until the load has been started.
        String s = "\u06e0\u06e4\u06e2";
        KlevinATSplashAdapter klevinATSplashAdapter = null;
        Context context = null;
        Map map = null;
        // Each case reads one captured value or starts the load, then sets the next state string.
        // The loop ends only through the returning case, and any unmatched state takes the default
        // branch, which reads the context.
        while (true) {
            switch (BaiduSwitchHelper.stateOf((Object) s)) {
                case 56542:
                    map = loadExtrasOf(this);
                    s = "\u06e1\u06e6\u06e2";
                    break;
                case 1747806:
                    klevinATSplashAdapter = adapterOf(this);
                    s = "\u06e6\u06e3\u06e7";
                    break;
                case 1748829:
                    // Arguments are whatever earlier steps stored; a step not yet run leaves its
                    // variable null.
                    startLoad(klevinATSplashAdapter, context, map);
                    s = "\u06e7\u06e1\u06df";
                    break;
                case 1754437:
                    return;
                default:
                    context = contextOf(this);
                    s = "\u06e7\u06e5";
                    break;
            }
        }
    }
}
