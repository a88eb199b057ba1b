package logging;

import android.util.Log;

/** Writes a debug line under a tag, the message led by a prefix. */
public class PrefixLog {
    public static void log(String prefix, String msg, String tag) {
        Log.d(tag, prefix + msg);
    }
}
