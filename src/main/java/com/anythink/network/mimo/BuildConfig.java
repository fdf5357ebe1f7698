package com.anythink.network.mimo;

import com.anythink.network.adx.AdxUtil;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.toutiao.ToutiaoUtil;

public final class BuildConfig {
  private static final short[] shortData = {626, 613, 620, 613, 609, 627, 613, 819, 831, 829, 894, 817, 830, 809, 804, 824, 825, 830, 827, 894, 830, 821, 804, 807, 831, 802, 827, 894, 829, 825, 829, 831, 3090, 3082, 3094, 3082, 3095, 3094};;
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = AdxUtil.decodeString(getShortTable(), 0, 7, 512);

  public static final String LIBRARY_PACKAGE_NAME = KuaishouHelper2.decodeString(getShortTable(), 7, 25, 848);

  public static final String SDK_VERSION_NAME = ToutiaoUtil.decodeString(getShortTable(), 32, 6, 3108);

  public static short[] getShortTable() {
    int seed = BiddingUtils.getSeed();
    // the encoded table is only handed out for a non-positive seed
    if (seed <= 0) {
      return shortData;
    }
    return null;
  }
}
