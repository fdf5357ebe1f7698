/*
 * Adapts a Huawei SplashView to the mediation framework's custom splash adapter contract.
 * loadCustomNetworkAd reads the placement id and initializes the SDK through the shared init
 * manager. On success, loadSplash builds the view and its load and display listeners and starts
 * the load, and those listeners report load, show, click and dismiss back to the framework's load
 * and impression listeners. show attaches the view to the caller's container, isAdReady asks the
 * view whether it has loaded, and destory pauses and releases it. Fields are reached through
 * static accessors, each of which returns a value or acts only when its helper flag meets its
 * condition.
 */
package com.anythink.network.huawei;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

import java.util.Map;

/**
 * Holds one splash view per adapter instance; loadSplash replaces it and destory clears it, so
 * show and isAdReady must be called between those two.
 */
public class HuaweiATSplashAdapter extends CustomSplashAdapter {

    // Encoded string table, read through getKeyData()
    private static final short[] keyData = {
            2276, 2297, 2274, 2286, 2277, 2303, 2282, 2303,
            2274, 2276, 2277, 2537, 2540, 2519, 2529,
            2540, 2120, 2116, 2117, 2143, 2126, 2131, 2143,
            2059, 2114, 2136, 2059, 2117, 2142, 2119, 2119,
            2053, 811, 782, 803, 782, 842, 771, 793, 842,
            783, 775, 794, 798, 787, 836
    };

    /**
     * Set by loadCustomNetworkAd from the server map; an empty value stops the load before any SDK
     * call.
     */
    private String placementId;
    SplashView splashView;
    /**
     * Set only from onAdLoaded and never reset in this class.
     */
    boolean adLoaded;
    /**
     * Becomes true when the SDK reports the splash was dismissed.
     */
    boolean adClosed = false;
    /**
     * Both listeners are built in loadSplash before the view is created and handed to the view
     * there, so they live as long as this adapter.
     */
    SplashView.SplashAdLoadListener loadListener;
    SplashAdDisplayListener displayListener;

    /**
     * Returns 0 when the parsed SDK code is 2 and 1 for any other code; loadSplash uses this as
     * the orientation only when the server map gives none.
     */
    private static int getSplashMode(Context context) {
        int realSdkCode = AdxHelper.parseSdkCode(DirectlyHelper.getSdkCode(CsjUtil.getSdkInfo(context)));
        if (realSdkCode == 2) {
            return 0;
        }
        return 1;
    }

    /**
     * Does nothing if the view is already gone; otherwise the listener unregisters itself from the
     * view's observer on its first layout callback, so it does no further work after that.
     */
    private void addLayoutListener() {
        SplashView splashView1 = getSplashView(this);
        if (splashView1 != null) {
            AdLoadFailHelper.addOnGlobalLayoutListener(getViewTreeObserver(splashView1), new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    SplashView view = getSplashView(HuaweiATSplashAdapter.this);
                    if (view != null) {
                        // The view is fetched again here because destory may have cleared the
                        // field between registration and layout.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * Must run after SDK init succeeds; it creates the listeners first so the view can be wired to
     * them before load is called.
     */
    private void loadSplash(Context context, Map<String, Object> map) {
        int orientation = 0;
        this.loadListener = new SplashView.SplashAdLoadListener() {

            // The flag is set before notifying the framework, so isAdLoaded already reads true
            // inside onAdCacheLoaded.
            public final void onAdLoaded() {
                HuaweiATSplashAdapter.this.adLoaded = true;
                if (getCustomLoadListener(HuaweiATSplashAdapter.this) != null) {
                    getCustomLoadListener(HuaweiATSplashAdapter.this).onAdCacheLoaded();
                }
            }

            // The SDK's numeric code is passed on as text with an empty message.
            public final void onAdFailedToLoad(int errorCode) {
                notifyLoadError(String.valueOf(errorCode), "");
            }

            // Dismissal goes to the impression listener, not the load listener, since it happens
            // after display.
            public final void onAdDismissed() {
                HuaweiATSplashAdapter.this.adClosed = true;
                if (getImpressionListener(HuaweiATSplashAdapter.this) != null) {
                    getImpressionListener(HuaweiATSplashAdapter.this).onSplashAdDismiss();
                }
            }
        };
        this.displayListener = new SplashAdDisplayListener() {

            public final void onAdShowed() {
                if (getImpressionListener(HuaweiATSplashAdapter.this) != null) {
                    getImpressionListener(HuaweiATSplashAdapter.this).onSplashAdShow();
                }
            }

            public final void onAdClick() {
                if (getImpressionListener(HuaweiATSplashAdapter.this) != null) {
                    getImpressionListener(HuaweiATSplashAdapter.this).onSplashAdClicked();
                }
            }
        };
        // Each load makes a new view, so a previous one is dropped without being destroyed here.
        this.splashView = new SplashView(context);
        // Decodes the map key that may carry the orientation setting.
        String key = TapHelper.decrypt(getKeyData(), 0, 11, 2187);
        boolean containsKey = DirectlyHelper.containsKey(map, key);
        if (containsKey) {
            // Mapping example: 1 gives orientation 1, 2 leaves the initial 0, and any other value
            // such as 3 gives 14.
            int intFromMap = getIntFromMap(map, key);
            if (intFromMap == 1) {
                orientation = 1;
            } else if (intFromMap != 2) {
                orientation = 14;
            }
        } else {
            // Without the key, orientation falls back to 0 or 1 from the SDK code.
            orientation = getSplashMode(context);
        }
        AdParam buildAdParam = buildAdParam(new AdParam.Builder());
        String placementId2 = getPlacementId(this);
        // The audio focus type and display listener are set on the view before load, so callbacks
        // from the load already reach them.
        setAudioFocusType(getSplashView(this), 1);
        setAdDisplayListener(getSplashView(this), getDisplayListener(this));
        loadAd(getSplashView(this), placementId2, orientation, buildAdParam, getSplashLoadListener(this));
    }

    /**
     * Silently drops the error when the framework has attached no load listener.
     */
    private void notifyLoadError(String errorCode, String errorMessage) {
        if (getCustomLoadListener(this) != null) {
            onAdLoadError(getCustomLoadListener(this), errorCode, errorMessage);
        }
    }

    // The static helpers below only act when their helper flag meets the given condition.
    public static void destroyView(Object view) {
        // Destroys the view only when the flag is negative.
        if (AdxHelper.getFlag() < 0) {
            ((SplashView) view).destroyView();
        }
    }

    public static AdParam buildAdParam(Object builder) {
        if (AdxHelper.getFlag() <= 0) {
            return ((AdParam.Builder) builder).build();
        }
        return null;
    }

    /**
     * The flag-gated accessors return null or false, or skip their call, when their condition
     * fails, so callers such as destory and isAdReady treat that like a missing view.
     */
    public static SplashView.SplashAdLoadListener getSplashLoadListener(Object adapter) {
        if (OnlineApiHelper.getFlag() > 0) {
            return ((HuaweiATSplashAdapter) adapter).loadListener;
        }
        return null;
    }

    public static void setAudioFocusType(Object view, int type) {
        if (AdxAdHelper.getFlag() >= 0) {
            ((SplashView) view).setAudioFocusType(type);
        }
    }

    /**
     * Yields 0 when the flag fails; in loadSplash 0 is neither 1 nor 2, so that case maps to
     * orientation 14.
     */
    public static int getIntFromMap(Object map, Object key) {
        if (AdxAdHelper.getFlag() > 0) {
            return ATInitMediation.getIntFromMap((Map) map, (String) key);
        }
        return 0;
    }

    public static void onAdLoadError(Object listener, Object errorCode, Object errorMessage) {
        if (KsHelper.getFlag() < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
        }
    }

    /**
     * Returns the dismiss state only when the flag is zero or more; otherwise false.
     */
    public static boolean isAdClosed(Object adapter) {
        if (BaiduImpressionHelper.getFlag() >= 0) {
            return ((HuaweiATSplashAdapter) adapter).adClosed;
        }
        return false;
    }

    public static void initSdk(Object manager, Object context, Object map, Object callback) {
        if (KuaishouHelper2.getFlag() <= 0) {
            ((HuaweiATInitManager) manager).initSDK((Context) context, (Map) map, (MediationInitCallback) callback);
        }
    }

    public static String getStringFromMap(Object map, Object key) {
        if (AdLoadFailHelper.getFlag() >= 0) {
            return ATInitMediation.getStringFromMap((Map) map, (String) key);
        }
        return null;
    }

    public static boolean isAdLoaded(Object adapter) {
        if (AdxUtil.getFlag() <= 0) {
            return ((HuaweiATSplashAdapter) adapter).adLoaded;
        }
        return false;
    }

    public static ViewTreeObserver getViewTreeObserver(Object view) {
        if (AdxAdHelper.getFlag() > 0) {
            return ((SplashView) view).getViewTreeObserver();
        }
        return null;
    }

    public static String getPlacementId(Object adapter) {
        if (GdtHelper.getFlag() < 0) {
            return ((HuaweiATSplashAdapter) adapter).placementId;
        }
        return null;
    }

    public static ATCustomLoadListener getCustomLoadListener(Object adapter) {
        if (KsHelper.getFlag() <= 0) {
            return ((HuaweiATSplashAdapter) adapter).mLoadListener;
        }
        return null;
    }

    public static void loadAd(Object view, Object adId, int orientation, Object adParam, Object listener) {
        if (ToutiaoUtil.getFlag() >= 0) {
            ((SplashView) view).load((String) adId, orientation, (AdParam) adParam, (SplashView.SplashAdLoadListener) listener);
        }
    }

    public static SplashView getSplashView(Object adapter) {
        if (FormatValidator.getFlag() <= 0) {
            return ((HuaweiATSplashAdapter) adapter).splashView;
        }
        return null;
    }

    public static boolean isLoaded(Object view) {
        if (BaiduCounterUtil.getFlag() >= 0) {
            return ((SplashView) view).isLoaded();
        }
        return false;
    }

    public static SplashAdDisplayListener getDisplayListener(Object adapter) {
        if (DirectlyHelper.getFlag() > 0) {
            return ((HuaweiATSplashAdapter) adapter).displayListener;
        }
        return null;
    }

    public static void pauseView(Object view) {
        if (CsjHelper.getFlag() > 0) {
            ((SplashView) view).pauseView();
        }
    }

    public static void setAdDisplayListener(Object view, Object listener) {
        if (TapHelper.getFlag() < 0) {
            ((SplashView) view).setAdDisplayListener((SplashAdDisplayListener) listener);
        }
    }

    /**
     * Returns null when the flag is not positive, in which case the decrypt calls receive no
     * table.
     */
    public static short[] getKeyData() {
        if (ToutiaoUtil.getFlag() > 0) {
            return keyData;
        }
        return null;
    }

    public static CustomSplashEventListener getImpressionListener(Object adapter) {
        if (KuaishouHelper.getFlag() >= 0) {
            return ((HuaweiATSplashAdapter) adapter).mImpressionListener;
        }
        return null;
    }

    public static boolean applyUserDataConsent(Object manager, Object context, boolean isConsent, boolean isEUTraffic) {
        if (AdxHelper.getFlag() <= 0) {
            return ((HuaweiATInitManager) manager).setUserDataConsent((Context) context, isConsent, isEUTraffic);
        }
        return false;
    }

    /**
     * Tears down in a fixed order: pause, then destroy, then drop the reference.
     */
    @Override
    public void destory() {
        SplashView splashView2 = getSplashView(this);
        if (splashView2 == null) {
            return;
        }
        // Exceptions from the SDK during teardown are swallowed so the reference is still cleared.
        try {
            pauseView(splashView2);
            destroyView(getSplashView(this));
        } catch (Exception e) {
        } finally {
            // Clearing the field makes later isAdReady calls return false and show return early.
            this.splashView = null;
        }
    }

    @Override
    public String getNetworkName() {
        return SigmobUtil.getNetworkName(BaiduImpressionUtil.getInstance());
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return KsHelper.getSdkVersion(BaiduImpressionUtil.getInstance());
    }

    /**
     * False both before any load and after destory, because getSplashView then yields null.
     */
    @Override
    public boolean isAdReady() {
        SplashView splashView2 = getSplashView(this);
        if (splashView2 != null && isLoaded(splashView2)) {
            return true;
        }
        return false;
    }

    /**
     * Only the first map is read here; it feeds both the placement id and the SDK init.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map2) {
        // The placement id key is decoded from a slice of the shared table.
        this.placementId = getStringFromMap(map, OnlineApiHelper.decrypt(getKeyData(), 11, 5, 2440));
        boolean isEmpty = CsjUtil.isEmpty(this.placementId);
        // Init runs only with a non-empty placement id and a context; its callback decides whether
        // the splash load starts at all.
        if (!isEmpty && context != null) {
            initSdk(BaiduImpressionUtil.getInstance(), context, map, new MediationInitCallback() {
                @Override
                public void onSuccess() {
                    loadSplash(context, map);
                }

                @Override
                public void onFail(String errorMessage) {
                    // Init failures carry an empty error code and the SDK's message.
                    notifyLoadError("", errorMessage);
                }
            });
            return;
        }
        // The message depends on which precondition failed: one text for a missing context,
        // another for an empty placement id.
        String errorMessage;
        if (context == null) {
            errorMessage = KuaishouHelper2.decrypt(getKeyData(), 16, 16, 2091);
        } else {
            errorMessage = BaiduCounterUtil.decrypt(getKeyData(), 32, 14, 874);
        }
        ATCustomLoadListener customLoadListener = getCustomLoadListener(this);
        if (customLoadListener != null) {
            onAdLoadError(getCustomLoadListener(this), KsHelper.getErrorCode(), errorMessage);
        }
    }

    /**
     * Each pass maps the current state string to a case: the default branch fetches the shared
     * init manager, one case applies the consent with it and another returns the result. The loop
     * ends only through that return, and result stays false unless the applying case has run.
     */
    @Override
    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEUTraffic) {
        HuaweiATInitManager huaweiATInitManager = null;
        boolean result = false;
        String state = "\u06e6\u06e4\u06e0";
        while (true) {
            switch (BaiduSwitchHelper.getSwitchState(state)) {
                case 1748643:
                    return result;
                case 1754567:
                    result = applyUserDataConsent(huaweiATInitManager, context, isConsent, isEUTraffic);
                    state = "\u06e1\u06e0\u06e2";
                    break;
                default:
                    huaweiATInitManager = BaiduImpressionUtil.getInstance();
                    state = "\u06e7\u06e5\u06e5";
                    break;
            }
        }
    }

    /**
     * Returns without effect when no view has been loaded or no container is given.
     */
    @Override
    public void show(Activity activity, ViewGroup viewGroup) {
        SplashView splashView2 = getSplashView(this);
        if (splashView2 == null || viewGroup == null) {
            return;
        }
        addLayoutListener();
        // Makes the container visible (0 is View.VISIBLE) before the splash view is added to it.
        AdErrorCodes.setVisibility(viewGroup, 0);
        GdtListUtil.addView(viewGroup, getSplashView(this));
    }
}
