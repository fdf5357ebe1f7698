/*
 * Relays Tap feed ad interaction events to the owning TapATNativeAd: a show becomes an impression
 * notification, and either click callback becomes a click notification. Each static helper guards
 * its cast or call with a helper state check, so nativeAdOf may yield null and the notify helpers
 * may do nothing. The click callbacks run a loop whose branch is picked by BaiduSwitchHelper.keyOf
 * on a marker string, and each step replaces the marker.
 */
package com.anythink.network.tap;

import android.view.View;

import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.gdt.GdtListUtil;
import com.tapsdk.tapad.TapFeedAd;

final class TapATNativeAd$3 implements TapFeedAd.AdInteractionListener {
   final TapATNativeAd nativeAd;

   TapATNativeAd$3(TapATNativeAd ad) {
      this.nativeAd = ad;
   }

   public static TapATNativeAd nativeAdOf(Object listener) {
      if(AdxUtil.getState() <= 0) {
         return ((TapATNativeAd$3) listener).nativeAd;
      }
      return null;
   }

   public static void notifyImpressionOf(Object ad) {
      if(GdtListUtil.getState() >= 0) {
         ((TapATNativeAd) ad).notifyAdImpression();
      }
   }

   public static void notifyClickedOf(Object ad) {
      if(BaiduImpressionUtil.getState() <= 0) {
         ((TapATNativeAd) ad).notifyAdClicked();
      }
   }

   @Override
   public final void onAdClicked(View view, TapFeedAd ad) {
      TapATNativeAd target = null;
      // each step is selected by the key computed from the current marker string
      String state = "\u06e7\u06e6\u06e4";
      while(true) {
         // A key matching neither case ends the loop, so fetching and notifying happen only when
         // their keys come up.
         switch(BaiduSwitchHelper.keyOf((Object) state)) {
         case 1747804:
            notifyClickedOf(target);
            state = "\u06e1\u06e8\u06e5";
            continue;
         case 1754597:
            target = nativeAdOf(this);
            state = "\u06e0\u06e4\u06e0";
            continue;
         default:
            return;
         }
      }
   }

   @Override
   public final void onAdCreativeClick(View view, TapFeedAd ad) {
      TapATNativeAd target = null;
      // each step is selected by the key computed from the current marker string
      String state = "\u06e5\u06e7\u06e2";
      while(true) {
         switch(BaiduSwitchHelper.keyOf((Object) state)) {
         case 1752704:
            target = nativeAdOf(this);
            state = "\u06e2\u06e5";
            continue;
         case 1755468:
            return;
         // Unlike onAdClicked, an unmatched key here notifies and continues, and only key 1755468
         // ends the loop.
         default:
            notifyClickedOf(target);
            state = "\u06e8\u06e3\u06e7";
            continue;
         }
      }
   }

   @Override
   public final void onAdShow(TapFeedAd ad) {
      // No loop here: the impression is passed straight on, subject to the helpers' own state
      // checks.
      notifyImpressionOf(nativeAdOf(this));
   }
}
