/*
 * A Runnable that carries a TapATInitManager, a Context, a settings map and a
 * MediationInitCallback captured at construction, and on run() hands them to
 * TapATInitManager.initTapSdk. run() copies each captured field into a local through a
 * seed-checked static accessor, driven by a token loop, then makes the init call and exits. A
 * failed check leaves that local null, and initTapSdkOf skips the call entirely when its own check
 * fails.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;

import java.util.Map;

final class TapATInitManager$1
        implements Runnable {
    final TapATInitManager manager;
    final Context context;
    final Map map;
    final MediationInitCallback callback;

    TapATInitManager$1(TapATInitManager paramTapATInitManager, Context paramContext, Map paramMap, MediationInitCallback paramMediationInitCallback) {
        manager = paramTapATInitManager;
        context = paramContext;
        map = paramMap;
        callback = paramMediationInitCallback;
    }

    @Override
    public final void run() {
        // These locals start null, so any value not yet read when the init step runs is passed on
        // as null.
        MediationInitCallback mediationInitCallback = null;
        String str = "\u06e6\u06e8\u06e3";
        Map map = null;
        Context context = null;
        TapATInitManager tapATInitManager = null;
        // State-token dispatch: each step reads one captured value or runs the init call.
        while (true) {
            // getStateCode maps the current token to a case; each case does one step and swaps in
            // the next token. The loop ends only at the case that returns, and any unmatched code
            // falls to default, which reads the manager.
            switch (BaiduSwitchHelper.getStateCode((Object) str)) {
                case 1746724:
                    initTapSdkOf(tapATInitManager, context, map, mediationInitCallback);
                    str = "\u06e6\u06e1\u06e0";
                    continue;
                case 1748644:
                    mediationInitCallback = callbackOf(this);
                    str = "\u06df\u06e0\u06e5";
                    continue;
                case 1751717:
                    map = mapOf(this);
                    str = "\u06e1\u06e0\u06e3";
                    continue;
                case 1753477:
                    return;
                case 1753604:
                    context = contextOf(this);
                    str = "\u06e4\u06e6\u06e7";
                    continue;
                default:
                    tapATInitManager = managerOf(this);
                    str = "\u06e6\u06e5\u06e3";
                    continue;
            }
        }
    }

    // Each accessor below yields null (or does nothing) when its seed check fails.
    public static MediationInitCallback callbackOf(Object r1) {
        int seedJumpTest = SigmobUtil.getSeed();
        // This check passes only for a strictly negative seed, so a zero seed returns null.
        if (seedJumpTest < 0) {
            return ((TapATInitManager$1) r1).callback;
        }
        return null;
    }

    public static void initTapSdkOf(Object tapATInitManager, Object context, Object map, Object mediationInitCallback) {
        int seedJumpTest = BiddingUtils.getSeed();
        // When the check fails nothing runs, and the callback is not invoked from this method.
        if (seedJumpTest <= 0) {
            TapATInitManager.initTapSdk((TapATInitManager) tapATInitManager, (Context) context, (Map) map,
                    (MediationInitCallback) mediationInitCallback);
        }
    }

    public static TapATInitManager managerOf(Object r1) {
        int seedJumpTest = OnlineApiHelper.getSeed();
        if (seedJumpTest >= 0) {
            return ((TapATInitManager$1) r1).manager;
        }
        return null;
    }

    public static Map mapOf(Object r1) {
        int seedJumpTest = AdxHelper.getSeed();
        if (seedJumpTest < 0) {
            return ((TapATInitManager$1) r1).map;
        }
        return null;
    }

    public static Context contextOf(Object r1) {
        int seedJumpTest = BaiduImpressionHelper.getSeed();
        // This check passes for zero or more, so a negative seed leaves the context null for the
        // init call.
        if (seedJumpTest >= 0) {
            return ((TapATInitManager$1) r1).context;
        }
        return null;
    }
}
