/*
 * Builds and starts a Sigmob splash load for an outer SigmobATSplashAdapter. run() creates a
 * WindSplashAdRequest and stores it on the adapter, sets the request's timeout and cache flag,
 * then stores a new listener and a WindSplashAD built from the request and listener, reading each
 * value back through the static accessors below. Every accessor is a switch loop whose state b
 * starts at 1616 and is XORed with 0x661 on each pass, so a helper's return value picks between
 * the real result and a default. The branch run() takes at the end depends on shouldSkip and on
 * whether the ad unit id is blank.
 */
package com.anythink.network.sigmob;

import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;

final class SigmobATSplashAdapter$2 implements Runnable {

    /**
     * Three-element table given to BaiduImpressionUtil.decode at offset 0 and length 3, with 3231
     * as the last argument; it is handed out only through getShorts.
     */
    private static final short[] shorts = new short[]{(short) 3274, (short) 3276, (short) 3291};

    /**
     * Outer adapter whose request, listener and splashAd fields run() fills in; the code reads it
     * through getAdapter rather than directly.
     */
    final SigmobATSplashAdapter adapter;

    /**
     * Keeps the adapter that run() configures; the field is final, so an instance never switches
     * to another adapter.
     */
    SigmobATSplashAdapter$2(SigmobATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // The request takes the adapter's placement id and the app key from KsHelper, with null as
        // the third argument; it is stored on the adapter first because each later step reads it
        // back through getRequest.
        setRequest(getAdapter(this), new WindSplashAdRequest(getPlacementId(getAdapter(this)), KsHelper.getAppKey(), null));
        // The timeout is turned into whole seconds by integer division, so 5000 becomes 5 and 3500
        // becomes 3; any value under 1000, including the 0 that getTimeout returns when its guard
        // fails, gives 0.
        BaiduImpressionHelper.setTimeout(getRequest(getAdapter(this)), getTimeout(getAdapter(this)) / 1000);
        OnlineApiHelper.setAllowCache(getRequest(getAdapter(this)), true);

        // The listener wraps this runnable and is stored on the adapter before the splash ad is
        // built, so the WindSplashAD receives the listener that the adapter holds.
        setListener(getAdapter(this), new SigmobATSplashAdapter$2$1(this));
        setSplashAd(getAdapter(this), new WindSplashAD(getRequest(getAdapter(this)), getListener(getAdapter(this))));
        // When shouldSkip is true, the ad goes to DirectlyHelper.showSplash with the string
        // decoded from the shorts table and is then released; shouldSkip returns false whenever
        // its guard fails, which sends control to the else branch.
        if (shouldSkip(getAdapter(this))) {
            DirectlyHelper.showSplash(getSplashAd(getAdapter(this)), BaiduImpressionUtil.decode(getShorts(), 0, 3, 3231));
            CsjHelper.release(getSplashAd(getAdapter(this)));
        } else {
            // A non-blank ad unit id sends the splash ad and that id to AdxAdHelper.reportFailure;
            // a blank id, or the null that getAdUnitId gives when its guard fails, releases the ad
            // instead.
            if (!CsjUtil.isBlank(getAdUnitId(getAdapter(this)))) {
                AdxAdHelper.reportFailure(getSplashAd(getAdapter(this)), getAdUnitId(getAdapter(this)));
            } else {
                CsjHelper.release(getSplashAd(getAdapter(this)));
            }
        }
    }

    // Each accessor below does its work only when its guard check passes; otherwise it returns the default value.
    public static short[] getShorts() {
        // Worked trace: 1616 ^ 0x661 is 49, so the first pass reaches case 49; if a <= 0, b
        // becomes 1709, and 1709 ^ 0x661 is 204, which returns the table; if a > 0, b becomes
        // 1678, and 1678 ^ 0x661 is 239, which returns null.
        int a = BiddingUtils.seedValue(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a <= 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return shorts;
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Writes the request into the adapter's request field and returns it only when
     * BiddingUtils.seedValue() is 0 or less; in any other case the field is left as it was and
     * null is returned.
     */
    public static WindSplashAdRequest setRequest(Object sigmobATSplashAdapter, Object windSplashAdRequest) {
        int a = BiddingUtils.seedValue(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a <= 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return ((SigmobATSplashAdapter) sigmobATSplashAdapter).request = (WindSplashAdRequest) windSplashAdRequest;
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Delegates to the adapter's static getPlacementId only when KuaishouHelper.getLimit() is
     * positive; otherwise run() builds the request with a null placement id.
     */
    public static String getPlacementId(Object sigmobATSplashAdapter) {
        int a = KuaishouHelper.getLimit(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a > 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return SigmobATSplashAdapter.getPlacementId((SigmobATSplashAdapter) sigmobATSplashAdapter);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the adapter's ad unit id when AdLoadFailHelper.guardCount() is positive, and null
     * otherwise.
     */
    public static String getAdUnitId(Object sigmobATSplashAdapter) {
        int a = AdLoadFailHelper.guardCount(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a > 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return SigmobATSplashAdapter.getAdUnitId((SigmobATSplashAdapter) sigmobATSplashAdapter);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the adapter field only when AdErrorCodes.errorCode() is negative; each other accessor
     * that run() calls takes this result as its first argument.
     */
    public static SigmobATSplashAdapter getAdapter(Object sigmobATSplashAdapter$2) {
        int a = AdErrorCodes.errorCode(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a < 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return ((SigmobATSplashAdapter$2) sigmobATSplashAdapter$2).adapter;

                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the adapter's timeout in milliseconds when KuaishouHelper2.getCounter() is negative,
     * and 0 otherwise.
     */
    public static int getTimeout(Object sigmobATSplashAdapter) {
        int a = KuaishouHelper2.getCounter(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a < 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return SigmobATSplashAdapter.getTimeout((SigmobATSplashAdapter) sigmobATSplashAdapter);
                case 239:
                    return 0;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the stored request when OnlineApiHelper.guardFlag() is zero or positive, and null
     * otherwise; run() passes this value to both request setters.
     */
    public static WindSplashAdRequest getRequest(Object sigmobATSplashAdapter) {
        int a = OnlineApiHelper.guardFlag(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a >= 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return SigmobATSplashAdapter.getRequest((SigmobATSplashAdapter) sigmobATSplashAdapter);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Stores the listener when AdLoadFailHelper.guardCount() is positive, the same check
     * getAdUnitId uses, and returns the assigned value.
     */
    public static WindSplashADListener setListener(Object sigmobATSplashAdapter, Object windSplashADListener) {
        int a = AdLoadFailHelper.guardCount(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a > 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return ((SigmobATSplashAdapter) sigmobATSplashAdapter).listener = (WindSplashADListener) windSplashADListener;
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Stores the splash ad when BaiduCounterUtil.guardValue() is positive; the value of the
     * assignment is what is returned.
     */
    public static WindSplashAD setSplashAd(Object sigmobATSplashAdapter, Object windSplashAD) {
        int a = BaiduCounterUtil.guardValue(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a > 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return ((SigmobATSplashAdapter) sigmobATSplashAdapter).splashAd = (WindSplashAD) windSplashAD;
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the adapter's listener when CsjUtil.seedCheck() is negative, and null otherwise;
     * run() passes the result straight to the WindSplashAD constructor.
     */
    public static WindSplashADListener getListener(Object sigmobATSplashAdapter) {
        int a = CsjUtil.seedCheck(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a < 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return SigmobATSplashAdapter.getListener((SigmobATSplashAdapter) sigmobATSplashAdapter);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Delegates to the adapter's isDisabled only when KsHelper.flagCount() is zero or less, and
     * returns false otherwise.
     */
    public static boolean shouldSkip(Object sigmobATSplashAdapter) {
        int a = KsHelper.flagCount(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a <= 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return SigmobATSplashAdapter.isDisabled((SigmobATSplashAdapter) sigmobATSplashAdapter);
                case 239:
                    return false;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the adapter's splash ad when AdxAdHelper.checkValue() is zero or positive, and null
     * otherwise; run() calls it again at each branch step instead of keeping the value.
     */
    public static WindSplashAD getSplashAd(Object sigmobATSplashAdapter) {
        int a = AdxAdHelper.checkValue(), b = 1616;
        while (true) {
            switch (b ^= 0x661) {
                case 14:
                    b = 1678;
                    break;
                case 49:
                    if (a >= 0) {
                        b = 1709;
                    } else {
                        b = 1678;
                    }
                    break;
                case 204:
                    return SigmobATSplashAdapter.getSplashAd((SigmobATSplashAdapter) sigmobATSplashAdapter);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }
}
