/* Stand-in for the TopOn (AnyThink) ad SDK's native ad event listener. */
package com.anythink.nativead.api;

import com.anythink.core.b.b_2;

public interface d {
    //展示
    void a(ATNativeAdView view, b_2 entity);

    //点击
    void b(ATNativeAdView view, b_2 entity);

    //视频开始
    void a(ATNativeAdView view);

    //视频结束
    void b(ATNativeAdView view);

    //视频进度
    void a(ATNativeAdView view, int progress);
}
