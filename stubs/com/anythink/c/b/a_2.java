/*
 * Stand-in for the TopOn (AnyThink) ad SDK's rewarded video: a show calls play start, play end,
 * reward and close. When a test sets closedEarly, the user closes it before the reward.
 */
package com.anythink.c.b;

import android.content.Context;

import com.anythink.core.b.FullScreenAd;
import com.anythink.core.b.p;

public class a_2 extends FullScreenAd {
    public static boolean closedEarly;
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
        listener.a(info);
        if (!closedEarly) {
            listener.b(info);
            listener.e(info);
        }
        listener.c(info);
    }
}
