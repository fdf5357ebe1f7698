/*
 * Forwards ad playback events from the i callback interface to the CustomInterstitialEventListener
 * of the MyOfferATInterstitialAdapter that owns this object. Each callback first gets the adapter
 * through getAdapter. It then looks up the listener through one gated helper to decide whether to
 * go on, looks it up again through a second gated helper, and hands that result to a gated notify
 * helper. Every static helper casts and calls only when a flag() value from another class passes
 * its comparison; otherwise it returns null or 0, or does nothing. Clicks also copy two integers
 * from the h event info into the adapter's tracking record before the listener is told. Deeplink
 * and reward callbacks are ignored.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.c.e;
import com.anythink.basead.e.h;
import com.anythink.basead.e.i;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.toutiao.ToutiaoUtil;

final class MyOfferATInterstitialAdapter$2
  implements i
{
  /**
   * The adapter whose listener and tracking record every callback uses; it is set once in the
   * constructor and is final.
   */
  final MyOfferATInterstitialAdapter adapter;

  MyOfferATInterstitialAdapter$2(MyOfferATInterstitialAdapter adapter)
  {
	this.adapter = adapter;
  }
  
  /**
   * 展示失败   onInterstitialAdVideoError
   */
  @Override
  public final void onShowFailed(e error)
  {
	// The null test covers only this first lookup, gated on FormatValidator.flag() <= 0. The
	// listener actually notified comes from errorTarget, gated on KuaishouHelper.flag() >= 0.
	CustomInterstitialEventListener listener = errorListener(getAdapter(this));
	if (listener != null) {
		// The code comes from a() and the text from b() of e, and either may be null when its own
		// gate fails. For example, the message is null whenever BaiduImpressionHelper.flag()
		// returns 0.
		notifyVideoError(errorTarget(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
	}
  }
  
  /**
   * 展示成功
   */
  @Override
  public final void onAdShow(h info)
  {
	// Both this lookup and showTarget accept AdErrorCodes.flag() <= 0. With the flag at 0 both
	// pass, and with it at 1 both return null.
	CustomInterstitialEventListener listener = showListener(getAdapter(this));
	if (listener != null) {
		notifyShow(showTarget(getAdapter(this)));
	}
  }
  
  /**
   * 点击广告
   */
  @Override
  public final void onAdClick(h info)
  {
	  com.anythink.core.common.f.h trackingInfo;
	  // This is null when BaiduImpressionHelper.flag() is negative; then the tracking step is
	  // skipped and only the click notice can run.
	  trackingInfo = trackingInfoOf(getAdapter(this));
	  if (trackingInfo != null) {
		  // Fields a and b of the event info go to z() and A() before the listener hears of the
		  // click. If getA or getB fails its gate it yields 0, and that 0 is still written when
		  // the apply helper's own gate passes.
		  applyZ(trackingInfo, getA(info));
		  applyA(trackingInfo, getB(info));
	  }
	  // clickListener needs ToutiaoUtil.flag() > 0 while clickTarget needs AdErrorCodes.flag() <
	  // 0, so the two lookups pass or fail independently.
	  CustomInterstitialEventListener listener = clickListener(getAdapter(this));
	  if (listener != null) {
		  notifyClicked(clickTarget(getAdapter(this)));
	  }
  }
  
  /**
   * 视频广告开始播放，onInterstitialAdVideoStart
   */
  @Override
  public final void onVideoAdPlayStart()
  {
	// Three gates apply in turn: AdxAdHelper.flag() >= 0 to find the listener, GdtHelper.flag() <=
	// 0 for the target, and BaiduImpressionUtil.flag() < 0 before the start notice is sent.
	CustomInterstitialEventListener listener = videoStartListener(getAdapter(this));
	if (listener != null)
		notifyVideoStart(videoStartTarget(getAdapter(this)));
  }
  
  /**
   * 视频广告播放结束，onInterstitialAdVideoEnd
   */
  @Override
  public final void onVideoAdPlayEnd()
  {
	// The gates here are BiddingUtils.flag() <= 0 for the lookup, GdtHelper.flag() <= 0 for the
	// target, and OnlineApiHelper.flag() > 0 for the notice.
	CustomInterstitialEventListener listener = videoEndListener(getAdapter(this));
	if (listener != null)
		notifyVideoEnd(videoEndTarget(getAdapter(this)));
  }
  
  /**
   * 广告关闭
   */
  @Override
  public final void onAdClosed()
  {
	// The gates here are KsHelper.flag() <= 0 for the lookup, BaiduImpressionUtil.flag() < 0 for
	// the target, and OnlineApiHelper.flag() > 0 for the notice.
	CustomInterstitialEventListener listener = closeListener(getAdapter(this));
	if (listener != null)
		notifyClose(closeTarget(getAdapter(this)));
  }
  
  /**
   * Deeplink results are dropped; nothing reaches the listener.
   */
  @Override
  public final void onDeeplinkCallback(boolean success) {
  }
  
  /**
   * Reward events are dropped, since the interstitial listener is given none.
   */
  @Override
  public final void onRewarded() {
  }

  // Each helper below performs its action only when its flag check passes; otherwise it returns null or 0.

  public static void applyA(Object obj, int value) {
	  if (KuaishouHelper.flag() >= 0) {
		  ((com.anythink.core.common.f.h) obj).A(value);
	  }
  }

  public static String getErrorCode(Object obj) {
	  if (BaiduCounterUtil.flag() < 0) return null;
	  return ((e) obj).a();
  }

  public static MyOfferATInterstitialAdapter getAdapter(Object obj) {
	  MyOfferATInterstitialAdapter adapter = null;
	  // Reads the enclosing adapter only when ToutiaoUtil.flag() > 0; otherwise every callback
	  // passes null into the lookups that follow.
	  if (ToutiaoUtil.flag() > 0) adapter = ((MyOfferATInterstitialAdapter$2) obj).adapter;
	  return adapter;
  }

  public static String getErrorMessage(Object obj) {
	  // Returns b() only for positive flag values, so a flag of 0 gives null.
	  if (BaiduImpressionHelper.flag() > 0) return ((e) obj).b();
	  return null;
  }

  public static CustomInterstitialEventListener closeListener(Object obj) {
	  CustomInterstitialEventListener listener = null;
	  if (KsHelper.flag() <= 0) listener = MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);
	  return listener;
  }

  public static CustomInterstitialEventListener showTarget(Object obj) {
	  CustomInterstitialEventListener target = null;
	  if (AdErrorCodes.flag() > 0) return target;
	  target = MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);

	  return target;
  }

  public static int getB(Object obj) {
	  int B = 0;
	  // Returns field b only when AdxHelper.flag() < 0; with a flag of 3, for instance, 0 is
	  // returned.
	  if (AdxHelper.flag() < 0) {
		  B = ((h) obj).b;
	  }
	  return B;
  }

  public static void applyZ(Object obj, int value) {
	  if (AdxUtil.flag() < 0) {
		  ((com.anythink.core.common.f.h) obj).z(value);
	  }
  }

  public static CustomInterstitialEventListener clickTarget(Object obj) {
	  CustomInterstitialEventListener target= null;
	  // This is stricter than showListener: a flag of exactly 0 gives null here.
	  if (AdErrorCodes.flag() < 0) {
		  target = MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);
	  }
	  return target;
  }

  public static com.anythink.core.common.f.h trackingInfoOf(Object obj) {
	  com.anythink.core.common.f.h trackingInfo=null;
	  // The tracking record is fetched for flag values of 0 or more.
	  if (BaiduImpressionHelper.flag() >= 0) {
		  trackingInfo = ((MyOfferATInterstitialAdapter) obj).getTrackingInfo();
	  }
	  return trackingInfo;
  }

  public static CustomInterstitialEventListener videoEndTarget(Object obj) {
	  // Returns null for positive GdtHelper.flag() values, which is the same condition that
	  // videoStartTarget rejects.
	  if (GdtHelper.flag() > 0) return null;
	  return  MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);
  }

  public static CustomInterstitialEventListener errorTarget(Object obj) {
	  if (KuaishouHelper.flag() < 0) return null;
	  return  MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);
  }

  public static int getA(Object obj) {
	  int A = 0;
	  // Returns field a only for positive BaiduCounterUtil.flag() values, and 0 otherwise.
	  if (BaiduCounterUtil.flag() > 0) {
		  A = ((h) obj).a;
	  }
	  return A;
  }

  public static void notifyVideoError(Object listener,Object code,Object message) {
	  // Casts code and message to String; a null value passes the cast unchanged.
	  if (ToutiaoUtil.flag() > 0) {
	      ((CustomInterstitialEventListener) listener).onInterstitialAdVideoError((String) code, (String) message);
	  }
  }

  public static CustomInterstitialEventListener videoEndListener(Object obj) {
	  CustomInterstitialEventListener listener = null;
	  // Both null and non-null results are possible here; onVideoAdPlayEnd proceeds only on a
	  // non-null result.
	  if (BiddingUtils.flag() <= 0 ) listener = MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);
	  return listener;
  }

  public static void notifyClicked(Object obj) {
	  if (AdLoadFailHelper.flag() >= 0) {
		  ((CustomInterstitialEventListener) obj).onInterstitialAdClicked();
	  }
  }

  public static CustomInterstitialEventListener videoStartListener(Object obj) {
	  CustomInterstitialEventListener target = null;
	  if (AdxAdHelper.flag() >= 0) target = MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);
	  return target;
  }

  public static void notifyVideoStart(Object obj) {
	  // Fires only for negative flag values, which is the same range that closeTarget requires.
	  if (BaiduImpressionUtil.flag() < 0) {
		  ((CustomInterstitialEventListener) obj).onInterstitialAdVideoStart();
	  }
  }

  public static CustomInterstitialEventListener clickListener(Object obj) {
	  CustomInterstitialEventListener listener = null;
	  // Returns null early for a flag of 0 or below.
	  if (ToutiaoUtil.flag() <= 0) return listener;
	  listener = MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);
	  return listener;
  }

  public static void notifyShow(Object obj) {
	  if (AdLoadFailHelper.flag() >= 0) {
		  ((CustomInterstitialEventListener)obj).onInterstitialAdShow();
	  }
  }

  public static CustomInterstitialEventListener showListener(Object obj) {
	  CustomInterstitialEventListener target = null;
	  if (AdErrorCodes.flag() <= 0) {
		  target = MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);
	  }
	  return target;
  }

  public static CustomInterstitialEventListener videoStartTarget(Object obj) {
	  CustomInterstitialEventListener target = null;
	  if (GdtHelper.flag() <= 0) {
		  target = MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);
	  }
	  return target;
  }

  public static CustomInterstitialEventListener closeTarget(Object obj) {
	  CustomInterstitialEventListener target = null;
	  // Returns null for BaiduImpressionUtil.flag() >= 0, so a close is forwarded only for
	  // negative values.
	  if (BaiduImpressionUtil.flag() >= 0) return target;
	  target = MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);
	  return  target;
  }

  public static CustomInterstitialEventListener errorListener(Object obj) {
	  CustomInterstitialEventListener listener = null;
	  // A flag of 0 still allows the lookup.
	  if (FormatValidator.flag() <= 0) {
		  listener = MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter) obj);
	  }
	  return listener;
  }

  public static void notifyVideoEnd(Object obj) {
	  if (OnlineApiHelper.flag() > 0) {
		  ((CustomInterstitialEventListener) obj).onInterstitialAdVideoEnd();
	  }
  }

  public static void notifyClose(Object obj) {
	  // Shares the gate used by notifyVideoEnd: only OnlineApiHelper.flag() > 0 lets
	  // onInterstitialAdClose run.
	  if (OnlineApiHelper.flag() > 0) {
		  ((CustomInterstitialEventListener) obj).onInterstitialAdClose();
	  }
  }
}
