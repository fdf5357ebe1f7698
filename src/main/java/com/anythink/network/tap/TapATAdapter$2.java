/*
 * Receives the result of a TapAd feed request started by TapATAdapter.loadAd and turns it into
 * mediation callbacks on that adapter. An SDK error, or a null or empty ad list, is reported as a
 * load failure through the adapter's notifyATLoadFail. A non-empty list is wrapped in
 * TapATNativeAd objects that share the adapter's TapAdNative. In bidding mode only the first ad
 * goes to the init manager's handleAdLoadedCallback, together with its media extra info and the
 * adapter's bidding and load listeners. Otherwise every ad is wrapped and handed to the load
 * listener's onAdCacheLoaded; the static helpers read the fields and forward the calls.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.adx.AdxListAccess;
import com.anythink.network.adx.AdxStringDecoder;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuard;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsErrorCodes;
import com.anythink.network.kuaishou.KuaishouGuard;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.MintegralChinaAccessors;
import com.anythink.network.mintegral_china.MintegralGuard;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.toutiao.ToutiaoGuard;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class TapATAdapter$2 implements TapAdNative.FeedAdListener {
    /**
     * Encoded message for the empty-list failure, decoded by AdxStringDecoder with offset 0,
     * length 35 and key 857; it has exactly 35 entries, so the array and that call must change
     * together.
     */
    private static final short[] ENCODED_TEXT = {
            791, 824, 813, 816, 815, 
            828, 792, 829, 889, 821, 
            822, 824, 829, 889, 831, 
            824, 816, 821, 828, 829, 
            885, 889, 821, 816, 810, 
            813, 889, 816, 810, 889, 
            823, 812, 821, 821, 887
    };

    /**
     * The adapter that issued the request; every result, success or failure, is reported back
     * through it.
     */
    final TapATAdapter adapter;
    /**
     * Context captured at request time and passed to each TapATNativeAd built from the results.
     */
    final Context context;

    TapATAdapter$2(TapATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onError(int code, String message) {
        TapATAdapter target = adapterOf(this);
        // notifyATLoadFail takes string arguments, so the SDK's numeric error code is converted
        // first, e.g. 40001 becomes "40001".
        String codeText = CsjUtil.intToString(code);
        notifyAdapterLoadFail(target, codeText, message);
    }

    @Override
    public final void onFeedAdLoad(List<TapFeedAd> list) {
        // The null test comes first so sizeOf never receives a null list; a list of size 0 gets
        // the same failure as null.
        if (list == null || MintegralChinaAccessors.sizeOf(list) <= 0) {
            notifyAdapterLoadFail(adapterOf(this),
                    KsErrorCodes.errorCode(),
                    AdxStringDecoder.decode(encodedMessages(), 0, 35, 857));
            return;
        }
        // The flag is set by startBiddingRequest before the load starts, so a bidding load takes
        // this branch and never reaches the per-ad loop below.
        if (biddingStartedOf(adapterOf(this))) {
            // Bidding reports only the first ad together with its extra info.
            TapFeedAd ad = (TapFeedAd) AdxListAccess.itemAt(list, 0);
            // The arguments are, in order, the init manager, true, the ad's extra-info map, the
            // bidding listener, the load listener and a one-element array holding the first ad;
            // the remaining ads in the list are not wrapped.
            handleLoaded(adapterInitManagerOf(adapterOf(this)),
                    true,
                    extraInfoOf(ad),
                    biddingListenerOf(adapterOf(this)),
                    adapterLoadListenerOf(adapterOf(this)),
                    new BaseAd[]{new TapATNativeAd(contextOf(this), ad,
                            adapterAdNativeOf(adapterOf(this)))}
            );
            return;
        }
        // Non-bidding path: one native ad per feed ad, kept in the order the SDK returned them.
        ArrayList<BaseAd> nativeAds = new ArrayList<>();
        Iterator iterator = TapHelper.iterator(list);
        while (DirectlyHelper.hasNext(iterator)) {
            TapFeedAd ad = (TapFeedAd) OnlineApiHelper.next(iterator);
            GdtListUtil.add(nativeAds, new TapATNativeAd(
                    contextOf(this), ad, adapterAdNativeOf(adapterOf(this))));
        }
        // If the adapter has no load listener, the ads are built but nothing is reported.
        ATCustomLoadListener listener = customListenerOf(adapterOf(this));
        if (listener != null) {
            // The target array is sized to the list, so three feed ads yield a BaseAd[3] filled in
            // order.
            BaseAd[] ads = (BaseAd[]) BaiduCounterUtil.toArray(nativeAds,
                    new BaseAd[MintegralChinaAccessors.sizeOf(nativeAds)]);
            // listenerOf resolves to the same mLoadListener as customListenerOf, but behind a
            // different guard value.
            notifyAdsLoaded(listenerOf(adapterOf(this)), ads);
        }
    }

    // Each helper below only acts when its guard value has the expected sign;
    // otherwise it does nothing or returns the type's default value.

    public static ATCustomLoadListener customListenerOf(Object o) {
        int i = ToutiaoGuard.toutiaoFlag();
        if (i >= 0) {
            return TapATAdapter.loadListenerOf((TapATAdapter) o);
        }
        return null;
    }

    public static boolean biddingStartedOf(Object o) {
        int i = MintegralGuard.mintegralFlag();
        if (i <= 0) {
            return TapATAdapter.isBiddingStarted((TapATAdapter) o);
        }
        return false;
    }

    public static ATCustomLoadListener listenerOf(Object o) {
        int i = AdxGuardValues.guardValue();
        if (i < 0) {
            return TapATAdapter.loadListenerOf((TapATAdapter) o);
        }
        return null;
    }

    public static TapAdNative adapterAdNativeOf(Object o) {
        int i = KuaishouHelper.guardValue();
        if (i > 0) {
            return TapATAdapter.adNativeOf((TapATAdapter) o);
        }
        return null;
    }

    public static Context contextOf(Object o) {
        int i = BaiduImpressionGuard.guardValue();
        if (i >= 0) {
            return ((TapATAdapter$2) o).context;
        }
        return null;
    }

    public static TapATInitManager adapterInitManagerOf(Object o) {
        int i = BaiduGuardValues.guardValue();
        if (i > 0) {
            return TapATAdapter.initManagerOf((TapATAdapter) o);
        }
        return null;
    }

    /**
     * Starting point of every callback path: returns the adapter captured when the listener was
     * created.
     */
    public static TapATAdapter adapterOf(Object o) {
        int i = ToutiaoGuard.toutiaoFlag();
        if (i > 0) {
            return ((TapATAdapter$2) o).adapter;
        }
        return null;
    }

    public static ATBiddingListener biddingListenerOf(Object o) {
        int i = BaiduGuardValues.guardValue();
        if (i > 0) {
            // Reads the mBiddingListener field directly from the adapter rather than through a
            // TapATAdapter helper.
            return ((TapATAdapter) o).mBiddingListener;
        }
        return null;
    }

    public static void notifyAdsLoaded(Object o, Object o1) {
        int i = GdtGuardValues.guardValue();
        if (i > 0) {
            ((ATCustomLoadListener) o).onAdCacheLoaded((BaseAd[]) o1);
        }
    }

    /**
     * Supplies the encoded empty-list message to onFeedAdLoad.
     */
    public static short[] encodedMessages() {
        int i = DirectlyGuardValues.guardValue();
        if (i >= 0) {
            return ENCODED_TEXT;
        }
        return null;
    }

    /**
     * Casts each argument back to the type handleAdLoadedCallback expects; o1 must be the Map from
     * extraInfoOf and o4 a BaseAd array.
     */
    public static void handleLoaded(Object o, boolean z, Object o1, Object o2, Object o3, Object o4) {
        int i = KuaishouGuard.kuaishouFlag();
        if (i <= 0) {
            ((TapATInitManager) o).handleAdLoadedCallback(z, (Map) o1,
                    (ATBiddingListener) o2, (ATCustomLoadListener) o3,
                    (BaseAd[]) o4);
        }
    }

    public static void notifyAdapterLoadFail(Object o, Object o1, Object o2) {
        int i = BaiduImpressionGuardValues.guardValue();
        if (i < 0) {
            ((TapATAdapter) o).notifyATLoadFail((String) o1, (String) o2);
        }
    }

    public static ATCustomLoadListener adapterLoadListenerOf(Object o) {
        int i = DirectlyGuardValues.guardValue();
        if (i > 0) {
            return TapATAdapter.loadListenerOf((TapATAdapter) o);
        }
        return null;
    }

    /**
     * Returns the feed ad's media extra info, which the bidding path passes to the init manager.
     */
    public static Map extraInfoOf(Object o) {
        int i = MintegralGuard.mintegralFlag();
        if (i < 0) {
            return ((TapFeedAd) o).getMediaExtraInfo();
        }
        return null;
    }
}
