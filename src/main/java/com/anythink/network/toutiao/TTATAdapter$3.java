/*
 * Receives the outcome of rendering Toutiao native express ads and reports it to the owning
 * TTATAdapter. On success, onRenderSuccess walks the rendered list and wraps each ad in a
 * TTATNativeExpressAd. Each wrapper is built from the captured context, the adapter's appId and
 * the two captured flags. The original list and the wrapped array then go to the adapter's
 * notifyBiddingResult. On failure, onRenderFail turns the numeric code into an error string
 * through CsjUtil and passes it with the message to notifyATLoadFail. Every field read and adapter
 * call goes through a static helper that takes its target as Object and casts it.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The render handler calls back into this object, and the object forwards each result to the
 * adapter captured at construction.
 */
final class TTATAdapter$3 implements TTATNativeExpressHandler.RenderCallback {
    /**
     * The owning adapter, which receives the final success or failure call.
     */
    final TTATAdapter adapter;
    final Context context;
    /**
     * Copied into every wrapped ad as the fourth constructor argument.
     */
    final boolean expressOnly;
    /**
     * Copied into every wrapped ad as the fifth constructor argument.
     */
    final boolean selfRender;

    /**
     * All four fields are final, so each wrapped ad built later sees the same values that were
     * passed here.
     */
    TTATAdapter$3(TTATAdapter adapter, Context context, boolean expressOnly, boolean selfRender) {
        this.adapter = adapter;
        this.context = context;
        this.expressOnly = expressOnly;
        this.selfRender = selfRender;
    }

    // Each helper below runs its body only when the check value passes; otherwise it returns the default.
    public static void notifyBiddingResult(Object target, Object arg1, Object arg2) {
        // The gate passes only when BaiduSwitchHelper.seedFlag() is positive, so a zero or
        // negative value drops the bidding notification without any report.
        int check = BaiduSwitchHelper.seedFlag();
        // 1616 ^ 0x661 gives 49, so the first pass lands on the gate case; the 1709 set there XORs
        // to 204 on the next pass, which is the branch that makes the call.
        int step = 1616;
        while (true) {
            step ^= 0x661;
            switch (step) {
                case 14:
                    return;
                case 49:
                    if (check > 0) {
                        step = 1709;
                    } else {
                        return;
                    }
                    break;
                case 204:
                    ((TTATAdapter) target).notifyBiddingResult((List) arg1, (CustomNativeAd[]) arg2);
                    return;
                case 239:     int innerStep = 1740;
                                while (true) {
                                    innerStep ^= 0x6dd;
                                    switch (innerStep) {
                                        case 17:     innerStep = 1771;
                                        case 54: return;
                                    }
                                }
                default:
                    break;
            }
        }
    }

    public static boolean isExpressOnly(Object target) {
        // This gate passes only when GdtHelper.flag() is negative; otherwise false comes back, the
        // same as when the flag itself is false.
        int check = GdtHelper.flag();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            switch (step) {
                case 14:
                    return false;
                case 49:
                    if (check < 0) {
                        step = 1709;
                    } else {
                        return false;
                    }
                    break;
                case 204:
                    // The target here is this callback object, not the adapter.
                    return ((TTATAdapter$3) target).expressOnly;
                case 239:     boolean result = false;
                                int innerStep = 1740;
                                while (true) {
                                    innerStep ^= 0x6dd;
                                    switch (innerStep) {
                                        case 17:     innerStep = 1771;
                                        case 54: return result;
                                    }
                                }
                default:
                    break;
            }
        }
    }

    public static void notifyLoadFail(Object target, Object arg1, Object arg2) {
        // The failure report goes out only when GdtHelper.flag() is negative; otherwise it is
        // dropped.
        int check = GdtHelper.flag();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            switch (step) {
                case 14:
                    return;
                case 49:
                    if (check < 0) {
                        step = 1709;
                    } else {
                        return;
                    }
                    break;
                case 204:
                    ((TTATAdapter) target).notifyATLoadFail((String) arg1, (String) arg2);
                    return;
                case 239:     int innerStep = 1740;
                                while (true) {
                                    innerStep ^= 0x6dd;
                                    switch (innerStep) {
                                        case 17:     innerStep = 1771;
                                        case 54: return;
                                    }
                                }
                default:
                    break;
            }
        }
    }

    public static boolean isSelfRender(Object target) {
        // Passes when BiddingUtils.flag() is zero or negative, a wider test than the strict
        // comparisons in the other helpers.
        int check = BiddingUtils.flag();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            switch (step) {
                case 14:
                    return false;
                case 49:
                    if (check <= 0) {
                        step = 1709;
                    } else {
                        return false;
                    }
                    break;
                case 204:
                    return ((TTATAdapter$3) target).selfRender;
                case 239:     boolean result = false;
                                int innerStep = 1740;
                                while (true) {
                                    innerStep ^= 0x6dd;
                                    switch (innerStep) {
                                        case 17:     innerStep = 1771;
                                        case 54: return result;
                                    }
                                }
                default:
                    break;
            }
        }
    }

    public static Context getContext(Object target) {
        // The context is returned only for a positive AdLoadFailHelper.flag(); otherwise null goes
        // into the wrapped ad.
        int check = AdLoadFailHelper.flag();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            switch (step) {
                case 14:
                    return null;
                case 49:
                    if (check > 0) {
                        step = 1709;
                    } else {
                        return null;
                    }
                    break;
                case 204:
                    return ((TTATAdapter$3) target).context;
                case 239:     Context result = null;
                                int innerStep = 1740;
                                while (true) {
                                    innerStep ^= 0x6dd;
                                    switch (innerStep) {
                                        case 17:     innerStep = 1771;
                                        case 54: return result;
                                    }
                                }
                default:
                    break;
            }
        }
    }

    public static String getAppId(Object target) {
        // Returns the appId only when KsHelper.flag() is negative; otherwise the wrapped ad
        // receives null.
        int check = KsHelper.flag();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            switch (step) {
                case 14:
                    return null;
                case 49:
                    if (check < 0) {
                        step = 1709;
                    } else {
                        return null;
                    }
                    break;
                case 204:
                    // Unlike the other getters, the target is the adapter, which callers obtain
                    // first through getAdapter.
                    return ((TTATAdapter) target).appId;
                case 239:     String result = null;
                                int innerStep = 1740;
                                while (true) {
                                    innerStep ^= 1757;
                                    switch (innerStep) {
                                        case 17:     innerStep = 1771;
                                        case 54: return result;
                                    }
                                }
                default:
                    break;
            }
        }
    }

    public static TTATAdapter getAdapter(Object target) {
        // The adapter is returned only when ToutiaoUtil.flag() is zero or positive; otherwise null
        // is handed on as the target of the later calls.
        int check = ToutiaoUtil.flag();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            switch (step) {
                case 14:
                    return null;
                case 49:
                    if (check >= 0) {
                        step = 1709;
                    } else {
                        return null;
                    }
                    break;
                case 204:
                    return ((TTATAdapter$3) target).adapter;
                case 239:     TTATAdapter result = null;
                                int innerStep = 1740;
                                while (true) {
                                    innerStep ^= 1757;
                                    switch (innerStep) {
                                        case 17:     innerStep = 1771;
                                        case 54: return result;
                                    }
                                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onRenderFail(String message, int code) {
        // Each case performs one step and sets the next state string. BaiduSwitchHelper.stateOf
        // maps that string to a case number, and the loop ends only through the 1751617 case.
        String errorCode = null;
        String state = "\u06e2\u06e3\u06e5";
        TTATAdapter adapter = null;
        while (true) {
            switch (BaiduSwitchHelper.stateOf((Object) state)) {
                // Converts the numeric SDK code into the string the adapter takes as its error
                // code.
                case 1747650:     errorCode = CsjUtil.errorMessage(code);
                                    state = "\u06df\u06e6\u06e6";
                                    break;
                case 1749700:     adapter = getAdapter(this);
                                    state = "\u06e0\u06df\u06e1";
                                    break;
                case 1751617:     return;
                default:
                    // Reports using whatever errorCode and adapter the earlier states have set.
                    notifyLoadFail(adapter, errorCode, message);
                    state = "\u06e4\u06e3\u06e0";
                    break;
            }
        }
    }

    @Override
    public final void onRenderSuccess(List<TTNativeExpressAd> list) {
        // Collects one wrapper per rendered ad, in iteration order.
        ArrayList results = new ArrayList();
        Iterator iterator = TapHelper.iteratorOf(list);
        // Wraps every rendered ad, then hands the wrapped ads to the adapter.
        loop: while (true) {
            // hasNext is sampled once per outer pass. true routes through 1709 to case 204 to wrap
            // one ad. false breaks out of the switch, and 1678 is set so the walk finishes.
            boolean hasNext = DirectlyHelper.hasNext(iterator);
            int step = 1616;
            while (true) {
                step ^= 0x661;
                switch (step) {
                    case 14:
                        break;
                    case 49:
                        if (hasNext) {
                            step = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        // Each SDK ad is cast back to TTNativeExpressAd, matching the list's
                        // declared element type.
                        TTNativeExpressAd nativeExpressAd = (TTNativeExpressAd) OnlineApiHelper.next(iterator);
                        Context context = getContext(this);
                        TTATAdapter adapter = getAdapter(this);
                        // Every wrapper gets the same context, appId and flags; only the SDK ad
                        // differs from one wrapper to the next.
                        GdtListUtil.add(results, new TTATNativeExpressAd(context, getAppId(adapter), nativeExpressAd, isExpressOnly(this), isSelfRender(this)));
                        // 1740 ^ 0x6dd gives 17, which sets 1771 and falls through to 54. That
                        // restarts the outer loop so the iterator is tested again.
                        int innerStep = 1740;
                        while (true) {
                            innerStep ^= 0x6dd;
                            switch (innerStep) {
                                case 17:     innerStep = 1771;
                                case 54: continue loop;
                            }
                        }
                    // The array is sized from results, so an empty render list still produces a
                    // zero-length array that is passed on.
                    case 239:     CustomNativeAd[] ads = (CustomNativeAd[]) BaiduSwitchHelper.toArray(results, new CustomNativeAd[BiddingUtils.size(results)]);
                        // The original SDK list travels alongside the wrapped array, so the
                        // adapter receives both forms.
                        notifyBiddingResult(getAdapter(this), list, ads);
                        return;
                    default:
                        continue;
                }
                // Reached after a break from the switch; 1678 ^ 0x661 gives 239, the case that
                // builds the array and reports.
                step = 1678;
            }
        }
    }
}
