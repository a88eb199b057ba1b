/*
 * Builds the observer that opens the answerer UI for the current user's role when an answer model
 * arrives; null models are skipped.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPAnswerModel

/**
 * 答题器观察者
 */
internal class LiveRoomActivityAnswerObserver(private val activity: LiveRoomActivity) : () -> Observer<LPAnswerModel> {
    override fun invoke(): Observer<LPAnswerModel> {
        return Observer { t ->
            t ?: return@Observer
            // Student is checked first; users who are neither students nor teachers or assistants
            // get no answerer.
            when {
                activity.routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student -> {
                    activity.initStudentAnswerer(t)
                }
                activity.routerViewModel.liveRoom.isTeacherOrAssistant -> {
                    activity.initTeacherAnswerer(t)
                }
                else -> { }
            }
        }
    }
}
