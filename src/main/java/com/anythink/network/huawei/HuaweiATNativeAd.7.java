package com.anythink.network.huawei;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.TapHelper;
import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.nativead.MediaView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HuaweiATNativeAd extends CustomNativeAd {

    MediaView mediaView;

    boolean hasTitleView = false;
    boolean buttonClickBound = false;
    boolean clickBound = false;
    boolean exposed = false;

    boolean destroyed = false;

    @Override
    public void prepare(View containerView, ATNativePrepareInfo nativePrepareInfo) {
        try {
            View titleLable = findTitleView(nativePrepareInfo);
            View descriptionLable = findButtonView(nativePrepareInfo);
            View clickView = findClickView(nativePrepareInfo);
            View iconView = findIconView(nativePrepareInfo);
            View closeView = findCloseView(nativePrepareInfo);


            // Reset every flag before binding so a repeated prepare call starts from no bound
            // slots rather than keeping the previous layout's state.
            hasTitleView = false;
            buttonClickBound = false;
            clickBound = false;
            exposed = false;

            destroyed = false;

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
            if (iconView != null) {
                // Only an ImageView is taken for the icon slot; any other view type leaves that
                // slot to the fallback below.
                if (iconView instanceof ImageView) {
                    exposed = true;
                    registerIconClick(nativeAdOf(this), iconView);
                }
            }
            // The fallback runs only when at least one of the five slots is still unbound after
            // the explicit views.
            if (!isTitleBound(this) || !isButtonBound(this) || !isClickBound(this) || !isCloseBound(this) || !isIconBound(this)) {

                List<View> views = clickableViews(nativePrepareInfo);
                if (views != null && BiddingUtils.size(views) > 0) {
                    // Bind the supplied views to the ad assets whose text they show
                    Iterator iterator = TapHelper.iterator(views);
                    while (DirectlyHelper.hasNext(iterator)) {
                        View view = (View) OnlineApiHelper.next(iterator);

                        // Views that are not a TextView, or have null text, are matched using this
                        // default text.
                        String titleText = KsHelper.defaultText();
                        if (view instanceof TextView) {
                            CharSequence text = AdErrorCodes.textOf((TextView) view);
                            if (text != null) {
                                titleText = AdLoadFailHelper.toStr(text);
                            }
                        }
                        // Each slot takes the first view whose text matches its asset, and one
                        // view may fill several slots.
                        if (!isTitleBound(this)) {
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
                    collectClickViews(this, clickViews, nativeAdOf(this));

                    // Fills the close slot first, then the icon slot, and stops once both are
                    // bound; with fewer than two views the rest stay unbound.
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


            // Runs after all click registrations, including when none were made.
            loadNativeAdInfo(nativeAdOf(this), adInfoOf(this));

            // A download-button failure is caught here, so it is logged on its own after the ad
            // info load has already run.
            try {
                AppDownloadButton appDownloadButton = buttonOf(this);
                if (appDownloadButton != null) {
                    bindDownloadButton(nativeAdOf(this), appDownloadButton);
                    markButtonBound(buttonOf(this));
                }
            } catch (Throwable e) {
                BaiduCounterUtil.logThrowable(e);
            }
        } catch (Throwable e) {

            // Any failure is logged and not rethrown, so prepare returns normally with whatever
            // bindings were already made.
            BaiduCounterUtil.logThrowable(e);
        }
    }
}
