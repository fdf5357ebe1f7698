/*
 * Stand-in for the 好游快爆 (m3839) login SDK, which no registry serves. It initialises at once
 * and signs in one local user, whose id is kept in the app's files so that it stays the same.
 */
package com.m3839.sdk.login;

import android.content.Context;

import com.m3839.sdk.single.UnionFcmSDK;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class HykbLogin {
    public interface InitCallback { void onSucceed(); }
    public interface LoginCallback { void onLoginSucceed(HykbUser user); }

    private static boolean initOk;
    private static Context context;

    public static void init(Context c, String gameId, InitCallback callback) {
        context = c.getApplicationContext();
        initOk = true;
        callback.onSucceed();
    }

    public static boolean isInitOk() { return initOk; }

    public static void login(Context c, LoginCallback callback) {
        File f = new File(c.getFilesDir(), "hykb_user");
        try {
            if (!f.exists()) Files.write(f.toPath(), UUID.randomUUID().toString().replace("-", "").substring(0, 10).getBytes(StandardCharsets.UTF_8));
            HykbUser user = new HykbUser(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            UnionFcmSDK.setUser(user);
            callback.onLoginSucceed(user);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
