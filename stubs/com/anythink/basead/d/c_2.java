/* Stand-in for the mediation core's own-ad (offer) module: offer request and its builder (an ad service; not served by a registry). */
package com.anythink.basead.d;

public class c_2 {
    final String placementId;
    final int order;

    c_2(String placementId, int order) {
        this.placementId = placementId;
        this.order = order;
    }

    public static class a {
        private String placementId;
        private int order;

        public a b(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public a c(int order) {
            this.order = order;
            return this;
        }

        public c_2 a() {
            return new c_2(placementId, order);
        }
    }
}
