/*
 * Loads a full-screen video interstitial from a Runnable: it reads the adapter, context and both
 * extras maps captured at construction, reads the slot id, an int value and the full-screen
 * listener from the adapter, builds a TTATCustomAdSlotBuilder and then an AdSlot, gets a
 * TTAdNative from a TTAdManager and hands slot and listener to CsjUtil.loadFullScreenAd. Which
 * step runs next is chosen by a state string, so the locals of run() are the state the cases
 * share. Every field read goes through a static accessor gated by a guard value from another
 * helper class.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.tap.FormatValidator;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

/**
 * Holds the adapter and the load arguments so the load can run later, off the caller's stack.
 */
final class TTATInterstitialAdapter$3 implements Runnable {
  final TTATInterstitialAdapter adapter;
  final Context context;
  final Map localExtras;
  final Map serverExtras;

  TTATInterstitialAdapter$3(TTATInterstitialAdapter adapter, Context context, Map localExtras, Map serverExtras) {
    this.adapter = adapter;
    this.context = context;
    this.localExtras = localExtras;
    this.serverExtras = serverExtras;
  }
  
  @Override
  public final void run() {
    // Every local starts as null or 0, so a case that runs before the case filling its input
    // passes null or 0 along; the locals carry values from one loop pass to the next.
    TTAdNative.FullScreenVideoAdListener listener = null;
    String state = "\u06e2\u06e4\u06e4";
    int intValue = 0;
    TTATCustomAdSlotBuilder builder = null;
    Map serverExtras = null;
    Map localExtras = null;
    String slotId = null;
    TTATInterstitialAdapter adapter = null;
    TTAdNative adNative = null;
    Context context = null;
    TTAdManager adManager = null;
    AdSlot adSlot = null;
    // Each step sets the next state; the switch key is derived from the state string.
    while (true) {
      // getSwitchCode maps the state string to an int, and any string that maps to no listed case
      // lands in default, which reads the local extras.
      switch (BaiduSwitchHelper.getSwitchCode((Object) state)) {
        case 56483:
          // Builds the AdSlot from the builder after the mode and int-value cases have configured
          // it.
          adSlot = BaiduImpressionUtil.buildAdSlot(builder);
          state = "\u06e5\u06e4\u06e7";
          continue;
        case 1746971:
          // Sets mode 1 on the builder; if this case runs before the builder is created, null is
          // passed.
          KuaishouHelper.setMode(builder, 1);
          state = "\u06e4\u06e2\u06e2";
          continue;
        case 1748641:
          // The adapter is read again in several cases, and each read overwrites the local with
          // the accessor's current result, which may be null.
          adapter = getAdapter(this);
          state = "\u06e1\u06e3\u06e5";
          continue;
        case 1748739:
          slotId = getSlotId(adapter);
          state = "\u06e2\u06e3";
          continue;
        case 1749602:
          serverExtras = getServerExtras(this);
          state = "\u06e5\u06e1\u06e1";
          continue;
        case 1749664:
          // The sole exit from the endless loop; no case breaks out.
          return;
        case 1749668:
          intValue = getIntValue(adapter);
          state = "\u06e5\u06e2\u06e3";
          continue;
        case 1749730:
          adManager = KuaishouHelper2.getManager();
          state = "\u06e5\u06e2\u06df";
          continue;
        case 1750534:
          listener = getListener(adapter);
          state = "\u06e8\u06e4\u06e4";
          continue;
        case 1750691:
          adNative = AdxUtil.createAdNative(adManager, context);
          state = "\u06e1\u06e0\u06e0";
          continue;
        case 1751588:
          adapter = getAdapter(this);
          state = "\u06e2\u06e2\u06e4";
          continue;
        case 1752517:
          // Uses slotId and both extras maps as they stand in the locals on this pass.
          builder = new TTATCustomAdSlotBuilder(slotId, localExtras, serverExtras);
          state = "\u06df\u06e8\u06e4";
          continue;
        case 1752546:
          context = getContext(this);
          state = "\u06e3\u06e4\u06e4";
          continue;
        case 1752550:
          KuaishouHelper2.setIntValue(builder, intValue);
          state = "\u06e5\u06e8";
          continue;
        case 1752616:
          adapter = getAdapter(this);
          state = "\u06e3\u06df\u06e2";
          continue;
        case 1755496:
          // Hands the slot and the adapter's full-screen listener to CsjUtil.loadFullScreenAd.
          CsjUtil.loadFullScreenAd(adNative, adSlot, listener);
          state = "\u06e2\u06e2\u06e0";
          continue;
        default:
          localExtras = getLocalExtras(this);
          state = "\u06e2\u06e0\u06e0";
          continue;
      }
    }
  }
  
  // Each accessor returns the field only when its guard value passes, otherwise null or 0.
  public static TTATInterstitialAdapter getAdapter(Object instance) {
    // Returns the field only when the guard value is negative.
    if (AdxUtil.getGuardValue() < 0) {
      return ((TTATInterstitialAdapter$3) instance).adapter;
    }
    return null;
  }
  
  public static Context getContext(Object instance) {
    if (BaiduCounterUtil.getGuardValue() >= 0) {
      return ((TTATInterstitialAdapter$3) instance).context;
    }
    return null;
  }
  
  /**
   * Takes the outer adapter, not this Runnable: run() passes its adapter local, and any other
   * object fails the cast with ClassCastException.
   */
  public static int getIntValue(Object instance) {
    if (DirectlyHelper.getGuardValue() > 0) {
      return ((TTATInterstitialAdapter) instance).slotIntValue;
    }
    return 0;
  }
  
  public static Map getLocalExtras(Object instance) {
    if (FormatValidator.getGuardValue() <= 0) {
      return ((TTATInterstitialAdapter$3) instance).localExtras;
    }
    return null;
  }
  
  public static TTAdNative.FullScreenVideoAdListener getListener(Object instance) {
    if (BaiduImpressionHelper.getGuardValue() > 0) {
      return ((TTATInterstitialAdapter) instance).fullScreenVideoAdListener;
    }
    return null;
  }
  
  public static Map getServerExtras(Object instance) {
    if (KuaishouHelper.getGuardValue() >= 0) {
      return ((TTATInterstitialAdapter$3) instance).serverExtras;
    }
    return null;
  }
  
  public static String getSlotId(Object instance) {
    if (FormatValidator.getGuardValue() < 0) {
      return ((TTATInterstitialAdapter) instance).slotId;
    }
    return null;
  }
}
