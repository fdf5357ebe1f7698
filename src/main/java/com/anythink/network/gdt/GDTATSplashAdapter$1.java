/*
 * Handles the outcome of a mediation network's initialization on behalf of a splash adapter. On
 * failure it fetches an error code and reports a load failure to the owning adapter. On success it
 * takes one of two paths. If the adapter's mixed-format ad type is 0, it makes sure a key is in
 * the server extras and runs a third-party load through a new GDTATAdapter. Otherwise it calls the
 * adapter's direct load with the application context. Every static helper reads a captured field
 * or forwards a call only when another helper's guard value falls in a set range; otherwise it
 * returns null or 0, or does nothing.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;

import java.util.Map;

/**
 * Created with the enclosing adapter, both extras maps and two contexts, and the fields are never
 * reassigned after construction.
 */
final class GDTATSplashAdapter$1 implements MediationInitCallback {
   // Encoded key and value written into the server extras on success
   private static final short[] shorts = {3070, 3041, 3052, 3053, 3047, 3031, 3045, 3069, 3068, 3053, 3052, 1156};
   final Context applicationContext;
   final Map localExtras;
   final GDTATSplashAdapter this$0;
   final Context context;
   final Map serverExtras;

   GDTATSplashAdapter$1(GDTATSplashAdapter var1, Map var2, Context var3, Map var4, Context var5) {
      this.this$0 = var1;
      this.serverExtras = var2;
      this.context = var3;
      this.localExtras = var4;
      this.applicationContext = var5;
   }

   /**
    * Throws ClassCastException if callback is not an instance of this class; callers then pass a
    * null result straight on to the next helper.
    */
   public static GDTATSplashAdapter getAdapter(Object callback) {
      if (BaiduImpressionHelper.guardValue() >= 0) {
         return ((GDTATSplashAdapter$1) callback).this$0;
      }
      return null;
   }

   public static short[] getShorts() {
      if (BaiduSwitchHelper.guardValue() > 0) {
         return shorts;
      }
      return null;
   }

   public static Map getServerExtras(Object callback) {
      if (TapHelper.guardValue() < 0) {
         return ((GDTATSplashAdapter$1) callback).serverExtras;
      }
      return null;
   }

   public static Map getLocalExtras(Object callback) {
      if (BaiduCounterUtil.guardValue() >= 0) {
         return ((GDTATSplashAdapter$1) callback).localExtras;
      }
      return null;
   }

   /**
    * Returns 0 when the guard fails, which sends onSuccess down the third-party path just as a
    * real type of 0 would.
    */
   public static int getMixedFormatAdType(Object adapter) {
      if (BaiduImpressionUtil.guardValue() <= 0) {
         return ((GDTATSplashAdapter) adapter).getMixedFormatAdType();
      }
      return 0;
   }

   public static Context getApplicationContext(Object callback) {
      if (BaiduCounterUtil.guardValue() >= 0) {
         return ((GDTATSplashAdapter$1) callback).applicationContext;
      }
      return null;
   }

   public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
      if (DirectlyHelper.guardValue() >= 0) {
         ((GDTATSplashAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
      }
   }

   public static Context getContext(Object callback) {
      if (SigmobUtil.guardValue() < 0) {
         return ((GDTATSplashAdapter$1) callback).context;
      }
      return null;
   }

   /**
    * Forwards to a synthetic accessor of the adapter, so it runs the adapter's private load with
    * the given context and extras.
    */
   public static void callLoadAd(Object adapter, Object context, Object extras) {
      if (KsHelper.guardValue() < 0) {
         GDTATSplashAdapter.access$7500((GDTATSplashAdapter) adapter, (Context) context, (Map) extras);
      }
   }

   public static void callThirdPartyLoad(Object adapter, Object baseAdapter, Object context, Object serverExtras, Object localExtras) {
      if (KuaishouHelper.guardValue() > 0) {
         ((GDTATSplashAdapter) adapter).thirdPartyLoad((ATBaseAdAdapter) baseAdapter, (Context) context, (Map) serverExtras, (Map) localExtras);
      }
   }

   @Override
   public final void onFail(String var1) {
      // Only the default branch sets errorCode and only case 1749791 sets adapter, so
      // notifyLoadFail gets them only if switchKey visits those states first; the loop ends only
      // at case 56383.
      String errorCode = null;
      String state = "\u06e2\u06e6\u06e3";
      GDTATSplashAdapter adapter = null;

      // Steps through the states selected by switchKey until the final one returns
      while (true) {
         switch (BaiduSwitchHelper.switchKey(state)) {
         case 56383:
            return;
         case 1749791:
            adapter = getAdapter(this);
            state = "\u06e8\u06e0\u06e2";
            continue;
         case 1752642:
            notifyLoadFail(adapter, errorCode, var1);
            state = "\u06e2\u06e1";
            continue;
         default:
            errorCode = KsHelper.getErrorCode();
            state = "\u06e5\u06e5\u06e2";
            continue;
         }
      }
   }

   @Override
   public final void onSuccess() {
      if (getMixedFormatAdType(getAdapter(this)) == 0) {
         Map extras = getServerExtras(this);
         // Builds the key from the first 11 entries of shorts; the value put below comes from the
         // single entry at index 11.
         String key = KuaishouHelper.decode(getShorts(), 0, 11, 2952);
         boolean hasKey = DirectlyHelper.containsKey(extras, key);
         // Writing only when the key is absent keeps any value the server already supplied.
         if (!hasKey) {
            ExtrasHelper.put(getServerExtras(this), key, BiddingUtils.decode(getShorts(), 11, 1, 1205));
         }
         // Each getter re-checks its own guard, so any of these arguments may be null even though
         // the same field is read.
         callThirdPartyLoad(getAdapter(this), new GDTATAdapter(), getContext(this), getServerExtras(this), getLocalExtras(this));
         return;
      }

      // Uses the application context here, while the third-party path uses the other captured
      // context.
      callLoadAd(getAdapter(this), getApplicationContext(this), getServerExtras(this));
   }
}
