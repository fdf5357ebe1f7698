/*
 * Works out banner dimensions and starts one ad load for the adapter, run as a task. It reads a
 * size mode, a preset index and a size string from serverMap, picks a width and height, falls back
 * to 640x100 when either is zero, and stores the result on the adapter. Optional width and height
 * numbers in localMap, divided by a density-derived scale, set the express size on a slot builder,
 * which is then loaded with the adapter's expressAdListener. Fields are set once in the
 * constructor and only read in run.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.TTAdManagerHolder;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class TTATBannerAdapter$3 implements Runnable {
   /**
    * Each decode call reads a slice of this array given by offset and length, together with its
    * own number, so the slice bounds must stay in step with the array contents.
    */
   private static final short[] STRING_DATA = {3268, 3294, 3277, 3282, 2946, 2959, 2967, 2945, 2971, 2970, 2993, 2970,
         2967, 2974, 2955, 1236, 1244, 1245, 1232, 1240, 1254, 1226, 1232, 1219, 1244, 2828, 310, 312, 292, 258, 298,
         308, 313, 297, 309, 2378, 2372, 2392, 2430, 2377, 2372, 2376, 2374, 2377, 2389};
   /**
    * Captured from the caller; localMap may be null, which run checks before reading it.
    */
   final TTATBannerAdapter adapter;
   final Map serverMap;
   final Map localMap;
   final Context context;

   TTATBannerAdapter$3(TTATBannerAdapter adapter, Map serverMap, Map localMap, Context context) {
      this.adapter = adapter;
      this.serverMap = serverMap;
      this.localMap = localMap;
      this.context = context;
   }

   @Override
   public final void run() {
      int localHeight = 0;
      TTAdManager adManager = TTAdManagerHolder.getInstance();
      String sizeValue = ATInitMediation.getStringFromMap(this.serverMap, FormatChecker.decode(STRING_DATA, 0, 4, 3255));
      // Size mode defaults to 1 when absent, so a missing setting takes the preset branch, and a
      // missing index defaults to 0, giving 600x90.
      int sizeMode = ATInitMediation.getIntFromMap(this.serverMap, TapHelper.decode(STRING_DATA, 4, 11, 3054), 1);
      int presetIndex = ATInitMediation.getIntFromMap(this.serverMap, BaiduCounterUtil.decode(STRING_DATA, 15, 10, 1209), 0);
      int width;
      int height;
      if (sizeMode == 1) {
         // preset banner sizes
         width = 600;
         // Indexes 0 to 8 map to fixed heights; any other index zeros both sides, so the 640x100
         // fallback below applies.
         switch (presetIndex) {
            case 0:
               height = 90;
               break;
            case 1:
               height = 100;
               break;
            case 2:
               height = 150;
               break;
            case 3:
               height = 250;
               break;
            case 4:
               height = 286;
               break;
            case 5:
               height = 200;
               break;
            case 6:
               height = 388;
               break;
            case 7:
               height = 400;
               break;
            case 8:
               height = 500;
               break;
            default:
               width = 0;
               height = 0;
               break;
         }
      } else {
         width = 0;
         height = 0;
         // The first two parts of the split string are parsed as width and height; a string with
         // only one part throws on parts[1], which zeroes height and so forces the fallback.
         try {
            if (!CsjUtil.isEmpty(sizeValue)) {
               String[] parts = BaiduSwitchHelper.split(sizeValue, SigmobUtil.decode(STRING_DATA, 25, 1, 2932));
               width = GdtListUtil.parseInt(parts[0]);
               height = GdtListUtil.parseInt(parts[1]);
            }
         } catch (Exception e) {
            GdtListUtil.logException(e);
            height = 0;
         }
      }

      // Either side being zero means there is no usable size; for example, an empty size string in
      // custom mode yields 0x0 and becomes 640x100.
      if (width == 0 || height == 0) {
         width = 640;
         height = 100;
      }

      this.adapter.bannerWidth = width;
      this.adapter.bannerHeight = height;
      int localWidth = 0;
      if (this.localMap != null) {
         String widthKey = KsHelper.decode(STRING_DATA, 26, 9, 349);
         if (DirectlyHelper.containsKey(this.localMap, widthKey)) {
            Object value = BaiduCounterUtil.getValue(this.localMap, widthKey);
            try {
               // The raw number is divided by a scale taken from the screen density and truncated,
               // so 720 with a scale of 2.0 gives 360. Any failure leaves localWidth at 0, so the
               // half-width default is used.
               localWidth = (int) (SigmobUtil.toDouble(AdLoadFailHelper.asNumber(value)) / CsjHelper.getScale(BaiduSwitchHelper.getDensity(CsjUtil.getScreenInfo(this.context))));
            } catch (Throwable e) {
               BaiduCounterUtil.logException(e);
               localWidth = 0;
            }
         }

         String heightKey = GdtHelper.decrypt(STRING_DATA, 35, 10, 2337);
         if (DirectlyHelper.containsKey(this.localMap, heightKey)) {
            Object value = BaiduCounterUtil.getValue(this.localMap, heightKey);
            try {
               // Same conversion for height; on failure localHeight keeps its initial 0.
               localHeight = (int) (SigmobUtil.toDouble(AdLoadFailHelper.asNumber(value)) / CsjHelper.getScale(BaiduSwitchHelper.getDensity(CsjUtil.getScreenInfo(this.context))));
            } catch (Throwable e) {
               BaiduCounterUtil.logException(e);
            }
         }
      }

      TTAdNative adNative = AdxUtil.createAdNative(adManager, this.context);
      TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(this.adapter.slotId, this.serverMap, this.localMap);
      // Requests a single ad for this slot.
      KuaishouHelper.setAdCount(builder, 1);
      float expressWidth;
      // The halving uses integer division before widening to float, so a width of 640 gives 320
      // and an odd 601 gives 300.0.
      if (localWidth <= 0) {
         // no width given locally: use half of the banner width
         expressWidth = width / 2;
      } else {
         expressWidth = localWidth;
      }

      float expressHeight = localHeight;
      // Negative heights from localMap are clamped to zero, so the express height is never
      // negative, and zero is passed when no height was given.
      if (expressHeight <= 0.0F) {
         expressHeight = 0.0F;
      }

      AdxUtil.setExpressSize(builder, expressWidth, expressHeight);
      // Builds the slot from the builder and starts the load; results arrive through the adapter's
      // expressAdListener, not through this method.
      BiddingUtils.loadAd(adNative, BaiduImpressionUtil.getAdSlot(builder), this.adapter.expressAdListener);
   }
}
