/*
 * Passes the result of a native ad load to the adapter's load listener. onSuccess wraps the single
 * CustomNativeAd in a one-element BaseAd array for onAdCacheLoaded, and onFail forwards the code
 * and message to onAdLoadError. Each callback fetches the listener twice: once through a check
 * getter that decides whether to notify, and again through a separate getter for the call itself.
 * The two getters read different helper flags with different sign tests. Every static helper
 * returns null or does nothing when its flag test fails.
 */
package com.anythink.network.huawei;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.toutiao.ToutiaoUtil;

final class HuaweiATAdapter$2 implements HuaweiATNativeAd.LoadCallbackListener {
    /**
     * The adapter whose load listener receives the outcome; both callbacks read it through
     * getAdapter, which can return null.
     */
    final HuaweiATAdapter adapter;

    HuaweiATAdapter$2(HuaweiATAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSuccess(CustomNativeAd customNativeAd) {
        // This listener only decides whether to notify; the notifying call fetches the listener
        // again through getLoadListenerForSuccess.
        ATCustomLoadListener listener = getLoadListenerForSuccessCheck(getAdapter(this));
        // Worked trace: 1616 ^ 0x661 = 49 tests the listener. A non-null listener sets 1709,
        // giving 204 on the next pass and the notify. A null listener sets 1678 after the switch,
        // giving 239 and a return with no notify.
        int n = 1616;
        while (true) {
            n ^= 0x661;
            switch (n) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        n = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Wraps the one ad in a single-element array; notifyCacheLoaded casts it back
                    // to BaseAd[] before passing it on.
                    notifyCacheLoaded(getLoadListenerForSuccess(getAdapter(this)), new BaseAd[]{customNativeAd});
                    // falls through to return
                case 239:
                    return;
                default:
                    continue;
            }
            n = 1678;
        }
    }

    @Override
    public final void onFail(String code, String message) {
        // Same shape as onSuccess: this listener only gates the report, and the error goes out
        // through a second fetch via getLoadListenerForFail.
        ATCustomLoadListener listener = getLoadListenerForFailCheck(getAdapter(this));
        int n = 1616;
        while (true) {
            n ^= 0x661;
            switch (n) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        n = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // code and message pass through unchanged as the first and second arguments of
                    // onAdLoadError.
                    notifyLoadError(getLoadListenerForFail(getAdapter(this)), code, message);
                    // falls through to return
                case 239:
                    return;
                default:
                    continue;
            }
            n = 1678;
        }
    }

    // Each getter below returns the adapter's load listener, or null when its flag check fails.
    public static ATCustomLoadListener getLoadListenerForFail(Object adapter) {
        // Reads the listener only when KuaishouHelper's flag is strictly above zero; zero or less
        // reaches the inner loop and returns null.
        int n = KuaishouHelper.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                ATCustomLoadListener listener;
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n > 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        listener = HuaweiATAdapter.getLoadListener((HuaweiATAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            n2 = 1678;
        }
    }

    public static ATCustomLoadListener getLoadListenerForFailCheck(Object adapter) {
        // Here the read happens when KsHelper's flag is zero or less, the opposite sign from
        // getLoadListenerForFail. The check in onFail and the later fetch therefore pass on
        // different flag values.
        int n = KsHelper.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                ATCustomLoadListener listener;
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n <= 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        listener = HuaweiATAdapter.getLoadListener((HuaweiATAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            n2 = 1678;
        }
    }

    public static ATCustomLoadListener getLoadListenerForSuccess(Object adapter) {
        // Needs BaiduImpressionHelper's flag strictly above zero. getAdapter reads the same flag
        // but also accepts zero, so with a flag of 0 the adapter comes back while this listener
        // returns null.
        int n = BaiduImpressionHelper.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                ATCustomLoadListener listener;
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n > 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        listener = HuaweiATAdapter.getLoadListener((HuaweiATAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            n2 = 1678;
        }
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        // Calls onAdLoadError only when AdxHelper's flag is zero or less. Worked: with a flag of
        // 3, 49 fails the test, then 1678 ^ 0x661 = 239, then 17 and 54 return without notifying.
        int n = AdxHelper.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n <= 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    // Casting a null listener succeeds, but the call on it then throws
                    // NullPointerException; a non-String code or message throws
                    // ClassCastException.
                    case 204:
                        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            n2 = 1678;
        }
    }

    public static ATCustomLoadListener getLoadListenerForSuccessCheck(Object adapter) {
        // Reads the listener when ToutiaoUtil's flag is zero or more; onSuccess uses what this
        // returns only to decide whether to notify.
        int n = ToutiaoUtil.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                ATCustomLoadListener listener;
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n >= 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        listener = HuaweiATAdapter.getLoadListener((HuaweiATAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            n2 = 1678;
        }
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        // Notifies only when OnlineApiHelper's flag is zero or more; the array is forwarded as
        // given, and its length is never checked.
        int n = OnlineApiHelper.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n >= 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    // The cast to BaseAd[] happens here, so an argument of any other type throws
                    // ClassCastException instead of reaching the listener.
                    case 204:
                        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                        break;
                    case 239:
                        {
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            n2 = 1678;
        }
    }

    public static HuaweiATAdapter getAdapter(Object instance) {
        // Reads the field when BaiduImpressionHelper's flag is zero or more; otherwise it returns
        // null, and the listener getters then receive null as their adapter argument.
        int n = BaiduImpressionHelper.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                HuaweiATAdapter adapter;
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n >= 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        adapter = ((HuaweiATAdapter$2) instance).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached only after the field read in case 204, so it returns the adapter stored
                // at construction.
                return adapter;
            }
            n2 = 1678;
        }
    }
}
