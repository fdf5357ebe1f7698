/*
 * Relays the Mimo SDK's reward-video load result for one MimoATRewardVideoAdapter to that
 * adapter's ATCustomLoadListener. Every step reaches the adapter and its listener through static
 * gated helpers. onAdLoadFailed converts the SDK's int code with CsjUtil.getAnyThinkerror before
 * reporting. onAdLoadSuccess first sets the adapter's loaded field and then reports a cache load.
 */
package com.anythink.network.mimo;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.miui.zeus.mimo.sdk.RewardVideoAd;

final class MimoATRewardVideoAdapter$1 implements RewardVideoAd.RewardVideoLoadListener {
    /**
     * Adapter whose listener and loaded field the callbacks act on; the constructor assigns it
     * once.
     */
    final MimoATRewardVideoAdapter adapter;

    MimoATRewardVideoAdapter$1(MimoATRewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below only does its work when the guard value from the helper class matches;
    // otherwise it returns the default value.
    public static MimoATRewardVideoAdapter getAdapter(Object callback) {
        int state = KuaishouHelper.getState();
        if (state > 0) {
            // Casts the argument back to this class, so passing any other object throws
            // ClassCastException.
            return ((MimoATRewardVideoAdapter$1) callback).adapter;
        }
        return null;
    }

    public static void notifyLoadError(Object listener, Object errorCode, Object errorMsg) {
        int mode = KuaishouHelper2.getMode();
        if (mode < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMsg);
        }
    }

    public static ATCustomLoadListener getSuccessListener(Object adapter) {
        int level = AdxUtil.getLevel();
        if (level <= 0) {
            return MimoATRewardVideoAdapter.getCustomLoadListener((MimoATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        int mode = KuaishouHelper2.getMode();
        if (mode <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static boolean setLoaded(Object adapter, boolean loaded) {
        int count = BiddingUtils.getCount();
        if (count < 0) {
            // An assignment expression yields the value just stored, so the caller gets back the
            // flag it passed in.
            return ((MimoATRewardVideoAdapter) adapter).loaded = loaded;
        }
        return false;
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        int status = CsjHelper.getStatus();
        if (status >= 0) {
            return MimoATRewardVideoAdapter.getCustomLoadListener((MimoATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int code = GdtHelper.getCode();
        if (code < 0) {
            return MimoATRewardVideoAdapter.getCustomLoadListener((MimoATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getListener(Object adapter) {
        int size = GdtListUtil.getSize();
        if (size > 0) {
            return MimoATRewardVideoAdapter.getCustomLoadListener((MimoATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public final void onAdLoadFailed(int errorCode, String errorMsg) {
        // Reports only when getListener returns non-null, so a null listener is never
        // dereferenced; the error code reaches notifyLoadError through CsjUtil.getAnyThinkerror,
        // and that method's String cast requires the converted code to be a String.
        if (getListener(getAdapter(this)) != null) {
            notifyLoadError(getLoadListener(getAdapter(this)), CsjUtil.getAnyThinkerror(errorCode), errorMsg);
        }
    }

    public final void onAdLoadSuccess() {
        // The loaded field is set before the listener check, so the adapter counts as loaded even
        // when no listener is told.
        setLoaded(getAdapter(this), true);
        if (getSuccessListener(getAdapter(this)) != null) {
            // Passes an empty BaseAd array, so the listener receives no ad objects from this
            // callback.
            notifyCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    /**
     * Nothing happens when only the request succeeds; the listener hears only the later load
     * result.
     */
    public final void onAdRequestSuccess() {
    }
}
