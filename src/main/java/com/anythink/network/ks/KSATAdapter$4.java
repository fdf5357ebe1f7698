/*
 * Receives the native ad load callbacks for a KSATAdapter and turns them into ad framework
 * results. onError converts the numeric error code to text and reports a load failure.
 * onNativeAdLoad reports a failure for a null or empty list; otherwise it wraps each KsNativeAd in
 * a KSATNativeAd and does one of two things, depending on the adapter's bidding flag: it sends a
 * client-side bidding result built from the first ad, or it hands the whole array to the load
 * listener. Each static helper does one field read or callback behind a small state switch, where
 * the sign of a guard value from some helper's initState decides whether the action runs or a
 * default (null, false or nothing) comes back. The adapter and context fields are set once in the
 * constructor and shared by both callbacks.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements KsLoadManager.NativeAdListener, so the SDK calls back here with either an error code
 * and message or a list of loaded ads.
 */
final class KSATAdapter$4 implements KsLoadManager.NativeAdListener {
    /**
     * Context handed to every KSATNativeAd created in onNativeAdLoad; it is read only through
     * getContext.
     */
    final Context context;
    /**
     * Adapter whose flags, listeners and failure callback are used; read through getAdapter, which
     * returns null for a zero or negative guard, so the helpers that follow would then receive
     * null.
     */
    final KSATAdapter adapter;

    /**
     * Stores both references as given; neither is checked for null here.
     */
    KSATAdapter$4(KSATAdapter kSATAdapter, Context context) {
        this.adapter = kSATAdapter;
        this.context = context;
    }

    @Override // com.kwad.sdk.api.KsLoadManager.NativeAdListener
    public final void onError(int code, String message) {
        // Both locals start as null and are filled only by their own cases; the reporting step
        // uses whatever values they hold when it runs.
        String errorCode = null;
        String state = "\u06e3\u06e7\u06e5";
        KSATAdapter adapter = null;
        // Each state string selects the next step until the terminating state is reached.
        while (true) {
            // selectState maps each state string to a case number, and the string set in each case
            // picks the following step; only case 1750688 leaves the loop.
            switch (BaiduSwitchHelper.selectState(state)) {
                case 1750785:
                    // Fetches the adapter that will receive the failure report.
                    adapter = getAdapter(this);
                    state = "\u06e5\u06e8\u06e0";
                    continue;
                case 1750688:
                    return;
                case 1752733:
                    // Turns the SDK's numeric error code into the text passed as the error code
                    // argument of the failure report.
                    errorCode = CsjUtil.codeToMessage(code);
                    state = "\u06e5\u06e1\u06e6";
                    continue;
                default:
                    // Any unmatched case number reports the failure with the converted code and
                    // the SDK's own message, then sets another state rather than returning.
                    notifyLoadFail(adapter, errorCode, message);
                    state = "\u06e3\u06e4\u06e1";
                    continue;
            }
        }
    }

    @Override // com.kwad.sdk.api.KsLoadManager.NativeAdListener
    public final void onNativeAdLoad(List<KsNativeAd> list) {
        // A null list is handled like an empty one: the load fails with KsHelper's error message
        // and with text decoded from the whole 16-entry keyTable.
        if (list == null) {
            notifyLoadFail(getAdapter(this), KsHelper.getErrorMessage(), AdLoadFailHelper.decodeChars(getKeyTable(), 0, 16, 1468));
            return;
        }
        // listSize decides between the empty case and the normal path; only a size of 0 counts as
        // empty.
        switch (BiddingUtils.listSize(list)) {
        case 0:
            notifyLoadFail(getAdapter(this), KsHelper.getErrorMessage(), AdLoadFailHelper.decodeChars(getKeyTable(), 0, 16, 1468));
            break;
        default:
            // Collects one wrapper per SDK ad, in the list's iteration order.
            ArrayList arrayList = new ArrayList();
            Iterator it = TapHelper.iterator(list);
            while (DirectlyHelper.hasNext(it)) {
                KsNativeAd nativeAd = (KsNativeAd) OnlineApiHelper.next(it);
                // Each wrapper gets the stored context, the SDK ad and the adapter's native ad
                // flag as read by isFlagC.
                GdtListUtil.add(arrayList, new KSATNativeAd(getContext(this), nativeAd, isFlagC(getAdapter(this))));
            }
            // toArray fills an array sized from the wrapper list, so index 0 below is meant to
            // hold the wrapper of the first SDK ad.
            CustomNativeAd[] customNativeAdArr = (CustomNativeAd[]) BaiduSwitchHelper.toArray(arrayList, new CustomNativeAd[BiddingUtils.listSize(arrayList)]);
            // When the bidding flag is set, only the first ad is priced and reported to the
            // bidding listener, and the load listener is not called on this path.
            if (isFlagG(getAdapter(this))) {
                // The list is known to be non-empty here, so index 0 exists.
                KsNativeAd ksNativeAd = (KsNativeAd) AdxUtil.get(list, 0);
                ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
                // Without a bidding listener the result has nowhere to go, so the method ends
                // without reporting anything.
                if (biddingListener == null) {
                    return;
                }
                // Stays 0.0 if getPrice throws; the error is logged and the bid is still reported
                // with that price.
                double price = 0.0d;
                try {
                    price = KsHelper.getPrice(ksNativeAd);
                } catch (Throwable t) {
                    BaiduCounterUtil.logError(t);
                }
                // The notice wraps the same first SDK ad that was priced.
                KSATBiddingNotice notice = new KSATBiddingNotice(ksNativeAd);
                // Builds a success result from four inputs: the price, a string made by appending
                // SigmobUtil's suffix to an empty builder and resolving it, the notice, and the
                // RMB cent currency. It then reports that result with the first wrapped ad as the
                // ad to cache.
                notifyBiddingResult(getBiddingListener(getAdapter(this)), buildBiddingResult(price, CsjUtil.resolve(KuaishouHelper.appendText(new StringBuilder(), SigmobUtil.getSuffix())), notice, getCurrency()), customNativeAdArr[0]);
                return;
            }
            // Checked first so that a missing load listener ends the method without delivering
            // anything.
            ATCustomLoadListener loadListener = getLoadListener(getAdapter(this));
            if (loadListener == null) {
                return;
            }
            // Delivers all wrappers in one call through the listener returned by
            // getCustomLoadListener, whose guard differs from the one checked above.
            notifyCacheLoaded(getCustomLoadListener(getAdapter(this)), customNativeAdArr);
            return;
        }
    }

    // Reads the adapter's bidding flag; yields false unless the guard value is positive.
    public static boolean isFlagG(Object o) {
        // Guard value; only its sign matters for whether the field is read.
        int i = CsjHelper.initState();
        boolean result = false;
        // 1616 ^ 0x661 is 49, so the first pass always lands in case 49.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // A passing guard sets 1709, and 1709 ^ 0x661 is 204, the case that reads the
                    // field.
                    if (i > 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                case 204:
                    // Reads c2sBidding directly, so the argument must be a KSATAdapter or the cast
                    // throws.
                    result = ((KSATAdapter) o).c2sBidding;
                    return result;
                case 239:
                    // Inner loop trace: 1740 ^ 0x6dd is 17, which sets 1771, and 1771 ^ 0x6dd is
                    // 54, which returns the current result.
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    // Delivers the loaded ads to the load listener when the guard value is not negative.
    public static void notifyCacheLoaded(Object o, Object o2) {
        int i = KuaishouHelper.initState();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // Zero passes here, unlike the strict checks in getAdapter and notifyLoadFail.
                    if (i >= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                // Casts o to ATCustomLoadListener and o2 to BaseAd[] before the call; a null
                // listener at this point throws.
                case 204:
                    ((ATCustomLoadListener) o).onAdCacheLoaded((BaseAd[]) o2);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    // Returns the encoded message data; null when the guard value is negative.
    public static short[] getKeyTable() {
        // The same 1616 to 49 to 204 path as the other helpers, taken when the guard is zero or
        // positive.
        int i = OnlineApiHelper.initState();
        short[] result = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    if (i >= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                case 204:
                    // Hands out the shared static array itself rather than a copy, so a caller
                    // that wrote into it would change every later decode.
                    result = keyTable;
                    return result;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    // Returns the adapter's load listener; null when the guard value is negative.
    public static ATCustomLoadListener getCustomLoadListener(Object o) {
        int i = OnlineApiHelper.initState();
        ATCustomLoadListener result = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // A zero or positive guard reads the listener, the opposite range to
                    // getLoadListener.
                    if (i >= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                case 204:
                    // Delegates to KSATAdapter's static getLoadListener, not to this class's
                    // method of the same name.
                    result = KSATAdapter.getLoadListener((KSATAdapter) o);
                    return result;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    /**
     * Sixteen entries, passed in full to AdLoadFailHelper.decodeChars to build the failure text
     * used twice in onNativeAdLoad.
     */
    private static final short[] keyTable = {1495, 1481, 1501, 1493, 1487, 1492, 1491, 1481, 1436, 1490, 1491, 1436, 1498, 1493, 1488, 1488};

    // Reports a load failure to the adapter when the guard value is positive.
    public static void notifyLoadFail(Object o, Object o2, Object o3) {
        int i = OnlineApiHelper.initState();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // Strict check: a zero guard skips the report entirely, so this call then
                    // signals neither failure nor success.
                    if (i > 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                // Casts both messages to String; from onError the code text may still be null,
                // depending on which steps ran first.
                case 204:
                    ((KSATAdapter) o).notifyATLoadFail((String) o2, (String) o3);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    // Returns the adapter's load listener; null unless the guard value is negative.
    public static ATCustomLoadListener getLoadListener(Object o) {
        int i = FormatValidator.initState();
        ATCustomLoadListener result = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // Only a negative guard reads the listener, so the null check in
                    // onNativeAdLoad depends on this sign.
                    if (i < 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                case 204:
                    // Same delegate call as getCustomLoadListener; only the guard range differs.
                    result = KSATAdapter.getLoadListener((KSATAdapter) o);
                    return result;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    // Passes the bidding result to the listener when the guard value is not positive.
    public static void notifyBiddingResult(Object o, Object o2, Object o3) {
        int i = BaiduImpressionUtil.initState();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // Zero and negative guards pass; a positive one drops the result without
                    // telling the listener.
                    if (i <= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                // Reports the result together with the ad to cache in a single listener call.
                case 204:
                    ((ATBiddingListener) o).onC2SBiddingResultWithCache((ATBiddingResult) o2, (BaseAd) o3);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    // Returns the RMB cent currency; null when the guard value is negative.
    public static ATAdConst.CURRENCY getCurrency() {
        int i = AdLoadFailHelper.initState();
        ATAdConst.CURRENCY result = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // A negative guard returns null, which buildBiddingResult then receives as the
                    // currency.
                    if (i >= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                case 204:
                    // The price from getPrice is labelled with this unit in the bidding result.
                    result = ATAdConst.CURRENCY.RMB_CENT;
                    return result;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    // Builds a successful bidding result; null when the guard value is negative.
    public static ATBiddingResult buildBiddingResult(double price, Object o, Object o3, Object o4) {
        int i = AdLoadFailHelper.initState();
        ATBiddingResult result = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // Zero or positive passes; otherwise null is returned and passed on as the
                    // bidding result.
                    if (i >= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                case 204:
                    // Wraps ATBiddingResult.success; o must be a String, o3 an ATBiddingNotice and
                    // o4 a CURRENCY, or the casts throw.
                    result = ATBiddingResult.success(price, (String) o, (ATBiddingNotice) o3, (ATAdConst.CURRENCY) o4);
                    return result;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    // Returns the listener's context; null unless the guard value is positive.
    public static Context getContext(Object o) {
        int i = CsjHelper.initState();
        Context result = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // Strict check, so a zero guard gives each wrapper a null context.
                    if (i > 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                case 204:
                    // Casts to this listener class, so only an instance of it can be passed.
                    result = ((KSATAdapter$4) o).context;
                    return result;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    // Returns the adapter's bidding listener; null when the guard value is negative.
    public static ATBiddingListener getBiddingListener(Object o) {
        int i = ToutiaoUtil.initState();
        ATBiddingListener result = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // Zero or positive passes; otherwise onNativeAdLoad sees null and returns
                    // without reporting the bid.
                    if (i >= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                case 204:
                    // Reads mBiddingListener straight from the adapter; onNativeAdLoad calls this
                    // twice, once for the null check and again for the report.
                    result = ((KSATAdapter) o).mBiddingListener;
                    return result;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    // Reads the adapter's native ad flag; yields false unless the guard value is negative.
    public static boolean isFlagC(Object o) {
        int i = GdtHelper.initState();
        boolean result = false;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // Opposite sense to isFlagG: the flag is read only for a negative guard;
                    // otherwise every wrapper is built with false.
                    if (i < 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                case 204:
                    // This is the value each KSATNativeAd receives as its third constructor
                    // argument.
                    result = ((KSATAdapter) o).nativeAdFlag;
                    return result;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    // Returns the owning adapter; null unless the guard value is positive.
    public static KSATAdapter getAdapter(Object o) {
        int i = BaiduCounterUtil.initState();
        KSATAdapter result = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // Strict check: with a zero guard, every caller in both callbacks gets null in
                    // place of the adapter.
                    if (i > 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                case 204:
                    // Reads the adapter field stored by the constructor, so the argument must be
                    // this listener class.
                    result = ((KSATAdapter$4) o).adapter;
                    return result;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }
}
