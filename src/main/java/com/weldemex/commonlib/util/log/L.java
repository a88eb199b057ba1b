package com.weldemex.commonlib.util.log;

import android.util.Log;

/**
 * The common library's log helper: log takes a priority such as Log.DEBUG, e logs an error.
 */
public final class L {
    private L() {
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        log(Log.ERROR, tag, message);
    }
}
