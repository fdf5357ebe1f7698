/*
 * Wraps a Huawei HMS native ad in the CustomNativeAd contract. loadAd2 reads layout and video
 * options from two extras maps, builds a NativeAdLoader, stores the loaded ad in nativeAd and
 * reports the outcome to a LoadCallbackListener. bindNativeAd then copies the ad's text, image and
 * video assets into the CustomNativeAd fields, forwards click, impression and video events, and
 * creates the NativeView container, a MediaView and, for some creative types, an
 * AppDownloadButton. prepare registers the caller's views into the NativeView's title,
 * description, call-to-action, close and icon slots, tracked by five boolean flags, and then
 * attaches the ad. Many steps go through static helpers that act only when a flag from another
 * class passes a check.
 */
package com.anythink.network.huawei;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.Video;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.MediaContent;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * Huawei native ad as a custom native ad, with the callback interface used when an ad load
 * succeeds or fails.
 */
public class HuaweiATNativeAd extends CustomNativeAd {

    /**
     * The loaded HMS ad. The loader callback in loadAd2 sets it, and bindNativeAd sets it again.
     * It is read through adInfoOf and getNativeAd, and destroy destroys it and clears it when
     * getNativeAd returns it.
     */
    NativeAd nativeAd;

    /**
     * Container for the ad's views, built anew by each bindNativeAd call. prepare registers every
     * slot on it, getCustomAdContainer hands it out, and destroy sets it to null. If prepare runs
     * while it is null, the first registration throws and the outer catch only logs.
     */
    NativeView nativeView;

    /**
     * Set by bindNativeAd when no media view exists yet, and returned by getAdMediaView.
     */
    MediaView mediaView;
    /**
     * Stays null unless bindNativeAd created it. prepare, getAppDownloadButton and destroy each
     * check for null before using it.
     */
    AppDownloadButton downloadButton;
    /**
     * Used to build the loader and every view. destroy sets it to null, so a later bind or load
     * gets a null context.
     */
    Context context;

    /**
     * The three flags below are only set to true in this class, so each text-matched binding happens
     * at most once per instance, even across repeated walks.
     * hasTitleView starts false. It is read only through the static hasTitleView accessor, which
     * returns it only when the KuaishouHelper2 flag is zero or negative.
     */
    boolean hasTitleView = false;
    /**
     * Description slot flag. It is set whenever a view is registered through registerButtonClick,
     * which calls setDescriptionView.
     */
    boolean buttonClickBound = false;
    /**
     * Call-to-action slot flag. It is set whenever a view is registered through registerClickView
     * or registerMediaClick, both of which call setCallToActionView.
     */
    boolean clickBound = false;

    // The icon and close slots of prepare.
    boolean exposed = false;
    /**
     * Set by prepare when a view goes into the close slot through registerCloseClick. isCloseBound
     * and isMediaBound read it.
     */
    boolean destroyed = false;

    /**
     * The ad id the loader requests, handed in by HuaweiATAdapter.
     */
    String placementId;
    /**
     * Advertiser name, written by the one-argument setAdFrom that bindNativeAd reaches through
     * setAdvertiser.
     */
    String adFrom;
    /**
     * This field and the three below are filled by bindNativeAd from the loaded ad.
     */
    String adChoicesUrl;
    /**
     * Left unset when reading the logo throws.
     */
    String logoUrl;
    /**
     * Taken from the first image entry only. The width and height stay zero when the image list is
     * empty or its first entry is null.
     */
    int mainImageWidth;
    int mainImageHeight;

    /**
     * Only stores the context and the ad id. Nothing is requested until loadAd2 runs.
     */
    public HuaweiATNativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Must run after a load has delivered the ad and before prepare, because it creates the
     * NativeView that prepare registers views on. Each call builds a fresh NativeView and replaces
     * the field.
     */
    void bindNativeAd(NativeAd nativeAd) {
        // Here bind the nativead elements to CustomNativeAd.
        this.nativeAd = nativeAd;

        // These one-argument setters are instance methods, not the static two-argument helpers of
        // the same name, so no flag check applies to them.
        setTitle(nativeAd.getTitle());

        // The icon's presence is checked, but its URI is used as returned.
        if (nativeAd.getIcon() != null) {
            setIconUrl(nativeAd.getIcon().getUri().toString()); //url to download ad icon.
        }

        setDescription(nativeAd.getDescription());
        setAdvertiser(nativeAd.getAdvertiser());
        setCallToAction(nativeAd.getCallToAction());

        setAdChoicesUrl(nativeAd.getAdChoicesUrl());

        // If getLogo returns null, toString throws. The empty catch absorbs this and logoUrl keeps
        // its previous value.
        try {
            setLogoUrl(nativeAd.getLogo().toString());
        } catch (Exception e) {
        }


        // Collects every non-null image URI in order. The size comes from index 0 even when that
        // image has no URI, while the main image URL is the first URI collected. For [A without
        // URI, B with URI b], the size is A's and the main image is b.
        ArrayList<String> imageList = new ArrayList<String>();
        List<Image> images = nativeAd.getImages();
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                Image image = images.get(i);
                if (image == null) {
                    continue;
                }
                Uri uri = image.getUri();
                if (uri != null) {
                    imageList.add(image.getUri().toString());
                }
                if (i == 0) {
                    setMainImageWidth(image.getWidth());
                    setMainImageHeight(image.getHeight());
                }
            }
            if (imageList.size() > 0) {
                setMainImageUrl(imageList.get(0));
            }
        }
        // Runs even when no image was found, which hands an empty list to setImageUrlList.
        addImagesToView(this, imageList);

        Video video = nativeAd.getVideo(); // Obtain a video object from nativead.
        // The duration is set whenever a video object exists, even when its URI is null and no URL
        // is stored.
        if (video != null) {
            Uri uri = video.getUri(); // Obtain video address from video object.
            if (uri != null) {
                setVideoUrl(video.getUri().toString()); //url to download video.
            }
            setVideoDuration(video.getDuration());
        }

        VideoOperator videoOperator = nativeAd.getVideoOperator();


        // hasVideo chooses both the source type and whether start and end events are forwarded. A
        // pause event is ignored.
        boolean hasVideo = videoOperator.hasVideo();
        if (hasVideo) {
            // The source type is built from the getPlacementId table, through AdErrorCodes for
            // video ads and through BaiduCounterUtil otherwise, each with its own arguments.
            mAdSourceType = AdErrorCodes.buildFallbackSourceType(getPlacementId(), 0, 1, 652);
            videoOperator.setVideoLifecycleListener(new VideoOperator.VideoLifecycleListener() {
                @Override
                public void onVideoPlay() {
                    notifyAdVideoStart();
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoEnd() {
                    notifyAdVideoEnd();
                }
            });
        } else {
            mAdSourceType = BaiduCounterUtil.buildSourceType(getPlacementId(), 1, 1, 2275);
        }


        nativeAd.setDislikeAdListener(new HuaweiATNativeAd$4(this));

        // Of this listener's events, only click and impression reach the CustomNativeAd
        // notifications. The others do nothing.
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                notifyAdClicked();
            }

            @Override
            public void onAdLeave() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdImpression() {
                notifyAdImpression();
            }
        });

        // A media view is created only when the field is still null, so a second bind keeps the
        // first one. Its content comes from the static getMediaContent, which yields null when the
        // AdLoadFailHelper flag is negative.
        MediaView mediaView = getMediaView();
        if (mediaView == null && this.nativeAd != null) {
            this.mediaView = new MediaView(getContext());
            this.mediaView.setMediaContent(getMediaContent(this.nativeAd));
        }

        // Each call creates a new NativeView and overwrites the field.
        nativeView = new NativeView(getContext());

        // Read again through the getter, so that the view just created, or one kept from an
        // earlier bind, is linked into the new NativeView.
        MediaView currentMediaView = getMediaView();
        if (currentMediaView != null) {
            linkMediaView(nativeView, currentMediaView);
        }


        // The creative type is read straight from the ad through getMediaType, not through the
        // flag-gated getCreativeType helper.
        int mediaType = getMediaType(this.nativeAd);

        // only creative types 103 and 106 get a download button
        if (mediaType == 103 ||
                mediaType == 106) {

            // The button is given a fixed width. Its text is the call-to-action stored earlier in
            // this method: setCallToAction passed it to setCallToActionText, and getDownloadText
            // reads it back through getCallToActionText.
            downloadButton = new AppDownloadButton(getContext());

            attachDownloadButton(downloadButton, true);

            setButtonText(getDownloadText());

        }
    }


    /**
     * Walks the view tree depth-first. Image views are gathered into clickViews, and text views
     * are bound to the title, description and call-to-action slots by FormatChecker.matches.
     * prepare runs this walk only when its click-view list is null or empty and a slot is still
     * free.
     */
    private void collectClickViews(List<View> clickViews, View root) {
        // Walk containers recursively; a MediaView is a container but is not descended into
        if (root instanceof ViewGroup && !(root instanceof MediaView)) {
            final ViewGroup viewGroup = (ViewGroup) root;
            // Children are visited in index order through addClickView, which calls back into this
            // method, so nesting of any depth is covered.
            for (int i = 0; i < KsHelper.countChildren(viewGroup); i++) {
                final View child =
                        AdLoadFailHelper.getChildAt(viewGroup, i);
                addClickView(this, clickViews, child);
            }
            return;
        }

        // An image view ends the walk on that branch. It is either collected or skipped and is
        // never matched by text.
        if (root instanceof ImageView) {
            if (!isMediaBound(this) || !isImageBound(this)) {
                GdtListUtil.add(clickViews, root);
            }
            return;
        }

        // Button extends TextView, so the cast holds for both. getNativeAd returns null unless the
        // BaiduSwitchHelper flag is positive, and in that case no text binding happens.
        if (root instanceof Button || root instanceof TextView) {
            String title = AdLoadFailHelper.normalizeText(AdErrorCodes.getTextOf(((TextView) root)));
            NativeAd nativeAd = getNativeAd(this);
            if (nativeAd != null) {
                NativeView nativeView = getNativeView(this);
                if (nativeView != null) {
                    // Bind each ad asset view at most once, matched by its displayed text
                    if (!isTitleViewSet(this)) {
                        if (FormatChecker.matches(title, getTitle(nativeAd))) {
                            hasTitleView = true;
                            registerClickView(getNativeView(this), root);
                        }
                    }

                    // Each flag is tested and set before the next test. A view whose text matches
                    // several assets can therefore fill several slots, while a later view with the
                    // same text is skipped.
                    if (!isButtonClickBound(this)) {
                        if (FormatChecker.matches(title, descriptionOf(nativeAd))) {
                            buttonClickBound = true;
                            registerButtonClick(getNativeView(this), root);
                        }
                    }

                    if (!isClickBound(this)) {
                        if (FormatChecker.matches(title, nativeAd.getCallToAction())) {
                            clickBound = true;
                            registerMediaClick(getNativeView(this), root);
                        }
                    }
                }
            }
        }
    }


    // Reads the ad options from both maps and starts the native ad load.
    private void loadAd2(Map<String, Object> localExtra, Map<String, Object> serviceExtra, final HuaweiATNativeAd.LoadCallbackListener loadCallbackListener) {
        // Each option key is built from the sourceKey table with its own arguments. Auto play is
        // true when the key is absent or its value parses to 0, so "1" gives false. The result
        // goes to setVideoFlag, which passes it to setStartMuted.
        String autoPlayKey = FormatValidator.decode(sourceKey(), 2, 11, 2143);
        boolean isAutoPlay;
        if (DirectlyHelper.containsKey(localExtra, autoPlayKey)) {
            isAutoPlay = GdtListUtil.parseInt(AdLoadFailHelper.valueOf(BaiduCounterUtil.get(localExtra, autoPlayKey))) == 0;
        } else {
            isAutoPlay = true;
        }

        // Values 0..4 are taken as they are, anything else falls back to 1.
        String choicePosKey = BaiduCounterUtil.decode(sourceKey(), 13, 11, 2467);
        // For example, 3 stays 3, while 7 or -1 become 1.
        int choicePos;
        if (DirectlyHelper.containsKey(localExtra, choicePosKey)) {
            int value = GdtListUtil.parseInt(AdLoadFailHelper.valueOf(BaiduCounterUtil.get(localExtra, choicePosKey)));
            choicePos = value >= 0 && value <= 4 ? value : 1;
        } else {
            choicePos = 1;
        }

        // Values 0 and 1 are taken as they are, anything else falls back to 2.
        String directionKey = AdLoadFailHelper.decode(sourceKey(), 24, 11, 757);
        // For example, 1 stays 1 and 5 becomes 2.
        int direction;
        if (DirectlyHelper.containsKey(localExtra, directionKey)) {
            int value = GdtListUtil.parseInt(AdLoadFailHelper.valueOf(BaiduCounterUtil.get(localExtra, directionKey)));
            direction = value == 0 || value == 1 ? value : 2;
        } else {
            direction = 2;
        }

        // Built from the stored context and placementId. The listeners are attached by chained
        // calls on this builder, which is later given the configuration and built.
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context(this), unitId(this));
        withAdListener(withNativeAdLoadedListener(builder, new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // Only the field is set here, and bindNativeAd is not called, so the assets and
                // views are filled in a later step. The listener receives this wrapper, not the
                // HMS ad.
                nativeAd = ad;
                if (loadCallbackListener != null) {
                    loadCallbackListener.onSuccess(HuaweiATNativeAd.this);
                }
            }
        }), new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                if (loadCallbackListener != null) {
                    // The code becomes its decimal string and the message is empty, so code 3
                    // gives onFail("3", "").
                    loadCallbackListener.onFail(String.valueOf(errorCode), "");
                }
            }
        });
        // The video options are built first and placed inside the native configuration. Choice
        // position and media direction are then applied, both through ungated helpers.
        VideoConfiguration videoConfiguration = buildVideo(setVideoFlag(new VideoConfiguration.Builder(), isAutoPlay));
        NativeAdConfiguration.Builder adConfiguration = setMediaDirection(setChoices(setVideoConfig(new NativeAdConfiguration.Builder(),
                videoConfiguration), choicePos), direction);

        String videoOptionKey = AdxUtil.decode(sourceKey(), 35, 29, 1749);
        // The stored value must be a Boolean. Any other type fails the cast, and the catch leaves
        // the option unset. When it is read, the value goes to setRequestCustomDislikeThisAd.
        if (DirectlyHelper.containsKey(serviceExtra, videoOptionKey)) {
            try {
                setVideoOptions(adConfiguration, GdtListUtil.booleanValue((Boolean) BaiduCounterUtil.get(serviceExtra, videoOptionKey)));
            } catch (Throwable t) {
                // the option stays unset
            }
        }

        // Values 0..4 are taken as they are, anything else becomes -1.
        String assetRatioKey = KuaishouHelper2.decode(sourceKey(), 64, 20, 2177);
        // With this call shape, setMediaAspect resolves to the static flag-gated helper, so the
        // ratio is applied only when the BaiduSwitchHelper flag is positive. For example, 2 is
        // passed as 2 and 9 as -1. Anything thrown while reading is caught.
        if (DirectlyHelper.containsKey(serviceExtra, assetRatioKey)) {
            try {
                int value = GdtListUtil.parseInt(AdLoadFailHelper.valueOf(BaiduCounterUtil.get(serviceExtra, assetRatioKey)));
                int assetRatio = value >= 0 && value <= 4 ? value : -1;
                setMediaAspect(adConfiguration, assetRatio);
            } catch (Throwable t) {
                // the option stays unset
            }
        }

        // The configuration is built and set only after both optional serviceExtra settings. The
        // request then starts with an AdParam that has no options set.
        setConfiguration(builder, buildConfig(adConfiguration));
        loadNativeAd(buildLoader(builder), buildAdParam(new AdParam.Builder()));
    }


    /*
     * The static accessors below run through a state loop: each forwards its call only
     * when the flag read from a helper class passes its check, otherwise it returns the
     * default value without calling. They do not read the nativeAd field; each one takes the
     * ad object as an argument instead.
     */

    public static String getDescription(Object obj) {
        String result=null;
        int i = OnlineApiHelper.getFlag();
        int i2 = 1616;
        // Trace: the start state 1616 gives 1616 ^ 1633 = 49, the flag test. Passing it sets 1709,
        // and 1709 ^ 1633 = 204 selects the call, whose result is returned directly. Failing it
        // returns null.
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return result;
                case 49:
                    if (i < 0) {
                        return result;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((NativeAd) obj).getDescription();
                case 239:
                    i2 = 1740;
                    result = null;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * Returns the description view only when the OnlineApiHelper flag is zero or more. A negative
     * flag gives null.
     */
    public static View getDescView(Object obj) {
        View result=null;
        int i = OnlineApiHelper.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return result;
                case 49:
                    if (i < 0) {
                        return result;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((ATNativePrepareInfo) obj).getDescView();
                case 239:
                    i2 = 1740;
                    result = null;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * A CsjHelper flag of zero or less returns before setTitle is called.
     */
    public static void setTitle(Object obj, Object obj2) {
        int i = CsjHelper.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return;
                case 49:
                    if (i <= 0) {
                        return;
                    }
                    i2 = 1709;
                default:
                    break;
                // After the call, 1678 ^ 1633 = 239 enters the inner loop: 1740 ^ 1757 = 17 moves
                // the state to 1771, and 1771 ^ 1757 = 54 returns.
                case 204:
                    ((HuaweiATNativeAd) obj).setTitle((String) obj2);
                    i2 = 1678;
                    break;
                case 239:
                    i2 = 1740;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * A positive CsjUtil flag skips the call. The target is the one-argument setAdFrom, which only
     * writes the adFrom field.
     */
    public static void setAdFrom(Object obj, Object obj2) {
        int i = CsjUtil.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return;
                case 49:
                    if (i > 0) {
                        return;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    ((HuaweiATNativeAd) obj).setAdFrom((String) obj2);
                    i2 = 1678;
                    break;
                case 239:
                    i2 = 1740;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * Only a negative GdtHelper flag reads the price. Zero or more gives null.
     */
    public static String getPrice(Object obj) {
        String result=null;
        int i = GdtHelper.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return result;
                case 49:
                    if (i >= 0) {
                        return result;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((NativeAd) obj).getPrice();
                case 239:
                    i2 = 1740;
                    result = null;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * bindNativeAd reads the icon with nativeAd.getIcon directly, so this gate does not affect it.
     */
    public static Image getIcon(Object obj) {
        Image image=null;
        int i = BaiduImpressionUtil.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return image;
                case 49:
                    if (i > 0) {
                        return image;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((NativeAd) obj).getIcon();
                case 239:
                    i2 = 1740;
                    image = null;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return image;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * Only a negative SigmobUtil flag returns the icon view.
     */
    public static View getIconView(Object obj) {
        View result=null;
        int i = SigmobUtil.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return result;
                case 49:
                    if (i >= 0) {
                        return result;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((ATNativePrepareInfo) obj).getIconView();
                case 239:
                    i2 = 1740;
                    result = null;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * A BaiduImpressionHelper flag of zero or less skips setting the text.
     */
    public static void setCallToActionText(Object obj, Object obj2) {
        int i = BaiduImpressionHelper.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return;
                case 49:
                    if (i <= 0) {
                        return;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    ((HuaweiATNativeAd) obj).setCallToActionText((String) obj2);
                    i2 = 1678;
                    break;
                case 239:
                    i2 = 1740;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * destroy uses this helper. With a negative BaiduCounterUtil flag the NativeView is not
     * destroyed, although destroy still drops its reference.
     */
    public static void destroyNativeView(Object obj) {
        int i = BaiduCounterUtil.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return;
                case 49:
                    if (i < 0) {
                        return;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    ((NativeView) obj).destroy();
                    i2 = 1678;
                    break;
                case 239:
                    i2 = 1740;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * The visibility value arrives as i, so the flag is held in i2 and the state in i3.
     */
    public static void setVisibility(Object obj, int i) {
        int i2 = AdErrorCodes.getFlag();
        int i3 = 1616;
        while (true) {
            switch (i3 ^ 1633) {
                case 14:
                    return;
                case 49:
                    if (i2 > 0) {
                        return;
                    }
                    i3 = 1709;
                default:
                    break;
                case 204:
                    ((AppDownloadButton) obj).setVisibility(i);
                    i3 = 1678;
                    break;
                case 239:
                    int i5 = 1740;
                    while (true) {
                        switch (i5 ^ 1757) {
                            case 17:
                                i5 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * This is a gated form of setChoices. loadAd2 uses setChoices, so the choice position does not
     * depend on this AdErrorCodes check.
     */
    public static NativeAdConfiguration.Builder setChoicesPosition(Object obj, int i) {
        NativeAdConfiguration.Builder builder=null;
        int i2 = AdErrorCodes.getFlag();
        int i3 = 1616;
        while (true) {
            switch (i3 ^ 1633) {
                case 14:
                    return builder;
                case 49:
                    if (i2 >= 0) {
                        return builder;
                    }
                    i3 = 1709;
                default:
                    break;
                case 204:
                    return ((NativeAdConfiguration.Builder) obj).setChoicesPosition(i);
                case 239:
                    i3 = 1740;
                    builder = null;
                    while (true) {
                        switch (i3 ^ 1757) {
                            case 17:
                                i3 = 1771;
                                break;
                            case 54:
                                return builder;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * Returns the call-to-action text only when the AdLoadFailHelper flag is zero or more.
     */
    public static String getCallToAction(Object obj) {
        String result=null;
        int i = AdLoadFailHelper.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return result;
                case 49:
                    if (i < 0) {
                        return result;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((NativeAd) obj).getCallToAction();
                case 239:
                    i2 = 1740;
                    result = null;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * loadAd2 sets the asset ratio through this helper. A flag of zero or less returns null
     * without applying the ratio, and loadAd2 ignores the return value.
     */
    public static NativeAdConfiguration.Builder setMediaAspect(Object obj, int i) {
        NativeAdConfiguration.Builder builder=null;
        int i2 = BaiduSwitchHelper.getFlag();
        int i3 = 1616;
        while (true) {
            switch (i3 ^ 1633) {
                case 14:
                    return builder;
                case 49:
                    if (i2 <= 0) {
                        return builder;
                    }
                    i3 = 1709;
                default:
                    break;
                case 204:
                    return ((NativeAdConfiguration.Builder) obj).setMediaAspect(i);
                case 239:
                    i3 = 1740;
                    builder = null;
                    while (true) {
                        switch (i3 ^ 1757) {
                            case 17:
                                i3 = 1771;
                                break;
                            case 54:
                                return builder;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * bindNativeAd calls hasVideo on the operator directly, not through this gate.
     */
    public static boolean hasVideo(Object obj) {
        boolean z=false;
        int i = BaiduImpressionUtil.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return z;
                case 49:
                    if (i > 0) {
                        return z;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((VideoOperator) obj).hasVideo();
                case 239:
                    i2 = 1740;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return z;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * Reads the hasTitleView field of the given wrapper, not of the instance the call is made
     * from.
     */
    public static boolean hasTitleView(Object obj) {
        boolean z=false;
        int i = KuaishouHelper2.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return z;
                case 49:
                    if (i > 0) {
                        return z;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((HuaweiATNativeAd) obj).hasTitleView;
                case 239:
                    i2 = 1740;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return z;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * Only a positive BaiduCounterUtil flag returns the main image view.
     */
    public static View getMainImageView(Object obj) {
        View result=null;
        int i = BaiduCounterUtil.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return result;
                case 49:
                    if (i <= 0) {
                        return result;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((ATNativePrepareInfo) obj).getMainImageView();
                case 239:
                    i2 = 1740;
                    result = null;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * bindNativeAd takes the operator from nativeAd directly, not through this gate.
     */
    public static VideoOperator getVideoOperator(Object obj) {
        VideoOperator result=null;
        int i = CsjUtil.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return result;
                case 49:
                    if (i >= 0) {
                        return result;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((NativeAd) obj).getVideoOperator();
                case 239:
                    i2 = 1740;
                    result = null;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * Forwards to the instance registerClickViews(View), which puts the view into nativeView's
     * call-to-action slot. This happens only when the DirectlyHelper flag is positive.
     */
    public static void registerClickViews(Object obj, Object obj2) {
        int i = DirectlyHelper.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return;
                case 49:
                    if (i <= 0) {
                        return;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    ((HuaweiATNativeAd) obj).registerClickViews((View) obj2);
                    i2 = 1678;
                    break;
                case 239:
                    i2 = 1740;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * This is a gated form of setVideoFlag. loadAd2 uses setVideoFlag, so the muted setting does
     * not depend on this GdtListUtil check.
     */
    public static VideoConfiguration.Builder setStartMuted(Object obj, boolean z) {
        VideoConfiguration.Builder builder=null;
        int i = GdtListUtil.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return builder;
                case 49:
                    if (i <= 0) {
                        return builder;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((VideoConfiguration.Builder) obj).setStartMuted(z);
                case 239:
                    i2 = 1740;
                    builder = null;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return builder;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    /**
     * bindNativeAd fills the new MediaView from this helper. A negative AdLoadFailHelper flag
     * leaves the content null.
     */
    public static MediaContent getMediaContent(Object obj) {
        MediaContent result=null;
        int i = AdLoadFailHelper.getFlag();
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return result;
                case 49:
                    if (i < 0) {
                        return result;
                    }
                    i2 = 1709;
                default:
                    break;
                case 204:
                    return ((NativeAd) obj).getMediaContent();
                case 239:
                    i2 = 1740;
                    result = null;
                    while (true) {
                        switch (i2 ^ 1757) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
            }
        }
    }


    /*
     * Every static helper below takes Object and casts it, so passing the wrong type fails only at
     * run time with a ClassCastException.
     */
    // Each accessor below only acts when the helper's flag value passes its check;
    // otherwise it does nothing or returns the type's default value.
    public static List getClickViews(Object arg) {
        if (AdLoadFailHelper.getFlag() >= 0) {
            return ((ATNativePrepareInfo)arg).getClickViewList();
        }
        return null;
    }

    public static void applyIconImageUrl(Object args1, Object arg) {
        if (GdtListUtil.getFlag() >= 0) {
            ((HuaweiATNativeAd)args1).setIconImageUrl(((String)arg));
        }
    }

    public static int getCreativeType(Object args) {
        // Only a negative BiddingUtils flag reads the creative type. Otherwise 0 is returned,
        // which matches neither 103 nor 106. bindNativeAd uses getMediaType instead.
        if (BiddingUtils.getFlag() < 0) {
            return ((NativeAd)args).getCreativeType();
        }
        return 0;
    }

    public static void invokeCollectClickViews(Object args1, Object arg1, Object arg2) {
        // Runs the walk only when the AdxAdHelper flag is positive. prepare uses the ungated
        // static collectClickViews instead.
        if (AdxAdHelper.getFlag() > 0) {
            ((HuaweiATNativeAd)args1).collectClickViews(((List)arg1), ((View)arg2));
        }
    }

    public static void applyMediaContent(Object args1, Object arg) {
        if (BaiduImpressionHelper.getFlag() > 0) {
            ((MediaView)args1).setMediaContent(((MediaContent)arg));
        }
    }

    /**
     * destroy and getAppDownloadButton read the button only through this helper. With a
     * DirectlyHelper flag of zero or less both behave as if no button existed: destroy leaves it
     * attached and referenced, and getAppDownloadButton returns null.
     */
    public static AppDownloadButton getDownloadButton(Object arg) {
        if (DirectlyHelper.getFlag() > 0) {
            return ((HuaweiATNativeAd)arg).downloadButton;
        }
        return null;
    }

    public static NativeAdLoader.Builder applyNativeAdOptions(Object args1, Object args2) {
        if (BiddingUtils.getFlag() <= 0) {
            return ((NativeAdLoader.Builder)args1).setNativeAdOptions(((NativeAdConfiguration)args2));
        }
        return null;
    }

    public static String getTitle(Object arg) {
        // collectClickViews compares view text against this value. A positive SigmobUtil flag
        // hands null to FormatChecker.matches in place of the title.
        if (SigmobUtil.getFlag() <= 0) {
            return ((NativeAd)arg).getTitle();
        }
        return null;
    }

    /**
     * collectClickViews and destroy read the ad through this helper. With a flag of zero or less
     * they see null, so no text binding happens and destroy neither destroys the ad nor clears the
     * field.
     */
    public static NativeAd getNativeAd(Object arg) {
        if (BaiduSwitchHelper.getFlag() > 0) {
            return ((HuaweiATNativeAd)arg).nativeAd;
        }
        return null;
    }

    public static void applyDescriptionView(Object args1, Object arg) {
        if (SigmobUtil.getFlag() < 0) {
            ((NativeView)args1).setDescriptionView(((View)arg));
        }
    }

    public static NativeAdLoader buildLoader(Object arg) {
        if (OnlineApiHelper.getFlag() > 0) {
            return ((NativeAdLoader.Builder)arg).build();
        }
        return null;
    }

    public static void applyFixedWidth(Object args, boolean arg) {
        if (KsHelper.getFlag() <= 0) {
            ((AppDownloadButton)args).setFixedWidth(arg);
        }
    }

    public static Context getContext(Object arg) {
        if (BaiduImpressionHelper.getFlag() >= 0) {
            return ((HuaweiATNativeAd)arg).context;
        }
        return null;
    }

    public static NativeAdConfiguration.Builder applyMediaDirection(Object args1, int arg) {
        if (CsjUtil.getFlag() < 0) {
            return ((NativeAdConfiguration.Builder)args1).setMediaDirection(arg);
        }
        return null;
    }

    public static View getTitleView(Object arg) {
        if (AdxAdHelper.getFlag() > 0) {
            return ((ATNativePrepareInfo)arg).getTitleView();
        }
        return null;
    }

    public static MediaView getMediaView(Object arg) {
        if (GdtListUtil.getFlag() >= 0) {
            return ((NativeView)arg).getMediaView();
        }
        return null;
    }

    public static VideoConfiguration buildVideoConfiguration(Object args1) {
        if (AdLoadFailHelper.getFlag() > 0) {
            return ((VideoConfiguration.Builder)args1).build();
        }
        return null;
    }

    /**
     * Reads the destroyed field, which prepare sets for the close slot. A ToutiaoUtil flag of zero
     * or less gives false.
     */
    public static boolean isDestroyed(Object arg) {
        if (ToutiaoUtil.getFlag() > 0) {
            return ((HuaweiATNativeAd)arg).destroyed;
        }
        return false;
    }

    public static NativeAdLoader.Builder applyAdListener(Object args1, Object arg) {
        if (DirectlyHelper.getFlag() > 0) {
            return ((NativeAdLoader.Builder)args1).setAdListener(((AdListener)arg));
        }
        return null;
    }

    public static void invokeLoadAd(Object args1, Object arg) {
        if (AdErrorCodes.getFlag() <= 0) {
            ((NativeAdLoader)args1).loadAd(((AdParam)arg));
        }
    }


    public static NativeAdConfiguration buildConfiguration(Object object) {
        int flag = CsjHelper.getFlag();
        if (flag >= 0) {
            return ((NativeAdConfiguration.Builder) object).build();
        }
        return null;
    }

    public static NativeAdConfiguration.Builder withVideoConfiguration(Object object, Object object2) {
        int flag = TapHelper.getFlag();
        if (flag <= 0) {
            return ((NativeAdConfiguration.Builder) object).setVideoConfiguration((VideoConfiguration) object2);
        }
        return null;
    }

    public static void setCallToAction(Object object, Object view) {
        int flag = BaiduImpressionHelper.getFlag();
        if (flag > 0) {
            ((NativeView) object).setCallToActionView((View) view);
        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        return getMediaView();
    }

    @Override
    public void destroy() {
        // Release order is NativeView, download button, context, then the ad. The NativeView,
        // button and ad steps each pass through a flag-gated helper, so what is released depends
        // on those flags. The context is cleared on every call.
        NativeView view = getNativeView(HuaweiATNativeAd.this);
        if (view != null) {
            destroyNativeView(view);
            // The reference is dropped even when destroyNativeView skipped its destroy call.
            nativeView = null;
        }
        AppDownloadButton button = getDownloadButton(HuaweiATNativeAd.this);
        if (button != null) {
            ViewParent parent = getParentView(button);
            if (parent != null) {
                // detach the button from its current parent before hiding it
                boolean isGroup = getParentView(getDownloadButton(HuaweiATNativeAd.this)) instanceof ViewGroup;
                if (isGroup) {
                    FormatValidator.detachView((ViewGroup) getParentView(getDownloadButton(HuaweiATNativeAd.this)), getDownloadButton(HuaweiATNativeAd.this));
                }
            }
            // The button is hidden whether or not it had a parent, and then dropped.
            setViewVisibility(getDownloadButton(HuaweiATNativeAd.this), View.GONE);
            downloadButton = null;
        }
        context = null;
        NativeAd ad = getNativeAd(HuaweiATNativeAd.this);
        if (ad != null) {
            destroyNativeAd(ad);
            nativeAd = null;
        }
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        // Returns null before bindNativeAd has run and after destroy.
        return getNativeView(HuaweiATNativeAd.this);
    }

    @Override
    public void clear(View view) {
        // Sets the NativeView's ad to null when a NativeView exists.
        clearClickViews(HuaweiATNativeAd.this, view);
    }

    @Override
    public View getAppDownloadButton() {
        // Returns null when no button was created or when the DirectlyHelper flag hides it.
        // Otherwise the button is removed from a ViewGroup parent, so the caller can add it to its
        // own layout.
        AppDownloadButton button = getDownloadButton(HuaweiATNativeAd.this);
        if (button == null) {
            return null;
        }
        ViewParent parent = getParentView(button);
        if (parent != null) {
            // detach the button so the caller can attach it elsewhere
            boolean isGroup = getParentView(getDownloadButton(HuaweiATNativeAd.this)) instanceof ViewGroup;
            if (isGroup) {
                FormatValidator.detachView((ViewGroup) getParentView(getDownloadButton(HuaweiATNativeAd.this)), getDownloadButton(HuaweiATNativeAd.this));
            }
        }
        return getDownloadButton(HuaweiATNativeAd.this);
    }


    /**
     * Fills the NativeView slots in passes: first the views named in the prepare info, then either
     * text matching over its click-view list or, when that list is null or empty, a walk of
     * containerView. Last, it attaches the ad and the download button. Every Throwable is logged
     * and not rethrown, so a failure can leave some slots registered and the ad unattached.
     */
    @Override
    public void prepare(View containerView, ATNativePrepareInfo nativePrepareInfo) {
        try {
            View titleLable = findTitleView(nativePrepareInfo);
            View descriptionLable = findButtonView(nativePrepareInfo);
            View clickView = findClickView(nativePrepareInfo);
            View iconView = findIconView(nativePrepareInfo);
            View closeView = findCloseView(nativePrepareInfo);


            // All five slot flags are reset, so each call starts from empty slots, including any
            // flags set by earlier container walks.
            hasTitleView = false;
            buttonClickBound = false;
            clickBound = false;
            exposed = false;

            destroyed = false;

            // Views named explicitly take their slots first, so the later passes only fill slots
            // these left free.
            if (titleLable != null) {
                hasTitleView = true;
                registerTitleClick(nativeAdOf(this), titleLable);
            }
            if (descriptionLable != null) {
                buttonClickBound = true;
                registerButtonClick(nativeAdOf(this), descriptionLable);
            }
            if (clickView != null) {
                clickBound = true;
                registerClickView(nativeAdOf(this), clickView);
            }
            if (closeView != null) {
                destroyed = true;
                registerCloseClick(nativeAdOf(this), closeView);
            }
            // An icon view that is not an ImageView is skipped. The icon slot then stays free, and
            // only the container walk can fill it.
            if (iconView != null) {
                if (iconView instanceof ImageView) {
                    exposed = true;
                    registerIconClick(nativeAdOf(this), iconView);
                }
            }
            // The later passes run only while some slot is still free. With title, description and
            // call-to-action views given but no close or icon view, those two flags are false, so
            // a pass still runs.
            if (!isTitleBound(this) || !isButtonBound(this) || !isClickBound(this) || !isCloseBound(this) || !isIconBound(this)) {

                List<View> views = clickableViews(nativePrepareInfo);
                // With a non-empty list, only the title, description and call-to-action slots can
                // be filled. The close and icon slots stay as the explicit views left them.
                if (views != null && BiddingUtils.size(views) > 0) {
                    // Bind the supplied views to the ad assets whose text they show
                    Iterator iterator = TapHelper.iterator(views);
                    while (DirectlyHelper.hasNext(iterator)) {
                        View view = (View) OnlineApiHelper.next(iterator);

                        // A view that is not a TextView, or whose text is null, keeps the default
                        // text from KsHelper.
                        String titleText = KsHelper.defaultText();
                        if (view instanceof TextView) {
                            CharSequence text = AdErrorCodes.textOf((TextView) view);
                            if (text != null) {
                                titleText = AdLoadFailHelper.toStr(text);
                            }
                        }
                        if (!isTitleBound(this)) {
                            // This pass uses containsText, while the container walk uses matches.
                            // Its third test compares against the advertiser, not the
                            // call-to-action.
                            if (FormatChecker.containsText(titleText, titleOf(adInfoOf(this)))) {
                                hasTitleView = true;
                                registerTitleClick(nativeAdOf(this), view);
                            }
                        }
                        if (!isButtonBound(this)) {
                            if (FormatChecker.containsText(titleText, descriptionOf(adInfoOf(this)))) {
                                buttonClickBound = true;
                                registerButtonClick(nativeAdOf(this), view);
                            }
                        }
                        if (!isClickBound(this)) {
                            if (FormatChecker.containsText(titleText, advertiserOf(adInfoOf(this)))) {
                                clickBound = true;
                                registerClickView(nativeAdOf(this), view);
                            }
                        }
                    }

                } else {
                    // No views supplied: fill the close and icon slots from the default click views
                    List<View> clickViews = new ArrayList<View>();
                    // The walk also text-binds the TextViews it meets, so it can fill the title,
                    // description and call-to-action slots as well as return image views.
                    collectClickViews(this, clickViews, containerView);

                    // Worked case: with both slots free and three views collected, the first goes
                    // to the close slot, the second to the icon slot, and the loop stops at the
                    // third.
                    for (int i = 0; i < BiddingUtils.size(clickViews); i++) {
                        View view = (View) AdxUtil.get(clickViews, i);
                        if (!isCloseBound(this)) {
                            destroyed = true;
                            registerCloseClick(nativeAdOf(this), view);

                        } else if (!isIconBound(this)) {
                            exposed = true;
                            registerIconClick(nativeAdOf(this), view);

                        } else {
                            break;
                        }
                    }
                }
            }


            // The ad is attached after every registration, so it is bound to a NativeView whose
            // slots are already set.
            loadNativeAdInfo(nativeAdOf(this), adInfoOf(this));

            // This step has its own catch, so a failure here is logged without undoing the ad
            // attachment just before it.
            try {
                AppDownloadButton appDownloadButton = buttonOf(this);
                if (appDownloadButton != null) {
                    // Registered as a call-to-action view after all other slots, then made
                    // visible.
                    bindDownloadButton(nativeAdOf(this), appDownloadButton);
                    markButtonBound(buttonOf(this));
                }
            } catch (Throwable e) {
                BaiduCounterUtil.logThrowable(e);
            }
        } catch (Throwable e) {

            BaiduCounterUtil.logThrowable(e);
        }
    }

    // The members below are the ones the code above calls on this class.

    /**
     * The string table that sourceKey and getPlacementId read is not in the tree, so the keys and
     * source types read from it stay absent (null).
     */
    static short[] sourceKey() { return null; }

    static short[] getPlacementId() { return null; }

    Context getContext() { return context; }

    MediaView getMediaView() { return mediaView; }

    void setIconUrl(String url) { setIconImageUrl(url); }

    void setDescription(String description) { setDescriptionText(description); }

    void setCallToAction(String callToAction) { setCallToActionText(callToAction); }

    /**
     * These forward into CustomNativeAd's setters. setAdvertiser ends in this class's setAdFrom,
     * which only writes the field.
     */
    void setAdvertiser(String advertiser) { setAdFrom(advertiser); }

    void setAdFrom(String adFrom) { this.adFrom = adFrom; }

    void setAdChoicesUrl(String url) { adChoicesUrl = url; }

    void setLogoUrl(String url) { logoUrl = url; }

    void setMainImageWidth(int width) { mainImageWidth = width; }

    void setMainImageHeight(int height) { mainImageHeight = height; }

    /**
     * Throws if downloadButton is null. bindNativeAd calls it only right after creating the
     * button.
     */
    void setButtonText(String text) { downloadButton.setText(text); }

    String getDownloadText() { return getCallToActionText(); }

    /**
     * Puts the view into nativeView's call-to-action slot.
     */
    void registerClickViews(View view) { registerClickView(nativeView, view); }

    static void addImagesToView(HuaweiATNativeAd ad, List<String> imageUrls) { ad.setImageUrlList(imageUrls); }

    static void linkMediaView(NativeView nativeView, MediaView mediaView) { nativeView.setMediaView(mediaView); }

    static int getMediaType(NativeAd nativeAd) { return nativeAd.getCreativeType(); }

    static void attachDownloadButton(AppDownloadButton button, boolean fixedWidth) { button.setFixedWidth(fixedWidth); }

    static NativeView getNativeView(HuaweiATNativeAd ad) { return ad.nativeView; }

    /**
     * Returns the NativeView, not the NativeAd, and prepare passes it to every registration.
     * adInfoOf is the accessor that returns the ad.
     */
    static NativeView nativeAdOf(HuaweiATNativeAd ad) { return ad.nativeView; }

    static NativeAd adInfoOf(HuaweiATNativeAd ad) { return ad.nativeAd; }

    static AppDownloadButton buttonOf(HuaweiATNativeAd ad) { return ad.downloadButton; }

    static Context context(HuaweiATNativeAd ad) { return ad.context; }

    static String unitId(HuaweiATNativeAd ad) { return ad.placementId; }

    static ViewParent getParentView(View view) { return view.getParent(); }

    static void setViewVisibility(View view, int visibility) { view.setVisibility(visibility); }

    static String titleOf(NativeAd nativeAd) { return nativeAd.getTitle(); }

    static String descriptionOf(NativeAd nativeAd) { return nativeAd.getDescription(); }

    static String advertiserOf(NativeAd nativeAd) { return nativeAd.getAdvertiser(); }

    static void destroyNativeAd(NativeAd nativeAd) { nativeAd.destroy(); }

    // The title, description (button), click, close and icon slots and their flags.
    static boolean isTitleBound(HuaweiATNativeAd ad) { return ad.hasTitleView; }

    /**
     * isTitleViewSet and isTitleBound read the same flag, and the two button accessors below do
     * the same.
     */
    static boolean isTitleViewSet(HuaweiATNativeAd ad) { return ad.hasTitleView; }

    static boolean isButtonBound(HuaweiATNativeAd ad) { return ad.buttonClickBound; }

    static boolean isButtonClickBound(HuaweiATNativeAd ad) { return ad.buttonClickBound; }

    static boolean isClickBound(HuaweiATNativeAd ad) { return ad.clickBound; }

    /**
     * The close slot is tracked by destroyed and the icon slot by exposed.
     */
    static boolean isCloseBound(HuaweiATNativeAd ad) { return ad.destroyed; }

    static boolean isIconBound(HuaweiATNativeAd ad) { return ad.exposed; }

    // An image view is collected while the close or the icon slot, which the collected views
    // fill, is still free.
    static boolean isMediaBound(HuaweiATNativeAd ad) { return ad.destroyed; }

    static boolean isImageBound(HuaweiATNativeAd ad) { return ad.exposed; }

    static View findTitleView(ATNativePrepareInfo info) { return info.getTitleView(); }

    static View findButtonView(ATNativePrepareInfo info) { return info.getDescView(); }

    /**
     * The getCtaView result fills the call-to-action slot through registerClickView.
     */
    static View findClickView(ATNativePrepareInfo info) { return info.getCtaView(); }

    static View findIconView(ATNativePrepareInfo info) { return info.getIconView(); }

    static View findCloseView(ATNativePrepareInfo info) { return info.getCloseView(); }

    static List<View> clickableViews(ATNativePrepareInfo info) { return info.getClickViewList(); }

    static void registerTitleClick(NativeView nativeView, View view) { nativeView.setTitleView(view); }

    static void registerButtonClick(NativeView nativeView, View view) { nativeView.setDescriptionView(view); }

    static void registerClickView(NativeView nativeView, View view) { nativeView.setCallToActionView(view); }

    /**
     * Sets the same call-to-action slot as registerClickView.
     */
    static void registerMediaClick(NativeView nativeView, View view) { nativeView.setCallToActionView(view); }

    static void registerIconClick(NativeView nativeView, View view) { nativeView.setIconView(view); }

    static void registerCloseClick(NativeView nativeView, View view) { nativeView.setCloseView(view); }

    /**
     * Both this helper and the static collectClickViews below forward to the instance walk, which
     * recurses through this one.
     */
    static void addClickView(HuaweiATNativeAd ad, List<View> clickViews, View view) { ad.collectClickViews(clickViews, view); }

    static void collectClickViews(HuaweiATNativeAd ad, List<View> clickViews, View root) { ad.collectClickViews(clickViews, root); }

    static void clearClickViews(HuaweiATNativeAd ad, View view) { if (ad.nativeView != null) ad.nativeView.setNativeAd(null); }

    static void loadNativeAdInfo(NativeView nativeView, NativeAd nativeAd) { nativeView.setNativeAd(nativeAd); }

    static void bindDownloadButton(NativeView nativeView, AppDownloadButton button) { nativeView.setCallToActionView(button); }

    /**
     * Only makes the button visible. destroy is the step that sets it to GONE.
     */
    static void markButtonBound(AppDownloadButton button) { button.setVisibility(View.VISIBLE); }

    // The loader steps of loadAd2.
    static NativeAdLoader.Builder withNativeAdLoadedListener(NativeAdLoader.Builder builder, NativeAd.NativeAdLoadedListener listener) { return builder.setNativeAdLoadedListener(listener); }

    static NativeAdLoader.Builder withAdListener(NativeAdLoader.Builder builder, AdListener listener) { return builder.setAdListener(listener); }

    /**
     * loadAd2 passes its auto-play result here, and it lands on setStartMuted.
     */
    static VideoConfiguration.Builder setVideoFlag(VideoConfiguration.Builder builder, boolean startMuted) { return builder.setStartMuted(startMuted); }

    static VideoConfiguration buildVideo(VideoConfiguration.Builder builder) { return builder.build(); }

    static NativeAdConfiguration.Builder setVideoConfig(NativeAdConfiguration.Builder builder, VideoConfiguration configuration) { return builder.setVideoConfiguration(configuration); }

    static NativeAdConfiguration.Builder setChoices(NativeAdConfiguration.Builder builder, int position) { return builder.setChoicesPosition(position); }

    static NativeAdConfiguration.Builder setMediaDirection(NativeAdConfiguration.Builder builder, int direction) { return builder.setMediaDirection(direction); }

    /**
     * Sets setRequestCustomDislikeThisAd from the serviceExtra value.
     */
    static NativeAdConfiguration.Builder setVideoOptions(NativeAdConfiguration.Builder builder, boolean customDislike) { return builder.setRequestCustomDislikeThisAd(customDislike); }

    static NativeAdConfiguration buildConfig(NativeAdConfiguration.Builder builder) { return builder.build(); }

    /**
     * Applies the finished configuration to the loader builder before it is built.
     */
    static NativeAdLoader.Builder setConfiguration(NativeAdLoader.Builder builder, NativeAdConfiguration configuration) { return builder.setNativeAdOptions(configuration); }

    static AdParam buildAdParam(AdParam.Builder builder) { return builder.build(); }

    /**
     * Starts the request. The outcome arrives later on the listeners attached in loadAd2.
     */
    static void loadNativeAd(NativeAdLoader loader, AdParam adParam) { loader.loadAd(adParam); }

    /**
     * Receives a load outcome: success hands back the loaded ad, failure passes the error code as
     * a string with its message. Both callbacks are skipped when no listener is given.
     */
    public interface LoadCallbackListener {
        /**
         * 广告加载成功回调
         *
         * @param customNativeAd
         */
        public void onSuccess(CustomNativeAd customNativeAd);

        /**
         * 广告加载失败回调
         *
         * @param code
         * @param message
         */
        public void onFail(String code, String message);
    }
}
