/*
 * Forwards Tap reward-video callbacks to the owning adapter. Reward verification becomes onReward,
 * a video error becomes a play-failed report with an error code and a decoded message, and
 * completion becomes play-end, all on the adapter's event listener. Show and close go to adapter
 * accessor methods instead. Every callback except onSkippedVideo first obtains the adapter through
 * getAdapter, then passes it through static helpers that each act based on a guard value read from
 * a different helper class.
 */
package com.anythink.network.tap;

import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.tapsdk.tapad.TapRewardVideoAd;

/**
 * Holds one adapter for its lifetime. The static helpers take Object and cast it, so when a guard
 * lets a helper act, an argument of any other type throws ClassCastException.
 */
final class RewardAdListener implements TapRewardVideoAd.RewardAdInteractionListener {
	/**
	 * Set once in the constructor and read only through getAdapter.
	 */
	final TapATRewardVideoAdapter adapter;

	RewardAdListener(TapATRewardVideoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int rewardCode, String msg) {
		// The listener is looked up and null-checked first, so no reward is delivered when the
		// adapter has no event listener. A second lookup then supplies the listener that
		// invokeReward calls.
		CustomRewardedVideoEventListener customRewardedVideoEventListener = getListener(getAdapter(this));
		if (customRewardedVideoEventListener != null) {
			invokeReward(getRewardListener(getAdapter(this)));
		}
	}

	// Each helper below acts only when its guard value passes the check; otherwise it does nothing or returns null.
	public static TapATRewardVideoAdapter getAdapter(Object obj) {
		// When the guard is zero or positive, null is returned and every later helper receives
		// null instead of the adapter.
		int guard = GdtHelper.guardValue();
		TapATRewardVideoAdapter adapter = null;
		// The loop body always returns, so it runs at most once and works as an if. Every helper
		// below uses the same shape.
		while (guard < 0) {
			adapter = ((RewardAdListener) obj).adapter;
			return adapter;
		}
		return adapter;
	}

	public static CustomRewardedVideoEventListener getListener(Object obj) {
		int guard = OnlineApiHelper.guardValue();
		CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
		while (guard > 0) {
			customRewardedVideoEventListener = TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) obj);
			return customRewardedVideoEventListener;
		}
		return customRewardedVideoEventListener;
	}

	public static CustomRewardedVideoEventListener getRewardListener(Object obj) {
		int guard = TapHelper.guardValue();
		CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
		while (guard <= 0) {
			customRewardedVideoEventListener = TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) obj);
			return customRewardedVideoEventListener;
		}
		return customRewardedVideoEventListener;
	}

	public static void invokeReward(Object obj) {
		int guard = ToutiaoUtil.guardValue();
		// If the guard passes but the listener is null, the onReward call throws
		// NullPointerException.
		while (guard > 0) {
			((CustomRewardedVideoEventListener) obj).onReward();
			return;
		}
	}

	@Override
	public final void onVideoError() {
		CustomRewardedVideoEventListener customRewardedVideoEventListener = getErrorListener(getAdapter(this));
		if (customRewardedVideoEventListener != null) {
			// The error message comes from AdErrorCodes.decode over the whole 53-entry
			// ENCODED_CHARS array, starting at index 0 with a count of 53. The extra 492 is passed
			// through to decode as given.
			invokePlayFailed(getPlayFailedListener(getAdapter(this)), KsHelper.getErrorCode(), AdErrorCodes.decode(getEncodedChars(), 0, 53, 492));
		}
	}

	/**
	 * Read only through getEncodedChars. Its length of 53 matches the count that onVideoError
	 * passes to decode.
	 */
	private static final short[] ENCODED_CHARS = {440, 397, 412, 460, 446, 393, 411, 397, 414, 392, 442, 389, 392, 393, 387,
			429, 392, 460, 412, 384, 397, 405, 460, 394, 397, 389, 384, 393, 392, 448, 460, 387, 386, 442, 389, 392,
			393, 387, 425, 414, 414, 387, 414, 452, 453, 460, 399, 397, 384, 384, 393, 392, 450};

	/**
	 * Returns the shared static array itself, not a copy, so a caller that writes to it changes
	 * what every later decode reads.
	 */
	public static short[] getEncodedChars() {
		int guard = OnlineApiHelper.guardValue();
		short[] chars = null;
		while (guard >= 0) {
			chars = ENCODED_CHARS;
			return chars;
		}
		return chars;
	}

	public static CustomRewardedVideoEventListener getErrorListener(Object obj) {
		int guard = TapHelper.guardValue();
		CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
		while (guard <= 0) {
			customRewardedVideoEventListener = TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) obj);
			return customRewardedVideoEventListener;
		}
		return customRewardedVideoEventListener;
	}

	public static CustomRewardedVideoEventListener getCompleteListener(Object obj) {
		int guard = BaiduCounterUtil.guardValue();
		CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
		while (guard >= 0) {
			customRewardedVideoEventListener = TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) obj);
			return customRewardedVideoEventListener;
		}
		return customRewardedVideoEventListener;
	}

	public static CustomRewardedVideoEventListener getPlayFailedListener(Object obj) {
		int guard = BiddingUtils.guardValue();
		CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
		while (guard < 0) {
			customRewardedVideoEventListener = TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) obj);
			return customRewardedVideoEventListener;
		}
		return customRewardedVideoEventListener;
	}

	public static CustomRewardedVideoEventListener getPlayEndListener(Object obj) {
		int guard = KuaishouHelper.guardValue();
		CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
		while (guard >= 0) {
			customRewardedVideoEventListener = TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) obj);
			return customRewardedVideoEventListener;
		}
		return customRewardedVideoEventListener;
	}

	/**
	 * The second and third arguments are cast to String, so the error code and message must be
	 * strings or null.
	 */
	public static void invokePlayFailed(Object obj, Object obj1, Object obj2) {
		int guard = BaiduImpressionUtil.guardValue();
		while (guard < 0) {
			((CustomRewardedVideoEventListener) obj).onRewardedVideoAdPlayFailed((String) obj1, (String) obj2);
			return;
		}
	}

	public static void invokePlayEnd(Object obj) {
		int guard = BaiduImpressionHelper.guardValue();
		while (guard > 0) {
			((CustomRewardedVideoEventListener) obj).onRewardedVideoAdPlayEnd();
			return;
		}
	}

	public static void invokeAdClose(Object obj) {
		int guard = CsjHelper.guardValue();
		while (guard > 0) {
			// Close is handed to an adapter method rather than to the event listener, unlike the
			// play events.
			TapATRewardVideoAdapter.access$8600((TapATRewardVideoAdapter) obj);
			return;
		}
	}

	@Override
	public final void onAdShow() {
		invokeAdShow(getAdapter(this));
	}

	public static void invokeAdShow(Object obj) {
		int guard = GdtHelper.guardValue();
		while (guard < 0) {
			// Show, like close, goes straight to an adapter method, with no null check on the
			// adapter or its listener.
			TapATRewardVideoAdapter.access$8400((TapATRewardVideoAdapter) obj);
			return;
		}
	}

	@Override
	public final void onVideoComplete() {
		// A null completion listener means play-end is never signalled for this video.
		CustomRewardedVideoEventListener customRewardedVideoEventListener = getCompleteListener(getAdapter(this));
		if (customRewardedVideoEventListener != null) {
			invokePlayEnd(getPlayEndListener(getAdapter(this)));
		}
	}

	@Override
	public final void onSkippedVideo() {

	}

	@Override
	public final void onAdClose() {
		invokeAdClose(getAdapter(this));
	}
}
