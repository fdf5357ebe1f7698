/*
 * Handles GDT unified native ad events for one GDTATNativeAd and its NativeUnifiedADData. On a
 * click it records the clicked view on the ad, where GDTATNativeAd$1 later reads it. It resolves
 * an id for that view, decodes text from the table, reports the pair through DirectlyHelper and
 * notifies the ad of the click. On exposure it notifies the impression, then registers a weak
 * reference to the ad data with the GDT init manager under the ad's show id. Errors and status
 * changes are ignored.
 */
package com.anythink.network.gdt;

import android.view.View;

import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;

final class GDTATNativeAd$2 extends NativeADEventListenerWithClickInfo {
   // encoded string data, read through the decode helpers
   private static final short[] shortTable = {1748, 1749, 1786, 1791, 1784, 1751, 1746, 1752, 1744, 1758, 1759, 1685, 1685,
         1685, 1685, 3037, 3038, 3022, 3035, 3022, 3028, 3067, 3054, 3059, 3052, 3071, 3035, 3070};
   /**
    * Ad whose clicked view, click and impression are updated by these callbacks.
    */
   final com.anythink.network.gdt.GDTATNativeAd nativeAd;
   /**
    * SDK ad data; it is stored only as a WeakReference so the manager's entry does not keep it
    * alive.
    */
   final NativeUnifiedADData adData;

   GDTATNativeAd$2(com.anythink.network.gdt.GDTATNativeAd nativeAd, NativeUnifiedADData adData) {
      this.nativeAd = nativeAd;
      this.adData = adData;
   }

   // each accessor only acts when its opaque check holds
   public static void notifyImpression(Object ad) {
      if (CsjUtil.opaqueInt() <= 0) {
         ((com.anythink.network.gdt.GDTATNativeAd)ad).notifyAdImpression();
      }
   }

   public static com.anythink.network.gdt.GDTATNativeAd getNativeAd(Object listener) {
      if (KsHelper.opaqueInt() < 0) {
         return ((com.anythink.network.gdt.GDTATNativeAd$2)listener).nativeAd;
      }
      return null;
   }

   /**
    * The show id becomes the key under which the init manager stores the ad data.
    */
   public static String getShowId(Object ad) {
      if (GdtFlowHelper.opaqueInt() >= 0) {
         return ((com.anythink.network.gdt.GDTATNativeAd)ad).getShowId();
      }
      return null;
   }

   public static NativeUnifiedADData getAdData(Object listener) {
      if (GdtFlowHelper.opaqueInt() > 0) {
         return ((com.anythink.network.gdt.GDTATNativeAd$2)listener).adData;
      }
      return null;
   }

   public static short[] getShortTable() {
      if (KuaishouHelper.opaqueInt() > 0) {
         return shortTable;
      }
      return null;
   }

   /**
    * Casts to String and WeakReference, so a null showId is passed through unchanged rather than
    * rejected.
    */
   public static void dispatchToManager(Object manager, Object showId, Object reference) {
      if (AdxAdHelper.opaqueInt() > 0) {
         ((com.anythink.network.gdt.GDTATInitManager)manager).putAdData((String)showId, (WeakReference)reference);
      }
   }

   public static void notifyClicked(Object ad) {
      if (AdxAdHelper.opaqueInt() >= 0) {
         ((com.anythink.network.gdt.GDTATNativeAd)ad).notifyAdClicked();
      }
   }

   @Override
   public final void onADClicked(View view) {
      com.anythink.network.gdt.GDTATNativeAd ad = null;
      String viewId = null;
      String text = null;
      // Starting key; stateHash of each key picks the case, and every case sets the following key.
      String state = "\u06e6\u06e2\u06e7";
      short[] table = null;

      // flattened control flow: every step picks the key of the next one
      while(true) {
         switch(BaiduSwitchHelper.stateHash(state)) {
         case 56381:
            // Start 15 with count 13 covers entries 15 to 27, the table's last 13 of 28; the
            // decoded value is not stored.
            SigmobUtil.decode(table, 15, 13, 2970);
            state = "\u06e8\u06e0\u06e8";
            break;
         case 56479:
            // Id derived from the clicked view, later paired with the decoded text in the report.
            viewId = GdtListUtil.resolveId(view);
            state = "\u06e8\u06e5\u06e7";
            break;
         case 56541:
            // Saves the clicked view for the download-confirm listener; ad must already be fetched
            // or this throws NullPointerException.
            ad.clickedView = view;
            state = "\u06e3\u06e2\u06e0";
            break;
         case 1746690:
            notifyClicked(ad);
            state = "\u06e6\u06e6\u06e5";
            break;
         case 1746789:
            // Start 0 with count 15 reads the first 15 table entries, which are separate from the
            // range used at case 56381.
            text = OnlineApiHelper.decode(table, 0, 15, 1723);
            state = "\u06e5\u06e4";
            break;
         case 1750625:
            table = getShortTable();
            state = "\u06df\u06e2\u06e8";
            break;
         case 1753515:
            ad = getNativeAd(this);
            state = "\u06e7\u06e4";
            break;
         case 1753604:
            table = getShortTable();
            state = "\u06e2\u06df";
            break;
         case 1753637:
            // Returning here is the only way out of the loop.
            return;
         case 1755376:
            ad = getNativeAd(this);
            state = "\u06df\u06df\u06e2";
            break;
         default:
            // Any hash without a case lands here, which sends the report pairing the decoded text
            // with the view id.
            DirectlyHelper.report(text, viewId);
            state = "\u06e6\u06e5\u06e3";
         }
      }
   }

   /**
    * Errors are ignored, so a failed ad reports nothing through this listener.
    */
   @Override
   public final void onADError(AdError error) {
   }

   @Override
   public final void onADExposed() {
      com.anythink.network.gdt.GDTATNativeAd ad = null;
      String state = "\u06e6\u06e7\u06e4";
      NativeUnifiedADData data = null;
      WeakReference reference = null;
      com.anythink.network.gdt.GDTATInitManager manager = null;
      String showId = null;

      // flattened control flow: every step picks the key of the next one
      while(true) {
         switch(BaiduSwitchHelper.stateHash(state)) {
         case 56326:
            ad = getNativeAd(this);
            state = "\u06e6\u06e3\u06e1";
            break;
         case 1747718:
            return;
         case 1749849:
            data = getAdData(this);
            state = "\u06e5\u06df\u06e1";
            break;
         case 1750596:
            ad = getNativeAd(this);
            state = "\u06e4\u06df\u06e4";
            break;
         case 1750691:
            dispatchToManager(manager, showId, reference);
            state = "\u06e0\u06e6";
            break;
         case 1752455:
            // Wraps the ad data weakly, so the entry held by the manager can be cleared once the
            // SDK releases the data.
            reference = new WeakReference<>(data);
            state = "\u06e3\u06e4\u06e4";
            break;
         case 1753540:
            notifyImpression(ad);
            state = "\u06e0\u06e1\u06e7";
            break;
         case 1753667:
            // Shared GDT init manager that keeps ad data by show id.
            manager = ToutiaoUtil.getGdtInitManager();
            state = "\u06e3\u06e1\u06e2";
            break;
         default:
            // Default branch for unmatched hashes; reads the show id from ad, which must already
            // be fetched.
            showId = getShowId(ad);
            state = "\u06e2\u06e8\u06df";
         }
      }
   }

   /**
    * Status changes are ignored.
    */
   @Override
   public final void onADStatusChanged() {
   }
}
