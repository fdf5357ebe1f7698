/*
 * Native-ad mediation adapter for the TapAd SDK. loadCustomNetworkAd resolves a placement code
 * from the server extras through the shared init manager and fails at once when the code is 0;
 * otherwise it initializes the SDK and, on success, posts loadAd to the main thread. loadAd
 * creates a TapAdNative, stores it, builds an AdRequest from the placement code and local extras,
 * and starts a feed load whose results go to a new TapATAdapter$2 listener. startBiddingRequest
 * marks the adapter as bidding and reuses the same load path, which changes how that listener
 * reports results.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxFlowCheck;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuard;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjFlowGuard;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtAdapterCalls;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.gdt.GdtStringDecoder;
import com.anythink.network.ks.KsErrorCodes;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.MintegralGuard;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.sigmob.SigmobFlowGuard;
import com.anythink.network.toutiao.ToutiaoGuard;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;

import java.util.Map;

public class TapATAdapter extends CustomNativeAdapter {
    /**
     * Encoded prefix of the missing-placement message, decoded by GdtStringDecoder with offset 0,
     * length 34 and key 3074; it has exactly 34 entries, matching that length.
     */
    private static final short[] ENCODED_TEXT = {
            3148, 3171, 3190, 3179, 3188, 
            3175, 3139, 3174, 3106, 3185, 
            3186, 3171, 3169, 3175, 3147, 
            3174, 3106, 3179, 3185, 3106, 
            3180, 3191, 3182, 3182, 3116, 
            3106, 3185, 3186, 3171, 3169, 
            3175, 3147, 3174, 3128
    };

    /**
     * Shared init manager taken once at construction; it supplies placement codes, ad requests,
     * SDK initialization, the network name and the SDK version.
     */
    private final TapATInitManager initManager;
    /**
     * Set only by startBiddingRequest; the feed listener reads it through isBiddingStarted to
     * choose between the bidding and the plain result path.
     */
    private boolean isBidding;

    /**
     * Placement code for the current load; 0 means none was found and stops the load before SDK
     * initialization.
     */
    private int placementCode;
    /**
     * Null until loadAd runs; ads built from the results read it through adNativeOf.
     */
    private TapAdNative adNative;

    public TapATAdapter() {
        initManager = GdtListUtil.initManager();
        placementCode = 0;
    }

    @Override
    public void loadCustomNetworkAd(Context context,
                                    Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // Recomputed on every load from the server extras, so a later load can replace an earlier
        // code.
        placementCode = KuaishouHelper.requestCode(initManagerOf(this), serverExtras);
        if (placementCode == 0) {
            // The message is the decoded prefix followed by the placement code; since this branch
            // runs only when the code is 0, the appended number is 0.
            String msg = CsjUtil.builderToString(KsHelper.appendInt(new StringBuilder(
                    GdtStringDecoder.decode(encodedStrings(), 0, 34, 3074)),
                    placementCodeOf(this)));
            notifyLoadFail(this, KsErrorCodes.errorCode(), msg);
            return;
        }
        // The ad is requested only after initialization succeeds; a failed init never creates a
        // TapAdNative.
        initSdk(initManagerOf(this), context, serverExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // The load is posted to the main thread through the adapter's postOnMainThread
                // instead of running inside the init callback.
                runOnMain(callbackAdapterOf(TapATAdapter.this), new Runnable() {
                    @Override
                    public void run() {
                        // context and localExtras are the arguments of loadCustomNetworkAd
                        // captured by this callback.
                        loadAdWrapper(taskAdapterOf(TapATAdapter.this),
                                taskContextOf(context),
                                extraOf(localExtras));
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                // An init failure is reported with the same error code as other load failures,
                // carrying the SDK's own message.
                TapATAdapter adapter = callbackAdapterOf(TapATAdapter.this);
                String code = KsErrorCodes.errorCode();
                notifyInitFail(adapter, code, msg);
            }
        });
    }

    private void loadAd(Context context, Map<String, Object> extras) {
        TapAdManager mgr = tapAdManager();
        TapAdNative tapAdNative = createAdNative(mgr, context);
        // Stored before loadFeedAd is called, so the listener can pass it to every TapATNativeAd
        // it builds.
        adNative = tapAdNative;
        TapATInitManager h = initManagerOf(this);
        int code = placementCodeOf(this);
        AdRequest adRequest = adRequest(h, code, extras);
        // A new listener per load, bound to this adapter and the load's context.
        TapATAdapter$2 adListener = new TapATAdapter$2(this, context);
        loadFeedAd(tapAdNative, adRequest, adListener);
    }

    @Override
    public String getNetworkName() {
        return DirectlyHelper.networkName(initManagerOf(this));
    }

    /**
     * Empty body: adNative and the init manager are left as they are.
     */
    @Override
    public void destory() {
    }

    @Override
    public String getNetworkPlacementId() {
        // Reports the placement code as text; before any load it is "0".
        return CsjUtil.intToString(placementCodeOf(this));
    }

    @Override
    public String getNetworkSDKVersion() {
        return BaiduImpressionHelper.networkVersion(
                initManagerOf(this));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras,
                                       Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Set before the load starts so that the listener created in loadAd sees bidding mode.
        isBidding = true;
        GdtAdapterCalls.loadCustomNetworkAd(this, context, serverExtras, localExtras);
        // Returns true as soon as the load is started; success or failure arrives later through
        // the listener.
        return true;
    }

    // Each helper below only acts when its guard value has the expected sign;
    // otherwise it does nothing or returns the type's default value.

    public static boolean isBiddingStarted(Object o) {
        int i = BaiduGuardValues.guardValue();
        if (i > 0) {
            return ((TapATAdapter) o).isBidding;
        }
        return false;
    }

    public static TapATInitManager initManagerOf(Object o) {
        int i = AdxGuardValues.guardValue();
        if (i <= 0) {
            return ((TapATAdapter) o).initManager;
        }
        return null;
    }

    public static int placementCodeOf(Object o) {
        int i = DirectlyGuardValues.guardValue();
        if (i >= 0) {
            return ((TapATAdapter) o).placementCode;
        }
        return 0;
    }

    public static TapAdNative adNativeOf(Object o) {
        int i = CsjFlowGuard.flowValue();
        if (i < 0) {
            return ((TapATAdapter) o).adNative;
        }
        return null;
    }

    public static void initSdk(Object o, Object o1, Object o2, Object o3) {
        int i = AdxFlowCheck.flowValue();
        if (i >= 0) {
            ((TapATInitManager) o)
                    .initSDK((Context) o1, (Map) o2, (MediationInitCallback) o3);
        }
    }

    public static void runOnMain(Object o, Object o1) {
        int i = CsjFlowGuard.flowValue();
        if (i <= 0) {
            ((TapATAdapter) o).postOnMainThread((Runnable) o1);
        }
    }

    public static TapATAdapter callbackAdapterOf(Object o) {
        int i = MintegralGuard.mintegralFlag();
        if (i <= 0) {
            return (TapATAdapter) o;
        }
        return null;
    }

    public static void notifyInitFail(Object o, Object o1, Object o2) {
        int i = SigmobFlowGuard.flowValue();
        if (i < 0) {
            ((TapATAdapter) o).notifyATLoadFail((String) o1, (String) o2);
        }
    }

    public static TapATAdapter taskAdapterOf(Object o) {
        int i = AdxFlowCheck.flowValue();
        if (i >= 0) {
            return (TapATAdapter) o;
        }
        return null;
    }

    public static void loadAdWrapper(Object o, Object o1, Object o2) {
        int i = OnlineApiGuard.onlineApiFlag();
        if (i >= 0) {
            ((TapATAdapter) o).loadAd((Context) o1, (Map) o2);
        }
    }

    public static Map extraOf(Object o) {
        int i = BaiduImpressionGuard.guardValue();
        if (i > 0) {
            return (Map) o;
        }
        return null;
    }

    public static Context taskContextOf(Object o) {
        int i = ToutiaoGuard.toutiaoFlag();
        if (i > 0) {
            return (Context) o;
        }
        return null;
    }

    /**
     * Builds the request from the placement code and the local extras map.
     */
    public static AdRequest adRequest(Object o, int i, Object o1) {
        int i1 = SigmobFlowGuard.flowValue();
        if (i1 <= 0) {
            return ((TapATInitManager) o).getAdRequest(i, (Map) o1);
        }
        return null;
    }

    public static ATCustomLoadListener loadListenerOf(Object o) {
        int i = DirectlyGuardValues.guardValue();
        if (i > 0) {
            return ((TapATAdapter) o).mLoadListener;
        }
        return null;
    }

    /**
     * Creates the TapAdNative for the given Context from the TapAdManager.
     */
    public static TapAdNative createAdNative(Object o, Object o1) {
        int i = SigmobFlowGuard.flowValue();
        if (i < 0) {
            return ((TapAdManager) o).createAdNative((Context) o1);
        }
        return null;
    }

    public static TapAdManager tapAdManager() {
        int i = BaiduImpressionGuardValues.guardValue();
        if (i <= 0) {
            return TapAdManager.get();
        }
        return null;
    }

    public static void loadFeedAd(Object o, Object o1, Object o2) {
        int i = AdxFlowCheck.flowValue();
        if (i >= 0) {
            ((TapAdNative) o).loadFeedAd((AdRequest) o1, (TapAdNative.FeedAdListener) o2);
        }
    }

    /**
     * Used by loadCustomNetworkAd for the zero-placement failure; the listener and the init
     * callback report failures through their own helpers.
     */
    public static void notifyLoadFail(Object o, Object o1, Object o2) {
        int i = BaiduGuardValues.guardValue();
        if (i >= 0) {
            ((TapATAdapter) o).notifyATLoadFail((String) o1, (String) o2);
        }
    }

    /**
     * Supplies the encoded missing-placement prefix to loadCustomNetworkAd.
     */
    public static short[] encodedStrings() {
        int i = CsjFlowGuard.flowValue();
        if (i < 0) {
            return ENCODED_TEXT;
        }
        return null;
    }
}
