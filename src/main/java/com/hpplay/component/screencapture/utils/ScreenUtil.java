/*
 * Reports the display size in pixels as a two-element {width, height} array. getScreenSize first
 * reads the default display's DisplayMetrics, then tries the display's real size and uses that
 * when the call works. getCachedScreenSize returns the two public cached fields only when both are
 * positive; otherwise it measures afresh.
 */
package com.hpplay.component.screencapture.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.hpplay.component.common.utils.CLog;

public class ScreenUtil {
    private static final String TAG = "ScreenUtil";
    /**
     * Starts at -1, which getCachedScreenSize treats as unset.
     */
    public static int cachedWidth = -1;
    public static int cachedHeight = -1;

    public static int[] getScreenSize(Context context) {
        int widthPixels = 0;
        int heightPixels = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // These metrics give the fallback size that is returned if the real-size lookup below
        // fails.
        display.getMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;

        try {
            Point realSize = new Point();
            // Looked up by reflection, so if the method is missing or the call throws, the
            // exception is logged and the DisplayMetrics values stand.
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
            widthPixels = realSize.x;
            heightPixels = realSize.y;
        } catch (Exception e) {
            CLog.error(TAG, e);
        }
        CLog.debug("ScreenUtils", " widthPixels " + " " + widthPixels + " heightPixels " + heightPixels);
        return new int[]{widthPixels, heightPixels};
    }

    public static int[] getCachedScreenSize(Context context) {
        // Both values must be above 0; at their initial -1, or if either is 0, the size is
        // measured again and is not stored back into these fields.
        if (cachedWidth > 0 && cachedHeight > 0) {

            return new int[]{cachedWidth, cachedHeight};
        }
        return getScreenSize(context);
    }

}
