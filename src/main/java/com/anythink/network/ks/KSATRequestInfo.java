/*
 * Builds the parameter map for an ad request, storing an ad id and an app id under keys decoded
 * from a shared short table, and picks an adapter class when a format matches. Both the table and
 * the map are reached only through two static accessors, which return null unless guard values
 * read from other classes have the expected sign.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class KSATRequestInfo extends ATMediationRequestInfo {
    /**
     * Read in slices: entries 0–5 give the ad id key, 6–16 (offset 6, length 11) give the app id
     * key, and entry 17 is compared in setFormat; 6 + 11 + 1 = 18 entries.
     */
    private static final short[] encodedData = {2139, 2122, 2122, 2149, 2131, 2142, 1797, 1818, 1798, 1820, 1793, 1820, 1818,
            1819, 1834, 1820, 1809, 1103};

    HashMap<String, Object> requestParamMap;

    public KSATRequestInfo(String adId, String appId) {
        networkFirmId = 28;
        HashMap<String, Object> map = new HashMap<>();
        requestParamMap = map;
        short[] encodedData = loadEncodedData();
        String encodedString = FormatValidator.decodeString(encodedData, 0, 6, 2106);
        TapHelper.putEntry(map, encodedString, adId);
        // The app id is stored in whatever paramMapOf returns, which is requestParamMap only while
        // its flag is positive.
        map = paramMapOf(this);
        encodedData = loadEncodedData();
        encodedString = BaiduImpressionUtil.decodeString(encodedData, 6, 11, 1909);
        TapHelper.putEntry(map, encodedString, appId);
    }

    // The table is only handed out while the guard value is negative.
    public static short[] loadEncodedData() {
        if (AdErrorCodes.getCode() < 0) {
            return KSATRequestInfo.encodedData;
        }
        return null;
    }

    // The map is only handed out while the guard value is positive.
    public static HashMap paramMapOf(Object instance) {
        if (OnlineApiHelper.getFlag() > 0) {
            // The cast throws ClassCastException for any object that is not a KSATRequestInfo.
            return ((KSATRequestInfo) instance).requestParamMap;
        }
        return null;
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        // Returns null whenever paramMapOf's guard fails.
        return paramMapOf(this);
    }

    @Override
    public void setFormat(String format) {
        FormatValidator.validateFormat(format);
        boolean match = FormatChecker.matchesFormat(format, BaiduCounterUtil.decodeSegment(loadEncodedData(), 17, 1, 1147));
        if (match) {
            // className is set only on a match and otherwise keeps its previous value.
            className = OnlineApiHelper.getClassName(KSATSplashAdapter.class);
        }
    }
}
