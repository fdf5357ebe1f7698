/*
 * Loads native ads of one ad place and hands them to the core by unit type. loadCustomNetworkAd
 * reads the place id and unit type, fails at once on an empty id, and otherwise goes straight to
 * BaiduATAdapter$1's onSuccess. access$7500 picks the loader by unitType. Each loader's answer
 * ends either in notifyBiddingAds, with the raw responses and their wrappers, or in
 * notifyATLoadFail with the code as a String.
 */
package com.anythink.network.baidu;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeLoader;
import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Baidu native ads of one ad place: feed ads (BaiduATNativeAd), express ads
 * (BaiduATNativeExpressFeedAd) or a portrait video (BaiduATNativePortraitVideoAd, answered by
 * BaiduATAdapter$2), by the unit type of the server settings.
 */
public class BaiduATAdapter extends CustomNativeAdapter {
    public static final String UNIT_ID = "unit_id";
    /** Server-setting key of the unit type: 1 feed (the default), 2 express, 3 portrait video. */
    public static final String UNIT_TYPE = "unit_type";
    /**
     * Unit types other than 2 and 3, 1 included, take the feed branch of access$7500.
     */
    static final int UNIT_TYPE_EXPRESS = 2;
    static final int UNIT_TYPE_PORTRAIT_VIDEO = 3;

    /**
     * Both are overwritten on each load and read later by access$7500 and getNetworkPlacementId.
     */
    String placeId;
    int unitType;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placeId = ATInitMediation.getStringFromMap(serverExtra, UNIT_ID);
        unitType = ATInitMediation.getIntFromMap(serverExtra, UNIT_TYPE, 1);
        // An empty place id ends the load with a fail notice before any loader is built.
        if (placeId.isEmpty()) {
            notifyATLoadFail("", "Baidu unit_id is empty.");
            return;
        }
        // The SDK needs no start-up call before a load: the load goes on at once.
        new BaiduATAdapter$1(this, context, serverExtra).onSuccess();
    }

    /** Loads the ads of the unit type. */
    static void access$7500(BaiduATAdapter adapter, Context context, Map serverExtra) {
        // Order of tests: 3 first, then 2, else feed; e.g. unitType 5 loads feed ads.
        if (adapter.unitType == UNIT_TYPE_PORTRAIT_VIDEO) {
            new BaiduATNativePortraitVideoAd(context, adapter.placeId).loadAd(new BaiduATAdapter$2(adapter, context));
        } else if (adapter.unitType == UNIT_TYPE_EXPRESS) {
            // Express and feed loads both pass the inherited mRequestNum as the first argument.
            new NativeLoader(context, adapter.placeId).loadExpressAd(adapter.mRequestNum, new NativeLoader.ExpressAdListener() {
                @Override
                public void onExpressLoad(List<ExpressResponse> ads) {
                    List<CustomNativeAd> nativeAds = new ArrayList<>();
                    // One BaiduATNativeExpressFeedAd per response, kept in response order. An
                    // empty list gives an empty array, and a null list throws NullPointerException
                    // in this loop.
                    for (ExpressResponse response : ads) {
                        nativeAds.add(new BaiduATNativeExpressFeedAd(context, response));
                    }
                    adapter.notifyBiddingAds(ads, nativeAds.toArray(new CustomNativeAd[0]));
                }

                @Override
                public void onExpressFail(int code, String message) {
                    // The int code becomes a String for the core, e.g. 3 becomes "3".
                    adapter.notifyATLoadFail(String.valueOf(code), message);
                }
            });
        } else {
            new NativeLoader(context, adapter.placeId).loadFeedAd(adapter.mRequestNum, new NativeLoader.FeedAdListener() {
                @Override
                public void onNativeLoad(List<NativeResponse> ads) {
                    // Passing null as the ad makes access$7700 wrap each response itself.
                    access$7700(adapter, ads, context, null);
                }

                @Override
                public void onNativeFail(int code, String message) {
                    adapter.notifyATLoadFail(String.valueOf(code), message);
                }
            });
        }
    }

    /** Hands the loaded responses to the core: the given ad, or one BaiduATNativeAd a response. */
    static void access$7700(BaiduATAdapter adapter, List<NativeResponse> responses, Context context, CustomNativeAd customNativeAd) {
        List<CustomNativeAd> nativeAds = new ArrayList<>();
        // A given ad wins, and the responses are then only passed along; e.g. a null ad with three
        // responses gives three BaiduATNativeAd, while a non-null ad gives exactly one. A null ad
        // with a null list sends an empty array and the null list.
        if (customNativeAd != null) {
            nativeAds.add(customNativeAd);
        } else if (responses != null) {
            for (NativeResponse response : responses) {
                nativeAds.add(new BaiduATNativeAd(context, response));
            }
        }
        adapter.notifyBiddingAds(responses, nativeAds.toArray(new CustomNativeAd[0]));
    }

    @Override
    public String getNetworkName() {
        return "Baidu";
    }

    @Override
    public String getNetworkPlacementId() {
        return placeId;
    }

    @Override
    public String getNetworkSDKVersion() {
        // The version comes from BuildConfig.SDK_VERSION_NAME of this package.
        return BuildConfig.SDK_VERSION_NAME;
    }

    @Override
    public void destory() {
    }
}
