package com.anythink.network.tap;

import android.content.Context;
import android.view.View;
import com.mbridge.msdk.MBridgeSDK;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class TapHelper {
    public static Iterator iterator(List list) { return list.iterator(); }
    public static Iterator iteratorOf(List list) { return list.iterator(); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int flag() { return -1; }
    public static int gate() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getKeyD() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getTapSeed() { return -1; }
    public static int getTapValue() { return -1; }
    public static int guard() { return -1; }
    public static int guardCode() { return -1; }
    public static int guardValue() { return -1; }
    public static int state() { return -1; }
    public static int tapValue() { return -1; }
    public static void putParam(HashMap map, String key, String value) { map.put(key, value); }
    public static void setClickable(View view, boolean clickable) { view.setClickable(clickable); }
    public static void setOnClickListener(View view, Object listener) { view.setOnClickListener((View.OnClickListener) listener); }
    public static void setUserPrivateInfoType(MBridgeSDK sdk, Context context, String key, int status) { sdk.setUserPrivateInfoType(context, key, status); }
}
