// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the common properties of one
// auto-tracked event type, kept across starts.
package com.tencent.cdp.data.persistent;

import org.json.JSONException;
import org.json.JSONObject;

public class PersistentAutoTrackEventProperties extends PersistentIdentity<JSONObject> {
    static final PersistentSerializer<JSONObject> JSON = new PersistentSerializer<JSONObject>() {
        @Override
        public String serialize(JSONObject object) {
            return object.toString();
        }

        @Override
        public JSONObject deserialize(String objectString) {
            try {
                return new JSONObject(objectString);
            } catch (JSONException e) {
                return new JSONObject();
            }
        }

        @Override
        public JSONObject createDefault() {
            return new JSONObject();
        }
    };

    public PersistentAutoTrackEventProperties(String key) {
        super(key, JSON);
    }
}
