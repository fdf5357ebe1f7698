/*
 * Renders a batch of express ads and reports once. bindCallback sets a render listener on each ad
 * and starts its render. Successes collect in a list the listeners share, and the callback gets
 * that list once it holds every ad, or gets the first failure instead. An empty or null batch
 * succeeds at once with an empty list.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a batch of CSJ express ads and reports once: the rendered ads when every render is done,
 * or the first render failure.
 */
public class TTATNativeExpressHandler {
    public interface RenderCallback {
        void onRenderSuccess(List<TTNativeExpressAd> ads);

        void onRenderFail(String message, int code);
    }

    private final List<TTNativeExpressAd> ads;

    public TTATNativeExpressHandler(List<TTNativeExpressAd> ads) {
        // A null batch becomes an empty list, so bindCallback reports an empty success instead of
        // throwing.
        this.ads = ads == null ? new ArrayList<>() : ads;
    }

    /** Renders every ad and reports the outcome to callback. */
    public void bindCallback(RenderCallback callback) {
        // The list and flag are shared by all the listeners. The flag is a one-element array so
        // the anonymous class can change it.
        List<TTNativeExpressAd> rendered = new ArrayList<>();
        boolean[] failed = new boolean[1];
        // With no ads, no listener would ever fire, so success is reported here directly.
        if (ads.isEmpty()) {
            callback.onRenderSuccess(rendered);
            return;
        }
        for (TTNativeExpressAd ad : ads) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    // Only the first failure is reported; later failures find the flag set and are
                    // ignored.
                    if (!failed[0]) {
                        failed[0] = true;
                        callback.onRenderFail(msg, code);
                    }
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    rendered.add(ad);
                    // For example, with 3 ads, three successes report once when the list reaches
                    // size 3. If one render fails first, the flag stays set, so success is never
                    // reported.
                    if (!failed[0] && rendered.size() == ads.size()) {
                        callback.onRenderSuccess(rendered);
                    }
                }
            });
            // The listener is set before render, so a render that reports immediately is not
            // missed.
            ad.render();
        }
    }
}
