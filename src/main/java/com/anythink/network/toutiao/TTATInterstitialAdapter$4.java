/*
 * Handles the result of a mediation SDK initialization for the interstitial adapter. On success it
 * passes the adapter, context and extras captured at construction to
 * TTATInterstitialAdapter.access$11100 to start the load. If that throws, or if initialization
 * fails, it reports a load failure through notifyATLoadFail, using an error code from KsHelper and
 * a message. Each step goes through a static helper that acts only when a guard value from another
 * class is in range.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.tap.TapHelper;

import java.util.Map;

final class TTATInterstitialAdapter$4 implements MediationInitCallback {
  final TTATInterstitialAdapter adapter;
  final Context context;
  final Map localExtras;
  final Map serverExtras;

  TTATInterstitialAdapter$4(TTATInterstitialAdapter adapter, Context context, Map localExtras, Map serverExtras) {
    this.adapter = adapter;
    this.context = context;
    this.localExtras = localExtras;
    this.serverExtras = serverExtras;
  }
  
  @Override
  public final void onFail(String msg) {
    String error = null;
    String state = "\u06e0\u06e3\u06e2";
    TTATInterstitialAdapter adapter = null;
    // Each step sets the next state; the switch key is derived from the state string.
    while (true) {
      // getSwitchCode picks the case; 1747874 is the only exit, and a string matching no case
      // falls into default.
      switch (BaiduSwitchHelper.getSwitchCode((Object) state)) {
        case 1747775:
          adapter = getAdapter(this);
          state = "\u06e0\u06e6\u06e5";
          continue;
        case 1747871:
          // Fetches the error code that is reported together with the init failure message.
          error = KsHelper.getErrorMessage();
          state = "\u06e7\u06e1\u06e2";
          continue;
        case 1747874:
          return;
        default:
          // Passes error as the code and the init callback's msg as the message, using whatever
          // adapter and error the locals hold at this pass.
          notifyLoadFail(adapter, error, msg);
          state = "\u06e0\u06e6\u06e8";
          continue;
      }
    }
  }
  
  @Override
  public final void onSuccess() {
    try {
      TTATInterstitialAdapter adapter = getAdapter(this);
      Context context = getContext(this);
      Map localExtras = getLocalExtras(this);
      Map serverExtras = getServerExtras(this);
      startLoad(adapter, context, localExtras, serverExtras);
    } catch (Throwable throwable) {
      // Catching Throwable turns any error during the start, a failed cast included, into a load
      // failure whose message is built by AdErrorCodes.getThrowableMessage.
      notifyLoadFail(getAdapter(this), KsHelper.getErrorMessage(), AdErrorCodes.getThrowableMessage(throwable));
    }
  }
  
  // Each accessor returns the field only when its guard value passes, otherwise null.
  public static Map getServerExtras(Object instance) {
    if (CsjHelper.getGuardValue() > 0) {
      return ((TTATInterstitialAdapter$4) instance).serverExtras;
    }
    return null;
  }
  
  public static Context getContext(Object instance) {
    if (GdtListUtil.getGuardValue() > 0) {
      return ((TTATInterstitialAdapter$4) instance).context;
    }
    return null;
  }
  
  public static TTATInterstitialAdapter getAdapter(Object instance) {
    // Returns the field when the guard value is zero or positive, otherwise null, and
    // notifyLoadFail then calls on a null adapter.
    if (GdtListUtil.getGuardValue() >= 0) {
      return ((TTATInterstitialAdapter$4) instance).adapter;
    }
    return null;
  }
  
  public static Map getLocalExtras(Object instance) {
    if (AdErrorCodes.getGuardValue() < 0) {
      return ((TTATInterstitialAdapter$4) instance).localExtras;
    }
    return null;
  }
  
  // Runs the load only when the guard value passes.
  public static void startLoad(Object adapter, Object context, Object localExtras, Object serverExtras) {
    // Starts the load only when the guard value is zero or negative; otherwise it does nothing and
    // no failure is reported.
    if (TapHelper.getGuardValue() <= 0) {
      TTATInterstitialAdapter.access$11100((TTATInterstitialAdapter) adapter, (Context) context, (Map) localExtras,
          (Map) serverExtras);
    }
  }
  
  // Reports the failure only when the guard value passes.
  public static void notifyLoadFail(Object adapter, Object code, Object msg) {
    // Reports only when the guard value is zero or negative; otherwise the failure is dropped
    // silently.
    if (GdtHelper.getGuardValue() <= 0) {
      ((TTATInterstitialAdapter) adapter).notifyATLoadFail((String) code, (String) msg);
    }
  }
}
