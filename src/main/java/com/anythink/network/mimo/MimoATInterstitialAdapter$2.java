/*
 * Forwards the Mimo SDK's interstitial callbacks to the listener held by the owning
 * MimoATInterstitialAdapter. Each SDK callback first fetches the listener through one static
 * helper and, only if that gives non-null, fetches it again through a second helper and passes it
 * to a notify helper. Every static helper tests a guard value from a different class, so the
 * check, the fetch and the notify step can each pass or skip on its own. onAdShow clears the
 * adapter's ready flag before reporting the show. The pause and resume callbacks notify no
 * listener; they only read shared data.
 */
package com.anythink.network.mimo;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.miui.zeus.mimo.sdk.InterstitialAd;

/**
 * Registered with the Mimo InterstitialAd as its interaction listener; all state it reads lives in
 * the adapter it was built with.
 */
final class MimoATInterstitialAdapter$2 implements InterstitialAd.InterstitialAdInteractionListener {

    /**
     * Shared array of 25 entries: onVideoPause hands it to ToutiaoUtil.decode with 0 and 12, and
     * onVideoResume hands it to OnlineApiHelper.decode with 12 and 13.
     */
    private static final short[] encoded = {2153, 2152, 2128, 2159, 2146, 2147, 2153, 2134, 2151, 2163, 2165, 2147, 2523, 2522, 2530, 2525, 2512, 2513, 2523, 2534, 2513, 2503, 2497, 2521, 2513};

    /**
     * Set once by the constructor and read only through getAdapter.
     */
    final MimoATInterstitialAdapter adapter;

    MimoATInterstitialAdapter$2(MimoATInterstitialAdapter mimoATInterstitialAdapter) {
        this.adapter = mimoATInterstitialAdapter;
    }

    // Each helper only does its work when the guard value of another class is in range.

    public static CustomInterstitialEventListener listenerForClose(Object obj) {
        // When GdtListUtil's guard is not positive this returns null, and notifyClose tests the
        // same guard, so onAdClosed then skips the callback rather than calling it on null.
        if (GdtListUtil.guardValue() > 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForVideoEnd(Object obj) {
        if (TapHelper.guardValue() <= 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForVideoStartCheck(Object obj) {
        if (GdtListUtil.guardValue() > 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * Returns the adapter's string through getAdString; the pause and resume paths call this and
     * discard the result.
     */
    public static String readAdString(Object obj) {
        if (DirectlyHelper.guardValue() >= 0) {
            return MimoATInterstitialAdapter.getAdString((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static void notifyVideoStart(Object obj) {
        if (KsHelper.guardValue() < 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdVideoStart();
        }
    }

    public static CustomInterstitialEventListener listenerForVideoStart(Object obj) {
        if (OnlineApiHelper.guardValue() >= 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForClick(Object obj) {
        if (KsHelper.guardValue() < 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForShowCheck(Object obj) {
        if (BaiduSwitchHelper.guardValue() >= 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForCloseCheck(Object obj) {
        if (KsHelper.guardValue() < 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForClickCheck(Object obj) {
        if (TapHelper.guardValue() <= 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForRenderFail(Object obj) {
        if (AdErrorCodes.guardValue() < 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForVideoEndCheck(Object obj) {
        if (ToutiaoUtil.guardValue() >= 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForShow(Object obj) {
        if (CsjUtil.guardValue() <= 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForRenderFailCheck(Object obj) {
        if (BaiduImpressionUtil.guardValue() < 0) {
            return MimoATInterstitialAdapter.getListener((MimoATInterstitialAdapter) obj);
        }
        return null;
    }

    public static void notifyClose(Object obj) {
        if (GdtListUtil.guardValue() > 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdClose();
        }
    }

    public static void notifyClick(Object obj) {
        if (BaiduImpressionHelper.guardValue() >= 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdClicked();
        }
    }

    /**
     * obj2 and obj3 are cast to String and passed as the error code and message; onRenderFail(3,
     * msg) becomes onInterstitialAdVideoError(CsjUtil.intToString(3), msg).
     */
    public static void notifyRenderFail(Object obj, Object obj2, Object obj3) {
        if (CsjUtil.guardValue() <= 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdVideoError((String) obj2, (String) obj3);
        }
    }

    /**
     * Reads an int from the adapter through access$9800, or 0 when BiddingUtils' guard is
     * positive; onRenderFail ignores the value.
     */
    public static int readAdStatus(Object obj) {
        if (BiddingUtils.guardValue() <= 0) {
            return MimoATInterstitialAdapter.access$9800((MimoATInterstitialAdapter) obj);
        }
        return 0;
    }

    /**
     * Assigns the adapter's ready field and returns the value just assigned; when KsHelper's guard
     * is not negative nothing is assigned and false is returned.
     */
    public static boolean setReady(Object obj, boolean z) {
        if (KsHelper.guardValue() < 0) {
            return ((MimoATInterstitialAdapter) obj).ready = z;
        }
        return false;
    }

    public static void notifyVideoEnd(Object obj) {
        if (SigmobUtil.guardValue() <= 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdVideoEnd();
        }
    }

    public static void notifyShow(Object obj) {
        if (BaiduImpressionUtil.guardValue() <= 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdShow();
        }
    }

    /**
     * Every callback below reaches the adapter through this; when CsjUtil's guard is positive it
     * returns null and the later helpers receive null.
     */
    public static MimoATInterstitialAdapter getAdapter(Object obj) {
        if (CsjUtil.guardValue() <= 0) {
            return ((MimoATInterstitialAdapter$2) obj).adapter;
        }
        return null;
    }

    /**
     * Returns the shared array only while DirectlyHelper's guard is positive, otherwise null,
     * which the decode calls then receive.
     */
    public static short[] getEncodedShorts() {
        if (DirectlyHelper.guardValue() > 0) {
            return encoded;
        }
        return null;
    }

    /**
     * The check uses TapHelper's guard while the fetch uses KsHelper's, so a passing check does
     * not by itself mean notifyClick receives a non-null listener.
     */
    public final void onAdClick() {
        if (listenerForClickCheck(getAdapter(this)) != null) {
            notifyClick(listenerForClick(getAdapter(this)));
        }
    }

    public final void onAdClosed() {
        if (listenerForCloseCheck(getAdapter(this)) != null) {
            notifyClose(listenerForClose(getAdapter(this)));
        }
    }

    public final void onAdShow() {
        // The ready flag is cleared before the show is reported, so the adapter's flag is already
        // false when onInterstitialAdShow runs.
        setReady(getAdapter(this), false);
        if (listenerForShowCheck(getAdapter(this)) != null) {
            notifyShow(listenerForShow(getAdapter(this)));
        }
    }

    public final void onRenderFail(int i, String str) {
        // The int read here is not kept; the error code sent onward comes from the i passed in by
        // the SDK.
        readAdStatus(getAdapter(this));
        if (listenerForRenderFailCheck(getAdapter(this)) != null) {
            // The SDK's numeric code i is turned into a String by CsjUtil.intToString before being
            // sent with str.
            notifyRenderFail(listenerForRenderFail(getAdapter(this)), CsjUtil.intToString(i), str);
        }
    }

    public final void onVideoEnd() {
        // Checks with ToutiaoUtil's guard, fetches with TapHelper's and notifies under
        // SigmobUtil's, each evaluated afresh.
        if (listenerForVideoEndCheck(getAdapter(this)) != null) {
            notifyVideoEnd(listenerForVideoEnd(getAdapter(this)));
        }
    }

    /**
     * A pause sends no listener callback; the steps reached fetch the adapter and shared array,
     * run ToutiaoUtil.decode on it and read the adapter's string, keeping none of the results.
     */
    public final void onVideoPause() {
        short[] shorts = null;
        String str2 = "\u06e3\u06e3\u06e6";
        MimoATInterstitialAdapter mimoATInterstitialAdapter = null;
        // The state string's key picks the next step until the final state returns.
        while (true) {
            switch (BaiduSwitchHelper.switchKey(str2)) {
                case 1747872:
                    return;
                case 1750662:
                    mimoATInterstitialAdapter = getAdapter(this);
                    str2 = "\u06e4\u06e1\u06e0";
                    continue;
                case 1750688:
                    shorts = getEncodedShorts();
                    str2 = "\u06e4\u06e8\u06e5";
                    continue;
                case 1751777:
                    ToutiaoUtil.decode(shorts, 0, 12, 2054);
                    str2 = "\u06e0\u06e6\u06e6";
                    continue;
                // Any key not listed above falls here and reads the adapter's string before moving
                // to the next state.
                default:
                    readAdString(mimoATInterstitialAdapter);
                    str2 = "\u06e3\u06e4\u06e1";
                    continue;
            }
        }
    }

    /**
     * A resume also sends no listener callback; like onVideoPause it fetches the adapter and
     * shared array, runs a decode (here OnlineApiHelper's, starting at 12) and reads the adapter's
     * string.
     */
    public final void onVideoResume() {
        short[] shorts = null;
        String str2 = "\u06e2\u06e4\u06e1";
        MimoATInterstitialAdapter mimoATInterstitialAdapter = null;
        // The state string's key picks the next step until the final state returns.
        while (true) {
            switch (BaiduSwitchHelper.switchKey(str2)) {
                case 1748612:
                    OnlineApiHelper.decode(shorts, 12, 13, 2484);
                    str2 = "\u06e5\u06e5\u06e2";
                    continue;
                case 1749727:
                    mimoATInterstitialAdapter = getAdapter(this);
                    str2 = "\u06e5\u06e8\u06e7";
                    continue;
                case 1752642:
                    return;
                case 1752740:
                    readAdString(mimoATInterstitialAdapter);
                    str2 = "\u06e5\u06e7\u06e0";
                    continue;
                // Unlisted keys, the starting one among them if it matches no case, fetch the
                // shared array before moving on.
                default:
                    shorts = getEncodedShorts();
                    str2 = "\u06e1\u06df\u06e2";
                    continue;
            }
        }
    }

    /**
     * Checks under GdtListUtil's guard, fetches under OnlineApiHelper's and reports the start only
     * when KsHelper's guard is negative.
     */
    public final void onVideoStart() {
        if (listenerForVideoStartCheck(getAdapter(this)) != null) {
            notifyVideoStart(listenerForVideoStart(getAdapter(this)));
        }
    }
}
