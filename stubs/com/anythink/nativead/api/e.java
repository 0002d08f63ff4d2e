/* Stand-in for the TopOn (AnyThink) ad SDK's native ad load listener. */
package com.anythink.nativead.api;

import com.anythink.core.b.p;

public interface e {
    //加载成功
    void a();

    //加载失败
    void a(p adError);
}
