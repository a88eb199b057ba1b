package com.hyphenate.easecallkit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVibrator;

/**
 * The call ring: an incoming call rings, or vibrates when the ringer is not in normal mode, and
 * hanging up stops the vibration.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRingPlayerTest {

    @Test
    public void silentRingerVibratesUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        ShadowVibrator vibrator = Shadows.shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));

        CallRingPlayer.getInstance().playRingtone(app);
        assertTrue(vibrator.isVibrating());

        CallRingPlayer.getInstance().stopRingtone(app);
        assertFalse(vibrator.isVibrating());
    }
}
