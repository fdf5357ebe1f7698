/*
 * Receives the Klevin native ad's interaction callbacks and forwards them to the enclosing
 * KlevinATNativeAd. Each click or show callback reaches the outer ad through the static getAd
 * helper. It then hands that ad to clickAd or impressionAd, which call notifyAdClicked or
 * notifyAdImpression. Every static helper runs a small integer state machine. The state starts at
 * 1616 and is XORed with 1633 on each pass, so the first case hit is 49, where a seed test either
 * returns at once or sets 1709. 1709 XOR 1633 gives 204, the case that does the work. onAdError
 * only assembles text, and onAdDetailClosed does nothing.
 */
package com.anythink.network.klevin;

import android.view.View;

import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tencent.klevin.ads.ad.NativeAd;

final class KlevinATNativeAd$3 implements NativeAd.AdInteractionListener {
    /**
     * onAdError decodes this table in two ranges: entries 0 to 10 with key 1122, and entries 11
     * and 12 with key 2241, each range through a different helper.
     */
    private static final short[] shortTable = {1037, 1036, 1059, 1030, 1063, 1040, 1040, 1037, 1040, 1112, 1090, 2285, 2273};
    /**
     * The enclosing ad that every callback reports to; the constructor sets it once and getAd
     * reads it back.
     */
    final KlevinATNativeAd outer;

    KlevinATNativeAd$3(KlevinATNativeAd aTNativeAd) {
        this.outer = aTNativeAd;
    }

    // Returns the encoded table only when the seed is positive, else null.
    public static short[] getShortTable() {
        // Traced: 1616 ^ 1633 = 49. A positive seed sets 1709, and 1709 ^ 1633 = 204 hands out
        // shortTable. With a seed of 0 or below, case 49 returns the still-null table, so cases 14
        // and 239 are not reached from this start.
        int seed = BaiduCounterUtil.getSeed();
        short[] table = null;
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return table;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        break;
                    } else {
                        return table;
                    }
                case 204:
                    table = shortTable;
                    return table;
                case 239:
                    // If entered, 1740 ^ 1757 = 17 sets 1771, and 1771 ^ 1757 = 54 returns the
                    // current value on the second pass.
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return table;
                            default:
                        }
                    }
            }
        }
    }

    // Returns the outer ad only when the seed is positive, else null.
    public static KlevinATNativeAd getAd(Object impl) {
        // Same 49 then 204 walk as getShortTable, taken when ToutiaoUtil's seed is positive. In
        // case 204, impl must be a KlevinATNativeAd$3, or the cast throws ClassCastException.
        int seed = ToutiaoUtil.getSeed();
        KlevinATNativeAd klevinATNativeAd = null;
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return klevinATNativeAd;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        break;
                    } else {
                        return klevinATNativeAd;
                    }
                case 204:
                    klevinATNativeAd = ((KlevinATNativeAd$3) impl).outer;
                    return klevinATNativeAd;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return klevinATNativeAd;
                            default:
                        }
                    }
            }
        }
    }

    /**
     * Fires notifyAdClicked on the outer ad only when TapHelper's seed is zero or negative. A
     * positive seed makes case 49 return at once, so impl is never cast.
     */
    public static void clickAd(Object impl) {
        int seed = TapHelper.getSeed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204:
                    ((KlevinATNativeAd) impl).notifyAdClicked();
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                            default:
                        }
                    }
                default:
            }
        }
    }

    /**
     * Calls notifyAdImpression only for a negative BiddingUtils seed. A seed of zero or above
     * returns from case 49 without using impl.
     */
    public static void impressionAd(Object impl) {
        int seed = BiddingUtils.getSeed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (seed >= 0) {
                        return;
                    }
                    state = 1709;
                    break;
                case 204:
                    ((KlevinATNativeAd) impl).notifyAdImpression();
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                            default:
                        }
                    }
                default:
            }
        }
    }

    // Returns the outer class's label only when the seed is positive, else null.
    public static String getLabel() {
        // KuaishouHelper supplies the seed that picks the branch, and case 204 delegates to the
        // static KlevinATNativeAd.getLabel().
        int seed = KuaishouHelper.getSeed();
        String label = null;
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return label;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        break;
                    } else {
                        return label;
                    }
                case 204:
                    label = KlevinATNativeAd.getLabel();
                    return label;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return label;
                            default:
                        }
                    }
            }
        }
    }

    @Override
    public final void onDetailClick(NativeAd nativeAd, View adView) {
        // On each pass, BaiduSwitchHelper.switchKey maps the state string to an int, and each case
        // does one step and names the next state. The default step looks up the outer ad, case
        // 1755372 passes it to clickAd, and case 1748737 ends the loop. A state that maps to none
        // of the labels falls to default, so the loop ends only when switchKey maps the chain to
        // case 1748737.
        String state = "\u06e4\u06e4\u06e8";
        KlevinATNativeAd aTNativeAd = null;
        while (true) {
            switch (BaiduSwitchHelper.switchKey((Object) state)) {
                case 1748737:
                    return;
                case 1755372:
                    clickAd(aTNativeAd);
                    state = "\u06e1\u06e3\u06e3";
                    continue;
                default:
                    aTNativeAd = getAd(this);
                    state = "\u06e8\u06e0\u06e4";
                    continue;
            }
        }
    }

    @Override
    public final void onAdClick(NativeAd nativeAd, View adView) {
        // Same step loop as onDetailClick with the roles swapped: case 1753607 fetches the outer
        // ad, the default branch calls clickAd, and case 1750754 returns.
        String state = "\u06e6\u06e5\u06e6";
        KlevinATNativeAd aTNativeAd = null;
        while (true) {
            switch (BaiduSwitchHelper.switchKey((Object) state)) {
                case 1750754:
                    return;
                case 1753607:
                    aTNativeAd = getAd(this);
                    state = "\u06e7\u06e2\u06e5";
                    continue;
                default:
                    clickAd(aTNativeAd);
                    state = "\u06e3\u06e6\u06e5";
                    continue;
            }
        }
    }

    @Override
    public final void onAdShow(NativeAd nativeAd) {
        // An impression is reported only if two seed checks pass: getAd must return the outer ad,
        // which needs ToutiaoUtil's seed to be positive, and BiddingUtils' seed must be negative
        // for impressionAd.
        impressionAd(getAd(this));
    }

    // Builds an error description from the label, message and code; the result is not passed on.
    @Override
    public final void onAdError(NativeAd nativeAd, int errorCode, String errorMessage) {
        // Step loop keyed by switchKey, as in onDetailClick. The table from getShortTable feeds
        // both decodeString calls into text, and getLabel also writes text. sb is started from
        // text, then grown with the message through CsjHelper.appendText and with the code through
        // KsHelper.appendCode. CsjUtil.toText turns the builder back into text, and case 1753609
        // ends the loop.
        StringBuilder stringBuilder = null;
        short[] table = null;
        String text = null;
        String state = "\u06df\u06e2\u06e8";
        StringBuilder sb = null;
        while (true) {
            switch (BaiduSwitchHelper.switchKey((Object) state)) {
                case 56412:
                    sb = new StringBuilder(text);
                    state = "\u06e1\u06e1\u06e8";
                    continue;
                case 1746789:
                    text = getLabel();
                    state = "\u06e6\u06e4\u06e7";
                    continue;
                case 1749669:
                    text = BaiduImpressionUtil.decodeString(table, 0, 11, 1122);
                    state = "\u06e3\u06df";
                    continue;
                case 1750750:
                    text = CsjUtil.toText(stringBuilder);
                    state = "\u06e6\u06e5\u06e8";
                    continue;
                case 1752484:
                    stringBuilder = CsjHelper.appendText(sb, errorMessage);
                    state = "\u06e3\u06e6\u06e1";
                    continue;
                case 1752709:
                    text = SigmobUtil.decodeString(table, 11, 2, 2241);
                    state = "\u06e7\u06e6\u06e2";
                    continue;
                case 1753577:
                    table = getShortTable();
                    state = "\u06e2\u06e2\u06e5";
                    continue;
                case 1753609:
                    return;
                case 1754595:
                    sb = CsjHelper.appendText(stringBuilder, text);
                    state = "\u06e5\u06e0\u06df";
                    continue;
                case 1755468:
                    table = getShortTable();
                    state = "\u06e5\u06e7\u06e7";
                    continue;
                default:
                    stringBuilder = KsHelper.appendCode(sb, errorCode);
                    state = "\u06e8\u06e3\u06e7";
                    continue;
            }
        }
    }

    /**
     * The detail-closed event is ignored, and its int argument is unused.
     */
    @Override
    public final void onAdDetailClosed(NativeAd nativeAd, int i) {
    }
}
