/*
 * Receives the Tap SDK's banner load result for one TapATBannerAdapter request and turns it into
 * adapter state and mediation callbacks. onError turns the numeric code into text with
 * CsjUtil.describeCode and reports a load failure; onBannerAdLoad stores the ad's view and the ad
 * on the adapter, reports success through the init manager's handleAdLoadedCallback, then attaches
 * a TapATBannerAdapter$2$1 to relay clicks and closes. A null ad is reported as a failure. Every
 * static helper shares one state loop in which state 49 tests a guard value, then state 204 does
 * the work or state 239 returns the default.
 */
package com.anythink.network.tap;

import android.view.View;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;

import java.util.Map;

/**
 * A fresh instance is created by each requestBannerAd call with the requesting adapter, so every
 * load has its own listener.
 */
final class TapATBannerAdapter$2 implements TapAdNative.BannerAdListener {
    /**
     * Forty-one encoded entries, all passed to GdtHelper.decodeRange with offset 0 and key 2495 to
     * build the failure message for a null loaded ad; they are not readable until decoded.
     */
    private static final short[] encodedTable = {2557, 2526, 2513, 2513, 2522, 2509, 2558, 2523, 2463, 2515, 2512, 2526, 2523, 2463, 2521, 2526, 2518, 2515, 2522, 2523, 2451, 2463, 2507, 2526, 2511, 2557, 2526, 2513, 2513, 2522, 2509, 2558, 2523, 2463, 2434, 2463, 2513, 2506, 2515, 2515, 2449};
    /**
     * Adapter that issued the request; every callback reaches it through adapterOf, and the
     * interaction relay reaches it through this field.
     */
    final TapATBannerAdapter adapter;

    TapATBannerAdapter$2(TapATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int i, String s) {
        // The adapter is resolved through adapterOf's guard (AdxHelper.guard() < 0); on the
        // fallback it is null.
        TapATBannerAdapter adapter = adapterOf(this);
        // The SDK's numeric error code is turned into the code string by CsjUtil.describeCode,
        // while the SDK's message s is passed on unchanged as the description.
        String s1 = CsjUtil.describeCode(i);
        notifyLoadFail(adapter, s1, s);
    }

    @Override
    public final void onBannerAdLoad(TapBannerAd tapBannerAd) {
        // A null ad is reported as a failed load, since every step of the success path
        // dereferences it.
        if (tapBannerAd != null) {
            // The view is stored before the success callback, so a getBannerView call made while
            // handleAdLoadedCallback runs already sees the new view.
            setBannerView(adapterOf(this), bannerViewOf(tapBannerAd));
            // The ad itself is kept on the adapter so destory can dispose it later.
            setBannerAd(adapterOf(this), tapBannerAd);
            // Arguments in order: whether startBiddingRequest ran on this adapter, the ad's media
            // extra info map, the adapter's bidding listener, its load listener, and an empty
            // BaseAd array.
            handleAdLoaded(initManagerOf(adapterOf(this)), biddingStartedOf(adapterOf(this)), mediaExtraInfoOf(tapBannerAd), biddingListenerOf(adapterOf(this)), loadListenerOf(adapterOf(this)), new BaseAd[0]);
            // The interaction relay is attached only after success has been reported; it looks up
            // the adapter and its impression listener each time an event fires, not now.
            setBannerInteractionListener(tapBannerAd, new TapATBannerAdapter$2$1(this));
            // This return keeps the success path from also reaching the failure report below.
            return;
        }
        // Reached only with a null ad: reports KsHelper.errorCode() with the text decoded from all
        // 41 table entries (offset 0, length 41, key 2495).
        notifyLoadFail(adapterOf(this), KsHelper.errorCode(), GdtHelper.decodeRange(encodedTable(), 0, 41, 2495));
    }

    /**
     * Work state runs when TapStringUtil.guard() <= 0 and delegates to
     * TapATBannerAdapter.initManagerOf, which applies a second guard, so either guard can make the
     * result null.
     */
    public static TapATInitManager initManagerOf(Object o) {
        int seed = TapStringUtil.guard();
        int step = 1616;
        // The state values run the same way in every helper here: 1616 ^ 0x661 = 49, then 1709 ^
        // 0x661 = 204 for the work or 1678 ^ 0x661 = 239 for the fallback, whose inner loop goes
        // 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, and returns.
        while (true) {
            step ^= 0x661;
            block: {
                TapATInitManager manager;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        manager = TapATBannerAdapter.initManagerOf((TapATBannerAdapter) o);
                        break;
                    case 239:
                        {
                            manager = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return manager;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return manager;
            }
            step = 1678;
        }
    }

    /**
     * Work state runs when BaiduImpressionUtil.guard() <= 0 and delegates to
     * TapATBannerAdapter.loadListenerOf, which reads the inherited mLoadListener behind its own
     * guard.
     */
    public static ATCustomLoadListener loadListenerOf(Object o) {
        int seed = BaiduImpressionUtil.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = TapATBannerAdapter.loadListenerOf((TapATBannerAdapter) o);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            step = 1678;
        }
    }

    /**
     * Work state runs when GdtHelper.guard() < 0; it writes the ad into the adapter's bannerAd
     * field and returns the same reference. On the fallback the field keeps its old value and null
     * is returned.
     */
    public static TapBannerAd setBannerAd(Object o, Object o1) {
        int seed = GdtHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                TapBannerAd ad;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed < 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // Chained assignment: the field receives the cast ad, and the local
                        // receives the same reference so it can be returned.
                        ad = ((TapATBannerAdapter) o).bannerAd = (TapBannerAd) o1;
                        break;
                    case 239:
                        {
                            ad = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            step = 1678;
        }
    }

    /**
     * Registers the relay on the ad when DirectlyHelper.guard() >= 0; on the fallback no listener
     * is registered, so that ad's clicks and closes reach no one.
     */
    public static void setBannerInteractionListener(Object o, Object o1) {
        int seed = DirectlyHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed >= 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((TapBannerAd) o).setBannerInteractionListener((TapBannerAd.BannerInteractionListener) o1);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            step = 1678;
        }
    }

    /**
     * Reports a failure when ToutiaoUtil.guard() > 0; o1 is the code and o2 the message, both cast
     * to String, and it serves both onError and the null-ad path.
     */
    public static void notifyLoadFail(Object o, Object o1, Object o2) {
        int seed = ToutiaoUtil.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed > 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((TapATBannerAdapter) o).notifyATLoadFail((String) o1, (String) o2);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            step = 1678;
        }
    }

    /**
     * Forwards the success report to the init manager when DirectlyHelper.guard() > 0; o1 is cast
     * to a raw Map and o4 to BaseAd[], so the arguments must keep the order onBannerAdLoad uses.
     */
    public static void handleAdLoaded(Object o, boolean z, Object o1, Object o2, Object o3, Object o4) {
        int seed = DirectlyHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed > 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((TapATInitManager) o).handleAdLoadedCallback(z, (Map) o1, (ATBiddingListener) o2, (ATCustomLoadListener) o3, (BaseAd[]) o4);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            step = 1678;
        }
    }

    /**
     * Returns the ad's getMediaExtraInfo() map when BaiduCounterUtil.guard() >= 0, else null; the
     * raw Map type lets it go straight into handleAdLoadedCallback.
     */
    public static Map mediaExtraInfoOf(Object o) {
        int seed = BaiduCounterUtil.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                Map<String, Object> mediaExtraInfo;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed >= 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        mediaExtraInfo = ((TapBannerAd) o).getMediaExtraInfo();
                        break;
                    case 239:
                        {
                            mediaExtraInfo = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return mediaExtraInfo;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return mediaExtraInfo;
            }
            step = 1678;
        }
    }

    /**
     * Work state runs when AdxAdHelper.guard() > 0; it reads the adapter's inherited
     * mBiddingListener field directly, with no adapter-side accessor in between.
     */
    public static ATBiddingListener biddingListenerOf(Object o) {
        int seed = AdxAdHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                ATBiddingListener mBiddingListener;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed > 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        mBiddingListener = ((TapATBannerAdapter) o).mBiddingListener;
                        break;
                    case 239:
                        {
                            mBiddingListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return mBiddingListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return mBiddingListener;
            }
            step = 1678;
        }
    }

    /**
     * Work state runs when TapHelper.guard() < 0 and delegates to
     * TapATBannerAdapter.isBiddingStarted, which checks TapHelper.guard() <= 0. The fallback value
     * is false, so a guard that does not pass reports the load as not bidding.
     */
    public static boolean biddingStartedOf(Object o) {
        int seed = TapHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                boolean z;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed < 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        z = TapATBannerAdapter.isBiddingStarted((TapATBannerAdapter) o);
                        break;
                    case 239:
                        {
                            z = false;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return z;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return z;
            }
            step = 1678;
        }
    }

    /**
     * Calls getBannerView on the SDK's TapBannerAd, not on the adapter, when AdxHelper.guard() <=
     * 0; the result is what setBannerView stores.
     */
    public static View bannerViewOf(Object o) {
        int seed = AdxHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                View bannerView;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        bannerView = ((TapBannerAd) o).getBannerView();
                        break;
                    case 239:
                        {
                            bannerView = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return bannerView;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return bannerView;
            }
            step = 1678;
        }
    }

    /**
     * Work state runs when KsHelper.guard() <= 0; it assigns the adapter's bannerView and returns
     * it, leaving the field unchanged on the fallback.
     */
    public static View setBannerView(Object o, Object o1) {
        int seed = KsHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                View view;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        view = ((TapATBannerAdapter) o).bannerView = (View) o1;
                        break;
                    case 239:
                        {
                            view = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return view;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return view;
            }
            step = 1678;
        }
    }

    /**
     * Work state runs when AdxHelper.guard() < 0; it casts its argument to TapATBannerAdapter$2
     * and returns the adapter field that each callback of this listener starts from.
     */
    public static TapATBannerAdapter adapterOf(Object o) {
        int seed = AdxHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                TapATBannerAdapter adapter;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed < 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        adapter = ((TapATBannerAdapter$2) o).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adapter;
            }
            step = 1678;
        }
    }

    /**
     * Returns the static array itself when ToutiaoUtil.guard() > 0, not a copy, so writing into
     * the result would change every later decode.
     */
    public static short[] encodedTable() {
        short[] table;
        int seed = ToutiaoUtil.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed > 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        table = encodedTable;
                        break;
                    case 239:
                        {
                            table = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return table;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return table;
            }
            step = 1678;
        }
    }
}
