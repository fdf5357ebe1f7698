/*
 * Bridges the outcome of a mediation SDK initialization to a Mintegral splash adapter. On success,
 * the mixed-format ad type picks the path. One path prepares the request extras and starts a load
 * through the adapter's thirdPartyLoad with a new MintegralATAdapter. The other passes the extras
 * to the adapter's access$7700 method. On failure, an error code and the message go to the
 * adapter's custom load listener. The constructor stores the adapter, context and both extras
 * maps, and the static accessors read them back.
 */
package com.anythink.network.mintegral;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

final class MintegralSplashInitCallback implements MediationInitCallback {

    // Encoded key data, decoded at runtime
    private static final short[] encodedKeys = {2769, 2766, 2755, 2754, 2760, 2808, 2762, 2770, 2771, 2754, 2755, 2594};

    final MintegralATSplashAdapter adapter;
    final Map extras;
    final Context context;
    final Map localExtras;


    /**
     * All four values are kept as given, and onSuccess reads them later.
     */
    MintegralSplashInitCallback(MintegralATSplashAdapter adapter, Map extras, Context context, Map localExtras) {
        this.adapter = adapter;
        this.extras = extras;
        this.context = context;
        this.localExtras = localExtras;
    }

    @Override
    public final void onSuccess() {
        // A type of 0 picks the direct load path. getMixedFormatAdType returns 0 whenever
        // FormatValidator.getState() is 0 or more, so that state also leads here.
        if (getMixedFormatAdType(getAdapter(this)) == 0) {
            Map extras = getExtras(this);
            // The key comes from the first 11 entries of encodedKeys with 2727 as the decode
            // argument. The default value below comes from the twelfth entry with 2578.
            String k = AdxUtil.decode(getEncodedKeys(), 0, 11, 2727);
            boolean m = DirectlyHelper.hasKey(extras, k);
            // A value already stored under the key is left as it is; only a missing key gets the
            // default.
            if (!m) {
                AdLoadFailHelper.putExtra(getExtras(this), k, TapHelper.decode(getEncodedKeys(), 11, 1, 2578));
            }
            // Returning here keeps the extras from also being passed to applyExtras in the same
            // success call.
            callThirdPartyLoad(getAdapter(this), new MintegralATAdapter(), getContext(this), getExtras(this), getLocalExtras(this));
            return;
        }
        applyExtras(getAdapter(this), getExtras(this));
    }

    @Override
    public final void onFail(String errorMsg) {
        // The null check goes through BaiduSwitchHelper's gate, while the call below fetches the
        // listener again through getListener, gated by ToutiaoUtil.
        ATCustomLoadListener atCustomLoadListener = getLoadListener(getAdapter(this));
        if (atCustomLoadListener != null) {
            // The code from KsHelper.getErrorCode() is cast to String inside notifyLoadError
            // before onAdLoadError receives it.
            notifyLoadError(getListener(getAdapter(this)), KsHelper.getErrorCode(), errorMsg);
        }
    }

    // Each accessor below only does its work when the state check passes;
    // otherwise it returns null, 0 or nothing.

    public static short[] getEncodedKeys() {
        // Returns the shared static array itself, not a copy.
        int state = BiddingUtils.getState();
        if (state <= 0) {
            return encodedKeys;
        }
        return null;
    }

    public static void applyExtras(Object o, Object o0) {
        int state = BaiduImpressionUtil.getState();
        if (state <= 0) {
            MintegralATSplashAdapter.access$7700((MintegralATSplashAdapter) o, (Map) o0);
        }
    }

    public static MintegralATSplashAdapter getAdapter(Object o) {
        int state = BaiduCounterUtil.getState();
        if (state >= 0) {
            return ((MintegralSplashInitCallback) o).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object o) {
        int state = BaiduSwitchHelper.getState();
        if (state > 0) {
            return MintegralATSplashAdapter.getCustomLoadListener((MintegralATSplashAdapter) o);
        }
        return null;
    }

    public static Context getContext(Object o) {
        int state = AdLoadFailHelper.getState();
        if (state > 0) {
            return ((MintegralSplashInitCallback) o).context;
        }
        return null;
    }

    public static void callThirdPartyLoad(Object adapter, Object adAdapter, Object context, Object extra, Object localExtra) {
        int state = SigmobUtil.getState();
        // Unlike most accessors here, this one acts only on a negative state. With a state of 0 or
        // more, no load starts.
        if (state < 0) {
            ((MintegralATSplashAdapter) adapter).thirdPartyLoad((ATBaseAdAdapter) adAdapter, (Context) context, (Map) extra, (Map) localExtra);
        }
    }

    public static Map getLocalExtras(Object o) {
        int state = BaiduImpressionUtil.getState();
        // This accessor returns the stored map only for a negative state. For example, a state of
        // 0 gives null, so thirdPartyLoad would then receive a null local extras map.
        if (state < 0) {
            return ((MintegralSplashInitCallback) o).localExtras;
        }
        return null;
    }

    public static int getMixedFormatAdType(Object o) {
        int state = FormatValidator.getState();
        // The adapter is queried only for a negative state; otherwise the caller sees 0.
        if (state < 0) {
            return ((MintegralATSplashAdapter) o).getMixedFormatAdType();
        }
        return 0;
    }

    public static Map getExtras(Object o) {
        int state = FormatValidator.getState();
        if (state <= 0) {
            return ((MintegralSplashInitCallback) o).extras;
        }
        return null;
    }

    public static void notifyLoadError(Object o, Object code, Object message) {
        int state = BaiduImpressionUtil.getState();
        if (state <= 0) {
            ((ATCustomLoadListener) o).onAdLoadError((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener getListener(Object o) {
        int state = ToutiaoUtil.getState();
        if (state >= 0) {
            return MintegralATSplashAdapter.getCustomLoadListener((MintegralATSplashAdapter) o);
        }
        return null;
    }
}
