/*
 * Stand-in for the TopOn (AnyThink) ad SDK's interstitial, also used for full-screen video: a
 * show calls show, video start, video end and close.
 */
package com.anythink.b.b;

import android.content.Context;

import com.anythink.core.b.FullScreenAd;
import com.anythink.core.b.p;

public class a_2 extends FullScreenAd {
    private b_2 listener;

    public a_2(Context context, String unitId) {
        super(context, unitId);
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        listener.a();
    }

    @Override
    protected void failed(p error) {
        listener.a(error);
    }

    @Override
    protected void show(com.anythink.core.b.b_2 info) {
        listener.e(info);
        listener.a(info);
        listener.b(info);
        listener.c(info);
    }
}
