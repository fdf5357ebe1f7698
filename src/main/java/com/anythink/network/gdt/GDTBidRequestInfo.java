/*
 * Builds the bid request payload for this ad network from a map of service extras. The constructor
 * derives four field names from slices of the keys table, decrypts two values read from the
 * extras, and encodes a separately filled copy of the extras into encryptedParams. It then writes
 * all four entries into requestJson. Each static accessor returns its value only when an outside
 * flag or list check passes, and null otherwise. isValid and toRequestJSONObject only read the
 * state the constructor left behind.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GDTBidRequestInfo extends ATBidRequestInfo {

    JSONObject requestJson = new JSONObject();
    String encryptedParams;

    GDTBidRequestInfo(Map<String, Object> serviceExtras) {
        super();

        // The four names come from consecutive, non-overlapping slices of keys at offsets 0–6,
        // 7–12, 13–20 and 21–28, which together cover all 29 entries.
        final String FIRST_KEY = AdxHelper.decode(getKeys(), 0, 7, 2407);
        final String SECOND_KEY = BiddingUtils.decode(getKeys(), 7, 6, 2048);

        try {
            String secondValue = AdLoadFailHelper.decrypt(BaiduCounterUtil.getFromMap(serviceExtras, SECOND_KEY));
            String firstValue = AdLoadFailHelper.decrypt(BaiduCounterUtil.getFromMap(serviceExtras, FIRST_KEY));

            // copyMap fills this map from serviceExtras, and encryptedParams is encoded from the
            // map. If copyMap's flag check fails, the map stays empty when it is encoded.
            HashMap<String, Object> copy = new HashMap<>();
            ToutiaoUtil.prepare();
            copyMap(copy, serviceExtras);
            encryptedParams = BiddingUtils.encodeParams(BaiduImpressionHelper.getKey(), copy);

            KuaishouHelper2.put(getRequestJson(this), SECOND_KEY, secondValue);
            KuaishouHelper2.put(getRequestJson(this), FIRST_KEY, firstValue);
            KuaishouHelper2.put(getRequestJson(this), AdxUtil.decode(getKeys(), 13, 8, 3196), getEncryptedParams(this));
            // The fourth value is computed from firstValue, so the decryption above must come
            // before this step.
            KuaishouHelper2.put(getRequestJson(this), BiddingUtils.decode(getKeys(), 21, 8, 3021), BaiduImpressionHelper.getValue(BaiduImpressionHelper.getKey(), firstValue));

        } catch (Throwable e) {
            // any failure leaves the request info partially filled
        }
    }

    /**
     * obj is cast without a type check, so any argument other than a GDTBidRequestInfo throws
     * ClassCastException once the list is non-empty.
     */
    public static JSONObject getRequestJson(Object obj) {
        if (GdtListUtil.size() > 0) {
            return ((GDTBidRequestInfo)obj).requestJson;
        }
        return null;
    }

    public static void copyMap(Object obj, Object object) {
        if (ToutiaoUtil.getFlag() > 0) {
            Map<String, Object> copy = (Map<String, Object>) obj;
            Map<String, Object> map = (Map<String, Object>) object;
            GDTATInitManager.fillBidRequestParams(copy, map);
        }
    }

    public static short[] getKeys() {
        if (TapHelper.getFlag() <= 0) {
            return keys;
        }
        return null;
    }

    public static String getEncryptedParams(Object obj) {
        if (KsHelper.getFlag2() <= 0) {
            return ((GDTBidRequestInfo)obj).encryptedParams;
        }
        return null;
    }

    private static final short[] keys = { 2322, 2313, 2318, 2323, 2360, 2318, 2307,
            2145, 2160, 2160, 2143, 2153, 2148, 3102, 3081, 3077, 3097, 3086, 3081, 3093, 3096, 3006, 2985, 2982, 2962, 2980, 2979, 2987, 2978 };

    @Override
    public boolean isValid() {
        // The result is the opposite of checkValue applied to encryptedParams.
        if (CsjUtil.checkValue(getEncryptedParams(this))) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public JSONObject toRequestJSONObject() {
        // Returns null whenever GdtListUtil reports a size of zero.
        return getRequestJson(this);
    }
}
