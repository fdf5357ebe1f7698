/*
 * Receives the SDK's native express ad load result for a TTATAdapter$2 request and hands it to the
 * adapter. Errors are turned into an adapter error code and reported as a load failure with the
 * SDK message. A successful list is passed to loadNativeExpressAds together with the parent's
 * context and the bidding flag stored at construction, with the final argument fixed to false.
 * Each field read and adapter call goes through a gate-checked static helper that otherwise yields
 * null or false, or skips the call.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.adx.BiddingReadGate;
import com.anythink.network.baidu.impression.ParentFieldGate;
import com.anythink.network.csj.ErrorCodeSupport;
import com.anythink.network.directly.AdapterFieldGate;
import com.anythink.network.gdt.LoadFailGate;
import com.anythink.network.mintegral_china.ExpressLoadGate;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class TTATAdapter$2$1 implements TTAdNative.NativeExpressAdListener {

    final boolean bidding;
    final TTATAdapter$2 parent;


    TTATAdapter$2$1(TTATAdapter$2 parent, boolean bidding) {
        this.parent = parent;
        this.bidding = bidding;
    }

    @Override
    public final void onError(int code, String message) {

        TTATAdapter$2 parent = getParent(this);
        TTATAdapter adapter = getAdapter(parent);
        String errorCode = ErrorCodeSupport.toErrorCode(code);
        notifyLoadFail(adapter, errorCode, message);

    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

        TTATAdapter$2 parent = getParent(this);
        TTATAdapter adapter = getAdapter(parent);

        // The parent is read again before the context is taken; both reads go through the same
        // gate check.
        parent = getParent(this);
        Context context = getContext(parent);

        boolean bidding = isBidding(this);

        // The SDK's list is passed on as is; no null or empty check happens here.
        invokeLoadNativeExpressAds(adapter, context, list, bidding, false);
    }

    // Each helper below only acts when its gate value passes the check.
    public static void notifyLoadFail(Object obj, Object obj1, Object obj2) {
        if (LoadFailGate.gateValue() > 0) {
            ((TTATAdapter) obj).notifyATLoadFail((String) obj1, (String) obj2);
        }
    }

    /**
     * Passes the field through on a gate value of zero or below; otherwise it returns null.
     */
    public static TTATAdapter$2 getParent(Object obj) {
        if (ParentFieldGate.gateValue() <= 0) {
            return ((TTATAdapter$2$1) obj).parent;
        }
        return null;
    }

    public static void invokeLoadNativeExpressAds(Object obj, Object obj1, Object obj2, boolean z, boolean z2) {
        if (ExpressLoadGate.gateValue() < 0) {
            ((TTATAdapter) obj).loadNativeExpressAds((Context) obj1, (List) obj2, z, z2);
        }
    }

    public static Context getContext(Object obj) {
        if (ErrorCodeSupport.gateValue() <= 0) {
            return ((TTATAdapter$2) obj).context;
        }
        return null;
    }

    public static TTATAdapter getAdapter(Object obj) {
        if (AdapterFieldGate.gateValue() >= 0) {
            return ((TTATAdapter$2) obj).adapter;
        }
        return null;
    }

    public static boolean isBidding(Object obj) {
        if (BiddingReadGate.gateValue() <= 0) {
            return ((TTATAdapter$2$1) obj).bidding;
        }
        return false;
    }
}
