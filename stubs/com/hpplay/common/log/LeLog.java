// Stand-in for the cast SDK's common logger: writes to android.util.Log.
package com.hpplay.common.log;

import android.util.Log;

public class LeLog {
    public static void g(String tag, Throwable e) {
        Log.w(tag, e);
    }
}
