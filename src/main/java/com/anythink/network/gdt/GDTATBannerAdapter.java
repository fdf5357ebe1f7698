/*
 * Loads a GDT banner for the mediation core. The unit id and an Activity context are checked
 * first. The shared SDK start-up then runs and, on success, startLoad builds the UnifiedBannerView
 * with an anonymous listener. That listener turns GDT's events into load success or failure and
 * into the core's show, click and close events. The view is kept in bannerView, which
 * getBannerView hands out and destory releases.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * GDT banner: a UnifiedBannerView loaded after the SDK start-up; it reports its own exposure, and
 * its download confirmations go through GDTATBannerConfirmListener.
 */
public class GDTATBannerAdapter extends CustomBannerAdapter {
    public static final String UNIT_ID = "unit_id";

    String unitId;
    UnifiedBannerView bannerView;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        unitId = ATInitMediation.getStringFromMap(serverExtra, UNIT_ID);
        if (unitId.isEmpty()) {
            notifyATLoadFail("", "GDT unit_id is empty.");
            return;
        }
        // The Activity check comes before the SDK start-up, so the cast in onSuccess cannot fail.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "GDT banner needs an Activity context.");
            return;
        }
        GDTATInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                startLoad((Activity) context);
            }

            @Override
            public void onFail(String errorMsg) {
                notifyATLoadFail("", errorMsg);
            }
        });
    }

    private void startLoad(Activity activity) {
        // Each load builds a new view and replaces bannerView; the earlier view is not destroyed
        // here.
        bannerView = new UnifiedBannerView(activity, unitId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                notifyATLoadFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                // Receiving the ad is reported as loaded; without a load listener the event is
                // dropped.
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onADExposure() {
                // The view's own exposure is the show event, which matches
                // supportImpressionCallback returning true.
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdShow();
                }
            }

            @Override
            public void onADClosed() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdClose();
                }
            }

            @Override
            public void onADClicked() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }
        });
        // The download confirm listener is set before loadAD, so it is in place for the loaded ad.
        bannerView.setDownloadConfirmListener(new GDTATBannerConfirmListener(this));
        bannerView.loadAD();
    }

    /**
     * Lets GDTATBannerConfirmListener reach the impression listener, read at call time.
     */
    static CustomBannerEventListener getBannerEventListener(GDTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public boolean supportImpressionCallback() {
        return true;
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public void destory() {
        // Clearing the field makes getBannerView return null afterwards and makes a second destory
        // do nothing.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }
}
