/*
 * Describes the outcome of one loaded Kuaishou ad in a client-side bid. It holds the ad it was
 * made for. Win, loss and display reports are accepted and nothing is done with them. Prices are
 * stated in RMB cent.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;

import java.util.Map;

/**
 * The outcome of a Kuaishou client-side bid for one loaded ad. Prices are in RMB cent; the SDK
 * takes no bid outcome back, so win, loss and display need no call.
 */
public class KSATBiddingNotice implements ATBiddingNotice {
    /**
     * Set once by the package-private constructor; nothing here reads it back.
     */
    final Object ad;

    KSATBiddingNotice(Object ad) {
        this.ad = ad;
    }

    @Override
    public void notifyBidWin(double price) {
    }

    @Override
    public void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra) {
    }

    @Override
    public void notifyBidDisplay(boolean isWinner, double displayPrice) {
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        // Tells the core to read every bid price for this notice as RMB cent, for example 150
        // means 1.50 yuan.
        return ATAdConst.CURRENCY.RMB_CENT;
    }
}
