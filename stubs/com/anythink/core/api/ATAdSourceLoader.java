/*
 * Stand-in for the mediation core's placement loading (an ad service; not served by a registry).
 * It plays the mediation server's part: a placement's ad sources, in waterfall order, come from
 * the settings file com/anythink/core/placements.json on the class path (where several files
 * name a placement, the first on the class path wins):
 *
 *   { "<placement id>": [ { "adapter": "<adapter class name>",
 *                           "bidding": false,
 *                           "serverExtra": { "<key>": "<value>", ... } }, ... ] }
 *
 * Each source's adapter is created by class name; one not in the build, or not of the format
 * asked for, is skipped. The adapter gets its load listener (and, for a bidding source, its
 * bidding listener) and loadCustomNetworkAd(context, serverExtra, localExtra). The first source
 * that fills is handed to the caller; when none fills, the caller gets a no-fill AdError that
 * names each source's reason.
 */
package com.anythink.core.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ATAdSourceLoader {
    public static final String SETTINGS = "com/anythink/core/placements.json";

    public interface Callback {
        /** ads: what the adapter handed over (native ads; empty for the other formats). */
        void onLoaded(ATBaseAdAdapter adapter, BaseAd[] ads);

        void onFailed(AdError error);
    }

    private final Context context;
    private final String placementId;
    private final Class<? extends ATBaseAdAdapter> format;
    private final Map<String, Object> localExtra;
    private final List<JSONObject> sources;
    private final Callback callback;
    private final StringBuilder reasons = new StringBuilder();

    private ATAdSourceLoader(Context context, String placementId, Class<? extends ATBaseAdAdapter> format,
                             Map<String, Object> localExtra, List<JSONObject> sources, Callback callback) {
        this.context = context;
        this.placementId = placementId;
        this.format = format;
        this.localExtra = localExtra;
        this.sources = sources;
        this.callback = callback;
    }

    /** Loads the placement's ad sources in turn until one of the given format fills. */
    public static void load(Context context, String placementId, Class<? extends ATBaseAdAdapter> format,
                            Map<String, Object> localExtra, Callback callback) {
        Map<String, Object> extra = localExtra == null ? new HashMap<>() : localExtra;
        new ATAdSourceLoader(context, placementId, format, extra, sourcesOf(placementId), callback).tryFrom(0);
    }

    /** The placement's ad sources from the first settings file that names it; none if no file does. */
    static List<JSONObject> sourcesOf(String placementId) {
        try {
            Iterator<URL> files = Collections.list(ATAdSourceLoader.class.getClassLoader().getResources(SETTINGS)).iterator();
            while (files.hasNext()) {
                JSONArray list = new JSONObject(read(files.next())).optJSONArray(placementId);
                if (list != null) {
                    List<JSONObject> sources = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        sources.add(list.getJSONObject(i));
                    }
                    return sources;
                }
            }
            return new ArrayList<>();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("unreadable placement settings " + SETTINGS, e);
        }
    }

    private static String read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
        }
        return map;
    }

    private void skip(int index, String className, String reason) {
        reasons.append("; ").append(className).append(": ").append(reason);
        tryFrom(index + 1);
    }

    private void tryFrom(int index) {
        if (index >= sources.size()) {
            callback.onFailed(new AdError(ErrorCode.NO_FILL, "no fill for " + placementId + reasons));
            return;
        }
        JSONObject source = sources.get(index);
        String className = source.optString("adapter");
        final ATBaseAdAdapter adapter;
        final Map<String, Object> serverExtra;
        try {
            Class<?> type = Class.forName(className);
            if (!format.isAssignableFrom(type)) {
                skip(index, className, "not a " + format.getSimpleName());
                return;
            }
            adapter = (ATBaseAdAdapter) type.getDeclaredConstructor().newInstance();
            serverExtra = toMap(source.optJSONObject("serverExtra"));
        } catch (ClassNotFoundException e) {
            skip(index, className, "not in the build");
            return;
        } catch (ReflectiveOperationException | JSONException e) {
            skip(index, className, e.toString());
            return;
        }

        // An adapter answers once: the first of its load or bidding results counts.
        final AtomicBoolean answered = new AtomicBoolean();
        ATCustomLoadListener loadListener = new ATCustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
            }

            @Override
            public void onAdCacheLoaded(BaseAd... ads) {
                if (answered.compareAndSet(false, true)) {
                    callback.onLoaded(adapter, ads == null ? new BaseAd[0] : ads);
                }
            }

            @Override
            public void onAdLoadError(String code, String message) {
                if (answered.compareAndSet(false, true)) {
                    skip(index, className, "load error [" + code + "] " + message);
                }
            }
        };
        try {
            if (source.optBoolean("bidding")) {
                ATBiddingListener biddingListener = (result, ad) -> {
                    if (!answered.compareAndSet(false, true)) {
                        return;
                    }
                    if (result.isSuccess) {
                        if (result.biddingNotice != null) {
                            result.biddingNotice.notifyBidWin(result.price);
                        }
                        callback.onLoaded(adapter, ad == null ? new BaseAd[0] : new BaseAd[]{ad});
                    } else {
                        skip(index, className, "bid failed: " + result.errorMsg);
                    }
                };
                if (adapter.bidWith(context, serverExtra, localExtra, loadListener, biddingListener)) {
                    return;
                }
            }
            adapter.loadWith(context, serverExtra, localExtra, loadListener);
        } catch (RuntimeException e) {
            loadListener.onAdLoadError("", e.toString());
        }
    }
}
