package com.anythink.network.huawei_china;

import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static final short[] ENCODED_SHORTS = {480, 503, 510, 503, 499, 481, 503, 2738, 2750, 2748, 2815, 2736, 2751, 2728,
      2725, 2745, 2744, 2751, 2746, 2815, 2751, 2740, 2725, 2726, 2750, 2723, 2746, 2815, 2745, 2724, 2736, 2726,
      2740, 2744, 2702, 2738, 2745, 2744, 2751, 2736, 1000, 1008, 1004, 1008, 1005, 1004};
  public static final String BUILD_TYPE = KsHelper.decodeString(loadEncodedShorts(), 0, 7, 402);
  public static final String LIBRARY_PACKAGE_NAME = FormatValidator.decodeString(loadEncodedShorts(), 7, 33, 2769);
  public static final String SDK_VERSION_NAME = OnlineApiHelper.decodeString(loadEncodedShorts(), 40, 6, 990);

  // The encoded table is handed out only while the guard value is negative; otherwise null.
  public static short[] loadEncodedShorts() {
    int guard = GdtHelper.getGuardValue();
    if (guard < 0) {
      return ENCODED_SHORTS;
    }
    return null;
  }
}
