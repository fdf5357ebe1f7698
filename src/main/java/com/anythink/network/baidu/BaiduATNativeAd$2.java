/*
 * Reports an impression for a Baidu native ad when the impression controller passes in a view.
 * recordImpression reads the ad's NativeResponse through getAd and getNativeResponse, and only
 * when both the response and the view are non-null does it hand them to
 * AdxAdHelper.trackImpression. Any Throwable raised inside is caught and dropped, so a failed
 * record never reaches the controller.
 */
package com.anythink.network.baidu;

import android.view.View;

import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.impression.BDImpressionController;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.baidu.mobads.sdk.api.NativeResponse;

final class BaiduATNativeAd$2 extends BDImpressionController {
	/**
	 * Ad whose nativeResponse is read on each recordImpression call.
	 */
	final  BaiduATNativeAd    ad;

	BaiduATNativeAd$2(BaiduATNativeAd ad) {
		this.ad = ad;
	}

	@Override
	public final void recordImpression(View view) {
		try {
			NativeResponse response = getNativeResponse(getAd(this));
			// Starts at 1616 and XORs with 1633 to reach 49; a non-null response moves to 204 for
			// the view check, and a null one breaks to 1678, which becomes 239 and returns.
			int state = 1616;

			while (true) {
				state ^= 1633;
				switch (state) {
					case 14:
						break;
					case 49:
						if (response != null) {
							state = 1709;
							continue;
						}
						break;
					case 204: {
						// 1740 XOR 1757 gives 17; a non-null view sets 1833, which becomes 500 and
						// tracks, while a null view breaks to 1802, which becomes 471 and returns
						// without tracking.
						int innerState = 1740;

						while (true) {
							innerState ^= 1757;
							switch (innerState) {
								case 17:
									if (view != null) {
										innerState = 1833;
										continue;
									}
									break;
								case 54:
									break;
								case 471:
									return;
								case 500:
									AdxAdHelper.trackImpression(getNativeResponse(getAd(this)), view);
									return;
								default:
									continue;
							}

							innerState = 1802;
						}
					}
					case 239:
						return;
					default:
						continue;
				}

				state = 1678;
			}
		} catch (Throwable e) {
			// failures while recording the impression are ignored
		}

	}

	// flattened control flow: only state 204 does the real work
	public static BaiduATNativeAd getAd(Object controller) {
		// Returns the controller's ad when the value is 0 or less; a positive value returns null
		// through the 239 path.
		int predicate = BaiduImpressionUtil.getRandomInt();
		int state = 1616;

		while (true) {
			state ^= 1633;
			next: {
				BaiduATNativeAd result;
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
						result = ((BaiduATNativeAd$2) controller).ad;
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

	/**
	 * Returns the ad's nativeResponse when the value is 0 or more; a negative value returns null,
	 * which recordImpression treats as no response.
	 */
	public static NativeResponse getNativeResponse(Object ad) {
		int predicate = KuaishouHelper.getRandomInt();
		int state = 1616;

		while (true) {
			state ^= 1633;
			next: {
				NativeResponse result;
				switch (state) {
					case 14:
						break next;
					case 49:
						if (predicate >= 0) {
							state = 1709;
							continue;
						}
						break next;
					case 204:
						result = ((BaiduATNativeAd) ad).nativeResponse;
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
