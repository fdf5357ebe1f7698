/*
 * Bridges Baidu native ad interaction callbacks to the wrapped BaiduATNativeAd. An exposure
 * records the ad's impression tracker through OnlineApiHelper, clears it, and then notifies the
 * impression; a click notifies the click; a failed exposure logs a message built from the error
 * code. Every callback reaches the ad through getAd, and each static helper runs a small state
 * loop in which one branch reads a field or forwards one call, and the other returns null or does
 * nothing. The tracker is state shared with the ad, and onADExposed sets it to null after
 * recording it.
 */
package com.anythink.network.baidu;

import com.anythink.network.baidu.impression.BDImpressionTracker;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.baidu.mobads.sdk.api.NativeResponse;

final class BaiduATNativeAd$1 implements NativeResponse.AdInteractionListener {
	/**
	 * Holds 32 values that are read only through getEncodedData and passed to
	 * KuaishouHelper.decodeString in onADExposureFailed with the arguments 0 and 32, matching the
	 * array's exact length.
	 */
	private static final short[] encodedData = {2031, 1996, 1988, 1993, 2008, 1933, 2019, 1996, 2009, 1988, 2011, 1992, 1933,
			1986, 1987, 2028, 2025, 2024, 2005, 2013, 1986, 2014, 2008, 2015, 1992, 2027, 1996, 1988, 1985, 1992, 1993,
			1943};
	/**
	 * Ad that every callback forwards to; it is set once in the constructor and read back through
	 * getAd.
	 */
	final  BaiduATNativeAd    ad;

	BaiduATNativeAd$1(BaiduATNativeAd ad) {
		this.ad = ad;
	}

	@Override
	public final void onADExposed() {
		BDImpressionTracker tracker = getTracker(getAd(this));
		// The state starts at 1616 and each pass XORs it with 1633, so the first case is 49; a
		// non-null tracker sets 1709, which becomes 204, while a null tracker breaks to 1678,
		// which becomes 239.
		int state = 1616;

		while (true) {
			state ^= 1633;
			switch (state) {
				case 14:
					break;
				case 49:
					if (tracker != null) {
						state = 1709;
						continue;
					}
					break;
				case 204:
					OnlineApiHelper.recordExposure(getTracker(getAd(this)));
					// Nulling the tracker after recording means a repeated exposure callback skips
					// the recording step and only notifies the impression again.
					getAd(this).tracker = null;
				// Case 204 has no break and falls through here, so the impression is notified
				// whether or not a tracker was present.
				case 239:
					notifyImpression(getAd(this));
					return;
				default:
					continue;
			}

			state = 1678;
		}
	}

	@Override
	public final void onADExposureFailed(int errorCode) {
		String message = null;
		// string-keyed dispatch: each step sets the key of the next one
		String key = "\u06e1\u06df\u06e1";
		short[] encoded = null;
		String tag = null;

		while (true) {
			// Each case stores the key for the next pass, and the loop ends only when getSwitchKey
			// yields 56482; the default case builds the message from the error code.
			switch (BaiduSwitchHelper.getSwitchKey(key)) {
				case 56482:
					return;
				case 1748611:
					tag = getLogTag();
					key = "\u06e4\u06e5\u06e8";
					continue;
				case 1750663:
					DirectlyHelper.logError(tag, message);
					key = "\u06e5\u06e7";
					continue;
				case 1751687:
					encoded = getEncodedData();
					key = "\u06e6\u06e7\u06e2";
					continue;
				case 1753665:
					// Needs encoded to be set first by the 1751687 step, since it decodes the
					// array that getEncodedData returned.
					tag = KuaishouHelper.decodeString(encoded, 0, 32, 1965);
					key = "\u06e5\u06df\u06e2";
					continue;
				default:
					message = CsjUtil.getErrorMessage(errorCode);
					key = "\u06e3\u06e3\u06e7";
					continue;
			}
		}
	}

	@Override
	public final void onAdClick() {
		// Clicks are forwarded with no state check or null guard in this method.
		notifyClick(getAd(this));
	}

	/**
	 * Union clicks and status changes are accepted and ignored.
	 */
	@Override
	public final void onAdUnionClick() {
	}

	@Override
	public final void onADStatusChanged() {
	}

	// flattened control flow: only state 204 does the real work
	public static short[] getEncodedData() {
		int predicate = BiddingUtils.getRandomInt();
		// Uses the same 1616/1633 sequence: a predicate of 0 or less reaches 204 and returns
		// encodedData; a positive one reaches 239, whose inner loop (1740 XOR 1757 gives 17, then
		// 1771 gives 54) returns null.
		int state = 1616;

		while (true) {
			state ^= 1633;
			next: {
				short[] data;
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
						data = encodedData;
						break;
					case 239: {
						data = null;
						int innerState = 1740;

						while (true) {
							innerState ^= 1757;
							switch (innerState) {
								case 17:
									innerState = 1771;
									continue;
								case 54:
									return data;
								default:
									continue;
							}
						}
					}
					default:
						continue;
				}

				return data;
			}

			state = 1678;
		}
	}

	/**
	 * Returns the listener's ad only when the FormatValidator value is negative; a value of 0 or
	 * more takes the 239 path and returns null.
	 */
	public static BaiduATNativeAd getAd(Object listener) {
		int predicate = FormatValidator.getRandomInt();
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
						result = ((BaiduATNativeAd$1) listener).ad;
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
	 * Returns the ad's tracker field when the value is 0 or more; a negative value takes the 239
	 * path and returns null.
	 */
	public static BDImpressionTracker getTracker(Object ad) {
		int predicate = BaiduImpressionHelper.getRandomInt();
		int state = 1616;

		while (true) {
			state ^= 1633;
			next: {
				BDImpressionTracker result;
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
						result = ((BaiduATNativeAd) ad).tracker;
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
	 * Delegates to BaiduATNativeAd.getLogTag when the value is 0 or more, and returns null
	 * otherwise.
	 */
	public static String getLogTag() {
		int predicate = BaiduImpressionHelper.getRandomInt();
		int state = 1616;

		while (true) {
			state ^= 1633;
			next: {
				String result;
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
						result = BaiduATNativeAd.getLogTag();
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
	 * Calls notifyAdImpression on the ad only when the value is 0 or less; a positive value
	 * returns without notifying.
	 */
	public static void notifyImpression(Object ad) {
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
						((BaiduATNativeAd) ad).notifyAdImpression();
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

	/**
	 * Here the condition is reversed: notifyAdClicked runs only for a positive value, and 0 or
	 * less returns without notifying.
	 */
	public static void notifyClick(Object ad) {
		int predicate = GdtListUtil.getRandomInt();
		int state = 1616;

		while (true) {
			state ^= 1633;
			next: {
				switch (state) {
					case 14:
						break next;
					case 49:
						if (predicate > 0) {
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
}
