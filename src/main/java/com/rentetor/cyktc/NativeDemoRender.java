/*
 * Implements the native ad renderer. a() inflates native_ad_item without a parent. a(View, g)
 * fills the title and description from the ad and records both views. getClickView then hands that
 * same list to whoever registers clicks, so call it only after a(View, g); before that, the list
 * is empty.
 */
package com.rentetor.cyktc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.f;
import com.anythink.nativead.api.g;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a native feed ad from native_ad_item: its title and description, which are also the
 * ad's click area.
 */
public class NativeDemoRender implements f {
    private final Context mContext;
    private final List<View> mClickView = new ArrayList<>();

    public NativeDemoRender(Context context) {
        mContext = context;
    }

    //创建广告布局
    @Override
    public View a() {
        return LayoutInflater.from(mContext).inflate(R.layout.native_ad_item, null);
    }

    //填充广告内容
    @Override
    public void a(View view, g ad) {
        TextView title = view.findViewById(R.id.native_ad_title);
        TextView desc = view.findViewById(R.id.native_ad_desc);
        title.setText(ad.b());
        desc.setText(ad.c());
        // Cleared first so that rendering a second ad leaves only that ad's two views in the list,
        // not the previous ad's.
        mClickView.clear();
        mClickView.add(title);
        mClickView.add(desc);
    }

    //可点击区域
    public List<View> getClickView() {
        return mClickView;
    }
}
