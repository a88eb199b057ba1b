// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: JSON helpers.
package com.tencent.cdp.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONUtils {
    public static JSONObject cloneJsonObject(JSONObject source) throws JSONException {
        return source == null ? null : new JSONObject(source.toString());
    }

    public static JSONObject copyJsonObject(JSONObject source) throws JSONException {
        return source == null ? new JSONObject() : new JSONObject(source.toString());
    }

    /** Puts every key of source into dest, overwriting. */
    public static void mergeJSONObject(JSONObject source, JSONObject dest) throws JSONException {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, source.get(key));
        }
    }

    public static String formatJson(String json) {
        try {
            return json.trim().startsWith("[") ? new org.json.JSONArray(json).toString(2) : new JSONObject(json).toString(2);
        } catch (JSONException e) {
            return json;
        }
    }
}
