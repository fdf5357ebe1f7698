/*
 * Forwards Kuaishou rewarded-video interaction callbacks to the event listener held by the owning
 * KSATRewardedVideoAdapter. Each callback reads the adapter through getAdapter, fetches the
 * listener with a static getter, and if that is non-null passes a second fetch of the listener to
 * a static notify helper that invokes one listener method. Every static helper first reads a
 * guardValue() from another helper class and does its real work only when that value passes a sign
 * test; otherwise it yields null, false or 0, or does nothing. Dispatch runs through a state
 * switch where seed XOR 0x661 picks the case: 1616 gives 49 (test), 1709 gives 204 (act), 1678
 * gives 239 (exit). The adapter's dismissed flag is the only shared state and makes the close
 * report one-shot.
 */
package com.anythink.network.ks;

import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.kwad.sdk.api.KsRewardVideoAd;

final class KSATRewardedVideoAdapter$2
        implements KsRewardVideoAd.RewardAdInteractionListener {
    /**
     * Table handed to DirectlyHelper.decode to build the play-error message in onVideoPlayError;
     * read only through getEncoded.
     */
    private static final short[] encoded = {2701, 2731, 2733, 2725, 2722, 2796, 2701, 2696, 2784, 2796, 2703, 2733, 2720, 2720, 2734, 2733, 2735, 2727, 2796, 2714, 2725, 2728, 2729, 2723, 2697, 2750, 2750, 2723, 2750};

    /**
     * Owning adapter whose event listener and dismissed flag every callback reaches through
     * getAdapter.
     */
    final KSATRewardedVideoAdapter adapter;

    /**
     * The adapter is stored once here and read back by getAdapter for every callback.
     */
    KSATRewardedVideoAdapter$2(KSATRewardedVideoAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * A click is forwarded as onRewardedVideoAdAgainPlayClicked, and only when
     * getAdClickedListener returns a non-null listener.
     */
    @Override  // com.kwad.sdk.api.KsRewardVideoAd$RewardAdInteractionListener
    public final void onAdClicked() {
        // The listener is fetched once up front; it is used only for the null test, and the notify
        // call fetches it again.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = KSATRewardedVideoAdapter$2.getAdClickedListener(KSATRewardedVideoAdapter$2.getAdapter(this));
        // 1616 ^ 0x661 = 49, so the first pass always lands on the null test.
        int seed = 1616;
        while (true) {
            switch (seed ^ 0x661) {
                // Non-null sets seed 1709, and 1709 ^ 0x661 = 204 selects the notify step; null
                // returns at once, so no listener means no event.
                case 49: {
                    if(customRewardedVideoEventListener != null) {
                        seed = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    // Both getters call KSATRewardedVideoAdapter.getEventListener, so the same
                    // listener is reached when both guard tests pass.
                    KSATRewardedVideoAdapter$2.notifyAgainPlayClicked(KSATRewardedVideoAdapter$2.getAgainPlayClickedListener(KSATRewardedVideoAdapter$2.getAdapter(this)));
                    return;
                }
                case 239: {
                    return;
                }
                // Reached only for a seed that maps to no case; the seed stays unchanged, so any
                // new seed value must map to a listed case.
                default: {
                    continue;
                }
            }
        }
    }

    /**
     * Extra-reward callbacks are not forwarded and the amount is ignored.
     */
    @Override  // com.kwad.sdk.api.KsRewardVideoAd$RewardAdInteractionListener
    public final void onExtraRewardVerify(int amount) {
    }

    /**
     * Reports the close to the listener at most once per adapter, guarded by the adapter's
     * dismissed flag.
     */
    @Override  // com.kwad.sdk.api.KsRewardVideoAd$RewardAdInteractionListener
    public final void onPageDismiss() {
        // Same start as the other callbacks: 1616 maps to case 49, the already-dismissed test.
        int seed = 1616;
        while (true) {
            switch (seed ^ 0x661) {
                case 49: {
                    // isPageDismissed returns false when its guard test fails, so in that case the
                    // close path runs even if the flag is set.
                    if(!KSATRewardedVideoAdapter$2.isPageDismissed(KSATRewardedVideoAdapter$2.getAdapter(this))) {
                        seed = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    // Report the close only once
                    KSATRewardedVideoAdapter$2.getAdapter(this).dismissed = true;
                    // The flag is set before the listener lookup, so a close with no listener
                    // still counts as reported and a later call returns at case 49.
                    if(KSATRewardedVideoAdapter$2.getPageDismissListener(KSATRewardedVideoAdapter$2.getAdapter(this)) != null) {
                        seed = 1941;
                        continue;
                    }
                    // 1974 ^ 0x661 = 471, the plain return; 1941 above gives 500, the notify case.
                    seed = 1974;
                    continue;
                }
                case 471: {
                    return;
                }
                case 500: {
                    // A fresh listener fetch via getAdClosedListener; notifyAdClosed then calls
                    // onRewardedVideoAdClosed when its own guard passes.
                    KSATRewardedVideoAdapter$2.notifyAdClosed(KSATRewardedVideoAdapter$2.getAdClosedListener(KSATRewardedVideoAdapter$2.getAdapter(this)));
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }

    /**
     * Per-step reward task callbacks are not forwarded; both arguments are ignored.
     */
    @Override  // com.kwad.sdk.api.KsRewardVideoAd$RewardAdInteractionListener
    public final void onRewardStepVerify(int taskType, int currentTaskStatus) {
    }

    /**
     * Reward verification is forwarded as onAgainReward, provided getRewardListener yields a
     * listener.
     */
    @Override  // com.kwad.sdk.api.KsRewardVideoAd$RewardAdInteractionListener
    public final void onRewardVerify() {
        // getRewardListener returns the listener only when AdLoadFailHelper.guardValue() is zero
        // or more.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = KSATRewardedVideoAdapter$2.getRewardListener(KSATRewardedVideoAdapter$2.getAdapter(this));
        int seed = 1616;
        while (true) {
            switch (seed ^ 0x661) {
                case 49: {
                    if(customRewardedVideoEventListener != null) {
                        seed = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    // The listener comes from getAgainRewardListener, which needs
                    // DirectlyHelper.guardValue() above zero, and notifyAgainReward then needs
                    // AdLoadFailHelper.guardValue() of zero or more.
                    KSATRewardedVideoAdapter$2.notifyAgainReward(KSATRewardedVideoAdapter$2.getAgainRewardListener(KSATRewardedVideoAdapter$2.getAdapter(this)));
                    return;
                }
                case 239: {
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }

    /**
     * Playback end is forwarded as onRewardedVideoAdAgainPlayEnd through the same test-then-notify
     * sequence.
     */
    @Override  // com.kwad.sdk.api.KsRewardVideoAd$RewardAdInteractionListener
    public final void onVideoPlayEnd() {
        // getPlayEndListener yields the listener only when SigmobUtil.guardValue() is zero or
        // less.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = KSATRewardedVideoAdapter$2.getPlayEndListener(KSATRewardedVideoAdapter$2.getAdapter(this));
        int seed = 1616;
        while (true) {
            switch (seed ^ 0x661) {
                case 49: {
                    if(customRewardedVideoEventListener != null) {
                        seed = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    // getAgainPlayEndListener needs KuaishouHelper2.guardValue() below zero, and
                    // notifyAgainPlayEnd needs AdxUtil.guardValue() of zero or less.
                    KSATRewardedVideoAdapter$2.notifyAgainPlayEnd(KSATRewardedVideoAdapter$2.getAgainPlayEndListener(KSATRewardedVideoAdapter$2.getAdapter(this)));
                    return;
                }
                case 239: {
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }

    /**
     * A playback error is forwarded as onRewardedVideoAdAgainPlayFailed; only what feeds the error
     * code and extra is unused.
     */
    @Override  // com.kwad.sdk.api.KsRewardVideoAd$RewardAdInteractionListener
    public final void onVideoPlayError(int what, int extra) {
        // getPlayErrorListener yields the listener only when CsjHelper.guardValue() is zero or
        // more.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = KSATRewardedVideoAdapter$2.getPlayErrorListener(KSATRewardedVideoAdapter$2.getAdapter(this));
        int seed = 1616;
        while (true) {
            switch (seed ^ 0x661) {
                case 49: {
                    if(customRewardedVideoEventListener != null) {
                        seed = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    // The code is what passed through CsjUtil.intToString, and the message comes
                    // from DirectlyHelper.decode over the table that getEncoded returns;
                    // getEncoded yields null when TapHelper.guardValue() is not negative.
                    KSATRewardedVideoAdapter$2.notifyAgainPlayFailed(KSATRewardedVideoAdapter$2.getAgainPlayFailedListener(KSATRewardedVideoAdapter$2.getAdapter(this)), CsjUtil.intToString(what), DirectlyHelper.decode(getEncoded(), 0, 29, 2764));
                    return;
                }
                case 239: {
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }

    /**
     * Playback start is forwarded as onRewardedVideoAdAgainPlayStart, gated by
     * getPlayStartListener.
     */
    @Override  // com.kwad.sdk.api.KsRewardVideoAd$RewardAdInteractionListener
    public final void onVideoPlayStart() {
        // getPlayStartListener yields the listener only when BiddingUtils.guardValue() is zero or
        // less.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = KSATRewardedVideoAdapter$2.getPlayStartListener(KSATRewardedVideoAdapter$2.getAdapter(this));
        int seed = 1616;
        while (true) {
            switch (seed ^ 0x661) {
                case 49: {
                    if(customRewardedVideoEventListener != null) {
                        seed = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    // getAgainPlayStartListener needs BaiduImpressionUtil.guardValue() below zero,
                    // and notifyAgainPlayStart needs KsHelper.guardValue() of zero or less.
                    KSATRewardedVideoAdapter$2.notifyAgainPlayStart(KSATRewardedVideoAdapter$2.getAgainPlayStartListener(KSATRewardedVideoAdapter$2.getAdapter(this)));
                    return;
                }
                case 239: {
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }

    /**
     * Nothing is sent to the listener on skip; duration is ignored.
     */
    @Override  // com.kwad.sdk.api.KsRewardVideoAd$RewardAdInteractionListener
    public final void onVideoSkipToEnd(long duration) {
        // The return value is discarded, so the only effect is the adapter accessor call, made
        // only when AdxHelper.guardValue() is zero or less.
        KSATRewardedVideoAdapter$2.getSkipToEndValue(KSATRewardedVideoAdapter$2.getAdapter(this));
    }

    /**
     * Returns the adapter's event listener when CsjHelper.guardValue() is zero or more, otherwise
     * null; onAdClicked uses the result only as a null test.
     */
    public static CustomRewardedVideoEventListener getAdClickedListener(Object adapter) {
        // The guard is read once, before the loop, so one call makes exactly one decision.
        int guard = CsjHelper.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    // For example, a guard of 3 sets state 1709 (case 204, fetch), while -1 sets
                    // 1678 (case 239, return null).
                    if(guard >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    // The argument is cast to KSATRewardedVideoAdapter, so any other object type
                    // throws ClassCastException here.
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            // Cases 204 and 239 break out of the switch and reach this return; case 49 continues
            // back to the switch first.
            return ret;
        }
    }

    /**
     * Calls onRewardedVideoAdClosed on the given listener when BaiduImpressionUtil.guardValue() is
     * zero or less; otherwise does nothing.
     */
    public static void notifyAdClosed(Object listener) {
        int guard = BaiduImpressionUtil.guardValue();
        int state = 1616;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    // Unlike the getters, a failed test here skips the call silently; the caller
                    // gets no sign of it.
                    if(guard <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return;
        }
    }

    /**
     * Calls onRewardedVideoAdAgainPlayEnd when AdxUtil.guardValue() is zero or less; otherwise
     * returns without a call.
     */
    public static void notifyAgainPlayEnd(Object listener) {
        int guard = AdxUtil.guardValue();
        int state = 1616;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdAgainPlayEnd();
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return;
        }
    }

    /**
     * Calls onAgainReward when AdLoadFailHelper.guardValue() is zero or more; this is the same
     * guard getRewardListener tests.
     */
    public static void notifyAgainReward(Object listener) {
        int guard = AdLoadFailHelper.guardValue();
        int state = 1616;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ((CustomRewardedVideoEventListener) listener).onAgainReward();
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return;
        }
    }

    /**
     * Calls onRewardedVideoAdAgainPlayStart when KsHelper.guardValue() is zero or less; otherwise
     * does nothing.
     */
    public static void notifyAgainPlayStart(Object listener) {
        int guard = KsHelper.guardValue();
        int state = 1616;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdAgainPlayStart();
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return;
        }
    }

    /**
     * Calls onRewardedVideoAdAgainPlayFailed with both extra arguments cast to String, but only
     * when AdxHelper.guardValue() is below zero; a zero guard skips the call.
     */
    public static void notifyAgainPlayFailed(Object listener, Object errorCode, Object errorMessage) {
        int guard = AdxHelper.guardValue();
        int state = 1616;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdAgainPlayFailed(((String) errorCode), ((String) errorMessage));
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return;
        }
    }

    /**
     * Calls onRewardedVideoAdAgainPlayClicked when FormatValidator.guardValue() is strictly
     * negative; zero or above does nothing.
     */
    public static void notifyAgainPlayClicked(Object listener) {
        int guard = FormatValidator.guardValue();
        int state = 1616;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdAgainPlayClicked();
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return;
        }
    }

    /**
     * Reads the adapter's dismissed flag when KuaishouHelper2.guardValue() is below zero;
     * otherwise reports false, which onPageDismiss treats as not yet closed.
     */
    public static boolean isPageDismissed(Object adapter) {
        int guard = KuaishouHelper2.guardValue();
        int state = 1616;
        boolean ret = false;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = ((KSATRewardedVideoAdapter) adapter).dismissed;
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns this listener's stored adapter when CsjUtil.guardValue() is below zero, otherwise
     * null; every callback reaches the adapter only through this method.
     */
    public static KSATRewardedVideoAdapter getAdapter(Object interactionListener) {
        int guard = CsjUtil.guardValue();
        int state = 1616;
        KSATRewardedVideoAdapter ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = ((KSATRewardedVideoAdapter$2) interactionListener).adapter;
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the event listener when AdLoadFailHelper.guardValue() is zero or more, else null;
     * onRewardVerify uses it only as a null test.
     */
    public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
        int guard = AdLoadFailHelper.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the event listener when DirectlyHelper.guardValue() is strictly positive, so a zero
     * guard yields null and notifyAgainReward receives null.
     */
    public static CustomRewardedVideoEventListener getAgainRewardListener(Object adapter) {
        int guard = DirectlyHelper.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard > 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the event listener when SigmobUtil.guardValue() is zero or less, else null; this
     * gates the play-end path.
     */
    public static CustomRewardedVideoEventListener getPlayEndListener(Object adapter) {
        int guard = SigmobUtil.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the event listener when KuaishouHelper2.guardValue() is below zero, else null; the
     * result goes straight to notifyAgainPlayEnd.
     */
    public static CustomRewardedVideoEventListener getAgainPlayEndListener(Object adapter) {
        int guard = KuaishouHelper2.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the event listener when BaiduImpressionUtil.guardValue() is below zero, else null;
     * used as the target of notifyAgainPlayStart.
     */
    public static CustomRewardedVideoEventListener getAgainPlayStartListener(Object adapter) {
        int guard = BaiduImpressionUtil.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the event listener when BiddingUtils.guardValue() is zero or less, else null; gates
     * the play-start path.
     */
    public static CustomRewardedVideoEventListener getPlayStartListener(Object adapter) {
        int guard = BiddingUtils.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the event listener when BaiduImpressionUtil.guardValue() is zero or less, else null;
     * onPageDismiss tests it only after setting the dismissed flag.
     */
    public static CustomRewardedVideoEventListener getPageDismissListener(Object adapter) {
        int guard = BaiduImpressionUtil.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the event listener when CsjHelper.guardValue() is zero or more, else null; passed to
     * notifyAdClosed as the close target.
     */
    public static CustomRewardedVideoEventListener getAdClosedListener(Object adapter) {
        int guard = CsjHelper.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the event listener when OnlineApiHelper.guardValue() is zero or more, else null; the
     * click notification is sent to this result.
     */
    public static CustomRewardedVideoEventListener getAgainPlayClickedListener(Object adapter) {
        int guard = OnlineApiHelper.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the event listener when CsjHelper.guardValue() is zero or more, else null; it
     * decides whether a play error is reported at all.
     */
    public static CustomRewardedVideoEventListener getPlayErrorListener(Object adapter) {
        int guard = CsjHelper.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the event listener when FormatValidator.guardValue() is zero or less, else null; the
     * failure notification is sent to this result.
     */
    public static CustomRewardedVideoEventListener getAgainPlayFailedListener(Object adapter) {
        int guard = FormatValidator.guardValue();
        int state = 1616;
        CustomRewardedVideoEventListener ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    ret = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the int from the adapter accessor when AdxHelper.guardValue() is zero or less, else
     * 0; onVideoSkipToEnd ignores the result.
     */
    public static int getSkipToEndValue(Object adapter) {
        int guard = AdxHelper.guardValue();
        int state = 1616;
        int ret = 0;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    // The accessor runs only on this branch, so with a positive guard the adapter
                    // is not touched at all.
                    ret = KSATRewardedVideoAdapter.access$16600((KSATRewardedVideoAdapter) adapter);
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }

    /**
     * Returns the static table when TapHelper.guardValue() is below zero, else null; the only
     * reader is the play-error message build.
     */
    public static short[] getEncoded() {
        int guard = TapHelper.guardValue();
        int state = 1616;
        short[] ret = null;
        while(true) {
            switch (state ^ 0x661) {
                case 49: {
                    if(guard < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    continue;
                }
                case 204: {
                    // The shared static array is returned itself, not a copy, so a caller that
                    // writes to it changes every later decode.
                    ret = KSATRewardedVideoAdapter$2.encoded;
                    break;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            return ret;
        }
    }
}
