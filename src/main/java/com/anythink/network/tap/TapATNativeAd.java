/*
 * Wraps a Tap feed ad, made of a TapFeedAd and the TapAdNative that loaded it, as a mediation
 * CustomNativeAd. The constructor copies the feed ad's icon, title, description, rating,
 * call-to-action text, first image URL and compliance info into the base class. initAdInfo repeats
 * that copy whenever the media container built by getAdMediaView is attached to a window. prepare
 * registers the caller's views with the feed ad, turns its click and show callbacks into
 * notifyAdClicked and notifyAdImpression, then moves the ad view from the feed ad into that
 * container. Field reads, ad calls and base-class setters all go through static accessors that
 * take Object and cast it. The lifecycle overrides pause or resume the TapAdNative, and destroy
 * drops the references it holds.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.anythink.network.baidu.impression.BaiduImpressionGuard;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class TapATNativeAd extends CustomNativeAd {

    private static final int HUNDRED = 100;

    public static boolean isAutoControlVideo = true;

    /**
     * Encoded text table, read only through getLookupTable; each decodeString call passes a start
     * offset, an entry count and a key number into it, so a change here shifts every platform name
     * and source type text below.
     */
    private static final short[] lookupTable = new short[]{2802, 1911, 865, 2301, 32293, 22429, 19173, -29805, 26442, 23065, 20640, -31764, 18162, -30844, 18132, -27114, 25195, 18896, -30554};
    /**
     * Application context from AdxUtil.getAppContext, used only to build the media container;
     * destroy sets it to null, so getAdMediaView builds no container after that.
     */
    private Context context;
    private TapFeedAd feedAd;
    private TapAdNative nativeAd;
    /**
     * Taken from the prepare info in prepare; read back only through getAdViewCtaField.
     */
    private View ctaView;
    /**
     * Neither code is assigned in this class, so adTypeCode stays 0 unless set from outside, and 0
     * sends getAdPlatformName to its default branch.
     */
    int adSourceCode;
    int adTypeCode;
    /**
     * Created lazily by getAdMediaView; prepare only embeds the ad view when this exists, so
     * getAdMediaView has to run before prepare for the ad view to appear.
     */
    private FrameLayout adContainer;
    /**
     * The ad view that prepare last moved into adContainer.
     */
    private View adView;

    /**
     * The context and both ad references are stored before the null check, so with a null feedAd
     * the object still exists but no base-class field is filled.
     */
    public TapATNativeAd(Context context, TapFeedAd feedAd, TapAdNative nativeAd) {
        this.context = AdxUtil.getAppContext(context);
        this.feedAd = feedAd;

        this.nativeAd = nativeAd;

        if (feedAd == null) {
            return;
        }

        // The icon URL is read from the parameter, while the later reads go back through
        // getFeedAd(this); when the guard passes, both give the same object.
        applyIconImageUrl(this, getIconUrl(feedAd));
        applyTitle(this, getFeedTitle(getFeedAd(this)));
        applyDescriptionText(this, getDescription(getFeedAd(this)));

        // The raw score becomes the Double star rating through AdxHelper.toStarRating before it is
        // stored.
        applyStarRating(this, AdxHelper.toStarRating(getScore(getFeedAd(this))));
        // The call-to-action text is the platform name chosen by adTypeCode, the same text
        // applyPlatformLabel writes into a label.
        applyCallToActionText(this, fetchAdPlatformName(this));

        // Only image modes 1 and 2 set mAdSourceType, each from its own one-entry slice of the
        // table; any other mode leaves the inherited value unchanged.
        int imageMode = getImageMode(getFeedAd(this));

        switch (imageMode) {
            case 1:
                mAdSourceType = CsjUtil.decodeString(getLookupTable(), 0, 1, 2752);
                break;
            case 2:
                mAdSourceType = BaiduImpressionUtil.decodeString(getLookupTable(), 1, 1, 1862);
                break;
        }

        // Only the first image is used; for example, a list of three images gives the URL at index
        // 0, and a null or empty list sets no main image.
        List<ImageInfo> imageList = getImageInfoList(getFeedAd(this));
        if (imageList != null) {
            int size = BiddingUtils.size(imageList);
            if (size > 0) {
                applyMainImageUrl(this, getImageUrl(AdxUtil.getListItem(imageList, 0)));
            }
        }

        // App info is set only when compliance info exists, wrapped in TapATAdAppInfo.
        ComplianceInfo complianceInfo = getComplianceInfo(getFeedAd(this));
        if (complianceInfo != null) {
            applyAdAppInfo(this, new TapATAdAppInfo(complianceInfo));
        }


    }

    /**
     * Runs from the media container's onAttachedToWindow, so every attach rewrites the base fields
     * from the current feed ad. The source type text comes from table offsets 2 and 3 rather than
     * the constructor's 0 and 1, so mAdSourceType after an attach can differ from its value after
     * construction.
     */
    private void initAdInfo() {
        TapFeedAd feedAd = getFeedAd(this);
        if (feedAd == null) {
            return;
        }

        applyIconImageUrl(this, getIconUrl(feedAd));
        applyTitle(this, getFeedTitle(getFeedAd(this)));
        applyDescriptionText(this, getDescription(getFeedAd(this)));

        applyStarRating(this, AdxHelper.toStarRating(getScore(getFeedAd(this))));
        applyCallToActionText(this, fetchAdPlatformName(this));

        int imageMode = getImageMode(getFeedAd(this));

        switch (imageMode) {
            case 1:
                mAdSourceType = ToutiaoUtil.decodeString(getLookupTable(), 2, 1, 851);
                break;
            case 2:
                mAdSourceType = OnlineApiHelper.decodeString(getLookupTable(), 3, 1, 2252);
                break;
        }

        List<ImageInfo> imageList = getImageInfoList(getFeedAd(this));
        if (imageList != null) {
            int size = BiddingUtils.size(imageList);
            if (size > 0) {
                applyMainImageUrl(this, getImageUrl(AdxUtil.getListItem(imageList, 0)));
            }
        }

        ComplianceInfo complianceInfo = getComplianceInfo(getFeedAd(this));
        if (complianceInfo != null) {
            applyAdAppInfo(this, new TapATAdAppInfo(complianceInfo));
        }
    }

    /**
     * Returning true lets privacy click views reach prepare, which passes them on to
     * registerViewForInteraction.
     */
    @Override
    public boolean supportSetPrivacyClickViewList() {
        return true;
    }

    /**
     * Returning true lets permission click views reach prepare in the same way.
     */
    @Override
    public boolean supportSetPermissionClickViewList() {
        return true;
    }

    /**
     * Writes the platform name only into a TextView; any other view type is left untouched.
     */
    void applyPlatformLabel(View view) {
        if (view instanceof TextView) {
            BaiduImpressionHelper.setTextLabel((TextView) view, fetchAdPlatformName(this));
        }
    }

    /**
     * Picks a slice of the table by adTypeCode. For example, code 2 decodes 2 entries from offset
     * 10, code -1 decodes 4 from offset 15, and every other value, including the default 0,
     * decodes 4 from offset 4.
     */
    private String getAdPlatformName() {
        String decodeString;
        int adTypeCode = getAdTypeCode(this);
        switch (adTypeCode) {
            case -1:
                decodeString = SigmobUtil.decodeString(getLookupTable(), 15, 4, 2011);
                break;
            case 1:
                decodeString = FormatChecker.decodeString(getLookupTable(), 12, 3, 2297);
                break;
            case 2:
                decodeString = KuaishouHelper2.decodeString(getLookupTable(), 10, 2, 2857);
                break;
            case 3:
                decodeString = BiddingUtils.decodeString(getLookupTable(), 8, 2, 1305);
                break;
            default:
                decodeString = AdLoadFailHelper.decodeString(getLookupTable(), 4, 4, 1262);
                break;
        }
        return decodeString;
    }

    // Each static accessor below only performs its action when the helper's guard value passes its check;
    // otherwise it does nothing and returns null, 0 or 0.0.

    public static List getPermissionClickViewList(Object info) {
        if (KsHelper.guardValue() <= 0) {
            return ((ATNativePrepareExInfo) info).getPermissionClickViewList();
        }
        return null;
    }

    public static String getIconUrl(Object ad) {
        if (BaiduCounterUtil.guardValue() >= 0) {
            return ((TapFeedAd) ad).getIconUrl();
        }
        return null;
    }

    public static void applyAdAppInfo(Object nativeAd, Object appInfo) {
        if (BaiduSwitchHelper.guardValue() >= 0) {
            ((TapATNativeAd) nativeAd).setAdAppInfo((ATAdAppInfo) appInfo);
        }
    }

    /**
     * Hands the container and the four view lists to the feed ad unchanged; the listener must be a
     * TapFeedAd.AdInteractionListener or the cast fails.
     */
    public static void registerViewForInteraction(Object ad, Object container, Object clickViews, Object creativeViews, Object privacyViews, Object permissionViews, Object listener) {
        if (DirectlyHelper.guardValue() > 0) {
            ((TapFeedAd) ad).registerViewForInteraction((ViewGroup) container, (List) clickViews, (List) creativeViews, (List) privacyViews, (List) permissionViews, (TapFeedAd.AdInteractionListener) listener);
        }
    }

    public static ATEventInterface getDownloadListener(Object nativeAd) {
        if (KsHelper.guardValue() < 0) {
            return ((TapATNativeAd) nativeAd).mDownloadListener;
        }
        return null;
    }

    public static void applyIconImageUrl(Object nativeAd, Object url) {
        if (DirectlyHelper.guardValue() >= 0) {
            ((TapATNativeAd) nativeAd).setIconImageUrl((String) url);
        }
    }

    public static void applyStarRating(Object nativeAd, Object rating) {
        if (KuaishouHelper.guardValue() > 0) {
            ((TapATNativeAd) nativeAd).setStarRating((Double) rating);
        }
    }

    public static List getCreativeClickViewList(Object info) {
        if (SigmobUtil.guardValue() < 0) {
            return ((ATNativePrepareExInfo) info).getCreativeClickViewList();
        }
        return null;
    }

    public static View getAdView(Object ad) {
        if (BaiduImpressionHelper.guardValue() <= 0) {
            return ((TapFeedAd) ad).getAdView();
        }
        return null;
    }

    public static void setDownloadListener(Object ad, Object listener) {
        if (BaiduImpressionGuard.guardValue() >= 0) {
            ((TapFeedAd) ad).setDownloadListener((TapAppDownloadListener) listener);
        }
    }

    public static View getCtaView(Object info) {
        if (SigmobUtil.guardValue() <= 0) {
            return ((ATNativePrepareInfo) info).getCtaView();
        }
        return null;
    }

    public static String getDescription(Object ad) {
        if (TapHelper.guardValue() < 0) {
            return ((TapFeedAd) ad).getDescription();
        }
        return null;
    }

    public static void applyDescriptionText(Object nativeAd, Object text) {
        if (KuaishouHelper.guardValue() >= 0) {
            ((TapATNativeAd) nativeAd).setDescriptionText((String) text);
        }
    }

    public static View getAdViewCtaField(Object nativeAd) {
        if (KuaishouHelper.guardValue() > 0) {
            return ((TapATNativeAd) nativeAd).ctaView;
        }
        return null;
    }

    /**
     * When the guard fails, this returns null, and every decodeString call then receives null as
     * its table.
     */
    public static short[] getLookupTable() {
        if (BaiduImpressionHelper.guardValue() < 0) {
            return lookupTable;
        }
        return null;
    }

    public static String getFeedTitle(Object ad) {
        if (BaiduImpressionHelper.guardValue() < 0) {
            return ((TapFeedAd) ad).getTitle();
        }
        return null;
    }

    public static FrameLayout getAdContainer(Object nativeAd) {
        if (ToutiaoUtil.guardValue() >= 0) {
            return ((TapATNativeAd) nativeAd).adContainer;
        }
        return null;
    }

    public static int getAdSourceCode(Object nativeAd) {
        if (FormatValidator.guardValue() < 0) {
            return ((TapATNativeAd) nativeAd).adSourceCode;
        }
        return 0;
    }

    public static ComplianceInfo getComplianceInfo(Object ad) {
        if (FormatValidator.guardValue() < 0) {
            return ((TapFeedAd) ad).getComplianceInfo();
        }
        return null;
    }

    public static int getAdTypeCode(Object nativeAd) {
        if (TapHelper.guardValue() <= 0) {
            return ((TapATNativeAd) nativeAd).adTypeCode;
        }
        return 0;
    }

    /**
     * Lets static callers such as the constructor and applyPlatformLabel reach the private
     * getAdPlatformName.
     */
    public static String fetchAdPlatformName(Object nativeAd) {
        if (FormatValidator.guardValue() < 0) {
            return ((TapATNativeAd) nativeAd).getAdPlatformName();
        }
        return null;
    }

    public static void applyTitle(Object nativeAd, Object title) {
        if (CsjHelper.guardValue() >= 0) {
            ((TapATNativeAd) nativeAd).setTitle((String) title);
        }
    }

    /**
     * Callers treat a null result the same as a destroyed ad and return early.
     */
    public static TapFeedAd getFeedAd(Object nativeAd) {
        if (AdLoadFailHelper.guardValue() >= 0) {
            return ((TapATNativeAd) nativeAd).feedAd;
        }
        return null;
    }

    public static void applyMainImageUrl(Object nativeAd, Object url) {
        if (BaiduImpressionUtil.guardValue() < 0) {
            ((TapATNativeAd) nativeAd).setMainImageUrl((String) url);
        }
    }

    public static Context getContext(Object nativeAd) {
        if (CsjHelper.guardValue() >= 0) {
            return ((TapATNativeAd) nativeAd).context;
        }
        return null;
    }

    public static void resumeNative(Object adNative) {
        if (GdtListUtil.guardValue() >= 0) {
            ((TapAdNative) adNative).resume();
        }
    }

    public static double getScore(Object ad) {
        if (TapHelper.guardValue() < 0) {
            return ((TapFeedAd) ad).getScore();
        }
        return 0.0d;
    }

    public static void applyCallToActionText(Object nativeAd, Object text) {
        if (GdtListUtil.guardValue() > 0) {
            ((TapATNativeAd) nativeAd).setCallToActionText((String) text);
        }
    }

    public static List getClickViewList(Object info) {
        if (SigmobUtil.guardValue() < 0) {
            return ((ATNativePrepareInfo) info).getClickViewList();
        }
        return null;
    }

    public static TapAdNative getNativeAd(Object nativeAd) {
        if (SigmobUtil.guardValue() < 0) {
            return ((TapATNativeAd) nativeAd).nativeAd;
        }
        return null;
    }

    public static int getImageMode(Object ad) {
        if (KsHelper.guardValue() < 0) {
            return ((TapFeedAd) ad).getImageMode();
        }
        return 0;
    }

    public static List getImageInfoList(Object ad) {
        if (SigmobUtil.guardValue() <= 0) {
            return ((TapFeedAd) ad).getImageInfoList();
        }
        return null;
    }

    /**
     * Reads the public imageUrl field of an ImageInfo directly.
     */
    public static String getImageUrl(Object imageInfo) {
        if (ToutiaoUtil.guardValue() > 0) {
            return ((ImageInfo) imageInfo).imageUrl;
        }
        return null;
    }

    public static void pauseNative(Object adNative) {
        if (TapHelper.guardValue() <= 0) {
            ((TapAdNative) adNative).pause();
        }
    }

    public static View getAdViewField(Object nativeAd) {
        if (AdxAdHelper.guardValue() > 0) {
            return ((TapATNativeAd) nativeAd).adView;
        }
        return null;
    }

    public static List getPrivacyClickViewList(Object info) {
        if (BiddingUtils.guardValue() <= 0) {
            return ((ATNativePrepareExInfo) info).getPrivacyClickViewList();
        }
        return null;
    }

    /**
     * super.destroy runs first, then the loader is paused. feedAd is cleared, so any later prepare
     * or getAdMediaView returns early. The nativeAd reference is kept, so onResume or resumeVideo
     * can still reach the loader after this.
     */
    @Override
    public void destroy() {
        super.destroy();
        TapAdNative nativeAd = getNativeAd(this);
        if (nativeAd != null) {
            pauseNative(nativeAd);
        }
        this.feedAd = null;
        adView = null;
        adContainer = null;
        context = null;
        ctaView = null;
    }

    /**
     * Builds the container at most once, and only for image mode 2 with a live context; otherwise
     * it returns the existing container or null. The varargs are ignored.
     */
    @Override
    public View getAdMediaView(Object... object) {
        if (getAdContainer(this) == null) {
            TapFeedAd feedAd = getFeedAd(this);
            if (feedAd != null) {
                int imageMode = getImageMode(feedAd);
                if (imageMode == 2) {
                    if (getContext(this) != null) {
                        // This anonymous subclass exists only to rerun initAdInfo each time the
                        // container attaches to a window.
                        adContainer = new FrameLayout(getContext(this)) {
                            @Override
                            protected void onAttachedToWindow() {
                                super.onAttachedToWindow();
                                initAdInfo();
                            }
                        };
                    }
                }
            }
        }

        return getAdContainer(this);
    }

    @Override
    public void prepare(View v, ATNativePrepareInfo info) {
        TapFeedAd feedAd = getFeedAd(this);
        if (feedAd == null) {
            return;
        }
        // The CTA view is captured before registration so that getAdViewCtaField can expose it
        // later.
        ctaView = getCtaView(info);
        // A download listener bound to this ad is installed before the views are registered.
        setDownloadListener(getFeedAd(this), new TapATNativeAd$2(this));

        ViewGroup container;

        // The SDK gets v itself when v is a ViewGroup, otherwise v's parent; when v has no parent,
        // it gets null as its container.
        if (v instanceof ViewGroup) {
            container = (ViewGroup) v;
        } else {
            ViewParent parent = FormatValidator.getParent(v);
            if (parent != null) {
                ViewGroup viewGroup = (ViewGroup) FormatValidator.getParent(v);
                container = viewGroup;
            } else {
                container = null;
            }
        }

        // The base click list is passed through as is and may be null.
        List<View> baseClickViewList = getClickViewList(info);

        // These three lists are never null; they stay empty unless info is an
        // ATNativePrepareExInfo with non-empty lists to copy in.
        List<View> creativeViewList = new ArrayList();
        List<View> privacyViewList = new ArrayList();
        List<View> permissionViewList = new ArrayList();
        if (info instanceof ATNativePrepareExInfo) {
            ATNativePrepareExInfo nativePrepareExInfo = (ATNativePrepareExInfo) info;
            List<View> creativeClickViewList = getCreativeClickViewList(nativePrepareExInfo);
            List<View> privacyClickViewList = getPrivacyClickViewList(nativePrepareExInfo);
            List<View> permissionClickViewList = getPermissionClickViewList(nativePrepareExInfo);
            if (creativeClickViewList != null && BiddingUtils.size(creativeClickViewList) > 0) {
                BaiduSwitchHelper.addAll(creativeViewList, creativeClickViewList);
            }
            if (privacyClickViewList != null && BiddingUtils.size(privacyClickViewList) > 0) {
                BaiduSwitchHelper.addAll(privacyViewList, privacyClickViewList);
            }
            if (permissionClickViewList != null && BiddingUtils.size(permissionClickViewList) > 0) {
                BaiduSwitchHelper.addAll(permissionViewList, permissionClickViewList);
            }
        }
        // Both callbacks ignore the view and int arguments they receive; a click becomes
        // notifyAdClicked and a show becomes notifyAdImpression.
        registerViewForInteraction(getFeedAd(this), container, baseClickViewList, creativeViewList, privacyViewList, permissionViewList, new TapFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                notifyAdClicked();
            }

            @Override
            public void onAdShow(int i) {
                notifyAdImpression();
            }
        });

        // Without a container from getAdMediaView, registration has already happened, but no ad
        // view is embedded.
        FrameLayout container2 = getAdContainer(this);
        if (container2 == null) {
            return;
        }

        TapFeedAd feedAd2 = getFeedAd(this);
        if (feedAd2 == null) {
            return;
        }

        // Clearing the container first keeps repeated prepare calls from stacking old ad views.
        BaiduSwitchHelper.removeAllViews(container2);
        View adView = getAdView(getFeedAd(this));
        this.adView = adView;
        if (adView == null) {
            return;
        }

        // An Android View can have only one parent, and adding a view that still has one throws
        // IllegalStateException, so the ad view is first detached from any ViewGroup it sits in.
        boolean b = FormatValidator.getParent(adView) instanceof ViewGroup;

        if (b) {
            FormatValidator.removeView((ViewGroup) FormatValidator.getParent(getAdViewField(this)), getAdViewField(this));
        }

        OnlineApiHelper.addViewToContainer(getAdContainer(this), getAdViewField(this));
    }

    /**
     * onPause and pauseVideo both pause the whole TapAdNative, just as onResume and resumeVideo
     * both resume it.
     */
    @Override
    public void onPause() {
        TapAdNative nativeAd = getNativeAd(this);
        if (nativeAd != null) {
            pauseNative(nativeAd);
        }
    }

    @Override
    public void onResume() {
        TapAdNative nativeAd = getNativeAd(this);
        if (nativeAd != null) {
            resumeNative(nativeAd);
        }
    }

    @Override
    public void pauseVideo() {
        TapAdNative nativeAd = getNativeAd(this);
        if (nativeAd != null) {
            pauseNative(nativeAd);
        }
    }

    @Override
    public void resumeVideo() {
        TapAdNative nativeAd = getNativeAd(this);
        if (nativeAd != null) {
            resumeNative(nativeAd);
        }
    }
}
