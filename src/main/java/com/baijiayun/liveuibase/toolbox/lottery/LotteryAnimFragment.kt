/*
 * Plays a three-stage lottery egg animation: the egg falls into place, then shakes while a 3-2-1-0
 * countdown ticks, then a boom image flashes while the egg hides. The fall's end listener starts
 * the shake and the RxJava timer, and the timer's last tick starts the boom, so each stage is
 * chained from the one before. Animators and the timer disposable are kept in fields so that
 * destroy can stop whichever stage is running. The AnimListener hears the start and the final
 * dismissal, and it must be set before onViewCreated to receive onAnimStart.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import android.widget.ImageView
import android.widget.TextView

class LotteryAnimFragment : BasePadFragment() {
    override fun getLayoutId(): Int = R.layout.bjy_layout_lottery_view

    private var fallAnim: ObjectAnimator? = null
    private var scaleAnimSet: AnimatorSet? = null
    private var boomAnimSet: AnimatorSet? = null
    private var timerDispose: Disposable? = null
    internal var listener: AnimListener? = null
    /**
     * These getters look the view up on each access and go through requireView, so they throw if
     * read after the view is destroyed.
     */
    private val ivEgg get() = requireView().findViewById<ImageView>(R.id.ivEgg)
    private val ivEggBoom get() = requireView().findViewById<ImageView>(R.id.ivEggBoom)
    private val tvCountDown get() = requireView().findViewById<TextView>(R.id.tvCountDown)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startAnim()
        LPLogger.d("抽奖动画")
    }

    private fun startAnim() {
        listener?.onAnimStart()
        ivEgg.visibility = View.VISIBLE
        ivEgg.setImageResource(R.drawable.bjy_ic_egg_fall)
        //竖屏和全屏处理
        val lp = ivEgg.layoutParams as ConstraintLayout.LayoutParams
        // In landscape the egg starts one full screen height above its resting place, otherwise
        // half a screen height; on a 1920 px portrait screen it starts 960 px up. Without a
        // context the distance is 0 and the egg does not fall.
        val screenHeight = if (activity?.requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
            lp.bottomMargin = 14.dp
            context?.let { DisplayUtils.getScreenHeightPixels(it) }?.toFloat() ?: 0f
        } else {
            lp.bottomMargin = 160.dp
            (context?.let { DisplayUtils.getScreenHeightPixels(it) } ?: 0) / 2f
        }

       //动画下落
        fallAnim = ObjectAnimator.ofFloat(ivEgg, "translationY", -screenHeight, 0f)?.apply {
            // The fall lasts 400 ms and decelerates, ending at translationY 0, which is the egg's
            // laid-out position.
            interpolator = DecelerateInterpolator()
            duration = 400
            start()
            // This listener only acts on end, so the shake and the countdown begin once the fall
            // ends.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    //下落结束
                    ivEgg.setImageResource(R.drawable.bjy_ic_egg_countdown)
                    tvCountDown.visibility = View.VISIBLE
                    tvCountDown.text = "3"
                    // Disposing any earlier timer first leaves the one created by startTimer as
                    // the only one ticking.
                    RxUtils.dispose(timerDispose)

                    //摇晃动画
                    val xAnim = ObjectAnimator.ofFloat(ivEgg, "scaleX", 1f, 0.8f)
                    val yAnim = ObjectAnimator.ofFloat(ivEgg, "scaleY", 1f, 0.8f)
                    scaleAnimSet = AnimatorSet()
                    scaleAnimSet?.run {
                        playTogether(xAnim, yAnim)
                        // The shake runs once over 2000 ms from scale 1 to 0.8. It ends before the
                        // countdown's last tick at about 3000 ms, and that tick cancels it anyway.
                        setDuration(2000)
                        interpolator = LinearInterpolator()
                        start()
                    }

                    //倒计时动画
                    startTimer()
                }
            })
        }
    }

    private fun startTimer() {
        // interval emits 0, 1 and 2 at 1 s, 2 s and 3 s. After the initial 3, the text therefore
        // reads 2, then 1, then 0, and the boom starts on the tick with value 2.
        timerDispose = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { second ->
                    if (!isDetached && isAdded && tvCountDown != null) {
                        tvCountDown.text = (2 - second).toString()

                        if (second == 2L) {
                            // Stopping the timer at the last tick keeps the boom from starting
                            // twice.
                            RxUtils.dispose(timerDispose)
                            val xAnim = ObjectAnimator.ofFloat(ivEggBoom, "scaleX", 0.9f, 1f)
                            val yAnim = ObjectAnimator.ofFloat(ivEggBoom, "scaleY", 0.9f, 1f)
                            val alphaAnim = ObjectAnimator.ofFloat(ivEggBoom, "alpha", 1f, 0.3f)
                            boomAnimSet = AnimatorSet()
                            boomAnimSet?.run {
                                playTogether(xAnim, yAnim, alphaAnim)
                                setDuration(300)
                                interpolator = LinearInterpolator()
                                start()

                                // The views swap right after start: the boom image shows while the
                                // countdown text and the egg are hidden.
                                ivEggBoom.visibility = View.VISIBLE
                                tvCountDown.visibility = View.INVISIBLE
                                ivEgg.visibility = View.INVISIBLE
                                //取消摇晃动画
                                scaleAnimSet?.cancel()

                                addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationCancel(animation: Animator) {
                                        // A cancelled boom takes the same path as a finished one,
                                        // hiding the image and telling the listener once.
                                        animation.removeListener(this)
                                        onAnimationEnd(animation)
                                    }

                                    override fun onAnimationEnd(animation: Animator) {
                                        // Dismissal is reported only here, after the boom ends or
                                        // is cancelled, and not when the fall or the shake stops.
                                        ivEggBoom.visibility = View.GONE
                                        listener?.onAnimDismiss()
                                    }
                                })
                            }
                        }
                    }
                }
    }

    /**
     * Every member except sendingMessage has a default, so an implementer overrides only what it
     * needs. onAnimDismiss forwards to onAnimEnd unless it is overridden.
     */
    interface AnimListener {
        /** Set once the lottery result has been sent to the chat. */
        var sendingMessage: Boolean

        fun onAnimStart() {}

        fun onAnimEnd() {}

        fun onShowClick() {}

        fun getLotteryResultModel(): com.baijiayun.livecore.models.LPLotteryResultModel? = null

        /** The egg animation has ended and hidden itself. */
        fun onAnimDismiss() = onAnimEnd()
    }

    fun setAnimListener(l: AnimListener) {
        listener = l
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroy()
    }

    fun destroy() {
        RxUtils.dispose(timerDispose)
        // The fall's listeners are removed before cancel, so its end handler cannot start the
        // shake and the timer after teardown.
        fallAnim?.run {
            removeAllListeners()
            cancel()
        }
        scaleAnimSet?.cancel()
        // The boom is cancelled before its listeners are removed, so a boom that is still running
        // goes through its cancel handler and notifies the listener first.
        boomAnimSet?.run {
            cancel()
            removeAllListeners()
        }
    }
}
