package com.ralronex.wujiaxinli.module.meditation;

import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine;

/**
 * Keeps the volume captured at construction and applies it to MusicEngine.coursePlayer when run.
 */
public final class VolumeSetRunnable implements Runnable {

    public final float volume;

    public VolumeSetRunnable(float volume) {
        this.volume = volume;
    }

    @Override
    public final void run() {
        float volume = this.volume;
        MusicEngine.coursePlayer.setVolume(volume);
    }
}
