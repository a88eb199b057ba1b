/*
 * Sets question-and-answer flags on the router view model when a question send event arrives.
 * Users for whom isAdmin holds get hasNewQa on every event; others get it for a published
 * question, which also sets hasNewQaPublished, or when they sent it.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPQuestionSendModel
import com.baijiayun.liveuibase.toolbox.questionanswer.QuestionStatus
import com.baijiayun.liveuibase.utils.isAdmin

internal class QuestionSendHandler(private val routerViewModel: RouterViewModel, private val liveRoomViewModel: LiveRoomViewModel) : (LPQuestionSendModel) -> Unit {
    override fun invoke(m: LPQuestionSendModel) {
        if (isAdmin(routerViewModel.liveRoom)) {
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
        } else {
            // Bitmask test: any status containing the published bit counts as published,
            // regardless of other bits.
            if (m.status and QuestionStatus.QuestionPublished.status != 0) {
                liveRoomViewModel.routerViewModel.hasNewQaPublished.value = true
                liveRoomViewModel.routerViewModel.hasNewQa.value = true
                // Returning here skips the sender check, which could only set hasNewQa again.
                return
            }
            if (m.from.number == routerViewModel.liveRoom.currentUser.number) {
                liveRoomViewModel.routerViewModel.hasNewQa.value = true
            }
        }
    }
}
