/*
 * Bottom control strip of the player: it shows the current and total time with a progress bar, and
 * forwards clicks on its icons to callbacks set by the host. Playback code pushes the position
 * through updateProgress. VideoSeekListener, installed by setVideoControllerListener, toggles the
 * shared seeking flag so those pushes are ignored during a drag. Orientation changes adjust the
 * right padding, and setIsLiveRoom hides the video controls for live streams.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldemex.live.databinding.BjyLayoutControllerBottomBarBinding
import com.weldemex.live.utils.dpToPx
import com.weldemex.live.utils.formatTime

class ControllerBottomBar : ConstraintLayout {
    /**
     * Only VideoSeekListener sets this, and only while the user drags the bar; while it is true,
     * updateProgress drops updates so the thumb stays under the finger.
     */
    var seeking = false
    val binding = BjyLayoutControllerBottomBarBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * nowTime and max go to formatTime and to the bar unchanged, so both must be in the same unit.
     */
    fun updateProgress(nowTime: Int, max: Int) {
        if (seeking) {
            return
        }
        binding.nowTimeText.text = nowTime.formatTime()
        binding.totalTimeText.text = max.formatTime()
        binding.progressBar.max = max
        binding.progressBar.progress = nowTime
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Right padding is 7.5dp in portrait and 15dp in landscape, converted to pixels and
        // truncated to whole pixels.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPadding(0, 0, 7.5f.dpToPx.toInt(), 0)
        } else {
            setPadding(0, 0, 15f.dpToPx.toInt(), 0)
        }
    }

    fun setFullScreenListener(listener: (() -> Unit)?) {
        binding.fullScreenIcon.setOnClickListener { listener?.invoke() }
    }

    fun setChangeVideoListener(listener: (() -> Unit)?) {
        binding.changeVideoIcon.setOnClickListener { listener?.invoke() }
    }

    fun setIsLiveRoom(isLive: Boolean) {
        if (isLive) {
            binding.videoController.visibility = View.GONE
        } else {
            binding.videoController.visibility = View.VISIBLE
        }
    }

    /**
     * The play button runs playAction; drags of the progress bar go through VideoSeekListener to
     * seekListener.
     */
    fun setVideoControllerListener(playAction: () -> Unit, seekListener: SeekBar.OnSeekBarChangeListener) {
        binding.playStatusIcon.setOnClickListener { playAction() }
        binding.progressBar.setOnSeekBarChangeListener(VideoSeekListener(this, seekListener))
    }

    fun setPlayButtonSelected(isSelected: Boolean) {
        binding.playStatusIcon.isSelected = isSelected
    }

    fun setSpeakerControllerVisibility(visibility: Int) {
        binding.speakerAudioIcon.visibility = visibility
        binding.speakerVideoIcon.visibility = visibility
    }
}
