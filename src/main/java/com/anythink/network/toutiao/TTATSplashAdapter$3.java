/*
 * Handles click-eye callbacks from a CSJSplashAd on behalf of the owning TTATSplashAdapter. When
 * the click-eye view is ready, it sets the adapter's clickEyeReady flag and stores a new
 * TTATSplashEyeAd wrapping the adapter and its splash ad. It then gives that wrapper the adapter's
 * splash view. A later close is forwarded as a dismiss to the wrapper's eye-ad listener, and a
 * click goes to the adapter's splash event listener. Close only proceeds once clickEyeReady is
 * true and splashEyeAd is non-null, which the ready callback sets. All field access goes through
 * static accessors gated on helper getState values; when a check fails they return null or false,
 * or do nothing.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.adx.AdxUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

final class TTATSplashAdapter$3 implements CSJSplashAd.SplashClickEyeListener {
   final TTATSplashAdapter adapter;

   TTATSplashAdapter$3(TTATSplashAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onSplashClickEyeClick() {
      // The null check reads the listener through the GdtHelper-gated accessor, while the
      // notification reads it again through the AdxUtil-gated one, so the two reads can differ.
      CustomSplashEventListener listener = getEventListenerFallback(getAdapter(this));
      if(listener != null) {
         notifySplashClicked(getEventListener(getAdapter(this)));
      }

   }

   @Override
   public final void onSplashClickEyeClose() {
      // Three conditions must hold before dismissing: the ready flag, a stored eye ad, and a
      // non-null listener on that eye ad.
      if(isEyeEnabled(getAdapter(this))) {
         TTATSplashEyeAd eyeAd = getSplashEyeAd(getAdapter(this));
         if(eyeAd != null) {
            ATSplashEyeAdListener listener = getEyeAdListener(getSplashEyeAd(getAdapter(this)));
            if(listener != null) {
               notifyAdDismiss(listener, true, KsHelper.getDefaultText());
            }
         }
      }

   }

   @Override
   public final void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
      TTATSplashAdapter owner = getAdapter(this);
      // Setting clickEyeReady here is what later lets onSplashClickEyeClose get past its first
      // check.
      owner.clickEyeReady = true;
      owner = getAdapter(this);
      TTATSplashAdapter splashAdapter = getAdapter(this);
      // getSplashAd returns null unless ToutiaoUtil.getState() is positive; otherwise the wrapper
      // is built with a null ad.
      owner.splashEyeAd = new TTATSplashEyeAd(splashAdapter, getSplashAd(splashAdapter));
      TTATSplashEyeAd eyeAd = getSplashEyeAd(getAdapter(this));
      // The view handed over is the adapter's splashView, read through the GdtHelper-gated
      // accessor.
      applySplashView(eyeAd, getSplashView(getAdapter(this)));
   }

   // Each accessor below only acts while its state check passes; otherwise it returns a default value.
   public static CustomSplashEventListener getEventListener(Object target) {
      if (AdxUtil.getState() <= 0) {
         return TTATSplashAdapter.getSplashEventListener((TTATSplashAdapter) target);
      }
      return null;
   }

   public static TTATSplashAdapter getAdapter(Object target) {
      if (AdxUtil.getState() < 0) {
         return ((TTATSplashAdapter$3) target).adapter;
      }
      return null;
   }

   public static boolean isEyeEnabled(Object target) {
      if (KsHelper.getState() <= 0) {
         return ((TTATSplashAdapter) target).clickEyeReady;
      }
      return false;
   }

   public static CustomSplashEventListener getEventListenerFallback(Object target) {
      if (GdtHelper.getState() < 0) {
         return TTATSplashAdapter.getSplashEventListener((TTATSplashAdapter) target);
      }
      return null;
   }

   public static void applySplashView(Object eyeAd, Object view) {
      if (ToutiaoUtil.getState() >= 0) {
         ((TTATSplashEyeAd) eyeAd).setSplashView((View) view);
      }
   }

   public static TTATSplashEyeAd getSplashEyeAd(Object target) {
      if (CsjUtil.getState() < 0) {
         return ((TTATSplashAdapter) target).splashEyeAd;
      }
      return null;
   }

   public static View getSplashView(Object target) {
      if (GdtHelper.getState() <= 0) {
         return ((TTATSplashAdapter) target).splashView;
      }
      return null;
   }

   public static void notifyAdDismiss(Object listener, boolean success, Object message) {
      if (OnlineApiHelper.getState() >= 0) {
         ((ATSplashEyeAdListener) listener).onAdDismiss(success, (String) message);
      }
   }

   public static ATSplashEyeAdListener getEyeAdListener(Object eyeAd) {
      if (CsjUtil.getState() < 0) {
         return ((TTATSplashEyeAd) eyeAd).getSplashEyeAdListener();
      }
      return null;
   }

   public static CSJSplashAd getSplashAd(Object target) {
      if (ToutiaoUtil.getState() > 0) {
         return ((TTATSplashAdapter) target).splashAd;
      }
      return null;
   }

   public static void notifySplashClicked(Object listener) {
      if (AdLoadFailHelper.getState() > 0) {
         ((CustomSplashEventListener) listener).onSplashAdClicked();
      }
   }
}
