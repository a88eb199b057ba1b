// Stand-in for Umeng common SDK's UMUtils: the push device token, which only a registration with
// Umeng's push service gives; none happens here, so there is none.
package com.umeng.commonsdk.utils;

import android.content.Context;

public class UMUtils {
    public static String getUmengToken(Context context) {
        return null;
    }
}
