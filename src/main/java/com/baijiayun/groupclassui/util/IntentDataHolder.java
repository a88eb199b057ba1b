package com.baijiayun.groupclassui.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects that an Intent can't carry (the live room) from one group-class screen to the next,
 * by key.
 */
public class IntentDataHolder {
    private static final IntentDataHolder INSTANCE = new IntentDataHolder();
    private final Map<String, Object> data = new HashMap<>();

    public static IntentDataHolder getInstance() {
        return INSTANCE;
    }

    public void putData(String key, Object value) {
        data.put(key, value);
    }

    public Object getData(String key) {
        return data.get(key);
    }
}
