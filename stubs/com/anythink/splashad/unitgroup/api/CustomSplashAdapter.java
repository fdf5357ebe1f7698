/* Stand-in for the mediation core's splash adapter base (an ad service; not served by a registry). */
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;

import java.util.Map;

public abstract class CustomSplashAdapter extends ATBaseAdAdapter {
    /** Server-setting key: the format this splash source loads (0 native through thirdPartyLoad, 4 splash). */
    public static final String MIXED_FORMAT_AD_TYPE = "mixed_format_ad_type";

    public CustomSplashEventListener mImpressionListener;
    /** Milliseconds a splash load may take. */
    public int mFetchAdTimeout = 5000;
    private int mixedFormatAdType;

    public abstract boolean isAdReady();

    public abstract void show(Activity activity, ViewGroup container);

    /** The format this source loads, as the adapters read it: 0 native, 4 (the default) its own splash. */
    public int getMixedFormatAdType() {
        return mixedFormatAdType;
    }

    /** Loads another format's adapter in this splash's place; its result goes to this load listener. */
    public void thirdPartyLoad(ATBaseAdAdapter adapter, Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        adapter.loadWith(context, serverExtra, localExtra, mLoadListener);
    }

    @Override
    public void loadWith(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener loadListener) {
        mixedFormatAdType = ATInitMediation.getIntFromMap(serverExtra, MIXED_FORMAT_AD_TYPE, 4);
        super.loadWith(context, serverExtra, localExtra, loadListener);
    }

    @Override
    public boolean bidWith(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener loadListener, ATBiddingListener biddingListener) {
        mixedFormatAdType = ATInitMediation.getIntFromMap(serverExtra, MIXED_FORMAT_AD_TYPE, 4);
        return super.bidWith(context, serverExtra, localExtra, loadListener, biddingListener);
    }

    /**
     * Called by the core: the splash shows in container and its events go to eventListener.
     * Download progress goes there too when it is also an ATEventInterface (a CustomAdapterDownloadListener).
     */
    public void showWith(Activity activity, ViewGroup container, CustomSplashEventListener eventListener) {
        mImpressionListener = eventListener;
        mDownloadListener = eventListener instanceof ATEventInterface ? (ATEventInterface) eventListener : null;
        show(activity, container);
    }
}
