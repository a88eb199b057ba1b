// Stand-in for the number authentication SDK's Base64 helper.
package com.mobile.auth.util;

import android.util.Base64;

public class Base64Util {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
