/*
 * Plays short sound resources through one lazily built, shared SoundPool. playSound creates the
 * pool with double-checked locking. Then, under the class lock, it either plays a sample already
 * marked loaded or starts loading it. The load-complete listener maps the sample id back to the
 * resource id and marks it playable. The first call for a resource therefore only starts loading,
 * and sound is heard on calls made after loading has finished.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;

import java.util.HashSet;

public class SoundPoolUtils {
    /**
     * Volatile so the unlocked null check in playSound sees a fully built pool published by
     * another thread.
     */
    public static volatile SoundPool soundPool;
    /**
     * Maps resource id to sample id, with the next field holding the reverse; both are filled when
     * a load starts, and all four collections are touched only under the SoundPoolUtils class
     * lock.
     */
    public static final SparseArray<Integer> loadedSoundIds = new SparseArray<>();
    public static final SparseArray<Integer> soundIdToResId = new SparseArray<>();
    public static final SparseArray<Integer> referenceCounts = new SparseArray<>();
    public static final HashSet<Integer> activeIds = new HashSet<>();

    public static void playSound(Context context, int soundResId) {
        if (soundPool == null) {
            synchronized (SoundPoolUtils.class) {
                if (soundPool == null) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                            .build();
                    SoundPool newSoundPool = new SoundPool.Builder()
                            .setAudioAttributes(audioAttributes)
                            .setMaxStreams(4)  // 最大并发流数量
                            .build();

                    newSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                            synchronized (SoundPoolUtils.class) {
                                Integer resId = soundIdToResId.get(sampleId);
                                if (resId != null) {
                                    activeIds.add(resId);
                                }
                            }
                        }
                    });
                    // Assigned only after the listener is attached, so no load can be requested
                    // before completion events are handled.
                    soundPool = newSoundPool;
                }
            }
        }

        SoundPool localSoundPool = soundPool;
        Integer soundId;

        synchronized (SoundPoolUtils.class) {
            soundId = loadedSoundIds.get(soundResId);
            boolean isActive = soundId != null && activeIds.contains(soundResId);

            if (isActive) {
                // Equal left and right volume, priority 1, no looping, normal playback rate.
                localSoundPool.play(soundId, 1, 1, 1, 0, 1.0f);
            } else {
                Integer count = referenceCounts.get(soundResId);
                referenceCounts.put(soundResId, (count == null ? 1 : count + 1));
                if (soundId == null) {
                    soundId = localSoundPool.load(context.getApplicationContext(), soundResId, 1);
                    loadedSoundIds.put(soundResId, soundId);
                    soundIdToResId.put(soundId, soundResId);
                }
            }
        }
    }
}
