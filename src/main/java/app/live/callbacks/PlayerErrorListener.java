/*
 * Logs each player error's code and message, comma-separated, at debug level under the playback
 * view model's log tag, and the error goes nowhere else.
 */
package app.live.callbacks;

import android.util.Log;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;

public final class PlayerErrorListener
implements OnPlayerErrorListener {
    public final BJYPlaybackViewModel viewModel;

    public PlayerErrorListener(BJYPlaybackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(LPError error) {
        Log.d(this.viewModel.getLogTag(), "OnPlayerErrorListener " + error.getCode() + "," + error.getMessage());
    }
}
