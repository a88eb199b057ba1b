// Stand-in for the cast SDK's capture-component logger: writes to android.util.Log.
package com.hpplay.component.common.utils;

import android.util.Log;

public class CLog {
    public static int logLevel = Log.INFO;

    public static String format(String tag, String msg) {
        return "[" + tag + "] " + msg;
    }

    public static void record(int level, String msg) {
        Log.println(level, "hpplay-component", msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logException(String tag, Throwable e) {
        Log.e(tag, "", e);
    }

    public static void f(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, Throwable e) {
        Log.i(tag, "", e);
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, "", e);
    }

    public static void w(String tag, String msg, Throwable e) {
        Log.w(tag, msg, e);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void w(String tag, Throwable e) {
        Log.w(tag, e);
    }

    public static String getStackTraceString(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
