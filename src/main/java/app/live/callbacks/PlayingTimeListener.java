package app.live.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.baijiayun.playback.mocklive.PBRoomImpl;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.m1_2;
import com.baijiayun.videoplayer.ui.utils.PiPHelper;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;

import kotlin.Pair;

/**
 * Kind 0 updates the view model, 1 goes to PiPHelper, 2 to PBRoomImpl, and any other value to
 * m1_2.
 */
public final class PlayingTimeListener
implements OnPlayingTimeChangeListener {
    // Selects which receiver handles the time change.
    public final int kind;
    public final Object target;

    public PlayingTimeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPlayingTimeChange(int time, int duration) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                m1_2.c((m1_2)target, time, duration);
                return;
            }
            case 2: {
                PBRoomImpl.x((PBRoomImpl)target, time, duration);
                return;
            }
            case 1: {
                PiPHelper.l((PiPHelper)target, time, duration);
                return;
            }
            case 0: 
        }
        MutableLiveData progressState = ((BJYPlaybackViewModel)target).progressState;
        Integer boxedTime = time;
        Integer boxedDuration = duration;
        // Publishes (time, duration) as one Pair, for example (30, 600). setValue is main-thread
        // only, and observers receive the latest pair.
        progressState.setValue(new Pair<>(boxedTime, boxedDuration));
    }
}
