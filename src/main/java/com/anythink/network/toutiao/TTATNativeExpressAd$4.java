/*
 * Forwards interaction callbacks from a Toutiao express native ad to the TTATNativeExpressAd
 * adapter that created this listener. A click goes straight to the adapter's click notification. A
 * show first stores a weak reference to the adapter's express ad in the TTATInitManager under the
 * adapter's show id, then reports the impression. Each static helper checks a state from another
 * class before acting, and returns null or does nothing when that check fails.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

final class TTATNativeExpressAd$4 implements TTNativeExpressAd.ExpressAdInteractionListener {
    // Encoded string data, decoded with SigmobUtil.decode.
    private static final short[] CODES = {1096, 1097, 1126, 1091, 1140, 1103, 1096, 1104, 1039, 1038};

    /**
     * The adapter that owns this listener; every callback reaches it through getAd.
     */
    final TTATNativeExpressAd ad;

    /**
     * Only a negative BaiduImpressionUtil state yields the wrapped adapter; zero or more gives
     * null.
     */
    public static TTATNativeExpressAd getAd(Object listener) {
        if (BaiduImpressionUtil.getState() >= 0) {
            return null;
        }
        return ((TTATNativeExpressAd$4) listener).ad;
    }

    TTATNativeExpressAd$4(TTATNativeExpressAd tTATNativeExpressAd) {
        this.ad = tTATNativeExpressAd;
    }

    public static TTNativeExpressAd getExpressAd(Object nativeAd) {
        if (AdErrorCodes.getState() > 0) {
            return null;
        }
        return ((TTATNativeExpressAd) nativeAd).expressAd;
    }

    public static short[] getCodes() {
        if (BaiduCounterUtil.getState() < 0) {
            return null;
        }
        return CODES;
    }

    /**
     * Stores the reference only when TTATStateHelper reports a positive state; otherwise it is
     * dropped silently.
     */
    public static void putAdReference(Object manager, Object showId, Object reference) {
        if (TTATStateHelper.getState() <= 0) {
            return;
        }
        ((TTATInitManager) manager).addAdReference((String) showId, (WeakReference) reference);
    }

    public static String queryShowId(Object nativeAd) {
        if (KuaishouHelper.getState() <= 0) {
            return null;
        }
        return ((TTATNativeExpressAd) nativeAd).getShowId();
    }

    public static String getCurrentShowId() {
        if (BaiduImpressionUtil.getState() > 0) {
            return null;
        }
        return TTATNativeExpressAd.currentShowId();
    }

    public static void notifyImpression(Object nativeAd) {
        if (AdLoadFailHelper.getState() <= 0) {
            return;
        }
        ((TTATNativeExpressAd) nativeAd).notifyAdImpression();
    }

    public static void notifyClick(Object nativeAd) {
        if (CsjHelper.getState() <= 0) {
            return;
        }
        ((TTATNativeExpressAd) nativeAd).notifyAdClicked();
    }

    /**
     * Render outcomes are not forwarded; only click and show reach the adapter.
     */
    @Override
    public final void onRenderSuccess(View view, float f, float f2) {
    }

    @Override
    public final void onAdClicked(View view, int i) {
        // The clicked view and the int argument are not passed on.
        notifyClick(getAd(this));
    }

    @Override
    public final void onAdShow(View view, int i) {
        String showId = getCurrentShowId();
        short[] codes = getCodes();
        showId = SigmobUtil.decode(codes, 0, 10, 1063);
        TTATInitManager manager = FormatValidator.getInitManager();
        TTATNativeExpressAd nativeAd = getAd(this);
        // The key later passed to putAdReference is this adapter show id, replacing the decoded
        // value assigned two lines above.
        showId = queryShowId(nativeAd);
        nativeAd = getAd(this);
        TTNativeExpressAd expressAd = getExpressAd(nativeAd);
        // A weak reference lets the manager find the ad by show id without keeping it reachable on
        // its own.
        WeakReference reference = new WeakReference<>(expressAd);
        putAdReference(manager, showId, reference);
        nativeAd = getAd(this);
        // Runs after registration, so the impression is reported only once the manager has been
        // given the ad.
        notifyImpression(nativeAd);
    }

    @Override
    public final void onRenderFail(View view, String str, int i) {
    }
}
