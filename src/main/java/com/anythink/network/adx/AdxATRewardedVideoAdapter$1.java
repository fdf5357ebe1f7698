/*
 * Bridges ad events from the base ad layer to the rewarded-video adapter. The subclass of f holds
 * its owning AdxATRewardedVideoAdapter, and each overridden callback reaches that adapter through
 * static helpers. Most callbacks look up the adapter's CustomRewardedVideoEventListener and
 * forward the event to it. The click and show callbacks also copy int fields from the incoming h
 * entity into the adapter's tracking info. The adapter field is set once in the constructor and is
 * the only state the callbacks share.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.f;
import com.anythink.basead.e.h;
import com.anythink.core.common.f.l;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

/**
 * Receives the base ad callbacks for one rewarded-video load; the unit group goes to f, and the
 * adapter is kept for listener and tracking-info lookups.
 */
final class AdxATRewardedVideoAdapter$1 extends f {
    /**
     * Read only through getAdapter; every callback starts from this reference.
     */
    final AdxATRewardedVideoAdapter adapter;

    /**
     * The unit group is handed to f before the adapter is stored, as Java requires super to run
     * first.
     */
    AdxATRewardedVideoAdapter$1(AdxATRewardedVideoAdapter adapter, l unitGroup) {
        super(unitGroup);
        this.adapter = adapter;
    }

    // Each accessor below only does its work when its state check passes;
    // otherwise it does nothing and returns a default value.

    public static int getValueC(Object target) {
        // The cast means target must be an h; a non-h object throws ClassCastException when the
        // check passes.
        if (BaiduCounterUtil.getState() >= 0) {
            return ((h) target).c;
        }
        return 0;
    }

    /**
     * Reads the error code from an e through a(); getErrorMessage reads the message through b()
     * under a different check.
     */
    public static String getErrorCode(Object target) {
        if (OnlineApiHelper.getState() >= 0) {
            return ((e) target).a();
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForShowFailedCheck(Object target) {
        if (BaiduCounterUtil.getState() > 0) {
            // Paired with listenerForShowFailed: this lookup only decides whether onShowFailed
            // notifies, while the other supplies the listener that is called.
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForShow(Object target) {
        if (AdxHelper.getState() <= 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForCloseCheck(Object target) {
        if (BaiduSwitchHelper.getState() >= 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static AdxATRewardedVideoAdapter getAdapter(Object target) {
        // Every callback begins here; when the check fails this returns null, and the later
        // helpers receive null as their target.
        if (KuaishouHelper2.getState() < 0) {
            return ((AdxATRewardedVideoAdapter$1) target).adapter;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForPlayEndCheck(Object target) {
        if (AdErrorCodes.getState() < 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static com.anythink.core.common.f.h trackingInfoOf(Object target) {
        if (KsHelper.getState() < 0) {
            // Returns the adapter's tracking info, which onAdClick and onAdShow write into through
            // the setValue helpers.
            return ((AdxATRewardedVideoAdapter) target).getTrackingInfo();
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForRewardCheck(Object target) {
        if (AdxUtil.getState() < 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForPlayEnd(Object target) {
        if (AdErrorCodes.getState() < 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    /**
     * Notify helpers take the listener as an Object and cast it, so callers pass the result of a
     * listenerFor lookup directly.
     */
    public static void notifyPlayEnd(Object target) {
        if (DirectlyHelper.getState() > 0) {
            ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayEnd();
        }
    }

    public static void notifyClosed(Object target) {
        if (AdxAdHelper.getState() >= 0) {
            ((CustomRewardedVideoEventListener) target).onRewardedVideoAdClosed();
        }
    }

    public static String getErrorMessage(Object target) {
        if (CsjHelper.getState() >= 0) {
            return ((e) target).b();
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForDeeplinkCheck(Object target) {
        if (SigmobUtil.getState() < 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    /**
     * Forwards the boolean unchanged, so the listener sees the same success flag that reached
     * onDeeplinkCallback.
     */
    public static void notifyDeeplinkCallback(Object target, boolean param) {
        if (BiddingUtils.getState() <= 0) {
            ((CustomRewardedVideoEventListener) target).onDeeplinkCallback(param);
        }
    }

    public static CustomRewardedVideoEventListener listenerForDeeplink(Object target) {
        if (AdErrorCodes.getState() < 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForShowCheck(Object target) {
        if (TapHelper.getState() < 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static int getValueB(Object target) {
        if (ToutiaoUtil.getState() > 0) {
            return ((h) target).b;
        }
        return 0;
    }

    public static void notifyReward(Object target) {
        if (BaiduCounterUtil.getState() >= 0) {
            ((CustomRewardedVideoEventListener) target).onReward();
        }
    }

    public static void notifyPlayClicked(Object target) {
        if (BaiduImpressionUtil.getState() <= 0) {
            ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayClicked();
        }
    }

    public static void notifyPlayStart(Object target) {
        if (SigmobUtil.getState() < 0) {
            ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayStart();
        }
    }

    public static CustomRewardedVideoEventListener listenerForClick(Object target) {
        if (BaiduImpressionHelper.getState() > 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static int getValueA(Object target) {
        if (GdtListUtil.getState() >= 0) {
            return ((h) target).a;
        }
        return 0;
    }

    /**
     * Setters write into com.anythink.core.common.f.h, the tracking-info type, not into the h
     * event entity that the getValue helpers read.
     */
    public static void setValueA(Object target, int param) {
        if (CsjUtil.getState() <= 0) {
            ((com.anythink.core.common.f.h) target).A(param);
        }
    }

    public static CustomRewardedVideoEventListener listenerForShowFailed(Object target) {
        if (BaiduSwitchHelper.getState() >= 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForClose(Object target) {
        if (CsjHelper.getState() >= 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForClickCheck(Object target) {
        if (BaiduImpressionHelper.getState() > 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static void setValueZ(Object target, int param) {
        if (AdLoadFailHelper.getState() >= 0) {
            ((com.anythink.core.common.f.h) target).z(param);
        }
    }

    public static void setValueM(Object target, int param) {
        if (TapHelper.getState() < 0) {
            ((com.anythink.core.common.f.h) target).m(param);
        }
    }

    public static CustomRewardedVideoEventListener listenerForReward(Object target) {
        if (CsjUtil.getState() < 0) {
            return AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static void notifyShowFailed(Object target, Object param0, Object param1) {
        if (CsjHelper.getState() >= 0) {
            ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayFailed((String) param0, (String) param1);
        }
    }

    @Override
    public final void onAdClick(h entity) {
        // Tracking info is only written when the adapter actually has one; a null result skips
        // both writes but still allows the click notification.
        com.anythink.core.common.f.h info = trackingInfoOf(getAdapter(this));
        if(info != null) {
            // Copies a into z and b into A; for an entity with a=3 and b=7 this writes z(3) and
            // A(7). If getValueA's check fails it returns 0, so z(0) is written instead. Unlike
            // onAdShow, entity is not null-checked here, so a null entity throws once the getter's
            // check passes.
            setValueZ(info, getValueA(entity));
            setValueA(info, getValueB(entity));
        }
        // The listener is looked up twice: this first lookup only gates the call, and the second
        // lookup supplies the listener that receives onRewardedVideoAdPlayClicked.
        CustomRewardedVideoEventListener baseAdEventListener = listenerForClickCheck(getAdapter(this));
        if(baseAdEventListener != null) {
            notifyPlayClicked(listenerForClick(getAdapter(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean isSuccess) {
        // Same two-lookup pattern as the click path, ending in the listener's onDeeplinkCallback.
        CustomRewardedVideoEventListener baseAdEventListener = listenerForDeeplinkCheck(getAdapter(this));
        if(baseAdEventListener != null) {
            notifyDeeplinkCallback(listenerForDeeplink(getAdapter(this)), isSuccess);
        }
    }

    /**
     * Nothing is forwarded here; the listener's onRewardedVideoAdPlayStart is sent from onAdShow
     * instead.
     */
    @Override
    public final void onVideoAdPlayStart() {

    }

    @Override
    public final void onRewarded() {
        // Reward delivery goes to the listener's onReward, gated by its own check lookup.
        CustomRewardedVideoEventListener baseAdEventListener = listenerForRewardCheck(getAdapter(this));
        if(baseAdEventListener != null) {
            notifyReward(listenerForReward(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        // Forwards the end of playback as onRewardedVideoAdPlayEnd after the gating lookup
        // succeeds.
        CustomRewardedVideoEventListener baseAdEventListener = listenerForPlayEndCheck(getAdapter(this));
        if(baseAdEventListener != null) {
            notifyPlayEnd(listenerForPlayEnd(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(h info) {
        // The base class handles the show first, before tracking info is updated or the listener
        // is told.
        super.onAdShow(info);
        com.anythink.core.common.f.h trackingInfo = trackingInfoOf(getAdapter(this));
        // Both the tracking info and the incoming entity must be non-null; the entity's c value is
        // then copied into the tracking info through m.
        if(trackingInfo != null && info != null) {
            setValueM(trackingInfo, getValueC(info));
        }
        // A show from the base ad layer is reported to the listener as onRewardedVideoAdPlayStart,
        // the only place that event is sent.
        CustomRewardedVideoEventListener baseAdEventListener = listenerForShowCheck(getAdapter(this));
        if(baseAdEventListener != null) {
            notifyPlayStart(listenerForShow(getAdapter(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        // Close is forwarded as onRewardedVideoAdClosed once the check lookup returns a listener.
        CustomRewardedVideoEventListener baseAdEventListener = listenerForCloseCheck(getAdapter(this));
        if(baseAdEventListener != null) {
            notifyClosed(listenerForClose(getAdapter(this)));
        }
    }

    @Override
    public final void onShowFailed(e errorMsg) {
        // On a show failure, the error's a() and b() values become the code and message passed to
        // onRewardedVideoAdPlayFailed. If either getter's check fails it returns null, so the
        // listener can receive a null code or message. errorMsg itself is not null-checked.
        CustomRewardedVideoEventListener baseAdEventListener = listenerForShowFailedCheck(getAdapter(this));
        if(baseAdEventListener != null) {
            notifyShowFailed(listenerForShowFailed(getAdapter(this)) , getErrorCode(errorMsg), getErrorMessage(errorMsg));
        }
    }
}
