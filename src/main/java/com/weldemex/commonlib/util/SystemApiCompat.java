/*
 * Gathers one-line static wrappers around platform calls from newer API levels, plus a java.nio
 * temp-file helper, in an abstract class with no state. No method checks Build.VERSION.SDK_INT, so
 * callers must check it first. The channel factories return channels that are not yet registered.
 * The channel setters change a channel in place, so they must run before it is given to
 * NotificationManager, after which most of these settings stay fixed.
 */
package com.weldemex.commonlib.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.webkit.WebView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryType;
import java.nio.file.attribute.FileAttribute;
import java.util.List;

public abstract class SystemApiCompat {

  public static void clipOutRect(Canvas canvas, RectF rect) {
    canvas.clipOutRect(rect);
  }

  public static Path createTempFile(Path dir,
      FileAttribute<?>[] fileAttributes) throws IOException {
    // A null suffix makes Files use .tmp. Any attribute that cannot be set at creation makes the
    // call throw UnsupportedOperationException.
    return Files.createTempFile(dir, "FileBackedOutputStream", null, fileAttributes);
  }

  public static NotificationChannel createMessageChannel() {
    return new NotificationChannel("cuour_channel_1", "消息通知",
        NotificationManager.IMPORTANCE_HIGH);
  }

  public static NotificationChannel createDownloadChannel() {
    return new NotificationChannel("cuour_channel_2", "下载通知",
        NotificationManager.IMPORTANCE_LOW);
  }

  public static NotificationChannel createGenseeChannel() {
    // Uses the same id that setChannelId gives to builders, so those notifications land here once
    // this channel is registered.
    return new NotificationChannel("com.gensee.rtsdk", "Channel One",
        NotificationManager.IMPORTANCE_HIGH);
  }

  public static NotificationChannel createCallChannel() {
    // The in-call notification posts to this id quietly.
    return new NotificationChannel("importance_low", "通话", NotificationManager.IMPORTANCE_LOW);
  }

  public static void disableChannelLights(NotificationChannel notificationChannel) {
    notificationChannel.enableLights(false);
  }

  public static void disableChannelVibration(NotificationChannel notificationChannel) {
    notificationChannel.enableVibration(false);
  }

  public static void muteChannel(NotificationChannel notificationChannel) {
    // A null sound with null attributes makes the channel silent, as long as this runs before
    // registration.
    notificationChannel.setSound(null, null);
  }

  public static void startForegroundService(Context context, Intent intent) {
    // The started service must call startForeground within the system's time limit, or the app is
    // stopped.
    context.startForegroundService(intent);
  }

  public static ShortcutInfo.Builder newDevShortcutBuilder(Context context) {
    // Every builder from here gets the same id, so publishing it again replaces that shortcut
    // instead of adding one.
    return new ShortcutInfo.Builder(context, "dev_page");
  }

  public static void setDynamicShortcuts(ShortcutManager shortcutManager, List<ShortcutInfo> shortcuts) {
    // This replaces the whole set of dynamic shortcuts, and an empty list removes them all.
    shortcutManager.setDynamicShortcuts(shortcuts);
  }

  /**
   * Each process gets its own WebView data directory, named after the process, which Android
   * requires when several processes use WebView.
   */
  public static void setWebViewDataDirectorySuffix() {
    // Needs API 28; it throws once a WebView has been created in this process.
    WebView.setDataDirectorySuffix(Application.getProcessName());
  }

  public static void startCallForeground(Service service, Notification notification) {
    // From API 34 a foreground service names its type; a call keeps the microphone.
    service.startForeground(16777220, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
  }

  public static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    // From API 33 a receiver says whether other apps may reach it; these take the app's own.
    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static void noop() {

  }

  public static void setChannelId(Notification.Builder builder) {
    // This channel must be registered, for example from createGenseeChannel, or on API 26 and
    // above the notification is not shown.
    builder.setChannelId("com.gensee.rtsdk");
  }

  public static void setChannelDescription(NotificationChannel notificationChannel) {
    notificationChannel.setDescription("123");
  }

  public static void setChannelLightColor(NotificationChannel notificationChannel) {
    // The color shows only on devices with a notification LED, and only while lights stay enabled,
    // which disableChannelLights turns off.
    notificationChannel.setLightColor(Color.RED);
  }

  public static void setChannelLockscreenVisibility(NotificationChannel notificationChannel) {
    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
  }

  public static AclEntry.Builder setAclAllow(AclEntry.Builder receiver) {
    // Returns the same builder for chaining. The build call still fails until a principal is set.
    return receiver.setType(AclEntryType.ALLOW);
  }

  public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(
      AudioFocusRequest audioFocusRequest) {
    // Copies every setting of the given request so that one field can change while the rest stay
    // the same.
    return new AudioFocusRequest.Builder(audioFocusRequest);
  }

  public static void abandonAudioFocus(AudioManager audioManager,
      AudioFocusRequest focusRequest) {
    // Focus is released per request object, so this must receive the same instance that was passed
    // to requestAudioFocus.
    audioManager.abandonAudioFocusRequest(focusRequest);
  }
}
