/*
 * Receives dislike-dialog callbacks from the TTAdDislike SDK for a TTATNativeExpressAd and passes
 * a user's dislike selection on to that ad through notifyAdDislikeClick. Both onSelected overloads
 * fetch the ad with getAd and hand it to notifyDislikeClick. Each does so inside a loop that picks
 * its next step from a state string. The show, cancel and refuse callbacks do nothing.
 */
package com.anythink.network.toutiao;

import com.anythink.network.baidu.BaiduFlowKeys;
import com.anythink.network.mintegral_china.MintegralGuard;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.bytedance.sdk.openadsdk.TTAdDislike;

final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    /**
     * Ad that receives dislike notifications; set once in the constructor and read through getAd.
     */
    final TTATNativeExpressAd ad;

    DislikeCallback(TTATNativeExpressAd ttatNativeExpressAd) {
        ad = ttatNativeExpressAd;
    }

    @Override
    public final void onShow() {

    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {

        TTATNativeExpressAd t = null;

        // State machine: each case names the next state by its key string.
        String s = "\u06e5\u06e4\u06e8";
        while (true) {
            // BaiduFlowKeys.stateCode maps the current state string to a case label, and any code
            // without a case ends the method. t holds the ad only after the getAd case has run.
            switch (BaiduFlowKeys.stateCode((Object) s)) {
                case 1748708:
                    notifyDislikeClick(t);
                    s = "\u06e0\u06e1";
                    continue;
                case 1752617:
                    t = getAd(this);
                    s = "\u06e1\u06e2\u06e5";
                    continue;
                default:
                    return;
            }
        }


    }

    @Override
    public final void onCancel() {

    }

    @Deprecated
    public final void onRefuse() {

    }

    @Deprecated
    public final void onSelected(int index, String value) {
        String s = "\u06e8\u06e3\u06e8";
        TTATNativeExpressAd t = null;
        while (true) {
            // Unlike the overload above, the default branch here notifies instead of returning.
            // Only the 1749695 case leaves the loop.
            switch (BaiduFlowKeys.stateCode((Object) s)) {
                case 1755469:
                    t = getAd(this);
                    s = "\u06e2\u06e7\u06e3";
                    continue;
                default:
                    notifyDislikeClick(t);
                    s = "\u06e2\u06e3\u06e0";
                    continue;
                case 1749695:
                    return;
            }
        }

    }

    // Each helper below acts only when its guard value allows it; otherwise it returns a default.
    public static void notifyDislikeClick(Object obj) {
        if (OnlineApiGuard.onlineApiFlag() >= 0) {
            ((TTATNativeExpressAd) obj).notifyAdDislikeClick();
        }

    }

    public static TTATNativeExpressAd getAd(Object obj) {
        // Gives null when the guard value is positive, and callers then pass that null on to
        // notifyDislikeClick.
        if (MintegralGuard.mintegralFlag() <= 0) {
            return ((DislikeCallback) obj).ad;
        }
        return null;
    }
}
