/*
 * Writes a debug-level log line under one fixed tag and skips null or empty messages.
 */
package com.ralronex.call;

import android.text.TextUtils;
import android.util.Log;

public class SYCallLog {
    public static void log(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.d("SYCALL-" + "AgoraEventHandler", msg);
    }
}
