/*
 * Forwards the download SDK's app-download callbacks for a TTATNativeAd to that ad's event
 * listener, but only when that listener also implements CustomAdapterDownloadListener. Each
 * callback reaches the ad through getAd. It looks the listener up through one accessor for a null
 * test, another for a type test and a third for the call, then passes the call to a notify method
 * that invokes the listener. Every static method first reads a guard value from a helper class and
 * does its work only when that value has the sign its own test requires, so a callback forwards
 * only when all the guards on its path pass. Branching runs through integer state variables that
 * are XORed with a fixed constant on each loop turn, and the result picks the switch case to run.
 * The ad's downloadStarted flag is the one piece of shared state: the first active-progress
 * callback sets it and takes the start path, and later ones whose flag read passes take the update
 * path.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class TTATNativeAd$2 implements TTAppDownloadListener {
   /**
    * The ad whose listener and downloadStarted flag every callback works on; getAd reads it back
    * out of this object.
    */
   final TTATNativeAd ad;

   /**
    * Binds this listener to one ad. The field is final, so the ad cannot be swapped after
    * construction.
    */
   TTATNativeAd$2(TTATNativeAd nativeAd) {
      this.ad = nativeAd;
   }

   // Each accessor below yields its value only while its guard check passes; otherwise it yields null.
   public static ATEventInterface getEventViaCsjUtil(Object target) {
      int guard = CsjUtil.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         // The state begins at 1616, and 1616 ^ 1633 = 49, so the first turn always lands on the
         // guard test; the same opening trace holds for every static method in this class.
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            // A passing guard sets 1709, and 1709 ^ 1633 = 204 on the next turn reads the
            // listener; a failing guard returns the null the local started with.
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            // The cast requires target to be a TTATNativeAd; any other object throws
            // ClassCastException here.
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Supplies the listener that onDownloadActive passes to notifyDownloadStart; the guard passes
    * only when CsjHelper.guardValue() is strictly positive, so a zero value yields null.
    */
   public static ATEventInterface getEventViaCsjHelper(Object target) {
      int guard = CsjHelper.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            // The sign test is the reverse of getEventViaCsjUtil's: positive passes, and zero or
            // negative returns null without reading the ad.
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Same guard as getEventViaCsjHelper, CsjHelper's value above zero, but onDownloadActive uses
    * this one for the earlier null test on the start path, so a null here ends the start report
    * before any type check.
    */
   public static ATEventInterface getEventViaCsjHelperB(Object target) {
      int guard = CsjHelper.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Calls onDownloadFail on target with the four download values and casts both name arguments to
    * String; the call is made only when AdErrorCodes.guardValue() is negative.
    */
   public static void notifyDownloadFail(Object target, long totalBytes, long currBytes, Object fileName, Object appName) {
      int guard = AdErrorCodes.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            // With a zero or positive guard the method returns without notifying, and since it
            // returns void the caller cannot tell whether the report went out.
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return;
         // The cast requires target to implement CustomAdapterDownloadListener and both names to
         // be String or null.
         case 204:
            ((CustomAdapterDownloadListener)target).onDownloadFail(totalBytes, currBytes, (String)fileName, (String)appName);
            return;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * Null-test lookup for onDownloadFinished; passes when AdLoadFailHelper.guardValue() is above
    * zero.
    */
   public static ATEventInterface getEventViaAdLoadFailHelper(Object target) {
      int guard = AdLoadFailHelper.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Reads the ad's downloadStarted flag for onDownloadActive. When KuaishouHelper2.guardValue()
    * is positive it returns false, so the caller treats the callback as the first one and takes
    * the start path.
    */
   public static boolean getAdFlag(Object target) {
      int guard = KuaishouHelper2.guardValue();
      int state = 1616;
      boolean flag = false;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return flag;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return flag;
         case 204:
            // This is the only read of downloadStarted in this class, and onDownloadActive is its
            // only writer here.
            flag = ((TTATNativeAd)target).downloadStarted;
            return flag;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return flag;
               }
            }
         }
      }
   }

   /**
    * Type-test lookup for onDownloadPaused; passes when AdxHelper.guardValue() is zero or
    * negative.
    */
   public static ATEventInterface getEventViaAdxHelper(Object target) {
      int guard = AdxHelper.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Recovers the wrapped ad from a TTATNativeAd$2 and is the first call in every callback. It
    * yields the ad only when AdxUtil.guardValue() is negative; zero or positive hands null to the
    * next accessor.
    */
   public static TTATNativeAd getAd(Object target) {
      int guard = AdxUtil.guardValue();
      int state = 1616;
      TTATNativeAd nativeAd = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return nativeAd;
         case 49:
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return nativeAd;
         case 204:
            // target must be a TTATNativeAd$2; every callback here passes this.
            nativeAd = ((TTATNativeAd$2)target).ad;
            return nativeAd;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return nativeAd;
               }
            }
         }
      }
   }

   /**
    * Null-test lookup for onDownloadFailed; passes when AdLoadFailHelper.guardValue() is zero or
    * positive. getEventViaAdLoadFailHelper needs the same value above zero, so a zero value passes
    * this lookup but fails the finish lookup.
    */
   public static ATEventInterface getEventViaAdLoadFailHelperB(Object target) {
      int guard = AdLoadFailHelper.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Type test on onDownloadActive's start path; passes when FormatValidator.guardValue() is
    * negative.
    */
   public static ATEventInterface getEventViaFormatValidator(Object target) {
      int guard = FormatValidator.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Type-test lookup for onInstalled; passes when GdtListUtil.guardValue() is zero or positive.
    */
   public static ATEventInterface getEventViaGdtListUtil(Object target) {
      int guard = GdtListUtil.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Null-test lookup for onInstalled; uses the same test as getAdFlag and passes when
    * KuaishouHelper2.guardValue() is zero or negative.
    */
   public static ATEventInterface getEventViaKuaishou(Object target) {
      int guard = KuaishouHelper2.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Calls onDownloadFinish with the total size and the two names; a finish report carries no
    * current-byte count. The call happens only when BaiduCounterUtil.guardValue() is above zero.
    */
   public static void notifyDownloadFinish(Object target, long totalBytes, Object fileName, Object appName) {
      int guard = BaiduCounterUtil.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            ((CustomAdapterDownloadListener)target).onDownloadFinish(totalBytes, (String)fileName, (String)appName);
            return;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * Supplies the listener that the update path hands to notifyDownloadUpdate; passes when
    * AdxHelper.guardValue() is zero or negative, the same test as getEventViaAdxHelper.
    */
   public static ATEventInterface getEventViaAdxHelperB(Object target) {
      int guard = AdxHelper.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Type-test lookup for onDownloadFinished; passes when OnlineApiHelper.guardValue() is zero or
    * positive.
    */
   public static ATEventInterface getEventViaOnlineApi(Object target) {
      int guard = OnlineApiHelper.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Null test on onDownloadActive's update path; it needs KuaishouHelper2.guardValue() below
    * zero, stricter than getAdFlag's zero-or-negative test. So a zero value lets getAdFlag read
    * the flag but makes this return null, and the update is skipped.
    */
   public static ATEventInterface getEventViaKuaishouB(Object target) {
      int guard = KuaishouHelper2.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Forwards a start report through onDownloadStart; the call happens only when
    * BiddingUtils.guardValue() is zero or negative.
    */
   public static void notifyDownloadStart(Object target, long totalBytes, long currBytes, Object fileName, Object appName) {
      int guard = BiddingUtils.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            ((CustomAdapterDownloadListener)target).onDownloadStart(totalBytes, currBytes, (String)fileName, (String)appName);
            return;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * Type-test lookup for onDownloadFailed; passes when TapHelper.guardValue() is negative.
    */
   public static ATEventInterface getEventViaTapHelper(Object target) {
      int guard = TapHelper.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Supplies the listener that onDownloadFailed passes to notifyDownloadFail; passes when
    * AdxUtil.guardValue() is zero or negative.
    */
   public static ATEventInterface getEventViaAdxUtil(Object target) {
      int guard = AdxUtil.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Forwards a pause report through onDownloadPause. The call happens only when
    * BaiduCounterUtil.guardValue() is zero or positive, whereas notifyDownloadFinish and
    * notifyDownloadUpdate need that value above zero.
    */
   public static void notifyDownloadPause(Object target, long totalBytes, long currBytes, Object fileName, Object appName) {
      int guard = BaiduCounterUtil.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            ((CustomAdapterDownloadListener)target).onDownloadPause(totalBytes, currBytes, (String)fileName, (String)appName);
            return;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * Forwards an install report carrying only the two names and no byte counts; the call happens
    * only when KsHelper.guardValue() is negative.
    */
   public static void notifyInstalled(Object target, Object fileName, Object appName) {
      int guard = KsHelper.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            ((CustomAdapterDownloadListener)target).onInstalled((String)fileName, (String)appName);
            return;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * Null-test lookup for onDownloadPaused; passes when SigmobUtil.guardValue() is zero or
    * negative.
    */
   public static ATEventInterface getEventViaSigmobUtil(Object target) {
      int guard = SigmobUtil.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Forwards a progress report through onDownloadUpdate; like notifyDownloadFinish, it needs
    * BaiduCounterUtil.guardValue() above zero.
    */
   public static void notifyDownloadUpdate(Object target, long totalBytes, long currBytes, Object fileName, Object appName) {
      int guard = BaiduCounterUtil.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            ((CustomAdapterDownloadListener)target).onDownloadUpdate(totalBytes, currBytes, (String)fileName, (String)appName);
            return;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * Supplies the listener for notifyDownloadPause; passes when BaiduCounterUtil.guardValue() is
    * zero or positive, the same test notifyDownloadPause applies before calling.
    */
   public static ATEventInterface getEventViaBaiduCounter(Object target) {
      int guard = BaiduCounterUtil.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Supplies the listener for notifyDownloadFinish; uses the same zero-or-negative CsjUtil test
    * as getEventViaCsjUtil.
    */
   public static ATEventInterface getEventViaCsjUtilB(Object target) {
      int guard = CsjUtil.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Supplies the listener for notifyInstalled; passes when AdxAdHelper.guardValue() is above
    * zero.
    */
   public static ATEventInterface getEventViaAdxAdHelper(Object target) {
      int guard = AdxAdHelper.guardValue();
      int state = 1616;
      ATEventInterface listener = null;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return listener;
         case 49:
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return listener;
         case 204:
            listener = TTATNativeAd.getEventListener((TTATNativeAd)target);
            return listener;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return listener;
               }
            }
         }
      }
   }

   /**
    * Receives progress while a download runs and uses the ad's downloadStarted flag to choose
    * between a start report and an update report. Either report goes out only when a listener
    * exists, it is a CustomAdapterDownloadListener, and every accessor and notify guard on that
    * path passes; otherwise the method returns with nothing sent.
    */
   @Override
   public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
      // The flag picks the path: true leads to the update case, false to the start case.
      boolean started = getAdFlag(getAd(this));
      int state = 1616;

      label135:
      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            // 1616 ^ 1633 = 49 lands here first. A true flag sets 1709, and 1709 ^ 1633 = 204
            // selects the update case on the next turn.
            if (started) {
               state = 1709;
               continue;
            }

            // First progress callback: mark the download as started and report the start.
            getAd(this).downloadStarted = true;
            // The flag was already set on the line above, before any listener check, so a start
            // skipped here for want of a listener is not retried on a later callback whose flag
            // read passes.
            ATEventInterface startListener = getEventViaCsjHelperB(getAd(this));
            // 1740 ^ 1757 = 17 runs the null test. A listener sets 1833, and 1833 ^ 1757 = 500
            // runs the type test; a null listener breaks to 1802, and 1802 ^ 1757 = 471 leaves the
            // method.
            int startState = 1740;

            while(true) {
               startState ^= 1757;
               switch(startState) {
               case 17:
                  if (startListener != null) {
                     startState = 1833;
                     continue;
                  }
                  break;
               case 54:
                  break;
               case 471:
                  break label135;
               case 500:
                  // The type test uses a separate accessor with its own guard; if that accessor
                  // yields null, instanceof is false and no start is sent.
                  boolean isStartListener = getEventViaFormatValidator(getAd(this)) instanceof CustomAdapterDownloadListener;
                  // 1864 ^ 1881 = 17 runs the type test. True sets 48736, and 48736 ^ 1881 = 47417
                  // sends the start; false breaks to 48705, and 48705 ^ 1881 = 47384 leaves the
                  // method.
                  int startCheckState = 1864;

                  while(true) {
                     startCheckState ^= 1881;
                     switch(startCheckState) {
                     case 17:
                        if (isStartListener) {
                           startCheckState = 48736;
                           continue;
                        }
                        break;
                     case 47384:
                        break label135;
                     case 47417:
                        // The listener is fetched again here through a third accessor, and the
                        // cast relies on the type test just made.
                        notifyDownloadStart((CustomAdapterDownloadListener)getEventViaCsjHelper(getAd(this)), totalBytes, currBytes, fileName, appName);
                        break label135;
                     case 47483:
                        break;
                     default:
                        continue;
                     }

                     startCheckState = 48705;
                  }
               default:
                  continue;
               }

               startState = 1802;
            }
         case 204:
            // Later progress callbacks report an update.
            ATEventInterface updateListener = getEventViaKuaishouB(getAd(this));
            // 48767 ^ 48784 = 239 runs the null test. A listener sets 48860, and 48860 ^ 48784 =
            // 76 runs the type test; null breaks to 48829, and 48829 ^ 48784 = 45 leaves the
            // method.
            int updateState = 48767;

            while(true) {
               updateState ^= 48784;
               switch(updateState) {
               case 14:
                  break label135;
               case 45:
                  break label135;
               case 76:
                  // A null from getEventViaCsjUtil makes instanceof false, so a failing CsjUtil
                  // guard skips the update even when a listener exists.
                  boolean isUpdateListener = getEventViaCsjUtil(getAd(this)) instanceof CustomAdapterDownloadListener;
                  // 48891 ^ 48908 = 503 runs the type test. True sets 49635, and 49635 ^ 48908 =
                  // 32495 sends the update; false breaks to 48953, and 48953 ^ 48908 = 53 leaves
                  // the method.
                  int updateCheckState = 48891;

                  while(true) {
                     updateCheckState ^= 48908;
                     switch(updateCheckState) {
                     case 22:
                        break label135;
                     case 53:
                        break label135;
                     case 503:
                        if (isUpdateListener) {
                           updateCheckState = 49635;
                           continue;
                        }
                        break;
                     case 32495:
                        // The update path never writes downloadStarted, and no code in this class
                        // clears it, so once set the flag stays set here.
                        notifyDownloadUpdate((CustomAdapterDownloadListener)getEventViaAdxHelperB(getAd(this)), totalBytes, currBytes, fileName, appName);
                        break label135;
                     default:
                        continue;
                     }

                     updateCheckState = 48953;
                  }
               case 239:
                  if (updateListener != null) {
                     updateState = 48860;
                     continue;
                  }
                  break;
               default:
                  continue;
               }

               updateState = 48829;
            }
         }
      }
   }

   /**
    * Reports a failed download with the byte counts reached so far. It sends only when the lookup
    * here finds a listener, the type test passes and notifyDownloadFail's own guard passes.
    */
   @Override
   public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
      // This lookup serves only the null test; the listener that is actually notified comes from
      // getEventViaAdxUtil.
      ATEventInterface listener = getEventViaAdLoadFailHelperB(getAd(this));
      int state = 1616;

      label38:
      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            // A non-null listener sets 1709, which XORs to 204 and runs the type test; null
            // returns at once.
            if (listener != null) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            boolean isDownloadListener = getEventViaTapHelper(getAd(this)) instanceof CustomAdapterDownloadListener;
            // 1740 ^ 1757 = 17 runs the type test. True sets 1833, which XORs to 500 and sends;
            // false falls into case 54 and breaks to 1802, and 1802 ^ 1757 = 471 ends the method.
            int checkState = 1740;

            while(true) {
               checkState ^= 1757;
               switch(checkState) {
               case 17:
                  if (isDownloadListener) {
                     checkState = 1833;
                     continue;
                  }
               case 54:
                  break;
               case 471:
                  break label38;
               case 500:
                  notifyDownloadFail((CustomAdapterDownloadListener)getEventViaAdxUtil(getAd(this)), totalBytes, currBytes, fileName, appName);
                  break label38;
               default:
                  continue;
               }

               checkState = 1802;
            }
         case 239:
         }
      }
   }

   /**
    * Reports a completed download with its total size. It follows the same null test, type test
    * and send sequence as onDownloadFailed, using the AdLoadFailHelper, OnlineApiHelper and
    * CsjUtil lookups and notifyDownloadFinish's BaiduCounterUtil guard.
    */
   @Override
   public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
      ATEventInterface listener = getEventViaAdLoadFailHelper(getAd(this));
      int state = 1616;

      label38:
      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (listener != null) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            boolean isDownloadListener = getEventViaOnlineApi(getAd(this)) instanceof CustomAdapterDownloadListener;
            int checkState = 1740;

            while(true) {
               checkState ^= 1757;
               switch(checkState) {
               case 17:
                  if (isDownloadListener) {
                     checkState = 1833;
                     continue;
                  }
               case 54:
                  break;
               case 471:
                  break label38;
               case 500:
                  // This callback has no current-byte value, so only the total and the names are
                  // passed on.
                  notifyDownloadFinish((CustomAdapterDownloadListener)getEventViaCsjUtilB(getAd(this)), totalBytes, fileName, appName);
                  break label38;
               default:
                  continue;
               }

               checkState = 1802;
            }
         case 239:
         }
      }
   }

   /**
    * Reports a paused download with its byte counts. It uses the same three-lookup sequence as
    * onDownloadFailed, with SigmobUtil for the null test, AdxHelper for the type test, and
    * BaiduCounterUtil both for the listener fetch and for notifyDownloadPause's guard.
    */
   @Override
   public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
      ATEventInterface listener = getEventViaSigmobUtil(getAd(this));
      int state = 1616;

      label38:
      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (listener != null) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            boolean isDownloadListener = getEventViaAdxHelper(getAd(this)) instanceof CustomAdapterDownloadListener;
            int checkState = 1740;

            while(true) {
               checkState ^= 1757;
               switch(checkState) {
               case 17:
                  if (isDownloadListener) {
                     checkState = 1833;
                     continue;
                  }
               case 54:
                  break;
               case 471:
                  break label38;
               case 500:
                  notifyDownloadPause((CustomAdapterDownloadListener)getEventViaBaiduCounter(getAd(this)), totalBytes, currBytes, fileName, appName);
                  break label38;
               default:
                  continue;
               }

               checkState = 1802;
            }
         case 239:
         }
      }
   }

   /**
    * Idle notifications are dropped; no listener method is called.
    */
   @Override
   public final void onIdle() {
   }

   /**
    * Reports that the downloaded app was installed. It uses the same sequence as onDownloadFailed,
    * with KuaishouHelper2 for the null test, GdtListUtil for the type test, AdxAdHelper for the
    * listener fetch and KsHelper for notifyInstalled's guard.
    */
   @Override
   public final void onInstalled(String fileName, String appName) {
      ATEventInterface listener = getEventViaKuaishou(getAd(this));
      int state = 1616;

      label38:
      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (listener != null) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            // Only a listener that also implements CustomAdapterDownloadListener receives install
            // reports; a plain ATEventInterface makes this false and the method ends.
            boolean isDownloadListener = getEventViaGdtListUtil(getAd(this)) instanceof CustomAdapterDownloadListener;
            int checkState = 1740;

            while(true) {
               checkState ^= 1757;
               switch(checkState) {
               case 17:
                  if (isDownloadListener) {
                     checkState = 1833;
                     continue;
                  }
               case 54:
                  break;
               case 471:
                  break label38;
               case 500:
                  notifyInstalled((CustomAdapterDownloadListener)getEventViaAdxAdHelper(getAd(this)), fileName, appName);
                  break label38;
               default:
                  continue;
               }

               checkState = 1802;
            }
         case 239:
         }
      }
   }
}
