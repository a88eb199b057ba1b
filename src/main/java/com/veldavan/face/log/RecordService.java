/*
 * Writes events and exceptions to logcat under the tag "RecordService". An event's pairs follow
 * its name as key=value.
 */
package com.veldavan.face.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The SDK's event log: each event is a level, a name and key/value pairs.
 */
public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(int level, String event, String... keyValues) {
        StringBuilder sb = new StringBuilder(event);
        // Pairs are read two at a time, and a last key without a value is dropped:
        // ("stale","api","x","cost") logs "stale api=x".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            sb.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        // A level below 2 maps to DEBUG, 2 to INFO, 3 to WARN, and anything higher to ERROR.
        Log.println(level < 2 ? Log.DEBUG : level == 2 ? Log.INFO : level == 3 ? Log.WARN : Log.ERROR, "RecordService", sb.toString());
    }

    public void recordException(Throwable e) {
        Log.e("RecordService", "exception", e);
    }

    public static String getStackTraceString(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
