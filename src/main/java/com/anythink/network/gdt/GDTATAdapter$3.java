/*
 * Handles the result of mediation SDK initialization for an adapter. On success it carries on the
 * adapter's load with the context and parameter map captured at construction. On failure it
 * reports a load failure with an error code from KsHelper. Both callbacks run a state loop in
 * which each pass copies one captured value into a local or calls the adapter, and the loop stops
 * when a branch returns. Static accessors gate every field read or call behind a seed check and
 * yield null or skip the call when that check fails.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

final class GDTATAdapter$3 implements MediationInitCallback {
    /**
     * Load parameters that are passed back to the adapter once initialization succeeds.
     */
    final Map map;
    final GDTATAdapter adapter;
    final Context context;

    GDTATAdapter$3(GDTATAdapter adapter, Context context, Map map) {
        this.adapter = adapter;
        this.context = context;
        this.map = map;
    }

    public static Context getContext(Object obj) {
        // each accessor only acts when its helper seed passes the check, otherwise it yields the default
        if (BaiduSwitchHelper.getSeed() > 0) {
            return ((GDTATAdapter$3) obj).context;
        }
        return null;
    }

    /**
     * Passes the adapter, context and map, cast to their types, on to GDTATAdapter.access$7500.
     */
    public static void initAdapter(Object adapter, Object context, Object map) {
        if (BaiduCounterUtil.getSeed() > 0) {
            GDTATAdapter.access$7500((GDTATAdapter) adapter, (Context) context, (Map) map);
        }
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        if (AdLoadFailHelper.getSeed() > 0) {
            ((GDTATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    public static GDTATAdapter getAdapter(Object obj) {
        if (ToutiaoUtil.getSeed() >= 0) {
            return ((GDTATAdapter$3) obj).adapter;
        }
        return null;
    }

    public static Map getMap(Object obj) {
        if (AdxHelper.getSeed() <= 0) {
            return ((GDTATAdapter$3) obj).map;
        }
        return null;
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onFail(String errorMsg) {
        String errorCode = null;
        // the next step is chosen by the key of the state string
        String state = "\u06e1\u06e2\u06e0";
        GDTATAdapter adapter = null;
        // The error code and adapter are gathered into locals by separate branches, and the
        // failure notification uses whatever those locals hold when its branch runs.
        while (true) {
            switch (BaiduSwitchHelper.keyOf((Object) state)) {
                case 1747806:
                    errorCode = KsHelper.getErrorCode();
                    state = "\u06e4\u06e2\u06e8";
                    continue;
                case 1748609:
                    return;
                case 1748703:
                    adapter = getAdapter(this);
                    state = "\u06e0\u06e4\u06e2";
                    continue;
                default:
                    notifyLoadFail(adapter, errorCode, errorMsg);
                    state = "\u06e1\u06df\u06df";
                    continue;
            }
        }
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onSuccess() {
        String str = "\u06e5\u06df\u06e1";
        Context context = null;
        Map map = null;
        GDTATAdapter adapter = null;
        // Here break leaves only the switch, so the while loop runs again on the new state exactly
        // as continue would.
        while (true) {
            switch (BaiduSwitchHelper.keyOf((Object) str)) {
                case 1746813:
                    map = getMap(this);
                    str = "\u06e4\u06e4\u06e0";
                    break;
                case 1749570:
                    return;
                case 1751648:
                    // The locals handed over here are the ones filled by the context, map and
                    // adapter branches.
                    initAdapter(adapter, context, map);
                    str = "\u06e2\u06df\u06df";
                    break;
                case 1752455:
                    adapter = getAdapter(this);
                    str = "\u06e2\u06e3\u06df";
                    break;
                default:
                    context = getContext(this);
                    str = "\u06df\u06e3\u06e1";
                    break;
            }
        }
    }
}
