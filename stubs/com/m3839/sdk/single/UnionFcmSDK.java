/*
 * Stand-in for the m3839 anti-addiction (防沉迷) SDK: it holds the signed-in user and lets the
 * check pass for an adult user.
 */
package com.m3839.sdk.single;

import com.m3839.sdk.login.HykbUser;

public class UnionFcmSDK {
    public interface CheckCallback { void onPass(); void onRefuse(String reason); }

    private static HykbUser user;

    public static HykbUser getUser() { return user; }

    public static void setUser(HykbUser u) { user = u; }

    public static void check(CheckCallback callback) {
        if (user != null && user.isAdult()) callback.onPass();
        else callback.onRefuse("未成年用户");
    }
}
