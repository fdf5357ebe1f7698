package com.anythink.network.huawei;
import android.view.View;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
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
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.MediaContent;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeView;

/**
 * The static accessors below run through a state loop: each forwards its call only
 * when the flag read from a helper class passes its check, otherwise it returns the
 * default value without calling.
 */
public class HuaweiATNativeAd extends CustomNativeAd {
    /**
     * Starts false. It is read only through the static hasTitleView accessor, which returns it
     * only when the KuaishouHelper2 flag is zero or negative.
     */
    boolean hasTitleView = false;
    /**
     * The static accessors do not read this field. Each one takes the ad object as an argument
     * instead.
     */
    NativeAd nativeAd;

    /**
     * Returns the ad's description when the OnlineApiHelper flag is zero or positive, and null
     * when it is negative. Once the call is reached, a non-NativeAd obj throws ClassCastException
     * and a null obj throws NullPointerException.
     */
    public static String getDescription(Object obj) {
        String result=null;
        int i = OnlineApiHelper.getFlag();
        // The state starts at 1616, so the first switch value is 1616 ^ 1633 = 49, which is the
        // flag check. Every accessor below starts the same way.
        int i2 = 1616;
        while (true) {
            switch (i2 ^ 1633) {
                case 14:
                    return result;
                case 49:
                    // A negative flag returns the initial null before any cast, so obj is not
                    // inspected and may be of any type.
                    if (i < 0) {
                        return result;
                    }
                    // 1709 ^ 1633 = 204. Execution falls through to default, whose break only
                    // leaves the switch, so the next pass of the loop dispatches to the call.
                    i2 = 1709;
                default:
                    break;
                case 204:
                    // Returns straight from the call, so the null assignment and the inner loop
                    // below play no part on this path.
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
     * Returns the prepare info's description view, or null when the OnlineApiHelper flag is
     * negative. It uses the same flag and test as getDescription.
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
     * Sets the title only when the CsjHelper flag is positive. obj2 is cast to String first, so a
     * null obj2 is passed on as a null title.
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
                case 204:
                    ((HuaweiATNativeAd) obj).setTitle((String) obj2);
                    // 1678 ^ 1633 = 239, so the next pass enters the inner loop to finish the void
                    // path.
                    i2 = 1678;
                    break;
                case 239:
                    // Inner states: 1740 ^ 1757 = 17 moves to 1771, and 1771 ^ 1757 = 54 returns.
                    // The setter therefore runs exactly once, and no other call follows it.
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
     * Forwards only when the CsjUtil flag is zero or negative, which is the reverse of setTitle's
     * positive test on a different helper.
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
     * Returns the price only when the GdtHelper flag is negative. Zero counts as failing here, and
     * the result is then null.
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
     * Returns the icon only when the BaiduImpressionUtil flag is zero or negative, and null
     * otherwise.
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
     * Returns the icon view only when the SigmobUtil flag is negative. obj must be an
     * ATNativePrepareInfo once the call is reached.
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
     * Sets the call-to-action text only when the BaiduImpressionHelper flag is positive. A null
     * obj2 is passed on unchanged.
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
     * Calls destroy on the NativeView at most once per invocation, and only when the
     * BaiduCounterUtil flag is zero or positive.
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
     * Forwards the visibility value unchanged, and only when the AdErrorCodes flag is zero or
     * negative.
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
                    // Uses its own counter i5 rather than i3, but runs the same 1740 → 1771 →
                    // return sequence as the other void accessors.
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
     * Shares the AdErrorCodes flag with setVisibility but requires it to be negative. A flag of
     * zero lets setVisibility through while this returns null, so chaining on the result would
     * then throw NullPointerException.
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
     * Returns the call-to-action text only when the AdLoadFailHelper flag is zero or positive, and
     * null when it is negative.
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
     * Returns the builder from setMediaAspect only when the BaiduSwitchHelper flag is positive.
     * Otherwise it returns null and does not touch the builder.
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
     * Uses the same flag and test as getIcon. A blocked call returns false, so callers cannot tell
     * it apart from an ad without video.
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
     * Reads the field directly rather than calling a method. False comes back both when the
     * KuaishouHelper2 flag is positive and when the field was never set.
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
     * Requires the BaiduCounterUtil flag to be positive, while destroyNativeView on the same flag
     * passes at zero. A zero flag therefore lets destroy run while this returns null.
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
     * Returns the video operator only when the CsjUtil flag is negative. setAdFrom uses the same
     * flag with a zero-or-negative test, so zero passes there but not here.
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
     * Registers obj2 as the click view only when the DirectlyHelper flag is positive. obj2 is cast
     * to View, so any other type throws ClassCastException.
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
     * Returns the builder from setStartMuted only when the GdtListUtil flag is positive. Otherwise
     * it returns null and leaves the builder's mute setting unchanged.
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
     * Uses the same AdLoadFailHelper flag and non-negative test as getCallToAction. With one flag
     * value, both return content or both return null.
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

}
