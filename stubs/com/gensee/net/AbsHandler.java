// Stand-in for the Gensee live SDK's JSON helpers: read a field, or its default when it is missing.
package com.gensee.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each getter returns 0, false or null when the object is null, and otherwise the org.json opt
 * value, so a missing or mistyped key gives those same defaults.
 */
public abstract class AbsHandler {
    public static JSONObject converToJson(String s) {
        if (s == null) {
            return null;
        }
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            return null;
        }
    }

    public static int getJsonInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static long getJsonLong(JSONObject json, String key) {
        return json == null ? 0 : json.optLong(key);
    }

    public static boolean getJsonBool(JSONObject json, String key) {
        return json != null && json.optBoolean(key);
    }

    public static String getJsonString(JSONObject json, String key) {
        return json == null || json.isNull(key) ? null : json.optString(key, null);
    }

    public static JSONObject getJSONObj(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONObject getJSONObj(JSONArray array, int index) {
        return array == null ? null : array.optJSONObject(index);
    }

    public static JSONArray getArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }
}
