/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the download button
 * of an app ad.
 */
package com.huawei.hms.ads;

import android.content.Context;
import android.widget.Button;

public class AppDownloadButton extends Button {
    public AppDownloadButton(Context context) { super(context); }

    public void setFixedWidth(boolean fixedWidth) {}
}
