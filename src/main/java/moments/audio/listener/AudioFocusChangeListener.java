/*
 * Stops the audio player when the app loses audio focus and the player is playing. It reads the
 * player's media player on each focus change.
 */
package moments.audio.listener;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.ralronex.ktfamilybc.moments.audio.AudioPlayer;

public final class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioPlayer player;

    public AudioFocusChangeListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // A null media player means nothing is loaded, so the change is ignored.
        MediaPlayer mediaPlayer = player.mediaPlayer;
        // Stop on any focus loss: can-duck, transient or permanent
        if (mediaPlayer != null && (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) && mediaPlayer.isPlaying()) {
            // Only playback is stopped; a later focus gain is not handled here, so playback does
            // not resume by itself.
            player.stopPlay();
        }
    }
}
