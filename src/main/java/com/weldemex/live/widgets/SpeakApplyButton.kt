package com.weldemex.live.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

/**
 * The live room's speak button: apply to speak, cancel the application, or end speaking. While an
 * application waits it also shows the seconds left before it times out.
 */
class SpeakApplyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /** In this order: the click handler branches on the ordinal. */
    enum class Status { NONE, SPEAK_APPLYING, SPEAKING }

    var status = Status.NONE
        private set

    init {
        gravity = Gravity.CENTER
        setSpeakStatus(Status.NONE)
    }

    fun setSpeakStatus(status: Status) {
        this.status = status
        text = label()
    }

    /** The application's timer, (timeout, elapsed) in milliseconds: shows the seconds left. */
    fun setFinishedTimeMillis(timePair: Pair<*, *>) {
        if (status != Status.SPEAK_APPLYING) return
        val left = abs((timePair.first as Number).toLong() - (timePair.second as Number).toLong()) / 1000
        text = "${label()} ${left}s"
    }

    private fun label() = when (status) {
        Status.NONE -> "申请发言"
        Status.SPEAK_APPLYING -> "取消申请"
        Status.SPEAKING -> "结束发言"
    }
}
