package com.ralronex.ktfamilybc.moments

import android.animation.ValueAnimator

/** Fades the class list's backdrop in with the animator's value (0 to 1). */
class FadeUpdateListener(private val fragment: LearningCircleFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.binding.bottomView.alpha = animation.animatedValue as Float
    }
}
