/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): events of a bound self-rendered native ad, the click with its view.
 */
package com.qq.e.ads.nativ;

import android.view.View;

import com.qq.e.comm.util.AdError;

public abstract class NativeADEventListenerWithClickInfo {
    public abstract void onADExposed();

    public abstract void onADClicked(View view);

    public abstract void onADError(AdError error);

    public abstract void onADStatusChanged();
}
