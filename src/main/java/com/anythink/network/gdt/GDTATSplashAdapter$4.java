/*
 * Forwards the SDK's DownloadConfirmListener callback to the adapter's CustomSplashEventListener.
 * onDownloadConfirm packs the scene, app info URL and callback into a GDTDownloadFirmInfo, then
 * hands it with the activity to the listener. The adapter is stored at construction. Each lookup
 * of it and of its listener goes through a static helper that, depending on the sign of a value
 * read from another class, returns the real object or null, or skips the call.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.adx.AdxGates;
import com.anythink.network.adx.AdxSwitches;
import com.anythink.network.baidu.BaiduToggles;
import com.anythink.network.baidu.impression.ImpressionSwitches;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTATSplashAdapter$4 implements DownloadConfirmListener {
	/**
	 * Adapter whose event listener receives the forwarded confirmation.
	 */
	final GDTATSplashAdapter adapter;

	GDTATSplashAdapter$4(GDTATSplashAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Returns eventListenerOf the adapter only when ImpressionSwitches.switchValue() is positive,
	 * else null; onDownloadConfirm delivers through this one.
	 */
	public static CustomSplashEventListener getListener(Object adapter) {
		int i = ImpressionSwitches.switchValue();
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
	 * Returns the stored adapter only when AdxGates.gateValue() is negative; zero or above gives
	 * null.
	 */
	public static GDTATSplashAdapter getAdapter(Object confirmListener) {
		int i = AdxGates.gateValue();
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
					GDTATSplashAdapter adapter2 = ((GDTATSplashAdapter$4) confirmListener).adapter;
					return adapter2;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	/**
	 * Returns the listener unless AdxSwitches.switchValue() is negative; onDownloadConfirm
	 * null-checks this one before building the info.
	 */
	public static CustomSplashEventListener getListenerForConfirm(Object adapter) {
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
	 * Delivers the context and info to onDownloadConfirm of the listener only when
	 * BaiduToggles.toggleValue() is positive; otherwise it returns without calling.
	 */
	public static void notifyDownloadConfirm(Object listener, Object context, Object confirmInfo) {
		int i = BaiduToggles.toggleValue();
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
					((CustomSplashEventListener) listener).onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) confirmInfo);
					return;
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}

	// Passes the download confirmation on to the splash event listener, if there is one.
	@Override
	public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack callBack) {
		// The listener checked here and the one delivered to at the end come from separate helpers
		// with separate gates. 1616 XOR 1633 = 49 tests it: null returns at once, and non-null
		// sets 1709, which gives 204.
		CustomSplashEventListener splashEventListener = getListenerForConfirm(getAdapter(this));
		int loopState = 1616;
		while (true) {
			loopState ^= 1633;
			switch (loopState) {
				case 49:
					if (splashEventListener != null) {
						loopState = 1709;
						continue;
					} else {
						return;
					}
				case 239:
					return;
				case 204:
					// The info object carries the SDK's callback along with the scene and URL, so
					// the listener receives all three in one value.
					GDTDownloadFirmInfo downloadFirmInfo = new GDTDownloadFirmInfo();
					downloadFirmInfo.appInfoUrl = appInfoUrl;
					downloadFirmInfo.scenes = scenes;
					downloadFirmInfo.confirmCallBack = callBack;
					// After delivery, control falls through case 14 and sets 1678, and 1678 XOR
					// 1633 = 239 returns.
					notifyDownloadConfirm(getListener(getAdapter(this)), activity, downloadFirmInfo);
				case 14:
			}
			loopState = 1678;
			continue;
		}
	}
}
