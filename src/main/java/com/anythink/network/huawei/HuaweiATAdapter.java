/*
 * Loads one native ad through the Huawei HMS Ads SDK for a mediation layer and reports the outcome
 * to the layer's load listener. loadCustomNetworkAd stores the placement id read from serverExtra.
 * It sends an error at once when the context is null or the id is empty; otherwise it initializes
 * the SDK through a shared init manager, and the load continues only from that manager's success
 * callback. loadNativeAd turns optional serverExtra and localExtra values into a
 * VideoConfiguration and a NativeAdConfiguration, attaches two listeners and the options to a
 * NativeAdLoader.Builder, then builds the loader and starts the request. The SDK and field calls
 * go through static accessors that cast their Object arguments and act only when a helper's state
 * value passes a sign check.
 */
package com.anythink.network.huawei;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;

import java.util.Map;

/**
 * Native adapter whose only own field, placementId, is rewritten on every loadCustomNetworkAd call
 * and read back both by the ad object it creates and by getNetworkPlacementId.
 */
public class HuaweiATAdapter extends CustomNativeAdapter {

    /**
     * Shared table that the getStringFromArray helpers read, together with the numbers passed at
     * each call, to produce the map keys and error messages used in this class.
     */
    private static final short[] keyCodes = new short[]{2184, 2199, 2202, 2203, 2193, 2209, 2195, 2187, 2186, 2203, 2202, 1746, 1754, 1755, 1750, 1758, 1760, 1741, 1758, 1739, 1750, 1744, 1655, 1642, 1649, 1661, 1654, 1644, 1657, 1644, 1649, 1655, 1654, 665, 644, 656, 646, 660, 664, 686, 643, 660, 640, 644, 660, 642, 645, 686, 658, 644, 642, 645, 670, 668, 686, 661, 664, 642, 669, 664, 666, 660, 3024, 3029, 3054, 3026, 3033, 3038, 3032, 3026, 3028, 3010, 3054, 3009, 3037, 3024, 3026, 3028, 3036, 3028, 3039, 3013, 1239, 1234, 1257, 1247, 1234, 712, 708, 709, 735, 718, 723, 735, 651, 706, 728, 651, 709, 734, 711, 711, 645, 1138, 1111, 1146, 1111, 1043, 1114, 1088, 1043, 1110, 1118, 1091, 1095, 1098, 1053};
    /**
     * Stays null until the first loadCustomNetworkAd call, which sets it before any check is made.
     */
    String placementId;

    /**
     * Runs only from the init success callback. Each of the three serverExtra keys and two
     * localExtra keys is optional, and an absent key keeps the default set just before its check;
     * the request's result arrives later through loadListener.
     */
    private void loadNativeAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        HuaweiATNativeAd huaweiATNativeAd = new HuaweiATNativeAd(context, getPlacementId(this));
        // Bridges the ad object's outcome to the adapter's listener. Both branches fetch the
        // listener when the callback fires, and they drop the result if it is null by then.
        HuaweiATNativeAd.LoadCallbackListener loadListener = new HuaweiATNativeAd.LoadCallbackListener() {

            @Override
            public void onSuccess(CustomNativeAd customNativeAd) {
                ATCustomLoadListener listener = getLoadListener(HuaweiATAdapter.this);
                if (listener != null) {
                    listener.onAdCacheLoaded(customNativeAd);
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                ATCustomLoadListener listener = getLoadListener(HuaweiATAdapter.this);
                if (listener != null) {
                    onAdLoadError(listener, errorCode, errorMsg);
                }
            }
        };

        // When serverExtra lacks this first key, startMuted keeps its default of true; when
        // present, the value is turned into a string and then an int before the comparison below.
        String key = KuaishouHelper2.getStringFromArray(getKeyCodes(), 0, 11, 2302);
        boolean hasStartMuted = DirectlyHelper.hasKey(serverExtra, key);
        boolean startMuted = true;
        if (hasStartMuted) {
            // only a configured value of 0 keeps the video muted
            startMuted = GdtListUtil.toInt(AdLoadFailHelper.toStringValue(BaiduCounterUtil.getValue(serverExtra, key))) == 0;
        }

        // The switch keeps 0, 2, 3 and 4 as they are and maps 1 and every other number to 1, which
        // is also the value used when the key is absent; for example, a configured 7 gives
        // mediaAspect 1.
        String key2 = KuaishouHelper2.getStringFromArray(getKeyCodes(), 11, 11, 1727);
        boolean hasMediaAspect = DirectlyHelper.hasKey(serverExtra, key2);
        int mediaAspect = 1;
        if (hasMediaAspect) {
            int value = GdtListUtil.toInt(AdLoadFailHelper.toStringValue(BaiduCounterUtil.getValue(serverExtra, key2)));
            switch (value) {
                case 0:
                    mediaAspect = 0;
                    break;
                case 2:
                    mediaAspect = 2;
                    break;
                case 3:
                    mediaAspect = 3;
                    break;
                case 4:
                    mediaAspect = 4;
                    break;
                default:
                    mediaAspect = 1;
                    break;
            }
        }

        // Only 0 and 1 are kept; any other number becomes 2, the same as a missing key, so a
        // configured 5 yields mediaDirection 2.
        String key3 = AdErrorCodes.getStringFromArray(getKeyCodes(), 22, 11, 1560);
        boolean hasMediaDirection = DirectlyHelper.hasKey(serverExtra, key3);
        int mediaDirection = 2;
        if (hasMediaDirection) {
            int value = GdtListUtil.toInt(AdLoadFailHelper.toStringValue(BaiduCounterUtil.getValue(serverExtra, key3)));
            if (value == 0) {
                mediaDirection = 0;
            } else if (value == 1) {
                mediaDirection = 1;
            } else {
                mediaDirection = 2;
            }
        }

        // The builder takes the ad object's context and its placementId, read through getAdTag.
        // Each setter returns a builder that is passed on as the target of the next call, and both
        // listener objects receive the ad object and loadListener.
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(getContext(huaweiATNativeAd), getAdTag(huaweiATNativeAd));
        setAdListener(setNativeAdLoadedListener(builder, new HuaweiATNativeAd$2(huaweiATNativeAd, loadListener)), new HuaweiATNativeAd$1(huaweiATNativeAd, loadListener));
        // The video options are built first because setVideoConfiguration needs a finished
        // VideoConfiguration. The configuration builder is then chained through aspect and
        // direction in that order.
        VideoConfiguration videoConfiguration = buildVideoConfiguration(setStartMuted(new VideoConfiguration.Builder(), startMuted));
        NativeAdConfiguration.Builder configurationBuilder = setMediaDirection(setMediaAspect(setVideoConfiguration(new NativeAdConfiguration.Builder(), videoConfiguration), mediaAspect), mediaDirection);

        // The localExtra value is cast directly to Boolean, so a value of another type throws
        // ClassCastException. The empty catch swallows it and the option is left unset.
        String key4 = BaiduImpressionUtil.getStringFromArray(getKeyCodes(), 33, 29, 753);
        boolean hasCustomDislike = DirectlyHelper.hasKey(localExtra, key4);
        if (hasCustomDislike) {
            try {
                setRequestCustomDislikeThisAd(configurationBuilder, GdtListUtil.toBoolean((Boolean) BaiduCounterUtil.getValue(localExtra, key4)));
            } catch (Throwable ignored) {
            }
        }

        // Values 0 to 4 pass through unchanged and any other number becomes -1; for example, 9
        // gives -1. An exception while reading or applying the value only skips this option.
        String key5 = SigmobUtil.getStringFromArray(getKeyCodes(), 62, 20, 2993);
        boolean hasChoicesPosition = DirectlyHelper.hasKey(localExtra, key5);
        if (hasChoicesPosition) {
            try {
                int value = GdtListUtil.toInt(AdLoadFailHelper.toStringValue(BaiduCounterUtil.getValue(localExtra, key5)));
                int choicesPosition;
                switch (value) {
                    case 0:
                        choicesPosition = 0;
                        break;
                    case 1:
                        choicesPosition = 1;
                        break;
                    case 2:
                        choicesPosition = 2;
                        break;
                    case 3:
                        choicesPosition = 3;
                        break;
                    case 4:
                        choicesPosition = 4;
                        break;
                    default:
                        choicesPosition = -1;
                        break;
                }
                setChoicesPosition(configurationBuilder, choicesPosition);
            } catch (Throwable ignored) {
            }
        }

        // The options are attached to the builder before the loader is built from it. The AdParam
        // comes from a new AdParam.Builder with nothing set.
        callSetNativeAdOptions(builder, buildNativeAdConfiguration(configurationBuilder));
        loadAd(buildNativeAdLoader(builder), buildAdParam(new AdParam.Builder()));
    }

    // Each static accessor below only does its work when its guard value has the expected sign; otherwise it returns null, false or nothing.
    public static NativeAdLoader.Builder callSetNativeAdOptions(Object obj, Object obj2) {
        int state = BiddingUtils.getState();
        if (state < 0) {
            return ((NativeAdLoader.Builder) obj).setNativeAdOptions((NativeAdConfiguration) obj2);
        }
        return null;
    }

    public static AdParam buildAdParam(Object obj) {
        int state = KuaishouHelper2.getState();
        if (state <= 0) {
            return ((AdParam.Builder) obj).build();
        }
        return null;
    }

    /**
     * Delegates the lookup of the second argument in the first map to
     * ATInitMediation.getStringFromMap.
     */
    public static String getStringFromMap(Object obj, Object obj2) {
        int state = GdtListUtil.getState();
        if (state >= 0) {
            return ATInitMediation.getStringFromMap((Map) obj, (String) obj2);
        }
        return null;
    }

    public static NativeAdLoader.Builder setAdListener(Object obj, Object obj2) {
        int state = SigmobUtil.getState();
        if (state <= 0) {
            return ((NativeAdLoader.Builder) obj).setAdListener((AdListener) obj2);
        }
        return null;
    }

    public static VideoConfiguration.Builder setStartMuted(Object obj, boolean z) {
        int state = CsjUtil.getState();
        if (state < 0) {
            return ((VideoConfiguration.Builder) obj).setStartMuted(z);
        }
        return null;
    }

    /**
     * Returns nothing, so the load's outcome reaches the adapter only through the listeners set on
     * the builder.
     */
    public static void loadAd(Object obj, Object obj2) {
        int state = AdLoadFailHelper.getState();
        if (state > 0) {
            ((NativeAdLoader) obj).loadAd((AdParam) obj2);
        }
    }

    /**
     * The argument must be a HuaweiATAdapter; any other type throws ClassCastException at the
     * cast.
     */
    public static String getPlacementId(Object obj) {
        int state = FormatValidator.getState();
        if (state < 0) {
            return ((HuaweiATAdapter) obj).placementId;
        }
        return null;
    }

    public static String getAdTag(Object obj) {
        int state = KuaishouHelper.getState();
        if (state > 0) {
            return ((HuaweiATNativeAd) obj).placementId;
        }
        return null;
    }

    /**
     * Casts its arguments to the init manager, Context, Map and MediationInitCallback in that
     * order, so the caller must pass them in this sequence.
     */
    public static void initSdk(Object obj, Object obj2, Object obj3, Object obj4) {
        int state = AdLoadFailHelper.getState();
        if (state >= 0) {
            ((HuaweiATInitManager) obj).initSDK((Context) obj2, (Map) obj3, (MediationInitCallback) obj4);
        }
    }

    public static NativeAdConfiguration.Builder setVideoConfiguration(Object obj, Object obj2) {
        int state = GdtListUtil.getState();
        if (state >= 0) {
            return ((NativeAdConfiguration.Builder) obj).setVideoConfiguration((VideoConfiguration) obj2);
        }
        return null;
    }

    public static NativeAdLoader buildNativeAdLoader(Object obj) {
        int state = BaiduImpressionHelper.getState();
        if (state >= 0) {
            return ((NativeAdLoader.Builder) obj).build();
        }
        return null;
    }

    public static NativeAdConfiguration.Builder setChoicesPosition(Object obj, int i) {
        int state = GdtHelper.getState();
        if (state <= 0) {
            return ((NativeAdConfiguration.Builder) obj).setChoicesPosition(i);
        }
        return null;
    }

    public static NativeAdConfiguration buildNativeAdConfiguration(Object obj) {
        int state = BiddingUtils.getState();
        if (state < 0) {
            return ((NativeAdConfiguration.Builder) obj).build();
        }
        return null;
    }

    public static NativeAdConfiguration.Builder setMediaDirection(Object obj, int i) {
        int state = KuaishouHelper.getState();
        if (state > 0) {
            return ((NativeAdConfiguration.Builder) obj).setMediaDirection(i);
        }
        return null;
    }

    public static NativeAdLoader.Builder setNativeAdLoadedListener(Object obj, Object obj2) {
        int state = BaiduImpressionUtil.getState();
        if (state <= 0) {
            return ((NativeAdLoader.Builder) obj).setNativeAdLoadedListener((NativeAd.NativeAdLoadedListener) obj2);
        }
        return null;
    }

    public static Context getContext(Object obj) {
        int state = AdxAdHelper.getState();
        if (state > 0) {
            return ((HuaweiATNativeAd) obj).context;
        }
        return null;
    }

    /**
     * Returns the shared array itself rather than a copy, so callers must not write into it.
     */
    public static short[] getKeyCodes() {
        int state = FormatValidator.getState();
        if (state < 0) {
            return keyCodes;
        }
        return null;
    }

    /**
     * Forwards the error code and then the message, cast to String, to the given listener.
     */
    public static void onAdLoadError(Object obj, Object obj2, Object obj3) {
        int state = BaiduImpressionUtil.getState();
        if (state < 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static VideoConfiguration buildVideoConfiguration(Object obj) {
        int state = AdxAdHelper.getState();
        if (state > 0) {
            return ((VideoConfiguration.Builder) obj).build();
        }
        return null;
    }

    public static NativeAdConfiguration.Builder setRequestCustomDislikeThisAd(Object obj, boolean z) {
        int state = AdErrorCodes.getState();
        if (state < 0) {
            return ((NativeAdConfiguration.Builder) obj).setRequestCustomDislikeThisAd(z);
        }
        return null;
    }

    public static NativeAdConfiguration.Builder setMediaAspect(Object obj, int i) {
        int state = FormatValidator.getState();
        if (state < 0) {
            return ((NativeAdConfiguration.Builder) obj).setMediaAspect(i);
        }
        return null;
    }

    /**
     * Returns the manager's result when the call runs and false otherwise; setUserDataConsent
     * passes that value back unchanged.
     */
    public static boolean invokeSetUserDataConsent(Object obj, Object obj2, boolean z, boolean z2) {
        int state = KsHelper.getState();
        if (state <= 0) {
            return ((HuaweiATInitManager) obj).setUserDataConsent((Context) obj2, z, z2);
        }
        return false;
    }

    /**
     * Reads the mLoadListener field that this class inherits; the callers null-check the result
     * before using it.
     */
    public static ATCustomLoadListener getLoadListener(Object obj) {
        int state = BaiduCounterUtil.getState();
        if (state >= 0) {
            return ((HuaweiATAdapter) obj).mLoadListener;
        }
        return null;
    }

    /**
     * Nothing to release, since the adapter keeps no reference to the loader or the ad after
     * loadNativeAd returns.
     */
    @Override
    public void destory() {
    }

    @Override
    public String getNetworkName() {
        // The name and the SDK version both come from the same shared init manager.
        return SigmobUtil.getString(BaiduImpressionUtil.getManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return KsHelper.getVersion(BaiduImpressionUtil.getManager());
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        // The id is stored before validation, so even a call that fails below leaves its id in the
        // field.
        placementId = getStringFromMap(serverExtra, BaiduImpressionUtil.getStringFromArray(getKeyCodes(), 82, 5, 1206));
        boolean isEmpty = CsjUtil.isEmpty(placementId);
        // A non-empty id and a non-null context are both required to start init; if either is
        // missing, control falls through to the error path.
        if (!isEmpty && context != null) {
            // Loading continues only in onSuccess. onFail forwards the manager's message together
            // with a shared error code.
            initSdk(BaiduImpressionUtil.getManager(), context, serverExtra, new MediationInitCallback() {

                @Override
                public void onSuccess() {
                    loadNativeAd(context, serverExtra, localExtra);
                }

                @Override
                public void onFail(String errorMsg) {
                    ATCustomLoadListener listener = getLoadListener(HuaweiATAdapter.this);
                    if (listener != null) {
                        onAdLoadError(listener, KsHelper.getString(), errorMsg);
                    }
                }
            });
            // Keeps the error path below from also running once init has been started.
            return;
        }

        String errorMsg;
        // The null context is checked first, so when the context and the id are both missing, the
        // context message is the one reported.
        if (context == null) {
            errorMsg = AdxUtil.getStringFromArray(getKeyCodes(), 87, 16, 683);
        } else {
            errorMsg = FormatValidator.getStringFromArray(getKeyCodes(), 103, 14, 1075);
        }
        ATCustomLoadListener listener = getLoadListener(this);
        if (listener != null) {
            onAdLoadError(getLoadListener(this), KsHelper.getString(), errorMsg);
        }
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean z, boolean z2) {
        HuaweiATInitManager manager = null;
        boolean z3 = false;
        String str = "\u06df\u06e7\u06e4";
        while (true) {
            switch (BaiduSwitchHelper.switchKey(str)) {
                case 1746940:
                    manager = BaiduImpressionUtil.getManager();
                    str = "\u06e2\u06e1\u06e1";
                    continue;
                case 1749634:
                    z3 = invokeSetUserDataConsent(manager, context, z, z2);
                    str = "\u06e7\u06e2\u06e4";
                    continue;
                default:
                    // Any string that the helper maps to neither case ends the loop here,
                    // returning z3 as it stands at that moment.
                    return z3;
            }
        }
    }
}
