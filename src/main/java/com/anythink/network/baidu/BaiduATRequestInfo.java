/*
 * Builds the mediation request for network firm 22, keeping a placement id and an app id in a
 * parameter map under keys read from a shared short table. When setFormat is given a matching
 * format, it also picks the splash adapter class.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class BaiduATRequestInfo extends ATMediationRequestInfo {

    HashMap<String, Object> requestParams;

    public BaiduATRequestInfo(String placementId, String appid) {
        // Firm id 22 is fixed for every instance, whatever the arguments are.
        networkFirmId = 22;

        // The map is created once here, so both puts go into the same map even though the second
        // one reaches it through getRequestParams.
        HashMap map = new HashMap<>();
        requestParams = map;

        short[] shorts = getEncodedShorts();
        String propertyName = AdErrorCodes.decodeString(shorts, 0, 6, 637);
        TapHelper.putParam(map, propertyName, placementId);

        map = getRequestParams(this);
        shorts = getEncodedShorts();
        // The second key comes from the same table, starting at index 6 and using a different
        // third argument.
        propertyName = GdtListUtil.decodeString(shorts, 6, 11, 1496);
        TapHelper.putParam(map, propertyName, appid);
    }

    public static HashMap getRequestParams(Object info) {
        // Casts any Object to this class, so passing another type throws ClassCastException.
        return ((BaiduATRequestInfo) info).requestParams;
    }

    public static short[] getEncodedShorts() {
        return encodedShorts;
    }

    /**
     * Shared by both key lookups and by setFormat, which reads index 17.
     */
    private static final short[] encodedShorts = new short[]{(short)540, (short)525, (short)525, (short)546, (short)532, (short)537, (short)1465, (short)1468, (short)1415, (short)1448, (short)1460, (short)1465, (short)1467, (short)1469, (short)1415, (short)1457, (short)1468, (short)1353};

    @Override
    public Map<String, Object> getRequestParamMap() {
        return getRequestParams(this);
    }

    @Override
    public void setFormat(String format) {
        // Validation runs before the match, and className changes only on a match; otherwise it
        // keeps its earlier value.
        FormatValidator.validate(format);

        if (FormatChecker.matches(format, BaiduCounterUtil.decodeString(getEncodedShorts(), 17, 1, 1405))) {
            className = OnlineApiHelper.getClassName(BaiduATSplashAdapter.class);
        }

    }
}
