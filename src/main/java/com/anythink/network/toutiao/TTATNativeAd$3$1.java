/*
 * Handles the result of a native ad's dislike dialog. When a reason is selected, either onSelected
 * overload goes from this callback to its owning click listener, then from that owner to the
 * wrapped ad, and tells the ad a dislike click happened. The lookups go through static accessors
 * that return null, or skip the call, when their guard value does not allow it. Cancel, show and
 * refuse do nothing.
 */
package com.anythink.network.toutiao;

import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.ImpressionUtil;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.bytedance.sdk.openadsdk.TTAdDislike;

final class TTATNativeAd$3$1 implements TTAdDislike.DislikeInteractionCallback {
	
	/**
	 * The click listener that built this callback; it is the only route back to the ad.
	 */
	final TTATNativeAd$3 owner_;
	TTATNativeAd$3$1 ( TTATNativeAd$3 ad) {
		
		owner_ = ad;
	}
	
	// Each accessor below acts only when its guard value allows it.
	public static void notifyDislikeClick (Object target) {
		
		if (ImpressionUtil.guardValue() <= 0) {
			((TTATNativeAd) target).notifyAdDislikeClick();
		}
	}
	
	public static TTATNativeAd getAd (Object target) {
		
		if (OnlineApiHelper.guardValue() > 0) {
			// target is the owning listener that onSelected passes in.
			return ((TTATNativeAd$3) target).ad;
		}
		return null;
	}
	
	public static TTATNativeAd$3 getOwner (Object target) {
		
		if (ImpressionUtil.guardValue() <= 0) {
			return ((TTATNativeAd$3$1) target).owner_;
		}
		return null;
	}
	
	@Deprecated
	public final void onSelected (int position, String value) {
		
		TTATNativeAd ad = null;
		TTATNativeAd$3 owner = null;
		
		// Steps run in the order picked by the key of each state string.
		String state = "\u06e2\u06e1\u06e8";
		while (true) {
			switch (BaiduSwitchHelper.switchKey (state)) {
			case 1749641:
				
				owner = getOwner (this);
				state = "\u06e5\u06e2\u06df";
				continue;
			case 1752546:
				
				// Reads owner, so it yields the ad only once the getOwner branch has filled owner
				// in; before that it passes null.
				ad = getAd (owner);
				state = "\u06e6\u06df\u06e1";
				continue;
			case 1753416:
				
				notifyDislikeClick (ad);
				state = "\u06e8\u06e3\u06e5";
				continue;
				default:
				return;
			}
		}
	}
	
	@Override
	public final void onSelected (int position, String value, boolean enforce) {
		
		TTATNativeAd ad = null;
		TTATNativeAd$3 owner = null;
		
		// Steps run in the order picked by the key of each state string.
		String state = "\u06e3\u06e1\u06e7";
		while (true) {
			switch (BaiduSwitchHelper.switchKey (state)) {
			case 1746780:
				
				// position, value and enforce are unused; any selection counts as one dislike
				// click.
				notifyDislikeClick (ad);
				state = "\u06e1\u06e3\u06e7";
				continue;
			case 1747774:
				
				ad = getAd (owner);
				state = "\u06df\u06e2\u06df";
				continue;
			case 1748741:
				return;
				default:
				
				owner = getOwner (this);
				state = "\u06e0\u06e3\u06e1";
				continue;
			}
		}
	}
	
	@Override
	public final void onCancel() {
		
	}
	
	@Override
	public final void onShow() {
		
	}
	
	@Deprecated
	public final void onRefuse() {
		
	}
}
