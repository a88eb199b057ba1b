/*
 * Supplies the fragment's current playback position, in whole seconds, to the task recorder and
 * both learning-log helpers through their position-provider interfaces.
 */
package com.weldemex.kuozhi.cuour.module.videoAndAudio;

import com.weldemex.kuozhi.cuour.util.biz.TaskRecordHelper;
import com.ralronex.common.network.LearnLogHelper;
import com.ralronex.common.network.LearnLogHelper2;

public final class LessonPositionProvider implements TaskRecordHelper.TaskRecordListener, LearnLogHelper.LastPositionProvider, LearnLogHelper2.LastPositionProvider {
    private final LessonVideoPlayerFragment fragment;
    private final int kind;

    public LessonPositionProvider(LessonVideoPlayerFragment player, int kind) {
        this.kind = kind;
        this.fragment = player;
    }

    @Override
    public int getLastPosition() {
        // kind only records which caller the instance was created for; every case returns the same
        // value.
        switch (kind) {
            case 1:
            case 2:
            default:
                return fragment.getCurrentPositionSeconds();
        }
    }
}
