/* Stand-in for the TopOn (AnyThink) ad SDK's interstitial listener. */
package com.anythink.b.b;

import com.anythink.core.b.p;

public interface b_2 {
    //加载成功
    void a();

    //加载失败
    void a(p adError);

    //点击
    void d(com.anythink.core.b.b_2 adInfo);

    //展示
    void e(com.anythink.core.b.b_2 adInfo);

    //关闭
    void c(com.anythink.core.b.b_2 adInfo);

    //视频开始
    void a(com.anythink.core.b.b_2 adInfo);

    //视频结束
    void b(com.anythink.core.b.b_2 adInfo);

    //视频播放失败
    void b(p adError);
}
