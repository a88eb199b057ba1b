// Stand-in for the SDK's package info helper (com.baijiayun.bjyutils.PackageInfoUtils).
package com.baijiayun.bjyutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class PackageInfoUtils {
    private PackageInfoUtils() {}

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }
}
