/*
 * Adapts Klevin SDK interstitial ads to the CustomInterstitialAdapter contract.
 * loadCustomNetworkAd reads a placement id string from serverExtras, parses it into posId and
 * starts SDK initialisation with a $1 callback, whose success path calls startLoad. startLoad
 * builds an InterstitialAdRequest for posId and loads it with a $2 listener, which stores the
 * result in interstitialAd. isAdReady checks the stored ad, show attaches a $3 event listener and
 * displays the ad, and destory drops the reference. The map key and the error text come from the
 * encodedShorts table through extract calls, and most field and SDK access passes through static
 * helpers that act only when their guard value passes.
 */
package com.anythink.network.klevin;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tencent.klevin.ads.ad.AdRequest;
import com.tencent.klevin.ads.ad.InterstitialAd;
import com.tencent.klevin.ads.ad.InterstitialAdRequest;

import java.util.Map;

public class KlevinATInterstitialAdapter extends CustomInterstitialAdapter {

    /**
     * Placement id parsed from server extras; read through getPosId by getNetworkPlacementId and
     * by the request steps. It stays 0 until a load finds a non-empty id.
     */
    private long posId;

    /**
     * Set by the $2 load listener on success, and null before a load and after destory. It is
     * package-private so that class can assign it.
     */
    InterstitialAd interstitialAd;

    @Override
    public void destory() {
        // Only the adapter's reference is cleared, so isAdReady turns false and show returns early
        // afterwards.
        interstitialAd = null;
    }

    @Override
    public String getNetworkName() {
        return AdxHelper.formatNetworkName(AdLoadFailHelper.getInstance());
    }

    @Override
    public String getNetworkPlacementId() {
        StringBuilder sb = new StringBuilder();
        // The placement id reported to the mediation layer is posId written as text into a fresh
        // builder.
        StringBuilder withPosId = KuaishouHelper.appendPosId(sb, getPosId(this));
        return CsjUtil.buildString(withPosId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdxHelper.formatSdkVersion(AdLoadFailHelper.getInstance());
    }

    @Override
    public boolean isAdReady() {
        InterstitialAd ad;
        // A ready ad must both exist and report isValid(); a missing ad returns false without
        // calling into the SDK.
        if ((ad = getInterstitialAd(this)) != null) {
            return isAdValid(ad);
        }
        return false;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        String posIdStr;
        // The lookup key is read from the encodedShorts table. An empty or missing value skips
        // initialisation and goes to the error branch.
        if (!CsjUtil.isEmpty(posIdStr = readStringFromMap(serverExtras, AdErrorCodes.extract(getEncodedShorts(), 0, 6, 811)))) {
            // posId is stored before initSdk so that startLoad, run later from the $1 callback,
            // builds the request for this id.
            long posId = FormatChecker.parsePosId(posIdStr);
            this.posId = posId;
            initSdk(AdLoadFailHelper.getInstance(), context, serverExtras, new KlevinATInterstitialAdapter$1(this));
        } else {
            ATCustomLoadListener atCustomLoadListener = getLoadListener(this);
            if (atCustomLoadListener != null) {
                // The message, like the map key, is read from encodedShorts, and the code comes
                // from KsHelper.errorCode(). Nothing is sent when no load listener is set.
                notifyLoadError(getLoadListener(this), KsHelper.errorCode(), AdxAdHelper.extract(getEncodedShorts(), 6, 15, 1534));
            }
        }
    }

    @Override
    public void show(Activity activity) {
        InterstitialAd ad = getInterstitialAd(this);
        // Without a loaded ad, show does nothing and the listener receives no event.
        if (ad == null) {
            return;
        }
        // The event listener is attached just before showing, so show, click, close and error
        // callbacks from this display reach the impression listener.
        setAdListener(ad, new KlevinATInterstitialAdapter$3(this));
        showAd(getInterstitialAd(this));
    }

    // Builds the request for the stored placement id and starts loading; the order is driven by the state strings.
    private void requestAd() {
        // Each pass hashes state with BaiduSwitchHelper.hashOf, runs the matched step and assigns
        // the next state; the loop ends only at the returning case.
        String state = "\u06e0\u06e5\u06df";

        KlevinATInterstitialAdapter$2 loadListener = null;
        InterstitialAdRequest.Builder builder = null;
        InterstitialAdRequest request = null;
        long placementId = 0L;

        while (true) {
            switch (BaiduSwitchHelper.hashOf(state)) {
                case 1747905:
                    placementId = getPosId(this);
                    state = "\u06e1\u06e3\u06e2";
                    break;
                case 1748736:
                    applyPosId(builder, placementId);
                    state = "\u06e1\u06e5\u06df";
                    break;
                case 1748795:
                    request = buildRequest(builder);
                    state = "\u06e8\u06e2\u06e2";
                    break;
                case 1754408:
                    loadAd(request, loadListener);
                    state = "\u06e6\u06e8";
                    break;
                case 1755432:
                    loadListener = new KlevinATInterstitialAdapter$2(this);
                    state = "\u06e7\u06e0\u06e1";
                    break;
                case 56514:
                    return;
                // Any hash that no case matches lands here and creates the builder, so an
                // unmatched state leads into this step instead of ending the loop.
                default:
                    builder = new InterstitialAdRequest.Builder();
                    state = "\u06e0\u06e7\u06e8";
            }
        }
    }

    // Same request flow as requestAd(), reachable from the init callback class.
    static void startLoad(KlevinATInterstitialAdapter adapter) {
        // Same kind of state loop as requestAd, with its own start state and case values; the
        // steps create the builder, read posId, apply it, build the request, create the $2
        // listener and load.
        String state = "\u06e6\u06e1\u06e0";

        KlevinATInterstitialAdapter$2 loadListener = null;
        InterstitialAdRequest.Builder builder = null;
        InterstitialAdRequest request = null;
        long placementId = 0L;

        while (true) {
            switch (BaiduSwitchHelper.hashOf(state)) {
                case 56512:
                    loadAd(request, loadListener);
                    state = "\u06e2\u06e3\u06e8";
                    break;
                case 1748673:
                    placementId = getPosId(adapter);
                    state = "\u06e4\u06e2\u06e8";
                    break;
                case 1749570:
                    request = buildRequest(builder);
                    state = "\u06e7\u06df\u06e3";
                    break;
                case 1749703:
                    return;
                case 1753477:
                    builder = new InterstitialAdRequest.Builder();
                    state = "\u06e1\u06e1\u06e1";
                    break;
                case 1754379:
                    loadListener = new KlevinATInterstitialAdapter$2(adapter);
                    state = "\u06e6\u06e6";
                    break;
                // Unmatched hashes apply posId to the builder, so this step also serves as the
                // loop's catch-all.
                default:
                    applyPosId(builder, placementId);
                    state = "\u06e2\u06df\u06df";
            }
        }
    }

    // Each helper below acts only when its guard value passes; otherwise it returns the default value.
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        // mLoadListener is not declared in this class, so it is the field inherited from the
        // superclass chain.
        int guard = BaiduSwitchHelper.state();
        if (guard >= 0) {
            return ((KlevinATInterstitialAdapter) adapter).mLoadListener;
        }
        return null;
    }

    /**
     * Casts initManager to KlevinATInitManager; the load path passes
     * AdLoadFailHelper.getInstance() here.
     */
    public static void initSdk(Object initManager, Object context, Object serverExtras, Object callback) {
        int guard = KsHelper.state();
        if (guard < 0) {
            ((KlevinATInitManager) initManager).initSDK((Context) context, (Map) serverExtras, (MediationInitCallback) callback);
        }
    }

    /**
     * Returns 0L when the guard fails, and that 0 is what the request step would then set as the
     * placement id.
     */
    public static long getPosId(Object adapter) {
        int guard = ToutiaoUtil.state();
        if (guard > 0) {
            return ((KlevinATInterstitialAdapter) adapter).posId;
        }
        return 0L;
    }

    public static void loadAd(Object request, Object listener) {
        int guard = FormatValidator.state();
        if (guard < 0) {
            // The SDK's static loader; its result arrives on the $2 listener passed in, not as a
            // return value.
            InterstitialAd.load((InterstitialAdRequest) request, (InterstitialAd.InterstitialAdLoadListener) listener);
        }
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        int guard = CsjHelper.state();
        if (guard > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static void setAdListener(Object ad, Object listener) {
        int guard = BaiduImpressionHelper.state();
        if (guard >= 0) {
            ((InterstitialAd) ad).setListener((InterstitialAd.InterstitialAdListener) listener);
        }
    }

    public static boolean isAdValid(Object ad) {
        int guard = BaiduImpressionUtil.state();
        if (guard < 0) {
            return ((InterstitialAd) ad).isValid();
        }
        return false;
    }

    public static InterstitialAdRequest buildRequest(Object builder) {
        int guard = KuaishouHelper.state();
        if (guard > 0) {
            return ((InterstitialAdRequest.Builder) builder).build();
        }
        return null;
    }

    /**
     * Returns the builder typed as AdRequest.Builder; the request loops ignore this value and keep
     * their own builder reference.
     */
    public static AdRequest.Builder applyPosId(Object builder, long posId) {
        int guard = BaiduImpressionHelper.state();
        if (guard > 0) {
            return ((InterstitialAdRequest.Builder) builder).setPosId(posId);
        }
        return null;
    }

    public static CustomInterstitialEventListener getImpressListener(Object adapter) {
        int guard = AdxAdHelper.state();
        if (guard >= 0) {
            // The listener for show, click, close and error events, inherited like mLoadListener.
            return ((KlevinATInterstitialAdapter) adapter).mImpressListener;
        }
        return null;
    }

    public static InterstitialAd getInterstitialAd(Object adapter) {
        int guard = BiddingUtils.state();
        if (guard <= 0) {
            return ((KlevinATInterstitialAdapter) adapter).interstitialAd;
        }
        return null;
    }

    public static void showAd(Object ad) {
        int guard = BaiduImpressionHelper.state();
        if (guard >= 0) {
            ((InterstitialAd) ad).show();
        }
    }

    /**
     * Hands the shared table to the extract calls, or null when its guard fails.
     */
    public static short[] getEncodedShorts() {
        int guard = AdxHelper.state();
        if (guard <= 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * Delegates to ATInitMediation.getStringFromMap after casting the map and key back from
     * Object.
     */
    public static String readStringFromMap(Object map, Object key) {
        int guard = AdxHelper.state();
        if (guard <= 0) {
            return ATInitMediation.getStringFromMap((Map) map, (String) key);
        }
        return null;
    }

    /**
     * Table read through getEncodedShorts and extract, both for the server-extras key and for the
     * error message sent when that key's value is empty.
     */
    private static final short[] encodedShorts = new short[]{859, 836, 856, 884, 834, 847, 1454, 1425, 1421, 1463, 1434, 1502, 1431, 1421, 1502, 1435, 1427, 1422, 1418, 1415, 1503};

}
