/*
 * Closes a banner when the user picks a reason in the TTAdDislike dialog, by calling
 * onBannerAdClose on the adapter's CustomBannerEventListener. Both onSelected overloads first
 * fetch the listener to check that it is present. They then fetch it again through a different
 * gated accessor and pass it to notifyClose. Each static accessor reads one value, the captured
 * adapter or its listener, only when its helper flag passes, and returns null otherwise. All of
 * them use the same state walk: 1616 ^ 0x661 = 49 tests the flag, 1709 ^ 0x661 = 204 does the
 * read, and 1678 ^ 0x661 = 239 returns null.
 */
package com.anythink.network.toutiao;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Dislike callback tied to the banner adapter given to the constructor; every close it triggers
 * goes to that adapter's listener.
 */
final class TTATBannerAdapter$4 implements TTAdDislike.DislikeInteractionCallback {
    /**
     * Final and set once in the constructor; all callbacks reach the adapter through
     * getAdapter(this).
     */
    final TTATBannerAdapter adapter;

    TTATBannerAdapter$4(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns the adapter's listener through TTATBannerAdapter.getListener when
     * KuaishouHelper.ksFlag() is positive, and null otherwise. The three-argument onSelected
     * passes this result to notifyClose.
     */
    public static CustomBannerEventListener getEventListener(Object o) {
        int ksFlag = KuaishouHelper.ksFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomBannerEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (ksFlag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATBannerAdapter.getListener((TTATBannerAdapter) o);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Same listener read, gated on BiddingUtils.bidCode() being negative. The two-argument
     * onSelected uses it only as a presence check before closing.
     */
    public static CustomBannerEventListener getBannerListener(Object o) {
        int bidCode = BiddingUtils.bidCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomBannerEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (bidCode < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATBannerAdapter.getListener((TTATBannerAdapter) o);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter captured by a TTATBannerAdapter$4 when AdxHelper.check() is negative,
     * and null otherwise. Every onSelected call starts by calling this on itself.
     */
    public static TTATBannerAdapter getAdapter(Object o) {
        int check = AdxHelper.check();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TTATBannerAdapter adapter;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        adapter = ((TTATBannerAdapter$4) o).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
                return adapter;
            }
            state = 1678;
        }
    }

    /**
     * Calls onBannerAdClose on the given listener when AdxHelper.check() is zero or negative, and
     * does nothing otherwise. o is cast to CustomBannerEventListener, so callers must pass a
     * listener.
     */
    public static void notifyClose(Object o) {
        int check = AdxHelper.check();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomBannerEventListener) o).onBannerAdClose();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Fetches the listener only while OnlineApiHelper.code() is positive. Otherwise it returns
     * null.
     */
    public static CustomBannerEventListener getCloseListener(Object o) {
        // The two-argument onSelected passes this listener to notifyClose.
        int code = OnlineApiHelper.code();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomBannerEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (code > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATBannerAdapter.getListener((TTATBannerAdapter) o);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Listener read gated on SigmobUtil.code() being positive. The three-argument onSelected uses
     * it only to check presence before closing.
     */
    public static CustomBannerEventListener getDislikeListener(Object o) {
        int code = SigmobUtil.code();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomBannerEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (code <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATBannerAdapter.getListener((TTATBannerAdapter) o);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Cancelling the dialog leaves the banner in place and sends nothing to the listener.
     */
    @Override
    public final void onCancel() {
    }

    @Deprecated
    public final void onRefuse() {
    }

    @Deprecated
    public final void onSelected(int position, String value) {
        CustomBannerEventListener listener = getBannerListener(getAdapter(this));
        // With a non-null listener, 49 sets 1709, which leads to 204 and closes the banner. With a
        // null listener, 1678 leads to 239, which returns at once without closing.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // No break follows, so after closing, control falls straight into the return
                    // of case 239.
                    notifyClose(getCloseListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // The presence check uses getDislikeListener but the close goes through getEventListener,
        // and each is gated by a different helper flag.
        CustomBannerEventListener listener = getDislikeListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    notifyClose(getEventListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Showing the dialog needs no action from the adapter.
     */
    @Override
    public final void onShow() {
    }
}
