/*
 * Starts the TTAdSdk for a TTATInitManager as a Runnable, using the app id, app key, network ids
 * and context captured when it is built. It builds a TTAdConfig through a chain of static helpers,
 * adds the manager's key and custom controller when present, then calls AdxHelper.initSdk with a
 * callback. On success the callback hands a task to the manager through postRunnable. Callback
 * failures and any Throwable thrown while building or starting are reported straight to the
 * manager with a string code and a message.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.tap.FormatValidator;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

final class TTATInitManager$1 implements Runnable {

  /**
   * Owning manager; every result goes to it, and the callbacks reach it through owner.
   */
  final TTATInitManager initManager;

  final String appId;
  final String appKey;
  final int[] networkIds;
  final Context context;

  TTATInitManager$1(
    TTATInitManager initManager, String appId, String appKey, int[] networkIds, Context context) {
    this.initManager = initManager;
    this.appId = appId;
    this.appKey = appKey;
    this.networkIds = networkIds;
    this.context = context;
  }

  @Override
  public final void run() {
    try {

      // The builder passes innermost-first through six helpers, each given the previous helper's
      // result plus one value: app id, true, app key, 1, the network ids, then false.
      TTAdConfig.Builder builder = BiddingUtils.setSupportMultiProcess(
        AdxAdHelper.setNetworkIds(
          CsjUtil.setTheme(
            FormatValidator.setAppName(
              BaiduSwitchHelper.setUseMediation(
                KuaishouHelper2.setAppId(new TTAdConfig.Builder(), getAppId(this)),
                true),
              getAppKey(this)),
            1),
          getNetworkIds(this)),
        false);

      // Key and controller are read from the manager when run executes, not when the runnable is
      // built; an empty key skips setManagerKey, and a null controller leaves none set.
      String managerKey = getManagerKey(getInitManager(this));
      if (!CsjUtil.isEmpty(managerKey)) {
        KuaishouHelper.setManagerKey(builder, managerKey);
      }
      if (getController(getInitManager(this)) != null) {
        ToutiaoConfigHelper.setCustomController(builder, getController(getInitManager(this)));
      }
      AdxHelper.initSdk(getContext(this),
                FormatChecker.buildConfig(builder), new TTAdSdk.InitCallback() {

            final TTATInitManager$1 owner;

            {
              owner = TTATInitManager$1.this;
            }

            @Override
              public final void success() {
                // Success work is not done on the callback's thread but queued through the
                // manager's postTask; the isInitDone result is ignored, and success is reported
                // with a null code and message.
                Runnable runnable = new Runnable() {

                  @Override
                  public final void run() {
                    isInitDone(getInitManager(owner));
                    notifyInitResult(getInitManager(owner), true, null, null);
                  }
                };
              postRunnable(getInitManager(owner), runnable);
            }

            @Override
              public final void fail(int code, String msg) {
                // Failure is reported at once, without posting, with the int code turned into a
                // string by CsjUtil.codeToString.
                TTATInitManager manager = getInitManager(owner);
                String localCode = CsjUtil.codeToString(code);
                notifyInitResult(manager, false, localCode, msg);
            }

        });
      return;
    } catch (Throwable e) {
      notifyInitResult(getInitManager(this), false, KsHelper.getErrorCode(), AdErrorCodes.getErrorMessage(e));
      return;
    }
  }


/**
 * Each accessor casts its Object argument; passing any other type throws ClassCastException.
 */
public static int[] getNetworkIds(Object o) {
  final TTATInitManager$1 runnable = (TTATInitManager$1) o;
  return runnable.networkIds;
}//getNetworkIds


public static String getAppKey(Object o) {
  final TTATInitManager$1 runnable = (TTATInitManager$1) o;
  return runnable.appKey;
}//getAppKey


public static android.content.Context getContext(Object o) {
  final TTATInitManager$1 runnable = (TTATInitManager$1) o;
  return runnable.context;
}//getContext


/**
 * Takes the manager itself, not this runnable.
 */
public static com.bytedance.sdk.openadsdk.TTCustomController getController(Object o) {
  final TTATInitManager manager = (TTATInitManager) o;
  return manager.customController;
}//getController


public static String getManagerKey(Object o) {
  final TTATInitManager manager = (TTATInitManager) o;
  return TTATInitManager.getManagerKey(manager);
}//getManagerKey


public static String getAppId(Object o) {
  final TTATInitManager$1 runnable = (TTATInitManager$1) o;
  return runnable.appId;
}//getAppId


public static TTATInitManager getInitManager(Object o) {
  final TTATInitManager$1 runnable = (TTATInitManager$1) o;
  return runnable.initManager;
}//getInitManager


/**
 * Casts the code and message to String; null values pass the cast unchanged.
 */
public static void notifyInitResult(Object o, boolean success, Object o1, Object o2) {
  final TTATInitManager manager = (TTATInitManager) o;
  final String code = (String) o1;
  final String message = (String) o2;
  TTATInitManager.access$7700(manager, success, code, message);
}//notifyInitResult


public static void postRunnable(Object o, Object o1) {
  final TTATInitManager manager = (TTATInitManager) o;
  final Runnable task = (Runnable) o1;
  TTATInitManager.postTask(manager, task);
}//postRunnable


public static boolean isInitDone(Object o) {
  final TTATInitManager manager = (TTATInitManager) o;
  return TTATInitManager.access$7800(manager);
}//isInitDone
}
