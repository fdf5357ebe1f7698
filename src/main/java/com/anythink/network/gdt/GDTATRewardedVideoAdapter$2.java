/*
 * Relays the rewarded-video callbacks of the com.qq.e RewardVideoADListener for one
 * GDTATRewardedVideoAdapter to that adapter's load, event and bidding listeners. Each callback
 * reads adapter state only through the static helpers here. Every helper casts its Object
 * arguments and does its one call or field read only when a guard value from another class passes
 * that helper's sign test; otherwise it does nothing or returns null or false. The callbacks fetch
 * a listener once to test it for null and then fetch it again through a differently guarded helper
 * to use it. onADLoad merges ad extras and may start a show, onVideoCached either reports a
 * client-side bid or a cache load, onError builds a load-failure report, and the two onReward
 * forms notify a reward, the map form first copying one reward value into the adapter's extras.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.h;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Every callback passes getAdapter(this) into the helpers, so each read of adapter state goes
 * through a separately guarded accessor rather than the field itself.
 */
final class GDTATRewardedVideoAdapter$2 implements RewardVideoADListener {
   /**
    * Nineteen values: onReward(Map) passes the first 7 with one number to AdxUtil.decodeSlice and
    * the next 12 with another to GdtAdUtil.decodeSlice, giving the key read from rewardInfo and
    * the key written into the extras.
    */
   private static final short[] encoded = new short[]{(short)2206, (short)2200, (short)2187, (short)2180, (short)2201, (short)2211, (short)2190, (short)2956, (short)2959, (short)2975, (short)2996, (short)2975, (short)2969, (short)2954, (short)2949, (short)2968, (short)2996, (short)2946, (short)2959};
   /**
    * Set once in the constructor and read only through getAdapter, which yields null when
    * AdxAdHelper.guard() is negative.
    */
   final GDTATRewardedVideoAdapter adapter;

   /**
    * The state walk shared by every helper: 1616 XOR 1633 = 49 runs the guard test. A pass sets
    * 1709, and 1709 XOR 1633 = 204 makes the call. A fail sets 1678, and 1678 XOR 1633 = 239
    * enters an inner loop where 1740 XOR 1757 = 17 sets 1771 and 1771 XOR 1757 = 54 returns
    * without calling. No path sets 1647, the value that would reach case 14. Here onAdDataLoaded
    * runs only when GdtListUtil.guard() is zero or more.
    */
   public static void dataLoaded(Object target) {
      int guard = GdtListUtil.guard();
      int state = 1616;

      while(true) {
         // First pass turns 1616 into 49, so the guard test always runs before anything else.
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            ((ATCustomLoadListener)target).onAdDataLoaded();
            return;
         case 239:
            // Failing-guard exit: two XOR steps with 1757 reach 54 and return, so nothing is
            // called.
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
         // Any unmatched value is reset to 1678, which the next XOR turns into the 239 exit.
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns the adapter's getTrackingInfo() only when KuaishouHelper2.guard() is zero or less,
    * else null. onADExpose hands the result straight to getTrackingString as its target.
    */
   public static h getTrackingInfo(Object target) {
      int guard = KuaishouHelper2.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         h result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard <= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = ((GDTATRewardedVideoAdapter)target).getTrackingInfo();
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns the adapter's extras map through extrasOf when BaiduImpressionUtil.guard() is
    * negative, else null. onADLoad and onReward(Map) read null as "no map yet" and install a new
    * HashMap through setExtras, so a failing guard here leads them to replace the field.
    */
   public static Map getExtrasOf(Object target) {
      int guard = BaiduImpressionUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         Map result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard < 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.extrasOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Casts ads to BaseAd[] and calls onAdCacheLoaded only when GdtAdUtil.guard() is positive;
    * onVideoCached passes an empty array.
    */
   public static void cacheLoaded(Object target, Object ads) {
      int guard = GdtAdUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            ((ATCustomLoadListener)target).onAdCacheLoaded((BaseAd[])ads);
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
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when AdxAdHelper.guard() is zero or more, else null.
    * onReward(Map) uses it only for its null test and fetches the listener it calls through
    * getRewardMapListener.
    */
   public static CustomRewardedVideoEventListener getRewardMapCheckListener(Object target) {
      int guard = AdxAdHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when BaiduImpressionHelper.guard() is zero or more. onADClick
    * uses it only as the null test before getClickListener.
    */
   public static CustomRewardedVideoEventListener getClickCheckListener(Object target) {
      int guard = BaiduImpressionHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Calls init() when CsjHelper.guard() is positive. onADClose passes ToutiaoUtil.getKey() as
    * target, so that value must be a GDTATInitManager or the cast throws ClassCastException.
    */
   public static void initManager(Object target) {
      int guard = CsjHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            ((GDTATInitManager)target).init();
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
         default:
            state = 1678;
         }
      }
   }

   /**
    * Assigns the map to the adapter's extras field and returns it when GdtListUtil.guard() is zero
    * or more; otherwise the field is left as it was and null is returned. Callers ignore the
    * return and re-read through getExtrasOf.
    */
   public static Map setExtras(Object target, Object value) {
      int guard = GdtListUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         Map result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = ((GDTATRewardedVideoAdapter)target).extras = (Map)value;
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Reads mBiddingListener straight from the adapter when CsjHelper.guard() is positive.
    * onVideoCached calls it twice, once for the null test and once for the value it passes to
    * c2sBidding.
    */
   public static ATBiddingListener getBiddingListener(Object target) {
      int guard = CsjHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         ATBiddingListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = ((GDTATRewardedVideoAdapter)target).mBiddingListener;
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns checkCached(adapter) when GdtAdUtil.guard() is positive, else false. A false result,
    * whether real or from the guard, sends onVideoCached to its cache-listener branch instead of
    * the bidding branch.
    */
   public static boolean isCached(Object target) {
      int guard = GdtAdUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         boolean result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.checkCached((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = false;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when AdxAdHelper.guard() is positive. onADExpose calls playStart
    * on what this returns.
    */
   public static CustomRewardedVideoEventListener getExposeListener(Object target) {
      int guard = AdxAdHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns loadListenerOf(adapter) when KuaishouHelper2.guard() is negative. onVideoCached
    * passes it to cacheLoaded after the null test in getCacheCheckListener.
    */
   public static ATCustomLoadListener getCacheListener(Object target) {
      int guard = KuaishouHelper2.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         ATCustomLoadListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard < 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.loadListenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Stores a WeakReference under a String key in a GDTATInitManager, so the manager can reach the
    * ad without keeping it from being collected. onADExpose passes ToutiaoUtil.getKey() as target,
    * the tracking string as key and the current RewardVideoAD as referent.
    */
   public static void initWith(Object target, Object key, Object reference) {
      int guard = SigmobUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            // putAdData with key and reference runs only when SigmobUtil.guard() is zero or less.
            if (guard <= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            ((GDTATInitManager)target).putAdData((String)key, (WeakReference)reference);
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
         default:
            state = 1678;
         }
      }
   }

   /**
    * Reads the adapter field of a GDTATRewardedVideoAdapter$2 when AdxAdHelper.guard() is zero or
    * more. Callbacks call it once per helper argument, so one callback re-runs this guard many
    * times. getRewardVideoAD tests the same guard with > 0: when guard() returns 0, this returns
    * the adapter but getRewardVideoAD returns null.
    */
   public static GDTATRewardedVideoAdapter getAdapter(Object target) {
      int guard = AdxAdHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         GDTATRewardedVideoAdapter result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = ((GDTATRewardedVideoAdapter$2)target).adapter;
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns loadListenerOf(adapter) when KuaishouHelper2.guard() is negative. onADLoad uses it
    * only for the null test before getLoadListener.
    */
   public static ATCustomLoadListener getLoadCheckListener(Object target) {
      int guard = KuaishouHelper2.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         ATCustomLoadListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard < 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.loadListenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns checkLoaded(adapter) when GdtListUtil.guard() is zero or more, else false. onADLoad
    * starts a show only on a true result.
    */
   public static boolean isLoaded(Object target) {
      int guard = GdtListUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         boolean result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.checkLoaded((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = false;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Calls onRewardedVideoAdPlayStart when KuaishouHelper.guard() is positive. onADExpose is its
    * only caller here, so exposure is what the host sees as play start.
    */
   public static void playStart(Object target) {
      int guard = KuaishouHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            ((CustomRewardedVideoEventListener)target).onRewardedVideoAdPlayStart();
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
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when BaiduCounterUtil.guard() is zero or more. onReward(Map)
    * passes it to reward.
    */
   public static CustomRewardedVideoEventListener getRewardMapListener(Object target) {
      int guard = BaiduCounterUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when AdxAdHelper.guard() is positive. onADClose uses it only for
    * its null test.
    */
   public static CustomRewardedVideoEventListener getCloseCheckListener(Object target) {
      int guard = AdxAdHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Casts code and message to String and calls notifyATLoadFail when OnlineApiHelper.guard() is
    * positive. onError supplies the code text it builds and the message it reads from the AdError.
    */
   public static void loadFail(Object target, Object code, Object message) {
      int guard = OnlineApiHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            ((GDTATRewardedVideoAdapter)target).notifyATLoadFail((String)code, (String)message);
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
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns loadListenerOf(adapter) when BaiduCounterUtil.guard() is zero or more. onVideoCached
    * uses it only for its null test.
    */
   public static ATCustomLoadListener getCacheCheckListener(Object target) {
      int guard = BaiduCounterUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         ATCustomLoadListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.loadListenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Calls onRewardedVideoAdPlayEnd when CsjUtil.guard() is negative. onVideoComplete is its
    * caller.
    */
   public static void playEnd(Object target) {
      int guard = CsjUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard < 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            ((CustomRewardedVideoEventListener)target).onRewardedVideoAdPlayEnd();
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
         default:
            state = 1678;
         }
      }
   }

   /**
    * Calls onRewardedVideoAdPlayClicked when AdErrorCodes.guard() is negative. onADClick is its
    * caller.
    */
   public static void playClicked(Object target) {
      int guard = AdErrorCodes.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard < 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            ((CustomRewardedVideoEventListener)target).onRewardedVideoAdPlayClicked();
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
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns loadListenerOf(adapter) when CsjUtil.guard() is negative. onADLoad passes it to
    * dataLoaded.
    */
   public static ATCustomLoadListener getLoadListener(Object target) {
      int guard = CsjUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         ATCustomLoadListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard < 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.loadListenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Calls onC2SBiddingResultWithCache with the result and ad cast to their types when
    * BaiduImpressionHelper.guard() is zero or more. onVideoCached passes null as the ad.
    */
   public static void c2sBidding(Object listener, Object biddingResult, Object ad) {
      int guard = BaiduImpressionHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            ((ATBiddingListener)listener).onC2SBiddingResultWithCache((ATBiddingResult)biddingResult, (BaseAd)ad);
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
         default:
            state = 1678;
         }
      }
   }

   /**
    * Reads the adapter's rewardVideoAD field when AdxAdHelper.guard() is positive, else null.
    * onADLoad, onADExpose and onVideoCached each call it several times, so one callback makes
    * several separate reads of the field.
    */
   public static RewardVideoAD getRewardVideoAD(Object target) {
      int guard = AdxAdHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         RewardVideoAD result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = ((GDTATRewardedVideoAdapter)target).rewardVideoAD;
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when KsHelper.guard() is negative. onADClick tests a different
    * guard in getClickCheckListener, so a non-null check result does not mean this returns
    * non-null.
    */
   public static CustomRewardedVideoEventListener getClickListener(Object target) {
      int guard = KsHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard < 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when BaiduImpressionHelper.guard() is zero or more. onReward()
    * uses it only for its null test.
    */
   public static CustomRewardedVideoEventListener getRewardCheckListener(Object target) {
      int guard = BaiduImpressionHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Calls onReward() on the event listener when DirectlyHelper.guard() is positive. Both onReward
    * overloads finish through here.
    */
   public static void reward(Object target) {
      int guard = DirectlyHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            ((CustomRewardedVideoEventListener)target).onReward();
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
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns ATAdConst.CURRENCY.RMB_CENT when KuaishouHelper2.guard() is zero or less, else null.
    * onVideoCached passes it as the currency argument of ATBiddingResult.success.
    */
   public static ATAdConst.CURRENCY getCurrency() {
      int guard = KuaishouHelper2.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         ATAdConst.CURRENCY result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard <= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = ATAdConst.CURRENCY.RMB_CENT;
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Casts target to h and returns its p() when OnlineApiHelper.guard() is positive, else null.
    * onADExpose uses the result as the key for initWith.
    */
   public static String getTrackingString(Object target) {
      int guard = OnlineApiHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         String result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = ((h)target).p();
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when KsHelper.guard() is zero or less. onADClose passes it to
    * adClosed.
    */
   public static CustomRewardedVideoEventListener getCloseListener(Object target) {
      int guard = KsHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard <= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns the encoded array itself when AdxUtil.guard() is zero or less, else null;
    * onReward(Map) hands it to decodeSlice twice.
    */
   public static short[] getEncoded() {
      int guard = AdxUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         short[] result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard <= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = encoded;
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Wraps ATBiddingResult.success with price, token, notice and currency cast to their types,
    * when AdxAdHelper.guard() is zero or more; otherwise returns null, which onVideoCached would
    * still pass on to c2sBidding.
    */
   public static ATBiddingResult buildBiddingResult(double price, Object token, Object notice, Object currency) {
      int guard = AdxAdHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         ATBiddingResult result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = ATBiddingResult.success(price, (String)token, (ATBiddingNotice)notice, (ATAdConst.CURRENCY)currency);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when BaiduImpressionHelper.guard() is positive. onADExpose uses
    * it only for its null test.
    */
   public static CustomRewardedVideoEventListener getExposeCheckListener(Object target) {
      int guard = BaiduImpressionHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard > 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Calls onRewardedVideoAdClosed when OnlineApiHelper.guard() is zero or more. onADClose is its
    * caller.
    */
   public static void adClosed(Object target) {
      int guard = OnlineApiHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            ((CustomRewardedVideoEventListener)target).onRewardedVideoAdClosed();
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
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when AdxAdHelper.guard() is zero or more. onVideoComplete uses it
    * only for its null test.
    */
   public static CustomRewardedVideoEventListener getCompleteCheckListener(Object target) {
      int guard = AdxAdHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard >= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when AdxHelper.guard() is negative. onReward() passes it to
    * reward.
    */
   public static CustomRewardedVideoEventListener getRewardListener(Object target) {
      int guard = AdxHelper.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard < 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Returns listenerOf(adapter) when GdtStateUtil.guard() is zero or less. onVideoComplete passes
    * it to playEnd.
    */
   public static CustomRewardedVideoEventListener getCompleteListener(Object target) {
      int guard = GdtStateUtil.guard();
      int state = 1616;

      while(true) {
         state ^= 1633;
         CustomRewardedVideoEventListener result;
         switch(state) {
         case 14:
            state = 1678;
            break;
         case 49:
            if (guard <= 0) {
               state = 1709;
            } else {
               state = 1678;
            }
            break;
         case 204:
            result = GDTATRewardedVideoAdapter.listenerOf((GDTATRewardedVideoAdapter)target);
            return result;
         case 239:
            result = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         default:
            state = 1678;
         }
      }
   }

   /**
    * Binds this listener to the adapter whose fields and listeners every callback reads.
    */
   GDTATRewardedVideoAdapter$2(GDTATRewardedVideoAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * Reports a click: the listener is checked through one guarded getter and fetched through
    * another before playClicked relays it.
    */
   @Override
   public final void onADClick() {
      CustomRewardedVideoEventListener listener = getClickCheckListener(getAdapter(this));
      if (listener != null) {
         playClicked(getClickListener(getAdapter(this)));
      }
   }

   @Override
   public final void onADClose() {
      // init runs on the ToutiaoUtil.getKey() manager before the close listener is checked, and
      // runs whether or not that check passes.
      initManager(ToutiaoUtil.getKey());
      CustomRewardedVideoEventListener listener = getCloseCheckListener(getAdapter(this));
      if (listener != null) {
         adClosed(getCloseListener(getAdapter(this)));
      }
   }

   /**
    * Registers the exposed ad with the manager, then reports play start; no separate notice is
    * sent from onADShow.
    */
   @Override
   public final void onADExpose() {
      try {
         // The key is the p() text of the adapter's tracking info and the referent is the current
         // RewardVideoAD, which is null if getRewardVideoAD's guard fails; the WeakReference is
         // built either way.
         initWith(ToutiaoUtil.getKey(), getTrackingString(getTrackingInfo(getAdapter(this))), new WeakReference<>(getRewardVideoAD(getAdapter(this))));
      } catch (Throwable ignored) {
         // a failure here must not block the expose callback
      }

      // Reached even when registration threw, because the try block swallows any Throwable.
      CustomRewardedVideoEventListener listener = getExposeCheckListener(getAdapter(this));
      if (listener != null) {
         playStart(getExposeListener(getAdapter(this)));
      }
   }

   /**
    * Order is fixed: merge ad extras, maybe start a show, then tell the host data loaded. A
    * failure in the merge does not stop the later steps.
    */
   @Override
   public final void onADLoad() {
      try {
         // buildMap reads extras from the current ad; a null map skips the merge entirely.
         Map adExtras = BaiduImpressionUtil.buildMap(getRewardVideoAD(getAdapter(this)));
         if (adExtras != null) {
            // Create the extras map on first use so mergeExtras has a target.
            if (getExtrasOf(getAdapter(this)) == null) {
               setExtras(getAdapter(this), new HashMap());
            }

            AdxHelper.mergeExtras(getExtrasOf(getAdapter(this)), adExtras);
         }
      } catch (Throwable error) {
         // Any Throwable from building or merging goes to BaiduCounterUtil.report and is not
         // rethrown.
         BaiduCounterUtil.report(error);
      }

      // A show starts only when an ad exists and isLoaded reports it loaded; GdtAdUtil.showAd gets
      // the ad and a new GDTATRewardedVideoAdapter$2$1 built around this listener.
      RewardVideoAD ad = getRewardVideoAD(getAdapter(this));
      if (ad != null) {
         boolean loaded = isLoaded(getAdapter(this));
         if (loaded) {
            GdtAdUtil.showAd(getRewardVideoAD(getAdapter(this)), new GDTATRewardedVideoAdapter$2$1(this));
         }
      }

      // dataLoaded runs after the show attempt, so the host hears of the load after any show has
      // been started.
      ATCustomLoadListener loadListener = getLoadCheckListener(getAdapter(this));
      if (loadListener != null) {
         dataLoaded(getLoadListener(getAdapter(this)));
      }
   }

   /**
    * Left empty: onADExpose already reports play start.
    */
   @Override
   public final void onADShow() {
   }

   /**
    * Builds the failure report in a hash-driven loop. Each case sets one local and a new state
    * string; the locals start as null and 0, so loadFail receives whatever owner, codeText and
    * message hold when its case runs.
    */
   @Override
   public final void onError(AdError error) {
      String message = null;
      String state = "\u06e7\u06e8\u06e3";
      StringBuilder appended = null;
      int code = 0;
      StringBuilder builder = null;
      GDTATRewardedVideoAdapter owner = null;
      String codeText = null;

      // each state string selects the next step through its hash
      while(true) {
         switch(BaiduSwitchHelper.select(state)) {
         // Appends the numeric code to the builder; appendCode gets a null builder if this runs
         // before the StringBuilder case.
         case 56567:
            appended = KsHelper.appendCode(builder, code);
            state = "\u06e4\u06e4\u06e8";
            continue;
         case 1746813:
            message = AdxHelper.getMessage(error);
            state = "\u06e8\u06e4\u06e5";
            continue;
         // The only exit from the loop; every other case sets a new state and continues.
         case 1747655:
            return;
         // Turns the appended code into the String passed to loadFail as its code.
         case 1751656:
            codeText = CsjUtil.toText(appended);
            state = "\u06df\u06e3\u06e1";
            continue;
         case 1754658:
            owner = getAdapter(this);
            state = "\u06e8\u06e5\u06e6";
            continue;
         // Reports the failure to the adapter through notifyATLoadFail with the built code text
         // and the error message.
         case 1755497:
            loadFail(owner, codeText, message);
            state = "\u06e0\u06df\u06e6";
            continue;
         case 1755529:
            builder = new StringBuilder();
            state = "\u06e0\u06e6\u06e0";
            continue;
         // Any hash not matched above reads the numeric code from the AdError.
         default:
            code = AdErrorCodes.getCode(error);
            state = "\u06e8\u06df";
         }
      }
   }

   /**
    * Reports a reward with no details: checked through getRewardCheckListener, relayed through
    * getRewardListener.
    */
   public final void onReward() {
      CustomRewardedVideoEventListener listener = getRewardCheckListener(getAdapter(this));
      if (listener != null) {
         reward(getRewardListener(getAdapter(this)));
      }

   }

   /**
    * Copies one reward value into the adapter's extras, then reports the reward the same way as
    * onReward().
    */
   @Override
   public final void onReward(Map<String, Object> rewardInfo) {
      // Create the extras map first so putValue has a map to write into.
      if (getExtrasOf(getAdapter(this)) == null) {
         setExtras(getAdapter(this), new HashMap());
      }

      Map extras = getExtrasOf(getAdapter(this));
      // The key comes from the first 7 encoded values; the value found under it in rewardInfo is
      // stored in extras under the key from the next 12.
      Object value = BaiduCounterUtil.getValue(rewardInfo, AdxUtil.decodeSlice(getEncoded(), 0, 7, 2282));
      GdtAdUtil.putValue(extras, GdtAdUtil.decodeSlice(getEncoded(), 7, 12, 3051), value);
      CustomRewardedVideoEventListener listener = getRewardMapCheckListener(getAdapter(this));
      if (listener != null) {
         reward(getRewardMapListener(getAdapter(this)));
      }

   }

   /**
    * Exactly one branch runs: a cached ad leads to a client-side bid report, anything else to a
    * cache-loaded notice. Both branches break out of the switch and return.
    */
   @Override
   public final void onVideoCached() {
      boolean cached = isCached(getAdapter(this));
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            // true: 49 sets 1709, and the next XOR gives 204, the bidding branch; false: 1678
            // gives 239, the cache branch.
            if (cached) {
               state = 1709;
            } else {
               state = 1678;
            }
            continue;
         case 204:
            ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
            if (biddingListener != null) {
               RewardVideoAD ad = getRewardVideoAD(getAdapter(this));
               if (ad != null) {
                  // The bid token is SigmobUtil.currentTime() appended to an empty StringBuilder
                  // and turned into text by CsjUtil.toText; the price comes from
                  // BaiduSwitchHelper.getPrice on the current ad.
                  double price = BaiduSwitchHelper.getPrice(getRewardVideoAD(getAdapter(this)));
                  GDTATBiddingNotice notice = new GDTATBiddingNotice(getRewardVideoAD(getAdapter(this)));
                  c2sBidding(getBiddingListener(getAdapter(this)), buildBiddingResult(price, CsjUtil.toText(KuaishouHelper.append(new StringBuilder(), SigmobUtil.currentTime())), notice, getCurrency()), null);
               }
            }
            break;
         case 239:
            ATCustomLoadListener cacheListener = getCacheCheckListener(getAdapter(this));
            if (cacheListener != null) {
               // The cache-loaded notice carries an empty BaseAd array, not the ad object.
               cacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
            }
            break;
         default:
            state = 1678;
            continue;
         }

         return;
      }
   }

   /**
    * Reports play end: checked through getCompleteCheckListener, relayed through
    * getCompleteListener.
    */
   @Override
   public final void onVideoComplete() {
      CustomRewardedVideoEventListener listener = getCompleteCheckListener(getAdapter(this));
      if (listener != null) {
         playEnd(getCompleteListener(getAdapter(this)));
      }

   }
}
