/*
 * Receives native ad results from the Bytedance ad SDK for one load request and reports them to
 * the owning adapter. On success it wraps each returned TTNativeAd in a TTATNativeAd and passes
 * the original list and the wrapper array to the adapter's notifyBiddingResult. On error it turns
 * the numeric code into a message and reports a load failure. The flag, bitmap and count captured
 * in the constructor go unchanged into every wrapper. Context and app id are read through the
 * parent. The static accessors read fields from untyped arguments, each gated by a check value
 * taken from a helper class.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TTATAdapter$2$5
    implements TTAdNative.NativeAdListener
{
	/**
	 * Enclosing listener whose adapter and context fields both callbacks reach through getParent.
	 */
	final TTATAdapter$2 parent;

	/**
	 * Copied into every TTATNativeAd built in onNativeAdLoad, as are bitmap and count.
	 */
	final boolean flag;

	final Bitmap bitmap;

	final int count;

    TTATAdapter$2$5(TTATAdapter$2 parent, boolean flag,
		Bitmap bitmap, int count)
	{
		this.parent = parent;
		this.flag = flag;
		this.bitmap = bitmap;
		this.count = count;
	}

	// Each accessor below acts only when its check value passes; otherwise it returns the default.
	public static void notifyLoadFail(Object obj,
		Object errorMsg, Object errorCode)
	{
		// Trace: 1616 ^ 0x661 = 49, so the first step tests the check. When check > 0, state
		// becomes 1709, and 1709 ^ 0x661 = 204, where the failure is reported. A check of 0 or
		// less returns without notifying.
		int check = ToutiaoUtil.getCheckValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			switch (state){
				case 14: return;
				case 49: if (check > 0){
					state = 1709;
					break;
				}
				return;
				case 204: ((TTATAdapter)obj).notifyATLoadFail
					((String)errorMsg, (String)errorCode);
				return;
				case 239: state = 1740;
				break;
				case 17: state = 1771;
				break;
				case 54: return;
			}
		}
	}

	public static TTATAdapter getAdapter(Object obj){
		// The test here is reversed: only check <= 0 reaches case 204 and reads the adapter. A
		// positive check returns null.
		int check = AdErrorCodes.checkValue();
		int state = 1616;
		TTATAdapter adapter = null;
		while (true) {
			state ^= 0x661;
			switch (state){
				case 14: return adapter;
				case 49: if (check <= 0){
					state = 1709;
					break;
				}
				return adapter;
				case 204: adapter = ((TTATAdapter$2) obj).adapter;
				return adapter;
				case 239: state = 1740;
				break;
				case 17: state = 1771;
				break;
				case 54: return adapter;
			}
		}
	}

	public static TTATAdapter$2 getParent(Object obj){
		// Same walk as notifyLoadFail: check > 0 reads the parent, otherwise null comes back.
		int check = AdLoadFailHelper.checkValue();
		int state = 1616;
		TTATAdapter$2 parent = null;
		while (true) {
			state ^= 0x661;
			switch (state){
				case 14: return parent;
				case 49: if (check > 0){
					state = 1709;
					break;
				}
				return parent;
				case 204: parent = ((TTATAdapter$2$5) obj).parent;
				return parent;
				case 239: state = 1740;
				break;
				case 17: state = 1771;
				break;
				case 54: return parent;
			}
		}
	}

	public static Bitmap getBitmap(Object obj){
		// Uses >= 0, so a check of exactly 0 still returns the bitmap. Only a negative check
		// yields null.
		int check = AdxAdHelper.checkValue();
		int state = 1616;
		Bitmap bitmap = null;
		while (true) {
			state ^= 0x661;
			switch (state){
				case 14: return bitmap;
				case 49: if (check >= 0){
					state = 1709;
					break;
				}
				return bitmap;
				case 204: bitmap = ((TTATAdapter$2$5) obj).bitmap;
				return bitmap;
				case 239: state = 1740;
				break;
				case 17: state = 1771;
				break;
				case 54: return bitmap;
			}
		}
	}

	public static boolean getFlag(Object obj){
		// Only check <= 0 reads the field. A positive check returns false whatever the stored flag
		// is.
		int check = KuaishouHelper2.checkValue();
		int state = 1616;
		boolean flag = false;
		while (true) {
			state ^= 0x661;
			switch (state){
				case 14: return flag;
				case 49: if (check <= 0){
					state = 1709;
					break;
				}
				return flag;
				case 204: flag = ((TTATAdapter$2$5) obj).flag;
				return flag;
				case 239: state = 1740;
				break;
				case 17: state = 1771;
				break;
				case 54: return flag;
			}
		}
	}

	public static String getAppId(Object obj){
		// obj must be a TTATAdapter here, not a listener. Only check <= 0 reads appId, otherwise
		// null.
		int check = TapHelper.checkValue();
		int state = 1616;
		String appId = null;
		while (true) {
			state ^= 0x661;
			switch (state){
				case 14: return appId;
				case 49: if (check <= 0){
					state = 1709;
					break;
				}
				return appId;
				case 204: appId = ((TTATAdapter) obj).appId;
				return appId;
				case 239: state = 1740;
				break;
				case 17: state = 1771;
				break;
				case 54: return appId;
			}
		}
	}

	public static void notifyBidding(Object obj, Object arg1,
		Object arg2)
	{
		// When check is 0 or less, the adapter never receives the bidding result, so
		// onNativeAdLoad's work is dropped.
		int check = OnlineApiHelper.checkValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			switch (state){
				case 14: return;
				case 49: if (check > 0){
					state = 1709;
					break;
				}
				return;
				case 204: ((TTATAdapter) obj).notifyBiddingResult
					((List)arg1, (CustomNativeAd[])arg2);
				return;
				case 239: state = 1740;
				break;
				case 17: state = 1771;
				break;
				case 54: return;
			}
		}
	}

	public static Context getContext(Object obj){
		// Only check <= 0 reads the context, otherwise null.
		int check = KuaishouHelper2.checkValue();
		int state = 1616;
		Context context = null;
		while (true) {
			state ^= 0x661;
			switch (state){
				case 14: return context;
				case 49: if (check <= 0){
					state = 1709;
					break;
				}
				return context;
				case 204: context = ((TTATAdapter$2) obj).context;
				return context;
				case 239: state = 1740;
				break;
				case 17: state = 1771;
				break;
				case 54: return context;
			}
		}
	}

	public static int getCount(Object obj){
		// Uses >= 0 like getBitmap. A negative check gives a count of 0.
		int check = BaiduCounterUtil.checkValue();
		int state = 1616;
		int count = 0;
		while (true) {
			state ^= 0x661;
			switch (state){
				case 14: return count;
				case 49: if (check >= 0){
					state = 1709;
					break;
				}
				return count;
				case 204: count = ((TTATAdapter$2$5) obj).count;
				return count;
				case 239: state = 1740;
				break;
				case 17: state = 1771;
				break;
				case 54: return count;
			}
		}
	}

	@Override
    public final void onError(int code, String msg)
	{
		// State machine: each step picks the next state key
		String state = "\u06e8\u06e3\u06e4";
		TTATAdapter adapter = null;
		TTATAdapter$2 parent = null;
		String errorMsg = null;
		while (true) {
			// Each branch does one step. One maps code to a message with CsjUtil.errorMessage. One
			// reads the parent from this, and one reads the adapter from that parent. One reports
			// the mapped message together with the SDK's raw msg. Case 1754595 leaves the loop.
			switch (BaiduSwitchHelper.selectCase(state)){
				case 1748773: notifyLoadFail(adapter, errorMsg, msg);
				state = "\u06e7\u06e6\u06e2";
				break;
				default: errorMsg = CsjUtil.errorMessage(code);
				state = "\u06e1\u06e4\u06e8";
				break;
				case 1752614: adapter = getAdapter(parent);
				state = "\u06e0\u06e7\u06df";
				break;
				case 1755465: parent = getParent(this);
				state = "\u06e5\u06e4\u06e5";
				break;
				case 1754595: return;
			}
		}
	}

	@Override
    public final void onNativeAdLoad(List<TTNativeAd> list)
	{
		// Collects one wrapper per ad the SDK returned. An empty list yields an empty array that
		// is still reported.
		ArrayList nativeAds = new ArrayList();
		Iterator iterator = TapHelper.iterator(list);
		while (DirectlyHelper.hasNext(iterator)) {
			TTNativeAd ad = (TTNativeAd) OnlineApiHelper.next(iterator);
			// The accessor chain runs again for every ad, so every wrapper gets the same context,
			// app id, flag, bitmap and count.
			GdtListUtil.add(nativeAds, new TTATNativeAd(getContext(getParent(this)),
						getAppId(getAdapter(getParent(this))),
						ad,
						getFlag(this),
						getBitmap(this),
						getCount(this)));
		}

		// The target array is sized from the wrapper count.
		CustomNativeAd[] customAds = (CustomNativeAd[]) BaiduSwitchHelper.toArray(nativeAds,
						new CustomNativeAd[BiddingUtils.size(nativeAds)]);
		// Hands over the SDK's own list next to the wrappers, so the adapter sees both forms of
		// the same ads.
		notifyBidding(getAdapter(getParent(this)), list, customAds);
	}
}
