/*
 * Turns the outcome of a mediation SDK initialization into a callback on the owning rewarded video
 * adapter, fetched through getAdapter: failure reports a load failure with a code from KsHelper,
 * and success calls access$6000.
 */
package com.anythink.network.ks;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.tap.TapHelper;

final class KSATRewardedVideoAdapter$3 implements MediationInitCallback {
    final KSATRewardedVideoAdapter adapter;

    KSATRewardedVideoAdapter$3(KSATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFail(String errorMessage) {
        notifyFail(getAdapter(this), KsHelper.getMessage(), errorMessage);
    }

    @Override
    public final void onSuccess() {
        notifySuccess(getAdapter(this));
    }

    public static void notifyFail(Object adapter, Object code, Object message) {
        // The load failure is reported only while BaiduSwitchHelper.getState() is positive.
        if (BaiduSwitchHelper.getState() > 0) {
            ((KSATRewardedVideoAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    public static void notifySuccess(Object adapter) {
        if (KsHelper.getCode() <= 0) {
            KSATRewardedVideoAdapter.access$6000((KSATRewardedVideoAdapter) adapter);
        }
    }

    public static KSATRewardedVideoAdapter getAdapter(Object callback) {
        KSATRewardedVideoAdapter result = null;
        // Yields the stored adapter only when TapHelper.getIndex() is negative; otherwise null is
        // returned and handed to the notify methods.
        if (TapHelper.getIndex() < 0) {
            result = ((KSATRewardedVideoAdapter$3) callback).adapter;
        }
        return result;
    }
}
