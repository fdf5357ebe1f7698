/*
 * Calls the controller's recordImpression at most once per tracker, the first time the watched
 * view is attached to a window, or soon after construction if it already is. The constructor
 * registers the tracker as the view's attach listener. A single recorded flag gates every path.
 * recordExposure sets that flag and unregisters the listener, so no impression is recorded after
 * it.
 */
package com.anythink.network.baidu.impression;

import android.view.View;

/**
 * Watches a native ad's view and has its controller record the impression once the view is
 * attached to a window; recordExposure ends the watch once the network has counted the exposure.
 */
public class BDImpressionTracker implements View.OnAttachStateChangeListener {
    /**
     * The ad view handed to the controller; the tracker is also registered on it as its listener.
     */
    private final View view;
    private final BDImpressionController controller;
    /**
     * Set by the first record call or by recordExposure and never cleared, so a detach and later
     * reattach does not record twice.
     */
    private boolean recorded;

    public BDImpressionTracker(View view, BDImpressionController controller) {
        this.view = view;
        this.controller = controller;
        // Registering does not fire a callback for a view that is already attached, which is why
        // the attached case is handled just below.
        view.addOnAttachStateChangeListener(this);
        if (view.isAttachedToWindow()) {
            // Posting defers the call to the view's message queue instead of calling the
            // controller from inside the constructor. If the attach callback also runs first, the
            // flag check makes the later of the two calls do nothing.
            view.post(this::record);
        }
    }

    /**
     * Sets the flag before calling the controller, so a re-entrant call made from recordImpression
     * returns without recording again.
     */
    private void record() {
        if (!recorded) {
            recorded = true;
            controller.recordImpression(view);
        }
    }

    /** The exposure is counted: the view is no longer watched. */
    public void recordExposure() {
        // Setting the flag also silences a record that was already posted from the constructor but
        // has not run yet.
        recorded = true;
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        record();
    }

    /**
     * Left empty: a detach neither clears the flag nor unregisters, so a later attach only reaches
     * the flag check.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
