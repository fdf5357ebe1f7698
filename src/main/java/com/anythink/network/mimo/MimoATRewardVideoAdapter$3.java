/*
 * Reacts to a MediationInitCallback result for one MimoATRewardVideoAdapter. On success it starts
 * the adapter's reward-video load, and on failure it reports a load error with KsHelper's default
 * error code. If the load throws, the error message is a fixed text built from STRING_DATA by
 * FormatValidator.decodeText, followed by the thrown error's text. Every access to the adapter,
 * its listener and the table goes through static helpers gated on values from other helper
 * classes.
 */
package com.anythink.network.mimo;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;

final class MimoATRewardVideoAdapter$3 implements MediationInitCallback {
    /**
     * Fixed 42-entry table that onSuccess reads in two ranges, with argument pairs (0, 17) and
     * (17, 25); the two pairs add up to exactly the 42 entries.
     */
    private static final short[] STRING_DATA;
    /**
     * Adapter to load and report to; the constructor assigns it once.
     */
    final MimoATRewardVideoAdapter adapter;

    static {
        // A static initializer fills the table before any callback can run, and its length of 42
        // matches the ranges onSuccess reads.
        short[] data = new short[42];
        data[0] = (short) 1029;
        data[1] = (short) 1026;
        data[2] = (short) 1029;
        data[3] = (short) 1048;
        data[4] = (short) 1087;
        data[5] = (short) 1064;
        data[6] = (short) 1063;
        data[7] = (short) 1100;
        data[8] = (short) 1027;
        data[9] = (short) 1026;
        data[10] = (short) 1087;
        data[11] = (short) 1049;
        data[12] = (short) 1039;
        data[13] = (short) 1039;
        data[14] = (short) 1033;
        data[15] = (short) 1055;
        data[16] = (short) 1055;
        data[17] = (short) 1103;
        data[18] = (short) 1131;
        data[19] = (short) 1135;
        data[20] = (short) 1133;
        data[21] = (short) 1080;
        data[22] = (short) 1058;
        data[23] = (short) 1137;
        data[24] = (short) 1142;
        data[25] = (short) 1123;
        data[26] = (short) 1136;
        data[27] = (short) 1142;
        data[28] = (short) 1102;
        data[29] = (short) 1133;
        data[30] = (short) 1123;
        data[31] = (short) 1126;
        data[32] = (short) 1091;
        data[33] = (short) 1126;
        data[34] = (short) 1058;
        data[35] = (short) 1127;
        data[36] = (short) 1136;
        data[37] = (short) 1136;
        data[38] = (short) 1133;
        data[39] = (short) 1136;
        data[40] = (short) 1070;
        data[41] = (short) 1058;
        STRING_DATA = data;
    }

    MimoATRewardVideoAdapter$3(MimoATRewardVideoAdapter mimoATRewardVideoAdapter) {
        this.adapter = mimoATRewardVideoAdapter;
    }

    // Each helper below only does its work when the guard value from the helper class matches;
    // otherwise it returns the default value.
    public static void runAdapterInit(Object adapter) {
        int code = GdtHelper.getCode();
        // Any Throwable from loadRewardVideo propagates out of this helper to the catch in
        // onSuccess.
        if (code < 0) {
            ((MimoATRewardVideoAdapter) adapter).loadRewardVideo();
        }
    }

    public static MimoATRewardVideoAdapter getAdapter(Object callback) {
        int counter = BaiduCounterUtil.getCounter();
        if (counter > 0) {
            return ((MimoATRewardVideoAdapter$3) callback).adapter;
        }
        return null;
    }

    public static String readAdapterString(Object adapter) {
        int counter = BaiduCounterUtil.getCounter();
        if (counter > 0) {
            return MimoATRewardVideoAdapter.readString((MimoATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getListener(Object adapter) {
        int count = BiddingUtils.getCount();
        if (count <= 0) {
            return MimoATRewardVideoAdapter.getCustomLoadListener((MimoATRewardVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns the shared array itself rather than a copy, so callers must not change its entries.
     */
    public static short[] getStringData() {
        int code = GdtHelper.getCode();
        if (code <= 0) {
            return STRING_DATA;
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object adapter) {
        int code = GdtHelper.getCode();
        if (code <= 0) {
            return MimoATRewardVideoAdapter.getCustomLoadListener((MimoATRewardVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Both values are cast to String, so the code from KsHelper.getDefaultErrorCode must be a
     * String, or the cast throws ClassCastException.
     */
    public static void notifyLoadError(Object listener, Object errorCode, Object errorMsg) {
        int version = SigmobUtil.getVersion();
        if (version < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMsg);
        }
    }

    public static ATCustomLoadListener getFailListener(Object adapter) {
        int failCount = AdLoadFailHelper.getFailCount();
        if (failCount >= 0) {
            return MimoATRewardVideoAdapter.getCustomLoadListener((MimoATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getFallbackListener(Object adapter) {
        int failCount = AdLoadFailHelper.getFailCount();
        if (failCount >= 0) {
            return MimoATRewardVideoAdapter.getCustomLoadListener((MimoATRewardVideoAdapter) adapter);
        }
        return null;
    }

    @Override
    public final void onFail(String errorMsg) {
        // Checks one listener getter but reports through another; both pass the same adapter to
        // getCustomLoadListener.
        if (getFallbackListener(getAdapter(this)) != null) {
            notifyLoadError(getErrorListener(getAdapter(this)), KsHelper.getDefaultErrorCode(), errorMsg);
        }
    }

    @Override
    public final void onSuccess() {
        readAdapterString(getAdapter(this));
        GdtHelper.decodeChars(getStringData(), 0, 17, 1132);
        try {
            // The load runs inside the try so that anything loadRewardVideo throws, including
            // Errors, turns into a load error instead of escaping into the SDK's init callback.
            runAdapterInit(getAdapter(this));
        } catch (Throwable e) {
            // The Throwable is logged before anything else. It is reported only if a listener is
            // available, so without one the failure ends here.
            BaiduCounterUtil.printError(e);
            if (getListener(getAdapter(this)) != null) {
                ATCustomLoadListener failListener = getFailListener(getAdapter(this));
                // Builds the message from a fixed prefix taken from STRING_DATA entries 17 to 41,
                // then appends the text that AdErrorCodes.messageOf gives for the thrown error.
                String message = CsjUtil.asString(CsjHelper.appendText(new StringBuilder(FormatValidator.decodeText(getStringData(),
                        17, 25, 1026)), AdErrorCodes.messageOf(e)));
                // Uses the same default error code as onFail, so an init failure and a load
                // failure share a code and differ only in their message.
                notifyLoadError(failListener, KsHelper.getDefaultErrorCode(), message);
            }
        }
    }
}
