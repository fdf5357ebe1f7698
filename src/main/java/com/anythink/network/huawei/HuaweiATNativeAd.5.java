package com.anythink.network.huawei;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.MediaContent;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import java.util.List;

/**
 * Holds the wrapped ad, its download button, a destroyed flag and a context. Every static helper
 * takes Object and casts it, so passing the wrong type fails only at run time with a
 * ClassCastException.
 */
public class HuaweiATNativeAd extends CustomNativeAd {
	NativeAd nativeAd;
	AppDownloadButton downloadButton;
	boolean destroyed = false;
	Context context;

	// Each accessor below only acts when the helper's flag value passes its check;
	// otherwise it does nothing or returns the type's default value.
	public static List getClickViews(Object arg) {
		// A gate of >= 0 passes when the flag is zero, while the > 0 gates elsewhere in this class
		// reject zero. The same flag value can therefore enable some helpers and disable others.
		if (AdLoadFailHelper.getFlag() >= 0) {
			return ((ATNativePrepareInfo)arg).getClickViewList();
		}
		return null;
	}

	public static void applyIconImageUrl(Object args1, Object arg) {
		if (GdtListUtil.getFlag() >= 0) {
			((HuaweiATNativeAd)args1).setIconImageUrl(((String)arg));
		}
	}

	public static int getCreativeType(Object args) {
		// This gate passes only on a negative flag. A result of 0 comes back both when the call is
		// skipped and when the ad itself reports 0, so callers cannot tell the two apart.
		if (BiddingUtils.getFlag() < 0) {
			return ((NativeAd)args).getCreativeType();
		}
		return 0;
	}

	public static void invokeCollectClickViews(Object args1, Object arg1, Object arg2) {
		if (AdxAdHelper.getFlag() > 0) {
			((HuaweiATNativeAd)args1).collectClickViews(((List)arg1), ((View)arg2));
		}
	}

	public static void applyMediaContent(Object args1, Object arg) {
		if (BaiduImpressionHelper.getFlag() > 0) {
			((MediaView)args1).setMediaContent(((MediaContent)arg));
		}
	}

	public static AppDownloadButton getDownloadButton(Object arg) {
		if (DirectlyHelper.getFlag() > 0) {
			return ((HuaweiATNativeAd)arg).downloadButton;
		}
		return null;
	}

	public static NativeAdLoader.Builder applyNativeAdOptions(Object args1, Object args2) {
		if (BiddingUtils.getFlag() <= 0) {
			// When the gate fails this returns null rather than the builder, so calling another
			// setter on the result must be preceded by a null check.
			return ((NativeAdLoader.Builder)args1).setNativeAdOptions(((NativeAdConfiguration)args2));
		}
		return null;
	}

	public static String getTitle(Object arg) {
		if (SigmobUtil.getFlag() <= 0) {
			return ((NativeAd)arg).getTitle();
		}
		return null;
	}

	public static NativeAd getNativeAd(Object arg) {
		if (BaiduSwitchHelper.getFlag() > 0) {
			return ((HuaweiATNativeAd)arg).nativeAd;
		}
		return null;
	}

	public static void applyDescriptionView(Object args1, Object arg) {
		if (SigmobUtil.getFlag() < 0) {
			((NativeView)args1).setDescriptionView(((View)arg));
		}
	}

	public static NativeAdLoader buildLoader(Object arg) {
		if (OnlineApiHelper.getFlag() > 0) {
			return ((NativeAdLoader.Builder)arg).build();
		}
		return null;
	}

	public static void applyFixedWidth(Object args, boolean arg) {
		if (KsHelper.getFlag() <= 0) {
			((AppDownloadButton)args).setFixedWidth(arg);
		}
	}

	public static Context getContext(Object arg) {
		if (BaiduImpressionHelper.getFlag() >= 0) {
			return ((HuaweiATNativeAd)arg).context;
		}
		return null;
	}

	public static NativeAdConfiguration.Builder applyMediaDirection(Object args1, int arg) {
		if (CsjUtil.getFlag() < 0) {
			return ((NativeAdConfiguration.Builder)args1).setMediaDirection(arg);
		}
		return null;
	}

	public static View getTitleView(Object arg) {
		if (AdxAdHelper.getFlag() > 0) {
			return ((ATNativePrepareInfo)arg).getTitleView();
		}
		return null;
	}

	public static MediaView getMediaView(Object arg) {
		if (GdtListUtil.getFlag() >= 0) {
			return ((NativeView)arg).getMediaView();
		}
		return null;
	}

	public static VideoConfiguration buildVideoConfiguration(Object args1) {
		if (AdLoadFailHelper.getFlag() > 0) {
			return ((VideoConfiguration.Builder)args1).build();
		}
		return null;
	}

	public static boolean isDestroyed(Object arg) {
		// A failed gate returns false, which looks the same to callers as an ad that is not
		// destroyed.
		if (ToutiaoUtil.getFlag() > 0) {
			return ((HuaweiATNativeAd)arg).destroyed;
		}
		return false;
	}

	public static NativeAdLoader.Builder applyAdListener(Object args1, Object arg) {
		if (DirectlyHelper.getFlag() > 0) {
			return ((NativeAdLoader.Builder)args1).setAdListener(((AdListener)arg));
		}
		return null;
	}

	public static void invokeLoadAd(Object args1, Object arg) {
		// When the flag is positive, loadAd is never called. This method then gives no sign that
		// no load was started.
		if (AdErrorCodes.getFlag() <= 0) {
			((NativeAdLoader)args1).loadAd(((AdParam)arg));
		}
	}
}
