/*
 * Receives the result of a Klevin native express ad load for KlevinATAdapter. When the list holds
 * at least one ad, the first ad is wrapped in a KlevinATNativeExpressAd with a KlevinATAdapter$3$1
 * callback and rendered at the captured AdSize. When the list is null or empty, or the SDK reports
 * an error, a failure goes to the adapter's ATCustomLoadListener, but only if one is set. The
 * untyped onAdLoaded(Object) reaches the typed overload through notifyLoaded.
 */
package com.anythink.network.klevin;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.adx.AdxListAccess;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.csj.CsjConversions;
import com.anythink.network.csj.CsjStringCodec;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.gdt.GdtGuardSource;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.ks.KsStrings;
import com.anythink.network.mintegral_china.MintegralChinaAccessors;
import com.tencent.klevin.ads.ad.AdSize;
import com.tencent.klevin.ads.ad.NativeExpressAd;

import java.util.List;

// Each static accessor reads a guard value first and only acts when that value passes its check.
final class KlevinATAdapter$3 implements NativeExpressAd.NativeExpressAdLoadListener {
    /**
     * Adapter whose load listener receives failures; it is read back through getAdapter, not
     * directly.
     */
    final KlevinATAdapter adapter;
    /**
     * Size given to render for the first loaded ad; it is fixed when the listener is built.
     */
    final AdSize adSize;

    KlevinATAdapter$3(KlevinATAdapter adapter, AdSize adSize) {
        this.adapter = adapter;
        this.adSize = adSize;
    }

    /**
     * Only element 0 is rendered and any further ads in the list are ignored; a null or empty list
     * is reported as a failure instead.
     */
    public final void onAdLoaded(List<NativeExpressAd> list) {
        if (list != null && MintegralChinaAccessors.sizeOf(list) > 0) {
            renderAd(new KlevinATNativeExpressAd((NativeExpressAd) AdxListAccess.itemAt(list, 0), new KlevinATAdapter$3$1(this)), getAdSize(this));
            return;
        }
        // The failure code is KsStrings.defaultString(), and the message comes from
        // CsjStringCodec.decode over all twelve entries of shortValues.
        if (getListenerSafe(getAdapter(this)) != null) {
            notifyLoadError(getListenerAlt(getAdapter(this)), KsStrings.defaultString(), CsjStringCodec.decode(getShortValues(), 0, 12, 1967));
        }
    }

    @Override // com.tencent.klevin.ads.ad.NativeExpressAd.NativeExpressAdLoadListener
    public final void onAdLoadError(int i, String str) {
        // The SDK's int code is turned into a String by CsjConversions.intToString, so the
        // listener always gets string codes; the SDK message is passed on as given.
        if (getListener(getAdapter(this)) != null) {
            notifyLoadError(getListenerChecked(getAdapter(this)), CsjConversions.intToString(i), str);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        notifyLoaded(this, (List) obj);
    }

    /**
     * Casts obj to this listener and obj2 to List, so a wrong argument type fails with
     * ClassCastException, but only when the guard check passes.
     */
    public static void notifyLoaded(Object obj, Object obj2) {
        if (GdtGuardSource.guardValue() < 0) {
            ((KlevinATAdapter$3) obj).onAdLoaded((List) obj2);
        }
    }

    public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
        if (BaiduImpressionGuardValues.guardValue() < 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static KlevinATAdapter getAdapter(Object obj) {
        if (MintegralChinaAccessors.guardValue() < 0) {
            return ((KlevinATAdapter$3) obj).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getListenerAlt(Object obj) {
        if (DirectlyGuardValues.guardValue() > 0) {
            return KlevinATAdapter.loadListenerOf((KlevinATAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getListener(Object obj) {
        if (DirectlyGuardValues.guardValue() >= 0) {
            return KlevinATAdapter.loadListenerOf((KlevinATAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerChecked(Object obj) {
        if (AdxGuardValues.guardValue() <= 0) {
            return KlevinATAdapter.loadListenerOf((KlevinATAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerSafe(Object obj) {
        if (GdtGuardValues.guardValue() >= 0) {
            return KlevinATAdapter.loadListenerOf((KlevinATAdapter) obj);
        }
        return null;
    }

    /**
     * Returns null when the guard check fails, and that null is then what renderAd passes to
     * render.
     */
    public static AdSize getAdSize(Object obj) {
        if (BaiduImpressionGuardValues.guardValue() <= 0) {
            return ((KlevinATAdapter$3) obj).adSize;
        }
        return null;
    }

    /**
     * Casts obj to KlevinATNativeExpressAd and obj2 to AdSize before rendering.
     */
    public static void renderAd(Object obj, Object obj2) {
        if (MintegralChinaAccessors.guardValue() < 0) {
            ((KlevinATNativeExpressAd) obj).render((AdSize) obj2);
        }
    }

    public static short[] getShortValues() {
        if (GdtGuardSource.guardValue() <= 0) {
            return shortValues;
        }
        return null;
    }

    /**
     * Twelve entries, matching the offset 0 and count 12 that onAdLoaded passes to the codec.
     */
    private static final short[] shortValues = {1985, 1984, 1935, 1998, 1995, 1935, 2013, 1994, 2011, 2010, 2013, 1985};
}
