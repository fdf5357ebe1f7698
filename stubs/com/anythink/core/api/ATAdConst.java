/* Stand-in for the mediation core's constants (an ad service; not served by a registry). */
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        RMB_CENT
    }
}
