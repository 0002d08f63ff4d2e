/*
 * Stand-in for the TopOn (AnyThink) ad SDK's ad info: its text is a JSON object with the ad's
 * unit id and the local extras that the ad was loaded with.
 */
package com.anythink.core.b;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final String unitId;
    private final Map<String, Object> localExtras;

    public b_2(String unitId, Map<String, Object> localExtras) {
        this.unitId = unitId;
        this.localExtras = localExtras;
    }

    @Override
    public String toString() {
        Map<String, Object> info = new HashMap<>();
        info.put("unit_id", unitId);
        info.put("local_extras", localExtras);
        return new JSONObject(info).toString();
    }
}
