/*
 * Stand-in for the TopOn (AnyThink) ad SDK's splash: it loads when it is made; once loaded it puts
 * a plain placeholder in its container, calls show, counts down five seconds with a tick each
 * second, then dismisses. A click on the placeholder calls click and ends the countdown.
 */
package com.anythink.d.b;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.b.k;
import com.anythink.core.b.n;

import java.util.HashMap;

public class a_2 {
    private static final int SECONDS = 5;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final b_2 listener;
    private final com.anythink.core.b.b_2 info;

    public a_2(final Context context, final ViewGroup container, String unitId, k requestInfo,
               b_2 listener) {
        this.listener = listener;
        info = new com.anythink.core.b.b_2(unitId, new HashMap<>());
        n.load(context, () -> {
            listener.a();
            TextView ad = n.placeholder(context, Color.rgb(0xC6, 0x28, 0x28));
            ad.setOnClickListener(v -> {
                handler.removeCallbacksAndMessages(null);
                listener.b(info);
            });
            container.addView(ad, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.a(info);
            tick(SECONDS);
        }, listener::a);
    }

    private void tick(final int seconds) {
        if (seconds == 0) {
            listener.c(info);
            return;
        }
        listener.a(seconds * 1000L);
        handler.postDelayed(() -> tick(seconds - 1), 1000);
    }
}
