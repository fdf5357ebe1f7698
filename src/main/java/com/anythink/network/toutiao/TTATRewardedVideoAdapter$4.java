/*
 * Relays playback events from a TTRewardVideoAd rewarded video to the owning
 * TTATRewardedVideoAdapter's CustomRewardedVideoEventListener as "again play" callbacks: start,
 * end, failure, click and again-reward. Each callback reaches the adapter through
 * getAdapter(this), and then reads or writes the adapter's state through the static guarded
 * accessors at the bottom of the class. Two pieces of adapter state are shared: againRewarded and
 * extraMap. onAdShow resets againRewarded and refills extraMap with the ad's media extra info.
 * onRewardArrived then sets againRewarded and consults it, so that only one reward per showing is
 * forwarded.
 */
package com.anythink.network.toutiao;

import android.os.Bundle;

import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

final class TTATRewardedVideoAdapter$4 implements TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Only getShortTable reads this table. onRewardArrived slices entries 0 to 42 (offset 0,
     * length 43) and onVideoError slices entries 43 to 71 (offset 43, length 29), so the two
     * slices exactly cover all 72 entries.
     */
    private static final short[] SHORT_TABLE = {1629, 1659, 1661, 1653, 1650, 1596, 1629, 1624, 1584, 1596, 1651, 1650, 1614,
            1657, 1643, 1661, 1646, 1656, 1629, 1646, 1646, 1653, 1642, 1657, 1656, 1588, 1589, 1584, 1596, 1646, 1657,
            1643, 1661, 1646, 1656, 1610, 1657, 1646, 1653, 1658, 1637, 1574, 1596, 1352, 1390, 1384, 1376, 1383, 1321,
            1352, 1357, 1317, 1321, 1354, 1384, 1381, 1381, 1387, 1384, 1386, 1378, 1321, 1375, 1376, 1389, 1388, 1382,
            1356, 1403, 1403, 1382, 1403};

    /**
     * Owning adapter; every callback reads and writes adapter state through this reference, via
     * getAdapter.
     */
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoAdapter$4(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Close events are not forwarded to the listener.
     */
    @Override
    public final void onAdClose() {

    }

    @Override
    public final void onAdShow() {
        // Starts each showing with the reward flag cleared, so the first valid reward of this
        // showing can be forwarded by onRewardArrived.
        getAdapter( this).againRewarded = false;
        // Any failure while copying media extra info is caught and printed, so the play-start
        // notification below still runs.
        try {
            Map<String, Object> unitGroupInfoUtils = AdLoadFailHelper.getMediaExtraInfo(getRewardVideoAd(getAdapter( this)));

            // When the ad reports no extra info, the adapter's existing extraMap is left
            // untouched.
            if (unitGroupInfoUtils != null) {
                Map map = getExtraMap(getAdapter( this));
                // Creates the map lazily with initial capacity 3 on the first showing that has
                // extra info.
                if (map == null) {
                    setMap(getAdapter( this), new HashMap<String, Object>(3));
                }
                // Clearing before putAll makes the map hold only this showing's info; keys from an
                // earlier showing do not survive.
                CsjHelper.clearMap(getExtraMap(getAdapter( this)));

                AdxHelper.putAll(getExtraMap(getAdapter( this)), unitGroupInfoUtils);
            }
        } catch (Throwable e) {
            BaiduCounterUtil.printStackTrace(e);
        }
        // This lookup only checks that a listener exists; getPlayStartListener fetches it again to
        // deliver the event.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = getAdShowListenerOf(getAdapter( this));
        if (customRewardedVideoEventListener != null) {
            notifyAgainPlayStart(getPlayStartListener(getAdapter( this)));
        }
    }

    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // The returned string is discarded.
        getAdString(getAdapter( this));
        // Logs the text decoded from the first 43 table entries together with the reward validity
        // flag.
        DirectlyHelper.log(KuaishouHelper.decodeString(getShortTable(), 0, 43, 1564), DirectlyHelper.valueOf(isRewardValid));
        if (isRewardValid) {
            // Prevents a duplicate reward: after one valid reward sets againRewarded, a second
            // valid reward in the same showing returns here once the flag is read as true.
            // Example: show, then reward (flag goes true, onAgainReward fires), then reward again
            // (return).
            if (checkRewardEnabled(getAdapter( this))) {
                return;
            }
            CustomRewardedVideoEventListener mImpressionListener = getRewardListener(getAdapter( this));
            if (mImpressionListener != null) {
                // The flag is set before the listener is notified, so a reward arriving during the
                // notification is already treated as a duplicate.
                getAdapter( this).againRewarded = true;
                notifyAgainReward(getAgainRewardListener(getAdapter( this)));
            }

        }
    }

    /**
     * Reward verification is not forwarded; only onRewardArrived drives onAgainReward.
     */
    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

    }

    @Override
    public final void onSkippedVideo() {
        // The int result of the adapter's skip handling is ignored.
        handleSkippedVideo(getAdapter( this));
    }

    @Override
    public final void onVideoComplete() {
        // Completion is delivered only when the adapter currently has an event listener.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = peekVideoCompleteListener(getAdapter( this));
        if (customRewardedVideoEventListener != null) {
            notifyAgainPlayEnd(getVideoCompleteListener(getAdapter( this)));
        }
    }

    @Override
    public final void onVideoError() {
        CustomRewardedVideoEventListener customRewardedVideoEventListener = peekVideoErrorListener(getAdapter( this));
        if (customRewardedVideoEventListener != null) {
            // Passes an error code from KsHelper and a message decoded from table entries 43 to
            // 71.
            notifyAgainPlayFailed(getAgainPlayFailListener(getAdapter( this)), KsHelper.getErrorCode(), GdtListUtil.decode(getShortTable(), 43, 29, 1289));
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        // Bar clicks are forwarded as "again play" clicks.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = peekBarClickListener(getAdapter( this));
        if (customRewardedVideoEventListener != null) {
            notifyAgainPlayClicked(getAgainPlayClickListener(getAdapter( this)));
        }
    }

    // Each accessor below does its work only when its guard value has the expected sign;
    // otherwise it yields the type's default value.

    public static CustomRewardedVideoEventListener peekBarClickListener(Object adapter) {
        if (DirectlyHelper.getDirectlyFlag() >= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * The listener argument is cast, so callers must pass a CustomRewardedVideoEventListener.
     */
    public static void notifyAgainPlayClicked(Object listener) {
        if (BaiduImpressionUtil.getImpressionFlag() < 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdAgainPlayClicked();
        }
    }

    public static CustomRewardedVideoEventListener getAgainPlayClickListener(Object adapter) {
        if (GdtListUtil.getGdtFlag() >= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getAgainPlayFailListener(Object adapter) {
        if (CsjUtil.getCsjFlag() <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns the adapter's skip-handling result, or 0 when the guard does not pass.
     */
    public static int handleSkippedVideo(Object adapter) {
        if (ToutiaoFlagUtil.getToutiaoFlag() >= 0) {
            return TTATRewardedVideoAdapter.access$9600((TTATRewardedVideoAdapter) adapter);
        }
        return 0;
    }

    public static CustomRewardedVideoEventListener peekVideoCompleteListener(Object adapter) {
        if (KuaishouHelper2.getKuaishouFlag2() <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyAgainPlayStart(Object listener) {
        if (BaiduImpressionHelper.getImpressionHelperFlag() >= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdAgainPlayStart();
        }
    }

    /**
     * Unwraps the adapter from a listener instance; the argument must be a
     * TTATRewardedVideoAdapter$4.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object callback) {
        if (AdxUtil.getAdxFlag() <= 0) {
            return ((TTATRewardedVideoAdapter$4) callback).adapter;
        }
        return null;
    }

    public static TTRewardVideoAd getRewardVideoAd(Object adapter) {
        if (SigmobUtil.getSigmobFlag() <= 0) {
            return TTATRewardedVideoAdapter.getTTRewardVideoAd((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Assigns the adapter's extraMap and returns the map just assigned; the argument must be a Map
     * or null.
     */
    public static Map setMap(Object adapter, Object map) {
        if (FormatValidator.getFormatFlag() < 0) {
            return ((TTATRewardedVideoAdapter) adapter).extraMap = (Map) map;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getPlayStartListener(Object adapter) {
        if (BiddingUtils.getBiddingFlag() < 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getVideoCompleteListener(Object adapter) {
        if (KuaishouHelper2.getKuaishouFlag2() <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyAgainPlayEnd(Object listener) {
        if (BiddingUtils.getBiddingFlag() < 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdAgainPlayEnd();
        }
    }

    /**
     * Returns the adapter's current extra map, which may be null before onAdShow creates it.
     */
    public static Map getExtraMap(Object adapter) {
        if (BaiduImpressionHelper.getImpressionHelperFlag() > 0) {
            return TTATRewardedVideoAdapter.accessExtraMap((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener peekVideoErrorListener(Object adapter) {
        if (KsHelper.getKsFlag() < 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Reports whether a reward was already forwarded in this showing. Returning false lets
     * onRewardArrived continue to the notification.
     */
    public static boolean checkRewardEnabled(Object adapter) {
        if (KuaishouHelper.getKuaishouFlag() > 0) {
            return ((TTATRewardedVideoAdapter) adapter).againRewarded;
        }
        return false;
    }

    /**
     * Invokes onAgainReward on the given listener after casting it.
     */
    public static void notifyAgainReward(Object listener) {
        if (BiddingUtils.getBiddingFlag() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onAgainReward();
        }
    }

    public static CustomRewardedVideoEventListener getAgainRewardListener(Object adapter) {
        if (BaiduCounterUtil.getCounterFlag() >= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
        if (KuaishouHelper.getKuaishouFlag() >= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns a string read from the adapter, or null when the guard does not pass.
     */
    public static String getAdString(Object adapter) {
        if (CsjUtil.getCsjFlag() < 0) {
            return TTATRewardedVideoAdapter.accessAdString((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns the shared table rather than a copy, so callers must not modify it.
     */
    public static short[] getShortTable() {
        if (GdtListUtil.getGdtFlag() > 0) {
            return SHORT_TABLE;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getAdShowListenerOf(Object adapter) {
        if (BiddingUtils.getBiddingFlag() <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Both code and message are cast to String, so callers must pass strings or null.
     */
    public static void notifyAgainPlayFailed(Object listener, Object code, Object message) {
        if (BaiduImpressionUtil.getImpressionFlag() <= 0) {
            ((CustomRewardedVideoEventListener) listener)
                    .onRewardedVideoAdAgainPlayFailed((String) code, (String) message);
        }
    }
}
