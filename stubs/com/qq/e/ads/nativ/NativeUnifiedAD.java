/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): self-rendered native loader. A load with a placement id answers with the requested
 * number of ads.
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(-1, "posId is empty"));
            return;
        }
        List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(count, 1); i++) ads.add(new NativeUnifiedADData());
        listener.onADLoaded(ads);
    }
}
