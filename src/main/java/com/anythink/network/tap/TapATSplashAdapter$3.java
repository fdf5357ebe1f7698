/*
 * Handles interaction events from a displayed TapSplashAd for the owning TapATSplashAdapter. A
 * skip or a timeout both end in closeAd, which calls TapATSplashAdapter.access$8300. Before that,
 * a skip calls access$8200 and a timeout calls access$8400, and both of those results are
 * discarded.
 */
package com.anythink.network.tap;

import com.anythink.network.adx.AdxHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.tapsdk.tapad.TapSplashAd;

final class TapATSplashAdapter$3 implements TapSplashAd.AdInteractionListener {
   final TapATSplashAdapter adapter;

   TapATSplashAdapter$3(TapATSplashAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onAdSkip() {
      TapATSplashAdapter splashAdapter = getAdapter(this);
      getAdStatus(splashAdapter);
      // The adapter is fetched again rather than reused, so closeAd gets a fresh getAdapter
      // result.
      splashAdapter = getAdapter(this);
      closeAd(splashAdapter);
   }

   @Override
   public final void onAdTimeOver() {
      TapATSplashAdapter splashAdapter = getAdapter(this);
      getAdType(splashAdapter);
      splashAdapter = getAdapter(this);
      closeAd(splashAdapter);
   }

   // each helper below acts only when its gate value passes, else it returns the default
   public static int getAdStatus(Object adapter) {
      if (TapHelper.getSeed() < 0) {
         return TapATSplashAdapter.access$8200((TapATSplashAdapter) adapter);
      }
      // When the gate fails this returns 0, and neither caller reads it.
      return 0;
   }

   public static TapATSplashAdapter getAdapter(Object listener) {
      if (AdxHelper.getSeed() < 0) {
         return ((TapATSplashAdapter$3) listener).adapter;
      }
      return null;
   }

   public static int getAdType(Object adapter) {
      if (KuaishouHelper.getSeed() >= 0) {
         return TapATSplashAdapter.access$8400((TapATSplashAdapter) adapter);
      }
      return 0;
   }

   /**
    * Both onAdSkip and onAdTimeOver route their final step through this gate.
    */
   public static void closeAd(Object adapter) {
      if (TapHelper.getSeed() <= 0) {
         TapATSplashAdapter.access$8300((TapATSplashAdapter) adapter);
      }
   }
}
