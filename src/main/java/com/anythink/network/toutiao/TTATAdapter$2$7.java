/*
 * Receives feed-ad load results from the Toutiao SDK and passes them on to the owning TTATAdapter.
 * On success, each TTFeedAd is wrapped in a TTATNativePatchAd built from the outer listener's
 * context, the adapter's appId, and the flag, bitmap and index captured at construction. The
 * wrapped ads then go to TTATAdapter.notifyBiddingResult together with the raw list. An error
 * callback or an empty list is reported through notifyATLoadFail. Every field read and outgoing
 * call goes through a static accessor whose helper probe decides whether it acts.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Native信息流广告加载监听
 */
final class TTATAdapter$2$7 implements TTAdNative.FeedAdListener {
	private static final short[] encodedChars = {3087, 3114, 3182, 3106, 3111, 3133, 3130, 3182, 3111, 3133, 3182, 3115, 3107, 3134, 3130, 3127, 3168};
	/**
	 * Links back to the enclosing listener, which supplies both the context and the adapter.
	 */
	final TTATAdapter$2 outer;
	final boolean flag;
	final Bitmap bitmap;
	final int index;

	TTATAdapter$2$7(TTATAdapter$2 outer, boolean flag, Bitmap bitmap, int index) {
		this.outer = outer;
		this.flag = flag;
		this.bitmap = bitmap;
		this.index = index;
	}

	@Override
	public final void onError(int code, String message) {
		// These locals start as null and are filled in by the cases as the state chain moves
		// forward, so each case relies on values set by earlier steps.
		String errorCode = null;
		String state = "\u06e3\u06e7\u06e4";
		TTATAdapter adapter = null;
		TTATAdapter$2 outerListener = null;

		// each state string selects the next step of the failure report
		while (true)
			switch (BaiduSwitchHelper.switchKey((Object) state)) {
				case 1748614:
					// This needs outerListener from the getOuter step, so that step must already
					// have run.
					adapter = getAdapter(outerListener);
					state = "\u06e2\u06df\u06e0";
					break;

				case 1749571:
					// This turns the SDK's numeric code into the error-code string passed to
					// notifyLoadFail; the SDK's own message is passed on unchanged as the second
					// argument.
					errorCode = CsjUtil.toErrorMessage(code);
					state = "\u06e7\u06e5\u06e4";
					break;

				case 1750784:
					outerListener = getOuter(this);
					state = "\u06e1\u06df\u06e4";
					break;

				case 1754566:
					notifyLoadFail(adapter, errorCode, message);
					state = "\u06e8\u06e8";
					break;

				// Any key without a matching case ends the callback, which is how the chain stops
				// after the failure is reported.
				default:
					return;
			}
	}

	@Override
	public final void onFeedAdLoad(List<TTFeedAd> ads) {
		// A null list and an empty list both fall through to the load-failure report at the end of
		// the method.
		if (ads != null && !GdtListUtil.isEmpty(ads)) {
			ArrayList nativeAds = new ArrayList();
			Iterator iterator = TapHelper.iterator(ads);

			while (DirectlyHelper.hasNext(iterator)) {
				TTFeedAd ad = (TTFeedAd) OnlineApiHelper.next(iterator);
				// Every wrapped ad gets the same flag, bitmap and index that this listener was
				// constructed with.
				GdtListUtil.add(nativeAds, new TTATNativePatchAd(getContext(getOuter(this)), getAppId(getAdapter(getOuter(this))), ad, getFlag(this), getBitmap(this), getIndex(this)));
			}

			// The array is sized to the list, so toArray fills it exactly and returns one entry
			// per wrapped ad.
			CustomNativeAd[] adArray = (CustomNativeAd[]) BaiduSwitchHelper.toArray(nativeAds, new CustomNativeAd[BiddingUtils.size(nativeAds)]);
			notifyBidding(getAdapter(getOuter(this)), ads, adArray);
			return;
		}

		// The message is rebuilt at runtime from all 17 stored values, taking offset 0 and key
		// 3150.
		notifyLoadFail(getAdapter(getOuter(this)), KsHelper.failMessage(), AdxHelper.decodeString(getEncodedChars(), 0, 17, 3150));
	}

	// each accessor reads its value only when the helper's guard value allows it, else returns the default
	public static Context getContext(Object outerListener) {
		if (AdxUtil.probe() < 0) {
			return ((TTATAdapter$2) outerListener).context;
		}
		return null;
	}

	public static TTATAdapter$2 getOuter(Object listener) {
		if (BaiduSwitchHelper.probe() > 0) {
			return ((TTATAdapter$2$7) listener).outer;
		}
		return null;
	}

	public static boolean getFlag(Object listener) {
		if (CsjUtil.probe() < 0) {
			return ((TTATAdapter$2$7) listener).flag;
		}
		return false;
	}

	public static String getAppId(Object adapter) {
		if (BaiduSwitchHelper.probe() > 0) {
			return ((TTATAdapter) adapter).appId;
		}
		return null;
	}

	public static TTATAdapter getAdapter(Object outerListener) {
		if (DirectlyHelper.probe() > 0) {
			return ((TTATAdapter$2) outerListener).adapter;
		}
		return null;
	}

	public static Bitmap getBitmap(Object listener) {
		if (AdErrorCodes.probe() < 0) {
			return ((TTATAdapter$2$7) listener).bitmap;
		}
		return null;
	}

	public static int getIndex(Object listener) {
		if (SigmobUtil.probe() <= 0) {
			return ((TTATAdapter$2$7) listener).index;
		}
		return 0;
	}

	public static void notifyBidding(Object adapter, Object ads, Object nativeAds) {
		// When the probe check fails, the bidding result is not forwarded at all.
		if (AdxUtil.probe() <= 0) {
			TTATAdapter.notifyBiddingResult((TTATAdapter) adapter, (List) ads, (CustomNativeAd[]) nativeAds);
		}
	}

	public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
		// As with bidding, the failure reaches the adapter only when the probe check passes.
		if (FormatValidator.probe() < 0) {
			((TTATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
		}
	}

	public static short[] getEncodedChars() {
		if (BaiduImpressionHelper.probe() >= 0) {
			return encodedChars;
		}
		return null;
	}
}
