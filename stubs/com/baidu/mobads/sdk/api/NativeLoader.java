/*
 * Stand-in for the Baidu mobile ads SDK (an ad service that no registry serves): the loader of
 * one native ad place. A load answers at once with the asked-for number of ads, which carry no
 * material, or with a failure when the ad place id is empty.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeLoader {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);
    }

    public interface ExpressAdListener {
        void onExpressLoad(List<ExpressResponse> ads);

        void onExpressFail(int code, String message);
    }

    private final Context context;
    private final String adPlaceId;

    public NativeLoader(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(int count, FeedAdListener listener) {
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            listener.onNativeFail(-1, "adPlaceId is empty");
            return;
        }
        List<NativeResponse> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(count, 1); i++) ads.add(new NativeResponse());
        listener.onNativeLoad(ads);
    }

    public void loadExpressAd(int count, ExpressAdListener listener) {
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            listener.onExpressFail(-1, "adPlaceId is empty");
            return;
        }
        List<ExpressResponse> ads = new ArrayList<>();
        // No material is served, so the action type is unknown (0).
        for (int i = 0; i < Math.max(count, 1); i++) ads.add(new ExpressResponse(context, 0));
        listener.onExpressLoad(ads);
    }
}
