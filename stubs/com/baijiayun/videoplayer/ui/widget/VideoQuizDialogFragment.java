// Stand-in for the video player UI's in-video quiz dialog (com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment):
// it keeps the playing times at which a quiz is due, and tells the player when one is reached.
package com.baijiayun.videoplayer.ui.widget;

import androidx.fragment.app.DialogFragment;

import java.util.TreeSet;

public class VideoQuizDialogFragment extends DialogFragment {
    private final TreeSet<Integer> quizTimes = new TreeSet<>();
    private Integer dueTime;

    /** The quiz time that playing time has reached and that was not shown yet, else -1. */
    public int isShowTime(Integer playingTime) {
        Integer time = playingTime == null ? null : quizTimes.floor(playingTime);
        if (time == null) return -1;
        dueTime = time;
        return time;
    }

    /** The due quiz is taken off the list before the dialog shows it. */
    public void updateViewBeforeShow() {
        if (dueTime != null) quizTimes.remove(dueTime);
        dueTime = null;
    }
}
