/* Stand-in for the mediation core's app-download listener (an ad service; not served by a registry). */
package com.anythink.china.api;

import com.anythink.core.api.ATEventInterface;

public interface CustomAdapterDownloadListener extends ATEventInterface {
    void onDownloadStart(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadUpdate(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPause(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinish(long totalBytes, String fileName, String appName);

    void onDownloadFail(long totalBytes, long currBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
