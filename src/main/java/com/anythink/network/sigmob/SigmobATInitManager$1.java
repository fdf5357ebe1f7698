/*
 * Init callback for one Sigmob bid request, holding the manager, the extras map, the info map and
 * the bid listener. On success it wraps itself in a SigmobATInitManager$1$1 and posts it through
 * SigmobATInitManager.postRunnable; that task builds and validates the bid info. On failure it
 * sends a decoded message to the listener. Each static accessor acts only when its helper's
 * getState() value meets a sign test.
 */
package com.anythink.network.sigmob;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;

import java.util.Map;

final class SigmobATInitManager$1 implements MediationInitCallback {
    // Encoded failure message, decoded with CsjUtil.decodeString
    private static final short[] shortValues = {3085, 3110, 3127, 3124, 3116, 3121, 3112, 3171, 3114, 3117, 3114, 3127, 
            3171, 3110, 3121, 3121, 3116, 3121, 3181
    };

    SigmobATInitManager$1(SigmobATInitManager sigmobatinitmanager, Map map, Map map1, ATBidRequestInfoListener atbidrequestinfolistener) {
        manager = sigmobatinitmanager;
        extras = map;
        infoMap = map1;
        listener = atbidrequestinfolistener;
    }

    /**
     * Returns the table only when AdxHelper.getState() is negative, the same test getListener
     * uses.
     */
    public static short[] getShortValues() {
        int i = AdxHelper.getState();
        if (i < 0) {
            return shortValues;
        }
        return null;
    }

    /**
     * Posts the task only when AdLoadFailHelper.getState() is zero or more; otherwise no bid info
     * is built on this path.
     */
    public static void postToManager(Object obj, Object obj1) {
        int i = AdLoadFailHelper.getState();
        if (i >= 0) {
            SigmobATInitManager.postRunnable((SigmobATInitManager) obj, (Runnable) obj1);
        }
    }

    /**
     * Returns the manager only when AdxHelper.getState() is zero or below, so at zero the manager
     * is available but the listener is not.
     */
    public static SigmobATInitManager getManager(Object obj) {
        int i = AdxHelper.getState();
        if (i <= 0) {
            return ((SigmobATInitManager$1) obj).manager;
        }
        return null;
    }

    public static ATBidRequestInfoListener getListener(Object obj) {
        int i = AdxHelper.getState();
        if (i < 0) {
            return ((SigmobATInitManager$1) obj).listener;
        }
        return null;
    }

    /**
     * Calls onFailed only when AdxAdHelper.getState() is zero or more.
     */
    public static void notifyFailed(Object obj, Object obj1) {
        int i = AdxAdHelper.getState();
        if (i >= 0) {
            ((ATBidRequestInfoListener) obj).onFailed((String) obj1);
        }
    }

    @Override
    public final void onFail(String s) {
        ATBidRequestInfoListener atbidrequestinfolistener = 
                getListener(this);
        // A null here means either the AdxHelper gate failed or no listener was supplied.
        if (atbidrequestinfolistener != null) {
            // The listener receives a message decoded from this class's own table, not the text
            // passed in as s.
            notifyFailed(atbidrequestinfolistener, CsjUtil.decodeString(
                    getShortValues(), 0, 19, 3139));
        }
    }

    @Override
    public final void onSuccess() {
        // The posted task reads extras and listener back from this instance, so those fields must
        // be set before onSuccess runs.
        postToManager(getManager(this), new SigmobATInitManager$1$1(this));
    }

    final SigmobATInitManager manager;
    /**
     * Map that the posted task passes to the SigmobBidRequestInfo constructor.
     */
    final Map extras;
    final Map infoMap;
    final ATBidRequestInfoListener listener;
}
