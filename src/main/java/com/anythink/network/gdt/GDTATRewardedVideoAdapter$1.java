/*
 * Bridges mediation initialization to ad loading. The adapter, context and map captured at
 * construction are held until init reports back. Success then starts the load, and failure ends
 * it.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.ks.KsHelper;

import java.util.Map;

final class GDTATRewardedVideoAdapter$1 implements MediationInitCallback {
    final GDTATRewardedVideoAdapter adapter;
    final Context context;
    final Map map;

    GDTATRewardedVideoAdapter$1(GDTATRewardedVideoAdapter adapter, Context context, Map map) {
        this.adapter = adapter;
        this.context = context;
        this.map = map;
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onSuccess() {
        GDTATRewardedVideoAdapter.loadAd(this.adapter, this.context, this.map);
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onFail(String errorMsg) {
        // Failure ends the load request. The message is passed on unchanged, and the code is taken
        // from KsHelper.
        this.adapter.notifyATLoadFail(KsHelper.getErrorCode(), errorMsg);
    }
}
