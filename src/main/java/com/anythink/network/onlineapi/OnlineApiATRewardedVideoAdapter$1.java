/*
 * Forwards the events of a shown rewarded-video ad from the basead callback interface i to the
 * CustomRewardedVideoEventListener held by the enclosing OnlineApiATRewardedVideoAdapter. Each
 * callback first gets the adapter through adapterOf and asks a guard helper for the adapter's
 * listener. When that listener is non-null, the callback fetches it again through a second helper
 * and hands it to a notify helper that makes the one listener call. Every static helper works the
 * same way: it reads an int from a static getter in another class, tests its sign, and then either
 * does its single read or call or returns 0, null or nothing. A click also copies two int fields
 * of the click object into the adapter's tracking info before the click is forwarded.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

/**
 * Holds no state besides the adapter reference. Each callback looks up the adapter and its
 * listener again through the helpers instead of keeping them in fields, so every event reads the
 * key getters anew.
 */
final class OnlineApiATRewardedVideoAdapter$1 implements i {
    /**
     * The adapter whose listener and tracking info every callback uses. It is assigned once by the
     * constructor and read only through adapterOf, which hands it out only when
     * AdxAdHelper.getKeyB() is above zero and yields null otherwise.
     */
    final OnlineApiATRewardedVideoAdapter adapter;

    /**
     * Only stores the adapter; nothing else is prepared, so the instance can take callbacks as
     * soon as it is built.
     */
    OnlineApiATRewardedVideoAdapter$1(OnlineApiATRewardedVideoAdapter onlineApiATRewardedVideoAdapter) {
        this.adapter = onlineApiATRewardedVideoAdapter;
    }

    /**
     * Reports a failed show as a play failure, passing the code from e.a() and the message from
     * e.b(). When errorCodeOf or errorMessageOf fails its own key test, the listener gets null in
     * that position instead.
     */
    @Override // com.anythink.basead.e.i
    public final void onShowFailed(e eVar) {
        // The null test and the forwarded listener come from two separate lookups with different
        // key tests: showFailedGuardOf needs getKeyB() >= 0 and showFailedListenerOf needs
        // TapHelper.getKeyD() <= 0. A non-null result here therefore does not by itself make the
        // second lookup non-null.
        if (showFailedGuardOf(adapterOf(this)) != null) {
            // Arguments are evaluated left to right: first the listener lookup, then the code,
            // then the message, each reading its own key, before notifyPlayFailed reads
            // KuaishouHelper2.getKeyM() for its own test.
            notifyPlayFailed(showFailedListenerOf(adapterOf(this)), errorCodeOf(eVar), errorMessageOf(eVar));
        }
    }

    /**
     * The ad becoming visible is what the listener receives as play start; the hVar argument is
     * not read here.
     */
    @Override // com.anythink.basead.e.i
    public final void onAdShow(com.anythink.basead.e.h hVar) {
        // showGuardOf returns the listener only when FormatValidator.getKeyH() is zero or below;
        // otherwise it returns null and no start event is sent.
        if (showGuardOf(adapterOf(this)) != null) {
            // showTargetOf looks the listener up again under TapHelper.getKeyD() <= 0, and
            // notifyPlayStart calls it only when AdErrorCodes.getKeyC() is zero or below.
            notifyPlayStart(showTargetOf(adapterOf(this)));
        }
    }

    /**
     * Forwards the close of the ad to the listener's onRewardedVideoAdClosed.
     */
    @Override // com.anythink.basead.e.i
    public final void onAdClosed() {
        // closeGuardOf returns the listener when OnlineApiHelper.getKeyF() is zero or above;
        // otherwise nothing is forwarded for this close.
        if (closeGuardOf(adapterOf(this)) != null) {
            // closeTargetOf fetches the listener under getKeyF() strictly above zero, and
            // notifyClosed makes the call only when FormatValidator.getKeyH() is below zero.
            notifyClosed(closeTargetOf(adapterOf(this)));
        }
    }

    /**
     * Left empty because the start of playback is already reported from onAdShow. The listener's
     * start event therefore comes only from there.
     */
    @Override // com.anythink.basead.e.i
    public final void onVideoAdPlayStart() {
    }

    /**
     * Forwards the end of video playback to the listener's onRewardedVideoAdPlayEnd.
     */
    @Override // com.anythink.basead.e.i
    public final void onVideoAdPlayEnd() {
        // playEndGuardOf returns the listener only when GdtHelper.getKeyK() is below zero.
        if (playEndGuardOf(adapterOf(this)) != null) {
            // playEndTargetOf fetches the listener when TapHelper.getKeyD() is below zero, and
            // notifyPlayEnd calls it when KuaishouHelper.getKeyA() is above zero.
            notifyPlayEnd(playEndTargetOf(adapterOf(this)));
        }
    }

    /**
     * Forwards the reward grant to the listener's onReward.
     */
    @Override // com.anythink.basead.e.i
    public final void onRewarded() {
        // rewardedListenerOf returns the listener only when AdxHelper.getKeyE() is zero or below.
        if (rewardedListenerOf(adapterOf(this)) != null) {
            // rewardTargetOf needs AdxAdHelper.getKeyB() above zero, and notifyReward calls
            // onReward when GdtListUtil.getKeyL() is zero or above.
            notifyReward(rewardTargetOf(adapterOf(this)));
        }
    }

    /**
     * Records the two int values carried by the click object in the adapter's tracking info, then
     * forwards the click.
     */
    @Override // com.anythink.basead.e.i
    public final void onAdClick(com.anythink.basead.e.h hVar) {
        // This is null when AdxAdHelper.getKeyB() is not above zero, or when getTrackingInfo
        // itself returns null. In both cases the test below skips both writes.
        h trackingInfo = trackingInfoOf(adapterOf(this));
        if (trackingInfo != null) {
            // Field a of the click object goes to z(...) and field b goes to A(...). Each of the
            // four helpers can skip on its own key test, so one value may be written without the
            // other. For example, with DirectlyHelper.getKeyJ() at 0, z is not called, while A
            // still is when FormatValidator.getKeyH() is negative.
            setTrackingZ(trackingInfo, valueAOf(hVar));
            setTrackingA(trackingInfo, valueBOf(hVar));
        }
        // The tracking writes above do not depend on a listener being present, and they always run
        // before the click event is forwarded.
        if (clickGuardOf(adapterOf(this)) != null) {
            // clickListenerOf needs KuaishouHelper.getKeyA() >= 0, and notifyClicked calls
            // onRewardedVideoAdPlayClicked when BiddingUtils.getKeyN() is zero or below.
            notifyClicked(clickListenerOf(adapterOf(this)));
        }
    }

    /**
     * Passes the deeplink outcome flag z, unchanged, to the listener's onDeeplinkCallback.
     */
    @Override // com.anythink.basead.e.i
    public final void onDeeplinkCallback(boolean z) {
        // deeplinkGuardOf and deeplinkTargetOf both test SigmobUtil.getKeyG() < 0, each with its
        // own read of the key.
        if (deeplinkGuardOf(adapterOf(this)) != null) {
            // notifyDeeplink forwards z when BaiduImpressionHelper.getKeyO() is zero or above;
            // otherwise the flag is dropped.
            notifyDeeplink(deeplinkTargetOf(adapterOf(this)), z);
        }
    }

    // Each helper below does its work only when its key check passes; otherwise it returns the default value.
    public static int valueAOf(Object target) {
        // Returns field a of a basead.e.h when OnlineApiHelper.getKeyF() is zero or above, and 0
        // otherwise. The key is read once, before the loop starts.
        int key = OnlineApiHelper.getKeyF();
        // The start value is chosen so that the first XOR below lands on case 49: 1616 ^ 0x661 =
        // 49.
        int state = 1616;
        // Either path ends within a few passes: 49 then 204 when the test passes, or 49 then 239
        // and two inner steps when it fails.
        while (true) {
            // Each pass flips the state with the same mask, so a value v assigned in one pass is
            // handled as case v ^ 0x661 in the next.
            state ^= 0x661;
            l2: {
                int value;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // This is the key test. On success, 1709 ^ 0x661 = 204 selects the field
                        // read. On failure, the labelled block is left and the state becomes 1678.
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Reached only after the key test passed. A target that is not a
                        // basead.e.h throws ClassCastException, and a null target throws
                        // NullPointerException.
                        value = ((com.anythink.basead.e.h) target).a;
                        break;
                    case 239:
                        {
                            // Default result when the key test failed, reached through 1678 ^
                            // 0x661 = 239.
                            value = 0;
                            // The inner loop uses its own mask 0x6dd: 1740 ^ 0x6dd = 17, which
                            // assigns 1771, and 1771 ^ 0x6dd = 54 returns the 0 set above.
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            // Runs only after the key test failed; the next pass turns 1678 into 239.
            state = 1678;
        }
    }

    /**
     * Calls z(value) on the tracking info h when DirectlyHelper.getKeyJ() is strictly above zero.
     * At zero or below, nothing is written and the method just returns. Control runs through the
     * same states as valueAOf: 49, then 204 or 239.
     */
    public static void setTrackingZ(Object target, int value) {
        int key = DirectlyHelper.getKeyJ();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // The test is strictly positive, so a key of exactly 0 takes the no-write
                        // path.
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((h) target).z(value);
                        // The switch is left, then the method returns, so the write happens at
                        // most once per call.
                        break;
                    case 239:
                        {
                            // A void method has no default to set, so the inner steps 17 and 54
                            // only lead to the return.
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns field b of the click object when AdxUtil.getKeyI() is zero or below, and 0
     * otherwise. The sign test is opposite to the one in valueAOf, so for a given pair of key
     * values either, both or neither result can be a real field.
     */
    public static int valueBOf(Object target) {
        int key = AdxUtil.getKeyI();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                int value;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // At exactly 0 this test passes, while errorMessageOf, which reads the
                        // same getter, needs a value below zero.
                        if (key <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The same cast rules as in valueAOf apply: a target of another type
                        // throws ClassCastException.
                        value = ((com.anythink.basead.e.h) target).b;
                        break;
                    case 239:
                        {
                            // 0 is returned when the key was above zero, so setTrackingA then
                            // writes 0 if its own test passes.
                            value = 0;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    /**
     * Calls A(value) on the tracking info when FormatValidator.getKeyH() is below zero; at zero or
     * above, the value is dropped.
     */
    public static void setTrackingA(Object target, int value) {
        int key = FormatValidator.getKeyH();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // The same getter and test appear in errorCodeOf and notifyClosed, so all
                        // three act or skip together whenever getKeyH() returns the same sign on
                        // each read.
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((h) target).A(value);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns e.a() as the failure code when FormatValidator.getKeyH() is below zero, and null
     * otherwise. That null then reaches onRewardedVideoAdPlayFailed as the code.
     */
    public static String errorCodeOf(Object target) {
        int key = FormatValidator.getKeyH();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String s;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The value from a() is passed on unchanged, without any conversion or
                        // check here.
                        s = ((e) target).a();
                        break;
                    case 239:
                        {
                            // null, not an empty string, is the fallback, so the listener can tell
                            // a skipped read by testing for null.
                            s = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return s;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return s;
            }
            state = 1678;
        }
    }

    /**
     * Returns e.b() as the failure message when AdxUtil.getKeyI() is below zero, and null
     * otherwise. With the key at exactly 0 it returns null, even though valueBOf, which reads the
     * same getter, would then return a real field.
     */
    public static String errorMessageOf(Object target) {
        int key = AdxUtil.getKeyI();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String s;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The cast requires a basead.c.e; onShowFailed always passes the error
                        // object it received.
                        s = ((e) target).b();
                        break;
                    case 239:
                        {
                            s = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return s;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return s;
            }
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdClosed on the given listener when FormatValidator.getKeyH() is below
     * zero; otherwise the close is not reported.
     */
    public static void notifyClosed(Object target) {
        int key = FormatValidator.getKeyH();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomRewardedVideoEventListener) target).onRewardedVideoAdClosed();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdPlayStart when AdErrorCodes.getKeyC() is zero or below. In this
     * class, onAdShow is its only caller, so play start follows the show callback.
     */
    public static void notifyPlayStart(Object target) {
        int key = AdErrorCodes.getKeyC();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Zero counts as passing here, since the test is <= rather than <.
                        if (key <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayStart();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdPlayFailed(code, message) when KuaishouHelper2.getKeyM() is below
     * zero. code and message arrive as Object and are cast to String: null passes the cast, and
     * any other type throws ClassCastException.
     */
    public static void notifyPlayFailed(Object target, Object code, Object message) {
        int key = KuaishouHelper2.getKeyM();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayFailed((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdPlayEnd when KuaishouHelper.getKeyA() is strictly above zero. A key
     * of 0 skips the call, although clickListenerOf accepts 0 from the same getter.
     */
    public static void notifyPlayEnd(Object target) {
        int key = KuaishouHelper.getKeyA();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayEnd();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdPlayClicked when BiddingUtils.getKeyN() is zero or below; this is the
     * only helper that reads that getter.
     */
    public static void notifyClicked(Object target) {
        int key = BiddingUtils.getKeyN();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayClicked();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Calls onDeeplinkCallback(flag) when BaiduImpressionHelper.getKeyO() is zero or above. The
     * flag is forwarded as received, with true and false handled alike.
     */
    public static void notifyDeeplink(Object target, boolean flag) {
        int key = BaiduImpressionHelper.getKeyO();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomRewardedVideoEventListener) target).onDeeplinkCallback(flag);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Calls onReward when GdtListUtil.getKeyL() is zero or above. In this class, onRewarded is its
     * only caller.
     */
    public static void notifyReward(Object target) {
        int key = GdtListUtil.getKeyL();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomRewardedVideoEventListener) target).onReward();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's getTrackingInfo() when AdxAdHelper.getKeyB() is above zero, and null
     * otherwise. onAdClick treats this null and a null from getTrackingInfo in the same way.
     */
    public static h trackingInfoOf(Object target) {
        int key = AdxAdHelper.getKeyB();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                h trackingInfo;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // target must be the adapter itself; onAdClick passes the result of
                        // adapterOf, which is null when that call's key test failed.
                        trackingInfo = ((OnlineApiATRewardedVideoAdapter) target).getTrackingInfo();
                        break;
                    case 239:
                        {
                            trackingInfo = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return trackingInfo;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return trackingInfo;
            }
            state = 1678;
        }
    }

    /**
     * Returns OnlineApiATRewardedVideoAdapter.getListener(adapter) when TapHelper.getKeyD() is
     * zero or below, and null otherwise. It supplies the listener that receives the play failure.
     */
    public static CustomRewardedVideoEventListener showFailedListenerOf(Object target) {
        int key = TapHelper.getKeyD();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Recipient lookup for the close event: it returns the listener when OnlineApiHelper.getKeyF()
     * is strictly above zero, and null at zero or below.
     */
    public static CustomRewardedVideoEventListener closeTargetOf(Object target) {
        int key = OnlineApiHelper.getKeyF();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Recipient lookup for the reward, gated on AdxAdHelper.getKeyB() > 0. adapterOf uses the same
     * test, so both succeed or fail together whenever the getter returns the same sign on each
     * read.
     */
    public static CustomRewardedVideoEventListener rewardTargetOf(Object target) {
        int key = AdxAdHelper.getKeyB();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Source for the null check in onAdShow: it returns the listener when
     * FormatValidator.getKeyH() is zero or below, and null otherwise.
     */
    public static CustomRewardedVideoEventListener showGuardOf(Object target) {
        int key = FormatValidator.getKeyH();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Source for the null check in onAdClosed: it returns the listener when
     * OnlineApiHelper.getKeyF() is zero or above, and null otherwise.
     */
    public static CustomRewardedVideoEventListener closeGuardOf(Object target) {
        int key = OnlineApiHelper.getKeyF();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Source for the null check in onShowFailed: it returns the listener when
     * AdxAdHelper.getKeyB() is zero or above, and null when it is below zero.
     */
    public static CustomRewardedVideoEventListener showFailedGuardOf(Object target) {
        int key = AdxAdHelper.getKeyB();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Source for the null check in onDeeplinkCallback: it returns the listener when
     * SigmobUtil.getKeyG() is below zero.
     */
    public static CustomRewardedVideoEventListener deeplinkGuardOf(Object target) {
        int key = SigmobUtil.getKeyG();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Has the same body and key test as deeplinkGuardOf. onDeeplinkCallback uses one for the null
     * check and this one to pick the recipient, so the listener is fetched twice.
     */
    public static CustomRewardedVideoEventListener deeplinkTargetOf(Object target) {
        int key = SigmobUtil.getKeyG();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Recipient lookup for play end, under TapHelper.getKeyD() < 0. This test is strictly below
     * zero, while showFailedListenerOf and showTargetOf accept zero from the same getter.
     */
    public static CustomRewardedVideoEventListener playEndTargetOf(Object target) {
        int key = TapHelper.getKeyD();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Source for the null check in onVideoAdPlayEnd: it returns the listener when
     * GdtHelper.getKeyK() is below zero, and null otherwise.
     */
    public static CustomRewardedVideoEventListener playEndGuardOf(Object target) {
        int key = GdtHelper.getKeyK();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter stored in an OnlineApiATRewardedVideoAdapter$1 when
     * AdxAdHelper.getKeyB() is above zero, and null otherwise. Every callback calls it once per
     * lookup, so a single event reads this key several times.
     */
    public static OnlineApiATRewardedVideoAdapter adapterOf(Object target) {
        int key = AdxAdHelper.getKeyB();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                OnlineApiATRewardedVideoAdapter adapter;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The target must be an instance of this class; every callback here passes
                        // this.
                        adapter = ((OnlineApiATRewardedVideoAdapter$1) target).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adapter;
            }
            state = 1678;
        }
    }

    /**
     * Recipient lookup for clicks: it returns the listener when KuaishouHelper.getKeyA() is zero
     * or above.
     */
    public static CustomRewardedVideoEventListener clickListenerOf(Object target) {
        int key = KuaishouHelper.getKeyA();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Source for the null check in onAdClick, under AdxAdHelper.getKeyB() > 0, the same test
     * trackingInfoOf applies.
     */
    public static CustomRewardedVideoEventListener clickGuardOf(Object target) {
        int key = AdxAdHelper.getKeyB();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Recipient lookup for play start, with the same getter and test as showFailedListenerOf:
     * TapHelper.getKeyD() <= 0.
     */
    public static CustomRewardedVideoEventListener showTargetOf(Object target) {
        int key = TapHelper.getKeyD();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Source for the null check in onRewarded: it returns the listener when AdxHelper.getKeyE() is
     * zero or below. It is the only helper that reads that getter.
     */
    public static CustomRewardedVideoEventListener rewardedListenerOf(Object target) {
        int key = AdxHelper.getKeyE();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getListener((OnlineApiATRewardedVideoAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }
}
