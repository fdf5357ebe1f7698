/*
 * Wraps the SDK's AdSlot.Builder. The constructor sets the code id, setAdCount passes its value
 * straight to the SDK builder, and build returns the SDK slot. The remaining setters only record
 * their values in the package-visible fields.
 */
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

/**
 * Builds the CSJ ad request for one code (slot) id. The SDK's slot carries the code id and the ad
 * count; the other request settings the adapters give are kept here with the request.
 */
public class TTATCustomAdSlotBuilder {
    /**
     * Each instance has its own SDK builder, so two requests never share code ids or counts.
     */
    private final AdSlot.Builder builder = new AdSlot.Builder();
    int imageWidth;
    int imageHeight;
    float expressWidth;
    float expressHeight;
    boolean supportDeepLink;
    int nativeAdType;
    int mode;
    int orientation;

    /** The two maps are the load's settings; the request takes nothing from them here. */
    public TTATCustomAdSlotBuilder(String codeId, Map<String, Object> extras, Map<String, Object> otherExtras) {
        builder.setCodeId(codeId);
    }

    public void setAdCount(int count) {
        builder.setAdCount(count);
    }

    public void setImageAcceptedSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }

    public void setExpressViewAcceptedSize(float width, float height) {
        expressWidth = width;
        expressHeight = height;
    }

    public void setSupportDeepLink(boolean support) {
        supportDeepLink = support;
    }

    public void setNativeAdType(int type) {
        nativeAdType = type;
    }

    public void setMode(int value) {
        mode = value;
    }

    public void setOrientation(int value) {
        orientation = value;
    }

    public AdSlot build() {
        // Every call builds from the same SDK builder, so the code id and the count set earlier
        // carry into each slot built.
        return builder.build();
    }
}
