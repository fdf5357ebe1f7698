/* Stand-in for the mediation core's extended native-ad view binding info (an ad service; not served by a registry). */
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
    private List<View> creativeClickViewList = new ArrayList<>();
    private List<View> permissionClickViewList = new ArrayList<>();
    private List<View> privacyClickViewList = new ArrayList<>();

    public List<View> getCreativeClickViewList() { return creativeClickViewList; }

    public void setCreativeClickViewList(List<View> views) { creativeClickViewList = views; }

    public List<View> getPermissionClickViewList() { return permissionClickViewList; }

    public void setPermissionClickViewList(List<View> views) { permissionClickViewList = views; }

    public List<View> getPrivacyClickViewList() { return privacyClickViewList; }

    public void setPrivacyClickViewList(List<View> views) { privacyClickViewList = views; }
}
