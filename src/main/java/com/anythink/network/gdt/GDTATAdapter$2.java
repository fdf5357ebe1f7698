/*
 * Turns the result of a GDT unified native ad load into calls on the owning GDTATAdapter.
 * onADLoaded wraps each returned NativeUnifiedADData as a GDTATNativePatchAd when the adapter's e
 * field is 4, or as a GDTATNativeAd otherwise. It then ends in one of three ways: a bidding
 * result, a cache-loaded callback, or a load failure. onNoAD always ends in a load failure. Both
 * callbacks read the adapter, the context and adapter fields through the static accessors below
 * rather than through direct field reads.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsErrorCodes;
import com.anythink.network.ks.KsGuard;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouGuard;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.MintegralChinaAccessors;
import com.anythink.network.mintegral_china.MintegralGuard;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobFlowGuard;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapGuard;
import com.anythink.network.tap.TapHelper;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each callback makes at most one call back into the adapter or its listeners, and sometimes none.
 */
final class GDTATAdapter$2 implements NativeADUnifiedListener {

    /**
     * Holds 16 values, the same count passed to DirectlyHelper.decode along with 0 and 754 when
     * onADLoaded gets no ads; the result is used as the failure message.
     */
    private static final short[] short_ = {
            (short) 691, (short) 662, (short) 722, (short) 670, (short) 667, (short) 641, (short) 646,
            (short) 722, (short) 667, (short) 641, (short) 722, (short) 663, (short) 671, (short) 642,
            (short) 646, (short) 651,
    };

    /**
     * Adapter that supplied this listener; its fields and listeners are read through adapterOf.
     */
    final GDTATAdapter b;
    /**
     * Context handed to every wrapper built in onADLoaded, read through contextOf.
     */
    final Context      a;

    /**
     * Both fields are final, so one listener instance serves exactly one adapter and context.
     */
    GDTATAdapter$2(GDTATAdapter adapter, Context context) {
        b = adapter;
        a = context;
    }

    // Each accessor below only acts when its guard value is in range; otherwise it returns a default.
    public static ATBiddingResult biddingSuccess(double price, Object token, Object notice, Object currency) {
        // The casts require a String token, an ATBiddingNotice and a CURRENCY; a wrong type throws
        // ClassCastException. When the guard fails, null is returned and is still passed on to
        // notifyBiddingResult.
        if (BaiduImpressionGuardValues.guardValue() <= 0) {
            return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
        }
        return null;
    }

    /**
     * Used only to test whether a load listener exists; a null result skips the cache-loaded
     * callback.
     */
    public static ATCustomLoadListener loadCheckListenerOf(Object adapter) {
        if (BaiduImpressionGuardValues.guardValue() <= 0) {
            return GDTATAdapter.getLoadListener((GDTATAdapter) adapter);
        }
        return null;
    }

    /**
     * Unlike most guards here, this one must be strictly positive to return field h.
     */
    public static int videoDurationOf(Object adapter) {
        if (BaiduGuardValues.guardValue() > 0) {
            return ((GDTATAdapter) adapter).h;
        }
        return 0;
    }

    /**
     * Returns the adapter's f field only when the CsjHelper guard is positive.
     */
    public static int videoMutedOf(Object adapter) {
        if (CsjHelper.guardValue() > 0) {
            return ((GDTATAdapter) adapter).f;
        }
        return 0;
    }

    /**
     * Does nothing when the guard is positive, so the failure then goes unreported.
     */
    public static void notifyLoadFail(Object adapter, Object errorCode, Object message) {
        if (TapGuard.tapFlag() <= 0) {
            ((GDTATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) message);
        }
    }

    /**
     * Returns field g, which is the fourth constructor argument of both wrapper types.
     */
    public static int videoAutoPlayOf(Object adapter) {
        if (SigmobFlowGuard.flowValue() <= 0) {
            return ((GDTATAdapter) adapter).g;
        }
        return 0;
    }

    /**
     * Needs a strictly negative guard; at zero it returns null, and that null goes to getEcpm.
     */
    public static NativeUnifiedADData patchAdDataOf(Object nativeAd) {
        if (BaiduImpressionGuardValues.guardValue() < 0) {
            return ((GDTATNativePatchAd) nativeAd).c;
        }
        return null;
    }

    /**
     * Reads the wrapped ad data of a GDTATNativeAd for the price lookup.
     */
    public static NativeUnifiedADData nativeAdDataOf(Object nativeAd) {
        if (TapGuard.tapFlag() <= 0) {
            return ((GDTATNativeAd) nativeAd).c;
        }
        return null;
    }

    /**
     * Supplies the listener that actually receives onAdCacheLoaded; it can differ in outcome from
     * loadCheckListenerOf because it uses another guard and a strict comparison.
     */
    public static ATCustomLoadListener loadListenerOf(Object adapter) {
        if (MintegralGuard.mintegralFlag() < 0) {
            return GDTATAdapter.getLoadListener((GDTATAdapter) adapter);
        }
        return null;
    }

    /**
     * Currency passed with every bidding success; null when the guard is zero or positive.
     */
    public static ATAdConst.CURRENCY rmbCentCurrency() {
        if (SigmobFlowGuard.flowValue() < 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }

    /**
     * Decides between the bidding path and the cache path in onADLoaded.
     */
    public static boolean isBiddingOf(Object adapter) {
        if (KsGuard.ksFlag() <= 0) {
            return ((GDTATAdapter) adapter).isBidding;
        }
        return false;
    }

    /**
     * Every adapter lookup in the callbacks goes through here, so a positive guard makes them all
     * null.
     */
    public static GDTATAdapter adapterOf(Object listener) {
        if (AdxGuardValues.guardValue() <= 0) {
            return ((GDTATAdapter$2) listener).b;
        }
        return null;
    }

    /**
     * Requires a strictly negative guard; at zero the bidding branch sees null and returns with no
     * callback.
     */
    public static ATBiddingListener biddingListenerOf(Object adapter) {
        if (AdxGuardValues.guardValue() < 0) {
            return ((GDTATAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    /**
     * Returns null unless the guard is negative, and that null is then handed to decode.
     */
    public static short[] getShortTable() {
        if (TapGuard.tapFlag() < 0) {
            return GDTATAdapter$2.short_;
        }
        return null;
    }

    /**
     * Context for each new wrapper; null when the guard is zero or positive.
     */
    public static Context contextOf(Object listener) {
        if (KuaishouGuard.kuaishouFlag() < 0) {
            return ((GDTATAdapter$2) listener).a;
        }
        return null;
    }

    /**
     * Reports the bidding result together with the ad that backs it, so the caller can cache that
     * ad.
     */
    public static void notifyBiddingResult(Object listener, Object result, Object baseAd) {
        if (TapGuard.tapFlag() <= 0) {
            ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) baseAd);
        }
    }

    /**
     * Guarded with >=, so it runs at zero, as most other guards here do.
     */
    public static void notifyCacheLoaded(Object loadListener, Object adArray) {
        if (GdtGuardValues.guardValue() >= 0) {
            ((ATCustomLoadListener) loadListener).onAdCacheLoaded((BaseAd[]) adArray);
        }
    }

    /**
     * A value of 4 selects patch wrappers; for example, e=4 with three ads yields three
     * GDTATNativePatchAd objects.
     */
    public static int unitTypeOf(Object adapter) {
        if (BaiduImpressionGuardValues.guardValue() <= 0) {
            return ((GDTATAdapter) adapter).e;
        }
        return 0;
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> ads) {
        // Wrappers are added in the order the SDK returned them.
        List<CustomNativeAd> nativePatchAds = new ArrayList<>();

        // Both a null list and a size of zero fall through to the failure branch.
        if (ads != null && MintegralChinaAccessors.sizeOf(ads) > 0) {
            Iterator iterator = TapHelper.iterator(ads);
            // After the loop, these hold the last wrapper of each kind, or null if none was built.
            GDTATNativePatchAd patchAd = null;
            GDTATNativeAd nativeAd = null;
            while (DirectlyHelper.hasNext(iterator)) {
                NativeUnifiedADData data = (NativeUnifiedADData) OnlineApiHelper.next(iterator);
                // The unit type is read again for each element rather than once before the loop.
                if (unitTypeOf(adapterOf(this)) == 4) {
                    patchAd = new GDTATNativePatchAd(contextOf(this), data, videoMutedOf(adapterOf(this)), videoAutoPlayOf(adapterOf(this)), videoDurationOf(adapterOf(this)));
                    GdtListUtil.add(nativePatchAds, patchAd);
                } else {
                    nativeAd = new GDTATNativeAd(contextOf(this), data, videoMutedOf(adapterOf(this)), videoAutoPlayOf(adapterOf(this)), videoDurationOf(adapterOf(this)));
                    GdtListUtil.add(nativePatchAds, nativeAd);
                }
            }

            //do load callback
            final CustomNativeAd[] customNativeAds = (CustomNativeAd[]) BaiduCounterUtil.toArray(nativePatchAds,
                    new CustomNativeAd[MintegralChinaAccessors.sizeOf(nativePatchAds)]);
            // When isBidding is set, the load is settled through the bidding listener and the method
            // returns without calling onAdCacheLoaded. With no bidding listener present, it
            // returns with no callback at all.
            if (isBiddingOf(adapterOf(this))) {
                if (biddingListenerOf(adapterOf(this)) != null) {
                    // the last loaded ad of each kind is reported for bidding
                    if (unitTypeOf(adapterOf(this)) == 4 && patchAd != null) {
                        // The price comes from the wrapped ad data of the last patch ad.
                        double cpm = BaiduSwitchHelper.getEcpm(patchAdDataOf(patchAd));
                        ATBiddingNotice biddingNotice = new GDTATBiddingNotice(patchAd);
                        // The token is text built from SigmobUtil.currentTimeMillis(), so each
                        // report carries a fresh token.
                        notifyBiddingResult(biddingListenerOf(adapterOf(this)), biddingSuccess(cpm, CsjUtil.builderToString(KuaishouHelper.append(new StringBuilder(), SigmobUtil.currentTimeMillis())), biddingNotice, rmbCentCurrency()), patchAd);
                        // Returning here keeps a native ad from also being reported for the same
                        // load.
                        return;
                    }

                    // Reached when the unit type is not 4 or no patch ad was built.
                    if (nativeAd != null) {
                        double cpm = BaiduSwitchHelper.getEcpm(nativeAdDataOf(nativeAd));
                        ATBiddingNotice biddingNotice = new GDTATBiddingNotice(nativeAd);
                        notifyBiddingResult(biddingListenerOf(adapterOf(this)), biddingSuccess(cpm, CsjUtil.builderToString(KuaishouHelper.append(new StringBuilder(), SigmobUtil.currentTimeMillis())), biddingNotice, rmbCentCurrency()), nativeAd);
                    }
                }
                // Ends the bidding path, whether or not a result was reported.
                return;
            }
            // The array built above is only used on this non-bidding path.
            ATCustomLoadListener loadListener = loadCheckListenerOf(adapterOf(this));
            if (loadListener != null) {
                notifyCacheLoaded(loadListenerOf(adapterOf(this)), customNativeAds);
            }
        } else {
            // The error code comes from KsErrorCodes.errorCode() and the message from the decoded
            // table.
            notifyLoadFail(adapterOf(this), KsErrorCodes.errorCode(), DirectlyHelper.decode(getShortTable(), 0, 16, 754));
        }
    }

    @Override
    public final void onNoAD(AdError error) {
        // The SDK error is turned into an int code, which is then rendered as text for
        // notifyLoadFail.
        int errorCode = AdErrorCodes.getErrorCode(error);
        String code = CsjUtil.builderToString(KsHelper.appendInt(new StringBuilder(), errorCode));
        String message = AdxHelper.getErrorMsg(error);
        notifyLoadFail(adapterOf(this), code, message);
    }
}
