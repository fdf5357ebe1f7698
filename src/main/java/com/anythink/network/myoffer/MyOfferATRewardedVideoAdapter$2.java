/*
 * Forwards show-time events from an ad-display callback to the rewarded-video listener of the
 * adapter passed to the constructor, and on a click also writes two values from the clicked item
 * into the adapter's tracking object. Each override gets the adapter through getAdapter(this) and
 * reads the listener once to test it for null. It then reads the listener again through a second
 * accessor and hands that result to a static helper that makes the listener call. Every static
 * helper runs the same XOR-driven switch, reading one guard integer and making its call only when
 * that integer passes its own comparison. onVideoAdPlayStart and onDeeplinkCallback do nothing,
 * and the only state is the final adapter field.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.c.e;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;
import com.anythink.network.adx.AdxFlowCheck;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.csj.CsjFlowGuard;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.gdt.GdtGuardSource;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.kuaishou.KuaishouGuard;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.MintegralGuard;
import com.anythink.network.tap.TapGuard;
import com.anythink.network.toutiao.ToutiaoGuard;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

/**
 * Instances are created with the adapter and keep nothing else; every override reaches the adapter
 * through getAdapter(this) rather than reading the field directly, so the adapter lookup is
 * guarded like every other step.
 */
final class MyOfferATRewardedVideoAdapter$2 implements i {
    /**
     * Adapter whose listener and tracking info receive the forwarded events; assigned once in the
     * constructor and read only inside getAdapter.
     */
    final MyOfferATRewardedVideoAdapter adapter;

    /**
     * The adapter is stored as given; nothing here checks it for null, and the overrides only meet
     * it later through getAdapter.
     */
    MyOfferATRewardedVideoAdapter$2(MyOfferATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    // Each static accessor below performs its call only when its guard value passes; otherwise it yields the default value.
    public static void invokeZ(Object target, int value) {
        // Calls z(value) on target cast to h only when the guard is zero or below, and otherwise
        // does nothing. onAdClick passes the tracking object and field a of the clicked item, so a
        // guard above zero leaves that value unrecorded.
        int guard = MintegralGuard.mintegralFlag();
        int state = 1616;
        while (true) {
            // The first pass computes 1616 ^ 0x661 = 49, so case 49 always runs first; every later
            // state is written so that one more XOR with 0x661 lands on the wanted case.
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard <= 0) {
                        // A passing guard stores 1709, and the next pass computes 1709 ^ 0x661 =
                        // 204, the case that makes the call.
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((h) target).z(value);
                    return;
                case 239:
                    for (int inner = 1740; ; ) {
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
                default:
                    continue;
            }
        }
    }

    public static void invokeA(Object target, int value) {
        // Calls A(value) on target cast to h, but here the guard must be strictly above zero. With
        // a guard of 0 this helper skips while invokeZ runs, so onAdClick can record field a
        // without field b.
        int guard = AdxFlowCheck.flowValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((h) target).A(value);
                    return;
                case 239:
                    for (int inner = 1740; ; ) {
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
                default:
                    continue;
            }
        }
    }

    /**
     * Returns field a of the target cast to the basead.e h type when the guard is zero or more; a
     * negative guard yields 0, which onAdClick then passes on to invokeZ as if it were a real
     * value.
     */
    public static int fieldA(Object target) {
        int guard = CsjHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return 0;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return 0;
                case 204:
                    return ((com.anythink.basead.e.h) target).a;
                case 239:
                    // Nested loop of the same pattern: 1740 ^ 0x6dd = 17, which stores 1771, and
                    // the next pass gives 1771 ^ 0x6dd = 54, which returns the default 0.
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return 0;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Same shape as fieldA but reads field b. Its value feeds invokeA in onAdClick; with a
     * negative guard the result is 0 rather than the field's value.
     */
    public static int fieldB(Object target) {
        int guard = KuaishouHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return 0;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return 0;
                case 204:
                    return ((com.anythink.basead.e.h) target).b;
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return 0;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the adapter's getTrackingInfo() result when the guard is above zero, otherwise null.
     * onAdClick skips both tracking writes when this gives null, whether from the guard or from
     * the adapter itself.
     */
    public static h adapterTrackingInfo(Object target) {
        int guard = KuaishouHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return ((MyOfferATRewardedVideoAdapter) target).getTrackingInfo();
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read used only for onAdShow's null test; it returns getListener(adapter) when the
     * guard is zero or more and null otherwise, which ends onAdShow silently.
     */
    public static CustomRewardedVideoEventListener adapterListenerA(Object target) {
        int guard = ToutiaoGuard.toutiaoFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read used for onAdClick's null test. It needs a guard strictly above zero, so a
     * zero guard makes the click look listener-less even when the adapter holds a listener.
     */
    public static CustomRewardedVideoEventListener adapterListenerB(Object target) {
        int guard = GdtGuardValues.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read that onShowFailed forwards the failure to. It passes only on a negative guard,
     * the reverse of the zero-or-more test that onShowFailed's own null check uses through
     * adapterListenerI.
     */
    public static CustomRewardedVideoEventListener adapterListenerC(Object target) {
        int guard = AdxGuardValues.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read that onRewarded hands to invokeOnReward; it passes when the guard is zero or
     * below.
     */
    public static CustomRewardedVideoEventListener adapterListenerD(Object target) {
        int guard = CsjFlowGuard.flowValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read that onAdClick hands to invokePlayClicked after adapterListenerB has found a
     * listener; it passes when the guard is zero or more.
     */
    public static CustomRewardedVideoEventListener adapterListenerE(Object target) {
        int guard = DirectlyGuardValues.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read that onVideoAdPlayEnd hands to invokeOnPlayEnd; it passes only when the guard
     * is below zero.
     */
    public static CustomRewardedVideoEventListener adapterListenerF(Object target) {
        int guard = TapGuard.tapFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read used for onAdClosed's null test; it passes only when the guard is strictly
     * above zero.
     */
    public static CustomRewardedVideoEventListener adapterListenerG(Object target) {
        int guard = BaiduGuardValues.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read used for onVideoAdPlayEnd's null test; it passes when the guard is zero or
     * below.
     */
    public static CustomRewardedVideoEventListener adapterListenerH(Object target) {
        int guard = MintegralGuard.mintegralFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read used for onShowFailed's null test; it passes when the guard is zero or more.
     */
    public static CustomRewardedVideoEventListener adapterListenerI(Object target) {
        int guard = AdxFlowCheck.flowValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read that onAdShow hands to invokeOnPlayStart once adapterListenerA has returned
     * non-null; it passes when the guard is zero or more.
     */
    public static CustomRewardedVideoEventListener adapterListenerJ(Object target) {
        int guard = KuaishouHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read that onAdClosed hands to invokeOnClosed; like adapterListenerG it needs a
     * guard strictly above zero.
     */
    public static CustomRewardedVideoEventListener adapterListenerK(Object target) {
        int guard = GdtGuardValues.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Listener read used for onRewarded's null test; it passes when the guard is zero or below.
     */
    public static CustomRewardedVideoEventListener adapterListenerL(Object target) {
        int guard = TapGuard.tapFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return MyOfferATRewardedVideoAdapter.getListener((MyOfferATRewardedVideoAdapter) target);
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Every override starts here: it casts target to this callback type and returns its adapter
     * field when the guard is zero or more, otherwise null. That null then reaches the listener
     * and tracking accessors in place of an adapter.
     */
    public static MyOfferATRewardedVideoAdapter getAdapter(Object target) {
        int guard = BaiduGuardValues.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return ((MyOfferATRewardedVideoAdapter$2) target).adapter;
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Calls onRewardedVideoAdPlayClicked on target cast to the listener type when the guard is
     * zero or below; used by onAdClick as its last step.
     */
    public static void invokePlayClicked(Object target) {
        int guard = MintegralGuard.mintegralFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayClicked();
                    return;
                case 239:
                    for (int inner = 1740; ; ) {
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
                default:
                    continue;
            }
        }
    }

    /**
     * Calls onRewardedVideoAdClosed on the listener only when the guard is below zero; onAdClosed
     * is its only caller.
     */
    public static void invokeOnClosed(Object target) {
        int guard = KuaishouGuard.kuaishouFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((CustomRewardedVideoEventListener) target).onRewardedVideoAdClosed();
                    return;
                case 239:
                    for (int inner = 1740; ; ) {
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
                default:
                    continue;
            }
        }
    }

    /**
     * Calls onReward on the listener only when the guard is below zero; onRewarded is its only
     * caller.
     */
    public static void invokeOnReward(Object target) {
        int guard = TapGuard.tapFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((CustomRewardedVideoEventListener) target).onReward();
                    return;
                case 239:
                    for (int inner = 1740; ; ) {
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
                default:
                    continue;
            }
        }
    }

    /**
     * Calls onRewardedVideoAdPlayStart on the listener only when the guard is strictly above zero.
     * onAdShow reports the show through this call, so the listener's play-start event comes from
     * the show event and not from onVideoAdPlayStart.
     */
    public static void invokeOnPlayStart(Object target) {
        int guard = AdxFlowCheck.flowValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayStart();
                    return;
                case 239:
                    for (int inner = 1740; ; ) {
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
                default:
                    continue;
            }
        }
    }

    /**
     * Calls onRewardedVideoAdPlayEnd on the listener when the guard is zero or below;
     * onVideoAdPlayEnd is its only caller.
     */
    public static void invokeOnPlayEnd(Object target) {
        int guard = KuaishouGuard.kuaishouFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayEnd();
                    return;
                case 239:
                    for (int inner = 1740; ; ) {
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
                default:
                    continue;
            }
        }
    }

    /**
     * Casts code and message to String and passes them to onRewardedVideoAdPlayFailed when the
     * guard is zero or more. The casts run only in case 204, so non-String arguments fail only on
     * that path; null arguments pass the casts unchanged.
     */
    public static void invokeOnPlayFailed(Object target, Object code, Object message) {
        int guard = DirectlyGuardValues.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayFailed((String) code, (String) message);
                    return;
                case 239:
                    for (int inner = 1740; ; ) {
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
                default:
                    continue;
            }
        }
    }

    /**
     * Returns a() of the error object when the guard is zero or below, else null. onShowFailed
     * uses the result as the code argument of the play-failed call.
     */
    public static String errorCode(Object target) {
        int guard = GdtGuardSource.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return ((e) target).a();
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Returns b() of the error object when the guard is zero or below, else null. onShowFailed
     * uses the result as the message argument, next to errorCode.
     */
    public static String errorMessage(Object target) {
        int guard = TapGuard.tapFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return ((e) target).b();
                case 239:
                    int inner = 1740;
                    while (true) {
                        inner ^= 0x6dd;
                        switch (inner) {
                            case 17:
                                inner = 1771;
                                continue;
                            case 54:
                                return null;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * The info argument is never read here. Only the adapter's listener is involved: a non-null
     * result from adapterListenerA leads to a play-start report on the listener from
     * adapterListenerJ.
     */
    @Override
    public final void onAdShow(com.anythink.basead.e.h info) {
        // The listener is read once here only for the null test; the listener actually notified is
        // read again in case 204 through a different accessor.
        CustomRewardedVideoEventListener listener = adapterListenerA(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // A null listener returns without notifying anything; a non-null one stores
                    // 1709, which the next XOR turns into 204.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    // Both accessor calls and the play-start helper run in this single expression,
                    // so a guard that fails in any of them drops the event without an error.
                    invokeOnPlayStart(adapterListenerJ(getAdapter(this)));
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Records click data on the tracking object when there is one, and then, in every case, goes
     * on to the listener notification. The two parts are linked by fallthrough and by state values
     * chosen to reach case 239.
     */
    @Override
    public final void onAdClick(com.anythink.basead.e.h info) {
        // Tracking info is fetched before the loop, so both tracking writes in case 204 use the
        // same object even though the listener is looked up again later.
        h trackingInfo = adapterTrackingInfo(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Non-null tracking info goes to case 204; null takes the break at the next
                    // step, and the state assignment after the switch sends it to case 239.
                    if (trackingInfo != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Field a of the clicked item goes to z and field b to A on the tracking
                    // object, in that order. Either write can be skipped on its own by its
                    // helper's guard, or given 0 when fieldA or fieldB fail theirs.
                    invokeZ(trackingInfo, fieldA(info));
                    invokeA(trackingInfo, fieldB(info));
                // Case 204 has no break, so after the tracking writes control falls into this
                // block; the null path arrives here through state 1678, since 1678 ^ 0x661 = 239.
                case 239:
                    {
                        // The listener is looked up only after the tracking writes, so a null
                        // listener still lets the click be recorded on the tracking object.
                        CustomRewardedVideoEventListener listener = adapterListenerB(getAdapter(this));
                        int inner = 1740;
                        while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                                case 17:
                                    // The inner state starts at 1740 ^ 0x6dd = 17. A listener
                                    // present stores 1833, and 1833 ^ 0x6dd = 500 runs the click
                                    // call; a null listener breaks out instead.
                                    if (listener != null) {
                                        inner = 1833;
                                        continue;
                                    }
                                    break;
                                case 54:
                                    break;
                                case 500:
                                    // The listener from adapterListenerE is notified, which may
                                    // differ from the one tested above because each accessor has
                                    // its own guard; case 500 then falls through to 471 and
                                    // returns.
                                    invokePlayClicked(adapterListenerE(getAdapter(this)));
                                case 471:
                                    return;
                                default:
                                    continue;
                            }
                            // Reached only by a break from the inner switch; 1802 ^ 0x6dd = 471 on
                            // the next pass, so a missing listener still ends the method through
                            // the return in case 471.
                            inner = 1802;
                        }
                    }
                default:
                    continue;
            }
            // Reached only when trackingInfo was null; 1678 ^ 0x661 = 239, so the tracking writes
            // are skipped but the listener notification still runs.
            state = 1678;
        }
    }

    /**
     * Forwards the close event: the listener from adapterListenerG is tested, and the one from
     * adapterListenerK gets onRewardedVideoAdClosed through invokeOnClosed. The two accessors
     * share their guard but are still separate calls to getListener.
     */
    @Override
    public final void onAdClosed() {
        // The guard and the listener are both read once before the loop, so the null test in case
        // 49 uses this single value.
        CustomRewardedVideoEventListener listener = adapterListenerG(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    // The close call fires only if getAdapter, adapterListenerK and invokeOnClosed
                    // each pass their own guard; any failure ends the callback with nothing
                    // reported.
                    invokeOnClosed(adapterListenerK(getAdapter(this)));
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Play start gets no handling here; the listener's play-start event is reported from onAdShow.
     */
    @Override
    public final void onVideoAdPlayStart() {
    }

    /**
     * Reports the end of video playback: the listener from adapterListenerH is tested for null,
     * and the one from adapterListenerF receives onRewardedVideoAdPlayEnd.
     */
    @Override
    public final void onVideoAdPlayEnd() {
        CustomRewardedVideoEventListener listener = adapterListenerH(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    // adapterListenerF passes only on a negative guard while invokeOnPlayEnd
                    // passes only on zero or below, so both must hold in the same call for the end
                    // event to arrive.
                    invokeOnPlayEnd(adapterListenerF(getAdapter(this)));
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Reports the reward: the listener from adapterListenerL is tested for null, and the one from
     * adapterListenerD receives onReward through invokeOnReward.
     */
    @Override
    public final void onRewarded() {
        CustomRewardedVideoEventListener listener = adapterListenerL(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    // This is the only path to the listener's onReward; a failed guard in any of
                    // the three calls here leaves the reward unreported and raises no error.
                    invokeOnReward(adapterListenerD(getAdapter(this)));
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Reports a failed show: after adapterListenerI finds a listener, the error's a() and b()
     * results go as code and message to the listener from adapterListenerC.
     */
    @Override
    public final void onShowFailed(e error) {
        CustomRewardedVideoEventListener listener = adapterListenerI(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    // Java evaluates the arguments left to right, so the listener is fetched
                    // before errorCode and errorMessage read the error; those two return null when
                    // their guards fail, and the listener then receives null code or message.
                    invokeOnPlayFailed(adapterListenerC(getAdapter(this)), errorCode(error), errorMessage(error));
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * The deep-link result is ignored; no listener or tracking call is made for it.
     */
    @Override
    public final void onDeeplinkCallback(boolean deeplinkSuccess) {
    }
}
