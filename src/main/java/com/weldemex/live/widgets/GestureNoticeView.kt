/*
 * Shows a short-lived overlay for gesture adjustments in one of two modes: a direction icon with a
 * current/total time text, or an icon with a percentage. The child layout is inflated into this
 * view only when a show method first reads the lazy binding. Each show call makes the view visible
 * and picks which of the two containers is shown. It then restarts a 300 ms timer whose runnable
 * fades the view out, so a burst of gesture updates keeps the overlay up until 300 ms after the
 * last one.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.weldemex.live.R
import com.weldemex.live.databinding.BjyLayoutGestureNoticeBinding
import com.weldemex.live.utils.formatTime

/** 手势调节进度/音量/亮度的浮层提示，自动淡出 */
class GestureNoticeView : FrameLayout {
    companion object {
        /**
         * Inflates the notice layout with this view as its parent, then looks up six children in a
         * fixed order. childId always holds the id last tried, so on failure the exception names
         * the first child that was not found.
         */
        fun bind(view: GestureNoticeView): BjyLayoutGestureNoticeBinding {
            LayoutInflater.from(view.context)
                .inflate(R.layout.bjy_layout_gesture_notice, view)
            var childId: Int
            childId = R.id.notice_icon
            val noticeIcon = ViewBindings.findChildViewById<ImageView>(view, childId)
            if (noticeIcon != null) {
                childId = R.id.notice_icon2
                val noticeIcon2 = ViewBindings.findChildViewById<ImageView>(view, childId)
                if (noticeIcon2 != null) {
                    childId = R.id.notice_info
                    val noticeInfo = ViewBindings.findChildViewById<TextView>(view, childId)
                    if (noticeInfo != null) {
                        childId = R.id.notice_info2
                        val noticeInfo2 = ViewBindings.findChildViewById<TextView>(view, childId)
                        if (noticeInfo2 != null) {
                            childId = R.id.notice_type1
                            val noticeType1 = ViewBindings.findChildViewById<LinearLayout>(view, childId)
                            if (noticeType1 != null) {
                                childId = R.id.notice_type2
                                val noticeType2 = ViewBindings.findChildViewById<LinearLayout>(view, childId)
                                if (noticeType2 != null) {
                                    return BjyLayoutGestureNoticeBinding(
                                        view,
                                        noticeIcon,
                                        noticeIcon2,
                                        noticeInfo,
                                        noticeInfo2,
                                        noticeType1,
                                        noticeType2,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            val missingId = view.getResources().getResourceName(childId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        /**
         * Starts the platform fade-out animation and sets GONE in the same call, so visibility is
         * already GONE while the animation runs.
         */
        private fun fadeOut(view: GestureNoticeView) {
            val anim = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_out)
            view.startAnimation(anim)
            view.setVisibility(View.GONE)
        }
    }

    /**
     * Lazy, so the inflation in bind runs on the first show call rather than in a constructor;
     * nothing else reads the children before that.
     */
    private val mBinding: BjyLayoutGestureNoticeBinding by
        lazy { bind(this@GestureNoticeView) }

    /**
     * A single shared instance, so removeCallbacks in the show methods can cancel the hide posted
     * by an earlier call.
     */
    private val hideRunnable = Runnable { fadeOut(this@GestureNoticeView) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setBackgroundResource(R.drawable.shape_notice_bg)
    }

    fun showProgress(currentProgress: Int, totalDuration: Int, isRewind: Boolean) {
        setVisibility(View.VISIBLE)
        mBinding.firstContainer.setVisibility(View.VISIBLE)
        mBinding.secondContainer.setVisibility(View.GONE)
        // A rewind uses the back icon and anything else the forward icon; RoomTopLayout passes
        // true whenever the seek offset is negative.
        val icon = if (isRewind) R.mipmap.ic_controller_back else R.mipmap.ic_controller_forward
        mBinding.firstIcon.setImageResource(icon)
        val current = currentProgress.formatTime()
        val total = totalDuration.formatTime()
        val totalColor = Color.parseColor("#80ffffff")
        // 总时长部分（含分隔符之后）显示为半透明
        val text = SpannableString(current.plus("/").plus(total))
        // The span starts at current.length, the index of the slash. For example, a 5-character
        // current time and a 5-character total give length 11, and the span covers indices 5 to
        // 11. The EXCLUSIVE_INCLUSIVE flag only affects later insertions, which a SpannableString
        // cannot receive.
        text.setSpan(ForegroundColorSpan(totalColor), current.length, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.firstText.setText(text)
        // Cancelling before posting keeps at most one hide pending and restarts the 300 ms
        // countdown on every update.
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, 300L)
    }

    fun showVolume(level: Int, isAudio: Boolean) {
        setVisibility(View.VISIBLE)
        mBinding.firstContainer.setVisibility(View.GONE)
        mBinding.secondContainer.setVisibility(View.VISIBLE)
        // Picks the audio icon for true and the brightness icon otherwise. The level is shown as
        // given with a percent sign and is not clamped, so 40 shows as 40%.
        val icon = if (isAudio) R.mipmap.ic_controller_audio else R.mipmap.ic_controller_brightness
        mBinding.secondIcon.setImageResource(icon)
        mBinding.secondText.setText(level.toString().plus("%"))
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, 300L)
    }
}
