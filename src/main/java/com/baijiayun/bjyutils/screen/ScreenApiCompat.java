/*
 * Thin static wrappers around platform calls that exist only on newer Android API levels, covering
 * signal strength, navigation bar contrast, media color keys, typed foreground services and
 * playback audio capture. None of the methods checks the SDK version itself. For playback capture
 * the order is: create the builder from a MediaProjection, add the matching usages, build the
 * configuration, then pass it to setPlaybackCaptureConfig.
 */
package com.baijiayun.bjyutils.screen;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.view.Window;

import com.baijiayun.livebase.utils.BackgroundService;
import com.baijiayun.livebase.utils.ScreenShareService;
import com.baijiayun.livebase.utils.ScreenshotService;
import com.hpplay.component.screencapture.ScreenCaptureService;

import java.util.List;

public abstract class ScreenApiCompat {

    public static List getLteSignalStrengths(SignalStrength info) {
        // Returns only entries of the requested class, and the list may be empty when no LTE cell
        // is reported.
        return info.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static List getCdmaSignalStrengths(SignalStrength info) {
        return info.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static int getColorStandard(MediaFormat format) {
        // Each color getter returns -1 when the format has no value for its key.
        return format.getInteger(MediaFormat.KEY_COLOR_STANDARD, -1);
    }

    public static int getColorRange(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_COLOR_RANGE, -1);
    }

    public static int getColorTransfer(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_COLOR_TRANSFER, -1);
    }

    /**
     * Each service uses its own fixed notification id (100, 101, 102), so the foreground
     * notifications do not replace one another; the types passed must be declared for that service
     * in the manifest.
     */
    public static void startBackgroundForeground(BackgroundService service, Notification notification) {
        service.startForeground(
                101,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        );
    }

    public static void startScreenShareForeground(ScreenShareService service, Notification notification) {
        service.startForeground(
                102,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        );
    }

    public static void startScreenshotForeground(ScreenshotService service, Notification notification) {
        service.startForeground(
                100,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
        );
    }

    /**
     * Unlike the other starters, the notification id is supplied by the caller.
     */
    public static void startScreenCaptureForeground(ScreenCaptureService service, int id, Notification notification) {
        service.startForeground(
                id,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
        );
    }

    public static AudioPlaybackCaptureConfiguration.Builder createAudioPlaybackCaptureBuilder(MediaProjection mediaProjection) {
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }
    public static void addMediaUsage(AudioPlaybackCaptureConfiguration.Builder builder) {
        // Each usage added here widens which playing audio the capture configuration matches.
        builder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);
    }
    public static void addGameUsage(AudioPlaybackCaptureConfiguration.Builder builder) {
        builder.addMatchingUsage(AudioAttributes.USAGE_GAME);
    }
    public static void addUnknownUsage(AudioPlaybackCaptureConfiguration.Builder builder) {
        builder.addMatchingUsage(AudioAttributes.USAGE_UNKNOWN);
    }
    public static void setPlaybackCaptureConfig(AudioRecord.Builder builder, AudioPlaybackCaptureConfiguration config) {
        builder.setAudioPlaybackCaptureConfig(config);
    }
}
