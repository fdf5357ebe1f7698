/*
 * Builds the bid request payload for the Sigmob network from a caller's parameter map. The
 * constructor reads three string values from the map, creates a bid token, and writes those
 * values, a switch-derived value and the token into requestJson, using keys decoded from the
 * static short table. The static accessors hand out the token, the JSON and the table only while
 * flags from other helpers are in range, and return null otherwise. isValid and
 * toRequestJSONObject both read through those accessors.
 */
package com.anythink.network.sigmob;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

import org.json.JSONObject;

public class SigmobBidRequestInfo extends ATBidRequestInfo {
    /**
     * Key table of 59 entries. The constructor's decodeKey calls read the slices 0–7, 7–13, 13–25,
     * 25–32, 32–51 and 51–59 by start offset and length, so the slices cover the table without
     * overlap.
     */
    private static final short[] encodedChars = new short[]{1496, 1481, 1481, 1510, 1490, 1500, 1472, 389, 404, 404, 443, 397, 384, 654, 658, 671, 669, 667, 659, 667, 656, 650, 673, 663, 666, 1730, 1753, 1758, 1731, 1768, 1758, 1747, 2964, 2969, 2947, 2944, 2972, 2961, 2953, 2991, 2973, 2961, 2974, 2961, 2967, 2965, 2946, 2991, 2950, 2965, 2946, 2972, 2955, 2951, 2971, 2956, 2955, 2967, 2970};
    /**
     * Set once in the constructor by BiddingUtils.generateToken, and copied into requestJson under
     * the last key.
     */
    String bidToken;

    /**
     * Created with the object, so it exists even when the constructor fails before filling it.
     */
    JSONObject requestJson = new JSONObject();

    SigmobBidRequestInfo(Map<String, Object> map) {
        // The first two keys are kept in locals because each is used twice: once to read the map
        // and once to write the JSON.
        String str = AdLoadFailHelper.decodeKey(getEncodedChars(), 0, 7, 1465);
        String str2 = KsHelper.decodeKey(getEncodedChars(), 7, 6, 484);
        try {
            String asString = AdLoadFailHelper.asString(BaiduCounterUtil.getMapValue(map, str2));
            String asString2 = AdLoadFailHelper.asString(BaiduCounterUtil.getMapValue(map, str));
            String asString3 = AdLoadFailHelper.asString(BaiduCounterUtil.getMapValue(map, AdLoadFailHelper.decodeKey(getEncodedChars(), 13, 12, 766)));
            // The token must exist before the puts, because the last put copies it back through
            // getBidToken.
            this.bidToken = BiddingUtils.generateToken(AdErrorCodes.getSeed());
            KuaishouHelper2.putJsonValue(getRequestJson(this), BaiduCounterUtil.decodeKey(getEncodedChars(), 25, 7, 1719), asString3);
            KuaishouHelper2.putJsonValue(getRequestJson(this), str2, asString);
            KuaishouHelper2.putJsonValue(getRequestJson(this), str, asString2);
            // This value does not come from the map; it is derived from the switch key through
            // FormatValidator.toKeyValue.
            KuaishouHelper2.putJsonValue(getRequestJson(this), CsjUtil.decodeKey(getEncodedChars(), 32, 19, 3056), FormatValidator.toKeyValue(BaiduSwitchHelper.getSwitchKey()));
            KuaishouHelper2.putJsonValue(getRequestJson(this), BaiduImpressionUtil.decodeKey(getEncodedChars(), 51, 8, 3070), getBidToken(this));
        } catch (Throwable th) {
            // a failure leaves the request JSON partly filled
        }
    }

    public static String getBidToken(Object obj) {
        int directFlag = DirectlyHelper.getDirectFlag();
        // the field is only handed out while the flag is positive
        if (directFlag > 0) {
            return ((SigmobBidRequestInfo) obj).bidToken;
        }
        return null;
    }

    public static JSONObject getRequestJson(Object obj) {
        int counter = KuaishouHelper.getCounter();
        if (counter >= 0) {
            return ((SigmobBidRequestInfo) obj).requestJson;
        }
        return null;
    }

    public static short[] getEncodedChars() {
        int flag = ToutiaoUtil.getFlag();
        if (flag > 0) {
            return encodedChars;
        }
        return null;
    }

    public boolean isValid() {
        // Valid exactly when the gated token is not empty according to CsjUtil.isEmpty; a null
        // returned by getBidToken also goes through that check.
        boolean isEmpty = CsjUtil.isEmpty(getBidToken(this));
        if (!isEmpty) {
            return true;
        }
        return false;
    }

    @Override
    public JSONObject toRequestJSONObject() {
        // Returns the same instance the constructor filled rather than a new object, so callers
        // share its contents.
        return getRequestJson(this);
    }
}
