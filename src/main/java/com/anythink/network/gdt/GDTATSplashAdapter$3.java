/*
 * Runnable that shows the adapter's SplashAD in the ViewGroup given at construction. If showing
 * throws, it tells the adapter's CustomSplashEventListener that the show failed and that the
 * splash was dismissed. Every read of the adapter, container, ad, listener and string table goes
 * through a static helper. Each helper first reads a value from another class and, depending on
 * its sign, either does the real lookup or call, or returns null, zero or nothing. run fetches the
 * adapter from this task, then the ad and container, and shows only when both come back non-null.
 */
package com.anythink.network.gdt;

import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.network.adx.AdxSwitches;
import com.anythink.network.adx.AdxToggles;
import com.anythink.network.baidu.BaiduSwitches;
import com.anythink.network.ks.KsErrorCodes;
import com.anythink.network.kuaishou.KuaishouSwitches;
import com.anythink.network.mintegral_china.MintegralSwitches;
import com.anythink.network.onlineapi.OnlineApiStrings;
import com.anythink.network.sigmob.SigmobSupport;
import com.anythink.network.tap.TapSwitches;
import com.anythink.network.toutiao.ToutiaoCalls;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.ads.splash.SplashAD;

final class GDTATSplashAdapter$3 implements Runnable {
	/**
	 * Set once in the constructor; run shows the ad inside it.
	 */
	final ViewGroup container;
	/**
	 * Adapter whose SplashAD and event listener run looks up through the static helpers.
	 */
	final GDTATSplashAdapter adapter;

	GDTATSplashAdapter$3(GDTATSplashAdapter adapter, ViewGroup container) {
		this.adapter = adapter;
		this.container = container;
	}
	// Encoded string data, decoded where it is used.
	private static final short[] encodedChars = new short[]{2877, 2878, 2862, 2906, 2857, 2826, 2838, 2843, 2825, 2834, 2906, 2825, 2834, 2837, 2829, 2906, 2829, 2835, 2830, 2834, 2906, 2847, 2818, 2841, 2847, 2826, 2830, 2835, 2837, 2836, 481, 485, 485, 483};
	/**
	 * Builds an AdError through ErrorCode.getErrorCode only when AdxToggles.toggleValue() is zero
	 * or negative; a positive value returns null. All three arguments are cast to String, so each
	 * must be a String or null.
	 */
	public static AdError createError(Object code, Object message, Object extra) {
		int i = AdxToggles.toggleValue();
		// 1616 XOR 1633 is 49, so the first pass always tests the gate value. Breaking out sets
		// 1678, and 1678 XOR 1633 is 239, the branch that returns null. Setting 1709 gives 1709
		// XOR 1633 = 204, the branch that does the real work.
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (i > 0) break;
					loopState = 1709;
					continue;
				default:
					continue;
				case 239:
					{
						AdError adError = null;
						// 1740 XOR 1757 is 17, which sets 1771, and 1771 XOR 1757 is 54, so this
						// block returns null on its second pass.
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 54:
									return adError;
								default:
									continue;
								case 17:
									loopState2 = 1771;
									continue;
							}
						}
					}
				case 204:
					AdError adError2 = ErrorCode.getErrorCode((String) code, (String) message, (String) extra);
					return adError2;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	/**
	 * Returns the shared table only when GdtSwitches.switchValue() is negative; zero or above
	 * yields null. The field itself is returned, not a copy, so callers see and could change the
	 * one shared array.
	 */
	public static short[] getEncodedChars() {
		int i = GdtSwitches.switchValue();
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (i >= 0) break;
					loopState = 1709;
					continue;
				default:
					continue;
				case 239:
					{
						short[] chars = null;
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 54:
									return chars;
								default:
									continue;
								case 17:
									loopState2 = 1771;
									continue;
							}
						}
					}
				case 204:
					short[] chars2 = encodedChars;
					return chars2;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	/**
	 * Returns access$8400 of the adapter when GdtToggles.toggleValue() is zero or more, and 0 when
	 * it is negative.
	 */
	public static int getAdapterState(Object adapter) {
		int i = GdtToggles.toggleValue();
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (i < 0) break;
					loopState = 1709;
					continue;
				default:
					continue;
				case 239:
					{
						int state = 0;
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 54:
									return state;
								default:
									continue;
								case 17:
									loopState2 = 1771;
									continue;
							}
						}
					}
				case 204:
					int state2 = GDTATSplashAdapter.access$8400((GDTATSplashAdapter) adapter);
					return state2;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	/**
	 * Calls onSplashAdShowFail on the listener with the error unless
	 * KuaishouSwitches.switchValue() is positive, in which case it does nothing.
	 */
	public static void notifyShowFail(Object listener, Object adError) {
		int i = KuaishouSwitches.switchValue();
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (i > 0) break;
					loopState = 1709;
					continue;
				default:
					continue;
				case 239:
					{
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 54:
									return;
								default:
									continue;
								case 17:
									loopState2 = 1771;
									continue;
							}
						}
					}
				case 204:
					((CustomSplashEventListener) listener).onSplashAdShowFail((AdError) adError);
					return;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	/**
	 * Reads the container field of a GDTATSplashAdapter$3 task only when
	 * BaiduSwitches.switchValue() is positive. Zero or below yields null, which makes run skip
	 * showing.
	 */
	public static ViewGroup getContainer(Object task) {
		int i = BaiduSwitches.switchValue();
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (i <= 0) break;
					loopState = 1709;
					continue;
				default:
					continue;
				case 239:
					{
						ViewGroup container = null;
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 54:
									return container;
								default:
									continue;
								case 17:
									loopState2 = 1771;
									continue;
							}
						}
					}
				case 204:
					ViewGroup container2 = ((GDTATSplashAdapter$3) task).container;
					return container2;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	/**
	 * Reads the task's adapter when AdxSwitches.switchValue() is zero or more; a negative value
	 * yields null.
	 */
	public static GDTATSplashAdapter getAdapter(Object task) {
		int i = AdxSwitches.switchValue();
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (i < 0) break;
					loopState = 1709;
					continue;
				default:
					continue;
				case 239:
					{
						GDTATSplashAdapter adapter = null;
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 54:
									return adapter;
								default:
									continue;
								case 17:
									loopState2 = 1771;
									continue;
							}
						}
					}
				case 204:
					GDTATSplashAdapter adapter2 = ((GDTATSplashAdapter$3) task).adapter;
					return adapter2;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	/**
	 * Calls onSplashAdDismiss on the listener unless SigmobSupport.switchValue() is positive.
	 */
	public static void notifyDismiss(Object listener) {
		int i = SigmobSupport.switchValue();
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (i > 0) break;
					loopState = 1709;
					continue;
				default:
					continue;
				case 239:
					{
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 54:
									return;
								default:
									continue;
								case 17:
									loopState2 = 1771;
									continue;
							}
						}
					}
				case 204:
					((CustomSplashEventListener) listener).onSplashAdDismiss();
					return;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	/**
	 * Returns the adapter's event listener from eventListenerOf unless
	 * MintegralSwitches.switchValue() is positive, which yields null. run uses this result to
	 * decide whether to report a failure at all.
	 */
	public static CustomSplashEventListener getListener(Object adapter) {
		int i = MintegralSwitches.switchValue();
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (i > 0) break;
					loopState = 1709;
					continue;
				default:
					continue;
				case 239:
					{
						CustomSplashEventListener listener = null;
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 54:
									return listener;
								default:
									continue;
								case 17:
									loopState2 = 1771;
									continue;
							}
						}
					}
				case 204:
					CustomSplashEventListener listener2 = GDTATSplashAdapter.eventListenerOf((GDTATSplashAdapter) adapter);
					return listener2;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	/**
	 * Uses the same gate as getListener: a positive MintegralSwitches value yields null, otherwise
	 * splashAdOf gives the adapter's SplashAD.
	 */
	public static SplashAD getSplashAd(Object adapter) {
		int i = MintegralSwitches.switchValue();
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (i > 0) break;
					loopState = 1709;
					continue;
				default:
					continue;
				case 239:
					{
						SplashAD splashAD = null;
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 54:
									return splashAD;
								default:
									continue;
								case 17:
									loopState2 = 1771;
									continue;
							}
						}
					}
				case 204:
					SplashAD splashAD2 = GDTATSplashAdapter.splashAdOf((GDTATSplashAdapter) adapter);
					return splashAD2;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	/**
	 * Returns the event listener only when GdtGates.gateValue() is positive; this is the listener
	 * that receives the show failure.
	 */
	public static CustomSplashEventListener getShowListener(Object adapter) {
		int i = GdtGates.gateValue();
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (i <= 0) break;
					loopState = 1709;
					continue;
				default:
					continue;
				case 239:
					{
						CustomSplashEventListener listener = null;
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 54:
									return listener;
								default:
									continue;
								case 17:
									loopState2 = 1771;
									continue;
							}
						}
					}
				case 204:
					CustomSplashEventListener listener2 = GDTATSplashAdapter.eventListenerOf((GDTATSplashAdapter) adapter);
					return listener2;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	/**
	 * Returns the event listener only when TapSwitches.switchValue() is negative; this is the
	 * listener that receives the dismiss.
	 */
	public static CustomSplashEventListener getDismissListener(Object adapter) {
		int i = TapSwitches.switchValue();
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (i >= 0) break;
					loopState = 1709;
					continue;
				default:
					continue;
				case 239:
					{
						CustomSplashEventListener listener = null;
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 54:
									return listener;
								default:
									continue;
								case 17:
									loopState2 = 1771;
									continue;
							}
						}
					}
				case 204:
					CustomSplashEventListener listener2 = GDTATSplashAdapter.eventListenerOf((GDTATSplashAdapter) adapter);
					return listener2;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	// Shows the splash ad in its container; if that throws, reports a show failure and a dismiss.
	@Override
	public final void run() {
		try {
			// The first state, 1616 XOR 1633 = 49, tests the ad. Null breaks to 1678, which gives
			// 239 and returns without showing; non-null sets 1709, which gives 204 and moves on to
			// the container.
			SplashAD splashAD = getSplashAd(getAdapter(this));
			int loopState = 1616;
			while (true) {
				loopState ^= 1633;
				switch (loopState) {
					case 49:
						if (splashAD != null) {
							loopState = 1709;
							continue;
						} else {
							break;
						}
					case 239:
						return;
					case 204:
						ViewGroup container = getContainer(this);
						// 1740 XOR 1757 = 17 tests the container. Non-null sets 1833, and 1833 XOR
						// 1757 = 500 is the show branch; null sets 1802, giving 471 and a plain
						// return.
						int loopState2 = 1740;
						while (true) {
							loopState2 ^= 1757;
							switch (loopState2) {
								case 17:
									if (container != null) {
										loopState2 = 1833;
										continue;
									}
									break;
								case 54:
									break;
								case 471:
									return;
								case 500:
									// Fetches the ad and container again instead of reusing the
									// locals, so each lookup passes through its gate a second
									// time.
									ToutiaoCalls.showSplashAd(getSplashAd(getAdapter(this)), getContainer(this));
									return;
								default:
									continue;
							}
							loopState2 = 1802;
						}
					case 14:
				}
				loopState = 1678;
				continue;
			}
		} catch (Throwable throwable) {
			// Any Throwable from the lookups or the show lands here and is not rethrown. 1864 XOR
			// 1881 = 17 tests the listener: non-null gives 48736 XOR 1881 = 47417 and a report,
			// while null gives 48705 XOR 1881 = 47384 and a silent return.
			CustomSplashEventListener listener = getListener(getAdapter(this));
			int loopState = 1864;
			while (true) {
				loopState ^= 1881;
				switch (loopState) {
					case 17:
						if (listener != null) {
							loopState = 48736;
							continue;
						}
						break;
					case 47384:
						return;
					case 47417:
						{
							// The returned state is not used.
							getAdapterState(getAdapter(this));
							CustomSplashEventListener showListener = getShowListener(getAdapter(this));
							String platformCode = KsErrorCodes.platformCode();
							// Entries 0 to 29 of the table are decoded with 2938 into the third
							// error argument. Entries 30 to 33 are decoded with 469 into the
							// first, so the two slices together cover all 34 entries.
							String platformMessage = OnlineApiStrings.decode(getEncodedChars(), 0, 30, 2938);
							// The decoded four-entry string is passed as the code, the platform
							// code as the message and the 30-entry text as the extra; the caught
							// Throwable itself is not passed on.
							notifyShowFail(showListener, createError(SigmobSupport.decode(getEncodedChars(), 30, 4, 469), platformCode, platformMessage));
							// The dismiss is reported after the show failure, through a listener
							// fetched separately by getDismissListener.
							notifyDismiss(getDismissListener(getAdapter(this)));
							return;
						}
					case 47483:
						break;
					default:
						continue;
				}
				loopState = 48705;
			}
		}
	}
}
