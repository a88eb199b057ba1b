/*
 * Keeps touch-gesture state for a VideoControllerView. It holds the audio manager and maximum
 * music volume read at construction, a weak reference to the activity, the swipe start points, and
 * the current position and duration. seekByDelta turns a swipe distance into a seek offset, sends
 * the target to the controller's listeners in portrait mode and shows the offset on the seek bar
 * view. controllerView, position and duration must be set before it runs.
 */
package com.weldemex.videoplayer.helper;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.weldemex.videoplayer.view.VideoControllerView;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class ControllerViewTouchHelper {
    private static final float MINIMUM_DESIRED_SEEK_SPEED = 3000.0F;
    public final AudioManager audioManager;
    public final int maxVolume;
    public VideoControllerView controllerView;
    public int startVolume;
    public float startBrightness;
    public float brightness;
    public int volume;
    public int touchState;
    public final WeakReference activityRef;
    public float startX;
    public float startY;
    public long position;
    public long duration;
    public boolean enabled;
    public int maxPosition;

    public ControllerViewTouchHelper(Activity base) {
        this.touchState = 0;
        this.startX = -1.0F;
        this.startY = -1.0F;
        this.enabled = true;
        this.audioManager = (AudioManager)base.getSystemService(Context.AUDIO_SERVICE);
        this.maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.activityRef = new WeakReference<>(base);
    }

    // Seek step grows with the fourth power of the swipe distance and is clamped to [0, duration].
    public final void seekByDelta(int repeat, float diff, boolean portrait) {
        // A repeat of 0 is treated as 1 so the step below never divides by zero.
        if (repeat == 0) {
            repeat = 1;
        }

        // Swipes under one unit are ignored, and a seek only starts from touchState 0 or continues
        // from 3, so any other state blocks it.
        if (!(Math.abs(diff) < 1.0F) && (this.touchState == 0 || this.touchState == 3)) {
            this.touchState = 3;
            // Example: diff 8 with repeat 1 gives 1^4*600000+3000 = 603000; at position 100000 of
            // duration 600000, the clamp below cuts it to 500000.
            double baseSpeed = Math.pow(diff / 8.0F, 4.0D) * 600000.0D + MINIMUM_DESIRED_SEEK_SPEED;
            int delta = (int)(baseSpeed * Math.signum(diff) / repeat);
            if (delta > 0 && this.position + (long)delta > this.duration) {
                delta = (int)(this.duration - this.position);
            }

            if (delta < 0 && this.position + (long)delta < 0L) {
                delta = (int)(-this.position);
            }

            if (portrait && this.duration > 0L) {
                int target = (int)(this.position + delta);
                Iterator iterator = this.controllerView.controllerListeners.iterator();
                while (iterator.hasNext()) {
                    ((VideoControllerView.ControllerListener) iterator.next()).onSeek(target);
                }
            }

            this.controllerView.getSeekChangeBarView().showSeekInfo(delta, this.position, this.duration);
        }
    }
}
