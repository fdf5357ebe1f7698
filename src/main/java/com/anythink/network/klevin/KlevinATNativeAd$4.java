/*
 * Forwards the Klevin native ad's dislike callback to the enclosing KlevinATNativeAd. onAdDislike
 * looks up the outer ad with getAd and passes it to dislikeAd, which calls notifyAdDislikeClick.
 * Both helpers use the same XOR state walk as the other listener: 1616 ^ 1633 = 49 tests the seed,
 * and 1709 ^ 1633 = 204 does the work.
 */
package com.anythink.network.klevin;

import android.view.View;

import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.tencent.klevin.ads.ad.NativeAd;

final class KlevinATNativeAd$4 implements NativeAd.AdDislikeListener {
    /**
     * The enclosing ad; the constructor sets it once, and only getAd reads it.
     */
    final KlevinATNativeAd outer;

    KlevinATNativeAd$4(KlevinATNativeAd aTNativeAd) {
        this.outer = aTNativeAd;
    }

    // Returns the outer ad only when the seed is positive, else null.
    public static KlevinATNativeAd getAd(Object impl) {
        // OnlineApiHelper supplies the seed. In case 204, impl must be a KlevinATNativeAd$4, or
        // the cast throws ClassCastException.
        int seed = OnlineApiHelper.getSeed();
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
                    klevinATNativeAd = ((KlevinATNativeAd$4) impl).outer;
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
     * Calls notifyAdDislikeClick only when SigmobUtil's seed is negative. Otherwise it returns
     * without touching impl, so a null argument then does no harm.
     */
    public static void dislikeAd(Object impl) {
        // Cases 14 and 239 are not reached from the 1616 start, so the walk always ends in case 49
        // or case 204.
        int seed = SigmobUtil.getSeed();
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
                    ((KlevinATNativeAd) impl).notifyAdDislikeClick();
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

    @Override
    public final void onAdDislike(View adView) {
        // getAd returns null unless OnlineApiHelper's seed is positive.
        dislikeAd(getAd(this));
    }
}
