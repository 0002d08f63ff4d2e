/* Stand-in for the TopOn (AnyThink) ad SDK's request info for an ad network's own ad source. */
package com.anythink.core.b;

public class k {
    protected String adSourceId;

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }
}
