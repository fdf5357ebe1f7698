/*
 * Relays the feed ad SDK's video playback events to the wrapping TTATNativeAd. Start, completion,
 * progress and playback errors pass through static accessors. Each accessor casts an Object target
 * and acts, or returns a value, only when a helper's guard value permits it. onProgressUpdate
 * turns millisecond counts into seconds, fills in the ad's video duration when none is stored,
 * records the current position and reports it as a whole number of seconds. The load, pause and
 * resume callbacks do nothing.
 */
package com.anythink.network.toutiao;

import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.ImpressionHelper;
import com.anythink.network.baidu.impression.ImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.sigmob.SigmobHelper;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTFeedAd;

final class TTATNativeAd$1 implements TTFeedAd.VideoAdListener {
	
	/**
	 * The wrapper that every callback reaches through getAd; it is fixed at construction.
	 */
	final TTATNativeAd ad;
	TTATNativeAd$1 (TTATNativeAd atAd) {
		
		ad = atAd;
	}
	
	// Each accessor below acts only when its guard value allows it.
	public static void notifyVideoStart (Object target) {
		
		if (KuaishouHelper2.guardValue() < 0) {
			((TTATNativeAd) target).notifyAdVideoStart();
		}
	}
	
	public static double getProgress (Object target) {
		
		if (DirectlyHelper.guardValue() >= 0) {
			return ((TTATNativeAd) target).progressSeconds;
		}
		// When the guard fails, progress reads as 0, so the later progress notification reports
		// zero.
		return 0D;
	}
	
	public static void notifyVideoEnd (Object target) {
		
		if (ImpressionHelper.guardValue() <= 0) {
			((TTATNativeAd) target).notifyAdVideoEnd();
		}
	}
	
	public static void notifyPlayProgress (Object target, int progress) {
		
		if (SigmobHelper.guardValue() <= 0) {
			((TTATNativeAd) target).notifyAdVideoPlayProgress (progress);
		}
	}
	
	public static TTATNativeAd getAd (Object target) {
		
		if (ImpressionUtil.guardValue() < 0) {
			// target must be this listener, not the ad itself; a failed guard yields null.
			return ((TTATNativeAd$1) target).ad;
		}
		return null;
	}
	
	public static void setDuration (Object target, double duration) {
		
		if (TapHelper.guardValue() < 0) {
			((TTATNativeAd) target).setVideoDuration (duration);
		}
	}
	
	public static double getDuration (Object target) {
		
		if (CsjHelper.guardValue() > 0) {
			return ((TTATNativeAd) target).getVideoDuration();
		}
		// A zero here is what onProgressUpdate treats as no duration yet.
		return 0D;
	}
	
	public static void notifyPlayFail (Object target, Object errorMsg, Object extra) {
		
		if (KsHelper.guardValue() < 0) {
			((TTATNativeAd) target).notifyAdVideoVideoPlayFail ((String) errorMsg, (String) extra);
		}
	}
	
	@Override
	public final void onProgressUpdate (long current, long total) {
		
		// Duration is read once before the loop; whether it is zero decides if total is used to
		// set it.
		double currentVideoDuration = getDuration (getAd (this));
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
				// A stored nonzero duration goes straight to recording progress; zero goes to the
				// branch that first sets the duration.
				if (currentVideoDuration != 0D) {
					step = 1678;
				} else {
					step = 1709;
				}
				continue;
			case 204:
				// total is in milliseconds, so 15000 gives a duration of 15.0; there is no break,
				// so control falls into the progress step.
				setDuration (getAd (this), total/1000D);
			case 239:

				// current 4500 gives 4.5 seconds, and the int cast below truncates that to 4.
				getAd (this).progressSeconds = current/1000D;
				TTATNativeAd nativeAd = getAd (this);
				notifyPlayProgress (nativeAd, (int) getProgress (nativeAd));
				return;
			}
		}
	}
	
	@Override
	public final void onVideoError (int errorCode, int extraCode) {
		
		String errorMsg = null;
		String extra = null;
		Object ad = null;
		
		// Steps run in the order picked by the key of each state string.
		String state = "\u06e6\u06df\u06e7";
		while (true) {
			switch (BaiduSwitchHelper.switchKey (state)) {
			case 1747684:
				
				// Sends whichever message and extra strings earlier branches have set; a value
				// whose branch has not run is still null.
				notifyPlayFail (ad, errorMsg, extra);
				state = "\u06e6\u06e1\u06e4";
				continue;
			case 1753422:
				
				ad = getAd (this);
				state = "\u06e4\u06e1\u06e5";
				continue;
			case 1753481:
				return;
			case 1755621:
				
				// Both codes become strings because the ad's failure notification takes strings.
				extra = CsjUtil.intToString (extraCode);
				state = "\u06e0\u06e0\u06e4";
				continue;
				default:
				
				errorMsg = CsjUtil.intToString (errorCode);
				state = "\u06e8\u06e8\u06e5";
				continue;
			}
		}
	}
	
	@Override
	public final void onVideoLoad (TTFeedAd ad) {
		
	}
	
	@Override
	public final void onVideoAdStartPlay (TTFeedAd ad) {
		
		notifyVideoStart (getAd (this));
	}
	
	@Override
	public final void onVideoAdPaused (TTFeedAd ad) {
		
	}
	
	@Override
	public final void onVideoAdContinuePlay (TTFeedAd ad) {
		
	}
	
	@Override
	public final void onVideoAdComplete (TTFeedAd ad) {
		
		notifyVideoEnd (getAd (this));
	}
}
