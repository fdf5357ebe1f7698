/*
 * Loads and shows Klevin splash ads for the AnyThink splash adapter contract. loadCustomNetworkAd
 * reads the position id from serverExtra, parses it into placementId, and passes a callback to the
 * init manager. startLoad and callStartLoad size the request, build a SplashAdRequest and pass it
 * to SplashAd.load with a KlevinATSplashAdapter$2 listener. isAdReady checks the splashAd field,
 * show registers an interaction listener and adds the ad's view to the given container, and
 * destory releases the ad and clears the field. Most calls to the SDK, the framework or the
 * adapter's fields go through static helpers, each of which runs its call only when a guard
 * integer from another helper class passes a sign test, and otherwise returns 0, null or false.
 * Inside methods, an integer or string state value chooses the next switch case.
 */
package com.anythink.network.klevin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.tencent.klevin.ads.ad.AdRequest;
import com.tencent.klevin.ads.ad.SplashAd;
import com.tencent.klevin.ads.ad.SplashAdRequest;

import java.util.Map;

public class KlevinATSplashAdapter extends CustomSplashAdapter {
    /**
     * Forty values that callers pass to decodeString helpers in four slices, given as offset,
     * length and a per-slice key. Offset 0, length 9 gives the width key, 9 and 10 the height key,
     * 19 and 6 the serverExtra position-id key, and 25 and 15 the load error message. The slices
     * tile the array exactly, since 9 + 10 + 6 + 15 = 40, so changing any length shifts every
     * later slice.
     */
    private static final short[] encodedData = {2425, 2423, 2411, 2381, 2405, 2427, 2422, 2406, 2426, 433, 447, 419, 389, 434, 447, 435, 445, 434, 430, 1395, 1388, 1392, 1372, 1386, 1383, 817, 782, 786, 808, 773, 833, 776, 786, 833, 772, 780, 785, 789, 792, 832};
    /**
     * The loaded ad, read only through getSplashAd by isAdReady, show and destory; destory sets it
     * to null, after which isAdReady returns false.
     */
    SplashAd splashAd;
    /** Set once the splash's show has been reported. */
    boolean hasShown;
    /**
     * Position id parsed from serverExtra in loadCustomNetworkAd. It stays 0 on a new adapter when
     * the text does not parse, and getPlacementId hands it to setPosId and getNetworkPlacementId.
     */
    private long placementId;
    boolean loading = false;

    // Falls back to the screen size when no width or height is configured, then requests the splash ad.
    private void startLoad(Context context, Map<String, Object> map) {
        // The application context supplies the resources whose display metrics give the fallback
        // width and height.
        Context appContext = AdxUtil.getApplicationContext(context);
        // A missing width key yields the default 0, which the walk below treats like any
        // non-positive width and replaces with the display width.
        int width = getIntFromMap(map, ToutiaoUtil.decodeString(getEncodedData(), 0, 9, 2322), 0);
        // Height follows the same rule under its own key; both keys come from slices of
        // encodedData.
        int height = getIntFromMap(map, AdxAdHelper.decodeString(getEncodedData(), 9, 10, 474), 0);
        // The walk starts here: 1616 ^ 0x661 = 49, so the first pass lands on the width check.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A non-positive width sets 1709, and 1709 ^ 0x661 = 204, the display-width
                    // case. A positive width breaks out, and the reset to 1678 gives 1678 ^ 0x661
                    // = 239, which goes straight to the height logic.
                    if (width <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // No break follows, so after taking the display width, control falls into case
                    // 239 and the height check runs next.
                    width = KuaishouHelper.getWidth(BaiduSwitchHelper.getDisplayMetrics(CsjUtil.getResources(appContext)));
                case 239:
                    {
                        // The inner walk begins at 1740 ^ 0x6dd = 17, the height check.
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    // A non-positive height sets 1833, which becomes 500 and reads
                                    // the display height; otherwise the reset to 1802 becomes 471
                                    // and keeps the configured height. For example, width 0 and
                                    // height 300 give the display width with height 300.
                                    if (height <= 0) {
                                        innerState = 1833;
                                        continue;
                                    }
                                    break;
                                case 54:
                                    break;
                                case 500:
                                    // Falls through into 471, so the request is built with the
                                    // display height.
                                    height = GdtListUtil.getHeight(BaiduSwitchHelper.getDisplayMetrics(CsjUtil.getResources(appContext)));
                                case 471:
                                    {
                                        SplashAdRequest.Builder builder = new SplashAdRequest.Builder();
                                        // Read from the inside out: the timeout from
                                        // mFetchAdTimeout, then the view size, an ad count of 1,
                                        // and the position id from placementId. Each setter
                                        // receives the previous setter's return value as its
                                        // builder argument.
                                        setPosId(setAdCount(setViewSize(setTimeout(builder, getFetchAdTimeout(this)), width, height), 1), getPlacementId(this));
                                        // The request is built from the local builder itself, not
                                        // from the chain's return value, and the
                                        // KlevinATSplashAdapter$2 listener is constructed with
                                        // this adapter.
                                        loadSplashAd(buildRequest(builder), new KlevinATSplashAdapter$2(this));
                                        // The only exit: every path through both walks, 49 to 204
                                        // to 239 or 49 to 239, and then 17 to 500 to 471 or 17 to
                                        // 471, ends here.
                                        return;
                                    }
                                default:
                                    continue;
                            }
                            innerState = 1802;
                        }
                    }
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Static twin of startLoad that takes the adapter as a parameter. It reads the width and
     * height keys from AdLoadFailHelper.getWidthKey and AdxHelper.getHeightKey instead of decoding
     * them. It passes adapter, not this, to getFetchAdTimeout, getPlacementId and the load
     * listener.
     */
    static void callStartLoad(KlevinATSplashAdapter adapter, Context context, Map map) {
        Context appContext = AdxUtil.getApplicationContext(context);
        // The default 0 again means a missing key triggers the display-size fallback below.
        int width = getIntFromMap(map, AdLoadFailHelper.getWidthKey(), 0);
        int height = getIntFromMap(map, AdxHelper.getHeightKey(), 0);
        int state = 1616;
        while (true) {
            // Same walk as in startLoad: 49 checks the width, 204 takes the display width and
            // falls into 239, and 239 handles the height and sends the request.
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (width <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    width = KuaishouHelper.getWidth(BaiduSwitchHelper.getDisplayMetrics(CsjUtil.getResources(appContext)));
                case 239:
                    {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    // 1833 ^ 0x6dd = 500 reads the display height and falls into
                                    // 471; a positive height reaches 471 through 1802.
                                    if (height <= 0) {
                                        innerState = 1833;
                                        continue;
                                    }
                                    break;
                                case 54:
                                    break;
                                case 500:
                                    height = GdtListUtil.getHeight(BaiduSwitchHelper.getDisplayMetrics(CsjUtil.getResources(appContext)));
                                case 471:
                                    {
                                        SplashAdRequest.Builder builder = new SplashAdRequest.Builder();
                                        // As in startLoad, the ad count is fixed at 1 and the
                                        // timeout and position id are read from the adapter passed
                                        // in.
                                        setPosId(setAdCount(setViewSize(setTimeout(builder, getFetchAdTimeout(adapter)), width, height), 1), getPlacementId(adapter));
                                        loadSplashAd(buildRequest(builder), new KlevinATSplashAdapter$2(adapter));
                                        return;
                                    }
                                default:
                                    continue;
                            }
                            innerState = 1802;
                        }
                    }
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Unlike getImpressionListener, this accessor reads mImpressionListener with no guard check,
     * so it returns the field whatever the guard values are.
     */
    static CustomSplashEventListener getSplashEventListener(KlevinATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /**
     * This setter and the two below store a fixed code, 2, 3 or 99, in the inherited mDismissType
     * and return the code they stored.
     */
    static int setDismissType2(KlevinATSplashAdapter adapter) {
        adapter.mDismissType = 2;
        return 2;
    }

    static int setDismissType3(KlevinATSplashAdapter adapter) {
        adapter.mDismissType = 3;
        return 3;
    }

    static int setDismissType99(KlevinATSplashAdapter adapter) {
        adapter.mDismissType = 99;
        return 99;
    }

    // The helpers below do their work only when the guard value has the expected sign; otherwise they return the default.
    public static int getFetchAdTimeout(Object adapter) {
        // Guard from SigmobUtil: a negative value lets the method read mFetchAdTimeout, while zero
        // or positive returns 0 without touching the adapter.
        int flag = SigmobUtil.getGuard();
        int state = 1616;
        while (true) {
            // First pass gives 1616 ^ 0x661 = 49, the sign test. A passing test goes to 1709,
            // which becomes 204; a failing one resets to 1678, which becomes 239.
            state ^= 0x661;
            l2: {
                int timeout;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The argument is cast to KlevinATSplashAdapter, so any other object
                        // throws ClassCastException here.
                        timeout = ((KlevinATSplashAdapter) adapter).mFetchAdTimeout;
                        break;
                    case 239:
                        {
                            // Fallback value, returned when the guard is not negative.
                            timeout = 0;
                            int innerState = 1740;
                            while (true) {
                                // The inner walk goes from 1740 ^ 0x6dd = 17, which sets 1771, to
                                // 1771 ^ 0x6dd = 54, which returns the fallback. Every guarded
                                // helper below uses the same two-step exit.
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return timeout;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached only from case 204, after the real value was read.
                return timeout;
            }
            state = 1678;
        }
    }

    public static void loadSplashAd(Object request, Object listener) {
        // Guard from KsHelper: zero or negative calls SplashAd.load, while a positive value
        // returns without handing the request or the listener to the SDK.
        int flag = KsHelper.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Both arguments are cast, so callers must pass a SplashAdRequest and a
                        // SplashAd.SplashAdLoadListener.
                        SplashAd.load((SplashAdRequest) request, (SplashAd.SplashAdLoadListener) listener);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    public static CustomSplashEventListener getImpressionListener(Object adapter) {
        // Guard from AdxHelper: negative returns mImpressionListener; anything else returns null.
        int flag = AdxHelper.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomSplashEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = ((KlevinATSplashAdapter) adapter).mImpressionListener;
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    public static void destroySplashAd(Object ad) {
        // Guard from BiddingUtils: zero or negative calls destroy on the ad, and positive does
        // nothing, though destory still clears the field afterwards.
        int flag = BiddingUtils.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((SplashAd) ad).destroy();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    public static long getPlacementId(Object adapter) {
        // Guard from AdxUtil: zero or negative returns placementId. Positive returns 0, which then
        // reaches setPosId and the text built by getNetworkPlacementId.
        int flag = AdxUtil.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                long id;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        id = ((KlevinATSplashAdapter) adapter).placementId;
                        break;
                    case 239:
                        {
                            id = 0L;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return id;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return id;
            }
            state = 1678;
        }
    }

    public static View getSplashView(Object ad) {
        // Guard from BaiduImpressionHelper, with the opposite test: only a positive value fetches
        // the view, and otherwise null goes on to addSplashView in show.
        int flag = BaiduImpressionHelper.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                View splashView;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        splashView = ((SplashAd) ad).getSplashView();
                        break;
                    case 239:
                        {
                            splashView = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return splashView;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return splashView;
            }
            state = 1678;
        }
    }

    public static short[] getEncodedData() {
        // Guard from BaiduImpressionUtil: negative returns the shared static encodedData array
        // itself, so callers must not write into it. Otherwise null is what the decodeString
        // helpers receive.
        int flag = BaiduImpressionUtil.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                short[] data;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        data = KlevinATSplashAdapter.encodedData;
                        break;
                    case 239:
                        {
                            data = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return data;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return data;
            }
            state = 1678;
        }
    }

    public static SplashAdRequest.Builder setTimeout(Object builder, long timeout) {
        // Guard from SigmobUtil: negative applies setTimeOut and returns the builder that call
        // gives back; otherwise returns null without setting a timeout.
        int flag = SigmobUtil.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                SplashAdRequest.Builder result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = ((SplashAdRequest.Builder) builder).setTimeOut(timeout);
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    public static void registerInteractionListener(Object ad, Object listener) {
        // Guard from OnlineApiHelper: zero or positive registers the listener, while negative
        // leaves the ad with no interaction listener.
        int flag = OnlineApiHelper.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((SplashAd) ad).registerAdInteractionListener((SplashAd.SplashAdListener) listener);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    public static AdRequest.Builder setPosId(Object builder, long posId) {
        // Guard from ToutiaoUtil: zero or positive sets the position id, while negative returns
        // null.
        int flag = ToutiaoUtil.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                AdRequest.Builder result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The builder is cast to AdRequest.Builder, the same type that setAdCount
                        // returns, so the chain in startLoad passes it straight in.
                        result = ((AdRequest.Builder) builder).setPosId(posId);
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    public static SplashAdRequest.Builder setViewSize(Object builder, int width, int height) {
        // Guard from BaiduImpressionUtil: negative sets the width and height on the builder;
        // otherwise returns null.
        int flag = BaiduImpressionUtil.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                SplashAdRequest.Builder result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = ((SplashAdRequest.Builder) builder).setViewSize(width, height);
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    public static int getIntFromMap(Object map, Object key, int defaultValue) {
        // Guard from DirectlyHelper: positive looks the key up through
        // ATInitMediation.getIntFromMap, and otherwise returns 0 rather than defaultValue. With
        // the 0 defaults used by startLoad, both outcomes treat a missing key the same way and
        // lead to the display-size fallback.
        int flag = DirectlyHelper.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                int value;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        value = ATInitMediation.getIntFromMap((Map) map, (String) key, defaultValue);
                        break;
                    case 239:
                        {
                            value = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        // Uses the same DirectlyHelper guard and positive test as getIntFromMap, so a guard that
        // is not positive skips both the map lookup and the error report.
        int flag = DirectlyHelper.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        // Guard from KuaishouHelper: positive returns mLoadListener; otherwise null, which
        // loadCustomNetworkAd treats as having no listener and so skips the error report.
        int flag = KuaishouHelper.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = ((KlevinATSplashAdapter) adapter).mLoadListener;
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    public static AdRequest.Builder setAdCount(Object builder, int count) {
        // Guard from OnlineApiHelper with a positive test, while registerInteractionListener tests
        // the same source for zero or positive. A guard of exactly 0 therefore registers listeners
        // but skips setting the ad count.
        int flag = OnlineApiHelper.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                AdRequest.Builder result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = ((SplashAdRequest.Builder) builder).setAdCount(count);
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    public static SplashAd getSplashAd(Object adapter) {
        // Guard from SigmobUtil: negative returns the splashAd field; otherwise null, which makes
        // isAdReady return false and makes destory skip the destroy call.
        int flag = SigmobUtil.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                SplashAd ad;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ad = ((KlevinATSplashAdapter) adapter).splashAd;
                        break;
                    case 239:
                        {
                            ad = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    public static SplashAdRequest buildRequest(Object builder) {
        // Guard from AdxUtil with the same test as getPlacementId: zero or negative builds the
        // request, and positive returns null, which loadSplashAd then receives.
        int flag = AdxUtil.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                SplashAdRequest request;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        request = ((SplashAdRequest.Builder) builder).build();
                        break;
                    case 239:
                        {
                            request = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return request;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return request;
            }
            state = 1678;
        }
    }

    public static void initSdk(Object initManager, Object context, Object map, Object callback) {
        // Guard from AdxAdHelper: zero or positive forwards to KlevinATInitManager.initSDK, while
        // negative does nothing, so the callback passed in is never handed on.
        int flag = AdxAdHelper.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((KlevinATInitManager) initManager).initSDK((Context) context, (Map) map, (MediationInitCallback) callback);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    public static String getStringFromMap(Object map, Object key) {
        // Guard from FormatValidator: zero or negative reads the key through
        // ATInitMediation.getStringFromMap, and positive returns null.
        int flag = FormatValidator.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String value;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        value = ATInitMediation.getStringFromMap((Map) map, (String) key);
                        break;
                    case 239:
                        {
                            value = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    public static boolean isSplashAdValid(Object ad) {
        // Guard from BaiduImpressionUtil: negative asks the ad whether it is still valid;
        // otherwise reports false.
        int flag = BaiduImpressionUtil.getGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                boolean valid;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        valid = ((SplashAd) ad).isValid();
                        break;
                    case 239:
                        {
                            valid = false;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return valid;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return valid;
            }
            state = 1678;
        }
    }

    @Override
    public void destory() {
        // Read through the guarded getter, so a failing guard yields null here even when an ad is
        // held.
        SplashAd ad = getSplashAd(this);
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A non-null ad jumps through 1709 to 204; a null one resets through 1678 to
                    // 239.
                    if (ad != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // No break: destroying falls through to clearing the field.
                    destroySplashAd(ad);
                case 239:
                    // Cleared on both paths, so a second destory call finds null and destroys
                    // nothing.
                    this.splashAd = null;
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public String getNetworkName() {
        // The same object from AdLoadFailHelper.getNetworkKey serves as the network name source
        // here, the SDK version source below, and the init manager in loadCustomNetworkAd.
        return AdxHelper.formatNetworkName(AdLoadFailHelper.getNetworkKey());
    }

    @Override
    public String getNetworkPlacementId() {
        // Builds the placement id as text. The cases create a StringBuilder, read the id from
        // getPlacementId, append it with KuaishouHelper.appendLong and turn the result into a
        // String with CsjUtil.buildString. Each case sets the next state string, and getStateCode
        // maps that string to the case that runs.
        String result = null;
        String state = "\u06e2\u06df\u06e2";
        long id = 0L;
        StringBuilder appended = null;
        StringBuilder builder = null;

        // Each step is chosen by the code of the current state string.
        while (true) {
            switch (BaiduSwitchHelper.getStateCode(state)) {
                case 1746816:
                    // result is assigned only in the default case, so this return gives back
                    // whatever that case built.
                    return result;
                case 1749573:
                    builder = new StringBuilder();
                    state = "\u06e3\u06e6\u06e7";
                    break;
                case 1750756:
                    // When getPlacementId's guard fails, this id is 0 rather than the parsed
                    // value.
                    id = getPlacementId(this);
                    state = "\u06e6\u06e7\u06e6";
                    break;
                case 1753669:
                    appended = KuaishouHelper.appendLong(builder, id);
                    state = "\u06e8\u06e2\u06e6";
                    break;
                default:
                    // Every state code not listed lands here, and this branch builds result from
                    // appended.
                    result = CsjUtil.buildString(appended);
                    state = "\u06df\u06e3\u06e4";
                    break;
            }
        }
    }

    @Override
    public String getNetworkSDKVersion() {
        // Same network key object as getNetworkName, formatted as the SDK version instead.
        return AdxHelper.formatSdkVersion(AdLoadFailHelper.getNetworkKey());
    }

    @Override
    public boolean isAdReady() {
        // Read through getSplashAd, so a failing guard makes the ad look absent and the method
        // return false.
        SplashAd ad = getSplashAd(this);
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A non-null ad reaches 204 through 1709; a null one reaches 239 through
                        // 1678, which breaks and returns false.
                        if (ad != null) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        {
                            // Validity comes from isSplashAdValid, which itself reports false when
                            // its own guard fails.
                            boolean valid = isSplashAdValid(ad);
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        // A valid ad goes 1833 ^ 0x6dd = 500 and returns true; an
                                        // invalid one resets to 1802, giving 471 and false. Case
                                        // 204 returns on both paths, so it never falls into 239.
                                        if (valid) {
                                            innerState = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        return false;
                                    case 500:
                                        return true;
                                    default:
                                        continue;
                                }
                                innerState = 1802;
                            }
                        }
                    case 239:
                        break;
                    default:
                        continue;
                }
                // Reached only from case 239, the null-ad path.
                return false;
            }
            state = 1678;
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // The position id text is read from serverExtra under the key decoded from the encodedData
        // slice at offset 19, length 6.
        String posId = getStringFromMap(serverExtra, ToutiaoUtil.decodeString(getEncodedData(), 19, 6, 1283));
        // An empty id stops the load before the SDK is initialised.
        boolean empty = CsjUtil.isEmpty(posId);
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // An empty id jumps through 1709 to 204, the error path; otherwise 1678
                        // gives 239 and the load continues.
                        if (empty) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        {
                            ATCustomLoadListener listener = getLoadListener(this);
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        // With no load listener, 1802 leads to 471 and a silent
                                        // return; with one, 1833 leads to 500 and the error
                                        // report.
                                        if (listener != null) {
                                            innerState = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        return;
                                    case 500:
                                        // The listener is fetched again instead of reusing the
                                        // local one, so the report depends on the same guard
                                        // giving the same result a second time. The message is the
                                        // encodedData slice at offset 25, length 15.
                                        notifyLoadError(getLoadListener(this), KsHelper.getErrorCode(),
                                                AdxHelper.decodeString(getEncodedData(), 25, 15, 865));
                                        return;
                                    default:
                                        continue;
                                }
                                innerState = 1802;
                            }
                        }
                    case 239:
                        {
                            // Used only when parsing throws.
                            int catchState = 1864;
                            try {
                                // placementId is set only when FormatChecker.parseLong returns
                                // normally; a NumberFormatException leaves the previous value,
                                // which is 0 on a new adapter.
                                this.placementId = FormatChecker.parseLong(posId);
                            } catch (NumberFormatException e) {
                                while (true) {
                                    // 1864 ^ 0x759 = 17, which sets 48674, and 48674 ^ 0x759 =
                                    // 47483 breaks out. The exception is then dropped and the load
                                    // goes on to initSdk.
                                    catchState ^= 0x759;
                                    switch (catchState) {
                                        case 17:
                                            catchState = 48674;
                                            continue;
                                        case 47483:
                                            break;
                                        default:
                                            continue;
                                    }
                                    break;
                                }
                            }
                            // The init manager is the object from AdLoadFailHelper.getNetworkKey.
                            // The callback is built with this adapter, the context and both extras
                            // maps.
                            initSdk(AdLoadFailHelper.getNetworkKey(), context, serverExtra,
                                    new KlevinATSplashAdapter$1(this, context, serverExtra, localExtra));
                            // This break ends the switch, and the return after the labelled block
                            // ends the method.
                            break;
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    @Override
    public void show(Activity activity, ViewGroup group) {
        // These locals start empty and are filled by the state steps below.
        View view = null;
        SplashAd ad = null;
        String state = "\u06e7\u06e8\u06e0";
        KlevinATSplashAdapter$3 listener = null;

        // Each step is chosen by the code of the current state string.
        while (true) {
            switch (BaiduSwitchHelper.getStateCode(state)) {
                case 1746749:
                    // This case and the one that sets the state ending in e8df both read splashAd
                    // through the guarded getter; they differ only in the state they move to.
                    ad = getSplashAd(this);
                    state = "\u06e3\u06e2\u06e5";
                    break;
                case 1750630:
                    // Null when either getSplashAd's guard or getSplashView's guard fails, and
                    // that null is what the default case adds to the container.
                    view = getSplashView(ad);
                    state = "\u06e6\u06e1\u06e4";
                    break;
                case 1751529:
                    // Returning here is the only way out of the loop.
                    return;
                case 1754624:
                    // Registration goes through a guarded helper, so a negative OnlineApiHelper
                    // guard leaves the shown ad without this listener.
                    registerInteractionListener(ad, listener);
                    state = "\u06df\u06e1\u06df";
                    break;
                case 1754654:
                    // The interaction listener is created with this adapter before it is
                    // registered on the ad.
                    listener = new KlevinATSplashAdapter$3(this);
                    state = "\u06e7\u06e7\u06e0";
                    break;
                case 1754655:
                    ad = getSplashAd(this);
                    state = "\u06e7\u06e8\u06df";
                    break;
                default:
                    // Any state code not matched by a case lands here and puts the splash view
                    // into the given container. This branch is the last one and has no break, so
                    // the loop then runs the case for the next state.
                    GdtListUtil.addSplashView(group, view);
                    state = "\u06e4\u06e0\u06e5";
            }
        }
    }

}
