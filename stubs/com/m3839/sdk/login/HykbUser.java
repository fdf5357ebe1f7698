/* Stand-in for the m3839 SDK's signed-in user: an adult local user. */
package com.m3839.sdk.login;

public class HykbUser {
    private final String userId;

    public HykbUser(String userId) { this.userId = userId; }

    public String getUserId() { return userId; }

    public boolean isAdult() { return true; }
}
