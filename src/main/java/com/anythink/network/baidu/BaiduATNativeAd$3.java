/*
 * Forwards clicks on a Baidu XNativeView to the owning BaiduATNativeAd. onNativeViewClick fetches
 * the ad through getAd and passes it to notifyClick, which calls notifyAdClicked. Each helper
 * gates its work on a value from a getRandomInt call, as traced below.
 */
package com.anythink.network.baidu;

import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.baidu.mobads.sdk.api.XNativeView;

final class BaiduATNativeAd$3 implements XNativeView.INativeViewClickListener {
	/**
	 * Ad whose click is reported; it is set once in the constructor.
	 */
	final  BaiduATNativeAd    ad;

	BaiduATNativeAd$3(BaiduATNativeAd ad) {
		this.ad = ad;
	}

	@Override
	public final void onNativeViewClick(XNativeView view) {
		notifyClick(getAd(this));
	}

	// flattened control flow: only state 204 does the real work
	public static void notifyClick(Object ad) {
		// The state goes 1616 to 49; a value of 0 or less reaches 204 and reports the click, while
		// a positive value reaches 239 and returns without reporting it.
		int predicate = SigmobUtil.getRandomInt();
		int state = 1616;

		while (true) {
			state ^= 1633;
			next: {
				switch (state) {
					case 14:
						break next;
					case 49:
						if (predicate <= 0) {
							state = 1709;
							continue;
						}
						break next;
					case 204:
						((BaiduATNativeAd) ad).notifyAdClicked();
						break;
					case 239: {
						int innerState = 1740;

						while (true) {
							innerState ^= 1757;
							switch (innerState) {
								case 17:
									innerState = 1771;
									continue;
								case 54:
									return;
								default:
									continue;
							}
						}
					}
					default:
						continue;
				}

				return;
			}

			state = 1678;
		}
	}

	public static BaiduATNativeAd getAd(Object listener) {
		// Returns the listener's ad only when the TapHelper value is negative; 0 or more returns
		// null.
		int predicate = TapHelper.getRandomInt();
		int state = 1616;

		while (true) {
			state ^= 1633;
			next: {
				BaiduATNativeAd result;
				switch (state) {
					case 14:
						break next;
					case 49:
						if (predicate < 0) {
							state = 1709;
							continue;
						}
						break next;
					case 204:
						result = ((BaiduATNativeAd$3) listener).ad;
						break;
					case 239: {
						result = null;
						int innerState = 1740;

						while (true) {
							innerState ^= 1757;
							switch (innerState) {
								case 17:
									innerState = 1771;
									continue;
								case 54:
									return result;
								default:
									continue;
							}
						}
					}
					default:
						continue;
				}

				return result;
			}

			state = 1678;
		}
	}
}
