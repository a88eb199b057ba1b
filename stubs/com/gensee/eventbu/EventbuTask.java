// Stand-in for the Gensee live SDK's room event message: a type (and an optional destination) written
// as JSON fields, to which subclasses add their own.
package com.gensee.eventbu;

import org.json.JSONException;
import org.json.JSONObject;

public class EventbuTask {
    private final String type;
    private String dst;

    public EventbuTask(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getDst() {
        return dst;
    }

    public StringBuilder toJson(StringBuilder sb) throws JSONException {
        putValue(sb, "type", type);
        return sb;
    }

    protected void putValue(StringBuilder sb, String key, String value) {
        separate(sb).append(JSONObject.quote(key)).append(':').append(JSONObject.quote(value));
    }

    protected void putValue(StringBuilder sb, String key, int value, boolean quoted) {
        separate(sb).append(JSONObject.quote(key)).append(':');
        sb.append(quoted ? JSONObject.quote(String.valueOf(value)) : String.valueOf(value));
    }

    private static StringBuilder separate(StringBuilder sb) {
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '{') {
            sb.append(',');
        }
        return sb;
    }
}
