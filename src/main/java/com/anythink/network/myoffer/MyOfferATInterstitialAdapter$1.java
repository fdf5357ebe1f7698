/*
 * Relays the load results of an offer ad from the callback interface c to the load listener of the
 * enclosing MyOfferATInterstitialAdapter. On failure it forwards the error code and message taken
 * from e. On cache completion it first stores an extra map on adapter field b, then reports
 * success. Every read of the adapter, its offer, its listener or the error fields goes through a
 * static helper gated by an int read from another class. When a gate fails, the helper yields null
 * or skips its call, so the listener null checks can stop notification.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.b_2;
import com.anythink.basead.c.e;
import com.anythink.basead.e.c;
import com.anythink.basead.f.d;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuard;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.gdt.GdtGuardSource;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.MintegralGuard;
import com.anythink.network.tap.TapGuard;
import com.anythink.network.toutiao.ToutiaoGuard;

import java.util.Map;

final class MyOfferATInterstitialAdapter$1 implements c {
    /**
     * Enclosing adapter captured at construction; every callback reaches it through outerAdapter.
     */
    final MyOfferATInterstitialAdapter val$a;

    MyOfferATInterstitialAdapter$1(MyOfferATInterstitialAdapter adapter) {
        this.val$a = adapter;
    }

    @Override
    public final void onAdLoadFailed(e error) {
        // The listener is fetched twice, once to test and once to notify, through differently
        // gated helpers. This test proceeds only when TapGuard.tapFlag is negative, and
        // notifyLoadError acts only when ToutiaoGuard.toutiaoFlag is positive.
        if (listenerForErrorCheck(outerAdapter(this)) != null) {
            notifyLoadError(listenerToNotifyError(outerAdapter(this)), errorCodeOf(error), errorMessageOf(error));
        }

    }

    /**
     * Data arrival is ignored; only cache completion is reported as success.
     */
    @Override
    public final void onAdDataLoaded() {
    }

    @Override
    public final void onAdCacheLoaded() {
        MyOfferATInterstitialAdapter adapter = outerAdapter(this);
        // The map is written to field b before the listener is notified, so the adapter already
        // holds it when onAdCacheLoaded reaches the listener.
        adapter.b = toExtraMap(offerAdOf(adapter));
        if (listenerForCacheCheck(outerAdapter(this)) != null) {
            // Success is reported with an empty BaseAd array rather than any ad objects.
            notifyCacheLoaded(listenerToNotifyCached(outerAdapter(this)), new BaseAd[0]);
        }

    }

    // Each helper below performs its call only when the guard value read from another class
    // is in the expected range; otherwise it does nothing and returns null.
    public static String errorCodeOf(Object error) {
        int guard = BaiduGuardValues.guardValue();
        if (guard >= 0) {
            // a() supplies the code and b() the message, matching their order in notifyLoadError.
            return ((e) error).a();
        }

        return null;
    }

    public static String errorMessageOf(Object error) {
        int guard = GdtGuardSource.guardValue();
        if (guard <= 0) {
            return ((e) error).b();
        }

        return null;
    }

    public static Map toExtraMap(Object offerAd) {
        int guard = MintegralGuard.mintegralFlag();
        if (guard <= 0) {
            // The Map built by b_2.a from the offer becomes adapter field b.
            return b_2.a((com.anythink.basead.f.c) offerAd);
        }

        return null;
    }

    public static d offerAdOf(Object adapter) {
        int guard = GdtGuardValues.guardValue();
        if (guard >= 0) {
            return MyOfferATInterstitialAdapter.getOfferAd((MyOfferATInterstitialAdapter) adapter);
        }

        return null;
    }

    public static MyOfferATInterstitialAdapter outerAdapter(Object callback) {
        int guard = KuaishouHelper.guardValue();
        if (guard >= 0) {
            return ((MyOfferATInterstitialAdapter$1) callback).val$a;
        }

        return null;
    }

    public static void notifyLoadError(Object listener, Object errorCode, Object errorMessage) {
        int guard = ToutiaoGuard.toutiaoFlag();
        // Unlike the other gates this one is strict, so a value of zero skips the error
        // notification.
        if (guard > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
        }

    }

    public static ATCustomLoadListener listenerForCacheCheck(Object adapter) {
        int guard = BaiduImpressionGuard.guardValue();
        if (guard >= 0) {
            return MyOfferATInterstitialAdapter.getLoadListener((MyOfferATInterstitialAdapter) adapter);
        }

        return null;
    }

    public static ATCustomLoadListener listenerForErrorCheck(Object adapter) {
        int guard = TapGuard.tapFlag();
        if (guard < 0) {
            return MyOfferATInterstitialAdapter.getLoadListener((MyOfferATInterstitialAdapter) adapter);
        }

        return null;
    }

    public static ATCustomLoadListener listenerToNotifyCached(Object adapter) {
        int guard = DirectlyGuardValues.guardValue();
        if (guard >= 0) {
            return MyOfferATInterstitialAdapter.getLoadListener((MyOfferATInterstitialAdapter) adapter);
        }

        return null;
    }

    public static ATCustomLoadListener listenerToNotifyError(Object adapter) {
        int guard = DirectlyGuardValues.guardValue();
        if (guard >= 0) {
            return MyOfferATInterstitialAdapter.getLoadListener((MyOfferATInterstitialAdapter) adapter);
        }

        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        int guard = MintegralGuard.mintegralFlag();
        // Same gate as toExtraMap, so both steps of onAdCacheLoaded depend on one flag.
        if (guard <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }

    }
}
