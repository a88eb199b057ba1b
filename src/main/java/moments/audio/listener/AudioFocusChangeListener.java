package moments.audio.listener;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.ralronex.ktfamilybc.moments.audio.AudioPlayer;

/**
 * Ignores focus gains and does not resume playback when focus returns.
 */
public final class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioPlayer player;

    public AudioFocusChangeListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        // The player may not exist yet or may already be released, so null is skipped.
        MediaPlayer mediaPlayer = player.mediaPlayer;
        // Stop on any focus loss: can-duck (-3), transient (-2) or permanent (-1)
        if (mediaPlayer != null && (i == -3 || i == -2 || i == -1) && mediaPlayer.isPlaying()) {
            player.stopPlay();
        }
    }
}
