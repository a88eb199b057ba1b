/*
 * Shows a gift image that scales in, has a light layer rotating back and forth, and shrinks away
 * after two seconds. startAnim cancels whatever is running, then starts the rotation and the
 * scale-in and posts animtorRunnable. That runnable builds the scale-out, and when it ends it
 * stops the rotation, drops the scale-in set and calls the callback given to startAnim(onEnd).
 * Detaching from the window cancels everything and hides the view.
 */
package com.baijiayun.videoplayer.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutAwardBinding

/**
 * 自定义礼物
 */
class CustomerGiftView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding : BjyPbLayoutAwardBinding
    private var userName: String = ""

    internal var scaleInAnimatorSet: AnimatorSet? = null
    private var scaleOutAnimatorSet: AnimatorSet? = null
    private var animEndListener: (() -> Unit)? = null
    internal var rotationAnimator: ObjectAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.bjy_pb_layout_award, this)
        binding = BjyPbLayoutAwardBinding.bind(this@CustomerGiftView)
        // A FrameLayout skips its own drawing by default, so this is what lets invalidate() in
        // setUserName lead to a draw pass.
        setWillNotDraw(false)
    }

    /**
     * A fresh scale-out set is built on each run, shrinking the view from full size to 0 over 300
     * ms.
     */
    private val animtorRunnable = Runnable {
        scaleOutAnimatorSet = AnimatorSet().apply {
            val scaleXOut = ObjectAnimator.ofFloat(this@CustomerGiftView, "scaleX", 1.0f, 0f)
            val scaleYOut = ObjectAnimator.ofFloat(this@CustomerGiftView, "scaleY", 1.0f, 0f)
            duration = 300
            interpolator = DecelerateInterpolator()
            play(scaleXOut)
                    .with(scaleYOut)
            addListener(object : AnimatorListenerAdapter() {
                // Animator.cancel also delivers onAnimationEnd, so this cleanup and the callback
                // run even when the scale-out is cancelled midway. The callback is nulled so it
                // fires at most once.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    rotationAnimator?.cancel()
                    rotationAnimator = null
                    scaleInAnimatorSet?.cancel()
                    scaleInAnimatorSet?.removeAllListeners()
                    scaleInAnimatorSet = null
                    animEndListener?.invoke()
                    animEndListener = null
                }
            })
            start()
        }
    }

    /**
     * Listeners are kept, so cancelling a running scale-out still triggers its end cleanup.
     */
    private fun cancelAnim() {
        scaleOutAnimatorSet?.cancel()
        scaleInAnimatorSet?.cancel()
        rotationAnimator?.cancel()
        removeCallbacks(animtorRunnable)
    }

    /**
     * Cancels each animator, drops its listeners and reference, removes the pending scale-out and
     * hides the view.
     */
    private fun destroyAnim() {
        scaleOutAnimatorSet?.cancel()
        scaleOutAnimatorSet?.removeAllListeners()
        scaleOutAnimatorSet = null

        scaleInAnimatorSet?.cancel()
        scaleInAnimatorSet?.removeAllListeners()
        scaleInAnimatorSet = null

        rotationAnimator?.cancel()
        rotationAnimator?.removeAllListeners()
        rotationAnimator = null

        removeCallbacks(animtorRunnable)
        visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyAnim()
    }

    fun setImageResource(resId: Int) {
        binding.ivGift.setImageResource(resId)
    }

    fun loadImage(url: String) {
        com.baijiayun.glide.Glide.with(this).load(url).into(binding.ivGift)
    }

    /** Starts the animation and calls onEnd once it has shrunk away. */
    fun startAnim(onEnd: () -> Unit) {
        // The callback is stored after startAnim, so the cancel inside startAnim ends any earlier
        // scale-out with the earlier callback, not this one.
        startAnim()
        animEndListener = onEnd
    }

    fun setUserName(userName: String) {
        this.userName = userName
        invalidate()
    }

    fun startAnim() {
        cancelAnim()
        // INFINITE with REVERSE swings the light 0 to 360 and back, one full cycle every 5200 ms,
        // until it is cancelled.
        rotationAnimator = ObjectAnimator.ofFloat(binding.ivLight, "rotation", 0f, 360f).apply {
            duration = 2600
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }

        scaleInAnimatorSet = AnimatorSet()
        // Keyframes 0, 0.8, 1 over 300 ms with deceleration make the view grow quickly and then
        // settle at full size.
        val scaleXIn = ObjectAnimator.ofFloat(this, "scaleX", 0f, 0.8f, 1f)
        val scaleYIn = ObjectAnimator.ofFloat(this, "scaleY", 0f, 0.8f, 1f)
        scaleInAnimatorSet?.apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            playTogether(scaleXIn, scaleYIn)
            start()
        }

        // The scale-in takes 300 ms, so the gift stays at full size for about 1700 ms before the
        // scale-out starts.
        postDelayed(animtorRunnable, 2000)
    }
}
