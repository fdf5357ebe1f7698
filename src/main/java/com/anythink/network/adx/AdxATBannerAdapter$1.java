package com.anythink.network.adx;

import android.view.View;

import com.anythink.basead.c.e;
import com.anythink.basead.d.a_2;
import com.anythink.basead.d.b_2;
import com.anythink.basead.e.a;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.l;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

/**
 * Load callback for AdxATBannerAdapter that turns the ad object's cache-loaded, data-loaded and
 * failure events into calls on the adapter's ATCustomLoadListener. All adapter, ad-object and
 * listener access goes through the static helpers below. Each helper acts only when the getSeed
 * value of a named class passes a sign test. Otherwise it returns null or does nothing, so the
 * callbacks check for null before going on.
 */
final class AdxATBannerAdapter$1 implements c {

    // Encoded string data, decoded through BaiduCounterUtil.decode
    private static final short[] ENCODED_STRINGS = {395, 430, 434, 490, 424, 427, 420, 420, 431, 440, 412, 419, 431, 445, 490,
            503, 490, 420, 447, 422, 422};

    /**
     * Owning adapter, set once in the constructor and read only through getAdapter.
     */
    final AdxATBannerAdapter adapter;

    AdxATBannerAdapter$1(AdxATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below only does its work when the guard value of another class passes its check.

    public static void callLoadError(Object listener, Object code, Object message) {
        // Forwards only when the seed is negative, e.g. -1 forwards while 0 or 1 drops the error
        // without any call.
        int guard = GdtHelper.getSeed();
        if (guard < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    /**
     * Reads the ad info by calling f() on the a_2 ad object; that info is handed to
     * AdxBannerWrapper in onAdCacheLoaded.
     */
    public static l getAdInfo(Object adObject) {
        int guard = ToutiaoUtil.getSeed();
        if (guard > 0) {
            return ((a_2) adObject).f();
        }
        return null;
    }

    /**
     * Unlike callLoadError, this forwards when the seed is zero or negative.
     */
    public static void callCacheLoaded(Object listener, Object baseAds) {
        int guard = GdtHelper.getSeed();
        if (guard <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) baseAds);
        }
    }

    /**
     * Returns whatever the adapter's getAdObject accessor gives; a null here stops onAdCacheLoaded
     * at its first check.
     */
    public static a_2 getAdObject(Object adapter) {
        int guard = KuaishouHelper.getSeed();
        if (guard > 0) {
            return AdxATBannerAdapter.getAdObject((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getDataLoadedListener(Object adapter) {
        int guard = AdLoadFailHelper.getSeed();
        if (guard > 0) {
            return AdxATBannerAdapter.getCallbackListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Treats the ad object as b_2 and asks com.anythink.basead.b_2.a for its extras map, which
     * onAdCacheLoaded copies onto the adapter.
     */
    public static Map getAdExtras(Object adObject) {
        int guard = GdtListUtil.getSeed();
        if (guard > 0) {
            return com.anythink.basead.b_2.a((b_2) adObject);
        }
        return null;
    }

    /**
     * Calls a() on the ad object to get its view; onAdCacheLoaded stores the result through
     * setAdView.
     */
    public static View getViewFromAd(Object adObject) {
        int guard = SigmobUtil.getSeed();
        if (guard <= 0) {
            return ((a_2) adObject).a();
        }
        return null;
    }

    public static ATCustomLoadListener getDataLoadedCheckListener(Object adapter) {
        int guard = KsHelper.getSeed();
        if (guard <= 0) {
            return AdxATBannerAdapter.getCallbackListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadedListener(Object adapter) {
        int guard = FormatValidator.getSeed();
        if (guard < 0) {
            return AdxATBannerAdapter.getCallbackListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Every callback starts here, so a null from this guard reaches each later helper as a null
     * adapter.
     */
    public static AdxATBannerAdapter getAdapter(Object callback) {
        int guard = AdErrorCodes.getSeed();
        if (guard < 0) {
            return ((AdxATBannerAdapter$1) callback).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadedCheckListener(Object adapter) {
        int guard = CsjUtil.getSeed();
        if (guard <= 0) {
            return AdxATBannerAdapter.getCallbackListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static short[] getEncodedStrings() {
        int guard = SigmobUtil.getSeed();
        if (guard <= 0) {
            return AdxATBannerAdapter$1.ENCODED_STRINGS;
        }
        return null;
    }

    public static void setEventListener(Object adObject, Object eventListener) {
        int guard = CsjHelper.getSeed();
        if (guard > 0) {
            ((a_2) adObject).a((a) eventListener);
        }
    }

    /**
     * The message comes from b() of the error object and the code from a(); onAdLoadFailed passes
     * both on unchanged.
     */
    public static String getErrorMessage(Object error) {
        int guard = GdtHelper.getSeed();
        if (guard < 0) {
            return ((e) error).b();
        }
        return null;
    }

    public static ATCustomLoadListener getNoViewErrorListener(Object adapter) {
        int guard = BaiduCounterUtil.getSeed();
        if (guard >= 0) {
            return AdxATBannerAdapter.getCallbackListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadFailedListener(Object adapter) {
        int guard = BaiduSwitchHelper.getSeed();
        if (guard > 0) {
            return AdxATBannerAdapter.getCallbackListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static String getErrorCode(Object error) {
        int guard = AdxAdHelper.getSeed();
        if (guard >= 0) {
            return ((e) error).a();
        }
        return null;
    }

    /**
     * Writes the adapter's adView field and returns the same view, or leaves the field untouched
     * and returns null when the guard fails.
     */
    public static View setAdView(Object adapter, Object view) {
        int guard = AdErrorCodes.getSeed();
        if (guard < 0) {
            return ((AdxATBannerAdapter) adapter).adView = (View) view;
        }
        return null;
    }

    public static void callDataLoaded(Object listener) {
        int guard = BiddingUtils.getSeed();
        if (guard <= 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static ATCustomLoadListener getLoadFailedCheckListener(Object adapter) {
        int guard = SigmobUtil.getSeed();
        if (guard < 0) {
            return AdxATBannerAdapter.getCallbackListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the banner view back through the adapter rather than using the value just passed to
     * setAdView.
     */
    public static View getAdapterView(Object adapter) {
        int guard = DirectlyHelper.getSeed();
        if (guard >= 0) {
            return AdxATBannerAdapter.getBannerView((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    @Override // com.anythink.basead.e.c
    public final void onAdCacheLoaded() {
        // Both early returns send no callback at all, so the listener hears neither success nor
        // failure when the ad object or the listener is missing.
        a_2 adObject = getAdObject(getAdapter(this));
        if (adObject == null) {
            return;
        }
        ATCustomLoadListener listener = getCacheLoadedCheckListener(getAdapter(this));
        if (listener == null) {
            return;
        }
        AdxATBannerAdapter currentAdapter = getAdapter(this);
        // Extras must be copied before the success callback so they are already on the adapter
        // when the listener runs.
        currentAdapter.extras = getAdExtras(getAdObject(currentAdapter));
        // Installs a wrapper built from this callback and the ad info as the ad object's event
        // listener, ahead of the success report.
        setEventListener(getAdObject(getAdapter(this)),
                new AdxBannerWrapper(this, getAdInfo(getAdObject(getAdapter(this)))));
        AdxATBannerAdapter viewAdapter = getAdapter(this);
        setAdView(viewAdapter, getViewFromAd(getAdObject(viewAdapter)));
        // The outcome depends on the view as stored on the adapter: present means success, absent
        // means failure.
        View bannerView = getAdapterView(getAdapter(this));
        if (bannerView != null) {
            // Success is reported with an empty BaseAd array, meaning no BaseAd objects go with
            // the cached banner.
            callCacheLoaded(getCacheLoadedListener(getAdapter(this)), new BaseAd[0]);
            return;
        }
        // The no-view error uses KsHelper's default code and a message decoded from all 21 entries
        // of ENCODED_STRINGS, starting at index 0.
        callLoadError(getNoViewErrorListener(getAdapter(this)),
                KsHelper.getDefaultErrorCode(),
                BaiduCounterUtil.decode(getEncodedStrings(), 0, 21, 458));
    }

    @Override // com.anythink.basead.e.c
    public final void onAdDataLoaded() {
        // The first listener lookup only serves as a presence check. The listener actually
        // notified comes from a second lookup behind a different guard.
        ATCustomLoadListener listener = getDataLoadedCheckListener(getAdapter(this));
        if (listener != null) {
            callDataLoaded(getDataLoadedListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.e.c
    public final void onAdLoadFailed(e error) {
        // Failure is forwarded only if the check lookup finds a listener; otherwise the error is
        // dropped.
        ATCustomLoadListener listener = getLoadFailedCheckListener(getAdapter(this));
        if (listener != null) {
            callLoadError(getLoadFailedListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }
}
