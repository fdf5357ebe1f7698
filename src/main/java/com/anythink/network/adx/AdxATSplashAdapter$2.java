/*
 * Receives the lifecycle callbacks of a splash ad (show, show failure, click, close and deeplink
 * result) and relays each one to the CustomSplashEventListener of the owning AdxATSplashAdapter.
 * Each callback first fetches the listener through a check helper. Only when that result is
 * non-null does it fetch the listener again through a second helper and invoke the matching
 * listener method. A show failure also builds an AdError from the exception and follows it with a
 * dismiss, while a click first writes the participant's two int fields into the adapter's tracking
 * info. The callbacks share no state except the adapter field, and every static helper gates its
 * single action behind a small XOR-driven state loop.
 */
package com.anythink.network.adx;

import com.anythink.basead.e.e;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.BaiduStringDecoder;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.csj.CsjFlowGuard;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.gdt.GdtGuardSource;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.kuaishou.KuaishouGuard;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.tap.TapGuard;
import com.anythink.network.toutiao.ToutiaoGuard;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

// Each helper does its work only when its guard value passes the check; otherwise it returns a default.
final class AdxATSplashAdapter$2 extends e {

    /**
     * The adapter that every callback reaches for its listener, tracking info and state. It is set
     * once in the constructor and read back only through adapterOf, which yields null instead when
     * its guard fails.
     */
    final AdxATSplashAdapter splashAdapter;

    // Encoded data for the first argument of ErrorCode.getErrorCode in onShowFailed.
    private static final short[] shortTable = new short[]{875, 879, 879, 873};

    /**
     * Returns the shared array itself, not a copy, so callers must not write into it. The loop
     * starts with 1616 ^ 1633 = 49. When TapGuard.tapFlag() is negative, the state becomes 1709,
     * and 1709 ^ 1633 = 204 returns the table. Otherwise case 49 falls into 239, where the inner
     * loop computes 1740 ^ 1757 = 17, then 1771 ^ 1757 = 54, and returns null.
     */
    public static short[] getShortTable() {
        int guard = TapGuard.tapFlag();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return shortTable;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    // The exit loop always takes two passes: the first reaches case 17 and
                    // reassigns, the second reaches 54 and returns the default. The same two-pass
                    // exit ends every helper below.
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * The base class receives params before the adapter is stored, so the field is still unset
     * while the super constructor runs.
     */
    AdxATSplashAdapter$2(AdxATSplashAdapter splashAdapter, l params) {
        super(params);
        this.splashAdapter = splashAdapter;
    }

    /**
     * Lets the base class handle the show first, then reports onSplashAdShow only when the check
     * helper found a listener. The listener is then fetched a second time through showListener,
     * whose guard is separate from the check's.
     */
    @Override
    public final void onAdShow(com.anythink.basead.e.h participant) {
        super.onAdShow(participant);
        // Fetched after super.onAdShow has returned, so base-class handling finishes before the
        // listener is consulted.
        CustomSplashEventListener customSplashEventListener = showCheckListener(adapterOf(this));
        // With a non-null listener the state goes from 49 to 1709, which XORs to 204 and notifies.
        // With null, case 49 falls into 239 and returns without notifying.
        int state = 1616;
        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    notifyShow(showListener(adapterOf(this)));
                    return;
                case 49:
                    if (customSplashEventListener != null) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    return;
            }
        }
    }

    /**
     * Reads the adapter state and discards it. Then, only when a listener is present, builds an
     * error from the exception's code and message, reports the show failure and finally reports a
     * dismiss, so the listener sees the failure and then the end of the splash. Unlike onAdShow,
     * nothing is passed on to the base class here.
     */
    @Override
    public final void onShowFailed(com.anythink.basead.c.e exception) {
        // Only the call happens here; its int result is not kept. It runs under the Kuaishou guard
        // inside adapterState.
        adapterState(adapterOf(this));

        // When this returns null, none of the error building, failure report or dismiss below
        // takes place.
        CustomSplashEventListener customSplashEventListener = failCheckListener(adapterOf(this));
        int state = 1616;
        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    // The first error argument is produced by BaiduStringDecoder over all four
                    // table entries, starting at index 0 with 863 as its last argument. The array
                    // handed over is whatever getShortTable returns under its own guard.
                    notifyShowFail(failListener(adapterOf(this))
                            , buildError(BaiduStringDecoder.decode(getShortTable(), 0, 4, 863)
                                    , errorCodeOf(exception)
                                    , errorMsgOf(exception)));

                    // The dismiss goes out after the failure report, so the order the listener
                    // sees is fail, then dismiss. dismissListener fetches the listener again under
                    // the GDT guard.
                    notifyDismiss(dismissListener(adapterOf(this)));
                    return;
                case 49:
                    if (customSplashEventListener != null) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    return;
            }
        }
    }

    /**
     * Runs in two phases. The first copies the participant's a and b values into the adapter's
     * tracking info, through z and A, when that info exists. The second reports onSplashAdClicked
     * when a listener exists. A null tracking info skips only the first phase, and the click is
     * still reported.
     */
    @Override
    public final void onAdClick(com.anythink.basead.e.h participant) {

        h ati = trackingInfoOf(adapterOf(this));

        // With a non-null ati the state goes 49, then 1709, then 204. Both setters run, and the
        // case falls through to 239, which leaves the labelled loop. With a null ati the state
        // becomes 1678, and 1678 ^ 1633 = 239 leaves without touching the tracking info.
        int state = 1616;
        top:
        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    // z receives the participant's a field, and A receives its b field. aOf and
                    // bOf yield 0 when their own guards fail, and that 0 is what gets written.
                    applyZ(
                            ati, aOf(participant)
                    );

                    applyA(ati, bOf(participant));
                case 239:
                    break top;
                case 49:
                    if (ati != null) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
            }
        }

        CustomSplashEventListener customSplashEventListener = clickCheckListener(adapterOf(this));
        // The second loop uses the other key pair. 1740 ^ 1757 = 17 tests the listener. A non-null
        // listener sets 1833, and 1833 ^ 1757 = 500 sends the click. A null listener falls through
        // to 54 and returns.
        int nextState = 1740;
        for (; ; ) {
            nextState ^= 1757;
            switch (nextState) {
                case 17:
                    if (customSplashEventListener != null) {
                        nextState = 1833;
                        continue;
                    }
                case 54:
                    return;
                case 471:
                    return;
                case 500:
                    notifyClick(clickListener(adapterOf(this)));
                    return;
            }
        }

    }

    /**
     * Sends onSplashAdDismiss when closeCheckListener finds a listener. In that case 1616 becomes
     * 49, then 1709, then 204, and the dismiss runs before falling through to 239, which breaks
     * the labelled loop. A null listener sets 1678 and reaches 239 directly.
     */
    @Override
    public final void onAdClosed() {

        CustomSplashEventListener customSplashEventListener = closeCheckListener(adapterOf(this));

        int state = 1616;
        top:
        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue top;
                case 204:
                    notifyDismiss(closeListener(adapterOf(this)));
                case 239:
                    break top;
                case 49:
                    if (customSplashEventListener != null) {
                        state = 1709;
                        continue top;
                    }
                    state = 1678;
            }
        }
    }

    /**
     * Passes the success flag unchanged to the listener's onDeeplinkCallback, in the same
     * check-then-fetch order as the other callbacks. The check is gated by AdxGuardValues and the
     * fetch by GdtGuardValues; the call itself runs under CsjHelper.
     */
    @Override
    public final void onDeeplinkCallback(boolean success) {
        CustomSplashEventListener deeplinkCheckListener = deeplinkCheckListener(adapterOf(this));

        int state = 1616;
        top:
        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue top;
                case 204:
                    notifyDeeplink(deeplinkListener(adapterOf(this))
                            , success);
                case 239:
                    break top;
                case 49:
                    if (deeplinkCheckListener != null) {
                        state = 1709;
                        continue top;
                    }
                    state = 1678;
            }
        }
    }

    /**
     * Casts the argument to the participant type and returns its a field when
     * KuaishouHelper.guardValue() is zero or more, otherwise 0. The cast happens only on the
     * guarded path, so a wrong argument type fails only when the guard passes.
     */
    public static int aOf(Object text) {
        int guard = KuaishouHelper.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return ((com.anythink.basead.e.h) text).a;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return 0;
                        }
                    }
            }
        }
    }

    /**
     * Has the same shape as aOf but reads field b, and requires BaiduGuardValues.guardValue() to
     * be zero or more. A failing guard yields 0, which onAdClick then writes through applyA.
     */
    public static int bOf(Object text) {
        int guard = BaiduGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return ((com.anythink.basead.e.h) text).b;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return 0;
                        }
                    }
            }
        }
    }

    /**
     * Unwraps the splashAdapter field from an instance of this class. Its guard must be strictly
     * positive, so a flow value of exactly 0 already returns null, and that null is what the
     * callbacks hand to every listener helper.
     */
    public static AdxATSplashAdapter adapterOf(Object text) {
        int guard = AdxFlowCheck.flowValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return ((AdxATSplashAdapter$2) text).splashAdapter;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Returns the adapter's impression listener when TapGuard.tapFlag() is negative, otherwise
     * null. Every listener helper in this class ends in the same getImpressionListener call; they
     * differ only in which guard they read and which comparison they apply.
     */
    public static CustomSplashEventListener showListener(Object bidRequestInfoListener) {
        int guard = TapGuard.tapFlag();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return AdxATSplashAdapter.getImpressionListener(((AdxATSplashAdapter) bidRequestInfoListener));
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Returns the impression listener under DirectlyGuardValues, which must be strictly positive.
     * onAdClosed uses it for the dismiss, while closeCheckListener gates that same callback on
     * TapGuard.
     */
    public static CustomSplashEventListener closeListener(Object bidRequestInfoListener) {
        int guard = DirectlyGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return AdxATSplashAdapter.getImpressionListener(((AdxATSplashAdapter) bidRequestInfoListener));
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Calls onSplashAdShowFail with the error cast to AdError when the Directly guard is positive.
     * Here case 49 sits after the exit branch. A failing guard sets 1678, which XORs to 239 and
     * returns without calling; a passing guard calls and then falls through into that same exit.
     */
    public static void notifyShowFail(Object customSplashEventListener, Object adError) {
        int guard = DirectlyGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    ((CustomSplashEventListener) customSplashEventListener).onSplashAdShowFail(
                            ((AdError) adError)
                    );
                // Both paths meet here: fall-through after the call, and state 239 from a failed
                // guard.
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
            }
        }
    }

    /**
     * Casts all three arguments to String and asks ErrorCode.getErrorCode for the AdError when
     * TapGuard.tapFlag() is zero or less. In onShowFailed, the first argument is the decoded table
     * value, the second the code from errorCodeOf and the third the message from errorMsgOf.
     * getShortTable needs the same flag strictly negative, so both pass together only for negative
     * values.
     */
    public static AdError buildError(Object adError, Object errorCode, Object errorMessage) {
        int guard = TapGuard.tapFlag();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return ErrorCode.getErrorCode(
                            ((String) adError)
                            , ((String) errorCode)
                            , ((String) errorMessage)
                    );
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Returns a() from the failure object when KuaishouHelper.guardValue() is positive, otherwise
     * null. onShowFailed passes the result as the second argument of buildError, which casts it to
     * String.
     */
    public static String errorCodeOf(Object bidResponse) {
        int guard = KuaishouHelper.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return ((com.anythink.basead.c.e) bidResponse)
                            .a();
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }

    }

    /**
     * Returns b() from the failure object when BaiduGuardValues.guardValue() is zero or more,
     * otherwise null. The result becomes the third, message argument of buildError.
     */
    public static String errorMsgOf(Object bidResponse) {
        int guard = BaiduGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return ((com.anythink.basead.c.e) bidResponse)
                            .b();
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }

    }

    /**
     * Supplies the listener that onShowFailed reports the failure to, gated on GdtGuardValues
     * being zero or more. Its case 49 has no 239 label after it, so a failing guard enters the
     * exit loop straight from 49 and returns null.
     */
    public static CustomSplashEventListener failListener(Object adOriginPrice) {
        int guard = GdtGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return AdxATSplashAdapter.getImpressionListener(((AdxATSplashAdapter) adOriginPrice));
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }

    }

    /**
     * Decides in onAdClick whether the click is reported at all. It passes when
     * BaiduImpressionGuardValues is zero or less, independently of the guard that clickListener
     * uses for the actual call.
     */
    public static CustomSplashEventListener clickCheckListener(Object bidRequestInfoListener) {
        int guard = BaiduImpressionGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return AdxATSplashAdapter.getImpressionListener(((AdxATSplashAdapter) bidRequestInfoListener));
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Calls z on the tracking info with the given int when ToutiaoGuard.toutiaoFlag() is zero or
     * more, and the cast to h runs only on that path. A failing guard reaches the exit through
     * 1678 ^ 1633 = 239.
     */
    public static void applyZ(Object ati, int placeCategoryCode) {
        int guard = ToutiaoGuard.toutiaoFlag();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    ((h) ati).z(placeCategoryCode);
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
            }
        }
    }

    /**
     * Calls A with the given int when CsjFlowGuard.flowValue() is negative. onAdClick calls it
     * right after applyZ, so within a click z is always attempted before A.
     */
    public static void applyA(Object ati, int placeCategoryCode) {
        int guard = CsjFlowGuard.flowValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    ((h) ati).A(placeCategoryCode);
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
            }
        }
    }

    /**
     * Fetches getTrackingInfo from the adapter when GdtGuardValues is positive, otherwise null. A
     * null here makes onAdClick skip both setters.
     */
    public static h trackingInfoOf(Object bidRequestInfoListener) {
        int guard = GdtGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return ((AdxATSplashAdapter) bidRequestInfoListener).getTrackingInfo();
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Returns the listener for onSplashAdClicked when CsjFlowGuard is zero or less. applyA reads
     * the same guard but needs it negative. With a negative value both act, with a positive value
     * neither does, and with exactly 0 only this one returns a listener.
     */
    public static CustomSplashEventListener clickListener(Object bidRequestInfoListener) {
        int guard = CsjFlowGuard.flowValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return AdxATSplashAdapter.getImpressionListener(((AdxATSplashAdapter) bidRequestInfoListener));
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Calls onSplashAdDismiss when GdtGuardSource.guardValue() is negative. Both onShowFailed and
     * onAdClosed route their dismiss through here, so this one guard governs dismisses from either
     * path.
     */
    public static void notifyDismiss(Object customSplashEventListener) {
        int guard = GdtGuardSource.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    ((CustomSplashEventListener) customSplashEventListener).onSplashAdDismiss();
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
            }
        }
    }

    /**
     * The gate for onAdShow, which passes when DirectlyGuardValues is zero or more. closeListener
     * reads the same guard but requires it to be strictly positive.
     */
    public static CustomSplashEventListener showCheckListener(Object bidRequestInfoListener) {
        int guard = DirectlyGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return AdxATSplashAdapter.getImpressionListener(((AdxATSplashAdapter) bidRequestInfoListener));
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }

    }

    /**
     * Calls onSplashAdShow when BaiduImpressionGuardValues is negative. clickCheckListener reads
     * the same guard but also accepts 0.
     */
    public static void notifyShow(Object customSplashEventListener) {
        int guard = BaiduImpressionGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    ((CustomSplashEventListener) customSplashEventListener).onSplashAdShow();
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
            }
        }
    }

    /**
     * Returns the adapter's getState() when KuaishouGuard.kuaishouFlag() is negative, otherwise 0.
     * Its only caller, onShowFailed, ignores the value.
     */
    public static int adapterState(Object token) {
        int guard = KuaishouGuard.kuaishouFlag();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return ((AdxATSplashAdapter) token).getState();
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return 0;
                        }
                    }
            }
        }

    }

    /**
     * The gate for onShowFailed, which requires a positive OnlineApiGuard value. Its result only
     * decides whether the failure path runs; the listener used for the report comes from
     * failListener.
     */
    public static CustomSplashEventListener failCheckListener(Object token) {
        int guard = OnlineApiGuard.onlineApiFlag();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return AdxATSplashAdapter.getImpressionListener(((AdxATSplashAdapter) token));
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }

    }

    /**
     * The gate for onAdClosed, which passes on a negative TapGuard value. getShortTable and
     * showListener use that same test.
     */
    public static CustomSplashEventListener closeCheckListener(Object bidRequestInfoListener) {
        int guard = TapGuard.tapFlag();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return AdxATSplashAdapter.getImpressionListener(((AdxATSplashAdapter) bidRequestInfoListener));
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }

    }

    /**
     * Returns the listener that notifyDeeplink calls, gated on a positive GdtGuardValues value.
     * trackingInfoOf and dismissListener apply that same test.
     */
    public static CustomSplashEventListener deeplinkListener(Object bidRequestInfoListener) {
        int guard = GdtGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return AdxATSplashAdapter.getImpressionListener(((AdxATSplashAdapter) bidRequestInfoListener));
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }

    }

    /**
     * The gate for onDeeplinkCallback, which passes when AdxGuardValues is zero or less.
     */
    public static CustomSplashEventListener deeplinkCheckListener(Object bidRequestInfoListener) {
        int guard = AdxGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return AdxATSplashAdapter.getImpressionListener(((AdxATSplashAdapter) bidRequestInfoListener));
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }

    }

    /**
     * Returns the listener for the dismiss sent after a show failure, gated on a positive
     * GdtGuardValues value. failListener reads the same guard but also accepts 0.
     */
    public static CustomSplashEventListener dismissListener(Object bidRequestInfoListener) {
        int guard = GdtGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    return AdxATSplashAdapter.getImpressionListener(((AdxATSplashAdapter) bidRequestInfoListener));
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }

    }

    /**
     * Forwards the success flag to onDeeplinkCallback when CsjHelper.guardValue() is positive. A
     * failing guard leaves through 1678 and then 239 without calling.
     */
    public static void notifyDeeplink(Object customSplashEventListener, boolean success) {
        int guard = CsjHelper.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    ((CustomSplashEventListener) customSplashEventListener).onDeeplinkCallback(success);
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
            }
        }
    }

    /**
     * Calls onSplashAdClicked when BaiduGuardValues is positive. bOf reads the same guard but also
     * accepts 0, so a guard of exactly 0 still records b but does not send the click.
     */
    public static void notifyClick(Object customSplashEventListener) {
        int guard = BaiduGuardValues.guardValue();
        int state = 1616;

        for (; ; ) {
            state ^= 1633;
            switch (state) {
                case 14:
                    continue;
                case 204:
                    ((CustomSplashEventListener) customSplashEventListener).onSplashAdClicked();
                case 239:
                    int exitState = 1740;
                    for (; ; ) {
                        exitState ^= 1757;
                        switch (exitState) {
                            case 17:
                                exitState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
            }
        }
    }
}
