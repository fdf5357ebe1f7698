/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): one ad request, its code (slot) id and how many ads it asks for. The accepted sizes,
 * orientation, deep-link support and native ad type shape only the real SDK's rendering; the
 * stand-in takes them and renders nothing.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;
    private final int adCount;

    AdSlot(String codeId, int adCount) { this.codeId = codeId; this.adCount = adCount; }

    public String getCodeId() { return codeId; }

    public int getAdCount() { return adCount; }

    public static class Builder {
        private String codeId;
        private int adCount = 1;

        public Builder setCodeId(String v) { codeId = v; return this; }

        public Builder setAdCount(int v) { adCount = v; return this; }

        public Builder setImageAcceptedSize(int width, int height) { return this; }

        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }

        public Builder setSupportDeepLink(boolean support) { return this; }

        public Builder setNativeAdType(int type) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public AdSlot build() { return new AdSlot(codeId, adCount); }
    }
}
