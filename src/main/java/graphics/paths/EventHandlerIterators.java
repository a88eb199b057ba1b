package graphics.paths;

import java.util.HashMap;
import java.util.Iterator;

import org.jaltavia.io.agora.rtc.IRtcEngineEventHandler;
import org.jaltavia.io.agora.rtc.internal.RtcEngineImpl;

import util.MapUtils;

/**
 * Request parameter maps that the screens hand to the API: alternating keys and values, e.g.
 * hashMapOf("type", "video") gives {type=video}, as MapUtils builds them. Callers may add entries with put.
 */
public final class EventHandlerIterators {
    private EventHandlerIterators() {
    }

    public static <K, V> HashMap<K, V> hashMapOf(Object... keysAndValues) {
        return MapUtils.hashMapOf(keysAndValues);
    }

    /** The engine's registered event handlers, each once, in no set order. */
    public static Iterator<IRtcEngineEventHandler> iterateHandlers(RtcEngineImpl engine) {
        return engine.mRtcHandlers.keySet().iterator();
    }
}
