/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): splash ad. Its view counts down once it is on screen and then reports the time is over;
 * show() puts the view over the activity's content by itself.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class TapSplashAd {
    static final long COUNTDOWN_MS = 5000;
    private AdInteractionListener listener;
    private FrameLayout splashView;

    public interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView(Activity activity) {
        if (splashView == null) {
            FrameLayout view = new FrameLayout(activity);
            // The view stays blank for the countdown here; this stub never calls onAdSkip, which
            // the TapAd SDK sends when the user skips.
            view.postDelayed(() -> {
                if (splashView != view) return;
                if (view.getParent() == activity.findViewById(android.R.id.content)) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (listener != null) listener.onAdTimeOver();
            }, COUNTDOWN_MS);
            splashView = view;
        }
        return splashView;
    }

    public void show(Activity activity) {
        View view = getSplashView(activity);
        if (view.getParent() == null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void dispose() {
        splashView = null;
        listener = null;
    }
}
