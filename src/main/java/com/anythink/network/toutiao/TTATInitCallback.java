/*
 * Holds a rewarded-video adapter, a context and two maps, and reacts to the result of a mediation
 * init. On success it passes all four to a static adapter method. On failure, or when that call
 * throws, it reports a load failure to the adapter with an error code from KsErrorCodes. Every
 * field read and forwarded call goes through a static helper that acts only when a counter check
 * from another class passes; otherwise a read yields null and a call does nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduAccessors;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.gdt.GdtGuardSource;
import com.anythink.network.ks.KsErrorCodes;
import com.anythink.network.ks.KsGuard;
import com.anythink.network.tap.TapGuard;

import java.util.Map;

final class TTATInitCallback implements MediationInitCallback {
    final TTATRewardedVideoAdapter adapter;
    final Context context;
    /**
     * Server-side settings, passed on as the third argument of the init call in onSuccess.
     */
    final Map serverMap;
    /**
     * Local settings, passed on as the fourth argument of the init call.
     */
    final Map localMap;

    TTATInitCallback(TTATRewardedVideoAdapter rewardedvideoadapter, Context context, Map map, Map map1) {
        adapter = rewardedvideoadapter;
        this.context = context;
        serverMap = map;
        localMap = map1;
    }

    @Override
    public final void onFail(String s) {
		String rootIfaceCode = null;
		TTATRewardedVideoAdapter adapter = null;
		// String-keyed dispatch loop; the default branch reports the failure
		String step = "\u06e6\u06e6\u06e5";
		while (true) {
			switch (BaiduAccessors.hashOf((Object) step)) {
			case 1751687:
				rootIfaceCode = KsErrorCodes.errorCode();
				step = "\u06e0\u06e5\u06e0";
				continue;
			case 1753637:
				adapter = getAdapter(this);
				step = "\u06e4\u06e5\u06e8";
				continue;
			case 1753696:
				return;
			default:
				// The failure reason given to onFail is passed through as the message.
				notifyLoadFail(adapter, rootIfaceCode, s);
				step = "\u06e6\u06e8\u06e2";
				continue;
			}
		}
    }

    @Override
    public final void onSuccess() {
        try
        {
			initAdapter(getAdapter(this), getContext(this), getServerMap(this), getLocalMap(this));
            return;
        }
        catch(Throwable throwable)
        {
            notifyLoadFail(getAdapter(this), KsErrorCodes.errorCode(), AdErrorCodes.getThrowableMessage(throwable));
        }
    }

	// The helpers below only act when their counter check passes; otherwise they return null or do nothing.
	public static TTATRewardedVideoAdapter getAdapter(Object obj) {
		if (BaiduGuardValues.guardValue() < 0) {
			;
		} else {
			
			return ((TTATInitCallback) obj).adapter;
		}
		return null;
	}

	/**
	 * Returns the context only when ksFlag is negative.
	 */
	public static Context getContext(Object obj) {
		if (KsGuard.ksFlag() < 0) {
			
			return ((TTATInitCallback) obj).context;
		} else {
			;
		}
		return null;
	}

	/**
	 * Returns the local map only when ksFlag is zero or below.
	 */
	public static Map getLocalMap(Object obj) {
		if (KsGuard.ksFlag() > 0) {
			;
		} else {
			
			return ((TTATInitCallback) obj).localMap;
		}
		return null;
	}

	public static Map getServerMap(Object obj) {
		if (KsGuard.ksFlag() <= 0) {
			
			return ((TTATInitCallback) obj).serverMap;
		} else {
			;
		}
		return null;
	}

	/**
	 * Arguments are cast back to adapter, Context and two Maps before the call.
	 */
	public static void initAdapter(Object obj, Object obj1, Object obj2,
			Object obj3) {
		if (GdtGuardSource.guardValue() < 0) {
			
			TTATRewardedVideoAdapter.access$18100((TTATRewardedVideoAdapter) obj, (Context) obj1, (Map) obj2,
					(Map) obj3);
		} else {
			;
		}
	}

	/**
	 * Arguments are cast to adapter and two Strings, the code first and then the message.
	 */
	public static void notifyLoadFail(Object obj, Object obj1, Object obj2) {
		if(TapGuard.tapFlag() > 0) {
			;
		} else {
			
			((TTATRewardedVideoAdapter) obj).notifyATLoadFail((String) obj1, (String) obj2);
		}
	}
}
