/*
 * Vibrates the device with fixed timing patterns and tags each vibration with alarm-usage audio
 * attributes.
 */
package com.ralronex.baselib.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Vibrator;

public class VibratorUtils {
    /**
     * Each pattern alternates off and on durations in milliseconds, beginning with an off delay;
     * this one waits 0, vibrates 1000, pauses 500, then vibrates 1000.
     */
    public static final long[] longVibratePattern = new long[]{0, 1000, 500, 1000};
    public static final long[] shortVibratePattern = new long[]{100, 300};
    public static final long[] doubleVibratePattern = new long[]{100, 300, 100, 300};

    public static void vibrate(Context context, long[] pattern, int repeat) {
        var vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, repeat, new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build());
    }

    public static void vibrateByType(Context context, int type) {
        // Type 1 plays the single short pattern and any other value plays the double one; a repeat
        // of -1 plays it once.
        vibrate(context, 1 == type ? shortVibratePattern : doubleVibratePattern, -1);
    }
}
