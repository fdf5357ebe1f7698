/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): asked before an app download starts.
 */
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
