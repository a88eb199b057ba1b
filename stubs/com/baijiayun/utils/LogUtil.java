// Stand-in for the RTC SDK's log helper (com.baijiayun.utils.LogUtil): writes to android.util.Log.
package com.baijiayun.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {}
    public static void v(String tag, String msg) { Log.v(tag, String.valueOf(msg)); }
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
