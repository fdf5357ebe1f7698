/*
 * Connects one Baidu NativeResponse to the framework's native views. prepare registers the views
 * and click lists with the response and starts an impression tracker, and getAdMediaView builds a
 * media view for the same response. clear and destroy share the tracker field, and destroy also
 * drops the response, after which prepare does nothing.
 */
package com.anythink.network.baidu;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.baidu.impression.BDImpressionTracker;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;

import java.util.List;

/**
 * Wraps one Baidu native response: prepare registers the views for its clicks (BaiduATNativeAd$1)
 * and has a BDImpressionTracker record the impression once the view is on screen
 * (BaiduATNativeAd$2); the media view reports its clicks through BaiduATNativeAd$3.
 */
public class BaiduATNativeAd extends CustomNativeAd {
    /**
     * The context is kept so getAdMediaView can build an XNativeView later.
     */
    final Context context;
    NativeResponse nativeResponse;
    BDImpressionTracker tracker;

    public BaiduATNativeAd(Context context, NativeResponse nativeResponse) {
        this.context = context;
        this.nativeResponse = nativeResponse;
    }

    static String getLogTag() {
        return BaiduATNativeAd.class.getSimpleName();
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        // prepare is skipped while no response is set, for example on a portrait ad before its
        // load succeeds, or when no view is given.
        if (nativeResponse == null || view == null) {
            return;
        }
        // A null prepareInfo gives null click lists, and only the ATNativePrepareExInfo subtype
        // provides a creative click list.
        List<View> clickViews = prepareInfo != null ? prepareInfo.getClickViewList() : null;
        List<View> creativeViews = prepareInfo instanceof ATNativePrepareExInfo ? ((ATNativePrepareExInfo) prepareInfo).getCreativeClickViewList() : null;
        nativeResponse.registerViewForInteraction(view, clickViews, creativeViews, new BaiduATNativeAd$1(this));
        // Each prepare creates a new tracker and replaces any earlier one without calling
        // recordExposure on it.
        tracker = new BDImpressionTracker(view, new BaiduATNativeAd$2(this));
    }

    @Override
    public View getAdMediaView(Object... objects) {
        XNativeView mediaView = new XNativeView(context);
        mediaView.setNativeItem(nativeResponse);
        mediaView.setNativeViewClickListener(new BaiduATNativeAd$3(this));
        return mediaView;
    }

    @Override
    public void clear(View view) {
        if (tracker != null) {
            // Before the tracker is dropped, recordExposure is called on it. A second clear does
            // nothing because the field is then null, and the view argument is never used.
            tracker.recordExposure();
            tracker = null;
        }
    }

    @Override
    public void destroy() {
        // clear ignores its view, so passing null is fine here.
        clear(null);
        nativeResponse = null;
    }
}
