// Stand-in for the Gensee emoticon table: the SDK's emoticon images are not bundled, so the table is empty.
package com.gensee.chat.gif;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public class SpanResource {
    public static Map<String, Integer> getBrowMap(Context context) {
        return Collections.emptyMap();
    }
}
