package helper;

import java.util.HashMap;

/**
 * Request parameter maps of one or two entries, which callers may extend with put.
 */
public final class MapHelper {
    private MapHelper() {
    }

    public static HashMap<String, Object> singleEntryMap(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static HashMap<String, Object> twoEntryMap(String key1, Object value1, String key2, Object value2) {
        HashMap<String, Object> map = singleEntryMap(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
