/*
 * Receives draw-feed ad results from the Toutiao SDK and passes them on to the adapter. On
 * success, each returned ad is wrapped in a TTATNativeAd, built from the context, app id, flag,
 * bitmap and index captured when this listener was made. The wrapped ads go to the adapter
 * together with the original SDK list. On failure, the numeric error code is turned into a string
 * and passed with the message to the adapter's load-fail callback.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.baidu.BaiduAccessors;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtGuardSource;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsGuard;
import com.anythink.network.mintegral_china.MintegralChinaAccessors;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DrawFeedListener implements TTAdNative.DrawFeedAdListener {
    /**
     * Enclosing TTATAdapter$2 object; both the context and the adapter are reached through it.
     */
    final TTATAdapter$2 outer;
    /**
     * The flag, bitmap and index are passed unchanged to every TTATNativeAd this listener creates.
     */
    final boolean flag;
    final Bitmap bitmap;
    final int index;

     DrawFeedListener(final TTATAdapter$2 outer, final boolean flag, final Bitmap bitmap, final int index) {
        this.outer = outer;
        this.flag = flag;
        this.bitmap = bitmap;
        this.index = index;
    }

    // Each accessor below only does its work when its guard value allows it; otherwise it yields the default value.
    public static TTATAdapter$2 getOuter(final Object o) {
        if (GdtGuardValues.guardValue() > 0) {
            return ((DrawFeedListener) o).outer;
        }
        return null;
    }

    public static Context getContext(final Object o) {
        if (BaiduGuardValues.guardValue() > 0) {
            return ((TTATAdapter$2) o).context;
        }
        return null;
    }

    /**
     * Unlike the getters, this acts when its guard value is at most zero, and it returns nothing
     * either way.
     */
    public static void notifyFail(final Object o, final Object o1, final Object o2) {
        if (AdxGuardValues.guardValue() <= 0) {
            ((TTATAdapter) o).notifyATLoadFail((String) o1, (String) o2);
        }
    }

    public static String getAppId(final Object o) {
        if (KsGuard.ksFlag() < 0) {
            return ((TTATAdapter) o).appId;
        }
        return null;
    }

    public static int getIndex(final Object o) {
        if (DirectlyGuardValues.guardValue() >= 0) {
            return ((DrawFeedListener) o).index;
        }
        return 0;
    }

    public static Bitmap getBitmap(final Object o) {
        if (KsGuard.ksFlag() < 0) {
            return ((DrawFeedListener) o).bitmap;
        }
        return null;
    }

    /**
     * Takes the enclosing TTATAdapter$2, not this listener, so callers wrap it around getOuter, as
     * in getAdapter(getOuter(this)).
     */
    public static TTATAdapter getAdapter(final Object o) {
        if (GdtGuardSource.guardValue() < 0) {
            return ((TTATAdapter$2) o).adapter;
        }
        return null;
    }

    public static void notifyBiddingAds(final Object o, final Object o1, final Object o2) {
        if (CsjHelper.guardValue() > 0) {
            TTATAdapter.access$7900((TTATAdapter) o, (List) o1, (CustomNativeAd[]) o2);
        }
    }

    public static boolean getFlag(final Object o) {
        if (BaiduGuardValues.guardValue() > 0) {
            return ((DrawFeedListener) o).flag;
        }
        return false;
    }

    @Override
    public final void onDrawFeedAdLoad(final List<TTDrawFeedAd> list) {
        // Stays empty if the SDK list is empty, in which case an empty array is still handed to
        // the adapter.
        final ArrayList<CustomNativeAd> results = new ArrayList<CustomNativeAd>();
        final Iterator iterator = TapHelper.iterator(list);
        while (DirectlyHelper.hasNext(iterator)) {
            // Each element is cast to TTFeedAd, the type the TTATNativeAd constructor accepts.
            final TTFeedAd tdf = (TTFeedAd) OnlineApiHelper.next(iterator);
            GdtListUtil.add(results, new TTATNativeAd(getContext(getOuter(this)), getAppId(getAdapter(getOuter(this))), tdf, getFlag(this), getBitmap(this), getIndex(this)));
        }
        // The array is sized to the result count, so three wrapped ads give a length-3 array that
        // toArray fills exactly.
        notifyBiddingAds(getAdapter(getOuter(this)), list, (CustomNativeAd[])BaiduCounterUtil.toArray(results, (Object[])new CustomNativeAd[MintegralChinaAccessors.sizeOf(results)]));
	}

    @Override
    public final void onError(final int n, final String s) {
        // These locals start as null and are filled in step by step as the loop below runs.
        TTATAdapter adapter = null;
    	String message = null;
    	String s2 = "\u06e8\u06e7\u06e8";
    	TTATAdapter$2 outer = null;
    	while (true) {
    		// Each pass hashes the current state string, runs one step and sets the next state;
    		// only case 1750663 leaves the loop.
    		switch (BaiduAccessors.hashOf((Object)s2)) {
    			case 1748609: {
                    // The error code becomes the first argument to notifyATLoadFail, so code 40001
                    // is sent as "40001".
                    message = CsjUtil.intToString(n);
                    s2 = "\u06e7\u06e8\u06e5";
    				continue;
    			}
    			case 1750663: {
    				return;
    			}
    			case 1755593: {
    				outer = getOuter(this);
    				s2 = "\u06e8\u06e3\u06e5";
    				continue;
    			}
    			case 1754660: {
    				// Uses the adapter and message set in other cases; if either is still null,
    				// null is what gets passed.
    				notifyFail(adapter, message, s);
    				s2 = "\u06e3\u06e3\u06e7";
    				continue;
    			}
    			default:
    				// Reads the adapter from outer, which is only non-null once case 1755593 has
    				// run.
    				adapter = getAdapter(outer);
    				s2 = "\u06e1\u06df\u06df";
    				continue;
    		}
		}
	}
}
