/*
 * Stand-in for the TopOn (AnyThink) ad SDK's banner view: a loaded banner holds a plain
 * placeholder, one solid block with the word "Ad".
 */
package com.anythink.a.b;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.b.n;

public class b_2 extends FrameLayout {
    private String unitId;
    private a_2 listener;

    public b_2(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void a() {
        n.load(getContext(), () -> {
            TextView ad = n.placeholder(getContext(), Color.rgb(0x2E, 0x7D, 0x32));
            ad.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.a();
        }, listener::a);
    }
}
