/*
 * Resumes a Baidu splash ad load once mediation initialization reports back. The constructor
 * captures the splash adapter, two contexts and two maps. onSuccess uses the adapter's
 * mixed-format ad type to choose between thirdPartyLoad with a fresh BaiduATAdapter and the
 * adapter's own load routine. onFail forwards the message to the adapter's load listener. Each
 * field read and adapter call goes through a static helper that runs a small state machine gated
 * on an external branchValue() result: it does the real step only when that value's sign matches
 * and otherwise yields null, 0, false or nothing.
 */
package com.anythink.network.baidu;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;

import java.util.Map;

/**
 * The callback is built with everything the deferred load needs, so no load state is reread from
 * the adapter except its mixed-format ad type, load flag and load listener.
 */
final class BaiduATSplashAdapter$2 implements MediationInitCallback {
   /**
    * Splash adapter that owns the load; read through getAdapter, which can yield null when its
    * guard is not positive.
    */
   final BaiduATSplashAdapter adapter;
   /**
    * Context handed to thirdPartyLoad on the zero ad-type path in onSuccess.
    */
   final Context context;
   /**
    * First map argument on both load paths in onSuccess.
    */
   final Map map;
   /**
    * Second map argument on both load paths in onSuccess.
    */
   final Map map1;
   /**
    * Context handed to the adapter's own load routine on the non-zero ad-type path, kept apart
    * from context.
    */
   final Context context1;

   /**
    * Stores all five values unchanged; none of them is checked for null here.
    */
   BaiduATSplashAdapter$2(BaiduATSplashAdapter adapter, Context context, Map map, Map map1, Context context1) {
      this.adapter = adapter;
      this.context = context;
      this.map = map;
      this.map1 = map1;
      this.context1 = context1;
   }

   /**
    * State starts at 1616, and 1616 XOR 1633 is 49, so the guard test always runs first. A
    * negative guard sets 1709, and 1709 XOR 1633 is 204, which returns the adapter's mixed-format
    * ad type. Otherwise 1678 XOR 1633 is 239, where the inner loop goes 1740 XOR 1757 = 17, then
    * 1771 XOR 1757 = 54, and returns 0.
    */
   public static int getMixedFormatAdType(Object obj) {
      int guard = AdxUtil.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               state = 1678;
               break;
            case 49:
               if (guard >= 0) {
                  state = 1678;
                  break;
               }

               state = 1709;
               break;
            case 204:
               // The obj argument is the splash adapter, not this callback, so the cast is to
               // BaiduATSplashAdapter.
               return ((BaiduATSplashAdapter)obj).getMixedFormatAdType();
            case 239:
               // A result of 0 here sends onSuccess down the thirdPartyLoad branch.
               int result = 0;
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return result;
                  }
               }
         }
      }
   }

   /**
    * Same dispatch as getMixedFormatAdType, but the adapter's load routine access$7500 runs only
    * when the guard is positive. A zero or negative guard returns at once and nothing is loaded.
    */
   public static void loadAd(Object obj, Object context, boolean flag, Object map, Object map1) {
      int guard = CsjHelper.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               return;
            case 49:
               if (guard <= 0) {
                  return;
               }

               state = 1709;
               break;
            case 204:
               BaiduATSplashAdapter.access$7500((BaiduATSplashAdapter)obj, (Context)context, flag, (Map)map, (Map)map1);
               return;
            case 239:
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return;
                  }
               }
         }
      }
   }

   /**
    * Returns the adapter's load listener only when the guard is zero or negative. A positive guard
    * gives null, which makes onFail skip the error report.
    */
   public static ATCustomLoadListener getLoadListener(Object obj) {
      int guard = CsjUtil.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               return (ATCustomLoadListener)null;
            case 49:
               if (guard <= 0) {
                  state = 1709;
                  break;
               }

               return (ATCustomLoadListener)null;
            case 204:
               return BaiduATSplashAdapter.accessLoadListener((BaiduATSplashAdapter)obj);
            case 239:
               ATCustomLoadListener result = null;
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return result;
                  }
               }
         }
      }
   }

   /**
    * Returns the context1 field when the guard is zero or positive, and null otherwise.
    */
   public static Context getContext1(Object obj) {
      int guard = OnlineApiHelper.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               return (Context)null;
            case 49:
               if (guard >= 0) {
                  state = 1709;
                  break;
               }

               return (Context)null;
            case 204:
               return ((BaiduATSplashAdapter$2)obj).context1;
            case 239:
               Context result = null;
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return result;
                  }
               }
         }
      }
   }

   /**
    * Returns the captured adapter only when the guard is positive, and null otherwise. That null
    * is then passed as obj to whichever helper consumes it in onSuccess or onFail.
    */
   public static BaiduATSplashAdapter getAdapter(Object obj) {
      int guard = BaiduImpressionHelper.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               return (BaiduATSplashAdapter)null;
            case 49:
               if (guard > 0) {
                  state = 1709;
                  break;
               }

               return (BaiduATSplashAdapter)null;
            case 204:
               return ((BaiduATSplashAdapter$2)obj).adapter;
            case 239:
               BaiduATSplashAdapter result = null;
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return result;
                  }
               }
         }
      }
   }

   /**
    * Returns the context field when the guard is zero or negative, and null otherwise.
    */
   public static Context getContext(Object obj) {
      int guard = SigmobUtil.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               return (Context)null;
            case 49:
               if (guard <= 0) {
                  state = 1709;
                  break;
               }

               return (Context)null;
            case 204:
               return ((BaiduATSplashAdapter$2)obj).context;
            case 239:
               Context result = null;
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return result;
                  }
               }
         }
      }
   }

   /**
    * Returns the map field when the guard is positive, and null otherwise.
    */
   public static Map getMap(Object obj) {
      int guard = AdxAdHelper.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               return (Map)null;
            case 49:
               if (guard > 0) {
                  state = 1709;
                  break;
               }

               return (Map)null;
            case 204:
               return ((BaiduATSplashAdapter$2)obj).map;
            case 239:
               Map result = null;
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return result;
                  }
               }
         }
      }
   }

   /**
    * Reads the same adapter load listener as getLoadListener, but gated on a different guard
    * source: it returns the listener only when that guard is positive. onFail can therefore pass
    * the null check with one helper and still get null from this one.
    */
   public static ATCustomLoadListener getListener(Object obj) {
      int guard = GdtListUtil.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               return (ATCustomLoadListener)null;
            case 49:
               if (guard > 0) {
                  state = 1709;
                  break;
               }

               return (ATCustomLoadListener)null;
            case 204:
               return BaiduATSplashAdapter.accessLoadListener((BaiduATSplashAdapter)obj);
            case 239:
               ATCustomLoadListener result = null;
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return result;
                  }
               }
         }
      }
   }

   /**
    * Here obj is the listener, and code and message are cast to String. The listener's
    * onAdLoadError is called only when the guard is zero or positive.
    */
   public static void notifyLoadError(Object obj, Object code, Object message) {
      int guard = DirectlyHelper.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               return;
            case 49:
               if (guard >= 0) {
                  state = 1709;
                  break;
               }

               return;
            case 204:
               ((ATCustomLoadListener)obj).onAdLoadError((String)code, (String)message);
               return;
            case 239:
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return;
                  }
               }
         }
      }
   }

   /**
    * Returns the map1 field when the guard is zero or negative, and null otherwise.
    */
   public static Map getMap1(Object obj) {
      int guard = KsHelper.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               return (Map)null;
            case 49:
               if (guard <= 0) {
                  state = 1709;
                  break;
               }

               return (Map)null;
            case 204:
               return ((BaiduATSplashAdapter$2)obj).map1;
            case 239:
               Map result = null;
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return result;
                  }
               }
         }
      }
   }

   /**
    * Returns the adapter's loadFlag when the guard is zero or positive. Otherwise it falls through
    * 239 and the inner loop and returns false.
    */
   public static boolean getFlag(Object obj) {
      int guard = BaiduImpressionHelper.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               state = 1678;
               break;
            case 49:
               if (guard >= 0) {
                  state = 1709;
                  break;
               }

               state = 1678;
               break;
            case 204:
               return ((BaiduATSplashAdapter)obj).loadFlag;
            case 239:
               // Default flag passed to the adapter's load routine when the guard test fails.
               boolean result = false;
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return result;
                  }
               }
         }
      }
   }

   /**
    * Calls the adapter's thirdPartyLoad only when the guard is negative. Any other guard value
    * returns without loading.
    */
   public static void invokeThirdPartyLoad(Object obj, Object baseAdapter, Object context, Object map, Object map1) {
      int guard = FormatValidator.branchValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch (state) {
            case 14:
               return;
            case 49:
               if (guard < 0) {
                  state = 1709;
                  break;
               }

               return;
            case 204:
               ((BaiduATSplashAdapter)obj).thirdPartyLoad((ATBaseAdAdapter)baseAdapter, (Context)context, (Map)map, (Map)map1);
               return;
            case 239:
               state = 1740;

               while(true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                     case 27:
                     default:
                        break;
                     case 54:
                        return;
                  }
               }
         }
      }
   }

   @Override
   public final void onFail(String errorMsg) {
      // This lookup only decides whether to report. The listener that is actually notified is
      // fetched again through getListener.
      ATCustomLoadListener listener = getLoadListener(getAdapter(this));
      if (listener != null) {
         // The error code comes from KsHelper.getErrorCode(), and the init failure message is
         // passed on unchanged.
         notifyLoadError(getListener(getAdapter(this)), KsHelper.getErrorCode(), errorMsg);
      }

   }

   @Override
   public final void onSuccess() {
      // Zero selects the thirdPartyLoad path. Any other value, negative included, selects the
      // adapter's own load routine.
      int adType = getMixedFormatAdType(getAdapter(this));
      if (adType == 0) {
         // A new BaiduATAdapter is built for each success, and it is paired with context, not
         // context1.
         invokeThirdPartyLoad(getAdapter(this), new BaiduATAdapter(), getContext(this), getMap(this), getMap1(this));
      } else {
         // The adapter is fetched once so that the load target and the loadFlag read use the same
         // reference.
         BaiduATSplashAdapter splashAdapter = getAdapter(this);
         // This path uses context1 and the adapter's current loadFlag together with the same two
         // maps as the other branch.
         loadAd(splashAdapter, getContext1(this), getFlag(splashAdapter), getMap(this), getMap1(this));
      }
   }
}
