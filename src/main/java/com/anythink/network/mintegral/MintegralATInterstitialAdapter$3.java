/*
 * Receives interstitial callbacks from the Mintegral SDK through InterstitialListener and passes
 * each one on to the owning MintegralATInterstitialAdapter. Load results go to the adapter's load
 * listener. Click, close, show and show-failure events go to its interstitial listener. The
 * adapter's isLoaded flag is set on load success and cleared on show success. Every lookup and
 * notification goes through a static helper that casts its Object arguments and acts only when a
 * helper-class guard value passes that helper's own check.
 */
package com.anythink.network.mintegral;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.h;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBridgeIds;

import java.lang.ref.WeakReference;

final class MintegralATInterstitialAdapter$3 implements InterstitialListener {
   /**
    * Table read by getEncodedChars; onInterstitialShowFail passes it to SigmobUtil.decode with the
    * arguments 0, 23 and 2738, and 23 equals the number of entries here.
    */
   private static final short[] ENCODED_CHARS = {2781, 2780, 2811, 2780, 2758, 2775, 2752, 2753, 2758, 2779, 2758, 2779, 2771,
           2782, 2785, 2778, 2781, 2757, 2804, 2771, 2779, 2782, 2696};
   /**
    * The adapter that created this listener; every callback reaches it through getAdapter rather
    * than reading the field directly.
    */
   final MintegralATInterstitialAdapter adapter;

   MintegralATInterstitialAdapter$3(MintegralATInterstitialAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onInterstitialAdClick(MBridgeIds ids) {
      // The interstitial listener is looked up once for the null check and again, through a
      // different guarded helper, for the object that is notified.
      CustomInterstitialEventListener listener = getClickCheckListener(getAdapter(this));
      if (listener != null) {
         notifyAdClicked(getClickListener(getAdapter(this)));
      }
   }

   @Override
   public final void onInterstitialClosed(MBridgeIds ids) {
      CustomInterstitialEventListener listener = getCloseListener(getAdapter(this));
      if (listener != null) {
         notifyAdClosed(getAdCloseListener(getAdapter(this)));
      }
   }

   @Override
   public final void onInterstitialLoadFail(MBridgeIds ids, String s) {
      // A load failure passes KsHelper.errorCode() as the code and the SDK's message string
      // unchanged as the message.
      ATCustomLoadListener listener = getLoadFailListener(getAdapter(this));
      if (listener != null) {
         notifyLoadError(getLoadErrorTarget(getAdapter(this)), KsHelper.errorCode(), s);
      }
   }

   @Override
   public final void onInterstitialLoadSuccess(MBridgeIds ids) {
      // isLoaded is set before the load listener is told, so code run from onAdCacheLoaded already
      // sees the flag as true.
      getAdapter(this).isLoaded = true;
      ATCustomLoadListener listener = getLoadSuccessListener(getAdapter(this));
      if (listener != null) {
         // An empty BaseAd array is passed, so the callback reports the cached ad but carries no
         // ad objects.
         notifyCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
      }
   }

   @Override
   public final void onInterstitialShowFail(MBridgeIds ids, String s) {
      // All locals start null and are filled by the state loop below, where each case can read
      // what earlier cases stored.
      String formatted = null;
      String text = null;
      MintegralATInterstitialAdapter adapter = null;
      String state = "\u06e1\u06e7\u06df";
      short[] chars = null;

      // The switch key of the current state string selects the next step.
      while (true) {
         // One case decodes the character table into text, another sets text to the adapter's
         // placement id, another formats the SDK message, the default joins text and the formatted
         // message into s, and one reports s to the interstitial listener. Which runs next follows
         // the switch key of each state string, and the loop ends only at the case that returns.
         switch (BaiduSwitchHelper.switchKey((Object) state)) {
         case 1748830:
            text = SigmobUtil.decode(chars, 0, 23, 2738);
            state = "\u06e8\u06e6\u06e0";
            continue;
         case 1748857:
            adapter = getAdapter(this);
            state = "\u06e7\u06e0\u06e5";
            continue;
         case 1749725:
            chars = getEncodedChars();
            state = "\u06e1\u06e6\u06e3";
            continue;
         case 1750722:
            getAdapterAccess(adapter);
            // The joined text goes to the interstitial listener as the show's error.
            CustomInterstitialEventListener listener = MintegralATInterstitialAdapter.getInterstitialListener(adapter);
            if (listener != null) {
               listener.onInterstitialAdVideoError(KsHelper.errorCode(), s);
            }
            state = "\u06e3\u06e8\u06e8";
            continue;
         case 1750819:
            return;
         case 1754412:
            // This overwrites text, so whichever of this case and the decoding case runs later
            // decides the text that the default case joins.
            text = getPlacementIdOf(adapter);
            state = "\u06e2\u06e4\u06df";
            continue;
         case 1755554:
            formatted = AdLoadFailHelper.formatError(s);
            state = "\u06e5\u06df\u06e5";
            continue;
         case 1755616:
            adapter = getAdapter(this);
            state = "\u06e3\u06e5\u06e4";
            continue;
         default:
            // s is reassigned here, so the value s holds when the notifying case runs is the
            // message the listener receives.
            s = DirectlyHelper.joinStrings(text, formatted);
            state = "\u06e8\u06e8\u06e0";
            continue;
         }
      }
   }

   @Override
   public final void onInterstitialShowSuccess(MBridgeIds ids) {
      // Registration is wrapped in a catch of Throwable so that any failure there still lets
      // isLoaded be cleared and the show be reported below.
      try {
         MBInterstitialHandler handler = getHandler(getAdapter(this));
         if (handler != null) {
            // The handler is stored in MintegralATInitManager under the string getTrackingId
            // returns, wrapped in a WeakReference so that entry alone does not keep the handler
            // from being garbage collected.
            registerHandler(AdxAdHelper.initManager(), getTrackingId(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getHandler(getAdapter(this))));
         }
      } catch (Throwable e) {
         // failures while registering the handler are ignored
      }

      // Cleared once the ad has shown, undoing the true that onInterstitialLoadSuccess set.
      getAdapter(this).isLoaded = false;
      CustomInterstitialEventListener listener = getShowCheckListener(getAdapter(this));
      if (listener != null) {
         notifyAdShown(getShowListener(getAdapter(this)));
      }
   }

   // Each helper below only acts when its guard value is in range; otherwise it returns the default.
   public static CustomInterstitialEventListener getAdCloseListener(Object adapter) {
      // Accepts a zero or positive guard; the helpers differ in which signs they accept, so each
      // check must be read on its own.
      int guard = AdxAdHelper.guard();
      if (guard >= 0) {
         return MintegralATInterstitialAdapter.getInterstitialListener((MintegralATInterstitialAdapter) adapter);
      }
      return null;
   }

   /**
    * Accepts only a negative guard, the reverse of getAdCloseListener, so a zero guard makes this
    * return null.
    */
   public static CustomInterstitialEventListener getClickCheckListener(Object adapter) {
      int guard = KsHelper.guard();
      if (guard < 0) {
         return MintegralATInterstitialAdapter.getInterstitialListener((MintegralATInterstitialAdapter) adapter);
      }
      return null;
   }

   public static CustomInterstitialEventListener getClickListener(Object adapter) {
      int guard = AdErrorCodes.guard();
      if (guard <= 0) {
         return MintegralATInterstitialAdapter.getInterstitialListener((MintegralATInterstitialAdapter) adapter);
      }
      return null;
   }

   public static CustomInterstitialEventListener getCloseListener(Object adapter) {
      int guard = KsHelper.guard();
      if (guard <= 0) {
         return MintegralATInterstitialAdapter.getInterstitialListener((MintegralATInterstitialAdapter) adapter);
      }
      return null;
   }

   public static CustomInterstitialEventListener getShowCheckListener(Object adapter) {
      int guard = KuaishouHelper2.guard();
      if (guard < 0) {
         return MintegralATInterstitialAdapter.getInterstitialListener((MintegralATInterstitialAdapter) adapter);
      }
      return null;
   }

   public static CustomInterstitialEventListener getShowListener(Object adapter) {
      int guard = SigmobUtil.guard();
      if (guard < 0) {
         return MintegralATInterstitialAdapter.getInterstitialListener((MintegralATInterstitialAdapter) adapter);
      }
      return null;
   }

   /**
    * Expects the object that getTrackingInfo returns, since it casts its argument to h before
    * reading it.
    */
   public static String getTrackingId(Object trackingInfo) {
      int guard = AdxAdHelper.guard();
      if (guard >= 0) {
         return ((h) trackingInfo).p();
      }
      return null;
   }

   public static h getTrackingInfo(Object adapter) {
      int guard = BaiduImpressionUtil.guard();
      if (guard < 0) {
         return ((MintegralATInterstitialAdapter) adapter).getTrackingInfo();
      }
      return null;
   }

   /**
    * Returns the shared static array itself, so a caller writing into it would change the table
    * for every later decode.
    */
   public static short[] getEncodedChars() {
      int guard = KuaishouHelper.guard();
      if (guard > 0) {
         return ENCODED_CHARS;
      }
      return null;
   }

   /**
    * Returns nothing either way; when the guard check fails the click is simply not reported.
    */
   public static void notifyAdClicked(Object listener) {
      int guard = KuaishouHelper2.guard();
      if (guard <= 0) {
         ((CustomInterstitialEventListener) listener).onInterstitialAdClicked();
      }
   }

   public static void notifyAdClosed(Object listener) {
      int guard = BiddingUtils.guard();
      if (guard <= 0) {
         ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
      }
   }

   public static void notifyAdShown(Object listener) {
      int guard = DirectlyHelper.guard();
      if (guard >= 0) {
         ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
      }
   }

   /**
    * Casts ads to BaseAd[], which holds for the empty array built in onInterstitialLoadSuccess.
    */
   public static void notifyCacheLoaded(Object listener, Object ads) {
      int guard = SigmobUtil.guard();
      if (guard < 0) {
         ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
      }
   }

   /**
    * Code and message are both cast to String before reaching onAdLoadError.
    */
   public static void notifyLoadError(Object listener, Object code, Object message) {
      int guard = BaiduSwitchHelper.guard();
      if (guard >= 0) {
         ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
      }
   }

   /**
    * Unlike the other helpers this casts its argument to this listener class, so it must be given
    * the callback itself, not the adapter.
    */
   public static MintegralATInterstitialAdapter getAdapter(Object callback) {
      int guard = BaiduImpressionHelper.guard();
      if (guard >= 0) {
         return ((MintegralATInterstitialAdapter$3) callback).adapter;
      }
      return null;
   }

   /**
    * Accepts only a strictly positive guard; zero returns null here.
    */
   public static String getPlacementIdOf(Object adapter) {
      int guard = BaiduCounterUtil.guard();
      if (guard > 0) {
         return MintegralATInterstitialAdapter.getPlacementId((MintegralATInterstitialAdapter) adapter);
      }
      return null;
   }

   /**
    * On a failed guard this returns 0 instead of the adapter's value.
    */
   public static int getAdapterAccess(Object adapter) {
      int guard = TapHelper.guard();
      if (guard <= 0) {
         return MintegralATInterstitialAdapter.access$17900((MintegralATInterstitialAdapter) adapter);
      }
      return 0;
   }

   /**
    * Four helpers return the same adapter load listener and differ only in their guard class and
    * comparison.
    */
   public static ATCustomLoadListener getCacheListener(Object adapter) {
      int guard = BiddingUtils.guard();
      if (guard <= 0) {
         return MintegralATInterstitialAdapter.getLoadListener((MintegralATInterstitialAdapter) adapter);
      }
      return null;
   }

   public static ATCustomLoadListener getLoadErrorTarget(Object adapter) {
      int guard = DirectlyHelper.guard();
      if (guard >= 0) {
         return MintegralATInterstitialAdapter.getLoadListener((MintegralATInterstitialAdapter) adapter);
      }
      return null;
   }

   public static ATCustomLoadListener getLoadFailListener(Object adapter) {
      int guard = AdxAdHelper.guard();
      if (guard > 0) {
         return MintegralATInterstitialAdapter.getLoadListener((MintegralATInterstitialAdapter) adapter);
      }
      return null;
   }

   public static ATCustomLoadListener getLoadSuccessListener(Object adapter) {
      int guard = CsjHelper.guard();
      if (guard >= 0) {
         return MintegralATInterstitialAdapter.getLoadListener((MintegralATInterstitialAdapter) adapter);
      }
      return null;
   }

   /**
    * Reads the adapter's interstitialHandler field directly, so it returns whatever the adapter
    * last stored there, null included.
    */
   public static MBInterstitialHandler getHandler(Object adapter) {
      int guard = AdxHelper.guard();
      if (guard <= 0) {
         return ((MintegralATInterstitialAdapter) adapter).interstitialHandler;
      }
      return null;
   }

   /**
    * All three arguments are cast: the init manager, a String key and the WeakReference built in
    * onInterstitialShowSuccess.
    */
   public static void registerHandler(Object initManager, Object trackingId, Object handlerReference) {
      int guard = AdErrorCodes.guard();
      if (guard <= 0) {
         ((MintegralATInitManager) initManager).addHandlerReference((String) trackingId, (WeakReference) handlerReference);
      }
   }
}
