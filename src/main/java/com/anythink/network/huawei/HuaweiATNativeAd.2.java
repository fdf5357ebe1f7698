package com.anythink.network.huawei;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.myoffer.FormatChecker;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import java.util.List;

/**
 * The three flags below are only set to true in this class, so each text-matched binding happens
 * at most once per instance, even across repeated walks.
 */
public class HuaweiATNativeAd extends CustomNativeAd {

    NativeAd                nativeAd;
    boolean hasTitleView = false;
    boolean buttonClickBound = false;
    boolean clickBound = false;

    /**
     * In this method only image views are added to clickViews. Text views are registered directly
     * on the native view instead.
     */
    private void collectClickViews(List<View> clickViews, View root) {
        // Walk containers recursively; a MediaView is a container but is not descended into
        if (root instanceof ViewGroup && !(root instanceof MediaView)) {
            final ViewGroup viewGroup = (ViewGroup) root;
            for (int i = 0; i < KsHelper.countChildren(viewGroup); i++) {
                final View child =
                        AdLoadFailHelper.getChildAt(viewGroup, i);
                addClickView(this, clickViews, child);
            }
            // Containers stop here, so a ViewGroup is never itself collected or text-matched.
            return;
        }

        if (root instanceof ImageView) {
            // An image is skipped only when both checks return true.
            if (!isMediaBound(this) || !isImageBound(this)) {
                GdtListUtil.add(clickViews, root);
            }
            return;
        }

        if (root instanceof Button || root instanceof TextView) {
            String title = AdLoadFailHelper.normalizeText(AdErrorCodes.getTextOf(((TextView) root)));
            NativeAd nativeAd = getNativeAd(this);
            // With no ad or no native view, a text view is neither bound nor collected.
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

                    // This is not an else branch, so a view whose text matches several values is
                    // bound for each of them.
                    if (!isButtonClickBound(this)) {
                        if (FormatChecker.matches(title, getImageUrl(getNativeAd(this)))) {
                            buttonClickBound = true;
                            registerButtonClick(getNativeView(this), root);
                        }
                    }

                    if (!isClickBound(this)) {
                        if (FormatChecker.matches(title, getIconUrl(getNativeAd(this)))) {
                            clickBound = true;
                            registerMediaClick(getNativeView(this), root);
                        }
                    }
                }
            }
        }
    }
}
