// Stand-in for com.appboy.models.outgoing.AppboyProperties (Appboy SDK, not served): event properties
// held as a JSON object, as the SDK does.
package com.appboy.models.outgoing;

import org.json.JSONException;
import org.json.JSONObject;

public class AppboyProperties {
    private final JSONObject properties = new JSONObject();

    public AppboyProperties addProperty(String key, String value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            // A null key is dropped, as the SDK drops invalid keys.
        }
        return this;
    }

    public JSONObject forJsonPut() {
        return properties;
    }
}
