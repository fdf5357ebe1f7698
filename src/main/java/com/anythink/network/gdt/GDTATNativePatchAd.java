/*
 * Adds nothing to GDTATNativeAd: the constructor hands every argument on unchanged, so binding,
 * the media view and destroy behave the same.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A GDT self-rendered native ad loaded for a patch (in-stream) placement; it is bound and shown
 * like any self-rendered native ad.
 */
public class GDTATNativePatchAd extends GDTATNativeAd {
    public GDTATNativePatchAd(Context context, NativeUnifiedADData adData, int videoMuted, int videoAutoPlay, int videoMaxDuration) {
        super(context, adData, videoMuted, videoAutoPlay, videoMaxDuration);
    }
}
