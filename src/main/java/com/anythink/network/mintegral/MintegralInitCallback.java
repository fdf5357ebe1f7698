/*
 * Carries the arguments of a pending Mintegral ad load across an asynchronous SDK initialization.
 * The constructor stores the adapter, context, parameter map, unit id and a boolean flag.
 * onSuccess gathers these back, reads the adapter's adType, calls MintegralATAdapter.prepare, and
 * passes everything to the adapter's load entry point, while onFail forwards the failure message
 * to the adapter's load listener. Each static accessor acts only when a particular helper value
 * has a required sign and otherwise returns null, false or 0, so the values reaching the load
 * depend on those helpers.
 */
package com.anythink.network.mintegral;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

final class MintegralInitCallback implements MediationInitCallback {
    final Context context;
    final Map map;
    final String unitId;
    final boolean flag;
    final MintegralATAdapter adapter;

    MintegralInitCallback(MintegralATAdapter adapter, Context context, Map map, String unitId, boolean flag) {
        this.adapter = adapter;
        this.context = context;
        this.map = map;
        this.unitId = unitId;
        this.flag = flag;
    }

    @Override
    public final void onSuccess() {
        Context context = null;
        boolean flag = false;
        // Starting token; keyOf decides which case handles it.
        String state = "\u06e1\u06e6\u06e8";
        MintegralATAdapter adapter2 = null;
        String adType = null;
        String unitId = null;
        Map map = null;
        MintegralATAdapter adapter = null;
        // Each state token is mapped to a case label by BaiduSwitchHelper.keyOf
        while (true) {
            // Each case fills one local or makes one call, then sets the next token. The default
            // case returns, so a token that keyOf maps to no listed label ends onSuccess.
            switch (BaiduSwitchHelper.keyOf((Object) state)) {
                case 1747843:
                    unitId = getUnitId(this);
                    state = "\u06e8\u06e0\u06df";
                    continue;
                case 1747869:
                    context = getContext(this);
                    state = "\u06e4\u06e2\u06e2";
                    continue;
                case 1748835:
                    // adapter feeds getAdType and loadAd, while adapter2 below, taken from the
                    // same getter, is used only for prepareAdapter.
                    adapter = getAdapter(this);
                    state = "\u06e0\u06e6\u06e3";
                    continue;
                case 1749633:
                    adapter2 = getAdapter(this);
                    state = "\u06e2\u06e2\u06e7";
                    continue;
                case 1749671:
                    // The int returned by prepareAdapter is discarded.
                    prepareAdapter(adapter2);
                    state = "\u06e7\u06e7\u06e3";
                    continue;
                case 1751588:
                    map = getMap(this);
                    state = "\u06e0\u06e5\u06e8";
                    continue;
                case 1752584:
                    flag = getFlag(this);
                    state = "\u06e2\u06e1\u06e0";
                    continue;
                case 1754627:
                    // Uses the locals as they stand when this case runs; any local whose case has
                    // not yet run is still null or false.
                    loadAd(adapter, context, map, unitId, adType, flag);
                    state = "\u06df\u06e6\u06e2";
                    continue;
                case 1755367:
                    // If adapter is null here and BaiduCounterUtil.getCount is positive, the field
                    // read in getAdType throws NullPointerException.
                    adType = getAdType(adapter);
                    state = "\u06e5\u06e3\u06e6";
                    continue;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onFail(String i) {
        // The null test uses getListener (ToutiaoUtil gate) and the report uses getLoaderListener
        // (AdxUtil gate). Both resolve MintegralATAdapter.getLoadListener on the same adapter.
        ATCustomLoadListener loaderListener = getListener(getAdapter(this));
        if (loaderListener != null) {
            notifyLoadError(getLoaderListener(getAdapter(this)), KsHelper.getErrorCode(), i);
        }
    }

    public static MintegralATAdapter getAdapter(Object instance) {
        int value = FormatValidator.getValue();
        if (value < 0) {
            return ((MintegralInitCallback) instance).adapter;
        }
        return null;
    }

    /**
     * Unlike most getters, this one accepts zero: an AdxHelper value of 0 or less returns the
     * context.
     */
    public static Context getContext(Object instance) {
        int value = AdxHelper.getValue();
        if (value <= 0) {
            return ((MintegralInitCallback) instance).context;
        }
        return null;
    }

    public static Map getMap(Object instance) {
        int value = CsjHelper.getValue();
        if (value > 0) {
            return ((MintegralInitCallback) instance).map;
        }
        return null;
    }

    /**
     * Returns 0 without calling prepare when AdErrorCodes.getCode is zero or more.
     */
    public static int prepareAdapter(Object instance) {
        int value = AdErrorCodes.getCode();
        if (value < 0) {
            return MintegralATAdapter.prepare((MintegralATAdapter) instance);
        }
        return 0;
    }

    /**
     * Shares AdxHelper with getContext but needs a strictly negative value. For the same value, -1
     * returns both context and unitId, 0 returns only context, and 1 returns neither.
     */
    public static String getUnitId(Object instance) {
        int value = AdxHelper.getValue();
        if (value < 0) {
            return ((MintegralInitCallback) instance).unitId;
        }
        return null;
    }

    /**
     * Returns false rather than the stored flag when BaiduCounterUtil.getCount is zero or less.
     * getAdType tests the same count the same way, while notifyLoadError also accepts zero.
     */
    public static boolean getFlag(Object instance) {
        int value = BaiduCounterUtil.getCount();
        if (value > 0) {
            return ((MintegralInitCallback) instance).flag;
        }
        return false;
    }

    public static String getAdType(Object instance) {
        int value = BaiduCounterUtil.getCount();
        if (value > 0) {
            return ((MintegralATAdapter) instance).adType;
        }
        return null;
    }

    public static ATCustomLoadListener getLoaderListener(Object instance) {
        int value = AdxUtil.getValue();
        if (value < 0) {
            return MintegralATAdapter.getLoadListener((MintegralATAdapter) instance);
        }
        return null;
    }

    public static ATCustomLoadListener getListener(Object instance) {
        int value = ToutiaoUtil.getValue();
        if (value >= 0) {
            return MintegralATAdapter.getLoadListener((MintegralATAdapter) instance);
        }
        return null;
    }

    public static void notifyLoadError(Object instance, Object unitId, Object errorMsg) {
        int value = BaiduCounterUtil.getCount();
        if (value >= 0) {
            ((ATCustomLoadListener) instance).onAdLoadError((String) unitId, (String) errorMsg);
        }
    }

    /**
     * Forwards all six values to MintegralATAdapter.access$7500, casting context, map, unitId and
     * adType, only when SigmobUtil.getValue is negative.
     */
    public static void loadAd(Object instance, Object context, Object map, Object unitId, Object adType, boolean flag) {
        int value = SigmobUtil.getValue();
        if (value < 0) {
            MintegralATAdapter.access$7500((MintegralATAdapter) instance, (Context) context, (Map) map,
                    (String) unitId, (String) adType, flag);
        }
    }
}
