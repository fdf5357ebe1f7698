/*
 * Receives the Klevin SDK's reward-ad load events for a KlevinATRewardedVideoAdapter and forwards
 * them to the adapter's ATCustomLoadListener. A load error has its numeric code converted by
 * CsjUtil.toErrorCode before onAdLoadError. A loaded ad is stored in the adapter's rewardAd field
 * and then reported through onAdCacheLoaded with an empty BaseAd array, and a prepared video is
 * reported through onAdDataLoaded. Each callback fetches the adapter, then the listener twice,
 * once to test for null and once as the target. Every fetch and notification is a static helper
 * that acts only when a flag from a separate helper class meets its own sign test.
 */
package com.anythink.network.klevin;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tencent.klevin.ads.ad.RewardAd;

/**
 * Implements RewardAd.RewardAdLoadListener, so the Klevin SDK drives the three instance methods;
 * the static helpers below are public and can also be called on their own.
 */
final class KlevinRewardAdLoadListener implements RewardAd.RewardAdLoadListener {

    /**
     * Read back only through getAdapter, which hands it out only when ToutiaoUtil's flag is zero
     * or more.
     */
    final KlevinATRewardedVideoAdapter adapter;

    KlevinRewardAdLoadListener(KlevinATRewardedVideoAdapter instance) {
        this.adapter = instance;
    }

    @Override
    public final void onAdLoadError(int code, String message) {
        // The null test uses AdxUtil's flag being negative, while the listener actually notified
        // comes from getErrorTargetListener, which needs ToutiaoUtil's flag positive.
        ATCustomLoadListener listener = getErrorCheckListener(getAdapter(this));
        if (listener != null) {
            // The SDK's int code passes through CsjUtil.toErrorCode and is then cast to String
            // inside notifyLoadError.
            notifyLoadError(getErrorTargetListener(getAdapter(this)), CsjUtil.toErrorCode(code), message);
        }
    }

    public final void onAdLoaded(RewardAd rewardAd) {
        // The ad is stored before any notification, so once onAdCacheLoaded fires the adapter
        // already holds it, provided GdtListUtil's flag is positive.
        setRewardAd(getAdapter(this), rewardAd);
        if (getLoadedListener(getAdapter(this)) != null) {
            // An empty array is passed, so the cache-loaded callback carries no BaseAd objects.
            notifyCacheLoaded(getCacheTargetListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onVideoPrepared(RewardAd rewardAd) {
        // Checked through AdxAdHelper's flag being positive and delivered through
        // getVideoTargetListener, which needs CsjHelper's flag positive; notifyDataLoaded further
        // needs KsHelper's flag negative.
        if (getVideoCheckListener(getAdapter(this)) != null) {
            notifyDataLoaded(getVideoTargetListener(getAdapter(this)));
        }
    }

    // State loop: case 49 checks the flag, case 204 does the work, case 239 leaves without doing it.
    public static ATCustomLoadListener getCacheTargetListener(Object obj) {
        ATCustomLoadListener listener;
        int stress = BaiduImpressionHelper.getFlag();
        // As in each helper here, 1616 ^ 1633 = 49 starts at the flag test; passing sets 1709,
        // which XORs to 204, and failing sets 1678, which XORs to 239.
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // BaiduImpressionHelper's flag must be above zero; at exactly zero the method
                    // returns null.
                    if (stress > 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    listener = null;
                    return listener;
                case 204:
                    listener = KlevinATRewardedVideoAdapter.getLoadListener((KlevinATRewardedVideoAdapter) obj);
                    return listener;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static void notifyCacheLoaded(Object provided, Object cache) {
        int stress = CsjHelper.getFlag();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // getVideoTargetListener reads the same CsjHelper flag but needs it positive,
                    // while this accepts zero too, so a flag of 0 notifies here yet yields no
                    // video target listener.
                    if (stress >= 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    return;
                case 204:
                    ((ATCustomLoadListener) provided).onAdCacheLoaded((BaseAd[]) cache);
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static ATCustomLoadListener getVideoTargetListener(Object obj) {
        int stress = CsjHelper.getFlag();
        ATCustomLoadListener listener;
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (stress > 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    listener = null;
                    return listener;
                case 204:
                    listener = KlevinATRewardedVideoAdapter.getLoadListener((KlevinATRewardedVideoAdapter) obj);
                    return listener;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static void notifyDataLoaded(Object obj) {
        int stress = KsHelper.getFlag();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // A negative KsHelper flag delivers onAdDataLoaded; zero or positive skips it.
                    if (stress < 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    return;
                case 204:
                    ((ATCustomLoadListener) obj).onAdDataLoaded();
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static RewardAd setRewardAd(Object obj, Object obj2) {
        int stress = GdtListUtil.getFlag();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (stress > 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    return null;
                case 204:
                    KlevinATRewardedVideoAdapter adapter2 = (KlevinATRewardedVideoAdapter) obj;
                    // Assigns and returns in one step, so the caller gets back the same RewardAd
                    // it passed in, or null with the field untouched when GdtListUtil's flag is
                    // zero or negative.
                    return adapter2.rewardAd = (RewardAd) obj2;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static ATCustomLoadListener getLoadedListener(Object obj) {
        int stress = CsjUtil.getFlag();
        ATCustomLoadListener listener;
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // Passes on a CsjUtil flag of zero or below, the reverse of most helpers here.
                    if (stress <= 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    listener = null;
                    return listener;
                case 204:
                    listener = KlevinATRewardedVideoAdapter.getLoadListener((KlevinATRewardedVideoAdapter) obj);
                    return listener;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static void notifyLoadError(Object provided, Object code, Object message) {
        int stress = KsHelper.getFlag();
        ATCustomLoadListener listener = (ATCustomLoadListener) provided;
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // Same gate as the KsHelper check in notifyDataLoaded: a negative flag
                    // reports, and anything else drops the error.
                    if (stress < 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    return;
                case 204:
                    String str = (String) message;
                    String str2 = (String) code;
                    listener.onAdLoadError(str2, str);
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * Lets a caller invoke onAdLoaded on a given listener instance; it runs only when
     * KuaishouHelper's flag is positive.
     */
    public static void dispatchAdLoaded(Object obj, Object ad) {
        int stress = KuaishouHelper.getFlag();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (stress > 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    return;
                case 204:
                    ((KlevinRewardAdLoadListener) obj).onAdLoaded((RewardAd) ad);
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static ATCustomLoadListener getVideoCheckListener(Object obj) {
        int stress = AdxAdHelper.getFlag();
        ATCustomLoadListener listener;
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (stress > 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    listener = null;
                    return listener;
                case 204:
                    listener = KlevinATRewardedVideoAdapter.getLoadListener((KlevinATRewardedVideoAdapter) obj);
                    return listener;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static ATCustomLoadListener getErrorTargetListener(Object obj) {
        int stress = ToutiaoUtil.getFlag();
        ATCustomLoadListener listener;
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (stress > 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    listener = null;
                    return listener;
                case 204:
                    listener = KlevinATRewardedVideoAdapter.getLoadListener((KlevinATRewardedVideoAdapter) obj);
                    return listener;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static ATCustomLoadListener getErrorCheckListener(Object adapter2) {
        int stress = AdxUtil.getFlag();
        ATCustomLoadListener listener;
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // AdxUtil below zero returns the listener; zero or above returns null, which
                    // makes onAdLoadError report nothing.
                    if (stress < 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    listener = null;
                    return listener;
                case 204:
                    listener = KlevinATRewardedVideoAdapter.getLoadListener((KlevinATRewardedVideoAdapter) adapter2);
                    return listener;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static KlevinATRewardedVideoAdapter getAdapter(Object obj) {
        int stress = ToutiaoUtil.getFlag();
        KlevinATRewardedVideoAdapter adapter2;
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // A ToutiaoUtil flag of 0 or more returns the stored adapter; a negative flag
                    // returns null, which each instance callback then passes on to the next
                    // helper.
                    if (stress >= 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    adapter2 = null;
                    return adapter2;
                case 204:
                    // The cast requires a KlevinRewardAdLoadListener; any other object throws
                    // ClassCastException.
                    adapter2 = ((KlevinRewardAdLoadListener) obj).adapter;
                    return adapter2;
                default:
                    continue;
            }
            i = 1678;
        }
    }
}
