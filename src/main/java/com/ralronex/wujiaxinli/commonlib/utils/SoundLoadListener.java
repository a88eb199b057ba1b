/*
 * Load-complete handler for the SoundPoolUtils cache. Under the class lock it maps the sound id
 * back to its resource id, drops all bookkeeping on failure, and on success marks the resource
 * active and plays any requests queued during loading.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.media.SoundPool;
import android.util.SparseArray;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        synchronized (SoundPoolUtils.class) {
            SparseArray<Integer> soundIdMap = SoundPoolUtils.soundIdToResId;
            Integer resId = soundIdMap.get(soundId);
            if (resId != null) {
                // A non-zero status means the load failed, so all three mappings for the resource
                // are removed.
                if (status != 0) {
                    soundIdMap.delete(soundId);
                    SoundPoolUtils.loadedSoundIds.delete(resId.intValue());
                    SoundPoolUtils.referenceCounts.delete(resId.intValue());
                    return;
                }
                SoundPoolUtils.activeIds.add(resId);
                SparseArray<Integer> counts = SoundPoolUtils.referenceCounts;
                Integer pendingPlays = counts.get(resId.intValue());
                // The queued count is removed before the loop, so each queued request plays
                // exactly once; for example, a count of 3 gives three play calls.
                counts.delete(resId.intValue());
                if (pendingPlays != null) {
                    for (int i = 0; i < pendingPlays.intValue(); i++) {
                        soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
                    }
                }
            }
        }
    }
}
