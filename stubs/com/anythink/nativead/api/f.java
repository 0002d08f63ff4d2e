/* Stand-in for the TopOn (AnyThink) ad SDK's native ad renderer, which the app implements. */
package com.anythink.nativead.api;

import android.view.View;

public interface f {
    //创建广告布局
    View a();

    //用广告内容填充布局
    void a(View view, g ad);
}
