/*
 * Receives the result of a native ad request from the TTAdNative SDK and forwards it to a
 * TTATAdapter. On error it reports a load failure with the numeric code turned into a string. On
 * success it wraps each TTNativeAd in a TTATNativeAd, built from the owner's context, the
 * adapter's appId and the values captured at construction. It then passes the raw list and the
 * wrapped array together to notifyBiddingAds.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class NativeLoadListener implements TTAdNative.NativeAdListener {

    final TTATAdapter$2 owner;
    final boolean flag;
    final Bitmap bitmap;
    final int index;

    /**
     * These values are fixed for the listener's life, so every ad in one batch gets the same flag,
     * bitmap and index.
     */
    NativeLoadListener(TTATAdapter$2 owner, boolean flag, Bitmap ic, int position) {
        this.owner = owner;
        this.flag = flag;
        this.bitmap = ic;
        this.index = position;
    }

    static Bitmap getBitmap(NativeLoadListener listener) {
        return listener.bitmap;
    }

    static TTATAdapter getAdapter(TTATAdapter$2 owner) {
        return owner.adapter;
    }

    static void callNotifyBiddingAds(TTATAdapter adapter, List<TTNativeAd> ads, CustomNativeAd[] customNativeAds) {
        adapter.notifyBiddingAds(ads, customNativeAds);
    }

    static boolean getFlag(NativeLoadListener listener) {
        return listener.flag;
    }

    static void notifyLoadFail(TTATAdapter instance, String code, String message) {
        instance.notifyATLoadFail(code, message);
    }

    static int getIndex(NativeLoadListener listener) {
        return listener.index;
    }

    @Override
    public final void onError(int code, String message) {
        TTATAdapter$2 owner = getOwner(this);
        TTATAdapter tTATAdapter = getAdapter(owner);
        // The SDK gives an int but the adapter takes a string, so code 20001 is passed on as
        // "20001".
        String errorCode = String.valueOf(code);
        notifyLoadFail(tTATAdapter, errorCode, message);
    }

    @Override
    public final void onNativeAdLoad(List<TTNativeAd> ads) {
        List<CustomNativeAd> arrayList = new ArrayList<>();
        Iterator<TTNativeAd> iterator = ads.iterator();
        // Wrap every loaded ad, then hand the whole batch to the adapter
        while (iterator.hasNext()) {
            TTNativeAd ad = iterator.next();
            arrayList.add(new TTATNativeAd(getContext(getOwner(this)), getAppId(getAdapter(getOwner(this))), ad, getFlag(this), getBitmap(this), getIndex(this)));
        }
        // The array keeps the list order, so customNativeAds[i] wraps ads.get(i). An empty ads
        // list still reaches notifyBiddingAds, as a zero-length array.
        CustomNativeAd[] customNativeAds = arrayList.toArray(new CustomNativeAd[arrayList.size()]);
        callNotifyBiddingAds(getAdapter(getOwner(this)), ads, customNativeAds);
    }

    static Context getContext(TTATAdapter$2 instance) {
        return instance.context;
    }

    static TTATAdapter$2 getOwner(NativeLoadListener listener) {
        return listener.owner;
    }

    static String getAppId(TTATAdapter instance) {
        return instance.appId;
    }
}
