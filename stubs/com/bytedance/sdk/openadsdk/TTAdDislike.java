/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): the dislike dialog of an ad; showing it reports the show.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    private DislikeInteractionCallback callback;
    private boolean showing;

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) { this.callback = callback; }

    /**
     * No dialog appears and no choice is reported, unlike the real SDK.
     */
    public void showDislikeDialog() {
        showing = true;
        if (callback != null) callback.onShow();
    }

    public boolean isShow() { return showing; }
}
