/*
 * Acts as the callback for mediation SDK initialization and continues or aborts a Baidu ad load
 * depending on the result. The constructor captures the adapter, context and extra map, and
 * onSuccess later passes all three to BaiduATAdapter.access$7500 to start the load. Both an init
 * failure and any throwable raised while starting the load are reported through the adapter's
 * notifyATLoadFail, with the error code from KsHelper.getErrorCode().
 */
package com.anythink.network.baidu;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;

import java.util.Map;

final class BaiduATAdapter$1 implements MediationInitCallback {

    // Encoded text, decoded at runtime by GdtHelper.buildString
    private static final short[] encodedText = {1213, 1182, 1174, 1179, 1162, 1221, 1247, 1174, 1169, 1174, 1163, 1247, 1178,
            1165, 1165, 1168, 1165, 1235, 1247};

    final BaiduATAdapter adapter;

    final Context context;

    final Map extraMap;

    BaiduATAdapter$1(BaiduATAdapter baiduATAdapter, Context context, Map map) {
        this.adapter = baiduATAdapter;
        this.context = context;
        this.extraMap = map;
    }

    @Override
    public final void onFail(String str) {
        // The init failure message is passed on unchanged as the load-failure message.
        getAdapter(this).notifyATLoadFail(KsHelper.getErrorCode(), str);
    }

    @Override
    public final void onSuccess() {
        // Catching Throwable means any Error or exception from starting the load is reported as a
        // load failure rather than escaping the callback.
        try {
            startLoad(getAdapter(this), getContext(this), getMap(this));
        } catch (Throwable th) {
            BaiduATAdapter baiduATAdapter = getAdapter(this);
            // The message is the text GdtHelper.buildString builds from encodedText, followed by
            // AdErrorCodes.describe of the caught throwable.
            String message = CsjUtil.join(CsjHelper.prepare(new StringBuilder(GdtHelper.buildString(getCodes(), 0, 19, 1279)), AdErrorCodes.describe(th)));
            notifyLoadFail(baiduATAdapter, KsHelper.getErrorCode(), message);
        }
    }

    /**
     * Each static accessor casts its Object argument back to this class, so any other argument
     * type throws ClassCastException.
     */
    public static Context getContext(Object obj) {
        return ((BaiduATAdapter$1) obj).context;
    }

    public static BaiduATAdapter getAdapter(Object obj) {
        return ((BaiduATAdapter$1) obj).adapter;
    }

    public static void startLoad(Object obj, Object context, Object map) {
        BaiduATAdapter.access$7500((BaiduATAdapter) obj, (Context) context, (Map) map);
    }

    public static Map getMap(Object obj) {
        return ((BaiduATAdapter$1) obj).extraMap;
    }

    public static short[] getCodes() {
        return encodedText;
    }

    public static void notifyLoadFail(Object obj, Object str, Object str2) {
        ((BaiduATAdapter) obj).notifyATLoadFail((String) str, (String) str2);
    }
}
