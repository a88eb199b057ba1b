/*
 * Builds the class-start observer. On a true value it hides and stops the live countdown view,
 * then calls the activity's class-start handler; false values do nothing.
 */
package com.baijiayun.liveuibase.base

import android.view.View
import androidx.lifecycle.Observer
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.LiveCountdownView

/**
 * 上课开始
 */
internal class LiveRoomActivityClassStartObserver(private val activity: LiveRoomActivity) : () -> Observer<Boolean> {
    override fun invoke(): Observer<Boolean> {
        return Observer { t ->
            if (t) {
                val liveCountdownView = activity.findViewById<LiveCountdownView>(R.id.activity_live_countdown_view)
                liveCountdownView.visibility = View.GONE
                liveCountdownView.stopCountDown()
                activity.onClassStart()
            }
        }
    }
}
