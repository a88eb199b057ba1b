// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the properties found for a filter.
package com.tencent.cdp.plugin.property.beans;

import org.json.JSONObject;

public class PropertiesFetcher {
    private final JSONObject properties;

    public PropertiesFetcher(JSONObject properties) {
        this.properties = properties;
    }

    public JSONObject getProperties() {
        return properties;
    }
}
