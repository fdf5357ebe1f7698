package com.anythink.network.baidu.impression;

import android.content.Context;
import android.widget.TextView;
import com.anythink.network.tap.TapATBannerAdapter;
import com.anythink.network.tap.TapATInitManager;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduImpressionHelper {
    public static String errorMessage(Exception e) { return e.getMessage(); }
    public static String getSdkVersion(TapATInitManager m) { return m.getNetworkVersion(); }
    public static String messageOf(Exception e) { return e.getMessage(); }
    public static String networkVersion(TapATInitManager m) { return m.getNetworkVersion(); }
    public static StringBuilder ofBuilder(StringBuilder sb, Integer i) { return sb.append(i); }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static void bidRequestStart(TapATBannerAdapter a, Context c, Map s, Map l) { a.loadCustomNetworkAd(c, s, l); }
    public static void setTextLabel(TextView v, String s) { v.setText(s); }
}
