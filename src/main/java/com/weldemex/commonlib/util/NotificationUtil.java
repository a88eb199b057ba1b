/*
 * ContextWrapper subclass whose static cancelNotification needs no instance. It gets the
 * NotificationManager from ApplicationProvider.app rather than from a wrapped context, then
 * cancels the notification with the given id.
 */
package com.weldemex.commonlib.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

import com.ralronex.common.ApplicationProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NotificationUtil extends ContextWrapper {

  public NotificationManager notificationManager;

  public NotificationUtil(Context base) {
    super(base);
  }

  public static void cancelNotification(int notificationId) {
    //通知管理器
    NotificationManager manager = (NotificationManager) ApplicationProvider.app.getSystemService(NOTIFICATION_SERVICE);
    manager.cancel(notificationId);
  }

  /**
   * Source retention means this annotation is dropped at compile time and never reaches the class
   * files.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface NotificationType {
  }
}
