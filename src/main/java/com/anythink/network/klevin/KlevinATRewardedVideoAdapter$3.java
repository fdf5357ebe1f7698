/*
 * Receives Klevin RewardAd playback callbacks and passes them on to the rewarded-video event
 * listener of the wrapped KlevinATRewardedVideoAdapter. Each callback first fetches the listener
 * through one gated lookup and checks it for null. It then fetches the listener again through a
 * second gated lookup and hands that to a gated notify helper, so an event reaches the listener
 * only when three getFlag() checks pass. The only state is the adapter reference set at
 * construction, and every lookup reaches it through getAdapter.
 */
package com.anythink.network.klevin;

import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.tencent.klevin.ads.ad.RewardAd;

// Each static helper only acts when its guard flag passes; otherwise it returns null/0 or does nothing.
final class KlevinATRewardedVideoAdapter$3 implements RewardAd.RewardAdListener {
    /**
     * Owning adapter whose listener receives every relayed event; it is read only through
     * getAdapter.
     */
    final KlevinATRewardedVideoAdapter adapter;

    KlevinATRewardedVideoAdapter$3(KlevinATRewardedVideoAdapter klevinATRewardedVideoAdapter) {
        this.adapter = klevinATRewardedVideoAdapter;
    }

    /**
     * Passes only for a negative CsjUtil flag, for example -1; a flag of 0 returns null, and
     * onAdClosed then does nothing further.
     */
    public static CustomRewardedVideoEventListener listenerForAdClosed(Object o) {
        if (CsjUtil.getFlag() < 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener targetForAdShow(Object o) {
        if (AdxAdHelper.getFlag() > 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    /**
     * The code and message arrive as Object and are cast to String here, so the code argument must
     * be a String or null. Because the test is <= 0, a TapHelper flag of exactly 0 still notifies.
     */
    public static void notifyAdError(Object listener, Object code, Object message) {
        if (TapHelper.getFlag() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) code, (String) message);
        }
    }

    public static CustomRewardedVideoEventListener listenerForAdShow(Object o) {
        if (SigmobUtil.getFlag() <= 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener targetForReward(Object o) {
        if (KuaishouHelper2.getFlag() <= 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForAdError(Object o) {
        if (KuaishouHelper.getFlag() >= 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static int getSkipResult(Object o) {
        if (BiddingUtils.getFlag() < 0) {
            return KlevinATRewardedVideoAdapter.access$9600((KlevinATRewardedVideoAdapter) o);
        }
        return 0;
    }

    /**
     * Shares CsjHelper with notifyVideoComplete but tests >= 0 instead of > 0. With a flag of
     * exactly 0, rewards get through while the play-end event is suppressed.
     */
    public static void notifyReward(Object o) {
        if (CsjHelper.getFlag() >= 0) {
            ((CustomRewardedVideoEventListener) o).onReward();
        }
    }

    public static CustomRewardedVideoEventListener targetForAdClosed(Object o) {
        if (GdtListUtil.getFlag() > 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static void notifyAdShow(Object o) {
        if (AdLoadFailHelper.getFlag() >= 0) {
            ((CustomRewardedVideoEventListener) o).onRewardedVideoAdPlayStart();
        }
    }

    public static CustomRewardedVideoEventListener targetForAdError(Object o) {
        if (AdxHelper.getFlag() < 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener targetForVideoComplete(Object o) {
        if (BaiduSwitchHelper.getFlag() > 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForAdClick(Object o) {
        if (ToutiaoUtil.getFlag() > 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    /**
     * Shares BiddingUtils with getSkipResult, which needs a negative flag. A flag of 0 lets close
     * events through while getSkipResult returns 0.
     */
    public static void notifyAdClosed(Object o) {
        if (BiddingUtils.getFlag() <= 0) {
            ((CustomRewardedVideoEventListener) o).onRewardedVideoAdClosed();
        }
    }

    public static CustomRewardedVideoEventListener listenerForReward(Object o) {
        if (AdxUtil.getFlag() < 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static void notifyVideoComplete(Object o) {
        if (CsjHelper.getFlag() > 0) {
            ((CustomRewardedVideoEventListener) o).onRewardedVideoAdPlayEnd();
        }
    }

    public static void notifyAdClick(Object o) {
        if (BaiduSwitchHelper.getFlag() > 0) {
            ((CustomRewardedVideoEventListener) o).onRewardedVideoAdPlayClicked();
        }
    }

    /**
     * Casts its argument to KlevinATRewardedVideoAdapter$3, so callers pass this. When the
     * AdxAdHelper flag is negative, it returns null, and that null is handed on to the lookup
     * helpers.
     */
    public static KlevinATRewardedVideoAdapter getAdapter(Object o) {
        if (AdxAdHelper.getFlag() >= 0) {
            return ((KlevinATRewardedVideoAdapter$3) o).adapter;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener targetForAdClick(Object o) {
        if (KuaishouHelper.getFlag() >= 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForVideoComplete(Object o) {
        if (CsjUtil.getFlag() < 0) {
            return KlevinATRewardedVideoAdapter.getListener((KlevinATRewardedVideoAdapter) o);
        }
        return null;
    }

    /**
     * Worked click path: with a ToutiaoUtil flag of 1, a KuaishouHelper flag of 0 and a
     * BaiduSwitchHelper flag of 1, all three gates pass and onRewardedVideoAdPlayClicked fires. A
     * ToutiaoUtil flag of 0 drops the click at the first gate.
     */
    @Override
    public final void onAdClick() {
        // This listener is used only for the null test. The listener that is notified is fetched
        // again through targetForAdClick, whose own gate is checked separately and can yield null
        // even when this lookup did not.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForAdClick(getAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyAdClick(targetForAdClick(getAdapter(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForAdClosed(getAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyAdClosed(targetForAdClosed(getAdapter(this)));
        }
    }

    /**
     * Detail-page close events are not forwarded to the listener.
     */
    @Override
    public final void onAdDetailClosed(int i) {
    }

    /**
     * CsjUtil.getErrorCode converts the SDK's int code before it is forwarded, with the original
     * message, to onRewardedVideoAdPlayFailed.
     */
    @Override
    public final void onAdError(int errorCode, String errorMessage) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForAdError(getAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyAdError(targetForAdError(getAdapter(this)), CsjUtil.getErrorCode(errorCode), errorMessage);
        }
    }

    @Override
    public final void onAdShow() {
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForAdShow(getAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyAdShow(targetForAdShow(getAdapter(this)));
        }
    }

    /**
     * The skip result is discarded and no listener method is called on skip; any effect comes from
     * the access$9600 call reached through getSkipResult.
     */
    @Override
    public final void onAdSkip() {
        getSkipResult(getAdapter(this));
    }

    /**
     * Delivering onReward needs a negative AdxUtil flag for the lookup, a KuaishouHelper2 flag of
     * at most 0 for the target and a CsjHelper flag of at least 0 for the notify. For example,
     * flags of -1, 0 and 0 deliver it.
     */
    @Override
    public final void onReward() {
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForReward(getAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyReward(targetForReward(getAdapter(this)));
        }
    }

    /**
     * The play-end event needs a negative CsjUtil flag, then positive BaiduSwitchHelper and
     * CsjHelper flags. A CsjHelper flag of 0 stops the event only at the final notify step.
     */
    @Override
    public final void onVideoComplete() {
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForVideoComplete(getAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyVideoComplete(targetForVideoComplete(getAdapter(this)));
        }
    }
}
