package com.anythink.network.mintegral_china;

import java.util.List;
import java.util.UUID;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BiddingUtils {
    public static String generateToken(int seed) { return UUID.randomUUID().toString(); }
    public static int bidFlag() { return -1; }
    public static int branchSeed() { return -1; }
    public static int checkState() { return -1; }
    public static int flag() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getGuard() { return -1; }
    public static int getKeyN() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int guard() { return -1; }
    public static int guardCode() { return -1; }
    public static int seedValue() { return -1; }
    public static int size(List list) { return list.size(); }
    public static int sizeOf(List list) { return list.size(); }
    public static int state() { return -1; }
}
