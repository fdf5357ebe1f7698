/*
 * Wraps one Mimo SDK native ad as a CustomNativeAd. The constructor copies the title, description,
 * icon, button text and image URLs from the NativeAdData into the base class's setters, and picks
 * mAdSourceType from the ad style and the video URL. prepare registers the view with the SDK
 * through a listener that forwards show and click events back here, and clear walks the given view
 * tree and strips click handling. Small static helpers cast Object arguments and forward them to
 * SDK getters or base setters, so a wrong argument type throws ClassCastException.
 */
package com.anythink.network.mimo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;

import java.lang.ref.WeakReference;
import java.util.List;

public class MimoATNativeAd extends CustomNativeAd {
    /**
     * The readString calls take this array and a start index (0 to 5) to produce the source-type
     * strings.
     */
    private static final short[] shortValues = {856, 2106, 1142, 1364, 1561, 1218};
    private Context context;
    /**
     * Keeps the context exactly as passed, held weakly, so holding the ad does not stop that
     * context from being collected.
     */
    WeakReference<Context> contextRef;
    private NativeAdData adData;
    private NativeAd nativeAd;

    protected MimoATNativeAd(Context context, NativeAdData nativeAdData, NativeAd nativeAd) {
        this.context = AdxUtil.toApplicationContext(context);
        this.contextRef = new WeakReference<>(context);
        this.adData = nativeAdData;
        this.nativeAd = nativeAd;
        applyTitle(this, getTitle(nativeAdData));
        applyDescriptionText(this, getDesc(nativeAdData));
        applyIconImageUrl(this, getIconUrl(nativeAdData));
        // A null button text is skipped entirely rather than applied as null.
        if (getButtonText(nativeAdData) != null) {
            applyCallToActionText(this, getButtonText(nativeAdData));
        }
        int size = BiddingUtils.size(getImageList(nativeAdData));
        String adSourceType;
        // The first list entry becomes the main image only when the list has at least one item.
        // The full list is still applied below, even when it is empty.
        if (size > 0) {
            applyMainImageUrl(this, (String) AdxUtil.getItem(getImageList(nativeAdData), 0));
        }
        applyImageUrlList(this, getImageList(nativeAdData));
        int adStyle = getAdStyle(nativeAdData);
        String readString = AdErrorCodes.readString(getShortValues(), 0, 1, 874);
        // Styles 211 to 213 take the index-0 string. Styles 214 and 215 set the video URL and take
        // the index-2 string, but only when the URL is non-null and non-empty; otherwise they fall
        // back to index 0. Any other style takes index 1. For example, style 215 with an empty URL
        // gets the index-0 string, and style 300 gets the index-1 string.
        switch (adStyle) {
            case 211:
            case 212:
            case 213:
                adSourceType = readString;
                break;
            case 214:
            case 215:
                if (getVideoUrl(nativeAdData) != null) {
                    if (!CsjUtil.isEmpty(getVideoUrl(nativeAdData))) {
                        applyVideoUrl(this, getVideoUrl(nativeAdData));
                        this.mAdSourceType = GdtListUtil.readString(getShortValues(), 2, 1, 1095);
                        // Returning here skips the assignment after the switch, which would
                        // otherwise overwrite the video source type with the local value.
                        return;
                    }
                    adSourceType = readString;
                    break;
                } else {
                    adSourceType = readString;
                    break;
                }
            default:
                adSourceType = FormatValidator.readString(getShortValues(), 1, 1, 2058);
                break;
        }
        this.mAdSourceType = adSourceType;
    }

    /**
     * Recurses through invokeClearViewHierarchy, so only leaf views lose their listener and
     * clickability. A group's own listener is left unchanged, and null views or null children are
     * ignored.
     */
    private void clearViewHierarchy(View view) {
        if (view != null) {
            // Groups pass the call on to their children; other views lose their click handling.
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // The child count is read again on every pass, so the loop follows the group's
                // current size.
                for (int i = 0; i < KsHelper.childCount(viewGroup); i++) {
                    invokeClearViewHierarchy(this, AdLoadFailHelper.getChildAt(viewGroup, i));
                }
                return;
            }
            TapHelper.setListener(view, null);
            TapHelper.setClickable(view, false);
        }
    }

    /**
     * Repeats the constructor's mapping from NativeAdData to fields, with the strings read at
     * different offsets. Offset 3 is used for styles 211 to 213 and as the video fallback, offset
     * 5 when a video URL is present, and offset 4 for other styles.
     */
    private void fillFields(NativeAdData nativeAdData) {
        applyTitle(this, getTitle(nativeAdData));
        applyDescriptionText(this, getDesc(nativeAdData));
        applyIconImageUrl(this, getIconUrl(nativeAdData));
        if (getButtonText(nativeAdData) != null) {
            applyCallToActionText(this, getButtonText(nativeAdData));
        }
        int size = BiddingUtils.size(getImageList(nativeAdData));
        String adSourceType;
        if (size > 0) {
            applyMainImageUrl(this, (String) AdxUtil.getItem(getImageList(nativeAdData), 0));
        }
        applyImageUrlList(this, getImageList(nativeAdData));
        int adStyle = getAdStyle(nativeAdData);
        // The value at offset 3 serves both styles 211 to 213 and styles 214 and 215 when they
        // have no usable video URL.
        String readString = KsHelper.readString(getShortValues(), 3, 1, 1382);
        switch (adStyle) {
            case 211:
            case 212:
            case 213:
                adSourceType = readString;
                break;
            case 214:
            case 215:
                if (getVideoUrl(nativeAdData) != null) {
                    if (!CsjUtil.isEmpty(getVideoUrl(nativeAdData))) {
                        applyVideoUrl(this, getVideoUrl(nativeAdData));
                        // Returning early keeps this video source type from being replaced by the
                        // assignment after the switch.
                        this.mAdSourceType = KsHelper.readString(getShortValues(), 5, 1, 1267);
                        return;
                    }
                    adSourceType = readString;
                    break;
                } else {
                    adSourceType = readString;
                    break;
                }
            default:
                adSourceType = KsHelper.readString(getShortValues(), 4, 1, 1577);
                break;
        }
        this.mAdSourceType = adSourceType;
    }

    /**
     * Hands the view and the listener to the SDK, which reports shows and clicks on that view back
     * through the listener.
     */
    public static void registerAdView(Object nativeAd, Object view, Object listener) {
        ((NativeAd) nativeAd).registerAdView((View) view, (NativeAd.NativeAdInteractionListener) listener);
    }

    public static List getImageList(Object adData) {
        return ((NativeAdData) adData).getImageList();
    }

    public static int getAdStyle(Object adData) {
        return ((NativeAdData) adData).getAdStyle();
    }

    public static NativeAd getNativeAd(Object mimoAd) {
        return ((MimoATNativeAd) mimoAd).nativeAd;
    }

    public static void applyVideoUrl(Object mimoAd, Object videoUrl) {
        ((MimoATNativeAd) mimoAd).setVideoUrl((String) videoUrl);
    }

    public static void applyCallToActionText(Object mimoAd, Object text) {
        ((MimoATNativeAd) mimoAd).setCallToActionText((String) text);
    }

    public static void applyImageUrlList(Object mimoAd, Object imageUrls) {
        ((MimoATNativeAd) mimoAd).setImageUrlList((List) imageUrls);
    }

    public static String getButtonText(Object adData) {
        return ((NativeAdData) adData).getButtonText();
    }

    public static String getIconUrl(Object adData) {
        return ((NativeAdData) adData).getIconUrl();
    }

    public static void applyMainImageUrl(Object mimoAd, Object imageUrl) {
        ((MimoATNativeAd) mimoAd).setMainImageUrl((String) imageUrl);
    }

    public static String getDesc(Object adData) {
        return ((NativeAdData) adData).getDesc();
    }

    public static String getTitle(Object adData) {
        return ((NativeAdData) adData).getTitle();
    }

    public static String getVideoUrl(Object adData) {
        return ((NativeAdData) adData).getVideoUrl();
    }

    public static void applyIconImageUrl(Object mimoAd, Object iconUrl) {
        ((MimoATNativeAd) mimoAd).setIconImageUrl((String) iconUrl);
    }

    public static void applyDescriptionText(Object mimoAd, Object desc) {
        ((MimoATNativeAd) mimoAd).setDescriptionText((String) desc);
    }

    /**
     * Returns the shared static array itself, not a copy, so any change a caller makes affects
     * every later read.
     */
    public static short[] getShortValues() {
        return shortValues;
    }

    public static void applyTitle(Object mimoAd, Object title) {
        ((MimoATNativeAd) mimoAd).setTitle((String) title);
    }

    public static void invokeClearViewHierarchy(Object mimoAd, Object view) {
        ((MimoATNativeAd) mimoAd).clearViewHierarchy((View) view);
    }

    @Override
    public void clear(View clickView) {
        // Starts the hierarchy walk at the given view; a null view does nothing.
        invokeClearViewHierarchy(this, clickView);
    }

    @Override
    public boolean isNativeExpress() {
        return false;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo aTNativePrepareInfo) {
        // The starting key selects the first step of the loop below.
        String str = "\u06e1\u06e8\u06e3";
        NativeAd nativeAd = null;
        NativeAd.NativeAdInteractionListener nativeAdInteractionListener = null;
        // Each step sets the key of the next one; a key without a step ends the loop.
        while (true) {
            switch (BaiduSwitchHelper.switchKey((Object) str)) {
                case 1746756:
                    // Registers with whatever nativeAd and listener hold when this step runs. Both
                    // start null and are filled only by the other two steps.
                    registerAdView(nativeAd, view, nativeAdInteractionListener);
                    str = "\u06e7\u06e8\u06df";
                    continue;
                case 1748892:
                    // Takes the SDK ad object that the constructor stored.
                    nativeAd = getNativeAd(this);
                    str = "\u06e6\u06e2\u06e1";
                    continue;
                case 1753509:
                    // Every prepare call builds a new listener that holds this ad, so the SDK's
                    // show and click callbacks reach notifyAdImpression and notifyAdClicked.
                    nativeAdInteractionListener = new MimoATNativeAd$1(this);
                    str = "\u06df\u06e1\u06e6";
                    continue;
                // An unknown key ends prepare without error, after whatever steps have already
                // run.
                default:
                    return;
            }
        }
    }
}
