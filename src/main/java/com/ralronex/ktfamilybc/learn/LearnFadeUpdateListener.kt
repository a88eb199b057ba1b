package com.ralronex.ktfamilybc.learn

import android.animation.ValueAnimator

/** Fades the learn page's class-list mask in with the animator's value (0 to 1). */
class LearnFadeUpdateListener(private val fragment: BCLearnFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.binding.maskView.alpha = animation.animatedValue as Float
    }
}
