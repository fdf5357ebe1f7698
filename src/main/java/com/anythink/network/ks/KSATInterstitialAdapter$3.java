/*
 * Handles the load callbacks of a Kuaishou full-screen video ad for the owning
 * KSATInterstitialAdapter. onFullScreenVideoAdLoad stores the first ad of the list in the
 * adapter's field f and reads it back through getFullScreenAd. It then sends one of three reports:
 * a load failure when there is no ad, a client-side bidding result priced in RMB cents when the
 * adapter's flag h is set, or a cache-loaded event otherwise. Each step runs in a loop whose
 * integer state is XOR-ed with a fixed mask and switched on. Each static helper does one field
 * read or listener call only when a guard value passes a sign test, and otherwise returns null,
 * false or nothing.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxFlowCheck;
import com.anythink.network.adx.AdxListAccess;
import com.anythink.network.baidu.BaiduAccessors;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuard;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.baidu.impression.ShortDecoder;
import com.anythink.network.csj.CsjFlowGuard;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.MintegralChinaAccessors;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapGuard;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

// Load callback of the Kuaishou full-screen video ad used as an interstitial.
final class KSATInterstitialAdapter$3 implements KsLoadManager.FullScreenVideoAdListener {
   /**
    * Packed text for the two load-failure messages in onFullScreenVideoAdLoad. It is read only
    * through getEncodedChars and passed to DirectlyHelper.decode or ShortDecoder.decode with
    * different numeric arguments, so editing any entry changes a reported message.
    */
   private static final short[] encodedChars = {709, 763, 751, 743, 733, 742, 737, 763, 692, 686, 706, 743, 765, 762, 690,
           709, 765, 712, 763, 738, 738, 733, 749, 764, 747, 747, 736, 728, 743, 746, 747, 737, 719, 746, 688, 686,
           743, 765, 686, 747, 739, 766, 762, 759, 672, 3184, 3150, 3162, 3154, 3176, 3155, 3156, 3150, 3073, 3099,
           3184, 3144, 3197, 3150, 3159, 3159, 3176, 3160, 3145, 3166, 3166, 3157, 3181, 3154, 3167, 3166, 3156, 3194,
           3167, 3099, 3155, 3162, 3167, 3099, 3161, 3166, 3166, 3157, 3099, 3167, 3166, 3144, 3151, 3145, 3156, 3138,
           3166, 3167, 3093};
   /**
    * Owning adapter. Every callback reaches it through getAdapter and reads or writes its field f,
    * its flag h and its listeners.
    */
   final KSATInterstitialAdapter adapter;

   /**
    * Binds this callback to one adapter; the field is final, so every callback of this instance
    * acts on the same adapter.
    */
   KSATInterstitialAdapter$3(KSATInterstitialAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * Reports a Kuaishou load error as a failure of the adapter. The integer code is turned into
    * text with CsjUtil.intToString and passed, together with the SDK's message, to notifyLoadFail.
    * Steps are chosen by the hash that BaiduAccessors.hashOf computes for a state key, and each
    * step sets the next key.
    */
   @Override
   public final void onError(int code, String message) {
      // Both locals start as null, and the reporting step passes whatever they hold at that
      // moment. The conversion and adapter lookup steps therefore have to run before it for the
      // code and the adapter to reach notifyLoadFail.
      String codeText = null;
      KSATInterstitialAdapter adapter = null;
      String stateKey = "\u06e7\u06e2\u06e0";

      while(true) {
         switch(BaiduAccessors.hashOf((Object)stateKey)) {
         case 1753415:
            codeText = CsjUtil.intToString(code);
            stateKey = "\u06e8\u06e8\u06e1";
            break;
         case 1754469:
            adapter = getAdapter(this);
            stateKey = "\u06e6\u06df\u06e0";
            break;
         case 1755617:
            notifyLoadFail(adapter, codeText, message);
            stateKey = "\u06e8\u06e7\u06e2";
            break;
         // A key whose hash matches none of the three cases ends the loop; this is the only way
         // out of onError.
         default:
            return;
         }
      }
   }

   /**
    * Ignores the list itself and only signals onAdDataLoaded when a load listener is present.
    * Trace: 1616 ^ 0x661 = 49 runs the null test. A listener sets 1709, and 1709 ^ 0x661 = 204
    * notifies. No listener leads to 1678 ^ 0x661 = 239, which returns.
    */
   @Override
   public final void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList) {
      ATCustomLoadListener listener = getLoadListenerAlt3(getAdapter(this));
      int state = 1616;

      while(true) {
         state ^= 0x661;
         switch(state) {
         case 14:
            break;
         case 49:
            if(listener != null) {
               state = 1709;
               continue;
            }
            break;
         case 204:
            // Re-reads the listener through getLoadListener, whose guard test differs from the one
            // behind the null check, and hands it to notifyAdDataLoaded.
            notifyAdDataLoaded(getLoadListener(getAdapter(this)));
            // falls through to the return
         case 239:
            return;
         default:
            continue;
         }
         state = 1678;
      }
   }

   /**
    * Main load path. It keeps the first ad of the list in the adapter, then uses that stored ad
    * and the adapter's bidding flag to pick a report. Each path sends at most one report, and the
    * plain-load path with no listener sends none.
    */
   @Override
   public final void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
      // The adapter is fetched once, and its field f is written directly below, so it must be
      // non-null here or the assignment throws NullPointerException.
      KSATInterstitialAdapter adapter = getAdapter(this);
      // 1616 ^ 0x661 = 49 tests the list. A non-null list sets 1709, and 1709 ^ 0x661 = 204
      // selects the first ad. A null list falls back to 1678 ^ 0x661 = 239, which leaves firstAd
      // as null.
      int state = 1616;

      while(true) {
         state ^= 0x661;
         advance: {
            KsFullScreenVideoAd firstAd;
            // keeps the first ad of the list, or null when there is none
            chosen: {
               choose: switch(state) {
               case 14:
                  break advance;
               case 49:
                  if(adList != null) {
                     state = 1709;
                     continue;
                  }
                  break advance;
               case 204: {
                  // The size comes from MintegralChinaAccessors.sizeOf. The inner loop starts at
                  // 1740 ^ 0x6dd = 17. A positive size jumps to 1833 ^ 0x6dd = 500 to take item 0.
                  // A size of zero or less goes through 1802 ^ 0x6dd = 471 to the null assignment,
                  // so an empty list is handled like a null one.
                  int size = MintegralChinaAccessors.sizeOf(adList);
                  int sizeState = 1740;

                  while(true) {
                     sizeState ^= 0x6dd;
                     switch(sizeState) {
                     case 17:
                        if(size > 0) {
                           sizeState = 1833;
                           continue;
                        }
                        break;
                     case 54:
                        break;
                     case 471:
                        break choose;
                     case 500: {
                        // Only item 0 is kept, cast to KsFullScreenVideoAd after
                        // AdxListAccess.itemAt; later entries of the list are ignored.
                        firstAd = (KsFullScreenVideoAd)AdxListAccess.itemAt(adList, 0);
                        // Pure hops: 1864 ^ 0x759 = 17, then 48674 ^ 0x759 = 47483, which leaves
                        // with firstAd set to the first item.
                        int pickState = 1864;

                        while(true) {
                           pickState ^= 0x759;
                           switch(pickState) {
                           case 17:
                              pickState = 48674;
                              continue;
                           case 47483:
                              break chosen;
                           default:
                              continue;
                           }
                        }
                     }
                     default:
                        continue;
                     }
                     sizeState = 1802;
                  }
               }
               case 239:
                  break;
               default:
                  continue;
               }
               // Reached for a null or empty list. The adapter then holds null, and the check
               // below reports a failure.
               firstAd = null;
            }
            // Overwrites any ad kept from an earlier load, even with null, so f always reflects
            // the latest list.
            adapter.f = firstAd;
            // Reads the ad back through getFullScreenAd instead of using firstAd. That helper
            // returns null when its guard test fails, which also sends this path into the failure
            // report.
            KsFullScreenVideoAd loadedAd = getFullScreenAd(getAdapter(this));
            // Error code shared by both failure reports below; it is read once before branching,
            // so both use the same value.
            String errorCode = KsErrorCodes.errorCode();
            // Starts at 48767 ^ 0xbe90 = 239, the null test on the stored ad. A null ad goes to
            // 48860 ^ 0xbe90 = 76 and reports a failure. Any ad goes to 48829 ^ 0xbe90 = 45 for
            // the bidding decision.
            int resultState = 48767;

            while(true) {
               resultState ^= 0xbe90;
               haveAd: {
                  switch(resultState) {
                  case 14:
                     break haveAd;
                  case 45: {
                     // Flag h of the adapter, or false when the guard test in isFlagSet fails,
                     // picks the branch. 48891 ^ 0xbf0c = 503 tests it. True jumps to 49635 ^
                     // 0xbf0c = 32495 for bidding, and false falls to 48953 ^ 0xbf0c = 53 for the
                     // plain load.
                     boolean isBidding = isFlagSet(getAdapter(this));
                     int modeState = 48891;

                     while(true) {
                        modeState ^= 0xbf0c;
                        switch(modeState) {
                        case 22:
                           break;
                        case 53: {
                           // plain load: report the cached ad
                           ATCustomLoadListener listener = getLoadListenerAlt2(getAdapter(this));
                           // 49914 ^ 0xc30b = 497 tests the listener. With a listener, 50658 ^
                           // 0xc30b = 1769 reports an empty BaseAd array as the cached ads.
                           // Without one, 50627 ^ 0xc30b = 1736 returns without any report.
                           int listenerState = 49914;

                           while(true) {
                              listenerState ^= 0xc30b;
                              switch(listenerState) {
                              case 497:
                                 if(listener != null) {
                                    listenerState = 50658;
                                    continue;
                                 }
                                 break;
                              case 1711:
                                 break;
                              case 1736:
                                 return;
                              case 1769:
                                 // Re-reads the listener through getLoadListenerAlt, which applies
                                 // its own guard test, so that helper's result is what reaches
                                 // notifyAdCacheLoaded.
                                 notifyAdCacheLoaded(getLoadListenerAlt(getAdapter(this)), new BaseAd[0]);
                                 return;
                              default:
                                 continue;
                              }
                              listenerState = 50627;
                           }
                        }
                        case 503:
                           if(isBidding) {
                              modeState = 49635;
                              continue;
                           }
                           break;
                        case 32495: {
                           // client-side bidding: report the ad's price
                           ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
                           // 49666 ^ 0xc213 = 17 tests the bidding listener. With one, 49759 ^
                           // 0xc213 = 76 prices the ad and reports the bid. Without one, 49728 ^
                           // 0xc213 = 83 reports a load failure instead.
                           int biddingState = 49666;

                           while(true) {
                              biddingState ^= 0xc213;
                              switch(biddingState) {
                              case 17:
                                 if(biddingListener != null) {
                                    biddingState = 49759;
                                    continue;
                                 }
                                 break;
                              case 50:
                                 break;
                              case 76: {
                                 double price;
                                 priceRead: {
                                    int priceState;
                                    try {
                                       // The price comes from ToutiaoUtil.getEcpm on the stored ad
                                       // and is passed on unchanged, while getCurrency labels it
                                       // as RMB cents.
                                       price = ToutiaoUtil.getEcpm(getFullScreenAd(getAdapter(this)));
                                       priceState = 49790;
                                    } catch (Throwable e) {
                                       BaiduCounterUtil.printStackTrace(e);
                                       price = 0.0D;
                                       break priceRead;
                                    }

                                    // After a successful read, 49790 ^ 0xc28f = 241 hops to 49821
                                    // ^ 0xc28f = 18, which leaves the loop with the price as read.
                                    while(true) {
                                       priceState ^= 0xc28f;
                                       switch(priceState) {
                                       case 18:
                                          break;
                                       case 241:
                                          priceState = 49821;
                                          continue;
                                       default:
                                          continue;
                                       }
                                       break;
                                    }
                                 }
                                 // The notice is built from the stored ad, read again through
                                 // getFullScreenAd.
                                 KSATBiddingNotice notice = new KSATBiddingNotice(getFullScreenAd(getAdapter(this)));
                                 // The token is the current time in milliseconds appended to an
                                 // empty StringBuilder, so each report carries a fresh numeric
                                 // string. The result is sent with a null BaseAd. It is built only
                                 // if the guard test in buildBiddingResult passes and delivered
                                 // only if the one in notifyBiddingResultWithCache passes.
                                 notifyBiddingResultWithCache(getBiddingListener(getAdapter(this)),
                                         buildBiddingResult(price,
                                         CsjUtil.builderToString(KuaishouHelper.append(new StringBuilder(),
                                         SigmobUtil.currentTimeMillis())),
                                         notice, getCurrency()), null);
                                 return;
                              }
                              case 83:
                                 // No bidding listener: the failure uses the same error code as
                                 // the null-ad case, but its message is decoded from a different
                                 // part of encodedChars.
                                 notifyLoadFail(getAdapter(this), errorCode,
                                         DirectlyHelper.decode(getEncodedChars(), 45, 49, 3131));
                                 return;
                              default:
                                 continue;
                              }
                              biddingState = 49728;
                           }
                        }
                        default:
                           continue;
                        }
                        modeState = 48953;
                     }
                  }
                  // The stored ad is null: report a failure with a message decoded from
                  // encodedChars starting at index 0, then return through the statement after this
                  // switch.
                  case 76:
                     notifyLoadFail(getAdapter(this), errorCode,
                             ShortDecoder.decode(getEncodedChars(), 0, 45, 654));
                     break;
                  case 239:
                     if(loadedAd == null) {
                        resultState = 48860;
                        continue;
                     }
                     break haveAd;
                  default:
                     continue;
                  }
                  return;
               }
               resultState = 48829;
            }
         }
         state = 1678;
      }
   }

   /**
    * Returns the adapter's load listener via KSATInterstitialAdapter.loadListenerOf when
    * KuaishouHelper.guardValue() is positive; otherwise returns null.
    */
   public static ATCustomLoadListener getLoadListener(Object adapterObject) {
      int guard = KuaishouHelper.guardValue();
      // 1616 ^ 0x661 = 49 applies the guard test. A pass sets 1709, giving 204, where the real
      // read happens. A failure sets 1678, giving 239, where the result keeps its default and an
      // inner hop (1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54) returns it. Every helper below
      // follows this same sequence.
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            ATCustomLoadListener listener;
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               listener = KSATInterstitialAdapter.loadListenerOf((KSATInterstitialAdapter)adapterObject);
               break;
            case 239: {
               listener = null;
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return listener;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return listener;
         }
         state = 1678;
      }
   }

   /**
    * Calls onAdDataLoaded on the argument, cast to ATCustomLoadListener, when
    * BaiduGuardValues.guardValue() is positive; otherwise does nothing. A null argument on the
    * passing branch throws NullPointerException.
    */
   public static void notifyAdDataLoaded(Object listenerObject) {
      int guard = BaiduGuardValues.guardValue();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               ((ATCustomLoadListener)listenerObject).onAdDataLoaded();
               break;
            case 239: {
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return;
         }
         state = 1678;
      }
   }

   /**
    * Returns the adapter's mBiddingListener only when CsjFlowGuard.flowValue() is zero or
    * negative; otherwise returns null. onFullScreenVideoAdLoad treats that null as having no
    * bidding listener and reports a load failure.
    */
   public static ATBiddingListener getBiddingListener(Object adapterObject) {
      int guard = CsjFlowGuard.flowValue();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            ATBiddingListener biddingListener;
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard <= 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               biddingListener = ((KSATInterstitialAdapter)adapterObject).mBiddingListener;
               break;
            case 239: {
               biddingListener = null;
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return biddingListener;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return biddingListener;
         }
         state = 1678;
      }
   }

   /**
    * Calls onAdCacheLoaded with the argument cast to BaseAd[] when TapGuard.tapFlag() is zero or
    * negative; otherwise the cache-loaded event is skipped without any report.
    */
   public static void notifyAdCacheLoaded(Object listenerObject, Object adsObject) {
      int guard = TapGuard.tapFlag();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard <= 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               ((ATCustomLoadListener)listenerObject).onAdCacheLoaded((BaseAd[])adsObject);
               break;
            case 239: {
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return;
         }
         state = 1678;
      }
   }

   /**
    * Same read as getLoadListener, but gated on BaiduImpressionGuardValues.guardValue() being zero
    * or negative.
    */
   public static ATCustomLoadListener getLoadListenerAlt(Object adapterObject) {
      int guard = BaiduImpressionGuardValues.guardValue();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            ATCustomLoadListener listener;
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard <= 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               listener = KSATInterstitialAdapter.loadListenerOf((KSATInterstitialAdapter)adapterObject);
               break;
            case 239: {
               listener = null;
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return listener;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return listener;
         }
         state = 1678;
      }
   }

   /**
    * Builds a successful ATBiddingResult from the price, token, notice and currency when
    * TapGuard.tapFlag() is zero or negative. Otherwise it returns null, and that null is what gets
    * passed on as the result.
    */
   public static ATBiddingResult buildBiddingResult(double price, Object tokenObject, Object noticeObject, Object currencyObject) {
      int guard = TapGuard.tapFlag();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            ATBiddingResult result;
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard <= 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               result = ATBiddingResult.success(price, (String)tokenObject, (ATBiddingNotice)noticeObject, (ATAdConst.CURRENCY)currencyObject);
               break;
            case 239: {
               result = null;
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return result;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return result;
         }
         state = 1678;
      }
   }

   /**
    * Returns the adapter's flag h when OnlineApiGuard.onlineApiFlag() is zero or more; otherwise
    * returns false, which sends onFullScreenVideoAdLoad down the plain cache-loaded path.
    */
   public static boolean isFlagSet(Object adapterObject) {
      int guard = OnlineApiGuard.onlineApiFlag();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            boolean flag;
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard >= 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               flag = ((KSATInterstitialAdapter)adapterObject).h;
               break;
            case 239: {
               flag = false;
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return flag;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return flag;
         }
         state = 1678;
      }
   }

   /**
    * Returns the adapter held by the given callback when GdtGuardValues.guardValue() is positive;
    * otherwise returns null. Every callback method reaches its adapter through this helper.
    */
   public static KSATInterstitialAdapter getAdapter(Object callbackObject) {
      int guard = GdtGuardValues.guardValue();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            KSATInterstitialAdapter outer;
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               outer = ((KSATInterstitialAdapter$3)callbackObject).adapter;
               break;
            case 239: {
               outer = null;
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return outer;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return outer;
         }
         state = 1678;
      }
   }

   /**
    * Same read as getLoadListener, but gated on KuaishouHelper.guardValue() being zero or more
    * rather than positive. A guard value of 0 therefore yields a listener here and null there.
    */
   public static ATCustomLoadListener getLoadListenerAlt2(Object adapterObject) {
      int guard = KuaishouHelper.guardValue();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            ATCustomLoadListener listener;
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard >= 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               listener = KSATInterstitialAdapter.loadListenerOf((KSATInterstitialAdapter)adapterObject);
               break;
            case 239: {
               listener = null;
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return listener;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return listener;
         }
         state = 1678;
      }
   }

   /**
    * Delivers the bidding result with onC2SBiddingResultWithCache only when TapGuard.tapFlag() is
    * negative; otherwise nothing is delivered.
    */
   public static void notifyBiddingResultWithCache(Object listenerObject, Object resultObject, Object adObject) {
      int guard = TapGuard.tapFlag();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard < 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               ((ATBiddingListener)listenerObject).onC2SBiddingResultWithCache((ATBiddingResult)resultObject, (BaseAd)adObject);
               break;
            case 239: {
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return;
         }
         state = 1678;
      }
   }

   /**
    * Returns the shared encodedChars array itself when BaiduImpressionGuard.guardValue() is zero
    * or more; otherwise returns null, which is still handed to the decoder.
    */
   public static short[] getEncodedChars() {
      int guard = BaiduImpressionGuard.guardValue();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            short[] chars;
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard >= 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               chars = KSATInterstitialAdapter$3.encodedChars;
               break;
            case 239: {
               chars = null;
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return chars;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return chars;
         }
         state = 1678;
      }
   }

   /**
    * Forwards the code and message to the adapter's notifyATLoadFail when AdxFlowCheck.flowValue()
    * is zero or more; otherwise the failure is dropped. It serves onError and both failure
    * branches of onFullScreenVideoAdLoad.
    */
   public static void notifyLoadFail(Object adapterObject, Object codeObject, Object messageObject) {
      int guard = AdxFlowCheck.flowValue();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard >= 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               ((KSATInterstitialAdapter)adapterObject).notifyATLoadFail((String)codeObject, (String)messageObject);
               break;
            case 239: {
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return;
         }
         state = 1678;
      }
   }

   /**
    * Returns the ad kept in the adapter's field f when BaiduImpressionGuardValues.guardValue() is
    * negative. Otherwise it returns null, which makes onFullScreenVideoAdLoad report a failure
    * even after an ad was stored.
    */
   public static KsFullScreenVideoAd getFullScreenAd(Object adapterObject) {
      int guard = BaiduImpressionGuardValues.guardValue();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            KsFullScreenVideoAd ad;
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard < 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               ad = ((KSATInterstitialAdapter)adapterObject).f;
               break;
            case 239: {
               ad = null;
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return ad;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return ad;
         }
         state = 1678;
      }
   }

   /**
    * Currency for the bidding result: RMB_CENT when BaiduGuardValues.guardValue() is positive,
    * otherwise null.
    */
   public static ATAdConst.CURRENCY getCurrency() {
      int guard = BaiduGuardValues.guardValue();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            ATAdConst.CURRENCY currency;
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard > 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               currency = ATAdConst.CURRENCY.RMB_CENT;
               break;
            case 239: {
               currency = null;
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return currency;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return currency;
         }
         state = 1678;
      }
   }

   /**
    * Same read as getLoadListener, gated on BaiduImpressionGuardValues.guardValue() being
    * negative. onFullScreenVideoResult uses it only for its null check.
    */
   public static ATCustomLoadListener getLoadListenerAlt3(Object adapterObject) {
      int guard = BaiduImpressionGuardValues.guardValue();
      int state = 1616;

      while(true) {
         state ^= 0x661;
         fallback: {
            ATCustomLoadListener listener;
            switch(state) {
            case 14:
               break fallback;
            case 49:
               if(guard < 0) {
                  state = 1709;
                  continue;
               }
               break fallback;
            case 204:
               listener = KSATInterstitialAdapter.loadListenerOf((KSATInterstitialAdapter)adapterObject);
               break;
            case 239: {
               listener = null;
               int innerState = 1740;

               while(true) {
                  innerState ^= 0x6dd;
                  switch(innerState) {
                  case 17:
                     innerState = 1771;
                     continue;
                  case 54:
                     return listener;
                  default:
                     continue;
                  }
               }
            }
            default:
               continue;
            }
            return listener;
         }
         state = 1678;
      }
   }
}
