/*
 * Holds the request parameter map for a Sigmob mediation request and picks an adapter class in
 * setFormat. The constructor sets the network id, then runs a state loop. Each pass asks
 * BaiduSwitchHelper.getNextState about the current state string, does one step, and sets the next
 * string. A step either fetches the key table, decodes a key, creates or re-reads the map, or
 * stores a parameter. The map is read back through getRequestParams, which is gated on
 * AdLoadFailHelper's load state. getRequestParamMap exposes that map, and setFormat compares the
 * format with a key from the same table.
 */
package com.anythink.network.sigmob;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class SigmobiATRequestInfo extends ATMediationRequestInfo {
    /**
     * Key table of 26 entries. The slices 0–6, 6–13 and 13–25 feed the constructor's three decoded
     * keys, and the single entry at 25 feeds setFormat.
     */
    private static final short[] encodedChars = new short[]{1610, 1627, 1627, 1652, 1602, 1615, 2744, 2729, 2729, 2694, 2738, 2748, 2720, 1723, 1703, 1706, 1704, 1710, 1702, 1710, 1701, 1727, 1684, 1698, 1711, 3060};
    /**
     * The constructor stores a new HashMap here and re-reads it through getRequestParams before
     * some puts, so those puts land in this same map.
     */
    HashMap<String, Object> requestParams;

    /**
     * One step overwrites str with a decoded key, so the order of states decides whether a put
     * sees the caller's value or that key.
     */
    public SigmobiATRequestInfo(String str, String str2, String str3) {
        String str4 = null;
        this.networkFirmId = 29;
        HashMap hashMap = null;
        String str5 = "\u06e2\u06e5\u06e7";
        short[] sArr = null;
        while (true) {
            // The switch runs on the number mapped from the state string; each case does one step
            // and names the next state, and only case 56295 returns.
            switch (BaiduSwitchHelper.getNextState(str5)) {
                case 56295:
                    return;
                case 1747683:
                    sArr = getEncodedChars();
                    str5 = "\u06e3\u06e7\u06e4";
                    break;
                case 1748742:
                    sArr = getEncodedChars();
                    str5 = "\u06e4\u06e3\u06e3";
                    break;
                case 1749701:
                    // str4 is reused: it holds whichever key the latest decode step wrote.
                    TapHelper.putParam(hashMap, str4, str);
                    str5 = "\u06e5\u06e1\u06e2";
                    break;
                case 1749764:
                    hashMap = new HashMap();
                    str5 = "\u06e3\u06e2\u06e4";
                    break;
                case 1750629:
                    this.requestParams = hashMap;
                    str5 = "\u06e0\u06e0\u06e3";
                    break;
                case 1750784:
                    str4 = GdtHelper.decodeKey(sArr, 0, 6, 1579);
                    str5 = "\u06e2\u06e3\u06e6";
                    break;
                case 1750810:
                    TapHelper.putParam(hashMap, str, str3);
                    str5 = "\u06df\u06e6";
                    break;
                case 1751620:
                    str = BaiduImpressionUtil.decodeKey(sArr, 13, 12, 1739);
                    str5 = "\u06e3\u06e8\u06df";
                    break;
                case 1751683:
                    sArr = getEncodedChars();
                    str5 = "\u06e1\u06e7\u06e0";
                    break;
                case 1752518:
                    hashMap = getRequestParams(this);
                    str5 = "\u06e4\u06e5\u06e4";
                    break;
                case 1753700:
                    TapHelper.putParam(hashMap, str4, str2);
                    str5 = "\u06e7\u06e7\u06e3";
                    break;
                case 1754627:
                    hashMap = getRequestParams(this);
                    str5 = "\u06e1\u06e3\u06e8";
                    break;
                // Any state number not listed lands here, decodes the 6–13 slice into str4, and
                // moves on.
                default:
                    str4 = FormatValidator.decodeKey(sArr, 6, 7, 2777);
                    str5 = "\u06e6\u06e8\u06e6";
                    break;
            }
        }
    }

    /**
     * Returns the field while the load state is zero or more, otherwise null; the constructor's
     * puts also reach the map through this method.
     */
    public static HashMap getRequestParams(Object obj) {
        int loadState = AdLoadFailHelper.getLoadState();
        if (loadState >= 0) {
            return ((SigmobiATRequestInfo) obj).requestParams;
        }
        return null;
    }

    public static short[] getEncodedChars() {
        int errorLevel = AdErrorCodes.getErrorLevel();
        // The table is returned only while the error level is zero or below; otherwise the decode
        // calls receive null.
        if (errorLevel <= 0) {
            return encodedChars;
        }
        return null;
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        return getRequestParams(this);
    }

    @Override
    public void setFormat(String str) {
        FormatValidator.validateFormat(str);
        // The format is compared with the one-entry slice at offset 25. className changes only on
        // a match and otherwise keeps its earlier value.
        boolean matches = FormatChecker.matches(str, BaiduSwitchHelper.decodeKey(getEncodedChars(), 25, 1, 3008));
        if (!matches) {
            return;
        }
        // The class name is whatever OnlineApiHelper.getClassName returns for
        // SigmobATSplashAdapter.
        className = OnlineApiHelper.getClassName(SigmobATSplashAdapter.class);
    }
}
