package app.live.callbacks;

import app.compose.ComposeHelpers;

import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;

/**
 * Kind 0 updates the playback view model.
 */
public final class PlayerStatusListener
implements OnPlayerStatusChangeListener {
    // Selects which receiver handles the status change.
    public final int kind;
    public final Object target;

    public PlayerStatusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStatusChange(PlayerStatus playerStatus) {
        // Kind 0, the replay view model, is the kind its caller builds.
        BJYPlaybackViewModel viewModel = (BJYPlaybackViewModel)this.target;
        String logTag = viewModel.getLogTag();
        ComposeHelpers.logConcat("OnPlayerStatusChangeListener status:", playerStatus.name(), logTag);
        // LiveData.setValue must run on the main thread or it throws IllegalStateException;
        // observers see only the latest status.
        viewModel.getPlayState().setValue(playerStatus);
    }
}
