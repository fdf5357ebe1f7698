/*
 * Receives the Mintegral SDK's native-ad load callbacks for one request made by
 * MintegralATAdapter. It turns the returned campaigns into MintegralATNativeAd objects and passes
 * them to the adapter's load listener, or reports an error to that listener. After each load
 * outcome, success or failure, whichever handler was captured has its listener cleared and is
 * released. Impression, click and frame callbacks do nothing.
 */
package com.anythink.network.mintegral;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.TapHelper;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class MintegralATAdapter$2 implements NativeListener.NativeAdListener {
    final MintegralATAdapter adapter;

    final MBNativeHandler nativeHandler;
    final MBBidNativeHandler bidNativeHandler;
    final Context context;

    final String placementId;

    final String adUnitId;

    final boolean bidding;

    /**
     * Captures the values of one load call so the callbacks can build ads and release the right
     * handler. Because nativeHandler is always checked first, only it is released when both
     * handlers are non-null.
     */
    MintegralATAdapter$2(MintegralATAdapter adapter, final MBNativeHandler nativeHandler, final MBBidNativeHandler bidNativeHandler, final Context context, final String placementId, final String adUnitId, final boolean bidding) {
        this.adapter = adapter;
        this.nativeHandler = nativeHandler;
        this.bidNativeHandler = bidNativeHandler;
        this.context = context;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.bidding = bidding;
    }

    @Override
    public final void onAdLoadError(String message) {
        // The SDK's message text is passed as both the code and the message argument of the
        // listener's error call.
        ATCustomLoadListener listener = MintegralATAdapter.getLoadListener(this.adapter);
        if (listener != null) {
            MintegralATAdapter.getLoadListener(this.adapter).onAdLoadError(message, message);
        }
        // The else-if releases at most one handler, the plain one taking precedence over the bid
        // one.
        if (this.nativeHandler != null) {
            AdLoadFailHelper.clearNativeListener(this.nativeHandler, null);
            AdxAdHelper.releaseNativeHandler(this.nativeHandler);

        } else if (this.bidNativeHandler != null) {
            OnlineApiHelper.clearBidNativeListener(this.bidNativeHandler, null);
            KuaishouHelper2.releaseBidNativeHandler(this.bidNativeHandler);

        }
    }

    @Override
    public final void onAdLoaded(List<Campaign> campaignList, int i) {
        // The error code and message are computed before any checks and shared by the three
        // failure paths below: a null list, a list whose count is not positive, and a list with no
        // non-null campaign.
        final String errorMessage = BaiduCounterUtil.decodeString(decodeTable, 0, 23, 2872);
        final String errorCode = KsHelper.getErrorCode();
        // This flag turns true on the first non-null campaign, so a list holding only nulls still
        // counts as a failure.
        boolean sucess = false;

        if (campaignList != null) {
            final int count = BiddingUtils.sizeOf(campaignList);
            // An empty list gives a count of 0, so the error is reported, the handler is released
            // and the method returns.
            if (count <= 0) {

                if (MintegralATAdapter.getLoadListener(this.adapter) != null) {
                    MintegralATAdapter.getLoadListener(this.adapter).onAdLoadError(errorCode, errorMessage);
                }
                if (this.nativeHandler != null) {
                    AdLoadFailHelper.clearNativeListener(this.nativeHandler, null);
                    AdxAdHelper.releaseNativeHandler(this.nativeHandler);

                } else if (this.bidNativeHandler != null) {
                    OnlineApiHelper.clearBidNativeListener(this.bidNativeHandler, null);
                    KuaishouHelper2.releaseBidNativeHandler(this.bidNativeHandler);

                }
                return;
            } else {
                final List<CustomNativeAd> adList = new ArrayList<>();
                Iterator<Campaign> iterator = TapHelper.iteratorOf(campaignList);
                // Null entries are skipped, so adList holds one ad per non-null campaign.
                while (DirectlyHelper.hasNextItem(iterator)) {
                    Campaign campaign = (Campaign) OnlineApiHelper.nextItem(iterator);
                    if (campaign != null) {
                        // The result of CsjUtil.checkAppId on the adapter's appId is negated and
                        // passed to the ad's constructor. The adapter's unitId and this request's
                        // bidding flag are then copied onto each ad.
                        boolean isDeveloperDomain = CsjUtil.checkAppId(this.adapter.appId);
                        MintegralATNativeAd mintegralATNativeAd = new MintegralATNativeAd(this.context, this.placementId, this.adUnitId, campaign, !isDeveloperDomain);
                        mintegralATNativeAd.unitId = this.adapter.unitId;
                        mintegralATNativeAd.bidding = this.bidding;
                        GdtListUtil.addItem(adList, mintegralATNativeAd);
                        sucess = true;
                    }
                }
                // For a list of [null, null], the size check passes with 2, but no ad is built, so
                // this branch reports the error.
                if (!sucess) {

                    if (MintegralATAdapter.getLoadListener(this.adapter) != null) {
                        MintegralATAdapter.getLoadListener(this.adapter).onAdLoadError(errorCode, errorMessage);
                    }
                    if (this.nativeHandler != null) {
                        AdLoadFailHelper.clearNativeListener(this.nativeHandler, null);
                        AdxAdHelper.releaseNativeHandler(this.nativeHandler);

                    } else if (this.bidNativeHandler != null) {
                        OnlineApiHelper.clearBidNativeListener(this.bidNativeHandler, null);
                        KuaishouHelper2.releaseBidNativeHandler(this.bidNativeHandler);

                    }
                } else {
                    if (MintegralATAdapter.getLoadListener(this.adapter) != null) {
                        // The array is sized from adList, so its length equals the number of
                        // non-null campaigns. For example, three campaigns with one null give an
                        // array of length 2.
                        CustomNativeAd[] nativeAds = (CustomNativeAd[]) BaiduSwitchHelper.toArrayOf(adList, new CustomNativeAd[BiddingUtils.sizeOf(adList)]);
                        MintegralATAdapter.getLoadListener(this.adapter).onAdCacheLoaded(nativeAds);
                    }
                    // The handlers are released after a successful load as well.
                    if (this.nativeHandler != null) {
                        AdLoadFailHelper.clearNativeListener(this.nativeHandler, null);
                        AdxAdHelper.releaseNativeHandler(this.nativeHandler);

                    } else if (this.bidNativeHandler != null) {
                        OnlineApiHelper.clearBidNativeListener(this.bidNativeHandler, null);
                        KuaishouHelper2.releaseBidNativeHandler(this.bidNativeHandler);

                    }
                }
                // Returning here keeps the null-list fallback below from also reporting an error
                // and releasing the handler a second time.
                return;
            }


        }
        // This point is reached only when campaignList is null, because both non-null branches
        // return.
        if (MintegralATAdapter.getLoadListener(this.adapter) != null) {
            MintegralATAdapter.getLoadListener(this.adapter).onAdLoadError(errorCode, errorMessage);
        }
        if (this.nativeHandler != null) {
            AdLoadFailHelper.clearNativeListener(this.nativeHandler, null);
            AdxAdHelper.releaseNativeHandler(this.nativeHandler);

        } else if (this.bidNativeHandler != null) {
            OnlineApiHelper.clearBidNativeListener(this.bidNativeHandler, null);
            KuaishouHelper2.releaseBidNativeHandler(this.bidNativeHandler);

        }
    }

    /**
     * Impression events are not forwarded to the adapter.
     */
    @Override
    public final void onLoggingImpression(int i) {

    }

    /**
     * Clicks are not forwarded to the adapter.
     */
    @Override
    public final void onAdClick(Campaign campaign) {

    }

    /**
     * Frame loads are not forwarded to the adapter.
     */
    @Override
    public final void onAdFramesLoaded(List<Frame> list) {

    }

    // Encoded text of the load error message.
    private static final short[] decodeTable = {2933, 2897, 2902, 2892, 2909, 2911, 2890, 2905, 2900, 2840, 2902, 2903, 2840, 2905, 2908, 2840, 2890, 2909, 2892, 2893, 2890, 2902, 2840};
}
