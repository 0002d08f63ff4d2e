/* Stand-in for the TopOn (AnyThink) ad SDK's splash listener. */
package com.anythink.d.b;

import com.anythink.core.b.p;

public interface b_2 {
    //加载成功
    void a();

    //加载失败
    void a(p adError);

    //展示
    void a(com.anythink.core.b.b_2 adInfo);

    //点击
    void b(com.anythink.core.b.b_2 adInfo);

    //结束
    void c(com.anythink.core.b.b_2 adInfo);

    //倒计时, 剩余毫秒
    void a(long timeRemaining);
}
