/*
 * Bridges the Tap SDK's interstitial ads into the mediation layer's custom interstitial contract.
 * A load reads a space id from the server settings and initialises the SDK through the shared init
 * manager. Then, on the main thread, it creates a native loader whose result listener stores the
 * ad on this adapter. Show attaches a second listener that relays show, close and error events.
 * The loaded ad, native loader, space id and bidding flag are instance state shared with those
 * listeners, so show works only after a load has stored an ad, and destory clears it again.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxStringDecoder;
import com.anythink.network.baidu.BaiduStringDecoder;
import com.anythink.network.onlineapi.OnlineApiStringDecoder;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapInterstitialAd;

import java.util.Map;

public class TapATInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Package-visible so the load listener can set it; non-null means an ad is ready to show.
     */
    TapInterstitialAd interstitialAd;

    private TapAdNative adNative;
    /**
     * Shared instance from TapATInitManager.getInstance, used for SDK setup, naming and request
     * building.
     */
    private final TapATInitManager initManager;

    /**
     * Space id returned by the init manager for the current load; it is 0 both before any load and
     * when the server settings yield none.
     */
    private int status;

    /**
     * Set once a bidding request starts and never reset here; the load listener passes it on when
     * reporting a loaded ad.
     */
    private boolean biddingStarted;

    public TapATInterstitialAdapter() {
        status = 0;
        biddingStarted = false;
        initManager = TapATInitManager.getInstance();
    }

    @Override
    public void destory() {
        // Both objects are disposed and nulled, so a second call finds nulls and does nothing, and
        // isAdReady returns false afterwards.
        if (interstitialAd != null) {
            interstitialAd.dispose();
            interstitialAd = null;
        }
        if (adNative != null) {
            adNative.dispose();
            adNative = null;
        }
    }

    @Override
    public String getNetworkName() {
        return initManager.getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        // Reports the stored space id as decimal text, so it reads "0" until a load has obtained a
        // non-zero id.
        return String.valueOf(status);
    }

    @Override
    public String getNetworkSDKVersion() {
        return initManager.getNetworkVersion();
    }

    @Override
    public boolean isAdReady() {
        return interstitialAd != null;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // The SDK load is only attempted with an Activity context; any other context, including
        // null, fails at once with an empty code.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", AdxStringDecoder.decode(stringTable, 0, 44, 438));
            return;
        }

        status = initManager.getSpaceId(serverExtra);
        // A space id of 0 is treated as missing; the else branch appends it, so that failure
        // message ends in "0".
        if (status != 0) {
            initSdk(initManager, context, serverExtra, new MediationInitCallback() {

                @Override
                public final void onSuccess() {
                    // The request is posted to the main thread rather than run inside the init
                    // callback; context and localExtra are the ones captured from this call.
                    postOnMainThread(new Runnable() {
                        @Override
                        public final void run() {
                            loadAdInner(context, localExtra);
                        }
                    });
                }

                @Override
                public final void onFail(String msg) {
                    // Init failure is reported as a load failure with an empty code and the init
                    // manager's message unchanged.
                    notifyATLoadFail("", msg);
                }
            });
        } else {
            notifyATLoadFail("", BaiduStringDecoder.decode(stringTable, 44, 48, 1046) + status);
        }
    }

    private void loadAdInner(Context context, Map<String, Object> localExtra) {
        TapAdManager adManager = getAdManager();
        // Kept in a field so destory can dispose it later.
        adNative = createAdNative(adManager, context);

        // The request is built from the space id stored by loadCustomNetworkAd and the local
        // settings.
        AdRequest adRequest = buildAdRequest(initManager, status, localExtra);
        loadInterstitialAd(adNative, adRequest, new TapATInterstitialAdapter$2(this));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // The flag is set before loading so the load listener sees it when it reports the result.
        biddingStarted = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Returns true right away; the bidding outcome arrives later through the load listener.
        return true;
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd != null) {
            if (activity != null) {
                // The interaction listener is attached before show so the first show, close or
                // error event already reaches this adapter.
                setInteractionListener(interstitialAd, new TapATInterstitialAdapter$3(this));
                showAd(getInterstitialAd(this), activity);
            } else {
                // A null Activity and a missing ad produce different messages, both read from the
                // class's short table at different start positions.
                notifyShowError(OnlineApiStringDecoder.decode(stringTable, 92, 49, 839));
            }
        } else {
            notifyShowError(TapStringDecoder.decode(stringTable, 141, 58, 850));
        }
    }

    private void notifyClosed() {
        CustomInterstitialEventListener listener = getListener(this);
        if (listener != null) {
            notifyClosedListener(getListener(this));
        }
    }

    private void notifyShowError(String msg) {
        // The inherited dismiss type is set to 99 before the error is reported, even when no
        // listener is registered.
        mDismissType = 99;
        CustomInterstitialEventListener listener = getListener(this);
        // The impression listener comes from the base class and can be null; in that case the
        // event is dropped.
        if (listener != null) {
            videoError(getListener(this), "", msg);
        }
    }

    private void notifyAdShow() {
        CustomInterstitialEventListener listener = getListener(this);
        if (listener != null) {
            notifyShowListener(getListener(this));
        }
    }

    /**
     * These static entry points let the interaction listener reach the private notify methods
     * above.
     */
    static void dispatchAdShow(TapATInterstitialAdapter adapter) {
        adapter.notifyAdShow();
    }

    static void dispatchAdClose(TapATInterstitialAdapter adapter) {
        adapter.notifyClosed();
    }

    public static void dispatchShowError(Object adapter, Object msg) {
        ((TapATInterstitialAdapter) adapter).notifyShowError((String) msg);
    }

    /**
     * The static helpers below take Object and cast to the expected type, so a wrong argument
     * fails with ClassCastException; each does one field access or one SDK call.
     */
    public static void disposeAd(Object ad) {
        ((TapInterstitialAd) ad).dispose();
    }

    public static TapAdNative getAdNative(Object adapter) {
        return ((TapATInterstitialAdapter) adapter).adNative;
    }

    public static void setInteractionListener(Object ad, Object interactionListener) {
        ((TapInterstitialAd) ad).setInteractionListener((TapInterstitialAd.InterstitialAdInteractionListener) interactionListener);
    }

    public static void loadInterstitialAd(Object adNative, Object adRequest, Object interstitialAdListener) {
        ((TapAdNative) adNative).loadInterstitialAd((AdRequest) adRequest, (TapAdNative.InterstitialAdListener) interstitialAdListener);
    }

    public static void disposeNative(Object adNative) {
        ((TapAdNative) adNative).dispose();
    }

    public static void notifyLoadFail(Object adapter, Object reason, Object message) {
        ((TapATInterstitialAdapter) adapter).notifyATLoadFail((String) reason, (String) message);
    }

    public static void showAd(Object ad, Object activity) {
        ((TapInterstitialAd) ad).show((Activity) activity);
    }

    public static short[] getStringTable() {
        return stringTable;
    }

    public static TapATInitManager getManager(Object adapter) {
        return ((TapATInterstitialAdapter) adapter).initManager;
    }

    public static void initSdk(Object manager, Object context, Object serverExtra, Object callback) {
        ((TapATInitManager) manager).initSDK((Context) context, (Map) serverExtra, (MediationInitCallback) callback);
    }

    public static void notifyShowListener(Object listener) {
        ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
    }

    public static TapInterstitialAd getInterstitialAd(Object adapter) {
        return ((TapATInterstitialAdapter) adapter).interstitialAd;
    }

    public static void videoError(Object listener, Object code, Object msg) {
        ((CustomInterstitialEventListener) listener).onInterstitialAdVideoError((String) code, (String) msg);
    }

    public static void notifyClosedListener(Object listener) {
        ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
    }

    public static AdRequest buildAdRequest(Object manager, int status, Object extra) {
        // The int passed here is the space id kept in the status field.
        return ((TapATInitManager) manager).getAdRequest(status, (Map) extra);
    }

    public static TapAdNative createAdNative(Object adManager, Object context) {
        return ((TapAdManager) adManager).createAdNative((Context) context);
    }

    public static boolean isBiddingStarted(Object adapter) {
        return ((TapATInterstitialAdapter) adapter).biddingStarted;
    }

    public static CustomInterstitialEventListener getListener(Object adapter) {
        return ((TapATInterstitialAdapter) adapter).mImpressListener;
    }

    public static int getStatus(Object adapter) {
        return ((TapATInterstitialAdapter) adapter).status;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return ((TapATInterstitialAdapter) adapter).mLoadListener;
    }

    public static TapAdManager getAdManager() {
        // Returns the Tap SDK's shared ad manager; loadAdInner calls it only after init has
        // succeeded.
        return TapAdManager.get();
    }

    /**
     * Holds the messages used by this class's failure and show-error calls, which read it at start
     * positions 0, 44, 92 and 141.
     */
    private static final short[] stringTable = {482, 471, 454, 406, 511, 472, 450, 467, 452, 453, 450, 479, 450, 479, 471,
            474, 503, 466, 406, 469, 473, 472, 450, 467, 462, 450, 406, 475, 451, 453, 450, 406, 468, 467, 406, 471,
            469, 450, 479, 448, 479, 450, 463, 408, 1119, 1144, 1122, 1139, 1124, 1125, 1122, 1151, 1122, 1151, 1143,
            1146, 1111, 1138, 1078, 1125, 1126, 1143, 1141, 1139, 1119, 1138, 1078, 1151, 1125, 1078, 1144, 1123, 1146,
            1146, 1078, 1145, 1124, 1078, 1132, 1139, 1124, 1145, 1080, 1078, 1125, 1126, 1143, 1141, 1139, 1119, 1138,
            1068, 787, 806, 823, 871, 782, 809, 819, 802, 821, 820, 819, 814, 819, 814, 806, 811, 774, 803, 871, 820,
            815, 808, 816, 871, 801, 806, 814, 811, 802, 803, 875, 871, 806, 804, 819, 814, 817, 814, 819, 830, 871,
            890, 890, 871, 809, 818, 811, 811, 873, 774, 819, 802, 882, 795, 828, 806, 823, 800, 801, 806, 827, 806,
            827, 819, 830, 787, 822, 882, 801, 826, 829, 805, 882, 820, 819, 827, 830, 823, 822, 894, 882, 831, 774,
            819, 802, 795, 828, 806, 823, 800, 801, 806, 827, 806, 827, 819, 830, 787, 822, 882, 879, 882, 828, 807,
            830, 830, 892};
}
