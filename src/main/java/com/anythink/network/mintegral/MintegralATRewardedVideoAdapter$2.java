/*
 * Bridges Mintegral SDK rewarded-video callbacks to the AnyThink load listener and event listener
 * held by one MintegralATRewardedVideoAdapter. Each callback reaches the adapter through
 * getAdapter and looks up a listener through one static helper. When that lookup is non-null, it
 * fetches the listener again through a second helper and hands it to a notify helper that makes
 * the call. Every static helper first tests a flag() value from some other class, and depending on
 * it either returns null or does nothing, or performs a single field read, cast or listener call.
 * Load success copies data from whichever reward handler the adapter holds into the adapter's
 * extras map before reporting the cache as loaded. Show registers those handlers with the init
 * manager under the tracking play id before reporting play start.
 */
package com.anythink.network.mintegral;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Listener bound to one adapter instance. It keeps no state beyond that reference, so each
 * callback reads the adapter's fields as they are at the moment the SDK calls in.
 */
final class MintegralATRewardedVideoAdapter$2
implements RewardVideoListener {

    /**
     * Assigned once in the constructor and only read afterwards, through getAdapter, which returns
     * it only when KuaishouHelper.flag() is positive.
     */
    final MintegralATRewardedVideoAdapter adapter;

    MintegralATRewardedVideoAdapter$2(MintegralATRewardedVideoAdapter mintegralATRewardedVideoAdapter) {
        this.adapter = mintegralATRewardedVideoAdapter;
    }

    @Override
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // The null test uses this lookup, which is gated on SigmobUtil.flag() not being positive.
        // The reward and close calls fetch the listener again through getRewardListener and
        // getCloseListener, each with its own gate.
        CustomRewardedVideoEventListener rewardVideoManagerListener = MintegralATRewardedVideoAdapter$2.getCloseCheckListener(MintegralATRewardedVideoAdapter$2.getAdapter(this));
        if (rewardVideoManagerListener != null) {
            // When isRewarded is false, only the close event is delivered; when true, reward is
            // delivered first and close second.
            boolean isRewarded = OnlineApiHelper.isRewarded(rewardInfo);
            if (isRewarded) {
                MintegralATRewardedVideoAdapter$2.notifyReward(MintegralATRewardedVideoAdapter$2.getRewardListener(MintegralATRewardedVideoAdapter$2.getAdapter(this)));
            }
            // Close is sent whether or not a reward was granted, provided the first lookup was
            // non-null.
            MintegralATRewardedVideoAdapter$2.notifyClosed(MintegralATRewardedVideoAdapter$2.getCloseListener(MintegralATRewardedVideoAdapter$2.getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(MBridgeIds mBridgeIds) {
        // Both handler kinds are checked independently. If the adapter holds both, each is
        // registered under the same play id, the plain handler first and the bid handler second.
        try {
            if (MintegralATRewardedVideoAdapter$2.getRewardHandler(MintegralATRewardedVideoAdapter$2.getAdapter(this)) != null) {
                // The handler is wrapped in a WeakReference, so the init manager's record alone
                // does not keep the handler reachable. getTrackingInfoOf and getPlayId can each
                // yield null depending on their gates, in which case a null id is passed on.
                MintegralATRewardedVideoAdapter$2.registerAdInstance(AdxAdHelper.getInitManager(),
                        MintegralATRewardedVideoAdapter$2.getPlayId(MintegralATRewardedVideoAdapter$2.getTrackingInfoOf(MintegralATRewardedVideoAdapter$2.getAdapter(this))),
                        new WeakReference<Object>(MintegralATRewardedVideoAdapter$2.getRewardHandler(MintegralATRewardedVideoAdapter$2.getAdapter(this))));
            }
            if (MintegralATRewardedVideoAdapter$2.getBidRewardHandler(MintegralATRewardedVideoAdapter$2.getAdapter(this)) != null) {
                MintegralATRewardedVideoAdapter$2.registerAdInstance(AdxAdHelper.getInitManager(),
                MintegralATRewardedVideoAdapter$2.getPlayId(MintegralATRewardedVideoAdapter$2.getTrackingInfoOf(MintegralATRewardedVideoAdapter$2.getAdapter(this))),
                new WeakReference<Object>(MintegralATRewardedVideoAdapter$2.getBidRewardHandler(MintegralATRewardedVideoAdapter$2.getAdapter(this))));
            }
        }
        catch (Exception exception) {}
        // This gate uses DirectlyHelper.flag() being positive, while the listener actually
        // notified comes from getPlayStartListener, which returns it only when CsjUtil.flag() is
        // negative.
        CustomRewardedVideoEventListener rewardVideoManagerListener = MintegralATRewardedVideoAdapter$2.getShowListener(MintegralATRewardedVideoAdapter$2.getAdapter(this));
        if (rewardVideoManagerListener != null) {
            MintegralATRewardedVideoAdapter$2.notifyPlayStart(MintegralATRewardedVideoAdapter$2.getPlayStartListener(MintegralATRewardedVideoAdapter$2.getAdapter(this)));
        }
    }

    /**
     * The end-card event is accepted and ignored; no AnyThink listener is told about it.
     */
    @Override
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onLoadSuccess(MBridgeIds mBridgeIds) {
        // Only data-loaded is reported here. The cache-loaded event, along with the extras
        // bookkeeping, happens separately in onVideoLoadSuccess.
        ATCustomLoadListener rewardVideoManagerLoadListener = MintegralATRewardedVideoAdapter$2.getLoadSuccessListener(MintegralATRewardedVideoAdapter$2.getAdapter(this));
        if (rewardVideoManagerLoadListener != null) {
            MintegralATRewardedVideoAdapter$2.notifyDataLoaded(MintegralATRewardedVideoAdapter$2.getDataLoadedListener(MintegralATRewardedVideoAdapter$2.getAdapter(this)));
        }
    }

    @Override
    public final void onShowFail(MBridgeIds mBridgeIds, String string) {
        CustomRewardedVideoEventListener rewardVideoManagerListener = MintegralATRewardedVideoAdapter$2.getPlayFailListener(MintegralATRewardedVideoAdapter$2.getAdapter(this));
        if (rewardVideoManagerListener != null) {
            // KsHelper.text() supplies the first string argument, and the SDK's failure message is
            // passed through unchanged as the second.
            MintegralATRewardedVideoAdapter$2.notifyPlayFailed(MintegralATRewardedVideoAdapter$2.getFailListener(MintegralATRewardedVideoAdapter$2.getAdapter(this)), KsHelper.text(), string);
        }
    }

    @Override
    public final void onVideoAdClicked(MBridgeIds mBridgeIds) {
        CustomRewardedVideoEventListener rewardVideoManagerListener = MintegralATRewardedVideoAdapter$2.getClickCheckListener(MintegralATRewardedVideoAdapter$2.getAdapter(this));
        if (rewardVideoManagerListener != null) {
            // The null check uses getClickCheckListener's SigmobUtil gate, while the delivered
            // listener comes from getClickListener's KuaishouHelper gate.
            MintegralATRewardedVideoAdapter$2.notifyPlayClicked(MintegralATRewardedVideoAdapter$2.getClickListener(MintegralATRewardedVideoAdapter$2.getAdapter(this)));
        }
    }

    @Override
    public final void onVideoComplete(MBridgeIds mBridgeIds) {
        CustomRewardedVideoEventListener rewardVideoManagerListener = MintegralATRewardedVideoAdapter$2.getCompleteListener(MintegralATRewardedVideoAdapter$2.getAdapter(this));
        if (rewardVideoManagerListener != null) {
            // The presence check uses getCompleteListener, and the delivered listener comes from
            // getPlayEndListener with a different gate.
            MintegralATRewardedVideoAdapter$2.notifyPlayEnd(MintegralATRewardedVideoAdapter$2.getPlayEndListener(MintegralATRewardedVideoAdapter$2.getAdapter(this)));
        }
    }

    @Override
    public final void onVideoLoadFail(MBridgeIds mBridgeIds, String string) {
        ATCustomLoadListener rewardVideoManagerLoadListener = MintegralATRewardedVideoAdapter$2.getVideoLoadFailListener(MintegralATRewardedVideoAdapter$2.getAdapter(this));
        if (rewardVideoManagerLoadListener != null) {
            // Same argument order as play failure: KsHelper.text() first, the SDK's message
            // second.
            MintegralATRewardedVideoAdapter$2.notifyLoadError(MintegralATRewardedVideoAdapter$2.getLoadErrorListener(MintegralATRewardedVideoAdapter$2.getAdapter(this)), KsHelper.text(), string);
        }
    }

    @Override
    public final void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        // getExtras returns null when the field is null, and also when BaiduSwitchHelper.flag() is
        // not positive even if the field is set. Either kind of null makes the next step install a
        // fresh map in the field.
        Map extras = MintegralATRewardedVideoAdapter$2.getExtras(MintegralATRewardedVideoAdapter$2.getAdapter(this));
        if (extras == null) {
            // Written straight to the field with initial capacity 3. Later getExtras calls read
            // the field again, so they see this map.
            MintegralATRewardedVideoAdapter$2.getAdapter(this).extras = new HashMap<String, Object>(3);
        }
        MBRewardVideoHandler handler = MintegralATRewardedVideoAdapter$2.getRewardHandler(MintegralATRewardedVideoAdapter$2.getAdapter(this));
        // Built once from the ten-entry shortTable with start 0 and count 10, and shared by both
        // report calls below. If getShortTable returns null because ToutiaoUtil.flag() is
        // negative, readChars receives null.
        String text = BaiduImpressionUtil.readChars(MintegralATRewardedVideoAdapter$2.getShortTable(), 0, 10, 1082);
        if (handler != null) {
            // For the plain handler, the third argument comes from BaiduImpressionUtil.adInfo
            // applied to that handler. When both handlers exist, both report calls run against the
            // same extras map and the same string, this one first.
            AdLoadFailHelper.reportFail(MintegralATRewardedVideoAdapter$2.getExtras(MintegralATRewardedVideoAdapter$2.getAdapter(this)), text, BaiduImpressionUtil.adInfo(MintegralATRewardedVideoAdapter$2.getRewardHandler(MintegralATRewardedVideoAdapter$2.getAdapter(this))));
        }
        MBBidRewardVideoHandler bidRewardVideoHandler = MintegralATRewardedVideoAdapter$2.getBidRewardHandler(MintegralATRewardedVideoAdapter$2.getAdapter(this));
        if (bidRewardVideoHandler != null) {
            // For the bid handler, the third argument comes from CsjUtil.bidInfo applied to the
            // bid handler instead.
            AdLoadFailHelper.reportFail(MintegralATRewardedVideoAdapter$2.getExtras(MintegralATRewardedVideoAdapter$2.getAdapter(this)), text, CsjUtil.bidInfo(MintegralATRewardedVideoAdapter$2.getBidRewardHandler(MintegralATRewardedVideoAdapter$2.getAdapter(this))));
        }
        ATCustomLoadListener rewardVideoManagerLoadListener = MintegralATRewardedVideoAdapter$2.getVideoLoadListener(MintegralATRewardedVideoAdapter$2.getAdapter(this));
        if (rewardVideoManagerLoadListener != null) {
            // An empty BaseAd array is passed, so no ad objects accompany the cache-loaded event.
            // The extras work above has already finished by this point.
            MintegralATRewardedVideoAdapter$2.notifyAdCacheLoaded(MintegralATRewardedVideoAdapter$2.getAdCacheLoadListener(MintegralATRewardedVideoAdapter$2.getAdapter(this)), new BaseAd[0]);
        }
    }

    /**
     * Casts its three arguments to MintegralATInitManager, String and WeakReference, and does
     * nothing when AdxAdHelper.flag() is zero or negative. A mismatched type throws
     * ClassCastException, which the catch in onAdShow absorbs.
     */
    public static void registerAdInstance(Object object, Object object2, Object object3) {
        if (AdxAdHelper.flag() <= 0) return;
        ((MintegralATInitManager) object).registerAdInstance((String) object2, (WeakReference) object3);
    }

    /**
     * Returns the adapter's reward listener only when DirectlyHelper.flag() is positive, and null
     * otherwise. The labelled block lets the break fall through to the null return.
     */
    public static CustomRewardedVideoEventListener getShowListener(Object object) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener;
        block1: {
            customRewardedVideoEventListener = null;
            if (DirectlyHelper.flag() <= 0) break block1;
            CustomRewardedVideoEventListener listener = MintegralATRewardedVideoAdapter.getRewardListener((MintegralATRewardedVideoAdapter) object);
            return customRewardedVideoEventListener = listener;
        }
        return customRewardedVideoEventListener;
    }

    /**
     * Returns null when GdtListUtil.flag() is negative; otherwise returns the adapter's
     * getTrackingInfo result. Zero counts as passing.
     */
    public static TrackingInfo getTrackingInfoOf(Object object) {
        TrackingInfo trackingInfo = null;
        if (GdtListUtil.flag() < 0) return trackingInfo;
        TrackingInfo trackingInfo2 = ((MintegralATRewardedVideoAdapter) object).getTrackingInfo();
        return trackingInfo = trackingInfo2;
    }

    /**
     * Returns the reward listener only when GdtHelper.flag() is negative; zero or positive yields
     * null.
     */
    public static CustomRewardedVideoEventListener getFailListener(Object object) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener;
        block1: {
            customRewardedVideoEventListener = null;
            if (GdtHelper.flag() >= 0) break block1;
            CustomRewardedVideoEventListener listener = MintegralATRewardedVideoAdapter.getRewardListener((MintegralATRewardedVideoAdapter) object);
            return customRewardedVideoEventListener = listener;
        }
        return customRewardedVideoEventListener;
    }

    /**
     * Returns the reward listener only when CsjUtil.flag() is negative, the same condition
     * getVideoLoadFailListener uses for the load listener.
     */
    public static CustomRewardedVideoEventListener getPlayStartListener(Object object) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener;
        block1: {
            customRewardedVideoEventListener = null;
            if (CsjUtil.flag() >= 0) break block1;
            CustomRewardedVideoEventListener listener = MintegralATRewardedVideoAdapter.getRewardListener((MintegralATRewardedVideoAdapter) object);
            return customRewardedVideoEventListener = listener;
        }
        return customRewardedVideoEventListener;
    }

    /**
     * Returns the adapter's load listener when SigmobUtil.flag() is zero or negative, and null
     * when it is positive.
     */
    public static ATCustomLoadListener getVideoLoadListener(Object object) {
        ATCustomLoadListener aTCustomLoadListener;
        block1: {
            aTCustomLoadListener = null;
            if (SigmobUtil.flag() > 0) break block1;
            ATCustomLoadListener listener = MintegralATRewardedVideoAdapter.getLoadListener((MintegralATRewardedVideoAdapter) object);
            return aTCustomLoadListener = listener;
        }
        return aTCustomLoadListener;
    }

    /**
     * Calls onAdDataLoaded only when KuaishouHelper2.flag() is negative; otherwise it is a no-op.
     * A null listener past the gate throws NullPointerException.
     */
    public static void notifyDataLoaded(Object object) {
        if (KuaishouHelper2.flag() >= 0) return;
        ((ATCustomLoadListener) object).onAdDataLoaded();
    }

    /**
     * Same gate as getVideoLoadListener and getClickCheckListener: the listener is returned unless
     * SigmobUtil.flag() is positive.
     */
    public static CustomRewardedVideoEventListener getCloseCheckListener(Object object) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener;
        block1: {
            customRewardedVideoEventListener = null;
            if (SigmobUtil.flag() > 0) break block1;
            CustomRewardedVideoEventListener listener = MintegralATRewardedVideoAdapter.getRewardListener((MintegralATRewardedVideoAdapter) object);
            return customRewardedVideoEventListener = listener;
        }
        return customRewardedVideoEventListener;
    }

    /**
     * Returns without notifying only when BaiduSwitchHelper.flag() is negative, so a zero flag
     * still lets the close event through.
     */
    public static void notifyClosed(Object object) {
        if (BaiduSwitchHelper.flag() < 0) return;
        ((CustomRewardedVideoEventListener) object).onRewardedVideoAdClosed();
    }

    /**
     * Calls onReward only when AdErrorCodes.flag() is zero or negative.
     */
    public static void notifyReward(Object object) {
        if (AdErrorCodes.flag() > 0) return;
        ((CustomRewardedVideoEventListener) object).onReward();
    }

    /**
     * Forwards both strings to onAdLoadError only when GdtListUtil.flag() is positive. Each Object
     * argument is cast to String, and a null passes through the cast unchanged.
     */
    public static void notifyLoadError(Object object, Object object2, Object object3) {
        if (GdtListUtil.flag() <= 0) return;
        ((ATCustomLoadListener) object).onAdLoadError((String)object2, (String)object3);
    }

    /**
     * Forwards the code and message to onRewardedVideoAdPlayFailed unless BiddingUtils.flag() is
     * positive.
     */
    public static void notifyPlayFailed(Object object, Object object2, Object object3) {
        if (BiddingUtils.flag() > 0) return;
        ((CustomRewardedVideoEventListener) object).onRewardedVideoAdPlayFailed((String)object2, (String)object3);
    }

    /**
     * Returns the reward listener when GdtHelper.flag() is zero or negative. This is the opposite
     * sign test from getFailListener, which needs a strictly negative value.
     */
    public static CustomRewardedVideoEventListener getCloseListener(Object object) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener;
        block1: {
            customRewardedVideoEventListener = null;
            if (GdtHelper.flag() > 0) break block1;
            CustomRewardedVideoEventListener listener = MintegralATRewardedVideoAdapter.getRewardListener((MintegralATRewardedVideoAdapter) object);
            return customRewardedVideoEventListener = listener;
        }
        return customRewardedVideoEventListener;
    }

    /**
     * Calls onRewardedVideoAdPlayEnd only when BaiduImpressionHelper.flag() is positive.
     */
    public static void notifyPlayEnd(Object object) {
        if (BaiduImpressionHelper.flag() <= 0) return;
        ((CustomRewardedVideoEventListener) object).onRewardedVideoAdPlayEnd();
    }

    /**
     * When BaiduSwitchHelper.flag() is positive, returns the adapter's own extras map, not a copy,
     * so anything written into the returned map changes the adapter's state.
     */
    public static Map getExtras(Object object) {
        Map map;
        block1: {
            map = null;
            if (BaiduSwitchHelper.flag() <= 0) break block1;
            Map<String, Object> extras = ((MintegralATRewardedVideoAdapter) object).extras;
            return map = extras;
        }
        return map;
    }

    /**
     * Calls onRewardedVideoAdPlayClicked only when KuaishouHelper.flag() is positive, the same
     * gate getClickListener uses.
     */
    public static void notifyPlayClicked(Object object) {
        if (KuaishouHelper.flag() <= 0) return;
        ((CustomRewardedVideoEventListener) object).onRewardedVideoAdPlayClicked();
    }

    /**
     * Returns the play id only when AdErrorCodes.flag() is negative. A null TrackingInfo that
     * passes the gate throws NullPointerException, which onAdShow's catch absorbs.
     */
    public static String getPlayId(Object object) {
        String string;
        block1: {
            string = null;
            if (AdErrorCodes.flag() >= 0) break block1;
            String string2 = ((TrackingInfo) object).getPlayId();
            return string = string2;
        }
        return string;
    }

    /**
     * Reads the adapter's bidRewardHandler field when AdErrorCodes.flag() is zero or negative.
     * onAdShow and onVideoLoadSuccess both use it to decide whether the bid path runs.
     */
    public static MBBidRewardVideoHandler getBidRewardHandler(Object object) {
        MBBidRewardVideoHandler mBBidRewardVideoHandler;
        block1: {
            mBBidRewardVideoHandler = null;
            if (AdErrorCodes.flag() > 0) break block1;
            MBBidRewardVideoHandler handler = ((MintegralATRewardedVideoAdapter) object).bidRewardHandler;
            return mBBidRewardVideoHandler = handler;
        }
        return mBBidRewardVideoHandler;
    }

    /**
     * Casts the second argument to BaseAd[] and calls onAdCacheLoaded only when AdxAdHelper.flag()
     * is positive.
     */
    public static void notifyAdCacheLoaded(Object object, Object object2) {
        if (AdxAdHelper.flag() <= 0) return;
        ((ATCustomLoadListener) object).onAdCacheLoaded((BaseAd[])object2);
    }

    /**
     * Every callback starts here and passes the result to the other helpers. A null result arises
     * when KuaishouHelper.flag() is zero or negative.
     */
    public static MintegralATRewardedVideoAdapter getAdapter(Object object) {
        MintegralATRewardedVideoAdapter mintegralATRewardedVideoAdapter;
        block1: {
            mintegralATRewardedVideoAdapter = null;
            if (KuaishouHelper.flag() <= 0) break block1;
            MintegralATRewardedVideoAdapter adapter = ((MintegralATRewardedVideoAdapter$2) object).adapter;
            return mintegralATRewardedVideoAdapter = adapter;
        }
        return mintegralATRewardedVideoAdapter;
    }

    /**
     * Returns the reward listener only when KuaishouHelper.flag() is positive.
     */
    public static CustomRewardedVideoEventListener getClickListener(Object object) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener;
        block1: {
            customRewardedVideoEventListener = null;
            if (KuaishouHelper.flag() <= 0) break block1;
            CustomRewardedVideoEventListener listener = MintegralATRewardedVideoAdapter.getRewardListener((MintegralATRewardedVideoAdapter) object);
            return customRewardedVideoEventListener = listener;
        }
        return customRewardedVideoEventListener;
    }

    /**
     * Returns the load listener under the same KuaishouHelper gate as getAdapter and
     * getClickListener.
     */
    public static ATCustomLoadListener getDataLoadedListener(Object object) {
        ATCustomLoadListener aTCustomLoadListener;
        block1: {
            aTCustomLoadListener = null;
            if (KuaishouHelper.flag() <= 0) break block1;
            ATCustomLoadListener listener = MintegralATRewardedVideoAdapter.getLoadListener((MintegralATRewardedVideoAdapter) object);
            return aTCustomLoadListener = listener;
        }
        return aTCustomLoadListener;
    }

    /**
     * Returns the load listener only when CsjUtil.flag() is negative. onVideoLoadFail uses it only
     * as the presence check.
     */
    public static ATCustomLoadListener getVideoLoadFailListener(Object object) {
        ATCustomLoadListener aTCustomLoadListener;
        block1: {
            aTCustomLoadListener = null;
            if (CsjUtil.flag() >= 0) break block1;
            ATCustomLoadListener listener = MintegralATRewardedVideoAdapter.getLoadListener((MintegralATRewardedVideoAdapter) object);
            return aTCustomLoadListener = listener;
        }
        return aTCustomLoadListener;
    }

    /**
     * Returns the reward listener when TapHelper.flag() is zero or negative. onAdClose uses this
     * result for the onReward call.
     */
    public static CustomRewardedVideoEventListener getRewardListener(Object object) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener;
        block1: {
            customRewardedVideoEventListener = null;
            if (TapHelper.flag() > 0) break block1;
            CustomRewardedVideoEventListener listener = MintegralATRewardedVideoAdapter.getRewardListener((MintegralATRewardedVideoAdapter) object);
            return customRewardedVideoEventListener = listener;
        }
        return customRewardedVideoEventListener;
    }

    /**
     * Returns the reward listener unless KuaishouHelper2.flag() is positive. onShowFail uses it as
     * the presence check.
     */
    public static CustomRewardedVideoEventListener getPlayFailListener(Object object) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener;
        block1: {
            customRewardedVideoEventListener = null;
            if (KuaishouHelper2.flag() > 0) break block1;
            CustomRewardedVideoEventListener listener = MintegralATRewardedVideoAdapter.getRewardListener((MintegralATRewardedVideoAdapter) object);
            return customRewardedVideoEventListener = listener;
        }
        return customRewardedVideoEventListener;
    }

    /**
     * Returns the reward listener unless SigmobUtil.flag() is positive. onVideoAdClicked uses it
     * only for its null test.
     */
    public static CustomRewardedVideoEventListener getClickCheckListener(Object object) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener;
        block1: {
            customRewardedVideoEventListener = null;
            if (SigmobUtil.flag() > 0) break block1;
            CustomRewardedVideoEventListener listener = MintegralATRewardedVideoAdapter.getRewardListener((MintegralATRewardedVideoAdapter) object);
            return customRewardedVideoEventListener = listener;
        }
        return customRewardedVideoEventListener;
    }

    /**
     * Returns the load listener when DirectlyHelper.flag() is zero or positive, and null only for
     * a negative value.
     */
    public static ATCustomLoadListener getLoadErrorListener(Object object) {
        ATCustomLoadListener aTCustomLoadListener;
        block1: {
            aTCustomLoadListener = null;
            if (DirectlyHelper.flag() < 0) break block1;
            ATCustomLoadListener listener = MintegralATRewardedVideoAdapter.getLoadListener((MintegralATRewardedVideoAdapter) object);
            return aTCustomLoadListener = listener;
        }
        return aTCustomLoadListener;
    }

    /**
     * Returns the load listener unless TapHelper.flag() is positive. onVideoLoadSuccess passes
     * this result to notifyAdCacheLoaded.
     */
    public static ATCustomLoadListener getAdCacheLoadListener(Object object) {
        ATCustomLoadListener aTCustomLoadListener;
        block1: {
            aTCustomLoadListener = null;
            if (TapHelper.flag() > 0) break block1;
            ATCustomLoadListener listener = MintegralATRewardedVideoAdapter.getLoadListener((MintegralATRewardedVideoAdapter) object);
            return aTCustomLoadListener = listener;
        }
        return aTCustomLoadListener;
    }

    /**
     * Reads the adapter's rewardHandler field only when CsjHelper.flag() is positive. onAdShow and
     * onVideoLoadSuccess call it more than once, and each call re-reads both the field and the
     * gate.
     */
    public static MBRewardVideoHandler getRewardHandler(Object object) {
        MBRewardVideoHandler mBRewardVideoHandler;
        block1: {
            mBRewardVideoHandler = null;
            if (CsjHelper.flag() <= 0) break block1;
            MBRewardVideoHandler handler = ((MintegralATRewardedVideoAdapter) object).rewardHandler;
            return mBRewardVideoHandler = handler;
        }
        return mBRewardVideoHandler;
    }

    /**
     * Returns the reward listener only when DirectlyHelper.flag() is positive, the same gate as
     * getShowListener.
     */
    public static CustomRewardedVideoEventListener getPlayEndListener(Object object) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener;
        block1: {
            customRewardedVideoEventListener = null;
            if (DirectlyHelper.flag() <= 0) break block1;
            CustomRewardedVideoEventListener listener = MintegralATRewardedVideoAdapter.getRewardListener((MintegralATRewardedVideoAdapter) object);
            return customRewardedVideoEventListener = listener;
        }
        return customRewardedVideoEventListener;
    }

    /**
     * Calls onRewardedVideoAdPlayStart unless KuaishouHelper.flag() is negative.
     */
    public static void notifyPlayStart(Object object) {
        if (KuaishouHelper.flag() < 0) return;
        ((CustomRewardedVideoEventListener) object).onRewardedVideoAdPlayStart();
    }

    /**
     * Returns the reward listener when BaiduImpressionHelper.flag() is zero or positive.
     */
    public static CustomRewardedVideoEventListener getCompleteListener(Object object) {
        CustomRewardedVideoEventListener customRewardedVideoEventListener;
        block1: {
            customRewardedVideoEventListener = null;
            if (BaiduImpressionHelper.flag() < 0) break block1;
            CustomRewardedVideoEventListener listener = MintegralATRewardedVideoAdapter.getRewardListener((MintegralATRewardedVideoAdapter) object);
            return customRewardedVideoEventListener = listener;
        }
        return customRewardedVideoEventListener;
    }

    /**
     * Returns the load listener only when BiddingUtils.flag() is negative. onLoadSuccess uses it
     * only as the presence check.
     */
    public static ATCustomLoadListener getLoadSuccessListener(Object object) {
        ATCustomLoadListener aTCustomLoadListener;
        block1: {
            aTCustomLoadListener = null;
            if (BiddingUtils.flag() >= 0) break block1;
            ATCustomLoadListener listener = MintegralATRewardedVideoAdapter.getLoadListener((MintegralATRewardedVideoAdapter) object);
            return aTCustomLoadListener = listener;
        }
        return aTCustomLoadListener;
    }

    /**
     * Returns null when ToutiaoUtil.flag() is negative. Otherwise it returns the shared static
     * array itself, not a copy, so a caller that writes into it changes what later calls read.
     */
    public static short[] getShortTable() {
        short[] arrs;
        if (ToutiaoUtil.flag() < 0) return null;
        arrs = shortTable;
        return arrs;
    }
    /**
     * Ten entries, reached only through getShortTable and read by readChars in onVideoLoadSuccess;
     * nothing else in this class uses the values directly.
     */
    private static final short[] shortTable = new short[]{1096, 1119, 1099, 1103, 1119, 1097, 1102, 1125, 1107, 1118};
}
