/* Stand-in for the mediation core's rewarded-video adapter base (an ad service; not served by a registry). */
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;

import java.util.Map;

public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {
    /** Local-extra keys under which the app gives the user id and its custom data for reward callbacks. */
    public static final String USER_ID = "user_id";
    public static final String USER_CUSTOM_DATA = "user_custom_data";

    public CustomRewardedVideoEventListener mImpressionListener;
    public String mUserId = "";
    public String mUserData = "";

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);

    @Override
    public void loadWith(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener loadListener) {
        mUserId = ATInitMediation.getStringFromMap(localExtra, USER_ID);
        mUserData = ATInitMediation.getStringFromMap(localExtra, USER_CUSTOM_DATA);
        super.loadWith(context, serverExtra, localExtra, loadListener);
    }

    /**
     * Called by the core: the playback events go to eventListener.
     * Download progress goes there too when it is also an ATEventInterface (a CustomAdapterDownloadListener).
     */
    public void showWith(Activity activity, CustomRewardedVideoEventListener eventListener) {
        mImpressionListener = eventListener;
        mDownloadListener = eventListener instanceof ATEventInterface ? (ATEventInterface) eventListener : null;
        show(activity);
    }
}
