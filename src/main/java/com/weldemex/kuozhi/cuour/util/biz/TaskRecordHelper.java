/*
 * Lifecycle observer that, on ON_STOP and only while player is set, stores the player's last
 * position and announces it. savePlayPosition writes the position into the DataStoreUtils config
 * under a key built by ComposeHelpers.keyOfTwo from courseId, lessonId and a prefix, then posts a
 * VideoPlayPositionEvent wrapped in a MessageEvent with code 29 on the default EventBus. The
 * resume and destroy hooks do nothing.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldemex.kuozhi.cuour.module.classroom.event.VideoPlayPositionEvent;
import com.weldemex.kuozhi.cuour.module.videoAndAudio.LessonPositionProvider;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.DS;
import com.ralronex.common.utils.DataStoreUtils;

import org.greenrobot.eventbus.EventBus;

public class TaskRecordHelper implements LifecycleObserver {
    public LessonPositionProvider player;
    public int courseId;
    public int lessonId;


    public final void savePlayPosition() {

        int position = player.getLastPosition();
        DS newConfig = DataStoreUtils.getNewConfig();
        newConfig.putInt(app.compose.ComposeHelpers.keyOfTwo(courseId, lessonId, "sp_last_play_position_", "_"),position);
        VideoPlayPositionEvent event = new VideoPlayPositionEvent();
        // The event carries lessonId in its position field and the playback position in its
        // duration field.
        event.position = lessonId;
        event.duration = position;
        EventBus.getDefault().post(new MessageEvent<>(event, 29));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (player != null) {
            savePlayPosition();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

    }


    public static final class Builder {
    }

    public interface TaskRecordListener {
    }
}
