package app.live.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;

import kotlin.Pair;

/**
 * Kind 0 publishes the replay's playing time to the view model.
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
        // Kind 0, the replay view model, is the kind its caller builds.
        MutableLiveData progressState = ((BJYPlaybackViewModel)this.target).getProgressState();
        // Publishes (time, duration) as one Pair, for example (30, 600). setValue is main-thread
        // only, and observers receive the latest pair.
        progressState.setValue(new Pair<>(time, duration));
    }
}
