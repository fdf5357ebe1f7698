/*
 * Keeps a Tap native feed ad's playback in step with the window of the frame layout that holds it.
 * The ad is paused when the view is detached, and resumed or paused as window visibility changes.
 * Static helpers reach the owning TapATNativeAd and its TapAdNative; each one returns null or does
 * nothing when its helper state check fails. Both callbacks act only when a TapAdNative is found
 * and AdxUtil reports enabled.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.tapsdk.tapad.TapAdNative;

final class TapATNativeAd$1 extends FrameLayout {
   final TapATNativeAd nativeAd;

   TapATNativeAd$1(TapATNativeAd ad, Context context) {
      super(context);
      this.nativeAd = ad;
   }

   /**
    * Returns null unless the DirectlyHelper state is positive; otherwise reads the ad's
    * TapAdNative through the TapATNativeAd accessor.
    */
   public static TapAdNative tapAdNativeOf(Object ad) {
      if(DirectlyHelper.getState() > 0) {
         return TapATNativeAd.accessTapAdNative((TapATNativeAd) ad);
      }
      return null;
   }

   public static void resumeAd(Object tapAdNative) {
      if(BaiduImpressionHelper.getState() >= 0) {
         ((TapAdNative) tapAdNative).resume();
      }
   }

   public static void pauseAd(Object tapAdNative) {
      if(SigmobUtil.getState() < 0) {
         ((TapAdNative) tapAdNative).pause();
      }
   }

   /**
    * Returns null unless the KuaishouHelper state is positive, so callers chained on it must
    * tolerate null.
    */
   public static TapATNativeAd nativeAdOf(Object view) {
      if(KuaishouHelper.getState() > 0) {
         return ((TapATNativeAd$1) view).nativeAd;
      }
      return null;
   }

   @Override
   protected final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      TapAdNative tapAdNative = tapAdNativeOf(nativeAdOf(this));
      if(tapAdNative != null && AdxUtil.isEnabled()) {
         // The lookup chain is run again here instead of reusing the checked value.
         pauseAd(tapAdNativeOf(nativeAdOf(this)));
      }
   }

   @Override
   protected final void onWindowVisibilityChanged(int visibility) {
      TapAdNative tapAdNative = tapAdNativeOf(nativeAdOf(this));
      if(tapAdNative != null && AdxUtil.isEnabled()) {
         // resume while the window is visible, pause otherwise
         if(visibility == 0) {
            resumeAd(tapAdNativeOf(nativeAdOf(this)));
         } else {
            pauseAd(tapAdNativeOf(nativeAdOf(this)));
         }
      }
   }
}
