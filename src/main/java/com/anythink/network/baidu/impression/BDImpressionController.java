/*
 * Abstract hook that BDImpressionTracker calls at most once per tracker, passing the ad view it
 * watches.
 */
package com.anythink.network.baidu.impression;

import android.view.View;

/**
 * Records a native ad's impression once its view is on screen (see BDImpressionTracker).
 */
public abstract class BDImpressionController {
    public abstract void recordImpression(View view);
}
