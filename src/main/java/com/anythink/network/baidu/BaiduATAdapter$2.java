/*
 * Acts as the load listener for a Baidu native portrait video ad. On success, the single
 * NativeResponse is put into a fresh list and handed, with the stored context and the
 * CustomNativeAd, to BaiduATAdapter.access$7700. On failure, the code and message go straight to
 * the adapter's notifyATLoadFail.
 */
package com.anythink.network.baidu;

import android.content.Context;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.gdt.GdtListUtil;
import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.ArrayList;
import java.util.List;

final class BaiduATAdapter$2 implements BaiduATNativePortraitVideoAd.LoadCallbackListener {

    final BaiduATAdapter adapter;

    final Context context;

    BaiduATAdapter$2(BaiduATAdapter baiduATAdapter, Context context) {
        this.adapter = baiduATAdapter;
        this.context = context;
    }

    @Override
    public final void onFail(String str, String str2) {
        getAdapter(this).notifyATLoadFail(str, str2);
    }

    @Override
    public final void onSuccess(NativeResponse nativeResponse, CustomNativeAd customNativeAd) {
        // A new list is built on every success, so each handoff gets its own list.
        ArrayList arrayList = new ArrayList();
        GdtListUtil.addResponse(arrayList, nativeResponse);
        BaiduATAdapter baiduATAdapter = getAdapter(this);
        Context adContext = getContext(this);
        handleNativeAds(baiduATAdapter, arrayList, adContext, customNativeAd);
    }

    public static BaiduATAdapter getAdapter(Object obj) {
        return ((BaiduATAdapter$2) obj).adapter;
    }

    /**
     * The arguments are cast in order to adapter, list, context and custom native ad, and a
     * mismatched type throws ClassCastException.
     */
    public static void handleNativeAds(Object obj, Object obj2, Object obj3, Object obj4) {
        BaiduATAdapter.access$7700((BaiduATAdapter) obj, (List) obj2, (Context) obj3, (CustomNativeAd) obj4);
    }

    public static Context getContext(Object obj) {
        return ((BaiduATAdapter$2) obj).context;
    }

    /**
     * Both message arguments must be Strings or null, since the casts throw otherwise.
     */
    public static void notifyLoadFail(Object obj, Object str, Object str2) {
        ((BaiduATAdapter) obj).notifyATLoadFail((String) str, (String) str2);
    }
}
