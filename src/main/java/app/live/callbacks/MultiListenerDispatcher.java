package app.live.callbacks;

import android.util.Log;

import com.baijiayun.videoplayer.listeners.OnTokenInvalidListener;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;

/** Replay player callbacks of a {@link BJYPlaybackViewModel}; kind tells the caller's use. */
public final class MultiListenerDispatcher implements OnTokenInvalidListener {
    public final BJYPlaybackViewModel viewModel;
    public final int kind;

    public MultiListenerDispatcher(BJYPlaybackViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onTokenInvalid() {
        // Logged under the view model's tag like the player's other errors; playback state is left
        // as it is.
        Log.d(this.viewModel.getLogTag(), "OnTokenInvalidListener");
    }
}
