package app.live.callbacks;

import app.compose.ComposeHelpers;

import com.baijiayun.playback.mocklive.PBRoomImpl;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.utils.PiPHelper;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;

/**
 * Kind 0 updates the playback view model, 1 goes to PiPHelper, and any other value goes to
 * PBRoomImpl.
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
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                PBRoomImpl.m((PBRoomImpl)target, playerStatus);
                return;
            }
            case 1: {
                PiPHelper.f((PiPHelper)target, playerStatus);
                return;
            }
            case 0: 
        }
        BJYPlaybackViewModel viewModel = (BJYPlaybackViewModel)target;
        String logTag = viewModel.logTag;
        ComposeHelpers.logConcat("OnPlayerStatusChangeListener status:", playerStatus.name(), logTag);
        // LiveData.setValue must run on the main thread or it throws IllegalStateException;
        // observers see only the latest status.
        viewModel.playState.setValue(playerStatus);
    }
}
