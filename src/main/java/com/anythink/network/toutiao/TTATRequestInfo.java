/*
 * Builds the request parameters for network firm 15: the constructor stores two caller strings and
 * a flag-chosen value in a map, with each key decoded from a slice of the shared short table. Map
 * and table reads pass through static gates tied to outside counters, so getRequestParamMap and
 * every decode depend on that state.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouCountUtil;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TTATRequestInfo extends ATMediationRequestInfo {

    /**
     * Holds the three entries written by the constructor; other code reads it back through
     * paramMapOf rather than directly.
     */
    HashMap<String, Object> paramMap;

    public TTATRequestInfo(String firstParam, String secondParam, boolean flag) {
        this.networkFirmId = 15;
        this.paramMap = new HashMap<>();
        // Keys come from table slices given as start and length: six entries from index 0, seven
        // from index 6, and twenty-one from index 15.
        TapHelper.put(this.paramMap, GdtListUtil.decodeString(getCodeTable(), 0, 6, 1123), firstParam);
        TapHelper.put(paramMapOf(this), FormatValidator.decodeString(getCodeTable(), 6, 7, 1048), secondParam);
        HashMap map = paramMapOf(this);
        String value;
        // The flag picks between the single entries at index 13 and 14 as the value stored under
        // the third key.
        if (flag) {
            value = DirectlyHelper.decodeString(getCodeTable(), 13, 1, 1057);
        } else {
            value = AdxUtil.decodeString(getCodeTable(), 14, 1, 3065);
        }
        TapHelper.put(map, CsjHelper.decodeString(getCodeTable(), 15, 21, 1231), value);
    }

    // Returns the parameter map only while the counter is not positive, otherwise null.
    public static HashMap paramMapOf(Object info) {
        if (KuaishouCountUtil.getCount() > 0) {
            return null;
        }
        return ((TTATRequestInfo) info).paramMap;
    }

    // Returns the encoded string table only while the status is negative, otherwise null.
    public static short[] getCodeTable() {
        if (BaiduImpressionUtil.getStatus() >= 0) {
            return null;
        }
        return codeTable;
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        return paramMapOf(this);
    }

    @Override
    public void setFormat(String format) {
        FormatValidator.validate(format);
        // The class name changes only on a match; otherwise it keeps the value it already had.
        if (FormatChecker.matches(format, BaiduCounterUtil.decodeString(getCodeTable(), 36, 1, 1620))) {
            this.className = OnlineApiHelper.toClassName(TTATSplashAdapter.class);
        }
    }

    /**
     * Every decode in this class indexes into these 37 entries; index 36 is the last, used for the
     * format comparison.
     */
    private static final short[] codeTable = {1026, 1043, 1043, 1084, 1034, 1031, 1131, 1140, 1143, 1132, 1095, 1137, 1148, 1040, 3017, 1215, 1194, 1213, 1212, 1184, 1185, 1198, 1187, 1190, 1205, 1194, 1195, 1168, 1211, 1194, 1186, 1215, 1187, 1198, 1211, 1194, 1632};
}
