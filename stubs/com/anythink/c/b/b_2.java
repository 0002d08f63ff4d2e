/* Stand-in for the TopOn (AnyThink) ad SDK's rewarded video listener. */
package com.anythink.c.b;

import com.anythink.core.b.p;

public interface b_2 {
    //加载成功
    void a();

    //加载失败
    void a(p adError);

    //开始播放
    void a(com.anythink.core.b.b_2 adInfo);

    //播放结束
    void b(com.anythink.core.b.b_2 adInfo);

    //播放失败
    void a(p adError, com.anythink.core.b.b_2 adInfo);

    //关闭
    void c(com.anythink.core.b.b_2 adInfo);

    //下发激励
    void e(com.anythink.core.b.b_2 adInfo);

    //点击
    void d(com.anythink.core.b.b_2 adInfo);
}
