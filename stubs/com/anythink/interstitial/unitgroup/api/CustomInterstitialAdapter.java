/* Stand-in for the mediation core's interstitial adapter base (an ad service; not served by a registry). */
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATEventInterface;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    public CustomInterstitialEventListener mImpressListener;

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);

    /**
     * Called by the core: the show events go to eventListener.
     * Download progress goes there too when it is also an ATEventInterface (a CustomAdapterDownloadListener).
     */
    public void showWith(Activity activity, CustomInterstitialEventListener eventListener) {
        mImpressListener = eventListener;
        mDownloadListener = eventListener instanceof ATEventInterface ? (ATEventInterface) eventListener : null;
        show(activity);
    }
}
