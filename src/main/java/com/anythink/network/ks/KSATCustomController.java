/*
 * Holds the values the app supplies for the Kuaishou SDK start and hands them back through plain
 * getters; the fields are package-visible, so code in this package fills them in directly.
 */
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

import java.util.Map;

/** The app's choices for the Kuaishou SDK start: custom data, extras, user info and privacy controller. */
public class KSATCustomController {
    String customData;
    Map<String, String> extras;
    String userInfo;
    /**
     * Read back through getKsController, including by KsHelper.getKsController; null until
     * something in the package sets it.
     */
    KsCustomController ksController;

    public String getCustomData() {
        return customData;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public KsCustomController getKsController() {
        return ksController;
    }
}
