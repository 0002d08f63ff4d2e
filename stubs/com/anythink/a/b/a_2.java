/* Stand-in for the TopOn (AnyThink) ad SDK's banner listener. */
package com.anythink.a.b;

import com.anythink.core.b.b_2;
import com.anythink.core.b.p;

public interface a_2 {
    //加载成功
    void a();

    //加载失败
    void a(p adError);

    //点击
    void a(b_2 entity);

    //展示
    void b(b_2 entity);

    //关闭
    void c(b_2 entity);

    //自动刷新
    void d(b_2 entity);

    //自动刷新失败
    void b(p adError);
}
