/*
 * Builds the class-end observer: non-teacher users see the countdown view, and a pending self-end
 * flag triggers one playback process status request.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer

/**
 * 上课结束
 */
internal class LiveRoomActivityClassEndObserver(private val activity: LiveRoomActivity) : () -> Observer<Unit> {
    override fun invoke(): Observer<Unit> {
        return Observer { _ ->
            if (!activity.routerViewModel.liveRoom.isTeacherOrAssistant) {
                activity.showLiveCountDownView()
            }
            if (activity.isSelfEnd) {
                // Cleared first so each self-end causes only one request.
                activity.isSelfEnd = false
                activity.requestPlaybackProcessStatus()
            }
        }
    }
}
