package com.baijiayun.liveuibase.liveshow.like

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import kotlin.random.Random

/**
 * The layer over the like button where each like floats up as a heart: addFavor adds one at the
 * bottom end, which rises, sways and fades, then is removed.
 */
class TCHeartLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val colors = intArrayOf(Color.parseColor("#FF4D6A"), Color.parseColor("#FFB02E"), Color.parseColor("#7C5CFF"), Color.parseColor("#2EC4FF"))

    fun addFavor(marginEnd: Int) {
        val size = (resources.displayMetrics.density * 24).toInt()
        val heart = View(context)
        heart.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(colors[Random.nextInt(colors.size)])
        }
        addView(heart, LayoutParams(size, size, Gravity.BOTTOM or Gravity.END).apply { this.marginEnd = marginEnd })
        // The climb takes the layer's height (or 8 hearts before it is laid out).
        val rise = if (height > size) (height - size).toFloat() else size * 8f
        val sway = size * (Random.nextFloat() - 0.5f) * 2
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(heart, View.TRANSLATION_Y, 0f, -rise),
                ObjectAnimator.ofFloat(heart, View.TRANSLATION_X, 0f, sway),
                ObjectAnimator.ofFloat(heart, View.ALPHA, 1f, 0f)
            )
            duration = 2000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeView(heart)
                }
            })
            start()
        }
    }
}
