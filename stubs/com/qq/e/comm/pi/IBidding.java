/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): client-side bidding members shared by the ad types. The stand-in runs no auction: the
 * price is 0 and win/loss notices go nowhere.
 */
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    default int getECPM() { return 0; }

    default void sendWinNotification(Map<String, Object> info) {}

    default void sendLossNotification(Map<String, Object> info) {}
}
