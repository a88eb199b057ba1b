// Stand-in for the number authentication SDK's preference helper.
package com.mobile.auth.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("pns_auth_sdk", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }
}
