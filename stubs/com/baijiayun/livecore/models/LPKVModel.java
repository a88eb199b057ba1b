// Stand-in for the live-class SDK's broadcast key/value (com.baijiayun.livecore.models.LPKVModel).
package com.baijiayun.livecore.models;

public class LPKVModel {
    public String key;
    /** A JSON value: a JsonElement, a string or a plain object. */
    public Object value;
}
