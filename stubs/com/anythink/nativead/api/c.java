/* Stand-in for the TopOn (AnyThink) ad SDK's native ad close-button listener. */
package com.anythink.nativead.api;

import com.anythink.core.b.b_2;

public interface c {
    void a(ATNativeAdView view, b_2 entity);
}
