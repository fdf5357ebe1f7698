/*
 * Builds the GDT network's init configuration, which is filled entirely inside the constructor. A
 * loop switches on the state code that BaiduSwitchHelper.stateOf returns for a string. Each case
 * performs one step and assigns the string that selects the next one, until the return case ends
 * construction. getParamMap and getShorts supply the inherited parameter map and the key table,
 * and each returns null when its helper flag check fails.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATInitConfig;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

public class GDTATInitConfig extends ATInitConfig {

    /**
     * Read only through getShorts and decoded in the constructor's default case, with offset 0,
     * length 6 and 2296 as the last argument.
     */
    private static final short[] shorts = {2201, 2184, 2184, 2215, 2193, 2204};

    public GDTATInitConfig(String appId) {
        // State machine: sets the init manager, decodes the key and stores the app id under it in the param map.
        String str = "\u06e3\u06e5\u06e6";
        String str2 = null;
        short[] shortArr = null;
        Map map = null;
        GDTATInitManager initManager = null;
        while (true) {
            // The order of steps comes only from the string that each case assigns. A string whose
            // code matches no listed case runs the default decode step.
            switch (BaiduSwitchHelper.stateOf((Object) str)) {
                case 1750724:
                    map = getParamMap(this);
                    str = "\u06e6\u06e6\u06e8";
                    break;
                case 1751621:
                    // Stores appId in the parameter map under the decoded key. The decode step has
                    // to run before this case so that str2 is set.
                    AdLoadFailHelper.put(map, str2, appId);
                    str = "\u06e2\u06e8\u06df";
                    break;
                case 1753640:
                    short[] shortArr2 = getShorts();
                    str = "\u06e7\u06e2\u06e6";
                    shortArr = shortArr2;
                    break;
                case 1753671:
                    return;
                case 1749608:
                    this.initMediation = initManager;
                    str = "\u06e6\u06e7\u06e8";
                    break;
                case 1749849:
                    GDTATInitManager instance = ToutiaoUtil.getInitManager();
                    str = "\u06e2\u06e0\u06e6";
                    initManager = instance;
                    break;
                default:
                    // Needs shortArr, which the getShorts case fills. If the OnlineApiHelper flag
                    // is negative, getShorts returns null and null is what gets decoded here.
                    String decoded = SigmobUtil.decode(shortArr, 0, 6, 2296);
                    str = "\u06e4\u06e3\u06e4";
                    str2 = decoded;
                    break;
            }
        }
    }

    public static Map getParamMap(Object obj) {
        Map<String, Object> map = null;
        // Returns the inherited paramMap only while the AdErrorCodes flag is zero or below;
        // otherwise the result is null.
        if (AdErrorCodes.getFlag() <= 0) {
            map = ((GDTATInitConfig) obj).paramMap;
        }
        return map;
    }

    public static short[] getShorts() {
        short[] sArr = null;
        if (OnlineApiHelper.getFlag() >= 0) {
            sArr = shorts;
        }
        return sArr;
    }
}
