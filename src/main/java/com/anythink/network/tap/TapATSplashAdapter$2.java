/*
 * Receives splash ad load results from TapAdNative and hands them to the owning
 * TapATSplashAdapter. A load error is reported through notifyLoadFail, with the numeric code
 * turned into a string by CsjUtil.stringOf. A non-null ad is first stored on the adapter. The
 * listener then collects the init manager, the adapter's isBiddingStarted value, the ad's media
 * extra info and the adapter's two listeners, and passes them to handleAdLoadedCallback. A null ad
 * becomes a failure instead.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapSplashAd;

import java.util.Map;

final class TapATSplashAdapter$2 implements TapAdNative.SplashAdListener {
   // encoded message text, turned into a String by CsjHelper.decode
   private static final short[] ENCODED_SHORTS = {2478, 2459, 2442, 2522, 2473, 2442, 2454, 2459, 2441, 2450, 2491,
         2462, 2522, 2454, 2453, 2459, 2462, 2522, 2460, 2459, 2451, 2454, 2463, 2462, 2518, 2522, 2441, 2442, 2454,
         2459, 2441, 2450, 2491, 2462, 2522, 2503, 2522, 2452, 2447, 2454, 2454, 2516};
   /**
    * Owning adapter, set once in the constructor and read back only through getAdapter.
    */
   final TapATSplashAdapter adapter;

   TapATSplashAdapter$2(TapATSplashAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onError(int i, String msg) {
      TapATSplashAdapter splashAdapter = getAdapter(this);
      String code = CsjUtil.stringOf(i);
      notifyLoadFail(splashAdapter, code, msg);
   }

   @Override
   public final void onSplashAdLoad(TapSplashAd ad) {
      if (ad != null) {
         // The ad is stored before the callback, so the adapter's splashAd field is already set
         // when handleAdLoadedCallback runs.
         setSplashAd(getAdapter(this), ad);
         TapATInitManager manager = getManager(getAdapter(this));
         boolean loaded = isAdLoaded(getAdapter(this));
         Map mediaExtraInfo = getMediaExtraInfo(ad);
         ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
         ATCustomLoadListener loadListener = getCustomLoadListener(getAdapter(this));
         // An empty array, so no extra BaseAd objects travel with the success callback.
         BaseAd[] baseAds = new BaseAd[0];
         handleAdLoaded(manager, loaded, mediaExtraInfo, biddingListener, loadListener, baseAds);
      } else {
         TapATSplashAdapter splashAdapter = getAdapter(this);
         // A null ad still calls notifyLoadFail, using an error key from KsHelper rather than a
         // numeric SDK code.
         String errorKey = KsHelper.getErrorKey();
         // Decodes all 42 entries of ENCODED_SHORTS, starting at offset 0 with 2554 as the key
         // argument.
         String message = CsjHelper.decode(getEncodedShorts(), 0, 42, 2554);
         notifyLoadFail(splashAdapter, errorKey, message);
      }
   }

   // each helper below acts only when its gate value passes, else it returns the default
   public static void handleAdLoaded(Object manager, boolean loaded, Object mediaExtraInfo, Object biddingListener,
         Object loadListener, Object baseAds) {
      // The arguments come in as Object and are cast back here, so a value of the wrong type fails
      // with a ClassCastException at the cast.
      if (BiddingUtils.getSeed() < 0) {
         ((TapATInitManager) manager).handleAdLoadedCallback(loaded, (Map) mediaExtraInfo,
               (ATBiddingListener) biddingListener, (ATCustomLoadListener) loadListener, (BaseAd[]) baseAds);
      }
   }

   public static TapATInitManager getManager(Object adapter) {
      if (BaiduImpressionHelper.getSeed() >= 0) {
         return TapATSplashAdapter.getInitManager((TapATSplashAdapter) adapter);
      }
      return null;
   }

   /**
    * The value comes from TapATSplashAdapter.isBiddingStarted, not from the ad itself, and it
    * becomes the first argument of handleAdLoadedCallback.
    */
   public static boolean isAdLoaded(Object adapter) {
      if (GdtListUtil.getSeed() > 0) {
         return TapATSplashAdapter.isBiddingStarted((TapATSplashAdapter) adapter);
      }
      return false;
   }

   /**
    * Note that this gate passes on zero or negative, unlike the positive-only checks in isAdLoaded
    * and notifyLoadFail.
    */
   public static Map getMediaExtraInfo(Object ad) {
      if (BaiduImpressionUtil.getSeed() <= 0) {
         return ((TapSplashAd) ad).getMediaExtraInfo();
      }
      return null;
   }

   public static TapATSplashAdapter getAdapter(Object listener) {
      if (CsjUtil.getSeed() <= 0) {
         return ((TapATSplashAdapter$2) listener).adapter;
      }
      return null;
   }

   public static short[] getEncodedShorts() {
      if (BiddingUtils.getSeed() < 0) {
         return ENCODED_SHORTS;
      }
      return null;
   }

   public static ATCustomLoadListener getCustomLoadListener(Object adapter) {
      if (AdxHelper.getSeed() <= 0) {
         return TapATSplashAdapter.getLoadListener((TapATSplashAdapter) adapter);
      }
      return null;
   }

   /**
    * Both failure paths in this listener end here, so when the gate fails no failure reaches the
    * adapter.
    */
   public static void notifyLoadFail(Object adapter, Object code, Object msg) {
      if (AdLoadFailHelper.getSeed() > 0) {
         ((TapATSplashAdapter) adapter).notifyATLoadFail((String) code, (String) msg);
      }
   }

   public static ATBiddingListener getBiddingListener(Object adapter) {
      if (BaiduImpressionHelper.getSeed() > 0) {
         return ((TapATSplashAdapter) adapter).mBiddingListener;
      }
      return null;
   }

   /**
    * Returns the value it assigned, so the caller gets the same TapSplashAd back, or null when the
    * gate fails.
    */
   public static TapSplashAd setSplashAd(Object adapter, Object ad) {
      if (BaiduCounterUtil.getSeed() > 0) {
         return ((TapATSplashAdapter) adapter).splashAd = (TapSplashAd) ad;
      }
      return null;
   }
}
