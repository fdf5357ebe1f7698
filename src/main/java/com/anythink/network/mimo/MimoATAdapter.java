/*
 * Loads a native or template ad for a placement configured in server extras. loadCustomNetworkAd
 * reads and validates a placement id and an integer ad-type setting, then initializes the SDK with
 * a MimoATAdapter$3 callback. Its onSuccess calls loadAdFor, which creates a NativeAd or
 * TemplateAd, stores it in a field and starts a load. The result reaches mLoadListener through
 * MimoATAdapter$1 or MimoATAdapter$2, and destory releases whichever ad objects are stored.
 */
package com.anythink.network.mimo;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.TemplateAd;

import java.util.Map;

public class MimoATAdapter extends CustomNativeAdapter {
    /**
     * Encoded source for the two server-extras keys and the two validation messages. Callers
     * decode four fixed slices, each with its own key: offset 0 length 7, offset 7 length 9,
     * offset 16 length 17 and offset 33 length 19. Together they cover all 52 entries.
     */
    private final static short[] encodedTable = {
            2332, 2311, 2304, 2333, 2358, 2304, 2317, 2485, 2478, 2473, 2484, 2463, 2484, 2489, 2480, 2469,
            2803, 2792, 2799, 2802, 2777, 2799, 2786, 2726, 2799, 2805, 2726, 2787, 2795, 2806, 2802, 2815,
            2727, 992, 1019, 1020, 993, 970, 993, 1004, 997, 1008, 949, 1020, 998, 949, 1008, 1016, 997,
            993, 1004, 948
    };

    /**
     * Set by loadNativeAd, read by MimoATAdapter$1 when the load finishes, and cleared by destory;
     * templateAd below follows the same pattern for the template path.
     */
    NativeAd nativeAd;
    TemplateAd templateAd;

    private String placementId;
    /**
     * -1 means unset; it is also the default given to getIntFromMap, so a missing key fails the
     * negative check in loadCustomNetworkAd.
     */
    private int intSetting;

    public MimoATAdapter() {
        placementId = KsHelper.defaultMessage();
        intSetting = -1;
    }

    // 1 loads a template ad, 2 a native ad; any other value loads nothing
    private void loadAd(Context context) {
        // A non-negative value other than 1 or 2 passes validation yet starts no load, so the
        // listener hears neither success nor error.
        switch (getIntSetting(this)) {
            case 1:
                loadTemplateAd(context);
                break;
            case 2:
                loadNativeAd(context);
                break;
        }
    }

    static void loadAdFor(MimoATAdapter adapter, Context context) {
        adapter.loadAd(context);
    }

    private void loadNativeAd(Context context) {
        // A new NativeAd replaces whatever the field held, and the load callback later reads this
        // same field.
        nativeAd = new NativeAd();
        nativeAd.load(getPlacementId(MimoATAdapter.this), new MimoATAdapter$1(this, context));
    }

    private void loadTemplateAd(Context context) {
        templateAd = new TemplateAd();
        templateAd.load(getPlacementId(MimoATAdapter.this), new MimoATAdapter$2(this, context));
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // placementId is overwritten with whatever the map returns for the first decoded key.
        placementId = getStringFromMap(serverExtras, KsHelper.decodeKey(encodedTable, 0, 7, 2409));
        intSetting = getIntFromMap(serverExtras, TapHelper.decodeKey(encodedTable, 7, 9, 2496), -1);
        // An empty placement id is reported first and a negative setting second, and each returns
        // before initialization; for example, extras lacking the second key yield -1 and end at
        // the second check.
        boolean isEmpty = CsjUtil.isEmpty(getPlacementId(this));
        String errorCode = KsHelper.defaultMessage();
        if (isEmpty) {
            if (getListener(this) != null) {
                notifyLoadError(getListener(this), errorCode, FormatValidator.decodeKey(encodedTable, 16, 17, 2694));
            }
            return;
        }

        if (getIntSetting(this) < 0) {
            if (getListener(this) != null) {
                notifyLoadError(getListener(this), errorCode, OnlineApiHelper.decodeKey(encodedTable, 33, 19, 917));
            }
            return;
        }

        // Loading continues from MimoATAdapter$3 once the init manager reports success or failure.
        initSdk(BiddingUtils.adapterKey(), context, serverExtras, new MimoATAdapter$3(this, context));
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        // Both the version and the network name come from the object that
        // BiddingUtils.adapterKey() returns.
        return ToutiaoUtil.sdkVersion(BiddingUtils.adapterKey());
    }

    @Override
    public String getNetworkName() {
        return BaiduCounterUtil.formatName(BiddingUtils.adapterKey());
    }

    @Override
    public void destory() {
        // Each ad is destroyed and its field nulled, so a second call finds nothing to destroy and
        // later load callbacks see null.
        NativeAd ad = getNativeAd(this);
        if (ad != null) {
            destroyNative(ad);
            this.nativeAd = null;
        }
        TemplateAd templateAd = getTemplateAd(this);
        if (templateAd != null) {
            destroyTemplate(templateAd);
            this.templateAd = null;
        }
    }

    public static int getIntSetting(Object adapter) {
        return ((MimoATAdapter) adapter).intSetting;
    }

    public static String getPlacementId(Object adapter) {
        return ((MimoATAdapter) adapter).placementId;
    }

    public static TemplateAd getTemplateAd(Object adapter) {
        return ((MimoATAdapter) adapter).templateAd;
    }

    public static String getStringFromMap(Object map, Object key) {
        return ATInitMediation.getStringFromMap((Map<String, Object>) map, ((String) key));
    }

    public static void notifyLoadError(Object listener, Object errorCode, Object errorMessage) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
    }

    public static void initSdk(Object mimoATInitManager, Object context, Object serverExtras, Object callback) {
        ((MimoATInitManager) mimoATInitManager).initSDK(((Context) context), (Map) serverExtras, ((MediationInitCallback) callback));
    }

    public static void loadTemplate(Object ad, Object placementId, Object listener) {
        ((TemplateAd) ad).load(((String) placementId), ((TemplateAd.TemplateAdLoadListener) listener));
    }

    public static NativeAd getNativeAd(Object adapter) {
        return ((MimoATAdapter) adapter).nativeAd;
    }

    /**
     * Returns the table itself, so writes through it change what later decodes read.
     */
    public static short[] getEncodedTable() {
        return encodedTable;
    }

    public static int getIntFromMap(Object map, Object key, int defaultValue) {
        return ATInitMediation.getIntFromMap((Map<String, Object>) map, ((String) key), defaultValue);
    }

    public static void destroyTemplate(Object ad) {
        ((TemplateAd) ad).destroy();
    }

    public static void destroyNative(Object ad) {
        ((NativeAd) ad).destroy();
    }

    public static void loadNative(Object ad, Object placementId, Object listener) {
        ((NativeAd) ad).load(((String) placementId), ((NativeAd.NativeAdLoadListener) listener));
    }

    /**
     * mLoadListener is inherited from CustomNativeAdapter and may be null, which is why every
     * notification site checks it first.
     */
    public static ATCustomLoadListener getListener(Object adapter) {
        return ((MimoATAdapter) adapter).mLoadListener;
    }
}
