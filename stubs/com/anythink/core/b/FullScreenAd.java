/*
 * Stand-in for what the TopOn (AnyThink) ad SDK's interstitial and rewarded video share: local
 * extras, load and ready. An ad is ready from a successful load until it is shown.
 */
package com.anythink.core.b;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class FullScreenAd {
    private final Context context;
    private final String unitId;
    private Map<String, Object> localExtras = new HashMap<>();
    private boolean ready;

    protected FullScreenAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void b(Map<String, Object> extras) {
        localExtras = extras;
    }

    public void a() {
        n.load(context, () -> {
            ready = true;
            loaded();
        }, this::failed);
    }

    public boolean b() {
        return ready;
    }

    public void a(Activity activity) {
        ready = false;
        show(new b_2(unitId, localExtras));
    }

    protected abstract void loaded();

    protected abstract void failed(p error);

    protected abstract void show(b_2 info);
}
