/*
 * Receives express-video playback callbacks from the TTNativeExpressAd SDK and forwards start,
 * completion, progress and error events to the owning TTATNativeExpressAd. Every non-empty
 * callback fetches the ad through getAd and reports through a static helper that acts only when
 * its guard value allows. Progress updates store the duration when the ad reports none yet, then
 * record the position in seconds and report it as an int. Errors are reported as the error code in
 * text plus a message built by formatting a decoded template over the error code and a second
 * value.
 */
package com.anythink.network.toutiao;

import com.anythink.network.baidu.BaiduFlowKeys;
import com.anythink.network.baidu.impression.ImpressionGuard;
import com.anythink.network.baidu.impression.ImpressionSwitch;
import com.anythink.network.csj.CsjStrings;
import com.anythink.network.ks.KsGuard;
import com.anythink.network.kuaishou.KuaishouGuard;
import com.anythink.network.mintegral_china.MintegralGuard;
import com.anythink.network.sigmob.SigmobStrings;
import com.anythink.network.tap.TapValues;
import com.anythink.network.tap.TapGuard;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

final class VideoAdListener implements TTNativeExpressAd.ExpressVideoAdListener {

    /**
     * Ad that receives playback notifications; set in the constructor and read only through getAd.
     */
    final TTATNativeExpressAd ad;

    VideoAdListener(TTATNativeExpressAd ttatNativeExpressAd) {
        ad = ttatNativeExpressAd;
    }

    @Override
    public final void onVideoAdStartPlay() {
        notifyVideoStart(getAd(this));
    }

    @Override
    public final void onVideoAdPaused() {

    }

    @Override
    public final void onVideoAdContinuePlay() {

    }

    /**
     * Message template used by onVideoError, which passes all 41 entries to SigmobStrings.decode.
     * It is reached only through getEncodedShorts, which gives null when its guard blocks.
     */
    private static final short[] encodedShorts = new short[]{1097, 1096, 1136, 1103, 1090, 1091, 1097, 1123, 1108, 1108, 1097, 1108, 1034, 1030, 1091, 1108,
            1108, 1097, 1108, 1125, 1097, 1090, 1091, 1052, 1030, 1027, 1090, 1034, 1030, 1091, 1108,
            1108, 1097, 1108, 1131, 1109, 1089, 1052, 1030, 1027, 1109};

    @Override
    public final void onVideoError(int errorCode, int extraCode) {

        // State machine: each case names the next state by its key string.
        String cs = "\u06e3\u06e8\u06e3";
        String t1 = null;
        String t2 = null;
        String t3 = null;

        short[] varArray = null;

        TTATNativeExpressAd ps = null;
        Integer oi = null;

        Object[] va0 = null;

        String s = null;
        while (true) {
            // Dispatches on the code for the current state string, and the 1751741 case is the
            // only exit. Between them, the states fill t1 with the error code as text and va0 with
            // the boxed error code and a second value s. They also set t3 to the decoded template
            // and t2 to t3 formatted over va0. Last, ps, t1 and t2 are reported through
            // notifyVideoPlayFail.
            switch (BaiduFlowKeys.stateCode((Object) cs)) {
                case 1746904:
                    t1 = CsjStrings.intToString(errorCode);
                    cs = "\u06e5\u06e1\u06e7";
                    continue;
                case 1751741:
                    return;
                case 1749851:
                    oi = TapValues.boxInt(errorCode);
                    cs = "\u06e8\u06e1\u06e5";
                    continue;
                case 1753513:
                    // Reads the array fetched in the getEncodedShorts state, so that state has to
                    // run first.
                    t3 = SigmobStrings.decode(varArray, 0, 41, 1062);
                    cs = "\u06e6\u06e7\u06e0";
                    continue;
                case 1750817:
                    va0 = new Object[2];
                    cs = "\u06e2\u06e8\u06e1";
                    continue;
                case 1755336:
                    varArray = getEncodedShorts();
                    cs = "\u06e6\u06e2\u06e5";
                    continue;
                case 1750814:
                    // s is set here from errorMessage and in the default branch from the extraCode
                    // text. va0[1] receives whichever of the two was assigned last before the
                    // 1753480 case.
                    s = errorMessage();
                    cs = "\u06e3\u06e8\u06e6";
                    continue;
                case 1753480:
                    va0[1] = s;
                    cs = "\u06e8\u06df\u06df";
                    continue;
                case 1755437:
                    ps = getAd(this);
                    cs = "\u06df\u06e6\u06df";
                    continue;
                case 1755404:
                    va0[0] = oi;
                    cs = "\u06e1\u06e1";
                    continue;
                case 1752523:
                    // t2 is also assigned from the formatted template in the 1753663 case. The
                    // value passed to notifyVideoPlayFail is whichever assignment ran last.
                    t2 = CsjStrings.intToString(extraCode);
                    cs = "\u06e8\u06e2\u06e3";
                    continue;
                case 1753663:
                    t2 = SigmobStrings.format(t3, va0);
                    cs = "\u06e8\u06e2\u06e7";
                    continue;
                case 1755433:
                    notifyVideoPlayFail(ps, t1, t2);
                    cs = "\u06e4\u06e7\u06e0";
                    continue;
                default:
                    s = CsjStrings.intToString(extraCode);
                    cs = "\u06e6\u06e1\u06e3";
                    continue;
            }
        }
    }


    @Override
    public final void onVideoAdComplete() {
        notifyVideoEnd(getAd(this));
    }


    @Override
    public final void onClickRetry() {

    }

    @Override
    public final void onVideoLoad() {

    }

    @Override
    public final void onProgressUpdate(long current, long duration) {
        // A stored duration of 0 means none is set yet. The SDK value is divided by 1000.0, so
        // 15000 becomes 15.0. readVideoDuration also gives 0.0 when its guard blocks, and in that
        // case the duration is set again on every update.
        if (readVideoDuration(getAd(this)) == 0) {
            setDuration(getAd(this), duration / 1000.0);
        }

        getAd(this).videoProgress = current / 1000.0;
        TTATNativeExpressAd t = getAd(this);
        // The position is read back through getVideoProgress, which gives 0.0 when its guard
        // blocks. It is then truncated to an int, so a current of 12700 stores 12.7 and reports
        // 12.
        notifyPlayProgress(t, (int) getVideoProgress(t));
    }


    // Each helper below acts only when its guard value allows it; otherwise it returns a default.
    public static void notifyVideoStart(Object ad) {
        if (TapGuard.tapFlag() < 0) {
            ((TTATNativeExpressAd) ad).notifyAdVideoStart();
        }

    }


    /**
     * Gives null when the guard value is positive. If this state supplies s, va0[1] is then null.
     */
    public static String errorMessage() {
        if (KsGuard.ksFlag() <= 0) {
            return TTATNativeExpressAd.getErrorMessage();
        }
        return null;
    }

    public static void notifyVideoEnd(Object ad) {
        if (MintegralGuard.mintegralFlag() < 0) {
            ((TTATNativeExpressAd) ad).notifyAdVideoEnd();
        }

    }

    /**
     * Gives null unless the guard value is negative. Each non-empty callback in this class gets
     * its ad through here.
     */
    public static TTATNativeExpressAd getAd(Object ad) {
        if (ImpressionGuard.guardFlag() < 0) {
            return ((VideoAdListener) ad).ad;
        }
        return null;
    }

    public static void notifyPlayProgress(Object ad, int progress) {
        if (ToutiaoGuard.toutiaoFlag() > 0) {
            ((TTATNativeExpressAd) ad).notifyAdVideoPlayProgress(progress);
        }
    }

    public static short[] getEncodedShorts() {
        if (ImpressionSwitch.switchFlag() > 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * Casts both values to String, matching the t1 and t2 text that onVideoError builds.
     */
    public static void notifyVideoPlayFail(Object ad, Object code, Object msg) {
        if (BaiduFlowKeys.baiduFlag() >= 0) {
            ((TTATNativeExpressAd) ad).notifyAdVideoVideoPlayFail((String) code, (String) msg);
        }

    }

    public static void setDuration(Object ad, double duration) {
        if (KuaishouGuard.kuaishouFlag() <= 0) {
            ((TTATNativeExpressAd) ad).setVideoDuration(duration);
        }
    }

    public static double getVideoProgress(Object ad) {
        if (TapValues.valuesFlag() < 0) {
            return ((TTATNativeExpressAd) ad).videoProgress;
        }
        return 0.0;
    }

    public static double readVideoDuration(Object ad) {
        if (MintegralGuard.mintegralFlag() < 0) {
            return ((TTATNativeExpressAd) ad).getVideoDuration();
        }
        return 0.0;
    }


}
