/*
 * Forwards the GDT SDK's download-confirm request to the native ad that owns this listener.
 * onDownloadConfirm bundles the scene code, the app info URL and the SDK's confirm callback into a
 * GDTDownloadFirmInfo. It reads the ad's clicked view and also clears that field, then hands the
 * activity, view and info to the ad's notifyDownloadConfirm. Each static helper casts its Object
 * arguments and acts only when a numeric guard from another helper class passes; otherwise it
 * returns null or does nothing.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTATNativeAd$1 implements DownloadConfirmListener {
   // encoded string data, read through the decode helpers
   private static final short[] shortTable = {2485, 2486, 2470, 2483, 2470, 2492, 2451, 2438, 2459, 2436, 2455, 2483, 2454,
         1878, 1879, 1917, 1878, 1870, 1879, 1877, 1878, 1880, 1885, 1914, 1878, 1879, 1887, 1872, 1867, 1876, 1815,
         1815, 1815, 1815};
   /**
    * Owning ad, fixed at construction; the download info and clicked view are read from it and
    * written to it.
    */
   final com.anythink.network.gdt.GDTATNativeAd nativeAd;

   GDTATNativeAd$1(com.anythink.network.gdt.GDTATNativeAd nativeAd) {
      this.nativeAd = nativeAd;
   }

   // each accessor only acts when its opaque check holds
   public static com.anythink.network.gdt.GDTATNativeAd getNativeAd(Object listener) {
      if (CsjUtil.opaqueInt() <= 0) {
         return ((com.anythink.network.gdt.GDTATNativeAd$1)listener).nativeAd;
      }
      return null;
   }

   public static void notifyDownloadConfirm(Object ad, Object context, Object view, Object confirmInfo) {
      if (KsHelper.opaqueInt() < 0) {
         ((com.anythink.network.gdt.GDTATNativeAd)ad).notifyDownloadConfirm((Context)context, (View)view, (ATNetworkConfirmInfo)confirmInfo);
      }
   }

   /**
    * Returns the view that GDTATNativeAd$2.onADClicked stored on the ad, or null if no click was
    * recorded.
    */
   public static android.view.View getView(Object ad) {
      if (ToutiaoUtil.opaqueInt() >= 0) {
         return ((com.anythink.network.gdt.GDTATNativeAd)ad).clickedView;
      }
      return null;
   }

   public static short[] getShortTable() {
      if (CsjUtil.opaqueInt() < 0) {
         return shortTable;
      }
      return null;
   }

   @Override
   public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
      GDTDownloadFirmInfo info = null;
      android.view.View view = null;
      com.anythink.network.gdt.GDTATNativeAd ad = null;
      short[] table = null;
      // Starting key; stateHash of each key selects the case to run, and each case sets the key
      // for the next pass.
      String state = "\u06e0\u06e1\u06e1";

      // flattened control flow: every step picks the key of the next one
      stateLoop:
      while(true) {
         switch(BaiduSwitchHelper.stateHash(state)) {
         case 1746905:
            table = getShortTable();
            state = "\u06e0\u06df\u06e7";
            break;
         case 1747656:
            // Start 13 plus count 21 spans all 34 table entries, while the step at case 1747809
            // reads the first 13; the decoded results are not kept here.
            AdErrorCodes.decode(table, 13, 21, 1849);
            state = "\u06e3\u06e4\u06e8";
            break;
         case 1747712:
            table = getShortTable();
            state = "\u06e0\u06e4\u06e5";
            break;
         case 1747715:
            // Needs info to have been built in an earlier step, or this throws
            // NullPointerException; the same holds for the other field writes on info.
            info.confirmCallBack = confirmCallBack;
            state = "\u06e3\u06e6\u06df";
            break;
         case 1747809:
            KsHelper.decode(table, 0, 13, 2546);
            state = "\u06df\u06e6\u06e0";
            break;
         case 1749731:
            info = new GDTDownloadFirmInfo();
            state = "\u06e4\u06e8\u06df";
            break;
         case 1750695:
            ad = getNativeAd(this);
            state = "\u06e5\u06e8\u06e6";
            break;
         case 1750748:
            ad = getNativeAd(this);
            state = "\u06e7\u06df\u06e8";
            break;
         case 1752551:
            info.scenes = scenes;
            state = "\u06e0\u06e1\u06e4";
            break;
         case 1752648:
            ad = getNativeAd(this);
            state = "\u06e5\u06e6\u06df";
            break;
         case 1752670:
            // Clears the stored click so a later confirm does not reuse a stale view; ad must
            // already be non-null.
            ad.clickedView = null;
            state = "\u06e2\u06e4\u06e5";
            break;
         case 1752739:
            view = getView(ad);
            state = "\u06e5\u06e5\u06e8";
            break;
         case 1754384:
            // The activity is passed as the Context, and info travels as the ATNetworkConfirmInfo
            // carrying the SDK callback.
            notifyDownloadConfirm(ad, activity, view, info);
            state = "\u06e7\u06e1\u06df";
            break;
         case 1754437:
            // The only exit from the loop; any key whose hash matches no case falls to default
            // instead.
            break stateLoop;
         default:
            // The default branch runs for every unmatched hash, so this is where the app info URL
            // is stored.
            info.appInfoUrl = appInfoUrl;
            state = "\u06e5\u06e2\u06e4";
         }
      }
   }
}
