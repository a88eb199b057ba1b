package util;

import android.util.Log;

/**
 * Debug logging of a message followed by a value.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static void logConcat(String message, String value, String tag) {
        Log.d(tag, message + value);
    }
}
