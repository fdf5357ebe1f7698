/*
 * Receives Kuaishou reward-video load callbacks for one KSATRewardedVideoAdapter and passes the
 * outcome to that adapter's load or bidding listener. A loaded ad is stored in the adapter's field
 * g and read back, and a missing ad is reported as a load failure. When the adapter's h flag is
 * set, a C2S bidding result with the ad's eCPM goes to the bidding listener; otherwise the load
 * listener is told the ad is cached. Most field reads and listener calls go through the static
 * helpers, so a guard check that fails makes that step yield null or false, or be skipped.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxListAccess;
import com.anythink.network.baidu.BaiduAccessors;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuard;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.MintegralChinaAccessors;
import com.anythink.network.mintegral_china.MintegralGuard;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapGuard;
import com.anythink.network.tap.TapHelper;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

final class KSATRewardedVideoAdapter$4
  implements KsLoadManager.RewardVideoAdListener
{
  /**
   * The whole 40-entry array is passed to KuaishouHelper.decode with offset 0 and key 1454 to form
   * the failure message used when no ad is loaded.
   */
  private static final short[] ENCODED_TEXT = { 1509, 1499, 1487, 1479, 1533, 1478, 1473, 1499, 1428, 1422, 1506, 1479, 1501,
      1498, 1426, 1509, 1501, 1532, 1483, 1497, 1487, 1500, 1482, 1528, 1479, 1482, 1483, 1473, 1519, 1482, 1424,
      1422, 1479, 1501, 1422, 1483, 1475, 1502, 1498, 1495 };
  /**
   * Outer adapter whose fields and listeners every callback reads and writes; the callbacks reach
   * it through getAdapter rather than directly.
   */
  final KSATRewardedVideoAdapter adapter;

  KSATRewardedVideoAdapter$4(KSATRewardedVideoAdapter adapter)
  {
    this.adapter = adapter;
  }

  // Each helper below makes its call only when its guard value passes the check;
  // otherwise it does nothing and returns null or false.

  public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage)
  {
    int guard = MintegralGuard.mintegralFlag();
    if (guard < 0) {
      ((KSATRewardedVideoAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
    }
  }

  public static KsRewardVideoAd getRewardVideoAd(Object adapter)
  {
    int guard = CsjHelper.guardValue();
    if (guard > 0) {
      return ((KSATRewardedVideoAdapter) adapter).g;
    }
    return null;
  }

  public static ATAdConst.CURRENCY getCurrency()
  {
    int guard = TapGuard.tapFlag();
    if (guard <= 0) {
      // The currency attached to the bidding price; a failed check yields null instead.
      return ATAdConst.CURRENCY.RMB_CENT;
    }
    return null;
  }

  public static short[] getEncodedText()
  {
    int guard = CsjHelper.guardValue();
    if (guard >= 0) {
      return KSATRewardedVideoAdapter$4.ENCODED_TEXT;
    }
    return null;
  }

  public static ATCustomLoadListener dataLoadListener(Object adapter)
  {
    int guard = BaiduGuardValues.guardValue();
    if (guard >= 0) {
      return KSATRewardedVideoAdapter.getLoadListener((KSATRewardedVideoAdapter) adapter);
    }
    return null;
  }

  public static void callAdDataLoaded(Object listener)
  {
    int guard = BaiduGuardValues.guardValue();
    if (guard > 0) {
      ((ATCustomLoadListener) listener).onAdDataLoaded();
    }
  }

  public static boolean getBiddingFlag(Object adapter)
  {
    int guard = GdtGuardValues.guardValue();
    if (guard >= 0) {
      return ((KSATRewardedVideoAdapter) adapter).h;
    }
    return false;
  }

  public static void callAdCacheLoaded(Object listener, Object ads)
  {
    int guard = DirectlyGuardValues.guardValue();
    if (guard >= 0) {
      ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
    }
  }

  public static ATBiddingListener getBiddingListener(Object adapter)
  {
    int guard = TapGuard.tapFlag();
    if (guard < 0) {
      return ((KSATRewardedVideoAdapter) adapter).mBiddingListener;
    }
    return null;
  }

  public static ATBiddingResult biddingSuccess(double price, Object token, Object notice, Object currency)
  {
    int guard = BaiduImpressionGuardValues.guardValue();
    if (guard < 0) {
      // Wraps price, token, notice and currency into the success result handed on by
      // callBiddingResult.
      return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
    }
    return null;
  }

  public static ATCustomLoadListener checkedLoadListener(Object adapter)
  {
    int guard = BaiduImpressionGuardValues.guardValue();
    if (guard <= 0) {
      return KSATRewardedVideoAdapter.getLoadListener((KSATRewardedVideoAdapter) adapter);
    }
    return null;
  }

  public static ATCustomLoadListener cacheLoadListener(Object adapter)
  {
    int guard = GdtGuardValues.guardValue();
    if (guard >= 0) {
      return KSATRewardedVideoAdapter.getLoadListener((KSATRewardedVideoAdapter) adapter);
    }
    return null;
  }

  public static KSATRewardedVideoAdapter getAdapter(Object listener)
  {
    int guard = BaiduImpressionGuardValues.guardValue();
    if (guard < 0) {
      // Recovers the adapter from a listener instance; every callback below calls this, often
      // repeatedly, instead of reading the field.
      return ((KSATRewardedVideoAdapter$4) listener).adapter;
    }
    return null;
  }

  public static void callBiddingResult(Object listener, Object result, Object ad)
  {
    int guard = BaiduImpressionGuardValues.guardValue();
    if (guard < 0) {
      ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) ad);
    }
  }

  public static ATCustomLoadListener resultLoadListener(Object adapter)
  {
    int guard = BaiduImpressionGuard.guardValue();
    if (guard >= 0) {
      return KSATRewardedVideoAdapter.getLoadListener((KSATRewardedVideoAdapter) adapter);
    }
    return null;
  }

  @Override
  public final void onError(int code, String message)
  {
    String errorCode = null;
    String state = "\u06e3\u06e4\u06e8";
    KSATRewardedVideoAdapter adapter = null;
    // the value computed from the state token selects the next step
    for (;;)
    {
      // hashOf turns the state string into a number; each matched case does one step and stores a
      // new state, and a number that matches no case ends the method.
      switch (BaiduAccessors.hashOf((Object) state))
      {
      case 1750695: 
        adapter = getAdapter(this);
        state = "\u06e6\u06e6\u06e2";
        continue;
      case 1753634: 
        // The SDK gives an int code, but notifyLoadFail casts its code to String, so the code is
        // converted here.
        errorCode = CsjUtil.intToString(code);
        state = "\u06e8\u06e0\u06e5";
        continue;
      case 1755373: 
        // Receives whatever adapter and errorCode hold when this case runs; both start as null.
        notifyLoadFail(adapter, errorCode, message);
        state = "\u06e2\u06e4\u06e0";
        continue;
      default: 
        return;
      }
    }
  }

  @Override
  public final void onRewardVideoAdLoad(List<KsRewardVideoAd> list)
  {
    KSATRewardedVideoAdapter adapter = getAdapter(this);
    KsRewardVideoAd ad = null;
    // A null or empty list leaves ad null, and that null then takes the failure path below.
    if (list != null && MintegralChinaAccessors.sizeOf(list) > 0) {
      ad = (KsRewardVideoAd) AdxListAccess.itemAt(list, 0);
    }
    // Overwrites any ad stored earlier, even with null, so g always reflects the latest load.
    adapter.g = ad;
    // The ad is read back through the guarded getter, so a failed check there also counts as no
    // ad.
    KsRewardVideoAd loadedAd = getRewardVideoAd(getAdapter(this));
    if (loadedAd == null) {
      // Reports the load failure with the code from KsErrorCodes and the text built from
      // ENCODED_TEXT.
      notifyLoadFail(getAdapter(this), KsErrorCodes.errorCode(),
          KuaishouHelper.decode(getEncodedText(), 0, 40, 1454));
      return;
    }
    if (getBiddingFlag(getAdapter(this))) {
      // bidding: report the ad's price to the bidding listener
      ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
      if (biddingListener != null) {
        double price;
        try {
          price = TapHelper.getEcpm(getRewardVideoAd(getAdapter(this)));
        } catch (Throwable e) {
          BaiduCounterUtil.printStackTrace(e);
          // Any Throwable while reading the eCPM is logged and the price falls back to 0.0, so a
          // bidding result is still sent.
          price = 0.0;
        }
        KSATBiddingNotice notice = new KSATBiddingNotice(getRewardVideoAd(getAdapter(this)));
        // The token is the current time in milliseconds appended to an empty StringBuilder; no
        // BaseAd is passed with the result.
        callBiddingResult(getBiddingListener(getAdapter(this)),
            biddingSuccess(price,
            CsjUtil.builderToString(KuaishouHelper.append(new StringBuilder(),
            SigmobUtil.currentTimeMillis())),
            notice, getCurrency()), null);
      }
      // The bidding path ends here and never calls the cache-loaded callback; only the bidding
      // listener is told.
      return;
    }
    // no bidding: tell the load listener the ad is cached
    ATCustomLoadListener loadListener = checkedLoadListener(getAdapter(this));
    if (loadListener != null) {
      // The first lookup only gates the call, and the listener is fetched again for it; the empty
      // array means no BaseAd objects are handed over.
      callAdCacheLoaded(cacheLoadListener(getAdapter(this)), new BaseAd[0]);
    }
  }

  @Override
  public final void onRewardVideoResult(List<KsRewardVideoAd> list)
  {
    // The list is ignored here; this callback only signals that ad data has loaded.
    ATCustomLoadListener loadListener = resultLoadListener(getAdapter(this));
    if (loadListener != null) {
      callAdDataLoaded(dataLoadListener(getAdapter(this)));
    }
  }
}
