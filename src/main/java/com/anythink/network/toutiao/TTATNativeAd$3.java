/*
 * Opens the network's dislike dialog when the bound view is clicked. onClick fetches the SDK
 * native ad held by the wrapper and returns at once if it is null. Otherwise it builds a dislike
 * object for the host activity and attaches a TTATNativeAd$3$1 callback that reports selections
 * back to the wrapper. It then shows the dialog unless the dialog is already showing.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;

import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.MintegralChinaHelper;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeAd;

final class TTATNativeAd$3 implements View.OnClickListener {
	
	final TTATNativeAd ad;
	/**
	 * Host activity for the dialog, captured at construction.
	 */
	final Activity activity;
	TTATNativeAd$3 (TTATNativeAd atAd, Activity hostActivity) {
		
		ad = atAd;
		activity = hostActivity;
	}
	
	// Each accessor below acts only when its guard value allows it.
	public static TTNativeAd getNativeAd (Object target) {
		
		if (BaiduSwitchHelper.guardValue() > 0) {
			return ((TTATNativeAd) target).nativeAd;
		}
		return null;
	}
	
	public static Activity getActivity (Object target) {
		
		if (MintegralChinaHelper.guardValue() < 0) {
			return ((TTATNativeAd$3) target).activity;
		}
		return null;
	}
	
	public static TTATNativeAd getAd (Object target) {
		
		if (GdtListUtil.guardValue() > 0) {
			return ((TTATNativeAd$3) target).ad;
		}
		return null;
	}
	
	@Override
	public final void onClick (View view) {
		
		TTNativeAd nativeAd = getNativeAd (getAd (this));
		TTAdDislike dislike = null;
		int step = 1616;
		while (true) {
			step ^= 1633;
			switch (step) {
			default:
				continue;
			case 14:
				step = 1678;
				continue;
			case 49:
				// A null native ad ends the click with no dialog; any other value goes on to build
				// and show one.
				if (nativeAd != null) {
					step = 1678;
				} else {
					step = 1709;
				}
				continue;
			case 204:
				return;
			case 239:

				dislike = KuaishouHelper2.createDislike (getNativeAd (getAd (this)), getActivity (this));
				// The callback receives this listener so it can reach the wrapper when a reason is
				// chosen.
				DirectlyHelper.setDislikeCallback (dislike, new TTATNativeAd$3$1 (this));
				step = 1740;
				while (true) {
					step ^= 1757;
					switch (step) {
					case 17:
						// A dialog that isShow reports as showing is left alone and the click just
						// returns; only otherwise is the dialog shown.
						if (GdtListUtil.isShow (dislike))
						{	
							step = 1802;
						} else {
							step = 1833;
						}
						continue;
					default:
						continue;
					case 54:
						step = 1802;
						continue;
					case 500 :
						BaiduCounterUtil.showDislikeDialog (dislike);
						step = 471;
					case 471:
						return;
					}
				}
			}
		}
	}
}
