/*
 * Relays the KsRewardVideoAd interaction callbacks (click, dismiss, reward, play start, play end
 * and play error) to the owning adapter's CustomRewardedVideoEventListener. Each callback first
 * gets the adapter through adapterOf and fetches the listener through one static helper. If that
 * listener is non-null, the callback fetches it again through a second helper and hands it to a
 * notify helper. Every static helper compares an int from a guard class with zero, then either
 * performs one cast-and-call or yields null, false, 0 or nothing. The shared state lives on the
 * adapter: its listener, tracking info, ad object g and the flag i, which onPageDismiss sets so
 * that a close is reported once.
 */
package com.anythink.network.ks;

import com.anythink.core.common.f.h;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuard;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouGuard;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.sigmob.SigmobFlowGuard;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.lang.ref.WeakReference;

// Each helper runs a small state loop: when the guard check passes it performs the call,
// otherwise it falls back to the default value.
final class KSATRewardedVideoAdapter$1 implements KsRewardVideoAd.RewardAdInteractionListener {

   /**
    * Owning adapter, fixed at construction. adapterOf reads it, and every callback reaches the
    * listener, tracking info, ad object and dismiss flag through it.
    */
   final KSATRewardedVideoAdapter adapter;

   /**
    * Binds this listener to one adapter. No other field exists, so all later routing depends on
    * this single reference.
    */
   KSATRewardedVideoAdapter$1(KSATRewardedVideoAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * Forwards a play failure with the given code and message to the listener, but only when
    * GdtGuardValues.guardValue() is zero or positive. A negative guard returns without calling
    * anything. The arguments arrive as Object and are cast, so a listener of another type or
    * non-String arguments raise ClassCastException.
    */
   public static void notifyPlayFailed(Object listener, Object errorCode, Object errorMessage) {
      int guard = GdtGuardValues.guardValue();
      // The start value makes the first XOR give 1616 ^ 1633 = 49, so the guard test is always the
      // first real step. Every helper in this class opens with the same start value and mask.
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            // Every pass XORs the state with 1633 before dispatch, so the values assigned below
            // are pre-masked: 1709 lands on 204 and 1678 lands on 239.
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               // A guard of 5 or 0 takes state 1709, which becomes 204 on the next pass and
               // performs the call. A guard of -1 takes 1678, which becomes 239 and skips it.
               if(guard >= 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            // Reached only through state 1709. The call and the return happen in one step, so the
            // listener is invoked at most once per call of this helper.
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayFailed((String)errorCode, (String)errorMessage);
               return;
            // Fallback path: 1740 ^ 1757 = 17 sets 1771, then 1771 ^ 1757 = 54 returns. After two
            // passes of this nested loop the method exits without touching the listener.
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
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the adapter's listener from KSATRewardedVideoAdapter.getEventListener when
    * BaiduImpressionGuardValues.guardValue() is negative. A zero or positive guard takes the 239
    * path and returns null. onVideoPlayError passes this result straight into notifyPlayFailed.
    */
   public static CustomRewardedVideoEventListener getListenerForPlayError(Object adapter) {
      int guard = BaiduImpressionGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard < 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               // This null is assigned before the two-pass exit loop (state 17, then 54), so it is
               // what the caller receives whenever the guard test fails.
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the adapter's listener when DirectlyGuardValues.guardValue() is zero or positive, and
    * null when it is negative. onPageDismiss tests this value to choose between reporting the
    * close and returning silently.
    */
   public static CustomRewardedVideoEventListener getListenerForPageDismiss(Object adapter) {
      int guard = DirectlyGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard >= 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Calls onRewardedVideoAdPlayStart on the cast listener when GdtGuardValues.guardValue() is
    * strictly positive. Otherwise it returns after the fallback loop without any call.
    */
   public static void notifyPlayStart(Object listener) {
      int guard = GdtGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               // The test is strict: a guard of 0 is treated like a negative one, so the start
               // notification is skipped.
               if(guard > 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayStart();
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
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Calls onRewardedVideoAdPlayEnd when KuaishouHelper.guardValue() is strictly positive. A zero
    * or negative guard leaves the listener untouched.
    */
   public static void notifyPlayEnd(Object listener) {
      int guard = KuaishouHelper.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayEnd();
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
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the adapter's getTrackingInfo() when BaiduImpressionGuardValues.guardValue() is zero
    * or negative, and null when it is positive. onVideoPlayStart passes the result to
    * getTrackingKey, which casts it and calls p() on it inside the guarded try.
    */
   public static h trackingInfoOf(Object adapter) {
      int guard = BaiduImpressionGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            h trackingInfo;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard <= 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               trackingInfo = ((KSATRewardedVideoAdapter)adapter).getTrackingInfo();
               return trackingInfo;
            case 239:
               state = 1740;
               trackingInfo = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return trackingInfo;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Reads the adapter's field g (the KsRewardVideoAd) when
    * BaiduImpressionGuardValues.guardValue() is negative, and returns null otherwise.
    * onVideoPlayStart wraps the result in a WeakReference, so a null here gives a reference whose
    * get() is null.
    */
   public static KsRewardVideoAd rewardVideoAdOf(Object adapter) {
      int guard = BaiduImpressionGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            KsRewardVideoAd rewardVideoAd;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard < 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               rewardVideoAd = ((KSATRewardedVideoAdapter)adapter).g;
               return rewardVideoAd;
            case 239:
               state = 1740;
               rewardVideoAd = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return rewardVideoAd;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the adapter's listener when KuaishouHelper.guardValue() is strictly positive, and
    * null otherwise. onAdClicked uses it only for its null test.
    */
   public static CustomRewardedVideoEventListener getListenerForAdClick(Object adapter) {
      int guard = KuaishouHelper.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Calls onRewardedVideoAdPlayClicked when DirectlyGuardValues.guardValue() is strictly
    * positive. A guard of 0 or below skips the call.
    */
   public static void notifyAdClicked(Object listener) {
      int guard = DirectlyGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayClicked();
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
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Reads the adapter's boolean field i when BaiduGuardValues.guardValue() is strictly positive.
    * Otherwise it returns false, which onPageDismiss reads as not yet dismissed, so a failed guard
    * lets the close path run.
    */
   public static boolean isPageDismissed(Object adapter) {
      int guard = BaiduGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            boolean dismissed;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               dismissed = ((KSATRewardedVideoAdapter)adapter).i;
               return dismissed;
            case 239:
               state = 1740;
               // The false default means that, whenever the guard fails, onPageDismiss proceeds as
               // if no earlier dismiss had happened.
               dismissed = false;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return dismissed;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the listener when BaiduImpressionGuard.guardValue() is strictly positive, and null
    * otherwise. onVideoPlayEnd hands this second lookup to notifyPlayEnd, which applies its own
    * guard before calling anything.
    */
   public static CustomRewardedVideoEventListener getListenerForPlayEnd(Object adapter) {
      int guard = BaiduImpressionGuard.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the listener when GdtGuardValues.guardValue() is zero or positive. This is the
    * listener that notifyAdClicked receives from onAdClicked; the null-tested one comes from
    * getListenerForAdClick.
    */
   public static CustomRewardedVideoEventListener getListenerForPlayClick(Object adapter) {
      int guard = GdtGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard >= 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the listener when SigmobFlowGuard.flowValue() is negative, and null otherwise.
    * onRewardVerify uses it only to decide whether to fetch the listener again and notify the
    * reward.
    */
   public static CustomRewardedVideoEventListener getListenerForRewardCheck(Object adapter) {
      int guard = SigmobFlowGuard.flowValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard < 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Supplies the listener for the close notification in onPageDismiss, reading
    * AdxGuardValues.guardValue().
    */
   public static CustomRewardedVideoEventListener getListenerForClose(Object adapter) {
      int guard = AdxGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               // The branches here are reversed compared with the other helpers. A positive guard
               // assigns 1678 (state 239, null result), while zero or negative assigns 1709 (state
               // 204, lookup). With guard 3 the close listener is null; with guard 0 it is
               // returned.
               if(guard > 0) {
                  state = 1678;
                  continue outer;
               } else {
                  state = 1709;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Registers with KSATInitManager by calling a(trackingKey, adReference) when
    * SigmobFlowGuard.flowValue() is zero or negative. A positive value does nothing.
    * onVideoPlayStart calls this inside a try, so a ClassCastException from these casts is
    * absorbed there.
    */
   public static void callInitManager(Object initManager, Object trackingKey, Object adReference) {
      int guard = SigmobFlowGuard.flowValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard <= 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               KSATInitManager manager = (KSATInitManager)initManager;
               manager.a((String)trackingKey, (WeakReference)adReference);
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
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the int from KSATRewardedVideoAdapter.access$11100 when
    * OnlineApiGuard.onlineApiFlag() is strictly positive. Otherwise it returns 0 without calling
    * the adapter.
    */
   public static int skipToEnd(Object adapter) {
      int guard = OnlineApiGuard.onlineApiFlag();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            int result;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               result = KSATRewardedVideoAdapter.access$11100((KSATRewardedVideoAdapter)adapter);
               return result;
            case 239:
               state = 1740;
               result = 0;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return result;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the listener when CsjHelper.guardValue() is zero or positive, and null when it is
    * negative. onVideoPlayEnd uses it as its null test.
    */
   public static CustomRewardedVideoEventListener getListenerForPlayEndCheck(Object adapter) {
      int guard = CsjHelper.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard >= 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Calls onRewardedVideoAdClosed when AdxGuardValues.guardValue() is negative.
    * getListenerForClose reads the same guard class but looks up on zero or below. If both reads
    * return -2, the lookup and the call both run; if both return 0, the listener is fetched but
    * not called.
    */
   public static void notifyAdClosed(Object listener) {
      int guard = AdxGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard < 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdClosed();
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
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the listener when BaiduImpressionGuardValues.guardValue() is zero or negative.
    * onVideoPlayStart passes it to notifyPlayStart.
    */
   public static CustomRewardedVideoEventListener getListenerForPlayStart(Object adapter) {
      int guard = BaiduImpressionGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard <= 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns this listener's adapter field when GdtGuardValues.guardValue() is zero or positive,
    * and null when it is negative. Every callback starts here, and onPageDismiss writes the flag i
    * directly on the result.
    */
   public static KSATRewardedVideoAdapter adapterOf(Object listener) {
      int guard = GdtGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            KSATRewardedVideoAdapter adapter;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard >= 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               // The cast requires a KSATRewardedVideoAdapter$1; every callback passes this.
               adapter = ((KSATRewardedVideoAdapter$1)listener).adapter;
               return adapter;
            case 239:
               state = 1740;
               adapter = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return adapter;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the listener when BaiduImpressionGuardValues.guardValue() is zero or negative.
    * onVideoPlayStart tests it for null before the second fetch through getListenerForPlayStart.
    */
   public static CustomRewardedVideoEventListener getListenerForPlayStartCheck(Object adapter) {
      int guard = BaiduImpressionGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard <= 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the listener when KuaishouGuard.kuaishouFlag() is zero or negative. This is the
    * listener onRewardVerify hands to notifyReward.
    */
   public static CustomRewardedVideoEventListener getListenerForReward(Object adapter) {
      int guard = KuaishouGuard.kuaishouFlag();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard <= 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Calls onReward on the cast listener when GdtGuardValues.guardValue() is zero or positive. A
    * negative guard skips the reward notification.
    */
   public static void notifyReward(Object listener) {
      int guard = GdtGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard >= 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               ((CustomRewardedVideoEventListener)listener).onReward();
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
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Returns the listener when DirectlyGuardValues.guardValue() is strictly positive, and null
    * otherwise. onVideoPlayError uses it only for its null test.
    */
   public static CustomRewardedVideoEventListener getListenerForPlayErrorCheck(Object adapter) {
      int guard = DirectlyGuardValues.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            CustomRewardedVideoEventListener listener;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               listener = KSATRewardedVideoAdapter.getEventListener((KSATRewardedVideoAdapter)adapter);
               return listener;
            case 239:
               state = 1740;
               listener = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return listener;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Casts the tracking info to h and returns its p() when CsjHelper.guardValue() is strictly
    * positive, and null otherwise. A null tracking info on the positive path throws inside
    * onVideoPlayStart's try.
    */
   public static String getTrackingKey(Object trackingInfo) {
      int guard = CsjHelper.guardValue();
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            String trackingKey;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               h info = (h)trackingInfo;
               trackingKey = info.p();
               return trackingKey;
            case 239:
               state = 1740;
               trackingKey = null;

               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     state = 1771;
                     break;
                  case 54:
                     return trackingKey;
                  default:
                     break;
                  }
               }
            default:
            }
         }
      }
   }

   /**
    * Reports a click: it tests the listener from getListenerForAdClick and, if present, notifies
    * through notifyAdClicked with a fresh lookup.
    */
   @Override
   public final void onAdClicked() {
      CustomRewardedVideoEventListener listener = getListenerForAdClick(adapterOf(this));
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               // Non-null goes through 1709 to case 204. Null goes through 1678 to case 239, which
               // returns with no notification.
               if(listener != null) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               // There is no break after this call, so execution falls into case 239 and returns.
               // The click is forwarded at most once per callback.
               notifyAdClicked(getListenerForPlayClick(adapterOf(this)));
            case 239:
               return;
            default:
            }
         }
      }
   }

   /**
    * Extra-reward verification is accepted and ignored; no listener event is raised for it.
    */
   @Override
   public final void onExtraRewardVerify(int extraRewardType) {
   }

   /**
    * Reports the close once per adapter: it reads flag i, sets it, then notifies through
    * getListenerForClose and notifyAdClosed if a listener exists.
    */
   @Override
   public final void onPageDismiss() {
      boolean dismissed = isPageDismissed(adapterOf(this));
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               // Only a not-yet-dismissed adapter reaches case 204 (1709 ^ 1633). An already
               // dismissed one gets state 239, which has no case here, so it leaves through
               // default.
               if(!dismissed) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               // Report the close only once.
               adapterOf(this).i = true;
               // The flag is already set at this point, so a second dismiss returns early even
               // when this first one finds no listener.
               CustomRewardedVideoEventListener listener = getListenerForPageDismiss(adapterOf(this));
               // 1740 ^ 1757 = 17 is the first state of the closing loop, where the listener's
               // null test runs.
               state = 1740;

               closing:
               while(true) {
                  state ^= 1757;
                  switch(state) {
                  case 17:
                     // A non-null listener sets 1833, and 1833 ^ 1757 = 500, which notifies the
                     // close and returns.
                     if(listener != null) {
                        state = 1833;
                        continue closing;
                     }
                     break;
                  case 54:
                     break;
                  case 471:
                     return;
                  case 500:
                     notifyAdClosed(getListenerForClose(adapterOf(this)));
                     return;
                  default:
                     continue closing;
                  }

                  // A null listener falls through to here. 1802 ^ 1757 = 471 then returns without
                  // notifying, and the dismiss flag stays set.
                  state = 1802;
               }
            // Handles the already-dismissed state 239 by leaving the inner loop for the return
            // below.
            default:
               break inner;
            }
         }

         return;
      }
   }

   /**
    * Step-wise reward verification is accepted and ignored; neither argument is forwarded.
    */
   @Override
   public final void onRewardStepVerify(int taskType, int currentTaskStatus) {
   }

   /**
    * Grants the reward: if getListenerForRewardCheck yields a listener, calls notifyReward with
    * the listener from getListenerForReward.
    */
   @Override
   public final void onRewardVerify() {
      CustomRewardedVideoEventListener listener = getListenerForRewardCheck(adapterOf(this));
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(listener != null) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               // Falls through into case 239's return, so onReward fires at most once per
               // verification.
               notifyReward(getListenerForReward(adapterOf(this)));
            case 239:
               return;
            default:
            }
         }
      }
   }

   /**
    * Reports the end of playback: if getListenerForPlayEndCheck yields a listener, calls
    * notifyPlayEnd with the one from getListenerForPlayEnd, then returns through the fall-through
    * into case 239.
    */
   @Override
   public final void onVideoPlayEnd() {
      CustomRewardedVideoEventListener listener = getListenerForPlayEndCheck(adapterOf(this));
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(listener != null) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               notifyPlayEnd(getListenerForPlayEnd(adapterOf(this)));
            case 239:
               return;
            default:
            }
         }
      }
   }

   /**
    * Reports a playback error: if getListenerForPlayErrorCheck yields a listener, calls
    * notifyPlayFailed with the listener from getListenerForPlayError.
    */
   @Override
   public final void onVideoPlayError(int code, int extra) {
      CustomRewardedVideoEventListener listener = getListenerForPlayErrorCheck(adapterOf(this));
      int state = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            state ^= 1633;
            switch(state) {
            case 14:
               break inner;
            case 49:
               if(listener != null) {
                  state = 1709;
                  continue outer;
               } else {
                  state = 1678;
                  continue outer;
               }
            case 204:
               // The code is converted to a string with CsjUtil.intToString, and the message comes
               // from KsErrorCodes.errorCode(). The extra value is not forwarded.
               notifyPlayFailed(getListenerForPlayError(adapterOf(this)), CsjUtil.intToString(code), KsErrorCodes.errorCode());
            case 239:
               return;
            default:
            }
         }
      }
   }

   /**
    * Registers the ad with the init manager first, then notifies play start. A failure in the
    * registration never prevents the start notification.
    */
   @Override
   public final void onVideoPlayStart() {
      // Preset for the catch loop, so the first XOR gives 1740 ^ 1757 = 17.
      int state = 1740;

      try {
         // Builds the registration arguments in order: the init manager, the tracking info, its
         // key through p(), and a weak reference to the adapter's ad object g.
         Object initManager = GdtListUtil.ksInitManager();
         h trackingInfo = trackingInfoOf(adapterOf(this));
         String trackingKey = getTrackingKey(trackingInfo);
         // A WeakReference does not keep the ad object reachable on its own, so registration does
         // not extend the ad's lifetime.
         WeakReference<KsRewardVideoAd> adReference = new WeakReference<>(rewardVideoAdOf(adapterOf(this)));
         callInitManager(initManager, trackingKey, adReference);
      } catch (Throwable e) {
         // A failed registration with the init manager does not stop the start callback.
         skip:
         while(true) {
            // 17 sets 1771, then 1771 ^ 1757 = 54 breaks out. The throwable is not rethrown and
            // execution continues with the start notification.
            state ^= 1757;
            switch(state) {
            case 17:
               state = 1771;
               continue skip;
            case 54:
               break skip;
            default:
               continue skip;
            }
         }
      }

      CustomRewardedVideoEventListener listener = getListenerForPlayStartCheck(adapterOf(this));
      // A separate counter starting at 1616 makes the check begin at case 49 whether or not the
      // catch loop changed state.
      int step = 1616;

      outer:
      while(true) {
         inner:
         while(true) {
            step ^= 1633;
            switch(step) {
            case 14:
               break inner;
            case 49:
               if(listener != null) {
                  step = 1709;
                  continue outer;
               } else {
                  step = 1678;
                  continue outer;
               }
            case 204:
               // Falls through into case 239's return, so the start notification fires at most
               // once per callback.
               notifyPlayStart(getListenerForPlayStart(adapterOf(this)));
            case 239:
               return;
            default:
            }
         }
      }
   }

   /**
    * Delegates to skipToEnd, which runs the adapter's access$11100 only under its own guard. The
    * play duration is not passed on.
    */
   @Override
   public final void onVideoSkipToEnd(long playDuration) {
      skipToEnd(adapterOf(this));
   }
}
