/*
 * Handles the outcome of a mediation SDK initialisation for a splash adapter, using the adapter
 * and two maps captured at construction. On success it either starts the adapter or first ensures
 * a keyed entry exists in the first map and then runs the adapter's third-party load. On failure
 * it reports a load failure with an error code from KsHelper and the SDK's message. Every field
 * read and adapter call goes through a static helper that acts only when a helper's guard value
 * falls in a set range, and otherwise returns null or 0 or does nothing.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;

import java.util.Map;

final class KSATSplashAdapter$1 implements MediationInitCallback {
    /**
     * Eleven values decoded in onSuccess, whose length argument of 11 covers the whole array.
     */
    private static final short[] SHORT_DATA = {399, 400, 413, 412, 406, 422, 394, 406, 396, 407, 413};
    final KSATSplashAdapter adapter;
    final Map mapA;
    final Map mapB;

    /**
     * Returns the captured adapter only when guardBaiduImpression gives zero or less, otherwise
     * null, so callers may pass null onward.
     */
    public static KSATSplashAdapter getAdapter(Object self) {
        int switchValue = BaiduImpressionUtil.guardBaiduImpression();
        if (switchValue <= 0) {
            return ((KSATSplashAdapter$1) self).adapter;
        }
        return null;
    }

    /**
     * Reads the context field from an adapter, not from this callback, and yields it only for a
     * negative guard value.
     */
    public static Context getContext(Object self) {
        int switchValue = TapHelper.guardTapHelper();
        if (switchValue < 0) {
            return ((KSATSplashAdapter) self).context;
        }
        return null;
    }

    public static Map getMapA(Object self) {
        int switchValue = BaiduImpressionUtil.guardBaiduImpression();
        if (switchValue < 0) {
            return ((KSATSplashAdapter$1) self).mapA;
        }
        return null;
    }

    public static Map getMapB(Object self) {
        int switchValue = BaiduImpressionUtil.guardBaiduImpression();
        if (switchValue < 0) {
            return ((KSATSplashAdapter$1) self).mapB;
        }
        return null;
    }

    /**
     * Forwards the arguments to thirdPartyLoad after casting them; a non-negative guard value
     * skips the call entirely.
     */
    public static void callThirdPartyLoad(Object self, Object self1, Object context, Object extendMapA, Object extendMapB) {
        int switchValue = GdtHelper.guardGdtHelper();
        if (switchValue < 0) {
            ((KSATSplashAdapter) self).thirdPartyLoad((ATBaseAdAdapter) self1, (Context) context, (Map) extendMapA, (Map) extendMapB);
        }
    }

    /**
     * Returns 0 for a negative guard value, which onSuccess treats the same as a real type of 0
     * and so takes the third-party load branch.
     */
    public static int getMixedFormatAdTypeOf(Object self) {
        int switchValue = BaiduCounterUtil.guardBaiduCounter();
        if (switchValue >= 0) {
            return ((KSATSplashAdapter) self).getMixedFormatAdType();
        }
        return 0;
    }

    public static short[] getShortData() {
        int switchValue = GdtListUtil.guardGdtListUtil();
        if (switchValue >= 0) {
            return SHORT_DATA;
        }
        return null;
    }

    /**
     * Acts only for a strictly positive guard value, unlike the other helpers that accept zero.
     */
    public static void callNotifyLoadFail(Object self, Object errorCode, Object errorMessage) {
        int switchValue = GdtListUtil.guardGdtListUtil();
        if (switchValue > 0) {
            ((KSATSplashAdapter) self).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }
    }

    public static void callStart(Object self) {
        int switchValue = BaiduCounterUtil.guardBaiduCounter();
        if (switchValue >= 0) {
            ((KSATSplashAdapter) self).start();
        }
    }

    /**
     * Keeps the adapter and both maps so the later callback can read them through the static
     * helpers.
     */
    KSATSplashAdapter$1(KSATSplashAdapter adapter, Map extendMapA, Map extendMapB) {
        this.adapter = adapter;
        mapA = extendMapA;
        mapB = extendMapB;
    }

    @Override
    public final void onFail(String errorMsg) {
        String key = null;
        KSATSplashAdapter e = null;

        // steps are chosen by the state strings below
        String _switch;
        // Each case sets the next state string, and any state that resolveCase maps outside the
        // three cases ends the method, so the order of fetching the adapter, fetching the code and
        // notifying follows the chain of strings.
        for (_switch = "\u06e6\u06e3\u06e3"; ; ) {
            switch (BaiduSwitchHelper.resolveCase(_switch)) {
                case 1747927:
                    callNotifyLoadFail(e, key, errorMsg);
                    _switch = "\u06e2\u06e4\u06e5";
                    break;
                case 1753542:
                    e = getAdapter(this);
                    _switch = "\u06e7\u06e7\u06e6";
                    break;
                case 1754630:
                    key = KsHelper.getErrorCode();
                    _switch = "\u06e0\u06e8\u06df";
                    break;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onSuccess() {
        // A type of 0 selects the load path, while any other value starts the adapter directly.
        if (getMixedFormatAdTypeOf(getAdapter(this)) == 0) {
            Map map = getMapA(this);
            // Builds the key from all eleven stored values using the offset 0 and the value 505.
            String key = AdErrorCodes.decodeText(getShortData(), 0, 11, 505);
            // fills in a default value when the key is missing
            if (!DirectlyHelper.hasKey(map, key)) {
                AdLoadFailHelper.notifyLoadFail(getMapA(this), key, FormatValidator.formatValue(0));
            }
            // Passes a new KSATAdapter together with the adapter's context and both captured maps,
            // so the first map already holds the key when loading begins.
            callThirdPartyLoad(getAdapter(this), new KSATAdapter(), getContext(getAdapter(this)), getMapA(this), getMapB(this));
            return;
        }
        callStart(getAdapter(this));
    }
}
