/*
 * Stand-in for the Baidu mobile ads SDK (an ad service that no registry serves): the view that
 * plays a native ad's video; a tap on it is reported to its click listener.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }

    private NativeResponse nativeItem;

    public XNativeView(Context context) { super(context); }

    /**
     * The item is only kept here; unlike the SDK's view, this one plays no video.
     */
    public void setNativeItem(NativeResponse nativeItem) { this.nativeItem = nativeItem; }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onNativeViewClick(this));
    }
}
