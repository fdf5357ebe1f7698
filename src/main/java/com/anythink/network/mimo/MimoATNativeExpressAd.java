/*
 * Wraps an SDK TemplateAd as a native express ad whose view is a FrameLayout container built in
 * the constructor. prepare attaches an interaction listener and shows the template into that
 * container, and getAdMediaView returns the same container. The listener turns SDK callbacks into
 * click, impression and dislike notifications. A shared dismissed flag, set on dismiss, stops
 * later clicks from being reported. Each static helper runs its body at most once, and only when a
 * seed from another helper class passes its sign check; otherwise it does nothing or returns null
 * or false.
 */
package com.anythink.network.mimo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.miui.zeus.mimo.sdk.TemplateAd;

public class MimoATNativeExpressAd extends CustomNativeAd {

    /**
     * Starts false and is set only by markDismissed; onAdClick reads it through isAdDismissed.
     */
    boolean dismissed;
    private TemplateAd templateAd;
    private FrameLayout container;
    private Context context;

    protected MimoATNativeExpressAd(Context context, TemplateAd templateAd) {
        dismissed = false;
        this.context = AdxUtil.resolveContext(context);
        this.templateAd = templateAd;
        container = new FrameLayout(context);
        // Asks for full parent width and a height that follows the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ToutiaoUtil.applyLayoutParams(container, layoutParams);
        dismissed = false;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public void prepare(final View view, ATNativePrepareInfo nativePrepareInfo) {
        // Both lookups go through seed-gated helpers, so if a seed check fails the show call
        // receives null.
        final TemplateAd ad = getTemplateAd(this);
        final FrameLayout template = getContainer(this);
        TemplateAd.TemplateAdInteractionListener listener = new TemplateAd.TemplateAdInteractionListener() {
            @Override
            public final void onAdClick() {
                // Clicks after a dismiss are not reported
                if (!isAdDismissed(getAd(MimoATNativeExpressAd.this))) {
                    notifyClicked(getAd(MimoATNativeExpressAd.this));
                }
            }

            @Override
            public final void onAdShow() {
                notifyImpression(getAd(MimoATNativeExpressAd.this));
            }

            @Override
            public final void onAdRenderFailed(int i, String s) {

            }

            @Override
            public final void onAdDismissed() {
                // The flag is set before the dislike notification so that any click arriving
                // afterwards is dropped.
                markDismissed(getAd(MimoATNativeExpressAd.this));
                notifyDislikeClick(getAd(MimoATNativeExpressAd.this));
            }
        };
        // Shows only when the AdErrorCodes seed is zero or negative; with a positive seed nothing
        // is rendered and no listener is attached.
        showTemplateAd(ad, template, listener);
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // This is the container that prepare shows the template into, so it holds content only
        // after prepare has run.
        return getContainer(this);
    }

    public static TemplateAd getTemplateAd(Object obj) {
        int i = GdtListUtil.getSeed();
        TemplateAd result = null;
        while (i >= 0) {
            result = ((MimoATNativeExpressAd)obj).templateAd;
            break;
        }

        return result;
    }

    public static FrameLayout getContainer(Object obj) {
        int i = GdtListUtil.getSeed();
        FrameLayout result = null;
        while (i >= 0) {
            result = ((MimoATNativeExpressAd)obj).container;
            break;
        }

        return result;
    }

    public static boolean isDismissed(Object obj) {
        int i = ToutiaoUtil.getSeed();
        boolean result = false;
        while (i >= 0) {
            result = ((MimoATNativeExpressAd)obj).dismissed;
            break;
        }

        return result;
    }

    public static void showTemplateAd(Object obj1, Object obj2, Object obj3) {
        int i = AdErrorCodes.getSeed();
        while (i <= 0) {
            ((TemplateAd)obj1).show((ViewGroup) obj2, (TemplateAd.TemplateAdInteractionListener) obj3);
            break;
        }
    }

    public static MimoATNativeExpressAd getAd(Object obj) {
        int i = OnlineApiHelper.getSeed();
        MimoATNativeExpressAd result = null;
        while (i >= 0) {
            result = (MimoATNativeExpressAd)obj;
            break;
        }

        return result;
    }

    public static boolean isAdDismissed(Object obj) {
        int i = GdtListUtil.getSeed();
        boolean result = false;
        while (i >= 0) {
            result = isDismissed(obj);
            break;
        }

        return result;
    }

    /**
     * Returns true only when the flag was actually set, that is when the BaiduSwitchHelper seed is
     * positive; a seed of 0 leaves dismissed false and returns false.
     */
    public static boolean markDismissed(Object obj) {
        int i = BaiduSwitchHelper.getSeed();
        boolean result = false;
        while (i > 0) {
            ((MimoATNativeExpressAd)obj).dismissed = true;
            result = true;
            break;
        }

        return result;
    }

    public static void notifyClicked(Object obj) {
        // Reports a click only when the KuaishouHelper seed is positive; a seed of 0 drops the
        // click.
        int i = KuaishouHelper.getSeed();
        while (i > 0) {
            ((MimoATNativeExpressAd)obj).notifyAdClicked();
            break;
        }
    }

    public static void notifyImpression(Object obj) {
        // Unlike the click and dislike helpers, this reports only when its seed is zero or
        // negative.
        int i = BiddingUtils.getSeed();
        while (i <= 0) {
            ((MimoATNativeExpressAd)obj).notifyAdImpression();
            break;
        }
    }

    public static void notifyDislikeClick(Object obj) {
        // Runs for any non-negative AdxAdHelper seed, so a seed of 0 still reports the dislike.
        int i = AdxAdHelper.getSeed();
        while (i >= 0) {
            ((MimoATNativeExpressAd)obj).notifyAdDislikeClick();
            break;
        }
    }
}
