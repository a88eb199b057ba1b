// Stand-in for the Getui SDK's Xiaomi push bridge: the "ext" text of a launch from a Xiaomi
// offline push, which the Xiaomi push client puts in the extras; none is present here.
package com.igexin.assist.control.xiaomi;

import android.os.Bundle;

public class MiuiPushManager {
    public static String parseMIPushExt(Bundle extras) {
        return extras == null ? null : extras.getString("ext");
    }
}
