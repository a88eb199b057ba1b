/*
 * A FrameLayout that shows a lottery command bubble with a command text and a countdown. It
 * inflates its layout into itself and binds the views. A tap on the bubble passes the command text
 * on screen to the registered listener. The public setters only update the texts and the
 * visibility of the bubble and countdown parts.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLotteryCommandBubbleContainerBinding

class LotteryCommandBubbleView : FrameLayout {
    private lateinit var binding: BjyBaseLotteryCommandBubbleContainerBinding
    private var bubbleClickListener: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.bjy_base_lottery_command_bubble_container, this)
        // The layout is inflated into this view first, so the binding has to be made from the
        // inflated root container, found by id.
        binding = BjyBaseLotteryCommandBubbleContainerBinding.bind(findViewById(R.id.root_container))
        binding.commandBubbleContainer.setOnClickListener {
            // The text is read when the tap happens, so the listener gets the latest value passed
            // to setCommandText. With no listener set, the tap does nothing.
            bubbleClickListener?.invoke(binding.commandTv.text.toString())
        }

        // The background uses the theme's brand container color with the common corner radius and
        // a 1-pixel stroke.
        binding.commandBubbleContainer.background = DrawableBuilder()
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color))
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeWidth(1)
            .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
            .build()
    }

    /**
     * Passing null removes the listener, so later taps are ignored.
     */
    fun setBubbleClickListener(bubbleClickListener: ((String) -> Unit)?) {
        this.bubbleClickListener = bubbleClickListener
    }

    fun setCommandText(text: String) {
        binding.commandTv.text = text
    }

    fun setCountdownText(text: String) {
        binding.commandCountdownTv.text = text
    }

    fun setCountdownContainerVisible(visible: Boolean) {
        binding.commandCountdownContainer.isVisible = visible
    }

    fun setBubbleContainerVisible(visible: Boolean) {
        binding.commandBubbleContainer.isVisible = visible
    }
}
