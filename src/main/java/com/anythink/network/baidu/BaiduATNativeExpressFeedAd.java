/*
 * Wraps a Baidu express feed response as a native ad whose whole media view is a FrameLayout
 * container. The constructor maps the response's action type to an interaction type. prepare binds
 * click, exposure and dislike callbacks to the response and then moves the response's ad view into
 * the emptied container. destroy empties the container and drops it; a later prepare builds a new
 * one.
 */
package com.anythink.network.baidu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.onlineapi.ViewAttachHelper;
import com.anythink.network.tap.FormatValidator;
import com.baidu.mobads.sdk.api.ExpressResponse;

public class BaiduATNativeExpressFeedAd extends CustomNativeAd {

    private final Context context;
    private final ExpressResponse expressResponse;

    /**
     * Not final because destroy sets it to null and prepare may recreate it.
     */
    private FrameLayout container;

    public BaiduATNativeExpressFeedAd(Context context, ExpressResponse expressResponse) {
        this.context = context;
        this.expressResponse = expressResponse;
        this.container = new FrameLayout(context);

        // For example, action type 2 becomes interaction type 1, and action type 7 becomes 0.
        int adActionType = BaiduCounterUtil.getInteractionType(expressResponse);
        // Baidu action types 1 and 2 map to swapped interaction types, 3 is kept, anything else becomes 0
        int interactionType;
        if (adActionType == 1) {
            interactionType = 2;
        } else if (adActionType == 2) {
            interactionType = 1;
        } else if (adActionType == 3) {
            interactionType = 3;
        } else {
            interactionType = 0;
        }
        setNativeInteractionType(interactionType);
    }

    /**
     * Runs on every prepare call, so listeners are set again each time. Only ad clicks, exposures
     * and dislike item clicks reach the host notify methods; render and window callbacks do
     * nothing. BaiduCounterUtil.recordAdShow runs only after both listeners are set.
     */
    private void bindAdListeners(ExpressResponse expressResponse) {
        BaiduImpressionHelper.setInteractionListener(
                expressResponse,
                new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        notifyAdClicked();
                    }

                    @Override
                    public void onAdExposed() {
                        notifyAdImpression();
                    }

                    @Override
                    public void onAdRenderFail(View view, String failReason, int errCode) {

                    }

                    @Override
                    public void onAdUnionClick() {

                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {

                    }
                }
        );

        AdErrorCodes.setDislikeListener(expressResponse, new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {

            }

            @Override
            public void onDislikeItemClick(String reason) {
                notifyAdDislikeClick();
            }

            @Override
            public void onDislikeWindowClose() {

            }
        });
        BaiduCounterUtil.recordAdShow(expressResponse);
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public View getAdMediaView(Object... object) {
        // Returns null after destroy until prepare runs again.
        return this.container;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // With no response, nothing is bound and the container is left untouched.
        if (expressResponse == null) {
            return;
        }

        bindAdListeners(expressResponse);
        View adView = AdErrorCodes.getAdView(expressResponse);


        if (container == null) {
            container = new FrameLayout(context);
        }

        // Clearing first keeps repeated prepare calls from stacking several ad views in one
        // container.
        if (CsjUtil.getChildCount(container) > 0) {
            ViewGroupHelper.removeAllViews(container);
        }

        if (adView != null) {
            // detach the ad view from any previous parent before adding it to the container
            ViewParent viewParent = FormatValidator.getParent(adView);
            // Only a ViewGroup parent can drop the child; any other parent type is left as is.
            if (viewParent instanceof ViewGroup) {
                FormatValidator.removeView((ViewGroup) viewParent, adView);
            }

            ViewAttachHelper.attachView(container, adView);
        }
    }

    @Override
    public void destroy() {
        // The base cleanup runs before the container is emptied and released.
        super.destroy();
        if (container != null) {
            ViewGroupHelper.removeAllViews(container);
            container = null;
        }
    }

}
