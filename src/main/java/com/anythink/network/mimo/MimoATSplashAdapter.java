/*
 * Bridges a splash ad from the com.miui.zeus.mimo.sdk SplashAd into the mediation framework's
 * CustomSplashAdapter contract. loadCustomNetworkAd reads a placement id from the config map and
 * initializes the network SDK through the init manager returned by BiddingUtils.getInstance(). On
 * success it creates a SplashAd and an adapter-owned FrameLayout, then calls loadAndShow into that
 * layout. The SDK reports back through the single SplashAdListener built in the constructor, which
 * updates the shared loaded and showing flags and forwards events to mLoadListener while loading
 * and to mImpressionListener while displaying. show() hands the prepared layout to the host
 * container, and destory() releases the SplashAd.
 */
package com.anythink.network.mimo;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.miui.zeus.mimo.sdk.SplashAd;

import java.util.Map;

public class MimoATSplashAdapter extends CustomSplashAdapter {

    /**
     * Table of 24 values read in slices by the decodeString helpers in loadCustomNetworkAd:
     * entries 0 to 6 give the config key for the placement id, and entries 7 to 23 give the
     * message reported when that id is empty.
     */
    private static final short[] encoded = {
        1076, 1071, 1064, 1077, 1054, 1064, 1061, 1297, 1290, 1293, 1296, 1339,
        1293, 1280, 1348, 1293, 1303, 1348, 1281, 1289, 1300, 1296, 1309, 1349
    };
    /**
     * Set once in the constructor from a helper applied to this adapter's class; only slotIdOf in
     * onAdRenderFailed reads it, and that result is discarded.
     */
    final private String slotId;
    /**
     * Starts as KsHelper.defaultValue() and is overwritten on every loadCustomNetworkAd call, even
     * with an empty value; loadAndShow and getNetworkPlacementId both read it.
     */
    private String placementId;
    /**
     * Created lazily by loadSplashAd and reused by later loads until destory nulls it.
     */
    SplashAd splashAd;
    private SplashAd.SplashAdListener splashListener;
    /**
     * Layout the SDK renders into; created lazily by loadSplashAd with the load Context and passed
     * to the host by show().
     */
    ViewGroup container;
    /**
     * Set by onAdLoaded and cleared by show(), so isAdReady is true only between a successful load
     * and the next show.
     */
    boolean loaded;
    /**
     * Set by show() and cleared by onAdLoaded and by the first onAdDismissed, so dismisses are
     * forwarded only while displayed and at most once per show.
     */
    boolean showing;

    /**
     * Builds the SDK listener once per adapter, so every load on this instance shares it; each
     * callback reaches the adapter through getAdapter, which ignores its argument and returns the
     * enclosing instance.
     */
    public MimoATSplashAdapter() {
        slotId = AdLoadFailHelper.slotIdOf(BaiduCounterUtil.classOf(this));
        placementId = KsHelper.defaultValue();
        splashListener = new SplashAd.SplashAdListener() {
            // Table of 52 values for the render-failure path: slice 0 to 31 goes to
            // CsjUtil.prepare, slice 32 to 47 becomes the error message, and slice 48 to 51
            // becomes the error code.
            private static final short[] encoded = {
                464, 500, 496, 498, 445, 478, 508, 497,
                497, 511, 508, 510, 502, 445, 498, 499,
                476, 505, 463, 504, 499, 505, 504, 495,
                475, 508, 500, 497, 504, 505, 437, 436,
                3088, 3089, 3134, 3099, 3117, 3098, 3089, 3099,
                3098, 3085, 3129, 3102, 3094, 3091, 3098, 3099,
                1459, 1463, 1463, 1457
            };

            private MimoATSplashAdapter getAdapter(Object obj) { 
                return MimoATSplashAdapter.this; 
            }

            public static short[] getEncoded() { 
                return encoded; 
            }

            // Nothing is forwarded here because show() itself reports onSplashAdShow.
            public void onAdShow() {}

            // A click reaches the host only when mImpressionListener is non-null; the listener is
            // fetched twice, and the null check applies to the first fetch.
            public void onAdClick() { 
                CustomSplashEventListener listener = clickCheckListener(getAdapter(this));
                if (listener != null) {
                    notifyClick(clickListener(getAdapter(this)));
                }
            }

            public static CustomSplashEventListener clickListener(Object obj) { 
                return getImpressionListener((MimoATSplashAdapter) obj); 
            }

            public static CustomSplashEventListener clickCheckListener(Object obj) { 
                return getImpressionListener((MimoATSplashAdapter) obj); 
            }

            public static void notifyClick(Object listener) {
                ((CustomSplashEventListener) listener).onSplashAdClicked();
            }

            // Requires both a listener and the showing flag; clearing the flag before notifying
            // makes a second dismiss callback from the SDK a no-op.
            public void onAdDismissed() { 
                CustomSplashEventListener listener = dismissCheckListener(getAdapter(this));
                if (listener != null) {
                    if (showingOf(getAdapter(this))) {
                        clearShowing(getAdapter(this));
                        notifyDismiss(dismissListener(getAdapter(this)));
                    }
                }
            }

            public static CustomSplashEventListener dismissListener(Object obj) { 
                return getImpressionListener((MimoATSplashAdapter) obj); 
            }

            public static CustomSplashEventListener dismissCheckListener(Object obj) { 
                return getImpressionListener((MimoATSplashAdapter) obj); 
            }

            public static boolean showingOf(Object obj) { 
                return isShowing((MimoATSplashAdapter) obj); 
            }

            public static void clearShowing(Object obj) { 
                ((MimoATSplashAdapter) obj).showing = false; 
            }

            public static void notifyDismiss(Object listener) {
                ((CustomSplashEventListener) listener).onSplashAdDismiss();
            }

            // Reports a display failure instead of a load failure, because the SDK renders as part
            // of loadAndShow.
            public void onAdRenderFailed() { 
                slotIdOf(getAdapter(this));
                // the decoded value is not used
                CsjUtil.prepare(getEncoded(), 0, 32, 413);
                // The dismiss type is written into the inherited mDismissType before the failure
                // is reported, so a listener reading it already sees the new value.
                setDismissType(getAdapter(this));
                CustomSplashEventListener listener = renderFailCheckListener(getAdapter(this));
                if (listener != null) {
                    // The AdError comes from ErrorCode.getErrorCode with the code from slice 48 to
                    // 51, the default value as description, and the message from slice 32 to 47.
                    notifyShowFail(renderFailListener(getAdapter(this)),
                                   errorOf(TapHelper.decodeString(getEncoded(), 48, 4, 1415),
                                           KsHelper.defaultValue(),
                                           DirectlyHelper.decodeString(getEncoded(), 32, 16, 3199)));
                }
            }

            public static String slotIdOf(Object obj) {
                return getSlotId((MimoATSplashAdapter) obj);
            }

            // Writes the fixed value 99 into the field inherited from CustomSplashAdapter.
            public static void setDismissType(Object obj) { 
                ((MimoATSplashAdapter) obj).mDismissType = 99; 
            }

            public static CustomSplashEventListener renderFailListener(Object obj) { 
                return getImpressionListener((MimoATSplashAdapter) obj); 
            }

            public static CustomSplashEventListener renderFailCheckListener(Object obj) { 
                return getImpressionListener((MimoATSplashAdapter) obj); 
            }

            public static AdError errorOf(Object code, Object desc, Object message) {
                return ErrorCode.getErrorCode((String) code, (String) desc, (String) message);
            }

            public static void notifyShowFail(Object listener, Object error) {
                ((CustomSplashEventListener) listener).onSplashAdShowFail((AdError) error);
            }

            // Converts the SDK's int code to text with CsjUtil.codeText and passes the SDK message
            // through unchanged.
            public void onAdLoadFailed(int code, String message) { 
                ATCustomLoadListener listener = loadListenerCheck(getAdapter(this));
                if (listener != null) {
                    reportLoadError(loadErrorListener(getAdapter(this)),
                                    CsjUtil.codeText(code), message);
                }
            }

            public static ATCustomLoadListener loadErrorListener(Object obj) { 
                return getLoadListener((MimoATSplashAdapter) obj); 
            }

            public static ATCustomLoadListener loadListenerCheck(Object obj) { 
                return getLoadListener((MimoATSplashAdapter) obj); 
            }

            public static void reportLoadError(Object listener, Object code, Object message) {
                ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
            }

            // The flags are updated before the listener is checked, so isAdReady turns true even
            // when no load listener is attached.
            public void onAdLoaded() { 
                markLoaded(getAdapter(this));
                clearShowing(getAdapter(this));
                ATCustomLoadListener listener = loadedListenerCheck(getAdapter(this));
                if (listener != null) {
                    // An empty BaseAd array is passed, so no ad objects go back to the caller; the
                    // rendered ad stays in this adapter's container.
                    notifyCacheLoaded(cacheListener(getAdapter(this)), new BaseAd[0]);
                }
            }

            // Always returns true; onAdLoaded ignores the result.
            public static boolean markLoaded(Object obj) { 
                ((MimoATSplashAdapter) obj).loaded = true; 
                return true; 
            }

            public static ATCustomLoadListener cacheListener(Object obj) { 
                return getLoadListener((MimoATSplashAdapter) obj); 
            }

            public static ATCustomLoadListener loadedListenerCheck(Object obj) { 
                return getLoadListener((MimoATSplashAdapter) obj); 
            }

            public static void notifyCacheLoaded(Object listener, Object ads) {
                ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
            }
        };
    }

    /**
     * Runs from the init callback's onSuccess, so any exception thrown here becomes a load error
     * there.
     */
    private void loadSplashAd(Context context) {
        SplashAd ad = getSplashAd(this);
        if (ad == null) {
            splashAd = new SplashAd();
        }
        ViewGroup group = getContainer(this);
        if (group == null) {
            container = new FrameLayout(context);
        }
        // Fields are re-read through the getters rather than using the null locals, so freshly
        // created instances are passed to the SDK.
        loadAndShow(getSplashAd(this), getContainer(this),
                    getPlacementId(this), getSplashListener(this));
    }

    public static String getPlacementId(Object obj) {
        return ((MimoATSplashAdapter) obj).placementId;
    }

    /**
     * The first argument must be the MimoATInitManager; the config map is passed through
     * unchanged.
     */
    public static void initSdk(Object obj, Object ctx, Object config, Object callback) { 
        ((MimoATInitManager) obj).initSDK((Context) ctx, (Map) config, (MediationInitCallback) callback); 
    }

    public static SplashAd.SplashAdListener getSplashListener(Object obj) { 
        return ((MimoATSplashAdapter) obj).splashListener; 
    }

    public static String getSlotId(Object obj) { 
        return ((MimoATSplashAdapter) obj).slotId; 
    }

    public static boolean isLoaded(Object obj) { 
        return ((MimoATSplashAdapter) obj).loaded; 
    }

    public static boolean isShowing(Object obj) { 
        return ((MimoATSplashAdapter) obj).showing; 
    }

    public static ATCustomLoadListener getLoadListener(Object obj) { 
        return ((MimoATSplashAdapter) obj).mLoadListener; 
    }

    public static String getStringFromMap(Object config, Object key) { 
        return ATInitMediation.getStringFromMap((Map) config, (String) key); 
    }

    public static ViewGroup getContainer(Object obj) { 
        return ((MimoATSplashAdapter) obj).container; 
    }

    public static SplashAd getSplashAd(Object obj) { 
        return ((MimoATSplashAdapter) obj).splashAd; 
    }

    /**
     * Loading and rendering happen in one SDK call, with the SDK's callbacks going to the given
     * listener.
     */
    public static void loadAndShow(Object splashAd, Object container, Object placementId, Object listener) {
        ((SplashAd) splashAd).loadAndShow((ViewGroup) container, (String) placementId,
                                          (SplashAd.SplashAdListener) listener);
    }

    public static CustomSplashEventListener getImpressionListener(Object obj) { 
        return ((MimoATSplashAdapter) obj).mImpressionListener; 
    }

    public static void notifyLoadError(Object listener, Object code, Object message) { 
        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message); 
    }

    public static void notifyShow(Object listener) { 
        ((CustomSplashEventListener) listener).onSplashAdShow(); 
    }

    public static short[] getEncoded() { 
        return encoded; 
    }

    public static void destroyAd(Object ad) { 
        ((SplashAd) ad).destroy(); 
    }

    /**
     * Only acts when a SplashAd exists; nulling container as well makes the next load build a new
     * layout, while the loaded and showing flags stay as they were.
     */
    @Override
    public void destory() {
        SplashAd ad = getSplashAd(this);
        if (ad != null) {
            destroyAd(ad);
            container = null;
            splashAd = null;
        }
    }

    @Override
    public String getNetworkName() { 
        // The name comes from a helper applied to the init manager singleton rather than a
        // constant in this class.
        return BaiduCounterUtil.networkName(BiddingUtils.getInstance()); 
    }

    @Override
    public String getNetworkPlacementId() { 
        return getPlacementId(this); 
    }

    @Override
    public String getNetworkSDKVersion() { 
        return ToutiaoUtil.sdkVersionOf(BiddingUtils.getInstance()); 
    }

    /**
     * Reflects the loaded flag alone; the ad has already been rendered into the off-screen layout
     * when this turns true.
     */
    @Override
    public boolean isAdReady() { 
        return isLoaded(this); 
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> config, Map<String, Object> extras) {
        // The key is slice 0 to 6 of the outer table.
        placementId = getStringFromMap(config, AdxHelper.decodeString(getEncoded(), 0, 7, 1089));
        // An empty placement id skips SDK initialization and fails at once with the default code
        // and the message from slice 7 to 23.
        if (!CsjUtil.isEmpty(placementId)) {
            initSdk(BiddingUtils.getInstance(), context, config, new MediationInitCallback() {
                // Table of 25 values that decode to the prefix of the message reported when
                // loading throws.
                private static final short[] encoded = {
                    3043, 3015, 3011, 3009, 2964, 2958, 3037, 3034,
                    3023, 3036, 3034, 3042, 3009, 3023, 3018, 3055,
                    3018, 2958, 3019, 3036, 3036, 3009, 3036, 2946,
                    2958
                };

                private MimoATSplashAdapter getAdapter(Object obj) { 
                    return MimoATSplashAdapter.this; 
                }

                // Returns the Context captured from loadCustomNetworkAd; its argument is ignored.
                private Context getContext(Object obj) { 
                    return context; 
                }

                public static short[] getEncoded() { 
                    return encoded; 
                }

                @Override
                public void onSuccess() {
                    // Any Throwable from creating the SplashAd or layout, or from loadAndShow, is
                    // logged and reported as a load error whose message is the decoded prefix
                    // followed by AdErrorCodes.messageOf(t), instead of propagating to the init
                    // manager.
                    try {
                        loadAdFromSuccess(getAdapter(this), getContext(this));
                    } catch (Throwable t) {
                        BaiduCounterUtil.logException(t);
                        ATCustomLoadListener lis = exceptionListenerCheck(getAdapter(this));
                        if (lis != null) {
                            notifyLoadFail(exceptionListener(getAdapter(this)),
                                           KsHelper.defaultValue(),
                                           CsjUtil.buildMessage(CsjHelper.appendPrefix(new StringBuilder(
                                                                    KuaishouHelper.decodeString(getEncoded(), 0, 25, 2990)),
                                                                AdErrorCodes.messageOf(t))));
                        }
                    }
                }

                public static ATCustomLoadListener exceptionListener(Object obj) { 
                    return getLoadListener((MimoATSplashAdapter) obj); 
                }

                public static ATCustomLoadListener exceptionListenerCheck(Object obj) { 
                    return getLoadListener((MimoATSplashAdapter) obj); 
                }

                public static void loadAdFromSuccess(Object adapter, Object context) {
                    ((MimoATSplashAdapter) adapter).loadSplashAd((Context) context);
                }

                // The init error string is forwarded unchanged, paired with the default code.
                @Override
                public void onFail(String error) {
                    ATCustomLoadListener listener = failListenerCheck(getAdapter(this));
                    if (listener != null) {
                        notifyLoadFail(loadListenerOf(getAdapter(this)),
                                       KsHelper.defaultValue(), error);
                    }
                }

                public static ATCustomLoadListener failListenerCheck(Object obj) { 
                    return getLoadListener((MimoATSplashAdapter) obj); 
                }

                public static ATCustomLoadListener loadListenerOf(Object obj) { 
                    return getLoadListener((MimoATSplashAdapter) obj); 
                }

                public static void notifyLoadFail(Object listener, Object code, Object message) { 
                    ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message); 
                }
            });
        } else {
            ATCustomLoadListener listener = getLoadListener(this);
            if (listener != null) {
                notifyLoadError(getLoadListener(this),
                                KsHelper.defaultValue(),
                                SigmobUtil.decodeString(getEncoded(), 7, 17, 1380));
            }
        }
    }

    /**
     * Requires a prior successful load, since the layout attached here is the one the SDK rendered
     * into.
     */
    @Override
    public void show(Activity activity, ViewGroup c) {
        // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the ad layout fills the host
        // container in width and height.
        CsjHelper.addContainer(c, getContainer(this), new ViewGroup.LayoutParams(-1, -1));
        // Clearing loaded makes isAdReady false after one show, and setting showing lets the SDK's
        // later dismiss callback reach the host.
        loaded = false;
        showing = true;
        // The show event is reported here rather than from the SDK's onAdShow, which is left
        // empty.
        CustomSplashEventListener listener = getImpressionListener(this);
        if (listener != null) {
            notifyShow(getImpressionListener(this));
        }
    }
}
