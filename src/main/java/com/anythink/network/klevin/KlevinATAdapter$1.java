/*
 * Callback object that holds an adapter, a context and a map, and on onSuccess or onFail routes
 * work back into that adapter through static helpers. Each helper reads an int from another helper
 * class and walks a small tag-driven state machine. It performs its one call or field read only
 * when that int has the sign the helper tests; otherwise it returns without acting, or returns
 * null or 0. onSuccess picks one of the adapter's two start paths by the adapter's status, while
 * onFail forwards the reason and a KsHelper error code to the adapter's load listener.
 */
package com.anythink.network.klevin;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

/**
 * All state lives in the three final fields set by the constructor; the static helpers take Object
 * arguments and cast them to the types they need.
 */
final  class KlevinATAdapter$1 implements MediationInitCallback {
    /**
     * Adapter that both callback paths act on; read back only through adapterOf.
     */
    final KlevinATAdapter adapter;

    /**
     * Map passed on to the adapter's map-taking start path when its status is 2; read through
     * mapOf.
     */
    final Map map;

    /**
     * Context captured at construction; it is passed through AdxUtil.unwrapContext before reaching
     * either start path.
     */
    final Context context;

    /**
     * Only stores the three values, so nothing happens until onSuccess or onFail is called.
     */
    KlevinATAdapter$1(KlevinATAdapter adapter, Context context, Map map) {
        this.adapter = adapter;
        this.context = context;
        this.map = map;
    }

    
    /**
     * Calls onAdLoadError with the code and message only when ToutiaoUtil.loadErrorFlag() is zero
     * or more; for a negative value it returns without notifying. The casts and the call happen
     * only on the notifying path, so a null listener raises NullPointerException only there.
     */
    public static void notifyLoadError(Object object, Object object2, Object object3) {
        int i10 = ToutiaoUtil.loadErrorFlag();
        int tag = 1616;
        // The tag starts at 1616 and each pass XORs it with 1633: the first pass gives 49, the
        // gate case, and setting 1709 makes the next pass give 204, the action case.
        while (true) {
            tag ^= 1633;
            switch (tag) {
                default:
                    continue;
                case 239:
                    int tag2 = 1740;
                    while (true) {
                        tag2 ^= 1757;
                        switch (tag2) {
                            default:
                                continue;
                            case 54:
                                return;
                            case 17:
                                tag2 = 1771;
                                continue;
                        }
                    }
                // There is no break here, so after notifying, control falls into case 14 and the
                // method returns.
                case 204:
                    ((ATCustomLoadListener) object).onAdLoadError((String) object2, (String) object3);
                case 14:
                    return;
                case 49:
                    if (i10 >= 0) {
                        tag = 1709;
                        continue;
                    }
                    return;
            }
        }
    }

    /**
     * Calls KlevinATAdapter.access$7500 with the adapter and context when BiddingUtils.bidFlag()
     * is zero or less; for a positive value it leaves through the 239 path without calling
     * anything.
     */
    public static void startWithContext(Object obj, Object object2) {
        int i10 = BiddingUtils.bidFlag();
        int i11 = 1616;
        while (true) {
            i11 ^= 1633;
            block: {
                switch (i11) {
                    default:
                        continue;
                    case 204:
                        KlevinATAdapter.access$7500((KlevinATAdapter) obj, (Context) object2);
                        return;
                    case 14:
                        break block;
                    case 49:
                        // A zero or negative flag sets 1709, so the next pass reaches 204; a
                        // positive flag breaks out of the block instead.
                        if (i10 <= 0) {
                            i11 = 1709;
                            continue;
                        } else {
                            break block;
                        }
                    case 239:
                        int i12 = 1740;
                        // Inner loop: 1740 XOR 1757 gives 17, which sets 1771; 1771 XOR 1757 gives
                        // 54, which returns. The default break only ends the switch, so the loop
                        // keeps going.
                        while (true) {
                            i12 ^= 1757;
                            switch (i12) {
                                default:
                                    break;
                                case 17:
                                    i12 = 1771;
                                    break;
                                case 54:
                                    return;
                            }
                        }
                }
            }
            // Reached after a break out of the block; 1678 XOR 1633 gives 239, so the next pass
            // enters the inner loop and returns.
            i11 = 1678;
        }
    }


    
    /**
     * Calls KlevinATAdapter.access$7700 with adapter, context and map only when
     * BaiduImpressionUtil.impressionFlag() is negative; otherwise case 49 returns without calling.
     */
    public static void startWithMap(Object object, Object object2, Object object3) {
        int i10 = BaiduImpressionUtil.impressionFlag();
        int tag = 1616;
        while (true) {
            tag ^= 1633;
            switch (tag) {
                default:
                    continue;
                case 239:
                    int tag2 = 1740;
                    while (true) {
                        tag2 ^= 1757;
                        switch (tag2) {
                            default:
                                continue;
                            case 17:
                                tag2 = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
                case 204:
                    // No break follows the call, so control falls into case 14's return.
                    KlevinATAdapter.access$7700((KlevinATAdapter) object, (Context) object2, (Map) object3);

                case 14:

                    return;
                case 49:
                    if (i10 < 0) {
                        tag = 1709;
                        continue;
                    }
                    return;
            }
        }
    }


    /**
     * Returns the captured context when BaiduSwitchHelper.contextFlag() is zero or more; otherwise
     * the 1678 to 239 path returns null, and onSuccess then passes that null to
     * AdxUtil.unwrapContext.
     */
    public static Context contextOf(Object obj) {
        int i10 = BaiduSwitchHelper.contextFlag();
        int i11 = 1616;
        while (true) {
            i11 ^= 1633;
            block: {
                Context context;
                switch (i11) {
                    default:
                        continue;
                    case 204:
                        context = ((KlevinATAdapter$1) obj).context;
                        return context;
                    case 239:
                        context = null;
                        int i12 = 1740;
                        while (true) {
                            i12 ^= 1757;
                            switch (i12) {
                                default:
                                    break;
                                case 17:
                                    i12 = 1771;
                                    break;
                                case 54:
                                    return context;
                            }
                        }
                    case 14:
                        break block;
                    case 49:
                        if (i10 >= 0) {
                            i11 = 1709;
                            continue;
                        } else {
                            break block;
                        }
                }
            }
            i11 = 1678;
        }
    }


    /**
     * Returns the stored adapter when GdtHelper.adapterFlag() is zero or less; a positive flag
     * makes it return null through the 239 path.
     */
    public static KlevinATAdapter adapterOf(Object obj) {
        int i10 = GdtHelper.adapterFlag();
        int i11 = 1616;
        while (true) {
            i11 ^= 1633;
            block: {
                KlevinATAdapter klevinATAdapter;
                switch (i11) {
                    default:
                        continue;
                    case 204:
                        klevinATAdapter = ((KlevinATAdapter$1) obj).adapter;
                        return klevinATAdapter;
                    case 239:
                        klevinATAdapter = null;
                        int i12 = 1740;
                        while (true) {
                            i12 ^= 1757;
                            switch (i12) {
                                default:
                                    break;
                                case 17:
                                    i12 = 1771;
                                    break;
                                case 54:
                                    return klevinATAdapter;
                            }
                        }
                    case 14:
                        break block;
                    case 49:
                        if (i10 <= 0) {
                            i11 = 1709;
                            continue;
                        } else {
                            break block;
                        }
                }
            }
            i11 = 1678;
        }
    }


    
    /**
     * Returns KlevinATAdapter.getStatus only when impressionFlag() is negative, and 0 otherwise.
     * Because onSuccess compares the result with 2, a 0 here sends it down the startWithContext
     * path.
     */
    public static int statusOf(Object object) {
        int i10 = BaiduImpressionUtil.impressionFlag();
        int tag = 1616;
        while (true) {
            tag ^= 1633;
            switch (tag) {
                default:

                    return 0;
                case 239:
                    int tag2 = 1740;
                    while (true) {
                        tag2 ^= 1757;
                        switch (tag2) {
                            default:
                                continue;
                            case 54:
                                return 0;
                            case 17:
                                tag2 = 1771;
                                continue;
                        }
                    }
                case 204:
                    return KlevinATAdapter.getStatus((KlevinATAdapter) object);
                case 14:

                    return 0;
                case 49:
                    if (i10 < 0) {
                        tag = 1709;
                        continue;
                    }
                    return 0;
            }
        }
    }


    /**
     * Returns the adapter's listener when DirectlyHelper.listenerFlag() is zero or more; otherwise
     * it returns null through the 239 path.
     */
    public static ATCustomLoadListener listenerOf(Object obj) {
        int i10 = DirectlyHelper.listenerFlag();
        int i11 = 1616;
        while (true) {
            i11 ^= 1633;
            block: {
                ATCustomLoadListener aTCustomLoadListener;
                switch (i11) {
                    default:
                        continue;
                    case 204:
                        aTCustomLoadListener = KlevinATAdapter.getListener((KlevinATAdapter) obj);
                        return aTCustomLoadListener;
                    case 239:
                        aTCustomLoadListener = null;
                        int i12 = 1740;
                        while (true) {
                            i12 ^= 1757;
                            switch (i12) {
                                default:
                                    break;
                                case 17:
                                    i12 = 1771;
                                    break;
                                case 54:
                                    return aTCustomLoadListener;
                            }
                        }
                    case 14:
                        break block;
                    case 49:
                        if (i10 >= 0) {
                            i11 = 1709;
                            continue;
                        } else {
                            break block;
                        }
                }
            }
            i11 = 1678;
        }
    }


    
    /**
     * Does the same getListener lookup as listenerOf but is gated on impressionFlag() being
     * negative, and returns null in every other case.
     */
    public static ATCustomLoadListener listenerOfAdapter(Object object) {
        int i10 = BaiduImpressionUtil.impressionFlag();
        int tag = 1616;
        while (true) {
            tag ^= 1633;
            switch (tag) {
                default:

                    return null;
                case 239:
                    int tag2 = 1740;
                    while (true) {
                        tag2 ^= 1757;
                        switch (tag2) {
                            default:
                                continue;
                            case 54:
                                return null;
                            case 17:
                                tag2 = 1771;
                                continue;
                        }
                    }
                case 204:
                    return KlevinATAdapter.getListener((KlevinATAdapter) object);
                case 14:

                    return null;
                case 49:
                    if (i10 < 0) {
                        tag = 1709;
                        continue;
                    }
                    return null;
            }
        }
    }


    /**
     * Returns the stored map when OnlineApiHelper.mapFlag() is zero or more; otherwise it returns
     * null through the 239 path.
     */
    public static Map mapOf(Object obj) {
        int i10 = OnlineApiHelper.mapFlag();
        int i11 = 1616;
        while (true) {
            i11 ^= 1633;
            block: {
                Map map;
                switch (i11) {
                    default:
                        continue;
                    case 204:
                        map = ((KlevinATAdapter$1) obj).map;
                        return map;
                    case 239:
                        map = null;
                        int i12 = 1740;
                        while (true) {
                            i12 ^= 1757;
                            switch (i12) {
                                default:
                                    break;
                                case 17:
                                    i12 = 1771;
                                    break;
                                case 54:
                                    return map;
                            }
                        }
                    case 14:
                        break block;
                    case 49:
                        if (i10 >= 0) {
                            i11 = 1709;
                            continue;
                        } else {
                            break block;
                        }
                }
            }
            i11 = 1678;
        }
    }


    
    /**
     * Notifies only when listenerOf finds a non-null listener for the adapter. The listener
     * actually passed is fetched again through listenerOfAdapter, and the error code comes from
     * KsHelper.errorCode(), with the failure reason as the message.
     */
    @Override // com.anythink.core.api.MediationInitCallback
    public final void onFail(String reason) {
        if (listenerOf(adapterOf(this)) != null) {

            notifyLoadError(listenerOfAdapter(adapterOf(this)), KsHelper.errorCode(), reason);
        }
    }


    /**
     * A status of exactly 2 selects startWithMap with the stored map. Any other value selects
     * startWithContext, including the 0 that statusOf returns when its gate fails. Both paths pass
     * the context through AdxUtil.unwrapContext first.
     */
    @Override // com.anythink.core.api.MediationInitCallback
    public final void onSuccess() {
        if (statusOf(adapterOf(this)) != 2) {
            startWithContext(adapterOf(this), AdxUtil.unwrapContext(contextOf(this)));
        } else {
            startWithMap(adapterOf(this), AdxUtil.unwrapContext(contextOf(this)), mapOf(this));
        }
    }
}
