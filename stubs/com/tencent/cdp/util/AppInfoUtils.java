// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: whether the app lets tracking run.
package com.tencent.cdp.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppInfoUtils {
    /** Tracking runs unless the manifest's meta-data "com.tencent.cdp.DisableTrack" is true. */
    public static boolean isTrackAllowed(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null || !info.metaData.getBoolean("com.tencent.cdp.DisableTrack", false);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
