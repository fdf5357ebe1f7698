/*
 * Stand-in for the Xiaomi Mimo ad SDK (an ad service no registry serves): template (express) ad
 * that renders into the given container; a click on the container reports a click.
 */
package com.miui.zeus.mimo.sdk;

import android.view.ViewGroup;

public class TemplateAd {
    private String upId;
    private ViewGroup container;

    public interface TemplateAdLoadListener {
        void onAdLoaded();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface TemplateAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdRenderFailed(int errorCode, String errorMsg);
    }

    public void load(String upId, TemplateAdLoadListener listener) {
        this.upId = upId;
        if (upId == null || upId.isEmpty()) {
            listener.onAdLoadFailed(-1, "upId is empty");
            return;
        }
        listener.onAdLoaded();
    }

    public void show(ViewGroup container, TemplateAdInteractionListener listener) {
        if (upId == null || container == null) {
            listener.onAdRenderFailed(-1, "no loaded ad or no container");
            return;
        }
        this.container = container;
        container.setOnClickListener(v -> listener.onAdClick());
        listener.onAdShow();
    }

    public void destroy() {
        if (container != null) {
            container.setOnClickListener(null);
            container = null;
        }
        upId = null;
    }
}
