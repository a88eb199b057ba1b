// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: what properties are asked for.
package com.tencent.cdp.plugin.property.beans;

import com.tencent.cdp.EventType;

import org.json.JSONObject;

public class PropertyFilter {
    public final JSONObject eventData = new JSONObject();
    public EventType eventType;
    public boolean isH5Properties;
    public boolean isDefaultProperties;
}
