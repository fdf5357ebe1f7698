package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

/**
 * Builds the CSJ ad request for one code (slot) id. The SDK's slot carries the code id, the ad
 * count, the accepted image and express view sizes, the orientation, deep-link support and the
 * native ad type; the interstitial's mode is kept here with the request.
 */
public class TTATCustomAdSlotBuilder {
    private final AdSlot.Builder builder = new AdSlot.Builder();
    int mode;

    /** The two maps are the load's settings; the request takes nothing from them here. */
    public TTATCustomAdSlotBuilder(String codeId, Map<String, Object> extras, Map<String, Object> otherExtras) {
        builder.setCodeId(codeId);
    }

    public void setAdCount(int count) {
        builder.setAdCount(count);
    }

    public void setImageAcceptedSize(int width, int height) {
        builder.setImageAcceptedSize(width, height);
    }

    public void setExpressViewAcceptedSize(float width, float height) {
        builder.setExpressViewAcceptedSize(width, height);
    }

    public void setSupportDeepLink(boolean support) {
        builder.setSupportDeepLink(support);
    }

    public void setNativeAdType(int type) {
        builder.setNativeAdType(type);
    }

    public void setMode(int value) {
        mode = value;
    }

    public void setOrientation(int value) {
        builder.setOrientation(value);
    }

    public AdSlot build() {
        return builder.build();
    }
}
