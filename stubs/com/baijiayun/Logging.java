// Stand-in for the RTC SDK's WebRTC class com.baijiayun.Logging: the RTC log; writes to android.util.Log.
package com.baijiayun;

public final class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private Logging() {}

    public static void e(String tag, String message) { android.util.Log.e(tag, String.valueOf(message)); }
    public static void w(String tag, String message) { android.util.Log.w(tag, String.valueOf(message)); }
    public static void d(String tag, String message) { android.util.Log.d(tag, String.valueOf(message)); }

    public static void report(Severity severity, String tag, String message) {
        switch (severity) {
            case LS_ERROR: android.util.Log.e(tag, String.valueOf(message)); break;
            case LS_WARNING: android.util.Log.w(tag, String.valueOf(message)); break;
            case LS_INFO: android.util.Log.i(tag, String.valueOf(message)); break;
            case LS_VERBOSE: android.util.Log.v(tag, String.valueOf(message)); break;
            default: break;
        }
    }
}
