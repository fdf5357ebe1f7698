/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): one template (express) native ad view. render() reports rendered; the view reports its
 * exposure once on screen and a click on it as a click.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;

public class NativeExpressADView extends FrameLayout implements IBidding {
    private final NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        setOnClickListener(v -> listener.onADClicked(this));
        post(() -> listener.onADExposure(this));
        listener.onRenderSuccess(this);
    }

    public void destroy() {
        setOnClickListener(null);
        removeAllViews();
    }
}
