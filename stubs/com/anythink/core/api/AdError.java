/* Stand-in for the mediation core's error value (an ad service; not served by a registry). */
package com.anythink.core.api;

public class AdError {
    private final String code, desc, platformCode, platformMsg;

    public AdError(String code, String desc) { this(code, desc, "", ""); }

    public AdError(String code, String desc, String platformCode, String platformMsg) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    public String getCode() { return code; }

    public String getDesc() { return desc; }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "] platformCode[" + platformCode + "] platformMSG[" + platformMsg + "]";
    }
}
