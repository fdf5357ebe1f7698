/*
 * Listens for video playback events from the GDT native ad SDK and passes start, completion and
 * error events on to the GDTATNativeAd it wraps; the other callbacks do nothing. Each forwarding
 * callback fetches the wrapper through getAd and then calls a static notify helper. Each of these
 * steps runs only when its own guard value passes, so an event can be dropped without any sign. An
 * error is turned into two strings, its numeric code written as text and the SDK's message, before
 * it is handed on.
 */
package com.anythink.network.gdt;

import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

final class GDTATNativeAd$3 implements NativeADMediaListener {
    /**
     * The wrapper ad this listener reports to; it is set once in the constructor and is read only
     * through getAd.
     */
    final GDTATNativeAd nativeAd;

    GDTATNativeAd$3(GDTATNativeAd gDTATNativeAd) {
        this.nativeAd = gDTATNativeAd;
    }

    // Returns the outer ad only while the guard value is positive.
    public static GDTATNativeAd getAd(Object obj) {
        if (BaiduCounterUtil.controlValue() > 0) {
            return ((GDTATNativeAd$3) obj).nativeAd;
        }
        return null;
    }

    /**
     * Casts all three arguments, so callers must pass a GDTATNativeAd followed by the code text
     * and the message, in that order.
     */
    public static void notifyVideoPlayFail(Object obj, Object obj2, Object obj3) {
        if (BaiduImpressionHelper.controlValue() >= 0) {
            ((GDTATNativeAd) obj).notifyAdVideoVideoPlayFail((String) obj2, (String) obj3);
        }
    }

    /**
     * Runs the wrapper's start notification only when its guard value is zero or more.
     */
    public static void notifyVideoStart(Object obj) {
        if (OnlineApiHelper.controlValue() >= 0) {
            ((GDTATNativeAd) obj).notifyAdVideoStart();
        }
    }

    /**
     * Uses a guard from AdLoadFailHelper, unlike the other two notify helpers; the end
     * notification is skipped when that value is negative.
     */
    public static void notifyVideoEnd(Object obj) {
        if (AdLoadFailHelper.controlValue() >= 0) {
            ((GDTATNativeAd) obj).notifyAdVideoEnd();
        }
    }

    @Override
    public final void onVideoClicked() {
    }

    @Override
    public final void onVideoCompleted() {
        // Playback completion maps to the wrapper's video-end notification.
        notifyVideoEnd(getAd(this));
    }

    @Override
    public final void onVideoError(AdError adError) {
        // The locals are declared outside the loop because each case fills one of them for a later
        // case to read.
        String errorMsg = null;
        String state = "\u06e0\u06e3\u06df";
        StringBuilder appendedBuilder = null;
        int errorCode = 0;
        StringBuilder stringBuilder = null;
        GDTATNativeAd gDTATNativeAd = null;
        String message = null;
        // Steps run in the order given by the hashed state strings.
        while (true) {
            // The cases depend on each other's results: a StringBuilder is created, the error code
            // is appended and turned into the message text, the SDK message is read, the wrapper
            // is fetched, and both strings go to notifyVideoPlayFail. A state with no matching
            // case ends the method.
            switch (BaiduSwitchHelper.stateHash((Object) state)) {
                case 56537:
                    errorCode = AdErrorCodes.getErrorCode(adError);
                    state = "\u06e0\u06e2\u06e8";
                    continue;
                case 1747750:
                    appendedBuilder = KsHelper.appendInt(stringBuilder, errorCode);
                    state = "\u06e2\u06e5\u06e5";
                    continue;
                case 1747772:
                    gDTATNativeAd = getAd(this);
                    state = "\u06e6\u06e6\u06df";
                    continue;
                case 1749762:
                    message = CsjUtil.builderToString(appendedBuilder);
                    state = "\u06e3\u06e4\u06e4";
                    continue;
                case 1750691:
                    errorMsg = AdxHelper.getErrorMsg(adError);
                    state = "\u06e4\u06e2\u06e1";
                    continue;
                case 1751587:
                    notifyVideoPlayFail(gDTATNativeAd, message, errorMsg);
                    state = "\u06df\u06e7\u06e6";
                    continue;
                case 1753631:
                    stringBuilder = new StringBuilder();
                    state = "\u06e7\u06e0";
                    continue;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoLoaded(int i) {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoReady() {
    }

    @Override
    public final void onVideoResume() {
    }

    @Override
    public final void onVideoStart() {
        // Playback start maps to the wrapper's video-start notification.
        notifyVideoStart(getAd(this));
    }

    @Override
    public final void onVideoStop() {
    }
}
