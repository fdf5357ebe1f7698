/*
 * Relays the three load events of an OnlineApiATInterstitialAdapter (cache loaded, data loaded,
 * load failed) to that adapter's ATCustomLoadListener by implementing the c callback interface.
 * Each event handler reaches the adapter, its listener, its info field and the error's code and
 * message only through static helpers. Each helper runs a small state loop keyed on a guard value
 * read from another network class, and returns null or does nothing when the check fails.
 * onAdCacheLoaded also turns the adapter's b field into a Map stored in its d field before
 * notifying. Handlers fetch a listener once to test it for null, then fetch it again through
 * another helper before calling it.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.d;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxFlowCheck;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.gdt.GdtGuardSource;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.ks.KsGuard;
import com.anythink.network.kuaishou.KuaishouGuard;
import com.anythink.network.mintegral_china.MintegralGuard;

import java.util.Map;

/**
 * Holds only the adapter passed at construction, so every callback on one instance acts on that
 * same adapter.
 */
final class OnlineApiATInterstitialAdapter$2 implements c {
   /**
    * Set once in the constructor and read only through getAdapter.
    */
   final OnlineApiATInterstitialAdapter val$a;

   OnlineApiATInterstitialAdapter$2(OnlineApiATInterstitialAdapter adapter) {
      this.val$a = adapter;
   }

   // Each helper performs its action only when the guard value passes its check;
   // otherwise it returns null or does nothing.
   public static OnlineApiATInterstitialAdapter getAdapter(Object callback) {
      int guard = BaiduGuardValues.guardValue();
      int state = 1616;

      while(true) {
         // The walk always begins at case 49, since 1616 ^ 1633 = 49. A passing guard sets 1709,
         // which XORs to 204 and runs the action. A failing guard sets 14, which XORs to 1647,
         // falls to default, then XORs back to 14 and returns. Every helper below repeats this
         // walk.
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            // Passes for a BaiduGuardValues value of zero or more; a negative value ends in null.
            if(guard >= 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            // The argument must be an instance of this class, or the cast throws
            // ClassCastException.
            OnlineApiATInterstitialAdapter adapter = ((OnlineApiATInterstitialAdapter$2) callback).val$a;
            return adapter;
         case 239:
            return null;
         default:
            continue;
         }
      }
   }

   public static void notifyAdLoadError(Object listener, Object code, Object message) {
      int guard = AdxFlowCheck.flowValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            // Strictly positive only: a flow value of 0 skips the notification, while getErrorCode
            // accepts 0 from the same AdxFlowCheck source.
            if(guard > 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         // Casts code and message to String before calling onAdLoadError, so arguments of other
         // types throw here.
         case 204:
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
            return;
         case 239:
            return;
         default:
            continue;
         }
      }
   }

   public static ATCustomLoadListener getCacheCallback(Object adapter) {
      int guard = MintegralGuard.mintegralFlag();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            // Acts only for a mintegralFlag of zero or less, whereas notifyDataLoaded needs the
            // same flag strictly negative.
            if(guard <= 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            // Reads the listener through the adapter's static getLoadListener accessor, not
            // through a field of this class.
            ATCustomLoadListener listener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
            return listener;
         case 239:
            return null;
         default:
            continue;
         }
      }
   }

   public static Map toMap(Object info) {
      int guard = GdtGuardValues.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(guard >= 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            // Casts the info to b_2 and converts it with the static a in com.anythink.basead.b_2.
            // The value read from the adapter's b field must therefore be a b_2 when
            // onAdCacheLoaded runs.
            Map map = com.anythink.basead.b_2.a((b_2) info);
            return map;
         case 239:
            return null;
         default:
            continue;
         }
      }
   }

   public static ATCustomLoadListener getErrorCallback(Object adapter) {
      int guard = AdxGuardValues.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            // Passes only for an AdxGuardValues value of zero or less.
            if(guard <= 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            ATCustomLoadListener listener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
            return listener;
         case 239:
            return null;
         default:
            continue;
         }
      }
   }

   public static String getErrorCode(Object error) {
      int guard = AdxFlowCheck.flowValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(guard >= 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            // a() on the error supplies the code string that onAdLoadFailed forwards as the first
            // argument of onAdLoadError.
            String code = ((e) error).a();
            return code;
         case 239:
            return null;
         default:
            continue;
         }
      }
   }

   public static void notifyDataLoaded(Object listener) {
      int guard = MintegralGuard.mintegralFlag();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            // Only a negative flag notifies; zero skips it. onAdDataLoaded therefore depends on
            // three different guards: one to find the listener, one to fetch it again and this one
            // to call it.
            if(guard < 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            ((ATCustomLoadListener) listener).onAdDataLoaded();
            return;
         case 239:
            return;
         default:
            continue;
         }
      }
   }

   public static void notifyCacheLoaded(Object listener, Object ads) {
      int guard = AdxFlowCheck.flowValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if(guard > 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         // Passes the array on as BaseAd[] unchanged; the only caller supplies an empty one.
         case 204:
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
            return;
         case 239:
            return;
         default:
            continue;
         }
      }
   }

   public static String getErrorMessage(Object error) {
      int guard = BaiduImpressionGuardValues.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(guard < 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            // b() on the error supplies the message string, the second argument of onAdLoadError.
            String message = ((e) error).b();
            return message;
         case 239:
            return null;
         default:
            continue;
         }
      }
   }

   public static ATCustomLoadListener getDataLoadedCallback(Object adapter) {
      int guard = KsGuard.ksFlag();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(guard <= 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            ATCustomLoadListener listener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
            return listener;
         case 239:
            return null;
         default:
            continue;
         }
      }
   }

   /**
    * Returns the adapter's b field, which onAdCacheLoaded converts with toMap into the adapter's d
    * field.
    */
   public static d getInfo(Object adapter) {
      int guard = AdxFlowCheck.flowValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(guard >= 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            d info = ((OnlineApiATInterstitialAdapter) adapter).b;
            return info;
         case 239:
            return null;
         default:
            continue;
         }
      }
   }

   /**
    * Passes only for a GdtGuardSource value of zero or less.
    */
   public static ATCustomLoadListener getCacheListener(Object adapter) {
      int guard = GdtGuardSource.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(guard <= 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            ATCustomLoadListener listener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
            return listener;
         case 239:
            return null;
         default:
            continue;
         }
      }
   }

   public static ATCustomLoadListener getErrorListener(Object adapter) {
      // Passes only for a strictly negative kuaishouFlag.
      int guard = KuaishouGuard.kuaishouFlag();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(guard < 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            ATCustomLoadListener listener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
            return listener;
         case 239:
            return null;
         default:
            continue;
         }
      }
   }

   public static ATCustomLoadListener getDataLoadedListener(Object adapter) {
      // Passes for a DirectlyGuardValues value of zero or more.
      int guard = DirectlyGuardValues.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(guard >= 0) {
               state = 1709;
            } else {
               state = 14;
            }
            break;
         case 204:
            ATCustomLoadListener listener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
            return listener;
         case 239:
            return null;
         default:
            continue;
         }
      }
   }

   @Override
   public final void onAdCacheLoaded() {
      // getAdapter is called again for each later step rather than reusing this result, so each
      // step repeats the guard walk.
      OnlineApiATInterstitialAdapter adapter = getAdapter(this);
      d info = getInfo(adapter);
      // The map is stored before any listener check, so d is set even when no listener is
      // registered.
      adapter.d = toMap(info);
      OnlineApiATInterstitialAdapter current = getAdapter(this);
      ATCustomLoadListener listener = getCacheListener(current);
      // The null test covers the listener from getCacheListener. The listener actually notified
      // comes from a second lookup through getCacheCallback, which uses a different guard.
      if(listener != null) {
         listener = getCacheCallback(getAdapter(this));
         // The array is always empty, so a listener receives no BaseAd objects from this path.
         BaseAd[] ads = new BaseAd[0];
         notifyCacheLoaded(listener, ads);
      }

   }

   @Override
   public final void onAdDataLoaded() {
      OnlineApiATInterstitialAdapter adapter = getAdapter(this);
      ATCustomLoadListener listener = getDataLoadedListener(adapter);
      // The notified listener is fetched again through getDataLoadedCallback under the KsGuard
      // check, not reused from the test above.
      if(listener != null) {
         OnlineApiATInterstitialAdapter current = getAdapter(this);
         ATCustomLoadListener callback = getDataLoadedCallback(current);
         notifyDataLoaded(callback);
      }

   }

   @Override
   public final void onAdLoadFailed(e error) {
      OnlineApiATInterstitialAdapter adapter = getAdapter(this);
      ATCustomLoadListener listener = getErrorListener(adapter);
      // The code and message are read from the error only after the listener check passes, so
      // nothing is extracted when no listener is set.
      if(listener != null) {
         adapter = getAdapter(this);
         ATCustomLoadListener callback = getErrorCallback(adapter);
         String code = getErrorCode(error);
         String message = getErrorMessage(error);
         // The code and message are forwarded as the two String arguments of onAdLoadError, in
         // that order.
         notifyAdLoadError(callback, code, message);
      }

   }
}
