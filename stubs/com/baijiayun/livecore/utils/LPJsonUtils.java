// Stand-in for the live-class SDK's JSON helper (com.baijiayun.livecore.utils.LPJsonUtils): Gson.
package com.baijiayun.livecore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class LPJsonUtils {
    public static final Gson gson = new Gson();

    private LPJsonUtils() {}

    public static JsonObject toJsonObject(Object value) {
        if (value == null) return new JsonObject();
        if (value instanceof JsonObject) return (JsonObject) value;
        if (value instanceof String) return toJsonObject((String) value);
        JsonElement e = gson.toJsonTree(value);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public static JsonObject toJsonObject(String json) {
        if (json == null || json.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(json);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public static <T> T parseJsonObject(JsonObject json, Class<T> clazz) { return gson.fromJson(json, clazz); }

    public static <T> T parseString(String json, Class<T> clazz) { return gson.fromJson(json, clazz); }

    public static String toString(Object value) { return gson.toJson(value); }
}
