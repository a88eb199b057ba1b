/*
 * Speed picker panel offering 1.0x, 1.25x, 1.5x and 2.0x. Each option reports its multiplier to a
 * single host callback, and applyWhiteTextColor recolours all four labels.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldemex.commonlib.R
import com.weldemex.live.databinding.BjyLayoutControllerSpeedBinding

class ControllerSpeedView : ConstraintLayout {

    val binding = BjyLayoutControllerSpeedBinding.inflate(LayoutInflater.from(context), this)

    init {
        setOnClickListener(::onClick)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The colour comes from the common library's white resource and is applied to all four option
     * labels alike.
     */
    fun applyWhiteTextColor() {
        resources.getColor(R.color.white).let { whiteColor ->
            binding.apply {
                speed100Text.setTextColor(whiteColor)
                speed125Text.setTextColor(whiteColor)
                speed150Text.setTextColor(whiteColor)
                speed200Text.setTextColor(whiteColor)
            }
        }
    }

    /**
     * Each call replaces the four click listeners, so only the most recent callback receives
     * speeds; for example, tapping speed150Text calls listener(1.5f).
     */
    fun setSpeedSelectListener(listener: (Float) -> Unit) {
        binding.speed100Text.setOnClickListener { onSpeedOptionClick(1.0f, listener) }
        binding.speed125Text.setOnClickListener { onSpeedOptionClick(1.25f, listener) }
        binding.speed150Text.setOnClickListener { onSpeedOptionClick(1.5f, listener) }
        binding.speed200Text.setOnClickListener { onSpeedOptionClick(2.0f, listener) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onClick(view: View?) {
        // 避免点击后父view透传点击事件,将本身设置为consume事件的view
    }

    /**
     * Single forwarding point for all four options; the speed passes through unchanged.
     */
    private fun onSpeedOptionClick(speed: Float, listener: (Float) -> Unit) {
        listener.invoke(speed)
    }
}
