/*
 * Stand-in for the Xiaomi Mimo ad SDK (an ad service no registry serves): the material of a
 * loaded native ad. The stand-in serves no creatives, so every field is empty.
 */
package com.miui.zeus.mimo.sdk;

import java.util.ArrayList;
import java.util.List;

public class NativeAdData {
    public String getTitle() { return null; }

    public String getDesc() { return null; }

    public String getButtonText() { return null; }

    public String getIconUrl() { return null; }

    public List<String> getImageList() { return new ArrayList<>(); }

    public String getVideoUrl() { return null; }

    public int getAdStyle() { return 0; }
}
