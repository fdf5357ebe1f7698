/*
 * Bridges a mediation SDK's initialization result back into a Mintegral banner adapter. The
 * constructor captures the adapter, context and parameter map. onSuccess reads them back through
 * static accessors and hands them to the adapter's load entry point, while onFail reports the
 * failure text to the adapter's load listener. Each accessor acts only when a helper's getValue
 * result has a required sign, and otherwise yields null or does nothing, so what each call does
 * depends on those helpers.
 */
package com.anythink.network.mintegral;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;

import java.util.Map;

final class MintegralBannerInitCallback implements MediationInitCallback {
    final MintegralATBannerAdapter adapter;
    final Context context;
    final Map map;

    MintegralBannerInitCallback(MintegralATBannerAdapter adapter2, Context context2, Map map2) {
        this.adapter = adapter2;
        this.context = context2;
        this.map = map2;
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onSuccess() {
        Map map2 = null;
        // Starting token; which case handles it depends on how BaiduSwitchHelper.keyOf maps the
        // string.
        String state = "\u06e0\u06e3\u06e1";
        Context context2 = null;
        MintegralATBannerAdapter adapter2 = null;
        // Each state token is mapped to a case label by BaiduSwitchHelper.keyOf
        while (true) {
            // Each case stores one captured value or performs the load, then sets the next token;
            // the loop ends only through the case that returns.
            switch (BaiduSwitchHelper.keyOf((Object) state)) {
                case 1748892:
                    // Passes whatever earlier cases stored. A local whose case has not run, or
                    // whose getter failed its helper test, is still null here.
                    loadAd(adapter2, context2, map2);
                    state = "\u06e8\u06e0\u06e4";
                    continue;
                case 1750690:
                    map2 = getMap(this);
                    state = "\u06e1\u06e8\u06e3";
                    continue;
                case 1754662:
                    context2 = getContext(this);
                    state = "\u06e3\u06e4\u06e3";
                    continue;
                case 1755372:
                    return;
                default:
                    adapter2 = getAdapter(this);
                    state = "\u06e7\u06e8\u06e7";
                    continue;
            }
        }
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onFail(String str) {
        // The null test uses getLoaderListener (GdtListUtil gate) and the report uses getListener
        // (OnlineApiHelper gate). Both resolve MintegralATBannerAdapter.getLoadListener on the
        // same adapter.
        ATCustomLoadListener loaderListener = getLoaderListener(getAdapter(this));
        if (loaderListener != null) {
            // The error code comes from KsHelper.getErrorCode and the message is the init failure
            // text received.
            notifyLoadError(getListener(getAdapter(this)), KsHelper.getErrorCode(), str);
        }
    }

    /**
     * Returns the adapter field only for a negative BaiduImpressionUtil value: -1 gives the field
     * and 0 gives null. The other getters follow this pattern with their own helper and sign test.
     */
    public static MintegralATBannerAdapter getAdapter(Object instance) {
        int value = BaiduImpressionUtil.getValue();
        if (value < 0) {
            return ((MintegralBannerInitCallback) instance).adapter;
        }
        return null;
    }

    public static Context getContext(Object instance) {
        int value = KuaishouHelper.getValue();
        if (value > 0) {
            return ((MintegralBannerInitCallback) instance).context;
        }
        return null;
    }

    public static Map getMap(Object instance) {
        int value = DirectlyHelper.getValue();
        if (value > 0) {
            return ((MintegralBannerInitCallback) instance).map;
        }
        return null;
    }

    /**
     * Takes an adapter rather than this callback, and fetches its load listener when
     * GdtListUtil.getValue is zero or more.
     */
    public static ATCustomLoadListener getLoaderListener(Object instance) {
        int value = GdtListUtil.getValue();
        if (value >= 0) {
            return MintegralATBannerAdapter.getLoadListener((MintegralATBannerAdapter) instance);
        }
        return null;
    }

    public static ATCustomLoadListener getListener(Object instance) {
        int value = OnlineApiHelper.getValue();
        if (value > 0) {
            return MintegralATBannerAdapter.getLoadListener((MintegralATBannerAdapter) instance);
        }
        return null;
    }

    /**
     * Runs only for a negative SigmobUtil value; the arguments are cast to ATCustomLoadListener
     * and String, so other types throw ClassCastException.
     */
    public static void notifyLoadError(Object instance, Object unitId, Object errorMsg) {
        int value = SigmobUtil.getValue();
        if (value < 0) {
            ((ATCustomLoadListener) instance).onAdLoadError((String) unitId, (String) errorMsg);
        }
    }

    /**
     * Forwards to MintegralATBannerAdapter.access$7500 only when OnlineApiHelper.getValue is zero
     * or more.
     */
    public static void loadAd(Object instance, Object context2, Object map2) {
        int value = OnlineApiHelper.getValue();
        if (value >= 0) {
            MintegralATBannerAdapter.access$7500((MintegralATBannerAdapter) instance, (Context) context2, (Map) map2);
        }
    }
}
