/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): one ad request, its code (slot) id and how many ads it asks for.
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

        public AdSlot build() { return new AdSlot(codeId, adCount); }
    }
}
