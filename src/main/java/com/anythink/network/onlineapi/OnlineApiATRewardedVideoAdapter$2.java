/*
 * Relays three load events, arriving through the c methods it implements, to the load listener of
 * the OnlineApiATRewardedVideoAdapter it holds. Each event method first looks up the listener to
 * test it for null. When the listener is present, the method looks it up again and calls
 * onAdCacheLoaded, onAdDataLoaded or onAdLoadError on it; a null listener ends the call with
 * nothing sent. The static helpers below do every field read, conversion and listener call, each
 * only when an int read from a separate guard class passes a sign test, and otherwise return null
 * or do nothing. On cache load the adapter's d field is filled from its b field before the
 * listener is told.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.f;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxFlowCheck;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuard;
import com.anythink.network.csj.CsjFlowGuard;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.kuaishou.KuaishouGuard;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.MintegralGuard;

import java.util.Map;

/**
 * Holds no state beyond the adapter reference fixed at construction, and every event method and
 * helper reaches the adapter only through that reference.
 */
final class OnlineApiATRewardedVideoAdapter$2 implements c {
    /**
     * Outer adapter whose fields and listener the callbacks use; callers read it through
     * getAdapter, which returns null when its guard test fails.
     */
    final OnlineApiATRewardedVideoAdapter adapter;

    OnlineApiATRewardedVideoAdapter$2(OnlineApiATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // com.anythink.basead.e.c
    public final void onAdCacheLoaded() {
        // The adapter fetched here is used only for the field copy below; each later helper call
        // fetches it again through getAdapter.
        OnlineApiATRewardedVideoAdapter adapter = getAdapter(this);
        // Sets d from b before any listener call, so code reacting to onAdCacheLoaded already sees
        // the converted map; b passes through getAdapterFieldB and then toParamMap, and either
        // step yields null when its own guard test fails.
        adapter.d = toParamMap(getAdapterFieldB(adapter));
        // This lookup only feeds the null test below; the listener that is actually notified comes
        // from a second lookup, getCacheLoadedCallbackListener, which reads a different guard
        // value.
        ATCustomLoadListener listener = getCacheLoadedListener(getAdapter(this));
        // State walk: 1616 ^ 0x661 = 49, the null test. A non-null listener sets 1709, and 1709 ^
        // 0x661 = 204, the notify step. A null listener breaks out to 1678, and 1678 ^ 0x661 =
        // 239, the return. Case 14 is not reached from these values.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Passes an empty BaseAd array, so the listener receives no ad objects on this
                    // path; case 204 then falls into case 239 and returns.
                    invokeAdCacheLoaded(getCacheLoadedCallbackListener(getAdapter(this)), new BaseAd[0]);
                case 239:
                    return;
                default:
                    continue;
            }
            // Reached only after a break from case 49 or 14; the next XOR turns 1678 into 239, so
            // the loop ends on its following turn.
            state = 1678;
        }
    }

    @Override // com.anythink.basead.e.c
    public final void onAdDataLoaded() {
        // Same state walk as onAdCacheLoaded without the field copy: a null listener ends the
        // call, otherwise onAdDataLoaded is called once on the listener returned by
        // getDataLoadedCallbackListener.
        ATCustomLoadListener listener = getDataLoadedListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Case 204 falls through into 239, so the method returns right after the
                    // single notification.
                    invokeAdDataLoaded(getDataLoadedCallbackListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override // com.anythink.basead.e.c
    public final void onAdLoadFailed(e error) {
        // error is not tested here; its two strings are read only on the path where this listener
        // is non-null.
        ATCustomLoadListener listener = getLoadFailedListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Arguments are evaluated left to right: the listener lookup, then
                    // getErrorCode, which returns error.a(), then getErrorMessage, which returns
                    // error.b(); either string is null when its guard test fails and is passed on
                    // as it is.
                    invokeAdLoadError(getLoadErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    // The helpers below run their body only when the guard value passes its check;
    // otherwise they return null or do nothing.
    public static OnlineApiATRewardedVideoAdapter getAdapter(Object obj) {
        // Returns the adapter field only when GdtGuardValues.guardValue() is zero or more; obj is
        // cast to this class, so passing anything else throws ClassCastException.
        int check = GdtGuardValues.guardValue();
        // Shared walk of every helper: 49 tests the guard value, a pass sets 1709 and reaches 204
        // where the body runs, and a fail breaks out to 1678 and reaches 239, the empty result.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                OnlineApiATRewardedVideoAdapter adapter;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        adapter = ((OnlineApiATRewardedVideoAdapter$2) obj).adapter;
                        break;
                    case 239:
                        {
                            // Failure path: a second loop runs 1740 ^ 0x6dd = 17, which sets 1771,
                            // and 1771 ^ 0x6dd = 54, which returns the null assigned here.
                            adapter = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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
            // Runs after case 49 fails its test, steering the next turn to case 239.
            state = 1678;
        }
    }

    public static f getAdapterFieldB(Object obj) {
        // Reads field b of obj, cast to the adapter class, only when AdxFlowCheck.flowValue() is
        // strictly positive; a zero or negative value yields null.
        int check = AdxFlowCheck.flowValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                f result;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        result = ((OnlineApiATRewardedVideoAdapter) obj).b;
                        break;
                    case 239:
                        {
                            result = null;
                            // Same two-step loop as in getAdapter, ending at 54 with result still
                            // null.
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    public static void invokeAdCacheLoaded(Object listener, Object ads) {
        // Calls onAdCacheLoaded with ads cast to BaseAd[] only when KuaishouHelper.guardValue() is
        // zero or more; a negative value drops the event and reports nothing.
        int check = KuaishouHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                        break;
                    case 239:
                        {
                            // On a failed test this loop only walks 17 then 54 and returns, so no
                            // listener call happens.
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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

    public static Map toParamMap(Object obj) {
        // Converts obj, cast to b_2, through the static a in com.anythink.basead.b_2 when
        // AdxFlowCheck.flowValue() is zero or more, and returns that result unchanged; a negative
        // value gives null.
        int check = AdxFlowCheck.flowValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                Map<String, Object> map;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        // The cast is checked before a runs, so a non-b_2 argument fails here with
                        // ClassCastException.
                        map = com.anythink.basead.b_2.a((b_2) obj);
                        break;
                    case 239:
                        {
                            map = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            state = 1678;
        }
    }

    public static ATCustomLoadListener getCacheLoadedCallbackListener(Object obj) {
        // Returns the listener from OnlineApiATRewardedVideoAdapter.getLoadListener when
        // BaiduImpressionGuard.guardValue() is zero or more, else null; onAdCacheLoaded notifies
        // whatever this returns.
        int check = BaiduImpressionGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        // obj must be the adapter itself, not this callback object; callers pass
                        // the result of getAdapter.
                        listener = OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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

    public static void invokeAdDataLoaded(Object obj) {
        // Calls onAdDataLoaded only when MintegralGuard.mintegralFlag() is zero or negative, the
        // reverse sign of most helpers in this class; a positive value drops the event.
        int check = MintegralGuard.mintegralFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        // With the same value on both reads, a negative flag passes this test and
                        // the one in getDataLoadedListener, zero passes only this one, and a
                        // positive flag passes neither, so the event goes out only for a negative
                        // flag.
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        ((ATCustomLoadListener) obj).onAdDataLoaded();
                        break;
                    case 239:
                        {
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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

    public static String getErrorMessage(Object obj) {
        // Returns the second string of the e error, its b() result, only when
        // KuaishouHelper.guardValue() is strictly positive; zero or below yields null.
        int check = KuaishouHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                String str;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        // invokeAdCacheLoaded reads the same source with >= 0, so the two helpers
                        // differ only when the value is exactly zero.
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        str = ((e) obj).b();
                        break;
                    case 239:
                        {
                            str = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return str;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return str;
            }
            state = 1678;
        }
    }

    public static ATCustomLoadListener getLoadErrorListener(Object obj) {
        // Returns the adapter's load listener only when KuaishouGuard.kuaishouFlag() is negative;
        // zero or above yields null, and onAdLoadFailed then calls invokeAdLoadError with that
        // null.
        int check = KuaishouGuard.kuaishouFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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

    public static String getErrorCode(Object obj) {
        // Returns the first string of the e error, its a() result, when
        // GdtGuardValues.guardValue() is zero or more, else null; this string goes in the first
        // argument of onAdLoadError.
        int check = GdtGuardValues.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                String str;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        // obj must be an e; onAdLoadFailed passes its own error parameter straight
                        // through.
                        str = ((e) obj).a();
                        break;
                    case 239:
                        {
                            str = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return str;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return str;
            }
            state = 1678;
        }
    }

    public static ATCustomLoadListener getDataLoadedCallbackListener(Object obj) {
        // Returns the adapter's load listener only when BaiduImpressionGuard.guardValue() is
        // strictly positive, while getCacheLoadedCallbackListener accepts zero from the same
        // source.
        int check = BaiduImpressionGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        // Same lookup as the other listener helpers; only the guard test differs
                        // between them.
                        listener = OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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

    public static void invokeAdLoadError(Object listener, Object code, Object message) {
        // Calls onAdLoadError on listener with code and message cast to String when
        // GdtGuardValues.guardValue() is zero or more; a negative value drops the failure report.
        int check = GdtGuardValues.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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

    public static ATCustomLoadListener getDataLoadedListener(Object obj) {
        // Used only for the null test in onAdDataLoaded; it returns the listener only when
        // MintegralGuard.mintegralFlag() is negative, so a zero or positive flag makes that method
        // return without notifying.
        int check = MintegralGuard.mintegralFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        listener = OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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

    public static ATCustomLoadListener getLoadFailedListener(Object obj) {
        // Used only for the null test in onAdLoadFailed; it passes only when
        // CsjFlowGuard.flowValue() is negative, otherwise it returns null and the failure is not
        // reported.
        int check = CsjFlowGuard.flowValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        // A non-null result here does not by itself decide the notification; the
                        // listener actually called comes from getLoadErrorListener, which reads
                        // KuaishouGuard.
                        listener = OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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

    public static ATCustomLoadListener getCacheLoadedListener(Object obj) {
        // Used only for the null test in onAdCacheLoaded; it returns the listener when
        // AdxGuardValues.guardValue() is zero or negative and null when it is positive.
        int check = AdxGuardValues.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        // The d field is already set by the time this runs, so a null result here
                        // skips only the listener call, not the field copy.
                        listener = OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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
