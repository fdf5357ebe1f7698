/*
 * Init callback for the rewarded-video adapter. On success it starts the ad load with the context
 * and extras captured at construction. On init failure, or on any throwable from that load, it
 * reports an error to the adapter's load listener. The static getters cast an Object back to this
 * class or to the adapter to read that captured state. All four listener getters return the same
 * adapter load listener, so each null check and each report target one listener.
 */
package com.anythink.network.baidu;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.ks.KsHelper;

import java.util.Map;

final class BaiduATRewardedVideoAdapter$2 implements MediationInitCallback {
   final BaiduATRewardedVideoAdapter adapter;
   final Context context;
   final Map extras;

   BaiduATRewardedVideoAdapter$2(BaiduATRewardedVideoAdapter adapter, Context context, Map extras) {
      this.adapter = adapter;
      this.context = context;
      this.extras = extras;
   }

   public static Map getExtras(Object callback) {
      return ((BaiduATRewardedVideoAdapter$2) callback).extras;
   }

   public static BaiduATRewardedVideoAdapter getAdapter(Object callback) {
      return ((BaiduATRewardedVideoAdapter$2) callback).adapter;
   }

   public static Context getContext(Object callback) {
      return ((BaiduATRewardedVideoAdapter$2) callback).context;
   }

   /**
    * The load, fail, error and error-report getters are identical and differ only in name.
    */
   public static ATCustomLoadListener getLoadListener(Object adapter) {
      return BaiduATRewardedVideoAdapter.getLoadListener((BaiduATRewardedVideoAdapter) adapter);
   }

   public static ATCustomLoadListener getFailListener(Object adapter) {
      return BaiduATRewardedVideoAdapter.getLoadListener((BaiduATRewardedVideoAdapter) adapter);
   }

   public static ATCustomLoadListener getErrorListener(Object adapter) {
      return BaiduATRewardedVideoAdapter.getLoadListener((BaiduATRewardedVideoAdapter) adapter);
   }

   public static ATCustomLoadListener getErrorReportListener(Object adapter) {
      return BaiduATRewardedVideoAdapter.getLoadListener((BaiduATRewardedVideoAdapter) adapter);
   }

   public static void startLoad(Object adapter, Object context, Object extras) {
      // Hands the captured adapter, context and extras to the adapter's access$7500.
      BaiduATRewardedVideoAdapter.access$7500((BaiduATRewardedVideoAdapter) adapter, (Context) context, (Map) extras);
   }

   public static void notifyLoadError(Object listener, Object errorCode, Object errorMsg) {
      ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMsg);
   }

   @Override
   public final void onSuccess() {
      // Throwable, not just Exception, is caught, so a load failure becomes a load error instead
      // of escaping into the init caller.
      try {
         startLoad(getAdapter(this), getContext(this), getExtras(this));
      } catch (Throwable e) {
         BaiduCounterUtil.logError(e);
         ATCustomLoadListener listener = getErrorListener(getAdapter(this));
         // Without a listener the failure is only logged.
         if (listener != null) {
            ATCustomLoadListener reportListener = getErrorReportListener(getAdapter(this));
            // The message is a prefix decoded from encodedShorts followed by the throwable's
            // message from AdErrorCodes.getMessage.
            String message = CsjUtil.buildString(CsjHelper.append(new StringBuilder(CsjUtil.decodeString(getEncodedShorts(), 0, 19, 885)), AdErrorCodes.getMessage(e)));
            notifyLoadError(reportListener, KsHelper.getErrorCode(), message);
         }
      }

   }

   /**
    * Read only in onSuccess, to build the error message prefix.
    */
   private static final short[] encodedShorts = new short[]{(short)823, (short)788, (short)796, (short)785, (short)768, (short)847, (short)853, (short)796, (short)795, (short)796, (short)769, (short)853, (short)784, (short)775, (short)775, (short)794, (short)775, (short)857, (short)853};

   public static short[] getEncodedShorts() {
      return encodedShorts;
   }

   @Override
   public final void onFail(String errorMsg) {
      // An init failure never starts the load; the init message is passed on unchanged with the
      // code from KsHelper.getErrorCode.
      ATCustomLoadListener listener = getLoadListener(getAdapter(this));
      if (listener != null) {
         notifyLoadError(getFailListener(getAdapter(this)), KsHelper.getErrorCode(), errorMsg);
      }

   }
}
