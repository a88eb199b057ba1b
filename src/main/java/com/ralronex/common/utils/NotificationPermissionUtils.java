package com.ralronex.common.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Takes the user to this app's notification settings, where notifications are switched on. */
public class NotificationPermissionUtils {

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
