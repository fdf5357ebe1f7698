/*
 * Starts a splash ad load on the captured TTATSplashAdapter once mediation setup succeeds, or
 * reports a load failure to that adapter. onSuccess picks between a third-party load through a new
 * TTATAdapter and the adapter's own loadATSplash, using the mixed format type. onFail and any
 * thrown error go to notifyATLoadFail. The captured adapter, context and maps are read through
 * static accessors, each returning the field only when a helper's state value passes its check,
 * and null or 0 otherwise.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;

import java.util.Map;

final class TTATSplashAdapter$1 implements MediationInitCallback {
    /**
     * Receives either the load call or the failure notice; all four fields are final and set only
     * by the constructor.
     */
    final TTATSplashAdapter adapter;
    final Context context;
    final Map localMap;
    final Map extraMap;

    TTATSplashAdapter$1(TTATSplashAdapter adapter, Context context, Map localMap, Map extraMap) {
        this.adapter = adapter;
        this.context = context;
        this.localMap = localMap;
        this.extraMap = extraMap;
    }

    @Override
    public final void onSuccess() {
        try {
            // A failed state check also makes getMixedFormatType return 0, so this path is taken
            // then too: for example, a mixed state of 3 is not negative, so the result is 0.
            if (getMixedFormatType(getAdapter(this)) == 0) {
                invokeThirdPartyLoad(getAdapter(this), new TTATAdapter(), getContext(this), getLocalMap(this), getExtraMap(this));
                return;
            }
            // A non-zero type has the adapter load the splash itself.
            loadThirdParty(getAdapter(this), getContext(this), getLocalMap(this), getExtraMap(this));
        } catch (Throwable e) {
            notifyLoadFail(getAdapter(this), KsHelper.getErrorMessage(), AdErrorCodes.getErrorCode(e));
        }
    }

    @Override
    public final void onFail(String errorMsg) {
        TTATSplashAdapter adapter = null;
        String errorCode = null;
        // The start step, whose meaning is given only by BaiduSwitchHelper.getStep.
        String step = "\u06e4\u06e3\u06e8";

        // The next step is picked from the current step string.
        label0: for (; ; ) {
            // Case 1751625 reads the adapter, the default reads the error code, 1755499 reports
            // the failure and 1753509 ends the loop. getStep on each new string decides which case
            // comes next.
            switch (BaiduSwitchHelper.getStep(step)) {
                case 1753509:
                    break label0;
                case 1751625:
                    adapter = getAdapter(this);
                    step = "\u06e1\u06e8\u06e2";
                    continue;
                case 1755499:
                    // The errorMsg from the callback goes in as the message, with the KsHelper
                    // value as the code.
                    notifyLoadFail(adapter, errorCode, errorMsg);
                    step = "\u06e6\u06e2\u06e1";
                    continue;
                default:
                    errorCode = KsHelper.getErrorMessage();
                    step = "\u06e8\u06e4\u06e7";
            }
        }
    }

    // The helpers below only act when their state check passes.
    public static void invokeThirdPartyLoad(Object instance, Object baseAdapter, Object context, Object localMap, Object extraMap) {
        int i = KsHelper.getInitState();
        label0:
        for (int j = 1616; ; j ^= 1633) {
            switch (j) {
                case 14:
                    break label0;

                case 49:
                    if (i < 0) {
                        j = 1709;
                    } else {
                        break label0;
                    }
                    break;

                case 204:
                    ((TTATSplashAdapter) instance).thirdPartyLoad((ATBaseAdAdapter) baseAdapter, (Context) context, (Map) localMap, (Map) extraMap);
                    break label0;
            }
        }

    }

    public static Map getExtraMap(Object instance) {
        // The XOR comes first here, so j starts at 49: i <= 0 leads on to 204 and returns the
        // field, while a positive i returns null.
        int i = AdxUtil.getExtraState();
        int j = 1616;
        Map local = null;
        for (; ; ) {
            j ^= 1633;
            switch (j) {
                case 14:
                    return local;

                case 49:
                    if (i <= 0) {
                        j = 1709;
                    } else {
                        return local;
                    }
                    break;

                case 204:
                    local = ((TTATSplashAdapter$1) instance).extraMap;
                    return local;
            }
        }
    }

    public static void loadThirdParty(Object instance, Object context, Object localMap, Object extraMap) {
        // Uses the same sequence as invokeThirdPartyLoad, so loadATSplash runs only when the load
        // state is negative.
        int i = BiddingUtils.getLoadState();
        label0:
        for (int j = 1616; ; j ^= 1633) {
            switch (j) {
                case 14:
                    break label0;

                case 49:
                    if (i < 0) {
                        j = 1709;
                    } else {
                        break label0;
                    }
                    break;

                case 204:
                    ((TTATSplashAdapter) instance).loadATSplash((Context) context, (Map) localMap, (Map) extraMap);
                    break label0;
            }
        }

    }

    public static Context getContext(Object instance) {
        // Returns the context only for a negative flag, so a flag of zero gives null. getLocalMap
        // accepts zero from the same flag.
        int i = BaiduImpressionUtil.getFlag();
        int j = 1616;
        Context local = null;
        for (; ; ) {
            j ^= 1633;
            switch (j) {
                case 14:
                    return local;

                case 49:
                    if (i < 0) {
                        j = 1709;
                    } else {
                        return local;
                    }
                    break;

                case 204:
                    local = ((TTATSplashAdapter$1) instance).context;
                    return local;
            }
        }
    }

    public static Map getLocalMap(Object instance) {
        int i = BaiduImpressionUtil.getFlag();
        int j = 1616;
        Map local = null;
        for (; ; ) {
            j ^= 1633;
            switch (j) {
                case 14:
                    return local;

                case 49:
                    if (i <= 0) {
                        j = 1709;
                    } else {
                        return local;
                    }
                    break;

                case 204:
                    local = ((TTATSplashAdapter$1) instance).localMap;
                    return local;
            }
        }
    }

    public static TTATSplashAdapter getAdapter(Object instance) {
        // The test is the other way round here: a state of 0 or more yields the adapter, and a
        // negative state yields null.
        int i = BaiduSwitchHelper.getAdapterState();
        int j = 1616;
        TTATSplashAdapter local = null;
        for (; ; ) {
            j ^= 1633;
            switch (j) {
                case 14:
                    return local;

                case 49:
                    if (i >= 0) {
                        j = 1709;
                    } else {
                        return local;
                    }
                    break;

                case 204:
                    local = ((TTATSplashAdapter$1) instance).adapter;
                    return local;
            }
        }
    }

    public static int getMixedFormatType(Object instance) {
        // A negative state reads getMixedFormatAdType; any other state returns 0.
        int i = GdtHelper.getMixedState();
        int j = 1616;
        int k = 0;
        for (; ; ) {
            j ^= 1633;
            switch (j) {
                case 14:
                    return k;

                case 49:
                    if (i < 0) {
                        j = 1709;
                    } else {
                        return k;
                    }
                    break;

                case 204:
                    k = ((TTATSplashAdapter) instance).getMixedFormatAdType();
                    return k;
            }
        }
    }

    public static void notifyLoadFail(Object instance, Object errorCode, Object errorMsg) {
        // Forwards only when the notify state is 0 or less; the casts need both arguments to be
        // Strings or null.
        int i = AdxHelper.getNotifyState();
        label0:
        for (int j = 1616; ; j ^= 1633) {
            switch (j) {
                case 14:
                    break label0;

                case 49:
                    if (i <= 0) {
                        j = 1709;
                    } else {
                        break label0;
                    }
                    break;

                case 204:
                    ((TTATSplashAdapter) instance).notifyATLoadFail((String) errorCode, (String) errorMsg);
                    break label0;
            }
        }

    }
}
