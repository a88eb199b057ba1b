package util;

import java.util.HashMap;

/**
 * Builds the request parameter maps that the screens pass to the API: alternating keys and
 * values, e.g. hashMapOf("platform", "mobile") gives {platform=mobile}.
 */
public final class MapUtils {
    private MapUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> HashMap<K, V> hashMapOf(Object... keysAndValues) {
        HashMap<K, V> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((K) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return map;
    }
}
