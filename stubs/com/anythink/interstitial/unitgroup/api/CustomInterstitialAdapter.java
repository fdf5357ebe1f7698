/* Stand-in for the mediation core's interstitial adapter base (an ad service; not served by a registry). */
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;

import java.util.Map;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    /** Server-setting key: the mixed format of this interstitial source (the adapter picks its load by it). */
    public static final String MIXED_FORMAT_AD_TYPE = "mixed_format_ad_type";

    public CustomInterstitialEventListener mImpressListener;
    private int mixedFormatAdType;

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);

    /** The format this source loads, as the adapters read it: 0 native, 3 (the default) its own interstitial. */
    public int getMixedFormatAdType() {
        return mixedFormatAdType;
    }

    /** Loads another format's adapter in this interstitial's place; its result goes to this load listener. */
    public void thirdPartyLoad(ATBaseAdAdapter adapter, Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        adapter.loadWith(context, serverExtra, localExtra, mLoadListener);
    }

    @Override
    public void loadWith(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener loadListener) {
        mixedFormatAdType = ATInitMediation.getIntFromMap(serverExtra, MIXED_FORMAT_AD_TYPE, 3);
        super.loadWith(context, serverExtra, localExtra, loadListener);
    }

    @Override
    public boolean bidWith(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener loadListener, ATBiddingListener biddingListener) {
        mixedFormatAdType = ATInitMediation.getIntFromMap(serverExtra, MIXED_FORMAT_AD_TYPE, 3);
        return super.bidWith(context, serverExtra, localExtra, loadListener, biddingListener);
    }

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
