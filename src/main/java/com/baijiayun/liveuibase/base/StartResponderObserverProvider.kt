/*
 * Builds an observer for the start of an answer race. It first disposes any pending
 * responder-button delay. Teachers and assistants get the responder window in publishing state.
 * Students see the prepare countdown or the button at once, depending on prepareTime, and other
 * users only get the final status update.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPAnswerRacerStartModel
import com.baijiayun.liveuibase.toolbox.responder.ResponderWindow

/**
 * 描述: 抢答开始展示按钮观察者提供者
 */
internal class StartResponderObserverProvider(
    private val activity: LiveRoomActivity
) :
    () -> Observer<LPAnswerRacerStartModel> {
    override fun invoke(): Observer<LPAnswerRacerStartModel> {
        return Observer {
            RxUtils.dispose(activity.responderButtonDelayDisposable)

            if (activity.routerViewModel.liveRoom.isTeacherOrAssistant) {
                activity.showResponderWindow()
                // showResponderWindow must leave responderWindow non-null, or the !! throws.
                activity.responderWindow!!.changeStatus(
                    ResponderWindow.ResponderStatus.PUBLISHING, ""
                )
            } else if (activity.routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
                if (it.prepareTime > 0) {
                    activity.showResponderPrepare(it.prepareTime)
                } else {
                    activity.showResponderButton()
                }
            }
            // This runs for every role, so teachers get the publishing status twice, and for
            // others it applies only if a window exists.
            activity.responderWindow?.changeStatus(
                ResponderWindow.ResponderStatus.PUBLISHING, ""
            )
        }
    }
}
