// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: device facts: today's date, permissions, screen size.
package com.tencent.cdp.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DeviceUtils {
    public static String getDateKey(Context context) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static JSONObject getScreenInfo(Context context) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        JSONObject screen = new JSONObject();
        screen.put("sw", metrics.widthPixels);
        screen.put("sh", metrics.heightPixels);
        return screen;
    }
}
