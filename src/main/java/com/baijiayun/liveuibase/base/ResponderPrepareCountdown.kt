/*
 * Handles each countdown tick for a student's responder preparation by showing prepareTime minus
 * the tick in the prepare view.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.bjyutils.query.QueryPlus
import com.baijiayun.liveuibase.R

/**
 * 描述: 学生抢答准备倒计时
 */
internal class ResponderPrepareCountdown(
    private val prepareTime: Int,
    private val activity: LiveRoomActivity
) : (Long) -> Unit {

    override fun invoke(l: Long) {
        // For prepareTime 3, tick 3 shows 0 and swaps the prepare view for the responder button.
        if (l == prepareTime.toLong()) {
            activity.responderButtonContainer?.removeView(activity.responderPrepareView)
            activity.showResponderButton()
        }
        QueryPlus.with(activity.responderPrepareView)
            .id(R.id.responder_student_counting_down).text("${prepareTime - l}")
    }
}
