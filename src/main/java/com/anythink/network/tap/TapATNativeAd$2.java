/*
 * Forwards download-state callbacks from the Tap ad SDK to the download listener held by a
 * TapATNativeAd. Each callback records a state number on the ad: 0 for idle, 1 for downloading, -1
 * for error, 2 for complete and 3 for installed. It then re-applies the platform label to the ad's
 * CTA view. If the ad's listener is a CustomAdapterDownloadListener, it calls the matching method
 * with a file name from KsHelper and the ad's title. Every access to the ad goes through a static
 * helper that acts only when a flag read from some helper class passes its comparison, and
 * otherwise returns null or 0 or does nothing.
 */
package com.anythink.network.tap;

import android.view.View;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tapsdk.tapad.TapAppDownloadListener;

final class TapATNativeAd$2 implements TapAppDownloadListener {
    /**
     * Ad whose state and listener every callback reads and writes; it is set once in the
     * constructor and never reassigned.
     */
    final TapATNativeAd ad;

    TapATNativeAd$2(TapATNativeAd tapATNativeAd) {
        this.ad = tapATNativeAd;
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onIdle() {
        // Steps are picked by the code computed from the current state string.
        String str = "\u06e4\u06e3\u06df";
        // These locals are carried between steps of the loop; they start null and are filled only
        // by the steps that call getAd and getView.
        View view = null;
        TapATNativeAd tapATNativeAd = null;
        while (true) {
            // Any code without a case ends the method. The available steps fetch the ad, set its
            // state number to 0, read its CTA view and re-apply the label, the same work the other
            // callbacks do without a loop.
            switch (BaiduSwitchHelper.switchCode(str)) {
                case 1746818:
                    view = getView(tapATNativeAd);
                    str = "\u06e6\u06e2\u06e4";
                    continue;
                case 1749671:
                    tapATNativeAd = getAd(this);
                    str = "\u06df\u06e3\u06e6";
                    continue;
                case 1751616:
                    tapATNativeAd = getAd(this);
                    str = "\u06e8\u06e8\u06e0";
                    continue;
                case 1753512:
                    showView(tapATNativeAd, view);
                    str = "\u06e5\u06e2\u06e8";
                    continue;
                case 1755616:
                    setAdTypeCode(tapATNativeAd, 0);
                    str = "\u06e2\u06e2\u06e7";
                    continue;
                default:
                    return;
            }
        }
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onDownloadStart() {
        // State 1 marks an active download; onUpdateDownloadProgress sets the same value on every
        // progress tick.
        setAdTypeCode(getAd(this), 1);
        TapATNativeAd tapATNativeAd = getAd(this);
        showView(tapATNativeAd, getView(tapATNativeAd));
        // The listener is read through two different guarded getters; if the first yields null, or
        // the second yields null, which fails instanceof, the listener is not called.
        if (getEventInterface3(getAd(this)) != null && (getEventInterface4(getAd(this)) instanceof CustomAdapterDownloadListener)) {
            // The call passes a fixed 100 as the first number and 0 as the second, since no
            // progress is known yet. The listener comes from a third getter, which returns it only
            // when OnlineApiHelper's flag is positive.
            callOnDownloadStart(getEventInterface15(getAd(this)), 100L, 0L, KsHelper.getFileName(), getTitle(getAd(this)));
        }
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onUpdateDownloadProgress(int i) {
        setAdTypeCode(getAd(this), 1);
        TapATNativeAd tapATNativeAd = getAd(this);
        showView(tapATNativeAd, getView(tapATNativeAd));
        // The progress value i is stored in adSourceCode so that getErrorCode can read it back
        // below. For example, i = 42 stores 42 when GdtHelper's flag is negative, and the listener
        // then receives 100 and 42.
        setAdSourceCode(getAd(this), i);
        if (getEventInterface5(getAd(this)) != null && (getEventInterface12(getAd(this)) instanceof CustomAdapterDownloadListener)) {
            callOnDownloadUpdate(getEventInterface9(getAd(this)), 100L, getErrorCode(getAd(this)), KsHelper.getFileName(), getTitle(getAd(this)));
        }
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onDownloadError() {
        // State -1 marks a failed download.
        setAdTypeCode(getAd(this), -1);
        TapATNativeAd tapATNativeAd = getAd(this);
        showView(tapATNativeAd, getView(tapATNativeAd));
        if (getEventInterface8(getAd(this)) != null && (getEventInterface1(getAd(this)) instanceof CustomAdapterDownloadListener)) {
            // The failure reports the last stored progress as the second number, so an error after
            // progress 42 passes 100 and 42.
            callOnDownloadFail(getEventInterface11(getAd(this)), 100L, getErrorCode(getAd(this)), KsHelper.getFileName(), getTitle(getAd(this)));
        }
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onDownloadComplete() {
        // State 2 marks a finished download; onDownloadFinish takes no progress value, only the
        // fixed 100, the file name and the title.
        setAdTypeCode(getAd(this), 2);
        TapATNativeAd tapATNativeAd = getAd(this);
        showView(tapATNativeAd, getView(tapATNativeAd));
        if (getEventInterface10(getAd(this)) != null && (getEventInterface13(getAd(this)) instanceof CustomAdapterDownloadListener)) {
            ATEventInterface listener = getEventInterface14(getAd(this));
            String title = getTitle(getAd(this));
            callOnDownloadFinish(listener, 100L, KsHelper.getFileName(), title);
        }
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onInstalled() {
        // State 3 marks an installed app; onInstalled receives only the file name and the title.
        setAdTypeCode(getAd(this), 3);
        TapATNativeAd tapATNativeAd = getAd(this);
        showView(tapATNativeAd, getView(tapATNativeAd));
        if (getEventInterface7(getAd(this)) != null && (getEventInterface6(getAd(this)) instanceof CustomAdapterDownloadListener)) {
            ATEventInterface listener = getEventInterface2(getAd(this));
            String title = getTitle(getAd(this));
            callOnInstalled(listener, KsHelper.getFileName(), title);
        }
    }

    // Each helper below runs its work only when the guard flag of a helper class passes.

    public static void callOnDownloadUpdate(Object obj, long j, long j2, Object obj2, Object obj3) {
        // Casts obj to CustomAdapterDownloadListener and the other two objects to String, so
        // callers must pass those types or the casts throw ClassCastException; a null listener
        // throws NullPointerException once the guard passes.
        if (AdErrorCodes.getFlag() < 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadUpdate(j, j2, (String) obj2, (String) obj3);
        }
    }

    public static void callOnDownloadStart(Object obj, long j, long j2, Object obj2, Object obj3) {
        if (BaiduCounterUtil.getFlag() >= 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadStart(j, j2, (String) obj2, (String) obj3);
        }
    }

    public static void callOnDownloadFail(Object obj, long j, long j2, Object obj2, Object obj3) {
        if (KsHelper.getFlag() <= 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadFail(j, j2, (String) obj2, (String) obj3);
        }
    }

    public static void callOnDownloadFinish(Object obj, long j, Object obj2, Object obj3) {
        if (FormatValidator.getFlag() < 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadFinish(j, (String) obj2, (String) obj3);
        }
    }

    public static void callOnInstalled(Object obj, Object obj2, Object obj3) {
        if (AdxUtil.getFlag() <= 0) {
            ((CustomAdapterDownloadListener) obj).onInstalled((String) obj2, (String) obj3);
        }
    }

    /**
     * Unwraps the ad from this listener; it returns null when BiddingUtils' flag is positive, and
     * each callback then passes that null on to the other helpers.
     */
    public static TapATNativeAd getAd(Object obj) {
        if (BiddingUtils.getFlag() <= 0) {
            return ((TapATNativeAd$2) obj).ad;
        }
        return null;
    }

    public static String getTitle(Object obj) {
        if (AdxUtil.getFlag() <= 0) {
            return ((TapATNativeAd) obj).getTitle();
        }
        return null;
    }

    /**
     * Returns the CTA view read through TapATNativeAd.getAdViewCtaField, but only when
     * AdxAdHelper's flag is zero or more.
     */
    public static View getView(Object obj) {
        if (AdxAdHelper.getFlag() >= 0) {
            return TapATNativeAd.getAdViewCtaField((TapATNativeAd) obj);
        }
        return null;
    }

    /**
     * Shares the BiddingUtils guard with getAd, so the label is applied only in the same flag
     * state in which getAd returns the ad.
     */
    public static void showView(Object obj, Object obj2) {
        if (BiddingUtils.getFlag() <= 0) {
            ((TapATNativeAd) obj).applyPlatformLabel((View) obj2);
        }
    }

    /**
     * All fifteen getEventInterface helpers return the same download listener and differ only in
     * the flag and comparison guarding them. Two getters used in one callback can therefore
     * disagree, one returning the listener and the other null.
     */
    public static ATEventInterface getEventInterface1(Object obj) {
        if (BaiduImpressionUtil.getFlag() <= 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface2(Object obj) {
        if (AdxHelper.getFlag() <= 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface3(Object obj) {
        if (AdxHelper.getFlag() <= 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface4(Object obj) {
        if (BaiduSwitchHelper.getFlag() >= 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface5(Object obj) {
        if (KsHelper.getFlag() <= 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface6(Object obj) {
        if (CsjHelper.getFlag() >= 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface7(Object obj) {
        if (BaiduImpressionHelper.getFlag() > 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface8(Object obj) {
        if (BaiduImpressionHelper.getFlag() >= 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface9(Object obj) {
        if (AdxAdHelper.getFlag() > 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface10(Object obj) {
        if (AdxUtil.getFlag() <= 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface11(Object obj) {
        if (SigmobUtil.getFlag() <= 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface12(Object obj) {
        if (AdxUtil.getFlag() <= 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface13(Object obj) {
        if (ToutiaoUtil.getFlag() > 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface14(Object obj) {
        if (AdxUtil.getFlag() < 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getEventInterface15(Object obj) {
        if (OnlineApiHelper.getFlag() > 0) {
            return TapATNativeAd.getDownloadListener((TapATNativeAd) obj);
        }
        return null;
    }

    /**
     * Returns adSourceCode, which holds the last progress value stored by setAdSourceCode; it
     * yields 0 whenever AdxHelper's flag is not negative.
     */
    public static int getErrorCode(Object obj) {
        if (AdxHelper.getFlag() < 0) {
            return TapATNativeAd.getAdSourceCode((TapATNativeAd) obj);
        }
        return 0;
    }

    /**
     * The assignment expression is returned, so the result is i when the write happens and 0 when
     * the guard blocks it; a blocked write leaves the earlier progress value in place.
     */
    public static int setAdSourceCode(Object obj, int i) {
        if (GdtHelper.getFlag() < 0) {
            return ((TapATNativeAd) obj).adSourceCode = i;
        }
        return 0;
    }

    /**
     * Works like setAdSourceCode for adTypeCode but is guarded by TapHelper's flag; a blocked
     * write keeps the previous state number, so the ad may show a stale state.
     */
    public static int setAdTypeCode(Object obj, int i) {
        if (TapHelper.getFlag() < 0) {
            return ((TapATNativeAd) obj).adTypeCode = i;
        }
        return 0;
    }
}
