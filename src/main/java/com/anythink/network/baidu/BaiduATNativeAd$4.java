/*
 * Relays the dismissal of a Baidu shake view to an ATShakeViewListener supplied with the ad.
 * onDismiss reads that listener through getListener and, if it is non-null, passes it to
 * notifyDismiss, which calls its onDismiss. Both helpers decide between their working branch and a
 * null or no-op branch from a getRandomInt value.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATShakeViewListener;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.tap.FormatValidator;
import com.baidu.mobads.sdk.api.NativeResponse;

final class BaiduATNativeAd$4 implements NativeResponse.AdShakeViewListener {
	final  BaiduATNativeAd    ad;
	/**
	 * Listener that receives the dismissal; it may be null, which onDismiss checks before
	 * forwarding.
	 */
	final  ATShakeViewListener    listener;

	BaiduATNativeAd$4(BaiduATNativeAd ad, ATShakeViewListener listener) {
		this.ad = ad;
		this.listener = listener;
	}

	@Override
	public final void onDismiss() {
		ATShakeViewListener shakeListener = getListener(this);
		// Reaches 49 first; a null listener breaks to 1678, which becomes 239 and returns, while a
		// non-null one reaches 204, notifies, and falls through to the same return.
		int state = 1616;

		while (true) {
			state ^= 1633;
			switch (state) {
				case 14:
					break;
				case 49:
					if (shakeListener != null) {
						state = 1709;
						continue;
					}
					break;
				case 204:
					notifyDismiss(shakeListener);
				case 239:
					return;
				default:
					continue;
			}

			state = 1678;
		}
	}

	// flattened control flow: only state 204 does the real work
	public static void notifyDismiss(Object shakeListener) {
		// Calls onDismiss on the listener only when the value is 0 or less; a positive value
		// returns without calling it.
		int predicate = FormatValidator.getRandomInt();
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
						((ATShakeViewListener) shakeListener).onDismiss();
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

	public static ATShakeViewListener getListener(Object viewListener) {
		// Returns the stored listener when the value is 0 or less, and null otherwise, so
		// onDismiss then skips the notification.
		int predicate = BaiduImpressionUtil.getRandomInt();
		int state = 1616;

		while (true) {
			state ^= 1633;
			next: {
				ATShakeViewListener result;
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
						result = ((BaiduATNativeAd$4) viewListener).listener;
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
