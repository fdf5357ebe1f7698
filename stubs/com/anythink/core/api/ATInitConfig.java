/* Stand-in for the mediation core's network init config (an ad service; not served by a registry). */
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATInitConfig {
    public ATInitMediation initMediation;
    public Map<String, Object> paramMap = new HashMap<>();
}
