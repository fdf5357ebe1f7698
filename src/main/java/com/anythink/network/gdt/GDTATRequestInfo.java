/*
 * Builds the request parameters for a GDT mediated ad from an ad place id and an app id. The
 * constructor stores both ids in a new HashMap under keys decoded from slices of a static short
 * array, and that map becomes params. getRequestParamMap hands that same map back. setFormat
 * switches the adapter class to the splash adapter when the given format matches another decoded
 * string. The array and the map are read only through accessors that return null when their guard
 * fails.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class GDTATRequestInfo extends ATMediationRequestInfo {

    /**
     * The three slices decoded from it, elements 0–5, 6–12 and 13, cover all 14 entries, and each
     * slice is decoded with its own last argument.
     */
    private static final short[] shortData = {1150, 1135, 1135, 1088, 1142, 1147, 749, 758, 753, 748, 711, 753, 764, 1195};
    /**
     * This stays null until the constructor's loop assigns the map to it.
     */
    HashMap<String, Object> params;

    public GDTATRequestInfo(String adplaceId, String appId) {
        String key = null;
        // Set before the loop, so it is in place whichever states the loop runs.
        networkFirmId = 8;
        String state = "\u06df\u06e4\u06e7";
        short[] shorts = null;
        HashMap map = null;
        // Steps run in the order given by the hashed state strings.
        while (true) {
            // The steps depend on each other: the array must be loaded before a key is decoded,
            // and the map must exist and be stored in params before getParams can return it for
            // the two putValue calls. An unmatched state reloads the array and moves on instead of
            // exiting.
            switch (BaiduSwitchHelper.stateHash((Object) state)) {
                case 56288:
                    TapHelper.putValue(map, key, adplaceId);
                    state = "\u06e1\u06df\u06df";
                    continue;
                case 1746850:
                    map = new HashMap<>();
                    state = "\u06e7\u06e8\u06df";
                    continue;
                case 1746881:
                    key = BaiduSwitchHelper.decodeShorts(shorts, 6, 7, 664);
                    state = "\u06e5\u06e1\u06e5";
                    continue;
                case 1748609:
                    map = getParams(this);
                    state = "\u06e4\u06e4\u06df";
                    continue;
                case 1748772:
                    // This is the constructor's only way out of the loop.
                    return;
                case 1751647:
                    shorts = getShortData();
                    state = "\u06df\u06e5\u06e7";
                    continue;
                case 1752521:
                    TapHelper.putValue(map, key, appId);
                    state = "\u06e1\u06e4\u06e7";
                    continue;
                case 1752670:
                    key = DirectlyHelper.decodeShorts(shorts, 0, 6, 1055);
                    state = "\u06df\u06df";
                    continue;
                case 1754654:
                    params = map;
                    state = "\u06e2\u06df\u06e7";
                    continue;
                default:
                    shorts = getShortData();
                    state = "\u06e5\u06e6\u06df";
                    continue;
            }
        }
    }

    // Returns the encoded data only while the guard value is positive.
    public static short[] getShortData() {
        // Callers get null instead of the array when the guard value is zero or negative.
        if (ToutiaoUtil.controlValue() > 0) {
            return shortData;
        }
        return null;
    }

    // Returns the parameter map only while the guard value is not positive.
    public static HashMap getParams(Object obj) {
        // The guard here is the reverse of getShortData's: the map is returned only when the value
        // is zero or negative, and null is returned otherwise.
        if (KsHelper.controlValue() <= 0) {
            return ((GDTATRequestInfo) obj).params;
        }
        return null;
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        // Returns the field itself rather than a copy, so changes to the result change params; it
        // is null when the getParams guard fails.
        return getParams(this);
    }

    @Override
    public void setFormat(String str) {
        // Validation runs first, for every format passed in.
        FormatValidator.validate(str);
        // The format is compared with the single decoded element 13; if it does not match,
        // className keeps whatever value it already had.
        if (FormatChecker.matches(str, BiddingUtils.decodeShorts(getShortData(), 13, 1, 1183))) {
            className = OnlineApiHelper.getClassName(GDTATSplashAdapter.class);
        }
    }
}
