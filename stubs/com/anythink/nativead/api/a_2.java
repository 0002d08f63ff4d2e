/*
 * Stand-in for the TopOn (AnyThink) ad SDK's native ad loader: b() hands on the loaded ad once,
 * or null.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.b.n;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private final Context context;
    private final String unitId;
    private final e listener;
    private Map<String, Object> localExtras = new HashMap<>();
    private g loaded;

    public a_2(Context context, String unitId, e listener) {
        this.context = context;
        this.unitId = unitId;
        this.listener = listener;
    }

    public void b(Map<String, Object> extras) {
        localExtras = extras;
    }

    public void a() {
        final Map<String, Object> extras = localExtras;
        n.load(context, () -> {
            loaded = new g(unitId, extras);
            listener.a();
        }, listener::a);
    }

    public g b() {
        g ad = loaded;
        loaded = null;
        return ad;
    }
}
