/*
 * Adapts a TapSDK ComplianceInfo to the ATAdAppInfo interface. The name, version and publisher
 * getters first fetch the wrapped ComplianceInfo through complianceInfoOf, then read one field
 * through a static accessor. Each of those steps depends on a different helper's getSeed() result
 * and yields null when its check fails. All other string getters return
 * KsHelper.getDefaultString(), and getAppSize returns 0.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tapsdk.tapad.ComplianceInfo;

public class TapATAdAppInfo
        extends ATAdAppInfo {
    /**
     * Set once in the constructor and may be null; the getters treat a null here like a failed
     * check and answer with the default string.
     */
    private final ComplianceInfo complianceInfo;

    public TapATAdAppInfo(ComplianceInfo complianceInfo) {
        this.complianceInfo = complianceInfo;
    }

    // Each accessor below yields null when its seed check fails.
    public static String appNameOf(Object complianceInfo) {
        int seedJumpTest = ToutiaoUtil.getSeed();
        // Only a seed of zero or more reads the name. For example, a seed of -1 makes getAppName
        // return null even when a ComplianceInfo is present.
        if (seedJumpTest >= 0) {
            return ((ComplianceInfo) complianceInfo).getAppName();
        }
        return null;
    }

    public static ComplianceInfo complianceInfoOf(Object tapATAdAppInfo) {
        int seedJumpTest = SigmobUtil.getSeed();
        // This check passes for seeds of zero or below, the reverse sense of the check in
        // appNameOf.
        if (seedJumpTest <= 0) {
            return ((TapATAdAppInfo) tapATAdAppInfo).complianceInfo;
        }
        return null;
    }

    public static String developerNameOf(Object complianceInfo) {
        int seedJumpTest = AdxAdHelper.getSeed();
        if (seedJumpTest > 0) {
            return ((ComplianceInfo) complianceInfo).getDeveloperName();
        }
        return null;
    }

    @Override
    public String getAppDownloadCount() {
        return KsHelper.getDefaultString();
    }

    @Override
    public String getAppName() {
        ComplianceInfo complianceInfo = complianceInfoOf(this);
        if (complianceInfo != null) {
            return appNameOf(complianceInfo);
        }
        return KsHelper.getDefaultString();
    }

    @Override
    public String getAppPackageName() {
        return KsHelper.getDefaultString();
    }

    @Override
    public String getAppPermissonUrl() {
        return KsHelper.getDefaultString();
    }

    @Override
    public String getAppPrivacyUrl() {
        return KsHelper.getDefaultString();
    }

    @Override
    public long getAppSize() {
        return 0L;
    }

    @Override
    public String getAppVersion() {
        ComplianceInfo complianceInfo = complianceInfoOf(this);
        if (complianceInfo != null) {
            return appVersionOf(complianceInfo);
        }
        return KsHelper.getDefaultString();
    }

    @Override
    public String getPublisher() {
        ComplianceInfo complianceInfo = complianceInfoOf(this);
        if (complianceInfo != null) {
            // Unlike the other accessors, developerNameOf passes only for a strictly positive
            // seed, so a zero seed gives a null publisher here.
            return developerNameOf(complianceInfo);
        }
        return KsHelper.getDefaultString();
    }

    public static String appVersionOf(Object complianceInfo) {
        int seedJumpTest = AdErrorCodes.getSeed();
        if (seedJumpTest <= 0) {
            return ((ComplianceInfo) complianceInfo).getAppVersion();
        }
        return null;
    }
}
