package com.ralronex.wujiaxinli.module.meditation;

import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine;

/**
 * Keeps the seek bar position (0-100) captured at construction and seeks the course player to it
 * when run.
 */
public final class VolumeSetRunnable implements Runnable {

    public final float volume;

    public VolumeSetRunnable(float volume) {
        this.volume = volume;
    }

    @Override
    public final void run() {
        MusicEngine.INSTANCE.getCoursePlayer().seekToPercent(volume);
    }
}
