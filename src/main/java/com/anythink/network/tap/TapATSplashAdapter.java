/*
 * Adapts a splash-ad SDK to the mediation framework's CustomSplashAdapter contract.
 * loadCustomNetworkAd requires an Activity and a non-zero ecpm resolved from the server extras,
 * initializes the SDK through the shared init manager, and on success loads the ad on the main
 * thread in loadSplashAd2. show either places the ad's splash view into a caller container, sized
 * by createLayoutParams from configValue, or lets the ad show itself full screen. The lifecycle
 * callbacks go to mImpressionListener, and destory releases the SDK objects. The static
 * Object-typed helpers cast their arguments and forward to the SDK or to this adapter's members.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapSplashAd;

import java.util.Map;

public class TapATSplashAdapter extends CustomSplashAdapter {
    /**
     * Shared short table that the decryptSegment helpers slice by offset, length and key; the
     * extras key read in loadSplashAd2 and every failure message passed in this class come from
     * segments of it.
     */
    private static final short[] encryptedStrings =
        {1228, 1233, 1226, 1222, 1229, 1239, 1218, 1239, 1226, 1228, 1229, 3140,
         3185, 3168, 3120, 3139, 3168, 3196, 3185, 3171, 3192, 3153, 3188,
         3120, 3187, 3199, 3198, 3172, 3189, 3176, 3172, 3120, 3197, 3173,
         3171, 3172, 3120, 3186, 3189, 3120, 3185, 3187, 3172, 3193, 3174,
         3193, 3172, 3177, 3134, 2951, 2994, 2979, 3059, 2944, 2979, 3007,
         2994, 2976, 3003, 2962, 2999, 3059, 2976, 2979, 2994, 2992, 2998,
         2970, 2999, 3059, 3002, 2976, 3059, 3005, 2982, 3007, 3007, 3059,
         3004, 2977, 3059, 2985, 2998, 2977, 3004, 3069, 3059, 2976, 2979,
         2994, 2992, 2998, 2970, 2999, 3049,
         1262, 1243, 1226, 1178, 1257, 1226, 1238, 1243, 1225, 1234, 1275,
         1246, 1178, 1225, 1234, 1237, 1229, 1178, 1244, 1243, 1235, 1238,
         1247, 1246, 1174, 1178, 1243, 1241, 1230, 1235, 1228, 1235, 1230,
         1219, 1178, 1159, 1159, 1178, 1236, 1231, 1238, 1238, 1172,
         620,
         601, 584, 536, 619, 584, 596, 601, 587, 592, 633, 604, 536,
         587, 592, 599, 591, 536, 606, 601, 593, 596, 605, 604, 532,
         536, 597, 619, 584, 596, 601, 587, 592, 633, 604, 536, 517, 536,
         598, 589, 596, 596, 534,};
    /**
     * Bid price resolved from the server extras; zero aborts the load, and the value is also
     * passed into the ad request.
     */
    private int ecpm;
    /**
     * Int read from the local extras, defaulting to 1; show later passes it to createLayoutParams
     * as the i that picks which side of the 16:9 box is derived.
     */
    private int configValue;
    private final TapATInitManager initManager;
    /**
     * Set to true once a bidding request starts and never reset here; read through
     * isBiddingStarted.
     */
    private boolean biddingStarted;
    private TapAdNative adNative;
    TapSplashAd splashAd;

    public TapATSplashAdapter() {
        ecpm = 0;
        initManager = GdtListUtil.createInitManager();
    }

    private static int getScreenWidth(Context context) {
        Context activity = AdxUtil.unwrapContext(context);
        Resources resources = CsjUtil.getResources(activity);
        DisplayMetrics metrics = BaiduSwitchHelper.getDisplayMetrics(resources);
        return KuaishouHelper.getWidthPixels(metrics);
    }

    private static int getScreenHeight(Context context) {
        Context activity = AdxUtil.unwrapContext(context);
        Resources resources = CsjUtil.getResources(activity);
        DisplayMetrics metrics = BaiduSwitchHelper.getDisplayMetrics(resources);
        return GdtListUtil.getHeightPixels(metrics);
    }

    // Keeps a 16:9 size: portrait (i == 1) derives the height from the width, otherwise the width from the height.
    private static ViewGroup.LayoutParams createLayoutParams(Context context, ViewGroup parentView, int i) {
        // Screen dimensions stand in whenever the container has no layout params or a non-positive
        // width or height; only when both sizes are positive is the container's own size used as
        // the base.
        ViewGroup.LayoutParams layoutParams = ToutiaoUtil.getLayoutParams(parentView);
        int width = 0, height = 0;
        if (layoutParams == null) {
            if (i == 1) {
                width = getScreenWidth(context);
                // Integer arithmetic truncates: a 1080 px width gives 1080 * 16 / 9 = 1920.
                height = width * 16 / 9;
            } else {
                height = getScreenHeight(context);
                // With a 1920 px height this gives 30720 / 9 = 3413 after truncation.
                width = height * 16 / 9;
            }
        } else if (AdErrorCodes.getLayoutWidth(layoutParams) <= 0) {
            if (i == 1) {
                width = getScreenWidth(context);
                height = width * 16 / 9;
            } else {
                height = getScreenHeight(context);
                width = height * 16 / 9;
            }
        } else if (FormatValidator.getLayoutHeight(layoutParams) <= 0) {
            if (i == 1) {
                width = getScreenWidth(context);
                height = width * 16 / 9;
            } else {
                height = getScreenHeight(context);
                width = height * 16 / 9;
            }
        } else {
            // Only one of the container's two sizes survives: the other is recomputed below from
            // the 16:9 ratio, so a 1000 x 500 container with i == 1 becomes 1000 x 1777.
            width = AdErrorCodes.getLayoutWidth(layoutParams);
            height = FormatValidator.getLayoutHeight(layoutParams);
            if (i == 1) {
                height = width * 16 / 9;
            } else {
                width = height * 16 / 9;
            }
        }


        return new ViewGroup.LayoutParams(width, height);
    }

    private void loadSplashAd2(Context context, final Map<String, Object> extras) {
        // The extras key is decrypted from the first 11 entries of the shared table; a missing
        // entry makes getIntFromMap return the default of 1.
        String key = DirectlyHelper.decryptSegment(getEncryptedStrings(), 0, 11, 1187);
        int timeoutMillis = getIntFromMap(extras, key, 1);
        configValue = timeoutMillis;
        // A new native loader is created for each load from the SDK's singleton manager; destory
        // disposes it.
        adNative = createAdNative(getTapAdManager(), context);

        // The request is built by the init manager from the resolved ecpm and the local extras, so
        // ecpm must already be set by loadCustomNetworkAd.
        AdRequest request = getAdRequest(initManager, ecpm, extras);
        loadSplashAd(adNative, request, new TapATSplashAdapter$2(this));

    }

    private void notifyDismiss() {
        if (mImpressionListener != null) {
            onSplashAdDismiss(getImpressionListener(this));
        }
    }

    private void notifyShow() {
        if (mImpressionListener != null) {
            onSplashAdShow(getImpressionListener(this));
        }
    }

    private void reportError(String s) {
        // The dismiss type is recorded as 99 even when no listener is attached; with one,
        // show-fail is reported before dismiss, and the default key serves as both arguments of
        // the AdError lookup.
        mDismissType = 99;
        if (mImpressionListener != null) {
            String errorCode = KsHelper.getDefaultKey();
            onSplashAdShowFail(getImpressionListener(this), getErrorCode(errorCode, errorCode, s));
            onSplashAdDismiss(getImpressionListener(this));
        }
    }

    /**
     * Sets the dismiss type to 2 and returns it.
     */
    static int access$8200(TapATSplashAdapter adapter) {
        adapter.mDismissType = 2;
        return 2;
    }

    static void access$8300(TapATSplashAdapter adapter) {
        adapter.notifyDismiss();
    }

    /**
     * Sets the dismiss type to 3 and returns it.
     */
    static int access$8400(TapATSplashAdapter adapter) {
        adapter.mDismissType = 3;
        return 3;
    }

    @Override
    public void destory() {
        // The splash ad is disposed before its loader, and each field is nulled after disposal so
        // a repeated call does nothing.
        if (splashAd != null) {
            disposeSplashAd(splashAd);
            splashAd = null;
        }
        if (adNative != null) {
            disposeAdNative(adNative);
            adNative = null;
        }
    }

    @Override
    public String getNetworkName() {
        return DirectlyHelper.getMediaName(getInitManager(this));
    }

    @Override
    public String getNetworkPlacementId() {
        // The string comes from the ecpm field rather than from a stored placement.
        return CsjUtil.toPlacementId(getEcpm(this));
    }

    @Override
    public String getNetworkSDKVersion() {
        return BaiduImpressionHelper.getSdkVersion(getInitManager(this));
    }

    @Override
    public boolean isAdReady() {
        // Readiness rests only on splashAd being non-null.
        return getSplashAd(this) != null ? true : false;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        String errorCode = KsHelper.getDefaultKey();
        // A non-Activity context fails at once with the message at offset 11, length 38 of the
        // table, before any SDK work.
        if (!(context instanceof Activity)) {
            notifyATLoadFail(errorCode, KsHelper.decryptSegment(getEncryptedStrings(), 0xb, 0x26, 3088));
            return;
        }

        int resolveEcpm = KuaishouHelper.resolveEcpm(getInitManager(this), serverExtras);
        ecpm = resolveEcpm;

        if (resolveEcpm == 0) {
            // The failure message is a decrypted prefix with the ecpm, here always 0, appended.
            notifyATLoadFail(errorCode, CsjUtil.toStringValue(KsHelper.appendInt(new StringBuilder(AdxAdHelper.decryptSegment(getEncryptedStrings(), 0x31, 0x2e, 3027)), getEcpm(this))));
            return;
        }

        initSDK(getInitManager(this), context, serverExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // Success is posted to the main thread so the SDK load and loader creation happen
                // there; a failed init forwards the SDK's message with the default code.
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        loadSplashAd2(context, localExtras);
                    }
                });
            }

            @Override
            public void onFail(String s) {
                notifyATLoadFail(KsHelper.getDefaultKey(), s);
            }
        });
    }

    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serverExtras, final Map<String, Object> localExtras, final ATBiddingListener baiduBiddingNotice) {
        // The flag is set before delegating to the helper, and true is returned whatever the
        // helper does.
        biddingStarted = true;
        BaiduImpressionUtil.startBidding(this, context, serverExtras, localExtras);
        return true;
    }

    @Override
    public void show(Activity activity, final ViewGroup containers) {
        // A missing ad and a missing activity each end in reportError with its own decrypted
        // message, so the listener still gets show-fail and dismiss.
        final TapSplashAd ad = getSplashAd(this);
        if (ad != null) {
            if (activity != null) {
                // The interaction listener is attached before the ad is shown on either path, so
                // that events from the ad have somewhere to go.
                setInteractionListener(ad, new TapATSplashAdapter$3(this));
                if (containers != null) {
                    final View inflate = getSplashView(getSplashAd(this), activity);
                    // An Android View can have only one parent, so the splash view is detached
                    // from any earlier container before addView; otherwise adding it again would
                    // throw.
                    ViewParent parent = FormatValidator.getParent(inflate);
                    if (parent != null) {
                        FormatValidator.removeView((ViewGroup) FormatValidator.getParent(inflate), inflate);
                    }
                    // The view is added with the 16:9 params computed from the container and
                    // configValue, and show is reported right after the add.
                    CsjHelper.addView(containers, inflate, createLayoutParams(activity, containers, getConfigValue(this)));
                    notifyShow();
                } else {
                    // Without a container the ad shows itself on the activity.
                    showSplashAd(getSplashAd(this), activity);
                    notifyShow();
                }
            } else {
                reportError(TapStringHelper.decryptSegment(getEncryptedStrings(), 0x5f, 0x2b, 1210));
            }
        } else {
            reportError(BaiduImpressionUtil.decryptSegment(getEncryptedStrings(), 0x8a, 0x2b, 568));
        }
    }

    /**
     * Unlike the instance notifyShow, this takes the adapter as an Object and throws
     * ClassCastException for any other type, as do the other static helpers below.
     */
    public static void notifyShow(Object o) {
        TapATSplashAdapter splashAdapter = (TapATSplashAdapter) o;
        splashAdapter.notifyShow();
    }

    public static void onSplashAdShow(Object o) {
        CustomSplashEventListener listener = (CustomSplashEventListener) o;
        listener.onSplashAdShow();
    }

    public static TapAdNative createAdNative(Object o, Object o1) {
        TapAdManager manager = (TapAdManager) o;
        Context context = (Context) o1;
        return manager.createAdNative(context);
    }

    public static void notifyATLoadFail(Object o, Object o1, Object o2) {
        TapATSplashAdapter splashAdapter = (TapATSplashAdapter) o;
        String code = (String) o1;
        String message = (String) o2;
        splashAdapter.notifyATLoadFail(code, message);
    }

    public static AdError getErrorCode(Object o, Object o1, Object o2) {
        String code = (String) o;
        String placement = (String) o1;
        String message = (String) o2;
        return ErrorCode.getErrorCode(code, placement, message);
    }

    public static void reportError(Object o, Object o1) {
        TapATSplashAdapter splashAdapter = (TapATSplashAdapter) o;
        String message = (String) o1;
        splashAdapter.reportError(message);
    }

    public static void showSplashAd(Object o, Object o1) {
        TapSplashAd ad = (TapSplashAd) o;
        Activity activity = (Activity) o1;
        ad.show(activity);
    }

    public static View getSplashView(Object o, Object o1) {
        TapSplashAd ad = (TapSplashAd) o;
        Activity activity = (Activity) o1;
        return ad.getSplashView(activity);
    }

    public static void disposeSplashAd(Object o) {
        TapSplashAd ad = (TapSplashAd) o;
        ad.dispose();
    }


    public static void onSplashAdShowFail(Object o, Object o1) {
        CustomSplashEventListener listener = (CustomSplashEventListener) o;
        AdError error = (AdError) o1;
        listener.onSplashAdShowFail(error);
    }

    public static void onSplashAdDismiss(Object o) {
        CustomSplashEventListener listener = (CustomSplashEventListener) o;
        listener.onSplashAdDismiss();
    }

    public static void disposeAdNative(Object o) {
        TapAdNative tan = (TapAdNative) o;
        tan.dispose();
    }

    public static void setInteractionListener(Object o, Object o1) {
        TapSplashAd tap = (TapSplashAd) o;
        TapSplashAd.AdInteractionListener listener = (TapSplashAd.AdInteractionListener) o1;
        tap.setSplashInteractionListener(listener);
    }

    public static AdRequest getAdRequest(Object o, int i, Object o1) {
        TapATInitManager frontSplashInitManageIns = (TapATInitManager) o;
        Map<String, Object> map = (Map<String, Object>) o1;
        // The int argument is the ecpm, as in loadSplashAd2.
        return frontSplashInitManageIns.getAdRequest(i, map);
    }

    public static int getIntFromMap(Object o, Object o1, int i) {
        Map<String, Object> map = (Map<String, Object>) o;
        String key = (String) o1;
        // Falls back to i when the map does not give an int for the key.
        return ATInitMediation.getIntFromMap(map, key, i);
    }

    public static TapAdManager getTapAdManager() {
        return TapAdManager.get();
    }

    public static void loadSplashAd(Object o, Object o1, Object o2) {
        TapAdNative tan = (TapAdNative) o;
        AdRequest request = (AdRequest) o1;
        TapAdNative.SplashAdListener adListener = (TapAdNative.SplashAdListener) o2;
        tan.loadSplashAd(request, adListener);
    }

    public static TapAdNative getAdNative(Object o) {
        return ((TapATSplashAdapter) o).adNative;
    }

    public static TapSplashAd getSplashAd(Object o) {
        return ((TapATSplashAdapter) o).splashAd;
    }

    public static int getEcpm(Object o) {
        return ((TapATSplashAdapter) o).ecpm;
    }

    public static CustomSplashEventListener getImpressionListener(Object o) {
        return ((TapATSplashAdapter) o).mImpressionListener;
    }

    public static short[] getEncryptedStrings() {
        return encryptedStrings;
    }

    public static TapATInitManager getInitManager(Object o) {
        return ((TapATSplashAdapter) o).initManager;
    }

    public static ATCustomLoadListener getLoadListener(Object o) {
        return ((TapATSplashAdapter) o).mLoadListener;
    }

    public static int getConfigValue(Object o) {
        return ((TapATSplashAdapter) o).configValue;
    }

    /**
     * The callback given here decides whether loading continues; loadCustomNetworkAd passes one
     * that posts loadSplashAd2 to the main thread on success.
     */
    public static void initSDK(Object o, Object o1, Object o2, Object o3) {
        TapATInitManager frontSplashInitManageIns = (TapATInitManager) o;
        Context context = (Context) o1;
        Map<String, Object> map = (Map<String, Object>) o2;
        MediationInitCallback callback = (MediationInitCallback) o3;
        frontSplashInitManageIns.initSDK(context, map, callback);
    }

    public static boolean isBiddingStarted(Object o) {
        return ((TapATSplashAdapter) o).biddingStarted;
    }

}
