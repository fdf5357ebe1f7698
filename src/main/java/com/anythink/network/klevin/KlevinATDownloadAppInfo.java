/*
 * Exposes a Klevin ComplianceInfo through the ATAdAppInfo interface. The constructor reads four
 * values from the ComplianceInfo (app version, developer name, privacy URL and permission URL)
 * into the public fields. The publisher, version and URL getters hand this instance to accessor
 * helpers in other packages. Name, package name and download count return
 * KsStrings.defaultString(), and size is always 0.
 */
package com.anythink.network.klevin;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.network.adx.AdxStringCodec;
import com.anythink.network.baidu.BaiduAccessors;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionAccessors;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.csj.CsjStringCodec;
import com.anythink.network.ks.KsStrings;
import com.anythink.network.mintegral_china.MintegralChinaAccessors;
import com.anythink.network.myoffer.MyOfferAccessors;
import com.tencent.klevin.ComplianceInfo;

public class KlevinATDownloadAppInfo extends ATAdAppInfo {
    /**
     * Filled only by the constructor from ComplianceInfo.getPrivacyUrl; it stays null if that read
     * was skipped.
     */
    public String appPrivacyLink;
    public String appVersion;
    public String apppermissionLink;
    public String publisher;

    /**
     * Runs as a loop over a state string: each pass hashes the state with BaiduAccessors.hashOf
     * and runs the matching case. Each case either reads one ComplianceInfo value into a local or
     * copies a local into a field, then names the next state.
     */
    public KlevinATDownloadAppInfo(ComplianceInfo complianceInfo) {
        // Locals hold values between the read step and the later assignment step; one still unread
        // when its assignment case runs leaves the field null.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = "\u06e7\u06e4\u06e6";
        while (true) {
            switch (BaiduAccessors.hashOf((Object) str5)) {
                // The only exit from the loop; a state chain that never reaches this hash would
                // loop forever.
                case 56414:
                    return;
                case 56451:
                    this.appVersion = str2;
                    str5 = "\u06e4\u06e8\u06e4";
                    continue;
                case 1746966:
                    str2 = readVersion(complianceInfo);
                    str5 = "\u06e4\u06e7";
                    continue;
                case 1748702:
                    this.publisher = str4;
                    str5 = "\u06df\u06e8\u06df";
                    continue;
                case 1751776:
                    str3 = readPrivacyUrl(complianceInfo);
                    str5 = "\u06e6\u06e2\u06e1";
                    continue;
                case 1753509:
                    this.appPrivacyLink = str3;
                    str5 = "\u06e7\u06e6\u06e1";
                    continue;
                case 1754377:
                    this.apppermissionLink = str;
                    str5 = "\u06e3\u06e1";
                    continue;
                case 1754594:
                    str = readPermissionUrl(complianceInfo);
                    str5 = "\u06e7\u06df\u06e1";
                    continue;
                // Any hash that matches no case lands here, so this branch reads the developer
                // name for the publisher field.
                default:
                    str4 = readDeveloperName(complianceInfo);
                    str5 = "\u06e1\u06e2\u06df";
                    continue;
            }
        }
    }

    /**
     * Returns null instead of calling the SDK when the guard check fails, and that null is then
     * stored as the version.
     */
    public static String readVersion(Object obj) {
        if (CsjStringCodec.guardValue() > 0) {
            return ((ComplianceInfo) obj).getAppVersion();
        }
        return null;
    }

    public static String readDeveloperName(Object obj) {
        if (BaiduGuardValues.guardValue() > 0) {
            return ((ComplianceInfo) obj).getDeveloperName();
        }
        return null;
    }

    public static String readPrivacyUrl(Object obj) {
        if (BaiduImpressionGuardValues.guardValue() < 0) {
            return ((ComplianceInfo) obj).getPrivacyUrl();
        }
        return null;
    }

    /**
     * Like the other readers, this casts obj to ComplianceInfo, so it must be given the
     * constructor's argument.
     */
    public static String readPermissionUrl(Object obj) {
        if (AdxStringCodec.guardValue() >= 0) {
            return ((ComplianceInfo) obj).getPermissionUrl();
        }
        return null;
    }

    @Override // com.anythink.core.api.ATAdAppInfo
    public String getAppName() {
        return KsStrings.defaultString();
    }

    @Override // com.anythink.core.api.ATAdAppInfo
    public String getAppPackageName() {
        return KsStrings.defaultString();
    }

    /**
     * No size is available from ComplianceInfo, so 0 is reported.
     */
    @Override // com.anythink.core.api.ATAdAppInfo
    public long getAppSize() {
        return 0L;
    }

    @Override // com.anythink.core.api.ATAdAppInfo
    public String getAppDownloadCount() {
        return KsStrings.defaultString();
    }

    @Override // com.anythink.core.api.ATAdAppInfo
    public String getPublisher() {
        // Passes this instance to BaiduImpressionAccessors.publisherOf and returns its result
        // rather than reading the field here.
        return BaiduImpressionAccessors.publisherOf(this);
    }

    @Override // com.anythink.core.api.ATAdAppInfo
    public String getAppVersion() {
        return MyOfferAccessors.appVersionOf(this);
    }

    @Override // com.anythink.core.api.ATAdAppInfo
    public String getAppPrivacyUrl() {
        return MintegralChinaAccessors.privacyLinkOf(this);
    }

    @Override // com.anythink.core.api.ATAdAppInfo
    public String getAppPermissonUrl() {
        // Keeps the SDK's spelling getAppPermissonUrl, since it overrides the ATAdAppInfo method
        // of that name.
        return BaiduAccessors.permissionLinkOf(this);
    }
}
