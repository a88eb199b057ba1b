// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the SDK's shared preferences.
package com.tencent.cdp.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("com.tencent.cdp.analytics", Context.MODE_PRIVATE);
    }
}
