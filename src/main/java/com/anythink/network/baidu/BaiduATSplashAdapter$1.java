/*
 * Receives Baidu SDK splash callbacks for one BaiduATSplashAdapter and turns them into AnyThink
 * load-fail and splash-event notifications. Each callback fetches the adapter through getAdapter
 * and reaches its splash event listener through a small static helper. The adapter's isAdCached
 * field decides whether an SDK failure is reported as a load failure or, once cached, as a show
 * failure followed by a dismiss. Each helper acts only when a check value from another helper
 * class falls in its range; otherwise it returns null, false or 0, or does nothing.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouStateUtil;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

final class BaiduATSplashAdapter$1 implements SplashInteractionListener {
    // Encoded string table, read back through the decode helpers
    private static final short[] shortValues = {3302, 3303, 3272, 3309, 3274, 3304, 3306, 3297, 3308, 3279, 3304, 3296, 3301,
            3308, 3309, 2518, 2519, 2552, 2525, 2559, 2520, 2512, 2517, 2524, 2525, 2435, 2457, 2283, 2287, 2287, 2281};
    /**
     * Set once by the constructor and read only through getAdapter, so every callback works on the
     * same adapter.
     */
    final BaiduATSplashAdapter adapter;

    BaiduATSplashAdapter$1(BaiduATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override  // com.baidu.mobads.sdk.api.SplashInteractionListener
    public final void onADLoaded() {
    }

    @Override  // com.baidu.mobads.sdk.api.SplashInteractionListener
    public final void onAdCacheFailed() {
        // Once the adapter is marked cached, a cache failure is ignored, so no load failure is
        // reported after the cached state was set.
        if(BaiduATSplashAdapter$1.hasFlag(BaiduATSplashAdapter$1.getAdapter(this))) {
            return;
        }

        // The failure code comes from KsHelper.loadFailCode and the message text from the shared
        // table.
        BaiduATSplashAdapter$1.notifyLoadFail(BaiduATSplashAdapter$1.getAdapter(this), KsHelper.loadFailCode(), BaiduCounterUtil.decode(BaiduATSplashAdapter$1.getShortTable(), 0, 15, 3209));
    }

    // Each static helper below only does its work when the check value from the helper class holds
    public static CustomSplashEventListener getShowFailListener(Object target) {
        int check = TapHelper.tapCheck();
        if(check <= 0) {
            return BaiduATSplashAdapter.getSplashEventListener((BaiduATSplashAdapter) target);
        }

        return null;
    }

    /**
     * Code and message are cast to String before being forwarded to notifyATLoadFail, and only
     * when sigmobCheck is negative.
     */
    public static void notifyLoadFail(Object target, Object code, Object message) {
        int check = SigmobUtil.sigmobCheck();
        if(check < 0) {
            ((BaiduATSplashAdapter) target).notifyATLoadFail((String) code, (String) message);
        }
    }

    @Override  // com.baidu.mobads.sdk.api.SplashInteractionListener
    public final void onAdCacheSuccess() {
        // target starts null and is filled by one of the two getAdapter steps; which steps run,
        // and in what order, depends on what BaiduSwitchHelper.hashOf returns for each state
        // string.
        BaiduATSplashAdapter target = null;
        String state = "\u06e7\u06e4\u06e3";
        // Flattened control flow: each state string selects the next step
        while(true) {
            // The loop leaves only through the return in case 1751554; every other branch assigns
            // a new state and goes round again.
            switch(BaiduSwitchHelper.hashOf((Object) state)) {
                case 1746815: {
                    // Setting isAdCached is what makes onAdCacheFailed return early and sends
                    // later onAdFailed calls down the show-failure path.
                    target.isAdCached = true;
                    state = "\u06e3\u06e8\u06e8";
                    continue;
                }
                case 1750819: {
                    target = BaiduATSplashAdapter$1.getAdapter(this);
                    state = "\u06df\u06e2";
                    continue;
                }
                case 1751554: {
                    return;
                }
                case 1754534: {
                    target = BaiduATSplashAdapter$1.getAdapter(this);
                    state = "\u06df\u06e3\u06e3";
                    continue;
                }
                default: {
                    // Any state whose hash matches none of the four cases runs handleCacheSuccess
                    // on whatever target holds at that moment.
                    BaiduATSplashAdapter$1.handleCacheSuccess(target);
                    state = "\u06e4\u06e1\u06df";
                    continue;
                }
            }
        }
    }

    @Override  // com.baidu.mobads.sdk.api.SplashInteractionListener
    public final void onAdClick() {
        // The null test uses getClickListener while the call uses getCacheListener; both return
        // the adapter's splash listener, but they are gated by different check classes.
        if(BaiduATSplashAdapter$1.getClickListener(BaiduATSplashAdapter$1.getAdapter(this)) != null) {
            BaiduATSplashAdapter$1.callOnAdClick(BaiduATSplashAdapter$1.getCacheListener(BaiduATSplashAdapter$1.getAdapter(this)));
        }
    }

    @Override  // com.baidu.mobads.sdk.api.SplashInteractionListener
    public final void onAdDismissed() {
        // Same pattern as clicks: getDismissListener guards and getDismissTarget supplies the
        // listener for onSplashAdDismiss.
        if(BaiduATSplashAdapter$1.getDismissListener(BaiduATSplashAdapter$1.getAdapter(this)) != null) {
            BaiduATSplashAdapter$1.callOnDismiss(BaiduATSplashAdapter$1.getDismissTarget(BaiduATSplashAdapter$1.getAdapter(this)));
        }
    }

    @Override  // com.baidu.mobads.sdk.api.SplashInteractionListener
    public final void onAdFailed(String message) {
        // The cached flag and the failure code are read once, before branching, so both paths use
        // the same code value.
        boolean cached = BaiduATSplashAdapter$1.hasFlag(BaiduATSplashAdapter$1.getAdapter(this));
        String code = KsHelper.loadFailCode();
        // Before caching, the SDK's own message is passed unchanged as a load failure, and nothing
        // else happens.
        if(!cached) {
            BaiduATSplashAdapter$1.notifyLoadFail(BaiduATSplashAdapter$1.getAdapter(this), code, message);
            return;
        }

        BaiduATSplashAdapter$1.getAdapterId(BaiduATSplashAdapter$1.getAdapter(this));

        // After caching, the SDK message is first logged, wrapped by AdLoadFailHelper, under a
        // label decoded from the table.
        DirectlyHelper.logMessage(BaiduImpressionUtil.decodeString(BaiduATSplashAdapter$1.getShortTable(), 15, 12, 2489), AdLoadFailHelper.wrapMessage(message));
        BaiduATSplashAdapter$1.getAdapterCode(BaiduATSplashAdapter$1.getAdapter(this));
        if(BaiduATSplashAdapter$1.getFailListener(BaiduATSplashAdapter$1.getAdapter(this)) != null) {
            // The error passed to onSplashAdShowFail is built from table text, the load-fail code
            // and the SDK message; the dismiss that follows ends the splash for the same listener.
            BaiduATSplashAdapter$1.notifyShowFail(BaiduATSplashAdapter$1.getShowFailListener(BaiduATSplashAdapter$1.getAdapter(this)), BaiduATSplashAdapter$1.createError(FormatValidator.decodeShorts(BaiduATSplashAdapter$1.getShortTable(), 27, 4, 2271), code, message));
            BaiduATSplashAdapter$1.callOnDismiss(BaiduATSplashAdapter$1.getDismissListenerAfterFail(BaiduATSplashAdapter$1.getAdapter(this)));
        }
    }

    @Override  // com.baidu.mobads.sdk.api.SplashInteractionListener
    public final void onAdPresent() {
        // onSplashAdShow is sent only when getPresentListener finds a listener; getShowListener
        // then supplies the one that is called.
        if(BaiduATSplashAdapter$1.getPresentListener(BaiduATSplashAdapter$1.getAdapter(this)) != null) {
            BaiduATSplashAdapter$1.callOnShow(BaiduATSplashAdapter$1.getShowListener(BaiduATSplashAdapter$1.getAdapter(this)));
        }
    }

    @Override  // com.baidu.mobads.sdk.api.SplashInteractionListener
    public final void onLpClosed() {
    }

    public static CustomSplashEventListener getCacheListener(Object target) {
        int check = GdtListUtil.gdtCheck();
        if(check >= 0) {
            return BaiduATSplashAdapter.getSplashEventListener((BaiduATSplashAdapter) target);
        }

        return null;
    }

    /**
     * Every decode call in this class takes its table from here; the table is returned only when
     * adxCheck is negative, otherwise null.
     */
    public static short[] getShortTable() {
        int check = AdxUtil.adxCheck();
        if(check < 0) {
            return BaiduATSplashAdapter$1.shortValues;
        }

        return null;
    }

    /**
     * Casts all three arguments to String and builds the AdError through ErrorCode.getErrorCode
     * when adxAdCheck is non-negative.
     */
    public static AdError createError(Object code, Object desc, Object message) {
        int check = AdxAdHelper.adxAdCheck();
        if(check >= 0) {
            return ErrorCode.getErrorCode((String) code, (String) desc, (String) message);
        }

        return null;
    }

    public static void callOnAdClick(Object listener) {
        int check = CsjUtil.csjCheck();
        if(check < 0) {
            ((CustomSplashEventListener) listener).onSplashAdClicked();
        }
    }

    public static CustomSplashEventListener getDismissListenerAfterFail(Object target) {
        int check = SigmobUtil.sigmobCheck();
        if(check <= 0) {
            return BaiduATSplashAdapter.getSplashEventListener((BaiduATSplashAdapter) target);
        }

        return null;
    }

    /**
     * Returns false when kuaishouCheck is negative, so callers then treat the adapter as not
     * cached.
     */
    public static boolean hasFlag(Object target) {
        int check = KuaishouHelper.kuaishouCheck();
        if(check >= 0) {
            return ((BaiduATSplashAdapter) target).isAdCached;
        }

        return false;
    }

    public static CustomSplashEventListener getShowListener(Object target) {
        int check = GdtListUtil.gdtCheck();
        if(check >= 0) {
            return BaiduATSplashAdapter.getSplashEventListener((BaiduATSplashAdapter) target);
        }

        return null;
    }

    /**
     * The argument is cast to BaiduATSplashAdapter$1, so passing any other object type throws
     * ClassCastException.
     */
    public static BaiduATSplashAdapter getAdapter(Object listener) {
        int check = ToutiaoUtil.toutiaoCheck();
        if(check >= 0) {
            return ((BaiduATSplashAdapter$1) listener).adapter;
        }

        return null;
    }

    public static void callOnDismiss(Object listener) {
        int check = FormatValidator.formatCheck();
        if(check < 0) {
            ((CustomSplashEventListener) listener).onSplashAdDismiss();
        }
    }

    public static void handleCacheSuccess(Object target) {
        int check = DirectlyHelper.directlyCheck();
        if(check > 0) {
            // Forwards to the adapter's access$10600 only when directlyCheck is strictly positive.
            BaiduATSplashAdapter.access$10600((BaiduATSplashAdapter) target);
        }
    }

    public static CustomSplashEventListener getClickListener(Object target) {
        int check = AdxUtil.adxCheck();
        if(check <= 0) {
            return BaiduATSplashAdapter.getSplashEventListener((BaiduATSplashAdapter) target);
        }

        return null;
    }

    public static CustomSplashEventListener getDismissListener(Object target) {
        int check = FormatValidator.formatCheck();
        if(check <= 0) {
            return BaiduATSplashAdapter.getSplashEventListener((BaiduATSplashAdapter) target);
        }

        return null;
    }

    public static CustomSplashEventListener getDismissTarget(Object target) {
        int check = ToutiaoUtil.toutiaoCheck();
        if(check > 0) {
            return BaiduATSplashAdapter.getSplashEventListener((BaiduATSplashAdapter) target);
        }

        return null;
    }

    public static String getAdapterId(Object target) {
        int check = BaiduImpressionUtil.impressionCheck();
        if(check <= 0) {
            return BaiduATSplashAdapter.readAdapterId((BaiduATSplashAdapter) target);
        }

        return null;
    }

    /**
     * Returns 0 instead of the adapter's value whenever stateCheck is zero or above.
     */
    public static int getAdapterCode(Object target) {
        int check = KuaishouStateUtil.stateCheck();
        if(check < 0) {
            return BaiduATSplashAdapter.access$7900((BaiduATSplashAdapter) target);
        }

        return 0;
    }

    public static CustomSplashEventListener getPresentListener(Object target) {
        int check = KsHelper.ksCheck();
        if(check < 0) {
            return BaiduATSplashAdapter.getSplashEventListener((BaiduATSplashAdapter) target);
        }

        return null;
    }

    public static CustomSplashEventListener getFailListener(Object target) {
        int check = OnlineApiHelper.onlineApiCheck();
        if(check > 0) {
            return BaiduATSplashAdapter.getSplashEventListener((BaiduATSplashAdapter) target);
        }

        return null;
    }

    public static void callOnShow(Object listener) {
        int check = KuaishouStateUtil.stateCheck();
        if(check <= 0) {
            ((CustomSplashEventListener) listener).onSplashAdShow();
        }
    }

    /**
     * Casts listener and error before calling onSplashAdShowFail, and only when adxCheck is
     * negative.
     */
    public static void notifyShowFail(Object listener, Object error) {
        int check = AdxUtil.adxCheck();
        if(check < 0) {
            ((CustomSplashEventListener) listener).onSplashAdShowFail((AdError) error);
        }
    }
}
