/*
 * Starts a service from the application context, using startForegroundService on Android O and
 * later and startService before that; any exception is caught and printed.
 */
package com.ralronex.common.utils;

import android.content.Intent;
import android.os.Build;

import com.ralronex.common.ApplicationProvider;

public class NotificationUtils {
    /**
     * 启动服务
     *
     * @param intent
     */
    public static void startNotificationService(Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ApplicationProvider.app.startForegroundService(intent);
            } else {
                ApplicationProvider.app.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
