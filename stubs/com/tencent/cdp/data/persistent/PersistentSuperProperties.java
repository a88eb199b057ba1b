// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the common properties of every
// event, kept across starts.
package com.tencent.cdp.data.persistent;

import org.json.JSONObject;

public class PersistentSuperProperties extends PersistentIdentity<JSONObject> {
    public PersistentSuperProperties() {
        super("super_properties", PersistentAutoTrackEventProperties.JSON);
    }
}
