package com.anythink.network.huawei;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeView;

public class HuaweiATNativeAd extends CustomNativeAd {

    NativeAd nativeAd;
    NativeView nativeView;
    Context context;
    AppDownloadButton downloadButton;

    /**
     * Builds only when CsjHelper.getFlag() is zero or more, and returns null otherwise. The
     * argument must be a NativeAdConfiguration.Builder or the cast throws.
     */
    public static NativeAdConfiguration buildConfiguration(Object object) {
        int flag = CsjHelper.getFlag();
        if (flag >= 0) {
            return ((NativeAdConfiguration.Builder) object).build();
        }
        return null;
    }

    /**
     * Applies the video configuration only when TapHelper.getFlag() is zero or less. Otherwise it
     * returns null instead of a builder, so a chained call must check for null.
     */
    public static NativeAdConfiguration.Builder withVideoConfiguration(Object object, Object object2) {
        int flag = TapHelper.getFlag();
        if (flag <= 0) {
            return ((NativeAdConfiguration.Builder) object).setVideoConfiguration((VideoConfiguration) object2);
        }
        return null;
    }

    /**
     * Sets the call-to-action view only for a positive flag. Otherwise the call does nothing,
     * without any error.
     */
    public static void setCallToAction(Object object, Object view) {
        int flag = BaiduImpressionHelper.getFlag();
        if (flag > 0) {
            ((NativeView) object).setCallToActionView((View) view);
        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        return getMediaView(HuaweiATNativeAd.this);
    }

    @Override
    public void destroy() {
        NativeView view = getNativeView(HuaweiATNativeAd.this);
        if (view != null) {
            destroyNativeView(view);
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
            // The button is hidden even when it has no parent or its parent is not a ViewGroup.
            setViewVisibility(getDownloadButton(HuaweiATNativeAd.this), View.GONE);
            downloadButton = null;
        }
        context = null;
        // The native ad is handled last, after the view, the button and the context.
        NativeAd ad = getNativeAd(HuaweiATNativeAd.this);
        if (ad != null) {
            destroyNativeAd(ad);
            nativeAd = null;
        }
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return getNativeView(HuaweiATNativeAd.this);
    }

    @Override
    public void clear(View view) {
        clearClickViews(HuaweiATNativeAd.this, view);
    }

    @Override
    public View getAppDownloadButton() {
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
        // A parent that is not a ViewGroup keeps the button, and it is still returned.
        return getDownloadButton(HuaweiATNativeAd.this);
    }
}
