/*
 * Counts down to a start time given in epoch seconds, showing whole days or hh : mm : ss in a text
 * box beside a toggle button. setStartTime stores the time and draws it once; startCountDown then
 * redraws each second on the main thread and, once the time is reached, stops and calls the
 * countdown-over listener. The button switches between a large (max) and a compact (min) layout
 * and reports each switch to the size-change listener. With a RouterListener context, a lifecycle
 * destroy stops the ticker.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.liveuibase.base.RouterListener
import com.baijiayun.liveuibase.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 直播倒计时View
 * 提供开始直播时间，显示倒计时，第0秒后调用回调方法
 **/
class LiveCountdownView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * This chain reaches the primary constructor, whose init block runs init, and then each
     * secondary body runs init again, so init can run two or three times.
     */
    constructor(context: Context) : this(context, null) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context)
    }

    private var lifecycle: Lifecycle? = null
    private var disposableOfLiveCountDown: Disposable? = null

    /**
     * 记录开始时间，单位s
     */
    private var startTime: Long = 0
    private var countdownOverListener: (() -> Unit)? = null
    private var sizeChangeListener: ((Boolean) -> Unit)? = null

    private val tipTv = TextView(context)
    private val timeTv = TextView(context)
    private val arrowIv = AppCompatImageView(context)
    private val textContainer = LinearLayout(context)
    private val buttonContainer = RelativeLayout(context)

    /**
     * Tracks which layout is shown so the toggle button knows whether to call min() or max().
     */
    private var isMax = true
    /**
     * Set by updateTime when the text shows days; min() then gives the text box a fixed 100 dp
     * width instead of wrapping it.
     */
    private var isShowDay = false

    /**
     * This block sits after the view fields because Kotlin runs property initializers and init
     * blocks in declaration order, so the views already exist when init runs.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        if (context is RouterListener) {
            this.lifecycle = context.lifecycle
            this.lifecycle?.addObserver(this)
        }
        tipTv.setTextColor(Color.WHITE)
        tipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tipTv.text = context.getString(R.string.bjy_base_live_countdown_tip)
        timeTv.setTextColor(Color.WHITE)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)

        textContainer.id = R.id.bjy_base_live_countdown_text_container
        textContainer.background = AppCompatResources.getDrawable(context, R.drawable.bjy_base_live_count_down_bg)
        textContainer.gravity = Gravity.CENTER_HORIZONTAL
        textContainer.orientation = LinearLayout.VERTICAL
        textContainer.setPadding((12f).dp.toInt(), (10f).dp.toInt(), (12f).dp.toInt(), (5f).dp.toInt())
        // Clearing first keeps repeated init runs from adding the same views again, which would
        // throw because a view can have only one parent.
        textContainer.removeAllViews()
        textContainer.addView(tipTv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textContainer.addView(timeTv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_min)
        buttonContainer.background = AppCompatResources.getDrawable(context, R.drawable.bjy_base_live_count_down_bg)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        buttonContainer.removeAllViews()
        buttonContainer.addView(arrowIv, params)
        buttonContainer.setOnClickListener {
            if (isMax) {
                min()
            } else {
                max()
            }
        }


        this.removeAllViews()
        val textParams = LayoutParams((200f).dp.toInt(), LayoutParams.WRAP_CONTENT)
        textParams.startToStart = LayoutParams.PARENT_ID
        textParams.topToTop = LayoutParams.PARENT_ID
        textParams.bottomToBottom = LayoutParams.PARENT_ID
        this.addView(textContainer, textParams)

        // Height 0 with top and bottom bound to the parent makes the button as tall as this
        // layout; it sits 4 dp after the text box.
        val buttonParams = LayoutParams(LayoutParams.WRAP_CONTENT, 0)
        buttonParams.topToTop = LayoutParams.PARENT_ID
        buttonParams.bottomToBottom = LayoutParams.PARENT_ID
        buttonParams.startToEnd = R.id.bjy_base_live_countdown_text_container
        buttonParams.marginStart = (4f).dp.toInt()
        this.addView(buttonContainer, buttonParams)

        // With startTime still 0, this shows 00 : 00 : 00 until setStartTime is called.
        updateTime(startTime)
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
        // Shows the remaining seconds once; for example, a start 1000 s after now shows 00 : 16 :
        // 40.
        updateTime(this.startTime - Date().time / 1000)
    }

    /**
     * 根据时间更新界面
     */
    private fun updateTime(time: Long) {
        // Splits seconds into fields; for example, 3725 gives 5 s, 2 min and 1 h, shown as 01 : 02
        // : 05.
        val seconds = time % 60
        var temp = time / 60
        val minutes = temp % 60
        temp /= 60
        val hours = temp
        val days = temp / 24
        // From 24 hours up, only whole days are shown; for example, 90061 s gives 1天 and drops the
        // remaining hour.
        if (days > 0) {
            isShowDay = true
            timeTv.text = "${days}天"
        } else {
            isShowDay = false
            val sb = StringBuilder()
            if (hours < 10) {
                sb.append(0).append(hours)
            } else {
                sb.append(hours)
            }
            sb.append(" : ")
            if (minutes < 10) {
                sb.append(0).append(minutes)
            } else {
                sb.append(minutes)
            }
            sb.append(" : ")
            if (seconds < 10) {
                sb.append(0).append(seconds)
            } else {
                sb.append(seconds)
            }
            timeTv.text = sb
        }
    }

    fun max() {
        tipTv.visibility = View.VISIBLE
        // Restores the padding, icon and 28 sp text from init, but the text box now wraps its
        // content instead of keeping the initial 200 dp width.
        textContainer.setPadding(12.dp, 10.dp, 12.dp, 5.dp)
        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_min)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.startToStart = LayoutParams.PARENT_ID
        params.topToTop = LayoutParams.PARENT_ID
        params.bottomToBottom = LayoutParams.PARENT_ID
        textContainer.layoutParams = params

        isMax = true
        sizeChangeListener?.invoke(true)
    }

    fun min() {
        tipTv.visibility = View.GONE
        textContainer.setPadding((5f).dp.toInt(), (4f).dp.toInt(), (5f).dp.toInt(), (4f).dp.toInt())
        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_max)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        val params: LayoutParams = if (isShowDay) {
            LayoutParams((100f).dp.toInt(), LayoutParams.WRAP_CONTENT)
        } else {
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
        params.startToStart = LayoutParams.PARENT_ID
        params.topToTop = LayoutParams.PARENT_ID
        params.bottomToBottom = LayoutParams.PARENT_ID
        textContainer.layoutParams = params

        isMax = false
        sizeChangeListener?.invoke(false)
    }

    fun setCountdownOverListener(listener: () -> Unit) {
        this.countdownOverListener = listener
    }

    fun setSizeChangeListener(listener: (isMax: Boolean) -> Unit) {
        this.sizeChangeListener = listener
    }

    fun startCountDown() {
        // Disposes any earlier ticker first so only one subscription updates the view.
        stopCountDown()
        // interval emits at once and then every second on a background scheduler, so each tick is
        // moved to the main thread before it touches views.
        disposableOfLiveCountDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // leftSeconds holds the current epoch seconds; with startTime = now + 2, the
                    // ticks show 00 : 00 : 02 and then 00 : 00 : 01, and the next tick ends the
                    // countdown.
                    val leftSeconds = Date().time / 1000
                    if (startTime <= leftSeconds) {
                        // Stops before invoking the listener so no later tick runs; the display
                        // keeps its last value.
                        stopCountDown()
                        countdownOverListener?.invoke()
                    } else {
                        updateTime(startTime - leftSeconds)
                    }
                }
    }

    fun stopCountDown() {
        RxUtils.dispose(disposableOfLiveCountDown)
    }

    /**
     * Only fires when init registered this view with a RouterListener's lifecycle; it stops the
     * ticker and unregisters this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        stopCountDown()
        this.lifecycle?.removeObserver(this)
    }
}
