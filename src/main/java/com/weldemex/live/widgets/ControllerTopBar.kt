/*
 * Top control strip of the player holding back, title, danmu switch, download and speed controls,
 * each wired to an optional host callback. Orientation changes show the title and danmu switch
 * only in landscape and widen the right padding there. setIsLiveRoom hides download and speed for
 * live rooms.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldemex.live.databinding.BjyLayoutControllerTopBarBinding
import com.weldemex.live.utils.dpToPx

class ControllerTopBar : ConstraintLayout {
    val binding = BjyLayoutControllerTopBarBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setTitle(title: String) {
        binding.ivTitle.text = title
    }

    /**
     * The click listener is installed even for null, so passing null leaves the button clickable
     * but inert; the other setters here behave the same way.
     */
    fun setOnBackListener(listener: (() -> Unit)?) {
        binding.ivBack.setOnClickListener { listener?.invoke() }
    }

    fun setDanmuSwitcherOnCheckedListener(listener: ((Boolean) -> Unit)?) {
        binding.danmuSwitcher.setOnCheckedChangeListener { _, isChecked -> listener?.invoke(isChecked) }
    }

    /**
     * setIsLiveRoom writes the same ivDownload visibility, so whichever of the two is called last
     * decides it.
     */
    fun setDownloadBtnVisibility(visibility: Int) {
        binding.ivDownload.visibility = visibility
    }

    fun setDownloadListener(listener: (() -> Unit)?) {
        binding.ivDownload.setOnClickListener { listener?.invoke() }
    }

    /**
     * Padding and title and switch visibility change only here, so until a configuration change
     * arrives they keep their inflated values.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.danmuSwitcher.visibility = View.GONE
            binding.ivTitle.visibility = View.GONE
            setPadding(0, 0, 7.5f.dpToPx.toInt(), 0)
        } else {
            binding.danmuSwitcher.visibility = View.VISIBLE
            binding.ivTitle.visibility = View.VISIBLE
            setPadding(0, 0, 15f.dpToPx.toInt(), 0)
        }
    }

    fun setIsLiveRoom(isLive: Boolean) {
        if (isLive) {
            binding.ivDownload.visibility = View.GONE
            binding.tvSpeed.visibility = View.GONE
        } else {
            binding.ivDownload.visibility = View.VISIBLE
            binding.tvSpeed.visibility = View.VISIBLE
        }
    }

    /**
     * Text is shown as given; the caller formats the speed label.
     */
    fun setSpeedText(text: String) {
        binding.tvSpeed.text = text
    }

    fun setShowSpeedListener(listener: (() -> Unit)?) {
        binding.tvSpeed.setOnClickListener { listener?.invoke() }
    }
}
