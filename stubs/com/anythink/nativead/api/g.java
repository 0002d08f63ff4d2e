/*
 * Stand-in for the TopOn (AnyThink) ad SDK's native ad: its title and description are plain words
 * naming its unit; it renders through the app's renderer at the key_width x key_height of the
 * loader's local extras, and its click views report clicks to the event listener.
 */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.b.b_2;

import java.util.List;
import java.util.Map;

public class g {
    private final String unitId;
    private final Map<String, Object> localExtras;
    private d eventListener;

    g(String unitId, Map<String, Object> localExtras) {
        this.unitId = unitId;
        this.localExtras = localExtras;
    }

    public void a(d listener) {
        eventListener = listener;
    }

    //这里的广告没有关闭按钮, 不会回调
    public void a(c listener) {
    }

    public void a(ATNativeAdView view, f renderer) {
        View ad = renderer.a();
        renderer.a(ad, this);
        view.removeAllViews();
        view.addView(ad, new FrameLayout.LayoutParams(
                (Integer) localExtras.get("key_width"), (Integer) localExtras.get("key_height")));
    }

    public void a(final ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams params) {
        final b_2 info = new b_2(unitId, localExtras);
        for (View click : clickViews) {
            click.setOnClickListener(v -> eventListener.b(view, info));
        }
    }

    //标题
    public String b() {
        return "Feed ad " + unitId;
    }

    //描述
    public String c() {
        return "A sample native ad of unit " + unitId;
    }
}
