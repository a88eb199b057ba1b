// Stand-in for the cast SDK's sender-side logger: writes to android.util.Log.
package com.hpplay.sdk.source.log;

import android.util.Log;

public class SourceLog {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, Throwable e) {
        Log.e(tag, "", e);
    }

    public static void f(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void h(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, "", e);
    }

    public static void g(String tag, Throwable e) {
        Log.w(tag, e);
    }
}
