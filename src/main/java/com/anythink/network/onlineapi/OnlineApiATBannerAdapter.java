/*
 * Adapts a banner ad to the CustomBannerAdapter contract. loadCustomNetworkAd reads a placement
 * id, an integer and a unit string from serverExtra, using keys produced from stringTable by
 * helper calls, and stores an m object from the same map. It then creates the a_2 held in
 * bannerAd, starts its load with a request chained through withOrder, withPlacement and
 * buildRequest, and attaches two listeners. getBannerView fetches the view lazily once that a_2
 * reports ready, and destory detaches and releases it. The static accessors cast an Object
 * argument to this adapter or to a_2 and read fields or forward calls.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.banner.BannerAd;
import com.anythink.basead.d.a_2;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.e.a;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.adx.AdxStringDecoder;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.ShortDecoder;
import com.anythink.network.csj.CsjStringCodec;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.gdt.GdtStringDecoder;
import com.anythink.network.ks.KsErrorCodes;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.myoffer.MyOfferStrings;

import java.util.Map;

public class OnlineApiATBannerAdapter extends CustomBannerAdapter {

    // Encoded string data; slices of it are decoded by the helper calls below.
    private static final short[] stringTable = {
            1662, 1637, 1634, 1663, 1620, 1634, 1647,

            458, 453, 454, 474, 460, 502, 459, 476, 477, 477, 454, 455,

            844, 854, 837, 858,

            2970, 2971, 2969, 3025, 2972, 2969, 3000, 3003, 2985, 3007, 3003, 3006, 2949, 2986, 3003, 2984, 3003, 2999, 2985,

            1852, 1831, 1824, 1853, 1814, 1824, 1837,

            804, 811, 808, 820, 802, 792, 805, 818, 819, 819, 808, 809,

            279, 269, 286, 257,

            1556, 1557, 1559, 1631, 1554, 1559,

            1981, 1982, 1964, 1978, 1982, 1979, 1920, 1967, 1982, 1965, 1982, 1970, 1964
    };

    /**
     * Stays null until getBannerView finds the ad ready; destory clears it again.
     */
    View bannerView;

    /**
     * Set by each load; falls back to KsErrorCodes.errorCode() when the key is absent or maps to
     * null.
     */
    String placementId;
    /**
     * Must be read from serverExtra before bannerAd is created, because the a_2 constructor
     * receives it through getOffer.
     */
    m offer;
    /**
     * Filled at most once by getBannerView and reused afterwards; no other method here writes it.
     */
    Map<String, Object> networkInfo;


    /**
     * Replaced on every load and nulled by destory; the static a_2 helpers cast it directly, so
     * callers check it for null first, as destory and getBannerView do.
     */
    private a_2 bannerAd;

    @Override
    public void destory() {
        bannerView = null;
        if (getBannerAd(this) != null) {
            // The event listener is cleared before destroyAd, and bannerAd is nulled afterwards so
            // getBannerView and a repeated destory see no ad.
            setEventListener(getBannerAd(this), null);
            destroyAd(getBannerAd(this));
            bannerAd = null;
        }
    }

    @Override
    public View getBannerView() {

        // A non-null bannerView short-circuits the fetch, while an ad that is not ready yet leaves
        // it null so a later call retries.
        if (getView(this) == null) {
            final a_2 banner = getBannerAd(this);
            if (banner != null && isReady(banner)) {
                bannerView = getAdView(getBannerAd(this));
            }
        }

        if (getNetworkInfo(this) == null) {
            networkInfo = toNetworkMap(getBannerAd(this));
        }

        return getView(this);
    }

    @Override
    public String getNetworkName() {
        return KsErrorCodes.errorCode();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return getNetworkInfo(this);
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        // Returns the same KsErrorCodes.errorCode() value as getNetworkName.
        return KsErrorCodes.errorCode();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // A present, non-null value under this key is unwrapped to a String; otherwise placementId
        // takes the fallback.
        String placementKey = KuaishouHelper.decode(getStringTable(), 42, 7, 1865);
        Object temPlacementId = BaiduCounterUtil.getFromMap(serverExtra, placementKey);
        if (null != temPlacementId) {
            placementId = AdLoadFailHelper.unwrap(BaiduCounterUtil.getFromMap(serverExtra, placementKey));
        } else {
            placementId = KsErrorCodes.errorCode();
        }

        final String offerId = ShortDecoder.decode(getStringTable(), 49, 12, 839);
        // eid stays 0 when the key is missing or maps to null; otherwise the unwrapped text goes
        // through GdtListUtil.parseInt.
        int eid = 0;
        if (DirectlyHelper.containsKey(serverExtra, offerId)) {
            Object offerValue = BaiduCounterUtil.getFromMap(serverExtra, offerId);
            if (offerValue != null) {
                eid = GdtListUtil.parseInt(AdLoadFailHelper.unwrap(offerValue));
            }
        }

        final String priceId = GdtStringDecoder.decode(getStringTable(), 61, 4, 356);
        String unitId = null;
        if (DirectlyHelper.containsKey(serverExtra, priceId)) {
            Object priceValue = BaiduCounterUtil.getFromMap(serverExtra, priceId);
            if (priceValue != null) {
                unitId = AdLoadFailHelper.unwrap(priceValue);
            }
        }
        // Both an absent key and a null value lead to a second string taken from stringTable, so
        // withPlacement never gets null from the map path.
        if (unitId == null) {
            unitId = CsjStringCodec.decode(getStringTable(), 65, 6, 1575);
        }

        // A missing key leaves offer null; a value of another type makes the cast throw
        // ClassCastException before any ad is created.
        offer = (m) BaiduCounterUtil.getFromMap(serverExtra, KsHelper.decode(getStringTable(), 71, 13, 2015));

        bannerAd = new a_2(context, getRequestType(), getOffer(this));
        // The order value is set first (0 when absent), then the unit string, and the built
        // request goes to startLoad on the new instance.
        startLoad(bannerAd, buildRequest(withPlacement(withOrder(new c_2.a(), eid), unitId)));

        // Both listeners are attached after startLoad has been called.
        setEventListener(getBannerAd(this), new BannerListenerAdapter(this));

        // Only this path attaches the OnlineApiATBannerAdapter$1 listener.
        setAdListener(getBannerAd(this), new OnlineApiATBannerAdapter$1(this));
    }

    // Same request as loadCustomNetworkAd, without the load listener.
    private void requestBannerAd(Context context, Map<String, Object> serverExtra) {
        int eid = 0;
        // Takes its keys and fallback from other stringTable offsets through other helper classes,
        // with the same defaults as loadCustomNetworkAd.
        String placementKey = GdtStringDecoder.decode(getStringTable(), 0, 7, 1547);
        Object temPlacementId = BaiduCounterUtil.getFromMap(serverExtra, placementKey);
        if (null != temPlacementId) {
            placementId = AdLoadFailHelper.unwrap(BaiduCounterUtil.getFromMap(serverExtra, placementKey));
        } else {
            placementId = KsErrorCodes.errorCode();
        }

        final String offerId = MyOfferStrings.decodeString(getStringTable(), 7, 12, 425);
        if (DirectlyHelper.containsKey(serverExtra, offerId)) {
            Object offerValue = BaiduCounterUtil.getFromMap(serverExtra, offerId);
            if (offerValue != null) {
                eid = GdtListUtil.parseInt(AdLoadFailHelper.unwrap(offerValue));
            }
        }

        final String priceId = CsjStringCodec.decode(getStringTable(), 19, 4, 831);
        String unitId = null;
        if (DirectlyHelper.containsKey(serverExtra, priceId)) {
            Object priceValue = BaiduCounterUtil.getFromMap(serverExtra, priceId);
            if (priceValue != null) {
                unitId = AdLoadFailHelper.unwrap(priceValue);
            }
        }
        if (unitId == null) {
            unitId = DirectlyHelper.decode(getStringTable(), 23, 6, 2985);
        }

        offer = (m) BaiduCounterUtil.getFromMap(serverExtra, AdxStringDecoder.decode(getStringTable(), 29, 13, 3034));

        bannerAd = new a_2(context, getRequestType(), getOffer(this));
        startLoad(bannerAd, buildRequest(withPlacement(withOrder(new c_2.a(), eid), unitId)));

        setEventListener(getBannerAd(this), new BannerListenerAdapter(this));
    }

    public static short[] getStringTable() {
        return stringTable;
    }

    /**
     * Each Object-taking accessor casts its argument, so anything but this adapter throws
     * ClassCastException, and null throws NullPointerException on the field read.
     */
    public static Map getNetworkInfo(Object object) {
        return ((OnlineApiATBannerAdapter) object).networkInfo;
    }

    public static String getPlacementId(Object object) {
        return ((OnlineApiATBannerAdapter) object).placementId;
    }

    public static ATCustomLoadListener getLoadListener(Object object) {
        return ((OnlineApiATBannerAdapter) object).mLoadListener;
    }

    /**
     * Typed form of getLoadListener that needs no cast.
     */
    public static ATCustomLoadListener accessLoadListener(OnlineApiATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * Returns the a_2 field under the BannerAd type, which compiles only because a_2 is assignable
     * to BannerAd.
     */
    public static BannerAd accessBannerAd(OnlineApiATBannerAdapter adapter) {
        return adapter.bannerAd;
    }

    public static View accessBannerView(OnlineApiATBannerAdapter adapter) {
        return adapter.bannerView;
    }

    public static CustomBannerEventListener accessImpressionListener(OnlineApiATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    public static a_2 getBannerAd(Object object) {
        return ((OnlineApiATBannerAdapter) object).bannerAd;
    }

    public static View getView(Object obj) {
        return ((OnlineApiATBannerAdapter) obj).bannerView;
    }

    /**
     * Casts to a_2 rather than to the adapter, so callers pass bannerAd itself, as getBannerView
     * does.
     */
    public static boolean isReady(Object obj) {
        return ((a_2) obj).c();
    }

    public static CustomBannerEventListener getImpressionListener(Object obj) {
        return ((OnlineApiATBannerAdapter) obj).mImpressionEventListener;
    }

    public static m getOffer(Object obj) {
        return ((OnlineApiATBannerAdapter) obj).offer;
    }

    public static View getAdView(Object obj) {
        return ((a_2) obj).a();
    }

    public static void destroyAd(Object obj) {
        ((a_2) obj).b();
    }

    /**
     * Every a_2 built in this class uses this fixed request type.
     */
    public static b_2.a getRequestType() {
        return b_2.a.ONLINE_API_OFFER_REQUEST_TYPE;
    }

    /**
     * withOrder, withPlacement and buildRequest return each call's result so they can be nested,
     * as in loadCustomNetworkAd.
     */
    public static c_2.a withOrder(Object obj, int v) {
        return ((c_2.a) obj).c(v);
    }

    public static c_2.a withPlacement(Object obj, Object p1) {
        // The second argument is cast to String, so a non-String value throws ClassCastException.
        return ((c_2.a) obj).b((String) p1);
    }

    public static c_2 buildRequest(Object obj) {
        return ((c_2.a) obj).a();
    }

    public static void startLoad(Object obj, Object p1) {
        ((a_2) obj).a((c_2) p1);
    }

    /**
     * setEventListener and setAdListener both call an overload named a; the cast of p1 to a or c
     * selects the overload, so the null passed by destory still resolves to the a overload.
     */
    public static void setEventListener(Object obj, Object p1) {
        ((a_2) obj).a((a) p1);
    }

    public static void setAdListener(Object obj, Object p1) {
        ((a_2) obj).a((c) p1);
    }

    /**
     * getBannerView passes bannerAd here, so the cast needs that object to be an instance of the
     * imported b_2.
     */
    public static Map toNetworkMap(Object obj) {
        return com.anythink.basead.b_2.a((b_2) obj);
    }
}
