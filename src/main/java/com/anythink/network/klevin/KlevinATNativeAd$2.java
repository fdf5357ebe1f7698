/*
 * Receives video playback callbacks from a NativeAd and passes them on to the KlevinATNativeAd
 * that created it. Each callback gets the outer ad through getOuterAd and calls one of the static
 * wrappers, which checks a helper's int value before acting. Progress updates are scaled by 1000,
 * fill in the duration only while it is still zero, and are reported as whole numbers. Start,
 * completion and errors are passed on, while the cached, load and pause callbacks have empty
 * bodies.
 */
package com.anythink.network.klevin;

import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.tencent.klevin.ads.ad.NativeAd;

final class KlevinATNativeAd$2 implements NativeAd.VideoAdListener {
    /**
     * Sixteen entries. onVideoError decodes the first fourteen and the last two as separate
     * slices, so the offsets and lengths there must match this layout.
     */
    private static final short[] ENCODED = {940, 941, 917, 938, 935, 934, 940, 902, 945, 945, 940, 945, 1017, 995, 3068,
            3056};
    /**
     * Set once by the constructor. getOuterAd reads it and every callback uses it.
     */
    final KlevinATNativeAd nativeAd;

    KlevinATNativeAd$2(KlevinATNativeAd klevinATNativeAd) {
        this.nativeAd = klevinATNativeAd;
    }

    // Each helper below only does its work when its guard value passes the check.
    public static String readAdText() {
        int guard = BaiduSwitchHelper.getSwitchValue();
        if (guard > 0) {
            return KlevinATNativeAd.getAdText();
        }
        return null;
    }

    public static void invokeSetVideoDuration(Object object, double duration) {
        // The comparisons differ from wrapper to wrapper (> 0, >= 0, < 0, <= 0), so check each one
        // before changing a helper's value.
        int guard = AdLoadFailHelper.getFailValue();
        if (guard > 0) {
            ((KlevinATNativeAd) object).setVideoDuration(duration);
        }
    }

    public static void invokeNotifyAdVideoEnd(Object object) {
        int guard = GdtListUtil.getListValue();
        if (guard > 0) {
            ((KlevinATNativeAd) object).notifyAdVideoEnd();
        }
    }

    public static double readProgress(Object object) {
        int guard = KsHelper.getKsValue();
        // This wrapper acts on the opposite sign to most others: it returns the stored progress
        // only when the value is zero or below, and 0.0 otherwise.
        if (guard <= 0) {
            return ((KlevinATNativeAd) object).videoProgress;
        }
        return 0.0;
    }

    public static KlevinATNativeAd getOuterAd(Object object) {
        int guard = KsHelper.getKsValue();
        // Returns the outer ad only for a negative value and null otherwise, and every callback
        // passes this result straight on.
        if (guard < 0) {
            return ((KlevinATNativeAd$2) object).nativeAd;
        }
        return null;
    }

    public static short[] getEncodedStrings() {
        int guard = GdtListUtil.getListValue();
        if (guard > 0) {
            return ENCODED;
        }
        return null;
    }

    public static void invokeNotifyAdVideoStart(Object object) {
        int guard = TapHelper.getTapValue();
        if (guard < 0) {
            ((KlevinATNativeAd) object).notifyAdVideoStart();
        }
    }

    public static void invokeNotifyPlayFail(Object object, Object errorCode, Object errorMsg) {
        int guard = BaiduImpressionHelper.getImpressionValue();
        if (guard >= 0) {
            ((KlevinATNativeAd) object).notifyAdVideoVideoPlayFail((String) errorCode, (String) errorMsg);
        }
    }

    public static double invokeGetVideoDuration(Object object) {
        int guard = SigmobUtil.getSigmobValue();
        if (guard < 0) {
            return ((KlevinATNativeAd) object).getVideoDuration();
        }
        return 0.0;
    }

    public static void invokeNotifyPlayProgress(Object object, int progress) {
        int guard = GdtListUtil.getListValue();
        if (guard > 0) {
            ((KlevinATNativeAd) object).notifyAdVideoPlayProgress(progress);
        }
    }

    @Override
    public final void onProgressUpdate(long position, long duration) {
        double videoDuration = invokeGetVideoDuration(getOuterAd(this));
        // Because the duration is set only while it reads 0.0, a duration of 30000 becomes 30.0 on
        // the first update and is kept after that.
        if (videoDuration == 0.0) {
            invokeSetVideoDuration(getOuterAd(this), duration / 1000.0);
        }
        // A position of 12345 is stored as 12.345 and then reported as 12, since the cast at the
        // next call truncates.
        getOuterAd(this).videoProgress = position / 1000.0;
        KlevinATNativeAd ad = getOuterAd(this);
        invokeNotifyPlayProgress(ad, (int) readProgress(ad));
    }

    @Override
    public final void onVideoCached(NativeAd ad) {
    }

    @Override
    public final void onVideoComplete(NativeAd ad) {
        // Completion is forwarded without any argument from the ad passed in.
        invokeNotifyAdVideoEnd(getOuterAd(this));
    }

    @Override
    public final void onVideoError(int errorCode, int extra) {
        // A message is built from both codes, but only the plain codes are reported.
        String text = readAdText();
        short[] encoded = getEncodedStrings();
        // Decodes entries 0 to 13 with key 963 to get the message prefix. The separator comes from
        // entries 14 and 15 with key 3024.
        text = CsjUtil.decode(encoded, 0, 14, 963);
        StringBuilder builder = new StringBuilder(text);
        StringBuilder appended = KsHelper.appendInt(builder, errorCode);
        encoded = getEncodedStrings();
        text = FormatValidator.decode(encoded, 14, 2, 3024);
        builder = CsjHelper.appendString(appended, text);
        appended = KsHelper.appendInt(builder, extra);
        text = CsjUtil.builderToString(appended);
        KlevinATNativeAd ad = getOuterAd(this);
        // Replaces the built message with the code alone, for example 3 becomes "3". The extra
        // value is converted the same way.
        text = CsjUtil.intToString(errorCode);
        String extraText = CsjUtil.intToString(extra);
        invokeNotifyPlayFail(ad, text, extraText);
    }

    @Override
    public final void onVideoLoad(NativeAd ad) {
    }

    @Override
    public final void onVideoPaused(NativeAd ad) {
    }

    @Override
    public final void onVideoStartPlay(NativeAd ad) {
        invokeNotifyAdVideoStart(getOuterAd(this));
    }
}
