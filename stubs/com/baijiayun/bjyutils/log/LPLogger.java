// Stand-in for the SDK's log helper (com.baijiayun.bjyutils.log.LPLogger): writes to android.util.Log.
package com.baijiayun.bjyutils.log;

import android.util.Log;

public final class LPLogger {
    private static final String TAG = "LPLogger";
    private LPLogger() {}
    public static void d(String msg) { Log.d(TAG, String.valueOf(msg)); }
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void e(String msg) { Log.e(TAG, String.valueOf(msg)); }
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
