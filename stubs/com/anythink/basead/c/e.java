/* Stand-in for the mediation core's own-ad (offer) module: offer error (a: code, b: description) (an ad service; not served by a registry). */
package com.anythink.basead.c;

public class e {
    private final String code, desc;

    public e(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String a() {
        return code;
    }

    public String b() {
        return desc;
    }
}
