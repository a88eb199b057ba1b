/*
 * Mirrors the player's buffering into the view model's speedState: true when buffering starts and
 * false when it ends. Each change is logged, and EnterRoomListener registers it after a successful
 * launch.
 */
package com.weldemex.live.viewmodel.bjy

import android.util.Log
import com.baijiayun.videoplayer.listeners.OnBufferingListener

class BufferingListener(private val viewModel: BJYPlaybackViewModel) : OnBufferingListener {
    override fun onBufferingEnd() {
        Log.d(viewModel.logTag, "OnBufferingListener onBufferingEnd")
        viewModel.speedState.value = false
    }

    override fun onBufferingStart() {
        Log.d(viewModel.logTag, "OnBufferingListener onBufferingStart")
        viewModel.speedState.value = true
    }
}
