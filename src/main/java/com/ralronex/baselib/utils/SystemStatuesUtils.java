/*
 * Reports whether the device ringer is in any mode other than normal; a missing AudioManager also
 * counts as not normal.
 */
package com.ralronex.baselib.utils;

import android.content.Context;
import android.media.AudioManager;

public class SystemStatuesUtils {

    public static boolean isRingerNotNormal(Context context) {
        final var audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null || AudioManager.RINGER_MODE_NORMAL != audioManager.getRingerMode();
    }
}
