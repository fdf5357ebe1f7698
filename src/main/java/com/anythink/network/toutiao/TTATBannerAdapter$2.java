/*
 * Passes the click, show and render events of a TTNativeExpressAd banner on to its owning
 * TTATBannerAdapter. A successful render stores the rendered view, merges the ad's extra info into
 * the adapter's map and clears the adapter's h flag. It then either starts bidding or reports a
 * cache load. A later show event looks up an Activity through that view's parents to call
 * showExpressAd, registers the ad with the init manager and fires onBannerAdShow once per render.
 * The static helpers only cast their Object arguments and delegate to the adapter, its listeners
 * or the init manager.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.h;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.tap.FormatValidator;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final class TTATBannerAdapter$2 implements com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener {
   /**
    * Read only through getEncodedStrings by the getString helpers, each given an offset, a length
    * and a third number. The slices 0+56, 56+53 and 109+17 sit back to back and cover all 126
    * entries.
    */
   private static final short[] encodedStrings = {430, 421, 418, 424, 392, 421, 447, 416, 421, 423, 425, 492, 426, 429, 421,
           416, 502, 397, 408, 398, 429, 418, 418, 425, 446, 410, 421, 425, 443, 492, 421, 447, 492, 418, 419, 440,
           492, 421, 418, 447, 440, 429, 418, 431, 425, 419, 426, 492, 397, 431, 440, 421, 442, 421, 440, 437, 723,
           728, 735, 725, 757, 728, 706, 733, 728, 730, 724, 657, 727, 720, 728, 733, 651, 732, 752, 722, 709, 728,
           711, 728, 709, 712, 657, 728, 706, 657, 735, 734, 709, 657, 728, 735, 706, 709, 720, 735, 722, 724, 734,
           727, 657, 752, 722, 709, 728, 711, 728, 709, 712, 1056, 1067, 1068, 1062, 1030, 1067, 1073, 1070, 1067,
           1065, 1063, 1122, 1060, 1059, 1067, 1070, 1144};
   /**
    * Adapter that every callback reads and updates; it is set once, in the constructor.
    */
   final TTATBannerAdapter adapter;

   TTATBannerAdapter$2(TTATBannerAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * Casts without checks, so any argument that is not this listener type throws
    * ClassCastException.
    */
   public static TTATBannerAdapter getAdapter(Object o) {
      return ((TTATBannerAdapter$2)o).adapter;
   }

   public static void notifyLoadFail(Object o, Object o1, Object o2) {
      ((TTATBannerAdapter)o).notifyATLoadFail((String)o1, (String)o2);
   }

   /**
    * getBannerListener, getShowListener, getClickListener and getAdShowListener make the same
    * call, so they return the same listener.
    */
   public static com.anythink.banner.unitgroup.api.CustomBannerEventListener getBannerListener(Object o) {
      return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter)o);
   }

   /**
    * Returns the adapter's i field, which onRenderSuccess uses to choose bidding over a cache-load
    * report.
    */
   public static boolean isReady(Object o) {
      return ((TTATBannerAdapter)o).i;
   }

   public static short[] getEncodedStrings() {
      return encodedStrings;
   }

   public static void callBannerAdShow(Object o) {
      ((com.anythink.banner.unitgroup.api.CustomBannerEventListener)o).onBannerAdShow();
   }

   public static com.anythink.banner.unitgroup.api.CustomBannerEventListener getShowListener(Object o) {
      return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter)o);
   }

   /**
    * Returns h, which is true once onAdShow has fired onBannerAdShow since the last render
    * success.
    */
   public static boolean isShown(Object o) {
      return ((TTATBannerAdapter)o).h;
   }

   /**
    * A mismatched argument type throws ClassCastException; null arguments pass through the casts.
    */
   public static void startBidding(Object o, Object o1, Object o2, Object o3) {
      ((TTATInitManager)o).a((Map)o1, (TTClientBidding)o2, (com.anythink.core.api.ATBiddingListener)o3);
   }

   public static void callBannerAdClicked(Object o) {
      ((com.anythink.banner.unitgroup.api.CustomBannerEventListener)o).onBannerAdClicked();
   }

   public static void registerView(Object o, Object o1, Object o2) {
      ((TTATInitManager)o).a((String)o1, (WeakReference)o2);
   }

   public static com.anythink.core.api.ATBiddingListener getBiddingListener(Object o) {
      return ((TTATBannerAdapter)o).mBiddingListener;
   }

   public static void notifyCacheLoaded(Object o, Object o1) {
      ((com.anythink.core.api.ATCustomLoadListener)o).onAdCacheLoaded((com.anythink.core.api.BaseAd[])o1);
   }

   /**
    * Forwards to access$9800 with the Activity found by onAdShow and the adapter's express ad.
    */
   public static void showExpressAd(Object o, Object o1, Object o2) {
      TTATBannerAdapter.access$9800((TTATBannerAdapter)o, (Activity)o1, (TTNativeExpressAd)o2);
   }

   public static TTNativeExpressAd getExpressAd(Object o) {
      return TTATBannerAdapter.getExpressAd((TTATBannerAdapter)o);
   }

   public static com.anythink.core.api.ATCustomLoadListener getLoadListener(Object o) {
      return TTATBannerAdapter.getLoadListener((TTATBannerAdapter)o);
   }

   /**
    * Same call as getLoadListener.
    */
   public static com.anythink.core.api.ATCustomLoadListener getCustomLoadListener(Object o) {
      return TTATBannerAdapter.getLoadListener((TTATBannerAdapter)o);
   }

   public static Map getMap(Object o) {
      return TTATBannerAdapter.getExtraMap((TTATBannerAdapter)o);
   }

   /**
    * Assigns the adapter's o map and returns that same map.
    */
   public static Map setMap(Object o, Object o1) {
      return ((TTATBannerAdapter)o).o = (Map)o1;
   }

   public static View getView(Object o) {
      return ((TTATBannerAdapter)o).c;
   }

   public static h getTrackingInfo(Object o) {
      return ((TTATBannerAdapter)o).getTrackingInfo();
   }

   public static com.anythink.banner.unitgroup.api.CustomBannerEventListener getClickListener(Object o) {
      return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter)o);
   }

   /**
    * The value of p() on the tracking info becomes the key that registerView passes to the init
    * manager.
    */
   public static String getTrackingKey(Object o) {
      return ((h)o).p();
   }

   public static com.anythink.banner.unitgroup.api.CustomBannerEventListener getAdShowListener(Object o) {
      return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter)o);
   }

   public static String getAdUnitId(Object o) {
      return TTATBannerAdapter.getAdUnitId((TTATBannerAdapter)o);
   }

   @Override
   public final void onAdClicked(View view, int i) {
      // The check and the call read the same listener, so onBannerAdClicked is only called when a
      // listener exists.
      if(getBannerListener(getAdapter(this)) != null) {
         callBannerAdClicked(getClickListener(getAdapter(this)));
      }

   }

   @Override
   public final void onAdShow(View view, int i) {
      try {
         // Starts from the adapter's c, the view stored by onRenderSuccess.
         ViewParent parent = FormatValidator.getParent(getView(getAdapter(this)));

         // climb up until a ViewGroup parent is found or the top is reached
         while(!(parent instanceof ViewGroup) && parent != null) {
            parent = ViewParentHelper.getParent(parent);
         }

         // Once a ViewGroup is found, its context alone decides: if that context is not an
         // Activity, the callback's own view is not tried.
         if(parent != null) {
            Context context = DirectlyHelper.getContext((ViewGroup)parent);
            if(context instanceof Activity) {
               TTATBannerAdapter adapter = getAdapter(this);
               showExpressAd(adapter, (Activity)context, getExpressAd(adapter));
            } else {
               // no Activity context available; results are not used
               getAdUnitId(getAdapter(this));
               AdxAdHelper.getString(getEncodedStrings(), 0, 56, 460);
            }
         } else if(view != null && BaiduImpressionHelper.getContext(view) instanceof Activity) {
            showExpressAd(getAdapter(this), (Activity)BaiduImpressionHelper.getContext(view), getExpressAd(getAdapter(this)));
         } else {
            // no Activity context available; results are not used
            getAdUnitId(getAdapter(this));
            AdxHelper.getString(getEncodedStrings(), 56, 53, 689);
         }
      } catch (Throwable e) {
         // Any failure in the lookup or in showExpressAd is logged here, and the method still goes
         // on to registration and the show callback.
         getAdUnitId(getAdapter(this));
         CsjUtil.logError(CsjHelper.appendPrefix(new StringBuilder(CsjUtil.getString(getEncodedStrings(), 109, 17, 1090)), AdErrorCodes.describe(e)));
      }

      try {
         // The WeakReference lets the init manager refer to the ad without keeping it alive.
         // Failures are ignored, so the show callback below still runs.
         registerView(FormatValidator.getInitManager(), getTrackingKey(getTrackingInfo(getAdapter(this))), new WeakReference<>(getExpressAd(getAdapter(this))));
      } catch (Throwable e) {
      }

      CustomBannerEventListener listener = getAdShowListener(getAdapter(this));
      // Fires at most once per render: h stays true until the next onRenderSuccess clears it.
      if(listener != null && !isShown(getAdapter(this))) {
         callBannerAdShow(getShowListener(getAdapter(this)));
         getAdapter(this).h = true;
      }

   }

   @Override
   public final void onRenderFail(View view, String s, int i) {
      // The int code is converted by fromCode into the first argument, and the message from the ad
      // callback is passed as the second.
      notifyLoadFail(getAdapter(this), CsjUtil.fromCode(i), s);
   }

   @Override
   public final void onRenderSuccess(View view, float width, float height) {
      // Stored first so that a later onAdShow can walk this view's parents.
      getAdapter(this).c = view;

      try {
         Map extraInfo = BaiduSwitchHelper.getExtraInfo(getExpressAd(getAdapter(this)));
         if(extraInfo != null) {
            if(getMap(getAdapter(this)) == null) {
               // Created only when extra info exists and no map exists yet, with initial capacity
               // 3.
               setMap(getAdapter(this), new HashMap<>(3));
            }

            AdxHelper.mergeMap(getMap(getAdapter(this)), extraInfo);
         }
      } catch (Throwable e) {
         // A failed merge is recorded but does not stop the bidding or load report below.
         BaiduCounterUtil.recordError(e);
      }

      // Clearing h lets this new render fire one onBannerAdShow.
      getAdapter(this).h = false;
      boolean ready = isReady(getAdapter(this));
      if(ready) {
         try {
            // Bidding receives the merged map. Exceptions are swallowed, and the return below
            // skips the load listener on this path.
            startBidding(FormatValidator.getInitManager(), getMap(getAdapter(this)), getExpressAd(getAdapter(this)), getBiddingListener(getAdapter(this)));
         } catch (Throwable e) {
         }
         return;
      }

      ATCustomLoadListener listener = getCustomLoadListener(getAdapter(this));
      if(listener != null) {
         // Reports a successful load with an empty BaseAd array, so no ad objects are handed over.
         notifyCacheLoaded(getLoadListener(getAdapter(this)), new BaseAd[0]);
      }
   }
}
