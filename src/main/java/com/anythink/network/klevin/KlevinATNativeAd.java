/*
 * Adapts a Klevin NativeAd to the CustomNativeAd contract. The constructor copies the title, icon,
 * description, call-to-action text, compliance info and image URLs into the base class, and
 * installs a download listener that forwards progress to the framework. getAdMediaView supplies
 * the SDK's ad view and caches it in preparedView, and prepare registers click, creative and
 * dislike views whose callbacks raise the base class notifications. clear strips click handling
 * from a layout, skipping the cached media view. After destroy, getAdLogo, getAdMediaView, prepare
 * and setVideoMute do nothing or return null, and SDK and base-class members are reached through
 * static accessors that first check a helper's gate value.
 */
package com.anythink.network.klevin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tencent.klevin.ComplianceInfo;
import com.tencent.klevin.ads.ad.AppDownloadListener;
import com.tencent.klevin.ads.ad.NativeAd;
import com.tencent.klevin.ads.ad.NativeImage;

import java.util.ArrayList;
import java.util.List;

public class KlevinATNativeAd extends CustomNativeAd {

    /**
     * Static table read only through getEncodedData; the decode calls below take slices of it to
     * build decodedText and the mAdSourceType values.
     */
    private static final short[] encodedData = {2256, 2295, 2302, 2285, 2290, 2293, 2266, 2255, 2261, 2298, 2287,
            2290, 2285, 2302, 2266, 2303, 2332, 2150, 1347, 1671};
    /**
     * Static initializers run in textual order, so encodedData is already set when this line calls
     * getEncodedData during class loading.
     */
    private static final String decodedText = CsjHelper.decode(getEncodedData(), 0, 16, 2203);
    /**
     * SDK ad backing this wrapper; destroy sets it to null, and the public methods check for null
     * before touching the SDK.
     */
    NativeAd nativeAd;
    /**
     * Ratio written by the video load callback and returned by getVideoProgress; it stays 0.0
     * until that callback fires.
     */
    double videoProgress;
    boolean muted = false;
    /**
     * SDK ad view fetched once by getAdMediaView; unbindClickViews also treats it as a boundary
     * and leaves it and its children untouched.
     */
    View preparedView;

    public KlevinATNativeAd(Context context, NativeAd nativeAd) {
        this.nativeAd = nativeAd;

        setIconImageUrlOf(this, getIconOf(nativeAd));
        setTitleOf(this, getTitleOf(nativeAd));
        setDescriptionTextOf(this, getDescriptionOf(nativeAd));
        setCallToActionTextOf(this, getDownloadButtonLabelOf(nativeAd));
        // Compliance info is optional, so the app info is only set when the SDK returns it;
        // otherwise the base class keeps its existing value.
        ComplianceInfo complianceInfo = getComplianceInfoOf(nativeAd);
        if (complianceInfo != null) {
            setAdAppInfoOf(this, new KlevinATDownloadAppInfo(getComplianceInfoOf(nativeAd)));
        }

        // Only modes 1001 and 1002 set mAdSourceType; any other mode, including the 0 that
        // getMediaModeOf returns when gated off, leaves the inherited value unchanged.
        int mediaMode = getMediaModeOf(nativeAd);
        if (mediaMode == 1001) {
            mAdSourceType = GdtListUtil.decode(getEncodedData(), 17, 1, 2132);
        } else if (mediaMode == 1002) {
            mAdSourceType = FormatChecker.decode(getEncodedData(), 16, 1, 2349);
        }

        // Image URLs are copied only when the list is non-null and non-empty, and null entries are
        // skipped, so a list [img, null, img] yields two URLs.
        List imageList = getImageListOf(nativeAd);
        if (imageList != null) {
            if (BiddingUtils.size(imageList) > 0) {
                int size = BiddingUtils.size(imageList);
                // The 5 is only an initial capacity; the list grows past it if the SDK returns
                // more images.
                ArrayList arrayList = new ArrayList<>(5);
                for (int i = 0; i < size; i++) {
                    NativeImage nativeImage = (NativeImage) AdxUtil.get(imageList, i);
                    if (nativeImage != null) {
                        GdtListUtil.add(arrayList, getImageUrlOf(nativeImage));
                    }
                }
                setImageUrlListOf(this, arrayList);
            }
        }

        // The listener is attached at construction so download events that arrive before prepare
        // still reach the framework; destroy detaches it again.
        setDownloadListenerOf(nativeAd, createDownloadListener());
    }

    /***
     * 把广告布局里的控件都置为不可点击，并清空点击监听（媒体视图除外）
     */
    private void unbindClickViews(View view) {
        // Recursion ends at a null view, at the cached media view, or at a leaf view.
        if (view == null) {
            return;
        }
        // Reference comparison: when this subtree is the SDK ad view, nothing inside it is
        // changed, so the SDK's own controls keep working.
        if (view == getPreparedViewOf(this)) {
            return;
        }
        // A ViewGroup is only descended into; the group itself keeps its listener and clickable
        // state, and only leaf views are changed.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < KsHelper.getChildCount(vg); i++) {
                unbindClickViewsOf(this, AdLoadFailHelper.getChildAt(vg, i));
            }
            return;
        }
        // Leaf views lose their listener and are marked not clickable, undoing what the click
        // registration in prepare relied on.
        TapHelper.setOnClickListener(view, null);
        TapHelper.setClickable(view, false);
    }

    /**
     * Builds the SDK-side download listener; each callback looks up the framework listener at call
     * time, so a listener set after construction is still used.
     */
    private AppDownloadListener createDownloadListener() {
        return new AppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadStart(long totalBytes, String fileName, String appName) {
                ATEventInterface listener = getDownloadListenerOf(KlevinATNativeAd.this);
                // Events are forwarded only when the framework listener is a
                // CustomAdapterDownloadListener; any other listener type silently gets nothing.
                // The start event reports 0 as the current byte count.
                if (listener instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, 0, fileName, appName);
                }
            }

            @Override
            public void onProgressUpdate(long totalBytes, long currBytes, String fileName, String appName) {
                ATEventInterface listener = getDownloadListenerOf(KlevinATNativeAd.this);
                if (listener instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                ATEventInterface listener = getDownloadListenerOf(KlevinATNativeAd.this);
                if (listener instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                ATEventInterface listener = getDownloadListenerOf(KlevinATNativeAd.this);
                if (listener instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                ATEventInterface listener = getDownloadListenerOf(KlevinATNativeAd.this);
                if (listener instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, fileName, appName);
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                ATEventInterface listener = getDownloadListenerOf(KlevinATNativeAd.this);
                if (listener instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) listener).onInstalled(fileName, appName);
                }
            }
        };
    }

    @Override
    public void clear(View view) {
        // Delegates to the gated accessor, which recurses through the whole view tree from the
        // given root.
        unbindClickViewsOf(this, view);
    }

    @Override
    public void destroy() {
        // The download listener is cleared before destroy so no download callback reaches this
        // wrapper during or after teardown.
        NativeAd nativeAd = getNativeAdOf(this);
        if (nativeAd != null) {
            setDownloadListenerOf(nativeAd, null);
            destroyOf(getNativeAdOf(this));
        }
        // Nulling the field makes getAdLogo, getAdMediaView, prepare and setVideoMute return early
        // on later calls.
        this.nativeAd = null;
    }

    @Override
    public Bitmap getAdLogo() {
        // Returns null after destroy instead of reaching the SDK.
        NativeAd nativeAd = getNativeAdOf(this);
        if (nativeAd != null) {
            return getAdLogoOf(nativeAd);
        }
        return null;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // Any Throwable from the SDK is logged and the method falls through to return null, so
        // callers must handle a missing media view.
        try {
            NativeAd nativeAd = getNativeAdOf(this);
            if (nativeAd != null) {
                int mediaMode = getMediaModeOf(nativeAd);
                // A video listener is attached only in mode 1002; each call replaces the previous
                // listener, so repeated calls do not stack callbacks.
                if (mediaMode == 1002) {
                    setVideoAdListenerOf(getNativeAdOf(this), new NativeAd.VideoAdListener() {
                        @Override
                        public void onAdVideoCompleted() {
                            notifyAdVideoEnd();
                        }

                        @Override
                        public void onAdVideoError(int i, int i2) {
                            notifyAdVideoVideoPlayFail(String.valueOf(i), String.valueOf(i2));
                        }

                        @Override
                        public void onAdVideoLoad(int i, double d) {
                            // Stores the ratio of the two callback values, for example 5 and 20.0
                            // give 0.25; if the second value is 0, double division yields Infinity
                            // or NaN rather than throwing.
                            videoProgress = (double) i / d;
                        }

                        @Override
                        public void onAdVideoPause() {
                            notifyAdVideoVideoPause();
                        }

                        @Override
                        public void onAdVideoPlay() {
                            notifyAdVideoVideoStart();
                        }
                    });
                }

                // The ad view is fetched only while preparedView is null, so later calls return
                // the same instance; if the accessor is gated off and returns null, the view is
                // fetched again.
                if (getPreparedViewOf(this) == null) {
                    preparedView = getAdViewOf(getNativeAdOf(this));
                }
                //返回视频view
                return getPreparedViewOf(this);
            }
        } catch (Throwable e) {
            // The error is logged rather than rethrown, so rendering continues without a media
            // view.
            BaiduCounterUtil.logError(e);
        }
        return null;
    }

    @Override
    public double getVideoProgress() {
        // Reads the field through its gated accessor, which returns 0.0 when gated off.
        return getVideoProgressOf(this);
    }

    private void initFromAd(NativeAd nativeAd) {
        setIconImageUrlOf(this, getIconOf(nativeAd));
        setTitleOf(this, getTitleOf(nativeAd));
        setDescriptionTextOf(this, getDescriptionOf(nativeAd));
        setCallToActionTextOf(this, getDownloadButtonLabelOf(nativeAd));
        ComplianceInfo complianceInfo = getComplianceInfoOf(nativeAd);
        if (complianceInfo != null) {
            setAdAppInfoOf(this, new KlevinATDownloadAppInfo(getComplianceInfoOf(nativeAd)));
        }

        int mediaMode = getMediaModeOf(nativeAd);
        if (mediaMode == 1001) {
            mAdSourceType = TapHelper.decode(getEncodedData(), 19, 1, 1717);
        } else if (mediaMode == 1002) {
            mAdSourceType = KsHelper.decode(getEncodedData(), 18, 1, 1394);
        }

        List imageList = getImageListOf(nativeAd);
        if (imageList != null) {
            if (BiddingUtils.size(imageList) > 0) {
                int size = BiddingUtils.size(imageList);
                ArrayList arrayList = new ArrayList<>(5);
                for (int i = 0; i < size; i++) {
                    NativeImage nativeImage = (NativeImage) AdxUtil.get(imageList, i);
                    if (nativeImage != null) {
                        GdtListUtil.add(arrayList, getImageUrlOf(nativeImage));
                    }
                }
                setImageUrlListOf(this, arrayList);
            }
        }

        setDownloadListenerOf(nativeAd, createDownloadListener());
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        // Skips all registration once destroy has run.
        NativeAd nativeAd = getNativeAdOf(this);
        if (nativeAd == null) {
            return;
        }

        // Stays empty unless mode 1002 supplies custom creative views, so in most cases the SDK
        // receives an empty second list.
        ArrayList clickViews = new ArrayList<>();
        // Interaction registration requires the view's context to be an Activity; with any other
        // context no click or impression callbacks are wired, though the dislike view below is
        // still registered.
        if (BaiduImpressionHelper.getContext(view) instanceof Activity) {
            List creativeViews = getClickViewListOf(prepareInfo);
            // A missing or empty click list falls back to the whole ad view as the single
            // clickable view.
            if (creativeViews == null || BiddingUtils.size(creativeViews) == 0) {
                ArrayList defaultViews = new ArrayList<>();
                GdtListUtil.add(defaultViews, view);
                creativeViews = defaultViews;
            }

            int mediaMode = getMediaModeOf(getNativeAdOf(this));
            // Only mode 1002 with extended prepare info can supply a separate creative click list.
            if (mediaMode == 1002 && prepareInfo instanceof ATNativePrepareExInfo) {
                List customClicks = getCreativeClickViewListOf((ATNativePrepareExInfo) prepareInfo);
                if (customClicks != null) {
                    // The original click views move into clickViews, then creativeViews is emptied
                    // and refilled with the custom list. So with clicks [A, B] and custom [C], the
                    // lists passed are [C] and [A, B].
                    BaiduSwitchHelper.addAll(clickViews, creativeViews);
                    BaiduImpressionUtil.clear(creativeViews);
                    BaiduSwitchHelper.addAll(creativeViews, customClicks);
                }
            }

            // The SDK callbacks map to the base class notifications: a click calls notifyAdClicked
            // and a show calls notifyAdImpression.
            registerAdInteractionViewsOf(getNativeAdOf(this), view, creativeViews, clickViews,
                    new NativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClick() {
                            notifyAdClicked();
                        }

                        @Override
                        public void onAdShow() {
                            notifyAdImpression();
                        }
                    });
        }

        // Dislike registration needs a close view; without one, prepare ends after the interaction
        // step.
        View closeBtn = getCloseViewOf(prepareInfo);
        if (closeBtn == null) {
            return;
        }
        ArrayList dislikeViews = new ArrayList<>(3);
        GdtListUtil.add(dislikeViews, closeBtn);
        // A close by the SDK is reported to the framework as a dislike click.
        registerAdDislikeViewsOf(getNativeAdOf(this), dislikeViews, new NativeAd.AdDislikeListener() {
            @Override
            public void onAdClose(NativeAd nativeAd) {
                notifyAdDislikeClick();
            }
        });
    }

    @Override
    public void setVideoMute(boolean mute) {
        // No-op after destroy.
        NativeAd nativeAd = getNativeAdOf(this);
        if (nativeAd != null) {
            setMuteOf(nativeAd, mute);
        }
    }

    // Each accessor below only acts when its helper's gate value passes the check; otherwise it does nothing
    // or returns the default value.

    public static double getVideoProgressOf(Object instance) {
        // The cast throws ClassCastException if the argument is not a KlevinATNativeAd; the
        // accessors below cast their arguments in the same way.
        if (CsjHelper.getGate() > 0) {
            return ((KlevinATNativeAd) instance).videoProgress;
        }
        return 0.0;
    }

    public static void registerAdDislikeViewsOf(Object instance, Object dislikeViews, Object listener) {
        if (AdxAdHelper.getGate() >= 0) {
            ((NativeAd) instance).registerAdDislikeViews((List) dislikeViews, (NativeAd.AdDislikeListener) listener);
        }
    }

    public static void registerAdInteractionViewsOf(Object instance, Object adView, Object clickViews, Object creativeViews, Object listener) {
        if (GdtListUtil.getGate() >= 0) {
            ((NativeAd) instance).registerAdInteractionViews((View) adView, (List) clickViews, (List) creativeViews,
                    (NativeAd.AdInteractionListener) listener);
        }
    }

    public static List getCreativeClickViewListOf(Object instance) {
        if (BaiduSwitchHelper.getGate() >= 0) {
            return ((ATNativePrepareExInfo) instance).getCreativeClickViewList();
        }
        return null;
    }

    public static void setMuteOf(Object instance, boolean mute) {
        if (BiddingUtils.getGate() < 0) {
            ((NativeAd) instance).setMute(mute);
        }
    }

    public static short[] getEncodedData() {
        // When the gate check fails this returns null, and the decode calls receive no table.
        if (BaiduImpressionUtil.getGate() < 0) {
            return encodedData;
        }
        return null;
    }

    public static String getTitleOf(Object instance) {
        if (AdxHelper.getGate() <= 0) {
            return ((NativeAd) instance).getTitle();
        }
        return null;
    }

    public static Bitmap getAdLogoOf(Object instance) {
        if (OnlineApiHelper.getGate() >= 0) {
            return ((NativeAd) instance).getAdLogo();
        }
        return null;
    }

    public static String getDecodedText() {
        if (OnlineApiHelper.getGate() >= 0) {
            return decodedText;
        }
        return null;
    }

    public static String getImageUrlOf(Object instance) {
        if (AdLoadFailHelper.getGate() >= 0) {
            return ((NativeImage) instance).getImageUrl();
        }
        return null;
    }

    public static void setDownloadListenerOf(Object instance, Object listener) {
        if (CsjHelper.getGate() >= 0) {
            ((NativeAd) instance).setDownloadListener((AppDownloadListener) listener);
        }
    }

    public static String getDescriptionOf(Object instance) {
        if (AdxHelper.getGate() <= 0) {
            return ((NativeAd) instance).getDescription();
        }
        return null;
    }

    public static NativeAd getNativeAdOf(Object instance) {
        // When gated off this returns null, so every caller behaves as if the ad had already been
        // destroyed.
        if (GdtListUtil.getGate() >= 0) {
            return ((KlevinATNativeAd) instance).nativeAd;
        }
        return null;
    }

    public static void setCallToActionTextOf(Object instance, Object callToActionText) {
        if (AdErrorCodes.getGate() < 0) {
            ((KlevinATNativeAd) instance).setCallToActionText((String) callToActionText);
        }
    }

    public static void setAdAppInfoOf(Object instance, Object adAppInfo) {
        if (TapHelper.getGate() <= 0) {
            ((KlevinATNativeAd) instance).setAdAppInfo((ATAdAppInfo) adAppInfo);
        }
    }

    public static void setVideoAdListenerOf(Object instance, Object videoAdListener) {
        if (KuaishouHelper.getGate() >= 0) {
            ((NativeAd) instance).setVideoAdListener((NativeAd.VideoAdListener) videoAdListener);
        }
    }

    public static List getImageListOf(Object instance) {
        if (DirectlyHelper.getGate() >= 0) {
            return ((NativeAd) instance).getImageList();
        }
        return null;
    }

    public static View getAdViewOf(Object instance) {
        // A null result leaves preparedView null, so getAdMediaView returns null and retries on
        // its next call.
        if (AdLoadFailHelper.getGate() > 0) {
            return ((NativeAd) instance).getAdView();
        }
        return null;
    }

    public static void unbindClickViewsOf(Object instance, Object view) {
        if (BaiduImpressionHelper.getGate() > 0) {
            ((KlevinATNativeAd) instance).unbindClickViews((View) view);
        }
    }

    public static void destroyOf(Object instance) {
        if (KuaishouHelper.getGate() > 0) {
            ((NativeAd) instance).destroy();
        }
    }

    public static void setImageUrlListOf(Object instance, Object imageUrlList) {
        if (ToutiaoUtil.getGate() >= 0) {
            ((KlevinATNativeAd) instance).setImageUrlList((List) imageUrlList);
        }
    }

    public static String getIconOf(Object instance) {
        if (TapHelper.getGate() <= 0) {
            return ((NativeAd) instance).getIcon();
        }
        return null;
    }

    public static void setDescriptionTextOf(Object instance, Object descriptionText) {
        if (BaiduImpressionUtil.getGate() <= 0) {
            ((KlevinATNativeAd) instance).setDescriptionText((String) descriptionText);
        }
    }

    public static String getDownloadButtonLabelOf(Object instance) {
        if (CsjUtil.getGate() <= 0) {
            return ((NativeAd) instance).getDownloadButtonLabel();
        }
        return null;
    }

    public static int getMediaModeOf(Object instance) {
        // The fallback 0 matches neither 1001 nor 1002, so callers skip both the source-type
        // assignment and the video listener.
        if (ToutiaoUtil.getGate() >= 0) {
            return ((NativeAd) instance).getMediaMode();
        }
        return 0;
    }

    public static void setTitleOf(Object instance, Object title) {
        if (DirectlyHelper.getGate() > 0) {
            ((KlevinATNativeAd) instance).setTitle((String) title);
        }
    }

    public static List getClickViewListOf(Object instance) {
        if (GdtListUtil.getGate() > 0) {
            return ((ATNativePrepareInfo) instance).getClickViewList();
        }
        return null;
    }

    public static ATEventInterface getDownloadListenerOf(Object instance) {
        if (TapHelper.getGate() <= 0) {
            // mDownloadListener is the framework listener inherited from the base class; the SDK
            // callbacks forward to it only when it has the adapter subtype.
            return ((KlevinATNativeAd) instance).mDownloadListener;
        }
        return null;
    }

    public static View getPreparedViewOf(Object instance) {
        // Returning null here also makes unbindClickViews treat no view as the media view, so it
        // would strip listeners inside the SDK ad view too.
        if (FormatValidator.getGate() < 0) {
            return ((KlevinATNativeAd) instance).preparedView;
        }
        return null;
    }

    public static ComplianceInfo getComplianceInfoOf(Object instance) {
        if (GdtHelper.getGate() < 0) {
            return ((NativeAd) instance).getComplianceInfo();
        }
        return null;
    }

    public static View getCloseViewOf(Object instance) {
        // Returns the close view from the prepare info; null means prepare skips dislike
        // registration.
        if (GdtListUtil.getGate() > 0) {
            return ((ATNativePrepareInfo) instance).getCloseView();
        }
        return null;
    }

    public static void setIconImageUrlOf(Object instance, Object iconImageUrl) {
        if (AdLoadFailHelper.getGate() >= 0) {
            ((KlevinATNativeAd) instance).setIconImageUrl((String) iconImageUrl);
        }
    }
}
