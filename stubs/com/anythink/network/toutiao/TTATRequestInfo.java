/* Stand-in for the TopOn (AnyThink) ad SDK's request info for a Pangle splash ad source. */
package com.anythink.network.toutiao;

import com.anythink.core.b.k;

public class TTATRequestInfo extends k {
    private final String appId;
    private final String slotId;

    public TTATRequestInfo(String appId, String slotId, boolean option) {
        this.appId = appId;
        this.slotId = slotId;
    }
}
