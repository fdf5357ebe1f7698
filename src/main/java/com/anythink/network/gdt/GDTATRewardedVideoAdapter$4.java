/*
 * Receives video playback events from the ad SDK's UnifiedInterstitialMediaListener and forwards
 * two of them to the adapter's CustomRewardedVideoEventListener. Completion becomes
 * onRewardedVideoAdPlayEnd, and a video error becomes onRewardedVideoAdPlayFailed with the error
 * code and message as strings. Each forwarded event first fetches the listener to test it for
 * null, then fetches it again through a second helper and hands it to a notify helper. All helpers
 * share one dispatch loop, in which a key() result from another class chooses between doing the
 * step and returning null or nothing. The other playback events are accepted and produce no call.
 */
package com.anythink.network.gdt;

import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Holds only the adapter it was built with; both forwarded events reach the listener through it.
 */
final class GDTATRewardedVideoAdapter$4 implements UnifiedInterstitialMediaListener {
    /**
     * Read only through getAdapter, which every event handler calls first.
     */
    final GDTATRewardedVideoAdapter adapter;

    GDTATRewardedVideoAdapter$4(GDTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The ready, start and pause events make no call to the listener.
     */
    @Override
    public final void onVideoReady(long j) {
    }

    @Override
    public final void onVideoStart() {
    }

    @Override
    public final void onVideoPause() {
    }

    /**
     * Forwards completion only when the check listener is non-null. If the adapter or listener
     * comes back null from its helper, the event is dropped without error.
     */
    @Override
    public final void onVideoComplete() {
        CustomRewardedVideoEventListener listener = getCompleteCheckListener(getAdapter(this));

        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // With a non-null listener, case 49 moves to 1709, which becomes case 204 and
                    // notifies. A null listener moves to 1678, which becomes case 239 and returns
                    // at once.
                    if (listener != null) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    // Case 204 has no break, so after the notify it falls into case 239 and
                    // returns. The 14 exit path is never reached in this method.
                    notifyPlayEnd(getCompleteNotifyListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Forwards a playback error to the listener when the check listener is non-null. The same 49,
     * 204, 239 path as onVideoComplete applies.
     */
    @Override
    public final void onVideoError(AdError adError) {
        CustomRewardedVideoEventListener listener = getErrorCheckListener(getAdapter(this));

        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // A non-null listener picks 1709, which becomes case 204; null picks 1678,
                    // which becomes 239, so no error callback is made.
                    if (listener != null) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    // The numeric code is turned into text in a fresh StringBuilder and passed
                    // first; the message is passed second. Both are cast to String further on, so
                    // each must be a String or null.
                    notifyPlayFailed(getErrorNotifyListener(getAdapter(this)),
                            CsjUtil.formatMessage(KsHelper.append(new StringBuilder(), AdErrorCodes.getErrorCode(adError))),
                            AdxHelper.getErrorMsg(adError));
                // Reached either by falling through from case 204 or directly for a null listener;
                // it is the only way out of this loop.
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Null test for the error path. It fetches the listener when KsHelper.key() is zero or below
     * and returns null when the key is positive.
     */
    public static CustomRewardedVideoEventListener getErrorCheckListener(Object obj) {
        int key = KsHelper.key();
        int state = 1616;
        CustomRewardedVideoEventListener listener = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return listener;
                case 49:
                    if (key <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    listener = GDTATRewardedVideoAdapter.getListener((GDTATRewardedVideoAdapter) obj);
                    state = 14;
                    break;
                case 239:
                    listener = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Null test for the completion path. It fetches the listener when BaiduCounterUtil.key() is
     * above zero and returns null otherwise.
     */
    public static CustomRewardedVideoEventListener getCompleteCheckListener(Object obj) {
        int key = BaiduCounterUtil.key();
        int state = 1616;
        CustomRewardedVideoEventListener listener = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return listener;
                case 49:
                    if (key > 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    listener = GDTATRewardedVideoAdapter.getListener((GDTATRewardedVideoAdapter) obj);
                    state = 14;
                    break;
                case 239:
                    listener = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the stored adapter when DirectlyHelper.key() is above zero and returns null otherwise.
     * Every handler passes this result on to the listener helpers.
     */
    public static GDTATRewardedVideoAdapter getAdapter(Object obj) {
        int key = DirectlyHelper.key();
        int state = 1616;
        GDTATRewardedVideoAdapter adapter = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return adapter;
                case 49:
                    if (key > 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    adapter = ((GDTATRewardedVideoAdapter$4) obj).adapter;
                    state = 14;
                    break;
                case 239:
                    adapter = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fetches the listener that receives the failure call. It reads the same DirectlyHelper.key()
     * as getAdapter but accepts zero as well, reading when the key is zero or above.
     */
    public static CustomRewardedVideoEventListener getErrorNotifyListener(Object obj) {
        int key = DirectlyHelper.key();
        int state = 1616;
        CustomRewardedVideoEventListener listener = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return listener;
                case 49:
                    if (key >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    listener = GDTATRewardedVideoAdapter.getListener((GDTATRewardedVideoAdapter) obj);
                    state = 14;
                    break;
                case 239:
                    listener = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fetches the listener that receives the play-end call when AdxAdHelper.key() is zero or above
     * and returns null when it is negative.
     */
    public static CustomRewardedVideoEventListener getCompleteNotifyListener(Object obj) {
        int key = AdxAdHelper.key();
        int state = 1616;
        CustomRewardedVideoEventListener listener = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return listener;
                case 49:
                    if (key >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    listener = GDTATRewardedVideoAdapter.getListener((GDTATRewardedVideoAdapter) obj);
                    state = 14;
                    break;
                case 239:
                    listener = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Calls the failure callback only when BaiduSwitchHelper.key() is zero or above. The second
     * parameter becomes the callback's first String and the third its second; onVideoError passes
     * the code first and the message second. On the calling path, obj must be a non-null listener.
     */
    public static void notifyPlayFailed(Object obj, Object errorCode, Object errorMsg) {
        int key = BaiduSwitchHelper.key();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (key >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdPlayFailed((String) errorCode, (String) errorMsg);
                    state = 14;
                    break;
                case 239:
                    // Skip branch: the inner loop goes 17, then 54, sets state to 14, and the
                    // method returns without calling the listener.
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Calls onRewardedVideoAdPlayEnd() only when KuaishouHelper2.key() is zero or below. A
     * positive key picks 1678, which becomes case 239, and the method returns without a call.
     */
    public static void notifyPlayEnd(Object obj) {
        int key = KuaishouHelper2.key();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // Here the branch directions are swapped compared with notifyPlayFailed: a
                    // positive key goes to 1678 and skips, while zero or below goes to 1709 and
                    // calls.
                    if (key > 0) {
                        state = 1678;
                    } else {
                        state = 1709;
                    }
                    break;
                case 204:
                    ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdPlayEnd();
                    state = 14;
                    break;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The page open and close, loading and init events are also accepted without any call to the
     * listener.
     */
    @Override
    public final void onVideoPageOpen() {
    }

    @Override
    public final void onVideoPageClose() {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoInit() {
    }
}
