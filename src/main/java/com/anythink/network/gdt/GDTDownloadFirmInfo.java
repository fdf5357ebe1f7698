/*
 * A plain holder of one GDT download confirmation, filled and read through its public fields.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * A GDT download confirmation handed to the core's event listener: the scene, the app info URL
 * and the SDK's callback that answers it.
 */
public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
    public String appInfoUrl;
    public int scenes;
    public DownloadConfirmCallBack confirmCallBack;
}
