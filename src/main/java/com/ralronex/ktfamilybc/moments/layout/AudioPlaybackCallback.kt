/*
 * Audio player callback that resets the bound CircleItemLayout's play icon to paused once playback
 * completes.
 */
package com.ralronex.ktfamilybc.moments.layout

import com.ralronex.ktfamilybc.moments.audio.AudioPlayer

class AudioPlaybackCallback(
    val layout: CircleItemLayout
) : AudioPlayer.Callback {
    override fun onCompletion() {
        layout.updatePlayIcon(false)
    }
}
