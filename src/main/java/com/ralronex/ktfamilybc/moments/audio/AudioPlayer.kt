package com.ralronex.ktfamilybc.moments.audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralronex.common.ApplicationProvider
import moments.audio.listener.AudioFocusChangeListener

/**
 * The learning circle's one audio player (a post's voice note, the publish page's recording):
 * one clip at a time, stopped when another starts, when audio focus is lost or when the given
 * lifecycle is destroyed.
 */
object AudioPlayer {
    /** Told when a clip has played to its end. */
    interface Callback {
        fun onCompletion()
    }

    @JvmField
    var mediaPlayer: MediaPlayer? = null
    private val focusListener = AudioFocusChangeListener(this)
    private var lifecycle: Lifecycle? = null
    /** The callback of the clip that plays now, null when none does. */
    var callback: Callback? = null
        private set
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = stopPlay()
    }

    val instance: AudioPlayer get() = this

    val isPlaying: Boolean get() = mediaPlayer?.isPlaying == true

    private val audioManager: AudioManager?
        get() = ApplicationProvider.appContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    fun play(lifecycle: Lifecycle?, url: String, callback: Callback?) {
        stopPlay()
        this.lifecycle = lifecycle?.also { it.addObserver(lifecycleObserver) }
        this.callback = callback
        @Suppress("DEPRECATION")
        audioManager?.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        mediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener { it.start() }
            setOnCompletionListener {
                stopPlay()
                callback?.onCompletion()
            }
            prepareAsync()
        }
    }

    fun stopPlay() {
        mediaPlayer?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        mediaPlayer = null
        callback = null
        lifecycle?.removeObserver(lifecycleObserver)
        lifecycle = null
        @Suppress("DEPRECATION")
        audioManager?.abandonAudioFocus(focusListener)
    }
}
