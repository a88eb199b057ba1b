// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: turns an input into a stored event:
// preset, common and per-type properties under the event's own.
package com.tencent.cdp.core.event;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.data.DbAdapter;
import com.tencent.cdp.data.persistent.PersistentLoader;
import com.tencent.cdp.plugin.property.beans.PropertyFilter;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackEventProcessor {
    private final ContextManager contextManager;

    public TrackEventProcessor(ContextManager contextManager) {
        this.contextManager = contextManager;
    }

    /** An automatically tracked event. */
    public void process(InputData inputData) throws JSONException {
        trackEvent(inputData);
    }

    public void trackEvent(InputData inputData) throws JSONException {
        PropertyFilter filter = new PropertyFilter();
        filter.eventType = inputData.eventType;
        filter.isDefaultProperties = true;
        JSONObject properties = contextManager.propertyPluginManager.getPropertiesFetcher(filter).getProperties();
        if (!inputData.isManual && PersistentLoader.instance != null) {
            for (AutoTrackEventType type : AutoTrackEventType.values()) {
                if (type.getEventName().equals(inputData.eventName) && PersistentLoader.instance.getPropertiesByType(type) != null) {
                    JSONUtils.mergeJSONObject(PersistentLoader.instance.getPropertiesByType(type).getValue(), properties);
                }
            }
        }
        JSONUtils.mergeJSONObject(inputData.properties, properties);
        JSONObject event = new JSONObject();
        event.put("time", System.currentTimeMillis());
        event.put("event", inputData.eventName);
        event.put("type", inputData.eventType.getEventType());
        event.put("properties", properties);
        if (contextManager.userIdentity != null && contextManager.userIdentity.account.length() > 0) {
            event.put("account", contextManager.userIdentity.account);
        }
        int stored = DbAdapter.getInstance().addJSON(event);
        LogUtil.d("TrackEventProcessor", "stored event " + inputData.eventName + ", " + stored + " waiting");
    }
}
