package graphics.paths;

import java.util.HashMap;
import java.util.Iterator;

import org.jaltavia.io.agora.rtc.IRtcEngineEventHandler;
import org.jaltavia.io.agora.rtc.internal.RtcEngineImpl;

/**
 * Request parameter maps that the screens hand to the API: alternating keys and values, e.g.
 * hashMapOf("type", "video") gives {type=video}. Callers may add entries with put.
 */
public final class EventHandlerIterators {
    private EventHandlerIterators() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> HashMap<K, V> hashMapOf(Object... keysAndValues) {
        HashMap<K, V> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((K) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return map;
    }

    public static <K, V> HashMap<K, V> hashMapOfTwo(K key1, V value1, K key2, V value2) {
        return hashMapOf(key1, value1, key2, value2);
    }

    public static <K, V> HashMap<K, V> singleEntryMap(K key, V value) {
        return hashMapOf(key, value);
    }

    public static <K, V> HashMap<K, V> twoEntryMap(K key1, V value1, K key2, V value2) {
        return hashMapOf(key1, value1, key2, value2);
    }

    /** The engine's registered event handlers, each once, in no set order. */
    public static Iterator<IRtcEngineEventHandler> iterateHandlers(RtcEngineImpl engine) {
        return engine.mRtcHandlers.keySet().iterator();
    }
}
