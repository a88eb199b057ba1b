// Stand-in for the cast SDK's parameter map: the named settings handed to a component's init.
package com.hpplay.component.common;

import java.util.HashMap;

public class ParamsMap extends HashMap<String, Object> {
    public Object getValue(String key, Object defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : value;
    }

    public int getInt(String key) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(String.valueOf(get(key)));
    }
}
