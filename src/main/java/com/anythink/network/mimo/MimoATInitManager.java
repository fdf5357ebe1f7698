/*
 * Initializes the Mimo SDK once through a lazily created singleton and reports the result to a
 * MediationInitCallback. initSDK checks the initialized flag, unwraps the given context, passes it
 * to MimoSdk.init through initLibrary, sets the flag and then reports success; an Exception
 * instead goes to callbackFail with a message built from it. Most static helpers act only when a
 * seed read from another helper class passes a sign test, and otherwise do nothing or return null
 * or false. The network name, SDK class name and plugin class names are decoded from the shared
 * short table at fixed offsets.
 */
package com.anythink.network.mimo;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.miui.zeus.mimo.sdk.MimoSdk;

import java.util.HashMap;
import java.util.Map;

public class MimoATInitManager extends ATInitMediation {
    /**
     * Each string is a slice taken by start and length, and the slices follow one another without
     * gaps: 0+17=17, 17+4=21, 21+30=51, 51+11=62, 62+16=78, 78+18=96.
     */
    private static final short[] shortData = {2965, 2993, 2997, 2999, 2969, 2956, 2961, 2998, 2993, 2988, 2965, 3001, 2998,
            3001, 3007, 3005, 2986, 2821, 2849, 2853, 2855, 1919, 1907, 1905, 1842, 1905, 1909, 1897, 1909, 1842, 1894,
            1913, 1897, 1903, 1842, 1905, 1909, 1905, 1907, 1842, 1903, 1912, 1911, 1842, 1873, 1909, 1905, 1907, 1871,
            1912, 1911, 718, 709, 704, 717, 716, 644, 643, 647, 712, 712, 731, 1287, 1289, 1286, 1284, 1285, 1283, 1295,
            1284, 1285, 1298, 1357, 1354, 1358, 1290, 1281, 1298, 1935, 1922, 1944, 1920, 1927, 1945, 1950, 1928, 1930,
            1928, 1923, 1934, 1990, 1985, 1989, 1921, 1930, 1945};
    public final static String TAG = AdErrorCodes.decodeString(getShortTable(), 0, 17, 3032);
    /**
     * Volatile so that a thread reading outside the lock in getInstance sees the fully built
     * object once another thread has assigned it.
     */
    private volatile static MimoATInitManager instance;
    /**
     * Set only after initLibrary returns without throwing and never reset, so a failed attempt can
     * be retried on a later initSDK call.
     */
    private boolean initialized = false;

    public static MimoATInitManager getInstance() {
        if (peekInstance() == null) {
            synchronized (MimoATInitManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (peekInstance() == null) {
                    instance = new MimoATInitManager();
                }
            }
        }

        return peekInstance();
    }

    /**
     * 查看是否已经初始化
     */
    public static boolean isInitialized(final Object localManager) {
        // The argument is cast, so anything but a MimoATInitManager throws ClassCastException; a
        // negative seed reports false whatever the flag holds.
        if (AdxAdHelper.getSeed() >= 0) {
            return ((MimoATInitManager)localManager).initialized;
        }
        return false;
    }

    /**
     * 初始化
     */
    @Override
    public void initSDK(Context context, Map<String, Object> map, final MediationInitCallback callback) {
        // Already initialized: success is reported again without calling the SDK a second time.
        if (isInitialized(this)) {
            if(callback != null){
                callbackSuccess(callback);
            }
            return;
        }

        try {
            Context application = AdxUtil.unwrapContext(context);
            initLibrary(application);
            // Reached only if initLibrary did not throw; otherwise the catch leaves the flag
            // false.
            this.initialized = true;
            if(callback != null){
                callbackSuccess(callback);
            }
        } catch (Exception e) {
            if(callback != null){
                String msg = BaiduImpressionHelper.errorMessage(e);
                callbackFail(callback, msg);
            }
        }

    }

    /**
     * Callers decode from whatever this returns, so with a non-negative seed they receive a null
     * table.
     */
    public static short[] getShortTable() {
        int seed = AdxUtil.getSeed();
        // the encoded table is only handed out for a negative seed
        if (seed < 0) {
            return shortData;
        }
        return null;
    }

    /**
     * 初始化第三方SDK
     */
    public static void initLibrary(Object context) {
        // A positive seed skips MimoSdk.init, and initSDK still sets the flag and reports success.
        if (KsHelper.getSeed() <= 0) {
            MimoSdk.init((Context)context);
        }
    }

    static interface InitListener {
        void onSuccess();

        void onError(Throwable error);
    }

    /**
     * Untyped entry point that casts each argument and runs the callback form of initSDK only for
     * a non-negative seed.
     */
    public static void invokeInitSDK(Object manager, Object context, Object info, Object callback) {
        if (ToutiaoUtil.getSeed() >= 0) {
            ((MimoATInitManager)manager).initSDK((Context)context,  (Map<String, Object>)info, (MediationInitCallback) callback);
        }
    }

    public void initSDK(Context context, Map<String, Object> info) {
        // Passes a null callback; the null checks in initSDK mean no success or failure is
        // reported.
        invokeInitSDK(this, context, info, null);
    }

    /**
     * The callback is not null-checked here, so callers test it first, as initSDK does.
     */
    public static void callbackFail(Object callback, Object errorMsg) {
        if (AdxAdHelper.getSeed() >= 0) {
            ((MediationInitCallback)callback).onFail((String)errorMsg);
        }
    }

    /**
     * Returns the current instance without creating one; a negative seed yields null.
     */
    public static MimoATInitManager peekInstance() {
        if (BaiduSwitchHelper.getSeed() >= 0) {
            return instance;
        }
        return null;
    }

    @Override
    public String getNetworkName() {
        return GdtListUtil.decodeString(getShortTable(), 17, 4, 2888);
    }

    @Override
    public String getNetworkVersion() {
        return BaiduImpressionUtil.getNetworkVersion();
    }

    @Override
    public String getNetworkSDKClass() {
        // Slice 21 to 50 of the table.
        String mimoSdkClassName = BiddingUtils.decodeString(getShortTable(), 21, 30, 1820);
        return mimoSdkClassName;
    }

    public static void callbackSuccess(Object callback) {
        // The success report fires only for a non-positive seed.
        if (FormatValidator.getSeed() <= 0) {
            ((MediationInitCallback)callback).onSuccess();
        }
    }

    @Override
    public Map<String, Boolean> getPluginClassStatus() {
        // Each name is passed twice, first with DirectlyHelper.isEnabled() and then, once its class
        // is found, with KuaishouHelper.getDefaultFlag(). A class not found is only logged,
        // leaving what the first stored.
        Map<String, Boolean> pluginClassStatusMap = new HashMap<>();
        Boolean enabled = DirectlyHelper.isEnabled();
        // The three names come from slices 51, 62 and 78, decoded with different helper classes
        // and keys.
        String className = AdLoadFailHelper.decodeString(getShortTable(), 51, 11, 681);
        TapHelper.putClassStatus(pluginClassStatusMap, className, enabled);
        Boolean enabled2 = DirectlyHelper.isEnabled();
        String className2 = FormatChecker.decodeString(getShortTable(), 62, 16, 1376);
        TapHelper.putClassStatus(pluginClassStatusMap, className2, enabled2);
        Boolean enabled3 = DirectlyHelper.isEnabled();
        String className3 = AdxUtil.decodeString(getShortTable(), 78, 18, 2027);
        TapHelper.putClassStatus(pluginClassStatusMap, className3, enabled3);
        try {
            // Class.forName also initializes the class; catching Throwable covers
            // ClassNotFoundException and linkage errors such as NoClassDefFoundError.
            Class.forName(className);
            TapHelper.putClassStatus(pluginClassStatusMap, className, KuaishouHelper.getDefaultFlag());
        } catch (Throwable e) {
            BaiduCounterUtil.logException(e);
        }
        try {
            Class.forName(className2);
            TapHelper.putClassStatus(pluginClassStatusMap, className2, KuaishouHelper.getDefaultFlag());
        } catch (Throwable e) {
            BaiduCounterUtil.logException(e);
        }
        try {
            Class.forName(className3);
            TapHelper.putClassStatus(pluginClassStatusMap, className3, KuaishouHelper.getDefaultFlag());
        } catch (Throwable e) {
            BaiduCounterUtil.logException(e);
        }
        // Holds one entry per distinct decoded name, with the second value wherever its class was
        // found.
        return pluginClassStatusMap;
    }
}
