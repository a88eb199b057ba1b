/*
 * Hides the fragmentChatStickyOutOf3 view once the animation it listens to finishes, so the view
 * disappears only after that animation rather than abruptly.
 */
package com.baijiayun.liveuibase.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding

class StickyWarningAnimEndListener(private val binding: FragmentPadChatListBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.fragmentChatStickyOutOf3.visibility = View.GONE
    }
}
