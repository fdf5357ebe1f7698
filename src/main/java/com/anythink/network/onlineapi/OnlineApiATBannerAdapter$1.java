/*
 * Relays load events from a banner ad's AdLoadListener to the ATCustomLoadListener of the
 * OnlineApiATBannerAdapter that created it. Each event method reads the adapter through getAdapter
 * and fetches its listener once to check it is non-null, then fetches it again to report. When the
 * cache loads, the ad's view is copied into the adapter's bannerView field and read back at once
 * to choose between success and an error. Each read, write and callback goes through a static
 * helper gated by a guardCode value from another helper class.
 */
package com.anythink.network.onlineapi;

import android.view.View;

import com.anythink.basead.banner.BannerAd;
import com.anythink.basead.error.AdLoadError;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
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
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;

final class OnlineApiATBannerAdapter$1 implements AdLoadListener {
    /**
     * Read whole, 24 entries from index 0, by the SigmobUtil.decode call in onAdCacheLoaded
     * together with the value 2399, to build the message sent when the banner has no view.
     */
    private static final short[] keyTable = {2320, 2353, 2355, 2358, 2353, 2362, 2431, 2365, 2366, 2353, 2353, 2362, 2349, 2313, 2358, 2362, 2344, 2431, 2402, 2431, 2353, 2346, 2355, 2355};
    /**
     * The adapter whose load listener and bannerView field the callbacks use; every method reads
     * it through getAdapter rather than directly.
     */
    final OnlineApiATBannerAdapter adapter;

    OnlineApiATBannerAdapter$1(OnlineApiATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // com.anythink.basead.listener.AdLoadListener
    public final void onAdCacheLoaded() {
        // The view must be stored on the adapter before the check below, because that check reads
        // it back from the adapter field rather than from the ad.
        OnlineApiATBannerAdapter a2 = getAdapter(this);
        setBannerView(a2, getAdView(getBannerAd(a2)));
        ATCustomLoadListener listener = cacheCheckListener(getAdapter(this));
        // With no listener, or a guard that yields null, the event is dropped without any report.
        if (listener != null) {
            View a3 = getBannerView(getAdapter(this));
            if (a3 != null) {
                // Success is reported with an empty BaseAd array, so no ad objects are passed
                // upward.
                notifyCacheLoaded(cacheLoadedListener(getAdapter(this)), new BaseAd[0]);
            } else {
                // A cached ad without a view counts as a failure: the code comes from KsHelper and
                // the message is decoded from keyTable.
                notifyLoadError(cacheErrorListener(getAdapter(this)), KsHelper.getErrorCode(),
                        SigmobUtil.decode(getKeyTable(), 0, 24, 2399));
            }
        }
    }

    @Override // com.anythink.basead.listener.AdLoadListener
    public final void onAdDataLoaded() {
        // Data-loaded has no view to check, so it only needs a non-null listener before notifying.
        ATCustomLoadListener listener = dataCheckListener(getAdapter(this));
        if (listener != null) {
            notifyDataLoaded(dataLoadedListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.listener.AdLoadListener
    public final void onAdLoadFailed(AdLoadError error) {
        ATCustomLoadListener listener = failCheckListener(getAdapter(this));
        if (listener != null) {
            // The SDK error is passed on as its code and its description, both taken from the same
            // AdLoadError.
            notifyLoadError(loadFailedListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    // Each helper below only does its work when its guard value passes; otherwise it returns null.

    public static View getAdView(Object obj) {
        // The argument must be a BannerAd, or the cast throws ClassCastException.
        if (OnlineApiHelper.guardCode() >= 0) {
            return ((BannerAd) obj).getAdView();
        }
        return null;
    }

    /**
     * The first argument must be an ATCustomLoadListener and the other two Strings; when the guard
     * fails no callback fires.
     */
    public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
        if (BaiduImpressionHelper.guardCode() >= 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static ATCustomLoadListener failCheckListener(Object obj) {
        if (GdtListUtil.guardCode() > 0) {
            return OnlineApiATBannerAdapter.accessLoadListener((OnlineApiATBannerAdapter) obj);
        }
        return null;
    }

    public static String getErrorCode(Object obj) {
        if (KuaishouHelper.guardCode() >= 0) {
            return ((AdLoadError) obj).getCode();
        }
        return null;
    }

    public static void notifyDataLoaded(Object obj) {
        // Unlike most helpers here, this one runs when its guard value is zero or below.
        if (AdxHelper.guardCode() <= 0) {
            ((ATCustomLoadListener) obj).onAdDataLoaded();
        }
    }

    public static ATCustomLoadListener cacheLoadedListener(Object obj) {
        if (DirectlyHelper.guardCode() >= 0) {
            return OnlineApiATBannerAdapter.accessLoadListener((OnlineApiATBannerAdapter) obj);
        }
        return null;
    }

    public static short[] getKeyTable() {
        if (TapHelper.guardCode() <= 0) {
            return keyTable;
        }
        return null;
    }

    public static View getBannerView(Object obj) {
        if (TapHelper.guardCode() < 0) {
            return OnlineApiATBannerAdapter.accessBannerView((OnlineApiATBannerAdapter) obj);
        }
        return null;
    }

    /**
     * The assignment expression both writes the adapter field and returns the same view to the
     * caller.
     */
    public static View setBannerView(Object obj, Object obj2) {
        if (BaiduSwitchHelper.guardCode() > 0) {
            return ((OnlineApiATBannerAdapter) obj).bannerView = (View) obj2;
        }
        return null;
    }

    public static ATCustomLoadListener cacheErrorListener(Object obj) {
        if (BaiduSwitchHelper.guardCode() > 0) {
            return OnlineApiATBannerAdapter.accessLoadListener((OnlineApiATBannerAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener loadFailedListener(Object obj) {
        // Runs only for a negative guard value, so the failure report in onAdLoadFailed depends on
        // GdtHelper as well as GdtListUtil.
        if (GdtHelper.guardCode() < 0) {
            return OnlineApiATBannerAdapter.accessLoadListener((OnlineApiATBannerAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener cacheCheckListener(Object obj) {
        if (ToutiaoUtil.guardCode() >= 0) {
            return OnlineApiATBannerAdapter.accessLoadListener((OnlineApiATBannerAdapter) obj);
        }
        return null;
    }

    public static String getErrorMessage(Object obj) {
        if (KuaishouHelper.guardCode() >= 0) {
            return ((AdLoadError) obj).getDesc();
        }
        return null;
    }

    public static BannerAd getBannerAd(Object obj) {
        if (CsjHelper.guardCode() > 0) {
            return OnlineApiATBannerAdapter.accessBannerAd((OnlineApiATBannerAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener dataLoadedListener(Object obj) {
        if (BiddingUtils.guardCode() <= 0) {
            return OnlineApiATBannerAdapter.accessLoadListener((OnlineApiATBannerAdapter) obj);
        }
        return null;
    }

    public static OnlineApiATBannerAdapter getAdapter(Object obj) {
        if (AdLoadFailHelper.guardCode() > 0) {
            // Gives every other helper its adapter; if this returns null, the adapter-based calls
            // that follow receive null.
            return ((OnlineApiATBannerAdapter$1) obj).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener dataCheckListener(Object obj) {
        if (CsjUtil.guardCode() < 0) {
            return OnlineApiATBannerAdapter.accessLoadListener((OnlineApiATBannerAdapter) obj);
        }
        return null;
    }

    public static void notifyCacheLoaded(Object obj, Object obj2) {
        // The second argument is cast to BaseAd[] and handed to onAdCacheLoaded unchanged.
        if (AdLoadFailHelper.guardCode() > 0) {
            ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
        }
    }
}
