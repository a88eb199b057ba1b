/*
 * Sets question-and-answer flags on the router view model when a question publish event arrives.
 * Users for whom isAdmin holds get hasNewQa on every event; others get it only for a published
 * question, which also sets hasNewQaPublished, or for their own question.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPQuestionPubModel
import com.baijiayun.liveuibase.toolbox.questionanswer.QuestionStatus
import com.baijiayun.liveuibase.utils.isAdmin

internal class QuestionPubHandler(private val routerViewModel: RouterViewModel, private val liveRoomViewModel: LiveRoomViewModel) : (LPQuestionPubModel) -> Unit {
    override fun invoke(m: LPQuestionPubModel) {
        if (isAdmin(routerViewModel.liveRoom)) {
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
        } else {
            // Bitmask test: the question counts as published whenever its status contains the
            // published bit, whatever other bits are also set.
            if (m.status and QuestionStatus.QuestionPublished.status != 0) {
                liveRoomViewModel.routerViewModel.hasNewQaPublished.value = true
                liveRoomViewModel.routerViewModel.hasNewQa.value = true
                return
            }

            if (m.owner == routerViewModel.liveRoom.currentUser.number) {
                liveRoomViewModel.routerViewModel.hasNewQa.value = true
            }
        }
    }
}
