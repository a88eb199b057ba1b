/*
 * Adapts the player engine's completion callback to a meditation playback listener. It forwards
 * the chapter and section ids and drops the completion reason, so the listener cannot tell why
 * playback ended.
 */
package com.ralronex.wujiaxinli.module.meditation.model;

import com.ralronex.player.engine.BasePlayerEngine;
import com.ralronex.player.model.CompletionReason;
import com.ralronex.wujiaxinli.module.meditation.MeditationPlaybackListener;

import java.util.LinkedHashMap;

public final class MusicCompletionForwarder implements BasePlayerEngine.CompletionListener {

    public final MusicEngine.CompletionListener listener;

    public MusicCompletionForwarder(MeditationPlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompleted(int chapterId, int sectionId, CompletionReason reason) {
        LinkedHashMap linkedHashMap = MusicEngine.listenerWrappers;
        listener.onCompletion(chapterId, sectionId);
    }
}
