/*
 * Forwards display events of a shown interstitial to the adapter that set it as the interaction
 * listener. Show and close become the adapter's impression and close notices, and an SDK display
 * error becomes a show error with a fixed message. The listener keeps no state beyond that
 * adapter.
 */
package com.anythink.network.tap;

import com.anythink.network.mintegral_china.MintegralStringDecoder;
import com.tapsdk.tapad.TapInterstitialAd;

final class TapATInterstitialAdapter$3 implements TapInterstitialAd.InterstitialAdInteractionListener {

    final TapATInterstitialAdapter adapter;

    TapATInterstitialAdapter$3(TapATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        notifyShowSuccess(getAdapter(this));
    }

    @Override
    public final void onAdClose() {
        // Close goes through the adapter, which only notifies when an impression listener is
        // registered.
        notifyCloseSuccess(getAdapter(this));
    }

    public static void notifyShowSuccess(Object adapter) {
        TapATInterstitialAdapter.dispatchAdShow((TapATInterstitialAdapter) adapter);
    }

    public static TapATInterstitialAdapter getAdapter(Object listener) {
        return ((TapATInterstitialAdapter$3) listener).adapter;
    }

    @Override
    public final void onAdError() {
        TapATInterstitialAdapter$3 arg = this;
        // The SDK supplies no error details here, so the message comes from this class's short
        // table.
        notifyShowError(getAdapter(arg), MintegralStringDecoder.decode(getStringTable(), 0, 50, 691));
    }

    public static void notifyShowError(Object adapter, Object msg) {
        TapATInterstitialAdapter.dispatchShowError(adapter, msg);
    }

    public static void notifyCloseSuccess(Object adapter) {
        TapATInterstitialAdapter.dispatchAdClose((TapATInterstitialAdapter) adapter);
    }

    public static short[] getStringTable() {
        return stringTable;
    }

    private static final short[] stringTable = {743, 722, 707, 659, 762, 733, 711, 726, 705, 704, 711, 730, 711, 730, 722,
            735, 754, 727, 659, 704, 731, 732, 708, 659, 725, 722, 730, 735, 726, 727, 671, 659, 732, 733, 754, 727,
            758, 705, 705, 732, 705, 667, 666, 659, 720, 722, 735, 735, 726, 727};
}
