/*
 * Holds the request parameters for a Klevin mediation request and picks an adapter class by
 * format. The constructor fills a new map with its two string arguments under two decoded keys and
 * stores the map in requestParams. getRequestParamMap hands the map out through getRequestParams.
 * setFormat validates the format and, when it matches a decoded one-entry string, sets className
 * to KlevinATSplashAdapter's name. The static helpers gate their results on a seed, using the 1616
 * ^ 1633 state walk.
 */
package com.anythink.network.klevin;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Marked deprecated. It subclasses ATMediationRequestInfo and sets that class's networkFirmId and
 * className fields.
 */
@Deprecated
public class KlevinATRequestInfo extends ATMediationRequestInfo {
    /**
     * Decoded in three ranges: entries 0 to 5 with key 3215 and entries 6 to 11 with key 1019 give
     * the two map keys, and entry 12 with key 662 gives the string for the format check.
     */
    private static final short[] shortTable = {3310, 3327, 3327, 3280, 3302, 3307, 907, 916, 904, 932, 914, 927, 674};
    HashMap<String, Object> requestParams;

    // Returns the encoded table only when the seed is negative, else null.
    public static short[] getShortTable() {
        // The opposite test to the other helpers: a seed of zero or above returns null from case
        // 49, and only a negative CsjUtil seed reaches case 204.
        int seed = CsjUtil.getSeed();
        short[] table = null;
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return table;
                case 49:
                    if (seed >= 0) {
                        return table;
                    }
                    state = 1709;
                    break;
                case 204:
                    table = shortTable;
                    return table;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return table;
                            default:
                        }
                    }
            }
        }
    }

    // Returns the parameter map only when the seed is positive, else null.
    public static HashMap getRequestParams(Object impl) {
        // Reads the field through the seed gate. When BaiduImpressionHelper's seed is zero or
        // below, the map is not returned even if the field is set.
        int seed = BaiduImpressionHelper.getSeed();
        HashMap hashMap = null;
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return hashMap;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        break;
                    } else {
                        return hashMap;
                    }
                case 204:
                    hashMap = ((KlevinATRequestInfo) impl).requestParams;
                    return hashMap;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return hashMap;
                            default:
                        }
                    }
            }
        }
    }

    // Stores both values in a new parameter map under keys decoded from shortTable.
    public KlevinATRequestInfo(String firstParam, String secondParam) {
        // The step loop maps each state string through switchKey. Its cases create the map, store
        // it in requestParams, read it back with getRequestParams, load the table twice and decode
        // the two keys. The default branch puts firstParam and case 1753605 puts secondParam.
        // Because key is overwritten between decodes, each put uses whichever key was decoded last
        // before it, and case 1752741 ends the loop.
        this.networkFirmId = 51;
        String state = "\u06e8\u06e7\u06e3";
        String key = null;
        HashMap hashMap = null;
        short[] table = null;
        while (true) {
            switch (BaiduSwitchHelper.switchKey((Object) state)) {
                case 1749732:
                    this.requestParams = hashMap;
                    state = "\u06e5\u06e8\u06e7";
                    continue;
                case 1749856:
                    key = CsjHelper.decodeString(table, 0, 6, 3215);
                    state = "\u06e7\u06e1\u06e5";
                    continue;
                case 1752740:
                    table = getShortTable();
                    state = "\u06e2\u06e8\u06e6";
                    continue;
                case 1752741:
                    return;
                case 1753605:
                    TapHelper.putParam(hashMap, key, secondParam);
                    state = "\u06e5\u06e8\u06e8";
                    continue;
                case 1753700:
                    hashMap = getRequestParams(this);
                    state = "\u06e7\u06e6\u06e6";
                    continue;
                case 1754599:
                    table = getShortTable();
                    state = "\u06e8\u06e1\u06e2";
                    continue;
                case 1755401:
                    key = GdtHelper.decodeString(table, 6, 6, 1019);
                    state = "\u06e6\u06e5\u06e4";
                    continue;
                case 1755588:
                    hashMap = new HashMap();
                    state = "\u06e2\u06e4\u06e6";
                    continue;
                default:
                    TapHelper.putParam(hashMap, key, firstParam);
                    state = "\u06e6\u06e8\u06e6";
                    continue;
            }
        }
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        // Returns null whenever the seed check in getRequestParams fails, even though the
        // constructor set the field.
        return getRequestParams(this);
    }

    @Override
    public void setFormat(String format) {
        // validate runs first on the raw format, and check then compares it with the decoded entry
        // 12. Without a match, className keeps its prior value.
        FormatValidator.validate(format);
        if (FormatChecker.check(format, GdtHelper.decodeString(getShortTable(), 12, 1, 662))) {
            this.className = OnlineApiHelper.getName(KlevinATSplashAdapter.class);
        }
    }
}
