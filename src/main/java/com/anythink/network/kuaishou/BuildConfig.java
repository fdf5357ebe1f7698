package com.anythink.network.kuaishou;

import com.anythink.network.adx.AdxUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;

public final class BuildConfig {
  private static final short[] shortData = {1103, 1112, 1105, 1112, 1116, 1102, 1112, 1558, 1562, 1560, 1627, 1556, 1563, 1548, 1537, 1565, 1564, 1563, 1566, 1627, 1563, 1552, 1537, 1538, 1562, 1543, 1566, 1627, 1566, 1536, 1556, 1564, 1542, 1565, 1562, 1536, 477, 453, 473, 453, 472, 473};
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = AdxUtil.decodeString(getShortTable(), 0, 7, 1085);

  public static final String LIBRARY_PACKAGE_NAME = AdLoadFailHelper.decodeString(getShortTable(), 7, 29, 1653);

  public static final String SDK_VERSION_NAME = OnlineApiHelper.decodeString(getShortTable(), 36, 6, 491);

  public static short[] getShortTable() {
    int seed = KuaishouHelper2.getSeed();
    // the encoded table is only handed out for a non-positive seed
    if (seed <= 0) {
      return shortData;
    }
    return null;
  }
}
