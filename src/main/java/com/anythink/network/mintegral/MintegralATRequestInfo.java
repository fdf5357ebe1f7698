/*
 * Builds the parameter map for a mediation request. The constructor sets the inherited network id,
 * creates a map, fills it with the caller's unit ids, app id and app key under keys decoded from a
 * shared short table, and stores the map in requestParams. getRequestParamMap returns that map
 * through getRequestParams. setFormat sets the inherited className to the splash adapter when the
 * format matches a decoded value. Each read of the field or the table goes through a static helper
 * that returns null unless a flow value from another class passes a sign check.
 */
package com.anythink.network.mintegral;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.adx.AdxStrings;
import com.anythink.network.baidu.BaiduStateHash;
import com.anythink.network.baidu.BaiduStrings;
import com.anythink.network.directly.DirectlyStrings;
import com.anythink.network.kuaishou.KuaishouFlowGuard;
import com.anythink.network.myoffer.MyOfferStrings;
import com.anythink.network.onlineapi.OnlineApiUtils;
import com.anythink.network.tap.TapFormatUtils;
import com.anythink.network.tap.TapMapUtils;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class MintegralATRequestInfo extends ATMediationRequestInfo {
    /**
     * Filled by the constructor; readers go through getRequestParams, which can return null in its
     * place.
     */
    HashMap<String, Object> requestParams;

    public MintegralATRequestInfo(String appId, String appKey, String unitId, String unitIdGroups) {
        String paramName = null;
        // Set before the loop, so this inherited id is fixed however the steps inside the loop
        // run.
        networkFirmId = 6;
        // Local map the steps fill; it reaches the field only in the step for case 1754655.
        HashMap requestParams = null;
        // Starting state; each case sets the next state string, and the loop ends only at case
        // 56351.
        String state = "\u06e3\u06e3\u06e8";
        short[] encoded = null;
        // The steps run in the order given by the hash of the state string.
        while (true) {
            switch (BaiduStateHash.stateHash(state)) {
                case 56351:
                    return;
                case 56381:
                    // Overwrites the appId parameter with a decoded string. Whether the default
                    // step stores the caller's appId or this value depends on which runs first,
                    // and case 1749734 uses the variable as the key for appKey.
                    appId = DirectlyStrings.decodeString(encoded, 17, 6, 1518);
                    state = "\u06e2\u06e4\u06e8";
                    continue;
                case 56479:
                    paramName = AdxStrings.decodeString(encoded, 5, 12, 708);
                    state = "\u06e6\u06e3\u06e1";
                    continue;
                case 1747898:
                    encoded = getEncodedShorts();
                    state = "\u06e7\u06e1\u06e5";
                    continue;
                case 1748773:
                    TapMapUtils.putParam(requestParams, paramName, unitIdGroups);
                    state = "\u06e1\u06e0";
                    continue;
                case 1748801:
                    encoded = getEncodedShorts();
                    state = "\u06e5\u06e4";
                    continue;
                case 1749667:
                    // The steps in cases 1749667, 1753538 and 1753606 re-read the map through the
                    // field. They see it only after case 1754655 has stored it, and they get null
                    // when the flow check fails.
                    requestParams = getRequestParams(this);
                    state = "\u06e0\u06e7\u06e1";
                    continue;
                case 1749734:
                    TapMapUtils.putParam(requestParams, appId, appKey);
                    state = "\u06e2\u06e2\u06e3";
                    continue;
                case 1750664:
                    // The only place the map is created; nothing is stored in the field until case
                    // 1754655 copies this local.
                    requestParams = new HashMap<>();
                    state = "\u06e7\u06e8\u06e0";
                    continue;
                case 1750694:
                    encoded = getEncodedShorts();
                    state = "\u06e4\u06e2\u06e0";
                    continue;
                case 1751586:
                    paramName = MyOfferStrings.decodeString(encoded, 0, 5, 895);
                    state = "\u06e6\u06e6";
                    continue;
                case 1753538:
                    requestParams = getRequestParams(this);
                    state = "\u06e1\u06e5\u06e5";
                    continue;
                case 1753540:
                    TapMapUtils.putParam(requestParams, paramName, unitId);
                    state = "\u06e6\u06e5\u06e5";
                    continue;
                case 1753570:
                    encoded = getEncodedShorts();
                    state = "\u06e2\u06df";
                    continue;
                case 1753606:
                    requestParams = getRequestParams(this);
                    state = "\u06e6\u06e4\u06e0";
                    continue;
                case 1754443:
                    paramName = BaiduStrings.decodeString(encoded, 23, 6, 403);
                    state = "\u06e1\u06e4\u06e8";
                    continue;
                case 1754655:
                    this.requestParams = requestParams;
                    state = "\u06e3\u06e4\u06e7";
                    continue;
                // Any hash not matched above lands here and stores appId under whatever paramName
                // holds at that moment.
                default:
                    TapMapUtils.putParam(requestParams, paramName, appId);
                    state = "\u06e6\u06e3\u06df";
                    continue;
            }
        }
    }

    // Only reads the field when the helper's flow value passes the check.
    public static HashMap getRequestParams(Object paramMintegralATRequestInfo) {
        int flow = KuaishouFlowGuard.flowValue();
        if (flow <= 0) {
            return ((MintegralATRequestInfo) paramMintegralATRequestInfo).requestParams;
        }
        return null;
    }

    // Only reads the table when the helper's flow value passes the check.
    public static short[] getEncodedShorts() {
        // Zero and positive values pass; only a negative value makes every decode call receive
        // null instead of the table.
        int flow = AdxStrings.flowValue();
        if (flow >= 0) {
            return MintegralATRequestInfo.encodedShorts;
        }
        return null;
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        // Can be null, following the flow check in getRequestParams.
        return getRequestParams(this);
    }

    @Override
    public void setFormat(String format) {
        // The format is validated before it is compared.
        TapFormatUtils.validateFormat(format);
        // Compares the format with the one-entry decode starting at position 29; any other format
        // leaves className unchanged.
        if (MyOfferStrings.isSameFormat(format, BaiduStrings.decodeString(getEncodedShorts(), 29, 1, 954))) {
            className = OnlineApiUtils.getClassName(MintegralATSplashAdapter.class);
        }
    }

    /**
     * Shared by every decode call. The second and third arguments of the five calls (0 and 5, 5
     * and 12, 17 and 6, 23 and 6, 29 and 1) follow on end to end across its 30 entries.
     */
    private static final short[] encodedShorts = {
            798, 783, 783, 790, 795, 692, 680, 677, 679, 673,
            681, 673, 682, 688, 667, 685, 672, 1423, 1438, 1438,
            1413, 1419, 1431, 486, 509, 506, 487, 506, 503, 910
    };
}
