/*
 * Loads a Tap SDK banner for the mediation framework, exposes its view, and releases SDK objects
 * in destory. loadCustomNetworkAd requires an Activity, derives loadResult from the server extras,
 * initialises the SDK through TapATInitManager, and on success posts requestBannerAd to the main
 * thread. requestBannerAd creates a TapAdNative and starts the load with a TapATBannerAdapter$2
 * listener, which fills bannerAd and bannerView. startBiddingRequest sets biddingStarted, which
 * that listener later passes on. Static accessors at the bottom wrap each field read and SDK call
 * behind a guard value.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouGuardUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;

import java.util.Map;

public class TapATBannerAdapter extends CustomBannerAdapter {
    /**
     * Two encoded segments: entries 0 to 35 are decoded with key 2134 for the non-Activity
     * failure, and entries 36 to 67 with key 2795 as the prefix of the zero-load-result failure.
     */
    private static final short[] encodedTable = {2050, 2103, 2086, 2166, 2068, 2103, 2104, 2104, 2099, 2084, 2166, 2101, 2105,
            2104, 2082, 2099, 2094, 2082, 2166, 2107, 2083, 2085, 2082, 2166, 2100, 2099, 2166, 2103, 2101, 2082, 2111,
            2080, 2111, 2082, 2095, 2168, 2729, 2698, 2693, 2693, 2702, 2713, 2763, 2712, 2715, 2698, 2696, 2702, 2722,
            2703, 2763, 2690, 2712, 2763, 2693, 2718, 2695, 2695, 2757, 2763, 2712, 2715, 2698, 2696, 2702, 2722, 2703,
            2769};

    /**
     * Package-private so TapATBannerAdapter$2 can assign it after a successful load; destory
     * clears it once the ad is disposed.
     */
    TapBannerAd bannerAd;
    /**
     * Also assigned by TapATBannerAdapter$2 and returned by getBannerView; destory leaves it in
     * place.
     */
    View bannerView;


    /**
     * Taken once from GdtListUtil.initManager() and used for SDK init, building the AdRequest and
     * the success callback.
     */
    private final TapATInitManager initManager;
    /**
     * Created in requestBannerAd and kept so destory can dispose it.
     */
    private TapAdNative adNative;

    /**
     * Recomputed on every load from KuaishouHelper.requestCode; zero ends the load with a failure,
     * while any other value is passed to getAdRequest and returned as text by
     * getNetworkPlacementId.
     */
    private int loadResult;

    /**
     * Set only by startBiddingRequest and never reset in this class; passed as the first argument
     * of handleAdLoadedCallback.
     */
    private boolean biddingStarted;

    public TapATBannerAdapter() {
        initManager = GdtListUtil.initManager();
        loadResult = 0;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        String errorCode = KsHelper.errorCode();
        // Any non-Activity context, null included, fails at once with the first table segment
        // (offset 0, length 36, key 2134).
        if (!(context instanceof Activity)) {
            notifyLoadFail(this, errorCode, TapStringUtil.decode(encodedTable(), 0, 36, 2134));
            return;
        }

        // The request code comes from the server extras through the init manager and is stored,
        // since the deferred request and getNetworkPlacementId read it later.
        loadResult = KuaishouHelper.requestCode(initManagerOf(this), serverExtra);

        if (loadResult != 0) {
            // context and localExtra are final because the callback and the runnable below read
            // them after this method has returned.
            initSdk(initManagerOf(this), context, serverExtra, new MediationInitCallback() {
                @Override
                public final void onSuccess() {
                    // The request is posted through postOnMainThread, so requestBannerAd does not
                    // run on the thread that called onSuccess.
                    postToMainThread(hostAdapter(), new Runnable() {
                        @Override
                        public final void run() {
                            // Each value comes from a guarded helper below, so adapter, context or
                            // extras can be null when their guard does not pass.
                            TapATBannerAdapter adapter = targetAdapter();
                            Context adContext = targetContext();
                            Map<String, Object> extras = targetExtras();
                            requestFor(adapter, adContext, extras);
                        }

                        private TapATBannerAdapter targetAdapter() {
                            int seed = GdtListUtil.guard();
                            if (seed > 0) {
                                return TapATBannerAdapter.this;
                            }
                            return null;
                        }

                        private Context targetContext() {
                            int seed = TapStringUtil.guard();
                            if (seed <= 0) {
                                return context;
                            }
                            return null;
                        }

                        private Map<String, Object> targetExtras() {
                            int seed = SigmobUtil.guard();
                            if (seed < 0) {
                                return localExtra;
                            }
                            return null;
                        }

                        private void requestFor(TapATBannerAdapter adapter, Context adContext, Map<String, Object> extras) {
                            int seed = CsjUtil.guard();
                            if (seed < 0) {
                                adapter.requestBannerAd(adContext, extras);
                            }
                        }
                    });
                }

                @Override
                public final void onFail(String msg) {
                    // A failed SDK init is reported with KsHelper.errorCode() and the message
                    // given by the init manager.
                    TapATBannerAdapter adapter = hostAdapter();
                    String failCode = KsHelper.errorCode();
                    notifyFail(adapter, failCode, msg);
                }

                private TapATBannerAdapter hostAdapter() {
                    int seed = GdtListUtil.guard();
                    if (seed >= 0) {
                        return TapATBannerAdapter.this;
                    }
                    return null;
                }

                private void notifyFail(TapATBannerAdapter adapter, String code, String msg) {
                    int seed = BiddingUtils.guard();
                    if (seed <= 0) {
                        adapter.notifyATLoadFail(code, msg);
                    }
                }

                private void postToMainThread(TapATBannerAdapter adapter, Runnable runnable) {
                    int seed = BaiduCounterUtil.guard();
                    if (seed > 0) {
                        adapter.postOnMainThread(runnable);
                    }
                }
            });

        } else {
            // With a zero load result, the message is the second table segment (offset 36, length
            // 32, key 2795) with loadResult, zero on this path, passed to KsHelper.appendValue.
            notifyLoadFail(this, errorCode, CsjUtil.textOf(KsHelper.appendValue(
                    new StringBuilder(KuaishouHelper.decode(encodedTable(), 36, 32, 2795)), loadResultOf(this))));
        }
    }

    private void requestBannerAd(Context context, Map<String, Object> localExtra) {

        // Order matters: the manager creates a TapAdNative bound to the context, the request is
        // built from loadResult and the local extras, and only then does the load start.
        TapAdManager tapAdManager = tapAdManager();
        // Stored in the field, not a local, so destory can dispose it.
        adNative = createAdNative(tapAdManager, context);
        AdRequest adRequest = getAdRequest(initManagerOf(this), loadResultOf(this), localExtra);
        loadBannerAd(adNative, adRequest, new TapATBannerAdapter$2(this));
    }

    @Override
    public View getBannerView() {
        return bannerViewOf(this);
    }

    @Override
    public String getNetworkPlacementId() {
        // Reports loadResult, as text from CsjUtil.describeCode, as the placement id.
        return CsjUtil.describeCode(loadResultOf(this));
    }

    @Override
    public String getNetworkSDKVersion() {
        return BaiduImpressionHelper.networkVersion(initManagerOf(this));
    }

    @Override
    public String getNetworkName() {
        return DirectlyHelper.networkName(initManagerOf(this));
    }

    @Override
    public boolean supportImpressionCallback() {
        return false;
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> localExtras, Map<String, Object> serverExtras, ATBiddingListener bidListener) {

        // Recorded so the later load success can tell the init manager this load was a bid.
        biddingStarted = true;

        BaiduImpressionHelper.bidRequestStart(this, context, localExtras, serverExtras);

        return true;
    }

    @Override
    public void destory() {
        // The ad is disposed before the TapAdNative that created it, and each field is cleared
        // only when it held a non-null object.
        TapBannerAd ad = bannerAdOf(this);
        if (ad != null) {
            disposeBannerAd(ad);
            bannerAd = null;
        }

        TapAdNative tapAdNative = adNativeOf(this);
        if (tapAdNative != null) {
            disposeAdNative(tapAdNative);
            adNative = null;
        }
    }

    // Each accessor below only acts when its guard value passes; otherwise it returns the default value.

    public static short[] encodedTable() {
        int seed = DirectlyHelper.guard();
        if (seed >= 0) {
            return encodedTable;
        }
        return null;
    }

    public static AdRequest getAdRequest(Object manager, int requestCode, Object extras) {
        int seed = AdxAdHelper.guard();
        if (seed > 0) {
            // Turns loadResult and the local extras into the SDK request through the init manager.
            return ((TapATInitManager) manager).getAdRequest(requestCode, (Map) extras);
        }
        return null;
    }

    public static TapAdNative adNativeOf(Object adapter) {
        int seed = BaiduImpressionHelper.guard();
        if (seed >= 0) {
            return ((TapATBannerAdapter) adapter).adNative;
        }
        return null;
    }

    public static CustomBannerEventListener impressionListenerOf(Object adapter) {
        int seed = OnlineApiHelper.guard();
        if (seed >= 0) {
            return ((TapATBannerAdapter) adapter).mImpressionEventListener;
        }
        return null;
    }

    public static boolean isBiddingStarted(Object adapter) {
        int seed = TapHelper.guard();
        if (seed <= 0) {
            return ((TapATBannerAdapter) adapter).biddingStarted;
        }
        return false;
    }

    public static void initSdk(Object manager, Object context, Object extras, Object callback) {
        int seed = OnlineApiHelper.guard();
        if (seed > 0) {
            ((TapATInitManager) manager).initSDK((Context) context, (Map) extras, (MediationInitCallback) callback);
        }
    }

    public static TapAdNative createAdNative(Object manager, Object context) {
        int seed = KuaishouGuardUtil.guard();
        if (seed <= 0) {
            return ((TapAdManager) manager).createAdNative((Context) context);
        }
        return null;
    }

    public static void disposeBannerAd(Object ad) {
        int seed = BiddingUtils.guard();
        if (seed < 0) {
            ((TapBannerAd) ad).dispose();
        }
    }

    public static TapATInitManager initManagerOf(Object adapter) {
        int seed = AdErrorCodes.guard();
        if (seed < 0) {
            return ((TapATBannerAdapter) adapter).initManager;
        }
        return null;
    }

    public static View bannerViewOf(Object adapter) {
        int seed = CsjUtil.guard();
        if (seed <= 0) {
            return ((TapATBannerAdapter) adapter).bannerView;
        }
        return null;
    }

    public static TapAdManager tapAdManager() {
        int seed = CsjUtil.guard();
        if (seed < 0) {
            // Supplies the manager requestBannerAd uses to create its TapAdNative.
            return TapAdManager.get();
        }
        return null;
    }

    public static ATCustomLoadListener loadListenerOf(Object adapter) {
        int seed = GdtListUtil.guard();
        if (seed >= 0) {
            return ((TapATBannerAdapter) adapter).mLoadListener;
        }
        return null;
    }

    public static void loadBannerAd(Object tapAdNative, Object request, Object listener) {
        int seed = AdxAdHelper.guard();
        if (seed > 0) {
            ((TapAdNative) tapAdNative).loadBannerAd((AdRequest) request, (TapAdNative.BannerAdListener) listener);
        }
    }

    public static void disposeAdNative(Object tapAdNative) {
        int seed = BaiduCounterUtil.guard();
        if (seed >= 0) {
            ((TapAdNative) tapAdNative).dispose();
        }
    }

    public static int loadResultOf(Object adapter) {
        int seed = SigmobUtil.guard();
        if (seed <= 0) {
            return ((TapATBannerAdapter) adapter).loadResult;
        }
        // The zero fallback equals the value that makes loadCustomNetworkAd report a failure.
        return 0;
    }

    public static void notifyLoadFail(Object adapter, Object code, Object msg) {
        int seed = CsjHelper.guard();
        if (seed > 0) {
            ((TapATBannerAdapter) adapter).notifyATLoadFail((String) code, (String) msg);
        }
    }

    public static TapBannerAd bannerAdOf(Object adapter) {
        int seed = ToutiaoUtil.guard();
        if (seed >= 0) {
            return ((TapATBannerAdapter) adapter).bannerAd;
        }
        return null;
    }
}
