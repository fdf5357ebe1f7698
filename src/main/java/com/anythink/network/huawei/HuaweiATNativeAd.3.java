package com.anythink.network.huawei;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.tap.FormatValidator;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import java.util.Map;

public class HuaweiATNativeAd extends CustomNativeAd {

    NativeAd nativeAd;
    MediaView mediaView;

    // Reads the ad options from both maps and starts the native ad load.
    private void loadAd2(Map<String, Object> localExtra, Map<String, Object> serviceExtra, final HuaweiATNativeAd.LoadCallbackListener loadCallbackListener) {
        String autoPlayKey = FormatValidator.decode(sourceKey(), 2, 11, 2143);
        boolean isAutoPlay;
        if (DirectlyHelper.containsKey(localExtra, autoPlayKey)) {
            // Auto-play is on when the key is absent or its value parses to 0; any other number,
            // such as 1, turns it off.
            isAutoPlay = GdtListUtil.parseInt(AdLoadFailHelper.valueOf(BaiduCounterUtil.get(localExtra, autoPlayKey))) == 0;
        } else {
            isAutoPlay = true;
        }

        // Values 0..4 are taken as they are, anything else falls back to 1.
        String choicePosKey = BaiduCounterUtil.decode(sourceKey(), 13, 11, 2467);
        int choicePos;
        if (DirectlyHelper.containsKey(localExtra, choicePosKey)) {
            int value = GdtListUtil.parseInt(AdLoadFailHelper.valueOf(BaiduCounterUtil.get(localExtra, choicePosKey)));
            choicePos = value >= 0 && value <= 4 ? value : 1;
        } else {
            choicePos = 1;
        }

        // Values 0 and 1 are taken as they are, anything else falls back to 2.
        String directionKey = AdLoadFailHelper.decode(sourceKey(), 24, 11, 757);
        int direction;
        if (DirectlyHelper.containsKey(localExtra, directionKey)) {
            int value = GdtListUtil.parseInt(AdLoadFailHelper.valueOf(BaiduCounterUtil.get(localExtra, directionKey)));
            direction = value == 0 || value == 1 ? value : 2;
        } else {
            direction = 2;
        }

        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context(this), unitId(this));
        withAdListener(withNativeAdLoadedListener(builder, new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // Assigned before onSuccess runs, so a listener that reads the wrapper already
                // sees the loaded ad; nativeAd stays null until a load succeeds.
                nativeAd = ad;
                if (loadCallbackListener != null) {
                    // Reports this wrapper, not the loaded NativeAd itself.
                    loadCallbackListener.onSuccess(HuaweiATNativeAd.this);
                }
            }
        }), new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                if (loadCallbackListener != null) {
                    // The numeric error code is passed as text, and the message is always empty.
                    loadCallbackListener.onFail(String.valueOf(errorCode), "");
                }
            }
        });
        // Built first because the video configuration is nested inside the native ad
        // configuration.
        VideoConfiguration videoConfiguration = buildVideo(setVideoFlag(new VideoConfiguration.Builder(), isAutoPlay));
        NativeAdConfiguration.Builder adConfiguration = setMediaDirection(setChoices(setVideoConfig(new NativeAdConfiguration.Builder(),
                videoConfiguration), choicePos), direction);

        // This option and the aspect ratio come from serviceExtra, while the three above come from
        // localExtra.
        String videoOptionKey = AdxUtil.decode(sourceKey(), 35, 29, 1749);
        if (DirectlyHelper.containsKey(serviceExtra, videoOptionKey)) {
            try {
                // A value that is not a Boolean throws at the cast, and the load goes on without
                // this option.
                setVideoOptions(adConfiguration, GdtListUtil.booleanValue((Boolean) BaiduCounterUtil.get(serviceExtra, videoOptionKey)));
            } catch (Throwable t) {
                // the option stays unset
            }
        }

        // Values 0..4 are taken as they are, anything else becomes -1.
        String assetRatioKey = KuaishouHelper2.decode(sourceKey(), 64, 20, 2177);
        if (DirectlyHelper.containsKey(serviceExtra, assetRatioKey)) {
            try {
                int value = GdtListUtil.parseInt(AdLoadFailHelper.valueOf(BaiduCounterUtil.get(serviceExtra, assetRatioKey)));
                int assetRatio = value >= 0 && value <= 4 ? value : -1;
                setMediaAspect(adConfiguration, assetRatio);
            } catch (Throwable t) {
                // the option stays unset
            }
        }

        // The configuration must be set before buildLoader, since the loader is built from this
        // builder.
        setConfiguration(builder, buildConfig(adConfiguration));
        loadNativeAd(buildLoader(builder), buildAdParam(new AdParam.Builder()));
    }

    /**
     * Both callbacks are skipped when no listener is given.
     */
    public interface LoadCallbackListener {
        void onSuccess(CustomNativeAd ad);

        void onFail(String errorCode, String errorMsg);
    }
}
