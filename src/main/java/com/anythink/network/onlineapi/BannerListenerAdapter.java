/*
 * Forwards banner ad view callbacks to the CustomBannerEventListener held by an
 * OnlineApiATBannerAdapter. Each callback reaches the adapter through getAdapter, checks one
 * listener lookup for null, then fetches the listener again through a second lookup and hands it
 * to a notify helper. Each lookup and notify step reads its own guard with its own comparison, so
 * one step can act while another in the same path does nothing. Clicks first copy two values from
 * the event into the adapter's tracking object.
 */
package com.anythink.network.onlineapi;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.c.e;
import com.anythink.basead.e.a;
import com.anythink.core.common.f.h;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuard;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.csj.CsjFlowGuard;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.gdt.GdtGuardSource;
import com.anythink.network.kuaishou.KuaishouGuard;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.sigmob.SigmobFlowGuard;
import com.anythink.network.tap.TapGuard;

// Each static helper does its work only when its guard value meets the condition,
// otherwise it returns the default value.
final class BannerListenerAdapter implements a {

    /**
     * The adapter that owns the listener and tracking info. It is set once in the constructor and
     * read only through getAdapter.
     */
    final OnlineApiATBannerAdapter adapter;

    BannerListenerAdapter(OnlineApiATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClick(com.anythink.basead.e.h event) {
        // Tracking info is null when GdtGuardSource gives zero or more, and then no values are
        // copied.
        h trackingInfo = getAdapterTrackingInfo(getAdapter(this));
        if (trackingInfo != null) {
            // The getter and setter for each value share a guard, so a value is either read and
            // written or left untouched. For example, with BaiduImpressionGuardValues at -1, the
            // event's a is copied through z, while at 0 the getter yields 0 and the setter skips.
            setTouchX(trackingInfo, getTouchX(event));
            setTouchY(trackingInfo, getTouchY(event));
        }
        // This null check uses getListener, but the listener passed on comes from
        // getListenerForClick, which has a separate guard.
        if (getListener(getAdapter(this)) == null) {
            return;
        }
        notifyBannerClicked(getListenerForClick(getAdapter(this)));
    }

    @Override
    public final void onAdClosed() {
        // The null check reads CsjFlowGuard, the fetch reads KuaishouGuard and the notify reads
        // DirectlyGuardValues, so all three comparisons decide whether a close is reported.
        if (getListenerForClosed(getAdapter(this)) == null) {
            return;
        }
        notifyBannerClose(getListenerForClose(getAdapter(this)));
    }

    @Override
    public final void onAdShow(com.anythink.basead.e.h event) {
        // Both the check and the fetch read the same listener, but under TapGuard below zero and
        // DirectlyGuardValues above zero respectively.
        if (getListenerForShow(getAdapter(this)) == null) {
            return;
        }
        notifyBannerShow(getListenerForShowAd(getAdapter(this)));
    }

    @Override
    public final void onShowFailed(e error) {

    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        // The success flag is passed unchanged to the listener when OnlineApiGuard gives zero or
        // more.
        if (getListenerForDeeplink(getAdapter(this)) == null) {
            return;
        }
        notifyDeeplinkCallback(getListenerForDeeplinkCallback(getAdapter(this)), success);
    }
    /**
     * The boundary is inclusive: a guard value of 0 returns the listener and -1 returns null.
     */
    public static CustomBannerEventListener getListener(Object target){
        int flag = DirectlyGuardValues.guardValue();
        if (flag >= 0) {
            return OnlineApiATBannerAdapter.accessImpressionListener((OnlineApiATBannerAdapter)target);
        }
        return null;
    }
    public static void setTouchY(Object target,int value){
        int flag = BaiduGuardValues.guardValue();
        if (flag > 0) {
            ((h)target).A(value);
        }
    }
    public static void notifyBannerShow(Object target){
        int flag = TapGuard.tapFlag();
        if (flag < 0) {
            ((CustomBannerEventListener)target).onBannerAdShow();
        }
    }
    public static CustomBannerEventListener getListenerForShow(Object target){
        int flag = TapGuard.tapFlag();
        if (flag < 0) {
            return OnlineApiATBannerAdapter.accessImpressionListener((OnlineApiATBannerAdapter)target);
        }
        return null;
    }
    public static void setTouchX(Object target,int value){
        int flag = BaiduImpressionGuardValues.guardValue();
        if (flag < 0) {
            ((h)target).z(value);
        }
    }
    public static CustomBannerEventListener getListenerForDeeplinkCallback(Object target){
        int flag = KuaishouHelper.guardValue();
        if (flag > 0) {
            return OnlineApiATBannerAdapter.accessImpressionListener((OnlineApiATBannerAdapter)target);
        }
        return null;
    }
    public static void notifyDeeplinkCallback(Object target,boolean b){
        int flag = OnlineApiGuard.onlineApiFlag();
        if (flag >= 0) {
            ((CustomBannerEventListener)target).onDeeplinkCallback(b);
        }
    }
    /**
     * Returns 0 instead of the event field when the guard is zero or above, so a caller cannot
     * tell a real zero from a skipped read.
     */
    public static int getTouchX(Object target){
        int flag = BaiduImpressionGuardValues.guardValue();
        if (flag < 0) {
            return ((com.anythink.basead.e.h)target).a;
        }
        return 0;
    }
    public static CustomBannerEventListener getListenerForShowAd(Object target){
        int flag = DirectlyGuardValues.guardValue();
        if (flag > 0) {
            return OnlineApiATBannerAdapter.accessImpressionListener((OnlineApiATBannerAdapter)target);
        }
        return null;
    }
    public static CustomBannerEventListener getListenerForClose(Object target){
        int flag = KuaishouGuard.kuaishouFlag();
        if (flag <= 0) {
            return OnlineApiATBannerAdapter.accessImpressionListener((OnlineApiATBannerAdapter)target);
        }
        return null;
    }
    public static void notifyBannerClose(Object target){
        int flag = DirectlyGuardValues.guardValue();
        if (flag >= 0) {
            ((CustomBannerEventListener)target).onBannerAdClose();
        }
    }
    public static CustomBannerEventListener getListenerForClosed(Object target){
        int flag = CsjFlowGuard.flowValue();
        if (flag < 0) {
            return OnlineApiATBannerAdapter.accessImpressionListener((OnlineApiATBannerAdapter)target);
        }
        return null;
    }
    /**
     * Every callback starts here, so a guard value of 0 or below makes each later step receive
     * null in place of the adapter.
     */
    public static OnlineApiATBannerAdapter getAdapter(Object target){
        int flag = CsjHelper.guardValue();
        if (flag > 0) {
            return ((BannerListenerAdapter)target).adapter;
        }
        return null;
    }
    public static int getTouchY(Object target){
        int flag = BaiduGuardValues.guardValue();
        if (flag > 0) {
            return ((com.anythink.basead.e.h)target).b;
        }
        return 0;
    }
    /**
     * Casts the target to OnlineApiATBannerAdapter, so any other object type throws
     * ClassCastException.
     */
    public static h getAdapterTrackingInfo(Object target){
        int flag = GdtGuardSource.guardValue();
        if (flag < 0) {
            return ((OnlineApiATBannerAdapter)target).getTrackingInfo();
        }
        return null;
    }
    public static CustomBannerEventListener getListenerForClick(Object target){
        int flag = SigmobFlowGuard.flowValue();
        if (flag <= 0) {
            return OnlineApiATBannerAdapter.accessImpressionListener((OnlineApiATBannerAdapter)target);
        }
        return null;
    }
    /**
     * Unlike getListenerForClick, which needs SigmobFlowGuard at or below zero, this needs a
     * strictly positive BaiduImpressionGuard value before it calls onBannerAdClicked.
     */
    public static void notifyBannerClicked(Object target){
        int flag = BaiduImpressionGuard.guardValue();
        if (flag > 0) {
            ((CustomBannerEventListener)target).onBannerAdClicked();
        }
    }
    public static CustomBannerEventListener getListenerForDeeplink(Object target){
        int flag = BaiduGuardValues.guardValue();
        if (flag > 0) {
            return OnlineApiATBannerAdapter.accessImpressionListener((OnlineApiATBannerAdapter)target);
        }
        return null;
    }
}
