/*
 * Receives LiveData updates for the lesson player fragment and applies them, with the
 * constructor's type choosing the behavior. Type 0 turns a map of interaction points into colored
 * tick marks on the controller's seek bar. Any other type copies a Boolean into the fragment's
 * isPlaying field.
 */
package com.weldemex.kuozhi.cuour.module.videoAndAudio;

import androidx.lifecycle.Observer;

import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints;
import com.weldemex.videoplayer.view.TickSeekBar;
import com.weldemex.videoplayer.view.VideoControllerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class LessonObserver implements Observer {
    private final LessonVideoPlayerFragment fragment;
    /**
     * Selects the branch in onChanged: 0 expects the points map, and any other value expects a
     * Boolean.
     */
    private final int type;

    public LessonObserver(LessonVideoPlayerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                Map<Integer, VideoPoints.Point> points = (Map) obj;
                Collection<VideoPoints.Point> pointList = points.values();
                // An empty map leaves the existing ticks and the play button untouched.
                if (!pointList.isEmpty()) {
                    ArrayList<TickSeekBar.TickData> tickDataList = new ArrayList<>();
                    for (VideoPoints.Point point : pointList) {
                        int seconds = point.getPlay_time();
                        // is_do 为 2 时刻度为白色，否则为灰色
                        int color = point.getIs_do() == 2 ? -1 : -7829368;
                        TickSeekBar.TickData tickData = new TickSeekBar.TickData();
                        // Play times are in seconds while tick positions are in milliseconds, so a
                        // point at 75 s becomes a tick at 75000.
                        tickData.position = seconds * 1000;
                        tickData.color = color;
                        tickDataList.add(tickData);
                    }
                    // The play button is deselected and clicked before the new ticks are installed
                    // on the seek bar.
                    VideoControllerView controllerView = fragment.controllerView;
                    controllerView.playButton.setSelected(false);
                    controllerView.playButton.performClick();
                    fragment.controllerView.setSeekBarTicks(tickDataList);
                }
                break;
            default:
                // The value is unboxed into the fragment's boolean field, so a null emission would
                // throw a NullPointerException.
                Boolean isPlaying = (Boolean) obj;
                fragment.isPlaying = isPlaying;
                break;
        }
    }
}
