package app.live.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.baijiayun.videoplayer.listeners.OnSeekCompleteListener;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;

import kotlin.Pair;

/**
 * Kind 0 updates the view model.
 */
public final class SeekCompleteListener
implements OnSeekCompleteListener {
    // Selects which receiver handles the seek completion.
    public final int kind;
    public final Object target;

    public SeekCompleteListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSeekComplete(int first, int second) {
        // Kind 0, the replay view model, is the kind its caller builds.
        BJYPlaybackViewModel viewModel = (BJYPlaybackViewModel)this.target;
        MutableLiveData progressState = viewModel.getProgressState();
        Integer currentPosition = viewModel.getCurrentPosition();
        // Writes (second argument, current position) into the same LiveData that
        // PlayingTimeListener fills, so observers receive both writers' pairs.
        progressState.setValue(new Pair<>(second, currentPosition));
    }
}
