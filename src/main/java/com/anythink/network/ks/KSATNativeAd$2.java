/*
 * Forwards the ad SDK's app-download lifecycle callbacks to the event interface of the wrapped
 * KSATNativeAd, but only when that interface is a CustomAdapterDownloadListener. Each callback
 * re-reads the interface through KSATNativeAd.getEventInterface, checks its type and then passes
 * the ad's timestamp and loadTime fields, the KsHelper tag and the ad title through the static
 * call* helpers. Progress updates also write loadTime on the shared ad object, so a later failure
 * report carries the last computed progress value. Idle events are ignored.
 */
package com.anythink.network.ks;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.kwad.sdk.api.KsAppDownloadListener;

final class KSATNativeAd$2 implements KsAppDownloadListener {
    /**
     * Ad whose event interface, fields and title every callback reads; set once in the
     * constructor.
     */
    final KSATNativeAd ad;
    
    KSATNativeAd$2(final KSATNativeAd ad) {
        this.ad = ad;
    }
    
    /**
     * Each getEventInterfaceN helper makes the same call, a cast then
     * KSATNativeAd.getEventInterface, so which numbered variant a callback uses does not change
     * the result.
     */
    public static ATEventInterface getEventInterface(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    /**
     * Returns loadTime, which onProgressUpdate overwrites and the update and fail callbacks report
     * as their second long.
     */
    public static long getLoadTime(final Object ksatNativeAd) {
        return ((KSATNativeAd)ksatNativeAd).loadTime;
    }
    
    public static ATEventInterface getEventInterface2(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    /**
     * Returns timestamp, passed as the first long to start, update, finish and fail; it also
     * serves as the total that progress scales.
     */
    public static long getTimestamp(final Object ksatNativeAd) {
        return ((KSATNativeAd)ksatNativeAd).timestamp;
    }
    
    public static ATEventInterface getEventInterface3(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    public static ATEventInterface getEventInterface4(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    public static ATEventInterface getEventInterface5(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    public static String getTitle(final Object ksatNativeAd) {
        return ((KSATNativeAd)ksatNativeAd).getTitle();
    }
    
    public static ATEventInterface getEventInterface6(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    public static ATEventInterface getEventInterface7(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    public static ATEventInterface getEventInterface8(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    public static ATEventInterface getEventInterface9(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    /**
     * The call* helpers cast their Object arguments, so a value of the wrong type throws
     * ClassCastException rather than being skipped.
     */
    public static void callDownloadFail(final Object customAdapterDownloadListener, final long n, final long n2, final Object o, final Object o2) {
        ((CustomAdapterDownloadListener)customAdapterDownloadListener).onDownloadFail(n, n2, (String)o, (String)o2);
    }
    
    public static ATEventInterface getEventInterface10(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    public static ATEventInterface getEventInterface11(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    public static ATEventInterface getEventInterface12(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    public static ATEventInterface getEventInterface13(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    public static void callDownloadUpdate(final Object customAdapterDownloadListener, final long n, final long n2, final Object o, final Object o2) {
        ((CustomAdapterDownloadListener)customAdapterDownloadListener).onDownloadUpdate(n, n2, (String)o, (String)o2);
    }
    
    public static ATEventInterface getEventInterface14(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    public static void callDownloadStart(final Object customAdapterDownloadListener, final long n, final long n2, final Object o, final Object o2) {
        ((CustomAdapterDownloadListener)customAdapterDownloadListener).onDownloadStart(n, n2, (String)o, (String)o2);
    }
    
    public static ATEventInterface getEventInterface15(final Object ksatNativeAd) {
        return KSATNativeAd.getEventInterface((KSATNativeAd)ksatNativeAd);
    }
    
    /**
     * Finish takes a single long, unlike start, update and fail, which take two.
     */
    public static void callDownloadFinish(final Object customAdapterDownloadListener, final long n, final Object o, final Object o2) {
        ((CustomAdapterDownloadListener)customAdapterDownloadListener).onDownloadFinish(n, (String)o, (String)o2);
    }
    
    /**
     * Installed carries no numeric values, only the tag and the title.
     */
    public static void callInstalled(final Object customAdapterDownloadListener, final Object o, final Object o2) {
        ((CustomAdapterDownloadListener)customAdapterDownloadListener).onInstalled((String)o, (String)o2);
    }
    
    /**
     * Every callback reaches the ad through this accessor rather than reading the field directly.
     */
    public static KSATNativeAd getAd(final Object ksatNativeAd$2) {
        return ((KSATNativeAd$2)ksatNativeAd$2).ad;
    }
    
    @Override
    public final void onDownloadFailed() {
        // A null interface means no listener is registered, and the callback then does nothing.
        final ATEventInterface eventInterface = getEventInterface13(getAd(this));
        if (eventInterface != null) {
            // Listeners that do not implement CustomAdapterDownloadListener receive no download
            // events.
            if (getEventInterface3(getAd(this)) instanceof CustomAdapterDownloadListener) {
                // The reported pair is timestamp and the loadTime last written by
                // onProgressUpdate, or its earlier value if no progress was reported.
                callDownloadFail((CustomAdapterDownloadListener)getEventInterface7(getAd(this)),
                        getTimestamp(getAd(this)), getLoadTime(getAd(this)),
                        KsHelper.getTag(), getTitle(getAd(this)));
            }
        }
    }
    
    @Override
    public final void onDownloadFinished() {
        final ATEventInterface eventInterface = getEventInterface9(getAd(this));
        if (eventInterface != null) {
            // Same guard as the other callbacks: only a CustomAdapterDownloadListener is notified.
            if (getEventInterface5(getAd(this)) instanceof CustomAdapterDownloadListener) {
                final CustomAdapterDownloadListener customAdapterDownloadListener = (CustomAdapterDownloadListener)getEventInterface4(getAd(this));
                final long timestamp = getTimestamp(getAd(this));
                final String title = getTitle(getAd(this));
                // Reports only timestamp, leaving loadTime as the last progress value.
                callDownloadFinish(customAdapterDownloadListener, timestamp, KsHelper.getTag(), title);
            }
        }
    }
    
    @Override
    public final void onDownloadStarted() {
        // Skips the start event when there is no event interface.
        final ATEventInterface eventInterface = getEventInterface11(getAd(this));
        if (eventInterface != null) {
            if (getEventInterface(getAd(this)) instanceof CustomAdapterDownloadListener) {
                // Progress so far is sent as a fixed 0L, since a download that has just started
                // has no progress.
                callDownloadStart((CustomAdapterDownloadListener)getEventInterface15(getAd(this)),
                        getTimestamp(getAd(this)), 0L, KsHelper.getTag(),
                        getTitle(getAd(this)));
            }
        }
    }
    
    /**
     * Idle state forwards nothing and leaves loadTime unchanged.
     */
    @Override
    public final void onIdle() {
    }
    
    @Override
    public final void onInstalled() {
        // No listener means the install event is dropped.
        final ATEventInterface eventInterface = getEventInterface8(getAd(this));
        if (eventInterface != null) {
            if (getEventInterface2(getAd(this)) instanceof CustomAdapterDownloadListener) {
                // Installed is forwarded with only the tag and the title, without timestamp or
                // loadTime.
                final CustomAdapterDownloadListener customAdapterDownloadListener = (CustomAdapterDownloadListener)getEventInterface14(getAd(this));
                final String title = getTitle(getAd(this));
                callInstalled(customAdapterDownloadListener, KsHelper.getTag(), title);
            }
        }
    }
    
    @Override
    public final void onProgressUpdate(final int n) {
        // Progress is forwarded only when the event interface exists.
        final ATEventInterface eventInterface = getEventInterface10(getAd(this));
        if (eventInterface != null) {
            if (getEventInterface12(getAd(this)) instanceof CustomAdapterDownloadListener) {
                // Multiplying before dividing keeps precision in integer math: timestamp 250 at n
                // 33 gives 8250 / 100 = 82, whereas dividing first would give 2 * 33 = 66; the
                // result is truncated, not rounded.
                final KSATNativeAd ad = getAd(this);
                // scale by the reported progress percentage
                ad.loadTime = getTimestamp(ad) * n / 100L;
                // Sends the updated loadTime together with timestamp, so the listener gets both
                // the progress value and the total it was scaled from.
                callDownloadUpdate((CustomAdapterDownloadListener)getEventInterface6(getAd(this)),
                        getTimestamp(getAd(this)), getLoadTime(getAd(this)),
                        KsHelper.getTag(), getTitle(getAd(this)));
            }
        }
    }
}
