// Stand-in for Umeng common SDK's run-time log: writes to the Android log.
package com.umeng.commonsdk.debug;

import android.util.Log;

public class UMRTLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
