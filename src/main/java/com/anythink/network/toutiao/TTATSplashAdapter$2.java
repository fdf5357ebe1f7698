/*
 * Runnable that builds an AdSlot from the captured builder and asks the captured TTAdNative to
 * load a splash ad. It passes a TTATSplashAdapter$2$1 callback and an int taken from the adapter's
 * getTimeout. Any exception thrown while building or loading is reported through the adapter's
 * notifyATLoadFail, with KsHelper's default text as the code and a message derived from the
 * exception by BaiduImpressionHelper. Every field read and adapter call goes through a static
 * accessor, and each accessor is gated on a different helper's getState result.
 */
package com.anythink.network.toutiao;

import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

final class TTATSplashAdapter$2 implements Runnable {
   final AdSlot.Builder slotBuilder;
   final TTAdNative ttAdNative;
   final TTATSplashAdapter adapter;

   TTATSplashAdapter$2(TTATSplashAdapter adapter, AdSlot.Builder slotBuilder, TTAdNative ttAdNative) {
      this.adapter = adapter;
      this.slotBuilder = slotBuilder;
      this.ttAdNative = ttAdNative;
   }

   @Override
   public final void run() {
      try {
         // The slot is built inside the try, so an exception from buildSlot is reported the same
         // way as one from the load call.
         AdSlot slot = BaiduImpressionUtil.buildSlot(getSlotBuilder(this));
         AdxAdHelper.loadSplashAd(getTtAdNative(this), slot, new TTATSplashAdapter$2$1(this), adapterIndex(getAdapter(this)));
      } catch (Exception e) {
         notifyLoadFail(getAdapter(this), KsHelper.getDefaultText(), BaiduImpressionHelper.getErrorMessage(e));
      }
   }

   // Each accessor below only acts while its state check passes; otherwise it returns a default value.
   public static AdSlot.Builder getSlotBuilder(Object target) {
      if (AdErrorCodes.getState() <= 0) {
         return ((TTATSplashAdapter$2) target).slotBuilder;
      }
      return null;
   }

   public static int adapterIndex(Object target) {
      // Yields 0 unless FormatValidator.getState() is negative, so the loader then receives 0
      // instead of the adapter's getTimeout value.
      if (FormatValidator.getState() < 0) {
         return TTATSplashAdapter.getTimeout((TTATSplashAdapter) target);
      }
      return 0;
   }

   public static TTATSplashAdapter getAdapter(Object target) {
      if (KsHelper.getState() < 0) {
         return ((TTATSplashAdapter$2) target).adapter;
      }
      return null;
   }

   public static void notifyLoadFail(Object target, Object code, Object message) {
      // Casts both code and message to String; with a non-negative FormatValidator state the call
      // does nothing.
      if (FormatValidator.getState() < 0) {
         ((TTATSplashAdapter) target).notifyATLoadFail((String) code, (String) message);
      }
   }

   public static TTAdNative getTtAdNative(Object target) {
      if (SigmobUtil.getState() <= 0) {
         return ((TTATSplashAdapter$2) target).ttAdNative;
      }
      return null;
   }
}
