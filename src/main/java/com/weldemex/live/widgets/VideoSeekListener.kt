/*
 * Wraps a host seek listener so that dragging the bar updates the time labels live and pauses
 * ControllerBottomBar's playback-driven updates until release.
 */
package com.weldemex.live.widgets

import android.widget.SeekBar
import com.weldemex.live.utils.formatTime

class VideoSeekListener(
    private val bar: ControllerBottomBar,
    private val seekCallback: SeekBar.OnSeekBarChangeListener
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val binding = bar.binding
        if (fromUser) {
            binding.nowTimeText.text = seekBar.progress.formatTime()
            binding.totalTimeText.text = seekBar.max.formatTime()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        bar.seeking = true
        seekCallback.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // seeking must be cleared first; otherwise updateProgress would return early and the bar
        // would not resync.
        bar.seeking = false
        bar.updateProgress(seekBar.progress, seekBar.max)
        seekCallback.onStopTrackingTouch(seekBar)
    }
}
