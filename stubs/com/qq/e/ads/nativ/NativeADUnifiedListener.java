/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): self-rendered native load callbacks.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
