/* Stand-in for the TopOn (AnyThink) ad SDK's ad error: its text tells what went wrong. */
package com.anythink.core.b;

public class p {
    private final String reason;

    public p(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
