/*
 * Shared base for the ad adapter tests: each test gets a Robolectric activity, a list of recorded
 * event names and helpers that load a placement through ATAdSourceLoader. load runs the core's
 * posted work on the main looper before returning, so the callbacks have already set loaded,
 * loadedAds or failure. loadFailure and assertNoOffer build on load. recorder makes proxy
 * listeners that append each callback's method name to events in call order.
 */
package com.anythink.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.anythink.core.api.ATAdSourceLoader;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** What the adapter tests share: an activity, an event recorder and loads through the mediation core. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTestBase {
    protected final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    protected final List<String> events = new ArrayList<>();
    /** What the last load that filled handed over; a failed load leaves them as they were. */
    protected ATBaseAdAdapter loaded;
    protected BaseAd[] loadedAds;
    /** The core's error for the last load, null if it filled. */
    protected AdError failure;
    /** Whether a load that ends in the core's error fails the test at once with that error. */
    private final boolean mustFill;

    protected AdapterTestBase() {
        this(false);
    }

    protected AdapterTestBase(boolean mustFill) {
        this.mustFill = mustFill;
    }

    /** A listener of the given type that records the names of the events it gets. */
    protected <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class ? method.invoke(this, args) : events.add(method.getName()) ? null : null));
    }

    /** Loads the placement through the core, lets posted work run and returns the adapter and ads that filled it. */
    protected Object[] load(String placementId, Class<? extends ATBaseAdAdapter> format) {
        // Only failure is reset. loaded and loadedAds keep an earlier fill, so reading them after
        // a failed load shows old values.
        failure = null;
        ATAdSourceLoader.load(activity, placementId, format, null, new ATAdSourceLoader.Callback() {
            @Override
            public void onLoaded(ATBaseAdAdapter adapter, BaseAd[] ads) {
                loaded = adapter;
                loadedAds = ads;
            }

            @Override
            public void onFailed(AdError error) {
                if (mustFill) {
                    // With mustFill, the error is thrown from inside the callback, with the core's
                    // full error text as its message.
                    throw new AssertionError(error.getFullErrorInfo());
                }
                failure = error;
            }
        });
        // Runs everything posted to the main looper, so a load the core finishes asynchronously
        // has reported before this method returns.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 holds the adapter and index 1 the BaseAd array.
        return new Object[]{loaded, loadedAds};
    }

    /** Loads the placement through the core and returns the failure it reports, null if it filled. */
    protected String loadFailure(String placementId, Class<? extends ATBaseAdAdapter> format) {
        load(placementId, format);
        return failure == null ? null : failure.getDesc();
    }

    /** The load ends in the adapter's own failure report: no offer for the placement's unit. */
    protected void assertNoOffer(String placementId, Class<? extends ATBaseAdAdapter> format, Class<?> adapter) {
        // For placement "adx_native" and AdxATAdapter this expects "no fill for adx_native;
        // com.anythink.network.adx.AdxATAdapter: load error [4001] no offer for placement
        // adx_native_unit".
        assertEquals("no fill for " + placementId + "; " + adapter.getName() + ": load error [4001] no offer for placement " + placementId + "_unit",
                loadFailure(placementId, format));
    }
}
