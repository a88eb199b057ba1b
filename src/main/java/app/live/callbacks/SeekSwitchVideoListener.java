/*
 * Writes both integers of every seek-switch-video callback to the debug log under the playback
 * view model's log tag, and does nothing else.
 */
package app.live.callbacks;

import android.util.Log;

import com.baijiayun.videoplayer.listeners.OnSeekSwitchVideoListener;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;

public final class SeekSwitchVideoListener
implements OnSeekSwitchVideoListener {
    public final BJYPlaybackViewModel viewModel;

    public SeekSwitchVideoListener(BJYPlaybackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void seekSwitchVideo(int first, int second) {
        Log.d(this.viewModel.getLogTag(), "OnSeekSwitchVideoListener it1:" + first + ", it2:" + second);
    }
}
