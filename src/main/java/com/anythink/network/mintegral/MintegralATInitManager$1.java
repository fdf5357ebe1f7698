/*
 * Runs one initialization of the MBridge SDK for the enclosing manager, using the params map,
 * context and callback captured at construction. run reads an app id, app key and optional extra
 * value from the params and compares them with values the manager already remembers. It then
 * either reuses an earlier initialization or builds a configuration map and calls initSDK, storing
 * the id, key, SDK and context on the manager. Every outcome ends in callOnSuccess or callOnFail
 * when a callback exists. All reads and writes of the captured fields and manager state go through
 * the static accessors, which return null or false, or do nothing, when their state check fails.
 */
package com.anythink.network.mintegral;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.system.a;

import java.util.Map;

/**
 * Each run reads its four captured values through the static accessors rather than directly, so a
 * failed state check makes run see null for that value.
 */
final class MintegralATInitManager$1 implements Runnable {
    /**
     * run reads this table in nine slices given as offset and length: 0+5, 5+6, 11+13, 24+14,
     * 38+19, 57+19, 76+22, 98+28 and 126+16. Together they cover indices 0 to 141 end to end with
     * no overlap. Each read also passes its own extra number.
     */
    private static final short[] STRING_DATA = {877, 892, 892, 869, 872, 1807, 1822, 1822, 1797, 1803, 1815, 1817, 1803,
            1805, 1798, 1807, 1818, 1841, 1807, 1822, 1822, 1841, 1799, 1802, 2969, 2966, 2945, 2956, 2960, 2961, 2966,
            2963, 2983, 2964, 2967, 2971, 2969, 2964, 961, 981, 980, 968, 975, 978, 969, 980, 985, 1023, 979, 965, 978,
            969, 961, 972, 1023, 969, 964, 1702, 1714, 1715, 1711, 1704, 1717, 1710, 1715, 1726, 1688, 1699, 1698, 1713,
            1710, 1700, 1698, 1688, 1710, 1699, 1495, 1475, 1474, 1502, 1497, 1476, 1503, 1474, 1487, 1513, 1489, 1491,
            1496, 1491, 1476, 1495, 1498, 1513, 1490, 1495, 1474, 1495, 1287, 1397, 1302, 1384, 1306, 1304, 1322, 1322,
            1287, 1324, 1294, 1295, 1287, 1341, 1303, 1339, 1335, 1341, 1301, 1321, 1300, 1295, 1301, 1295, 1287, 1324,
            1296, 1379, 2753, 2768, 2768, 2815, 2755, 2767, 2768, 2768, 2753, 2815, 2771, 2775, 2761, 2772, 2755, 2760};
    /**
     * The constructor sets these once and never checks them for null. run checks only the callback
     * for null before using it.
     */
    final Map val$params;
    final MediationInitCallback val$callback;
    final Context val$context;
    /**
     * The enclosing manager. run writes the remembered and current app id and key, the SDK and the
     * context onto it.
     */
    final MintegralATInitManager this$0;

    MintegralATInitManager$1(final MintegralATInitManager this$0, final Map val$params, final Context val$context, final MediationInitCallback val$callback) {
        this.this$0 = this$0;
        this.val$params = val$params;
        this.val$context = val$context;
        this.val$callback = val$callback;
    }

    // Each accessor below only does its work when the state value of its helper passes the check.
    public static String getLastAppId(Object manager) {
        // A null result here is treated by run as nothing remembered, so the change check is
        // skipped.
        if (SigmobUtil.getState() <= 0) {
            return MintegralATInitManager.getLastAppId((MintegralATInitManager) manager);
        }
        return null;
    }

    public static void setCoppaStatus(Object sdk, Object context, boolean status) {
        if (FormatValidator.getState() <= 0) {
            ((MBridgeSDK) sdk).setCoppaStatus((Context) context, status);
        }
    }

    public static void callOnFail(Object callback, Object message) {
        // This check is strict, so a state of zero suppresses the failure callback. The other
        // failure-side checks in this class use <= 0.
        if (BaiduImpressionUtil.getState() < 0) {
            ((MediationInitCallback) callback).onFail((String) message);
        }
    }

    public static String getLastAppKey(Object manager) {
        if (KuaishouHelper.getState() >= 0) {
            return MintegralATInitManager.getLastAppKey((MintegralATInitManager) manager);
        }
        return null;
    }

    public static void callOnSuccess(Object callback) {
        // Uses >= 0, so a state of zero still lets the success callback fire.
        if (GdtListUtil.getState() >= 0) {
            ((MediationInitCallback) callback).onSuccess();
        }
    }

    public static MintegralATCustomController getCustomController(Object manager) {
        // When this returns null, run skips all three privacy settings. It does not fail.
        if (DirectlyHelper.getState() > 0) {
            return MintegralATInitManager.getCustomController((MintegralATInitManager) manager);
        }
        return null;
    }

    public static boolean getBooleanFromMap(Object map, Object key) {
        // Returns false when the check fails, so run would then pass false as the coppa status.
        if (ToutiaoUtil.getState() > 0) {
            return ATInitMediation.getBooleanFromMap((Map) map, (String) key);
        }
        return false;
    }

    public static void setMBridgeSDK(Object manager, Object sdk) {
        if (TapHelper.getState() < 0) {
            MintegralATInitManager.access$7800((MintegralATInitManager) manager, (MBridgeSDK) sdk);
        }
    }

    public static String setAppKey(Object manager, Object appKey) {
        if (OnlineApiHelper.getState() > 0) {
            // The assignment expression returns the value just stored, so callers get back the app
            // key they passed in.
            return ((MintegralATInitManager) manager).appKey = (String) appKey;
        }
        return null;
    }

    public static void handleInitParamsChanged(Object manager, Object info, Object params, Object values) {
        if (KsHelper.getState() <= 0) {
            MintegralATInitManager.handleInitParamsChanged((MintegralATInitManager) manager, (String) info,
                    (Map) params, (String[]) values);
        }
    }

    public static Map getMBConfigurationMap(Object sdk, Object appId, Object appKey, Object extra) {
        if (CsjHelper.getState() > 0) {
            return ((MBridgeSDK) sdk).getMBConfigurationMap((String) appId, (String) appKey, (String) extra);
        }
        return null;
    }

    public static MediationInitCallback getCallback(Object runnable) {
        if (AdxAdHelper.getState() > 0) {
            // getCallback and getManager share the same check. If it fails, run sees no callback
            // and silently reports nothing.
            return ((MintegralATInitManager$1) runnable).val$callback;
        }
        return null;
    }

    public static Context getContext(Object runnable) {
        if (TapHelper.getState() < 0) {
            return ((MintegralATInitManager$1) runnable).val$context;
        }
        return null;
    }

    public static String getAppKey(Object manager) {
        if (AdErrorCodes.getState() <= 0) {
            return MintegralATInitManager.getAppKey((MintegralATInitManager) manager);
        }
        return null;
    }

    public static MintegralATInitManager getManager(Object runnable) {
        if (AdxAdHelper.getState() > 0) {
            return ((MintegralATInitManager$1) runnable).this$0;
        }
        return null;
    }

    public static String getAppId(Object manager) {
        if (BiddingUtils.getState() <= 0) {
            return MintegralATInitManager.getAppId((MintegralATInitManager) manager);
        }
        return null;
    }

    public static short[] getStringData() {
        // When the check fails, this returns null and every key lookup in run receives a null
        // table.
        if (CsjUtil.getState() < 0) {
            return STRING_DATA;
        }
        return null;
    }

    public static void setContext(Object manager, Object context) {
        if (ToutiaoUtil.getState() >= 0) {
            MintegralATInitManager.access$7700((MintegralATInitManager) manager, (Context) context);
        }
    }

    public static Map getParams(Object runnable) {
        if (GdtListUtil.getState() >= 0) {
            // run calls this for every params lookup, so a failed check hands null to each
            // getValue and containsKey call.
            return ((MintegralATInitManager$1) runnable).val$params;
        }
        return null;
    }

    public static String setAppId(Object manager, Object appId) {
        if (FormatValidator.getState() < 0) {
            return ((MintegralATInitManager) manager).appId = (String) appId;
        }
        return null;
    }

    public static String setLastAppId(Object manager, Object appId) {
        if (GdtHelper.getState() < 0) {
            // Passing null clears the remembered id. run does this after reporting a change.
            return ((MintegralATInitManager) manager).lastAppId = (String) appId;
        }
        return null;
    }

    public static String setLastAppKey(Object manager, Object appKey) {
        if (BaiduImpressionUtil.getState() < 0) {
            return ((MintegralATInitManager) manager).lastAppKey = (String) appKey;
        }
        return null;
    }

    @Override
    public final void run() {
        // These casts sit outside any try block, so a non-String value for either key throws out
        // of run before any callback.
        String appId = (String) BaiduCounterUtil.getValue(getParams(this),
                AdxHelper.decode(getStringData(), 0, 5, 780));
        String appKey = (String) BaiduCounterUtil.getValue(getParams(this),
                BaiduCounterUtil.decode(getStringData(), 5, 6, 1902));
        Object extra = BaiduCounterUtil.getValue(getParams(this),
                FormatChecker.decode(getStringData(), 11, 13, 1902));
        String extraParam;
        // A missing extra value falls back to the default string. A later emptiness check decides
        // whether it is used.
        if (extra != null) {
            extraParam = AdLoadFailHelper.stringOf(extra);
        } else {
            extraParam = KsHelper.defaultString();
        }

        // When this key is present, the new pair is recorded as the last pair and no change report
        // is made.
        if (DirectlyHelper.containsKey(getParams(this), AdLoadFailHelper.decode(getStringData(), 24, 14, 3064))) {
            setLastAppId(getManager(this), appId);
            setLastAppKey(getManager(this), appKey);
        } else {
            // Previously remembered app id and key that differ from the new ones are reported and cleared.
            String lastAppId = getLastAppId(getManager(this));
            // Both remembered values must be non-null before comparing. For example, remembered
            // ("A","K") and new ("B","K") differ in id, so the old pair is reported and then
            // cleared so it is not reported again.
            if (lastAppId != null) {
                String lastAppKey = getLastAppKey(getManager(this));
                if (lastAppKey != null
                        && (!KuaishouHelper.isEqual(getLastAppId(getManager(this)), appId)
                        || !KuaishouHelper.isEqual(getLastAppKey(getManager(this)), appKey))) {
                    MintegralATInitManager manager = getManager(this);
                    handleInitParamsChanged(manager,
                            SigmobUtil.describe(manager),
                            getParams(this),
                            new String[]{getLastAppId(getManager(this)),
                            getLastAppKey(getManager(this))});
                    setLastAppId(getManager(this), null);
                    setLastAppKey(getManager(this), null);
                }
            }
        }

        // Empty id or key ends the run with a failure report.
        if (CsjUtil.isEmpty(appId) || CsjUtil.isEmpty(appKey)) {
            // With no callback, an empty id or key ends the run silently.
            if (getCallback(this) != null) {
                callOnFail(getCallback(this), "Mintegral app id or app key is empty");
            }
            return;
        }

        // error collects a throwable from either try block, so both failure points share the
        // single report at the end.
        Throwable error = null;
        a sdk = null;
        boolean noStoredAppId = false;
        try {
            sdk = FormatChecker.getMBridgeSDK();
            // The stored id is read here, inside the try, so a failing getter goes straight to the
            // failure path.
            noStoredAppId = CsjUtil.isEmpty(getAppId(getManager(this)));
        } catch (Throwable e) {
            error = e;
        }
        if (error == null) {
            String thirdInfoKey = DirectlyHelper.decode(getStringData(), 38, 19, 928);
            String secondInfoKey = AdLoadFailHelper.decode(getStringData(), 57, 19, 1735);
            String firstInfoKey = AdLoadFailHelper.decode(getStringData(), 76, 22, 1462);
            try {
                // Reuse needs a stored id and key that are both non-empty and equal the new pair.
                // For example, stored ("A","K") with new ("A","K") skips initSDK, refreshes the
                // privacy flags and the SDK reference, and reports success.
                if (!noStoredAppId
                        && !CsjUtil.isEmpty(getAppKey(getManager(this)))
                        && KuaishouHelper.isEqual(getAppId(getManager(this)), appId)
                        && KuaishouHelper.isEqual(getAppKey(getManager(this)), appKey)) {
                    // Already initialized with the same app id and key.
                    MintegralATCustomController controller = getCustomController(getManager(this));
                    if (controller != null) {
                        // Each flag is 1 when the controller's matching check passes, otherwise 0.
                        // The controller is fetched again for every call.
                        TapHelper.setUserPrivateInfoType(sdk, getContext(this), firstInfoKey,
                                GdtListUtil.isAllowed(getCustomController(getManager(this))) ? 1 : 0);
                        TapHelper.setUserPrivateInfoType(sdk, getContext(this), secondInfoKey,
                                AdLoadFailHelper.isAllowed(getCustomController(getManager(this))) ? 1 : 0);
                        TapHelper.setUserPrivateInfoType(sdk, getContext(this), thirdInfoKey,
                                SigmobUtil.isAllowed(getCustomController(getManager(this))) ? 1 : 0);
                    }
                    setMBridgeSDK(getManager(this), sdk);
                    MediationInitCallback callback = getCallback(this);
                    if (callback != null) {
                        callOnSuccess(callback);
                    }
                    return;
                }

                SigmobUtil.log(AdxUtil.decode(getStringData(), 98, 28, 1374));
                Map configurationMap;
                // A non-empty extra value selects the four-argument configuration map. Otherwise
                // the three-argument form is used.
                if (!CsjUtil.isEmpty(extraParam)) {
                    configurationMap = getMBConfigurationMap(sdk, appId, appKey, extraParam);
                } else {
                    configurationMap = FormatValidator.getMBConfigurationMap(sdk, appId, appKey);
                }
                MintegralATCustomController controller = getCustomController(getManager(this));
                if (controller != null) {
                    TapHelper.setUserPrivateInfoType(sdk, getContext(this), firstInfoKey,
                            GdtListUtil.isAllowed(getCustomController(getManager(this))) ? 1 : 0);
                    TapHelper.setUserPrivateInfoType(sdk, getContext(this), secondInfoKey,
                            AdLoadFailHelper.isAllowed(getCustomController(getManager(this))) ? 1 : 0);
                    TapHelper.setUserPrivateInfoType(sdk, getContext(this), thirdInfoKey,
                            SigmobUtil.isAllowed(getCustomController(getManager(this))) ? 1 : 0);
                }
                // Any throwable from initSDK or the steps after it lands in the catch, so none of
                // the setters below run and the manager keeps its previous id and key.
                AdErrorCodes.initSDK(sdk, configurationMap, getContext(this));
                String statusKey = KuaishouHelper.decode(getStringData(), 126, 16, 2720);
                // Coppa status is set only when the params contain this key. Its absence leaves
                // the SDK default unchanged.
                if (DirectlyHelper.containsKey(getParams(this), statusKey)) {
                    boolean status = getBooleanFromMap(getParams(this), statusKey);
                    setCoppaStatus(sdk, getContext(this), status);
                }
                // The id and key are stored only after initSDK returns. A later run with the same
                // pair therefore takes the reuse branch above.
                setAppId(getManager(this), appId);
                setAppKey(getManager(this), appKey);
                setMBridgeSDK(getManager(this), sdk);
                setContext(getManager(this), getContext(this));
                MediationInitCallback callback = getCallback(this);
                if (callback != null) {
                    callOnSuccess(callback);
                }
                return;
            } catch (Throwable e) {
                error = e;
            }
        }

        // The failure message is derived from the captured throwable and sent only when a callback
        // exists.
        BaiduCounterUtil.printStackTrace(error);
        MediationInitCallback callback = getCallback(this);
        if (callback != null) {
            callOnFail(callback, AdErrorCodes.getMessage(error));
        }
    }
}
