package app.live.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.baijiayun.playback.mocklive.PBRoomImpl;
import com.baijiayun.videoplayer.listeners.OnSeekCompleteListener;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;

import kotlin.Pair;

/**
 * Kind 0 updates the view model; any other value goes to PBRoomImpl.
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
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                PBRoomImpl.l((PBRoomImpl)target, first, second);
                return;
            }
            case 0: 
        }
        BJYPlaybackViewModel viewModel = (BJYPlaybackViewModel)target;
        MutableLiveData progressState = viewModel.progressState;
        Integer boxedSecond = second;
        Integer currentPosition = viewModel.getCurrentPosition();
        // Writes (second argument, current position) into the same LiveData that
        // PlayingTimeListener fills, so observers receive both writers' pairs.
        progressState.setValue(new Pair<>(boxedSecond, currentPosition));
    }
}
