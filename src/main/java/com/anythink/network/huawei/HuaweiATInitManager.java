/*
 * Sets up the Huawei ads SDK as a mediation network through one lazily created shared instance.
 * Each initSDK call reads the personalization status from ATSDK, copies HwAds' current
 * RequestOptions into a builder, sets three non-personalized flags from that status and installs
 * the rebuilt options back into HwAds. HwAds.init runs only while the initialized flag is false;
 * later calls just refresh the options and report success. The static helpers each wrap one cast
 * or SDK call behind Object parameters, and initSDK does all its work under the instance's
 * monitor.
 */
package com.anythink.network.huawei;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.RequestOptions;

import java.util.Map;

public class HuaweiATInitManager extends ATInitMediation {
    /**
     * Decode calls read three contiguous segments of this array, each with its own start, length
     * and key: entries 0 to 18, 19 to 29 and 30 to 68, which together cover all 69 entries.
     */
    private static final short[] encodedData = {308, 265, 285, 267, 281, 277, 317, 296, 309, 274, 277, 264, 305, 285, 274, 285, 283, 281, 270, 1799, 1850, 1838, 1848, 1834, 1830, 1895, 1799, 1794, 1820, 1894, 1024, 1079, 1059, 1063, 1079, 1057, 1062, 1053, 1058, 1062, 1083, 1085, 1084, 1057, 1148, 1077, 1079, 1062, 1052, 1085, 1084, 1026, 1079, 1056, 1057, 1085, 1084, 1075, 1086, 1083, 1064, 1079, 1078, 1043, 1078, 1146, 1147, 1138, 1128};

    /**
     * Value 2 switches the non-personalized flags on; the field keeps its previous value, starting
     * at 0, when reading the status throws.
     */
    int personalizedAdStatus = 0;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile HuaweiATInitManager instance;
    private final String lookupKey;
    /**
     * Set only after HwAds.init returns, and read under the instance lock.
     */
    boolean initialized = false;

    private HuaweiATInitManager() {
        // Decoded once per instance from the first 19 entries; it is read only through
        // readLookupKey.
        lookupKey = OnlineApiHelper.decode(getEncodedData(), 0, 19, 380);
    }

    public static HuaweiATInitManager getInstance() {
        if (instance == null) {
            synchronized (HuaweiATInitManager.class) {
                if (instance == null) {
                    instance = new HuaweiATInitManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getNetworkName() {
        // Built from the 11-entry segment starting at 19.
        return KuaishouHelper.decode(getEncodedData(), 19, 11, 1871);
    }

    @Override
    public String getNetworkSDKClass() {
        String value;
        try {
            // Catching Throwable also covers linkage errors such as the Huawei classes being
            // absent at runtime, in which case the KsHelper fallback is returned.
            value = OnlineApiHelper.className(HwAds.class);
        } catch (Throwable th) {
            value = KsHelper.fallback();
        }
        return value;
    }

    @Override
    public String getNetworkVersion() {
        String sdkVersion;
        try {
            sdkVersion = getSdkVersion();
        } catch (Throwable th) {
            sdkVersion = KsHelper.fallback();
        }
        return sdkVersion;
    }

    public interface InitListener {
        void onSuccess();
    }

    /**
     * Passes a null callback, so the SDK is initialized but nobody is notified; this method's
     * monitor is the same one the three-argument version locks, and Java locks are reentrant.
     */
    public synchronized void initSDK(Context context, Map<String, Object> serviceExtras) {
        initSDK(context, serviceExtras, null);
    }

    @Override
    public void initSDK(Context context, Map<String, Object> map, MediationInitCallback callback) {
        synchronized (this) {
            try {
                personalizedAdStatus = ATSDK.getPersionalizedAdStatus();
            } catch (Throwable t) {
            }

            // Starting from the options already installed keeps any settings this code does not
            // touch.
            RequestOptions.Builder requestConfigurationBuilder = toBuilder(getRequestOptions());

            // each non-personalized flag is 1 when the status is 2, otherwise 0
            boolean isGDPREUEU = false;
            if (readPersonalizedStatus(this) == 2) {
                isGDPREUEU = true;
            }
            // With status 2, this and the two flags below are each set to 1; with status 0 or 1
            // they are all 0.
            requestConfigurationBuilder = setNonPersonalizedAd(requestConfigurationBuilder, isGDPREUEU ? 1 : 0);

            isGDPREUEU = false;
            if (readPersonalizedStatus(this) == 2) {
                isGDPREUEU = true;
            }
            requestConfigurationBuilder = setHwNonPersonalizedAd(requestConfigurationBuilder, isGDPREUEU ? 1 : 0);

            isGDPREUEU = false;
            if (readPersonalizedStatus(this) == 2) {
                isGDPREUEU = true;
            }
            requestConfigurationBuilder = setThirdNonPersonalizedAd(requestConfigurationBuilder, isGDPREUEU ? 1 : 0);

            RequestOptions requestConfiguration = buildOptions(requestConfigurationBuilder);
            // The options are installed on every call, even after initialization, so a changed
            // status takes effect without running init again.
            setRequestOptions(requestConfiguration);

            boolean isNetworkLogDebug = networkLogDebugEnabled();
            if (isNetworkLogDebug) {
                // Joins a message decoded from entries 30 to 68 with the non-personalized value
                // that was just built, and logs it only when network debug logging is on.
                StringBuilder sb = new StringBuilder(AdxUtil.decode(getEncodedData(), 30, 39, 1106));
                Integer isNonPersonalized = getNonPersonalizedAd(requestConfiguration);
                CsjUtil.log(BaiduImpressionHelper.ofBuilder(sb, isNonPersonalized));
            }

            // A repeat call reports success without calling HwAds.init again.
            if (readInitialized(this)) {
                if (callback != null) {
                    notifySuccess(callback);
                }
                return;
            }

            initHwAds(AdxUtil.asContext(context));
            // If initHwAds throws, the flag stays false, the exception reaches the caller without
            // the callback firing, and the next call retries the init.
            initialized = true;
            if (callback != null) {
                notifySuccess(callback);
            }
        }
    }

    public static short[] getEncodedData() {
        return encodedData;
    }

    public static int readPersonalizedStatus(Object object) {
        return ((HuaweiATInitManager) object).personalizedAdStatus;
    }

    public static void notifySuccess(Object object) {
        ((MediationInitCallback) object).onSuccess();
    }

    public static RequestOptions buildOptions(Object object) {
        return ((RequestOptions.Builder) object).build();
    }

    public static void initHwAds(Object object) {
        HwAds.init((Context) object);
    }

    public static boolean readInitialized(Object object) {
        return ((HuaweiATInitManager) object).initialized;
    }

    public static RequestOptions.Builder setHwNonPersonalizedAd(Object object, Object object1) {
        return ((RequestOptions.Builder) object).setHwNonPersonalizedAd((Integer) object1);
    }

    public static RequestOptions.Builder setThirdNonPersonalizedAd(Object object, Object object1) {
        return ((RequestOptions.Builder) object).setThirdNonPersonalizedAd((Integer) object1);
    }

    public static String getSdkVersion() {
        return HwAds.getSDKVersion();
    }

    public static RequestOptions.Builder setNonPersonalizedAd(Object object, Object object1) {
        return ((RequestOptions.Builder) object).setNonPersonalizedAd((Integer) object1);
    }

    /**
     * Unlike getInstance, this never creates the instance, so it returns null until getInstance
     * has run.
     */
    public static HuaweiATInitManager currentInstance() {
        return instance;
    }

    public static RequestOptions.Builder toBuilder(Object object) {
        return ((RequestOptions) object).toBuilder();
    }

    public static RequestOptions getRequestOptions() {
        return HwAds.getRequestOptions();
    }

    public static void setRequestOptions(Object object) {
        HwAds.setRequestOptions((RequestOptions) object);
    }

    public static Integer getNonPersonalizedAd(Object object) {
        return ((RequestOptions) object).getNonPersonalizedAd();
    }

    public static String readLookupKey(Object object) {
        return ((HuaweiATInitManager) object).lookupKey;
    }

    /**
     * Casts each argument and forwards to the three-argument initSDK, so a wrongly typed argument
     * throws ClassCastException.
     */
    public static void callInitSDK(Object object, Object object1, Object object2, Object object3) {
        ((HuaweiATInitManager) object).initSDK((Context) object1, (Map) object2, (MediationInitCallback) object3);
    }

    /**
     * Unlike initSDK, this lets any exception from ATSDK reach the caller.
     */
    public static int fetchPersonalizedAdStatus() {
        return ATSDK.getPersionalizedAdStatus();
    }

    public static boolean networkLogDebugEnabled() {
        return ATSDK.isNetworkLogDebug();
    }
}
