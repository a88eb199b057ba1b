/*
 * Holds a port, a width and a height, and converts them to and from a JSON object with the keys
 * port, width and height; formJson and toJson round-trip the same three values.
 */
package com.hpplay.sdk.source.transceiver.bean;

import com.hpplay.sdk.source.log.SourceLog;

import org.json.JSONObject;

public class RemoteServerBean {
    public int width;
    public int height;
    public int port;

    public static RemoteServerBean formJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            RemoteServerBean bean = new RemoteServerBean();
            // optInt yields 0 for a missing or non-numeric key, so partial JSON still gives a
            // bean.
            bean.port = jsonObject.optInt("port");
            bean.width = jsonObject.optInt("width");
            bean.height = jsonObject.optInt("height");
            return bean;
        } catch (Exception e) {
            // Malformed JSON is logged and yields null, so callers must check the result.
            SourceLog.error("RemoteServerBean", e);
            return null;
        }
    }

    /**
     * 将此类转成json
     */
    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("port", port);
            jsonObject.put("width", width);
            jsonObject.put("height", height);
            return jsonObject.toString();
        } catch (Exception e) {
            // On failure the error is logged and null is returned instead of a string.
            SourceLog.error("RemoteServerBean", e);
        }
        return null;
    }
}
