// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: one event handed to the processor.
package com.tencent.cdp.core.event;

import com.tencent.cdp.EventType;

import org.json.JSONObject;

public class InputData {
    public String eventName;
    public EventType eventType;
    public boolean isManual = true;
    public JSONObject properties;
}
