/*
 * Wraps one Klevin express ad as a mediation native ad. The caller builds it with a load callback
 * and then calls render, which registers the listener and asks the SDK to draw the ad at the given
 * size. A successful render stores the drawn view, which getAdMediaView later hands out, and then
 * reports success; a failed render reports the code as a string. Once rendered, show, click and
 * close events become the native ad's impression, click and dislike notifications.
 */
package com.anythink.network.klevin;

import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.tencent.klevin.ads.ad.AdSize;
import com.tencent.klevin.ads.ad.NativeExpressAd;

/**
 * A Klevin template (express) native ad. Rendering draws it at the given size; the result goes to
 * the load callback, and the ad's show, click and close to the ad's events.
 */
public class KlevinATNativeExpressAd extends CustomNativeAd {
    /** The result of a render. */
    public interface LoadCallbackListener {
        void onSuccess(CustomNativeAd ad);

        void onFail(String code, String message);
    }

    /**
     * The SDK ad this wrapper owns; destroy releases it.
     */
    private final NativeExpressAd expressAd;
    private final LoadCallbackListener loadCallbackListener;
    /**
     * Null until a render succeeds and again after destroy.
     */
    private View expressView;

    public KlevinATNativeExpressAd(NativeExpressAd expressAd, LoadCallbackListener loadCallbackListener) {
        this.expressAd = expressAd;
        this.loadCallbackListener = loadCallbackListener;
    }

    public void render(AdSize size) {
        // Registered before render is requested so that no render or interaction callback is
        // missed.
        expressAd.setAdInteractionListener(new NativeExpressAd.AdInteractionListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Stored before success is reported, so the callback can call getAdMediaView and
                // get the drawn view.
                expressView = view;
                loadCallbackListener.onSuccess(KlevinATNativeExpressAd.this);
            }

            @Override
            public void onRenderFailed(NativeExpressAd ad, int code, String message) {
                // The SDK's int code is passed as a string, for example 3 becomes "3".
                loadCallbackListener.onFail(String.valueOf(code), message);
            }

            @Override
            public void onAdShow(NativeExpressAd ad) {
                notifyAdImpression();
            }

            @Override
            public void onAdClick(NativeExpressAd ad) {
                notifyAdClicked();
            }

            @Override
            public void onAdClose(NativeExpressAd ad) {
                // A close by the user is reported as a dislike click.
                notifyAdDislikeClick();
            }
        });
        expressAd.render(size);
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // Returns null when called before a successful render or after destroy.
        return expressView;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public void destroy() {
        // Releases the SDK ad and drops the view, so getAdMediaView returns null afterwards.
        expressAd.destroy();
        expressView = null;
    }
}
