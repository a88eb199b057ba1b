package com.baijiayun.videoplayer.ui.utils;

import android.content.DialogInterface;

import com.baijiayun.liveuibase.listeners.LPRoomListener;
import com.weldemex.kuozhi.cuour.module.videoAndAudio.LessonPlayerTask;
import com.weldemex.kuozhi.cuour.module.videoAndAudio.LessonVideoPlayerFragment;

/**
 * Dismiss listener of two dialogs. Kind 1: the lesson player's AI question closed, so the next
 * point may open a question again. Kind 3: the survey shown when leaving a live room closed, so
 * the room exits.
 */
public final class b implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public b(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 1) {
            LessonVideoPlayerFragment fragment = (LessonVideoPlayerFragment) target;
            fragment.handler.post(new LessonPlayerTask(fragment, 0));
        } else {
            ((LPRoomListener.LPRoomExitCallback) target).exit();
        }
    }
}
