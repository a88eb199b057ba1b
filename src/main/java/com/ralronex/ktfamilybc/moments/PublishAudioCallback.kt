/*
 * When audio playback completes, sets the publish screen's playing-animation and play-status
 * images to fbc_ic_audio_playing_anim_big and fbc_ic_audio_pause.
 */
package com.ralronex.ktfamilybc.moments

import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.moments.audio.AudioPlayer

class PublishAudioCallback(
    private val activity: PublishActivity,
) : AudioPlayer.Callback {

    override fun onCompletion() {
        activity.binding.audioPlayingAnim.setImageResource(R.mipmap.fbc_ic_audio_playing_anim_big)
        activity.binding.audioPlayStatus.setImageResource(R.mipmap.fbc_ic_audio_pause)
    }
}
