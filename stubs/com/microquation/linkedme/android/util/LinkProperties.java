// Stand-in for LinkedME's link properties: the custom parameters that a deep link carries.
package com.microquation.linkedme.android.util;

import java.util.HashMap;

public class LinkProperties {
    private final HashMap<String, Object> controlParams = new HashMap<>();

    public LinkProperties(java.util.Map<String, Object> controlParams) {
        this.controlParams.putAll(controlParams);
    }

    public HashMap<String, Object> getControlParams() {
        return controlParams;
    }
}
