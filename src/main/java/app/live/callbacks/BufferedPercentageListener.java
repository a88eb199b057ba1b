/*
 * Accepts buffered-percentage updates from the player and takes no action on any value.
 */
package app.live.callbacks;

import com.baijiayun.videoplayer.listeners.OnBufferedUpdateListener;

public final class BufferedPercentageListener
implements OnBufferedUpdateListener {
    @Override
    public final void onBufferedPercentageChange(int percentage) {
    }
}
