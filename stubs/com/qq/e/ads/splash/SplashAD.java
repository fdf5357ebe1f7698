/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): splash ad. fetchAdOnly loads; showAd puts it in the container, reports present and
 * exposure once that is on screen, and dismisses when its countdown ends.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

public class SplashAD implements IBidding {
    static final long COUNTDOWN_MS = 5000;
    static final long VALID_MS = 30 * 60 * 1000L;
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        loaded = false;
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(-1, "posId is empty"));
            return;
        }
        loaded = true;
        // Answers at once here; the GDT SDK fetches the splash over the network first.
        listener.onADLoaded(System.currentTimeMillis() + VALID_MS);
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) {
            listener.onNoAD(new AdError(-1, "no loaded ad or no container"));
            return;
        }
        loaded = false;
        container.setOnClickListener(v -> listener.onADClicked());
        container.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
        // The GDT SDK also reports onADTick during the countdown; this stub never does.
        container.postDelayed(listener::onADDismissed, COUNTDOWN_MS);
    }

    // The stand-in starts no app downloads, so there is nothing to confirm.
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
